// Stand-in for AndroidX's content info builder.
package o0;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void w(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}

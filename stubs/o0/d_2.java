// Stand-in for AndroidX's content info builder before API 31: it builds itself.
package o0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class d_2 implements c_2 {
    public ClipData R;
    public int S;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void w(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}

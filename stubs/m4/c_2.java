// Stand-in for a view predicate of the Flutter embedding.
package m4;

import android.view.View;

public interface c_2 {
    boolean c(View view);
}

// Stand-in for AndroidX's view compat: hands content to the view's receiver, returns what it did not take.
package o0;

import android.view.ContentInfo;
import android.view.View;

public final class Q_2 {
    public static Object g(View view, Object content) {
        // Before API 31 this host sets up no receiver, so nothing is taken.
        return content instanceof ContentInfo ? view.performReceiveContent((ContentInfo) content) : content;
    }
}

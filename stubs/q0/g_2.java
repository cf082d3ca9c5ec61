// Stand-in for AndroidX's input content info, over the platform InputContentInfo.
package q0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class g_2 {
    private final InputContentInfo info;

    public g_2(InputContentInfo info) {
        this.info = info;
    }

    public void m() {
        info.requestPermission();
    }

    public Object i() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri k() {
        return info.getContentUri();
    }

    public Uri p() {
        return info.getLinkUri();
    }
}

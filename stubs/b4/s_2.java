// Stand-in for AndroidX's content info builder on API 31 and above, over android.view.ContentInfo.Builder.
package b4;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class s_2 implements o0.c_2 {
    private final ContentInfo.Builder builder;

    public s_2(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void w(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        // Returns the bare ContentInfo, where AndroidX wraps it in a ContentInfoCompat.
        return builder.build();
    }
}

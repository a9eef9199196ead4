/*
 * Starts a ContentInfo.Builder initialized from an existing ContentInfo, for copying it.
 */
package unnamed;

import android.view.ContentInfo;

// ContentInfo.Builder
public final class ContentInfoBuilders {
    public static ContentInfo.Builder createBuilder(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }
}

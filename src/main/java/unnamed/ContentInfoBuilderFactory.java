package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Adapter for the {@code ContentInfo.Builder(ClipData, int)} constructor.
 */
public final class ContentInfoBuilderFactory {

    /**
     * source tells where the content came from.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}

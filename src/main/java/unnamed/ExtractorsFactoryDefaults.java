package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/**
 * The uri and response headers don't change which extractors a factory makes.
 */
public final class ExtractorsFactoryDefaults {

    /**
     * Neither uri nor responseHeaders is read, so both may be null.
     */
    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}

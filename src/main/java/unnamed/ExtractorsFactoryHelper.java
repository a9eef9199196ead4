/*
 * Same forwarding: ExtractorsFactoryDefaults drops uri and headers and asks the factory for its
 * extractors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorsFactoryHelper {

    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return ExtractorsFactoryDefaults.createExtractors(factory, uri, responseHeaders);
    }
}

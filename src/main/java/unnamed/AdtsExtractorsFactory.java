/*
 * Supplies ADTS extractors to the ExoPlayer extraction pipeline by delegating to the library's own
 * AdtsExtractor factory.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import java.util.Map;

public final class AdtsExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The URI and response headers go to ExtractorsFactoryDefaults together with this factory;
        // this class does not read them itself.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public final Extractor[] createExtractors() {
        // The array comes straight from AdtsExtractor.FACTORY.
        return AdtsExtractor.FACTORY.createExtractors();
    }
}

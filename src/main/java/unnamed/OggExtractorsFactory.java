/*
 * Adapts OggExtractor.FACTORY to the ExtractorsFactory interface: the no-argument overload
 * delegates to it directly, and the Uri and Map overload hands this instance to
 * ExtractorsFactoryHelper.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.util.Map;

// ExtractorsFactory
public final class OggExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and map go to the helper unchanged, along with this factory.
        return ExtractorsFactoryHelper.createExtractors(this, uri, map);
    }
    @Override
    public final Extractor[] createExtractors() {
        return OggExtractor.FACTORY.createExtractors();
    }
}

/*
 * Builds extractors for one Format fixed at construction: the no-argument overload passes that
 * format to DefaultMediaSourceFactory.e, and the Uri and Map overload hands this factory to
 * ExtractorsFactoryHelper.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.util.Map;

// ExtractorsFactory
public final class FormatExtractorsFactory implements ExtractorsFactory {
    /**
     * Set once in the constructor and read on each no-argument extractor request.
     */
    public final Format format;
    public FormatExtractorsFactory(Format format) {
        this.format=format;
    }
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryHelper.createExtractors(this, uri, map);
    }
    @Override
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.e(this.format);
    }
}

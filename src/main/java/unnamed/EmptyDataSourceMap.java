/*
 * Returns an immutable empty map as the response headers and ignores the given DataSource.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final class EmptyDataSourceMap {

    public static Map emptyResponseHeaders(DataSource self) {
        return Collections.emptyMap();
    }

}

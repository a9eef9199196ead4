/*
 * Prints a fixed dashed separator under the given tag through the strategy's printError.
 */
package unnamed;

import com.hjq.http.config.ILogStrategy;

public final class HttpLogStrategyHelper {

    public static void logSeparator(ILogStrategy self, String tag) {
        self.printError(tag, "----------------------------------------");
    }
}

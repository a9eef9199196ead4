/*
 * Passes a Sentry transaction through unchanged.
 */
package unnamed;

import io.sentry.EventProcessor;
import io.sentry.Hint;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventProcessorTransactions {
    /**
     * Ignores the processor and hint and returns the input object itself, so no transaction is
     * dropped.
     */
    @Nullable
    public static SentryTransaction processTransaction(EventProcessor eventProcessor, @NotNull SentryTransaction sentryTransaction, @NotNull Hint hint) {
        return sentryTransaction;
    }
}

/*
 * Fills in the extra arguments of the IHub capture methods so callers pass only the payload.
 * Breadcrumbs, envelopes and events each get a fresh empty Hint, and transactions get null as the
 * final argument.
 */
package unnamed;

import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.IHub;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEvent;
import io.sentry.TraceContext;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryHubCapture {

    public static void captureBreadcrumb(IHub self, @NotNull Breadcrumb breadcrumb) {
        // A new Hint is created on each call, so no hint object is shared between captures.
        self.addBreadcrumb(breadcrumb, new Hint());
    }

    @NotNull
    public static SentryId captureEnvelope(IHub self, @NotNull SentryEnvelope envelope) {
        // The SentryId that the hub returns is passed back unchanged.
        return self.captureEnvelope(envelope, new Hint());
    }

    @NotNull
    public static SentryId captureEvent(IHub self, @NotNull SentryEvent event) {
        return self.captureEvent(event, new Hint());
    }

    @ApiStatus.Internal
    @NotNull
    public static SentryId captureTransaction(IHub self, @NotNull SentryTransaction transaction, @Nullable TraceContext traceContext, @Nullable Hint hint) {
        // The caller's hint and traceContext, either of which may be null, pass through unchanged;
        // only the last argument is fixed to null.
        return self.captureTransaction(transaction, traceContext, hint, null);
    }
}

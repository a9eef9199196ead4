/*
 * Holds Sentry scope observer notification hooks for breadcrumbs, collections, span contexts and
 * tags.
 */
package unnamed;

import io.sentry.Breadcrumb;
import io.sentry.IScopeObserver;
import io.sentry.SpanContext;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopeObserverNotifier {
    /**
     * Every method body here is empty, so the observer is never called and null or empty arguments
     * have no effect.
     */
    public static void notifyBreadcrumb(IScopeObserver iScopeObserver, @NotNull Breadcrumb breadcrumb) {
    }

    public static void notifyCollection(IScopeObserver iScopeObserver, @NotNull Collection collection) {
    }

    public static void notifySpanContext(IScopeObserver iScopeObserver, @Nullable SpanContext spanContext) {
    }

    public static void notifyTag(IScopeObserver iScopeObserver, @Nullable String str) {
    }
}

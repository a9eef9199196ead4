package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Adapter for the {@code LocaleList(Locale[])} constructor.
 */
public final class LocaleListFactory {

    /**
     * Wraps the given locales in a LocaleList, keeping their order as the priority order.
     */
    public static LocaleList createLocaleList(Locale[] list) {
        return new LocaleList(list);
    }
}

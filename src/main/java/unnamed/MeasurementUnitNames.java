/*
 * Derives lower-case unit names from Sentry measurement units.
 */
package unnamed;

import io.sentry.MeasurementUnit;

import java.util.Locale;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

public final class MeasurementUnitNames {
    @ApiStatus.Internal
    @NotNull
    public static String getLowerCaseName(MeasurementUnit measurementUnit) {
        // Locale.ROOT keeps the result independent of the device locale; a name() of KILOBYTE
        // yields kilobyte.
        return measurementUnit.name().toLowerCase(Locale.ROOT);
    }
}

/*
 * Starts a LocationRequest.Builder with the desired update interval, given in milliseconds.
 */
package unnamed;

import android.location.LocationRequest;

// LocationRequest.Builder
public final class LocationRequestBuilders {
    public static LocationRequest.Builder createBuilder(long intervalMillis) {
        return new LocationRequest.Builder(intervalMillis);
    }
}

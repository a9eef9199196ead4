/*
 * Static LocationListenerCompat callbacks: a batch of locations is passed one at a time to
 * onLocationChanged, while the status, provider and GPS callbacks have empty bodies.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerHelper {
    public static void onLocationsReceived(LocationListenerCompat locationListenerCompat, @NonNull List list) {
        // The size is read once, so the list must not shrink while the loop runs; an empty list
        // makes no calls.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    public static void onStatusChanged(LocationListenerCompat locationListenerCompat, @NonNull String str, int i, @Nullable Bundle bundle) {
    }

    public static void onProviderEnabled(LocationListenerCompat locationListenerCompat, @NonNull String str) {
    }

    public static void onProviderDisabled(LocationListenerCompat locationListenerCompat, @NonNull String str) {
    }

    public static void onGpsStatusChanged(LocationListenerCompat locationListenerCompat, int i) {
    }
}

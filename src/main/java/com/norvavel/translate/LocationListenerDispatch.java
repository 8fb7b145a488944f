/*
 * Static helpers that feed location events to a LocationListenerCompat. dispatchLocations forwards
 * a batch one location at a time in list order, while the accuracy, provider and status methods
 * have empty bodies.
 */
package com.norvavel.translate;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerDispatch {

    public static void dispatchLocations(LocationListenerCompat listener, @NonNull List locations) {
        for (int i = 0, n = locations.size(); i < n; i++) {
            // Each element is cast to Location, so an element of any other type stops the loop
            // with ClassCastException after the earlier elements were delivered.
            listener.onLocationChanged((Location) locations.get(i));
        }
    }

    public static void notifyAccuracy(LocationListenerCompat listener, int gpsAccuracyStatus) { }

    public static void notifyProviderEnabled(LocationListenerCompat listener, @NonNull String provider) {}

    public static void notifyProviderDisabled(LocationListenerCompat listener, @NonNull String provider) {}

    public static void notifyStatusChanged(LocationListenerCompat listener, @NonNull String provider, int status, @Nullable Bundle extras) {}
}

package com.google.android.gms.maps;

/** Stand-in for Google Maps: hears that the map is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

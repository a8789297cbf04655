package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Maps' map: draws nothing and keeps the polygons and camera target it is given. */
public final class GoogleMap {
    public final List<PolygonOptions> polygons = new ArrayList<>();
    public LatLng cameraTarget;

    /**
     * Returns nothing, unlike Google Maps, which returns the Polygon.
     */
    public void addPolygon(PolygonOptions options) {
        polygons.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }
}

// Stand-in for Google Maps (play-services-maps): a marker on a GoogleMap (made by addMarker).
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private final LatLng position;
    private BitmapDescriptor icon;

    /** Called by GoogleMap.addMarker, which keeps the marker in markers. */
    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void remove() {
        markers.remove(this);
    }
}

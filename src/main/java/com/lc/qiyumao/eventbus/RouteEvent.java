package com.lc.qiyumao.eventbus;

/**
 * Asks for navigation to a place: type 0 is a store, at lat/lng.
 */
public class RouteEvent {
    public int type;
    public String lat;
    public String lng;

    public RouteEvent(int type, String lat, String lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}

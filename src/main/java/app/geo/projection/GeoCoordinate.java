package app.geo.projection;

/**
 * A mutable latitude/longitude pair in degrees; MercatorProjection reuses one instance when it is given.
 */
public final class GeoCoordinate {
    private double lat;
    private double lon;

    public GeoCoordinate(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public String toString() {
        return "GeoCoordinate(lat=" + lat + ", lon=" + lon + ")";
    }
}

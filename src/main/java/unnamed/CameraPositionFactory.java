/*
 * Builds a camera controller placed at latitude 0 and longitude 0, with zoom, tilt and bearing all
 * 0; the factory argument is only checked for null.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionFactory {
    public static CameraController defaultCameraUpdate(CameraPositionFactory factory) {
        CameraPosition position = new CameraPosition(new LatLng(0.0, 0.0), 0.0f, 0.0f, 0.0f);
        factory.getClass();
        return new CameraController(position);
    }
}

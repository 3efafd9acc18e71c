/*
 * Maps each white balance choice to its Camera2 CONTROL_AWB_MODE constant, the int value set on a
 * capture request.
 */
package controls;

import android.hardware.camera2.CameraMetadata;

public enum WhiteBalanceSetting {
    AUTO(CameraMetadata.CONTROL_AWB_MODE_AUTO),
    INCANDESCENT(CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT),
    FLUORESCENT(CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT),
    DAYLIGHT(CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT),
    /**
     * CLOUDY uses the cloudy-daylight mode.
     */
    CLOUDY(CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT);

    public final int mode;

    WhiteBalanceSetting(int mode) {
        this.mode = mode;
    }
}

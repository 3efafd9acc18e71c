/*
 * Maps each flash choice to the Camera1 flash mode string that Camera.Parameters.setFlashMode
 * takes.
 */
package controls;

import android.hardware.Camera;

public enum FlashSetting {
    OFF(Camera.Parameters.FLASH_MODE_OFF),
    ON(Camera.Parameters.FLASH_MODE_ON),
    AUTO(Camera.Parameters.FLASH_MODE_AUTO),
    TORCH(Camera.Parameters.FLASH_MODE_TORCH);

    public final String mode;

    FlashSetting(String mode) {
        this.mode = mode;
    }
}

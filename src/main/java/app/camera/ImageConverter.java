package app.camera;

import androidx.camera.core.ImageProxy;

import com.google.zxing.LuminanceSource;

/**
 * Turns a camera frame into the grey image zxing reads.
 */
public interface ImageConverter {

    LuminanceSource convertToLuminance(ImageProxy image, int rotationDegrees);
}

package app.camera;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * Reads the grey values of a whole frame.
 */
public class PlanarLuminanceConverter extends LuminanceConverter {

    /**
     * The crop is the whole frame, unmirrored. data must begin with width × height grey bytes,
     * e.g. 307200 for 640 × 480.
     */
    @Override
    public LuminanceSource createLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}

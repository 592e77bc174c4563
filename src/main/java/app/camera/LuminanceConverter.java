/*
 * Turns a camera frame into a ZXing LuminanceSource, with the subclass building the source from
 * raw bytes through createLuminanceSource. Only YUV_420_888 frames are handled: the bytes of the
 * first plane are copied out, and turned a quarter turn when rotationDegrees is 1. Any other
 * format is logged and gives null.
 */
package app.camera;

import android.graphics.ImageFormat;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.google.zxing.LuminanceSource;

import java.nio.ByteBuffer;

/**
 * 处理灰度图片的父类
 */
public abstract class LuminanceConverter implements ImageConverter {

    @Override
    public LuminanceSource convertToLuminance(ImageProxy image, int rotationDegrees) {
        if (image.getFormat() == ImageFormat.YUV_420_888) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int remaining = buffer.remaining();
            byte[] data = new byte[remaining];
            // Copying the bytes moves the buffer's position to its limit.
            buffer.get(data);
            int width = image.getWidth();
            int height = image.getHeight();
            if (rotationDegrees == 1) {
                byte[] rotatedData = new byte[remaining];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Pixel (x, y) goes to row x, column height - y - 1 of a height-wide
                        // image. With width 4 and height 3, pixel (0, 0) lands at index 2, so the
                        // result is passed as height by width.
                        rotatedData[x * height + height - y - 1] = data[x + y * width];
                    }
                }
                return createLuminanceSource(rotatedData, height, width);
            }
            return createLuminanceSource(data, width, height);
        }
        Log.w("LuminanceConverter", "imageFormat: " + image.getFormat());
        return null;
    }

    public abstract LuminanceSource createLuminanceSource(byte[] data, int width, int height);
}

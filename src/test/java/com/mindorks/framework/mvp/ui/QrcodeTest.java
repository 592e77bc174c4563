/*
 * Covers the QR scanner. It opens from the home menu's scan item, reports that no camera is
 * available under Robolectric, and shows the text decoded from a frame passed straight to
 * analyze(). A second test pins PlanarLuminanceConverter's rules for copying, rotating and
 * rejecting frames. Frames are dynamic proxies, so only the ImageProxy methods named in frame()
 * answer with real values.
 */
package com.mindorks.framework.mvp.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.widget.TextView;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import app.camera.PlanarLuminanceConverter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.Screens;
import com.mindorks.framework.mvp.ui.qrcode.QrcodeActivity;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrcodeTest {

    /**
     * Every call on the proxy is answered by method name alone, ignoring arguments; a null answer
     * for a method with a primitive return type throws.
     */
    private static <T> T stub(Class<T> type, Function<String, Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.apply(method.getName())));
    }

    /** A stand-in camera frame: the given format over a Y plane that the caller fills. */
    private static ImageProxy frame(int format, byte[] y, int width, int height, int rotation) {
        // Each call wraps y afresh, so every reader starts at position 0 over the whole array.
        ImageProxy.PlaneProxy plane = stub(ImageProxy.PlaneProxy.class, m -> ByteBuffer.wrap(y));
        ImageInfo info = stub(ImageInfo.class, m -> rotation);
        return stub(ImageProxy.class, m -> {
            switch (m) {
                case "getFormat": return format;
                case "getWidth": return width;
                case "getHeight": return height;
                case "getPlanes": return new ImageProxy.PlaneProxy[] {plane};
                case "getImageInfo": return info;
                default: return null;
            }
        });
    }

    @Test
    public void scannerOpensFromTheMenuAndShowsTheDecodedText() throws Exception {
        Activity home = Screens.launch();
        Screens.menu(home, R.id.menuScan);
        QrcodeActivity scanner = Robolectric.buildActivity(QrcodeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView result = scanner.findViewById(R.id.resultText);
        assertEquals("没有可用的相机", result.getText().toString());

        BitMatrix code = new QRCodeWriter().encode("https://127.0.0.1/album/7", BarcodeFormat.QR_CODE, 200, 200);
        // The Y plane alone carries the image: dark modules become 0 and light ones 255, row by
        // row, with i % 200 as the column and i / 200 as the row.
        byte[] y = new byte[200 * 200];
        for (int i = 0; i < y.length; i++) {
            y[i] = code.get(i % 200, i / 200) ? 0 : (byte) 255;
        }
        // The looper is idled before the text is read, so any update posted to the main thread has
        // run.
        scanner.analyze(frame(ImageFormat.YUV_420_888, y, 200, 200, 0));
        Screens.idle();
        assertEquals("https://127.0.0.1/album/7", result.getText().toString());
    }

    @Test
    public void converterRules() {
        // Twelve bytes form a 4 by 3 frame, each value equal to its index, so positions can be
        // traced after rotation.
        byte[] y = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        PlanarLuminanceConverter converter = new PlanarLuminanceConverter();

        LuminanceSource asIs = converter.convertToLuminance(frame(ImageFormat.YUV_420_888, y, 4, 3, 0), 0);
        assertEquals(4, asIs.getWidth());
        assertArrayEquals(y, asIs.getMatrix());

        // With rotation 1 the result is 3 wide and 4 high, and new row r, column c takes old row 2
        // - c, column r: index 2 (r 0, c 2) gets 0, and index 9 (r 3, c 0) gets old row 2, column
        // 3, which is 11.
        LuminanceSource rotated = converter.convertToLuminance(frame(ImageFormat.YUV_420_888, y, 4, 3, 1), 1);
        assertEquals(3, rotated.getWidth());
        assertEquals(4, rotated.getHeight());
        assertEquals(0, rotated.getMatrix()[2]);
        assertEquals(11, rotated.getMatrix()[9]);

        // A JPEG frame yields null instead of a luminance source.
        assertNull(converter.convertToLuminance(frame(ImageFormat.JPEG, y, 4, 3, 0), 0));
    }
}

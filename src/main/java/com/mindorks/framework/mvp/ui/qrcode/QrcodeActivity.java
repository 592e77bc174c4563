/*
 * Checks for a camera and for camera permission, then binds a preview and an image analysis use
 * case to this activity's lifecycle. Each frame is turned into a zxing luminance source and
 * decoded on a worker thread, and the first decoded text is shown. When no camera can be used,
 * resultText shows a message instead.
 */
package com.mindorks.framework.mvp.ui.qrcode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.camera.ImageConverter;
import app.camera.PlanarLuminanceConverter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mindorks.framework.mvp.R;

import java.util.concurrent.Executors;

/**
 * The QR code scanner: a camera preview, and an analyzer that reads each frame through the
 * converter and zxing's QR reader and shows the first text it decodes.
 */
public class QrcodeActivity extends AppCompatActivity implements ImageAnalysis.Analyzer {

    private final ImageConverter converter = new PlanarLuminanceConverter();
    private TextView resultText;
    /**
     * Read and written only in analyze, on the analyzer's single-thread executor.
     */
    private boolean decoded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        resultText = findViewById(R.id.resultText);
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            resultText.setText("没有可用的相机");
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // Request code 1 is not checked again, and an empty result, as when the request is
            // cancelled, counts as a refusal.
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            resultText.setText("没有相机权限");
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so binding and any resultText update happen on
        // the UI thread.
        future.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(((PreviewView) findViewById(R.id.preview)).getSurfaceProvider());
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                analysis.setAnalyzer(Executors.newSingleThreadExecutor(), this);
                // Binding to this activity's lifecycle starts and stops the camera with it; any
                // failure here or in future.get lands in the catch below.
                future.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
            } catch (Exception e) {
                resultText.setText("没有可用的相机");
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /** Reads one frame; the first text decoded is shown and later frames are passed over. */
    @Override
    public void analyze(@NonNull ImageProxy image) {
        try {
            // The frame's rotation is passed to the converter along with the frame; a null source
            // skips the frame.
            LuminanceSource source = converter.convertToLuminance(image, image.getImageInfo().getRotationDegrees());
            // Once decoded is set, frames are still converted but no longer decoded.
            if (source != null && !decoded) {
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
                decoded = true;
                // analyze runs off the main thread, so the view is updated through runOnUiThread.
                runOnUiThread(() -> resultText.setText(text));
            }
        } catch (Exception e) {
            // No QR code in this frame.
        } finally {
            // The frame is closed on every path, because CameraX delivers no more frames to the
            // analyzer until the current one is closed.
            image.close();
        }
    }
}

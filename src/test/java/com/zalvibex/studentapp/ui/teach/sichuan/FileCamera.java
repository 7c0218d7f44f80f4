package com.zalvibex.studentapp.ui.teach.sichuan;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The device's camera for the tests: a picture taken is the JPEG file {@link #photo}, as a camera
 * pointed at that face would deliver it.
 */
@Implements(Camera.class)
public class FileCamera extends ShadowCamera {
    public static File photo;
    @RealObject
    private Camera camera;

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        try {
            byte[] bytes = Files.readAllBytes(photo.toPath());
            if (shutter != null) shutter.onShutter();
            if (jpeg != null) jpeg.onPictureTaken(bytes, camera);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Writes a 64×48 PNG, hands it to CoverImageCallback as a finished download with a limit of 20,
 * and checks that the stored cover is scaled down to 16×12.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoverImageCallbackTest {
    @Test
    public void finishedDownloadBecomesTheCoverAtMostMaxSize() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LoadedAdInfo adInfo = new LoadedAdInfo();
        new CoverImageCallback(new DownloadRecord(adInfo, file.getPath(), 20)).onComplete(null, file);
        Bitmap cover = adInfo.images.get(ImageType.COVER_IMAGE);
        // 16×12 is a quarter of each side, which keeps the 4:3 ratio and puts the larger side, 16,
        // no higher than 20.
        assertEquals(16, cover.getWidth());
        assertEquals(12, cover.getHeight());
    }
}

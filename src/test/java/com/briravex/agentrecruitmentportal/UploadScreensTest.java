/*
 * Exercises the four upload screens and the zoom screen with no server. The list call is
 * swallowed, and camera, gallery, picker and crop requests are read from the shadow activity and
 * answered with results while real JPEG files are written where each screen expects its photo.
 * asks, answer and cancel chain these requests, each returning the next request the screen starts.
 * The last test enables options from a given list and probes each document's size limit with
 * zero-filled files sized just at and just past it.
 */
package com.briravex.agentrecruitmentportal;

import static android.view.MotionEvent.*;
import static com.briravex.agentrecruitmentportal.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import androidx.core.content.FileProvider;
import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class UploadScreensTest {
    /**
     * The toasts for shooting with no document chosen and for submitting with no image ready.
     */
    static final String NO_DOC = "Please select a document id to take photo", NO_PHOTO = "Please pick an image to upload";

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // the list call is not sent
        // Bitmap decoding then succeeds only for real image data, so zero-filled files do not
        // decode; the zoom test allows invalid data for its encoded string.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        FirstLoginActivity2.fileNamePrefix = FirstLoginActivity2.userId = "98765";
        // Granted up front so screens that save or read photos do not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // sCache is a private static field, so reflection is needed to empty it before content
        // URIs are built for this test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear(); // holds the last test's folders
    }

    static File photo(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // A 70 by 90 JPEG at quality 90, made with Android's own Bitmap, so the screens can
            // decode and measure it.
            Bitmap.createBitmap(70, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static void choose(Activity screen, int group, int doc) {
        ViewGroup options = screen.findViewById(group);
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            // Labels start with the document number and a dash, so 7 matches "7-" but not "17-".
            if (option.getText().toString().startsWith(doc + "-")) option.performClick();
        }
    }

    static IntentForResult asks(Activity screen, int id) {
        // An id of 0 clicks nothing, which answer and cancel use to read what a delivered result
        // started.
        if (id != 0) click(screen, id);
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // Clearing the queue keeps the next call from reading this request or an older one.
        shadowOf(screen).clearNextStartedActivities();
        return started;
    }

    static IntentForResult answer(Activity screen, IntentForResult asked, Uri data) {
        // Data is only the result's URI; camera and crop answers pass null because the output goes
        // to the file the screen chose.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(data));
        return asks(screen, 0);
    }

    static IntentForResult cancel(Activity screen, IntentForResult asked) {
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        return asks(screen, 0);
    }

    /**
     * plus is the screen's offset added to the whole kilobytes, 1 or 4 per screen as the size test
     * shows; clicking the preview must start a screen given this file's path.
     */
    static void assertPreview(Activity screen, File file, int plus, int size, int image) {
        assertEquals("Size: " + (plus + file.length() / 1024) + " KB", text(screen, size));
        assertEquals(file.getPath(), click(screen, image).getStringExtra("file"));
    }

    @Test
    public void cameraScreenTakesCropsPreviewsAndZooms() throws Exception {
        AgentsUploadClickPhoto s = start(AgentsUploadClickPhoto.class);
        assertEquals(NO_DOC, toastOf(s, R.id.camera));
        choose(s, R.id.choice_container, 7);
        IntentForResult big = asks(s, R.id.camera);
        // Document 7 asks with request code 100, document 11 with 50.
        assertEquals(100, big.requestCode);
        // Cancelling a request starts nothing further.
        assertNull(cancel(s, big));
        choose(s, R.id.choice_container, 11);
        IntentForResult shot = asks(s, R.id.camera);
        assertEquals(50, shot.requestCode);
        assertNull(cancel(s, shot));
        // The output URI comes from the FileProvider and names the file from fileNamePrefix, so
        // prefix 98765 from setUp gives 98765_IMG_11.jpg.
        assertEquals(Uri.parse("content://com.briravex.agentrecruitmentportal.fileprovider/files/98765_IMG_11.jpg"), shot.intent.getParcelableExtra("output"));
        photo(s.photoFile);
        // The inner answer returns the crop request that follows the shot; answering that request
        // ends the flow and shows the preview.
        answer(s, answer(s, shot, null), null);
        assertPreview(s, s.photoFile, 1, R.id.image_size, R.id.image_clicked);
    }

    @Test
    public void documentCameraScreenCropsAtTheChosenResolution() throws Exception {
        AgentsUploadDocuments s = start(AgentsUploadDocuments.class);
        assertEquals(NO_DOC, toastOf(s, R.id.camera2));
        choose(s, R.id.choice_container2, 12);
        IntentForResult shot = asks(s, R.id.camera2);
        ((SeekBar) s.findViewById(R.id.simpleSeekbar2)).setProgress(4);
        photo(s.photoFile);
        IntentForResult crop = answer(s, shot, null);
        assertEquals(420, crop.intent.getIntExtra("outputX", 0));
        answer(s, crop, null);
        assertPreview(s, s.photoFile, 4, R.id.image_size2, R.id.image_clicked2);
    }

    @Test
    public void galleryScreenPicksCropsSavesAndPreviews() throws Exception {
        AgentsUploadPickFromGalleryActivity s = start(AgentsUploadPickFromGalleryActivity.class);
        assertEquals(NO_DOC, toastOf(s, R.id.galleryChooseImage));
        choose(s, R.id.galleryDocumentGroup, 12);
        IntentForResult pick = asks(s, R.id.galleryChooseImage);
        IntentForResult crop = answer(s, pick, Uri.parse("content://media/external/images/media/5"));
        assertEquals(630, crop.intent.getIntExtra("outputY", 0));
        // The crop result is written to the file getImageFile names for document 12.
        File cropped = photo(s.getImageFile("12"));
        shadowOf(s.getContentResolver()).setCursor(new BaseCursor() { // the gallery's newest picture
            public boolean moveToFirst() { return true; }
            public void close() { }
        });
        answer(s, crop, null);
        assertPreview(s, cropped, 1, R.id.galleryImageSize, R.id.galleryImageSource);
    }

    @Test
    public void manualScreenCopiesThePickedImageCropsAndPreviews() throws Exception {
        AgentsUploadManualDocumentsActivity s = start(AgentsUploadManualDocumentsActivity.class);
        assertEquals(NO_DOC, toastOf(s, R.id.choseImageBtn));
        choose(s, R.id.radioGroupTypeOfDocument, 7);
        assertEquals(NO_PHOTO, toastOf(s, R.id.submit));
        choose(s, R.id.radioGroupTypeOfDocument, 11);
        IntentForResult pick = asks(s, R.id.choseImageBtn);
        assertNull(cancel(s, pick));
        // A file URI of a picked JPEG is answered here, and the following crop request asks for
        // outputX 280.
        IntentForResult crop = answer(s, pick, Uri.fromFile(photo(new File(s.getCacheDir(), "picked.jpg"))));
        assertEquals(280, crop.intent.getIntExtra("outputX", 0));
        answer(s, crop, null);
        // The manual screen previews its tempFile and shows 4 added to the whole kilobytes.
        assertPreview(s, s.tempFile, 4, R.id.textViewImageSize, R.id.imageView);
    }

    /**
     * xy holds x,y pairs, one per pointer, for at most two pointers with ids 0 and 1; the image's
     * matrix values after the event are returned.
     */
    static float[] touch(ImageView view, int action, float... xy) {
        PointerCoords[] at = {new PointerCoords(), new PointerCoords()};
        for (int i = 0; i < xy.length; i++) if (i % 2 == 0) at[i / 2].x = xy[i]; else at[i / 2].y = xy[i];
        view.dispatchTouchEvent(obtain(0, 0, action, xy.length / 2, new int[] {0, 1}, at, 0, 1, 1, 0, 0, 0, 0));
        float[] m = new float[9];
        view.getImageMatrix().getValues(m);
        return m;
    }

    @Test
    public void zoomShowsBase64OrFileImageAndPansAndPinches() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(true);
        ZoomInZoomOut coded = start(ZoomInZoomOut.class, "isBase64Encoded", "yes", "imageString", "UEhPVE8=");
        assertNotNull(((ImageView) coded.findViewById(R.id.image)).getDrawable());
        File file = photo(new File(coded.getFilesDir(), "z.jpg"));
        ImageView image = start(ZoomInZoomOut.class, "isBase64Encoded", "no", "file", file.getPath()).findViewById(R.id.image);
        assertNotNull(image.getDrawable());
        // Dragging from (10,10) to (30,50) moves the image by (20,40), and the y shift of 40 is
        // checked.
        touch(image, ACTION_DOWN, 10, 10);
        assertEquals(40, touch(image, ACTION_MOVE, 30, 50)[Matrix.MTRANS_Y], 0.01);
        // A second finger goes down 100 apart from the first, so the pair is centred at x 50.
        touch(image, ACTION_POINTER_DOWN, 0, 0, 100, 0);
        float[] m = touch(image, ACTION_MOVE, 0, 0, 200, 0);
        assertEquals(2, m[Matrix.MSCALE_X], 0.01);
        // Spreading the fingers to 200 apart doubles the scale about x 50, so the earlier x shift
        // of 20 becomes 2*20 + 50*(1 - 2) = -10.
        assertEquals(2 * 20 + 50 - 2 * 50, m[Matrix.MTRANS_X], 0.01);
    }

    @Test
    public void onlyListedDocumentsAreEnabledAndTheSizeLimitsAre49KbFor11And12And99KbElse() throws Exception {
        AgentsUploadClickPhoto p = start(AgentsUploadClickPhoto.class);
        AgentsUploadDocuments d = start(AgentsUploadDocuments.class);
        AgentsUploadPickFromGalleryActivity g = start(AgentsUploadPickFromGalleryActivity.class);
        AgentsUploadManualDocumentsActivity m = start(AgentsUploadManualDocumentsActivity.class);
        Activity[] screens = {p, d, g, m};
        int[] groups = {R.id.choice_container, R.id.choice_container2, R.id.galleryDocumentGroup, R.id.radioGroupTypeOfDocument};
        for (int i = 0; i < 4; i++) choose(screens[i], groups[i], 7);
        // "99" names no option and "7" appears twice; only the 7 and 12 options end up enabled.
        ArrayList<String> listed = new ArrayList<>(Arrays.asList("12", "7", "99", "7"));
        p.enableOptions(listed);
        d.enableOptions(listed);
        g.setDocumentsEnabled(listed);
        m.setDocumentsEnabled(listed);
        // 4 screens of 7 options each: i / 7 picks the screen and i % 7 the option; enabling also
        // clears the earlier choice of 7.
        for (int i = 0; i < 28; i++) {
            CompoundButton option = (CompoundButton) ((ViewGroup) screens[i / 7].findViewById(groups[i / 7])).getChildAt(i % 7);
            String label = option.getText().toString();
            assertEquals(label, label.startsWith("7-") || label.startsWith("12-"), option.isEnabled());
            assertFalse(label, option.isChecked());
        }
        for (int doc : new int[] {11, 12, 7}) {
            for (int over = 0; over < 2; over++) {
                // the size shown is whole KB + 1 on the camera and gallery screens, + 4 on the others
                int plusOne = (doc == 7 ? 99 : 49) * 1024 - 1 + over, plusFour = plusOne - 3 * 1024;
                // Worked for 11: plusOne = 49*1024 - 1 = 50175 bytes, shown as 48 + 1 = 49 KB and
                // still allowed, while one more byte shows 50 and is refused; plusFour = 47103
                // bytes, shown as 45 + 4 = 49 KB. Under the limit the size check passes and the
                // screen answers NO_PHOTO instead.
                String toast = over == 0 ? NO_PHOTO : "Please retake the photo with reduced resolution";
                choose(p, groups[0], doc);
                // On the camera and gallery screens the document is chosen first, because the size
                // is checked on submit.
                Files.write(p.buildPhotoFile("" + doc).toPath(), new byte[plusOne]);
                assertEquals(toast, toastOf(p, R.id.submit));
                choose(g, groups[2], doc);
                Files.write(g.getImageFile("" + doc).toPath(), new byte[plusOne]);
                assertEquals(toast, toastOf(g, R.id.gallerySubmit));
                // The document and manual screens check the size when the document is chosen, so
                // the file is written before choose.
                Files.write(d.buildPhotoFile("" + doc).toPath(), new byte[plusFour]);
                choose(d, groups[1], doc);
                assertEquals(over == 0, d.sizeOk);
                Files.write(m.getImageFile("" + doc).toPath(), new byte[plusFour]);
                choose(m, groups[3], doc);
                assertEquals(over == 0, m.acceptable);
            }
        }
    }
}

/*
 * Handles the buttons of the gallery upload screen by the mode fixed at construction. Upload reads
 * the selected document id, loads that id's image file into tempFile and rejects it by size before
 * decoding it. An image that passes is re-encoded as JPEG, turned into Base64 text and handed to a
 * background task. The pick mode opens the gallery only when the permission helper reports a
 * grant, and otherwise requests storage permissions. Preview modes pass a fixed document number to
 * showImage, and one mode opens the saved file in the zoom screen.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import permission.PermissionHelper;

import com.briravex.agentrecruitmentportal.AgentsUploadPickFromGalleryActivity;
import com.briravex.agentrecruitmentportal.ZoomInZoomOut;

import java.io.ByteArrayOutputStream;

/**
 * Click listener for the buttons of {@link AgentsUploadPickFromGalleryActivity}, dispatched by
 * mode: previewing a document image, zooming the saved file, picking an image from the gallery,
 * or uploading the selected image.
 */
public final class GalleryClickListener implements View.OnClickListener {

    // -------------------------------------------------------------------------
    // mode constants
    // -------------------------------------------------------------------------
    static final int MODE_PREVIEW_DOC14             = 0;
    static final int MODE_PREVIEW_FILE              = 1;
    static final int MODE_PICK_FROM_GALLERY         = 2;
    static final int MODE_UPLOAD                    = 3;
    static final int MODE_PREVIEW_DOC07             = 4;
    static final int MODE_PREVIEW_DOC09             = 5;
    static final int MODE_PREVIEW_DOC10             = 6;
    static final int MODE_PREVIEW_DOC11             = 7;
    /**
     * Mode 8 previews document 12; every value above 8 or below 0 falls to the default, which
     * previews document 13.
     */
    static final int MODE_PREVIEW_DOC12             = 8;

    public final int mode;
    public final AgentsUploadPickFromGalleryActivity activity;

    /** Creates a listener bound to the given activity and dispatching on {@code mode}. */
    public GalleryClickListener(AgentsUploadPickFromGalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case MODE_UPLOAD: {
                int chosen = activity.getSelectedDocumentId();
                // -1 means no document is selected, so nothing past the toast runs.
                if (chosen == -1) {
                    Toast.makeText(activity, "Please select a document to upload", Toast.LENGTH_SHORT).show();
                } else {
                    activity.documentIdLabel = Integer.toString(chosen);
                    // documentIdLabel and tempFile stay set on the activity even when the size or
                    // decode check below rejects the image.
                    activity.tempFile = activity.getImageFile(activity.documentIdLabel);
                    // Size in KiB rounded down, plus one: 50,000 bytes gives 48 + 1 = 49. A
                    // missing file has length 0 and gives 1, which passes here and is caught by
                    // the decode check instead.
                    int currentSize = (int) (activity.tempFile.length() / 1024f) + 1;
                    // Documents 11 and 12 allow up to 49 and the rest up to 99. At 51,200 bytes
                    // currentSize is 51, so id 11 is rejected and id 3 passes; at 102,400 bytes it
                    // is 101 and every id is rejected.
                    if ((chosen == 11 || chosen == 12) ? currentSize > 49 : currentSize > 99) {
                        Toast.makeText(activity, "Please retake the photo with reduced resolution", Toast.LENGTH_SHORT).show();
                    } else {
                        // null means the file is absent or not a decodable image.
                        Bitmap original_bitmap = BitmapFactory.decodeFile(activity.tempFile.getPath());
                        if (original_bitmap == null) {
                            Toast.makeText(activity, "Please pick an image to upload", Toast.LENGTH_SHORT).show();
                        } else {
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // The limit was checked on the file's length, but what is sent is this
                            // quality-100 re-encoding, which can be larger than the checked size.
                            original_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            String img_string = Base64.encodeToString(bos.toByteArray(), android.util.Base64.DEFAULT);
                            // Arguments are label, Base64 text and action; 3 is this screen's
                            // integer, where the document and manual listeners pass 1 and 2.
                            new AgentHttpTask(activity, activity, 3).execute(activity.documentIdLabel, img_string, "upload");
                        }
                    }
                }
                break;
            }

            case MODE_PREVIEW_FILE:
                AgentsUploadPickFromGalleryActivity target = activity;
                // Nothing happens until a file has been saved; the zoom screen receives its path
                // as text, marked as not Base64.
                if (target.savedFile != null) {
                    Intent intent = new Intent(target, ZoomInZoomOut.class);
                    Bundle b1 = new Bundle();
                    b1.putString("isBase64Encoded", "no");
                    b1.putString("file", String.valueOf(target.savedFile));
                    intent.putExtras(b1);
                    target.startActivity(intent);
                }
                break;

            case MODE_PICK_FROM_GALLERY:
                // When the helper does not report PERMISSION_GRANTED, this click only requests the
                // two storage permissions and does not open the picker.
                boolean already_granted = PermissionHelper.checkPermission(activity.getApplicationContext()) == PackageManager.PERMISSION_GRANTED;
                if (already_granted) {
                    Log.i("PhotoUpload", "Permission Already granted");
                    activity.pickImage();
                } else {
                    PermissionHelper.requestPermissions(activity, new String[] {
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE });
                }
                break;

            case MODE_PREVIEW_DOC14:
                activity.showImage(14);
                break;

            case MODE_PREVIEW_DOC12:
                activity.showImage(12);
                break;

            case MODE_PREVIEW_DOC07:
                activity.showImage(7);
                break;

            case MODE_PREVIEW_DOC09:
                activity.showImage(9);
                break;

            case MODE_PREVIEW_DOC10:
                activity.showImage(10);
                break;

            case MODE_PREVIEW_DOC11:
                activity.showImage(11);
                break;

            default:
                // Any mode not matched above, such as 9 or -1, previews document 13.
                activity.showImage(13);
                break;
        }
    }
}

/*
 * Handles the buttons of the manual document upload screen by the mode fixed at construction.
 * Preview modes pass the image file for a fixed document id to showImage, and one mode opens the
 * saved file in the zoom screen. The pick mode opens the image picker only when the permission
 * helper reports a grant. Upload stores the selected id and its file on the activity, decodes the
 * image, checks the activity's acceptable flag, and sends the re-encoded Base64 text with the id
 * and "upload" to a background task.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import permission.PermissionHelper;

import com.briravex.agentrecruitmentportal.AgentsUploadManualDocumentsActivity;
import com.briravex.agentrecruitmentportal.ZoomInZoomOut;

import java.io.ByteArrayOutputStream;

/**
 * Click listener for the buttons of {@link AgentsUploadManualDocumentsActivity}, dispatched by
 * mode: previewing a document image, zooming the saved file, picking an image from storage,
 * or uploading the selected image.
 */
public final class ManualDocumentClickListener implements View.OnClickListener {

    /**
     * Mode 0 shows the image file built for id "14".
     */
    static final int MODE_AUDIO_PREVIEW   = 0;
    static final int MODE_PREVIEW_FILE    = 1;
    static final int MODE_PICK_IMAGE      = 2;
    static final int MODE_UPLOAD          = 3;
    static final int MODE_DECL_PREVIEW    = 4;
    static final int MODE_BENAMI_PREVIEW  = 5;
    static final int MODE_NOMINEE_PREVIEW = 6;

    public final int mode;
    public final AgentsUploadManualDocumentsActivity activity;

    /** @param mode one of the {@code MODE_*} constants, 7, 8, or any other value for document 13 */
    public ManualDocumentClickListener(AgentsUploadManualDocumentsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case MODE_AUDIO_PREVIEW:
                activity.showImage(activity.getImageFile("14"));
                break;

            case MODE_PREVIEW_FILE:
                AgentsUploadManualDocumentsActivity target = activity;
                // Nothing happens until a file has been saved; the zoom screen gets its path as
                // text, marked as not Base64.
                if (target.savedFile != null) {
                    Intent intent = new Intent(target, ZoomInZoomOut.class);
                    Bundle b1 = new Bundle();
                    b1.putString("isBase64Encoded", "no");
                    b1.putString("file", String.valueOf(target.savedFile));
                    intent.putExtras(b1);
                    target.startActivity(intent);
                }
                break;

            case MODE_PICK_IMAGE:
                // When the helper does not report PERMISSION_GRANTED, this click only requests the
                // two storage permissions and does not open the picker.
                if (PermissionHelper.checkPermission(activity.getApplicationContext()) == PackageManager.PERMISSION_GRANTED) {
                    activity.pickImage();
                } else {
                    PermissionHelper.requestPermissions(activity, new String[] {
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    });
                }
                break;

            case MODE_UPLOAD: {
                int chosen = activity.getSelectedDocumentId();
                // -1 means no document is selected; the toast is the only effect.
                if (chosen == -1) {
                    Toast.makeText(activity, "Please select a document to upload", Toast.LENGTH_SHORT).show();
                } else {
                    // documentId and photoFile stay set on the activity even if the checks below
                    // reject the upload.
                    activity.documentId = Integer.toString(chosen);
                    activity.photoFile = activity.getImageFile(activity.documentId);
                    // The image is decoded before acceptable is checked. A missing image therefore
                    // reports "pick an image" even when acceptable is false, the reverse of
                    // DocumentClickListener.
                    Bitmap bitmap = BitmapFactory.decodeFile(activity.photoFile.getPath());
                    if (bitmap == null) {
                        Toast.makeText(activity, "Please pick an image to upload", Toast.LENGTH_SHORT).show();
                    } else if (!activity.acceptable) {
                        Toast.makeText(activity, "Please retake the photo with reduced resolution", Toast.LENGTH_SHORT).show();
                    } else {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // The uploaded bytes are this quality-100 JPEG re-encoding, not the stored
                        // file's own bytes.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        // Base64.DEFAULT inserts line breaks into the text, which the receiving
                        // side must accept.
                        String img_string = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
                        // Each upload listener passes its own integer: 1 on the document screen, 2
                        // here and 3 on the gallery screen.
                        new AgentHttpTask(activity, activity, 2).execute(
                                activity.documentId, img_string, "upload");
                    }
                }
                break;
            }

            case MODE_DECL_PREVIEW:
                activity.showImage(activity.getImageFile("7"));
                break;

            case MODE_BENAMI_PREVIEW:
                activity.showImage(activity.getImageFile("9"));
                break;

            case MODE_NOMINEE_PREVIEW:
                activity.showImage(activity.getImageFile("10"));
                break;

            // Mode 7 shows id "11" and mode 8 below shows id "12"; neither has a named constant.
            case 7:
                activity.showImage(activity.getImageFile("11"));
                break;

            case 8:
                activity.showImage(activity.getImageFile("12"));
                break;

            default:
                activity.showImage(activity.getImageFile("13"));
                break;
        }
    }
}

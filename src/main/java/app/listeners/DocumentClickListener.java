/*
 * Handles the buttons of the document upload screen by the mode fixed at construction. Preview
 * modes show the stored photo for a fixed document id, one mode opens the current preview file in
 * the zoom screen, and one mode uploads the photo for the selected id. Upload first writes
 * selectedLabel and photoFile onto the activity, then relies on the activity's sizeOk flag before
 * decoding, re-encoding and Base64-encoding the photo for a background task.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.briravex.agentrecruitmentportal.AgentsUploadDocuments;
import com.briravex.agentrecruitmentportal.ZoomInZoomOut;

import java.io.ByteArrayOutputStream;

/**
 * Click listener for the buttons of {@link AgentsUploadDocuments}, dispatched by mode:
 * previewing a document photo, zooming the preview file, or uploading the selected photo.
 */
public final class DocumentClickListener implements View.OnClickListener {

    /**
     * Mode 0 previews the photo file built for id "14".
     */
    static final int MODE_VIEW_AUDIO        = 0;
    static final int MODE_VIEW_FILE         = 1;
    static final int MODE_UPLOAD_LAST_PHOTO = 2;
    static final int MODE_VIEW_DECLARATION  = 3;
    static final int MODE_VIEW_BENAMI       = 4;
    static final int MODE_VIEW_NOMINEE      = 5;
    static final int MODE_VIEW_SURRENDER    = 6;

    public final int mode;
    public final AgentsUploadDocuments activity;

    /** @param mode one of the {@code MODE_*} constants, 7, or any other value for document 13 */
    public DocumentClickListener(AgentsUploadDocuments activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case MODE_VIEW_AUDIO:
                activity.showPreview(activity.buildPhotoFile("14"));
                break;

            case MODE_VIEW_FILE:
                AgentsUploadDocuments target = activity;
                // While no preview file exists the click does nothing; otherwise the zoom screen
                // receives the file path as text, marked as not Base64.
                if (target.previewFile != null) {
                    Intent intent = new Intent(target, ZoomInZoomOut.class);
                    Bundle b1 = new Bundle();
                    b1.putString("isBase64Encoded", "no");
                    b1.putString("file", String.valueOf(target.previewFile));
                    intent.putExtras(b1);
                    target.startActivity(intent);
                }
                break;

            case MODE_UPLOAD_LAST_PHOTO: {
                int chosen = activity.getSelectedOption();
                // -1 means no document is selected; the toast is then the only effect.
                if (chosen == -1) {
                    Toast.makeText(activity, "Please select a document to upload", Toast.LENGTH_SHORT).show();
                } else {
                    activity.selectedLabel = Integer.toString(chosen);
                    activity.photoFile = activity.buildPhotoFile(activity.selectedLabel);
                    // sizeOk is read here, not computed, so this check rests entirely on the value
                    // the activity stored earlier.
                    if (!activity.sizeOk) {
                        Toast.makeText(activity, "Please retake the photo with reduced resolution", Toast.LENGTH_SHORT).show();
                    } else {
                        // decodeFile returns null when the file is missing or cannot be decoded as
                        // an image, which is how a document with no photo yet is detected.
                        Bitmap bitmap = BitmapFactory.decodeFile(activity.photoFile.getPath());
                        if (bitmap == null) {
                            Toast.makeText(activity, "Please take a photo of the document to upload", Toast.LENGTH_SHORT).show();
                        } else {
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // The bitmap is re-encoded as JPEG at quality 100, so the uploaded
                            // bytes are this re-encoding rather than the file's own bytes and can
                            // be larger.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            // Base64.DEFAULT inserts line breaks into the output, so the receiver
                            // must accept wrapped text.
                            String img_string = Base64.encodeToString(bos.toByteArray(), android.util.Base64.DEFAULT);
                            // Arguments go in the order label, image text, action; 1 is this
                            // screen's integer, where the gallery and manual listeners pass 3 and
                            // 2.
                            new AgentHttpTask(activity, activity, 1).execute(activity.selectedLabel, img_string, "upload");
                        }
                    }
                }
                break;
            }

            case MODE_VIEW_DECLARATION:
                activity.showPreview(activity.buildPhotoFile("7"));
                break;

            case MODE_VIEW_BENAMI:
                activity.showPreview(activity.buildPhotoFile("9"));
                break;

            case MODE_VIEW_NOMINEE:
                activity.showPreview(activity.buildPhotoFile("10"));
                break;

            case MODE_VIEW_SURRENDER:
                activity.showPreview(activity.buildPhotoFile("11"));
                break;

            // Mode 7 has no constant and previews id "12"; any unmatched value, e.g. 8 or -1,
            // reaches the default.
            case 7:
                activity.showPreview(activity.buildPhotoFile("12"));
                break;

            default:
                activity.showPreview(activity.buildPhotoFile("13"));
                break;
        }
    }
}

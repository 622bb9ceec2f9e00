/*
 * Drives the photo-upload screen's buttons, with the variant chosen at construction. Most variants
 * build the photo file for a fixed document label and show its preview. Variant 1 opens the
 * current preview full screen. Variant 2 validates the chosen document's photo and hands it to an
 * AgentHttpTask as Base64 JPEG text.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.briravex.agentrecruitmentportal.AgentsUploadClickPhoto;
import com.briravex.agentrecruitmentportal.ZoomInZoomOut;

import java.io.ByteArrayOutputStream;

public final class PhotoClickListener implements View.OnClickListener {
    public final int variant;
    public final AgentsUploadClickPhoto photo;

    public PhotoClickListener(AgentsUploadClickPhoto agentsUploadClickPhoto, int variant) {
        this.variant = variant;
        this.photo = agentsUploadClickPhoto;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AgentsUploadClickPhoto agentsUploadClickPhoto = this.photo;
        switch (this.variant) {
            case 0:
                agentsUploadClickPhoto.showPreview(agentsUploadClickPhoto.buildPhotoFile("14"));
                return;
            case 1:
                // Nothing opens until a preview has been set. The file is passed in its string
                // form, alongside an isBase64Encoded flag of no.
                if (agentsUploadClickPhoto.previewFile != null) {
                    Intent intent = new Intent(agentsUploadClickPhoto, ZoomInZoomOut.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("isBase64Encoded", "no");
                    bundle.putString("file", String.valueOf(agentsUploadClickPhoto.previewFile));
                    intent.putExtras(bundle);
                    agentsUploadClickPhoto.startActivity(intent);
                    return;
                }
                return;
            case 2:
                int mode = AgentsUploadClickPhoto.defaultMode;
                int selectedOption = agentsUploadClickPhoto.getSelectedOption();
                // A value of -1 from getSelectedOption means no document is chosen, so the upload
                // stops with a prompt.
                if (selectedOption == -1) {
                    Toast.makeText(agentsUploadClickPhoto, "Please select a document to upload", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    agentsUploadClickPhoto.selectedLabel = Integer.toString(selectedOption);
                    agentsUploadClickPhoto.photoFile = agentsUploadClickPhoto.buildPhotoFile(agentsUploadClickPhoto.selectedLabel);
                    // documents 11 and 12 must stay below 49 KB, the others below 99 KB
                    if ((selectedOption == 11 || selectedOption == 12) ? ((int) ((((float) agentsUploadClickPhoto.photoFile.length()) / 1024.0f) + 1.0f)) > 49 : ((int) ((((float) agentsUploadClickPhoto.photoFile.length()) / 1024.0f) + 1.0f)) > 99) {
                        Toast.makeText(agentsUploadClickPhoto, "Please retake the photo with reduced resolution", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Bitmap decodeFile = BitmapFactory.decodeFile(agentsUploadClickPhoto.photoFile.getPath());
                    // decodeFile returns null when the file is missing or is not a decodable
                    // image, and that stops the upload here.
                    if (decodeFile == null) {
                        Toast.makeText(agentsUploadClickPhoto, "Please pick an image to upload", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as JPEG at quality 100, so the bytes sent differ
                    // from the file whose size was checked above. Base64 flag 0 is DEFAULT, which
                    // wraps the output into lines.
                    decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    String encodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
                    // The arguments go in the order label, encoded image, then the fixed string
                    // upload; the screen is passed to the task twice, along with 0.
                    new AgentHttpTask(agentsUploadClickPhoto, agentsUploadClickPhoto, 0).execute(agentsUploadClickPhoto.selectedLabel, encodedImage, "upload");
                }
                return;
            case 3:
                agentsUploadClickPhoto.showPreview(agentsUploadClickPhoto.buildPhotoFile("7"));
                return;
            case 4:
                agentsUploadClickPhoto.showPreview(agentsUploadClickPhoto.buildPhotoFile("9"));
                return;
            case 5:
                agentsUploadClickPhoto.showPreview(agentsUploadClickPhoto.buildPhotoFile("10"));
                return;
            case 6:
                agentsUploadClickPhoto.showPreview(agentsUploadClickPhoto.buildPhotoFile("11"));
                return;
            case 7:
                agentsUploadClickPhoto.showPreview(agentsUploadClickPhoto.buildPhotoFile("12"));
                return;
            default:
                agentsUploadClickPhoto.showPreview(agentsUploadClickPhoto.buildPhotoFile("13"));
                return;
        }
    }
}

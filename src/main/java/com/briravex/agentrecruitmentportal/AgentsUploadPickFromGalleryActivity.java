/*
 * Lets the user pick an image for a selected document type and crop it to 7:9 straight into that
 * document's file in the app's files directory. It then rotates the image upright and recompresses
 * it at the seek-bar quality before showing it with its size. pickImage opens a document picker
 * under code 150, and onActivityResult hands the returned URI to cropImage, whose crop activity
 * writes into the FileProvider URI of getImageFile. The crop result under code 1 runs
 * saveCompressedImage and then showImage. Each step re-reads the checked document id, so the
 * selection must stay the same from pick to crop result or a different file is used.
 */
package com.briravex.agentrecruitmentportal;

import imaging.ExifReader;

import app.listeners.AgentHttpTask;
import app.listeners.GalleryClickListener;
import app.listeners.ResolutionSeekBarListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import base.ActivityHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AgentsUploadPickFromGalleryActivity extends ActivityHolder{

    public File tempFile;
    public ImageView imageSourceView;
    public RadioGroup documentRadioGroup;
    public ImageButton chooseImageButton;
    public TextView imageSizeTextView;
    public TextView notesTextView;
    public TextView qualityTextView;
    public SeekBar qualitySeekBar;
    /**
     * Prefix for the quality label; onCreate appends the starting 50%.
     */
    public String qualityValueMSG;

    // below are the id values of the documents
    public RadioButton radioDocument13;
    public RadioButton radioDocument7;
    public RadioButton radioDocument9;
    public RadioButton radioDocument10;
    public RadioButton radioDocument11;
    public RadioButton radioDocument12;
    public RadioButton radioDocument14;
    public Button submitButton;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Last image shown by showImage; it is set only when displaying it did not throw.
     */
    public File savedFile;
    public String documentIdLabel;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            // Code 150 is the picker started in pickImage. The result code is not checked here, so
            // only null data stops the crop.
            if (requestCode == 150) {
                if(data==null){
                    return;
                }
                else {
                    Uri uri = data.getData();
                    // The crop's output file is chosen by the document id checked at this moment.
                    cropImage(uri, getSelectedDocumentId());

                }
            } else {
                try {
                    if (requestCode == 1) {
                        if (resultCode != RESULT_CANCELED) {
                            // Compression must run before showImage so that the preview and the
                            // reported size reflect the recompressed file.
                            saveCompressedImage(getSelectedDocumentId());
                            showImage(getSelectedDocumentId());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Please crop the photo", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Please crop the photo", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agents_upload_pick_from_gallery);
        getTitleBar().setTitleText("Upload Page");

        chooseImageButton = findViewById(R.id.galleryChooseImage);
        imageSourceView = findViewById(R.id.galleryImageSource);
        documentRadioGroup = findViewById(R.id.galleryDocumentGroup);
        imageSizeTextView = findViewById(R.id.galleryImageSize);
        notesTextView = findViewById(R.id.galleryNotes);
        qualitySeekBar = findViewById(R.id.galleryQualitySeekBar);
        // Progress is used directly as the JPEG quality in saveCompressedImage, from 0 to 100,
        // starting at 50.
        qualitySeekBar.setMax(100);
        qualitySeekBar.setProgress(50);
        radioDocument13 = findViewById(R.id.galleryDocument13);
        radioDocument7 = findViewById(R.id.galleryDocument7);
        radioDocument9 = findViewById(R.id.galleryDocument9);
        radioDocument10 = findViewById(R.id.galleryDocument10);
        radioDocument11 = findViewById(R.id.galleryDocument11);
        radioDocument12 = findViewById(R.id.galleryDocument12);
        radioDocument14 = findViewById(R.id.galleryDocument14);
        notesTextView.setText("Documents Already Uploaded Are Shown Disabled");
        submitButton = findViewById(R.id.gallerySubmit);
        qualityValueMSG = "Image Quality: ";
        qualityTextView = findViewById(R.id.textViewQuality);
        qualityTextView.setText(qualityValueMSG + "50%");

        // Replaces the shared static document list on FirstLoginActivity2 each time this screen is
        // created.
        FirstLoginActivity2.documentList = new ArrayList<String>();

        // the number passed to each listener selects the action it performs
        qualitySeekBar.setOnSeekBarChangeListener(new ResolutionSeekBarListener(this, 3));

        chooseImageButton.setOnClickListener(new GalleryClickListener(this, 2));

        submitButton.setOnClickListener(new GalleryClickListener(this, 3));

        radioDocument7.setOnClickListener(new GalleryClickListener(this, 4));

        radioDocument9.setOnClickListener(new GalleryClickListener(this, 5));

        radioDocument10.setOnClickListener(new GalleryClickListener(this, 6));

        radioDocument11.setOnClickListener(new GalleryClickListener(this, 7));

        radioDocument12.setOnClickListener(new GalleryClickListener(this, 8));

        radioDocument13.setOnClickListener(new GalleryClickListener(this, 9));

        radioDocument14.setOnClickListener(new GalleryClickListener(this, 0));

        imageSourceView.setOnClickListener(new GalleryClickListener(this, 1));

        // Every document button starts unchecked and disabled, and the getList request is sent
        // after that.
        setDocumentsEnabled(new ArrayList<String>());
        AgentHttpTask serverTask = new AgentHttpTask(this, this, 3);
        serverTask.execute("", "", "getList");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result of request 500 is checked, and a grant continues straight
        // into pickImage.
        if (requestCode == 500 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                Toast.makeText(this, "You have to grant the permissions to use the App", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Rewrites the cropped image for documentId in place. It reads the orientation through
     * ExifReader, decodes the whole file into a bitmap, rotates it upright and compresses it back
     * as JPEG at the seek-bar quality. The decode finishes before the FileOutputStream opens,
     * which matters because opening that stream truncates the same file.
     */
    public final void saveCompressedImage(int documentId){
        Uri outUri = FileProvider.getUriForFile(this, "com.briravex.agentrecruitmentportal.fileprovider", getImageFile(Integer.toString(documentId)));
        int rotationAngle = 0;
        // The orientation is read only on API 24 (N) and later. On older versions, or if reading
        // fails, the image is kept unrotated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try (InputStream inputStream = getContentResolver().openInputStream(outUri)) {
                // A missing tag defaults to 1, and any value other than 6, 3 or 8 leaves the angle
                // at 0.
                int rotation = ExifReader.readExif(inputStream).getAttributeInt("Orientation", 1);
                // EXIF orientation values 6, 3 and 8 stand for 90, 180 and 270 degrees
                if (rotation == 6) {
                    rotationAngle = 90;
                }
                else if (rotation == 3) {
                    rotationAngle = 180;
                }
                else if (rotation == 8) {
                    rotationAngle = 270;
                }
                Log.d("PickImage", "Exit rotation " + rotation);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The newest media-store row only gates the work: if the query returns no rows, nothing is
        // recompressed, and the row's contents are never read.
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                null, null, "datetaken DESC");
        if (cursor.moveToFirst()) {
            try(ParcelFileDescriptor pfd = this.getContentResolver().openFileDescriptor(outUri, "r")){
                Bitmap bm = null;
                if (pfd != null) {
                    bm = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                    // Rotation builds a new bitmap with filtering. For example, a 90-degree turn
                    // of a 700 by 900 bitmap yields 900 by 700.
                    if(rotationAngle != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotationAngle);
                        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                    }
                }
                File output = getImageFile(Integer.toString(documentId));
                try (FileOutputStream outputStream = new FileOutputStream(output)) {
                    int progress = qualitySeekBar.getProgress();
                    Log.d("Pick","Compressing to "+progress+"% at "+output);
                    // Quality 0 gives the smallest file and 100 the largest, and the output is
                    // always JPEG.
                    bm.compress(Bitmap.CompressFormat.JPEG, progress, outputStream);
                    outputStream.flush();
                }

            }catch (Exception e){
                cursor.close();
                throw new IllegalStateException("The cropped image could not be saved", e);
            }
        }
        cursor.close();
    }

    /**
     * Shows the saved image for documentId from getImageFile. A missing file clears the preview
     * and the size label, then returns.
     */
    public final void showImage(int documentId) {
        File imageFile = getImageFile(Integer.toString(documentId));
        if (!imageFile.exists()) {
            imageSourceView.setImageDrawable(null);
            imageSizeTextView.setText("0 KB");
            return;
        }

        try {

            Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getPath());
            imageSourceView.setImageBitmap(myBitmap);
            savedFile = imageFile;
            // Size is the byte count divided by 1024, truncated, plus 1. For example, 51,200 bytes
            // shows as 51 KB.
            int fileSize = (int) ((float) imageFile.length() / (float) 1024) + 1;
            if (getSelectedDocumentId() != 11) {
                getSelectedDocumentId();
            }
            this.imageSizeTextView.setText("Size: " + fileSize + " KB");

        } catch (Throwable e) {
            imageFile.delete();
            e.printStackTrace();
            Toast.makeText(this, "Somethings wrong with the image. It has been deleted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns <userId>_IMG_<documentId>.jpg directly in the app's files directory. af_directory is
     * this file, not a folder, and nothing is created on disk.
     */
    public final File getImageFile(String documentId) {
        File imgFile = null;
        File externalStorage = this.getFilesDir();
        File af_directory = new File(externalStorage, FirstLoginActivity2.userId + "_IMG_" + documentId + ".jpg");
        return af_directory;

    }


    /**
     * Requires a checked document; otherwise it only shows a toast. The picker uses
     * ACTION_OPEN_DOCUMENT for images and returns under code 150.
     */
    public final void pickImage() {
        int documentId = getSelectedDocumentId();
        if (documentId == -1) {
            Toast.makeText(this, "Please select a document id to take photo", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(Intent.createChooser(intent,"Select Image"), 150);
    }

    /**
     * Returns -1 when nothing is checked, otherwise the integer before the first "-" in the button
     * label. A label without a leading integer throws NumberFormatException.
     */
    public final int getSelectedDocumentId() {
        int selectedId = documentRadioGroup.getCheckedRadioButtonId();
        if (selectedId == -1) {
            return selectedId;
        } else {
            // the button label starts with the document id, followed by "-"
            RadioButton radioButton = findViewById(selectedId);
            return Integer.parseInt(radioButton.getText().toString().split("-")[0]);
        }
    }

    /**
     * Documents 11 and 12 crop to 490 by 630 and all others to 700 by 900; both sizes keep the 7:9
     * aspect set below. The crop reads fromUri and writes straight into the document's file
     * through a FileProvider URI.
     */
    public final void cropImage(Uri fromUri, int documentId) {
        int hei = 900;
        int wid = 700;
        if (documentId == 11 || documentId == 12) {
            hei = 630;
            wid = 490;
        } else {
            hei = 900;
            wid = 700;
        }
        Uri outUri = FileProvider.getUriForFile(this, "com.briravex.agentrecruitmentportal.fileprovider", getImageFile(Integer.toString(documentId)));
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            cropIntent.setDataAndType(fromUri, "image/*");
            // set crop properties
            cropIntent.putExtra("crop", "true");
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 7);
            cropIntent.putExtra("aspectY", 9);
            // indicate output X and Y
            cropIntent.putExtra("outputX", wid);
            cropIntent.putExtra("outputY", hei);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Log.d("Pick", "about to crop from " + fromUri + " and save to " + outUri);
            cropIntent.putExtra("output", outUri);
            // Intent flags grant access only to the intent's data URI. So every activity that can
            // handle the crop is granted read and write on the output URI, which travels as an
            // extra, and read on the source.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, outUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                grantUriPermission(packageName, fromUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Code 1 brings the result back to onActivityResult, which then recompresses and shows
            // the file. A device with no crop activity ends in the catch with a toast.
            startActivityForResult(cropIntent, 1);
        } catch (Exception exp) {
            // respond to users whose devices do not support the crop action
            exp.printStackTrace();
            Toast toast = Toast.makeText(this, "There's some problem with the cropping action!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Unchecks and disables all seven document buttons, then enables only those whose id appears
     * in documentIdsDone. Ids other than 7 and 9 through 14 are ignored, and an empty list leaves
     * every button disabled.
     */
    public final void setDocumentsEnabled(ArrayList<String> documentIdsDone) {
        radioDocument7.setChecked(false);
        radioDocument9.setChecked(false);
        radioDocument10.setChecked(false);
        radioDocument11.setChecked(false);
        radioDocument12.setChecked(false);
        radioDocument13.setChecked(false);
        radioDocument14.setChecked(false);
        radioDocument7.setEnabled(false);
        radioDocument9.setEnabled(false);
        radioDocument10.setEnabled(false);
        radioDocument11.setEnabled(false);
        radioDocument12.setEnabled(false);
        radioDocument13.setEnabled(false);
        radioDocument14.setEnabled(false);
        for (String id : documentIdsDone) {
            if (id.equals("7")) {
                radioDocument7.setEnabled(true);
            }
            if (id.equals("9")) {
                radioDocument9.setEnabled(true);
            }
            if (id.equals("10")) {
                radioDocument10.setEnabled(true);
            }
            if (id.equals("11")) {
                radioDocument11.setEnabled(true);
            }
            if (id.equals("12")) {
                radioDocument12.setEnabled(true);
            }
            if (id.equals("13")) {
                radioDocument13.setEnabled(true);
            }
            if (id.equals("14")) {
                radioDocument14.setEnabled(true);
            }
        }
    }
}

package com.briravex.agentrecruitmentportal;

import app.listeners.AgentHttpTask;
import app.listeners.ClickActionListener;
import app.listeners.PhotoClickListener;
import app.listeners.ResolutionSeekBarListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/**
 * Takes a camera photo, crops it to 7:9, re-encodes it at the seekbar quality and previews it
 * before upload.
 */
public class AgentsUploadClickPhoto extends ActivityHolder {

    // section 0--------inentialisation---------------------

    // defaults
    public static final int defaultMode=0;


    // buttons
    private static final int REQUEST_IMAGE_CAPTURE = 100;
    /**
     * Request code 100 is the camera capture and 1 is the crop result. Code 50 is handled in the
     * default branch with a smaller crop.
     */
    private static final int PHOTO_EDITOR_ACTIVITY_REQUEST = 1; // Photo Editor activity request code

    public ImageView preview; // The imageview to preview the image just clicked
    public Button ok; // button to submit the list.
    public ImageButton camera;

    public RadioButton option7;
    public RadioButton option9;
    public RadioButton option10;
    public RadioButton option11;
    public RadioButton option12;
    public RadioButton option13;
    public RadioButton option14;
    public RadioGroup choiceForm;

    // preloading

    public String selectedLabel;

    // Actions
    public File photoFile; // The file in which the image will be stored


    public File previewFile; // The file currently shown in the preview


    public SeekBar hSeek; // The tracker of image quality
    public TextView seekBarStatus; // The textview to display the image quality
    public TextView sizeText;
    public String string; // The prefix of the image quality text
    public TextView notice;

    /**
     * The same uri is both the crop input and the crop output, so the crop overwrites the file
     * behind it.
     */
    public Uri photoUri; // The uri of the photo file, also used as the crop output


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agents_upload_click_photo);

        this.getTitleBar().setTitleText("Upload Page");

        //section 1---initialising-----------------------------------------------------------------------------------

        camera = findViewById(R.id.camera); // The camera button
        preview = findViewById(R.id.image_clicked); // Shows the preview of the image
        choiceForm = findViewById(R.id.choice_container); // The radio group of document options

        sizeText = findViewById(R.id.image_size);// to display the image size
        notice = findViewById(R.id.notice);// displays a notice
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// necessary for taking picture from camera

        option13 = findViewById(R.id.option13);
        option7 = findViewById(R.id.option7);
        option9 = findViewById(R.id.option9);
        option10 = findViewById(R.id.option10);
        option11 = findViewById(R.id.option11);
        option12 = findViewById(R.id.option12);
        option14 = findViewById(R.id.option14);

        notice.setText("Documents Already Uploaded Are Shown Disabled");

        ok = findViewById(R.id.submit);
        string = "Image Quality: ";

        hSeek = findViewById(R.id.simpleSeekbar); // to get maximum seekbar quality

        // The 0 to 100 range is used directly as the JPEG quality in compressPhoto. The start
        // value of 50 matches the label text set below.
        hSeek.setMax(100);
        hSeek.setProgress(50);

        seekBarStatus = findViewById(R.id.quality_status);
        seekBarStatus.setText(string + "50" + "%");

        // Every creation of this screen replaces the shared static upload list with an empty one.
        FirstLoginActivity2.uploadList = new ArrayList<String>();



        // All options start unchecked and disabled until a list of permitted types is applied.
        enableOptions(new ArrayList<String>());

        hSeek.setOnSeekBarChangeListener(new ResolutionSeekBarListener(this, defaultMode));

        camera.setOnClickListener(new ClickActionListener(this,photoIntent, defaultMode));

        ok.setOnClickListener(new PhotoClickListener(this,2));

        option7.setOnClickListener(new PhotoClickListener(this,3));
        option9.setOnClickListener(new PhotoClickListener(this,4));
        option10.setOnClickListener(new PhotoClickListener(this,5));
        option11.setOnClickListener(new PhotoClickListener(this,6));
        option12.setOnClickListener(new PhotoClickListener(this,7));
        option13.setOnClickListener(new PhotoClickListener(this,8));
        // Options 7 to 13 use modes 3 to 8, while option 14 uses defaultMode 0.
        option14.setOnClickListener(new PhotoClickListener(this,defaultMode));

        preview.setOnClickListener(new PhotoClickListener(this,1));


        // If this task's result enables options, it has to run after the empty enableOptions call
        // above, or that call would disable them again.
        new AgentHttpTask(this, this,0).execute(new String[]{"","", "getList"});

    }

    // section 2--- On result----------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For codes 100 and 50 the crop is launched only after a capture that was not cancelled.
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                if (resultCode == RESULT_CANCELED) {
                    break;
                }
                try {

                    cropPhoto(requestCode);

                } catch (Exception e) {
                    Toast.makeText(this, "Please crop the photo", Toast.LENGTH_SHORT).show();
                }

                break;
            case PHOTO_EDITOR_ACTIVITY_REQUEST:
                // A result code of 0 is RESULT_CANCELED, so a cancelled crop leaves the file as it
                // was.
                if (resultCode != 0) {// When the user presses okay in photo editor
                    try {
                        // The quality is read when the crop returns, so moving the seekbar later
                        // does not re-encode the file.
                        int quality = hSeek.getProgress(); // get quality from the seekbar

                        compressPhoto(photoFile, quality);

                        showPreview(photoFile);

                    } catch (Exception e) {
                        Toast.makeText(this, "Please crop the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                if (requestCode == 50 && resultCode != RESULT_CANCELED) {
                    try {

                        cropPhoto(requestCode);

                    } catch (Exception e) {
                        Toast.makeText(this, "Please crop the photo", Toast.LENGTH_SHORT).show();
                    }

                }

        }

    }



    //section 4--- Class specific functions--------------------------------------------------------------------------------------------------------------------------

    /**
     * This method will re-encode an image file as JPEG with modified quality, writing it back to the same file.
     *
     * @param file       The input image file to be compressed.
     * @param resolution The JPEG quality for compression.
     */
    public final void compressPhoto(File file, int resolution) {
        // If the file cannot be decoded, the bitmap is null and the next line throws. The caller's
        // catch then shows a toast.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()); // Get the bitmap file
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); // Create a new ByteArrayOutputStream
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos); // Compress the bitmap
        InputStream inputStream = new ByteArrayInputStream(baos.toByteArray()); // Create an inputstream
        Bitmap bitmap2 = BitmapFactory.decodeStream(inputStream); // Decode the compressed bitmap

        // Opening the stream truncates the file first, so an IOException part way through leaves a
        // partial or empty file. It is thrown on, so the caller shows its toast, not a preview.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap2.compress(Bitmap.CompressFormat.JPEG, resolution, out); // Write the photo with the chosen quality
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        // The uri is rebuilt for the same file after the rewrite.
        photoUri = FileProvider.getUriForFile(this, "com.briravex.agentrecruitmentportal.fileprovider", file);
    }


    /**
     * The name is the shared prefix + "_IMG_" + code + ".jpg" in the app files dir, so the same
     * code always maps to the same file and a new capture overwrites it.
     */
    public final File buildPhotoFile(String code) {
        File filesDir = getFilesDir();
        File photoFile = new File(filesDir, FirstLoginActivity2.fileNamePrefix + "_IMG_" + code + ".jpg");

        return photoFile;
    }

    /**
     * This will return the type of the document option selected as an integer.
     *
     * @return The selected option as integer otherwise -1 if no option has been selected.
     */
    public final int getSelectedOption() {
        // The option's label must begin with its number followed by "-", so "11-..." gives 11. A
        // label without a leading number throws NumberFormatException.
        int selectedId = choiceForm.getCheckedRadioButtonId();

        if (selectedId == -1) {
            return -1;
        } else {
            // Get the radio button with specific id
            RadioButton getOption = findViewById(selectedId);

            @SuppressLint("WrongConstant") String option = getOption.getText().toString();
            String[] optionts = option.split("-");

            return Integer.parseInt(optionts[0]);
        }
    }


    /**
     * This method initialises the process of cropping any image gien withing the mediastore. The crop output size
     * depends on the request code.
     *
     */
    public final void cropPhoto(int requestCode) {
        // Both sizes keep the 7:9 aspect set below: 700x900 is 100 per unit and 490x630 is 70 per
        // unit.
        int outputX = 700, outputY = 900;
        if (requestCode == 50) {
            outputX = 490;
            outputY = 630;
        }


        try {  // call the standard crop action intent (the user device may not support it)
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            cropIntent.setDataAndType(photoUri, "image/*");
            // set crop properties
            cropIntent.putExtra("crop", "true");
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 7);
            cropIntent.putExtra("aspectY", 9);
            // indicate output X and Y
            cropIntent.putExtra("outputX", outputX);
            cropIntent.putExtra("outputY", outputY);

            // The crop app needs read access to load the photo and write access to overwrite it
            // through the same uri.
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, PHOTO_EDITOR_ACTIVITY_REQUEST);
        }
        // respond to users whose devices do not support the crop action
        catch (Exception anfe) {
            // display an error message
            String errorMessage = "Whoops - your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }

    }


    /**
     * This will uncheck and disable all the options, then enable the ones in the list.
     */
    public final void enableOptions(ArrayList<String> list) {
        // Clearing the checks and disabling everything first means that only the types in this
        // call stay enabled. An empty list leaves every option disabled.
        option7.setChecked(false);
        option9.setChecked(false);
        option10.setChecked(false);
        option11.setChecked(false);
        option12.setChecked(false);
        option13.setChecked(false);
        option14.setChecked(false);

        option7.setEnabled(false);
        option9.setEnabled(false);
        option10.setEnabled(false);
        option11.setEnabled(false);
        option12.setEnabled(false);
        option13.setEnabled(false);
        option14.setEnabled(false);

        // Entries are compared as exact strings. Unknown values are ignored and duplicates have no
        // extra effect.
        for (String type : list) {
            if (type.equals("7")) {
                option7.setEnabled(true);
            }

            if (type.equals("9")) {
                option9.setEnabled(true);
            }

            if (type.equals("10")) {
                option10.setEnabled(true);
            }

            if (type.equals("11")) {
                option11.setEnabled(true);
            }


            if (type.equals("12")) {
                option12.setEnabled(true);

            }

            if (type.equals("13")) {
                option13.setEnabled(true);

            }

            if (type.equals("14")) {
                option14.setEnabled(true);

            }
        }
    }

    /**
     * This will display the thumbnail preview of the file to be uploaded.
     *
     * @param file The file to be displayed as preview.
     */
    public final void showPreview(File file) {
        if (file != null && file.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()); // Set the image to preview
                preview.setImageBitmap(bitmap);
                previewFile = file;

                // The size is whole KB plus 1, so 100 bytes shows 1 KB and 2048 bytes shows 3 KB.
                int currentsize = 1 + (int) (file.length() / 1024.0f);

                if (getSelectedOption() != 11) {
                    getSelectedOption();
                }

                sizeText.setText("Size: " + currentsize + " KB");
            } catch (Throwable e) {
                // Any Throwable lands here and deletes the file, including a label that fails to
                // parse in getSelectedOption or a decode that runs out of memory.
                file.delete();
                Toast.makeText(this, "Somethings wrong with the image. It has been deleted", Toast.LENGTH_LONG).show();
            }
        } else {
            // A null or missing file clears the preview, but previewFile keeps its previous value.
            preview.setImageDrawable(null);
            sizeText.setText("0 KB");
        }
    }

}

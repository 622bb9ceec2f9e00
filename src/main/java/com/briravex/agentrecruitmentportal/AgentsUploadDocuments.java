package com.briravex.agentrecruitmentportal;

import app.listeners.AgentHttpTask;
import app.listeners.ClickActionListener;
import app.listeners.DocumentClickListener;
import app.listeners.ResolutionSeekBarListener;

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

import base.ActivityHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * Same capture and crop flow as AgentsUploadClickPhoto, except that the crop size comes from a
 * five-step seekbar, nothing is re-encoded, and sizeOk records whether the file is within the
 * limit.
 */
public class AgentsUploadDocuments extends ActivityHolder {

    // section 0--------inentialisation---------------------

    // defaults

    public static final int defaultMode=0;

    // buttons

    public ImageView preview; // The imageview to preview the image just clicked
    public Button upload; // button to submit the list.
    public String selectedLabel;
    public RadioGroup mainerGroup; // The radio group of document options

    public RadioButton option7;
    public RadioButton option9;
    public RadioButton option10;

    public RadioButton option11;
    public RadioButton option12;
    public RadioButton option13;

    public RadioButton option14;
    public ImageButton cameraButton;

    // Actions
    public File photoFile; // The file in which the image will be stored

    public File previewFile; // The file currently shown in the preview

    /**
     * Set to false here before any read. It becomes true only when showPreview finds an existing
     * file within the limit for the selected option.
     */
    public Boolean sizeOk;

    public SeekBar resolution;

    public TextView qualityLabel;
    public TextView sizeLabel;

    public TextView noticeText;
    public Uri photoUri;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agents_upload_documents);

        this.getTitleBar().setTitleText("Upload Page");

        //section 1---initialising-----------------------------------------------------------------------------------

        cameraButton = findViewById(R.id.camera2); // The camera button
        preview = findViewById(R.id.image_clicked2); // Shows the preview of the image
        mainerGroup = findViewById(R.id.choice_container2); // The radio group of document options

        sizeLabel = findViewById(R.id.image_size2);// to display the image size
        noticeText = findViewById(R.id.notice2);// displays a notice
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// necessary for taking picture from camera

        option13 = findViewById(R.id.option132);
        option7 = findViewById(R.id.option72);
        option9 = findViewById(R.id.option92);
        option10 = findViewById(R.id.option102);
        option11 = findViewById(R.id.option112);
        option12 = findViewById(R.id.option122);
        option14 = findViewById(R.id.option142);

        noticeText.setText("Documents Already Uploaded Are Shown Disabled");

        upload = findViewById(R.id.submit2);

        resolution = findViewById(R.id.simpleSeekbar2); // to get maximum seekbar quality
        // The progress runs from 0 to 4 and starts at 2 to match the "Medium Resolution" label.
        resolution.setMax(4);
        resolution.setProgress(2);
        qualityLabel = findViewById(R.id.quality_status2);
        qualityLabel.setText("Medium Resolution");

        FirstLoginActivity2.uploadList = new ArrayList<String>();
        sizeOk = false;

        // Listeners for adding actions

        resolution.setOnSeekBarChangeListener(new ResolutionSeekBarListener(this, 1));

        // This screen passes mode 1 to the shared listeners, where the photo screen passes
        // defaultMode 0.
        cameraButton.setOnClickListener(new ClickActionListener(this,photoIntent, 1));

        upload.setOnClickListener(new DocumentClickListener(this,2));

        option7.setOnClickListener(new DocumentClickListener(this,3));
        option9.setOnClickListener(new DocumentClickListener(this,4));
        option10.setOnClickListener(new DocumentClickListener(this,5));
        option11.setOnClickListener(new DocumentClickListener(this,6));
        option12.setOnClickListener(new DocumentClickListener(this,7));
        option13.setOnClickListener(new DocumentClickListener(this,8));
        option14.setOnClickListener(new DocumentClickListener(this,0));

        preview.setOnClickListener(new DocumentClickListener(this,1));

        enableOptions(new ArrayList<String>());



        // If this task's result enables options, it must run after the empty enableOptions call
        // above so that call does not disable them again.
        new AgentHttpTask(this,this,1).execute(new String[]{"","", "getList"});

    }

    // section 2--- On result----------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == 50 && resultCode != 0) {
                // Code 50 crops to (140 + 70p) x (180 + 90p) for progress p: p=0 gives 140x180 and
                // p=4 gives 420x540, always 7:9.
                cropPhoto((resolution.getProgress() * 70) + 140, (resolution.getProgress() * 90) + 180);


            } else if (requestCode == 1 && resultCode != 0) { // When the user presses okay in photo editor
                // Only a crop that was not cancelled is previewed. With no re-encoding, the size
                // shown is the crop output as written.
                showPreview(photoFile);


            } else if (requestCode == 100 && resultCode != 0) {
                // Code 100 crops to (210 + 70p) x (270 + 90p): p=2 gives 350x450 and p=4 gives
                // 490x630.
                cropPhoto((resolution.getProgress() * 70) + 210, (resolution.getProgress() * 90) + 270);
            }
        } catch (Exception e) {
            // A failure in any branch shows the same toast.
            Toast.makeText(this, "Please crop the photo", Toast.LENGTH_SHORT).show();
        }


    }

    //section 4--- Class specific functions--------------------------------------------------------------------------------------------------------------------------

    /**
     * This method builds a photoFile according to valid pattern and return it.
     *
     *
     * @param code Extra string that can be added if required. Can be anything.
     * @return The generated file based on proper format.
     */
    public final File buildPhotoFile(String code) {

        File filesDir = getFilesDir();
        // The naming matches the photo screen, so both screens use the same file for the same
        // code.
        File photoFile = new File(filesDir, FirstLoginActivity2.fileNamePrefix + "_IMG_" + code + ".jpg");

        return photoFile;
    }

    /**
     * This will return the type of the document option selected as an integer.
     *
     * @return The selected option as integer otherwise -1 if no option has been selected.
     */
    public final int getSelectedOption() {
        int choice = mainerGroup.getCheckedRadioButtonId();

        if (choice == -1) {
            return -1;
        } else {
            String option = ((RadioButton) findViewById(choice)).getText().toString();
            String[] optionts = option.split("-");
            // The label must start with its number and "-". Otherwise parseInt throws.
            return Integer.parseInt(optionts[0]);
        }

    }

    /**
     * This method initialises the process of cropping any image gien withing the mediastore, with the given
     * output size.
     *
     */
    public final void cropPhoto(int hsize, int vsize) {

        // The callers always pass sizes in 7:9 to match aspectX and aspectY.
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
            cropIntent.putExtra("outputX", hsize);
            cropIntent.putExtra("outputY", vsize);

            // The crop app needs read and write access through photoUri to load the photo and
            // overwrite it.
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, 1);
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
        // Every option is reset, then only the exact strings "7" to "14" in the list enable one.
        // An empty list leaves all disabled.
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

                // The size is whole KB plus 4. For example, 46,080 bytes shows 49 KB, which passes
                // for options 11 and 12, while 47,104 bytes shows 50 KB, which fails.
                int currentsize = 4 + (int) (file.length() / 1024.0f);

                // Options 11 and 12 allow at most 49 shown KB and every other option allows 99.
                // With no option selected (-1), the 99 limit applies.
                if (getSelectedOption() == 11 || getSelectedOption() == 12) {
                    if (currentsize > 49) {
                        sizeOk = false;
                    } else {
                        sizeOk = true;
                    }

                } else {
                    if (currentsize > 99) {
                        sizeOk = false;
                    } else {
                        sizeOk = true;
                    }
                }

                sizeLabel.setText("Size: " + currentsize + " KB");
            } catch (Throwable e) {
                // The file is deleted, but sizeOk keeps the value it had before this call.
                file.delete();
                Toast.makeText(this, "Somethings wrong with the image. It has been deleted", Toast.LENGTH_LONG).show();
            }
        } else {
            // With no file there is nothing to upload, so sizeOk is cleared.
            preview.setImageDrawable(null);
            sizeLabel.setText("0 KB");
            sizeOk = false;
        }
    }

}

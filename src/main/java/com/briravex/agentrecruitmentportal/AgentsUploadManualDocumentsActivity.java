/*
 * Lets the user choose a document type, pick an image, crop it to a 7:9 shape sized by the quality
 * seek bar, and show the result with its size and a pass flag. pickImage fixes documentId and
 * tempFile, then the picker returns under code 150. onActivityResult copies the chosen file into
 * tempFile, exposes it through a FileProvider URI and starts the crop under code 1, and the crop
 * writes its output over that same file. When the crop returns, showImage reads tempFile, stores
 * it in savedFile and sets acceptable from the size limit for the chosen document. Listener
 * objects built in onCreate call back into these public members.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.AgentHttpTask;
import app.listeners.ManualDocumentClickListener;
import app.listeners.ResolutionSeekBarListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class AgentsUploadManualDocumentsActivity extends ActivityHolder {

    /**
     * Holds the copy of the picked image and is also where the crop writes its output. pickImage
     * sets it, so a picker result must always follow a pickImage call.
     */
    public File tempFile;

    public File photoFile;

    public String documentId;

    /**
     * Last image shown by showImage; it is set only when decoding and displaying it did not throw.
     */
    public File savedFile;

    public ImageButton chooseImageButton;

    public ImageView imageSourceView;

    /**
     * Content URI for tempFile, given to the crop activity as both its input and its output.
     */
    public Uri imageUri;

    public RadioGroup documentRadioGroup;

    public TextView imageSizeTextView;

    public SeekBar qualitySeekBar;

    public TextView notesTextView;

    /**
     * True only when the last shown image was within the size limit for its document type. It is
     * reset to false in onCreate and whenever no image is shown.
     */
    public boolean acceptable;

    public TextView qualityText;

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
     * Copies sourceFile over destFile through channels, transferring source.size() bytes from
     * offset 0. If sourceFile does not exist, it returns without error and leaves destFile
     * untouched. Both channels are closed in the finally block even when the copy throws.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!sourceFile.exists()) {
            return;
        }

        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            if (destination != null && source != null) {
                destination.transferFrom(source, 0, source.size());
            }
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            // Code 150 is the picker started in pickImage, and any result other than a cancel goes
            // on. With null data the copy is skipped, and the earlier imageUri is cropped again.
            if (requestCode == 150 && resultCode != RESULT_CANCELED) {
                String path = "";
                if (data != null) {
                    Uri uri = data.getData();
                    // The file path comes from the media DATA column of a content resolver query.
                    // When the query gives no cursor, the URI path is used as the file path.
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);

                    if (cursor == null) {
                        path = uri.getPath();
                    } else {
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        path = cursor.getString(idx);
                        cursor.close();
                    }
                    // The chosen file is copied into tempFile so that the crop reads and writes a
                    // copy reachable through the app's FileProvider, not the source file.
                    File file = new File(path);
                    try {
                        copyFile(file, tempFile);
                        imageUri = FileProvider.getUriForFile(this, "com.briravex.agentrecruitmentportal.fileprovider", tempFile);
                    } catch (IOException e) {
                        Toast.makeText(this, "Please pick the image again", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                // Progress runs from 0 to 4. Both sides scale with it in a 70:90 ratio to keep the
                // 7:9 crop aspect; for example, progress 2 gives 140 and 180 before the offset is
                // added.
                int per = qualitySeekBar.getProgress();
                int hei = 70 * per;
                int wid = 90 * per;
                // Documents 11 and 12 get a smaller base: at progress 2 their crop is 280 by 360,
                // against 350 by 450 for other documents. Both branches pass the 70-based value as
                // outputX and the 90-based value as outputY.
                if (getSelectedDocumentId() == 11 || getSelectedDocumentId() == 12) {
                    hei = hei + 140;
                    wid = wid + 180;
                    startCrop(hei, wid);

                } else {
                    hei = hei + 210;
                    wid = wid + 270;
                    startCrop(hei, wid);
                }
            } else {
                try {
                    // Code 1 is the crop started in startCrop. Its output went to imageUri, so
                    // tempFile now holds the cropped image.
                    if (requestCode == 1) {
                        if (resultCode != RESULT_CANCELED) {
                            showImage(tempFile);
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Please crop the photo", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Please crop the photo", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agents_upload_manual_documents);
        getTitleBar().setTitleText("Upload Page");

        chooseImageButton = findViewById(R.id.choseImageBtn);
        imageSourceView = findViewById(R.id.imageView);
        documentRadioGroup = findViewById(R.id.radioGroupTypeOfDocument);
        imageSizeTextView = findViewById(R.id.textViewImageSize);
        notesTextView = findViewById(R.id.textViewNotes);
        qualitySeekBar = findViewById(R.id.seekBar);
        // Five quality steps, 0 to 4, starting at the middle step to match the Medium Resolution
        // label set below.
        qualitySeekBar.setMax(4);
        qualitySeekBar.setProgress(2);
        radioDocument13 = findViewById(R.id.radioButtonDocument13);
        radioDocument7 = findViewById(R.id.radioButtonDocument7);
        radioDocument9 = findViewById(R.id.radioButtonDocument9);
        radioDocument10 = findViewById(R.id.radioButtonDocument10);
        radioDocument11 = findViewById(R.id.radioButtonDocument11);
        radioDocument12 = findViewById(R.id.radioButtonDocument12);
        radioDocument14 = findViewById(R.id.radioButtonDocument14);
        notesTextView.setText("Documents Already Uploaded Are Shown Disabled");
        submitButton = findViewById(R.id.submit);
        qualityText = findViewById(R.id.textViewQualityMSG);

        qualityText.setText("Medium Resolution");

        // Resets the shared static document list on FirstLoginActivity2 each time this screen is
        // created.
        FirstLoginActivity2.documentList = new ArrayList<String>();

        acceptable = false;

        // the number passed to each listener selects the action it performs
        qualitySeekBar.setOnSeekBarChangeListener(new ResolutionSeekBarListener(this, 2));

        chooseImageButton.setOnClickListener(new ManualDocumentClickListener(this, 2));

        submitButton.setOnClickListener(new ManualDocumentClickListener(this, 3));

        radioDocument7.setOnClickListener(new ManualDocumentClickListener(this, 4));

        radioDocument9.setOnClickListener(new ManualDocumentClickListener(this, 5));

        radioDocument10.setOnClickListener(new ManualDocumentClickListener(this, 6));

        radioDocument11.setOnClickListener(new ManualDocumentClickListener(this, 7));

        radioDocument12.setOnClickListener(new ManualDocumentClickListener(this, 8));

        radioDocument13.setOnClickListener(new ManualDocumentClickListener(this, 9));

        radioDocument14.setOnClickListener(new ManualDocumentClickListener(this, 0));

        imageSourceView.setOnClickListener(new ManualDocumentClickListener(this, 1));

        // An empty list leaves every document button unchecked and disabled before the getList
        // request is sent.
        setDocumentsEnabled(new ArrayList<String>());
        AgentHttpTask serverTask = new AgentHttpTask(this, this, 2);
        serverTask.execute("", "", "getList");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result of request 500 is checked, and a grant goes straight on to
        // picking an image.
        if (requestCode == 500 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                Toast.makeText(this, "You have to grant the permissions to use the App", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void showImage(File imageFile) {
        if (imageFile != null && imageFile.exists()) {
            try {
                Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getPath());
                imageSourceView.setImageBitmap(myBitmap);
                savedFile = imageFile;
                // Size in KB is the byte count divided by 1024, truncated, plus 4. For example,
                // 46,080 bytes gives 45 + 4 = 49 KB.
                int fileSize = (int) ((float) imageFile.length() / (float) 1024) + 4;
                // Documents 11 and 12 pass at 49 KB or less, and all others pass at 99 KB or less.
                // So a 60 KB image passes for document 7 but not for document 11.
                if (getSelectedDocumentId() == 11 || getSelectedDocumentId() == 12) {
                    if (fileSize > 49) {
                        acceptable = false;
                    } else {
                        acceptable = true;
                    }

                } else {
                    if (fileSize > 99) {
                        acceptable = false;
                    } else {
                        acceptable = true;
                    }

                }
                imageSizeTextView.setText("Size: " + fileSize + " KB");
            } catch (Throwable exp) {
                imageFile.delete();
                Toast.makeText(this, "Somethings wrong with the image. It has been deleted", Toast.LENGTH_LONG).show();
            }
        } else {
            // A null or missing file clears the preview, shows 0 KB and marks the image as not
            // acceptable.
            imageSourceView.setImageDrawable(null);
            imageSizeTextView.setText("0 KB");
            acceptable = false;
        }
    }

    /**
     * Builds AgentRec/Image/<userId>_IMG_<documentId>.jpg under external storage and creates the
     * directories when they are absent; the file itself is not created. The same id always maps to
     * the same file, so a new pick for a document overwrites its earlier image.
     */
    public final File getImageFile(String documentId) {
        File imgFile = null;
        File externalStorage = Environment.getExternalStorageDirectory();

        File af_directory = new File(externalStorage, "AgentRec/Image");

        if (!af_directory.exists()) {
            af_directory.mkdirs();
        }
        imgFile = new File(af_directory.getAbsolutePath(), FirstLoginActivity2.userId + "_IMG_" + documentId + ".jpg");
        return imgFile;
    }

    public final void pickImage() {
        // With no document selected this is -1 and nothing is started. The selection made here
        // decides which file the picked image lands in.
        int documentId = getSelectedDocumentId();
        if (documentId == -1) {

            Toast.makeText(this, "Please select a document id to take photo", Toast.LENGTH_SHORT).show();
            return;
        }
        this.documentId = Integer.toString(documentId);
        tempFile = getImageFile(this.documentId);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chooser shows the GET_CONTENT picker first and offers the media-store PICK intent as
        // an extra initial choice; both are limited to images.
        Intent intent1 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent1.setType("image/*");
        Intent chooserIntent = Intent.createChooser(intent, "Select Image");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intent1});
        this.startActivityForResult(chooserIntent, 150);
    }

    public final int getSelectedDocumentId() {
        // Returns -1 when no button in the group is checked. Otherwise it parses the label prefix,
        // so a label that does not start with an integer before the first "-" throws
        // NumberFormatException.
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
     * x becomes outputX and y becomes outputY, with a fixed 7:9 aspect. The result is written back
     * to imageUri, which is why both read and write grants are added. A device with no activity
     * for this action ends in the catch with a toast.
     */
    public final void startCrop(int x, int y) {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            cropIntent.setDataAndType(imageUri, "image/*");
            // set crop properties
            cropIntent.putExtra("crop", "true");
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 7);
            cropIntent.putExtra("aspectY", 9);
            // indicate output X and Y
            cropIntent.putExtra("outputX", x);
            cropIntent.putExtra("outputY", y);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropIntent.putExtra("output", imageUri);
            startActivityForResult(cropIntent, 1);
        } catch (Exception e) {
            // respond to users whose devices do not support the crop action
            Toast toast = Toast.makeText(this, "There's some problem with the cropping action!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Unchecks and disables all seven document buttons, then enables only those whose id string
     * appears in documentIdsDone. Unknown ids and duplicates have no further effect, and an empty
     * list leaves every button disabled.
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

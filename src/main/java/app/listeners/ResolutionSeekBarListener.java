package app.listeners;

import android.widget.SeekBar;

import base.ActivityHolder;

import com.briravex.agentrecruitmentportal.AgentsUploadClickPhoto;
import com.briravex.agentrecruitmentportal.AgentsUploadDocuments;
import com.briravex.agentrecruitmentportal.AgentsUploadManualDocumentsActivity;
import com.briravex.agentrecruitmentportal.AgentsUploadPickFromGalleryActivity;
import com.briravex.agentrecruitmentportal.SelfTestActivity;

import org.json.JSONException;

/**
 * Seek bar listener shared by several activities, dispatched on {@code mode}:
 *
 * <ul>
 *   <li>0 – {@link AgentsUploadClickPhoto}: shows {@code string + progress + "%"}.</li>
 *   <li>1 – {@link AgentsUploadDocuments}: maps progress 0‑4 to a named resolution label.</li>
 *   <li>2 – {@link AgentsUploadManualDocumentsActivity}: maps progress 0‑4 to a named resolution label.</li>
 *   <li>3 – {@link AgentsUploadPickFromGalleryActivity}: shows {@code qualityValueMSG + progress + "%"}.</li>
 *   <li>otherwise – {@link SelfTestActivity}: shows question {@code progress + 1}.</li>
 * </ul>
 */
public final class ResolutionSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    // ── fields ───────────────────────────────────────────────────────────────────────────
    public final int mode;
    public final ActivityHolder target;

    public ResolutionSeekBarListener(ActivityHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The mode is fixed at construction, and each branch casts target to its own activity
        // type. A target of any other type throws ClassCastException on the first progress change.
        switch (mode) {

            case 0: {
                AgentsUploadClickPhoto target = (AgentsUploadClickPhoto) this.target;
                // The label is built by plain concatenation. If string were "Quality " and
                // progress 75, it would read "Quality 75%".
                target.seekBarStatus.setText(target.string + progress + "%");
                break;
            }

            case 1: {
                AgentsUploadDocuments target = (AgentsUploadDocuments) this.target;
                // Only progress 0 to 4 has a label. Any other value leaves the current text
                // unchanged.
                if (progress == 0) target.qualityLabel.setText("Very Low Resolution");
                else if (progress == 1) target.qualityLabel.setText("Low Resolution");
                else if (progress == 2) target.qualityLabel.setText("Medium Resolution");
                else if (progress == 3) target.qualityLabel.setText("High Resolution");
                else if (progress == 4) target.qualityLabel.setText("Very High Resolution");
                break;
            }

            case 2: {
                AgentsUploadManualDocumentsActivity target = (AgentsUploadManualDocumentsActivity) this.target;
                // This is the same 0 to 4 mapping as mode 1, but it writes to qualityText instead
                // of qualityLabel.
                if (progress == 0) target.qualityText.setText("Very Low Resolution");
                else if (progress == 1) target.qualityText.setText("Low Resolution");
                else if (progress == 2) target.qualityText.setText("Medium Resolution");
                else if (progress == 3) target.qualityText.setText("High Resolution");
                else if (progress == 4) target.qualityText.setText("Very High Resolution");
                break;
            }

            case 3: {
                AgentsUploadPickFromGalleryActivity target = (AgentsUploadPickFromGalleryActivity) this.target;
                // Here qualityValueMSG is the prefix and qualityTextView is the view, as string and
                // seekBarStatus are in mode 0.
                target.qualityTextView.setText(target.qualityValueMSG + progress + "%");
                break;
            }

            default: {
                SelfTestActivity target = (SelfTestActivity) this.target;
                // Progress is zero-based and questions are one-based, so progress 0 shows question
                // 1.
                target.currentQuestion = progress + 1;
                // currentQuestion is already updated before this call. If showQuestion throws
                // JSONException, the new number stays set and no exception reaches the seek bar.
                try {
                    target.showQuestion(target.currentQuestion);
                } catch (JSONException ignored) {
                }
                break;
            }
        }
    }

    // -------------------------------------------------------------------------------------
    // no-op start/stop tracking
    // -------------------------------------------------------------------------------------

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // intentionally empty
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // intentionally empty
    }
}

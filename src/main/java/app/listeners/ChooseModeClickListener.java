/*
 * Routes taps on the upload mode chooser. Variant 0 starts the photo-capture screen, and every
 * other variant starts the gallery picker. Each screen is launched from the chooser activity held
 * at construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.briravex.agentrecruitmentportal.AgentsUploadChooseMode;
import com.briravex.agentrecruitmentportal.AgentsUploadClickPhoto;
import com.briravex.agentrecruitmentportal.AgentsUploadPickFromGalleryActivity;

public final class ChooseModeClickListener implements View.OnClickListener {
    public final int variant;
    public final AgentsUploadChooseMode chooser;

    public ChooseModeClickListener(AgentsUploadChooseMode agentsUploadChooseMode, int variant) {
        this.variant = variant;
        this.chooser = agentsUploadChooseMode;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.variant) {
            case 0: {
                AgentsUploadChooseMode agentsUploadChooseMode = this.chooser;
                agentsUploadChooseMode.startActivity(new Intent(agentsUploadChooseMode, AgentsUploadClickPhoto.class));
                return;
            }
            // Any value other than 0 lands here, so an unexpected variant still opens the gallery
            // picker rather than doing nothing.
            default: {
                AgentsUploadChooseMode agentsUploadChooseMode = this.chooser;
                agentsUploadChooseMode.startActivity(new Intent(agentsUploadChooseMode, AgentsUploadPickFromGalleryActivity.class));
                return;
            }
        }
    }
}

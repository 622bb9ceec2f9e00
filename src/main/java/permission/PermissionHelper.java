/*
 * Two static calls: checkPermission asks the Context about WRITE_EXTERNAL_STORAGE for this app's
 * process, and requestPermissions opens the system prompt for whatever list the caller gives.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Checks and asks for the storage permission that the upload screens need before picking an
 * image. The answer to a request arrives in the activity's onRequestPermissionsResult with
 * request code 500.
 */
public final class PermissionHelper {

    /**
     * @return PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED for the
     * storage permission, the first one the screens request.
     */
    public static int checkPermission(Context context) {
        // Passing the app's own process and user ids checks the app itself rather than a calling
        // process.
        return context.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());
    }

    /**
     * Asks the user for the given permissions. Before Android 6 they are granted at install time,
     * so there is nothing to ask.
     */
    public static void requestPermissions(Activity activity, String[] permissions) {
        // Activity.requestPermissions exists only from API 23, so the check also keeps older
        // devices from calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, 500);
        }
    }
}

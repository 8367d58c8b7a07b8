/*
 * Stand-in for the "UpdateAppUtils" library (class util.UpdateAppUtils), which is not served:
 * only the builder calls SettingsActivity makes. update() shows the new version's dialog when the
 * server's version code is above the app's own; "立即更新" opens the APK address in a viewer
 * (the host cannot download and install an APK). A forced update's dialog can't be cancelled.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class UpdateAppUtils {
    private final Activity activity;
    private int serverVersionCode;
    private String serverVersionName = "";
    private boolean isForce;
    private String updateInfo = "";
    private String apkPath = "";
    private int downloadBy;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionCode(int code) {
        serverVersionCode = code;
        return this;
    }

    public UpdateAppUtils serverVersionName(String name) {
        serverVersionName = name;
        return this;
    }

    public UpdateAppUtils isForce(boolean force) {
        isForce = force;
        return this;
    }

    public UpdateAppUtils updateInfo(String info) {
        updateInfo = info;
        return this;
    }

    public UpdateAppUtils apkPath(String path) {
        apkPath = path;
        return this;
    }

    /** How the APK is fetched; the stand-in always hands the address to a viewer. */
    public UpdateAppUtils downloadBy(int by) {
        downloadBy = by;
        return this;
    }

    public void update() {
        try {
            if (serverVersionCode <= activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + serverVersionName)
                .setMessage(updateInfo)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath)));
                    }
                });
        if (!isForce) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}

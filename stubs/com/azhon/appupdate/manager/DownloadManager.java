// Stands in for azhon AppUpdate (com.azhon.appupdate), which no registry here serves: when the offered version
// code is above the installed one, shows the update dialog; "升级" downloads the APK from apkUrl into the app's
// files (progress on the button). A forced upgrade has no cancel button and cannot be dismissed.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;

import com.azhon.appupdate.listener.OnButtonClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private final Builder b;

    private DownloadManager(Builder builder) {
        b = builder;
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl, apkName, apkVersionName, apkSize, apkDescription;
        private int smallIcon, apkVersionCode;
        private boolean forcedUpgrade, enableLog;
        private OnButtonClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String url) { apkUrl = url; return this; }

        public Builder apkName(String name) { apkName = name; return this; }

        public Builder smallIcon(int icon) { smallIcon = icon; return this; }

        public Builder apkVersionCode(int code) { apkVersionCode = code; return this; }

        public Builder apkVersionName(String name) { apkVersionName = name; return this; }

        public Builder apkSize(String size) { apkSize = size; return this; }

        public Builder apkDescription(String description) { apkDescription = description; return this; }

        public Builder forcedUpgrade(boolean forced) { forcedUpgrade = forced; return this; }

        public Builder enableLog(boolean enable) { enableLog = enable; return this; }

        public Builder onButtonClickListener(OnButtonClickListener l) { listener = l; return this; }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }

    private void log(String msg) {
        if (b.enableLog) Log.d("AppUpdate", msg);
    }

    private long installedVersionCode() {
        try {
            return b.activity.getPackageManager().getPackageInfo(b.activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void download() {
        if (b.apkVersionCode <= installedVersionCode()) {
            log("version " + b.apkVersionCode + " is not newer than the installed one");
            return;
        }
        AlertDialog.Builder ab = new AlertDialog.Builder(b.activity)
                .setTitle("发现新版本 " + (b.apkVersionName == null ? "" : b.apkVersionName))
                .setMessage((b.apkSize == null ? "" : "新版本大小：" + b.apkSize + "M\n\n")
                        + (b.apkDescription == null ? "" : b.apkDescription))
                .setCancelable(!b.forcedUpgrade)
                .setPositiveButton("升级", null);
        if (b.smallIcon != 0) ab.setIcon(b.smallIcon);
        if (!b.forcedUpgrade) ab.setNegativeButton("取消", (d, w) -> {
            if (b.listener != null) b.listener.onButtonClick(OnButtonClickListener.CANCEL);
        });
        AlertDialog dialog = ab.create();
        dialog.show();
        Button upgrade = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        upgrade.setOnClickListener(v -> {
            if (b.listener != null) b.listener.onButtonClick(OnButtonClickListener.UPGRADE);
            upgrade.setEnabled(false);
            // Progress is shown only on this button, and the download runs on a plain thread.
            // AppUpdate by default downloads in a service and shows its progress in a notification
            // that uses the small icon.
            new Thread(() -> fetch(dialog, upgrade)).start();
        });
    }

    private void fetch(AlertDialog dialog, Button upgrade) {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = b.activity.getExternalFilesDir(null);
        File apk = new File(dir != null ? dir : b.activity.getFilesDir(), b.apkName);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(b.apkUrl).openConnection();
            long total = conn.getContentLengthLong(), done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    main.post(() -> upgrade.setText("下载中 " + percent + "%"));
                }
            } finally {
                conn.disconnect();
            }
            // Here the APK is only saved. Nothing starts its installation, whereas AppUpdate by
            // default opens the install page once the download has finished.
            log("downloaded " + apk);
            main.post(() -> {
                upgrade.setText("下载完成");
                if (!b.forcedUpgrade) dialog.dismiss();
            });
        } catch (Exception e) {
            log("download failed: " + e);
            apk.delete();
            main.post(() -> {
                upgrade.setText("重新下载");
                upgrade.setEnabled(true);
            });
        }
    }
}

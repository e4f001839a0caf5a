/*
 * Mutable holder of update details: versionCode, minVersion, forcedVersion and updateType as ints,
 * plus versionName, webUrl, downloadUrl, apkSize and updateDes as text. Every setter stores its
 * argument unchanged, so the ints read 0 and the strings read null until set.
 */
package com.bratemex.data;

public class UpdateBean {
    private int versionCode;
    private String versionName;
    /**
     * The three version ints are independent fields; nothing here orders them or compares them
     * with versionCode, so any such check falls to the code that reads them.
     */
    private int minVersion;
    private int forcedVersion;
    private int updateType;
    private String webUrl;
    private String downloadUrl;
    /**
     * apkSize is a String, so a size is kept exactly as given and has to be parsed before any
     * numeric comparison.
     */
    private String apkSize;
    private String updateDes;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public int getForcedVersion() {
        return forcedVersion;
    }

    public void setForcedVersion(int forcedVersion) {
        this.forcedVersion = forcedVersion;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getApkSize() {
        return apkSize;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public void setUpdateDes(String updateDes) {
        this.updateDes = updateDes;
    }
}

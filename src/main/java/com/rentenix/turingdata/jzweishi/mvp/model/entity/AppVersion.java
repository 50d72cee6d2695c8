package com.rentenix.turingdata.jzweishi.mvp.model.entity;

/**
 * The newest app version, sent by the version check; the caller compares it with its own.
 */
public class AppVersion {

    /**
     * versionNo : 1.2.0
     * updateDesc : 修复已知问题
     * instPkgName : https://downloads.example/apk/app.apk
     * isCompulsory : 0
     */

    private String versionNo;
    private String updateDesc;
    private String instPkgName;
    /**
     * "1" when the update must be installed, any other value when it may be skipped.
     */
    private String isCompulsory;

    public String getVersionNo() {
        return versionNo;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getInstPkgName() {
        return instPkgName;
    }

    public String getIsCompulsory() {
        return isCompulsory;
    }
}

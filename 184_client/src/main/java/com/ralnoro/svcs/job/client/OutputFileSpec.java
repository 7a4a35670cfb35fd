package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.content.synchronization.client.CheckinSpecifier;

import java.io.Serializable;

/**
 * Used for spec related to new output files.
 *
 */
public class OutputFileSpec implements Serializable {
    private static final long serialVersionUID = -6585706190224286471L;
    /**
     * indicates whether versioning enabled for output files, default to disabled
     */
    private boolean enableVersioningForNewFiles = false;
    /**
     * version type, default to MINOR
     */
    private CheckinSpecifier.VersionType versionType = CheckinSpecifier.VersionType.MINOR;
    /**
     * the custom version value
     */
    private String customVersionValue;

    /**
     * Keeps the defaults: versioning disabled, version type MINOR, no custom version value.
     */
    public OutputFileSpec() {
    }

    /**
     * Stores the arguments as given, so a null versionType replaces the MINOR default rather than
     * falling back to it.
     */
    public OutputFileSpec(boolean enableVersioningForNewFiles, CheckinSpecifier.VersionType versionType, String customVersionValue) {
        this.enableVersioningForNewFiles = enableVersioningForNewFiles;
        this.versionType = versionType;
        this.customVersionValue = customVersionValue;
    }

	/**
	 * flag indicates if versioning should apply to new output files
	 * @return true or false
	 */
    public boolean isEnableVersioningForNewFiles() {
        return enableVersioningForNewFiles;
    }

    /**
     * When left false, the version type and custom value are kept but are still returned by their
     * getters.
     */
    public void setEnableVersioningForNewFiles(boolean enableVersioningForNewFiles) {
        this.enableVersioningForNewFiles = enableVersioningForNewFiles;
    }

	/**
	 * version type
	 * @return the version type
	 */
    public CheckinSpecifier.VersionType getVersionType() {
        return versionType;
    }

    public void setVersionType(CheckinSpecifier.VersionType versionType) {
        this.versionType = versionType;
    }

	/**
	 * the custom version value for new output files.
	 * @return the custom version value
	 */
    public String getCustomVersionValue() {
        return customVersionValue;
    }

    /**
     * Stored independently of versionType and of the versioning flag; no check links them here.
     */
    public void setCustomVersionValue(String customVersionValue) {
        this.customVersionValue = customVersionValue;
    }
}

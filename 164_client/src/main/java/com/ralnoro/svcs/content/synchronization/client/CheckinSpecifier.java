/*
 * Holds the options for one check-in as a mutable, serializable value object: whether new files
 * get versioning, which kind of version to assign, an optional custom version string, whether
 * items stay checked out in place, and a comment. SynchronizationService.checkinAllItems takes it
 * as its specifier argument. Each constructor sets a subset of these options and leaves the rest
 * at their field defaults. The setters can change any option afterwards.
 */
package com.ralnoro.svcs.content.synchronization.client;

import java.io.Serializable;

public class CheckinSpecifier implements Serializable {

	/**
	 * Nothing here ties customVersion to CUSTOM, so any pairing of version type and custom string
	 * can be built or set.
	 */
	public static enum VersionType {
		MAJOR, MINOR, CUSTOM
	};

	private static final long serialVersionUID = -6585706190224286471L;

	/**
	 * These defaults apply to the no-arg constructor and to any overload that omits them:
	 * versioning on for new files, MAJOR versions, no checkout in place.
	 */
	private boolean enableVersioningForNewFiles = true;
	private VersionType versionType = VersionType.MAJOR;
	private boolean checkoutInPlace = false;
	private String customVersion;
	private String comment;
	
	public CheckinSpecifier() {
		super();
	}
	
	/**
	 * Overloads without customVersion or comment leave those fields null; a null versionType is
	 * stored as given, replacing the MAJOR default.
	 */
	public CheckinSpecifier(boolean enableVersioningForNewFiles,
			VersionType versionType) {
		super();
		this.enableVersioningForNewFiles = enableVersioningForNewFiles;
		this.versionType = versionType;
	}
	
	public CheckinSpecifier(boolean enableVersioningForNewFiles,
			VersionType versionType, boolean checkoutInPlace) {
		super();
		this.enableVersioningForNewFiles = enableVersioningForNewFiles;
		this.versionType = versionType;
		this.checkoutInPlace = checkoutInPlace;
	}

	public CheckinSpecifier(boolean enableVersioningForNewFiles,
			VersionType versionType, String customVersion) {
		super();
		this.enableVersioningForNewFiles = enableVersioningForNewFiles;
		this.versionType = versionType;
		this.customVersion = customVersion;
	}
	
	public CheckinSpecifier(boolean enableVersioningForNewFiles,
			VersionType versionType, String customVersion, boolean checkoutInPlace) {
		super();
		this.enableVersioningForNewFiles = enableVersioningForNewFiles;
		this.versionType = versionType;
		this.customVersion = customVersion;
		this.checkoutInPlace = checkoutInPlace;
	}

	/**
	 * Like the customVersion-only overload, this one leaves checkoutInPlace at its false default.
	 */
	public CheckinSpecifier(boolean enableVersioningForNewFiles,
			VersionType versionType, String customVersion, String comment) {
		super();
		this.enableVersioningForNewFiles = enableVersioningForNewFiles;
		this.versionType = versionType;
		this.customVersion = customVersion;
		this.comment = comment;
	}

	public CheckinSpecifier(boolean enableVersioningForNewFiles,
			VersionType versionType, String customVersion, boolean checkoutInPlace, String comment) {
		super();
		this.enableVersioningForNewFiles = enableVersioningForNewFiles;
		this.versionType = versionType;
		this.customVersion = customVersion;
		this.checkoutInPlace = checkoutInPlace;
		this.comment = comment;
	}

	public boolean isEnableVersioningForNewFiles() {
		return enableVersioningForNewFiles;
	}

	public void setEnableVersioningForNewFiles(boolean enableVersioningForNewFiles) {
		this.enableVersioningForNewFiles = enableVersioningForNewFiles;
	}

	public VersionType getVersionType() {
		return versionType;
	}

	public void setVersionType(VersionType versionType) {
		this.versionType = versionType;
	}

	public String getCustomVersion() {
		return customVersion;
	}

	public void setCustomVersion(String customVersion) {
		this.customVersion = customVersion;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean isCheckoutInPlace() {
		return checkoutInPlace;
	}

	public void setCheckoutInPlace(boolean checkoutInPlace) {
		this.checkoutInPlace = checkoutInPlace;
	}


}

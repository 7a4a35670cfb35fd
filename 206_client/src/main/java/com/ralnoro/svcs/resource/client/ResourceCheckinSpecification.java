/*
 * Holds the options a caller hands to ResourceService.checkin: whether new files in
 * versioning-enabled containers are also put under version control, which version type to apply,
 * an optional custom version string and comment, and whether the checkout is kept in place. Values
 * come from one of the overloaded constructors or are changed later through setters, and nothing
 * checks that they agree with each other. It implements Serializable, so any added field must be
 * serializable too. toString reports the settings for logging but never includes the comment.
 */
package com.ralnoro.svcs.resource.client;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Class defining a checkin specification
 */
public class ResourceCheckinSpecification implements Serializable {
    private static final long    serialVersionUID                = 1L;

    // does the checkin create new files in versioning-enabled containers
    // also to be under version control
    private boolean              enableVersioningForNewFiles     = false;

    /**
     * Stays MINOR only when the no-argument constructor is used or the setter is never called;
     * every other constructor overwrites it, with null if null is passed.
     */
    private VersionType          versionType                     = VersionType.MINOR;              // smallest version

    /**
     * Only the constructors that take a boolean after versionType or customVersion, and the
     * setter, change this from false.
     */
    private boolean              checkoutInPlace                 = false;

    /**
     * Meant to go with VersionType.CUSTOM, but any type accepts it; toString shows it only for
     * CUSTOM.
     */
    private String               customVersion;

    /**
     * Set only by the two constructors ending in a String comment, or by the setter; left null
     * otherwise.
     */
    private String               comment;

    /**
     * Defines the various version type which can be used at checkin
     */
    public enum VersionType {
        /**
         * MAJOR and MINOR name a version step, while CUSTOM relies on customVersion to supply the
         * label.
         */
        MAJOR, MINOR, CUSTOM
    }

    /**
     * Empty constructor
     */
    public ResourceCheckinSpecification() {

    }

    /**
     * Class constructor
     *
     * @param enableVersioningForNewFiles does the checkin create the file as a version-enabled resource ?
     * @param versionType the versionType for this CIN version
     */
    public ResourceCheckinSpecification(boolean enableVersioningForNewFiles, VersionType versionType) {
        super();
        // Fields not taken as parameters keep their declared defaults: checkoutInPlace false,
        // customVersion and comment null.
        this.enableVersioningForNewFiles = enableVersioningForNewFiles;
        this.versionType = versionType;
    }

    /**
     * Checkin specification constructor with checkout in place
     */
    public ResourceCheckinSpecification(boolean enableVersioningForNewFiles, VersionType versionType, boolean checkoutInPlace) {
        super();
        this.enableVersioningForNewFiles = enableVersioningForNewFiles;
        this.versionType = versionType;
        this.checkoutInPlace = checkoutInPlace;
    }

    /**
     * No check is made that customVersion is non-null when versionType is CUSTOM, or null when it
     * is not.
     */
    public ResourceCheckinSpecification(boolean enableVersioningForNewFiles, VersionType versionType, String customVersion) {
        super();
        this.enableVersioningForNewFiles = enableVersioningForNewFiles;
        this.versionType = versionType;
        this.customVersion = customVersion;
    }

    public ResourceCheckinSpecification(boolean enableVersioningForNewFiles, VersionType versionType, String customVersion, boolean checkoutInPlace) {
        super();
        this.enableVersioningForNewFiles = enableVersioningForNewFiles;
        this.versionType = versionType;
        this.customVersion = customVersion;
        this.checkoutInPlace = checkoutInPlace;
    }

    /**
     * Sets a comment but leaves checkoutInPlace false; use the five-argument constructor to set
     * both.
     */
    public ResourceCheckinSpecification(boolean enableVersioningForNewFiles, VersionType versionType, String customVersion, String comment) {
        super();
        this.enableVersioningForNewFiles = enableVersioningForNewFiles;
        this.versionType = versionType;
        this.customVersion = customVersion;
        this.comment = comment;
    }

    /**
     * Checkin specification with a custom comment and checkout in place settings
     */
    public ResourceCheckinSpecification(boolean enableVersioningForNewFiles, VersionType versionType, String customVersion, boolean checkoutInPlace, String comment) {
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

    /**
     * Returns the same field as isEnableVersioningForNewFiles, so callers using either accessor
     * style see the same value.
     */
    public boolean getEnableVersioningForNewFiles() {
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

    /**
     * Same value as isCheckoutInPlace, offered under the get prefix as well.
     */
    public boolean getCheckoutInPlace() {
        return checkoutInPlace;
    }

    /**
     * @param checkoutInPlace the checkoutInPlace to set
     */
    public void setCheckoutInPlace(boolean checkoutInPlace) {
        this.checkoutInPlace = checkoutInPlace;
    }

    @Override
    public String toString() {
        // SHORT_PREFIX_STYLE prefixes the output with the short class name, giving output such as
        // ResourceCheckinSpecification[...,versionType=CUSTOM,customVersion=2.1,enableVersioningForNewFiles=false,checkoutInPlace=true].
        ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        // Adds Object.toString, which includes the identity hash, so two specs with equal settings
        // still print differently.
        sb.appendSuper(super.toString());
        sb.append("versionType", versionType);

        // append custom version value only if it is the configured version type
        if (versionType == VersionType.CUSTOM) {
            sb.append("customVersion", customVersion);
        }

        sb.append("enableVersioningForNewFiles", enableVersioningForNewFiles);

        sb.append("checkoutInPlace", checkoutInPlace);

        return sb.toString();
    }

}

package com.ralnoro.framework.config;

import java.io.Serializable;

/**
 * The descriptive configuration of an application, as held by its software component in
 * metadata: name, vendor, product and version attributes, whether it is the default instance,
 * the applications associated with it and its history identifier.
 */
public class ApplicationConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private String vendor;
    private String vendorId;
    private String productName;
    private String productId;
    private String specVendor;
    private String specVersion;
    private String softwareVersion;
    /**
     * Boxed so the value can be unset: after setDefaultInstance(null), getDefaultInstance returns
     * null while isDefaultInstance still gives false.
     */
    private Boolean defaultInstance = Boolean.FALSE;
    /**
     * These defaults stand for "none": "" for no associated applications, "-1" for no history
     * identifier. The setters accept null, which replaces them.
     */
    private String associatedApplications = "";
    private String historyId = "-1";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSpecVendor() {
        return specVendor;
    }

    public void setSpecVendor(String specVendor) {
        this.specVendor = specVendor;
    }

    public String getSpecVersion() {
        return specVersion;
    }

    public void setSpecVersion(String specVersion) {
        this.specVersion = specVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public Boolean getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * @return true when this is the default instance of its application
     */
    public boolean isDefaultInstance() {
        // Comparing from the TRUE side tolerates a null field and counts it as false.
        return Boolean.TRUE.equals(defaultInstance);
    }

    public void setDefaultInstance(Boolean defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /**
     * @return the names of the associated applications as stored in metadata, "" when none
     */
    public String getAssociatedApplications() {
        return associatedApplications;
    }

    public void setAssociatedApplications(String associatedApplications) {
        this.associatedApplications = associatedApplications;
    }

    /**
     * @return the history identifier, "-1" when metadata holds none
     */
    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    /**
     * Only some fields are printed; description, vendor and product ids, the spec fields and the
     * associated applications are left out.
     */
    public String toString() {
        return "ApplicationConfiguration[name=" + name + ", vendor=" + vendor + ", productName="
            + productName + ", softwareVersion=" + softwareVersion + ", defaultInstance="
            + defaultInstance + ", historyId=" + historyId + "]";
    }
}

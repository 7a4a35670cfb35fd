package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * Plain serializable holder for a software component's attributes, passed whole through
 * get/setSoftwareComponentAttributes; all fields are optional.
 */
public class SoftwareComponentAttributes implements Serializable {
	private static final long serialVersionUID = -4779509866948868559L;
	private String softwareVersion = null;
	/**
	 * -1 marks a major or minor number that was never set; the no-arg constructor leaves both at
	 * -1 and all strings null.
	 */
	private int major = -1;
	private int minor = -1;
	private String vendor = null;
	private String specVersion = null;
	private String specVendor = null;
	private String vendorIdentifier = null;
	private String classIdentifier = null;
	private String productName = null;
	private String platform = null;
	private String productIdentifier = null;
	
	public SoftwareComponentAttributes() {
		
	}
	
	/**
	 * Stores each argument as given; nulls and negative numbers are accepted without checks.
	 */
	public SoftwareComponentAttributes(String softwareVersion,int major,int minor,
			String vendor,String specVersion,String specVendor,String vendorIdentifier,String classIdentifier,
			String productName,String platform,String productIdentifier) {
		this.softwareVersion = softwareVersion;
		this.major = major;
		this.minor = minor;
		this.vendor = vendor;
		this.specVersion = specVersion;
		this.specVendor = specVendor;
		this.vendorIdentifier = vendorIdentifier;
		this.classIdentifier = classIdentifier;
		this.productName = productName;
		this.platform = platform;
		this.productIdentifier = productIdentifier;
	}
	/**
	 * Joins every field in a fixed layout, printing unset strings as "null". For example, version
	 * "9.1", major 9, minor 1 and vendor "V" with everything else null give "9.1 9.1 V
	 * null/null-null  null null@null  null".
	 */
	public String toString() {
		StringBuffer str = new StringBuffer();
		// The single and double spaces between groups are part of the layout, so anything that
		// parses this text depends on them.
		str.append(
			new StringBuffer()
			.append(softwareVersion).append(" ").append(major).append(".").append(minor).append(" ").append(vendor).append("  ")
			.append(specVersion).append("/").append(specVendor).append("-").append(vendorIdentifier).append("  ")
			.append(classIdentifier).append(" ").append(productName).append("@").append(platform).append("  ")
			.append(productIdentifier).toString());
		return str.toString();
	}
	/**
	 * @return Returns the classIdentifier.
	 */
	public final String getClassIdentifier() {
		return classIdentifier;
	}
	/**
	 * @param classIdentifier The classIdentifier to set.
	 */
	public final void setClassIdentifier(String classIdentifier) {
		this.classIdentifier = classIdentifier;
	}
	/**
	 * @return Returns the major.
	 */
	public final int getMajor() {
		return major;
	}
	/**
	 * @param major The major to set.
	 */
	public final void setMajor(int major) {
		this.major = major;
	}
	/**
	 * @return Returns the minor.
	 */
	public final int getMinor() {
		return minor;
	}
	/**
	 * @param minor The minor to set.
	 */
	public final void setMinor(int minor) {
		this.minor = minor;
	}
	/**
	 * @return Returns the platform.
	 */
	public final String getPlatform() {
		return platform;
	}
	/**
	 * @param platform The platform to set.
	 */
	public final void setPlatform(String platform) {
		this.platform = platform;
	}
	/**
	 * @return Returns the productName.
	 */
	public final String getProductName() {
		return productName;
	}
	/**
	 * @param productName The productName to set.
	 */
	public final void setProductName(String productName) {
		this.productName = productName;
	}
	
	/**
	 * @return Returns the productIdentifier.
	 */
	public final String getProductIdentifier() {
		return productIdentifier;
	}
	/**
	 * @param prorductIdentifier The prorductIdentifier to set.
	 */
	public final void setProductIdentifier(String prorductIdentifier) {
		this.productIdentifier = prorductIdentifier;
	}
	/**
	 * @return Returns the softwareVersion.
	 */
	public final String getSoftwareVersion() {
		return softwareVersion;
	}
	/**
	 * @param softwareVersion The softwareVersion to set.
	 */
	public final void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}
	/**
	 * @return Returns the specVendor.
	 */
	public final String getSpecVendor() {
		return specVendor;
	}
	/**
	 * @param specVendor The specVendor to set.
	 */
	public final void setSpecVendor(String specVendor) {
		this.specVendor = specVendor;
	}
	/**
	 * @return Returns the specVersion.
	 */
	public final String getSpecVersion() {
		return specVersion;
	}
	/**
	 * @param specVersion The specVersion to set.
	 */
	public final void setSpecVersion(String specVersion) {
		this.specVersion = specVersion;
	}
	/**
	 * @return Returns the vendor.
	 */
	public final String getVendor() {
		return vendor;
	}
	/**
	 * @param vendor The vendor to set.
	 */
	public final void setVendor(String vendor) {
		this.vendor = vendor;
	}
	/**
	 * @return Returns the vendorIdentifier.
	 */
	public final String getVendorIdentifier() {
		return vendorIdentifier;
	}
	/**
	 * @param vendorIdentifier The vendorIdentifier to set.
	 */
	public final void setVendorIdentifier(String vendorIdentifier) {
		this.vendorIdentifier = vendorIdentifier;
	}
}

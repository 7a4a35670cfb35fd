package com.ralnoro.ep.sascoder.rest.representations;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One product the compute server reports as set up for a session: its product number, name,
 * version (on the same scale as the session's server version, e.g. 9.43) and the time its
 * licence expires (milliseconds since the epoch, 0 when the server gave none).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SetInitSlot {

	private String productNumber;
	private String productName;
	private double productVersion;
	/**
	 * 0 means the server gave no expiry, not that the licence has expired.
	 */
	private long expiration;

	public String getProductNumber() { return productNumber; }
	public void setProductNumber(String productNumber) { this.productNumber = productNumber; }
	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }
	public double getProductVersion() { return productVersion; }
	public void setProductVersion(double productVersion) { this.productVersion = productVersion; }
	public long getExpiration() { return expiration; }
	public void setExpiration(long expiration) { this.expiration = expiration; }
}

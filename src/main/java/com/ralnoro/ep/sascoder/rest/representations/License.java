package com.ralnoro.ep.sascoder.rest.representations;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One product a task needs, as listed in a task catalogue: the product number and the lowest and
 * highest product versions the task works with (either may be absent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class License {

	private String productNumber;
	/**
	 * Versions are held as text; either bound may be null when the catalogue gives none.
	 */
	private String minimumVersion;
	private String maximumVersion;

	public String getProductNumber() { return productNumber; }
	public void setProductNumber(String productNumber) { this.productNumber = productNumber; }
	public String getMinimumVersion() { return minimumVersion; }
	public void setMinimumVersion(String minimumVersion) { this.minimumVersion = minimumVersion; }
	public String getMaximumVersion() { return maximumVersion; }
	public void setMaximumVersion(String maximumVersion) { this.maximumVersion = maximumVersion; }
}

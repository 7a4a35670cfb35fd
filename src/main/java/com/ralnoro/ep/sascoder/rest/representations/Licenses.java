package com.ralnoro.ep.sascoder.rest.representations;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One combination of products a task can run with: all of them must be present.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Licenses {

	private List<License> license = new ArrayList<License>();

	public List<License> getLicense() { return license; }
	/**
	 * Null becomes an empty list, so getLicense never returns null.
	 */
	public void setLicense(List<License> license) { this.license = license == null ? new ArrayList<License>() : license; }
}

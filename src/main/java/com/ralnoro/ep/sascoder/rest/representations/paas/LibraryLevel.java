package com.ralnoro.ep.sascoder.rest.representations.paas;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One level (concatenated member) of a library: its engine and physical path.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LibraryLevel {

	/**
	 * A library with several levels has one of these per level, each with its own engine.
	 */
	private String engine;
	/**
	 * The path of this level alone.
	 */
	private String physicalName;

	public String getEngine() { return engine; }
	public void setEngine(String engine) { this.engine = engine; }
	public String getPhysicalName() { return physicalName; }
	public void setPhysicalName(String physicalName) { this.physicalName = physicalName; }
}

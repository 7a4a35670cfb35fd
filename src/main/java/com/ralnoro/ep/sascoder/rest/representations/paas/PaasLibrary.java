/*
 * Holds one library entry as a Jackson bean; unknown properties are ignored.
 */
package com.ralnoro.ep.sascoder.rest.representations.paas;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A library assigned in a session, as listed by the session service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaasLibrary {

	private String refName;
	private String engine;
	private String physicalName;
	/**
	 * A primitive, so it reads false when the JSON omits it; the isReadOnly and setReadOnly pair
	 * maps to the property readOnly.
	 */
	private boolean readOnly;
	/**
	 * Unlike the list wrappers, this has no default and stays null when the JSON has no levels.
	 */
	private LibraryLevels levels;

	public String getRefName() { return refName; }
	public void setRefName(String refName) { this.refName = refName; }
	public String getEngine() { return engine; }
	public void setEngine(String engine) { this.engine = engine; }
	public String getPhysicalName() { return physicalName; }
	public void setPhysicalName(String physicalName) { this.physicalName = physicalName; }
	public boolean isReadOnly() { return readOnly; }
	public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
	public LibraryLevels getLevels() { return levels; }
	public void setLevels(LibraryLevels levels) { this.levels = levels; }
}

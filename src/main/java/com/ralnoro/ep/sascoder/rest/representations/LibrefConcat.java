package com.ralnoro.ep.sascoder.rest.representations;

import java.util.Properties;

/**
 * One level of a library: the engine and physical location of one member of a (possibly
 * concatenated) libref, its engine attributes, kind (temporary, sequential, read-only,
 * user-created) and the engine's information properties.
 */
public class LibrefConcat {

	private String engineName;
	private String physicalName;
	/**
	 * Never null: it starts empty and the setter turns null into an empty array.
	 */
	private int[] engineAttrs = new int[0];
	private boolean temp;
	private boolean sequential;
	private boolean readOnly;
	private boolean userCreated;
	/**
	 * Never null: the setter turns null into an empty Properties.
	 */
	private Properties infoProperties = new Properties();

	public String getEngineName() { return engineName; }
	public void setEngineName(String engineName) { this.engineName = engineName; }
	public String getPhysicalName() { return physicalName; }
	public void setPhysicalName(String physicalName) { this.physicalName = physicalName; }
	public int[] getEngineAttrs() { return engineAttrs; }
	public void setEngineAttrs(int[] engineAttrs) { this.engineAttrs = engineAttrs == null ? new int[0] : engineAttrs; }

	public boolean isTemp() { return temp; }
	/** Marks the level as temporary (like WORK). */
	public void isTemp(boolean temp) { this.temp = temp; }
	public boolean isSequential() { return sequential; }
	/** Marks the level as sequential access only. */
	public void isSequential(boolean sequential) { this.sequential = sequential; }
	public boolean isReadOnly() { return readOnly; }
	public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
	public boolean isUserCreated() { return userCreated; }
	public void setUserCreated(boolean userCreated) { this.userCreated = userCreated; }
	public Properties getInfoProperties() { return infoProperties; }
	public void setInfoProperties(Properties infoProperties) { this.infoProperties = infoProperties == null ? new Properties() : infoProperties; }
}

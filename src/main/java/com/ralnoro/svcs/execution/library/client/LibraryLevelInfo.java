package com.ralnoro.svcs.execution.library.client;

import java.io.Serializable;

/**
 * A level of a library: the physical location (folder) it reads and the engine it reads it with.
 */
public class LibraryLevelInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are final and set only here, so a level never changes once built; either may be
	 * null.
	 */
	private final String physicalName;
	private final String engineName;

	public LibraryLevelInfo(String physicalName, String engineName) {
		this.physicalName = physicalName;
		this.engineName = engineName;
	}

	public String getPhysicalName() {
		return physicalName;
	}

	public String getEngineName() {
		return engineName;
	}

	@Override
	public String toString() {
		return "LibraryLevelInfo[" + "physicalName=" + physicalName + ", " + "engineName=" + engineName + "]";
	}
}

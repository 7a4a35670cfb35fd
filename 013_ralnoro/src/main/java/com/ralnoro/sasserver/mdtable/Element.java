package com.ralnoro.sasserver.mdtable;

/**
 * Utility class used for string parsing.
 */
class Element implements TextParserConstants {
	int beforeStart = -5;
	int beforeEnd = -5;
	int afterStart = -5;
	int afterEnd = -5;
	int levelStart = -5;
	int levelEnd = -5;
	String levelName;
	String levelValue;
	boolean hasEscapeOrBracket;

	/**
	 * Sets the level name. Cleans the name immediately
	 * so it doesn't have to be done at each appearance.
	 */
	public void setLevelName(String name) {
		// Throws on a null name.
		levelName = name.trim();
	}

	public String toString() {
		return new StringBuffer().append("Element{bS=").append(beforeStart).append(",bE=").append(beforeEnd).append(
			",lS=").append(levelStart).append(",lE=").append(levelEnd).append(",levelName=").append(levelName).append(
			",aS=").append(afterStart).append(",aE=").append(afterEnd).append(
			"}").toString();
	}

}

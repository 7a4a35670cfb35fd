package com.ralnoro.prompts.definitions;

import java.util.List;

/**
 * Mutator methods for a file prompt definition.
 * 
 * @see FileSelectionInterface
 * 
 */

public interface MutableFileSelectionInterface extends FileSelectionInterface {

	/**
	 * Sets the recommended file types for file selection.
	 * 
	 * @param fileTypes List of file types.
	 */

	public void setFileTypes(List fileTypes);



	/**
	 * Sets the name of the logical server against which the path is validated.
	 * 
	 * @param name String identifying the logical server.
	 */

	public void setLogicalServerName(String name);


    /**
	 * Sets the allowed file selection mode.
	 * 
	 * @param mode  FileSelectionInterface.FILE, FileSelectionInterface.DIRECTORY or FileSelectionInterface.ANY
	 */

    public void setFileSelectionMode(int mode);

}

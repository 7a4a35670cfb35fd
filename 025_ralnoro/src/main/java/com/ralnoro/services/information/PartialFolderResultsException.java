/*
 * Exception that carries a partial folder result: the two-argument constructor passes the folder
 * up to the superclass, and getResults casts the inherited _payload back to FolderInterface.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.information.metadata.FolderInterface;

public class PartialFolderResultsException extends PartialResultsException {
	
	public PartialFolderResultsException() {
		super();
	}
	
	public PartialFolderResultsException(String message) {
		super(message);
	}

	public PartialFolderResultsException(FolderInterface parts, String message) {
		super(parts, message);
	}
	
	public FolderInterface getResults() {
		return (FolderInterface)_payload;
	}
}

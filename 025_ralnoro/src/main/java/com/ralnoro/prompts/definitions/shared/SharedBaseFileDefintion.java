/*
 * Shared file-selection definition that forwards file types, logical server name and selection
 * mode to the inner definition stored in the inherited internalPromptDefinition field.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableFileSelectionInterface;

import java.util.List;
import java.util.prefs.BackingStoreException;

/**
* Abstract class to extend for shared definitions that need to implement MutableFileSelectionInterface.
*/
public abstract class SharedBaseFileDefintion extends SharedPromptDefinition 
	implements MutableFileSelectionInterface {

	public SharedBaseFileDefintion() {
		super();
	}
	
	/**
	 * Unlike the sibling classes, passes the location and factory straight to the superclass
	 * constructor instead of calling setSharedPromptLocation afterwards.
	 */
	public SharedBaseFileDefintion(String sharedLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		super(sharedLocation, sharedPromptFactory);
	}
	
	/**
	 * Casts the inherited field directly without calling init(), so each getter and setter reaches
	 * whatever inner definition the superclass holds at the time of the call.
	 */
	private MutableFileSelectionInterface getInternalDefinition() {
		return (MutableFileSelectionInterface)internalPromptDefinition;	 		
	}


	public void setFileTypes(List fileTypes) {
		getInternalDefinition().setFileTypes(fileTypes);
	}


	public void setLogicalServerName(String logicalServerName) {
		getInternalDefinition().setLogicalServerName(logicalServerName);
	}
	

	public void setFileSelectionMode(int fileSelectionMode) {
		getInternalDefinition().setFileSelectionMode(fileSelectionMode);
	}


	public String getLogicalServerName() {
		return getInternalDefinition().getLogicalServerName();
	}


	public List getFileTypes() {
		return getInternalDefinition().getFileTypes();
	}

	public int getFileSelectionMode() {
		return getInternalDefinition().getFileSelectionMode();
	}
	

}

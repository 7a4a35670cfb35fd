/*
 * Presents a file upload prompt definition whose required flag is read from an internal
 * FileUploadDefinition held in the inherited internalPromptDefinition field. A default
 * FileUploadDefinition is created lazily the first time a getter needs it. The location
 * constructor passes the shared location and factory to setSharedPromptLocation before any access.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.FileUploadDefinition;
import com.ralnoro.prompts.definitions.FileUploadDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableFileUploadDefinitionInterface;

import java.util.prefs.BackingStoreException;

public class SharedFileUploadDefinition extends SharedBaseFileUploadDefinition implements FileUploadDefinitionInterface {

	public SharedFileUploadDefinition(){
		
	}
	
	public SharedFileUploadDefinition(String sharedPromptLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, sharedPromptFactory);
	}
	
	/**
	 * Calls init first, so callers always get a non-null definition rather than an empty field.
	 */
	private MutableFileUploadDefinitionInterface getInternalDefinition(){
		init();
		return (MutableFileUploadDefinitionInterface)internalPromptDefinition;
	}
	
	@Override
	protected void init(){
		if (null == internalPromptDefinition)
			internalPromptDefinition = new FileUploadDefinition();
	}

	@Override
	public boolean isRequired() {
		return getInternalDefinition().isRequired();
	}
	
}

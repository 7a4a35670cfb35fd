package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;

import java.util.prefs.BackingStoreException;

/**
 * Loads and creates shared prompt groups and definitions. Storage failures surface as
 * BackingStoreException.
 */
public interface SharedPromptFactory {
	
	/**
	 * Retrieves a PromptGroup object stored in the folder pointed to by the specified 
	 * folderUri.
	 * @param folderUri
	 * @return PromptGroup object stored in folderUri
	 * @throws BackingStoreException
	 */
	PromptGroupInterface getGroupFromFolder(String folderUri) throws BackingStoreException;

	/**
	 * Retrieves a PromptDefinition stored in the folder pointed to by the specified 
	 * folderUri.
	 * @param folderUri
	 * @return PromptDefinition object stored in folderUri
	 * @throws BackingStoreException
	 */
	PromptDefinitionInterface getDefinitionFromFolder(String folderUri)
			throws BackingStoreException;

	/**
	 * Both creation methods can also throw ClassNotFoundException, in addition to storage errors.
	 */
	SharedPromptGroupInterface newGroup(String name, LoggerFactoryInterface factory)
			throws BackingStoreException, ClassNotFoundException;

	SharedPromptDefinitionInterface newDefinition(
			String name, LoggerFactoryInterface factory) throws BackingStoreException,
			ClassNotFoundException;

}

/*
 * Contract for per-application history folders: check, create with a description and maxSize,
 * fetch and delete by application name, update the folder, then add, list, count, clear or remove
 * items by ObjectIdentity. Item add and remove each come as a void form and one returning a List
 * of ContentObjectDescriptor. Name-based methods declare no checked exceptions apart from create,
 * which declares ObjectExistsException.
 */
package com.ralnoro.svcs.content.history.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.List;

public interface HistoryService {
	
	ApplicationHistoryFolder getHistoryFolderForApplication(String applicationName);

	<T extends HistoryFolder> T updateHistoryFolder(T folder) throws
			ObjectNotFoundException, ObjectModifiedException;

	void addToHistoryFolder(HistoryFolder folder, ObjectIdentity objectIdentity) throws ObjectNotFoundException;
	
	List<ContentObjectDescriptor> addHistoryItem(HistoryFolder folder, ObjectIdentity objectIdentity) throws ObjectNotFoundException;

	void removeFromHistoryFolder(HistoryFolder folder, ObjectIdentity objectIdentity) throws ObjectNotFoundException;
	
	List<ContentObjectDescriptor> removeHistoryItem(HistoryFolder folder, ObjectIdentity objectIdentity) throws ObjectNotFoundException;

	void deleteHistoryFolderForApplication(String applicationName);

	List<ContentObjectDescriptor> getHistoryFolderContents(HistoryFolder folder) throws 
			ObjectNotFoundException;

	void clearHistoryFolderContents(HistoryFolder folder) throws 
		ObjectNotFoundException;

	int getHistoryFolderContentsCount(HistoryFolder folder) throws 
	    ObjectNotFoundException;

	boolean historyFolderExistsForApplication(String applicationName);

	/**
	 * maxSize is an int, matching HistoryFolder.maxSize, whose value is -1 when never set.
	 */
	ApplicationHistoryFolder createHistoryFolderForApplication(
			String applicationName, String applicationDescription,
			int maxSize) throws ObjectExistsException;
	
}

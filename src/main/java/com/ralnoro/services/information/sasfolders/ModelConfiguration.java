package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.search.ResultDetails;

/**
 * The options of a folder model: how often folders are fetched again, which nodes are shown and
 * which details of the objects are fetched.
 */
public class ModelConfiguration {

	/**
	 * Read once, when the configuration is made, so a later change to the metadata folders'
	 * interval doesn't reach an existing configuration.
	 */
	private long _folderRefreshValue = Folder.getFolderRefresh();
	private final ResultDetails _objectDetails;
	/**
	 * Final with no setter, so every configuration shows both folders and members.
	 */
	private final ModelDisplayMode _displayMode = ModelDisplayMode.FOLDERS_AND_MEMBERS;

	/**
	 * Makes the default configuration: folders refresh at the metadata folders' interval, nodes
	 * are looked up in the model before the server, every folder but unknown objects is shown,
	 * and the details fetched are the descriptions and dates.
	 */
	public ModelConfiguration() {
		// The details object is changed in place after it is obtained. getObjectDetails hands out
		// this same object, so callers changing it change this configuration's details.
		_objectDetails = ResultDetails.getInstance();
		_objectDetails.setDescriptionIncluded(true);
		_objectDetails.setDatesIncluded(true);
	}

	/**
	 * @return a new default configuration; each model gets its own, as models change it.
	 */
	public static ModelConfiguration getDefault() {
		return new ModelConfiguration();
	}

	/**
	 * @return the age in milliseconds after which a populated folder is fetched again; -1 never,
	 *         0 every time.
	 */
	public long getFolderRefreshValue() {
		return _folderRefreshValue;
	}

	/**
	 * Takes -1 for never and 0 for every time; no other value is checked or refused.
	 */
	public void setFolderRefreshValue(long refreshValue) {
		_folderRefreshValue = refreshValue;
	}

	/**
	 * @return true to fetch looked-up objects from the server without looking in the model
	 */
	public boolean isBypassingCache() {
		// Fixed at false, so this configuration never bypasses the model when looking objects up.
		return false;
	}

	/**
	 * @return the details (attributes and associations) fetched for the objects of the model
	 */
	public ResultDetails getObjectDetails() {
		return _objectDetails;
	}

	/**
	 * This and the next two are fixed at true; only a subclass overriding them can turn them off.
	 */
	public boolean isDisplayingUsersHomeFolder() {
		return true;
	}

	public boolean isDisplayingEmptyFolders() {
		return true;
	}

	public boolean isDisplayingSystemFolders() {
		return true;
	}

	/**
	 * @return true to show objects whose public type the server doesn't know
	 */
	public boolean isDisplayingUnknownObjects() {
		return false;
	}

	/**
	 * @return true to give every node the detail values it lacks (keywords, responsible
	 *         parties) as empty lists
	 */
	public boolean isIncludingEmptyValues() {
		return false;
	}

	public ModelDisplayMode getModelDisplayMode() {
		return _displayMode;
	}

	/**
	 * @return true to show in a folder only the objects of the folder's own repository
	 */
	public boolean isSearchingProjectReposOnly() {
		return false;
	}
}

/*
 * Declares the metadata contract for a directory entry: three attributes (name, relative flag and
 * role) and seven associations. The associations cover files, parents, dimensions, IT channels, IT
 * subscribers, path channels and subdirectories. Each attribute getter is paired with a state
 * getter, and the two string attributes also report a maximum length. Every association has a list
 * getter in a no-argument form and a loadNow form, both throwing MdException, plus list setters
 * with and without a state argument. The parent association also has single-Directory accessors.
 */
package com.ralnoro.metadata;

/**
Represents a logical pointer to a file system directory.
 */
@Deprecated
public interface Directory extends ContentLocation {
	static final String ATTRIBUTE_DIRECTORYNAME_NAME = "DirectoryName";
	static final String ATTRIBUTE_ISRELATIVE_NAME = "IsRelative";
	static final String ATTRIBUTE_DIRECTORYROLE_NAME = "DirectoryRole";
	static final String ASSOCIATION_FILES_NAME = "Files";
	static final String ASSOCIATION_PARENT_NAME = "Parent";
	static final String ASSOCIATION_DIMENSIONS_NAME = "Dimensions";
	static final String ASSOCIATION_ITCHANNELS_NAME = "ITChannels";
	static final String ASSOCIATION_ITSUBSCRIBERS_NAME = "ITSubscribers";
	static final String ASSOCIATION_PATHCHANNELS_NAME = "PathChannels";
	static final String ASSOCIATION_SUBDIRECTORIES_NAME = "SubDirectories";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	String getDirectoryName();
	int getDirectoryNameState();
	int getDirectoryNameMaxLength();
	/**
	 * IsRelative is held as an int rather than a boolean, and its setters also accept a String
	 * form. Being non-string, it has no max-length getter.
	 */
	int getIsRelative();
	int getIsRelativeState();
	String getDirectoryRole();
	int getDirectoryRoleState();
	int getDirectoryRoleMaxLength();
	AssociationList getFiles() throws MdException;
	AssociationList getParents() throws MdException;
	/**
	 * Parent is exposed both as the list from getParents and as the single Directory returned
	 * here. Only the list form has a loadNow overload, and setParent takes no state argument.
	 */
	Directory getParent() throws MdException;
	AssociationList getDimensions() throws MdException;
	AssociationList getITChannels() throws MdException;
	AssociationList getITSubscribers() throws MdException;
	AssociationList getPathChannels() throws MdException;
	AssociationList getSubDirectories() throws MdException;
	AssociationList getFiles(boolean loadNow) throws MdException;
	AssociationList getParents(boolean loadNow) throws MdException;
	AssociationList getDimensions(boolean loadNow) throws MdException;
	AssociationList getITChannels(boolean loadNow) throws MdException;
	AssociationList getITSubscribers(boolean loadNow) throws MdException;
	AssociationList getPathChannels(boolean loadNow) throws MdException;
	AssociationList getSubDirectories(boolean loadNow) throws MdException;
	void setDirectoryName(String name);
	void setDirectoryName(String name, int state);
	void setDirectoryNameState(int state);
	void setIsRelative(int relative);
	void setIsRelative(int relative, int state);
	void setIsRelative(String relative);
	void setIsRelative(String relative, int state);
	void setIsRelativeState(int state);
	void setDirectoryRole(String role);
	void setDirectoryRole(String role, int state);
	void setDirectoryRoleState(int state);
	void setFiles(AssociationList files);
	void setFiles(AssociationList files, int state);
	void setParents(AssociationList parents);
	void setParents(AssociationList parents, int state);
	void setParent(Directory parent);
	void setDimensions(AssociationList dimensions);
	void setDimensions(AssociationList dimensions, int state);
	void setITChannels(AssociationList itChannels);
	void setITChannels(AssociationList itChannels, int state);
	void setITSubscribers(AssociationList itSubscribers);
	void setITSubscribers(AssociationList itSubscribers, int state);
	void setPathChannels(AssociationList pathChannels);
	void setPathChannels(AssociationList pathChannels, int state);
	void setSubDirectories(AssociationList subDirectories);
	void setSubDirectories(AssociationList subDirectories, int state);
}

/*
 * Declares the metadata contract for a file: IsARelativeName, FileName and FileExtension
 * attributes, plus five associations to cubes, external tables, OLAP schemas, directories and
 * scripted connections. Attribute getters pair a value with a state, and the two string attributes
 * also report a maximum length; setters come with and without a state. The cube, external-table
 * and schema associations each have a list form and a single-object form, while directories and
 * scripted connections are list-only. Every list getter has a loadNow overload and throws
 * MdException.
 */
package com.ralnoro.metadata;

/**
Represents a logical view of a physical file.
 */
@Deprecated
public interface File extends Text {
	static final String ATTRIBUTE_ISARELATIVENAME_NAME = "IsARelativeName";
	static final String ATTRIBUTE_FILENAME_NAME = "FileName";
	static final String ATTRIBUTE_FILEEXTENSION_NAME = "FileExtension";
	static final String ASSOCIATION_ASSOCIATEDCUBE_NAME = "AssociatedCube";
	static final String ASSOCIATION_ASSOCIATEDEXTERNALTABLE_NAME = "AssociatedExternalTable";
	static final String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
	static final String ASSOCIATION_DIRECTORIES_NAME = "Directories";
	static final String ASSOCIATION_SCRIPTEDCONNECTIONS_NAME = "ScriptedConnections";

	void initializeRequiredObjects();
	void initializePredObjects();
	/**
	 * IsARelativeName is an int, has no max-length getter, and its setters accept either an int or
	 * a String.
	 */
	int getIsARelativeName();
	int getIsARelativeNameState();
	String getFileName();
	int getFileNameState();
	int getFileNameMaxLength();
	String getFileExtension();
	int getFileExtensionState();
	int getFileExtensionMaxLength();
	AssociationList getAssociatedCubes() throws MdException;
	Cube getAssociatedCube() throws MdException;
	AssociationList getAssociatedExternalTables() throws MdException;
	ExternalTable getAssociatedExternalTable() throws MdException;
	AssociationList getAssociatedOLAPSchemas() throws MdException;
	OLAPSchema getAssociatedOLAPSchema() throws MdException;
	/**
	 * Directories has no single-object accessor, unlike the cube, external-table and schema
	 * associations above.
	 */
	AssociationList getDirectories() throws MdException;
	AssociationList getScriptedConnections() throws MdException;
	AssociationList getAssociatedCubes(boolean loadNow) throws MdException;
	AssociationList getAssociatedExternalTables(boolean loadNow) throws MdException;
	AssociationList getAssociatedOLAPSchemas(boolean loadNow) throws MdException;
	AssociationList getDirectories(boolean loadNow) throws MdException;
	AssociationList getScriptedConnections(boolean loadNow) throws MdException;
	void setIsARelativeName(int name);
	void setIsARelativeName(int name, int state);
	void setIsARelativeName(String name);
	void setIsARelativeName(String name, int state);
	void setIsARelativeNameState(int state);
	void setFileName(String name);
	void setFileName(String name, int state);
	void setFileNameState(int state);
	void setFileExtension(String extension);
	void setFileExtension(String extension, int state);
	void setFileExtensionState(int state);
	void setAssociatedCubes(AssociationList cubes);
	void setAssociatedCubes(AssociationList cubes, int state);
	/**
	 * Single-object setters such as this one take no state argument; only the list setters have a
	 * state overload.
	 */
	void setAssociatedCube(Cube cube);
	void setAssociatedExternalTables(AssociationList tables);
	void setAssociatedExternalTables(AssociationList tables, int state);
	void setAssociatedExternalTable(ExternalTable table);
	void setAssociatedOLAPSchemas(AssociationList schemas);
	void setAssociatedOLAPSchemas(AssociationList schemas, int state);
	void setAssociatedOLAPSchema(OLAPSchema schema);
	void setDirectories(AssociationList directories);
	void setDirectories(AssociationList directories, int state);
	void setScriptedConnections(AssociationList connections);
	void setScriptedConnections(AssociationList connections, int state);
}

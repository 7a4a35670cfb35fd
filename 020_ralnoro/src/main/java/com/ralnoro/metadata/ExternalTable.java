package com.ralnoro.metadata;

/**
A data source whose source is defined in terms of a file.
 */
@Deprecated
public interface ExternalTable extends DataTable {
	/**
	 * OwningFile links the table to the file its data is defined in.
	 */
	static final String ASSOCIATION_OWNINGFILE_NAME = "OwningFile";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	AssociationList getOwningFiles() throws MdException;
	/**
	 * Singular form of the OwningFile association, returning one File.
	 */
	File getOwningFile() throws MdException;
	AssociationList getOwningFiles(boolean loadNow) throws MdException;
	void setOwningFiles(AssociationList files);
	void setOwningFiles(AssociationList files, int state);
	void setOwningFile(File file);
}

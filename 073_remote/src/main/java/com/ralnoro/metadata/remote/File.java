/*
 * Declares the remote contract for a file metadata object that extends Text. It has three
 * attributes, an int IsARelativeName and the strings FileName and FileExtension, and five
 * associations to cubes, external tables, OLAP schemas, directories and scripted connections. Each
 * attribute has a value getter, a State getter and setters with and without an int state, and the
 * two strings also have a MaxLength getter. Every method declares java.rmi.RemoteException, so any
 * call can fail in transport.
 */
package com.ralnoro.metadata.remote;

public interface File extends Text
{
    /**
     * Attribute name strings, each matching the suffix of its accessors, so FILENAME pairs with
     * getFileName and setFileName.
     */
    public static final java.lang.String ATTRIBUTE_ISARELATIVENAME_NAME = "IsARelativeName";
    public static final java.lang.String ATTRIBUTE_FILENAME_NAME = "FileName";
    public static final java.lang.String ATTRIBUTE_FILEEXTENSION_NAME = "FileExtension";
    /**
     * Three association names are singular while their list getters are plural (AssociatedCube
     * versus getAssociatedCubes), and only those three have single-object accessors; Directories
     * and ScriptedConnections map straight to list accessors.
     */
    public static final java.lang.String ASSOCIATION_ASSOCIATEDCUBE_NAME = "AssociatedCube";
    public static final java.lang.String ASSOCIATION_ASSOCIATEDEXTERNALTABLE_NAME = "AssociatedExternalTable";
    public static final java.lang.String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
    public static final java.lang.String ASSOCIATION_DIRECTORIES_NAME = "Directories";
    public static final java.lang.String ASSOCIATION_SCRIPTEDCONNECTIONS_NAME = "ScriptedConnections";



    /**
     * Both hooks take no arguments and return nothing, so any effect lands on the implementing
     * object.
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException;
    public void initializePredObjects() throws java.rmi.RemoteException;



    /**
     * The int value and its int state come from two separate calls, each able to throw
     * RemoteException.
     */
    public int getIsARelativeName() throws java.rmi.RemoteException;
    public int getIsARelativeNameState() throws java.rmi.RemoteException;
    public java.lang.String getFileName() throws java.rmi.RemoteException;
    public int getFileNameState() throws java.rmi.RemoteException;
    /**
     * Only the two string attributes have a MaxLength getter, and no setter declares a checked
     * exception for text longer than it.
     */
    public int getFileNameMaxLength() throws java.rmi.RemoteException;
    public java.lang.String getFileExtension() throws java.rmi.RemoteException;
    public int getFileExtensionState() throws java.rmi.RemoteException;
    public int getFileExtensionMaxLength() throws java.rmi.RemoteException;
    /**
     * The list getter returns an AssociationList and the singular getter a Cube. Both declare
     * MdException beside RemoteException, which no setter here does.
     */
    public AssociationList getAssociatedCubes() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public Cube getAssociatedCube() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getAssociatedExternalTables() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public ExternalTable getAssociatedExternalTable() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getAssociatedOLAPSchemas() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public OLAPSchema getAssociatedOLAPSchema() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getDirectories() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getScriptedConnections() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * All five list getters have a useDefinition overload with the same return type and
     * exceptions, so callers can switch forms without changing how the list is consumed.
     */
    public AssociationList getAssociatedCubes(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getAssociatedExternalTables(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getAssociatedOLAPSchemas(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getDirectories(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getScriptedConnections(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Every attribute setter has a value-only form and a value-plus-state form, mirroring the
     * separate State getter and setter.
     */
    public void setIsARelativeName(int isARelativeName) throws java.rmi.RemoteException;
    public void setIsARelativeName(int isARelativeName, int state) throws java.rmi.RemoteException;
    /**
     * IsARelativeName can also be set from a java.lang.String, again with and without a state.
     */
    public void setIsARelativeName(java.lang.String isARelativeName) throws java.rmi.RemoteException;
    public void setIsARelativeName(java.lang.String isARelativeName, int state) throws java.rmi.RemoteException;
    public void setIsARelativeNameState(int state) throws java.rmi.RemoteException;
    public void setFileName(java.lang.String fileName) throws java.rmi.RemoteException;
    public void setFileName(java.lang.String fileName, int state) throws java.rmi.RemoteException;
    public void setFileNameState(int state) throws java.rmi.RemoteException;
    public void setFileExtension(java.lang.String fileExtension) throws java.rmi.RemoteException;
    public void setFileExtension(java.lang.String fileExtension, int state) throws java.rmi.RemoteException;
    public void setFileExtensionState(int state) throws java.rmi.RemoteException;
    /**
     * Association setters take an AssociationList, optionally with a state, and declare only
     * RemoteException.
     */
    public void setAssociatedCubes(AssociationList associatedCubes) throws java.rmi.RemoteException;
    public void setAssociatedCubes(AssociationList associatedCubes, int state)
        throws java.rmi.RemoteException;
    public void setAssociatedCube(Cube associatedCube) throws java.rmi.RemoteException;
    public void setAssociatedExternalTables(AssociationList associatedExternalTables)
        throws java.rmi.RemoteException;
    public void setAssociatedExternalTables(AssociationList associatedExternalTables, int state)
        throws java.rmi.RemoteException;
    public void setAssociatedExternalTable(ExternalTable associatedExternalTable)
        throws java.rmi.RemoteException;
    public void setAssociatedOLAPSchemas(AssociationList associatedOLAPSchemas)
        throws java.rmi.RemoteException;
    public void setAssociatedOLAPSchemas(AssociationList associatedOLAPSchemas, int state)
        throws java.rmi.RemoteException;
    public void setAssociatedOLAPSchema(OLAPSchema associatedOLAPSchema)
        throws java.rmi.RemoteException;
    public void setDirectories(AssociationList directories) throws java.rmi.RemoteException;
    public void setDirectories(AssociationList directories, int state)
        throws java.rmi.RemoteException;
    public void setScriptedConnections(AssociationList scriptedConnections)
        throws java.rmi.RemoteException;
    public void setScriptedConnections(AssociationList scriptedConnections, int state)
        throws java.rmi.RemoteException;
}

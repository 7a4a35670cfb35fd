/*
 * Declares the remote contract for a DeployedDataPackage subtype with one string attribute,
 * SASCatalogName, and two list associations, Libraries and SASCatalogEntries. Every call declares
 * RemoteException, and association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

public interface SASCatalog extends DeployedDataPackage {
    public static final String ATTRIBUTE_SASCATALOGNAME_NAME = "SASCatalogName";

    public static final String ASSOCIATION_LIBRARIES_NAME = "Libraries";
    /**
     * The plural constant fits that SASCatalogEntries has only list accessors here, while
     * SASCatalogEntry declares a getAssociatedSASCatalog that returns this type.
     */
    public static final String ASSOCIATION_SASCATALOGENTRIES_NAME = "SASCatalogEntries";

    void initializeRequiredObjects() throws java.rmi.RemoteException;
    void initializePredObjects() throws java.rmi.RemoteException;
    /**
     * The name is read with its state and maximum length, and setSASCatalogName takes the value
     * with or without a state.
     */
    String getSASCatalogName() throws java.rmi.RemoteException;
    int getSASCatalogNameState() throws java.rmi.RemoteException;
    int getSASCatalogNameMaxLength() throws java.rmi.RemoteException;
    AssociationList getLibraries() throws java.rmi.RemoteException, MdException;
    AssociationList getSASCatalogEntries() throws java.rmi.RemoteException, MdException;
    AssociationList getLibraries(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getSASCatalogEntries(boolean isSorted) throws java.rmi.RemoteException, MdException;
    void setSASCatalogName(String sasCatalogName) throws java.rmi.RemoteException;
    void setSASCatalogName(String sasCatalogName, int state) throws java.rmi.RemoteException;
    void setSASCatalogNameState(int state) throws java.rmi.RemoteException;
    /**
     * Association setters have no state-only variant, unlike setSASCatalogNameState.
     */
    void setLibraries(AssociationList libraries) throws java.rmi.RemoteException;
    void setLibraries(AssociationList libraries, int state) throws java.rmi.RemoteException;
    void setSASCatalogEntries(AssociationList sasCatalogEntries) throws java.rmi.RemoteException;
    void setSASCatalogEntries(AssociationList sasCatalogEntries, int state) throws java.rmi.RemoteException;
}

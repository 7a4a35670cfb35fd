/*
 * Declares the remote contract for a Text subtype with two string attributes, CatalogEntryType and
 * CatalogEntryName, and an int attribute, IsNameFullyQualified. Its one association,
 * AssociatedSASCatalog, is single-valued and can be read or written as a list or as one
 * SASCatalog. Every call declares RemoteException, and association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

public interface SASCatalogEntry extends Text {
    public static final String ATTRIBUTE_CATALOGENTRYTYPE_NAME = "CatalogEntryType";
    public static final String ATTRIBUTE_CATALOGENTRYNAME_NAME = "CatalogEntryName";
    public static final String ATTRIBUTE_ISNAMEFULLYQUALIFIED_NAME = "IsNameFullyQualified";

    /**
     * The singular constant matches the single-object getAssociatedSASCatalog and
     * setAssociatedSASCatalog, which sit beside the list forms.
     */
    public static final String ASSOCIATION_ASSOCIATEDSASCATALOG_NAME = "AssociatedSASCatalog";

    void initializeRequiredObjects() throws java.rmi.RemoteException;
    void initializePredObjects() throws java.rmi.RemoteException;
    /**
     * Each string attribute is read as its value, its state int and its maximum length.
     */
    String getCatalogEntryType() throws java.rmi.RemoteException;
    int getCatalogEntryTypeState() throws java.rmi.RemoteException;
    int getCatalogEntryTypeMaxLength() throws java.rmi.RemoteException;
    String getCatalogEntryName() throws java.rmi.RemoteException;
    int getCatalogEntryNameState() throws java.rmi.RemoteException;
    int getCatalogEntryNameMaxLength() throws java.rmi.RemoteException;
    /**
     * IsNameFullyQualified is read as an int, not a boolean, and as a non-string attribute it has
     * no max-length getter.
     */
    int getIsNameFullyQualified() throws java.rmi.RemoteException;
    int getIsNameFullyQualifiedState() throws java.rmi.RemoteException;
    AssociationList getAssociatedSASCatalogs() throws java.rmi.RemoteException, MdException;
    SASCatalog getAssociatedSASCatalog() throws java.rmi.RemoteException, MdException;
    AssociationList getAssociatedSASCatalogs(boolean isSorted) throws java.rmi.RemoteException, MdException;
    void setCatalogEntryType(String catalogEntryType) throws java.rmi.RemoteException;
    void setCatalogEntryType(String catalogEntryType, int state) throws java.rmi.RemoteException;
    void setCatalogEntryTypeState(int state) throws java.rmi.RemoteException;
    void setCatalogEntryName(String catalogEntryName) throws java.rmi.RemoteException;
    void setCatalogEntryName(String catalogEntryName, int state) throws java.rmi.RemoteException;
    void setCatalogEntryNameState(int state) throws java.rmi.RemoteException;
    /**
     * The flag can be set from an int or from a String, each with or without a state, besides the
     * state-only setter below.
     */
    void setIsNameFullyQualified(int isNameFullyQualified) throws java.rmi.RemoteException;
    void setIsNameFullyQualified(int isNameFullyQualified, int state) throws java.rmi.RemoteException;
    void setIsNameFullyQualified(java.lang.String isNameFullyQualified) throws java.rmi.RemoteException;
    void setIsNameFullyQualified(java.lang.String isNameFullyQualified, int state) throws java.rmi.RemoteException;
    void setIsNameFullyQualifiedState(int state) throws java.rmi.RemoteException;
    void setAssociatedSASCatalogs(AssociationList associatedSASCatalogs) throws java.rmi.RemoteException;
    void setAssociatedSASCatalogs(AssociationList associatedSASCatalogs, int state) throws java.rmi.RemoteException;
    /**
     * Takes one SASCatalog and, like the other single-object setters, has no state overload.
     */
    void setAssociatedSASCatalog(SASCatalog associatedSASCatalog) throws java.rmi.RemoteException;
}

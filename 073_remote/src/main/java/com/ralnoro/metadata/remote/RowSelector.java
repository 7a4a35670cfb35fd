/*
 * Declares the remote contract for a QueryClause subtype with one string attribute, RowsSelected,
 * and one single-valued association, OwningClassifierMap, readable and writable either as a list
 * or as one ClassifierMap.
 */
package com.ralnoro.metadata.remote;

public interface RowSelector extends QueryClause {
    public static final String ATTRIBUTE_ROWSSELECTED_NAME = "RowsSelected";

    /**
     * The singular constant matches the single-object getOwningClassifierMap and
     * setOwningClassifierMap.
     */
    public static final String ASSOCIATION_OWNINGCLASSIFIERMAP_NAME = "OwningClassifierMap";

    void initializeRequiredObjects() throws java.rmi.RemoteException;
    void initializePredObjects() throws java.rmi.RemoteException;
    java.lang.String getRowsSelected() throws java.rmi.RemoteException;
    int getRowsSelectedState() throws java.rmi.RemoteException;
    int getRowsSelectedMaxLength() throws java.rmi.RemoteException;
    AssociationList getOwningClassifierMaps() throws java.rmi.RemoteException, MdException;
    /**
     * Returns one ClassifierMap instead of an AssociationList, and has no isSorted overload.
     */
    ClassifierMap getOwningClassifierMap() throws java.rmi.RemoteException, MdException;
    AssociationList getOwningClassifierMaps(boolean isSorted) throws java.rmi.RemoteException, MdException;
    void setRowsSelected(java.lang.String rowsSelected) throws java.rmi.RemoteException;
    void setRowsSelected(java.lang.String rowsSelected, int state) throws java.rmi.RemoteException;
    void setRowsSelectedState(int state) throws java.rmi.RemoteException;
    void setOwningClassifierMaps(AssociationList owningClassifierMaps) throws java.rmi.RemoteException;
    void setOwningClassifierMaps(AssociationList owningClassifierMaps, int state) throws java.rmi.RemoteException;
    /**
     * Unlike the list setters above, this single-object setter has no state-taking form.
     */
    void setOwningClassifierMap(ClassifierMap owningClassifierMap) throws java.rmi.RemoteException;
}

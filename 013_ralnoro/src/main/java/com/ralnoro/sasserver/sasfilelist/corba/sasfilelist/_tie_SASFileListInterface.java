/*
 * Adapts any SASFileListInterfaceOperations object to the _SASFileListInterfaceImplBase type. The
 * constructor stores that object. Each getter, setter and SAS_ operation passes its arguments
 * straight to it and returns its result unchanged, so all state and behaviour live in the stored
 * object and this class imposes no call order.
 */
package com.ralnoro.sasserver.sasfilelist.corba.sasfilelist;

// Tie class that forwards every call to a SASFileListInterfaceOperations delegate.
public class _tie_SASFileListInterface extends _SASFileListInterfaceImplBase {
    /**
     * A null argument is stored as given, and every later call then throws NullPointerException.
     */
    public _tie_SASFileListInterface(SASFileListInterfaceOperations delegate) {
        this._delegate = delegate;
    }

    public java.lang.String description() {
        return _delegate.description();
    }
    public byte[] items() {
        return _delegate.items();
    }
    public void items(byte[] items) {
        _delegate.items(items);
    }
    public byte[] memList() {
        return _delegate.memList();
    }
    public void memList(byte[] memList) {
        _delegate.memList(memList);
    }
    public java.lang.String typeFilter() {
        return _delegate.typeFilter();
    }
    public void typeFilter(java.lang.String typeFilter) {
        _delegate.typeFilter(typeFilter);
    }
    public double libraryID() {
        return _delegate.libraryID();
    }
    public void libraryID(double libraryID) {
        _delegate.libraryID(libraryID);
    }
    public byte[] SAS_getMembers() {
        return _delegate.SAS_getMembers();
    }
    public double SAS_setLibrary(java.lang.String LIBREF) {
        return _delegate.SAS_setLibrary(LIBREF);
    }
    public void SAS_setTypeFilter(java.lang.String FILTER) {
        _delegate.SAS_setTypeFilter(FILTER);
    }
    public void SAS_term() {
        _delegate.SAS_term();
    }

    /**
     * The null initialiser runs before the constructor body, which then overwrites it with the
     * delegate.
     */
    private SASFileListInterfaceOperations _delegate = null;
}

/*
 * Server-side tie that gets request dispatch from the skeleton base class and forwards each
 * operation unchanged to a separate operations object. The implementation does not have to extend
 * the skeleton itself. Every getter, setter and SAS_ call is a single delegation with no added
 * checks, so the delegate's results and exceptions pass straight through.
 */
package com.ralnoro.sasserver.metabaselist.corba.metabaselist;

public class _tie_MetabaseListInterface extends _MetabaseListInterfaceImplBase {
    /**
     * The delegate is stored once here and no setter replaces it, so all later calls go to this
     * object.
     */
    public  _tie_MetabaseListInterface(MetabaseListInterfaceOperations _delegate) {
        this._delegate = _delegate;
    }

    public String description() {
        return _delegate.description();
    }

    public byte[] cacheList() {
        return _delegate.cacheList();
    }

    public void cacheList(byte[] cacheList) {
        _delegate.cacheList(cacheList);
    }

    public byte[] detList() {
        return _delegate.detList();
    }

    public void detList(byte[] detList) {
        _delegate.detList(detList);
    }

    public double metabase() {
        return _delegate.metabase();
    }

    public void metabase(double metabase) {
        _delegate.metabase(metabase);
    }

    public String trace_methods() {
        return _delegate.trace_methods();
    }

    public void trace_methods(String trace_methods) {
        _delegate.trace_methods(trace_methods);
    }

    public double SAS_env_id() {
        return _delegate.SAS_env_id();
    }

    public void SAS_env_id(double SAS_env_id) {
        _delegate.SAS_env_id(SAS_env_id);
    }

    public byte[] SAS_GETAPPLICATIONCATALOGS(byte[] LIBNAMES) {
        return _delegate.SAS_GETAPPLICATIONCATALOGS(LIBNAMES);
    }

    public byte[] SAS_GETAPPLICATIONS(String DATASET, byte[] FILTER) {
        return _delegate.SAS_GETAPPLICATIONS(DATASET, FILTER);
    }

    public byte[] SAS_GETDETAILS(String DESC) {
        return _delegate.SAS_GETDETAILS(DESC);
    }

    public byte[] SAS_GETMEMBERS() {
        return _delegate.SAS_GETMEMBERS();
    }

    public void SAS_term() {
        _delegate.SAS_term();
    }

    /**
     * This starts as null, and the constructor overwrites it before any operation can be
     * dispatched.
     */
    private MetabaseListInterfaceOperations _delegate = null;
}

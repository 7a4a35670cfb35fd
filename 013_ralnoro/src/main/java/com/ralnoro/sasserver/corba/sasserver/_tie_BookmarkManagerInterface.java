/*
 * Server-side tie that lets an object which only implements the operations interface act as a
 * bookmark manager servant. Calls on the servant reach these overrides. Each one passes its
 * arguments unchanged, in the same order, to the delegate given at construction and returns the
 * delegate's result. The tie adds no checks, conversion or state beyond the delegate reference, so
 * results and exceptions come entirely from the delegate.
 */
package com.ralnoro.sasserver.corba.sasserver;

/**
 * The implementation class does not have to extend the base class itself; one tie wraps one
 * delegate, which stays fixed for the tie's lifetime because nothing replaces it.
 */
public class _tie_BookmarkManagerInterface extends _BookmarkManagerInterfaceImplBase
{
    // Construct an implementation which delegates to the given operations object
    public _tie_BookmarkManagerInterface(BookmarkManagerInterfaceOperations delegate)
    {
        // The delegate is stored without a null check; if it is null, every later call throws
        // NullPointerException.
        this._delegate = delegate;
    }
    
    // Implement the attribute accessors / mutators
    @Override
    public java.lang.String description()
    {
        // Attribute getters and setters forward one to one, and the tie keeps no copy, so each
        // read returns the delegate's current value.
        return _delegate.description();
    }
    
    @Override
    public java.lang.String dsname()
    {
        return _delegate.dsname();
    }
    
    @Override
    public void dsname(java.lang.String dsname)
    {
        _delegate.dsname(dsname);
    }
    
    @Override
    public java.lang.String mddb()
    {
        return _delegate.mddb();
    }
    
    @Override
    public void mddb(java.lang.String mddb)
    {
        _delegate.mddb(mddb);
    }
    
    @Override
    public byte[] SAS_msglist()
    {
        return _delegate.SAS_msglist();
    }
    
    @Override
    public void SAS_msglist(byte[] SAS_msglist)
    {
        _delegate.SAS_msglist(SAS_msglist);
    }
    
    @Override
    public java.lang.String datasetMacro()
    {
        return _delegate.datasetMacro();
    }
    
    @Override
    public void datasetMacro(java.lang.String datasetMacro)
    {
        _delegate.datasetMacro(datasetMacro);
    }
    
    @Override
    public byte[] cachelist()
    {
        return _delegate.cachelist();
    }
    
    @Override
    public void cachelist(byte[] cachelist)
    {
        _delegate.cachelist(cachelist);
    }
    
    @Override
    public double bmkUseCache()
    {
        return _delegate.bmkUseCache();
    }
    
    @Override
    public void bmkUseCache(double bmkUseCache)
    {
        _delegate.bmkUseCache(bmkUseCache);
    }
    
    // Implement the operations
    @Override
    public double DELETEBOOKMARK(java.lang.String umddb, java.lang.String uname, java.lang.String ueisdoc, java.lang.String udesc, byte[] ueisappl)
    {
        // Argument order must match the delegate's signature; because several parameters are
        // Strings, a swapped pair would still compile and reach the wrong parameter.
        return _delegate.DELETEBOOKMARK(umddb, uname, ueisdoc, udesc, ueisappl);
    }
    
    @Override
    public java.lang.String GETCONTROL()
    {
        return _delegate.GETCONTROL();
    }
    
    @Override
    public byte[] GETCURRENTBOOKMARK(java.lang.String uname, java.lang.String umddb, java.lang.String ueisdoc)
    {
        return _delegate.GETCURRENTBOOKMARK(uname, umddb, ueisdoc);
    }
    
    @Override
    public void MAKECONTROL(java.lang.String force)
    {
        _delegate.MAKECONTROL(force);
    }
    
    @Override
    public double SAVEBOOKMARK(java.lang.String umddb, java.lang.String uname, java.lang.String ueisdoc, double udocid, java.lang.String udesc, java.lang.String uoption, java.lang.String udefault, byte[] ueisappl, java.lang.String replace, java.lang.String utype, java.lang.String ubelong, java.lang.String uentry, java.lang.String passwrd)
    {
        // All thirteen values are passed through in the received order, including udocid as a
        // double and ueisappl as a byte array.
        return _delegate.SAVEBOOKMARK(umddb, uname, ueisdoc, udocid, udesc, uoption, udefault, ueisappl, replace, utype, ubelong, uentry, passwrd);
    }
    
    @Override
    public void SETCONTROL(java.lang.String name)
    {
        _delegate.SETCONTROL(name);
    }
    
    @Override
    public double SAS_SETBOOKMARKS(java.lang.String doc, double udocid, java.lang.String userid, java.lang.String passwrd, byte[] bmklist)
    {
        return _delegate.SAS_SETBOOKMARKS(doc, udocid, userid, passwrd, bmklist);
    }
    
    @Override
    public byte[] SAS_getUsers(double udocid, double all)
    {
        return _delegate.SAS_getUsers(udocid, all);
    }
    
    @Override
    public double SAS_validateUser(java.lang.String userid, java.lang.String passwrd)
    {
        return _delegate.SAS_validateUser(userid, passwrd);
    }
    
    @Override
    public byte[] SAS_getMessage()
    {
        return _delegate.SAS_getMessage();
    }
    
    @Override
    public void SAS_reset()
    {
        // Operations with no result simply forward the call; any exception from the delegate
        // propagates to the caller unchanged.
        _delegate.SAS_reset();
    }
    
    @Override
    public byte[] SAS_getBookmarkData(byte[] inlist)
    {
        return _delegate.SAS_getBookmarkData(inlist);
    }
    
    @Override
    public byte[] SAS_GETBOOKMARKS(double udocid, java.lang.String userid, java.lang.String passwrd)
    {
        return _delegate.SAS_GETBOOKMARKS(udocid, userid, passwrd);
    }
    
    @Override
    public byte[] SAS_GETPUBLICBOOKMARKS(double udocid, java.lang.String userid)
    {
        return _delegate.SAS_GETPUBLICBOOKMARKS(udocid, userid);
    }
    
    @Override
    public byte[] SAS_getCacheList()
    {
        return _delegate.SAS_getCacheList();
    }
    
    @Override
    public void SAS_term()
    {
        _delegate.SAS_term();
    }
    
    /**
     * Set only by the constructor; every forwarding method reads it on each call.
     */
    private BookmarkManagerInterfaceOperations _delegate = null;
}

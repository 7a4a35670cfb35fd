/*
 * Acts as a CORBA tie servant: it extends BookmarkManagerInterfacePOA and forwards each bookmark,
 * control and user operation to a held BookmarkManagerInterfaceOperations delegate, returning the
 * delegate's result unchanged. A constructor supplies the delegate, which can be replaced later
 * through the setter. An optional POA given at construction overrides the POA inherited from the
 * superclass. The object holds no other state.
 */
package com.ralnoro.sasserver.corba.sasserver;

public class BookmarkManagerInterfacePOATie extends BookmarkManagerInterfacePOA  {
	/** Constructor. */
	public BookmarkManagerInterfacePOATie(BookmarkManagerInterfaceOperations _delegate ) {
		// Only the delegate is set here, so _poa stays null and _default_POA falls back to the
		// superclass default.
		this._delegate = _delegate;
	}
	
	/** Poa Constructor. */
	public BookmarkManagerInterfacePOATie(BookmarkManagerInterfaceOperations _delegate,org.omg.PortableServer.POA _poa){
		this._delegate = _delegate;
		this._poa = _poa;
	}
	
	/** Get handle to delegate class. */
	public BookmarkManagerInterfaceOperations _delegate() {
		return _delegate;
	}
	
	/** Set handle to delegate class. */
	public void _delegate(BookmarkManagerInterfaceOperations _delegate){
		// Replacing the delegate redirects every later call; setting null makes each forwarding
		// method below throw NullPointerException.
		this._delegate = _delegate;
	}

	/** Return default poa. */
	public org.omg.PortableServer.POA _default_POA(){
		// A null _poa, left by the one-argument constructor, defers to the inherited default POA.
		if ( this._poa != null )
			return this._poa;
		else
			return super._default_POA();
	}
	
	/**
	 * description has only a getter, whereas dsname through bmkUseCache each have a getter and
	 * setter overload pair.
	 */
	public String description() { return _delegate.description(); 
	}
	
    public String dsname() { return _delegate.dsname(); 
	}
    
    public void dsname(String dsname) { _delegate.dsname(dsname); 
	}
    
    public String mddb() { return _delegate.mddb(); 
	}
    
    public void mddb(String mddb) { _delegate.mddb(mddb); 
	}
    
    public byte[] SAS_msglist() { return _delegate.SAS_msglist(); 
	}
    
    public void SAS_msglist(byte[] SAS_msglist) { _delegate.SAS_msglist(SAS_msglist); 
	}
    
    public String datasetMacro() { return _delegate.datasetMacro(); 
	}
    
    public void datasetMacro(String datasetMacro) { _delegate.datasetMacro(datasetMacro); 
	}
    
    public byte[] cachelist() { return _delegate.cachelist(); 
	}
    
    public void cachelist(byte[] cachelist) { _delegate.cachelist(cachelist); 
	}
    
    public double bmkUseCache() { return _delegate.bmkUseCache(); 
	}
    
	public void bmkUseCache(double bmkUseCache) { _delegate.bmkUseCache(bmkUseCache); 
	}

    /**
     * Arguments pass through in the order received; note that GETCURRENTBOOKMARK takes uname
     * before umddb while DELETEBOOKMARK takes umddb first, so callers must follow each signature.
     */
    public double DELETEBOOKMARK(String umddb, String uname, String ueisdoc, String udesc, byte[] ueisappl) { return _delegate.DELETEBOOKMARK( umddb,  uname,  ueisdoc,  udesc,ueisappl); 
	}
    
    public String GETCONTROL() { return _delegate.GETCONTROL(); 
	}
    
    public byte[] GETCURRENTBOOKMARK(String uname, String umddb, String ueisdoc) { return _delegate.GETCURRENTBOOKMARK(uname, umddb, ueisdoc ); 
	}
    
    public void MAKECONTROL(String force) { _delegate.MAKECONTROL(force); 
	}
    
    /**
     * All thirteen arguments, including the password, are forwarded positionally with no checking;
     * the delegate's double result is returned as is.
     */
    public double SAVEBOOKMARK(String umddb, String uname, String ueisdoc, double udocid, String udesc, String uoption, String udefault, byte[] ueisappl, String replace, String utype, String ubelong, String uentry, String passwrd) { return _delegate.SAVEBOOKMARK( umddb,  uname,  ueisdoc,  udocid,  udesc,  uoption,  udefault,  ueisappl,  replace,  utype,  ubelong,  uentry, passwrd); 
	}
    
    public void SETCONTROL(String name) { _delegate.SETCONTROL(name); 
	}
    
    public double SAS_SETBOOKMARKS(String doc,double udocid, String userid, String passwrd, byte[] bmklist) { return _delegate.SAS_SETBOOKMARKS(doc,udocid, userid, passwrd, bmklist); 
	}
    
	public byte[] SAS_getUsers(double udocid, double all) { return _delegate.SAS_getUsers(udocid, all); 
	}
    
    public double SAS_validateUser(String userid, String passwrd) { return _delegate.SAS_validateUser(userid, passwrd); 
	}
    
    public byte[] SAS_getMessage() { return _delegate.SAS_getMessage(); 
	}
    
    public void SAS_reset() { _delegate.SAS_reset(); 
	}
    
    public byte[] SAS_getBookmarkData(byte[] inlist) { return _delegate.SAS_getBookmarkData(inlist); 
	}
    
    public byte[] SAS_GETBOOKMARKS(double udocid, String userid, String passwrd) { return _delegate.SAS_GETBOOKMARKS(udocid, userid, passwrd); 
	}
    
    public byte[] SAS_GETPUBLICBOOKMARKS(double udocid, String userid) { return _delegate.SAS_GETPUBLICBOOKMARKS(udocid, userid); 
	}
    
    public byte[] SAS_getCacheList() { return _delegate.SAS_getCacheList(); 
	}
    
    public void SAS_term() { _delegate.SAS_term(); 
	}
    
    /** Delegate class. */
    private BookmarkManagerInterfaceOperations _delegate = null;
    /**
     * Null unless the two-argument constructor supplies a POA.
     */
    private org.omg.PortableServer.POA _poa = null;
}

/*
 * Lets any object that implements the Operations interface be served without extending the
 * skeleton. The tie is the servant the POA sees, and each interface method forwards the call
 * unchanged to the stored delegate and returns its result. The delegate can be replaced at run
 * time, and a POA supplied at construction overrides the default one.
 */
package com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist;

      public class CatalogEntryListInterfacePOATie extends CatalogEntryListInterfacePOA
      {
      	    // Constructors

      	        public CatalogEntryListInterfacePOATie(CatalogEntryListInterfaceOperations delegate) 
     {
        // No POA is stored here, so _default_POA falls back to the inherited default.
        this._delegate = delegate;
    }

      	    public CatalogEntryListInterfacePOATie(CatalogEntryListInterfaceOperations delegate, org.omg.PortableServer.POA poa) 
  	    {
  		        this._delegate = delegate;
		        this._poa = poa;
  	} // ctor

      	    public CatalogEntryListInterfaceOperations _delegate() 
      		    {
      			        return this._delegate;
      		} // _delegate

      	    /**
      	     * After the delegate is replaced, later calls on this same tie go to the new object.
      	     */
      	    public void _delegate(CatalogEntryListInterfaceOperations delegate)
		    {
			        this._delegate = delegate;
		} // _delegate

      	    public org.omg.PortableServer.POA _default_POA() 
  	    {
  		        // A POA given to the two-argument constructor takes precedence; otherwise the
  		        // inherited default is used.
  		        if (_poa != null) 
  			            return _poa;
  			            else
  					        return super._default_POA();
  	} // _default_POA

      		  /**
      		   * Each forwarder below passes its arguments and result through unchanged; with a
      		   * null delegate, any of them throws NullPointerException.
      		   */
      		  public String description() 	
  		  {
  			    return _delegate.description();
  		} // description
public double attributes()
{
  return _delegate.attributes();
}
public void attributes( double attributes)
{
  _delegate.attributes(attributes);
}
public double catd()
{
  return _delegate.catd();
}
public void catd( double catd)
{
  _delegate.catd(catd);
}
public double descd()
{
  return _delegate.descd();
}
public void descd( double descd)
{
  _delegate.descd(descd);
}
public String fullName()
{
  return _delegate.fullName();
}
public void fullName( String fullName)
{
  _delegate.fullName(fullName);
}
public byte[] items()
{
  return _delegate.items();
}
public void items( byte[] items)
{
  _delegate.items(items);
}
public double levelCount()
{
  return _delegate.levelCount();
}
public void levelCount( double levelCount)
{
  _delegate.levelCount(levelCount);
}
public double SAS_library()
{
  return _delegate.SAS_library();
}
public void SAS_library( double SAS_library)
{
  _delegate.SAS_library(SAS_library);
}
public byte[] memList()
{
  return _delegate.memList();
}
public void memList( byte[] memList)
{
  _delegate.memList(memList);
}
public double modd()
{
  return _delegate.modd();
}
public void modd( double modd)
{
  _delegate.modd(modd);
}
public String typeFilter()
{
  return _delegate.typeFilter();
}
public void typeFilter( String typeFilter)
{
  _delegate.typeFilter(typeFilter);
}
public double entriesID()
{
  return _delegate.entriesID();
}
public void entriesID( double entriesID)
{
  _delegate.entriesID(entriesID);
}
  		  public byte[] SAS_getMembers () 	
  		  {
  			    return _delegate.SAS_getMembers();
  		} // SAS_getMembers

  		  public double SAS_setCatalog (
      		        String CAT
                 ) 	
  		  {
  			    return _delegate.SAS_setCatalog(	      		        CAT
	    );
  		} // SAS_setCatalog

  		  public void SAS_setTypeFilter (
      		        String FILTER
                 ) 	
  		  {
  			    _delegate.SAS_setTypeFilter(	      		        FILTER
	    );
  		} // SAS_setTypeFilter

  		  public void SAS_term () 	
  		  {
  			    _delegate.SAS_term();
  		} // SAS_term


      			  /**
      			   * Both constructors set this field; it stays null only if null was passed in.
      			   */
      			  private CatalogEntryListInterfaceOperations _delegate = null;
		  /**
		   * This is non-null only after the two-argument constructor has received a non-null POA.
		   */
		  private org.omg.PortableServer.POA _poa = null;

    } // class CatalogEntryListInterfacePOATie

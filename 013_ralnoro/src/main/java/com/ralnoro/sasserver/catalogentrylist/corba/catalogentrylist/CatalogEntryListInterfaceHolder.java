/*
 * Carries one catalog entry list reference through CORBA out and inout parameters, and leaves
 * stream reading, stream writing and type lookup to the helper.
 */
package com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist;

      final public class CatalogEntryListInterfaceHolder	
      	implements org.omg.CORBA.portable.Streamable
      {
      	    /**
      	     * The value starts as null when the no-argument constructor is used; _read overwrites
      	     * it with the reference read from the stream.
      	     */
      	    public com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterface value = null;

      	        public CatalogEntryListInterfaceHolder ()
     {
     }

      	    public CatalogEntryListInterfaceHolder (com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterface initialValue)
  	    {
  		        this.value = initialValue;
  	} // ctor

      	    public void _read (org.omg.CORBA.portable.InputStream i)
      		    {
      			        this.value = com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterfaceHelper.read (i);
      		} // _read

      	    public void _write (org.omg.CORBA.portable.OutputStream o)
      		    {
      			        com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterfaceHelper.write (o, this.value);
      		} // _write

      	    public org.omg.CORBA.TypeCode _type ()
      		    {
      			        // This returns the same cached type code that the helper uses in insert
      			        // and extract.
      			        return com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterfaceHelper.type ();
      		} // type

      } // class CatalogEntryListInterfaceHolder

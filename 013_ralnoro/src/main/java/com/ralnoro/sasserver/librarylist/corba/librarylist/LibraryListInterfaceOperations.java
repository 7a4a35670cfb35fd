/*
 * Lists the attribute accessors and operations of the library list without the CORBA object base,
 * so a plain Java class can implement them and be served through LibraryListInterfacePOATie.
 */
package com.ralnoro.sasserver.librarylist.corba.librarylist;

public interface LibraryListInterfaceOperations 
{
	// attributes
	public String description();

	public byte[] items();

	public void items(byte[] value);

	public byte[] memList();

	public void memList(byte[] value);

	public String newFilter();

	public void newFilter(String value);

	public double libID();

	public void libID(double value);


	// methods
	public void SAS_assignLibrary(String SAS_LIBRARY,String PATH);

	public void SAS_deassignLibrary(String SAS_LIBRARY);

	public byte[] SAS_getMembers();

	public void SAS_setFilter(String XFILTER);

	public void SAS_term();
}

/*
 * Reports the structure of produced output to a remote listener as a series of synchronous dynamic
 * requests. Integer ids tie the calls together. Hierarchy and Directory send a hierarchy id, a
 * directory id and a parent id, Output and HTMLAnchor send those ids again, and the Close calls
 * send the ids being ended. The HTML file calls also carry a file id. The stub neither checks nor
 * remembers any of these ids. Each method adds its arguments in declared order, invokes the
 * request and throws any exception left in its environment as a SystemException.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Client stub for IODSEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IODSEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements IODSEvents
{
	/**
	 * Returns the static array shared by all instances. Its single entry is this interface's
	 * repository id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IODSEventsHelper.id()
	} ;


	//
	// operation "Hierarchy"
	//
	public void Hierarchy(int hierID, String name)
	{
		org.omg.CORBA.Request _request = _request("Hierarchy") ;
		org.omg.CORBA.Any _hierID = _request.add_in_arg() ;
		// The id travels as a 32-bit IDL long with no range check, so zero and negative values are
		// sent as given.
		_hierID.insert_long(hierID);
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "HierarchyClose"
	//
	public void HierarchyClose(int hierID)
	{
		// Closing sends only the hierarchy id, so the open and close calls for one hierarchy are
		// matched by that value alone.
		org.omg.CORBA.Request _request = _request("HierarchyClose") ;
		org.omg.CORBA.Any _hierID = _request.add_in_arg() ;
		_hierID.insert_long(hierID);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "Directory"
	//
	public void Directory(int hierID, int dirID, int parentID, String name, String type)
	{
		// Five arguments go out in declared order: three ids, then two strings. Swapping two of
		// the three id inserts would still compile and still type-match, but the server would read
		// each value in the wrong slot.
		org.omg.CORBA.Request _request = _request("Directory") ;
		org.omg.CORBA.Any _hierID = _request.add_in_arg() ;
		_hierID.insert_long(hierID);
		org.omg.CORBA.Any _dirID = _request.add_in_arg() ;
		_dirID.insert_long(dirID);
		org.omg.CORBA.Any _parentID = _request.add_in_arg() ;
		_parentID.insert_long(parentID);
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _type = _request.add_in_arg() ;
		_type.insert_string(type);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "DirectoryClose"
	//
	public void DirectoryClose(int hierID, int dirID)
	{
		// DirectoryClose sends both the hierarchy id and the directory id, the first two values
		// Directory sent.
		org.omg.CORBA.Request _request = _request("DirectoryClose") ;
		org.omg.CORBA.Any _hierID = _request.add_in_arg() ;
		_hierID.insert_long(hierID);
		org.omg.CORBA.Any _dirID = _request.add_in_arg() ;
		_dirID.insert_long(dirID);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "HTMLFileOpen"
	//
	public void HTMLFileOpen(int fileID, String fileName, String url)
	{
		// HTMLFileOpen and HTMLFileClose send the same three fields in the same order: file id,
		// file name, url.
		org.omg.CORBA.Request _request = _request("HTMLFileOpen") ;
		org.omg.CORBA.Any _fileID = _request.add_in_arg() ;
		_fileID.insert_long(fileID);
		org.omg.CORBA.Any _fileName = _request.add_in_arg() ;
		_fileName.insert_string(fileName);
		org.omg.CORBA.Any _url = _request.add_in_arg() ;
		_url.insert_string(url);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "HTMLAnchor"
	//
	public void HTMLAnchor(int fileID, int hierID, int dirID, String href, String label)
	{
		// The anchor carries a file id together with a hierarchy id and a directory id, the two
		// kinds of id the other calls use separately.
		org.omg.CORBA.Request _request = _request("HTMLAnchor") ;
		org.omg.CORBA.Any _fileID = _request.add_in_arg() ;
		_fileID.insert_long(fileID);
		org.omg.CORBA.Any _hierID = _request.add_in_arg() ;
		_hierID.insert_long(hierID);
		org.omg.CORBA.Any _dirID = _request.add_in_arg() ;
		_dirID.insert_long(dirID);
		org.omg.CORBA.Any _href = _request.add_in_arg() ;
		_href.insert_string(href);
		org.omg.CORBA.Any _label = _request.add_in_arg() ;
		_label.insert_string(label);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "HTMLFileClose"
	//
	public void HTMLFileClose(int fileID, String fileName, String url)
	{
		org.omg.CORBA.Request _request = _request("HTMLFileClose") ;
		org.omg.CORBA.Any _fileID = _request.add_in_arg() ;
		_fileID.insert_long(fileID);
		org.omg.CORBA.Any _fileName = _request.add_in_arg() ;
		_fileName.insert_string(fileName);
		org.omg.CORBA.Any _url = _request.add_in_arg() ;
		_url.insert_string(url);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "Output"
	//
	public void Output(int hierID, int dirID, String name, String label, String type)
	{
		// Output sends the same hierarchy and directory id pair that Directory sends, followed by
		// three strings.
		org.omg.CORBA.Request _request = _request("Output") ;
		org.omg.CORBA.Any _hierID = _request.add_in_arg() ;
		_hierID.insert_long(hierID);
		org.omg.CORBA.Any _dirID = _request.add_in_arg() ;
		_dirID.insert_long(dirID);
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _label = _request.add_in_arg() ;
		_label.insert_string(label);
		org.omg.CORBA.Any _type = _request.add_in_arg() ;
		_type.insert_string(type);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "HTMLText"
	//
	public void HTMLText(String text)
	{
		// HTMLText and HTMLMark marshal identically, as one string, and differ only in the
		// operation name sent.
		org.omg.CORBA.Request _request = _request("HTMLText") ;
		org.omg.CORBA.Any _text = _request.add_in_arg() ;
		_text.insert_string(text);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "HTMLMark"
	//
	public void HTMLMark(String text)
	{
		org.omg.CORBA.Request _request = _request("HTMLMark") ;
		org.omg.CORBA.Any _text = _request.add_in_arg() ;
		_text.insert_string(text);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}

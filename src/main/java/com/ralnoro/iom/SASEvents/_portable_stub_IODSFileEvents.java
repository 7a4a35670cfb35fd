/*
 * Sends output-file events to a remote listener through synchronous dynamic requests. FileOpen and
 * FileClose carry the same four fields: destination, subtype, stream type and path. DirectoryBegin
 * and DirectoryEnd mark a directory by its id, and OutputElement and AnchorElement each send a
 * directory id. Each method adds its arguments in declared order, invokes the request and throws
 * any exception stored in its environment as a SystemException. The 1_1 stub extends this class
 * and inherits these operations.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Client stub for IODSFileEvents. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IODSFileEvents
	extends org.omg.CORBA.portable.ObjectImpl
	implements IODSFileEvents
{
	/**
	 * Here the list holds only this interface's id; the 1_1 subclass overrides _ids with a list
	 * that adds its own id.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IODSFileEventsHelper.id()
	} ;


	//
	// operation "FileOpen"
	//
	public void FileOpen(String dest, String destSubType, short streamType, String pathName)
	{
		org.omg.CORBA.Request _request = _request("FileOpen") ;
		org.omg.CORBA.Any _dest = _request.add_in_arg() ;
		_dest.insert_string(dest);
		org.omg.CORBA.Any _destSubType = _request.add_in_arg() ;
		_destSubType.insert_string(destSubType);
		org.omg.CORBA.Any _streamType = _request.add_in_arg() ;
		// streamType is a Java short sent as a 16-bit IDL short, so any value from -32768 to 32767
		// passes unchanged.
		_streamType.insert_short(streamType);
		org.omg.CORBA.Any _pathName = _request.add_in_arg() ;
		_pathName.insert_string(pathName);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "FileClose"
	//
	public void FileClose(String dest, String destSubType, short streamType, String pathName)
	{
		// FileClose marshals the same four fields as FileOpen, in the same order.
		org.omg.CORBA.Request _request = _request("FileClose") ;
		org.omg.CORBA.Any _dest = _request.add_in_arg() ;
		_dest.insert_string(dest);
		org.omg.CORBA.Any _destSubType = _request.add_in_arg() ;
		_destSubType.insert_string(destSubType);
		org.omg.CORBA.Any _streamType = _request.add_in_arg() ;
		_streamType.insert_short(streamType);
		org.omg.CORBA.Any _pathName = _request.add_in_arg() ;
		_pathName.insert_string(pathName);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "DirectoryBegin"
	//
	public void DirectoryBegin(int dirID, int parentID, String name, String label)
	{
		// parentID is another directory id. The stub sends it as given and does not verify that a
		// directory with that id was begun.
		org.omg.CORBA.Request _request = _request("DirectoryBegin") ;
		org.omg.CORBA.Any _dirID = _request.add_in_arg() ;
		_dirID.insert_long(dirID);
		org.omg.CORBA.Any _parentID = _request.add_in_arg() ;
		_parentID.insert_long(parentID);
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _label = _request.add_in_arg() ;
		_label.insert_string(label);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "DirectoryEnd"
	//
	public void DirectoryEnd(int dirID)
	{
		// Ending a directory sends only its id, so begin and end calls are matched by that value
		// alone.
		org.omg.CORBA.Request _request = _request("DirectoryEnd") ;
		org.omg.CORBA.Any _dirID = _request.add_in_arg() ;
		_dirID.insert_long(dirID);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "OutputElement"
	//
	public void OutputElement(int dirID, String name, String label, short elementType, String outputTemplate)
	{
		org.omg.CORBA.Request _request = _request("OutputElement") ;
		org.omg.CORBA.Any _dirID = _request.add_in_arg() ;
		_dirID.insert_long(dirID);
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _label = _request.add_in_arg() ;
		_label.insert_string(label);
		org.omg.CORBA.Any _elementType = _request.add_in_arg() ;
		// elementType sits as a 16-bit IDL short between the label and template strings; its
		// position is fixed by the declared parameter order.
		_elementType.insert_short(elementType);
		org.omg.CORBA.Any _outputTemplate = _request.add_in_arg() ;
		_outputTemplate.insert_string(outputTemplate);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "AnchorElement"
	//
	public void AnchorElement(String dest, String destSubType, int dirID, String ref, String label)
	{
		// AnchorElement mixes string and long arguments. Each Any takes its type from the insert
		// method used, so that method must match the IDL type declared for the parameter.
		org.omg.CORBA.Request _request = _request("AnchorElement") ;
		org.omg.CORBA.Any _dest = _request.add_in_arg() ;
		_dest.insert_string(dest);
		org.omg.CORBA.Any _destSubType = _request.add_in_arg() ;
		_destSubType.insert_string(destSubType);
		org.omg.CORBA.Any _dirID = _request.add_in_arg() ;
		_dirID.insert_long(dirID);
		org.omg.CORBA.Any _ref = _request.add_in_arg() ;
		_ref.insert_string(ref);
		org.omg.CORBA.Any _label = _request.add_in_arg() ;
		_label.insert_string(label);
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}

/*
 * Gives a client proxy for a remote file service. Each method names one remote operation, packs
 * its in arguments into Anys and declares TypeCodes for the return value and the out arguments. It
 * then registers the user exceptions the operation may raise, invokes synchronously, and decodes
 * the results into the return value or the caller's holders. The proxy keeps no per-instance state
 * beyond the object reference it extends. The fileref and workspace objects it returns are
 * themselves remote references decoded by their helpers.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IFileService. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IFileService
	extends org.omg.CORBA.portable.ObjectImpl
	implements IFileService
{
	/**
	 * Only the base file-service ID is listed. `_portable_stub_IFileService_1_1` reports a longer
	 * list for its own interface.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IFileServiceHelper.id()
	} ;

	//
	// attribute "Parent"
	//
	public IWorkspace Parent()
	{
		// Parent is an attribute, so it is read through "_get_Parent". The reply is an object
		// reference decoded by IWorkspaceHelper.
		org.omg.CORBA.Request _request = _request("_get_Parent") ;
		_request.set_return_type(IWorkspaceHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return IWorkspaceHelper.extract(_request.return_value()) ;
	}

	//
	// operation "AssignFileref"
	//
	public IFileref AssignFileref(String name, String device, String physicalName, String options, org.omg.CORBA.StringHolder assignedName) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// The four in arguments are added before the out argument, matching the operation's
		// parameter order. DII marshals by position, so swapping any two add_*_arg calls would
		// send values to the wrong parameters.
		org.omg.CORBA.Request _request = _request("AssignFileref") ;
		_request.set_return_type(IFilerefHelper.type()) ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		// insert_string stores the value and also sets the Any's TypeCode to string, so in
		// arguments need no separate type call.
		_name.insert_string(name);
		org.omg.CORBA.Any _device = _request.add_in_arg() ;
		_device.insert_string(device);
		org.omg.CORBA.Any _physicalName = _request.add_in_arg() ;
		_physicalName.insert_string(physicalName);
		org.omg.CORBA.Any _options = _request.add_in_arg() ;
		_options.insert_string(options);
		// The out argument gets only a TypeCode here. Its value is filled from the reply.
		org.omg.CORBA.Any _assignedName = _request.add_out_arg() ;
		_assignedName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		// Registering the exception tells the ORB how to decode a GenericError reply for this
		// request.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		// A null exception in the environment means the reply was normal.
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		assignedName.value = _assignedName.extract_string() ;
		// The out holder and the return value are both read from the same completed request, after
		// the exception check.
		return IFilerefHelper.extract(_request.return_value()) ;
	}

	//
	// operation "UseFileref"
	//
	public IFileref UseFileref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Looks the fileref up by name alone. If GenericError is thrown, the method exits before
		// extracting, so the caller gets no reference at all.
		org.omg.CORBA.Request _request = _request("UseFileref") ;
		_request.set_return_type(IFilerefHelper.type()) ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return IFilerefHelper.extract(_request.return_value()) ;
	}

	//
	// operation "DeassignFileref"
	//
	public void DeassignFileref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// No return type is set, so the result is void. Success is signalled only by the absence
		// of an exception.
		org.omg.CORBA.Request _request = _request("DeassignFileref") ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "ListFilerefs"
	//
	public void ListFilerefs(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder assignmentContexts, com.ralnoro.iom.SASIOMDefs.StringSeqHolder paths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder accessMethods) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask
	{
		// Sends one in argument, the mask, followed by four out sequences. The order of these
		// calls fixes the order on the wire.
		org.omg.CORBA.Request _request = _request("ListFilerefs") ;
		org.omg.CORBA.Any _fieldInclusionMask = _request.add_in_arg() ;
		// The helper maps a Java boolean[] to the IDL boolean sequence, writing both the value and
		// its TypeCode.
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(_fieldInclusionMask, fieldInclusionMask);
		org.omg.CORBA.Any _names = _request.add_out_arg() ;
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _assignmentContexts = _request.add_out_arg() ;
		// AssignmentContext belongs to IFileServicePackage, so the TypeCode of its sequence comes
		// from that package's helper.
		_assignmentContexts.type(com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHelper.type()) ;
		org.omg.CORBA.Any _paths = _request.add_out_arg() ;
		_paths.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _accessMethods = _request.add_out_arg() ;
		_accessMethods.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		// Two user exceptions are registered here. Each one is given a typed branch below.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				// Exceptions are matched by TypeCode equality, in the order registered. The first
				// match is rebuilt and thrown.
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type())) {
					com.ralnoro.iom.SAS.InvalidFieldMask _ex = com.ralnoro.iom.SAS.InvalidFieldMaskHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// All four holders are filled only after a reply with no exception, so a failed call
		// leaves every holder as the caller set it.
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names) ;
		assignmentContexts.value = com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHelper.extract(_assignmentContexts) ;
		paths.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_paths) ;
		accessMethods.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_accessMethods) ;
	}

	//
	// operation "ListFiles"
	//
	public void ListFiles(String path, com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode, boolean[] fieldInclusionMask, org.omg.CORBA.StringHolder listedPath, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask
	{
		// Three in arguments (path, mode, mask) come before seven out arguments. Their order must
		// follow the operation's parameter list.
		org.omg.CORBA.Request _request = _request("ListFiles") ;
		org.omg.CORBA.Any _path = _request.add_in_arg() ;
		_path.insert_string(path);
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		// The mode enum is encoded by its helper, which writes both its value and its TypeCode.
		com.ralnoro.iom.SAS.IFileServicePackage.ListFilesModeHelper.insert(_mode, mode);
		org.omg.CORBA.Any _fieldInclusionMask = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(_fieldInclusionMask, fieldInclusionMask);
		// The server reports a path of its own in listedPath, separate from the path argument.
		org.omg.CORBA.Any _listedPath = _request.add_out_arg() ;
		_listedPath.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _names = _request.add_out_arg() ;
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _typeNames = _request.add_out_arg() ;
		_typeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _typeCategories = _request.add_out_arg() ;
		_typeCategories.type(com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.type()) ;
		// Sizes use a LongSeq and modification times a DateTimeSeq, each typed by its own helper.
		org.omg.CORBA.Any _sizes = _request.add_out_arg() ;
		_sizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _modTimes = _request.add_out_arg() ;
		_modTimes.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type()) ;
		org.omg.CORBA.Any _engines = _request.add_out_arg() ;
		_engines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type())) {
					com.ralnoro.iom.SAS.InvalidFieldMask _ex = com.ralnoro.iom.SAS.InvalidFieldMaskHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The seven holders are written one by one. If an extraction fails part-way, the earlier
		// holders already hold new values.
		listedPath.value = _listedPath.extract_string() ;
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names) ;
		typeNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_typeNames) ;
		typeCategories.value = com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.extract(_typeCategories) ;
		sizes.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_sizes) ;
		modTimes.value = com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.extract(_modTimes) ;
		engines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_engines) ;
	}

	//
	// operation "FullName"
	//
	public String FullName(String name, String path) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Name and path are sent in that order, and the combined result comes back as the return
		// value.
		org.omg.CORBA.Request _request = _request("FullName") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		org.omg.CORBA.Any _path = _request.add_in_arg() ;
		_path.insert_string(path);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The string is extracted only after the exception check, so a failed call returns
		// nothing.
		return _request.return_value().extract_string() ;
	}

	//
	// operation "SplitName"
	//
	public void SplitName(String fullName, org.omg.CORBA.StringHolder name, org.omg.CORBA.StringHolder path) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Has the reverse shape of FullName: one string goes in, and name and path come back
		// through two out holders in that order.
		org.omg.CORBA.Request _request = _request("SplitName") ;
		org.omg.CORBA.Any _fullName = _request.add_in_arg() ;
		_fullName.insert_string(fullName);
		org.omg.CORBA.Any _name = _request.add_out_arg() ;
		_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _path = _request.add_out_arg() ;
		_path.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		name.value = _name.extract_string() ;
		path.value = _path.extract_string() ;
	}

	//
	// operation "MakeDirectory"
	//
	public String MakeDirectory(String parentPath, String name) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Sends parentPath before name. The server's string result is returned unchanged.
		org.omg.CORBA.Request _request = _request("MakeDirectory") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _parentPath = _request.add_in_arg() ;
		_parentPath.insert_string(parentPath);
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The return value is read only when no exception was reported.
		return _request.return_value().extract_string() ;
	}

	//
	// operation "RenameFile"
	//
	public void RenameFile(String oldName, String newName) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// oldName is sent before newName. Reversing the two add_in_arg calls would swap their
		// roles on the server.
		org.omg.CORBA.Request _request = _request("RenameFile") ;
		org.omg.CORBA.Any _oldName = _request.add_in_arg() ;
		_oldName.insert_string(oldName);
		org.omg.CORBA.Any _newName = _request.add_in_arg() ;
		_newName.insert_string(newName);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}

	//
	// operation "DeleteFile"
	//
	public void DeleteFile(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Takes a name argument, unlike IFileref.DeleteFile, which acts on the reference itself
		// and sends no arguments.
		org.omg.CORBA.Request _request = _request("DeleteFile") ;
		org.omg.CORBA.Any _name = _request.add_in_arg() ;
		_name.insert_string(name);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			if (_exception instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
	}
}

/*
 * Extends the file-service client proxy with one listing operation. It has the same arguments and
 * results as ListFiles but also registers DeviceNotMounted. Every other member is inherited from
 * `_portable_stub_IFileService`, so calls through this class reach the same remote object
 * reference. The request is built, invoked and decoded in the same steps as the inherited methods,
 * and the holders are filled only when no exception was reported.
 */
package com.ralnoro.iom.SAS;

/**
 * Client stub for IFileService_1_1. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IFileService_1_1
	extends _portable_stub_IFileService
	implements IFileService_1_1
{
	/**
	 * Both repository IDs are listed, the more specific first, so the reference also passes type
	 * checks for the base service interface.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		IFileService_1_1Helper.id(),
		IFileServiceHelper.id()
	} ;

	//
	// operation "ListFiles_2"
	//
	public void ListFiles_2(String path, com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode, boolean[] fieldInclusionMask, org.omg.CORBA.StringHolder listedPath, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask, com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted
	{
		// Sent under its own operation name, ListFiles_2, so the server treats it as distinct from
		// ListFiles.
		org.omg.CORBA.Request _request = _request("ListFiles_2") ;
		org.omg.CORBA.Any _path = _request.add_in_arg() ;
		_path.insert_string(path);
		org.omg.CORBA.Any _mode = _request.add_in_arg() ;
		com.ralnoro.iom.SAS.IFileServicePackage.ListFilesModeHelper.insert(_mode, mode);
		org.omg.CORBA.Any _fieldInclusionMask = _request.add_in_arg() ;
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(_fieldInclusionMask, fieldInclusionMask);
		org.omg.CORBA.Any _listedPath = _request.add_out_arg() ;
		_listedPath.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)) ;
		org.omg.CORBA.Any _names = _request.add_out_arg() ;
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _typeNames = _request.add_out_arg() ;
		_typeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		org.omg.CORBA.Any _typeCategories = _request.add_out_arg() ;
		_typeCategories.type(com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.type()) ;
		org.omg.CORBA.Any _sizes = _request.add_out_arg() ;
		_sizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type()) ;
		org.omg.CORBA.Any _modTimes = _request.add_out_arg() ;
		_modTimes.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type()) ;
		org.omg.CORBA.Any _engines = _request.add_out_arg() ;
		_engines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ;
		_request.exceptions().add(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type()) ;
		// DeviceNotMounted is the third registered exception and comes from
		// IFileService_1_1Package. Its TypeCode is matched by its own branch below.
		_request.exceptions().add(com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMountedHelper.type()) ;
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
				// This branch is checked last. Only one registered TypeCode can equal the received
				// one, so the order of the branches does not change which exception is thrown.
				if (_userException.except.type().equals(com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMountedHelper.type())) {
					com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted _ex = com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMountedHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		// The results are decoded exactly as in ListFiles, into the same holder types.
		listedPath.value = _listedPath.extract_string() ;
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names) ;
		typeNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_typeNames) ;
		typeCategories.value = com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.extract(_typeCategories) ;
		sizes.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_sizes) ;
		modTimes.value = com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.extract(_modTimes) ;
		engines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_engines) ;
	}
}

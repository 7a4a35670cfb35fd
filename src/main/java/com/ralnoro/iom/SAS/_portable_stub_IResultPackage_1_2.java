package com.ralnoro.iom.SAS;

/**
 * Client stub for IResultPackage_1_2: IResultPackage's operations and the PackageExists attribute,
 * each sent as a dynamic request.
 */
public class _portable_stub_IResultPackage_1_2
	extends _portable_stub_IResultPackage
	implements IResultPackage_1_2
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Most derived id first, then IResultPackage's, so the reference is accepted as either type;
	 * this list replaces the parent's through the _ids override.
	 */
	private static String[] __ids = {
		IResultPackage_1_2Helper.id(),
		IResultPackageHelper.id()
	} ;

	//
	// attribute "PackageExists"
	//
	public boolean PackageExists()
	{
		// A read of the boolean attribute; failures are system exceptions only.
		org.omg.CORBA.Request _request = _request("_get_PackageExists") ;
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)) ;
		_request.invoke() ;
		Exception _exception = _request.env().exception() ;
		if (_exception != null) {
			throw (org.omg.CORBA.SystemException) _exception ;
		}
		return _request.return_value().extract_boolean() ;
	}
} // class _portable_stub_IResultPackage_1_2

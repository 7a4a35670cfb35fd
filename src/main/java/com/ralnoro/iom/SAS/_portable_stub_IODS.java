package com.ralnoro.iom.SAS;

/**
 * Client stub for IODS. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_IODS
	extends org.omg.CORBA.portable.ObjectImpl
	implements IODS
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * IODS declares no attributes or operations of its own, so the stub carries only its id.
	 */
	private static String[] __ids = {
		IODSHelper.id()
	} ;

}

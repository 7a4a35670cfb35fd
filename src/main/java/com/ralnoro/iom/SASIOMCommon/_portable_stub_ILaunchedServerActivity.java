package com.ralnoro.iom.SASIOMCommon;

/**
 * Client stub for ILaunchedServerActivity. Each operation is sent as a dynamic request; a declared user
 * exception the server raises is rethrown as itself, anything else as the system exception.
 */
public class _portable_stub_ILaunchedServerActivity
	extends org.omg.CORBA.portable.ObjectImpl
	implements ILaunchedServerActivity
{
	/**
	 * The only repository ID this stub reports; the class defines no operations of its own.
	 */
	public String[] _ids() {
		return __ids ;
	}
	private static String[] __ids = {
		ILaunchedServerActivityHelper.id()
	} ;

}

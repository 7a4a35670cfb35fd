package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for IMDXAdmin: each call is sent as a dynamic request, out values are copied into
 * their holders after the reply.
 */
public class _portable_stub_IMDXAdmin
	extends ObjectImpl
	implements IMDXAdmin
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Lists only the IMDXAdmin repository ID, so _is_a answers true for this interface alone.
	 */
	private static String[] __ids = {
		IMDXAdminHelper.id()
	} ;

}

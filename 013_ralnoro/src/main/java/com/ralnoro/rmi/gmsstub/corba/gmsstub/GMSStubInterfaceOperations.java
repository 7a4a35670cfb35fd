package com.ralnoro.rmi.gmsstub.corba.gmsstub;

/**
 * Operations of the GMSStubInterface.
 */

public interface GMSStubInterfaceOperations
{
	/**
	 * Shared by the POA and tie servants; the tie classes forward to an implementation of it.
	 */
	org.omg.CORBA.Object getGMS();

}

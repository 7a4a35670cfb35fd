/*
 * Remote CORBA reference type whose getGMS call returns another object reference.
 */
package com.ralnoro.rmi.gmsstub.corba.gmsstub;

/**
 * Interface definition: GMSStubInterface.
 */

public interface GMSStubInterface extends org.omg.CORBA.Object
{
	org.omg.CORBA.Object getGMS();

}

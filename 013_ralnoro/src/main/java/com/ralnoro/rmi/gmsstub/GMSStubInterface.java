package com.ralnoro.rmi.gmsstub;

/**
 * The GMSStubInterface class is a custom stub Interface.
 * 
 */
public interface GMSStubInterface extends com.ralnoro.ComponentInterface
{
	/**
	 * Returns a GMS object.
	 */
	public Object getGMS();
}

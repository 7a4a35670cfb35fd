package com.ralnoro.rmi;

import com.ralnoro.GlobalInfoTable;

/**
* The RocfClass - this class provides a wrapper for Class.forName() that loads
* classes through the GlobalInfoTable.
* 
*/
public class RocfClass
{

	/**
	 * Returns the Class object associated with the class or interface with the 
	* given string name.
	*
	* @param cname The fully qualifed name of the desired class.
	* @return the Class object for the class with the specified name.
	* @exception ClassNotFoundException if the class cannot be located.
	*/
	public static Class forName(String cname) throws ClassNotFoundException
	{
		// Loading goes through GlobalInfoTable instead of the caller's class loader, so classes
		// resolve the same way across the package.
		return GlobalInfoTable.loadClass(cname);
	}
}

/*
 * Declares the IOMutilsInterface CORBA object type. It adds calls that mostly take and return
 * double values on top of ConnectionPointContainer.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;

public interface IOMutilsInterface extends ConnectionPointContainer
{
	double setClassName(String className);
	double setClassPkgName(String pkgName);
	double setJavaPackageName(String javaPkgName);
	double detachOutIF();
	org.omg.CORBA.Object createIDLoutIF(String idl);
	double generateIDL(double instance, String idl, String classPkgName, 
				String className, String pkgName, String propfile, 
				String remove_all);

	double getIOMdata();
	/**
	 * Takes a new value and an old value and returns a double.
	 */
	double setIOMdata(double d, double old);
	double getClassPkgData();
	double setClassPkgData(double d, double old);
}

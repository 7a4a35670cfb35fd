/*
 * Lists the same calls as IOMutilsInterface but extends ConnectionPointContainerOperations, so an
 * implementation can provide the operations without being a CORBA Object type itself.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations;

public interface IOMutilsInterfaceOperations extends ConnectionPointContainerOperations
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
	double setIOMdata(double d, double old);
	double getClassPkgData();
	double setClassPkgData(double d, double old);
}

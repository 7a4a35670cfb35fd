/*
 * Lists the two operations a servant must provide; both the POA skeleton and its tie implement it.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

//
//  UtilitiesInterface Operations
// 
public interface UtilitiesInterfaceOperations
{
	
  public byte[] getIDLToList (String className, String classPackageName, String javaPackageName, double idlType, String componentPrefix, String componentSuffix, String interfacePrefix, String interfaceSuffix, double genJavaAttrs);

   void SAS_term ();

}

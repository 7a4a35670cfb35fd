/*
 * Client-side typed reference for the remote utilities object, combining its two operations with
 * the standard CORBA object methods.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

//
//  UtilitiesInterface Interface
// 
public interface UtilitiesInterface extends org.omg.CORBA.Object
{
 
    public byte[] getIDLToList (String className, String classPackageName, String javaPackageName, double idlType, String componentPrefix, String componentSuffix, String interfacePrefix, String interfaceSuffix, double genJavaAttrs);

    void SAS_term ();

}

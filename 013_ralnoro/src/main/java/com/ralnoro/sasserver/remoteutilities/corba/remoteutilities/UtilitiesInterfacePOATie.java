/*
 * Provides a UtilitiesInterface servant that forwards getIDLToList and SAS_term to a separate
 * UtilitiesInterfaceOperations object, so the implementation need not extend the skeleton class.
 * The delegate can be replaced through _delegate, and an optional POA supplied at construction
 * takes precedence over the inherited default.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

//
//  Delegation support class for UtilitiesInterface
// 
public class UtilitiesInterfacePOATie extends UtilitiesInterfacePOA
{
	//----------------------------------------------------------------------------
	// Constructor(s)
	//----------------------------------------------------------------------------
	public UtilitiesInterfacePOATie (UtilitiesInterfaceOperations delegate)
	{
     this.delegate = delegate;
	}
    
	public UtilitiesInterfacePOATie (UtilitiesInterfaceOperations delegate, org.omg.PortableServer.POA poa)
	{
     this.delegate = delegate;
     this.poa = poa;
	}
    
	// return the delegated object
	public UtilitiesInterfaceOperations _delegate ()
	{
     return delegate;
	}
    
	// replace the delegated object
	public void _delegate (UtilitiesInterfaceOperations delegate)
	{
		this.delegate = delegate;
	}
    
	// return the POA
	public org.omg.PortableServer.POA _default_POA ()
	{
		// A null poa field, as left by the one-argument constructor, falls back to the inherited
		// default POA.
		if (poa != null) return poa;
		return super._default_POA ();
	}
    
	//----------------------------------------------------------------------------
	// Implementation of UtilitiesInterfaceOperations
	//----------------------------------------------------------------------------
 
	public byte[] getIDLToList (String className, String classPackageName, String javaPackageName, double idlType, String componentPrefix, String componentSuffix, String interfacePrefix, String interfaceSuffix, double genJavaAttrs)
	{
		// Arguments are passed on in the same order the skeleton decoded them, and the delegate's
		// bytes are returned unchanged.
		return delegate.getIDLToList (className,classPackageName,javaPackageName,idlType,componentPrefix,componentSuffix,interfacePrefix,interfaceSuffix,genJavaAttrs);
	}
	
	public void SAS_term ()
	{
		delegate.SAS_term ();
	}

		
	//----------------------------------------------------------------------------
	// Private data
	//----------------------------------------------------------------------------
	private UtilitiesInterfaceOperations delegate = null;
	private org.omg.PortableServer.POA poa = null;
}

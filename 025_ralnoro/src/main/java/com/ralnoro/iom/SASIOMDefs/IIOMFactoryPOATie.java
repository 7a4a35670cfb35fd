/*
 * Tie servant for the factory interface. It extends the IIOMFactoryPOA skeleton and forwards each
 * factory operation to a separately supplied IIOMFactoryOperations delegate. The delegate can be
 * swapped later through _delegate(...). A POA given at construction overrides the skeleton's
 * default POA.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.PortableServer.POA;

public class IIOMFactoryPOATie   extends IIOMFactoryPOA
     {

  //	Constructors

	public IIOMFactoryPOATie(IIOMFactoryOperations delegate)
	{
	// No POA is stored here, so _default_POA falls back to the superclass.
	_delegate = delegate;
	}

	public IIOMFactoryPOATie(IIOMFactoryOperations delegate, POA poa)
	{
	_delegate = delegate;
	_poa = poa;
	}

  //	_delegate - return the delegate

	public IIOMFactoryOperations _delegate()
	{
	return _delegate;
	}

  //	Set a new delegate

	public void _delegate(IIOMFactoryOperations delegate)
	{
	_delegate = delegate;
	}

  //	Return the associated POA

	public POA _default_POA()
	{
	if (_poa != null)
		{
		return _poa;
		}
	else
		{
		return super._default_POA();
		}
	}

  //	Delegate ops

	public org.omg.CORBA.Object CreateObject()
	   throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed
	   {
	   // The delegate field is read on each call, so a delegate swapped in through the setter
	   // serves later calls; a null delegate fails here with NullPointerException.
	   return _delegate.CreateObject();
	   }

	public org.omg.CORBA.Object CreateObjectWithUserID(java.lang.String id, java.lang.String password)
	   throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed, com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon
	   {
	   return _delegate.CreateObjectWithUserID(id, password);
	   }

  //	Delegate and POA

	private IIOMFactoryOperations	_delegate = null;
	private POA						_poa = null;

	}

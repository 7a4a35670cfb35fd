/*
 * Tie servant for the 1.1 factory. It inherits request decoding from IIOMFactory_1_1POA, whose
 * invoke calls the four operations defined here. Each of those forwards its arguments unchanged to
 * an IIOMFactory_1_1Operations delegate. The delegate can be replaced at runtime via
 * _delegate(...). A non-null POA passed to the constructor is returned by _default_POA instead of
 * the inherited default.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.PortableServer.POA;

public class IIOMFactory_1_1POATie   extends IIOMFactory_1_1POA
     {

  //	Constructors

	public IIOMFactory_1_1POATie(IIOMFactory_1_1Operations delegate)
	{
	_delegate = delegate;
	}

	public IIOMFactory_1_1POATie(IIOMFactory_1_1Operations delegate, POA poa)
	{
	_delegate = delegate;
	_poa = poa;
	}

  //	_delegate - return the delegate

	public IIOMFactory_1_1Operations _delegate()
	{
	return _delegate;
	}

  //	Set a new delegate

	public void _delegate(IIOMFactory_1_1Operations delegate)
	{
	_delegate = delegate;
	}

  //	Return the associated POA

	public POA _default_POA()
	{
	// A null POA, from the one-argument constructor or from null passed to the two-argument one,
	// leaves the choice to the superclass.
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

	public org.omg.CORBA.Object Instantiate(java.lang.String classID)
	   throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed
	   {
	   // Exceptions from the delegate pass straight through. The skeleton's invoke turns the
	   // declared ones into exception replies.
	   return _delegate.Instantiate(classID);
	   }

	public org.omg.CORBA.Object InstantiateWithUserID(java.lang.String classID, java.lang.String id, java.lang.String password)
	   throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed, com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon
	   {
	   // Parameter order is kept as classID, id, password, matching the order the skeleton decodes
	   // them.
	   return _delegate.InstantiateWithUserID(classID, id, password);
	   }

	public org.omg.CORBA.Object CreateObject()
	   throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed
	   {
	   return _delegate.CreateObject();
	   }

	public org.omg.CORBA.Object CreateObjectWithUserID(java.lang.String id, java.lang.String password)
	   throws com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed, com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon
	   {
	   return _delegate.CreateObjectWithUserID(id, password);
	   }

  //	Delegate and POA

	private IIOMFactory_1_1Operations	_delegate = null;
	private POA							_poa = null;

	}

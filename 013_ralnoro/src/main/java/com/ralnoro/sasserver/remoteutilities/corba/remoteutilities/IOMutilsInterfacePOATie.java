/*
 * Serves IOMutilsInterface by forwarding every operation to a separate IOMutilsInterfaceOperations
 * object, so the implementation need not extend the skeleton. The inherited invoke() decodes each
 * request and calls these methods, which pass the arguments straight to the delegate and return
 * its result unchanged. An optional POA given at construction replaces the one reported by
 * _default_POA.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;

import org.omg.PortableServer.POA;

/**
 * Generated from IDL interface "IOMutilsInterface"
 */

public class IOMutilsInterfacePOATie
	extends IOMutilsInterfacePOA
{
	//
	// Member data
	//
	private IOMutilsInterfaceOperations _delegate = null;
	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the base class.
	 */
	private POA _poa = null;

	public IOMutilsInterfacePOATie( IOMutilsInterfaceOperations delegate )
	{
		_delegate = delegate;
	}

	public IOMutilsInterfacePOATie( IOMutilsInterfaceOperations delegate, POA poa )
	{
		_delegate = delegate;
		_poa = poa;
	}

	public IOMutilsInterfaceOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replaces the target of all later forwarded calls; a null delegate makes the next forwarded
	 * call throw NullPointerException.
	 */
	public void _delegate( IOMutilsInterfaceOperations delegate )
	{
		_delegate = delegate;
	}

	public POA _default_POA()
	{
		if ( _poa != null )
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	public double setClassName( java.lang.String className )
	{
		return _delegate.setClassName( className );
	}

	public double setClassPkgName( java.lang.String classPkgName )
	{
		return _delegate.setClassPkgName( classPkgName );
	}

	public double setJavaPackageName( java.lang.String packageName )
	{
		return _delegate.setJavaPackageName( packageName );
	}

	public double detachOutIF()
	{
		return _delegate.detachOutIF(  );
	}

	public org.omg.CORBA.Object createIDLoutIF( java.lang.String IDLoutIFname )
	{
		return _delegate.createIDLoutIF( IDLoutIFname );
	}

	public double generateIDL( double generateType, java.lang.String modulePrefix, java.lang.String moduleSuffix, java.lang.String componentPrefix, java.lang.String componentSuffix, java.lang.String interfacePrefix, java.lang.String interfaceSuffix )
	{
		return _delegate.generateIDL( generateType, modulePrefix, moduleSuffix, componentPrefix, componentSuffix, interfacePrefix, interfaceSuffix );
	}

	public double getIOMdata()
	{
		return _delegate.getIOMdata(  );
	}

	public double setIOMdata( double IOMdata, double replaceMergeType )
	{
		return _delegate.setIOMdata( IOMdata, replaceMergeType );
	}

	public double getClassPkgData()
	{
		return _delegate.getClassPkgData(  );
	}

	public double setClassPkgData( double classPkgData, double replaceMergeType )
	{
		return _delegate.setClassPkgData( classPkgData, replaceMergeType );
	}

	/**
	 * Whatever the delegate stores in obj.value is what the skeleton sends back as the out
	 * parameter.
	 */
	public void FindConnectionPoint( CP_ID iid, ConnectionPointHolder obj )
	{
		_delegate.FindConnectionPoint( iid, obj );
	}

}

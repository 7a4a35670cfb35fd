/*
 * Tie servant that lets any OfactoryInterfaceOperations object serve requests without extending
 * the POA skeleton. The parent's invoke dispatches to the four operation methods here, and each
 * forwards to _delegate. The delegate can be swapped through _delegate(...), and any call made
 * while it is null throws NullPointerException.
 */
package com.ralnoro.sasserver.ofactory.corba.ofactory;

public class OfactoryInterfacePOATie extends OfactoryInterfacePOA
{
	public OfactoryInterfacePOATie(OfactoryInterfaceOperations _delegate)
	{
		this._delegate = _delegate;
	}
	public OfactoryInterfacePOATie(OfactoryInterfaceOperations _delegate,
								   org.omg.PortableServer.POA _poa)
	{
		this._delegate = _delegate;
		this._poa = _poa;
	}

	public OfactoryInterfaceOperations _delegate()
	{
		return _delegate;
	}
	public void _delegate( OfactoryInterfaceOperations _delegate )
	{
		this._delegate = _delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// Uses the POA given to the two-argument constructor, and otherwise falls back to the
		// inherited default.
		if ( _poa != null)
		{
			return _poa;
		}
		return super._default_POA();
	}

	/**
	  doubleAttribute debug. 
	*/
	
	public double debug()
	{
		return _delegate.debug();
	}

	public void debug( double debug )
	{
		_delegate.debug( debug );
	}

	/**
	  Creates an object of the named class.
	  */
	public org.omg.CORBA.Object createObject(String className)
	{
		return _delegate.createObject(className);
	}
	/**
	  Destroys the given object.
	  */
	public void destroyObject( org.omg.CORBA.Object oid )
	{
		_delegate.destroyObject( oid );
	}

	private OfactoryInterfaceOperations _delegate = null;
	private org.omg.PortableServer.POA _poa       = null;			
}// class OfactoryInterfacePOATie

package com.ralnoro.sasserver.ofactory.corba.ofactory;

/**
 * Forwards calls to a delegate and dispatches through the base class.
 */
public class _tie_OfactoryInterface extends _OfactoryInterfaceImplBase
{

	public _tie_OfactoryInterface(OfactoryInterfaceOperations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	  doubleAttribute debug; 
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
	} // createObject
	
	/**
	  Destroys the given object.
	  */
	public void destroyObject( org.omg.CORBA.Object oid )
	{
		 _delegate.destroyObject( oid );
	}

	

	/**
	 * Set by the constructor; there is no setter here.
	 */
	private OfactoryInterfaceOperations _delegate = null;
} // class _tie_OfactoryInterface

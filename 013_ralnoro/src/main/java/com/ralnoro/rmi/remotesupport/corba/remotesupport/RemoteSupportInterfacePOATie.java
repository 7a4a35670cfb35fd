package com.ralnoro.rmi.remotesupport.corba.remotesupport;

import org.omg.PortableServer.POA;

/**
 * Tie servant that lets a class implementing RemoteSupportInterfaceOperations be activated in a
 * POA without extending the generated skeleton. Every interface call is forwarded unchanged to the
 * delegate, so the delegate must be set before the servant receives requests.
 */
public class RemoteSupportInterfacePOATie extends RemoteSupportInterfacePOA {

	/**
	 * Holds the object that does the real work. It stays null until a constructor or the setter
	 * assigns it, and a call that arrives while it is null throws a NullPointerException.
	 */
	private RemoteSupportInterfaceOperations _delegate = null;
	
	/**
	 * Optional POA bound to this servant. When it is null, _default_POA falls back to the
	 * inherited default.
	 */
	private POA _poa = null;
	
	/**
	 * Binds only the delegate, so _default_POA will fall back to the inherited default POA.
	 */
	public RemoteSupportInterfacePOATie (RemoteSupportInterfaceOperations delegate) {
		_delegate = delegate;
	}
	
	/**
	 * Binds the delegate and a specific POA, which _default_POA will return in place of the
	 * inherited default.
	 */
	public RemoteSupportInterfacePOATie (RemoteSupportInterfaceOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}
	
	/**
	 * Exposes the current delegate so callers can inspect it or keep it across a replacement.
	 */
	public RemoteSupportInterfaceOperations _delegate() {
		return _delegate;
	}
	
	/**
	 * Replaces the delegate. Requests dispatched after this call go to the new object, and an
	 * in-flight call keeps the reference it already read.
	 */
	public void _delegate (RemoteSupportInterfaceOperations delegate) {
		_delegate = delegate;
	}
	
	/**
	 * Implicit activation and reference creation use this POA. The one given to the constructor
	 * wins, and otherwise the inherited default applies.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			
			return _poa;
		} else {
			
			return super._default_POA();
		}
	}

	//********************************************************************************************************
	//														*
	// This section contains the RMI Support Interface implemented remoting engine-related methods		*
	// 														*
	//*******************************************************************************************************
	
	// This method gets the value of a character attribute of an object returned by a remote engine method
	// executed via CORBA
	public java.lang.String getCharacterAttributeValue(double objId, java.lang.String attrName) {
		// Pure forwarding. Exceptions and null results from the delegate reach the caller
		// unchanged.
		return this._delegate.getCharacterAttributeValue( objId, attrName );
	}
	// This method gets the value of a numeric attribute of an object returned by a remote engine method
	// executed via CORBA
	public double getNumericAttributeValue (double objId, java.lang.String attrName) {
		return this._delegate.getNumericAttributeValue( objId, attrName );
	}
	// This method gets the value of a list attribute of an object returned by a remote engine method
	// executed via CORBA
	public double getListAttributeValue (double objId, java.lang.String attrName) {
		// A list attribute is returned as a double, the same shape as a numeric attribute, so
		// callers must tell them apart by the method name.
		return this._delegate.getListAttributeValue( objId, attrName );
	}
	// This method gets the value of a numeric array attribute of an object returned by a remote engine 
        // method executed via CORBA
	public double[] getNumericArrayAttributeValue(double objId, String attrName) {
 		return this._delegate.getNumericArrayAttributeValue( objId, attrName );
	}
	
	/**
	 * Forwards character array reads to the delegate without changing the result.
	 */
	public java.lang.String[] getCharacterArrayAttributeValue(double objId, String attrName) {
		return this._delegate.getCharacterArrayAttributeValue( objId, attrName );
	}
	
	/**
	 * List arrays travel as double arrays, the same as numeric arrays.
	 */
	public double[] getListArrayAttributeValue(double objId, String attrName) { 
		 return this._delegate.getListArrayAttributeValue( objId, attrName );
	}
	
	// This method gets the value of a 2dim array attribute of an object returned by a remote engine 
        // method executed via CORBA
	public double[][] getNumeric2DArrayAttributeValue(double objId, String attrName) {
		 return this._delegate.getNumeric2DArrayAttributeValue( objId, attrName );
	}
	
	/**
	 * Forwards two-dimensional character array reads. Row lengths are whatever the delegate
	 * returns.
	 */
	public String[][] getChar2DArrayAttributeValue(double objId, String attrName) {
		return this._delegate.getChar2DArrayAttributeValue( objId, attrName );
	}
	
	public double[][] getList2DArrayAttributeValue(double objId, String attrName) {
		return this._delegate.getList2DArrayAttributeValue( objId, attrName );
	}

	//********************************************************************************************************
	//														*
    // This section contains the RMI Support Interface implemented remoting engine-related methods    		*
	// 														*
	//*******************************************************************************************************
	
	// This method sets the value of a character attribute of an object to be executed on a remote engine
	// server via CORBA
	public void setCharacterAttributeValue(double objId, java.lang.String attrName, java.lang.String value) {
		// Setters return nothing, so the only way a failure reaches the caller is an exception
		// raised by the delegate.
		this._delegate.setCharacterAttributeValue( objId, attrName, value );
	}
	
	// This method sets the value of a numeric attribute of an object to be executed on a remote engine
	// server via CORBA
	public void setNumericAttributeValue(double objId, java.lang.String attrName, double value) {
                this._delegate.setNumericAttributeValue( objId, attrName, value );
        }
	
	// This method sets the value of a list attribute of an object to be executed on a remote engine
        // server via CORBA
	public void setListAttributeValue(double objId, java.lang.String attrName, double value) {
                // A list attribute value is passed as a double, matching getListAttributeValue.
                this._delegate.setListAttributeValue( objId, attrName, value );
        }
	
	// This method sets the value of a numeric array attribute of an object to be executed on a remote engine
        // server via CORBA
	public void setNumericArrayAttributeValue(double objId, String attrName, double[] values) {
 		this._delegate.setNumericArrayAttributeValue( objId, attrName, values );
	}
	
	/**
	 * Forwards character array writes. The array reference is handed over as is.
	 */
	public void setCharacterArrayAttributeValue(double objId, String attrName, String[] values) {
		this._delegate.setCharacterArrayAttributeValue( objId, attrName, values );
	}
	
	public void setListArrayAttributeValue(double objId, String attrName, double[] values) { 
		 this._delegate.setListArrayAttributeValue( objId, attrName, values );
	}
	
	// This method sets the value of a 2dim array attribute of an object to be executed on a remote engine
        // server via CORBA
	public void setNumeric2DArrayAttributeValue(double objId, String attrName, double[][] values) {
		 this._delegate.setNumeric2DArrayAttributeValue( objId, attrName, values );
	}
	
	public void setChar2DArrayAttributeValue(double objId, String attrName, String[][] values) {
		this._delegate.setChar2DArrayAttributeValue( objId, attrName, values );
	}
	
	/**
	 * Forwards two-dimensional list writes, which use the same double matrix shape as numeric
	 * ones.
	 */
	public void setList2DArrayAttributeValue(double objId, String attrName, double[][] values) {
		this._delegate.setList2DArrayAttributeValue( objId, attrName, values );
	}
	
	
	
}

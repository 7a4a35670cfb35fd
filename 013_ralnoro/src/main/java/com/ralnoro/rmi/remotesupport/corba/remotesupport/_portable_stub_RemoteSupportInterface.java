/*
 * Client-side proxy that turns each attribute get or set call into a CORBA dynamic invocation on
 * the remote object this stub is bound to. Every method follows the same sequence. It creates a
 * Request named after the operation and, for getters, declares the reply type. It then appends the
 * object id, the attribute name and, for setters, the new value as in-arguments in that order.
 * Finally it invokes the request, rethrows any recorded exception and decodes the reply. Scalars
 * travel as primitive Any contents, while one- and two-dimensional arrays are packed and unpacked
 * by the sequence helper classes; the methods share no state beyond what ObjectImpl supplies
 * through _request and _orb.
 */
package com.ralnoro.rmi.remotesupport.corba.remotesupport;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;

/**
 * _request and _orb only work once a delegate has been attached to this ObjectImpl, which the ORB
 * does when it creates or narrows the reference.
 */
public class _portable_stub_RemoteSupportInterface extends org.omg.CORBA.portable.ObjectImpl
					 implements RemoteSupportInterface {

  /**
   * Supplies the repository ids that ObjectImpl consults for type checks such as _is_a; the single
   * entry comes from RemoteSupportInterfaceHelper.id() through the static __ids array.
   */
  public java.lang.String[] _ids ()
    {
      return __ids;
    }

  /**
   * Fetches a string attribute. For objId 7.0 and name "label", the request carries double 7.0
   * then string "label", and the reply Any, typed tk_string, is read back with extract_string.
   */
  public java.lang.String getCharacterAttributeValue (double objId, java.lang.String attributeName) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		// The server dispatches on this operation name, so it must match the server-side operation
		// exactly.
		_request = _request("getCharacterAttributeValue");
		// The return type has to be set before invoke so the ORB knows how to decode the reply
		// into return_value().
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

		// Each add_in_arg call appends a new empty Any, and the order of these calls fixes the
		// parameter order the server sees, so objId must come before attributeName.
		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		// invoke is synchronous and blocks until the reply or an exception arrives.
		_request.invoke();
		// invoke does not throw failures itself but stores them in the request's environment, so
		// this check is what surfaces them. Without it, a failed call would go on to read a return
		// value that was never filled.
		Exception _exception = _request.env().exception();
		// The recorded exception is cast to SystemException and rethrown to the caller unchanged.
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;

		return(_request.return_value().extract_string());
  }

  /**
   * Same sequence as the string getter, but the reply is declared tk_double and read with
   * extract_double.
   */
  public double getNumericAttributeValue (double objId, java.lang.String attributeName) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("getNumericAttributeValue");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;

		return(_request.return_value().extract_double());
  }

  /**
   * Uses exactly the same wire types as getNumericAttributeValue; only the operation name sent to
   * the server tells the two apart.
   */
  public double getListAttributeValue (double objId, java.lang.String attributeName) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("getListAttributeValue");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;

		return(_request.return_value().extract_double());
  }

  /**
   * For sequence results the return TypeCode comes from DoubleSeqHelper.type(), and
   * DoubleSeqHelper.extract unpacks the reply Any into a double[].
   */
  public double[] getNumericArrayAttributeValue (double objId, java.lang.String attributeName) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("getNumericArrayAttributeValue");
		_request.set_return_type(DoubleSeqHelper.type());

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;

		return(DoubleSeqHelper.extract(_request.return_value()));
  }

  /**
   * String arrays use StringSeqHelper both for the declared reply type and for extraction.
   */
  public java.lang.String[] getCharacterArrayAttributeValue (double objId, java.lang.String attributeName) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("getCharacterArrayAttributeValue");
		_request.set_return_type(StringSeqHelper.type());

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;

		return(StringSeqHelper.extract(_request.return_value()));

  }

  /**
   * Shares DoubleSeqHelper with getNumericArrayAttributeValue; the operation name alone selects
   * the server-side behaviour.
   */
  public double[] getListArrayAttributeValue (double objId, java.lang.String attributeName) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("getListArrayAttributeValue");
		_request.set_return_type(DoubleSeqHelper.type());

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;

		return(DoubleSeqHelper.extract(_request.return_value()));
  }

  /**
   * Two-dimensional numeric results use VariableArray2dOfDoubleHelper both to declare the reply
   * TypeCode and to extract the double[][] from it.
   */
  public double[][] getNumeric2DArrayAttributeValue (double objId, java.lang.String attributeName) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("getNumeric2DArrayAttributeValue");
		_request.set_return_type(VariableArray2dOfDoubleHelper.type());

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;

		return(VariableArray2dOfDoubleHelper.extract(_request.return_value()));
  }

  /**
   * String matrices go through VariableArray2dOfStringHelper in the same declare-then-extract
   * pattern.
   */
  public java.lang.String[][] getChar2DArrayAttributeValue (double objId, java.lang.String attributeName) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("getChar2DArrayAttributeValue");
		_request.set_return_type(VariableArray2dOfStringHelper.type());

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;

		return(VariableArray2dOfStringHelper.extract(_request.return_value()));
  }

  /**
   * Same wire types as getNumeric2DArrayAttributeValue, distinguished only by the operation name.
   */
  public double[][] getList2DArrayAttributeValue (double objId, java.lang.String attributeName) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any                = null;

		_request = _request("getList2DArrayAttributeValue");
		_request.set_return_type(VariableArray2dOfDoubleHelper.type());

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;

		return(VariableArray2dOfDoubleHelper.extract(_request.return_value()));
	}

  /**
   * Setters declare no return type because the operation returns nothing. The value goes out as a
   * third in-argument after objId and attributeName, so (7.0, "label", "new") is sent as double,
   * string, string.
   */
  public void setCharacterAttributeValue (double objId, java.lang.String attributeName, java.lang.String value) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("setCharacterAttributeValue");

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_any = _request.add_in_arg();
		_any.insert_string(value);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  /**
   * The new value is inserted into the third Any as a plain double.
   */
  public void setNumericAttributeValue (double objId, java.lang.String attributeName, double value) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("setNumericAttributeValue");

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_any = _request.add_in_arg();
		_any.insert_double(value);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  /**
   * Sends the same argument types as setNumericAttributeValue under a different operation name.
   */
  public void setListAttributeValue (double objId, java.lang.String attributeName, double value) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("setListAttributeValue");

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_any = _request.add_in_arg();
		_any.insert_double(value);

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setNumericArrayAttributeValue (double objId, java.lang.String attributeName, double[] value) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("setNumericArrayAttributeValue");

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_any = _request.add_in_arg();
		// The helper's insert writes both the sequence TypeCode and its elements into the third
		// argument's Any, replacing a manual insert call.
		DoubleSeqHelper.insert(_any,value);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setCharacterArrayAttributeValue (double objId, java.lang.String attributeName, java.lang.String[] value) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("setCharacterArrayAttributeValue");

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_any = _request.add_in_arg();
		// String arrays are packed into the third argument with StringSeqHelper, mirroring the
		// extraction used by the matching getter.
		StringSeqHelper.insert(_any,value);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setListArrayAttributeValue (double objId, java.lang.String attributeName, double[] value) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("setListArrayAttributeValue");

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_any = _request.add_in_arg();
		DoubleSeqHelper.insert(_any,value);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setNumeric2DArrayAttributeValue (double objId, java.lang.String attributeName, double[][] value) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("setNumeric2DArrayAttributeValue");

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_any = _request.add_in_arg();
		// The matrix is packed with the same helper that getNumeric2DArrayAttributeValue uses to
		// unpack replies, so both directions share one wire type.
		VariableArray2dOfDoubleHelper.insert(_any,value);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setChar2DArrayAttributeValue (double objId, java.lang.String attributeName, java.lang.String[][] value) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("setChar2DArrayAttributeValue");

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_any = _request.add_in_arg();
		// String matrices are packed with VariableArray2dOfStringHelper, the counterpart of
		// getChar2DArrayAttributeValue's extraction.
		VariableArray2dOfStringHelper.insert(_any,value);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setList2DArrayAttributeValue (double objId, java.lang.String attributeName, double[][] value) {

		org.omg.CORBA.Request _request            = null;
		org.omg.CORBA.Any     _any               = null;

		_request = _request("setList2DArrayAttributeValue");

		_any = _request.add_in_arg();
		_any.insert_double(objId);

		_any = _request.add_in_arg();
		_any.insert_string(attributeName);

		_any = _request.add_in_arg();
		// Same packing as setNumeric2DArrayAttributeValue, sent under the list operation name.
		VariableArray2dOfDoubleHelper.insert(_any,value);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  // Class variables
  private static java.lang.String[] __ids = {
    RemoteSupportInterfaceHelper.id()};

}

/*
 * Client-side proxy for FormatInterface that turns each Java call into a dynamic invocation
 * request on the remote object. Each method creates a request named after the operation, declares
 * a return TypeCode if there is a result, and adds in-arguments in parameter order. It then
 * invokes synchronously, rethrows any exception left in the request's environment, and extracts
 * the result from the return Any. Operation names and argument order must match the keys and
 * NVList layout the server's invoke expects, such as "_get_form" for the form reader and INPUTV
 * before FMTV.
 */
package com.ralnoro.sasserver.format.corba.format;

public class _portable_stub_FormatInterface extends org.omg.CORBA.portable.ObjectImpl
		implements com.ralnoro.sasserver.format.corba.format.FormatInterface
{
	/**
	 * Returns the one repository id held in the shared static array.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public String description()
	{
		// Attribute reads use the _get_ prefix on the attribute name, so description is sent as
		// "_get_description"; the server rejects any other spelling.
		org.omg.CORBA.Request _request = _request("_get_description");
		// The return TypeCode is set before invoke so the ORB can unmarshal the reply into a
		// string.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		// An error recorded in the request's environment is rethrown as a SystemException before
		// the return value is touched, since after a failure there is no valid result to read.
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return _request.return_value().extract_string();
	}

	public byte[] cacheList()
	{
		org.omg.CORBA.Request _request = _request("_get_cacheList");
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		// The reply is read with OctetSeqHelper, the same helper the server used to insert it.
		return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
	}

	public void cacheList(byte[] cacheList)
	{
		// Writes set no return type; the call returns once invoke comes back with no exception in
		// the environment.
		org.omg.CORBA.Request _request = _request("_set_cacheList");
		// add_in_arg appends an empty Any that the helper then fills; the server reads it by
		// position as its only argument.
		org.omg.CORBA.Any $cacheList = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($cacheList, cacheList);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
	}

	public String form()
	{
		org.omg.CORBA.Request _request = _request("_get_form");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return _request.return_value().extract_string();
	}

	public void form(String form)
	{
		org.omg.CORBA.Request _request = _request("_set_form");
		org.omg.CORBA.Any $form = _request.add_in_arg();
		// Strings go in with insert_string, matching the tk_string TypeCode the server declares
		// for this argument.
		$form.insert_string(form);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
	}

	public String fType()
	{
		org.omg.CORBA.Request _request = _request("_get_fType");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return _request.return_value().extract_string();
	}

	public void fType(String fType)
	{
		org.omg.CORBA.Request _request = _request("_set_fType");
		org.omg.CORBA.Any $fType = _request.add_in_arg();
		$fType.insert_string(fType);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
	}

	public String inform()
	{
		org.omg.CORBA.Request _request = _request("_get_inform");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return _request.return_value().extract_string();
	}

	public void inform(String inform)
	{
		org.omg.CORBA.Request _request = _request("_set_inform");
		org.omg.CORBA.Any $inform = _request.add_in_arg();
		$inform.insert_string(inform);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
	}

	public String iType()
	{
		org.omg.CORBA.Request _request = _request("_get_iType");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return _request.return_value().extract_string();
	}

	public void iType(String iType)
	{
		org.omg.CORBA.Request _request = _request("_set_iType");
		org.omg.CORBA.Any $iType = _request.add_in_arg();
		$iType.insert_string(iType);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
	}

	public byte[] APPLYFORMATLIST(byte[] INPUTV, byte[] FMTV)
	{
		org.omg.CORBA.Request _request = _request("APPLYFORMATLIST");
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		// INPUTV is added before FMTV and the server reads them in that order, so swapping these
		// two pairs would swap the arrays the server sees.
		org.omg.CORBA.Any $INPUTV = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($INPUTV, INPUTV);
		org.omg.CORBA.Any $FMTV = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($FMTV, FMTV);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
	}

	public byte[] APPLYINFORMATLIST(byte[] INPUTV, byte[] FMTV)
	{
		org.omg.CORBA.Request _request = _request("APPLYINFORMATLIST");
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any $INPUTV = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($INPUTV, INPUTV);
		org.omg.CORBA.Any $FMTV = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($FMTV, FMTV);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
	}

	public byte[] FORMATVALUES(byte[] INPUTV)
	{
		// FORMATVALUES sends a single octet sequence and gets a single octet sequence back.
		org.omg.CORBA.Request _request = _request("FORMATVALUES");
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any $INPUTV = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($INPUTV, INPUTV);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
	}

	public String GETFORMAT()
	{
		// GETFORMAT adds no arguments and only declares a string result.
		org.omg.CORBA.Request _request = _request("GETFORMAT");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return _request.return_value().extract_string();
	}

	public String GETINFORMAT()
	{
		org.omg.CORBA.Request _request = _request("GETINFORMAT");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return _request.return_value().extract_string();
	}

	public byte[] INFORMATVALUES(byte[] INPUTV)
	{
		org.omg.CORBA.Request _request = _request("INFORMATVALUES");
		_request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		org.omg.CORBA.Any $INPUTV = _request.add_in_arg();
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($INPUTV, INPUTV);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
	}

	public double SETFORMAT(String PFORMAT)
	{
		org.omg.CORBA.Request _request = _request("SETFORMAT");
		// SETFORMAT replies with a double, so the return TypeCode is tk_double and the value is
		// read with extract_double.
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		org.omg.CORBA.Any $PFORMAT = _request.add_in_arg();
		$PFORMAT.insert_string(PFORMAT);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return _request.return_value().extract_double();
	}

	public double SETINFORMAT(String PINFORM)
	{
		org.omg.CORBA.Request _request = _request("SETINFORMAT");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
		org.omg.CORBA.Any $PINFORM = _request.add_in_arg();
		$PINFORM.insert_string(PINFORM);
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
		return _request.return_value().extract_double();
	}

	public void SAS_term()
	{
		// SAS_term has no arguments and no return type; it only waits for invoke and rethrows an
		// exception if one was recorded.
		org.omg.CORBA.Request _request = _request("SAS_term");
		_request.invoke();
		java.lang.Exception _exception = _request.env().exception();
		if (_exception != null)
			throw (org.omg.CORBA.SystemException) _exception;
	}

	/**
	 * Shares the repository id from FormatInterfaceHelper.id() with the server-side base.
	 */
	private static String[] __ids =
	{ (String)(com.ralnoro.sasserver.format.corba.format.FormatInterfaceHelper.id()) };
}

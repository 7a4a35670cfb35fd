package com.ralnoro.iom.SASMDX;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Server-side skeleton for the IMDXServer interface, on the CORBA Dynamic Skeleton Interface: each call
 * arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the IMDXServerOperations
 * method the subclass supplies is called; out values go back in their Anys. Only the operations
 * the program's OLAP clients call are dispatched; any other is refused with BAD_OPERATION.
 */
public abstract class IMDXServerPOA
	extends DynamicImplementation
	implements IMDXServerOperations
	{
	public IMDXServer _this () { return IMDXServerHelper.narrow(_this_object()); }
	public IMDXServer _this (ORB orb) { return IMDXServerHelper.narrow(_this_object(orb)); }
	public String[] _all_interfaces (POA poa, byte[] objectID) { return __ids; }
	public void invoke (org.omg.CORBA.ServerRequest _request)
		{
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
			{
			case 0: // CreateSession
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $locale = _orb().create_any();
				// locale arrives as an unbounded IDL string.
				$locale.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("locale", $locale, ARG_IN.value);
				// arguments() must come before the extract below and before set_result or
				// set_exception.
				_request.arguments(_params);
				String locale = $locale.extract_string();
				ISession _result;
				try
					{
					_result = CreateSession(locale);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// The new session reference goes back as the result value, not as an out argument,
				// and only after CreateSession returns normally.
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				ISessionHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			} // switch
		} // invoke
	/**
	 * Unlike IMDXAdmin_1_1, only one id is listed, so this servant claims IMDXServer alone.
	 */
	private static String[] __ids = {IMDXServerHelper.id()};
	private static Hashtable _methodTable = new Hashtable();
	static
		{
		_methodTable.put("CreateSession", new Integer(0));
		}
	}

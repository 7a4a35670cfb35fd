/*
 * Dispatches incoming dynamic CORBA requests for the list-utilities interface to abstract methods
 * that a subclass implements. invoke looks the operation name up in a static table built at class
 * load. Each switch case then builds an NVList of typed Anys for that operation's parameters, lets
 * the ServerRequest decode into them, calls the implementation, and wraps any return value back
 * into an Any. _ids reports two repository IDs, including the connection-point container interface
 * that FindConnectionPoint serves.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.CP_IDHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _SCLlistUtilsInterfaceImplBase
             extends DynamicImplementation
             implements SCLlistUtilsInterface
{
	/**
	 * Returns the shared static array itself rather than a copy, so every caller gets the same
	 * instance.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public void invoke(ServerRequest _request)
	{
		// Operation names missing from the table give null and are rejected below with
		// BAD_OPERATION carrying that name; the case numbers must stay in step with the table
		// entries.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		if (_method == null)
		{
			throw new BAD_OPERATION(_request.operation());
		}
		switch (_method.intValue())
		{
			case 0:
			{
				// The attribute read takes no arguments, but the empty list is still handed to the
				// request because a result can only be set after arguments have been supplied.
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);
 				org.omg.CORBA.Object _result;
				Any _resultAny;
 				_result = SCLlistObj();
 				_resultAny = _orb().create_any();
 				_resultAny.insert_Object(_result);
				_request.set_result(_resultAny);

				break;
			}

			case 1:
			{
				NVList _params = _orb().create_list(0);
				Any $SCLlistObj = _orb().create_any();
				// Each Any must carry its expected TypeCode before arguments() is called, so that
				// the request knows how to decode the incoming value into it.
				$SCLlistObj.type(_orb().get_primitive_tc(TCKind.tk_objref));
				_params.add_value( "SCLlistObj", $SCLlistObj, org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				org.omg.CORBA.Object SCLlistObj = $SCLlistObj.extract_Object();
 				
 				SCLlistObj( SCLlistObj);

				break;
			}

			case 2:
			{
				NVList _params = _orb().create_list(0);
				Any $listId = _orb().create_any();
				$listId.type(_orb().get_primitive_tc(TCKind.tk_double));
				_params.add_value( "listId", $listId, org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double listId = $listId.extract_double();
 				byte[] _result;
				Any _resultAny;
 				_result = ListId2Buffer( listId);
 				_resultAny = _orb().create_any();
 				OctetSeqHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);

				break;
			}

			case 3:
			{
				NVList _params = _orb().create_list(0);
				Any $buffer = _orb().create_any();
				$buffer.type(OctetSeqHelper.type());
				_params.add_value( "buffer", $buffer, org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				byte[] buffer = OctetSeqHelper.extract($buffer);
 				double _result;
				Any _resultAny;
 				_result = Buffer2ListId( buffer);
 				_resultAny = _orb().create_any();
 				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}

			case 4:
			{
				NVList _params = _orb().create_list(0);
				Any $list = _orb().create_any();
				$list.type(_orb().get_primitive_tc(TCKind.tk_double));
				// Parameters are added in wire order, list first and then recFlag; swapping these
				// adds would decode each value into the wrong slot.
				_params.add_value( "list", $list, org.omg.CORBA.ARG_IN.value);
				Any $recFlag = _orb().create_any();
				$recFlag.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value( "recFlag", $recFlag, org.omg.CORBA.ARG_IN.value);
				_request.arguments(_params);
				double list = $list.extract_double();
				String recFlag = $recFlag.extract_string();
 				double _result;
				Any _resultAny;
 				_result = DelList( list,  recFlag);
 				_resultAny = _orb().create_any();
 				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);

				break;
			}

			case 5:
			{
				NVList _params = _orb().create_list(0);
				Any $iid = _orb().create_any();
				$iid.type(CP_IDHelper.type());
				_params.add_value( "iid", $iid, org.omg.CORBA.ARG_IN.value);
				Any $obj = _orb().create_any();
				$obj.type(ConnectionPointHelper.type());
				// obj is an out parameter: its Any is registered empty, the implementation fills a
				// holder, and inserting the holder's value into that same Any afterwards sends the
				// result back to the caller.
				_params.add_value( "obj", $obj, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);
				CP_ID iid = CP_IDHelper.extract($iid);
				ConnectionPointHolder obj = new ConnectionPointHolder();
 				
 				FindConnectionPoint( iid,  obj);
				ConnectionPointHelper.insert($obj, obj.value);

				break;
			}

		}
	}

	private static String[] __ids =
	{
		SCLlistUtilsInterfaceHelper.id(),
		ConnectionPointContainerHelper.id()
	};

	/**
	 * Raw Hashtable from operation name to Integer case number, filled only in the static block
	 * below and only read afterwards; attribute accessors are listed under their _get_ and _set_
	 * names.
	 */
	private static Hashtable _methodTable = new Hashtable();

	static
	{
		_methodTable.put("_get_SCLlistObj", new Integer(0));
		_methodTable.put("_set_SCLlistObj", new Integer(1));
		_methodTable.put("ListId2Buffer", new Integer(2));
		_methodTable.put("Buffer2ListId", new Integer(3));
		_methodTable.put("DelList", new Integer(4));
		_methodTable.put("FindConnectionPoint", new Integer(5));
	}
}

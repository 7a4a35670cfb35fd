/*
 * Dispatches remote calls on a schema rowset by operation name to the subclass's ReadRows or
 * Close. ReadRows declares two in longs and six out string sequences in parameter order. It lets
 * the request unmarshal the in values, calls the implementation with new holders, then returns the
 * holders through the out Anys and the int row count as the result. A GenericError from either
 * method is set as the request's exception instead.
 */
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
 * Server-side skeleton for the ISchemaSet interface, on the CORBA Dynamic Skeleton Interface: each call
 * arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the ISchemaSetOperations
 * method the subclass supplies is called; out values go back in their Anys. Only the operations
 * the program's OLAP clients call are dispatched; any other is refused with BAD_OPERATION.
 */
public abstract class ISchemaSetPOA
	extends DynamicImplementation
	implements ISchemaSetOperations
	{
	/**
	 * Narrows the servant's activated reference to ISchemaSet; the ORB overload passes that ORB to
	 * _this_object.
	 */
	public ISchemaSet _this () { return ISchemaSetHelper.narrow(_this_object()); }
	public ISchemaSet _this (ORB orb) { return ISchemaSetHelper.narrow(_this_object(orb)); }
	public String[] _all_interfaces (POA poa, byte[] objectID) { return __ids; }
	public void invoke (org.omg.CORBA.ServerRequest _request)
		{
		// An unknown operation name raises BAD_OPERATION; "ReadRows" maps to case 0 and "Close" to
		// case 1.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
			{
			case 0: // ReadRows
				{
				// The request fills this list by position, so entries must follow the ReadRows
				// parameter order with matching types and directions.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $start = _orb().create_any();
				$start.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("start", $start, ARG_IN.value);
				org.omg.CORBA.Any $count = _orb().create_any();
				$count.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("count", $count, ARG_IN.value);
				org.omg.CORBA.Any $catalogNames = _orb().create_any();
				$catalogNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("catalogNames", $catalogNames, ARG_OUT.value);
				org.omg.CORBA.Any $schemaNames = _orb().create_any();
				$schemaNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("schemaNames", $schemaNames, ARG_OUT.value);
				org.omg.CORBA.Any $schemaOwners = _orb().create_any();
				$schemaOwners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("schemaOwners", $schemaOwners, ARG_OUT.value);
				org.omg.CORBA.Any $descriptions = _orb().create_any();
				$descriptions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("descriptions", $descriptions, ARG_OUT.value);
				org.omg.CORBA.Any $createdBy = _orb().create_any();
				$createdBy.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("createdBy", $createdBy, ARG_OUT.value);
				org.omg.CORBA.Any $updatedBy = _orb().create_any();
				$updatedBy.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("updatedBy", $updatedBy, ARG_OUT.value);
				// This unmarshals start and count into their Anys; the out Anys get values only
				// from the inserts after the call.
				_request.arguments(_params);
				int start = $start.extract_long();
				int count = $count.extract_long();
				// Every holder is inserted after the call, so ReadRows must assign each one's
				// value.
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder catalogNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder schemaNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder schemaOwners = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder createdBy = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder updatedBy = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				int _result;
				try
					{
					_result = ReadRows(start, count, catalogNames, schemaNames, schemaOwners, descriptions, createdBy, updatedBy);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					// On GenericError the exception is sent and the method returns before any out
					// value or result is set.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($catalogNames, catalogNames.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($schemaNames, schemaNames.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($schemaOwners, schemaOwners.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($descriptions, descriptions.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($createdBy, createdBy.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($updatedBy, updatedBy.value);
				// The row count from ReadRows is returned as an IDL long.
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			case 1: // Close
				{
				// The empty NVList still has to be passed to the request before Close runs.
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				try
					{
					Close();
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				return;
				}
			} // switch
		} // invoke
	private static String[] __ids = {ISchemaSetHelper.id()};
	private static Hashtable _methodTable = new Hashtable();
	/**
	 * The numbers put in _methodTable here must equal invoke's case labels.
	 */
	static
		{
		_methodTable.put("ReadRows", new Integer(0));
		_methodTable.put("Close", new Integer(1));
		}
	}

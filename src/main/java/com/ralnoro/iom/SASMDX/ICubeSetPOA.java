/*
 * Dispatches incoming ICubeSet requests to the subclass's ReadRows and Close. invoke maps the
 * operation name to a case number through _methodTable and declares each parameter of that
 * operation in an NVList with its TypeCode. It then lets the request fill the in values and calls
 * the operation with fresh holders for the outs. On success it copies the holders into the out
 * Anys and sets the long result; on GenericError it sets that exception and leaves the outs unset.
 * _this and _all_interfaces report the one repository id held in __ids.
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
 * Server-side skeleton for the ICubeSet interface, on the CORBA Dynamic Skeleton Interface: each call
 * arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the ICubeSetOperations
 * method the subclass supplies is called; out values go back in their Anys. Only the operations
 * the program's OLAP clients call are dispatched; any other is refused with BAD_OPERATION.
 */
public abstract class ICubeSetPOA
	extends DynamicImplementation
	implements ICubeSetOperations
	{
	/**
	 * Narrows this servant's object reference to ICubeSet through ICubeSetHelper; the overload
	 * taking an ORB passes it on to _this_object.
	 */
	public ICubeSet _this () { return ICubeSetHelper.narrow(_this_object()); }
	public ICubeSet _this (ORB orb) { return ICubeSetHelper.narrow(_this_object(orb)); }
	/**
	 * Each POA and object id gets the same array, whose only entry is the ICubeSet repository id.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectID) { return __ids; }
	public void invoke (org.omg.CORBA.ServerRequest _request)
		{
		// The operation name must match a table key exactly, so a name not in the table, such as
		// readRows, throws BAD_OPERATION before any argument is read.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
			{
			case 0: // ReadRows
				{
				// All eighteen parameters must be added in the order of the ReadRows signature,
				// both in and out, each with its TypeCode, because the request matches them by
				// position when arguments is called.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $start = _orb().create_any();
				// Setting the type on an empty in Any tells arguments how to decode the incoming
				// long into it.
				$start.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("start", $start, ARG_IN.value);
				org.omg.CORBA.Any $count = _orb().create_any();
				$count.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("count", $count, ARG_IN.value);
				org.omg.CORBA.Any $catalogNames = _orb().create_any();
				$catalogNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				// Out parameters are declared with a type only; they stay empty until the holders
				// are copied in after ReadRows returns.
				_params.add_value ("catalogNames", $catalogNames, ARG_OUT.value);
				org.omg.CORBA.Any $schemaNames = _orb().create_any();
				$schemaNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("schemaNames", $schemaNames, ARG_OUT.value);
				org.omg.CORBA.Any $cubeNames = _orb().create_any();
				$cubeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("cubeNames", $cubeNames, ARG_OUT.value);
				org.omg.CORBA.Any $cubeTypes = _orb().create_any();
				$cubeTypes.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("cubeTypes", $cubeTypes, ARG_OUT.value);
				org.omg.CORBA.Any $cubeGUIDs = _orb().create_any();
				$cubeGUIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
				_params.add_value ("cubeGUIDs", $cubeGUIDs, ARG_OUT.value);
				// Each ...Null out is a single short typed tk_short, not a sequence, so it is
				// filled later with insert_short instead of a helper.
				org.omg.CORBA.Any $createdOnNull = _orb().create_any();
				$createdOnNull.type(_orb().get_primitive_tc(TCKind.tk_short));
				_params.add_value ("createdOnNull", $createdOnNull, ARG_OUT.value);
				org.omg.CORBA.Any $createdOn = _orb().create_any();
				$createdOn.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type());
				_params.add_value ("createdOn", $createdOn, ARG_OUT.value);
				org.omg.CORBA.Any $createdBy = _orb().create_any();
				$createdBy.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("createdBy", $createdBy, ARG_OUT.value);
				org.omg.CORBA.Any $lastSchemaUpdateNull = _orb().create_any();
				$lastSchemaUpdateNull.type(_orb().get_primitive_tc(TCKind.tk_short));
				_params.add_value ("lastSchemaUpdateNull", $lastSchemaUpdateNull, ARG_OUT.value);
				org.omg.CORBA.Any $lastSchemaUpdates = _orb().create_any();
				$lastSchemaUpdates.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type());
				_params.add_value ("lastSchemaUpdates", $lastSchemaUpdates, ARG_OUT.value);
				org.omg.CORBA.Any $schemaUpdatedBy = _orb().create_any();
				$schemaUpdatedBy.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("schemaUpdatedBy", $schemaUpdatedBy, ARG_OUT.value);
				org.omg.CORBA.Any $lastDataUpdateNull = _orb().create_any();
				$lastDataUpdateNull.type(_orb().get_primitive_tc(TCKind.tk_short));
				_params.add_value ("lastDataUpdateNull", $lastDataUpdateNull, ARG_OUT.value);
				org.omg.CORBA.Any $lastDataUpdates = _orb().create_any();
				$lastDataUpdates.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type());
				_params.add_value ("lastDataUpdates", $lastDataUpdates, ARG_OUT.value);
				org.omg.CORBA.Any $dataUpdatedBy = _orb().create_any();
				$dataUpdatedBy.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("dataUpdatedBy", $dataUpdatedBy, ARG_OUT.value);
				org.omg.CORBA.Any $descriptions = _orb().create_any();
				$descriptions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("descriptions", $descriptions, ARG_OUT.value);
				org.omg.CORBA.Any $drillthroughEnabled = _orb().create_any();
				$drillthroughEnabled.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
				_params.add_value ("drillthroughEnabled", $drillthroughEnabled, ARG_OUT.value);
				// arguments decodes start and count into their Anys; it must run before the
				// extract calls below and before set_result or set_exception.
				_request.arguments(_params);
				// start and count arrive as CORBA longs, which map to Java int.
				int start = $start.extract_long();
				int count = $count.extract_long();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder catalogNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder schemaNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder cubeNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder cubeTypes = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder cubeGUIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
				org.omg.CORBA.ShortHolder createdOnNull = new org.omg.CORBA.ShortHolder();
				com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder createdOn = new com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder createdBy = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				org.omg.CORBA.ShortHolder lastSchemaUpdateNull = new org.omg.CORBA.ShortHolder();
				com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder lastSchemaUpdates = new com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder schemaUpdatedBy = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				org.omg.CORBA.ShortHolder lastDataUpdateNull = new org.omg.CORBA.ShortHolder();
				com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder lastDataUpdates = new com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder dataUpdatedBy = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.ShortSeqHolder drillthroughEnabled = new com.ralnoro.iom.SASIOMDefs.ShortSeqHolder();
				int _result;
				try
					{
					// The subclass's ReadRows fills the holders, and its return value becomes the
					// operation result.
					_result = ReadRows(start, count, catalogNames, schemaNames, cubeNames, cubeTypes, cubeGUIDs, createdOnNull, createdOn, createdBy, lastSchemaUpdateNull, lastSchemaUpdates, schemaUpdatedBy, lastDataUpdateNull, lastDataUpdates, dataUpdatedBy, descriptions, drillthroughEnabled);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					// A GenericError goes back to the caller as a user exception in an Any, and
					// the early return leaves each out Any unfilled and no result set.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// Each holder's value is copied into the out Any declared for it above, using the
				// helper that matches that Any's TypeCode.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($catalogNames, catalogNames.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($schemaNames, schemaNames.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($cubeNames, cubeNames.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($cubeTypes, cubeTypes.value);
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($cubeGUIDs, cubeGUIDs.value);
				$createdOnNull.insert_short(createdOnNull.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.insert($createdOn, createdOn.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($createdBy, createdBy.value);
				$lastSchemaUpdateNull.insert_short(lastSchemaUpdateNull.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.insert($lastSchemaUpdates, lastSchemaUpdates.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($schemaUpdatedBy, schemaUpdatedBy.value);
				$lastDataUpdateNull.insert_short(lastDataUpdateNull.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.insert($lastDataUpdates, lastDataUpdates.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($dataUpdatedBy, dataUpdatedBy.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($descriptions, descriptions.value);
				com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert($drillthroughEnabled, drillthroughEnabled.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The row count from ReadRows is sent back as a CORBA long.
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			case 1: // Close
				{
				// Close has no parameters, but an empty list still has to be handed to arguments
				// before the call.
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
				// With no result set, the reply carries void.
				return;
				}
			} // switch
		} // invoke
	/**
	 * The only repository id this servant reports, used by _all_interfaces.
	 */
	private static String[] __ids = {ICubeSetHelper.id()};
	/**
	 * Maps operation names to the case numbers in invoke; it is filled once in the static block
	 * and only read afterwards.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static
		{
		// These numbers must match the case labels in invoke: 0 runs ReadRows and 1 runs Close.
		_methodTable.put("ReadRows", new Integer(0));
		_methodTable.put("Close", new Integer(1));
		}
	}

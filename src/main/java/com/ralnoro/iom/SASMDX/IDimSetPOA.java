/*
 * Dispatches incoming IDimSet requests to the subclass's ReadRows and Close. invoke first maps the
 * operation name through _methodTable to a case number. It then builds an NVList of typed Anys in
 * parameter order, lets the request fill in the in values, and calls the operation with fresh
 * holders. Last, it copies each holder's value into its out Any and sets the int result. A
 * GenericError from either operation goes back to the caller as a user exception instead, and the
 * out values are then left unfilled. The two static fields are shared by every servant of this
 * class and are set once, when the class loads.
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
 * Server-side skeleton for the IDimSet interface, on the CORBA Dynamic Skeleton Interface: each call
 * arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the IDimSetOperations
 * method the subclass supplies is called; out values go back in their Anys. Only the operations
 * the program's OLAP clients call are dispatched; any other is refused with BAD_OPERATION.
 */
public abstract class IDimSetPOA
	extends DynamicImplementation
	implements IDimSetOperations
	{
	/**
	 * Narrows this servant's object reference through IDimSetHelper, so callers get a typed
	 * IDimSet. The overload with an ORB asks that ORB for the reference.
	 */
	public IDimSet _this () { return IDimSetHelper.narrow(_this_object()); }
	public IDimSet _this (ORB orb) { return IDimSetHelper.narrow(_this_object(orb)); }
	/**
	 * Returns the same id array whatever POA or object id is passed. It lists the repository ids
	 * this servant answers to.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectID) { return __ids; }
	public void invoke (org.omg.CORBA.ServerRequest _request)
		{
		// Operation names are matched exactly as sent, case included. A name missing from the
		// table gives null.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		// BAD_OPERATION is a system exception, so it is thrown back through the ORB with the
		// operation name as its detail, not sent through set_exception.
		if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
			{
			case 0: // ReadRows
				{
				// The NVList is filled in IDL parameter order. The ORB reads the in values from
				// the request body by position, so reordering these add_value calls would bind the
				// wrong data to start and count.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $start = _orb().create_any();
				// Each Any gets its TypeCode before arguments is called, because the ORB needs it
				// to unmarshal the value. tk_long is the 32-bit CORBA long, which maps to a Java
				// int.
				$start.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("start", $start, ARG_IN.value);
				org.omg.CORBA.Any $count = _orb().create_any();
				$count.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("count", $count, ARG_IN.value);
				org.omg.CORBA.Any $catalogNames = _orb().create_any();
				$catalogNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				// Out arguments are listed as ARG_OUT with only a type. Nothing is read into them;
				// the same Any objects are filled after the call and travel back in the reply.
				_params.add_value ("catalogNames", $catalogNames, ARG_OUT.value);
				org.omg.CORBA.Any $schemaNames = _orb().create_any();
				$schemaNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("schemaNames", $schemaNames, ARG_OUT.value);
				org.omg.CORBA.Any $cubeNames = _orb().create_any();
				$cubeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("cubeNames", $cubeNames, ARG_OUT.value);
				org.omg.CORBA.Any $names = _orb().create_any();
				$names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("names", $names, ARG_OUT.value);
				org.omg.CORBA.Any $uniqueNames = _orb().create_any();
				$uniqueNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("uniqueNames", $uniqueNames, ARG_OUT.value);
				org.omg.CORBA.Any $guids = _orb().create_any();
				$guids.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
				_params.add_value ("guids", $guids, ARG_OUT.value);
				org.omg.CORBA.Any $captions = _orb().create_any();
				$captions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("captions", $captions, ARG_OUT.value);
				org.omg.CORBA.Any $ordinals = _orb().create_any();
				$ordinals.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("ordinals", $ordinals, ARG_OUT.value);
				org.omg.CORBA.Any $types = _orb().create_any();
				$types.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("types", $types, ARG_OUT.value);
				org.omg.CORBA.Any $cardinalities = _orb().create_any();
				$cardinalities.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("cardinalities", $cardinalities, ARG_OUT.value);
				org.omg.CORBA.Any $defaultHierarchies = _orb().create_any();
				$defaultHierarchies.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("defaultHierarchies", $defaultHierarchies, ARG_OUT.value);
				org.omg.CORBA.Any $descriptions = _orb().create_any();
				$descriptions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("descriptions", $descriptions, ARG_OUT.value);
				// start and count are unmarshalled into their Anys here. The DSI takes one
				// arguments call per request, and it must come before any result or exception is
				// set.
				_request.arguments(_params);
				int start = $start.extract_long();
				int count = $count.extract_long();
				// Holders start without values. The subclass's ReadRows must set every one,
				// because each value is inserted into its out Any below.
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder catalogNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder schemaNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder cubeNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder uniqueNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder guids = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder captions = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder ordinals = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder types = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder cardinalities = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder defaultHierarchies = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				int _result;
				try
					{
					_result = ReadRows(start, count, catalogNames, schemaNames, cubeNames, names, uniqueNames, guids, captions, ordinals, types, cardinalities, defaultHierarchies, descriptions);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					// On GenericError the exception is packed into an Any as the reply and the
					// method returns early, so no out Any is filled and no result is set. Any
					// other exception from ReadRows is not caught here and is left to the ORB.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// Inserting into the Anys already held by the NVList is what places the out values
				// in the reply. Only the list order matters for marshalling, not the order of
				// these inserts.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($catalogNames, catalogNames.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($schemaNames, schemaNames.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($cubeNames, cubeNames.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($uniqueNames, uniqueNames.value);
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($guids, guids.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($captions, captions.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($ordinals, ordinals.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($types, types.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($cardinalities, cardinalities.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($defaultHierarchies, defaultHierarchies.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($descriptions, descriptions.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The int from ReadRows goes back as a CORBA long result.
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			case 1: // Close
				{
				// Close has no parameters, but an empty list is still passed to arguments, as the
				// DSI expects one call for every request.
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
				// No result is set, matching Close's void return.
				return;
				}
			} // switch
		} // invoke
	/**
	 * Only IDimSet's own repository id is listed, and _all_interfaces returns it.
	 */
	private static String[] __ids = {IDimSetHelper.id()};
	/**
	 * Maps each operation name to its case number in invoke; for example "Close" gives 1, which
	 * runs case 1. The entries and the case labels must stay in step, and a new operation needs
	 * both.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static
		{
		_methodTable.put("ReadRows", new Integer(0));
		_methodTable.put("Close", new Integer(1));
		}
	}

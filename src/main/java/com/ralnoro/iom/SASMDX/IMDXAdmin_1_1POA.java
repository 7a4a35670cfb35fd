/*
 * Dispatches incoming IMDXAdmin_1_1 requests to the subclass's ListMDXQueries and
 * CancelMDXResultSet. invoke looks up the operation name in _methodTable and builds an NVList
 * whose Anys carry each parameter's TypeCode in declared order. It lets the ORB fill the in
 * values, calls the operation, and then copies the out holders back into the same Anys. A declared
 * NoSuchSession or GenericError is turned into an Any and set as the request's exception instead.
 * _all_interfaces reports the repository ids of both this interface and IMDXAdmin.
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
 * Server-side skeleton for the IMDXAdmin_1_1 interface, on the CORBA Dynamic Skeleton Interface: each call
 * arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the IMDXAdmin_1_1Operations
 * method the subclass supplies is called; out values go back in their Anys. Only the operations
 * the program's OLAP clients call are dispatched; any other is refused with BAD_OPERATION.
 */
public abstract class IMDXAdmin_1_1POA
	extends DynamicImplementation
	implements IMDXAdmin_1_1Operations
	{
	/**
	 * Gives this servant's reference as a typed IMDXAdmin_1_1 through the helper's checking
	 * narrow.
	 */
	public IMDXAdmin_1_1 _this () { return IMDXAdmin_1_1Helper.narrow(_this_object()); }
	public IMDXAdmin_1_1 _this (ORB orb) { return IMDXAdmin_1_1Helper.narrow(_this_object(orb)); }
	/**
	 * Returns the same array whatever POA or object id is passed.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectID) { return __ids; }
	public void invoke (org.omg.CORBA.ServerRequest _request)
		{
		// Maps the wire name to a case number; for example "CancelMDXResultSet" gives 1. Names
		// match exactly, case included, and an unknown name raises BAD_OPERATION carrying that
		// name.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
			{
			case 0: // ListMDXQueries
				{
				// The Anys are added in the parameter order of ListMDXQueries, because the ORB
				// decodes and replies by position. The out entries get only a TypeCode here.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $sessionID = _orb().create_any();
				$sessionID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
				_params.add_value ("sessionID", $sessionID, ARG_IN.value);
				org.omg.CORBA.Any $queryIDs = _orb().create_any();
				$queryIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
				_params.add_value ("queryIDs", $queryIDs, ARG_OUT.value);
				org.omg.CORBA.Any $queries = _orb().create_any();
				$queries.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("queries", $queries, ARG_OUT.value);
				org.omg.CORBA.Any $types = _orb().create_any();
				$types.type(ResultSetTypeSeqHelper.type());
				_params.add_value ("types", $types, ARG_OUT.value);
				org.omg.CORBA.Any $lastUpdateTimes = _orb().create_any();
				$lastUpdateTimes.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("lastUpdateTimes", $lastUpdateTimes, ARG_OUT.value);
				org.omg.CORBA.Any $sizes = _orb().create_any();
				$sizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("sizes", $sizes, ARG_OUT.value);
				org.omg.CORBA.Any $totalCells = _orb().create_any();
				$totalCells.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("totalCells", $totalCells, ARG_OUT.value);
				org.omg.CORBA.Any $readCells = _orb().create_any();
				$readCells.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("readCells", $readCells, ARG_OUT.value);
				// The in Any holds a value only after this call, so sessionID is extracted after
				// it and not before.
				_request.arguments(_params);
				com.ralnoro.iom.SASIOMDefs.UUID sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($sessionID);
				// These seven holders receive the result sequences from the implementation.
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder queryIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder queries = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				ResultSetTypeSeqHolder types = new ResultSetTypeSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder lastUpdateTimes = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder totalCells = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder readCells = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
					{
					ListMDXQueries(sessionID, queryIDs, queries, types, lastUpdateTimes, sizes, totalCells, readCells);
					}
				catch (com.ralnoro.iom.SASMDX.NoSuchSession _exception0)
					{
					// A NoSuchSession becomes the reply's exception. The early return leaves every
					// out Any without a value.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					NoSuchSessionHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1)
					{
					// GenericError takes the same path, through its own helper.
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				// Reached only on a normal return. Each holder's value goes into the out Any
				// registered under the same name, and the ORB sends these in the reply.
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($queryIDs, queryIDs.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($queries, queries.value);
				ResultSetTypeSeqHelper.insert($types, types.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($lastUpdateTimes, lastUpdateTimes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($sizes, sizes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($totalCells, totalCells.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($readCells, readCells.value);
				return;
				}
			case 1: // CancelMDXResultSet
				{
				// CancelMDXResultSet has two in parameters and neither out values nor a result, so
				// nothing is written back after a normal return.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $sessionID = _orb().create_any();
				$sessionID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
				_params.add_value ("sessionID", $sessionID, ARG_IN.value);
				org.omg.CORBA.Any $resultSetID = _orb().create_any();
				$resultSetID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
				_params.add_value ("resultSetID", $resultSetID, ARG_IN.value);
				// Both UUIDs are decoded here and extracted only after this line.
				_request.arguments(_params);
				com.ralnoro.iom.SASIOMDefs.UUID sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($sessionID);
				com.ralnoro.iom.SASIOMDefs.UUID resultSetID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($resultSetID);
				try
					{
					CancelMDXResultSet(sessionID, resultSetID);
					}
				catch (com.ralnoro.iom.SASMDX.NoSuchSession _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					NoSuchSessionHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1)
					{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				return;
				}
			} // switch
		} // invoke
	/**
	 * The most derived id comes first. Listing IMDXAdmin's id too lets the object answer as the
	 * base interface.
	 */
	private static String[] __ids = {IMDXAdmin_1_1Helper.id(), IMDXAdminHelper.id()};
	/**
	 * Filled once in the static block below and only read by invoke afterwards; each index must
	 * match a case in the switch.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static
		{
		_methodTable.put("ListMDXQueries", new Integer(0));
		_methodTable.put("CancelMDXResultSet", new Integer(1));
		}
	}

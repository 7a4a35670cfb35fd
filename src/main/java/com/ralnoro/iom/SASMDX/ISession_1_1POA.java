/*
 * Receives each remote call on a session servant and routes it by operation name. The static table
 * maps the name to a case number. Each case builds a typed parameter list, hands it to the
 * request, reads the in values, calls the subclass's method, and writes back the result, the out
 * values or a declared user exception. The table and the id list are static and shared by every
 * instance, and invoke keeps no state between calls. Within a case the order is fixed: arguments
 * is called before any value is read, and set_result or set_exception only after that.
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
 * Server-side skeleton for the ISession_1_1 interface, on the CORBA Dynamic Skeleton Interface: each call
 * arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the ISession_1_1Operations
 * method the subclass supplies is called; out values go back in their Anys. Only the operations
 * the program's OLAP clients call are dispatched; any other is refused with BAD_OPERATION.
 */
public abstract class ISession_1_1POA
	extends DynamicImplementation
	implements ISession_1_1Operations
	{
	/**
	 * _this_object() is the reference the POA made for this servant. The public narrow returns it
	 * unchanged when it already implements ISession_1_1; otherwise it asks the object through
	 * _is_a and wraps it in a stub.
	 */
	public ISession_1_1 _this () { return ISession_1_1Helper.narrow(_this_object()); }
	/**
	 * Same as the no-argument form, but takes the ORB to use. The result still passes through the
	 * public narrow, so it is null when the object does not answer to the ISession_1_1 id.
	 */
	public ISession_1_1 _this (ORB orb) { return ISession_1_1Helper.narrow(_this_object(orb)); }
	/**
	 * Both arguments are ignored: every object of this servant reports the same two repository
	 * ids, the derived one first and then the base ISession id, so a reference to it can answer to
	 * either interface.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectID) { return __ids; }
	/**
	 * The request carries the operation name and the encoded arguments. invoke must give the ORB a
	 * parameter list through arguments before reading any value. It then answers with set_result,
	 * with set_exception, or, for operations without a result, with neither.
	 */
	public void invoke (org.omg.CORBA.ServerRequest _request)
		{
		// The operation name must match a table key exactly, case included. For example,
		// "CubeMetadata" maps to 3 and selects case 3.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		// A name absent from the table, such as "Foo", raises BAD_OPERATION carrying that name
		// before any argument is read.
		if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
			{
			case 0: // _get_UniqueIdentifier
				{
				// The attribute getter has no parameters, but the request still needs an empty
				// list through arguments before set_result is allowed.
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				com.ralnoro.iom.SASIOMDefs.UUID _result;
				_result = UniqueIdentifier();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The helper puts both the UUID value and its TypeCode into the result Any.
				com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			// One in string and one out long; the axis count is returned beside the data set.
			case 1: // MDXQuery
				{
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $query = _orb().create_any();
				// Each Any gets its TypeCode before it is added, since the ORB decodes the
				// incoming body by these types in the order of the add_value calls. That order
				// must follow the operation's parameter order.
				$query.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("query", $query, ARG_IN.value);
				org.omg.CORBA.Any $numAxes = _orb().create_any();
				$numAxes.type(_orb().get_primitive_tc(TCKind.tk_long));
				// numAxes is marked ARG_OUT, so the ORB reads nothing into it. It stays empty
				// until the method returns.
				_params.add_value ("numAxes", $numAxes, ARG_OUT.value);
				// This call fills the in Anys from the request. Reading $query before it would
				// find no value.
				_request.arguments(_params);
				String query = $query.extract_string();
				// A new IntHolder starts at 0, so the client receives 0 axes if MDXQuery never
				// sets it.
				org.omg.CORBA.IntHolder numAxes = new org.omg.CORBA.IntHolder();
				IMDDataSet _result;
				try
					{
					_result = MDXQuery(query, numAxes);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					// A GenericError is packed with its helper and sent as a user exception. The
					// early return skips the out value and set_result, so the reply carries only
					// the exception.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// The out value goes into the same Any that sits in _params, which is how the ORB
				// puts it into the reply.
				$numAxes.insert_long(numAxes.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				IMDDataSetHelper.insert(_resultAny, _result);
				// Reached only when MDXQuery returned normally; the result Any is typed by
				// IMDDataSetHelper.
				_request.set_result(_resultAny);
				return;
				}
			case 2: // SchemaMetadata
				{
				// Three string restrictions and a column mask, all in parameters. The case then
				// catches each of the three user exceptions the operation declares.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("catalogName", $catalogName, ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("schemaName", $schemaName, ARG_IN.value);
				org.omg.CORBA.Any $schemaOwner = _orb().create_any();
				$schemaOwner.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("schemaOwner", $schemaOwner, ARG_IN.value);
				org.omg.CORBA.Any $fieldInclusion = _orb().create_any();
				// The mask travels as a BooleanSeq, so its TypeCode comes from BooleanSeqHelper,
				// not from a primitive kind.
				$fieldInclusion.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("fieldInclusion", $fieldInclusion, ARG_IN.value);
				_request.arguments(_params);
				// Each Any is read by its own variable, so the order of these extract lines is
				// free. Only the add_value order above is tied to the wire.
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String schemaOwner = $schemaOwner.extract_string();
				// The decoded sequence becomes a boolean[] of the length the client sent. No
				// length check happens here; InvalidMask can only come from the implementation.
				boolean[] fieldInclusion = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusion);
				ISchemaSet _result;
				try
					{
					// An empty restriction reaches the implementation as an empty string, because
					// a CORBA string decodes to a Java String and never to null.
					_result = SchemaMetadata(catalogName, schemaName, schemaOwner, fieldInclusion);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.InvalidMask _exception1)
					{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					// InvalidMask and EmptySet are each packed by their own helper, so the reply
					// tells the client which of the three failures occurred.
					InvalidMaskHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.EmptySet _exception2)
					{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					EmptySetHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
					}
				// Reached only after a normal return; the schema rowset is typed by
				// ISchemaSetHelper.
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				ISchemaSetHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			case 3: // CubeMetadata
				{
				// Same steps as SchemaMetadata, with cubeName in the third place instead of
				// schemaOwner. Only the third name, the result type and its helper differ.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("catalogName", $catalogName, ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("schemaName", $schemaName, ARG_IN.value);
				org.omg.CORBA.Any $cubeName = _orb().create_any();
				$cubeName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("cubeName", $cubeName, ARG_IN.value);
				org.omg.CORBA.Any $fieldInclusion = _orb().create_any();
				$fieldInclusion.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("fieldInclusion", $fieldInclusion, ARG_IN.value);
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String cubeName = $cubeName.extract_string();
				boolean[] fieldInclusion = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusion);
				ICubeSet _result;
				try
					{
					// The four values are passed in the order CubeMetadata declares them, matching
					// the order in which they were added to _params.
					_result = CubeMetadata(catalogName, schemaName, cubeName, fieldInclusion);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.InvalidMask _exception1)
					{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					InvalidMaskHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.EmptySet _exception2)
					{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					EmptySetHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
					}
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				ICubeSetHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			case 4: // DimMetadata
				{
				// Five string restrictions and the mask. Both the plain and the unique dimension
				// name are decoded and passed on, in that order.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("catalogName", $catalogName, ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("schemaName", $schemaName, ARG_IN.value);
				org.omg.CORBA.Any $cubeName = _orb().create_any();
				$cubeName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("cubeName", $cubeName, ARG_IN.value);
				org.omg.CORBA.Any $dimensionName = _orb().create_any();
				$dimensionName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("dimensionName", $dimensionName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueDimensionName = _orb().create_any();
				$uniqueDimensionName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueDimensionName", $uniqueDimensionName, ARG_IN.value);
				org.omg.CORBA.Any $fieldInclusion = _orb().create_any();
				$fieldInclusion.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("fieldInclusion", $fieldInclusion, ARG_IN.value);
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String cubeName = $cubeName.extract_string();
				String dimensionName = $dimensionName.extract_string();
				String uniqueDimensionName = $uniqueDimensionName.extract_string();
				boolean[] fieldInclusion = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusion);
				IDimSet _result;
				try
					{
					// The same three exceptions follow; a result comes back only when DimMetadata
					// returns normally.
					_result = DimMetadata(catalogName, schemaName, cubeName, dimensionName, uniqueDimensionName, fieldInclusion);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.InvalidMask _exception1)
					{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					InvalidMaskHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.EmptySet _exception2)
					{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					EmptySetHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
					}
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				IDimSetHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			case 5: // HierMetadata
				{
				// Takes the unique dimension name but both the plain and the unique hierarchy
				// name. Swapping the add_value order of hierarchyName and uniqueHierarchyName
				// would swap the values the implementation sees, since both are strings and the
				// TypeCodes would still match.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("catalogName", $catalogName, ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("schemaName", $schemaName, ARG_IN.value);
				org.omg.CORBA.Any $cubeName = _orb().create_any();
				$cubeName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("cubeName", $cubeName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueDimensionName = _orb().create_any();
				$uniqueDimensionName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueDimensionName", $uniqueDimensionName, ARG_IN.value);
				org.omg.CORBA.Any $hierarchyName = _orb().create_any();
				$hierarchyName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("hierarchyName", $hierarchyName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueHierarchyName = _orb().create_any();
				$uniqueHierarchyName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueHierarchyName", $uniqueHierarchyName, ARG_IN.value);
				org.omg.CORBA.Any $fieldInclusion = _orb().create_any();
				$fieldInclusion.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("fieldInclusion", $fieldInclusion, ARG_IN.value);
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String cubeName = $cubeName.extract_string();
				String uniqueDimensionName = $uniqueDimensionName.extract_string();
				String hierarchyName = $hierarchyName.extract_string();
				String uniqueHierarchyName = $uniqueHierarchyName.extract_string();
				boolean[] fieldInclusion = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusion);
				IHierSet _result;
				try
					{
					// Six restrictions then the mask, in the order of HierMetadata's parameters.
					_result = HierMetadata(catalogName, schemaName, cubeName, uniqueDimensionName, hierarchyName, uniqueHierarchyName, fieldInclusion);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.InvalidMask _exception1)
					{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					InvalidMaskHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.EmptySet _exception2)
					{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					EmptySetHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
					}
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				IHierSetHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			case 6: // LvlMetadata
				{
				// Seven string restrictions and the mask. levelName and uniqueLevelName come last
				// among the strings, after the unique dimension and hierarchy names, and the
				// add_value sequence must keep that order.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("catalogName", $catalogName, ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("schemaName", $schemaName, ARG_IN.value);
				org.omg.CORBA.Any $cubeName = _orb().create_any();
				$cubeName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("cubeName", $cubeName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueDimensionName = _orb().create_any();
				$uniqueDimensionName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueDimensionName", $uniqueDimensionName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueHierarchyName = _orb().create_any();
				$uniqueHierarchyName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueHierarchyName", $uniqueHierarchyName, ARG_IN.value);
				org.omg.CORBA.Any $levelName = _orb().create_any();
				$levelName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("levelName", $levelName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueLevelName = _orb().create_any();
				$uniqueLevelName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueLevelName", $uniqueLevelName, ARG_IN.value);
				org.omg.CORBA.Any $fieldInclusion = _orb().create_any();
				$fieldInclusion.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("fieldInclusion", $fieldInclusion, ARG_IN.value);
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String cubeName = $cubeName.extract_string();
				String uniqueDimensionName = $uniqueDimensionName.extract_string();
				String uniqueHierarchyName = $uniqueHierarchyName.extract_string();
				String levelName = $levelName.extract_string();
				String uniqueLevelName = $uniqueLevelName.extract_string();
				boolean[] fieldInclusion = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusion);
				ILvlSet _result;
				try
					{
					// The result, if any, is typed by ILvlSetHelper below.
					_result = LvlMetadata(catalogName, schemaName, cubeName, uniqueDimensionName, uniqueHierarchyName, levelName, uniqueLevelName, fieldInclusion);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.InvalidMask _exception1)
					{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					InvalidMaskHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.EmptySet _exception2)
					{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					EmptySetHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
					}
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				ILvlSetHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			case 7: // MeasureMetadata
				{
				// Five string restrictions and the mask. The measure name and its unique name take
				// the places that dimension names hold in DimMetadata.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("catalogName", $catalogName, ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("schemaName", $schemaName, ARG_IN.value);
				org.omg.CORBA.Any $cubeName = _orb().create_any();
				$cubeName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("cubeName", $cubeName, ARG_IN.value);
				org.omg.CORBA.Any $measureName = _orb().create_any();
				$measureName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("measureName", $measureName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueMeasureName = _orb().create_any();
				$uniqueMeasureName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueMeasureName", $uniqueMeasureName, ARG_IN.value);
				org.omg.CORBA.Any $fieldInclusion = _orb().create_any();
				$fieldInclusion.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("fieldInclusion", $fieldInclusion, ARG_IN.value);
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String cubeName = $cubeName.extract_string();
				String measureName = $measureName.extract_string();
				String uniqueMeasureName = $uniqueMeasureName.extract_string();
				boolean[] fieldInclusion = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusion);
				IMeasureSet _result;
				try
					{
					// Caught exceptions reply as user exceptions; a normal return replies with the
					// measure rowset.
					_result = MeasureMetadata(catalogName, schemaName, cubeName, measureName, uniqueMeasureName, fieldInclusion);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.InvalidMask _exception1)
					{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					InvalidMaskHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.EmptySet _exception2)
					{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					EmptySetHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
					}
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				IMeasureSetHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			case 8: // MemMetadata
				{
				// Thirteen parameters, the most of any case. Strings are interleaved with
				// levelNumber, memberType and treeOperator, so moving one add_value call shifts
				// every later position on the wire.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("catalogName", $catalogName, ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("schemaName", $schemaName, ARG_IN.value);
				org.omg.CORBA.Any $cubeName = _orb().create_any();
				$cubeName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("cubeName", $cubeName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueDimensionName = _orb().create_any();
				$uniqueDimensionName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueDimensionName", $uniqueDimensionName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueHierarchyName = _orb().create_any();
				$uniqueHierarchyName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueHierarchyName", $uniqueHierarchyName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueLevelName = _orb().create_any();
				$uniqueLevelName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueLevelName", $uniqueLevelName, ARG_IN.value);
				org.omg.CORBA.Any $levelNumber = _orb().create_any();
				// levelNumber and, further on, treeOperator are IDL longs, which are 32 bits wide
				// and map to Java int.
				$levelNumber.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("levelNumber", $levelNumber, ARG_IN.value);
				org.omg.CORBA.Any $memberName = _orb().create_any();
				$memberName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("memberName", $memberName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueMemberName = _orb().create_any();
				$uniqueMemberName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueMemberName", $uniqueMemberName, ARG_IN.value);
				org.omg.CORBA.Any $memberCaption = _orb().create_any();
				$memberCaption.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("memberCaption", $memberCaption, ARG_IN.value);
				org.omg.CORBA.Any $memberType = _orb().create_any();
				// memberType is an enum, typed by MemTypeHelper so the ORB can decode its value.
				$memberType.type(MemTypeHelper.type());
				_params.add_value ("memberType", $memberType, ARG_IN.value);
				org.omg.CORBA.Any $treeOperator = _orb().create_any();
				$treeOperator.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("treeOperator", $treeOperator, ARG_IN.value);
				org.omg.CORBA.Any $fieldInclusion = _orb().create_any();
				$fieldInclusion.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("fieldInclusion", $fieldInclusion, ARG_IN.value);
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String cubeName = $cubeName.extract_string();
				String uniqueDimensionName = $uniqueDimensionName.extract_string();
				String uniqueHierarchyName = $uniqueHierarchyName.extract_string();
				String uniqueLevelName = $uniqueLevelName.extract_string();
				// extract_long returns an int, which matches the int levelNumber parameter of
				// MemMetadata.
				int levelNumber = $levelNumber.extract_long();
				String memberName = $memberName.extract_string();
				String uniqueMemberName = $uniqueMemberName.extract_string();
				String memberCaption = $memberCaption.extract_string();
				// MemTypeHelper.extract rebuilds the MemType from the Any.
				MemType memberType = MemTypeHelper.extract($memberType);
				int treeOperator = $treeOperator.extract_long();
				boolean[] fieldInclusion = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusion);
				IMemSet _result;
				try
					{
					// Arguments go in the order MemMetadata declares them, the same order in which
					// they were added.
					_result = MemMetadata(catalogName, schemaName, cubeName, uniqueDimensionName, uniqueHierarchyName, uniqueLevelName, levelNumber, memberName, uniqueMemberName, memberCaption, memberType, treeOperator, fieldInclusion);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.InvalidMask _exception1)
					{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					InvalidMaskHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.EmptySet _exception2)
					{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					EmptySetHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
					}
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				IMemSetHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			case 9: // PropMetadata
				{
				// Eight string restrictions, the property type and the mask, all in parameters.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $catalogName = _orb().create_any();
				$catalogName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("catalogName", $catalogName, ARG_IN.value);
				org.omg.CORBA.Any $schemaName = _orb().create_any();
				$schemaName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("schemaName", $schemaName, ARG_IN.value);
				org.omg.CORBA.Any $cubeName = _orb().create_any();
				$cubeName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("cubeName", $cubeName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueDimensionName = _orb().create_any();
				$uniqueDimensionName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueDimensionName", $uniqueDimensionName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueHierarchyName = _orb().create_any();
				$uniqueHierarchyName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueHierarchyName", $uniqueHierarchyName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueLevelName = _orb().create_any();
				$uniqueLevelName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueLevelName", $uniqueLevelName, ARG_IN.value);
				org.omg.CORBA.Any $uniqueMemberName = _orb().create_any();
				$uniqueMemberName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("uniqueMemberName", $uniqueMemberName, ARG_IN.value);
				org.omg.CORBA.Any $propertyName = _orb().create_any();
				$propertyName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("propertyName", $propertyName, ARG_IN.value);
				org.omg.CORBA.Any $propertyType = _orb().create_any();
				// propertyType is typed by PropTypeHelper, the same way memberType is handled in
				// MemMetadata.
				$propertyType.type(PropTypeHelper.type());
				_params.add_value ("propertyType", $propertyType, ARG_IN.value);
				org.omg.CORBA.Any $fieldInclusion = _orb().create_any();
				$fieldInclusion.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("fieldInclusion", $fieldInclusion, ARG_IN.value);
				_request.arguments(_params);
				String catalogName = $catalogName.extract_string();
				String schemaName = $schemaName.extract_string();
				String cubeName = $cubeName.extract_string();
				String uniqueDimensionName = $uniqueDimensionName.extract_string();
				String uniqueHierarchyName = $uniqueHierarchyName.extract_string();
				String uniqueLevelName = $uniqueLevelName.extract_string();
				String uniqueMemberName = $uniqueMemberName.extract_string();
				String propertyName = $propertyName.extract_string();
				// Read by its helper like the other non-string values; the strings are read with
				// extract_string.
				PropType propertyType = PropTypeHelper.extract($propertyType);
				boolean[] fieldInclusion = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($fieldInclusion);
				IPropSet _result;
				try
					{
					// Ten arguments in declaration order. Then come the same three exception
					// branches and a result typed by IPropSetHelper.
					_result = PropMetadata(catalogName, schemaName, cubeName, uniqueDimensionName, uniqueHierarchyName, uniqueLevelName, uniqueMemberName, propertyName, propertyType, fieldInclusion);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.InvalidMask _exception1)
					{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					InvalidMaskHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);
					return;
					}
				catch (com.ralnoro.iom.SASMDX.EmptySet _exception2)
					{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					EmptySetHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);
					return;
					}
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				IPropSetHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			case 10: // Close
				{
				// Close has no parameters and no result. Without a set_result call the reply
				// carries no value, and GenericError is the only failure sent as a user exception.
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
			case 11: // ListQueries
				{
				NVList _params = _orb().create_list(0);
				// Four out sequences and no in value, so the Anys carry only TypeCodes until the
				// call returns.
				org.omg.CORBA.Any $queries = _orb().create_any();
				$queries.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("queries", $queries, ARG_OUT.value);
				org.omg.CORBA.Any $types = _orb().create_any();
				$types.type(ResultSetTypeSeqHelper.type());
				_params.add_value ("types", $types, ARG_OUT.value);
				org.omg.CORBA.Any $running = _orb().create_any();
				$running.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("running", $running, ARG_OUT.value);
				org.omg.CORBA.Any $sizes = _orb().create_any();
				$sizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("sizes", $sizes, ARG_OUT.value);
				// Even with only out parameters, arguments must be called so the ORB knows the
				// reply's parameter list.
				_request.arguments(_params);
				// Each holder's value starts null and is written into the reply as ListQueries
				// leaves it.
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder queries = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				ResultSetTypeSeqHolder types = new ResultSetTypeSeqHolder();
				com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder running = new com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
					{
					ListQueries(queries, types, running, sizes);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// The four sequences are sent as separate out values, and their lengths are passed
				// through unchecked. Entry i of each list describes the same result set only if
				// ListQueries keeps them aligned.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($queries, queries.value);
				ResultSetTypeSeqHelper.insert($types, types.value);
				com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert($running, running.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($sizes, sizes.value);
				return;
				}
			case 12: // ListQueries_2
				{
				// Seven out sequences: identifiers, query texts, kinds, update times as strings,
				// sizes, and total and read cell counts.
				NVList _params = _orb().create_list(0);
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
				_request.arguments(_params);
				// A new holder is made for each out parameter, in the same order as the Anys
				// above.
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder queryIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder queries = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				ResultSetTypeSeqHolder types = new ResultSetTypeSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder lastUpdateTimes = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder totalCells = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder readCells = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
					{
					ListQueries_2(queryIDs, queries, types, lastUpdateTimes, sizes, totalCells, readCells);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// After a normal return each holder's sequence goes into its own Any in _params.
				// On a GenericError the early return leaves them all empty.
				com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($queryIDs, queryIDs.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($queries, queries.value);
				ResultSetTypeSeqHelper.insert($types, types.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($lastUpdateTimes, lastUpdateTimes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($sizes, sizes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($totalCells, totalCells.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($readCells, readCells.value);
				return;
				}
			case 13: // CloseResultSet
				{
				// A single in UUID and no result.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $resultSetID = _orb().create_any();
				$resultSetID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
				_params.add_value ("resultSetID", $resultSetID, ARG_IN.value);
				_request.arguments(_params);
				// UUIDHelper.extract reads the identifier after arguments has decoded the request.
				// The UUID is passed unchanged to CloseResultSet, which decides what an unknown
				// identifier means.
				com.ralnoro.iom.SASIOMDefs.UUID resultSetID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($resultSetID);
				try
					{
					CloseResultSet(resultSetID);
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
			case 14: // MDXQueryFlat
				{
				// Same shape as MDXQuery: one in string and an out long, here the row count of the
				// flattened result.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $query = _orb().create_any();
				$query.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value ("query", $query, ARG_IN.value);
				org.omg.CORBA.Any $numRows = _orb().create_any();
				$numRows.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("numRows", $numRows, ARG_OUT.value);
				_request.arguments(_params);
				String query = $query.extract_string();
				// Starts at 0, so the client receives 0 rows if MDXQueryFlat never sets the
				// holder.
				org.omg.CORBA.IntHolder numRows = new org.omg.CORBA.IntHolder();
				IFlatDataSet _result;
				try
					{
					_result = MDXQueryFlat(query, numRows);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// Written only after a normal return, into the Any held by _params, before the
				// result is set.
				$numRows.insert_long(numRows.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				IFlatDataSetHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				return;
				}
			} // switch
		} // invoke
	/**
	 * The derived interface id comes first, then the base one; _all_interfaces returns this array
	 * for every object.
	 */
	private static String[] __ids = {ISession_1_1Helper.id(), ISessionHelper.id()};
	/**
	 * Shared by every instance and filled once in the static block below. After that it is only
	 * read, by invoke.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static
		{
		// _get_UniqueIdentifier is the wire name CORBA gives the getter of the UniqueIdentifier
		// attribute, so a request for plain "UniqueIdentifier" gets BAD_OPERATION.
		_methodTable.put("_get_UniqueIdentifier", new Integer(0));
		_methodTable.put("MDXQuery", new Integer(1));
		_methodTable.put("SchemaMetadata", new Integer(2));
		_methodTable.put("CubeMetadata", new Integer(3));
		_methodTable.put("DimMetadata", new Integer(4));
		_methodTable.put("HierMetadata", new Integer(5));
		_methodTable.put("LvlMetadata", new Integer(6));
		_methodTable.put("MeasureMetadata", new Integer(7));
		_methodTable.put("MemMetadata", new Integer(8));
		_methodTable.put("PropMetadata", new Integer(9));
		_methodTable.put("Close", new Integer(10));
		_methodTable.put("ListQueries", new Integer(11));
		_methodTable.put("ListQueries_2", new Integer(12));
		_methodTable.put("CloseResultSet", new Integer(13));
		// MDXQueryFlat is declared in ISessionOperations but numbered last, so case numbers do not
		// follow declaration order. A new operation needs both a table entry and a matching case
		// in invoke. A number with no case falls out of the switch without calling arguments or
		// set_result.
		_methodTable.put("MDXQueryFlat", new Integer(14));
		}
	}

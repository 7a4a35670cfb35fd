/*
 * Dispatches incoming requests for IMDDataSet_1_2 objects, which also answer to the base
 * IMDDataSet id, to the GetAxisInfo, ReadTuples, ReadCells, Close and CubeName methods a subclass
 * implements. invoke maps the operation name through _methodTable to a switch case and declares
 * that operation's parameters in an NVList. It lets the request fill the in values, calls the
 * method, and writes out values and any return value back into the request. A GenericError from
 * the method is returned as the request's exception, and no out values are then written. The
 * CubeName attribute read has no error path.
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
 * Server-side skeleton for the IMDDataSet_1_2 interface, on the CORBA Dynamic Skeleton Interface: each call
 * arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the IMDDataSet_1_2Operations
 * method the subclass supplies is called; out values go back in their Anys. Only the operations
 * the program's OLAP clients call are dispatched; any other is refused with BAD_OPERATION.
 */
public abstract class IMDDataSet_1_2POA
	extends DynamicImplementation
	implements IMDDataSet_1_2Operations
	{
	/**
	 * Both forms narrow through IMDDataSet_1_2Helper, so callers get the later interface, which
	 * also offers every IMDDataSet operation.
	 */
	public IMDDataSet_1_2 _this () { return IMDDataSet_1_2Helper.narrow(_this_object()); }
	public IMDDataSet_1_2 _this (ORB orb) { return IMDDataSet_1_2Helper.narrow(_this_object(orb)); }
	/**
	 * Reports both ids for every POA and object id, so the servant's default _is_a answers yes for
	 * either interface.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectID) { return __ids; }
	public void invoke (org.omg.CORBA.ServerRequest _request)
		{
		// For example, ReadCells maps to 2 and _get_CubeName to 4; a name the table lacks is
		// refused with BAD_OPERATION before any argument is touched.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		// Case numbers here and in _methodTable must agree; a swapped pair would run one
		// operation's unmarshalling for another operation's request.
		switch (_method.intValue())
			{
			case 0: // GetAxisInfo
				{
				// GetAxisInfo has only out parameters: nine sequences declared in interface order,
				// each Any typed first so the request can marshal what is inserted later.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $axisNumDims = _orb().create_any();
				$axisNumDims.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("axisNumDims", $axisNumDims, ARG_OUT.value);
				org.omg.CORBA.Any $axisDimNames = _orb().create_any();
				$axisDimNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("axisDimNames", $axisDimNames, ARG_OUT.value);
				org.omg.CORBA.Any $axisNumHiers = _orb().create_any();
				$axisNumHiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("axisNumHiers", $axisNumHiers, ARG_OUT.value);
				org.omg.CORBA.Any $axisHierNames = _orb().create_any();
				$axisHierNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("axisHierNames", $axisHierNames, ARG_OUT.value);
				org.omg.CORBA.Any $axisNumTuples = _orb().create_any();
				$axisNumTuples.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("axisNumTuples", $axisNumTuples, ARG_OUT.value);
				org.omg.CORBA.Any $axisDimNumProps = _orb().create_any();
				$axisDimNumProps.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("axisDimNumProps", $axisDimNumProps, ARG_OUT.value);
				org.omg.CORBA.Any $axisDimPropNames = _orb().create_any();
				$axisDimPropNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("axisDimPropNames", $axisDimPropNames, ARG_OUT.value);
				org.omg.CORBA.Any $axisDimPropTypes = _orb().create_any();
				$axisDimPropTypes.type(DataTypeSeqHelper.type());
				_params.add_value ("axisDimPropTypes", $axisDimPropTypes, ARG_OUT.value);
				org.omg.CORBA.Any $axisMaxDimPropSize = _orb().create_any();
				$axisMaxDimPropSize.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("axisMaxDimPropSize", $axisMaxDimPropSize, ARG_OUT.value);
				// Nothing comes in, but arguments must still be called once before any results are
				// written.
				_request.arguments(_params);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumDims = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisDimNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumHiers = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisHierNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumTuples = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisDimNumProps = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisDimPropNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				DataTypeSeqHolder axisDimPropTypes = new DataTypeSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisMaxDimPropSize = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
					{
					// The nine holders are set by GetAxisInfo; a GenericError skips every insert
					// below.
					GetAxisInfo(axisNumDims, axisDimNames, axisNumHiers, axisHierNames, axisNumTuples, axisDimNumProps, axisDimPropNames, axisDimPropTypes, axisMaxDimPropSize);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					// Handing the error to set_exception and returning leaves the out Anys empty,
					// and invoke itself completes normally.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// Each holder's value after the call goes into the out Any of the same name, which
				// carries it back to the caller when invoke returns.
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($axisNumDims, axisNumDims.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($axisDimNames, axisDimNames.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($axisNumHiers, axisNumHiers.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($axisHierNames, axisHierNames.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($axisNumTuples, axisNumTuples.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($axisDimNumProps, axisDimNumProps.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($axisDimPropNames, axisDimPropNames.value);
				DataTypeSeqHelper.insert($axisDimPropTypes, axisDimPropTypes.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($axisMaxDimPropSize, axisMaxDimPropSize.value);
				return;
				}
			case 1: // ReadTuples
				{
				NVList _params = _orb().create_list(0);
				// Three in sequences come first, then two out ones; the request matches arguments
				// by position, so this order must follow the interface's parameter order.
				org.omg.CORBA.Any $firstTuple = _orb().create_any();
				$firstTuple.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("firstTuple", $firstTuple, ARG_IN.value);
				org.omg.CORBA.Any $maxTuples = _orb().create_any();
				$maxTuples.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("maxTuples", $maxTuples, ARG_IN.value);
				org.omg.CORBA.Any $tuplePropInclusion = _orb().create_any();
				$tuplePropInclusion.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
				_params.add_value ("tuplePropInclusion", $tuplePropInclusion, ARG_IN.value);
				org.omg.CORBA.Any $axisTupleProps = _orb().create_any();
				$axisTupleProps.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("axisTupleProps", $axisTupleProps, ARG_OUT.value);
				org.omg.CORBA.Any $axisNumRead = _orb().create_any();
				$axisNumRead.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("axisNumRead", $axisNumRead, ARG_OUT.value);
				_request.arguments(_params);
				// These extracts work only after arguments has filled the Anys; the arrays are
				// handed to ReadTuples as they arrive.
				int[] firstTuple = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($firstTuple);
				int[] maxTuples = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($maxTuples);
				boolean[] tuplePropInclusion = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract($tuplePropInclusion);
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder axisTupleProps = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder axisNumRead = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				try
					{
					ReadTuples(firstTuple, maxTuples, tuplePropInclusion, axisTupleProps, axisNumRead);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// ReadTuples has no return value, so only axisTupleProps and axisNumRead are sent
				// back.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($axisTupleProps, axisTupleProps.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($axisNumRead, axisNumRead.value);
				return;
				}
			case 2: // ReadCells
				{
				NVList _params = _orb().create_list(0);
				// startCell and endCell are plain IDL longs, and format is a CellValueFormat typed
				// through its helper; the seven out sequences follow.
				org.omg.CORBA.Any $startCell = _orb().create_any();
				$startCell.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("startCell", $startCell, ARG_IN.value);
				org.omg.CORBA.Any $endCell = _orb().create_any();
				$endCell.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("endCell", $endCell, ARG_IN.value);
				org.omg.CORBA.Any $format = _orb().create_any();
				$format.type(CellValueFormatHelper.type());
				_params.add_value ("format", $format, ARG_IN.value);
				org.omg.CORBA.Any $ordinals = _orb().create_any();
				$ordinals.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("ordinals", $ordinals, ARG_OUT.value);
				org.omg.CORBA.Any $dataTypes = _orb().create_any();
				$dataTypes.type(DataTypeSeqHelper.type());
				_params.add_value ("dataTypes", $dataTypes, ARG_OUT.value);
				org.omg.CORBA.Any $stringValues = _orb().create_any();
				$stringValues.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("stringValues", $stringValues, ARG_OUT.value);
				org.omg.CORBA.Any $longValues = _orb().create_any();
				$longValues.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("longValues", $longValues, ARG_OUT.value);
				org.omg.CORBA.Any $doubleValues = _orb().create_any();
				$doubleValues.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
				_params.add_value ("doubleValues", $doubleValues, ARG_OUT.value);
				org.omg.CORBA.Any $missing = _orb().create_any();
				$missing.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
				_params.add_value ("missing", $missing, ARG_OUT.value);
				org.omg.CORBA.Any $formattedValues = _orb().create_any();
				$formattedValues.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("formattedValues", $formattedValues, ARG_OUT.value);
				_request.arguments(_params);
				int startCell = $startCell.extract_long();
				int endCell = $endCell.extract_long();
				// The format value is unpacked with its helper, after arguments has filled its
				// Any.
				CellValueFormat format = CellValueFormatHelper.extract($format);
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder ordinals = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				DataTypeSeqHolder dataTypes = new DataTypeSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringValues = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder longValues = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder doubleValues = new com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder();
				com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missing = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder formattedValues = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				// Holds the cell count that ReadCells returns; it is set on the request only when
				// no GenericError was raised.
				int _result;
				try
					{
					// Any runtime exception other than GenericError is not caught and leaves
					// invoke.
					_result = ReadCells(startCell, endCell, format, ordinals, dataTypes, stringValues, longValues, doubleValues, missing, formattedValues);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					// The error reaches the caller through set_exception, and none of the seven
					// out Anys are filled.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($ordinals, ordinals.value);
				DataTypeSeqHelper.insert($dataTypes, dataTypes.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($stringValues, stringValues.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($longValues, longValues.value);
				com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert($doubleValues, doubleValues.value);
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($missing, missing.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($formattedValues, formattedValues.value);
				// The count is sent as an IDL long through insert_long.
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			case 3: // Close
				{
				// Close still needs an empty argument list handed to the request before it runs.
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				try
					{
					Close();
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					// A GenericError from Close goes back the same way as for the other
					// operations.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				return;
				}
			// A read of the CubeName attribute arrives under the operation name _get_CubeName and
			// takes no arguments.
			case 4: // _get_CubeName
				{
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				String _result;
				// CubeName declares no exception, so there is no GenericError branch; the string
				// it returns becomes the request's result.
				_result = CubeName();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return;
				}
			} // switch
		} // invoke
	/**
	 * The more derived id comes first: this interface's own id, then IMDDataSet's.
	 */
	private static String[] __ids = {IMDDataSet_1_2Helper.id(), IMDDataSetHelper.id()};
	/**
	 * A raw Hashtable from operation name to case number, filled once in the static block; a new
	 * operation needs both an entry here and a matching case.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static
		{
		_methodTable.put("GetAxisInfo", new Integer(0));
		_methodTable.put("ReadTuples", new Integer(1));
		_methodTable.put("ReadCells", new Integer(2));
		_methodTable.put("Close", new Integer(3));
		_methodTable.put("_get_CubeName", new Integer(4));
		}
	}

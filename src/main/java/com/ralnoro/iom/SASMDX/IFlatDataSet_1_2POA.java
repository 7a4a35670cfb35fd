/*
 * Dispatches the single ReadRows_2 request to the subclass. invoke finds the operation's case
 * number in _methodTable and declares three in and seven out Anys in parameter order. It lets the
 * request unmarshal the in values, then calls ReadRows_2 with fresh holders. Afterwards it copies
 * each holder into its out Any and sets the int result. A GenericError goes back as a user
 * exception, with no out values or result. The servant reports both its own repository id and the
 * IFlatDataSet one.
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
 * Server-side skeleton for the IFlatDataSet_1_2 interface, on the CORBA Dynamic Skeleton Interface: each call
 * arrives at invoke as a ServerRequest, its arguments are unpacked by hand and the IFlatDataSet_1_2Operations
 * method the subclass supplies is called; out values go back in their Anys. Only the operations
 * the program's OLAP clients call are dispatched; any other is refused with BAD_OPERATION.
 */
public abstract class IFlatDataSet_1_2POA
	extends DynamicImplementation
	implements IFlatDataSet_1_2Operations
	{
	/**
	 * Narrows this servant's object reference to a typed IFlatDataSet_1_2 through its helper.
	 */
	public IFlatDataSet_1_2 _this () { return IFlatDataSet_1_2Helper.narrow(_this_object()); }
	public IFlatDataSet_1_2 _this (ORB orb) { return IFlatDataSet_1_2Helper.narrow(_this_object(orb)); }
	public String[] _all_interfaces (POA poa, byte[] objectID) { return __ids; }
	public void invoke (org.omg.CORBA.ServerRequest _request)
		{
		Integer _method = (Integer) _methodTable.get(_request.operation());
		// Only ReadRows_2 has a table entry, so every other operation name is rejected here with a
		// system exception.
		if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
			{
			case 0: // ReadRows_2
				{
				// add_value order must follow the IDL parameter order, because the ORB unmarshals
				// the in values by position.
				NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any $startRow = _orb().create_any();
				$startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("startRow", $startRow, ARG_IN.value);
				org.omg.CORBA.Any $numRows = _orb().create_any();
				$numRows.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value ("numRows", $numRows, ARG_IN.value);
				org.omg.CORBA.Any $format = _orb().create_any();
				// format is an in argument of a user-defined type. It takes its TypeCode from
				// CellValueFormatHelper, and that helper also unpacks it after arguments.
				$format.type(CellValueFormatHelper.type());
				_params.add_value ("format", $format, ARG_IN.value);
				org.omg.CORBA.Any $formattedValues = _orb().create_any();
				$formattedValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				// Out Anys carry only a TypeCode until the call returns. The ORB reads nothing
				// into them, and the values are inserted afterwards into these same objects.
				_params.add_value ("formattedValues", $formattedValues, ARG_OUT.value);
				org.omg.CORBA.Any $dataTypes = _orb().create_any();
				$dataTypes.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
				_params.add_value ("dataTypes", $dataTypes, ARG_OUT.value);
				org.omg.CORBA.Any $missing = _orb().create_any();
				$missing.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.type());
				_params.add_value ("missing", $missing, ARG_OUT.value);
				org.omg.CORBA.Any $doubleValues = _orb().create_any();
				$doubleValues.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
				_params.add_value ("doubleValues", $doubleValues, ARG_OUT.value);
				org.omg.CORBA.Any $stringValues = _orb().create_any();
				$stringValues.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
				_params.add_value ("stringValues", $stringValues, ARG_OUT.value);
				org.omg.CORBA.Any $longValues = _orb().create_any();
				$longValues.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
				_params.add_value ("longValues", $longValues, ARG_OUT.value);
				org.omg.CORBA.Any $formatStrings = _orb().create_any();
				$formatStrings.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
				_params.add_value ("formatStrings", $formatStrings, ARG_OUT.value);
				// startRow, numRows and format are read from the request only here. The extracts
				// below depend on it, and the DSI accepts a single arguments call per request.
				_request.arguments(_params);
				int startRow = $startRow.extract_long();
				int numRows = $numRows.extract_long();
				CellValueFormat format = CellValueFormatHelper.extract($format);
				// Each holder starts without a value. ReadRows_2 must set all seven, because every
				// one is inserted into an out Any after the call.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder formattedValues = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder dataTypes = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder missing = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder();
				com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder doubleValues = new com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder();
				com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringValues = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
				com.ralnoro.iom.SASIOMDefs.LongSeqHolder longValues = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder formatStrings = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
				int _result;
				try
					{
					_result = ReadRows_2(startRow, numRows, format, formattedValues, dataTypes, missing, doubleValues, stringValues, longValues, formatStrings);
					}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
					{
					// A GenericError becomes the reply's user exception and the method returns
					// before any out Any is filled or a result is set. Other exceptions are not
					// caught here.
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);
					return;
					}
				// These inserts fill the Anys that the NVList still holds, and the ORB marshals
				// them into the reply in list order.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($formattedValues, formattedValues.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($dataTypes, dataTypes.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper.insert($missing, missing.value);
				com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert($doubleValues, doubleValues.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($stringValues, stringValues.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($longValues, longValues.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert($formatStrings, formatStrings.value);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The int row count from ReadRows_2 is sent back as a CORBA long.
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
				return;
				}
			} // switch
		} // invoke
	/**
	 * The most derived id comes first, then the base IFlatDataSet id, so an _is_a check against
	 * this servant succeeds for either interface.
	 */
	private static String[] __ids = {IFlatDataSet_1_2Helper.id(), IFlatDataSetHelper.id()};
	/**
	 * Operation name to case number, read by invoke. Adding an operation needs an entry here and a
	 * matching case in the switch.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static
		{
		_methodTable.put("ReadRows_2", new Integer(0));
		}
	}

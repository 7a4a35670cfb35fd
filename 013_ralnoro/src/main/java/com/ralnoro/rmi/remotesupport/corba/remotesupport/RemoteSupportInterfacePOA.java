/*
 * Dispatches incoming CORBA requests to RemoteSupportInterfaceOperations methods through the
 * Dynamic Skeleton Interface, with a subclass supplying the eighteen operation bodies. The ORB
 * calls invoke for each request, and invoke looks the operation name up in the static
 * _methodTable. It then builds a typed NVList, lets the ServerRequest fill it, calls the matching
 * method and, for getters, wraps the return value in an Any. _all_interfaces reports the
 * repository id that RemoteSupportInterfaceHelper.narrow checks, which is what lets _this return a
 * typed reference.
 */
package com.ralnoro.rmi.remotesupport.corba.remotesupport;

public abstract class RemoteSupportInterfacePOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterfaceOperations {
    /**
     * The single repository id this servant reports; it must equal
     * RemoteSupportInterfaceHelper.id(), or narrowing a reference to this servant would fail the
     * _is_a check.
     */
    private static String[] __ids = { com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterfaceHelper.id() };

    /**
     * Gets this servant's object reference from the Servant base class and sends it through the
     * helper's checked narrow. Because _all_interfaces reports the helper's id, the _is_a query
     * succeeds and a stub of this interface comes back.
     */
    public RemoteSupportInterface _this() {
        return com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterfaceHelper.narrow(_this_object());
    }

    /**
     * Same as _this(), but uses the Servant overload that first associates the servant with the
     * given ORB before obtaining its reference.
     */
    public RemoteSupportInterface _this(org.omg.CORBA.ORB orb) {
        return com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterfaceHelper.narrow(_this_object(orb));
    }

    /**
     * Ignores both the POA and the object id, so every object this servant incarnates reports the
     * same one interface.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID) {
        return __ids;
    }

    /**
     * Called by the ORB for every request on this servant. Each case builds Anys typed with the
     * parameter typecodes and adds them to the NVList in parameter order. It hands the list to
     * _request.arguments so the ORB unmarshals into it, extracts the Java values, calls the
     * operation and, for getters, sets the result. The ORB fills arguments by position, so
     * reordering the add_value calls would put the wrong data in each Any.
     */
    public void invoke(org.omg.CORBA.ServerRequest _request) {
        // Operation names map to the case numbers registered in the static block; for example, a
        // request for setNumericAttributeValue yields 10 and runs that case.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // An operation name missing from the table, including a misspelling or a change of letter
        // case, is rejected with BAD_OPERATION carrying that name.
        if (_method == null)
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

        // Getters occupy cases 0 to 8 and setters 9 to 17; each case is its own block, so local
        // names such as _params and _result can repeat.
        switch (_method.intValue()) {
            // begin getCharacterAttributeValue
            case 0: {
                // The count passed to create_list is only a starting size; the list grows with
                // each add_value call.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                // _orb() is the Servant base's accessor for the ORB this servant is registered
                // with; every NVList and Any in invoke comes from it.
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                // Setting the typecode before the Any enters the list tells the ORB how to decode
                // this argument; without it there is no type to unmarshal into.
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                // The labels objId and attributeName differ from the Java parameter names; they
                // are only labels, since the ORB matches arguments by position.
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                // arguments must run before any extract, because the Anys hold no values until the
                // ORB has filled them from the request.
                _request.arguments(_params);
                // The object reference travels as a CORBA double, so integer ids stay exact only
                // up to 2^53.
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                String _result = getCharacterAttributeValue(objectReference, name);
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // insert_string sets both the string value and the string typecode on the result
                // Any, which set_result then sends as the reply.
                _resultAny.insert_string(_result);
                // set_result is valid only after arguments has been called, and the order of these
                // steps keeps that rule.
                _request.set_result(_resultAny);
            }
            break;
            // end getCharacterAttributeValue

            // begin getNumericAttributeValue
            case 1: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                // extract_double reads back what the ORB unmarshalled; an Any typed as anything
                // other than tk_double would make it throw BAD_OPERATION.
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double _result = getNumericAttributeValue(objectReference, name);
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // Same two inputs as case 0; only the result differs, a double stored with
                // insert_double.
                _resultAny.insert_double(_result);
                _request.set_result(_resultAny);
            }
            break;
            // end getNumericAttributeValue

            // begin getListAttributeValue
            case 2: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double _result = getListAttributeValue(objectReference, name);
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // The List getter returns a double scalar like getNumericAttributeValue, so its
                // reply is encoded the same way as case 1.
                _resultAny.insert_double(_result);
                _request.set_result(_resultAny);
            }
            break;
            // end getListAttributeValue

            // begin getNumericArrayAttributeValue
            case 3: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double[] _result = getNumericArrayAttributeValue(objectReference, name);
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // The double array is stored with DoubleSeqHelper.insert, which gives the reply
                // the sequence typecode that the one-dimensional double setters in cases 12 and 14
                // also use.
                com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
            }
            break;
            // end getNumericArrayAttributeValue

            // begin getCharacterArrayAttributeValue
            case 4: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                String[] _result = getCharacterArrayAttributeValue(objectReference, name);
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // StringSeqHelper carries the String array; it is the same helper case 13 uses to
                // decode incoming values.
                com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
            }
            break;
            // end getCharacterArrayAttributeValue

            // begin getListArrayAttributeValue
            case 5: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double[] _result = getListArrayAttributeValue(objectReference, name);
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // Uses DoubleSeqHelper like case 3, so on the wire a List array reply has the same
                // form as a Numeric array reply.
                com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
            }
            break;
            // end getListArrayAttributeValue

            // begin getNumeric2DArrayAttributeValue
            case 6: {
                // Two-dimensional getters still take only the object reference and the attribute
                // name; the shape appears only in the result encoding.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double[][] _result = getNumeric2DArrayAttributeValue(objectReference, name);
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // Two-dimensional double results go through VariableArray2dOfDoubleHelper, the
                // same helper that cases 8, 15 and 17 use.
                com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
            }
            break;
            // end getNumeric2DArrayAttributeValue

            // begin getChar2DArrayAttributeValue
            case 7: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                String[][] _result = getChar2DArrayAttributeValue(objectReference, name);
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // String matrices use VariableArray2dOfStringHelper, the same helper case 16 uses
                // to decode setChar2DArrayAttributeValue input.
                com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
            }
            break;
            // end getChar2DArrayAttributeValue

            // begin getList2DArrayAttributeValue
            case 8: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double[][] _result = getList2DArrayAttributeValue(objectReference, name);
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // Shares the VariableArray2dOfDoubleHelper encoding with case 6.
                com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
            }
            break;
            // end getList2DArrayAttributeValue

            // begin setCharacterAttributeValue
            case 9: {
                // Setters add a third Any for the value after the object reference and the
                // attribute name, matching the value's place as the last parameter.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $value = _orb().create_any();
                $value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                String value = $value.extract_string();
                // No set_result call follows, so the reply to a setter carries only the void
                // return.
                setCharacterAttributeValue(objectReference, name, value);
            }
            break;
            // end setCharacterAttributeValue

            // begin setNumericAttributeValue
            case 10: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $value = _orb().create_any();
                $value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                // For example, a call setting attribute "width" to 2.5 on object 7 arrives as
                // three Anys, 7.0 as double, "width" as string and 2.5 as double, and is extracted
                // in that order.
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double value = $value.extract_double();
                setNumericAttributeValue(objectReference, name, value);
            }
            break;
            // end setNumericAttributeValue

            // begin setListAttributeValue
            case 11: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $value = _orb().create_any();
                // The List setter's scalar is also a double, so cases 10 and 11 decode identically
                // and differ only in the method they call.
                $value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double value = $value.extract_double();
                setListAttributeValue(objectReference, name, value);
            }
            break;
            // end setListAttributeValue

            // begin setNumericArrayAttributeValue
            case 12: {
                // Array setters differ from scalar setters only in the typecode on the third Any
                // and in the helper used to extract it.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $value = _orb().create_any();
                // A sequence needs the constructed typecode from DoubleSeqHelper.type(), since
                // get_primitive_tc covers only basic kinds.
                $value.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
                _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double[] value = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract($value);
                setNumericArrayAttributeValue(objectReference, name, value);
            }
            break;
            // end setNumericArrayAttributeValue

            // begin setCharacterArrayAttributeValue
            case 13: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $value = _orb().create_any();
                // StringSeqHelper.type() describes the incoming String array so the ORB can
                // unmarshal it into this Any.
                $value.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
                _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                String[] value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($value);
                setCharacterArrayAttributeValue(objectReference, name, value);
            }
            break;
            // end setCharacterArrayAttributeValue

            // begin setListArrayAttributeValue
            case 14: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $value = _orb().create_any();
                // Typed with DoubleSeqHelper like case 12, so the List and Numeric one-dimensional
                // setters accept the same wire data.
                $value.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
                _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double[] value = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract($value);
                setListArrayAttributeValue(objectReference, name, value);
            }
            break;
            // end setListArrayAttributeValue

            // begin setNumeric2DArrayAttributeValue
            case 15: {
                // Two-dimensional setters also take three inputs; only the value's typecode and
                // its decoder change.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $value = _orb().create_any();
                // The matrix typecode comes from VariableArray2dOfDoubleHelper, the same helper
                // whose extract later turns the Any into double[][].
                $value.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.type());
                _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double[][] value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.extract($value);
                setNumeric2DArrayAttributeValue(objectReference, name, value);
            }
            break;
            // end setNumeric2DArrayAttributeValue

            // begin setChar2DArrayAttributeValue
            case 16: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $value = _orb().create_any();
                // String matrices are typed and decoded with VariableArray2dOfStringHelper,
                // matching the reply encoding of case 7.
                $value.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
                _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                String[][] value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract($value);
                setChar2DArrayAttributeValue(objectReference, name, value);
            }
            break;
            // end setChar2DArrayAttributeValue

            // begin setList2DArrayAttributeValue
            case 17: {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $objectReference = _orb().create_any();
                $objectReference.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("objId", $objectReference, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $name = _orb().create_any();
                $name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("attributeName", $name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $value = _orb().create_any();
                // Same typecode and decoding as case 15; only the method called differs.
                $value.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.type());
                _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                double objectReference = $objectReference.extract_double();
                String name = $name.extract_string();
                double[][] value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.extract($value);
                // The switch has no default branch, but every value stored in _methodTable has a
                // case, so each table hit runs exactly one operation.
                setList2DArrayAttributeValue(objectReference, name, value);
            }
            break;
            // end setList2DArrayAttributeValue
        } // switch
    } // invoke

    /**
     * Static map from operation name to case number, shared by all instances and filled once when
     * the class loads; Hashtable's synchronized lookups let concurrent invoke calls read it.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static {
        // Each key must match exactly the operation name the client sends, and each number must
        // match its case in invoke; adding an operation means adding both an entry here and a case
        // there.
        _methodTable.put("getCharacterAttributeValue", new Integer(0));
        _methodTable.put("getNumericAttributeValue", new Integer(1));
        _methodTable.put("getListAttributeValue", new Integer(2));
        _methodTable.put("getNumericArrayAttributeValue", new Integer(3));
        _methodTable.put("getCharacterArrayAttributeValue", new Integer(4));
        _methodTable.put("getListArrayAttributeValue", new Integer(5));
        _methodTable.put("getNumeric2DArrayAttributeValue", new Integer(6));
        _methodTable.put("getChar2DArrayAttributeValue", new Integer(7));
        _methodTable.put("getList2DArrayAttributeValue", new Integer(8));
        _methodTable.put("setCharacterAttributeValue", new Integer(9));
        _methodTable.put("setNumericAttributeValue", new Integer(10));
        _methodTable.put("setListAttributeValue", new Integer(11));
        _methodTable.put("setNumericArrayAttributeValue", new Integer(12));
        _methodTable.put("setCharacterArrayAttributeValue", new Integer(13));
        _methodTable.put("setListArrayAttributeValue", new Integer(14));
        _methodTable.put("setNumeric2DArrayAttributeValue", new Integer(15));
        _methodTable.put("setChar2DArrayAttributeValue", new Integer(16));
        // Seventeen is the highest index: the nine setters take 9 through 17, after the nine
        // getters at 0 through 8.
        _methodTable.put("setList2DArrayAttributeValue", new Integer(17));
    }
} // class RemoteSupportInterfacePOA

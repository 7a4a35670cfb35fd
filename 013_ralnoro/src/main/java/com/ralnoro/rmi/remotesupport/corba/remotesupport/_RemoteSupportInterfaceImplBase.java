/*
 * Serves the remote-support attribute interface through CORBA's Dynamic Skeleton Interface. Each
 * incoming request names an operation, and a static name-to-index table turns that name into a
 * switch branch in invoke. Every branch builds an NVList of typed Any slots and has the ORB fill
 * them from the request. It then unpacks the object id, the attribute name and, for setters, the
 * new value, and calls the matching getter or setter on this object. Getters pack their return
 * value into a fresh Any that becomes the request result, while setters leave the result unset;
 * the table is filled once at class load and only read afterwards.
 */
package com.ralnoro.rmi.remotesupport.corba.remotesupport;

import java.util.Hashtable;

/**
 * Declared abstract and implementing none of the interface's attribute methods itself, so a
 * concrete subclass supplies them. That subclass inherits all of the request unpacking and result
 * packing done in invoke.
 */
public abstract class _RemoteSupportInterfaceImplBase
	extends org.omg.CORBA.DynamicImplementation
	implements com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface
{
	
	// This field contains the repository id of the RemoteSupport interface 
	// in the string format
        private static String[] __ids = {
          com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterfaceHelper.id()};

// This field serves as a method storage where all interface methods available for the CORBA component 
// are to be enrolled.
        private static Hashtable _methodTable = new Hashtable();

	   /*************************************************************************************************
           *													     *
           * This is the initialization block where all of the methods available for the remote engine 	     *
           * CORBA-based interface method calls are enrolled.									     *
           *  													     *
           ************************************************************************************************/

        static {
          // Each operation name maps to the case label in invoke that handles it, so a name added
          // here needs a case with the same number there, and the reverse. Keys are matched as
          // exact, case-sensitive strings. Indices 0 to 8 are the nine getters and 9 to 17 the
          // nine setters.
          _methodTable.put("getCharacterAttributeValue", new java.lang.Integer(0));
          _methodTable.put("getNumericAttributeValue", new java.lang.Integer(1));
          _methodTable.put("getListAttributeValue", new java.lang.Integer(2));
          _methodTable.put("getNumericArrayAttributeValue", new java.lang.Integer(3));
          _methodTable.put("getCharacterArrayAttributeValue", new java.lang.Integer(4));
          _methodTable.put("getListArrayAttributeValue", new java.lang.Integer(5));
	  _methodTable.put("getNumeric2DArrayAttributeValue", new java.lang.Integer(6));
          _methodTable.put("getChar2DArrayAttributeValue", new java.lang.Integer(7));
          _methodTable.put("getList2DArrayAttributeValue", new java.lang.Integer(8));
          // Setters follow the same attribute order as the getters, so a setter index minus 9
          // gives the getter for the same kind of attribute; for example 15 minus 9 is 6, the
          // numeric 2D array pair.
          _methodTable.put("setCharacterAttributeValue", new java.lang.Integer(9));
          _methodTable.put("setNumericAttributeValue", new java.lang.Integer(10));
          _methodTable.put("setListAttributeValue", new java.lang.Integer(11));
          _methodTable.put("setNumericArrayAttributeValue", new java.lang.Integer(12));
          _methodTable.put("setCharacterArrayAttributeValue", new java.lang.Integer(13));
          _methodTable.put("setListArrayAttributeValue", new java.lang.Integer(14));
          _methodTable.put("setNumeric2DArrayAttributeValue", new java.lang.Integer(15));
          _methodTable.put("setChar2DArrayAttributeValue", new java.lang.Integer(16));
          _methodTable.put("setList2DArrayAttributeValue", new java.lang.Integer(17));
        }
	
	// Returns the repository ids of the RemoteSupport interface
	public  String[] _ids ()
	{
		// Returns the same static array on every call, holding the one repository id read from the
		// helper when the class loaded.
		return __ids;
	}
	
	// The method "invoke" of this class is used for intercepting a particular call request 
	// coming from an outside CORBA client to a CORBA server. 
	// The operation name of the request is looked up in the _methodTable class-scoped field, where
	// all the available methods are enrolled during class loading, and the call is dispatched to
	// the matching attribute getter or setter. Unknown operations raise BAD_OPERATION.
	public void invoke (org.omg.CORBA.ServerRequest _request) {
		// The request's operation name is the lookup key; for example a call to
		// "setListArrayAttributeValue" yields 14 and runs case 14 below.
		Integer __method = (Integer)_methodTable.get (_request.operation ()); 
		// A null lookup means no key matched the name exactly. The name itself becomes the
		// exception message, so the client sees which operation was refused.
		if (__method == null) 
		 	throw new org.omg.CORBA.BAD_OPERATION (_request.operation ()); 
		// Cases are laid out in alphabetical order of operation name rather than by number; only
		// the labels matter to the switch. Every index 0 to 17 that the table can return has a
		// case, and each case ends in break, so control never falls into the next branch.
		switch (__method.intValue ()) { 
		   // getChar2DArrayAttributeValue 
		   case 7: { 
                        // The list starts empty and grows with each add_value. Slots must be added
                        // in the operation's parameter order, objId then attributeName, because
                        // the ORB fills them in sequence from the request body.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        // The TypeCode is set before the Any is added to the list, since the ORB
                        // uses it to decide how to read that argument: a double for the object id
                        // and a string for the attribute name.
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributerNameAny = _orb ().create_any ();
                        attributerNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("attributeName", attributerNameAny, org.omg.CORBA.ARG_IN.value); 
                        // This call is what copies the client's in-arguments into objIdAny and
                        // attributerNameAny. Extracting before it would read unfilled Anys, and it
                        // has to come before set_result.
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributerNameAny.extract_string ();
                        // The returned String[][] is packed with the VariableArray2dOfString
                        // helper, which sets the Any's TypeCode as well as its value.
                        String[][] __result = 
				this.getChar2DArrayAttributeValue (objId, attributeName);
			org.omg.CORBA.Any _resultAny = _orb ().create_any (); 
                        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert (_resultAny, __result);
                        // The Any handed over here becomes the reply value once invoke returns.
                        _request.set_result (_resultAny); 
		        break; 
        
		}
		// getCharacterArrayAttributeValue  
                case 4: {
                        // Same two-slot argument list as every getter branch: objId, then
                        // attributeName.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0);
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value);
                        org.omg.CORBA.Any attributerNameAny = _orb ().create_any ();
                        attributerNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("attributeName", attributerNameAny, org.omg.CORBA.ARG_IN.value);
                        _request.arguments (_params);
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributerNameAny.extract_string ();
                        // A one-dimensional string array result is marshalled as a StringSeq
                        // rather than the 2D string type used in case 7.
                        String[] __result = this.getCharacterArrayAttributeValue (objId, attributeName);
			org.omg.CORBA.Any _resultAny = _orb ().create_any ();
			com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert (_resultAny, __result);
                        _request.set_result (_resultAny);
                        break;

                }

		// getCharacterAttributeValue
		  case 0: {
                        // Builds the same two typed in-slots; the branch differs from case 7 only
                        // in how the result is packed.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0);
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value);
                        org.omg.CORBA.Any attributerNameAny = _orb ().create_any ();
                        attributerNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("attributeName", attributerNameAny, org.omg.CORBA.ARG_IN.value);
                        _request.arguments (_params);
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributerNameAny.extract_string ();
                        String __result = 
				this.getCharacterAttributeValue (objId, attributeName);
			org.omg.CORBA.Any _resultAny = _orb ().create_any (); 
			// A plain string return needs no helper, because insert_string sets both the value and
			// the string TypeCode on the Any.
			_resultAny.insert_string (__result);
                        _request.set_result (_resultAny); 
		        break; 
        
		}
	
		// getListArrayAttributeValue  
                case 5: {
                        // Same objId and attributeName slots, filled by the arguments call below.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0);
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value);
                        org.omg.CORBA.Any attributerNameAny = _orb ().create_any ();
                        attributerNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("attributeName", attributerNameAny, org.omg.CORBA.ARG_IN.value);
                        _request.arguments (_params);
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributerNameAny.extract_string ();
                        // List-array results are double arrays and use the same DoubleSeq helper
                        // as numeric arrays in case 3. On the wire the two can be told apart only
                        // by the operation name.
                        double[] __result = this.getListArrayAttributeValue (objId, attributeName);
			org.omg.CORBA.Any _resultAny = _orb ().create_any ();
			com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert (_resultAny, __result);
                        _request.set_result (_resultAny);
                        break;
                }

		// getListAttributeValue 
		case 2: { 
                        // Builds the standard getter argument list.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributerNameAny = _orb ().create_any ();
                        attributerNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("attributeName", attributerNameAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributerNameAny.extract_string ();
                        // A single list attribute comes back as one double and is packed with
                        // insert_double, exactly like the numeric getter in case 1.
                        double __result = 
				this.getListAttributeValue (objId, attributeName);
			org.omg.CORBA.Any _resultAny = _orb ().create_any (); 
			_resultAny.insert_double (__result);
                        _request.set_result (_resultAny); 
		        break; 
		}
        
		// getList2DArrayAttributeValue 
		   case 8: { 
                        // Builds the two getter slots before the ORB fills them.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributerNameAny = _orb ().create_any ();
                        attributerNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("attributeName", attributerNameAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributerNameAny.extract_string ();
                        double[][] __result = 
				this.getList2DArrayAttributeValue (objId, attributeName);
			org.omg.CORBA.Any _resultAny = _orb ().create_any (); 
                        // Uses the same VariableArray2dOfDouble helper as the numeric 2D getter in
                        // case 6, so list and numeric 2D arrays share one wire type.
                        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.insert (_resultAny, __result);
                        _request.set_result (_resultAny); 
		        break; 
        
		}

		// getNumeric2DArrayAttributeValue  
                case 6: {
                        // Same two-slot setup as the other getters.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0);
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value);
                        org.omg.CORBA.Any attributerNameAny = _orb ().create_any ();
                        attributerNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("attributeName", attributerNameAny, org.omg.CORBA.ARG_IN.value);
                        _request.arguments (_params);
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributerNameAny.extract_string ();
                        // Called only after the arguments call has filled both Anys, so objId and
                        // attributeName hold the client's values.
                        double[][] __result = this.getNumeric2DArrayAttributeValue (objId, attributeName);
			org.omg.CORBA.Any _resultAny = _orb ().create_any ();
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.insert (_resultAny, __result);
                        _request.set_result (_resultAny);
                        break;

                }

		// getNumericArrayAttributeValue  
                case 3: {
                        // Standard getter argument list of object id and attribute name.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0);
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value);
                        org.omg.CORBA.Any attributerNameAny = _orb ().create_any ();
                        attributerNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("attributeName", attributerNameAny, org.omg.CORBA.ARG_IN.value);
                        _request.arguments (_params);
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributerNameAny.extract_string ();
                        // The numeric array result goes back as a DoubleSeq, the same type used
                        // for list arrays in case 5.
                        double[] __result = this.getNumericArrayAttributeValue (objId, attributeName);
                        org.omg.CORBA.Any _resultAny = _orb ().create_any ();
			com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert (_resultAny, __result);
                        _request.set_result (_resultAny);
                        break;
                }

		// getNumericAttributeValue 
		case 1: { 
                        // Builds the object id and attribute name slots.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributerNameAny = _orb ().create_any ();
                        attributerNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("attributeName", attributerNameAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributerNameAny.extract_string ();
                        // For example, arguments 3.0 and "height" arrive as objId and
                        // attributeName, and the double returned here is what the client receives.
                        double __result = 
					this.getNumericAttributeValue(objId, attributeName);
			org.omg.CORBA.Any _resultAny = _orb ().create_any (); 
			_resultAny.insert_double (__result);
                        _request.set_result (_resultAny); 
		        break; 
        
		}

		// setCharacterArrayAttributeValue 
        	case 13: { 
                        // Setter branches keep the same first two slots and add a third.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributeNameAny = _orb ().create_any (); 
                        attributeNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string)); 
                        _params.add_value ("attributeName", attributeNameAny, org.omg.CORBA.ARG_IN.value); 
                        // The third in-slot, named "value", follows the two shared ones. Its
                        // TypeCode comes from StringSeqHelper because the value is a sequence, not
                        // a primitive, and a mismatch with what the client sent would fail the
                        // arguments call.
                        org.omg.CORBA.Any valueAny = _orb ().create_any (); 
                        valueAny.type (com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type ());
                        _params.add_value ("value", valueAny, org.omg.CORBA.ARG_IN.value); 
                        // Fills all three slots at once, so objIdAny, attributeNameAny and
                        // valueAny can be read only after this point.
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributeNameAny.extract_string ();
                        // The helper's extract reads the filled sequence back out as a String
                        // array.
                        String[] value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract (valueAny);
	                // No result is set after a setter runs, so the reply carries no return value.
	                this.setCharacterArrayAttributeValue (objId, attributeName, value);
		        break;
		}

		// setCharacterAttributeValue 
        	case 9: { 
                        // Same three-slot layout as case 13.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributeNameAny = _orb ().create_any (); 
                        attributeNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string)); 
                        _params.add_value ("attributeName", attributeNameAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any valueAny = _orb ().create_any (); 
                        // A single string value uses the primitive string TypeCode, so
                        // extract_string can read it without a helper.
                        valueAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                        _params.add_value ("value", valueAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributeNameAny.extract_string ();
                        String value = valueAny.extract_string ();
	                // The call passes the value straight through, and nothing is sent back apart
	                // from a normal reply.
	                this.setCharacterAttributeValue (objId, attributeName, value);
		        break;
		}

		// setChar2DArrayAttributeValue  
        	case 16: { 
                        // Three slots again: object id, attribute name and the 2D value.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributeNameAny = _orb ().create_any (); 
                        attributeNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string)); 
                        _params.add_value ("attributeName", attributeNameAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any valueAny = _orb ().create_any (); 
                        // The value slot is typed as a variable 2D array of strings, matching the
                        // type case 7 returns for the same attribute kind.
                        valueAny.type (com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type ());
                        _params.add_value ("value", valueAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributeNameAny.extract_string ();
                        // The helper's extract turns the filled Any into a String[][] for the
                        // setter.
                        String[][] value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract (valueAny);
	                this.setChar2DArrayAttributeValue (objId, attributeName, value);
		        break;
		}

		// setList2DArrayAttributeValue 
        	case 17: { 
                        // Builds the object id, name and value slots for a 2D list value.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributeNameAny = _orb ().create_any (); 
                        attributeNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string)); 
                        _params.add_value ("attributeName", attributeNameAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any valueAny = _orb ().create_any (); 
                        // List 2D values take the same 2D double TypeCode as numeric 2D values in
                        // case 15.
                        valueAny.type (com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.type ());
                        _params.add_value ("value", valueAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributeNameAny.extract_string ();
                        // Unpacks the 2D double value only after the arguments call above has
                        // filled valueAny.
                        double[][] value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.extract (valueAny);
	                this.setList2DArrayAttributeValue (objId, attributeName, value);
		        break;
		}

		// setListArrayAttributeValue
        	case 14: { 
                        // Three-slot argument list for a list array value.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributeNameAny = _orb ().create_any (); 
                        attributeNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string)); 
                        _params.add_value ("attributeName", attributeNameAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any valueAny = _orb ().create_any (); 
                        // List arrays are typed as DoubleSeq, matching what case 5 returns for the
                        // same attribute kind.
                        valueAny.type (com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type ());
                        _params.add_value ("value", valueAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributeNameAny.extract_string ();
                        // Extracted as a double array and passed unchanged to the setter.
                        double[] value = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract (valueAny);
	                this.setListArrayAttributeValue (objId, attributeName, value);
		        break;
		}

		// setListAttributeValue
        	case 11: { 
                        // Argument list for a single list value.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributeNameAny = _orb ().create_any (); 
                        attributeNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string)); 
                        _params.add_value ("attributeName", attributeNameAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any valueAny = _orb ().create_any (); 
                        // A single list value is a plain double, the same primitive TypeCode the
                        // numeric setter in case 10 uses.
                        valueAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("value", valueAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributeNameAny.extract_string ();
                        // extract_double reads the value the ORB placed in valueAny.
                        double value = valueAny.extract_double ();
	                this.setListAttributeValue (objId, attributeName, value);
		        break;
		}

		// setNumeric2DArrayAttributeValue 
        	case 15: { 
                        // Three slots for a numeric 2D value.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributeNameAny = _orb ().create_any (); 
                        attributeNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string)); 
                        _params.add_value ("attributeName", attributeNameAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any valueAny = _orb ().create_any (); 
                        // Same 2D double TypeCode as case 17, so both setters accept identically
                        // shaped data.
                        valueAny.type (com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.type ());
                        _params.add_value ("value", valueAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributeNameAny.extract_string ();
                        // The extracted double[][] is handed to the setter as is.
                        double[][] value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper.extract (valueAny);
	                this.setNumeric2DArrayAttributeValue (objId, attributeName, value);
		        break;
		}

		// setNumericArrayAttributeValue 
        	case 12: { 
                        // Three slots for a numeric array value.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributeNameAny = _orb ().create_any (); 
                        attributeNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string)); 
                        _params.add_value ("attributeName", attributeNameAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any valueAny = _orb ().create_any (); 
                        // Typed as DoubleSeq, the same as the list array setter in case 14.
                        valueAny.type (com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type ());
                        _params.add_value ("value", valueAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributeNameAny.extract_string ();
                        // Reads the sequence back as a double array once the arguments call has
                        // filled it.
                        double[] value = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract (valueAny);
	                this.setNumericArrayAttributeValue (objId, attributeName, value);
		        break;
		}

		// setNumericAttributeValue
        	case 10: { 
                        // Three slots for a single numeric value: object id, attribute name and
                        // the double value.
                        org.omg.CORBA.NVList _params = _orb ().create_list (0); 
                        org.omg.CORBA.Any objIdAny = _orb ().create_any ();
                        objIdAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("objId", objIdAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any attributeNameAny = _orb ().create_any (); 
                        attributeNameAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string)); 
                        _params.add_value ("attributeName", attributeNameAny, org.omg.CORBA.ARG_IN.value); 
                        org.omg.CORBA.Any valueAny = _orb ().create_any (); 
                        // A primitive double TypeCode, so no helper is needed to read it.
                        valueAny.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
                        _params.add_value ("value", valueAny, org.omg.CORBA.ARG_IN.value); 
                        _request.arguments (_params); 
                        double objId = objIdAny.extract_double ();
                        String attributeName = attributeNameAny.extract_string ();
                        // __result here holds the third in-argument, the new value read from
                        // valueAny, and not anything returned to the client.
                        double __result = valueAny.extract_double ();
	                // As with the other setters, no result is set, so the reply to this operation
	                // carries no value.
	                this.setNumericAttributeValue (objId, attributeName, __result);
		        break;
		}

		}
	} 
	
}

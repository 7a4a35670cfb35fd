/*
 * Routes incoming dynamic CORBA requests for the multidimensional table interface to abstract
 * methods that a concrete subclass supplies through the implemented interface. A static table maps
 * each operation name to an integer, including the _get_ and _set_ names used for the useCache and
 * error_code attributes, and invoke switches on that integer. Each case builds a named-value list
 * describing the operation's parameters and hands it to the request so the ORB can unmarshal the
 * client's arguments into it. It then extracts them as doubles, strings or byte arrays, calls the
 * matching method and, for non-void operations, wraps the return value into the reply. The table
 * entries and the switch labels must stay in step for every operation.
 */
package com.ralnoro.sasserver.mdtable.corba.mdtable;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

/**
 * Abstract skeleton: a subclass implements every MultidimensionalTableInterface method, and
 * DynamicImplementation hands each server request to invoke below, so this class needs no
 * per-operation entry points of its own.
 */
public abstract class _MultidimensionalTableInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.sasserver.mdtable.corba.mdtable.MultidimensionalTableInterface {
  // Constructor
  public _MultidimensionalTableInterfaceImplBase() {
    // Holds no per-instance state; every _orb() call in invoke relies on the servant having been
    // connected to an ORB after construction.
    super();
  }

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    com.ralnoro.sasserver.mdtable.corba.mdtable.MultidimensionalTableInterfaceHelper.id()
  };

  /**
   * Returns the shared static array itself rather than a copy, so every instance reports the same
   * single repository id; ObjectImpl's _is_a checks requested ids against this list.
   */
  public String[] _ids() { return _type_ids; }

  /**
   * Maps each operation name, exactly as it arrives in the request, to the case number used in
   * invoke. Lookups are exact and case-sensitive, and the table is filled once in the static block
   * and only read afterwards.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static {
    // Attribute reads and writes arrive as operations prefixed with _get_ and _set_, following the
    // IDL attribute mapping. Only a getter is listed for description, so clients can only read
    // that attribute through this dispatcher.
    _methodTable.put("_get_description",new java.lang.Integer(0));
    _methodTable.put("_get_useCache",new java.lang.Integer(1));
    _methodTable.put("_set_useCache",new java.lang.Integer(2));
    _methodTable.put("_get_error_code",new java.lang.Integer(3));
    _methodTable.put("_set_error_code",new java.lang.Integer(4));
    // From here the numbers run consecutively up to 75, and each number must match exactly one
    // case label in invoke. A new operation needs both an entry here and a case; an unlisted name
    // gets BAD_OPERATION, and a listed number without a case falls out of the switch with no
    // result set.
    _methodTable.put("SAS_FINDAXISLABEL",new java.lang.Integer(5));
    _methodTable.put("SAS_FINDMEMBER",new java.lang.Integer(6));
    _methodTable.put("SAS_GETACTIONS",new java.lang.Integer(7));
    _methodTable.put("SAS_GETALLLEVELS",new java.lang.Integer(8));
    _methodTable.put("SAS_GETAPPLICATIONINFO",new java.lang.Integer(9));
    _methodTable.put("SAS_GETAXISCOORDINATE",new java.lang.Integer(10));
    _methodTable.put("SAS_GETAXISCOUNT",new java.lang.Integer(11));
    _methodTable.put("SAS_GETAXISLEVELS",new java.lang.Integer(12));
    _methodTable.put("SAS_GETCELLORDINAL",new java.lang.Integer(13));
    _methodTable.put("SAS_GETCOMPUTEDVALUES",new java.lang.Integer(14));
    _methodTable.put("SAS_GETCUSTOMIZATIONS",new java.lang.Integer(15));
    _methodTable.put("SAS_GETDEPENDENTINDEXES",new java.lang.Integer(16));
    _methodTable.put("SAS_GETDIMENSIONS",new java.lang.Integer(17));
    _methodTable.put("SAS_GETFORMATTEDCELL",new java.lang.Integer(18));
    _methodTable.put("SAS_GETFORMATTEDCELLS",new java.lang.Integer(19));
    _methodTable.put("SAS_GETHIERARCHIES",new java.lang.Integer(20));
    _methodTable.put("SAS_GETINDEPENDENTLEVELS",new java.lang.Integer(21));
    _methodTable.put("SAS_GETLEVELS",new java.lang.Integer(22));
    _methodTable.put("SAS_GETMEASURES",new java.lang.Integer(23));
    _methodTable.put("SAS_GETMEMBERCOUNT",new java.lang.Integer(24));
    _methodTable.put("SAS_GETMEMBERS",new java.lang.Integer(25));
    _methodTable.put("SAS_GETMESSAGE",new java.lang.Integer(26));
    _methodTable.put("SAS_GETPOINTCOUNT",new java.lang.Integer(27));
    _methodTable.put("SAS_GETPOINTINDEXES",new java.lang.Integer(28));
    _methodTable.put("SAS_GETRANGE",new java.lang.Integer(29));
    _methodTable.put("SAS_GETRANGES",new java.lang.Integer(30));
    _methodTable.put("SAS_GETRAWCELL",new java.lang.Integer(31));
    _methodTable.put("SAS_GETRAWCELLS",new java.lang.Integer(32));
    _methodTable.put("SAS_GETSTATISTICS",new java.lang.Integer(33));
    _methodTable.put("SAS_GETSUBSETS",new java.lang.Integer(34));
    _methodTable.put("SAS_GETTABLENAME",new java.lang.Integer(35));
    _methodTable.put("SAS_INITIALIZETABLE",new java.lang.Integer(36));
    _methodTable.put("SAS_PERFORMACTION",new java.lang.Integer(37));
    _methodTable.put("SAS_RESET",new java.lang.Integer(38));
    _methodTable.put("SAS_SETAPPLICATION",new java.lang.Integer(39));
    _methodTable.put("SAS_SETAPPLICATIONINFO",new java.lang.Integer(40));
    _methodTable.put("SAS_SETCOMPUTEDVALUE",new java.lang.Integer(41));
    _methodTable.put("SAS_SETCOMPUTEDVALUES",new java.lang.Integer(42));
    _methodTable.put("SAS_SETCOORDINATORENABLED",new java.lang.Integer(43));
    _methodTable.put("SAS_SETCUSTOMIZATIONS",new java.lang.Integer(44));
    _methodTable.put("SAS_SETOPTIONS",new java.lang.Integer(45));
    _methodTable.put("SAS_SETSOURCE",new java.lang.Integer(46));
    _methodTable.put("SAS_SETTOTALS",new java.lang.Integer(47));
    _methodTable.put("SAS_SORT",new java.lang.Integer(48));
    _methodTable.put("SAS_SUBSETTABLE",new java.lang.Integer(49));
    // Mixed-case keys such as SAS_term and the camel-case names below are stored exactly as
    // spelled, because the request's operation string is matched verbatim; SAS_TERM would not find
    // this entry.
    _methodTable.put("SAS_term",new java.lang.Integer(50));
    _methodTable.put("SAS_INITIALIZEMEASURESTATTABLE",new java.lang.Integer(51));
    _methodTable.put("SAS_GETMEASURESTATISTICS",new java.lang.Integer(52));
    _methodTable.put("SAS_GETTOTALSTATE",new java.lang.Integer(53));
    _methodTable.put("SAS_REFRESH",new java.lang.Integer(54));
    _methodTable.put("SAS_ADDACTION",new java.lang.Integer(55));
    _methodTable.put("SAS_CLEANUP",new java.lang.Integer(56));
    _methodTable.put("SAS_EXTENDEDSORT",new java.lang.Integer(57));
    _methodTable.put("SAS_getCacheList",new java.lang.Integer(58));
    _methodTable.put("SAS_getDisplayedMembers",new java.lang.Integer(59));
    _methodTable.put("SAS_getAxisCoordinates",new java.lang.Integer(60));
    _methodTable.put("SAS_getActionsMasks",new java.lang.Integer(61));
    _methodTable.put("SAS_modifyTable",new java.lang.Integer(62));
    _methodTable.put("SAS_performMaskAction",new java.lang.Integer(63));
    _methodTable.put("SAS_getMeasureFormats",new java.lang.Integer(64));
    _methodTable.put("SAS_getMaskActions",new java.lang.Integer(65));
    _methodTable.put("SAS_validateMask",new java.lang.Integer(66));
    _methodTable.put("SAS_setStatisticLabelHidden",new java.lang.Integer(67));
    _methodTable.put("SAS_isStatisticLabelHidden",new java.lang.Integer(68));
    _methodTable.put("SAS_resetAxis",new java.lang.Integer(69));
    _methodTable.put("SAS_resetMembers",new java.lang.Integer(70));
    // GETINDEX is the only key without the SAS_ prefix; like every other key it must equal the
    // request's operation string character for character.
    _methodTable.put("GETINDEX",new java.lang.Integer(71));
    _methodTable.put("SAS_FINDMEMBERLABEL",new java.lang.Integer(72));
    _methodTable.put("SAS_FINDLABEL",new java.lang.Integer(73));
    _methodTable.put("SAS_close",new java.lang.Integer(74));
    _methodTable.put("SAS_describeCube",new java.lang.Integer(75));
  }

  /**
   * Handles every incoming request for this servant. It reads only the static method table and the
   * request, so any table state lives in the subclass methods it calls.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request) {
    // An unknown operation name gives null. That null is checked before intValue is called, so the
    // caller receives a CORBA system exception rather than a NullPointerException.
    java.lang.Integer _method = (java.lang.Integer) _methodTable.get(_request.operation());
    if (_method == null) {
      // BAD_OPERATION carries the unmatched operation name as its message and propagates out of
      // invoke, so the ORB returns it to the client as a system exception.
      throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
    }
    // Every case follows one order: build the NVList, call arguments once so the ORB unmarshals
    // into it, extract the values, call the implementation, then call set_result only for non-void
    // operations, and return. The switch has no default branch.
    switch(_method.intValue()) {
    case 0: // _get_description 
    {
      // create_list(0) starts an empty list that grows with each add_value. For this parameterless
      // getter it stays empty, but arguments must still be called before set_result, as the
      // dynamic skeleton protocol requires.
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      // Calls the subclass's description() getter. insert_string gives the fresh Any a string
      // TypeCode along with the value, and that Any becomes the reply value.
      java.lang.String _result = description();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_string( _result );
      _request.set_result(_resultAny);
      return; 
    }
    case 1: // _get_useCache 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      // The attribute is typed double, so whatever the subclass returns goes back as a 64-bit
      // floating-point value, for example 1.0 rather than an integer or boolean.
      double _result = useCache();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // The setter declares one ARG_IN double and returns nothing. No set_result call is made, so
    // the reply carries only the void return.
    case 2: // _set_useCache 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $useCache = _orb().create_any(); 
      // The Any must carry its TypeCode before arguments is called, because the ORB uses that type
      // to decode the incoming value into it; an untyped Any would leave nothing to unmarshal
      // against.
      $useCache.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "useCache", $useCache, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      // Extraction is valid only after arguments has filled the Any. The call on the next line
      // resolves to the one-argument setter overload, not the no-argument getter used in case 1.
      double useCache = $useCache.extract_double();
      useCache(useCache );
      return; 
    }
    case 3: // _get_error_code 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      // Same shape as the useCache getter: no inputs, and the implementation's double becomes the
      // reply value through insert_double.
      double _result = error_code();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // The error_code setter mirrors the useCache setter: one double in, no result set, so the
    // client's call returns void once the subclass method finishes.
    case 4: // _set_error_code 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $error_code = _orb().create_any(); 
      $error_code.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "error_code", $error_code, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double error_code = $error_code.extract_double();
      error_code(error_code );
      return; 
    }
    // Declares six in-parameters in the order AXIS, TUPLE, PREFIX, IGNORECASE, START, OCCURANCE.
    // The ORB fills the list by position, so reordering the add_value calls would put values into
    // the wrong Anys or fail on a type mismatch.
    case 5: // SAS_FINDAXISLABEL 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $TUPLE = _orb().create_any(); 
      // TUPLE is an octet sequence, so its TypeCode comes from OctetSeqHelper instead of
      // get_primitive_tc, and OctetSeqHelper.extract later reads it back as a byte array.
      $TUPLE.type( OctetSeqHelper.type() );
      _params.add_value( "TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $PREFIX = _orb().create_any(); 
      $PREFIX.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "PREFIX", $PREFIX, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $IGNORECASE = _orb().create_any(); 
      $IGNORECASE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "IGNORECASE", $IGNORECASE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $START = _orb().create_any(); 
      $START.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "START", $START, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $OCCURANCE = _orb().create_any(); 
      $OCCURANCE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "OCCURANCE", $OCCURANCE, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      byte TUPLE[] = OctetSeqHelper.extract( $TUPLE );
      java.lang.String PREFIX = $PREFIX.extract_string();
      double IGNORECASE = $IGNORECASE.extract_double();
      double START = $START.extract_double();
      double OCCURANCE = $OCCURANCE.extract_double();
      // Axis numbers, start positions and occurrence counts all arrive as doubles; an axis of 1
      // reaches the implementation as 1.0, and any conversion to an integer is left to the
      // subclass.
      double _result = SAS_FINDAXISLABEL(AXIS, TUPLE, PREFIX, IGNORECASE, START, OCCURANCE);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Seven inputs, in the order LEVEL, PREFIX, IGNORECASE, ENTIRE, DISPLAYONLY, START, OCCURANCE.
    // DISPLAYONLY is typed as a string while IGNORECASE and ENTIRE are doubles, so a caller must
    // send it as text to match the declared TypeCode.
    case 6: // SAS_FINDMEMBER 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $LEVEL = _orb().create_any(); 
      $LEVEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $PREFIX = _orb().create_any(); 
      $PREFIX.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "PREFIX", $PREFIX, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $IGNORECASE = _orb().create_any(); 
      $IGNORECASE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "IGNORECASE", $IGNORECASE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $ENTIRE = _orb().create_any(); 
      $ENTIRE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "ENTIRE", $ENTIRE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $DISPLAYONLY = _orb().create_any(); 
      $DISPLAYONLY.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "DISPLAYONLY", $DISPLAYONLY, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $START = _orb().create_any(); 
      $START.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "START", $START, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $OCCURANCE = _orb().create_any(); 
      $OCCURANCE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "OCCURANCE", $OCCURANCE, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String LEVEL = $LEVEL.extract_string();
      java.lang.String PREFIX = $PREFIX.extract_string();
      double IGNORECASE = $IGNORECASE.extract_double();
      double ENTIRE = $ENTIRE.extract_double();
      java.lang.String DISPLAYONLY = $DISPLAYONLY.extract_string();
      double START = $START.extract_double();
      double OCCURANCE = $OCCURANCE.extract_double();
      // The double returned by the subclass is sent back unchanged; this case only decodes the
      // inputs, and the search itself happens in the implementation.
      double _result = SAS_FINDMEMBER(LEVEL, PREFIX, IGNORECASE, ENTIRE, DISPLAYONLY, START, OCCURANCE);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Takes an axis number and an octet-sequence tuple and returns bytes. OctetSeqHelper.insert
    // both sets the result Any's type and stores the array, so no separate type call is needed for
    // the reply.
    case 7: // SAS_GETACTIONS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $TUPLE = _orb().create_any(); 
      $TUPLE.type( OctetSeqHelper.type() );
      _params.add_value( "TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      byte TUPLE[] = OctetSeqHelper.extract( $TUPLE );
      byte _result[] = SAS_GETACTIONS(AXIS, TUPLE);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Has no inputs, so no Any is created for arguments. The byte-array result is wrapped with
    // OctetSeqHelper and goes out as an octet sequence, whose length can be anything from zero
    // upward.
    case 8: // SAS_GETALLLEVELS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETALLLEVELS();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs and a byte-array result. Case 40 goes the other way: it takes a byte array named
    // INITL and returns a double.
    case 9: // SAS_GETAPPLICATIONINFO 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETAPPLICATIONINFO();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Uses the same AXIS and TUPLE input pair as SAS_GETACTIONS, but the result is a single
    // double, so it is wrapped with insert_double instead of OctetSeqHelper.
    case 10: // SAS_GETAXISCOORDINATE 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $TUPLE = _orb().create_any(); 
      $TUPLE.type( OctetSeqHelper.type() );
      _params.add_value( "TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      byte TUPLE[] = OctetSeqHelper.extract( $TUPLE );
      double _result = SAS_GETAXISCOORDINATE(AXIS, TUPLE);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs; the count comes back as a double, so a table with two axes would be reported as
    // 2.0.
    case 11: // SAS_GETAXISCOUNT 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      double _result = SAS_GETAXISCOUNT();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One double axis in, octet sequence out; the axis value is passed through without range
    // checks here.
    case 12: // SAS_GETAXISLEVELS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      byte _result[] = SAS_GETAXISLEVELS(AXIS);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // COORDS is a single double rather than a sequence, so each call carries exactly one numeric
    // value, and the ordinal comes back as a double.
    case 13: // SAS_GETCELLORDINAL 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $COORDS = _orb().create_any(); 
      $COORDS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "COORDS", $COORDS, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double COORDS = $COORDS.extract_double();
      double _result = SAS_GETCELLORDINAL(COORDS);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs and a byte-array result. The plural setter in case 42 takes a byte array and
    // returns a double.
    case 14: // SAS_GETCOMPUTEDVALUES 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETCOMPUTEDVALUES();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // A single string, LISTNAME, selects what to read. The setter in case 44 takes the same
    // LISTNAME but places it after the INLIST bytes, so the two parameter orders differ.
    case 15: // SAS_GETCUSTOMIZATIONS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $LISTNAME = _orb().create_any(); 
      $LISTNAME.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LISTNAME", $LISTNAME, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String LISTNAME = $LISTNAME.extract_string();
      byte _result[] = SAS_GETCUSTOMIZATIONS(LISTNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Four inputs in the order AXIS, START, COUNT, ROOTLEVEL, which are three doubles followed by
    // a string. The result is a byte array wrapped as an octet sequence.
    case 16: // SAS_GETDEPENDENTINDEXES 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $START = _orb().create_any(); 
      $START.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "START", $START, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $COUNT = _orb().create_any(); 
      $COUNT.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "COUNT", $COUNT, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $ROOTLEVEL = _orb().create_any(); 
      $ROOTLEVEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "ROOTLEVEL", $ROOTLEVEL, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      double START = $START.extract_double();
      double COUNT = $COUNT.extract_double();
      java.lang.String ROOTLEVEL = $ROOTLEVEL.extract_string();
      byte _result[] = SAS_GETDEPENDENTINDEXES(AXIS, START, COUNT, ROOTLEVEL);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs; the implementation's byte array is returned as one octet sequence.
    case 17: // SAS_GETDIMENSIONS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETDIMENSIONS();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One double index in and one string out. Case 19 covers a range of cells and returns bytes
    // instead of a string.
    case 18: // SAS_GETFORMATTEDCELL 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $INDEX = _orb().create_any(); 
      $INDEX.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "INDEX", $INDEX, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double INDEX = $INDEX.extract_double();
      java.lang.String _result = SAS_GETFORMATTEDCELL(INDEX);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_string( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // SINDEX and EINDEX are both doubles, in that order. For example, indexes 1 and 10 arrive as
    // 1.0 and 10.0, and the implementation's single byte array comes back as one octet sequence
    // whatever its length.
    case 19: // SAS_GETFORMATTEDCELLS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $SINDEX = _orb().create_any(); 
      $SINDEX.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "SINDEX", $SINDEX, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $EINDEX = _orb().create_any(); 
      $EINDEX.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "EINDEX", $EINDEX, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double SINDEX = $SINDEX.extract_double();
      double EINDEX = $EINDEX.extract_double();
      byte _result[] = SAS_GETFORMATTEDCELLS(SINDEX, EINDEX);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // A DIMENSIONNAME string is the only input, and the hierarchies come back as a byte array.
    case 20: // SAS_GETHIERARCHIES 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $DIMENSIONNAME = _orb().create_any(); 
      $DIMENSIONNAME.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "DIMENSIONNAME", $DIMENSIONNAME, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String DIMENSIONNAME = $DIMENSIONNAME.extract_string();
      byte _result[] = SAS_GETHIERARCHIES(DIMENSIONNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs, byte-array result; the structure matches SAS_GETALLLEVELS in case 8 apart from
    // the method it calls.
    case 21: // SAS_GETINDEPENDENTLEVELS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETINDEPENDENTLEVELS();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Takes a HIERNAME string and returns a byte array, following the same single-string pattern
    // as SAS_GETHIERARCHIES.
    case 22: // SAS_GETLEVELS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $HIERNAME = _orb().create_any(); 
      $HIERNAME.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "HIERNAME", $HIERNAME, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String HIERNAME = $HIERNAME.extract_string();
      byte _result[] = SAS_GETLEVELS(HIERNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs; the measures come back as an octet sequence built from the subclass's byte array.
    case 23: // SAS_GETMEASURES 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETMEASURES();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Two string inputs, LEVEL and DISPLAYONLY, and a double count as the result. DISPLAYONLY is a
    // string here, as in SAS_FINDMEMBER.
    case 24: // SAS_GETMEMBERCOUNT 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $LEVEL = _orb().create_any(); 
      $LEVEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $DISPLAYONLY = _orb().create_any(); 
      $DISPLAYONLY.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "DISPLAYONLY", $DISPLAYONLY, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String LEVEL = $LEVEL.extract_string();
      java.lang.String DISPLAYONLY = $DISPLAYONLY.extract_string();
      double _result = SAS_GETMEMBERCOUNT(LEVEL, DISPLAYONLY);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Starts with the same LEVEL and DISPLAYONLY strings as SAS_GETMEMBERCOUNT, then adds two
    // doubles, START and COUNT. It returns bytes instead of a double.
    case 25: // SAS_GETMEMBERS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $LEVEL = _orb().create_any(); 
      $LEVEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $DISPLAYONLY = _orb().create_any(); 
      $DISPLAYONLY.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "DISPLAYONLY", $DISPLAYONLY, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $START = _orb().create_any(); 
      $START.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "START", $START, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $COUNT = _orb().create_any(); 
      $COUNT.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "COUNT", $COUNT, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String LEVEL = $LEVEL.extract_string();
      java.lang.String DISPLAYONLY = $DISPLAYONLY.extract_string();
      double START = $START.extract_double();
      double COUNT = $COUNT.extract_double();
      byte _result[] = SAS_GETMEMBERS(LEVEL, DISPLAYONLY, START, COUNT);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs; the message content returns as a byte array wrapped in an octet sequence.
    case 26: // SAS_GETMESSAGE 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETMESSAGE();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One double axis in, double count out, following the same shape as SAS_GETAXISLEVELS but with
    // a numeric result.
    case 27: // SAS_GETPOINTCOUNT 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      double _result = SAS_GETPOINTCOUNT(AXIS);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Three doubles in the order AXIS, SCOORD, COUNT; for example axis 0, start coordinate 5 and
    // count 3 arrive as 0.0, 5.0 and 3.0. The result is a byte array.
    case 28: // SAS_GETPOINTINDEXES 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $SCOORD = _orb().create_any(); 
      $SCOORD.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "SCOORD", $SCOORD, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $COUNT = _orb().create_any(); 
      $COUNT.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "COUNT", $COUNT, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      double SCOORD = $SCOORD.extract_double();
      double COUNT = $COUNT.extract_double();
      byte _result[] = SAS_GETPOINTINDEXES(AXIS, SCOORD, COUNT);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Two strings, ANALYSIS then STAT, select the range; the result is bytes.
    case 29: // SAS_GETRANGE 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $ANALYSIS = _orb().create_any(); 
      $ANALYSIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "ANALYSIS", $ANALYSIS, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $STAT = _orb().create_any(); 
      $STAT.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "STAT", $STAT, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String ANALYSIS = $ANALYSIS.extract_string();
      java.lang.String STAT = $STAT.extract_string();
      byte _result[] = SAS_GETRANGE(ANALYSIS, STAT);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs; the subclass returns a byte array, which goes back as an octet sequence.
    case 30: // SAS_GETRANGES 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETRANGES();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One double index in and one double value out, unlike the formatted variant in case 18, which
    // returns a string.
    case 31: // SAS_GETRAWCELL 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $INDEX = _orb().create_any(); 
      $INDEX.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "INDEX", $INDEX, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double INDEX = $INDEX.extract_double();
      double _result = SAS_GETRAWCELL(INDEX);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Same SINDEX and EINDEX double pair as SAS_GETFORMATTEDCELLS, but this calls the raw-cell
    // method; both results are byte arrays.
    case 32: // SAS_GETRAWCELLS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $SINDEX = _orb().create_any(); 
      $SINDEX.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "SINDEX", $SINDEX, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $EINDEX = _orb().create_any(); 
      $EINDEX.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "EINDEX", $EINDEX, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double SINDEX = $SINDEX.extract_double();
      double EINDEX = $EINDEX.extract_double();
      byte _result[] = SAS_GETRAWCELLS(SINDEX, EINDEX);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs, byte-array result.
    case 33: // SAS_GETSTATISTICS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETSTATISTICS();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs, byte-array result, with the same structure as the SAS_GETSTATISTICS case above.
    case 34: // SAS_GETSUBSETS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETSUBSETS();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs; the table name is returned as a string through insert_string.
    case 35: // SAS_GETTABLENAME 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      java.lang.String _result = SAS_GETTABLENAME();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_string( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // All six inputs are octet sequences, in the order AXES, SLICE, MEASURES, STATS, WHERE,
    // TOTALS. Case 51 takes the same list without STATS, so its WHERE and TOTALS sit one position
    // earlier.
    case 36: // SAS_INITIALIZETABLE 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXES = _orb().create_any(); 
      $AXES.type( OctetSeqHelper.type() );
      _params.add_value( "AXES", $AXES, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $SLICE = _orb().create_any(); 
      $SLICE.type( OctetSeqHelper.type() );
      _params.add_value( "SLICE", $SLICE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $MEASURES = _orb().create_any(); 
      $MEASURES.type( OctetSeqHelper.type() );
      _params.add_value( "MEASURES", $MEASURES, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $STATS = _orb().create_any(); 
      $STATS.type( OctetSeqHelper.type() );
      _params.add_value( "STATS", $STATS, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $WHERE = _orb().create_any(); 
      $WHERE.type( OctetSeqHelper.type() );
      _params.add_value( "WHERE", $WHERE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $TOTALS = _orb().create_any(); 
      $TOTALS.type( OctetSeqHelper.type() );
      _params.add_value( "TOTALS", $TOTALS, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte AXES[] = OctetSeqHelper.extract( $AXES );
      byte SLICE[] = OctetSeqHelper.extract( $SLICE );
      byte MEASURES[] = OctetSeqHelper.extract( $MEASURES );
      byte STATS[] = OctetSeqHelper.extract( $STATS );
      byte WHERE[] = OctetSeqHelper.extract( $WHERE );
      byte TOTALS[] = OctetSeqHelper.extract( $TOTALS );
      // The six byte arrays go to the subclass as extracted, and its double return becomes the
      // reply value.
      double _result = SAS_INITIALIZETABLE(AXES, SLICE, MEASURES, STATS, WHERE, TOTALS);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Starts with the string ACTION, followed by the AXIS double and TUPLE bytes, whereas
    // SAS_GETACTIONS starts directly with AXIS. The result is a byte array.
    case 37: // SAS_PERFORMACTION 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $ACTION = _orb().create_any(); 
      $ACTION.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "ACTION", $ACTION, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $TUPLE = _orb().create_any(); 
      $TUPLE.type( OctetSeqHelper.type() );
      _params.add_value( "TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String ACTION = $ACTION.extract_string();
      double AXIS = $AXIS.extract_double();
      byte TUPLE[] = OctetSeqHelper.extract( $TUPLE );
      byte _result[] = SAS_PERFORMACTION(ACTION, AXIS, TUPLE);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // A void operation with no inputs. Only the empty list is registered and set_result is never
    // called, so the client gets a plain void reply.
    case 38: // SAS_RESET 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      SAS_RESET();
      return; 
    }
    // One string, ENTRYNAME, in; a double comes back through insert_double.
    case 39: // SAS_SETAPPLICATION 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $ENTRYNAME = _orb().create_any(); 
      $ENTRYNAME.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "ENTRYNAME", $ENTRYNAME, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String ENTRYNAME = $ENTRYNAME.extract_string();
      double _result = SAS_SETAPPLICATION(ENTRYNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One octet sequence, INITL, in and a double out; this is the setter counterpart of the
    // byte-array result in case 9.
    case 40: // SAS_SETAPPLICATIONINFO 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $INITL = _orb().create_any(); 
      $INITL.type( OctetSeqHelper.type() );
      _params.add_value( "INITL", $INITL, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte INITL[] = OctetSeqHelper.extract( $INITL );
      double _result = SAS_SETAPPLICATIONINFO(INITL);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Five inputs in the order LABEL, LEVEL, EXPRL, chdel, reset; only EXPRL is an octet sequence
    // and the other four are strings. The names given to add_value are labels in this list, while
    // position and TypeCode decide how each Any is filled.
    case 41: // SAS_SETCOMPUTEDVALUE 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $LABEL = _orb().create_any(); 
      $LABEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LABEL", $LABEL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $LEVEL = _orb().create_any(); 
      $LEVEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $EXPRL = _orb().create_any(); 
      $EXPRL.type( OctetSeqHelper.type() );
      _params.add_value( "EXPRL", $EXPRL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $chdel = _orb().create_any(); 
      $chdel.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "chdel", $chdel, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $reset = _orb().create_any(); 
      $reset.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "reset", $reset, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String LABEL = $LABEL.extract_string();
      java.lang.String LEVEL = $LEVEL.extract_string();
      byte EXPRL[] = OctetSeqHelper.extract( $EXPRL );
      java.lang.String chdel = $chdel.extract_string();
      java.lang.String reset = $reset.extract_string();
      double _result = SAS_SETCOMPUTEDVALUE(LABEL, LEVEL, EXPRL, chdel, reset);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One octet sequence, COMPL, in and a double out. It is the bulk form of the single-value
    // setter above and the input side of SAS_GETCOMPUTEDVALUES.
    case 42: // SAS_SETCOMPUTEDVALUES 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $COMPL = _orb().create_any(); 
      $COMPL.type( OctetSeqHelper.type() );
      _params.add_value( "COMPL", $COMPL, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte COMPL[] = OctetSeqHelper.extract( $COMPL );
      double _result = SAS_SETCOMPUTEDVALUES(COMPL);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One double in and no result; the numeric value is handed on as received, so any meaning
    // given to 0.0 or other values is decided by the subclass.
    case 43: // SAS_SETCOORDINATORENABLED 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $COORD = _orb().create_any(); 
      $COORD.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "COORD", $COORD, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double COORD = $COORD.extract_double();
      SAS_SETCOORDINATORENABLED(COORD);
      return; 
    }
    // INLIST bytes come before the LISTNAME string, the reverse of how SAS_GETCUSTOMIZATIONS is
    // addressed by name alone. A double is returned.
    case 44: // SAS_SETCUSTOMIZATIONS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $INLIST = _orb().create_any(); 
      $INLIST.type( OctetSeqHelper.type() );
      _params.add_value( "INLIST", $INLIST, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $LISTNAME = _orb().create_any(); 
      $LISTNAME.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LISTNAME", $LISTNAME, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte INLIST[] = OctetSeqHelper.extract( $INLIST );
      java.lang.String LISTNAME = $LISTNAME.extract_string();
      double _result = SAS_SETCUSTOMIZATIONS(INLIST, LISTNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One octet sequence in and a void return, so the case finishes without set_result.
    case 45: // SAS_SETOPTIONS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $OPTS = _orb().create_any(); 
      $OPTS.type( OctetSeqHelper.type() );
      _params.add_value( "OPTS", $OPTS, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte OPTS[] = OctetSeqHelper.extract( $OPTS );
      SAS_SETOPTIONS(OPTS);
      return; 
    }
    // Three strings in the order METABASE, DATABASE, USECOORD. USECOORD is typed as a string,
    // unlike the double COORD of SAS_SETCOORDINATORENABLED, so callers must send text here.
    case 46: // SAS_SETSOURCE 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $METABASE = _orb().create_any(); 
      $METABASE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "METABASE", $METABASE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $DATABASE = _orb().create_any(); 
      $DATABASE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "DATABASE", $DATABASE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $USECOORD = _orb().create_any(); 
      $USECOORD.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "USECOORD", $USECOORD, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String METABASE = $METABASE.extract_string();
      java.lang.String DATABASE = $DATABASE.extract_string();
      java.lang.String USECOORD = $USECOORD.extract_string();
      double _result = SAS_SETSOURCE(METABASE, DATABASE, USECOORD);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Takes one octet sequence, TOTALS, and returns a double; it shares the TOTALS byte type used
    // by both table-initialisation cases.
    case 47: // SAS_SETTOTALS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $TOTALS = _orb().create_any(); 
      $TOTALS.type( OctetSeqHelper.type() );
      _params.add_value( "TOTALS", $TOTALS, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte TOTALS[] = OctetSeqHelper.extract( $TOTALS );
      double _result = SAS_SETTOTALS(TOTALS);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Four inputs in the order AXIS, TUPLE, SORTDIR, NUM, which are a double, bytes, a string and
    // a double. The operation is void, so nothing is set on the reply.
    case 48: // SAS_SORT 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $TUPLE = _orb().create_any(); 
      $TUPLE.type( OctetSeqHelper.type() );
      _params.add_value( "TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $SORTDIR = _orb().create_any(); 
      $SORTDIR.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "SORTDIR", $SORTDIR, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $NUM = _orb().create_any(); 
      $NUM.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "NUM", $NUM, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      byte TUPLE[] = OctetSeqHelper.extract( $TUPLE );
      java.lang.String SORTDIR = $SORTDIR.extract_string();
      double NUM = $NUM.extract_double();
      SAS_SORT(AXIS, TUPLE, SORTDIR, NUM);
      return; 
    }
    // One WHERE octet sequence in and a double out; WHERE uses the same byte-array form here as in
    // the initialisation cases.
    case 49: // SAS_SUBSETTABLE 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $WHERE = _orb().create_any(); 
      $WHERE.type( OctetSeqHelper.type() );
      _params.add_value( "WHERE", $WHERE, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte WHERE[] = OctetSeqHelper.extract( $WHERE );
      double _result = SAS_SUBSETTABLE(WHERE);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // A void operation with no inputs. The lowercase term in the name matches its key in the table
    // exactly.
    case 50: // SAS_term 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      SAS_term();
      return; 
    }
    // Five octet sequences in the order AXES, SLICE, MEASURES, WHERE, TOTALS, with a double
    // result. This is the SAS_INITIALIZETABLE list without STATS.
    case 51: // SAS_INITIALIZEMEASURESTATTABLE 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $AXES = _orb().create_any(); 
      $AXES.type( OctetSeqHelper.type() );
      _params.add_value( "AXES", $AXES, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $SLICE = _orb().create_any(); 
      $SLICE.type( OctetSeqHelper.type() );
      _params.add_value( "SLICE", $SLICE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $MEASURES = _orb().create_any(); 
      $MEASURES.type( OctetSeqHelper.type() );
      _params.add_value( "MEASURES", $MEASURES, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $WHERE = _orb().create_any(); 
      $WHERE.type( OctetSeqHelper.type() );
      _params.add_value( "WHERE", $WHERE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $TOTALS = _orb().create_any(); 
      $TOTALS.type( OctetSeqHelper.type() );
      _params.add_value( "TOTALS", $TOTALS, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte AXES[] = OctetSeqHelper.extract( $AXES );
      byte SLICE[] = OctetSeqHelper.extract( $SLICE );
      byte MEASURES[] = OctetSeqHelper.extract( $MEASURES );
      byte WHERE[] = OctetSeqHelper.extract( $WHERE );
      byte TOTALS[] = OctetSeqHelper.extract( $TOTALS );
      double _result = SAS_INITIALIZEMEASURESTATTABLE(AXES, SLICE, MEASURES, WHERE, TOTALS);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs; the byte-array result is wrapped as an octet sequence.
    case 52: // SAS_GETMEASURESTATISTICS 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_GETMEASURESTATISTICS();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Takes one in-parameter and two inout parameters, and it is the only case in this switch that
    // writes values back into its argument list after the call.
    case 53: // SAS_GETTOTALSTATE 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $LEVEL = _orb().create_any(); 
      $LEVEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $STATE = _orb().create_any(); 
      $STATE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      // STATE and LABEL are ARG_INOUT, so the same Any first receives the client's value and,
      // after the call, carries the updated value back in the reply.
      _params.add_value( "STATE", $STATE, org.omg.CORBA.ARG_INOUT.value );
      org.omg.CORBA.Any $LABEL = _orb().create_any(); 
      $LABEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LABEL", $LABEL, org.omg.CORBA.ARG_INOUT.value );
      _request.arguments(_params);
      java.lang.String LEVEL = $LEVEL.extract_string();
      // A holder lets the implementation replace the value, since Java passes the double and the
      // String reference by value. Each holder starts from what the client sent.
      org.omg.CORBA.DoubleHolder STATE = new org.omg.CORBA.DoubleHolder(); 
      STATE.value = $STATE.extract_double();
      org.omg.CORBA.StringHolder LABEL = new org.omg.CORBA.StringHolder(); 
      LABEL.value = $LABEL.extract_string();
      SAS_GETTOTALSTATE(LEVEL, STATE, LABEL);
      // Writing the holder contents back into the Anys already registered with the request is what
      // returns the inout values; without these two lines the client would receive its own inputs
      // back. No set_result call follows because the operation is void.
      $STATE.insert_double(STATE.value);
      $LABEL.insert_string(LABEL.value);
      return; 
    }
    // A void operation with no inputs; the empty list is still passed to arguments before
    // returning.
    case 54: // SAS_REFRESH 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      SAS_REFRESH();
      return; 
    }
    // Four inputs in the order NAME, LABEL, METHOD, POS, which are two strings then two doubles.
    // The operation is void.
    case 55: // SAS_ADDACTION 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $NAME = _orb().create_any(); 
      $NAME.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "NAME", $NAME, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $LABEL = _orb().create_any(); 
      $LABEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LABEL", $LABEL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $METHOD = _orb().create_any(); 
      $METHOD.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "METHOD", $METHOD, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $POS = _orb().create_any(); 
      $POS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "POS", $POS, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String NAME = $NAME.extract_string();
      java.lang.String LABEL = $LABEL.extract_string();
      double METHOD = $METHOD.extract_double();
      double POS = $POS.extract_double();
      SAS_ADDACTION(NAME, LABEL, METHOD, POS);
      return; 
    }
    // A void operation with no inputs, dispatched exactly like SAS_RESET and SAS_REFRESH.
    case 56: // SAS_CLEANUP 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      SAS_CLEANUP();
      return; 
    }
    // The ACTIVE_CELL octet sequence comes first, then the SORTDIR string. Unlike SAS_SORT, there
    // is no axis or count, and the operation is void.
    case 57: // SAS_EXTENDEDSORT 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $ACTIVE_CELL = _orb().create_any(); 
      $ACTIVE_CELL.type( OctetSeqHelper.type() );
      _params.add_value( "ACTIVE_CELL", $ACTIVE_CELL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $SORTDIR = _orb().create_any(); 
      $SORTDIR.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "SORTDIR", $SORTDIR, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte ACTIVE_CELL[] = OctetSeqHelper.extract( $ACTIVE_CELL );
      java.lang.String SORTDIR = $SORTDIR.extract_string();
      SAS_EXTENDEDSORT(ACTIVE_CELL, SORTDIR);
      return; 
    }
    // No inputs and a byte-array result. From this case on, several operation names use mixed
    // case, which the table matches exactly.
    case 58: // SAS_getCacheList 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_getCacheList();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // The LEVEL string comes before the AXIS double, the reverse of the axis-first order used by
    // most other cases. The result is bytes.
    case 59: // SAS_getDisplayedMembers 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $LEVEL = _orb().create_any(); 
      $LEVEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $AXIS = _orb().create_any(); 
      $AXIS.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "AXIS", $AXIS, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String LEVEL = $LEVEL.extract_string();
      double AXIS = $AXIS.extract_double();
      byte _result[] = SAS_getDisplayedMembers(LEVEL, AXIS);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One double named axis in lowercase, with bytes returned. The lowercase label does not affect
    // decoding, which depends on position and type.
    case 60: // SAS_getAxisCoordinates 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $axis = _orb().create_any(); 
      $axis.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "axis", $axis, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double axis = $axis.extract_double();
      byte _result[] = SAS_getAxisCoordinates(axis);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Three doubles in the order axis, start, count, matching the double-triple shape of
    // SAS_GETPOINTINDEXES. A byte array is returned.
    case 61: // SAS_getActionsMasks 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $axis = _orb().create_any(); 
      $axis.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "axis", $axis, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $start = _orb().create_any(); 
      $start.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "start", $start, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $count = _orb().create_any(); 
      $count.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "count", $count, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double axis = $axis.extract_double();
      double start = $start.extract_double();
      double count = $count.extract_double();
      byte _result[] = SAS_getActionsMasks(axis, start, count);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Two octet sequences, axes then measures, with a double result; it takes a subset of the
    // inputs used by the initialisation cases.
    case 62: // SAS_modifyTable 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $axes = _orb().create_any(); 
      $axes.type( OctetSeqHelper.type() );
      _params.add_value( "axes", $axes, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $measures = _orb().create_any(); 
      $measures.type( OctetSeqHelper.type() );
      _params.add_value( "measures", $measures, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte axes[] = OctetSeqHelper.extract( $axes );
      byte measures[] = OctetSeqHelper.extract( $measures );
      double _result = SAS_modifyTable(axes, measures);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Inputs are the actionMask double, the axis double and the tuple bytes, in that order. The
    // byte-array result is wrapped with OctetSeqHelper.
    case 63: // SAS_performMaskAction 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $actionMask = _orb().create_any(); 
      $actionMask.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "actionMask", $actionMask, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $axis = _orb().create_any(); 
      $axis.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "axis", $axis, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $tuple = _orb().create_any(); 
      $tuple.type( OctetSeqHelper.type() );
      _params.add_value( "tuple", $tuple, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double actionMask = $actionMask.extract_double();
      double axis = $axis.extract_double();
      byte tuple[] = OctetSeqHelper.extract( $tuple );
      byte _result[] = SAS_performMaskAction(actionMask, axis, tuple);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One octet sequence of measures in and a byte array out, so both directions use
    // OctetSeqHelper.
    case 64: // SAS_getMeasureFormats 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $measures = _orb().create_any(); 
      $measures.type( OctetSeqHelper.type() );
      _params.add_value( "measures", $measures, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte measures[] = OctetSeqHelper.extract( $measures );
      byte _result[] = SAS_getMeasureFormats(measures);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Inputs are axis, tuple and mask, with the mask last, whereas SAS_performMaskAction takes the
    // mask first. Callers must follow each operation's own order.
    case 65: // SAS_getMaskActions 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $axis = _orb().create_any(); 
      $axis.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "axis", $axis, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $tuple = _orb().create_any(); 
      $tuple.type( OctetSeqHelper.type() );
      _params.add_value( "tuple", $tuple, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $mask = _orb().create_any(); 
      $mask.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "mask", $mask, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double axis = $axis.extract_double();
      byte tuple[] = OctetSeqHelper.extract( $tuple );
      double mask = $mask.extract_double();
      byte _result[] = SAS_getMaskActions(axis, tuple, mask);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Two doubles, inputMask then maskId, are passed in, and a double comes back through
    // insert_double.
    case 66: // SAS_validateMask 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $inputMask = _orb().create_any(); 
      $inputMask.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "inputMask", $inputMask, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $maskId = _orb().create_any(); 
      $maskId.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "maskId", $maskId, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double inputMask = $inputMask.extract_double();
      double maskId = $maskId.extract_double();
      double _result = SAS_validateMask(inputMask, maskId);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One double in and a double out; the value is passed to the subclass as received and its
    // return becomes the reply.
    case 67: // SAS_setStatisticLabelHidden 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $SAS_hidden = _orb().create_any(); 
      $SAS_hidden.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "SAS_hidden", $SAS_hidden, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double SAS_hidden = $SAS_hidden.extract_double();
      double _result = SAS_setStatisticLabelHidden(SAS_hidden);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // No inputs; the double that comes back pairs with the double accepted by the setter in case
    // 67.
    case 68: // SAS_isStatisticLabelHidden 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      double _result = SAS_isStatisticLabelHidden();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // One double axis in and a void return, so nothing is set on the reply.
    case 69: // SAS_resetAxis 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $axis = _orb().create_any(); 
      $axis.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "axis", $axis, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double axis = $axis.extract_double();
      SAS_resetAxis(axis);
      return; 
    }
    // One octet sequence, memlist, in and a void return.
    case 70: // SAS_resetMembers 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $memlist = _orb().create_any(); 
      $memlist.type( OctetSeqHelper.type() );
      _params.add_value( "memlist", $memlist, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte memlist[] = OctetSeqHelper.extract( $memlist );
      SAS_resetMembers(memlist);
      return; 
    }
    // Six inputs in the order memList, pattern, ignoreCase, start, occurance, how. The first is
    // bytes, the second is a string and the remaining four are doubles, and a double comes back.
    case 71: // GETINDEX 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $memList = _orb().create_any(); 
      $memList.type( OctetSeqHelper.type() );
      _params.add_value( "memList", $memList, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $pattern = _orb().create_any(); 
      $pattern.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "pattern", $pattern, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $ignoreCase = _orb().create_any(); 
      $ignoreCase.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "ignoreCase", $ignoreCase, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $start = _orb().create_any(); 
      $start.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "start", $start, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $occurance = _orb().create_any(); 
      $occurance.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "occurance", $occurance, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $how = _orb().create_any(); 
      $how.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "how", $how, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      byte memList[] = OctetSeqHelper.extract( $memList );
      java.lang.String pattern = $pattern.extract_string();
      double ignoreCase = $ignoreCase.extract_double();
      double start = $start.extract_double();
      double occurance = $occurance.extract_double();
      double how = $how.extract_double();
      double _result = GETINDEX(memList, pattern, ignoreCase, start, occurance, how);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // Its seven-parameter list is identical in names, types and order to SAS_FINDMEMBER in case 6;
    // only the method called differs, so both must change together if that parameter list changes.
    case 72: // SAS_FINDMEMBERLABEL 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $LEVEL = _orb().create_any(); 
      $LEVEL.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $PREFIX = _orb().create_any(); 
      $PREFIX.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "PREFIX", $PREFIX, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $IGNORECASE = _orb().create_any(); 
      $IGNORECASE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "IGNORECASE", $IGNORECASE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $ENTIRE = _orb().create_any(); 
      $ENTIRE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "ENTIRE", $ENTIRE, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $DISPLAYONLY = _orb().create_any(); 
      $DISPLAYONLY.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "DISPLAYONLY", $DISPLAYONLY, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $START = _orb().create_any(); 
      $START.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "START", $START, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $OCCURANCE = _orb().create_any(); 
      $OCCURANCE.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "OCCURANCE", $OCCURANCE, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      java.lang.String LEVEL = $LEVEL.extract_string();
      java.lang.String PREFIX = $PREFIX.extract_string();
      double IGNORECASE = $IGNORECASE.extract_double();
      double ENTIRE = $ENTIRE.extract_double();
      java.lang.String DISPLAYONLY = $DISPLAYONLY.extract_string();
      double START = $START.extract_double();
      double OCCURANCE = $OCCURANCE.extract_double();
      double _result = SAS_FINDMEMBERLABEL(LEVEL, PREFIX, IGNORECASE, ENTIRE, DISPLAYONLY, START, OCCURANCE);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // The inputs follow SAS_FINDAXISLABEL's shape, an axis double, tuple bytes, a prefix string
    // and ignoreCase, start and occurance doubles, and add a trailing how double, like GETINDEX.
    // The result is a double.
    case 73: // SAS_FINDLABEL 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      org.omg.CORBA.Any $axisOrdinal = _orb().create_any(); 
      $axisOrdinal.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "axisOrdinal", $axisOrdinal, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $tupleList = _orb().create_any(); 
      $tupleList.type( OctetSeqHelper.type() );
      _params.add_value( "tupleList", $tupleList, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $prefix = _orb().create_any(); 
      $prefix.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
      _params.add_value( "prefix", $prefix, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $ignoreCase = _orb().create_any(); 
      $ignoreCase.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "ignoreCase", $ignoreCase, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $start = _orb().create_any(); 
      $start.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "start", $start, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $occurance = _orb().create_any(); 
      $occurance.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "occurance", $occurance, org.omg.CORBA.ARG_IN.value );
      org.omg.CORBA.Any $how = _orb().create_any(); 
      $how.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
      _params.add_value( "how", $how, org.omg.CORBA.ARG_IN.value );
      _request.arguments(_params);
      double axisOrdinal = $axisOrdinal.extract_double();
      byte tupleList[] = OctetSeqHelper.extract( $tupleList );
      java.lang.String prefix = $prefix.extract_string();
      double ignoreCase = $ignoreCase.extract_double();
      double start = $start.extract_double();
      double occurance = $occurance.extract_double();
      double how = $how.extract_double();
      double _result = SAS_FINDLABEL(axisOrdinal, tupleList, prefix, ignoreCase, start, occurance, how);
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      _resultAny.insert_double( _result );
      _request.set_result(_resultAny);
      return; 
    }
    // A void operation with no inputs; the lowercase close in the name matches its table key
    // exactly.
    case 74: // SAS_close 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      SAS_close();
      return; 
    }
    // The last table entry, number 75: no inputs, and the byte-array result goes out as an octet
    // sequence.
    case 75: // SAS_describeCube 
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0); 
      _request.arguments(_params);
      byte _result[] = SAS_describeCube();
      org.omg.CORBA.Any _resultAny = _orb().create_any(); 
      OctetSeqHelper.insert( _resultAny , _result );
      _request.set_result(_resultAny);
      return; 
    }
    }
  }

};

/*
 * Dispatches incoming CORBA requests for the multidimensional table interface to Java methods
 * through the Dynamic Skeleton Interface. A static table maps each operation name a client may
 * send to an integer. invoke looks the name up and switches on that integer. Each branch builds a
 * typed NVList of the expected parameters, lets the ServerRequest fill it, extracts the values,
 * calls the matching abstract operation and wraps any return value in an Any. The operation bodies
 * come from a subclass implementing MultidimensionalTableInterfaceOperations, while this class
 * handles only marshalling; within every branch the order is declare parameters, call arguments,
 * extract, call the operation, then set the result.
 */
package com.ralnoro.sasserver.mdtable.corba.mdtable;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Abstract because every operation reached from invoke is declared by the Operations interface and
 * left to a subclass; an instance only serves requests once a concrete subclass supplies those
 * bodies and the servant is activated on a POA.
 */
public abstract class MultidimensionalTableInterfacePOA extends DynamicImplementation implements MultidimensionalTableInterfaceOperations
{
  // Constructor
  public MultidimensionalTableInterfacePOA()
  {
    // DynamicImplementation's constructor does all the setup; the servant keeps no per-instance
    // state here, so each request reads only the shared static method table.
    super();
  }

  // Type strings for this class and its superclases
  private static final String[] _type_ids = 
  {
    MultidimensionalTableInterfaceHelper.id()
  };

  /**
   * Converts the untyped reference returned by _this_object into the interface type through the
   * Helper's narrow, so callers get the table operations without a cast.
   */
  public MultidimensionalTableInterface _this()
  {
    return MultidimensionalTableInterfaceHelper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, but hands the ORB to _this_object so the reference is built
   * against that ORB.
   */
  public MultidimensionalTableInterface _this(org.omg.CORBA.ORB orb)
  {
    return MultidimensionalTableInterfaceHelper.narrow(_this_object(orb));
  }

  /**
   * Both arguments are ignored: whatever POA or object id is asked about, the answer is the single
   * repository id held in _type_ids, so every object this servant incarnates reports the same
   * interface.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _type_ids;
  }

  /**
   * Maps each operation name to the case index invoke switches on. Keys are compared exactly, case
   * included, so a request for "SAS_TERM" finds nothing while "SAS_term" finds 50. The static
   * block below fills it once, and after that it is only read.
   */
  private static Hashtable 	_methodTable = new Hashtable();
  /**
   * Each index stored here must equal the case label that decodes that operation's parameters. If
   * "SAS_RESET" were mapped to 37, a request sending no arguments would be decoded as
   * SAS_PERFORMACTION's string, double and octet sequence. A name put twice would keep only the
   * later index, since Hashtable.put replaces the earlier value.
   */
  static
  {
    // Attribute accessors use the _get_ and _set_ prefixes: description has only a getter, while
    // useCache and error_code have both, and all three travel as primitive values.
    _methodTable.put("_get_description", new java.lang.Integer(0));
    _methodTable.put("_get_useCache", new java.lang.Integer(1));
    _methodTable.put("_set_useCache", new java.lang.Integer(2));
    _methodTable.put("_get_error_code", new java.lang.Integer(3));
    _methodTable.put("_set_error_code", new java.lang.Integer(4));
    // Indexes 5 through 50 follow the alphabetical order of the names, ending with SAS_term.
    // Entries from 51 on are appended in groups outside that order, so an index is only a label
    // and carries no ordering meaning.
    _methodTable.put("SAS_FINDAXISLABEL", new java.lang.Integer(5));
    _methodTable.put("SAS_FINDMEMBER", new java.lang.Integer(6));
    _methodTable.put("SAS_GETACTIONS", new java.lang.Integer(7));
    _methodTable.put("SAS_GETALLLEVELS", new java.lang.Integer(8));
    _methodTable.put("SAS_GETAPPLICATIONINFO", new java.lang.Integer(9));
    _methodTable.put("SAS_GETAXISCOORDINATE", new java.lang.Integer(10));
    _methodTable.put("SAS_GETAXISCOUNT", new java.lang.Integer(11));
    _methodTable.put("SAS_GETAXISLEVELS", new java.lang.Integer(12));
    _methodTable.put("SAS_GETCELLORDINAL", new java.lang.Integer(13));
    _methodTable.put("SAS_GETCOMPUTEDVALUES", new java.lang.Integer(14));
    _methodTable.put("SAS_GETCUSTOMIZATIONS", new java.lang.Integer(15));
    _methodTable.put("SAS_GETDEPENDENTINDEXES", new java.lang.Integer(16));
    _methodTable.put("SAS_GETDIMENSIONS", new java.lang.Integer(17));
    _methodTable.put("SAS_GETFORMATTEDCELL", new java.lang.Integer(18));
    _methodTable.put("SAS_GETFORMATTEDCELLS", new java.lang.Integer(19));
    _methodTable.put("SAS_GETHIERARCHIES", new java.lang.Integer(20));
    _methodTable.put("SAS_GETINDEPENDENTLEVELS", new java.lang.Integer(21));
    _methodTable.put("SAS_GETLEVELS", new java.lang.Integer(22));
    _methodTable.put("SAS_GETMEASURES", new java.lang.Integer(23));
    _methodTable.put("SAS_GETMEMBERCOUNT", new java.lang.Integer(24));
    _methodTable.put("SAS_GETMEMBERS", new java.lang.Integer(25));
    _methodTable.put("SAS_GETMESSAGE", new java.lang.Integer(26));
    _methodTable.put("SAS_GETPOINTCOUNT", new java.lang.Integer(27));
    _methodTable.put("SAS_GETPOINTINDEXES", new java.lang.Integer(28));
    _methodTable.put("SAS_GETRANGE", new java.lang.Integer(29));
    _methodTable.put("SAS_GETRANGES", new java.lang.Integer(30));
    _methodTable.put("SAS_GETRAWCELL", new java.lang.Integer(31));
    _methodTable.put("SAS_GETRAWCELLS", new java.lang.Integer(32));
    _methodTable.put("SAS_GETSTATISTICS", new java.lang.Integer(33));
    _methodTable.put("SAS_GETSUBSETS", new java.lang.Integer(34));
    _methodTable.put("SAS_GETTABLENAME", new java.lang.Integer(35));
    _methodTable.put("SAS_INITIALIZETABLE", new java.lang.Integer(36));
    _methodTable.put("SAS_PERFORMACTION", new java.lang.Integer(37));
    _methodTable.put("SAS_RESET", new java.lang.Integer(38));
    _methodTable.put("SAS_SETAPPLICATION", new java.lang.Integer(39));
    _methodTable.put("SAS_SETAPPLICATIONINFO", new java.lang.Integer(40));
    _methodTable.put("SAS_SETCOMPUTEDVALUE", new java.lang.Integer(41));
    _methodTable.put("SAS_SETCOMPUTEDVALUES", new java.lang.Integer(42));
    _methodTable.put("SAS_SETCOORDINATORENABLED", new java.lang.Integer(43));
    _methodTable.put("SAS_SETCUSTOMIZATIONS", new java.lang.Integer(44));
    _methodTable.put("SAS_SETOPTIONS", new java.lang.Integer(45));
    _methodTable.put("SAS_SETSOURCE", new java.lang.Integer(46));
    _methodTable.put("SAS_SETTOTALS", new java.lang.Integer(47));
    _methodTable.put("SAS_SORT", new java.lang.Integer(48));
    _methodTable.put("SAS_SUBSETTABLE", new java.lang.Integer(49));
    _methodTable.put("SAS_term", new java.lang.Integer(50));

    // Later operations take the next free numbers. A new operation needs an unused index here and
    // a case with the same label in invoke. Reusing any of 0 to 75 would route the new name into
    // an existing branch's decoding.
    _methodTable.put("SAS_INITIALIZEMEASURESTATTABLE", new java.lang.Integer(51));
    _methodTable.put("SAS_GETMEASURESTATISTICS", new java.lang.Integer(52));
    _methodTable.put("SAS_GETTOTALSTATE", new java.lang.Integer(53));

    _methodTable.put("SAS_REFRESH", new java.lang.Integer(54));

    _methodTable.put("SAS_ADDACTION", new java.lang.Integer(55));
    _methodTable.put("SAS_CLEANUP", new java.lang.Integer(56));
    _methodTable.put("SAS_EXTENDEDSORT", new java.lang.Integer(57));
    _methodTable.put("SAS_getCacheList", new java.lang.Integer(58));
    _methodTable.put("SAS_getDisplayedMembers", new java.lang.Integer(59));
    _methodTable.put("SAS_getAxisCoordinates", new java.lang.Integer(60));
    _methodTable.put("SAS_getActionsMasks", new java.lang.Integer(61));
    _methodTable.put("SAS_modifyTable", new java.lang.Integer(62));
    _methodTable.put("SAS_performMaskAction", new java.lang.Integer(63));
    _methodTable.put("SAS_getMeasureFormats", new java.lang.Integer(64));
    _methodTable.put("SAS_getMaskActions", new java.lang.Integer(65));
    _methodTable.put("SAS_validateMask", new java.lang.Integer(66));
    _methodTable.put("SAS_setStatisticLabelHidden", new java.lang.Integer(67));
    _methodTable.put("SAS_isStatisticLabelHidden", new java.lang.Integer(68));
    _methodTable.put("SAS_resetAxis", new java.lang.Integer(69));
    _methodTable.put("SAS_resetMembers", new java.lang.Integer(70));

    // GETINDEX is the only key without the SAS_ prefix, so a client must send it exactly as
    // written.
    _methodTable.put("GETINDEX", new java.lang.Integer(71));
    _methodTable.put("SAS_FINDMEMBERLABEL", new java.lang.Integer(72));
    _methodTable.put("SAS_FINDLABEL", new java.lang.Integer(73));
    _methodTable.put("SAS_close", new java.lang.Integer(74));
    _methodTable.put("SAS_describeCube", new java.lang.Integer(75));

  }
  /**
   * Called by the ORB once per request on this servant. No exception from the operation methods is
   * caught here, so an exception thrown by, say, SAS_SORT leaves invoke before any result or out
   * value is written, and the ORB reports it. Every branch calls arguments exactly once, even with
   * an empty list, before running the operation.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // Example: a request named "SAS_GETRAWCELL" yields Integer 31 and runs case 31; a name not in
    // the table yields null.
    Integer _method = (Integer) _methodTable.get(_request.operation());
    // Unknown names are rejected with BAD_OPERATION, which carries the operation name as its
    // message, before any argument is read from the request.
    if (_method == null)
      throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
    // No default branch exists; every index stored in _methodTable, 0 through 75, has a case
    // below.
    switch (_method.intValue())
    {
    // Read-only attribute getter: the request carries no arguments, yet the empty list still goes
    // through arguments before the string value is returned.
    case 0: // _get_description
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      // Per the DSI rules, arguments has to be called before set_result, even when the list is
      // empty as it is here.
      _request.arguments(_params);
      String _result;
      _result = description();
      // Result Anys come from the servant's own ORB via _orb(), the same ORB that created the
      // parameter list.
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // useCache travels as a double in both directions, not as a boolean, so clients must send and
    // read a floating value.
    case 1: // _get_useCache
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      double _result;
      _result = useCache();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Attribute setter: one IN double named useCache, and no set_result call, so the reply carries
    // no return value.
    case 2: // _set_useCache
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      // Each parameter Any is created empty and typed immediately.
      org.omg.CORBA.Any $useCache = _orb().create_any();
      // The TypeCode must be set before arguments so the ORB knows how to unmarshal the incoming
      // value into this Any.
      $useCache.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("useCache", $useCache, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      // Extraction comes only after arguments has filled the Any; before that the Any holds no
      // value to extract.
      double useCache = $useCache.extract_double();
      // Calls the one-argument setter overload of useCache; the getter at case 1 is the
      // no-argument overload.
      useCache(useCache);
      break;
    }

    // error_code mirrors useCache: a double attribute read at index 3 and written at index 4, both
    // through error_code overloads in the subclass.
    case 3: // _get_error_code
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      double _result;
      _result = error_code();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 4: // _set_error_code
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $error_code = _orb().create_any();
      $error_code.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("error_code", $error_code, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double error_code = $error_code.extract_double();
      error_code(error_code);
      break;
    }

    // Wire order is AXIS double, TUPLE octet sequence, PREFIX string, then IGNORECASE, START and
    // OCCURANCE doubles. GIOP carries no parameter names, so values are matched by position, and a
    // client sending them in another order would have them decoded into the wrong parameters.
    case 5: // SAS_FINDAXISLABEL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $TUPLE = _orb().create_any();
      // Octet-sequence parameters take their TypeCode from OctetSeqHelper instead of
      // get_primitive_tc, because a sequence is not a primitive TypeCode kind.
      $TUPLE.type(OctetSeqHelper.type());
      _params.add_value("TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $PREFIX = _orb().create_any();
      $PREFIX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("PREFIX", $PREFIX, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $IGNORECASE = _orb().create_any();
      $IGNORECASE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("IGNORECASE", $IGNORECASE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $START = _orb().create_any();
      $START.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("START", $START, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $OCCURANCE = _orb().create_any();
      $OCCURANCE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("OCCURANCE", $OCCURANCE, org.omg.CORBA.ARG_IN.value);
      // All six Anys must be in the list before this single call; the ORB fills them from the
      // request in one pass.
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      // OctetSeqHelper.extract turns the filled Any into the byte array handed to the operation.
      byte[] TUPLE = OctetSeqHelper.extract($TUPLE);
      String PREFIX = $PREFIX.extract_string();
      double IGNORECASE = $IGNORECASE.extract_double();
      double START = $START.extract_double();
      double OCCURANCE = $OCCURANCE.extract_double();
      double _result;
      // The double result becomes the reply value unchanged; what the number means is decided by
      // the subclass.
      _result = SAS_FINDAXISLABEL(AXIS,TUPLE,PREFIX,IGNORECASE,START,OCCURANCE);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Seven IN parameters in this order: LEVEL string, PREFIX string, IGNORECASE double, ENTIRE
    // double, DISPLAYONLY string, START double, OCCURANCE double. Case 72 decodes exactly the same
    // list but calls SAS_FINDMEMBERLABEL.
    case 6: // SAS_FINDMEMBER
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $LEVEL = _orb().create_any();
      $LEVEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $PREFIX = _orb().create_any();
      $PREFIX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("PREFIX", $PREFIX, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $IGNORECASE = _orb().create_any();
      $IGNORECASE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("IGNORECASE", $IGNORECASE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $ENTIRE = _orb().create_any();
      $ENTIRE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("ENTIRE", $ENTIRE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $DISPLAYONLY = _orb().create_any();
      $DISPLAYONLY.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("DISPLAYONLY", $DISPLAYONLY, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $START = _orb().create_any();
      $START.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("START", $START, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $OCCURANCE = _orb().create_any();
      $OCCURANCE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("OCCURANCE", $OCCURANCE, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String LEVEL = $LEVEL.extract_string();
      String PREFIX = $PREFIX.extract_string();
      double IGNORECASE = $IGNORECASE.extract_double();
      double ENTIRE = $ENTIRE.extract_double();
      String DISPLAYONLY = $DISPLAYONLY.extract_string();
      double START = $START.extract_double();
      double OCCURANCE = $OCCURANCE.extract_double();
      double _result;
      _result = SAS_FINDMEMBER(LEVEL,PREFIX,IGNORECASE,ENTIRE,DISPLAYONLY,START,OCCURANCE);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Takes the same AXIS and TUPLE inputs as case 5's first two, but the reply is a byte array
    // rather than a double.
    case 7: // SAS_GETACTIONS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $TUPLE = _orb().create_any();
      $TUPLE.type(OctetSeqHelper.type());
      _params.add_value("TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      byte[] TUPLE = OctetSeqHelper.extract($TUPLE);
      byte[] _result;
      _result = SAS_GETACTIONS(AXIS,TUPLE);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      // Byte-array results go back through OctetSeqHelper.insert, which sets the octet-sequence
      // type on the reply Any, rather than through a primitive insert method.
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // No parameters: the empty list still goes through arguments, and the byte-array result
    // returns as an octet sequence.
    case 8: // SAS_GETALLLEVELS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETALLLEVELS();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // Same shape as case 8, with no input and a byte-array reply. Case 40 is the counterpart that
    // takes an octet sequence and returns a double.
    case 9: // SAS_GETAPPLICATIONINFO
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETAPPLICATIONINFO();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // Same AXIS and TUPLE inputs as cases 7 and 48, but the answer is a single double.
    case 10: // SAS_GETAXISCOORDINATE
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $TUPLE = _orb().create_any();
      $TUPLE.type(OctetSeqHelper.type());
      _params.add_value("TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      byte[] TUPLE = OctetSeqHelper.extract($TUPLE);
      double _result;
      _result = SAS_GETAXISCOORDINATE(AXIS,TUPLE);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // No input. The count comes back as a double, so a client that wants an integer must convert
    // it.
    case 11: // SAS_GETAXISCOUNT
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      double _result;
      _result = SAS_GETAXISCOUNT();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // One AXIS double in and an octet sequence out.
    case 12: // SAS_GETAXISLEVELS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      byte[] _result;
      _result = SAS_GETAXISLEVELS(AXIS);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // COORDS arrives as a single double, not as a sequence, and the reply is also a double.
    case 13: // SAS_GETCELLORDINAL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $COORDS = _orb().create_any();
      $COORDS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("COORDS", $COORDS, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double COORDS = $COORDS.extract_double();
      double _result;
      _result = SAS_GETCELLORDINAL(COORDS);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // No input; returns an octet sequence. Case 42 takes an octet sequence named COMPL in the
    // other direction.
    case 14: // SAS_GETCOMPUTEDVALUES
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETCOMPUTEDVALUES();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // A LISTNAME string selects what is returned as an octet sequence. Case 44 sends a list back
    // under the same LISTNAME parameter, but with INLIST placed before it.
    case 15: // SAS_GETCUSTOMIZATIONS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $LISTNAME = _orb().create_any();
      $LISTNAME.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LISTNAME", $LISTNAME, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String LISTNAME = $LISTNAME.extract_string();
      byte[] _result;
      _result = SAS_GETCUSTOMIZATIONS(LISTNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // AXIS, START and COUNT come first as doubles, and ROOTLEVEL follows as the only string, last
    // on the wire.
    case 16: // SAS_GETDEPENDENTINDEXES
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $START = _orb().create_any();
      $START.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("START", $START, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $COUNT = _orb().create_any();
      $COUNT.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("COUNT", $COUNT, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $ROOTLEVEL = _orb().create_any();
      $ROOTLEVEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("ROOTLEVEL", $ROOTLEVEL, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      double START = $START.extract_double();
      double COUNT = $COUNT.extract_double();
      String ROOTLEVEL = $ROOTLEVEL.extract_string();
      byte[] _result;
      _result = SAS_GETDEPENDENTINDEXES(AXIS,START,COUNT,ROOTLEVEL);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // No input; the result returns as an octet sequence.
    case 17: // SAS_GETDIMENSIONS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETDIMENSIONS();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // One INDEX double in and one string out, inserted with insert_string rather than as bytes.
    case 18: // SAS_GETFORMATTEDCELL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $INDEX = _orb().create_any();
      $INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double INDEX = $INDEX.extract_double();
      String _result;
      _result = SAS_GETFORMATTEDCELL(INDEX);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      // The string result goes straight into the reply Any; no conversion to bytes happens here.
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Range form of case 18: SINDEX then EINDEX as doubles, and the cells come back together as
    // one octet sequence instead of as separate strings.
    case 19: // SAS_GETFORMATTEDCELLS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $SINDEX = _orb().create_any();
      $SINDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("SINDEX", $SINDEX, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $EINDEX = _orb().create_any();
      $EINDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("EINDEX", $EINDEX, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double SINDEX = $SINDEX.extract_double();
      double EINDEX = $EINDEX.extract_double();
      byte[] _result;
      _result = SAS_GETFORMATTEDCELLS(SINDEX,EINDEX);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // A DIMENSIONNAME string in and an octet sequence out.
    case 20: // SAS_GETHIERARCHIES
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $DIMENSIONNAME = _orb().create_any();
      $DIMENSIONNAME.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("DIMENSIONNAME", $DIMENSIONNAME, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String DIMENSIONNAME = $DIMENSIONNAME.extract_string();
      byte[] _result;
      _result = SAS_GETHIERARCHIES(DIMENSIONNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // No input; a byte array out, the same shape as cases 8 and 17.
    case 21: // SAS_GETINDEPENDENTLEVELS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETINDEPENDENTLEVELS();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // A HIERNAME string in and an octet sequence out.
    case 22: // SAS_GETLEVELS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $HIERNAME = _orb().create_any();
      $HIERNAME.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("HIERNAME", $HIERNAME, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String HIERNAME = $HIERNAME.extract_string();
      byte[] _result;
      _result = SAS_GETLEVELS(HIERNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // No input. The returned bytes pass through without being interpreted in this class.
    case 23: // SAS_GETMEASURES
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETMEASURES();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // LEVEL and DISPLAYONLY are both strings here, and the count returns as a double.
    case 24: // SAS_GETMEMBERCOUNT
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $LEVEL = _orb().create_any();
      $LEVEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $DISPLAYONLY = _orb().create_any();
      $DISPLAYONLY.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("DISPLAYONLY", $DISPLAYONLY, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String LEVEL = $LEVEL.extract_string();
      String DISPLAYONLY = $DISPLAYONLY.extract_string();
      double _result;
      _result = SAS_GETMEMBERCOUNT(LEVEL,DISPLAYONLY);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // The same LEVEL and DISPLAYONLY strings as case 24, followed by START and COUNT doubles that
    // reach the subclass unchanged.
    case 25: // SAS_GETMEMBERS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $LEVEL = _orb().create_any();
      $LEVEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $DISPLAYONLY = _orb().create_any();
      $DISPLAYONLY.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("DISPLAYONLY", $DISPLAYONLY, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $START = _orb().create_any();
      $START.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("START", $START, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $COUNT = _orb().create_any();
      $COUNT.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("COUNT", $COUNT, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String LEVEL = $LEVEL.extract_string();
      String DISPLAYONLY = $DISPLAYONLY.extract_string();
      double START = $START.extract_double();
      double COUNT = $COUNT.extract_double();
      byte[] _result;
      _result = SAS_GETMEMBERS(LEVEL,DISPLAYONLY,START,COUNT);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // No input; the message comes back as an octet sequence rather than as a string.
    case 26: // SAS_GETMESSAGE
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETMESSAGE();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // One AXIS double in; the count returns as a double.
    case 27: // SAS_GETPOINTCOUNT
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      double _result;
      _result = SAS_GETPOINTCOUNT(AXIS);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // AXIS, SCOORD and COUNT doubles in that order; an octet sequence out.
    case 28: // SAS_GETPOINTINDEXES
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $SCOORD = _orb().create_any();
      $SCOORD.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("SCOORD", $SCOORD, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $COUNT = _orb().create_any();
      $COUNT.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("COUNT", $COUNT, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      double SCOORD = $SCOORD.extract_double();
      double COUNT = $COUNT.extract_double();
      byte[] _result;
      _result = SAS_GETPOINTINDEXES(AXIS,SCOORD,COUNT);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // Two strings, ANALYSIS then STAT; an octet sequence out. Case 30 returns the same kind of
    // reply without any input.
    case 29: // SAS_GETRANGE
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $ANALYSIS = _orb().create_any();
      $ANALYSIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("ANALYSIS", $ANALYSIS, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $STAT = _orb().create_any();
      $STAT.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("STAT", $STAT, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String ANALYSIS = $ANALYSIS.extract_string();
      String STAT = $STAT.extract_string();
      byte[] _result;
      _result = SAS_GETRANGE(ANALYSIS,STAT);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // No input; an octet sequence out.
    case 30: // SAS_GETRANGES
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETRANGES();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // Raw counterpart of case 18: the same INDEX double comes in, but the value returns as a
    // double instead of a formatted string.
    case 31: // SAS_GETRAWCELL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $INDEX = _orb().create_any();
      $INDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("INDEX", $INDEX, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double INDEX = $INDEX.extract_double();
      double _result;
      _result = SAS_GETRAWCELL(INDEX);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Raw counterpart of case 19: SINDEX then EINDEX as doubles, with an octet sequence out.
    case 32: // SAS_GETRAWCELLS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $SINDEX = _orb().create_any();
      $SINDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("SINDEX", $SINDEX, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $EINDEX = _orb().create_any();
      $EINDEX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("EINDEX", $EINDEX, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double SINDEX = $SINDEX.extract_double();
      double EINDEX = $EINDEX.extract_double();
      byte[] _result;
      _result = SAS_GETRAWCELLS(SINDEX,EINDEX);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // No input; an octet sequence out. Cases 34 and 52 have the same shape.
    case 33: // SAS_GETSTATISTICS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETSTATISTICS();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    case 34: // SAS_GETSUBSETS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETSUBSETS();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // No input; the name comes back as a string through insert_string.
    case 35: // SAS_GETTABLENAME
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      String _result;
      _result = SAS_GETTABLENAME();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Six octet-sequence inputs in order AXES, SLICE, MEASURES, STATS, WHERE, TOTALS, each typed
    // through OctetSeqHelper; the reply is a double. Case 51 decodes the same list without STATS.
    case 36: // SAS_INITIALIZETABLE
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXES = _orb().create_any();
      $AXES.type(OctetSeqHelper.type());
      _params.add_value("AXES", $AXES, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $SLICE = _orb().create_any();
      $SLICE.type(OctetSeqHelper.type());
      _params.add_value("SLICE", $SLICE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $MEASURES = _orb().create_any();
      $MEASURES.type(OctetSeqHelper.type());
      _params.add_value("MEASURES", $MEASURES, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $STATS = _orb().create_any();
      $STATS.type(OctetSeqHelper.type());
      _params.add_value("STATS", $STATS, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $WHERE = _orb().create_any();
      $WHERE.type(OctetSeqHelper.type());
      _params.add_value("WHERE", $WHERE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $TOTALS = _orb().create_any();
      $TOTALS.type(OctetSeqHelper.type());
      _params.add_value("TOTALS", $TOTALS, org.omg.CORBA.ARG_IN.value);
      // The ORB fills all six Anys in this one call, in the order they were added.
      _request.arguments(_params);
      byte[] AXES = OctetSeqHelper.extract($AXES);
      byte[] SLICE = OctetSeqHelper.extract($SLICE);
      byte[] MEASURES = OctetSeqHelper.extract($MEASURES);
      byte[] STATS = OctetSeqHelper.extract($STATS);
      byte[] WHERE = OctetSeqHelper.extract($WHERE);
      byte[] TOTALS = OctetSeqHelper.extract($TOTALS);
      double _result;
      _result = SAS_INITIALIZETABLE(AXES,SLICE,MEASURES,STATS,WHERE,TOTALS);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // ACTION string, AXIS double and TUPLE octet sequence in; the reply is an octet sequence, not
    // a status double.
    case 37: // SAS_PERFORMACTION
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $ACTION = _orb().create_any();
      $ACTION.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("ACTION", $ACTION, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $TUPLE = _orb().create_any();
      $TUPLE.type(OctetSeqHelper.type());
      _params.add_value("TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String ACTION = $ACTION.extract_string();
      double AXIS = $AXIS.extract_double();
      byte[] TUPLE = OctetSeqHelper.extract($TUPLE);
      byte[] _result;
      _result = SAS_PERFORMACTION(ACTION,AXIS,TUPLE);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // Void with no inputs: after arguments the operation runs and set_result is never called, so
    // the reply has no return value.
    case 38: // SAS_RESET
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      SAS_RESET();
      break;
    }

    // ENTRYNAME string in, double out.
    case 39: // SAS_SETAPPLICATION
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $ENTRYNAME = _orb().create_any();
      $ENTRYNAME.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("ENTRYNAME", $ENTRYNAME, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String ENTRYNAME = $ENTRYNAME.extract_string();
      double _result;
      _result = SAS_SETAPPLICATION(ENTRYNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // INITL octet sequence in, double out.
    case 40: // SAS_SETAPPLICATIONINFO
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $INITL = _orb().create_any();
      $INITL.type(OctetSeqHelper.type());
      _params.add_value("INITL", $INITL, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] INITL = OctetSeqHelper.extract($INITL);
      double _result;
      _result = SAS_SETAPPLICATIONINFO(INITL);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Five inputs: LABEL and LEVEL strings, the EXPRL octet sequence, then chdel and reset
    // strings. The names given to add_value only label the list entries; values are matched by
    // position.
    case 41: // SAS_SETCOMPUTEDVALUE
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $LABEL = _orb().create_any();
      $LABEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LABEL", $LABEL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $LEVEL = _orb().create_any();
      $LEVEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $EXPRL = _orb().create_any();
      $EXPRL.type(OctetSeqHelper.type());
      _params.add_value("EXPRL", $EXPRL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $chdel = _orb().create_any();
      $chdel.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("chdel", $chdel, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $reset = _orb().create_any();
      $reset.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("reset", $reset, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String LABEL = $LABEL.extract_string();
      String LEVEL = $LEVEL.extract_string();
      byte[] EXPRL = OctetSeqHelper.extract($EXPRL);
      String chdel = $chdel.extract_string();
      String reset = $reset.extract_string();
      double _result;
      _result = SAS_SETCOMPUTEDVALUE(LABEL,LEVEL,EXPRL,chdel,reset);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // COMPL octet sequence in, double out; the single-entry form is case 41.
    case 42: // SAS_SETCOMPUTEDVALUES
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $COMPL = _orb().create_any();
      $COMPL.type(OctetSeqHelper.type());
      _params.add_value("COMPL", $COMPL, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] COMPL = OctetSeqHelper.extract($COMPL);
      double _result;
      _result = SAS_SETCOMPUTEDVALUES(COMPL);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // COORD double in. The operation is void, so nothing is set as a result.
    case 43: // SAS_SETCOORDINATORENABLED
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $COORD = _orb().create_any();
      $COORD.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("COORD", $COORD, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double COORD = $COORD.extract_double();
      SAS_SETCOORDINATORENABLED(COORD);
      break;
    }

    // INLIST octet sequence first and LISTNAME string second; double out.
    case 44: // SAS_SETCUSTOMIZATIONS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $INLIST = _orb().create_any();
      $INLIST.type(OctetSeqHelper.type());
      _params.add_value("INLIST", $INLIST, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $LISTNAME = _orb().create_any();
      $LISTNAME.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LISTNAME", $LISTNAME, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] INLIST = OctetSeqHelper.extract($INLIST);
      String LISTNAME = $LISTNAME.extract_string();
      double _result;
      _result = SAS_SETCUSTOMIZATIONS(INLIST,LISTNAME);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // OPTS octet sequence in; void, so the reply carries nothing back.
    case 45: // SAS_SETOPTIONS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $OPTS = _orb().create_any();
      $OPTS.type(OctetSeqHelper.type());
      _params.add_value("OPTS", $OPTS, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] OPTS = OctetSeqHelper.extract($OPTS);
      SAS_SETOPTIONS(OPTS);
      break;
    }

    // METABASE, DATABASE and USECOORD are all strings, in that order; the reply is a double.
    case 46: // SAS_SETSOURCE
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $METABASE = _orb().create_any();
      $METABASE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("METABASE", $METABASE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $DATABASE = _orb().create_any();
      $DATABASE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("DATABASE", $DATABASE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $USECOORD = _orb().create_any();
      $USECOORD.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("USECOORD", $USECOORD, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String METABASE = $METABASE.extract_string();
      String DATABASE = $DATABASE.extract_string();
      String USECOORD = $USECOORD.extract_string();
      double _result;
      _result = SAS_SETSOURCE(METABASE,DATABASE,USECOORD);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // TOTALS octet sequence in, double out.
    case 47: // SAS_SETTOTALS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $TOTALS = _orb().create_any();
      $TOTALS.type(OctetSeqHelper.type());
      _params.add_value("TOTALS", $TOTALS, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] TOTALS = OctetSeqHelper.extract($TOTALS);
      double _result;
      _result = SAS_SETTOTALS(TOTALS);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // AXIS double, TUPLE octet sequence, SORTDIR string and NUM double; void, so arguments is the
    // only call on the request.
    case 48: // SAS_SORT
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $TUPLE = _orb().create_any();
      $TUPLE.type(OctetSeqHelper.type());
      _params.add_value("TUPLE", $TUPLE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $SORTDIR = _orb().create_any();
      $SORTDIR.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("SORTDIR", $SORTDIR, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $NUM = _orb().create_any();
      $NUM.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("NUM", $NUM, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double AXIS = $AXIS.extract_double();
      byte[] TUPLE = OctetSeqHelper.extract($TUPLE);
      String SORTDIR = $SORTDIR.extract_string();
      double NUM = $NUM.extract_double();
      SAS_SORT(AXIS,TUPLE,SORTDIR,NUM);
      break;
    }

    // WHERE octet sequence in, double out.
    case 49: // SAS_SUBSETTABLE
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $WHERE = _orb().create_any();
      $WHERE.type(OctetSeqHelper.type());
      _params.add_value("WHERE", $WHERE, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] WHERE = OctetSeqHelper.extract($WHERE);
      double _result;
      _result = SAS_SUBSETTABLE(WHERE);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // No inputs, void. Its table key is mixed-case, so an all-upper-case request name is rejected
    // at the lookup.
    case 50: // SAS_term
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      SAS_term();
      break;
    }

   // Same as case 36 without STATS: AXES, SLICE, MEASURES, WHERE and TOTALS octet sequences in, a
   // double out.
   case 51: // SAS_INITIALIZEMEASURESTATTABLE
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $AXES = _orb().create_any();
      $AXES.type(OctetSeqHelper.type());
      _params.add_value("AXES", $AXES, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $SLICE = _orb().create_any();
      $SLICE.type(OctetSeqHelper.type());
      _params.add_value("SLICE", $SLICE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $MEASURES = _orb().create_any();
      $MEASURES.type(OctetSeqHelper.type());
      _params.add_value("MEASURES", $MEASURES, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $WHERE = _orb().create_any();
      $WHERE.type(OctetSeqHelper.type());
      _params.add_value("WHERE", $WHERE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $TOTALS = _orb().create_any();
      $TOTALS.type(OctetSeqHelper.type());
      _params.add_value("TOTALS", $TOTALS, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] AXES = OctetSeqHelper.extract($AXES);
      byte[] SLICE = OctetSeqHelper.extract($SLICE);
      byte[] MEASURES = OctetSeqHelper.extract($MEASURES);
      byte[] WHERE = OctetSeqHelper.extract($WHERE);
      byte[] TOTALS = OctetSeqHelper.extract($TOTALS);
      double _result;
      _result = SAS_INITIALIZEMEASURESTATTABLE(AXES,SLICE,MEASURES,WHERE,TOTALS);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

   // No input; an octet sequence out.
   case 52: // SAS_GETMEASURESTATISTICS
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_GETMEASURESTATISTICS();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }
   // The only branch with INOUT parameters. LEVEL is IN, while STATE (double) and LABEL (string)
   // are INOUT, and the operation returns nothing, so no set_result call follows.
   case 53: // SAS_GETTOTALSTATE
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $LEVEL = _orb().create_any();
      $LEVEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $STATE = _orb().create_any();
      $STATE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      // ARG_INOUT makes the ORB read this value from the request and also send the Any's content
      // back in the reply.
      _params.add_value("STATE", $STATE, org.omg.CORBA.ARG_INOUT.value);
      org.omg.CORBA.Any $LABEL = _orb().create_any();
      $LABEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LABEL", $LABEL, org.omg.CORBA.ARG_INOUT.value);
      _request.arguments(_params);
      String LEVEL = $LEVEL.extract_string();
      // Holders carry the client's values in and let the subclass replace them, since Java cannot
      // return a changed double or String through a plain parameter.
      DoubleHolder STATE= new DoubleHolder();
      STATE.value=$STATE.extract_double();
      org.omg.CORBA.StringHolder LABEL= new StringHolder();
      LABEL.value=$LABEL.extract_string();
      // On return STATE.value and LABEL.value hold whatever the subclass left there, which may be
      // the unchanged inputs.
      SAS_GETTOTALSTATE(LEVEL,STATE,LABEL);
	// Writing the holders back into the same Anys that went to arguments is what returns them;
	// without these two lines the reply would still carry the values extracted from the request.
	$STATE.insert_double(STATE.value);
	$LABEL.insert_string(LABEL.value);
      break;
    }


    // No inputs, void.
    case 54: // SAS_REFRESH
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      SAS_REFRESH();
      break;
    }

    // NAME and LABEL strings, then METHOD and POS doubles; void.
    case 55: // SAS_ADDACTION
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $NAME = _orb().create_any();
      $NAME.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("NAME", $NAME, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $LABEL = _orb().create_any();
      $LABEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LABEL", $LABEL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $METHOD = _orb().create_any();
      $METHOD.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("METHOD", $METHOD, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $POS = _orb().create_any();
      $POS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("POS", $POS, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String NAME = $NAME.extract_string();
      String LABEL = $LABEL.extract_string();
      double METHOD = $METHOD.extract_double();
      double POS = $POS.extract_double();
      SAS_ADDACTION(NAME,LABEL,METHOD,POS);
      break;
    }

    // No inputs, void, like SAS_term and SAS_close; the three differ only in which subclass method
    // runs.
    case 56: // SAS_CLEANUP
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      SAS_CLEANUP();
      break;
    }

    // ACTIVE_CELL octet sequence, then SORTDIR string; void. Unlike case 48 it takes no AXIS or
    // NUM.
    case 57: // SAS_EXTENDEDSORT
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $ACTIVE_CELL = _orb().create_any();
      $ACTIVE_CELL.type(OctetSeqHelper.type());
      _params.add_value("ACTIVE_CELL", $ACTIVE_CELL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $SORTDIR = _orb().create_any();
      $SORTDIR.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("SORTDIR", $SORTDIR, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] ACTIVE_CELL = OctetSeqHelper.extract($ACTIVE_CELL);
      String SORTDIR = $SORTDIR.extract_string();
      SAS_EXTENDEDSORT(ACTIVE_CELL,SORTDIR);
      break;
    }

    // No input; an octet sequence out.
    case 58: // SAS_getCacheList
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_getCacheList();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // LEVEL string, then AXIS double; an octet sequence out.
    case 59: // SAS_getDisplayedMembers
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $LEVEL = _orb().create_any();
      $LEVEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $AXIS = _orb().create_any();
      $AXIS.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("AXIS", $AXIS, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String LEVEL = $LEVEL.extract_string();
      double AXIS = $AXIS.extract_double();
      byte[] _result;
      _result = SAS_getDisplayedMembers(LEVEL,AXIS);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }
    // One axis double in and an octet sequence out. From here on the list labels are lower-case,
    // which affects nothing on the wire.
    case 60: // SAS_getAxisCoordinates
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $axis = _orb().create_any();
      $axis.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("axis", $axis, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double axis = $axis.extract_double();
      byte [] _result;
      _result = SAS_getAxisCoordinates(axis);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }
    // axis, start and count doubles in that order; the octet-sequence reply comes from
    // SAS_getActionsMasks.
    case 61: // getActionsMasks
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $axis = _orb().create_any();
      $axis.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("axis", $axis, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $start = _orb().create_any();
      $start.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $count = _orb().create_any();
      $count.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("count", $count, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double axis = $axis.extract_double();
      double start = $start.extract_double();
      double count = $count.extract_double();
      byte [] _result;
      _result = SAS_getActionsMasks(axis, start, count);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }
    // axes then measures, both octet sequences; the reply is a double.
    case 62: //modifyTable
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $axes = _orb().create_any();
      $axes.type(OctetSeqHelper.type());
      _params.add_value("axes", $axes, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $measures = _orb().create_any();
      $measures.type(OctetSeqHelper.type());
      _params.add_value("measures", $measures, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] axes = OctetSeqHelper.extract($axes);
      byte[] measures = OctetSeqHelper.extract($measures);
      double _result;
      _result = SAS_modifyTable(axes,measures);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }
    // actionMask and axis doubles, then the tuple octet sequence; an octet sequence out.
    case 63: //perform mask action
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $actionMask = _orb().create_any();
      $actionMask.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("actionMask", $actionMask, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $axis = _orb().create_any();
      $axis.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("axis", $axis, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $tuple = _orb().create_any();
      $tuple.type(OctetSeqHelper.type());
      _params.add_value("tuple", $tuple, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double actionMask = $actionMask.extract_double();
      double axis = $axis.extract_double();
      byte [] tuple =  OctetSeqHelper.extract($tuple);
      byte [] _result;
      _result = SAS_performMaskAction(actionMask,axis,tuple);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }
    // A measures octet sequence in and an octet sequence out.
    case 64: //get  measure formats
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $measures = _orb().create_any();
      $measures.type(OctetSeqHelper.type());
      _params.add_value("measures", $measures, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] measures = OctetSeqHelper.extract($measures);
      byte[] _result;
      _result = SAS_getMeasureFormats(measures);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }
    // axis double, tuple octet sequence, then mask double; an octet sequence out. The mask comes
    // last here, whereas case 63 takes its mask first.
    case 65: // getMaskActions
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $axis = _orb().create_any();
      $axis.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("axis", $axis, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $tuple = _orb().create_any();
      $tuple.type(OctetSeqHelper.type());
      _params.add_value("tuple", $tuple, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $mask = _orb().create_any();
      $mask.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("mask", $mask, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double axis = $axis.extract_double();
      byte [] tuple = OctetSeqHelper.extract($tuple);
      double mask = $mask.extract_double();
      byte [] _result;
      _result = SAS_getMaskActions(axis,tuple,mask);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }
    // inputMask, then maskId, both doubles; a double out.
    case 66: // sas_validateMask
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $inputMask = _orb().create_any();
      $inputMask.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("inputMask", $inputMask, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $maskId = _orb().create_any();
      $maskId.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("maskId", $maskId, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double inputMask = $inputMask.extract_double();
      double maskId = $maskId.extract_double();
      double _result;
      _result = SAS_validateMask(inputMask,maskId);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }
	// One SAS_hidden double in, a double out; case 68 reads the setting back.
	case 67: // setStatisticLabelHidden
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $SAS_hidden = _orb().create_any();
      $SAS_hidden.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("SAS_hidden", $SAS_hidden, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double SAS_hidden = $SAS_hidden.extract_double();
      double _result;
      _result = SAS_setStatisticLabelHidden(SAS_hidden);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }
	// No input; a double out.
	case 68: // isStatisticLabelHidden
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      double _result;
      _result = SAS_isStatisticLabelHidden();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }
    // One axis double in; void.
    case 69: // resetAxis
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $axis = _orb().create_any();
      $axis.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("axis", $axis, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double axis = $axis.extract_double();
      SAS_resetAxis(axis);
      break;
    }
    // A memlist octet sequence in; void.
    case 70: // resetMembers
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $memlist = _orb().create_any();
      $memlist.type(OctetSeqHelper.type());
      _params.add_value("memlist", $memlist, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      byte[] memlist = OctetSeqHelper.extract($memlist);
      SAS_resetMembers(memlist);
      break;
    }

    // memList octet sequence, pattern string, then ignoreCase, start, occurance and how doubles;
    // the reply is a double.
    case 71: //GETINDEX
    {
        org.omg.CORBA.NVList _params = _orb().create_list ( 0 );
        org.omg.CORBA.Any $memList = _orb().create_any();
        $memList.type(OctetSeqHelper.type() );
        _params.add_value( "memList",$memList, org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any $pattern = _orb().create_any();
        $pattern.type(_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
        _params.add_value( "pattern",$pattern, org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any $ignoreCase = _orb().create_any();
        $ignoreCase.type(_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
        _params.add_value( "ignoreCase",$ignoreCase, org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any $start = _orb().create_any();
        $start.type(_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
        _params.add_value( "start",$start, org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any $occurance = _orb().create_any();
        $occurance.type(_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
        _params.add_value( "occurance",$occurance, org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any $how = _orb().create_any();
        $how.type(_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_double ) );
        _params.add_value( "how",$how, org.omg.CORBA.ARG_IN.value );
        _request.arguments(_params);
        byte[] memList = OctetSeqHelper.extract($memList);
        String pattern = $pattern.extract_string();
        double ignoreCase = $ignoreCase.extract_double();
        double start = $start.extract_double();
        double occurance = $occurance.extract_double();
        double how = $how.extract_double();
        double _result = GETINDEX(memList,pattern,ignoreCase,start,occurance,how);
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_double(_result);
        _request.set_result( _resultAny );
      break;
    }
    // Decodes the same seven parameters as case 6 in the same order; only the called method
    // differs.
    case 72: // SAS_FINDMEMBERLABEL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $LEVEL = _orb().create_any();
      $LEVEL.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("LEVEL", $LEVEL, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $PREFIX = _orb().create_any();
      $PREFIX.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("PREFIX", $PREFIX, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $IGNORECASE = _orb().create_any();
      $IGNORECASE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("IGNORECASE", $IGNORECASE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $ENTIRE = _orb().create_any();
      $ENTIRE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("ENTIRE", $ENTIRE, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $DISPLAYONLY = _orb().create_any();
      $DISPLAYONLY.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("DISPLAYONLY", $DISPLAYONLY, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $START = _orb().create_any();
      $START.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("START", $START, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $OCCURANCE = _orb().create_any();
      $OCCURANCE.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("OCCURANCE", $OCCURANCE, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      String LEVEL = $LEVEL.extract_string();
      String PREFIX = $PREFIX.extract_string();
      double IGNORECASE = $IGNORECASE.extract_double();
      double ENTIRE = $ENTIRE.extract_double();
      String DISPLAYONLY = $DISPLAYONLY.extract_string();
      double START = $START.extract_double();
      double OCCURANCE = $OCCURANCE.extract_double();
      double _result;
      _result = SAS_FINDMEMBERLABEL(LEVEL,PREFIX,IGNORECASE,ENTIRE,DISPLAYONLY,START,OCCURANCE);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }
    // axisOrdinal double, tupleList octet sequence and prefix string, then ignoreCase, start,
    // occurance and how doubles. The list follows case 5's order, with a trailing how added.
    case 73: // SAS_FINDLABEL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any $axisOrdinal = _orb().create_any();
      $axisOrdinal.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("axisOrdinal", $axisOrdinal, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $tupleList = _orb().create_any();
      $tupleList.type(OctetSeqHelper.type());
      _params.add_value("tupleList", $tupleList, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $prefix = _orb().create_any();
      $prefix.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("prefix", $prefix, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $ignoreCase = _orb().create_any();
      $ignoreCase.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("ignoreCase", $ignoreCase, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $start = _orb().create_any();
      $start.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("start", $start, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $occurance = _orb().create_any();
      $occurance.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("occurance", $occurance, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any $how = _orb().create_any();
      $how.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
      _params.add_value("how", $how, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);
      double axisOrdinal = $axisOrdinal.extract_double();
      byte [] tupleList = OctetSeqHelper.extract($tupleList);
      String prefix = $prefix.extract_string();
      double ignoreCase = $ignoreCase.extract_double();
      double start = $start.extract_double();
      double occurance = $occurance.extract_double();
      double how = $how.extract_double();
      double _result;
      _result = SAS_FINDLABEL(axisOrdinal,tupleList,prefix,ignoreCase,start,occurance,how);
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }
    // No inputs, void.
    case 74: // SAS_close
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      SAS_close();
      break;
    }
    // No inputs; an octet sequence out.
    case 75: // SAS_describeCube
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);
      byte[] _result;
      _result = SAS_describeCube();
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }
    } // Switch
  } // invoke
} // class MultidimensionalTableInterfacePOA

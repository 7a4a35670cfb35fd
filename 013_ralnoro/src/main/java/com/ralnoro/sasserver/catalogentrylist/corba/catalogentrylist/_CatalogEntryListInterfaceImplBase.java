/*
 * Serves remote calls on the catalog entry list interface through the CORBA Dynamic Skeleton
 * Interface. The ORB hands each incoming call to invoke as a ServerRequest. invoke looks up the
 * operation name in the static _methodTable to get an index and switches on it. Each case declares
 * typed argument slots and lets the ORB fill them. It then calls the matching interface method and
 * packs any return value into the reply. Subclasses supply the interface methods, and the tie
 * class in this package does so by forwarding to a delegate.
 */
package com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist;

/**
 * Left abstract because the interface methods called from invoke are implemented only by
 * subclasses.
 */
public abstract class _CatalogEntryListInterfaceImplBase extends org.omg.CORBA.DynamicImplementation
  implements com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterface
{

  // Constructor
  public _CatalogEntryListInterfaceImplBase()
  { super(); }

  /**
   * Returns the repository IDs held in the static __ids array, which the ORB consults when it
   * answers type queries about this servant.
   */
  public String[] _ids()
  { return __ids; }

  /**
   * Dispatches one request. The ServerRequest contract requires arguments to be called before a
   * result is set, so every case first passes an NVList to req.arguments, even when that list is
   * empty. Exceptions thrown by the interface methods are not caught here and pass out of invoke
   * to the ORB.
   */
  public void invoke(org.omg.CORBA.ServerRequest req)
  {
    // Operation names arrive as the client sent them. IDL attributes arrive as _get_ or _set_ plus
    // the attribute name, and plain operations arrive under their own name.
    java.lang.Integer methodInfo =
      (java.lang.Integer)_methodTable.get(req.operation());

    // An operation missing from the table is rejected with BAD_OPERATION, carrying its name,
    // before any argument is read.
    if (methodInfo == null)
      throw new org.omg.CORBA.BAD_OPERATION(req.operation());

    switch(methodInfo.intValue())
    {
      // Getter pattern: an empty argument list, a call to the getter, then the returned value
      // wrapped in a new Any and set as the result.
      case 0:                                   // ::description()
      {
        // A zero-length list still has to be handed to req.arguments so that the request is in a
        // state where set_result is allowed.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        java.lang.String _ret = description();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        // insert_string stores both the value and the string TypeCode, so the ORB can marshal the
        // reply without further type information.
        _value.insert_string(_ret);

        req.set_result(_value);
        break;
      }

      // Same getter pattern as case 0, but the value is wrapped with insert_double.
      case 1:                                   // ::attributes()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        double _ret = attributes();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.insert_double(_ret);

        req.set_result(_value);
        break;
      }

      // Setter pattern, traced for a client that writes 2.5. The operation "_set_attributes" maps
      // to 2, and a tk_double Any is declared. The ORB decodes 2.5 into it, extract_double yields
      // 2.5, and attributes(2.5) is called with no result set.
      case 2:                                   // ::attributes(double)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        // The TypeCode must be on the Any before req.arguments so the ORB knows to decode the
        // incoming argument as a double into it.
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        // ARG_IN marks a value sent by the client only; nothing is written back into it.
        _params.add_value("attributes", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        // Extraction is only valid after req.arguments has filled the Any; reading it earlier
        // would find no value.
        double attributes =
          _value.extract_double();

        // Perform the request
        attributes(attributes);

        // Set up the reply; nothing to do
        break;
      }

      // Getter for catd, following the case 0 pattern with a double result.
      case 3:                                   // ::catd()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        double _ret = catd();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.insert_double(_ret);

        req.set_result(_value);
        break;
      }

      // Setter for catd, following the case 2 pattern.
      case 4:                                   // ::catd(double)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _params.add_value("catd", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        double catd =
          _value.extract_double();

        // Perform the request
        catd(catd);

        // Set up the reply; nothing to do
        break;
      }

      // Getter for descd with a double result.
      case 5:                                   // ::descd()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        double _ret = descd();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.insert_double(_ret);

        req.set_result(_value);
        break;
      }

      // Setter for descd with one double in-argument.
      case 6:                                   // ::descd(double)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _params.add_value("descd", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        double descd =
          _value.extract_double();

        // Perform the request
        descd(descd);

        // Set up the reply; nothing to do
        break;
      }

      // Getter for fullName; the result travels as a string.
      case 7:                                   // ::fullName()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        java.lang.String _ret = fullName();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.insert_string(_ret);

        req.set_result(_value);
        break;
      }

      // Setter for fullName; the Any is typed as a string instead of a double.
      case 8:                                   // ::fullName(String)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        // tk_string is the primitive TypeCode for an unbounded IDL string.
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("fullName", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        java.lang.String fullName =
          _value.extract_string();

        // Perform the request
        fullName(fullName);

        // Set up the reply; nothing to do
        break;
      }

      // The byte array result travels as an octet sequence rather than a primitive.
      case 9:                                   // ::items()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        byte[] _ret = items();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        // OctetSeqHelper.insert writes both the byte array and the sequence TypeCode into the Any.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_value, _ret);

        req.set_result(_value);
        break;
      }

      case 10:                                   // ::items(byte[])
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        // The sequence TypeCode comes from OctetSeqHelper.type() because an octet sequence has no
        // primitive TypeCode to fetch from the ORB.
        _value.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _params.add_value("items", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        // The helper reads the filled Any back into a byte array, which then goes to the setter.
        byte[] items =
          com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_value);

        // Perform the request
        items(items);

        // Set up the reply; nothing to do
        break;
      }

      // Getter for levelCount with a double result.
      case 11:                                   // ::levelCount()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        double _ret = levelCount();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.insert_double(_ret);

        req.set_result(_value);
        break;
      }

      // Setter for levelCount with one double in-argument.
      case 12:                                   // ::levelCount(double)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _params.add_value("levelCount", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        double levelCount =
          _value.extract_double();

        // Perform the request
        levelCount(levelCount);

        // Set up the reply; nothing to do
        break;
      }

      // Getter for SAS_library with a double result.
      case 13:                                   // ::SAS_library()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        double _ret = SAS_library();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.insert_double(_ret);

        req.set_result(_value);
        break;
      }

      // Setter for SAS_library with one double in-argument.
      case 14:                                   // ::SAS_library(double)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _params.add_value("SAS_library", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        double SAS_library =
          _value.extract_double();

        // Perform the request
        SAS_library(SAS_library);

        // Set up the reply; nothing to do
        break;
      }

      // Getter for memList; the result travels as an octet sequence, as in case 9.
      case 15:                                   // ::memList()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        byte[] _ret = memList();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_value, _ret);

        req.set_result(_value);
        break;
      }

      // Setter for memList; the argument is decoded as an octet sequence, as in case 10.
      case 16:                                   // ::memList(byte[])
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _params.add_value("memList", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        byte[] memList =
          com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_value);

        // Perform the request
        memList(memList);

        // Set up the reply; nothing to do
        break;
      }

      // Getter for modd with a double result.
      case 17:                                   // ::modd()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        double _ret = modd();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.insert_double(_ret);

        req.set_result(_value);
        break;
      }

      // Setter for modd with one double in-argument.
      case 18:                                   // ::modd(double)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _params.add_value("modd", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        double modd =
          _value.extract_double();

        // Perform the request
        modd(modd);

        // Set up the reply; nothing to do
        break;
      }

      // Getter for typeFilter; the result travels as a string.
      case 19:                                   // ::typeFilter()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        java.lang.String _ret = typeFilter();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.insert_string(_ret);

        req.set_result(_value);
        break;
      }

      // Setter for typeFilter with one string in-argument.
      case 20:                                   // ::typeFilter(String)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("typeFilter", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        java.lang.String typeFilter =
          _value.extract_string();

        // Perform the request
        typeFilter(typeFilter);

        // Set up the reply; nothing to do
        break;
      }

      // Getter for entriesID with a double result.
      case 21:                                   // ::entriesID()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        double _ret = entriesID();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.insert_double(_ret);

        req.set_result(_value);

        break;
      }

      // Setter for entriesID with one double in-argument.
      case 22:                                   // ::entriesID(double)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _params.add_value("entriesID", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        double entriesID =
          _value.extract_double();

        // Perform the request
        entriesID(entriesID);

        // Set up the reply; nothing to do
        break;
      }

      // A plain operation rather than an attribute, so it is called by its own name with no
      // arguments and returns an octet sequence.
      case 23:                                   // ::SAS_getMembers()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        byte[] _ret = SAS_getMembers();

        // Set up the reply
        org.omg.CORBA.Any _value = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_value, _ret);

        req.set_result(_value);
        break;
      }

      // The only case here that both reads an argument and sets a result: it takes one string and
      // replies with a double.
      case 24:                                   // ::SAS_setCatalog(String)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // The NVList entry is named CAT.
        _params.add_value("CAT", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        java.lang.String CAT =
          _value.extract_string();

        // Perform the request
        double _ret = SAS_setCatalog(CAT);

        // Set up the reply
        org.omg.CORBA.Any _value2 = _orb().create_any();
        // A second Any is needed because _value is still the argument slot held in the request's
        // argument list.
        _value2.insert_double(_ret);

        req.set_result(_value2);
        break;
      }

      // Takes one string argument and returns nothing, so no result is set.
      case 25:                                   // ::SAS_setTypeFilter(String)
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _value = _orb().create_any();
        _value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("FILTER", _value, org.omg.CORBA.ARG_IN.value);
        req.arguments(_params);

        java.lang.String FILTER =
          _value.extract_string();

        // Perform the request
        SAS_setTypeFilter(FILTER);

        // Set up the reply; nothing to do
        break;
      }

      // Takes no arguments and returns nothing, yet it still hands an empty list to req.arguments
      // to complete the request.
      case 26:                                   // ::SAS_term()
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        req.arguments(_params);

        // Perform the request
        SAS_term();

        // Set up the reply; nothing to do
        break;
      }

      default:
        break;
    }

  }

  /**
   * Holds the single repository ID that _ids returns, read once from the helper when the class is
   * loaded.
   */
  private static String[] __ids = {CatalogEntryListInterfaceHelper.id()};

  /**
   * Maps each operation name to the case index used in invoke, with String keys and Integer
   * values. It is filled once in the static block below and only read afterwards.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  /**
   * Indexes 0 to 22 pair each attribute's _get_ and _set_ names, and 23 to 26 are plain
   * operations. A new operation needs both an entry here and a case with the same index in invoke.
   * A key that does not exactly match the name the client sends ends in BAD_OPERATION.
   */
  static
  {
    _methodTable.put("_get_description", new java.lang.Integer(0));
    _methodTable.put("_get_attributes", new java.lang.Integer(1));
    _methodTable.put("_set_attributes", new java.lang.Integer(2));
    _methodTable.put("_get_catd", new java.lang.Integer(3));
    _methodTable.put("_set_catd", new java.lang.Integer(4));
    _methodTable.put("_get_descd", new java.lang.Integer(5));
    _methodTable.put("_set_descd", new java.lang.Integer(6));
    _methodTable.put("_get_fullName", new java.lang.Integer(7));
    _methodTable.put("_set_fullName", new java.lang.Integer(8));
    _methodTable.put("_get_items", new java.lang.Integer(9));
    _methodTable.put("_set_items", new java.lang.Integer(10));
    _methodTable.put("_get_levelCount", new java.lang.Integer(11));
    _methodTable.put("_set_levelCount", new java.lang.Integer(12));
    _methodTable.put("_get_SAS_library", new java.lang.Integer(13));
    _methodTable.put("_set_SAS_library", new java.lang.Integer(14));
    _methodTable.put("_get_memList", new java.lang.Integer(15));
    _methodTable.put("_set_memList", new java.lang.Integer(16));
    _methodTable.put("_get_modd", new java.lang.Integer(17));
    _methodTable.put("_set_modd", new java.lang.Integer(18));
    _methodTable.put("_get_typeFilter", new java.lang.Integer(19));
    _methodTable.put("_set_typeFilter", new java.lang.Integer(20));
    _methodTable.put("_get_entriesID", new java.lang.Integer(21));
    _methodTable.put("_set_entriesID", new java.lang.Integer(22));
    // Operations are registered under their plain names, without the _get_ or _set_ prefixes the
    // attributes use.
    _methodTable.put("SAS_getMembers", new java.lang.Integer(23));
    _methodTable.put("SAS_setCatalog", new java.lang.Integer(24));
    _methodTable.put("SAS_setTypeFilter", new java.lang.Integer(25));
    _methodTable.put("SAS_term", new java.lang.Integer(26));
  }

}

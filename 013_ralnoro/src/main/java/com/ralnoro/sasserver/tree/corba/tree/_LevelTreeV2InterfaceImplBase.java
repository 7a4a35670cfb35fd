/*
 * Server-side dispatcher that lets a CORBA ORB call the operations of LevelTreeV2Interface on a
 * subclass through the Dynamic Skeleton Interface, without a static skeleton. For each incoming
 * request the ORB calls invoke, which looks up the operation name in the static _methodTable to
 * get a case number. It then unpacks zero or one input argument from the request and calls the
 * Java method of the same name, which a subclass implements. Where that method returns a value,
 * invoke packs it into an Any as the request result. _ids reports the repository IDs this servant
 * answers to. The names in the table and the case labels in invoke must stay in step, since each
 * name maps to the number of the case that handles it.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

public abstract class _LevelTreeV2InterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements LevelTreeV2Interface {


  // -------------------------------------------------------------------------
  // public

  public String[] _ids() {
    // Returns the two repository IDs built in the static array: LevelTreeV2Interface's ID first,
    // then LevelTreeInterface's ID, so a type query for either interface finds a match.
    return __ids;
  }

  /**
   * Handles one request per call. It must pass an NVList to arguments() before any argument value
   * is read and before set_result() is called, because the ORB fills the listed Any values only
   * during arguments(). Operations without inputs still pass an empty list. Operations without a
   * return value never call set_result.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request) {
    // Lookup uses the exact, case-sensitive operation name. For example, a request named getKey
    // yields Integer 4 and runs case 4, while GetKey is not in the table and yields null.
    Integer _method = (Integer) _methodTable.get(_request.operation());
    // An unknown name goes back to the caller as a BAD_OPERATION system exception carrying that
    // name, and no argument is read first.
    if (_method == null) {
      throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
    }

    // Each case number matches the integer stored for its name by the static block. Every case
    // builds its own local NVList and Any, so this class keeps no per-request state in its fields.
    switch (_method.intValue()) {

    case 0:  // SAS_getKeyColumnName
    {
      // A getter takes no inputs, but it still hands arguments() an empty list to complete the
      // request's argument step before the result is set.
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      // The value comes from the subclass implementation and is wrapped, unchanged, in a new
      // string-typed Any below.
      _result = this.SAS_getKeyColumnName();

      // create_any gives a new, empty Any on every call, so results from different requests never
      // share an Any object.
      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      // Sets the reply value. Without this call, the string returned by the method above would not
      // be attached to the request.
      _request.set_result(_resultAny);
      break;
    }

    case 1:  // SAS_setKeyColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      // The Any starts empty and is given the string TypeCode before it is added, so that
      // arguments() knows to decode the incoming value as a string.
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      // Every input parameter in this class is named s and registered as ARG_IN, so values flow
      // only from client to server and nothing is written back into the list.
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      // Only after this call does arg hold the client's string. Calling extract_string any earlier
      // would find no value.
      _request.arguments(_params);

      String value;
      // Reads the string that arguments() decoded into this same Any object, which was added to
      // the list above.
      value = arg.extract_string();
      // What the setter does is up to the subclass. No result is set, so the reply only signals
      // completion.
      this.SAS_setKeyColumnName(value);
      break;
    }

    case 2:  // SAS_getKey
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      // The SAS_-prefixed key accessors here and the unprefixed ones in cases 4 to 7 are separate
      // operations dispatched to separate Java methods. This class does not link them.
      _result = this.SAS_getKey();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Unpacks its string the same way SAS_setKeyColumnName does; only the called method differs.
    case 3:  // SAS_setKey
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setKey(value);
      break;
    }

    // Cases 4 to 7 are the unprefixed counterparts of cases 0 to 3, but in a different order: the
    // key accessors come before the key column name accessors.
    case 4:  // getKey
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getKey();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Same single-string input pattern as case 3, but it calls setKey instead of SAS_setKey.
    case 5:  // setKey
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setKey(value);
      break;
    }

    case 6:  // getKeyColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getKeyColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 7:  // setKeyColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setKeyColumnName(value);
      break;
    }

    // SAS_term takes no inputs and returns nothing. The empty list completes the argument step,
    // and since set_result is never called, the reply carries no value. The table has no
    // unprefixed term entry.
    case 8:  // SAS_term
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      this.SAS_term();

      break;
    }

    // Cases 9 to 36 are the remaining SAS_-prefixed operations. Cases 37 to 63 repeat each of
    // these, except SAS_isValid, without the prefix.
    case 9:  // SAS_getDataSet
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getDataSet();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Follows the one-string input pattern: type the Any as a string, add it as ARG_IN, call
    // arguments(), then extract the value.
    case 10:  // SAS_setDataSet
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setDataSet(value);
      break;
    }

    // SAS_close follows the void pattern: arguments() with an empty list, the call, and no
    // set_result.
    case 11:  // SAS_close
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      this.SAS_close();

      break;
    }

    case 12:  // SAS_getRootNodeName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getRootNodeName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // SAS_setWhere takes its input as an octet sequence rather than a string, so the value arrives
    // in Java as a byte array.
    case 13:  // SAS_setWhere
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      // The Any is typed with OctetSeqHelper's TypeCode instead of the string TypeCode, and that
      // type must match the parameter type the operation declares.
      arg.type(OctetSeqHelper.type());
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      byte[] value;
      // The helper reads the decoded octet sequence out of the Any as byte[], mirroring how
      // extract_string is used for string inputs.
      value = OctetSeqHelper.extract(arg);
      this.SAS_setWhere(value);
      break;
    }

    case 14:  // SAS_getURL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getURL();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // SAS_setURL uses the same string input handling as the other setters; the URL text is passed
    // on as it arrives.
    case 15:  // SAS_setURL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setURL(value);
      break;
    }

    // Cases 16 to 31 are getter/setter pairs, each using a string in both directions: even numbers
    // return a string through insert_string, and odd numbers take one string parameter named s.
    case 16:  // SAS_getTextColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getTextColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 17:  // SAS_setTextColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setTextColumnName(value);
      break;
    }

    case 18:  // SAS_getLevelColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getLevelColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 19:  // SAS_setLevelColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setLevelColumnName(value);
      break;
    }

    case 20:  // SAS_getIndexColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getIndexColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 21:  // SAS_setIndexColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setIndexColumnName(value);
      break;
    }

    case 22:  // SAS_getURLColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getURLColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 23:  // SAS_setURLColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setURLColumnName(value);
      break;
    }

    case 24:  // SAS_getDefaultImageColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getDefaultImageColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 25:  // SAS_setDefaultImageColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setDefaultImageColumnName(value);
      break;
    }

    case 26:  // SAS_getDefaultImage
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getDefaultImage();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 27:  // SAS_setDefaultImage
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setDefaultImage(value);
      break;
    }

    case 28:  // SAS_getExpandedImageColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getExpandedImageColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 29:  // SAS_setExpandedImageColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setExpandedImageColumnName(value);
      break;
    }

    case 30:  // SAS_getExpandedImage
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_getExpandedImage();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 31:  // SAS_setExpandedImage
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.SAS_setExpandedImage(value);
      break;
    }

    // The name-value pair columns travel as an octet sequence in both directions. This getter
    // packs a byte array with OctetSeqHelper.insert, and the setter in case 33 unpacks one with
    // OctetSeqHelper.extract.
    case 32:  // SAS_getNameValuePairColumns
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      byte[] _result;
      _result = this.SAS_getNameValuePairColumns();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      // OctetSeqHelper.insert sets both the sequence TypeCode and the bytes on the Any, which the
      // string and double insert methods used elsewhere cannot do for a byte array.
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    case 33:  // SAS_setNameValuePairColumns
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      // Typed as an octet sequence so that arguments() decodes the client's bytes; a string
      // TypeCode here would not match this operation's parameter.
      arg.type(OctetSeqHelper.type());
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      byte[] value;
      value = OctetSeqHelper.extract(arg);
      this.SAS_setNameValuePairColumns(value);
      break;
    }

    // SAS_getTreeNodes returns its node data as raw bytes. This class does not interpret them and
    // only wraps the array for the reply.
    case 34:  // SAS_getTreeNodes
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      byte[] _result;
      _result = this.SAS_getTreeNodes();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // SAS_validate returns a string, while SAS_isValid below returns a double, so each case uses
    // its own insert method.
    case 35:  // SAS_validate
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.SAS_validate();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 36:  // SAS_isValid
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      double _result;
      // SAS_isValid is the only operation in this class whose result is a double. insert_double
      // gives the Any a double TypeCode, and the table has no unprefixed isValid entry.
      _result = this.SAS_isValid();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_double(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Cases 37 onward call the unprefixed Java methods. Each has the same argument and result
    // handling as its SAS_ counterpart above, but dispatches to a different method.
    case 37:  // getDataSet
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getDataSet();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 38:  // setDataSet
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setDataSet(value);
      break;
    }

    // Like SAS_close, close sets no result. The two are dispatched to different Java methods, so
    // their behaviour is set only by the subclass.
    case 39:  // close
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      this.close();

      break;
    }

    case 40:  // getRootNodeName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getRootNodeName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // setWhere takes an octet sequence, as SAS_setWhere does, so it uses the helper's TypeCode and
    // extract instead of the string ones.
    case 41:  // setWhere
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(OctetSeqHelper.type());
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      byte[] value;
      value = OctetSeqHelper.extract(arg);
      this.setWhere(value);
      break;
    }

    // Here getTextColumnName comes before getURL, while in the SAS_ group SAS_getURL comes before
    // SAS_getTextColumnName. Dispatch depends only on the name-to-number mapping, not on this
    // order.
    case 42:  // getTextColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getTextColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 43:  // setTextColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setTextColumnName(value);
      break;
    }

    case 44:  // getURL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getURL();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 45:  // setURL
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setURL(value);
      break;
    }

    // Cases 46 to 59 mirror SAS_ cases 18 to 31 one for one, using the same string result and
    // string parameter handling.
    case 46:  // getLevelColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getLevelColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 47:  // setLevelColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setLevelColumnName(value);
      break;
    }

    case 48:  // getIndexColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getIndexColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 49:  // setIndexColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setIndexColumnName(value);
      break;
    }

    case 50:  // getURLColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getURLColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 51:  // setURLColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setURLColumnName(value);
      break;
    }

    case 52:  // getDefaultImageColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getDefaultImageColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 53:  // setDefaultImageColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setDefaultImageColumnName(value);
      break;
    }

    case 54:  // getDefaultImage
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getDefaultImage();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 55:  // setDefaultImage
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setDefaultImage(value);
      break;
    }

    case 56:  // getExpandedImageColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getExpandedImageColumnName();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 57:  // setExpandedImageColumnName
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setExpandedImageColumnName(value);
      break;
    }

    case 58:  // getExpandedImage
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.getExpandedImage();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    case 59:  // setExpandedImage
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      arg.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      String value;
      value = arg.extract_string();
      this.setExpandedImage(value);
      break;
    }

    // Returns bytes through OctetSeqHelper.insert, as SAS_getNameValuePairColumns does in case 32.
    case 60:  // getNameValuePairColumns
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      byte[] _result;
      _result = this.getNameValuePairColumns();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    case 61:  // setNameValuePairColumns
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      org.omg.CORBA.Any arg = _orb().create_any();
      // The setter's octet-sequence TypeCode must stay paired with the OctetSeqHelper.extract call
      // below, or the decoded value will not match the extraction.
      arg.type(OctetSeqHelper.type());
      _params.add_value("s", arg, org.omg.CORBA.ARG_IN.value);
      _request.arguments(_params);

      byte[] value;
      value = OctetSeqHelper.extract(arg);
      this.setNameValuePairColumns(value);
      break;
    }

    // Wraps the byte array from getTreeNodes unchanged; the bytes are only handed through, never
    // parsed here.
    case 62:  // getTreeNodes
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      byte[] _result;
      _result = this.getTreeNodes();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      OctetSeqHelper.insert(_resultAny, _result);
      _request.set_result(_resultAny);
      break;
    }

    // validate returns a string like SAS_validate and is the last numbered case. The table has no
    // unprefixed counterpart for SAS_isValid.
    case 63:  // validate
    {
      org.omg.CORBA.NVList _params = _orb().create_list(0);
      _request.arguments(_params);

      String _result;
      _result = this.validate();

      org.omg.CORBA.Any _resultAny = _orb().create_any();
      _resultAny.insert_string(_result);
      _request.set_result(_resultAny);
      break;
    }

    // Each name in the table maps to one of the cases above. A number added to the table without a
    // matching case would land here, where no arguments are read and no result is set.
    default:
      break;
    }
  }


  // -------------------------------------------------------------------------
  // private

  private static String[] __ids = {
    LevelTreeV2InterfaceHelper.id(),
    LevelTreeInterfaceHelper.id(),
  };

  /**
   * Maps each operation name to its case number in invoke. The static initializer fills it once
   * and it is only read afterwards, and Hashtable's synchronized get lets concurrent invoke calls
   * look names up.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();

  static {
    // Each name must match the operation name the client sends. A second put with the same name
    // would replace the earlier number and leave one case unreachable. Numbers run from 0 to 63
    // without gaps, one per case label.
    _methodTable.put("SAS_getKeyColumnName", new Integer(0));
    _methodTable.put("SAS_setKeyColumnName", new Integer(1));
    _methodTable.put("SAS_getKey", new Integer(2));
    _methodTable.put("SAS_setKey", new Integer(3));
    // The unprefixed key operations take numbers 4 to 7, right after the SAS_ key operations,
    // rather than sitting with the other unprefixed names that start at 37.
    _methodTable.put("getKey", new Integer(4));
    _methodTable.put("setKey", new Integer(5));
    _methodTable.put("getKeyColumnName", new Integer(6));
    _methodTable.put("setKeyColumnName", new Integer(7));
    // SAS_term, at 8, has no unprefixed entry in this table.
    _methodTable.put("SAS_term", new Integer(8));
    _methodTable.put("SAS_getDataSet", new Integer(9));
    _methodTable.put("SAS_setDataSet", new Integer(10));
    _methodTable.put("SAS_close", new Integer(11));
    _methodTable.put("SAS_getRootNodeName", new Integer(12));
    _methodTable.put("SAS_setWhere", new Integer(13));
    _methodTable.put("SAS_getURL", new Integer(14));
    _methodTable.put("SAS_setURL", new Integer(15));
    _methodTable.put("SAS_getTextColumnName", new Integer(16));
    _methodTable.put("SAS_setTextColumnName", new Integer(17));
    _methodTable.put("SAS_getLevelColumnName", new Integer(18));
    _methodTable.put("SAS_setLevelColumnName", new Integer(19));
    _methodTable.put("SAS_getIndexColumnName", new Integer(20));
    _methodTable.put("SAS_setIndexColumnName", new Integer(21));
    _methodTable.put("SAS_getURLColumnName", new Integer(22));
    _methodTable.put("SAS_setURLColumnName", new Integer(23));
    _methodTable.put("SAS_getDefaultImageColumnName", new Integer(24));
    _methodTable.put("SAS_setDefaultImageColumnName", new Integer(25));
    _methodTable.put("SAS_getDefaultImage", new Integer(26));
    _methodTable.put("SAS_setDefaultImage", new Integer(27));
    _methodTable.put("SAS_getExpandedImageColumnName", new Integer(28));
    _methodTable.put("SAS_setExpandedImageColumnName", new Integer(29));
    _methodTable.put("SAS_getExpandedImage", new Integer(30));
    _methodTable.put("SAS_setExpandedImage", new Integer(31));
    _methodTable.put("SAS_getNameValuePairColumns", new Integer(32));
    _methodTable.put("SAS_setNameValuePairColumns", new Integer(33));
    _methodTable.put("SAS_getTreeNodes", new Integer(34));
    _methodTable.put("SAS_validate", new Integer(35));
    // SAS_isValid, at 36, is the last SAS_ entry and the only one whose case returns a double.
    // There is no isValid entry.
    _methodTable.put("SAS_isValid", new Integer(36));
    // Entries 37 to 63 are the unprefixed names. Each must point to the case that calls the Java
    // method of the same name; for example, getDataSet maps to 37, where this.getDataSet() is
    // called.
    _methodTable.put("getDataSet", new Integer(37));
    _methodTable.put("setDataSet", new Integer(38));
    _methodTable.put("close", new Integer(39));
    _methodTable.put("getRootNodeName", new Integer(40));
    _methodTable.put("setWhere", new Integer(41));
    _methodTable.put("getTextColumnName", new Integer(42));
    _methodTable.put("setTextColumnName", new Integer(43));
    _methodTable.put("getURL", new Integer(44));
    _methodTable.put("setURL", new Integer(45));
    _methodTable.put("getLevelColumnName", new Integer(46));
    _methodTable.put("setLevelColumnName", new Integer(47));
    _methodTable.put("getIndexColumnName", new Integer(48));
    _methodTable.put("setIndexColumnName", new Integer(49));
    _methodTable.put("getURLColumnName", new Integer(50));
    _methodTable.put("setURLColumnName", new Integer(51));
    _methodTable.put("getDefaultImageColumnName", new Integer(52));
    _methodTable.put("setDefaultImageColumnName", new Integer(53));
    _methodTable.put("getDefaultImage", new Integer(54));
    _methodTable.put("setDefaultImage", new Integer(55));
    _methodTable.put("getExpandedImageColumnName", new Integer(56));
    _methodTable.put("setExpandedImageColumnName", new Integer(57));
    _methodTable.put("getExpandedImage", new Integer(58));
    _methodTable.put("setExpandedImage", new Integer(59));
    _methodTable.put("getNameValuePairColumns", new Integer(60));
    _methodTable.put("setNameValuePairColumns", new Integer(61));
    _methodTable.put("getTreeNodes", new Integer(62));
    // validate, at 63, has the highest number. A new operation would take 64 here and would need a
    // matching case 64 in invoke.
    _methodTable.put("validate", new Integer(63));
  }

}

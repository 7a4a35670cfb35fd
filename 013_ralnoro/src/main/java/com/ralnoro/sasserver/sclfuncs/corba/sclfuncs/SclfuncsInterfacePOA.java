/*
 * Dispatches every operation of SclfuncsInterface through the CORBA Dynamic Skeleton Interface.
 * The POA hands each incoming call to invoke as a ServerRequest, and invoke turns it into a plain
 * Java call on the abstract operation methods that a concrete subclass supplies through
 * SclfuncsInterfaceOperations. The static methodTable is filled once when the class loads and maps
 * each operation name to a number; the switch on that number picks the parameter list to decode.
 * Every branch follows the same order: describe the expected in-parameters as typed Anys in an
 * NVList, let the request fill them, extract the Java values, call the operation, and, when the
 * operation has a result, wrap it in a new Any for set_result. _all_interfaces reports the one
 * repository id held in ids, and both _this methods narrow this servant's object reference to the
 * typed interface.
 */
package com.ralnoro.sasserver.sclfuncs.corba.sclfuncs;

/**
 * The class is abstract because it implements SclfuncsInterfaceOperations without defining any
 * operation method, so a concrete subclass must provide all of them. Requests reach those methods
 * only through invoke, which the DynamicImplementation base expects the ORB to call.
 */
public abstract class SclfuncsInterfacePOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.sasserver.sclfuncs.corba.sclfuncs.SclfuncsInterfaceOperations {

  /**
   * Gets the object reference through Servant._this_object and narrows it with
   * SclfuncsInterfaceHelper, so callers receive the typed interface rather than a bare
   * org.omg.CORBA.Object. Outside a request, _this_object may implicitly activate the servant,
   * depending on the policies of its POA.
   */
  public com.ralnoro.sasserver.sclfuncs.corba.sclfuncs.SclfuncsInterface _this() {
    return SclfuncsInterfaceHelper.narrow(_this_object());
  }

  /**
   * Works like the no-argument form, except that _this_object(orb) first ties the servant to the
   * given ORB. Use it when the servant has not yet been associated with an ORB.
   */
  public com.ralnoro.sasserver.sclfuncs.corba.sclfuncs.SclfuncsInterface _this(org.omg.CORBA.ORB orb) {
    return SclfuncsInterfaceHelper.narrow(_this_object(orb));
  }

  /**
   * Both arguments are ignored: every POA and object id gets the same answer, the single
   * repository id from SclfuncsInterfaceHelper.id(). The static array itself is returned, not a
   * copy, so all callers share that one instance.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa,  byte[] objectID) {
    return ids;
  }

  /**
   * The single entry point for all operations. It maps the operation name to a branch number,
   * decodes the in-parameters in IDL order, calls the matching abstract method and, for non-void
   * operations, sets the reply value. Nothing here catches exceptions, so an exception thrown by
   * an operation method leaves invoke before set_result is reached.
   */
  public void invoke(org.omg.CORBA.ServerRequest request) {

    // The raw Hashtable returns Object, hence the cast to Integer. Keys are compared exactly, so
    // the operation name must match a key letter for letter and in the same case.
    Integer num = (java.lang.Integer)methodTable.get(request.operation());
    // An unknown name fails here, before any argument is read. For example "close" finds no key,
    // because only "CLOSE" is registered, so BAD_OPERATION is thrown with "close" as its message.
    if (num == null)
      throw new org.omg.CORBA.BAD_OPERATION(request.operation());

    // There is no default branch. Every value stored in methodTable, 0 through 172, has a case
    // below. A new key whose number has no case would pass the lookup and then do nothing: no
    // arguments would be read and no result would be set.
    switch (num.intValue()) {

      // Operation "append": a double tableID followed by a string option, with a double result.
      // For example, a call append(4.0, "abc") looks up 0, fills the two Anys in that order, and
      // sends back whatever append returns.
      case 0:
      {
        // The NVList starts empty. The 0 passed to create_list is only a size hint, and add_value
        // appends entries in call order. The request's parameters are bound by position, so the
        // first add_value must describe the first IDL parameter, the second the second, and so on.
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        // Setting the TypeCode before the request fills the Any tells the ORB how to unmarshal
        // that slot; here the slot is read as an IDL double.
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        // "tableID" is only a label inside this NVList. ARG_IN marks the value as travelling from
        // client to server only, so nothing written into this Any afterwards is returned to the
        // caller.
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any optionAny = _orb().create_any();
        optionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("option", optionAny, org.omg.CORBA.ARG_IN.value);
        // This call is what copies the client's values into the Anys registered above. The
        // extract_ calls must come after it, because extract_double on an Any that holds no double
        // throws BAD_OPERATION.
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String option = optionAny.extract_string();
        // The subclass's append receives plain Java values; nothing here checks or changes them
        // after extraction.
        double result = append(tableID,option);
        // A fresh Any carries the reply. insert_double sets both its TypeCode and its value, and
        // set_result turns it into the return value of this request.
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "curobs": the one-parameter form of the pattern. For curobs(5.0), the lookup
      // yields 1, tableIDAny receives 5.0, and the double that curobs(5.0) returns is sent back.
      case 1:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double result = curobs(tableID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "delobs" has the same wire shape as curobs, one double in and one double out.
      // Each branch repeats its own decoding code instead of sharing it, so a change to how
      // tableID is read must be made in every branch that reads it.
      case 2:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double result = delobs(tableID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "dropnote": two doubles, tableID then noteID, with a double result. For
      // dropnote(2.0, 9.0), the first Any gets 2.0 and the second 9.0 purely by position; swapping
      // the two add_value calls would swap the values while the labels stayed put.
      case 3:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any noteIDAny = _orb().create_any();
        noteIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("noteID", noteIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double noteID = noteIDAny.extract_double();
        double result = dropnote(tableID,noteID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "getvarf": doubles tableID and colNum in, and a string result sent with
      // insert_string. The column number arrives as a double, like every number in this interface,
      // and no rounding or range check is applied to it here.
      case 4:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNumAny = _orb().create_any();
        colNumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("colNum", colNumAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double colNum = colNumAny.extract_double();
        String result = getvarf(tableID,colNum);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "ivarlist": a double tableID and a string keyname, with a string result. The
      // string Any uses the tk_string primitive TypeCode, so extract_string below yields a Java
      // String.
      case 5:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any keynameAny = _orb().create_any();
        keynameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("keyname", keynameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String keyname = keynameAny.extract_string();
        String result = ivarlist(tableID,keyname);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "iccreate" has the longest all-scalar list so far: one double, then six strings
      // (icname, ictype, icvalue, foriegn1, foriegn2, foriegn3), and a double result. The seven
      // Anys are registered, extracted and passed to iccreate in the same order, and the number of
      // values the client sends must match these seven entries.
      case 6:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any icnameAny = _orb().create_any();
        icnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("icname", icnameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any ictypeAny = _orb().create_any();
        ictypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("ictype", ictypeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any icvalueAny = _orb().create_any();
        icvalueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("icvalue", icvalueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any foriegn1Any = _orb().create_any();
        foriegn1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("foriegn1", foriegn1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any foriegn2Any = _orb().create_any();
        foriegn2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("foriegn2", foriegn2Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any foriegn3Any = _orb().create_any();
        foriegn3Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("foriegn3", foriegn3Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String icname = icnameAny.extract_string();
        String ictype = ictypeAny.extract_string();
        String icvalue = icvalueAny.extract_string();
        String foriegn1 = foriegn1Any.extract_string();
        String foriegn2 = foriegn2Any.extract_string();
        String foriegn3 = foriegn3Any.extract_string();
        // The six strings reach iccreate exactly as extracted. This branch neither joins nor trims
        // them, and it does not treat any of them specially.
        double result = iccreate(tableID,icname,ictype,icvalue,foriegn1,foriegn2,foriegn3);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "icdelete": a double tableID and a string icname, with a double result. The
      // inputs are the same as for ictype and icvalue in cases 10 and 11; only the result type and
      // the method called differ.
      case 7:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any icnameAny = _orb().create_any();
        icnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("icname", icnameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String icname = icnameAny.extract_string();
        double result = icdelete(tableID,icname);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "icdescribe": one double in, with a byte array result. The array cannot go
      // through insert_double or insert_string, so it is written as an octet sequence.
      case 8:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        byte [] result = icdescribe(tableID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        // OctetSeqHelper.insert sets the Any's TypeCode to the octet-sequence type and stores the
        // bytes, which lets set_result marshal the array as a sequence.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(resultAny,result);
        request.set_result(resultAny);
        break;
      }

      // Operation "icreate": a double tableID, then the strings keyname, colnames and options,
      // with a double result. The name differs from "iccreate" in case 6 by one letter, and the
      // two keys lead to different branches, so the spelling of the operation name alone decides
      // which parameter list is expected.
      case 9:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any keynameAny = _orb().create_any();
        keynameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("keyname", keynameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colnamesAny = _orb().create_any();
        colnamesAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("colnames", colnamesAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any optionsAny = _orb().create_any();
        optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("options", optionsAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String keyname = keynameAny.extract_string();
        String colnames = colnamesAny.extract_string();
        String options = optionsAny.extract_string();
        double result = icreate(tableID,keyname,colnames,options);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "ictype": a double and a string in, a string out. The local that holds the reply
      // is named result, so the method ictype and the string icname extracted above never share a
      // name.
      case 10:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any icnameAny = _orb().create_any();
        icnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("icname", icnameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String icname = icnameAny.extract_string();
        String result = ictype(tableID,icname);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "icvalue": same in-parameters as ictype, a double tableID and a string icname,
      // and also a string result; only the method invoked differs.
      case 11:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any icnameAny = _orb().create_any();
        icnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("icname", icnameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String icname = icnameAny.extract_string();
        String result = icvalue(tableID,icname);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "idelete": a double tableID and a string keyname, with a double result. The
      // keyname is decoded exactly as in ivarlist (case 5), but here the reply is a double rather
      // than a string.
      case 12:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any keynameAny = _orb().create_any();
        keynameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("keyname", keynameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String keyname = keynameAny.extract_string();
        double result = idelete(tableID,keyname);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "initrow": a single double tableID and a double result, decoded the same way as
      // curobs.
      case 13:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double result = initrow(tableID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "ioption": a double tableID and a string keyname, with the reply written by
      // insert_string. Its wire shape is identical to ivarlist's in case 5.
      case 14:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any keynameAny = _orb().create_any();
        keynameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("keyname", keynameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String keyname = keynameAny.extract_string();
        String result = ioption(tableID,keyname);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "isindex": a double tableID and a string colName, returning a string. The string
      // parameter is labelled colName here, while earlier branches use keyname; the label does not
      // affect decoding.
      case 15:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNameAny = _orb().create_any();
        colNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("colName", colNameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String colName = colNameAny.extract_string();
        String result = isindex(tableID,colName);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "keycount": one double in, one double out. All three calls on request, arguments
      // and then set_result, still happen even for this minimal signature.
      case 16:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double result = keycount(tableID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "libname" is the first branch with no tableID: four strings (libref, physname,
      // engine, options) in that order and a double result. For libname("a", "b", "c", "d"), each
      // Any receives one of the four values by position.
      case 17:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any librefAny = _orb().create_any();
        librefAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("libref", librefAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any physnameAny = _orb().create_any();
        physnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("physname", physnameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any engineAny = _orb().create_any();
        engineAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("engine", engineAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any optionsAny = _orb().create_any();
        optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("options", optionsAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String libref = librefAny.extract_string();
        String physname = physnameAny.extract_string();
        String engine = engineAny.extract_string();
        String options = optionsAny.extract_string();
        // The local String named libref is passed as a value here; this call does not invoke the
        // libref operation of case 18.
        double result = libname(libref,physname,engine,options);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "libref": one string, name, and a double result. The key "libref" names this
      // operation, while in case 17 "libref" is only a parameter label; labels never reach
      // methodTable, so the two do not interact.
      case 18:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String name = nameAny.extract_string();
        double result = libref(name);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "locatec": tableID and colNum as doubles, then the strings value, sort and dir,
      // with a double result. For locatec(3.0, 2.0, "x", "A", "F"), the five Anys are filled left
      // to right and passed on in the same order.
      case 19:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNumAny = _orb().create_any();
        colNumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("colNum", colNumAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any valueAny = _orb().create_any();
        valueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("value", valueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any sortAny = _orb().create_any();
        sortAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("sort", sortAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any dirAny = _orb().create_any();
        dirAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("dir", dirAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double colNum = colNumAny.extract_double();
        String value = valueAny.extract_string();
        String sort = sortAny.extract_string();
        String dir = dirAny.extract_string();
        double result = locatec(tableID,colNum,value,sort,dir);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "locaten" matches locatec except for the third parameter, numval, which is
      // tk_double instead of tk_string. A request for "locaten" must therefore carry a double in
      // that slot to match the TypeCode set here.
      case 20:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNumAny = _orb().create_any();
        colNumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("colNum", colNumAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any numvalAny = _orb().create_any();
        numvalAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("numval", numvalAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any sortAny = _orb().create_any();
        sortAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("sort", sortAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any dirAny = _orb().create_any();
        dirAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("dir", dirAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double colNum = colNumAny.extract_double();
        double numval = numvalAny.extract_double();
        String sort = sortAny.extract_string();
        String dir = dirAny.extract_string();
        // numval is passed as the IDL double it arrived as; no conversion or formatting happens
        // between extraction and this call.
        double result = locaten(tableID,colNum,numval,sort,dir);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "lock": two strings, member then action, with a double result; no tableID is
      // involved.
      case 21:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any memberAny = _orb().create_any();
        memberAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("member", memberAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any actionAny = _orb().create_any();
        actionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("action", actionAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String member = memberAny.extract_string();
        String action = actionAny.extract_string();
        double result = lock(member,action);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "modvar": a double tableID, then five strings (colName, newname, label, form,
      // informat), with a double result. Only the first parameter is numeric; a request must
      // supply exactly these six values in this order.
      case 22:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNameAny = _orb().create_any();
        colNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("colName", colNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any newnameAny = _orb().create_any();
        newnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("newname", newnameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any labelAny = _orb().create_any();
        labelAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("label", labelAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any formAny = _orb().create_any();
        formAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("form", formAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any informatAny = _orb().create_any();
        informatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("informat", informatAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String colName = colNameAny.extract_string();
        String newname = newnameAny.extract_string();
        String label = labelAny.extract_string();
        String form = formAny.extract_string();
        String informat = informatAny.extract_string();
        double result = modvar(tableID,colName,newname,label,form,informat);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "newTable": two strings, tabname and modname, then a double numrows. There is no
      // result, so this branch never calls set_result.
      case 23:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tabnameAny = _orb().create_any();
        tabnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("tabname", tabnameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any modnameAny = _orb().create_any();
        modnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("modname", modnameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any numrowsAny = _orb().create_any();
        numrowsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("numrows", numrowsAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String tabname = tabnameAny.extract_string();
        String modname = modnameAny.extract_string();
        double numrows = numrowsAny.extract_double();
        // The call's outcome is not wrapped in an Any; the branch ends right after it, and the
        // reply carries no return value.
        newTable(tabname,modname,numrows);
        break;
      }

      // Operation "newVar": tableID (double), colName and type (strings), len (double), then
      // label, format and informat (strings), with a double result. The two numeric slots are
      // first and fourth; for newVar(1.0, "c", "N", 8.0, "l", "f", "i"), 8.0 lands in lenAny only
      // because its add_value is the fourth.
      case 24:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNameAny = _orb().create_any();
        colNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("colName", colNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any lenAny = _orb().create_any();
        lenAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("len", lenAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any labelAny = _orb().create_any();
        labelAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("label", labelAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any formatAny = _orb().create_any();
        formatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("format", formatAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any informatAny = _orb().create_any();
        informatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("informat", informatAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String colName = colNameAny.extract_string();
        String type = typeAny.extract_string();
        double len = lenAny.extract_double();
        String label = labelAny.extract_string();
        String format = formatAny.extract_string();
        String informat = informatAny.extract_string();
        double result = newVar(tableID,colName,type,len,label,format,informat);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "note": one double tableID and a double result, the same decoding as initrow and
      // keycount.
      case 25:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double result = note(tableID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "point": tableID and noteID, both doubles, with a double result. This is the
      // same two-double shape as dropnote in case 3.
      case 26:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any noteIDAny = _orb().create_any();
        noteIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("noteID", noteIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double noteID = noteIDAny.extract_double();
        double result = point(tableID,noteID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "putvarn": three doubles (tableID, colNum, numval) and no result, so nothing is
      // passed to set_result after the call.
      case 27:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNumAny = _orb().create_any();
        colNumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("colNum", colNumAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any numvalAny = _orb().create_any();
        numvalAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("numval", numvalAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double colNum = colNumAny.extract_double();
        double numval = numvalAny.extract_double();
        putvarn(tableID,colNum,numval);
        break;
      }

      // Operation "rewind": one double in, one double out.
      case 28:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double result = rewind(tableID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "setkey": a double tableID, the strings keyname, cond and scrolopt, then a
      // double listID, with a double result. This is the first branch that takes both a table id
      // and a list id.
      case 29:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any keynameAny = _orb().create_any();
        keynameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("keyname", keynameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any condAny = _orb().create_any();
        condAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("cond", condAny, org.omg.CORBA.ARG_IN.value);
        // The Any variable is spelled scrolioptAny, while its label and the extracted local are
        // scrolopt. Only its fourth position binds it to the request, so the difference in
        // spelling has no effect on decoding.
        org.omg.CORBA.Any scrolioptAny = _orb().create_any();
        scrolioptAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("scrolopt", scrolioptAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String keyname = keynameAny.extract_string();
        String cond = condAny.extract_string();
        String scrolopt = scrolioptAny.extract_string();
        double listID = listIDAny.extract_double();
        double result = setkey(tableID,keyname,cond,scrolopt,listID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "unlock": one double tableID and a double result. It takes a table id, whereas
      // lock in case 21 takes two strings.
      case 30:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double result = unlock(tableID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "update": one double in and one double out, with the same three request calls as
      // every branch that has a result.
      case 31:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double result = update(tableID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "varfmt": tableID and colNum as doubles, with a string result. The inputs are
      // the same as for getvarf in case 4.
      case 32:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNumAny = _orb().create_any();
        colNumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("colNum", colNumAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double colNum = colNumAny.extract_double();
        String result = varfmt(tableID,colNum);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "varinfmt": the same two doubles in and a string out as varfmt; only the method
      // invoked differs.
      case 33:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNumAny = _orb().create_any();
        colNumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("colNum", colNumAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double colNum = colNumAny.extract_double();
        String result = varinfmt(tableID,colNum);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "varlabel": two doubles in, a string out, the third branch in a row with this
      // exact wire shape.
      case 34:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNumAny = _orb().create_any();
        colNumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("colNum", colNumAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double colNum = colNumAny.extract_double();
        String result = varlabel(tableID,colNum);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "varlevel": a double tableID and a string colName. Its result is a String array,
      // the only branch here whose reply is a string sequence.
      case 35:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNameAny = _orb().create_any();
        colNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("colName", colNameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String colName = colNameAny.extract_string();
        String [] result = varlevel(tableID,colName);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        // StringSeqHelper.insert sets the Any's TypeCode to the string-sequence type and copies
        // the array elements into it for marshalling.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(resultAny,result);
        request.set_result(resultAny);
        break;
      }

      // Operation "varstat": a double tableID and the two strings colName and stat, with a double
      // result.
      case 36:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNameAny = _orb().create_any();
        colNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("colName", colNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any statAny = _orb().create_any();
        statAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("stat", statAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String colName = colNameAny.extract_string();
        String stat = statAny.extract_string();
        double result = varstat(tableID,colName,stat);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "where": a double tableID and a string clause, with a double result. The clause
      // text is passed to where exactly as extracted.
      case 37:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any clauseAny = _orb().create_any();
        clauseAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("clause", clauseAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String clause = clauseAny.extract_string();
        double result = where(tableID,clause);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "clearList" opens a run of list operations keyed by a double listID instead of a
      // tableID. It takes listID and the string recurse, and returns a double.
      case 38:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any recurseAny = _orb().create_any();
        recurseAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("recurse", recurseAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String recurse = recurseAny.extract_string();
        double result = clearList(listID,recurse);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "compareList": two doubles, listid1 and listid2, then a string options, with a
      // double result. For compareList(1.0, 2.0, "o"), the order of add_value decides which id is
      // first.
      case 39:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listid1Any = _orb().create_any();
        listid1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listid1", listid1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any listid2Any = _orb().create_any();
        listid2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listid2", listid2Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any optionsAny = _orb().create_any();
        optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("options", optionsAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listid1 = listid1Any.extract_double();
        double listid2 = listid2Any.extract_double();
        String options = optionsAny.extract_string();
        double result = compareList(listid1,listid2,options);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "copyList": a double listID, a string options in the middle, then a double
      // targetList, with a double result. The string sits between the two doubles, so the
      // TypeCodes alternate double, string, double.
      case 40:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any optionsAny = _orb().create_any();
        optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("options", optionsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any targetListAny = _orb().create_any();
        targetListAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("targetList", targetListAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String options = optionsAny.extract_string();
        double targetList = targetListAny.extract_double();
        double result = copyList(listID,options,targetList);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "delnitem": listID (double), name (string), occurrence and startIndex (doubles),
      // and caseInsensitive (string), with a double result. The case flag travels as a string, not
      // a boolean, and reaches delnitem unchanged.
      case 41:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any caseInsensitiveAny = _orb().create_any();
        caseInsensitiveAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("caseInsensitive", caseInsensitiveAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String name = nameAny.extract_string();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        String caseInsensitive = caseInsensitiveAny.extract_string();
        double result = delnitem(listID,name,occurrence,startIndex,caseInsensitive);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "delitem": two doubles, listID and index, and no result. After the call the
      // branch just breaks.
      case 42:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double index = indexAny.extract_double();
        delitem(listID,index);
        break;
      }

      // Operation "dellist": a double listID and a string recursive, with a double result. This is
      // the same wire shape as clearList in case 38 under a different label.
      case 43:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any recursiveAny = _orb().create_any();
        recursiveAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("recursive", recursiveAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String recursive = recursiveAny.extract_string();
        double result = dellist(listID,recursive);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "envlist": one string, envListType, with a double result.
      case 44:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any envListTypeAny = _orb().create_any();
        envListTypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("envListType", envListTypeAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String envListType = envListTypeAny.extract_string();
        double result = envlist(envListType);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fillist": the strings type and SAS_source first, then the doubles listID and
      // attrListid, with a double result. The two string slots come before the two numeric ones.
      case 45:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any SAS_sourceAny = _orb().create_any();
        SAS_sourceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("SAS_source", SAS_sourceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any attrListidAny = _orb().create_any();
        attrListidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("attrListid", attrListidAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String type = typeAny.extract_string();
        String SAS_source = SAS_sourceAny.extract_string();
        double listID = listIDAny.extract_double();
        double attrListid = attrListidAny.extract_double();
        double result = fillist(type,SAS_source,listID,attrListid);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "getlattr": two doubles, listID and index, with the reply written as a string.
      case 46:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double index = indexAny.extract_double();
        String result = getlattr(listID,index);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "getnitemc": listID (double), name (string), occurrence and startIndex
      // (doubles), then the strings SAS_defaultValue and force, with a string result. The default
      // value is typed tk_string here.
      case 47:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any SAS_defaultValueAny = _orb().create_any();
        SAS_defaultValueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("SAS_defaultValue", SAS_defaultValueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any forceAny = _orb().create_any();
        forceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("force", forceAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String name = nameAny.extract_string();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        String SAS_defaultValue = SAS_defaultValueAny.extract_string();
        String force = forceAny.extract_string();
        String result = getnitemc(listID,name,occurrence,startIndex,SAS_defaultValue,force);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "getnitemn" has the same layout as getnitemc with two differences: the fifth
      // slot, SAS_defaultValue, is tk_double, and the result goes out with insert_double. For
      // getnitemn(1.0, "n", 1.0, 1.0, 0.5, "Y"), 0.5 is extracted as a double.
      case 48:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any SAS_defaultValueAny = _orb().create_any();
        SAS_defaultValueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("SAS_defaultValue", SAS_defaultValueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any forceAny = _orb().create_any();
        forceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("force", forceAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String name = nameAny.extract_string();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        double SAS_defaultValue = SAS_defaultValueAny.extract_double();
        String force = forceAny.extract_string();
        double result = getnitemn(listID,name,occurrence,startIndex,SAS_defaultValue,force);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "getniteml": a wire signature identical to getnitemn's, double SAS_defaultValue
      // included, with a double result; only the method invoked differs.
      case 49:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any SAS_defaultValueAny = _orb().create_any();
        SAS_defaultValueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("SAS_defaultValue", SAS_defaultValueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any forceAny = _orb().create_any();
        forceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("force", forceAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String name = nameAny.extract_string();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        double SAS_defaultValue = SAS_defaultValueAny.extract_double();
        String force = forceAny.extract_string();
        double result = getniteml(listID,name,occurrence,startIndex,SAS_defaultValue,force);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "hasattr": a double listID, a string SAS_attribute and a double index, with a
      // double result.
      case 50:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any SAS_attributeAny = _orb().create_any();
        SAS_attributeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("SAS_attribute", SAS_attributeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String SAS_attribute = SAS_attributeAny.extract_string();
        double index = indexAny.extract_double();
        double result = hasattr(listID,SAS_attribute,index);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "insertc": listID (double), cvalue (string), index (double) and name (string),
      // with no result set. The value comes before the index here, and the name comes last.
      case 51:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any cvalueAny = _orb().create_any();
        cvalueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("cvalue", cvalueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String cvalue = cvalueAny.extract_string();
        double index = indexAny.extract_double();
        String name = nameAny.extract_string();
        // No Any is built after this call, so the reply has no return value.
        insertc(listID,cvalue,index,name);
        break;
      }

      // Operation "insertl": listID, sublistID and index as doubles, then a string name, with no
      // result. The second slot is a list id carried as a double.
      case 52:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any sublistIDAny = _orb().create_any();
        sublistIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("sublistID", sublistIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double sublistID = sublistIDAny.extract_double();
        double index = indexAny.extract_double();
        String name = nameAny.extract_string();
        insertl(listID,sublistID,index,name);
        break;
      }

      // Operation "insertn": the same TypeCodes in the same order as insertl, three doubles then a
      // string, with no result. The two differ only in the label on the second slot and the method
      // called.
      case 53:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nvalueAny = _orb().create_any();
        nvalueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("nvalue", nvalueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double nvalue = nvalueAny.extract_double();
        double index = indexAny.extract_double();
        String name = nameAny.extract_string();
        insertn(listID,nvalue,index,name);
        break;
      }

      // Operation "lvarlevel": a double tableID, a string colName and a double listID, with a
      // double result. It mixes a table id and a list id in one call.
      case 54:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNameAny = _orb().create_any();
        colNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("colName", colNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        String colName = colNameAny.extract_string();
        double listID = listIDAny.extract_double();
        double result = lvarlevel(tableID,colName,listID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "nameitem": two doubles, listID and index, with a string result.
      case 55:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double index = indexAny.extract_double();
        String result = nameitem(listID,index);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "renameitem": listID and index as doubles, then a string newname, with a string
      // result.
      case 56:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any newnameAny = _orb().create_any();
        newnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("newname", newnameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double index = indexAny.extract_double();
        String newname = newnameAny.extract_string();
        String result = renameitem(listID,index,newname);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "nameditem": listID (double), name (string), occurrence and startIndex
      // (doubles), force (string), with a double result. This is getnitemc's order without the
      // default-value slot.
      case 57:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any forceAny = _orb().create_any();
        forceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("force", forceAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String name = nameAny.extract_string();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        String force = forceAny.extract_string();
        double result = nameditem(listID,name,occurrence,startIndex,force);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "popc": two doubles in, a string out.
      case 58:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double index = indexAny.extract_double();
        String result = popc(listID,index);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "popl": the same two doubles as popc, but the reply is written with
      // insert_double.
      case 59:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double index = indexAny.extract_double();
        double result = popl(listID,index);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "popn": a wire signature identical to popl's, two doubles in and a double out.
      case 60:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double index = indexAny.extract_double();
        double result = popn(listID,index);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "putlist": a double listID, a string label and a double indent, with no result.
      case 61:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any labelAny = _orb().create_any();
        labelAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("label", labelAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indentAny = _orb().create_any();
        indentAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("indent", indentAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String label = labelAny.extract_string();
        double indent = indentAny.extract_double();
        putlist(listID,label,indent);
        break;
      }

      // Operation "savelist": the strings type and target, the doubles sourceListId and
      // attrListid, then the string desc, with a double result. The strings are first and last,
      // and the doubles sit in the middle.
      case 62:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any targetAny = _orb().create_any();
        targetAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("target", targetAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any sourceListIdAny = _orb().create_any();
        sourceListIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("sourceListId", sourceListIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any attrListidAny = _orb().create_any();
        attrListidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("attrListid", attrListidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any descAny = _orb().create_any();
        descAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("desc", descAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String type = typeAny.extract_string();
        String target = targetAny.extract_string();
        double sourceListId = sourceListIdAny.extract_double();
        double attrListid = attrListidAny.extract_double();
        String desc = descAny.extract_string();
        double result = savelist(type,target,sourceListId,attrListid,desc);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "searchc": listID (double), cvalue (string), occurrence and startIndex
      // (doubles), then the strings ignoreCase and prefix, with a double result. Six values must
      // arrive in exactly this order.
      case 63:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any cvalueAny = _orb().create_any();
        cvalueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("cvalue", cvalueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any ignoreCaseAny = _orb().create_any();
        ignoreCaseAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("ignoreCase", ignoreCaseAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any prefixAny = _orb().create_any();
        prefixAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("prefix", prefixAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String cvalue = cvalueAny.extract_string();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        String ignoreCase = ignoreCaseAny.extract_string();
        String prefix = prefixAny.extract_string();
        double result = searchc(listID,cvalue,occurrence,startIndex,ignoreCase,prefix);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "searchl": four doubles (listID, sublistID, occurrence, startIndex) and a double
      // result; every slot uses the tk_double TypeCode.
      case 64:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any sublistIDAny = _orb().create_any();
        sublistIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("sublistID", sublistIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double sublistID = sublistIDAny.extract_double();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        double result = searchl(listID,sublistID,occurrence,startIndex);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "searchn": four doubles in the same positions as searchl, with nvalue in the
      // second slot, and a double result.
      case 65:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nvalueAny = _orb().create_any();
        nvalueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("nvalue", nvalueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double nvalue = nvalueAny.extract_double();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        double result = searchn(listID,nvalue,occurrence,startIndex);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "setlattr": a double listID, a string attributes and a double index, with a
      // double result. This mirrors hasattr's shape in case 50.
      case 66:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any attributesAny = _orb().create_any();
        attributesAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("attributes", attributesAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any indexAny = _orb().create_any();
        indexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("index", indexAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String attributes = attributesAny.extract_string();
        double index = indexAny.extract_double();
        double result = setlattr(listID,attributes,index);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "setnitemc": listID (double), cvalue and name (strings), occurrence and
      // startIndex (doubles), force (string), with a double result. The value comes before the
      // name, unlike getnitemc, where the name is second.
      case 67:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any cvalueAny = _orb().create_any();
        cvalueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("cvalue", cvalueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any forceAny = _orb().create_any();
        forceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("force", forceAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String cvalue = cvalueAny.extract_string();
        String name = nameAny.extract_string();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        String force = forceAny.extract_string();
        double result = setnitemc(listID,cvalue,name,occurrence,startIndex,force);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "setniteml": listID and sublistID as doubles, then name (string), occurrence and
      // startIndex (doubles), and force (string), with a double result.
      case 68:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any sublistIDAny = _orb().create_any();
        sublistIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("sublistID", sublistIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any forceAny = _orb().create_any();
        forceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("force", forceAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double sublistID = sublistIDAny.extract_double();
        String name = nameAny.extract_string();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        String force = forceAny.extract_string();
        double result = setniteml(listID,sublistID,name,occurrence,startIndex,force);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "setnitemn": the same TypeCodes as setniteml, with nvalue in the second slot,
      // and a double result.
      case 69:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nvalueAny = _orb().create_any();
        nvalueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("nvalue", nvalueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any occurrenceAny = _orb().create_any();
        occurrenceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("occurrence", occurrenceAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any forceAny = _orb().create_any();
        forceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("force", forceAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        double nvalue = nvalueAny.extract_double();
        String name = nameAny.extract_string();
        double occurrence = occurrenceAny.extract_double();
        double startIndex = startIndexAny.extract_double();
        String force = forceAny.extract_string();
        double result = setnitemn(listID,nvalue,name,occurrence,startIndex,force);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "sortlist": a double listID, a string options, then the doubles startIndex and
      // numItems, with no result set.
      case 70:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any optionsAny = _orb().create_any();
        optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("options", optionsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any startIndexAny = _orb().create_any();
        startIndexAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("startIndex", startIndexAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any numItemsAny = _orb().create_any();
        numItemsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("numItems", numItemsAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        String options = optionsAny.extract_string();
        double startIndex = startIndexAny.extract_double();
        double numItems = numItemsAny.extract_double();
        sortlist(listID,options,startIndex,numItems);
        break;
      }

      // Operation "getListContents": one double listID in, with the reply written as an octet
      // sequence, like icdescribe in case 8.
      case 71:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double listID = listIDAny.extract_double();
        byte [] result = getListContents(listID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(resultAny,result);
        request.set_result(resultAny);
        break;
      }

      // Operation "dcreate": the strings dirName and parentDir, with a string result.
      case 72:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any dirNameAny = _orb().create_any();
        dirNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("dirName", dirNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any parentDirAny = _orb().create_any();
        parentDirAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("parentDir", parentDirAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String dirName = dirNameAny.extract_string();
        String parentDir = parentDirAny.extract_string();
        String result = dcreate(dirName,parentDir);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fappend" begins the file-handle operations keyed by fileid, which is again a
      // double. It takes fileid and the string cc, and returns a double.
      case 73:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any ccAny = _orb().create_any();
        ccAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("cc", ccAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        String cc = ccAny.extract_string();
        double result = fappend(fileid,cc);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fcol": one double fileid and a double result.
      case 74:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        double result = fcol(fileid);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fdelete": one string fileref in, a double out. Here the file is named by a
      // string rather than a numeric fileid.
      case 75:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any filerefAny = _orb().create_any();
        filerefAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("fileref", filerefAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String fileref = filerefAny.extract_string();
        double result = fdelete(fileref);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fileref": one string and a double result. The call below passes the local
      // String fileref to the method fileref; Java keeps method names and variable names apart, so
      // the call still resolves to the operation.
      case 76:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any filerefAny = _orb().create_any();
        filerefAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("fileref", filerefAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String fileref = filerefAny.extract_string();
        double result = fileref(fileref);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "finfo": a double fileid and a string infoItem, with a string result.
      case 77:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any infoItemAny = _orb().create_any();
        infoItemAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("infoItem", infoItemAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        String infoItem = infoItemAny.extract_string();
        String result = finfo(fileid,infoItem);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fnote": one double fileid and a double result.
      case 78:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        double result = fnote(fileid);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "foptname": the doubles fileid and itemnum, with a string result.
      case 79:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any itemnumAny = _orb().create_any();
        itemnumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("itemnum", itemnumAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        double itemnum = itemnumAny.extract_double();
        String result = foptname(fileid,itemnum);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "foptnum": one double fileid and a double result.
      case 80:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        double result = foptnum(fileid);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fpoint": the doubles fileid and noteID, with a double result. This is point's
      // shape from case 26, keyed by fileid.
      case 81:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any noteIDAny = _orb().create_any();
        noteIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("noteID", noteIDAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        double noteID = noteIDAny.extract_double();
        double result = fpoint(fileid,noteID);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fpos": the doubles fileid and colNum, with a double result.
      case 82:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any colNumAny = _orb().create_any();
        colNumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("colNum", colNumAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        double colNum = colNumAny.extract_double();
        double result = fpos(fileid,colNum);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fput": a double fileid, a string value and a double length, with a double
      // result. The length travels separately from the string and is not checked against it here.
      case 83:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any valueAny = _orb().create_any();
        valueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("value", valueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any lengthAny = _orb().create_any();
        lengthAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("length", lengthAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        String value = valueAny.extract_string();
        double length = lengthAny.extract_double();
        double result = fput(fileid,value,length);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "frewind": one double in, one double out.
      case 84:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        double result = frewind(fileid);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "frlen": one double fileid and a double result.
      case 85:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        double result = frlen(fileid);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fsep": a double fileid and a string delimiter, with a double result.
      case 86:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any delimiterAny = _orb().create_any();
        delimiterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("delimiter", delimiterAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        String delimiter = delimiterAny.extract_string();
        double result = fsep(fileid,delimiter);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "fwrite": a double fileid and a string cc, the same wire shape as fappend in
      // case 73, with a double result.
      case 87:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fileidAny = _orb().create_any();
        fileidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fileid", fileidAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any ccAny = _orb().create_any();
        ccAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("cc", ccAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fileid = fileidAny.extract_double();
        String cc = ccAny.extract_string();
        double result = fwrite(fileid,cc);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "pathname": one string fileref in, a string out.
      case 88:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any filerefAny = _orb().create_any();
        filerefAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("fileref", filerefAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String fileref = filerefAny.extract_string();
        String result = pathname(fileref);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "createScl": the three strings entryName, sclEntry and desc, then a double
      // proxy, with a double result.
      case 89:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any entryNameAny = _orb().create_any();
        entryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("entryName", entryNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any sclEntryAny = _orb().create_any();
        sclEntryAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("sclEntry", sclEntryAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any descAny = _orb().create_any();
        descAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("desc", descAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any proxyAny = _orb().create_any();
        proxyAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("proxy", proxyAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String entryName = entryNameAny.extract_string();
        String sclEntry = sclEntryAny.extract_string();
        String desc = descAny.extract_string();
        double proxy = proxyAny.extract_double();
        double result = createScl(entryName,sclEntry,desc,proxy);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "sysmsg" takes no parameters, yet an empty NVList is still handed to
      // request.arguments before set_result, so the call order stays the same as in the other
      // branches.
      case 90:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        request.arguments(params);
        String result = sysmsg();
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "sysrc": no parameters and a double result, decoded like sysmsg apart from
      // insert_double.
      case 91:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        request.arguments(params);
        double result = sysrc();
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "format": two strings, format and type, with a double result. The call below
      // passes the local String format to the method format; the two names live in separate Java
      // namespaces.
      case 92:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any formatAny = _orb().create_any();
        formatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("format", formatAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String format = formatAny.extract_string();
        String type = typeAny.extract_string();
        double result = format(format,type);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "informat": the same two-string shape as format, with informat passed both as
      // the method name and as the first argument's variable.
      case 93:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any informatAny = _orb().create_any();
        informatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("informat", informatAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String informat = informatAny.extract_string();
        String type = typeAny.extract_string();
        double result = informat(informat,type);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "inputc": two strings, input and charInformat, with a string result.
      case 94:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any inputAny = _orb().create_any();
        inputAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("input", inputAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any charInformatAny = _orb().create_any();
        charInformatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("charInformat", charInformatAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String input = inputAny.extract_string();
        String charInformat = charInformatAny.extract_string();
        String result = inputc(input,charInformat);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "inputn": two strings, input and numInformat, with a double result.
      case 95:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any inputAny = _orb().create_any();
        inputAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("input", inputAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any numInformatAny = _orb().create_any();
        numInformatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("numInformat", numInformatAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String input = inputAny.extract_string();
        String numInformat = numInformatAny.extract_string();
        double result = inputn(input,numInformat);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "putc": two strings, cvalue and format, with a string result.
      case 96:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any cvalueAny = _orb().create_any();
        cvalueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("cvalue", cvalueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any formatAny = _orb().create_any();
        formatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("format", formatAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String cvalue = cvalueAny.extract_string();
        String format = formatAny.extract_string();
        String result = putc(cvalue,format);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "putn": a double nvalue and a string format, with the reply written as a string.
      // For putn(12.5, "f"), 12.5 is extracted as a double before the call.
      case 97:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any nvalueAny = _orb().create_any();
        nvalueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("nvalue", nvalueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any formatAny = _orb().create_any();
        formatAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("format", formatAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double nvalue = nvalueAny.extract_double();
        String format = formatAny.extract_string();
        String result = putn(nvalue,format);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "copy": three strings (oldName, newname, type) and a double result.
      case 98:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any oldNameAny = _orb().create_any();
        oldNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("oldName", oldNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any newnameAny = _orb().create_any();
        newnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("newname", newnameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String oldName = oldNameAny.extract_string();
        String newname = newnameAny.extract_string();
        String type = typeAny.extract_string();
        double result = copy(oldName,newname,type);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "delete": the strings name, type and password, then a double gen, with a double
      // result. The password is extracted and passed through like any other string here.
      case 99:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any passwordAny = _orb().create_any();
        passwordAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("password", passwordAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any genAny = _orb().create_any();
        genAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("gen", genAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String name = nameAny.extract_string();
        String type = typeAny.extract_string();
        String password = passwordAny.extract_string();
        double gen = genAny.extract_double();
        double result = delete(name,type,password,gen);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "describe": a string sourceName, a double listID and a string type, with a
      // double result.
      case 100:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any sourceNameAny = _orb().create_any();
        sourceNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("sourceName", sourceNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any listIDAny = _orb().create_any();
        listIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("listID", listIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String sourceName = sourceNameAny.extract_string();
        double listID = listIDAny.extract_double();
        String type = typeAny.extract_string();
        double result = describe(sourceName,listID,type);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "put": one string text and no result, so the branch ends right after the call.
      case 101:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any textAny = _orb().create_any();
        textAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("text", textAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String text = textAny.extract_string();
        put(text);
        break;
      }

      // Operation "rename": the strings oldName, newname, type and desc, then a double gen, then a
      // string password, with a double result. Here gen comes before password, whereas delete in
      // case 99 puts password before gen.
      case 102:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any oldNameAny = _orb().create_any();
        oldNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("oldName", oldNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any newnameAny = _orb().create_any();
        newnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("newname", newnameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any descAny = _orb().create_any();
        descAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("desc", descAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any genAny = _orb().create_any();
        genAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("gen", genAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any passwordAny = _orb().create_any();
        passwordAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("password", passwordAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String oldName = oldNameAny.extract_string();
        String newname = newnameAny.extract_string();
        String type = typeAny.extract_string();
        String desc = descAny.extract_string();
        double gen = genAny.extract_double();
        String password = passwordAny.extract_string();
        double result = rename(oldName,newname,type,desc,gen,password);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "sasname": one string name and a double result.
      case 103:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any nameAny = _orb().create_any();
        nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String name = nameAny.extract_string();
        double result = sasname(name);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "SAS_term" is the only branch with neither parameters nor a result. An empty
      // NVList is still passed to request.arguments before the call.
      case 104:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        request.arguments(params);
        SAS_term();
        break;
      }

      // Operation "APPLY" is the first branch with a sequence in-parameter: a double N1, a string
      // C1, then N2 as an octet sequence, with a double result.
      case 105:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        // A sequence slot cannot use get_primitive_tc, so its TypeCode comes from
        // OctetSeqHelper.type(), which tells the ORB to unmarshal N2 as a byte sequence.
        N2Any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        String C1 = C1Any.extract_string();
        // OctetSeqHelper.extract reads the byte array out of the filled Any. Like extract_double,
        // it can only run after request.arguments has filled the Any.
        byte [] N2 = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(N2Any);
        double result = APPLY(N1,C1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "APPLYINT" has APPLY's layout, except that N2 is tk_double instead of an octet
      // sequence. Its result is also a double.
      case 106:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        String C1 = C1Any.extract_string();
        double N2 = N2Any.extract_double();
        double result = APPLYINT(N1,C1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "ATTRC": a double N1 and a string C1, with a string result.
      case 107:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        String C1 = C1Any.extract_string();
        String result = ATTRC(N1,C1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "ATTRN": the same inputs as ATTRC, with the reply written by insert_double.
      case 108:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        String C1 = C1Any.extract_string();
        double result = ATTRN(N1,C1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "CATNAME": the strings catname, action and catlist, then infolist as an octet
      // sequence, with a double result. The sequence slot is typed and read through
      // OctetSeqHelper, as in APPLY.
      case 109:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any catnameAny = _orb().create_any();
        catnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("catname", catnameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any actionAny = _orb().create_any();
        actionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("action", actionAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any catlistAny = _orb().create_any();
        catlistAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("catlist", catlistAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any infolistAny = _orb().create_any();
        infolistAny.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("infolist", infolistAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String catname = catnameAny.extract_string();
        String action = actionAny.extract_string();
        String catlist = catlistAny.extract_string();
        byte [] infolist = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(infolistAny);
        double result = CATNAME(catname,action,catlist,infolist);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "CEXIST": one string, SAS_entry, and a double result.
      case 110:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any SAS_entryAny = _orb().create_any();
        SAS_entryAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("SAS_entry", SAS_entryAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String SAS_entry = SAS_entryAny.extract_string();
        double result = CEXIST(SAS_entry);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "CLOSE": one double N1 and a double result. Only the upper-case key is
      // registered, so "close" fails the lookup at the top of invoke.
      case 111:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double result = CLOSE(N1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "COMAMID": one string, options, in and a string out.
      case 112:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any optionsAny = _orb().create_any();
        optionsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("options", optionsAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String options = optionsAny.extract_string();
        String result = COMAMID(options);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "CUPDATABLE": one string, SAS_entry, and a double result, the same shape as
      // CEXIST.
      case 113:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any SAS_entryAny = _orb().create_any();
        SAS_entryAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("SAS_entry", SAS_entryAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String SAS_entry = SAS_entryAny.extract_string();
        double result = CUPDATABLE(SAS_entry);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "DATE": no parameters, a double result and an empty NVList, the same pattern as
      // sysrc.
      case 114:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        request.arguments(params);
        double result = DATE();
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "DCLOSE" starts a group keyed by a double dirId; it takes that one value and
      // returns a double.
      case 115:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any dirIdAny = _orb().create_any();
        dirIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("dirId", dirIdAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double dirId = dirIdAny.extract_double();
        double result = DCLOSE(dirId);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "DINFO": a double dirId and a string infoItem, with a string result, like finfo
      // in case 77 but keyed by a directory id.
      case 116:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any dirIdAny = _orb().create_any();
        dirIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("dirId", dirIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any infoItemAny = _orb().create_any();
        infoItemAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("infoItem", infoItemAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double dirId = dirIdAny.extract_double();
        String infoItem = infoItemAny.extract_string();
        String result = DINFO(dirId,infoItem);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "DNUM": one double dirId and a double result.
      case 117:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any dirIdAny = _orb().create_any();
        dirIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("dirId", dirIdAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double dirId = dirIdAny.extract_double();
        double result = DNUM(dirId);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "DOPTNAME": the doubles dirId and attr, with a string result.
      case 118:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any dirIdAny = _orb().create_any();
        dirIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("dirId", dirIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any attrAny = _orb().create_any();
        attrAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("attr", attrAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double dirId = dirIdAny.extract_double();
        double attr = attrAny.extract_double();
        String result = DOPTNAME(dirId,attr);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "DOPTNUM": one double dirId and a double result.
      case 119:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any dirIdAny = _orb().create_any();
        dirIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("dirId", dirIdAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double dirId = dirIdAny.extract_double();
        double result = DOPTNUM(dirId);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "DREAD": the doubles dirId and memNum, with a string result.
      case 120:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any dirIdAny = _orb().create_any();
        dirIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("dirId", dirIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any memNumAny = _orb().create_any();
        memNumAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("memNum", memNumAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double dirId = dirIdAny.extract_double();
        double memNum = memNumAny.extract_double();
        String result = DREAD(dirId,memNum);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "DSID": two strings, C1 and C2, and a double result.
      case 121:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C2Any = _orb().create_any();
        C2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C2", C2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String C1 = C1Any.extract_string();
        String C2 = C2Any.extract_string();
        double result = DSID(C1,C2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "DSNAME": one double N1 in, a string out.
      case 122:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        String result = DSNAME(N1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "EXIST": two strings, member and type, and a double result.
      case 123:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any memberAny = _orb().create_any();
        memberAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("member", memberAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any typeAny = _orb().create_any();
        typeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("type", typeAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String member = memberAny.extract_string();
        String type = typeAny.extract_string();
        double result = EXIST(member,type);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FCLOSE": one double N1 and a double result, decoded like CLOSE.
      case 124:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double result = FCLOSE(N1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FETCH": one double N1 and a double result.
      case 125:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double result = FETCH(N1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FETCHOBS": two doubles, N1 and N2, and a double result.
      case 126:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double N2 = N2Any.extract_double();
        double result = FETCHOBS(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FGET": one double N1 in, a string out.
      case 127:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        String result = FGET(N1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FILENAME": two strings, C1 and C2, and a double result.
      case 128:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C2Any = _orb().create_any();
        C2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C2", C2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String C1 = C1Any.extract_string();
        String C2 = C2Any.extract_string();
        double result = FILENAME(C1,C2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FOPEN": two strings, C1 and C2, and a double result; its wire shape is
      // identical to FILENAME's.
      case 129:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C2Any = _orb().create_any();
        C2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C2", C2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String C1 = C1Any.extract_string();
        String C2 = C2Any.extract_string();
        double result = FOPEN(C1,C2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FREAD": one double N1 and a double result.
      case 130:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double result = FREAD(N1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "GETENTRYDESCRIPTION": one string, SAS_entry, and a string result.
      case 131:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any SAS_entryAny = _orb().create_any();
        SAS_entryAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("SAS_entry", SAS_entryAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String SAS_entry = SAS_entryAny.extract_string();
        String result = GETENTRYDESCRIPTION(SAS_entry);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "GETITEMC": N1 as an octet sequence, then a double N2, with a string result.
      // This is the first branch whose first parameter is a sequence rather than a scalar.
      case 132:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        byte [] N1 = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(N1Any);
        double N2 = N2Any.extract_double();
        String result = GETITEMC(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "GETITEML" is the only branch that both takes and returns an octet sequence: N1
      // as bytes, a double N2, and a byte array reply.
      case 133:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        byte [] N1 = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(N1Any);
        double N2 = N2Any.extract_double();
        byte [] result = GETITEML(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        // The reply goes through OctetSeqHelper.insert because a byte array has no primitive
        // insert method on Any.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(resultAny,result);
        request.set_result(resultAny);
        break;
      }

      // Operation "GETITEMN": an octet-sequence N1 and a double N2, with a double result. The
      // inputs are the same as GETITEMC's and GETITEML's.
      case 134:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        byte [] N1 = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(N1Any);
        double N2 = N2Any.extract_double();
        double result = GETITEMN(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "GETVARC": two doubles, N1 and N2, and a string result.
      case 135:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double N2 = N2Any.extract_double();
        String result = GETVARC(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "GETVARN": the same two doubles as GETVARC, with insert_double for the reply.
      case 136:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double N2 = N2Any.extract_double();
        double result = GETVARN(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "ITEMTYPE": two doubles in, a string out.
      case 137:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double N2 = N2Any.extract_double();
        String result = ITEMTYPE(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "LISTLEN": a single octet-sequence N1 and a double result.
      case 138:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        byte [] N1 = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(N1Any);
        double result = LISTLEN(N1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "MAKELIST": no parameters and a double result; the empty NVList is still
      // consumed before set_result.
      case 139:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        request.arguments(params);
        double result = MAKELIST();
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "NEWOBJ": one string C1 and a double result.
      case 140:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String C1 = C1Any.extract_string();
        double result = NEWOBJ(C1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "OPEN": two strings, C1 and C2, and a double result.
      case 141:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C2Any = _orb().create_any();
        C2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C2", C2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String C1 = C1Any.extract_string();
        String C2 = C2Any.extract_string();
        double result = OPEN(C1,C2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "SETITEMC": an octet-sequence N1, a string C1 and a double N2, with no result
      // set after the call.
      case 142:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        byte [] N1 = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(N1Any);
        String C1 = C1Any.extract_string();
        double N2 = N2Any.extract_double();
        SETITEMC(N1,C1,N2);
        break;
      }

      // Operation "SETITEML" is the only branch with two sequence parameters: N1 and N2 are both
      // octet sequences, N3 is a double, and there is no result.
      case 143:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N3Any = _orb().create_any();
        N3Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N3", N3Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        // Each sequence Any is extracted with its own OctetSeqHelper.extract call, so N1 and N2
        // are separate arrays taken from separate slots.
        byte [] N1 = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(N1Any);
        byte [] N2 = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(N2Any);
        double N3 = N3Any.extract_double();
        SETITEML(N1,N2,N3);
        break;
      }

      // Operation "SETITEMN": an octet-sequence N1 and the doubles N2 and N3, with no result.
      case 144:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N3Any = _orb().create_any();
        N3Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N3", N3Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        byte [] N1 = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(N1Any);
        double N2 = N2Any.extract_double();
        double N3 = N3Any.extract_double();
        SETITEMN(N1,N2,N3);
        break;
      }

      // Operation "SUBCONT": one string C1 and no result.
      case 145:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String C1 = C1Any.extract_string();
        SUBCONT(C1);
        break;
      }

      // Operation "SUBIMM": the same single-string, no-result shape as SUBCONT.
      case 146:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String C1 = C1Any.extract_string();
        SUBIMM(C1);
        break;
      }

      // Operation "SUBMIT": one string C1 and no result, the third branch in a row with this
      // shape.
      case 147:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String C1 = C1Any.extract_string();
        SUBMIT(C1);
        break;
      }

      // Operation "TIME": no parameters and a double result, decoded exactly like DATE.
      case 148:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        request.arguments(params);
        double result = TIME();
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "VARLEN": two doubles in, a double out.
      case 149:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double N2 = N2Any.extract_double();
        double result = VARLEN(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "VARNAME": two doubles, N1 and N2, and a string result.
      case 150:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double N2 = N2Any.extract_double();
        String result = VARNAME(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "VARNUM": a double N1 and a string C1, with a double result.
      case 151:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any C1Any = _orb().create_any();
        C1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("C1", C1Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        String C1 = C1Any.extract_string();
        double result = VARNUM(N1,C1);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "VARTYPE": two doubles in, a string out, the same wire shape as VARNAME.
      case 152:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any N1Any = _orb().create_any();
        N1Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N1", N1Any, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any N2Any = _orb().create_any();
        N2Any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("N2", N2Any, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double N1 = N1Any.extract_double();
        double N2 = N2Any.extract_double();
        String result = VARTYPE(N1,N2);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FILEEXIST": one string filename and a double result.
      case 153:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any filenameAny = _orb().create_any();
        filenameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("filename", filenameAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String filename = filenameAny.extract_string();
        double result = FILEEXIST(filename);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FEXIST": one string fileref and a double result, the same shape as FILEEXIST
      // under a different label.
      case 154:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any filerefAny = _orb().create_any();
        filerefAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("fileref", filerefAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String fileref = filerefAny.extract_string();
        double result = FEXIST(fileref);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "SEARCH": one string catnam and a double result.
      case 155:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any catnamAny = _orb().create_any();
        catnamAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("catnam", catnamAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String catnam = catnamAny.extract_string();
        double result = SEARCH(catnam);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "SEARCHPATH": a string ntryname and a double retdescb, with a string result.
      case 156:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any ntrynameAny = _orb().create_any();
        ntrynameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("ntryname", ntrynameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any retdescbAny = _orb().create_any();
        retdescbAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("retdescb", retdescbAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String ntryname = ntrynameAny.extract_string();
        double retdescb = retdescbAny.extract_double();
        String result = SEARCHPATH(ntryname,retdescb);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "SYSTEM": one string command and a double result. The command text is passed to
      // SYSTEM exactly as extracted.
      case 157:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any commandAny = _orb().create_any();
        commandAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("command", commandAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String command = commandAny.extract_string();
        double result = SYSTEM(command);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "MOPEN": a double dirId, a string memName, then the doubles openMode, recLen and
      // recFmt, with a double result. Only the second of the five slots is a string.
      case 158:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any dirIdAny = _orb().create_any();
        dirIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("dirId", dirIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any memNameAny = _orb().create_any();
        memNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("memName", memNameAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any openModeAny = _orb().create_any();
        openModeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("openMode", openModeAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any recLenAny = _orb().create_any();
        recLenAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("recLen", recLenAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any recFmtAny = _orb().create_any();
        recFmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("recFmt", recFmtAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double dirId = dirIdAny.extract_double();
        String memName = memNameAny.extract_string();
        double openMode = openModeAny.extract_double();
        double recLen = recLenAny.extract_double();
        double recFmt = recFmtAny.extract_double();
        double result = MOPEN(dirId,memName,openMode,recLen,recFmt);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "SYMGET": one string macroVar in, a string out.
      case 159:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any macroVarAny = _orb().create_any();
        macroVarAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("macroVar", macroVarAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String macroVar = macroVarAny.extract_string();
        String result = SYMGET(macroVar);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "SYMGETN": one string macroVar and a double result.
      case 160:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any macroVarAny = _orb().create_any();
        macroVarAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("macroVar", macroVarAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String macroVar = macroVarAny.extract_string();
        double result = SYMGETN(macroVar);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "SYMPUT": two strings, macroVar and strVal, and no result.
      case 161:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any macroVarAny = _orb().create_any();
        macroVarAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("macroVar", macroVarAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any strValAny = _orb().create_any();
        strValAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("strVal", strValAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String macroVar = macroVarAny.extract_string();
        String strVal = strValAny.extract_string();
        SYMPUT(macroVar,strVal);
        break;
      }

      // Operation "SYMPUTN": a string macroVar and a double val, with no result. The value slot is
      // tk_double here, while SYMPUT's is a string.
      case 162:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any macroVarAny = _orb().create_any();
        macroVarAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("macroVar", macroVarAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any valAny = _orb().create_any();
        valAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("val", valAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String macroVar = macroVarAny.extract_string();
        double val = valAny.extract_double();
        SYMPUTN(macroVar,val);
        break;
      }

      // Operation "INSTANCE": two doubles, classId and arg, and a double result.
      case 163:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any classIdAny = _orb().create_any();
        classIdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("classId", classIdAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any argAny = _orb().create_any();
        argAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("arg", argAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double classId = classIdAny.extract_double();
        double arg = argAny.extract_double();
        double result = INSTANCE(classId,arg);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "LOADCLASS": one string classNam and a double result.
      case 164:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any classNamAny = _orb().create_any();
        classNamAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("classNam", classNamAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String classNam = classNamAny.extract_string();
        double result = LOADCLASS(classNam);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "LOADRES": one string resNam and a double result.
      case 165:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any resNamAny = _orb().create_any();
        resNamAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("resNam", resNamAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String resNam = resNamAny.extract_string();
        double result = LOADRES(resNam);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "OPTGETC": one string option in, a string out.
      case 166:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any optionAny = _orb().create_any();
        optionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("option", optionAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String option = optionAny.extract_string();
        String result = OPTGETC(option);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_string(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "OPTGETN": one string option and a double result.
      case 167:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any optionAny = _orb().create_any();
        optionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("option", optionAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String option = optionAny.extract_string();
        double result = OPTGETN(option);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "OPTSETC": two strings, option and valueStr, and no result.
      case 168:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any optionAny = _orb().create_any();
        optionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("option", optionAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any valueStrAny = _orb().create_any();
        valueStrAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("valueStr", valueStrAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String option = optionAny.extract_string();
        String valueStr = valueStrAny.extract_string();
        OPTSETC(option,valueStr);
        break;
      }

      // Operation "OPTSETN": two strings, option and value, and no result. Its value slot is typed
      // tk_string, unlike SYMPUTN's, which is tk_double.
      case 169:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any optionAny = _orb().create_any();
        optionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("option", optionAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any valueAny = _orb().create_any();
        valueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("value", valueAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String option = optionAny.extract_string();
        String value = valueAny.extract_string();
        OPTSETN(option,value);
        break;
      }

      // Operation "PUTVARC": the doubles tableID and column, then a string value, with no result.
      case 170:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any tableIDAny = _orb().create_any();
        tableIDAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("tableID", tableIDAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any columnAny = _orb().create_any();
        columnAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("column", columnAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any valueAny = _orb().create_any();
        valueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("value", valueAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double tableID = tableIDAny.extract_double();
        double column = columnAny.extract_double();
        String value = valueAny.extract_string();
        PUTVARC(tableID,column,value);
        break;
      }

      // Operation "DOPEN": one string fileref and a double result.
      case 171:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any filerefAny = _orb().create_any();
        filerefAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        params.add_value("fileref", filerefAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        String fileref = filerefAny.extract_string();
        double result = DOPEN(fileref);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        resultAny.insert_double(result);
        request.set_result(resultAny);
        break;
      }

      // Operation "FRLIST", the last branch: a double fid in and a byte array reply written
      // through OctetSeqHelper, like getListContents in case 71.
      case 172:
      {
        org.omg.CORBA.NVList params = _orb().create_list(0);
        org.omg.CORBA.Any fidAny = _orb().create_any();
        fidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        params.add_value("fid", fidAny, org.omg.CORBA.ARG_IN.value);
        request.arguments(params);
        double fid = fidAny.extract_double();
        byte [] result = FRLIST(fid);
        org.omg.CORBA.Any resultAny = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(resultAny,result);
        request.set_result(resultAny);
        break;
      }
    }
  }

  /**
   * Holds exactly one repository id, taken from SclfuncsInterfaceHelper.id() when the class loads.
   * _all_interfaces returns this array for every object.
   */
  static private String[] ids = {com.ralnoro.sasserver.sclfuncs.corba.sclfuncs.SclfuncsInterfaceHelper.id()};

  // Maps each operation name to the case number dispatched in invoke
  static private java.util.Hashtable methodTable = new java.util.Hashtable();
  static {
    // Each key must be spelled exactly as the operation name arrives in the request, and each
    // value must equal the case label that decodes that operation. Renumbering one side without
    // the other sends calls to the wrong parameter list.
    methodTable.put("append", new java.lang.Integer(0));
    methodTable.put("curobs", new java.lang.Integer(1));
    methodTable.put("delobs", new java.lang.Integer(2));
    methodTable.put("dropnote", new java.lang.Integer(3));
    methodTable.put("getvarf", new java.lang.Integer(4));
    methodTable.put("ivarlist", new java.lang.Integer(5));
    methodTable.put("iccreate", new java.lang.Integer(6));
    methodTable.put("icdelete", new java.lang.Integer(7));
    methodTable.put("icdescribe", new java.lang.Integer(8));
    methodTable.put("icreate", new java.lang.Integer(9));
    methodTable.put("ictype", new java.lang.Integer(10));
    methodTable.put("icvalue", new java.lang.Integer(11));
    methodTable.put("idelete", new java.lang.Integer(12));
    methodTable.put("initrow", new java.lang.Integer(13));
    methodTable.put("ioption", new java.lang.Integer(14));
    methodTable.put("isindex", new java.lang.Integer(15));
    methodTable.put("keycount", new java.lang.Integer(16));
    methodTable.put("libname", new java.lang.Integer(17));
    methodTable.put("libref", new java.lang.Integer(18));
    methodTable.put("locatec", new java.lang.Integer(19));
    methodTable.put("locaten", new java.lang.Integer(20));
    methodTable.put("lock", new java.lang.Integer(21));
    methodTable.put("modvar", new java.lang.Integer(22));
    // "newTable" maps to case 23, the first branch that sets no result.
    methodTable.put("newTable", new java.lang.Integer(23));
    methodTable.put("newVar", new java.lang.Integer(24));
    methodTable.put("note", new java.lang.Integer(25));
    methodTable.put("point", new java.lang.Integer(26));
    methodTable.put("putvarn", new java.lang.Integer(27));
    methodTable.put("rewind", new java.lang.Integer(28));
    methodTable.put("setkey", new java.lang.Integer(29));
    methodTable.put("unlock", new java.lang.Integer(30));
    methodTable.put("update", new java.lang.Integer(31));
    methodTable.put("varfmt", new java.lang.Integer(32));
    methodTable.put("varinfmt", new java.lang.Integer(33));
    methodTable.put("varlabel", new java.lang.Integer(34));
    methodTable.put("varlevel", new java.lang.Integer(35));
    methodTable.put("varstat", new java.lang.Integer(36));
    methodTable.put("where", new java.lang.Integer(37));
    // From here on the keys name the list operations, whose branches take a double listID.
    methodTable.put("clearList", new java.lang.Integer(38));
    methodTable.put("compareList", new java.lang.Integer(39));
    methodTable.put("copyList", new java.lang.Integer(40));
    methodTable.put("delnitem", new java.lang.Integer(41));
    methodTable.put("delitem", new java.lang.Integer(42));
    methodTable.put("dellist", new java.lang.Integer(43));
    methodTable.put("envlist", new java.lang.Integer(44));
    methodTable.put("fillist", new java.lang.Integer(45));
    methodTable.put("getlattr", new java.lang.Integer(46));
    methodTable.put("getnitemc", new java.lang.Integer(47));
    methodTable.put("getnitemn", new java.lang.Integer(48));
    methodTable.put("getniteml", new java.lang.Integer(49));
    methodTable.put("hasattr", new java.lang.Integer(50));
    methodTable.put("insertc", new java.lang.Integer(51));
    methodTable.put("insertl", new java.lang.Integer(52));
    methodTable.put("insertn", new java.lang.Integer(53));
    methodTable.put("lvarlevel", new java.lang.Integer(54));
    methodTable.put("nameitem", new java.lang.Integer(55));
    methodTable.put("renameitem", new java.lang.Integer(56));
    methodTable.put("nameditem", new java.lang.Integer(57));
    methodTable.put("popc", new java.lang.Integer(58));
    methodTable.put("popl", new java.lang.Integer(59));
    methodTable.put("popn", new java.lang.Integer(60));
    methodTable.put("putlist", new java.lang.Integer(61));
    methodTable.put("savelist", new java.lang.Integer(62));
    methodTable.put("searchc", new java.lang.Integer(63));
    methodTable.put("searchl", new java.lang.Integer(64));
    methodTable.put("searchn", new java.lang.Integer(65));
    methodTable.put("setlattr", new java.lang.Integer(66));
    methodTable.put("setnitemc", new java.lang.Integer(67));
    methodTable.put("setniteml", new java.lang.Integer(68));
    methodTable.put("setnitemn", new java.lang.Integer(69));
    methodTable.put("sortlist", new java.lang.Integer(70));
    methodTable.put("getListContents", new java.lang.Integer(71));
    // Keys from "dcreate" onward lead into the directory and file-handle branches that take a
    // double fileid.
    methodTable.put("dcreate", new java.lang.Integer(72));
    methodTable.put("fappend", new java.lang.Integer(73));
    methodTable.put("fcol", new java.lang.Integer(74));
    methodTable.put("fdelete", new java.lang.Integer(75));
    methodTable.put("fileref", new java.lang.Integer(76));
    methodTable.put("finfo", new java.lang.Integer(77));
    methodTable.put("fnote", new java.lang.Integer(78));
    methodTable.put("foptname", new java.lang.Integer(79));
    methodTable.put("foptnum", new java.lang.Integer(80));
    methodTable.put("fpoint", new java.lang.Integer(81));
    methodTable.put("fpos", new java.lang.Integer(82));
    methodTable.put("fput", new java.lang.Integer(83));
    methodTable.put("frewind", new java.lang.Integer(84));
    methodTable.put("frlen", new java.lang.Integer(85));
    methodTable.put("fsep", new java.lang.Integer(86));
    methodTable.put("fwrite", new java.lang.Integer(87));
    methodTable.put("pathname", new java.lang.Integer(88));
    methodTable.put("createScl", new java.lang.Integer(89));
    methodTable.put("sysmsg", new java.lang.Integer(90));
    methodTable.put("sysrc", new java.lang.Integer(91));
    methodTable.put("format", new java.lang.Integer(92));
    methodTable.put("informat", new java.lang.Integer(93));
    methodTable.put("inputc", new java.lang.Integer(94));
    methodTable.put("inputn", new java.lang.Integer(95));
    methodTable.put("putc", new java.lang.Integer(96));
    methodTable.put("putn", new java.lang.Integer(97));
    methodTable.put("copy", new java.lang.Integer(98));
    methodTable.put("delete", new java.lang.Integer(99));
    methodTable.put("describe", new java.lang.Integer(100));
    methodTable.put("put", new java.lang.Integer(101));
    methodTable.put("rename", new java.lang.Integer(102));
    methodTable.put("sasname", new java.lang.Integer(103));
    // "SAS_term" maps to case 104, the only branch with neither parameters nor a result.
    methodTable.put("SAS_term", new java.lang.Integer(104));
    // From here the keys are upper case. Lookups are case-sensitive, so these operations are found
    // only when requested in capitals.
    methodTable.put("APPLY", new java.lang.Integer(105));
    methodTable.put("APPLYINT", new java.lang.Integer(106));
    methodTable.put("ATTRC", new java.lang.Integer(107));
    methodTable.put("ATTRN", new java.lang.Integer(108));
    methodTable.put("CATNAME", new java.lang.Integer(109));
    methodTable.put("CEXIST", new java.lang.Integer(110));
    methodTable.put("CLOSE", new java.lang.Integer(111));
    methodTable.put("COMAMID", new java.lang.Integer(112));
    methodTable.put("CUPDATABLE", new java.lang.Integer(113));
    methodTable.put("DATE", new java.lang.Integer(114));
    methodTable.put("DCLOSE", new java.lang.Integer(115));
    methodTable.put("DINFO", new java.lang.Integer(116));
    methodTable.put("DNUM", new java.lang.Integer(117));
    methodTable.put("DOPTNAME", new java.lang.Integer(118));
    methodTable.put("DOPTNUM", new java.lang.Integer(119));
    methodTable.put("DREAD", new java.lang.Integer(120));
    methodTable.put("DSID", new java.lang.Integer(121));
    methodTable.put("DSNAME", new java.lang.Integer(122));
    methodTable.put("EXIST", new java.lang.Integer(123));
    methodTable.put("FCLOSE", new java.lang.Integer(124));
    methodTable.put("FETCH", new java.lang.Integer(125));
    methodTable.put("FETCHOBS", new java.lang.Integer(126));
    methodTable.put("FGET", new java.lang.Integer(127));
    methodTable.put("FILENAME", new java.lang.Integer(128));
    methodTable.put("FOPEN", new java.lang.Integer(129));
    methodTable.put("FREAD", new java.lang.Integer(130));
    methodTable.put("GETENTRYDESCRIPTION", new java.lang.Integer(131));
    methodTable.put("GETITEMC", new java.lang.Integer(132));
    methodTable.put("GETITEML", new java.lang.Integer(133));
    methodTable.put("GETITEMN", new java.lang.Integer(134));
    methodTable.put("GETVARC", new java.lang.Integer(135));
    methodTable.put("GETVARN", new java.lang.Integer(136));
    methodTable.put("ITEMTYPE", new java.lang.Integer(137));
    methodTable.put("LISTLEN", new java.lang.Integer(138));
    methodTable.put("MAKELIST", new java.lang.Integer(139));
    methodTable.put("NEWOBJ", new java.lang.Integer(140));
    methodTable.put("OPEN", new java.lang.Integer(141));
    methodTable.put("SETITEMC", new java.lang.Integer(142));
    methodTable.put("SETITEML", new java.lang.Integer(143));
    methodTable.put("SETITEMN", new java.lang.Integer(144));
    methodTable.put("SUBCONT", new java.lang.Integer(145));
    methodTable.put("SUBIMM", new java.lang.Integer(146));
    methodTable.put("SUBMIT", new java.lang.Integer(147));
    methodTable.put("TIME", new java.lang.Integer(148));
    methodTable.put("VARLEN", new java.lang.Integer(149));
    methodTable.put("VARNAME", new java.lang.Integer(150));
    methodTable.put("VARNUM", new java.lang.Integer(151));
    methodTable.put("VARTYPE", new java.lang.Integer(152));
    methodTable.put("FILEEXIST", new java.lang.Integer(153));
    methodTable.put("FEXIST", new java.lang.Integer(154));
    methodTable.put("SEARCH", new java.lang.Integer(155));
    methodTable.put("SEARCHPATH", new java.lang.Integer(156));
    methodTable.put("SYSTEM", new java.lang.Integer(157));
    methodTable.put("MOPEN", new java.lang.Integer(158));
    methodTable.put("SYMGET", new java.lang.Integer(159));
    methodTable.put("SYMGETN", new java.lang.Integer(160));
    methodTable.put("SYMPUT", new java.lang.Integer(161));
    methodTable.put("SYMPUTN", new java.lang.Integer(162));
    methodTable.put("INSTANCE", new java.lang.Integer(163));
    methodTable.put("LOADCLASS", new java.lang.Integer(164));
    methodTable.put("LOADRES", new java.lang.Integer(165));
    methodTable.put("OPTGETC", new java.lang.Integer(166));
    methodTable.put("OPTGETN", new java.lang.Integer(167));
    methodTable.put("OPTSETC", new java.lang.Integer(168));
    methodTable.put("OPTSETN", new java.lang.Integer(169));
    methodTable.put("PUTVARC", new java.lang.Integer(170));
    // "DOPEN" is registered after "FRLIST" would otherwise end the run; its branch, 171, is
    // likewise placed just before the last case.
    methodTable.put("DOPEN", new java.lang.Integer(171));
    // 172 is the highest number. A new operation needs both a key with 173 and a matching case
    // 173, because without the case the lookup succeeds and invoke does nothing.
    methodTable.put("FRLIST", new java.lang.Integer(172));
  }
}

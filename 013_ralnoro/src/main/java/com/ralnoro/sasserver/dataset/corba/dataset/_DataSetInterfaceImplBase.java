/*
 * Turns each incoming CORBA request for the data-set interface into a call on an abstract Java
 * method that a subclass supplies. invoke looks the operation name up in the static methodTable to
 * get a case number. That case builds an NVList whose Anys carry the expected argument types, lets
 * the ORB fill it through ServerRequest.arguments, extracts the values and calls the matching
 * method on this. Any return value is wrapped in a new Any and passed to set_result. The static
 * block and the switch must stay in step: every name numbered 0 to 36 in the table has a case with
 * the same number, and operations returning nothing set no result.
 */
package com.ralnoro.sasserver.dataset.corba.dataset;

import java.util.Hashtable;

/**
 * Abstract servant base built on the Dynamic Skeleton Interface: it declares DataSetInterface but
 * implements none of its methods, so a concrete subclass provides the behaviour while this class
 * only unmarshals arguments and marshals results.
 */
public abstract class _DataSetInterfaceImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.sasserver.dataset.corba.dataset.DataSetInterface {

    // Repository id of the interface this servant implements
    private static final String _type_ids[] = {
        DataSetInterfaceHelper.id()
    };

    /**
     * Reports the single repository id held in _type_ids as the only interface this servant
     * supports.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Entry point the ORB calls for each request on this servant. Every case follows the same
     * fixed order: create the argument list, set each Any's TypeCode, call arguments, extract,
     * call the servant method, then set_result. Exceptions thrown by the subclass method are not
     * caught here and propagate out of invoke.
     */
    public void invoke(final org.omg.CORBA.ServerRequest _request) {
      // The operation name must match a key exactly, case included; a request named "sas_close"
      // finds no entry and yields null here, while "SAS_CLOSE" maps to 14.
      Integer __method = (Integer)methodTable.get(_request.operation());
      // An unknown operation is rejected with BAD_OPERATION carrying the operation name, before
      // any arguments are read or any servant method is called.
      if (__method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

      // Case numbers come only from methodTable, so a new operation needs both a table entry and a
      // case with the same number; a number with no case would leave the switch without reading
      // arguments or setting a result.
      switch (__method.intValue()) {

      case 0: // _get_description
      {
        // Getters take no parameters, but DSI still requires arguments to be called once, here
        // with an empty list, before set_result may be used.
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        String result;
        result = this.description();
        org.omg.CORBA.Any any = _orb().create_any();
        // The attribute value goes back as a CORBA string inside a fresh Any created from the same
        // ORB.
        any.insert_string(result);
        _request.set_result(any);
      }
      break;
      case 1: // _get_cacheList
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        byte[] result;
        result = this.cacheList();
        org.omg.CORBA.Any any = _orb().create_any();
        // Byte arrays are marshalled through OctetSeqHelper rather than a built-in insert method,
        // so the result Any carries that helper's octet-sequence TypeCode.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(any, result);
        _request.set_result(any);
      }
      break;
      case 2: // _set_cacheList
      {
        // Setters declare one IN argument named after the attribute; the name is informational,
        // while position in the list decides which incoming value fills which Any.
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        // The octet-sequence TypeCode must be set on the empty Any before arguments is called,
        // since the ORB decodes the incoming bytes according to it.
        arg0.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("cacheList", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        byte[] cacheList;
        // Extraction happens only after arguments has filled arg0; reading it earlier would find
        // the Any without a value. The setter returns void, so no result is set for this request.
        cacheList = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg0);
        this.cacheList(cacheList);
       }
       break;
      case 3: // _get_currow
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        double result;
        result = this.currow();
        org.omg.CORBA.Any any = _orb().create_any();
        // The row position travels as a double in both directions, here inserted with
        // insert_double.
        any.insert_double(result);
        _request.set_result(any);
      }
      break;
      case 4: // _set_currow
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        // Primitive TypeCodes come from the ORB through get_primitive_tc; tk_double matches the
        // double the currow setter accepts.
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("currow", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double currow;
        currow = arg0.extract_double();
        this.currow(currow);
       }
       break;
      case 5: // _get_dataId
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        org.omg.CORBA.Object result;
        result = this.dataId();
        org.omg.CORBA.Any any = _orb().create_any();
        // The reference returned by dataId is inserted as a generic CORBA Object.
        any.insert_Object(result);
        _request.set_result(any);
      }
      break;
      case 6: // _set_dataId
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
        _list.add_value("dataId", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        org.omg.CORBA.Object dataId;
        // The extracted reference is handed to the setter as a plain org.omg.CORBA.Object, without
        // narrowing to any specific interface.
        dataId = arg0.extract_Object();
        this.dataId(dataId);
       }
       break;
      case 7: // _get_dispColLst
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        byte[] result;
        result = this.dispColLst();
        org.omg.CORBA.Any any = _orb().create_any();
        // The displayed-column list goes back as an octet sequence, the same way cacheList does in
        // case 1.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(any, result);
        _request.set_result(any);
      }
      break;
      case 8: // _set_dispColLst
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("dispColLst", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        byte[] dispColLst;
        dispColLst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg0);
        this.dispColLst(dispColLst);
       }
       break;
      case 9: // _get_dsName
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        String result;
        result = this.dsName();
        org.omg.CORBA.Any any = _orb().create_any();
        // dsName is returned as a CORBA string, like description and pmode.
        any.insert_string(result);
        _request.set_result(any);
      }
      break;
      case 10: // _set_dsName
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _list.add_value("dsName", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        String dsName;
        // The data-set name arrives as a string and is passed to the setter as read, with no check
        // here for empty input.
        dsName = arg0.extract_string();
        this.dsName(dsName);
       }
       break;
      case 11: // _get_pmode
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        String result;
        result = this.pmode();
        org.omg.CORBA.Any any = _orb().create_any();
        any.insert_string(result);
        _request.set_result(any);
      }
      break;
      case 12: // _set_pmode
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _list.add_value("pmode", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        String pmode;
        // pmode is read and written as a plain string; its allowed values are not checked at this
        // layer.
        pmode = arg0.extract_string();
        this.pmode(pmode);
       }
       break;
      case 13: // SAS_ADDROW
      {
        // Operations with several parameters add them to the NVList in the interface's parameter
        // order, because the ORB fills the Anys by position: collst is filled from the first
        // incoming value and datalst from the second, and swapping the two add_value calls would
        // swap the arrays passed to SAS_ADDROW.
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("collst", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("datalst", arg1, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        byte[] collst;
        collst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg0);
        byte[] datalst;
        datalst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg1);
        double _result;
        // The double returned by the servant is sent back unchanged as the operation result.
        _result = this.SAS_ADDROW(collst, datalst);
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 14: // SAS_CLOSE
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        // SAS_CLOSE takes no arguments, yet it still calls arguments with an empty list before its
        // result is set.
        _request.arguments(ctx_list);
        double _result;
        _result = this.SAS_CLOSE();
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 15: // SAS_COMMITROW
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        // SAS_COMMITROW returns nothing, so this case ends after the servant call without
        // set_result.
        this.SAS_COMMITROW();
       }
       break;
      case 16: // SAS_COUNTROWS
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        // max arrives as a double and is passed straight to SAS_COUNTROWS; nothing here checks its
        // range, so zero, negative or fractional values reach the servant as sent.
        _list.add_value("max", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double max;
        max = arg0.extract_double();
        double _result;
        _result = this.SAS_COUNTROWS(max);
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 17: // SAS_DELETEROW
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("rownum", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double rownum;
        // rownum is forwarded unchanged as a double, so a row number such as 3.0 reaches
        // SAS_DELETEROW exactly as the client sent it.
        rownum = arg0.extract_double();
        double _result;
        _result = this.SAS_DELETEROW(rownum);
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 18: // SAS_FINFO
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        byte[] _result;
        _result = this.SAS_FINFO();
        org.omg.CORBA.Any _any = _orb().create_any();
        // The file information comes back from the servant as a byte array and is wrapped with
        // OctetSeqHelper.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_any, _result);
        _request.set_result(_any);
       }
       break;
      case 19: // SAS_FOPEN
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        // tablename and mode are both strings, read in that order; the byte array returned by
        // SAS_FOPEN goes back as an octet sequence.
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _list.add_value("tablename", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _list.add_value("mode", arg1, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        String tablename;
        tablename = arg0.extract_string();
        String mode;
        mode = arg1.extract_string();
        byte[] _result;
        _result = this.SAS_FOPEN(tablename, mode);
        org.omg.CORBA.Any _any = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_any, _result);
        _request.set_result(_any);
       }
       break;
      case 20: // SAS_FORMATVALUES
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // A string format argument comes first and the input bytes second; both are extracted only
        // after arguments has filled them.
        _list.add_value("format", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("inputv", arg1, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        String format;
        format = arg0.extract_string();
        byte[] inputv;
        inputv = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg1);
        byte[] _result;
        _result = this.SAS_FORMATVALUES(format, inputv);
        org.omg.CORBA.Any _any = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_any, _result);
        _request.set_result(_any);
       }
       break;
      case 21: // SAS_GETCOLUMNATTRIBUTES
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("colnbr", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double colnbr;
        colnbr = arg0.extract_double();
        byte[] _result;
        // The column number is sent as a double and the attributes come back as bytes; no bounds
        // check on colnbr happens here.
        _result = this.SAS_GETCOLUMNATTRIBUTES(colnbr);
        org.omg.CORBA.Any _any = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_any, _result);
        _request.set_result(_any);
       }
       break;
      case 22: // SAS_GETCOLUMNCOUNT
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        double _result;
        // The column count is returned as a double rather than an integer type, matching the
        // servant's signature.
        _result = this.SAS_GETCOLUMNCOUNT();
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 23: // SAS_GETFORMATTEDROWS
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        // sindx and eindx bound the requested rows and are forwarded unchanged: a request with
        // sindx 1 and eindx 10 reaches SAS_GETFORMATTEDROWS as 1.0 and 10.0, and any check that
        // sindx is not above eindx is left to the servant.
        _list.add_value("sindx", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("eindx", arg1, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double sindx;
        sindx = arg0.extract_double();
        double eindx;
        eindx = arg1.extract_double();
        byte[] _result;
        _result = this.SAS_GETFORMATTEDROWS(sindx, eindx);
        org.omg.CORBA.Any _any = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_any, _result);
        _request.set_result(_any);
       }
       break;
      case 24: // SAS_GETMEMBERS
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        byte[] _result;
        _result = this.SAS_GETMEMBERS();
        org.omg.CORBA.Any _any = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_any, _result);
        _request.set_result(_any);
       }
       break;
      case 25: // SAS_GETPARTIALFORMATTEDROWS
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("sindx", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("eindx", arg1, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double sindx;
        sindx = arg0.extract_double();
        double eindx;
        eindx = arg1.extract_double();
        byte[] _result;
        // Same two-double layout as case 23, sent to the partial formatted variant.
        _result = this.SAS_GETPARTIALFORMATTEDROWS(sindx, eindx);
        org.omg.CORBA.Any _any = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_any, _result);
        _request.set_result(_any);
       }
       break;
      case 26: // SAS_GETPARTIALROWS
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("sindx", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("eindx", arg1, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double sindx;
        sindx = arg0.extract_double();
        double eindx;
        eindx = arg1.extract_double();
        byte[] _result;
        // Same start and end pair, forwarded without change to SAS_GETPARTIALROWS.
        _result = this.SAS_GETPARTIALROWS(sindx, eindx);
        org.omg.CORBA.Any _any = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_any, _result);
        _request.set_result(_any);
       }
       break;
      case 27: // SAS_GETROWCOUNT
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        double _result;
        // The row count is returned as a double.
        _result = this.SAS_GETROWCOUNT();
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 28: // SAS_GETROWS
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("sindx", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("eindx", arg1, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double sindx;
        sindx = arg0.extract_double();
        double eindx;
        eindx = arg1.extract_double();
        byte[] _result;
        // SAS_GETROWS reads the same sindx and eindx pair as the other row fetches and returns the
        // rows as an octet sequence.
        _result = this.SAS_GETROWS(sindx, eindx);
        org.omg.CORBA.Any _any = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_any, _result);
        _request.set_result(_any);
       }
       break;
      case 29: // SAS_SETDATASET
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _list.add_value("tablename", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _list.add_value("mode", arg1, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        String tablename;
        tablename = arg0.extract_string();
        String mode;
        mode = arg1.extract_string();
        double _result;
        // SAS_SETDATASET reads the same two strings as SAS_FOPEN, in the same order, but returns a
        // double rather than bytes.
        _result = this.SAS_SETDATASET(tablename, mode);
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 30: // SAS_SETDISPLAYEDCOLUMNS
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("collst", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        byte[] collst;
        collst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg0);
        // Setting the displayed columns returns void, so no result is set.
        this.SAS_SETDISPLAYEDCOLUMNS(collst);
       }
       break;
      case 31: // SAS_SETENTRY
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _list.add_value("SAS_entry", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        String SAS_entry;
        SAS_entry = arg0.extract_string();
        double _result;
        // The single string argument is passed as read to SAS_SETENTRY, whose double result is
        // returned.
        _result = this.SAS_SETENTRY(SAS_entry);
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 32: // SAS_SETFORMATTEDROW
      {
        // Three IN arguments in fixed order: the row number as a double, then two octet sequences.
        // SAS_SETROW below decodes the identical layout and differs only in which servant method
        // receives it.
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("rownbr", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("reqcollst", arg1, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg2 = _orb().create_any();
        arg2.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("sdatalst", arg2, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double rownbr;
        rownbr = arg0.extract_double();
        byte[] reqcollst;
        reqcollst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg1);
        byte[] sdatalst;
        sdatalst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg2);
        double _result;
        _result = this.SAS_SETFORMATTEDROW(rownbr, reqcollst, sdatalst);
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 33: // SAS_SETROW
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        _list.add_value("rownbr", arg0, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg1 = _orb().create_any();
        arg1.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("reqcollst", arg1, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any arg2 = _orb().create_any();
        arg2.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("sdatalst", arg2, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        double rownbr;
        rownbr = arg0.extract_double();
        byte[] reqcollst;
        reqcollst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg1);
        byte[] sdatalst;
        sdatalst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg2);
        double _result;
        // Same three-argument order as case 32: rownbr, then reqcollst, then sdatalst.
        _result = this.SAS_SETROW(rownbr, reqcollst, sdatalst);
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 34: // SAS_SETSOURCE
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _list.add_value("SAS_source", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        String SAS_source;
        SAS_source = arg0.extract_string();
        double _result;
        // The source string goes to SAS_SETSOURCE unchanged, and its double result is returned.
        _result = this.SAS_SETSOURCE(SAS_source);
        org.omg.CORBA.Any _any = _orb().create_any();
        _any.insert_double(_result);
        _request.set_result(_any);
       }
       break;
      case 35: // SAS_SETWHERE
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any arg0 = _orb().create_any();
        arg0.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        _list.add_value("wherelst", arg0, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_list);
        byte[] wherelst;
        wherelst = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg0);
        // The where list arrives as bytes and the call returns void, so no result is set.
        this.SAS_SETWHERE(wherelst);
       }
       break;
      case 36: // SAS_term
      {
        org.omg.CORBA.NVList ctx_list = _orb().create_list(0);
        _request.arguments(ctx_list);
        // SAS_term takes no arguments and returns nothing, so the request completes once the
        // servant method returns.
        this.SAS_term();
       }
       break;
      }

    }

    /**
     * Maps each operation name, as it arrives in the request, to its switch case number. Being
     * static, it is filled once when the class loads and shared by every servant instance; invoke
     * only reads it.
     */
    private static Hashtable methodTable = new Hashtable();
    static {
        // Attribute accessors use the _get_ and _set_ prefixes of the CORBA attribute mapping;
        // description has only a getter here, so a _set_description request is rejected as
        // unknown.
        methodTable.put("_get_description",new java.lang.Integer(0));
        methodTable.put("_get_cacheList",new java.lang.Integer(1));
        methodTable.put("_set_cacheList",new java.lang.Integer(2));
        methodTable.put("_get_currow",new java.lang.Integer(3));
        methodTable.put("_set_currow",new java.lang.Integer(4));
        methodTable.put("_get_dataId",new java.lang.Integer(5));
        methodTable.put("_set_dataId",new java.lang.Integer(6));
        methodTable.put("_get_dispColLst",new java.lang.Integer(7));
        methodTable.put("_set_dispColLst",new java.lang.Integer(8));
        methodTable.put("_get_dsName",new java.lang.Integer(9));
        methodTable.put("_set_dsName",new java.lang.Integer(10));
        methodTable.put("_get_pmode",new java.lang.Integer(11));
        methodTable.put("_set_pmode",new java.lang.Integer(12));
        // Plain operations are keyed by their names exactly as given, mixed case included, which
        // is why SAS_term at 36 must be sent in that exact spelling.
        methodTable.put("SAS_ADDROW",new java.lang.Integer(13));
        methodTable.put("SAS_CLOSE",new java.lang.Integer(14));
        methodTable.put("SAS_COMMITROW",new java.lang.Integer(15));
        methodTable.put("SAS_COUNTROWS",new java.lang.Integer(16));
        methodTable.put("SAS_DELETEROW",new java.lang.Integer(17));
        methodTable.put("SAS_FINFO",new java.lang.Integer(18));
        methodTable.put("SAS_FOPEN",new java.lang.Integer(19));
        methodTable.put("SAS_FORMATVALUES",new java.lang.Integer(20));
        methodTable.put("SAS_GETCOLUMNATTRIBUTES",new java.lang.Integer(21));
        methodTable.put("SAS_GETCOLUMNCOUNT",new java.lang.Integer(22));
        methodTable.put("SAS_GETFORMATTEDROWS",new java.lang.Integer(23));
        methodTable.put("SAS_GETMEMBERS",new java.lang.Integer(24));
        methodTable.put("SAS_GETPARTIALFORMATTEDROWS",new java.lang.Integer(25));
        methodTable.put("SAS_GETPARTIALROWS",new java.lang.Integer(26));
        methodTable.put("SAS_GETROWCOUNT",new java.lang.Integer(27));
        methodTable.put("SAS_GETROWS",new java.lang.Integer(28));
        methodTable.put("SAS_SETDATASET",new java.lang.Integer(29));
        methodTable.put("SAS_SETDISPLAYEDCOLUMNS",new java.lang.Integer(30));
        methodTable.put("SAS_SETENTRY",new java.lang.Integer(31));
        methodTable.put("SAS_SETFORMATTEDROW",new java.lang.Integer(32));
        methodTable.put("SAS_SETROW",new java.lang.Integer(33));
        methodTable.put("SAS_SETSOURCE",new java.lang.Integer(34));
        methodTable.put("SAS_SETWHERE",new java.lang.Integer(35));
        // 36 is the highest number in use; a new entry would take 37 and need a case 37 in the
        // switch.
        methodTable.put("SAS_term",new java.lang.Integer(36));
    }

}

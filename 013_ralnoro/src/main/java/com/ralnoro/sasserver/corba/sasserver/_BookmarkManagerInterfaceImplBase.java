/*
 * Dispatches remote calls for a bookmark-manager object that receives each request through the
 * dynamic server interface, not through typed stubs. invoke maps the request's operation name to
 * an index through the static _methodTable, then decodes the in-arguments from the request, calls
 * the matching abstract BookmarkManagerInterface method and sends back any return value. Each case
 * follows a fixed order: build an NVList of typed Anys, hand it to the request once so the ORB
 * fills it, extract the Java values, call the method, and set the result. The two static tables
 * are built once at class load and are only read afterwards, so every servant instance shares
 * them.
 */
package com.ralnoro.sasserver.corba.sasserver;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * Abstract, so a concrete subclass supplies every attribute accessor and operation of
 * BookmarkManagerInterface. This class only converts between request Anys and those Java calls.
 */
public abstract class _BookmarkManagerInterfaceImplBase
    extends DynamicImplementation implements BookmarkManagerInterface {
  /**
   * Gives the ORB the repository ids this servant answers to. The array holds exactly one id,
   * taken from BookmarkManagerInterfaceHelper, and it is the shared static array itself.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Each case reads arguments only after _request.arguments has filled them, and sets a result
   * only for operations with a non-void return. Void operations return without calling set_result.
   */
  public void invoke(ServerRequest _request) {
    // The lookup is by the exact, case-sensitive wire name, and attributes arrive as _get_/_set_
    // prefixed names. A name missing from the table gives null here, which becomes a BAD_OPERATION
    // system exception carrying the operation name for the client.
    Integer _method = (Integer) _methodTable.get(_request.operation());
    if (_method == null) {
      throw new BAD_OPERATION(_request.operation());
    }
    // Every index stored in _methodTable, 0 through 28, has a case below. An index with no case
    // would fall out of the switch without arguments or a result ever being set for the request.
    switch (_method.intValue()) {
      case 0: { // _get_description 
        // With no in-arguments, an empty list is still passed to arguments. The dynamic server
        // interface expects that call once per request before a result is set.
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        // Only _get_description is registered, so description is read-only as exposed here. The
        // subclass's string becomes the reply.
        String _result = description();
        Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 1: { // _get_dsname 
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result = dsname();
        Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 2: { // _set_dsname 
        // Setter pattern: the Any gets the string type code before it is added to the list, so the
        // ORB knows how to unmarshal the incoming value into it. The argument 0 to create_list is
        // only an initial size, and add_value appends.
        NVList _params = _orb().create_list(0);
        Any $dsname = _orb().create_any();
        $dsname.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("dsname", $dsname, ARG_IN.value);
        _request.arguments(_params);
        String dsname;
        // Extraction must follow _request.arguments. Before that the Any has a type but no value,
        // and extract on a mismatched or empty Any raises BAD_OPERATION.
        dsname = $dsname.extract_string();
        // A setter has a void return, so no result is set for the reply.
        dsname(dsname);
        return;
      }
      case 3: { // _get_mddb 
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result = mddb();
        Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 4: { // _set_mddb 
        NVList _params = _orb().create_list(0);
        Any $mddb = _orb().create_any();
        $mddb.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("mddb", $mddb, ARG_IN.value);
        _request.arguments(_params);
        String mddb;
        mddb = $mddb.extract_string();
        mddb(mddb);
        return;
      }
      case 5: { // _get_SAS_msglist 
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        byte[] _result = SAS_msglist();
        Any _resultAny = _orb().create_any();
        // OctetSeqHelper writes the byte array as an octet sequence, the type used here for every
        // binary or list payload, such as SAS_msglist and cachelist.
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 6: { // _set_SAS_msglist 
        NVList _params = _orb().create_list(0);
        Any $SAS_msglist = _orb().create_any();
        // Sequences have no primitive type code, so the expected type comes from OctetSeqHelper
        // instead of get_primitive_tc.
        $SAS_msglist.type(OctetSeqHelper.type());
        _params.add_value("SAS_msglist", $SAS_msglist, ARG_IN.value);
        _request.arguments(_params);
        byte[] SAS_msglist;
        SAS_msglist = OctetSeqHelper.extract($SAS_msglist);
        SAS_msglist(SAS_msglist);
        return;
      }
      case 7: { // _get_datasetMacro 
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        String _result = datasetMacro();
        Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 8: { // _set_datasetMacro 
        NVList _params = _orb().create_list(0);
        Any $datasetMacro = _orb().create_any();
        $datasetMacro.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("datasetMacro", $datasetMacro, ARG_IN.value);
        _request.arguments(_params);
        String datasetMacro;
        datasetMacro = $datasetMacro.extract_string();
        datasetMacro(datasetMacro);
        return;
      }
      case 9: { // _get_cachelist 
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        byte[] _result = cachelist();
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 10: { // _set_cachelist 
        NVList _params = _orb().create_list(0);
        Any $cachelist = _orb().create_any();
        $cachelist.type(OctetSeqHelper.type());
        _params.add_value("cachelist", $cachelist, ARG_IN.value);
        _request.arguments(_params);
        byte[] cachelist;
        cachelist = OctetSeqHelper.extract($cachelist);
        cachelist(cachelist);
        return;
      }
      case 11: { // _get_bmkUseCache 
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        // bmkUseCache travels as a CORBA double, both read here and written in case 12.
        double _result = bmkUseCache();
        Any _resultAny = _orb().create_any();
        _resultAny.insert_double(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 12: { // _set_bmkUseCache 
        NVList _params = _orb().create_list(0);
        Any $bmkUseCache = _orb().create_any();
        $bmkUseCache.type(_orb().get_primitive_tc(TCKind.tk_double));
        _params.add_value("bmkUseCache", $bmkUseCache, ARG_IN.value);
        _request.arguments(_params);
        double bmkUseCache;
        bmkUseCache = $bmkUseCache.extract_double();
        bmkUseCache(bmkUseCache);
        return;
      }
      case 13: { // DELETEBOOKMARK 
        // The ORB fills the list by position, so add_value calls must follow the IDL parameter
        // order. The names are informational only. Here umddb comes first and uname second, while
        // GETCURRENTBOOKMARK expects uname before umddb, so copying a block between cases would
        // swap those two values.
        NVList _params = _orb().create_list(0);
        Any $umddb = _orb().create_any();
        $umddb.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("umddb", $umddb, ARG_IN.value);
        Any $uname = _orb().create_any();
        $uname.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("uname", $uname, ARG_IN.value);
        Any $ueisdoc = _orb().create_any();
        $ueisdoc.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("ueisdoc", $ueisdoc, ARG_IN.value);
        Any $udesc = _orb().create_any();
        $udesc.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("udesc", $udesc, ARG_IN.value);
        Any $ueisappl = _orb().create_any();
        // The fifth argument, ueisappl, is binary and uses the octet-sequence type, unlike the
        // four string arguments before it.
        $ueisappl.type(OctetSeqHelper.type());
        _params.add_value("ueisappl", $ueisappl, ARG_IN.value);
        _request.arguments(_params);
        String umddb;
        umddb = $umddb.extract_string();
        String uname;
        uname = $uname.extract_string();
        String ueisdoc;
        ueisdoc = $ueisdoc.extract_string();
        String udesc;
        udesc = $udesc.extract_string();
        byte[] ueisappl;
        ueisappl = OctetSeqHelper.extract($ueisappl);
        // Both the positional order of the Java call and the list order above must match the
        // interface signature. The double returned is sent back unchanged.
        double _result = DELETEBOOKMARK(umddb, uname, ueisdoc, udesc, ueisappl);
        Any _resultAny = _orb().create_any();
        _resultAny.insert_double(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 14: { // GETCONTROL 
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        // Takes no arguments and returns a string to the caller.
        String _result = GETCONTROL();
        Any _resultAny = _orb().create_any();
        _resultAny.insert_string(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 15: { // GETCURRENTBOOKMARK 
        NVList _params = _orb().create_list(0);
        Any $uname = _orb().create_any();
        $uname.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("uname", $uname, ARG_IN.value);
        Any $umddb = _orb().create_any();
        $umddb.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("umddb", $umddb, ARG_IN.value);
        Any $ueisdoc = _orb().create_any();
        $ueisdoc.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("ueisdoc", $ueisdoc, ARG_IN.value);
        _request.arguments(_params);
        String uname;
        uname = $uname.extract_string();
        String umddb;
        umddb = $umddb.extract_string();
        String ueisdoc;
        ueisdoc = $ueisdoc.extract_string();
        byte[] _result = GETCURRENTBOOKMARK(uname, umddb, ueisdoc);
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 16: { // MAKECONTROL 
        NVList _params = _orb().create_list(0);
        // force is declared as a string, not a boolean, so the client must send a string value.
        Any $force = _orb().create_any();
        $force.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("force", $force, ARG_IN.value);
        _request.arguments(_params);
        String force;
        force = $force.extract_string();
        // MAKECONTROL returns void, so the request gets no result.
        MAKECONTROL(force);
        return;
      }
      case 17: { // SAVEBOOKMARK 
        // Thirteen in-arguments in a fixed order. Position 4, udocid, is a double, position 8,
        // ueisappl, is an octet sequence, and the other eleven are strings. A type code that
        // differs from what the client sent makes unmarshalling fail.
        NVList _params = _orb().create_list(0);
        Any $umddb = _orb().create_any();
        $umddb.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("umddb", $umddb, ARG_IN.value);
        Any $uname = _orb().create_any();
        $uname.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("uname", $uname, ARG_IN.value);
        Any $ueisdoc = _orb().create_any();
        $ueisdoc.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("ueisdoc", $ueisdoc, ARG_IN.value);
        Any $udocid = _orb().create_any();
        $udocid.type(_orb().get_primitive_tc(TCKind.tk_double));
        _params.add_value("udocid", $udocid, ARG_IN.value);
        Any $udesc = _orb().create_any();
        $udesc.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("udesc", $udesc, ARG_IN.value);
        Any $uoption = _orb().create_any();
        $uoption.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("uoption", $uoption, ARG_IN.value);
        Any $udefault = _orb().create_any();
        $udefault.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("udefault", $udefault, ARG_IN.value);
        Any $ueisappl = _orb().create_any();
        $ueisappl.type(OctetSeqHelper.type());
        _params.add_value("ueisappl", $ueisappl, ARG_IN.value);
        Any $replace = _orb().create_any();
        $replace.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("replace", $replace, ARG_IN.value);
        Any $utype = _orb().create_any();
        $utype.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("utype", $utype, ARG_IN.value);
        Any $ubelong = _orb().create_any();
        $ubelong.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("ubelong", $ubelong, ARG_IN.value);
        Any $uentry = _orb().create_any();
        $uentry.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("uentry", $uentry, ARG_IN.value);
        Any $passwrd = _orb().create_any();
        $passwrd.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("passwrd", $passwrd, ARG_IN.value);
        // A single arguments call fills all thirteen Anys at once, after every one of them has
        // been added to the list.
        _request.arguments(_params);
        String umddb;
        umddb = $umddb.extract_string();
        String uname;
        uname = $uname.extract_string();
        String ueisdoc;
        ueisdoc = $ueisdoc.extract_string();
        double udocid;
        udocid = $udocid.extract_double();
        String udesc;
        udesc = $udesc.extract_string();
        String uoption;
        uoption = $uoption.extract_string();
        String udefault;
        udefault = $udefault.extract_string();
        byte[] ueisappl;
        ueisappl = OctetSeqHelper.extract($ueisappl);
        String replace;
        replace = $replace.extract_string();
        String utype;
        utype = $utype.extract_string();
        String ubelong;
        ubelong = $ubelong.extract_string();
        String uentry;
        uentry = $uentry.extract_string();
        String passwrd;
        passwrd = $passwrd.extract_string();
        // The argument order here mirrors the list order above. For example, udocid is read as the
        // fourth value and passed as the fourth parameter.
        double _result = SAVEBOOKMARK(umddb, uname, ueisdoc, udocid, udesc, uoption, udefault, ueisappl, replace, utype, ubelong, uentry, passwrd);
        Any _resultAny = _orb().create_any();
        _resultAny.insert_double(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 18: { // SETCONTROL 
        NVList _params = _orb().create_list(0);
        Any $name = _orb().create_any();
        $name.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("name", $name, ARG_IN.value);
        _request.arguments(_params);
        String name;
        name = $name.extract_string();
        // SETCONTROL returns void, so no result is set.
        SETCONTROL(name);
        return;
      }
      case 19: { // SAS_SETBOOKMARKS 
        // The arguments arrive in the order doc, udocid (double), userid, passwrd, then bmklist as
        // an octet sequence. The double returned is sent back as the reply.
        NVList _params = _orb().create_list(0);
        Any $doc = _orb().create_any();
        $doc.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("doc", $doc, ARG_IN.value);
        Any $udocid = _orb().create_any();
        $udocid.type(_orb().get_primitive_tc(TCKind.tk_double));
        _params.add_value("udocid", $udocid, ARG_IN.value);
        Any $userid = _orb().create_any();
        $userid.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("userid", $userid, ARG_IN.value);
        Any $passwrd = _orb().create_any();
        $passwrd.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("passwrd", $passwrd, ARG_IN.value);
        Any $bmklist = _orb().create_any();
        $bmklist.type(OctetSeqHelper.type());
        _params.add_value("bmklist", $bmklist, ARG_IN.value);
        _request.arguments(_params);
        String doc;
        doc = $doc.extract_string();
        double udocid;
        udocid = $udocid.extract_double();
        String userid;
        userid = $userid.extract_string();
        String passwrd;
        passwrd = $passwrd.extract_string();
        byte[] bmklist;
        bmklist = OctetSeqHelper.extract($bmklist);
        double _result = SAS_SETBOOKMARKS(doc, udocid, userid, passwrd, bmklist);
        Any _resultAny = _orb().create_any();
        _resultAny.insert_double(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 20: { // SAS_getUsers 
        NVList _params = _orb().create_list(0);
        Any $udocid = _orb().create_any();
        $udocid.type(_orb().get_primitive_tc(TCKind.tk_double));
        _params.add_value("udocid", $udocid, ARG_IN.value);
        // all is received as a double like udocid, not as a boolean, and the reply is an octet
        // sequence.
        Any $all = _orb().create_any();
        $all.type(_orb().get_primitive_tc(TCKind.tk_double));
        _params.add_value("all", $all, ARG_IN.value);
        _request.arguments(_params);
        double udocid;
        udocid = $udocid.extract_double();
        double all;
        all = $all.extract_double();
        byte[] _result = SAS_getUsers(udocid, all);
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 21: { // SAS_validateUser 
        NVList _params = _orb().create_list(0);
        Any $userid = _orb().create_any();
        $userid.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("userid", $userid, ARG_IN.value);
        Any $passwrd = _orb().create_any();
        $passwrd.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("passwrd", $passwrd, ARG_IN.value);
        _request.arguments(_params);
        String userid;
        userid = $userid.extract_string();
        String passwrd;
        passwrd = $passwrd.extract_string();
        // The double status from SAS_validateUser is returned as is. This dispatcher does no
        // checking of its own.
        double _result = SAS_validateUser(userid, passwrd);
        Any _resultAny = _orb().create_any();
        _resultAny.insert_double(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 22: { // SAS_getMessage 
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        // The reply is an octet sequence, and no arguments are expected.
        byte[] _result = SAS_getMessage();
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 23: { // SAS_reset 
        // Even with no arguments and no result, the empty argument list is still handed to the
        // request.
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        SAS_reset();
        return;
      }
      case 24: { // SAS_getBookmarkData 
        // Binary in and binary out: inlist is decoded as an octet sequence and the reply is
        // encoded the same way.
        NVList _params = _orb().create_list(0);
        Any $inlist = _orb().create_any();
        $inlist.type(OctetSeqHelper.type());
        _params.add_value("inlist", $inlist, ARG_IN.value);
        _request.arguments(_params);
        byte[] inlist;
        inlist = OctetSeqHelper.extract($inlist);
        byte[] _result = SAS_getBookmarkData(inlist);
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 25: { // SAS_GETBOOKMARKS 
        // Takes udocid, userid and passwrd, in that order.
        NVList _params = _orb().create_list(0);
        Any $udocid = _orb().create_any();
        $udocid.type(_orb().get_primitive_tc(TCKind.tk_double));
        _params.add_value("udocid", $udocid, ARG_IN.value);
        Any $userid = _orb().create_any();
        $userid.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("userid", $userid, ARG_IN.value);
        Any $passwrd = _orb().create_any();
        $passwrd.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("passwrd", $passwrd, ARG_IN.value);
        _request.arguments(_params);
        double udocid;
        udocid = $udocid.extract_double();
        String userid;
        userid = $userid.extract_string();
        String passwrd;
        passwrd = $passwrd.extract_string();
        byte[] _result = SAS_GETBOOKMARKS(udocid, userid, passwrd);
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 26: { // SAS_GETPUBLICBOOKMARKS 
        // Same as case 25 but with no passwrd argument. The client must send exactly udocid and
        // userid.
        NVList _params = _orb().create_list(0);
        Any $udocid = _orb().create_any();
        $udocid.type(_orb().get_primitive_tc(TCKind.tk_double));
        _params.add_value("udocid", $udocid, ARG_IN.value);
        Any $userid = _orb().create_any();
        $userid.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("userid", $userid, ARG_IN.value);
        _request.arguments(_params);
        double udocid;
        udocid = $udocid.extract_double();
        String userid;
        userid = $userid.extract_string();
        byte[] _result = SAS_GETPUBLICBOOKMARKS(udocid, userid);
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 27: { // SAS_getCacheList 
        // Takes no arguments and returns the subclass's octet-sequence payload.
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        byte[] _result = SAS_getCacheList();
        Any _resultAny = _orb().create_any();
        OctetSeqHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 28: { // SAS_term 
        // SAS_term takes no arguments and returns void, so only the empty argument list is given
        // to the request.
        NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        SAS_term();
        return;
      }
    }
  }

  /**
   * Holds a single repository id, and _ids returns this array for every instance.
   */
  private static String[] __ids = {BookmarkManagerInterfaceHelper.id()};
  /**
   * Raw Hashtable from an operation name String to a boxed case index. It is filled only in the
   * static block below and only read by invoke.
   */
  private static Hashtable _methodTable = new Hashtable();
  static {
    // The numbers only tie a name to its switch case, so adding an operation needs both an entry
    // with an unused index here and a matching case above. Attributes appear as _get_/_set_ pairs,
    // except description, which has only _get_.
    _methodTable.put("_get_description", new Integer(0));
    _methodTable.put("_get_dsname", new Integer(1));
    _methodTable.put("_set_dsname", new Integer(2));
    _methodTable.put("_get_mddb", new Integer(3));
    _methodTable.put("_set_mddb", new Integer(4));
    _methodTable.put("_get_SAS_msglist", new Integer(5));
    _methodTable.put("_set_SAS_msglist", new Integer(6));
    _methodTable.put("_get_datasetMacro", new Integer(7));
    _methodTable.put("_set_datasetMacro", new Integer(8));
    _methodTable.put("_get_cachelist", new Integer(9));
    _methodTable.put("_set_cachelist", new Integer(10));
    _methodTable.put("_get_bmkUseCache", new Integer(11));
    _methodTable.put("_set_bmkUseCache", new Integer(12));
    _methodTable.put("DELETEBOOKMARK", new Integer(13));
    _methodTable.put("GETCONTROL", new Integer(14));
    _methodTable.put("GETCURRENTBOOKMARK", new Integer(15));
    _methodTable.put("MAKECONTROL", new Integer(16));
    _methodTable.put("SAVEBOOKMARK", new Integer(17));
    _methodTable.put("SETCONTROL", new Integer(18));
    _methodTable.put("SAS_SETBOOKMARKS", new Integer(19));
    _methodTable.put("SAS_getUsers", new Integer(20));
    _methodTable.put("SAS_validateUser", new Integer(21));
    _methodTable.put("SAS_getMessage", new Integer(22));
    _methodTable.put("SAS_reset", new Integer(23));
    _methodTable.put("SAS_getBookmarkData", new Integer(24));
    _methodTable.put("SAS_GETBOOKMARKS", new Integer(25));
    _methodTable.put("SAS_GETPUBLICBOOKMARKS", new Integer(26));
    _methodTable.put("SAS_getCacheList", new Integer(27));
    _methodTable.put("SAS_term", new Integer(28));
  }
}

/*
 * Serves remote calls on a bookmark manager object by receiving each CORBA request in raw form and
 * handing it to Java methods that a subclass provides. invoke() looks up the operation name in
 * _methodTable to get an index. It then builds an NVList of empty Anys that carry the expected
 * type of each in-parameter and passes that list to the request, which fills in the values. Next
 * it extracts the values, calls the matching abstract operation, and wraps any return value in an
 * Any for the reply. IDL attributes arrive as _get_/_set_ operation pairs, and octet sequences
 * move through OctetSeqHelper rather than primitive type codes.
 */
package com.ralnoro.sasserver.corba.sasserver;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Abstract servant base: a concrete subclass supplies every operation of
 * BookmarkManagerInterfaceOperations, while this class supplies the DynamicImplementation hooks
 * invoke and _all_interfaces that the POA calls.
 */
public abstract class BookmarkManagerInterfacePOA
    extends DynamicImplementation
    implements BookmarkManagerInterfaceOperations
{

    /**
     * Narrows the untyped reference from _this_object() to BookmarkManagerInterface, so local code
     * can call the operations through a normal typed reference.
     */
    public BookmarkManagerInterface _this()
    {
        return BookmarkManagerInterfaceHelper.narrow(_this_object());
    }

    /**
     * Same as the no-argument form, except that the standard _this_object(orb) first associates
     * this servant with the given ORB before producing the reference.
     */
    public BookmarkManagerInterface _this(ORB orb)
    {
        return BookmarkManagerInterfaceHelper.narrow(_this_object(orb));
    }
     
    /**
     * Ignores both arguments and returns the single repository id held in __ids, so every object
     * served by this class reports the same interface.
     */
    public String[] _all_interfaces(POA poa, byte[] objectID) 
    {
        return __ids;
    }

    /**
     * Dispatch proceeds in a fixed order for every operation: map the name to an index, declare
     * the parameters, call arguments() once, extract the values, call the implementation, then
     * call set_result if there is a return value.
     */
    public void invoke(ServerRequest _request)
    {
        // Hashtable.get returns null for a name that was never registered in the static block, so
        // an unknown operation is caught by the check below rather than in the switch.
        Integer _method = (Integer) _methodTable.get(_request.operation()); 
        // Rejects an unregistered operation with BAD_OPERATION, using the operation name as the
        // message, before any arguments are read.
        if (_method == null) 
            throw new org.omg.CORBA.BAD_OPERATION (_request.operation());

        // These locals are shared by all cases. Each case uses only the pairs for its own
        // parameters, where the Any receives the wire value and the plain variable holds it after
        // extraction.
        NVList _params;
        String _result; 
        Any _resultAny;
        String dsname; 
        Any dsnameAny; 
        String mddb; 
        Any mddbAny; 
        byte[] SAS_msglist; 
        Any SAS_msglistAny; 
        String datasetMacro; 
        Any datasetMacroAny; 
        byte[] cachelist; 
        Any cachelistAny; 
        double bmkUseCache; 
        Any bmkUseCacheAny; 
        String umddb; 
        Any umddbAny; 
        String uname; 
        Any unameAny; 
        String ueisdoc; 
        Any ueisdocAny; 
        String udesc; 
        Any udescAny; 
        byte[] ueisappl; 
        Any ueisapplAny; 
        String force; 
        Any forceAny; 
        String uoption; 
        Any uoptionAny; 
        String udefault; 
        Any udefaultAny; 
        String replace; 
        Any replaceAny; 
        String utype; 
        Any utypeAny; 
        String ubelong; 
        Any ubelongAny; 
        String uentry; 
        Any uentryAny; 
        String passwrd; 
        Any passwrdAny; 
        String name; 
        Any nameAny; 
        double udocid; 
        Any udocidAny; 
        String doc; 
        Any docAny; 
        String userid; 
        Any useridAny; 
        byte[] bmklist; 
        Any bmklistAny; 
        double all; 
        Any allAny; 
        byte[] inlist; 
        Any inlistAny; 

        // Each case number must equal the index stored in _methodTable for its operation name. For
        // example, "SAS_reset" maps to 23, which runs the case that calls SAS_reset().
        switch (_method.intValue())
        {
            case 0: 
            { 
                // An empty list is still passed to arguments() because the server request expects
                // its arguments to be read before a result is set, even for an operation that
                // takes no parameters.
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              _result = description();
                // The getter's return value travels back in a new Any; insert_string also sets
                // that Any's type code to string.
                _resultAny = _orb().create_any(); 
                _resultAny.insert_string(_result); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 1: 
            { 
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              _result = dsname();
                _resultAny = _orb().create_any(); 
                _resultAny.insert_string(_result); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 2: 
            { 
                _params = _orb().create_list(0); 
                // The Any starts empty but is given the string type code, so the ORB knows how to
                // decode the incoming value; ARG_IN marks it as input only.
                dsnameAny = _orb().create_any();
                dsnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("dsname", dsnameAny, org.omg.CORBA.ARG_IN.value);

                // arguments() is what fills the typed Anys from the request, so the extract calls
                // must come after it or they would find no value.
                _request.arguments(_params); 
                // extract_string reads the value that arguments() decoded into the Any; this works
                // because the Any was typed as a string above.
                dsname = dsnameAny.extract_string();
              // Setters return nothing, so no set_result is called and the reply carries no value.
              dsname(dsname);

            }
            break; 
            case 3: 
            { 
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              _result = mddb();
                _resultAny = _orb().create_any(); 
                _resultAny.insert_string(_result); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 4: 
            { 
                _params = _orb().create_list(0); 
                mddbAny = _orb().create_any();
                mddbAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("mddb", mddbAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                mddb = mddbAny.extract_string();
              mddb(mddb);

            }
            break; 
            case 5: 
            { 
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              // Octet-sequence results use OctetSeqHelper.insert, which sets the Any's type to the
              // octet sequence type and stores the bytes.
              byte[] _result2 = SAS_msglist();
                _resultAny = _orb().create_any(); 
                OctetSeqHelper.insert(_resultAny,_result2); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 6: 
            { 
                _params = _orb().create_list(0); 
                SAS_msglistAny = _orb().create_any();
                // A sequence has no primitive TypeCode, so the type comes from
                // OctetSeqHelper.type() instead of get_primitive_tc.
                SAS_msglistAny.type(OctetSeqHelper.type());
                _params.add_value("SAS_msglist", SAS_msglistAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                // OctetSeqHelper.extract turns the filled Any back into a byte[] for the setter.
                SAS_msglist = OctetSeqHelper.extract(SAS_msglistAny);
              SAS_msglist(SAS_msglist);

            }
            break; 
            case 7: 
            { 
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              _result = datasetMacro();
                _resultAny = _orb().create_any(); 
                _resultAny.insert_string(_result); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 8: 
            { 
                _params = _orb().create_list(0); 
                datasetMacroAny = _orb().create_any();
                datasetMacroAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("datasetMacro", datasetMacroAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                datasetMacro = datasetMacroAny.extract_string();
              datasetMacro(datasetMacro);

            }
            break; 
            case 9: 
            { 
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              byte[] _result2 = cachelist();
                _resultAny = _orb().create_any(); 
                OctetSeqHelper.insert(_resultAny,_result2); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 10: 
            { 
                _params = _orb().create_list(0); 
                cachelistAny = _orb().create_any();
                cachelistAny.type(OctetSeqHelper.type());
                _params.add_value("cachelist", cachelistAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                cachelist = OctetSeqHelper.extract(cachelistAny);
              cachelist(cachelist);

            }
            break; 
            case 11: 
            { 
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              // A numeric attribute is returned as an IDL double through insert_double.
              double _result1 = bmkUseCache();
                _resultAny = _orb().create_any(); 
                _resultAny.insert_double(_result1); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 12: 
            { 
                _params = _orb().create_list(0); 
                bmkUseCacheAny = _orb().create_any();
                // The incoming value for this setter is declared as tk_double, matching the double
                // that the getter returns.
                bmkUseCacheAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("bmkUseCache", bmkUseCacheAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                bmkUseCache = bmkUseCacheAny.extract_double();
              bmkUseCache(bmkUseCache);

            }
            break; 
            case 13: 
            { 
                // With several parameters, the order of add_value calls must follow the
                // operation's IDL parameter order, because the values are decoded into the list by
                // position. Here the order is umddb, uname, ueisdoc, udesc, ueisappl.
                _params = _orb().create_list(0); 
                umddbAny = _orb().create_any();
                umddbAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("umddb", umddbAny, org.omg.CORBA.ARG_IN.value);
                unameAny = _orb().create_any();
                unameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("uname", unameAny, org.omg.CORBA.ARG_IN.value);
                ueisdocAny = _orb().create_any();
                ueisdocAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("ueisdoc", ueisdocAny, org.omg.CORBA.ARG_IN.value);
                udescAny = _orb().create_any();
                udescAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("udesc", udescAny, org.omg.CORBA.ARG_IN.value);
                ueisapplAny = _orb().create_any();
                // The fifth parameter is a byte sequence, so it needs the OctetSeqHelper type,
                // unlike the four string parameters before it.
                ueisapplAny.type(OctetSeqHelper.type());
                _params.add_value("ueisappl", ueisapplAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                umddb = umddbAny.extract_string();
                uname = unameAny.extract_string();
                ueisdoc = ueisdocAny.extract_string();
                udesc = udescAny.extract_string();
                ueisappl = OctetSeqHelper.extract(ueisapplAny);
              // The five extracted values are passed in the same order they were registered, and
              // the double result is sent back as the reply.
              double _result1 = DELETEBOOKMARK(umddb, uname, ueisdoc, udesc, ueisappl);
                _resultAny = _orb().create_any(); 
                _resultAny.insert_double(_result1); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 14: 
            { 
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              // GETCONTROL takes no input and returns a string, handled the same way as the string
              // attribute getters.
              _result = GETCONTROL();
                _resultAny = _orb().create_any(); 
                _resultAny.insert_string(_result); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 15: 
            { 
                // This operation lists uname before umddb, unlike DELETEBOOKMARK, so this list
                // must keep its own order and not be reordered to match the other cases.
                _params = _orb().create_list(0); 
                unameAny = _orb().create_any();
                unameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("uname", unameAny, org.omg.CORBA.ARG_IN.value);
                umddbAny = _orb().create_any();
                umddbAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("umddb", umddbAny, org.omg.CORBA.ARG_IN.value);
                ueisdocAny = _orb().create_any();
                ueisdocAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("ueisdoc", ueisdocAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                uname = unameAny.extract_string();
                umddb = umddbAny.extract_string();
                ueisdoc = ueisdocAny.extract_string();
              // The three strings produce a byte[] result, which is wrapped with OctetSeqHelper
              // rather than insert_string.
              byte[] _result2 = GETCURRENTBOOKMARK(uname, umddb, ueisdoc);
                _resultAny = _orb().create_any(); 
                OctetSeqHelper.insert(_resultAny,_result2); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 16: 
            { 
                // MAKECONTROL takes a single string, force, and returns nothing, so this case ends
                // after the call with no result set.
                _params = _orb().create_list(0); 
                forceAny = _orb().create_any();
                forceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("force", forceAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                force = forceAny.extract_string();
              MAKECONTROL(force);

            }
            break; 
            case 17: 
            { 
                // SAVEBOOKMARK has thirteen parameters of mixed types. The fourth, udocid, is a
                // double; the eighth, ueisappl, is an octet sequence; all others are strings. Each
                // type code must match its slot, or the request's values will not fit the declared
                // list.
                _params = _orb().create_list(0); 
                umddbAny = _orb().create_any();
                umddbAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("umddb", umddbAny, org.omg.CORBA.ARG_IN.value);
                unameAny = _orb().create_any();
                unameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("uname", unameAny, org.omg.CORBA.ARG_IN.value);
                ueisdocAny = _orb().create_any();
                ueisdocAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("ueisdoc", ueisdocAny, org.omg.CORBA.ARG_IN.value);
                udocidAny = _orb().create_any();
                udocidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("udocid", udocidAny, org.omg.CORBA.ARG_IN.value);
                udescAny = _orb().create_any();
                udescAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("udesc", udescAny, org.omg.CORBA.ARG_IN.value);
                uoptionAny = _orb().create_any();
                uoptionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("uoption", uoptionAny, org.omg.CORBA.ARG_IN.value);
                udefaultAny = _orb().create_any();
                udefaultAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("udefault", udefaultAny, org.omg.CORBA.ARG_IN.value);
                ueisapplAny = _orb().create_any();
                ueisapplAny.type(OctetSeqHelper.type());
                _params.add_value("ueisappl", ueisapplAny, org.omg.CORBA.ARG_IN.value);
                replaceAny = _orb().create_any();
                replaceAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("replace", replaceAny, org.omg.CORBA.ARG_IN.value);
                utypeAny = _orb().create_any();
                utypeAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("utype", utypeAny, org.omg.CORBA.ARG_IN.value);
                ubelongAny = _orb().create_any();
                ubelongAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("ubelong", ubelongAny, org.omg.CORBA.ARG_IN.value);
                uentryAny = _orb().create_any();
                uentryAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("uentry", uentryAny, org.omg.CORBA.ARG_IN.value);
                passwrdAny = _orb().create_any();
                passwrdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("passwrd", passwrdAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                // The extraction order is free once arguments() has run, but it follows the
                // registration order so that each value matches its parameter at the call below.
                umddb = umddbAny.extract_string();
                uname = unameAny.extract_string();
                ueisdoc = ueisdocAny.extract_string();
                udocid = udocidAny.extract_double();
                udesc = udescAny.extract_string();
                uoption = uoptionAny.extract_string();
                udefault = udefaultAny.extract_string();
                ueisappl = OctetSeqHelper.extract(ueisapplAny);
                replace = replaceAny.extract_string();
                utype = utypeAny.extract_string();
                ubelong = ubelongAny.extract_string();
                uentry = uentryAny.extract_string();
                passwrd = passwrdAny.extract_string();
              // The thirteen values are passed in registration order, and the double result is
              // returned through insert_double.
              double _result3 = SAVEBOOKMARK(umddb, uname, ueisdoc, udocid, udesc, uoption, udefault, ueisappl, replace, utype, ubelong, uentry, passwrd);
                _resultAny = _orb().create_any(); 
                _resultAny.insert_double(_result3); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 18: 
            { 
                // SETCONTROL takes one string named name and returns nothing.
                _params = _orb().create_list(0); 
                nameAny = _orb().create_any();
                nameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("name", nameAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                name = nameAny.extract_string();
              SETCONTROL(name);

            }
            break; 
            case 19: 
            { 
                // SAS_SETBOOKMARKS takes doc, a double udocid, userid, passwrd, and a bmklist byte
                // sequence, in that order, and returns a double.
                _params = _orb().create_list(0); 
                docAny = _orb().create_any();
                docAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("doc", docAny, org.omg.CORBA.ARG_IN.value);
                udocidAny = _orb().create_any();
                udocidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("udocid", udocidAny, org.omg.CORBA.ARG_IN.value);
                useridAny = _orb().create_any();
                useridAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("userid", useridAny, org.omg.CORBA.ARG_IN.value);
                passwrdAny = _orb().create_any();
                passwrdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("passwrd", passwrdAny, org.omg.CORBA.ARG_IN.value);
                bmklistAny = _orb().create_any();
                bmklistAny.type(OctetSeqHelper.type());
                _params.add_value("bmklist", bmklistAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                doc = docAny.extract_string();
                udocid = udocidAny.extract_double();
                userid = useridAny.extract_string();
                passwrd = passwrdAny.extract_string();
                bmklist = OctetSeqHelper.extract(bmklistAny);
              double _result4 = SAS_SETBOOKMARKS(doc, udocid, userid, passwrd, bmklist);
                _resultAny = _orb().create_any(); 
                _resultAny.insert_double(_result4); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 20: 
            { 
                // Both parameters of SAS_getUsers are doubles, so each one gets the tk_double type
                // code.
                _params = _orb().create_list(0); 
                udocidAny = _orb().create_any();
                udocidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("udocid", udocidAny, org.omg.CORBA.ARG_IN.value);
                allAny = _orb().create_any();
                allAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("all", allAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                udocid = udocidAny.extract_double();
                all = allAny.extract_double();
              // The two doubles yield a byte[] that is sent back as an octet sequence.
              byte[] _result5 = SAS_getUsers(udocid, all);
                _resultAny = _orb().create_any(); 
                OctetSeqHelper.insert(_resultAny,_result5); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 21: 
            { 
                // SAS_validateUser reads two strings, userid then passwrd, and returns a double
                // status to the caller.
                _params = _orb().create_list(0); 
                useridAny = _orb().create_any();
                useridAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("userid", useridAny, org.omg.CORBA.ARG_IN.value);
                passwrdAny = _orb().create_any();
                passwrdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("passwrd", passwrdAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                userid = useridAny.extract_string();
                passwrd = passwrdAny.extract_string();
              double _result6 = SAS_validateUser(userid, passwrd);
                _resultAny = _orb().create_any(); 
                _resultAny.insert_double(_result6); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 22: 
            { 
                // SAS_getMessage has no parameters but returns bytes, so it combines the empty
                // list with an octet-sequence reply.
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              byte[] _result7 = SAS_getMessage();
                _resultAny = _orb().create_any(); 
                OctetSeqHelper.insert(_resultAny,_result7); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 23: 
            { 
                // SAS_reset takes no parameters and returns nothing; the only request interaction
                // is the required empty arguments() call.
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              SAS_reset();

            }
            break; 
            case 24: 
            { 
                _params = _orb().create_list(0); 
                // The single input is an octet sequence, and the reply is one too, so both
                // directions go through OctetSeqHelper.
                inlistAny = _orb().create_any();
                inlistAny.type(OctetSeqHelper.type());
                _params.add_value("inlist", inlistAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                inlist = OctetSeqHelper.extract(inlistAny);
              byte[] _result8 = SAS_getBookmarkData(inlist);
                _resultAny = _orb().create_any(); 
                OctetSeqHelper.insert(_resultAny,_result8); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 25: 
            { 
                _params = _orb().create_list(0); 
                // SAS_GETBOOKMARKS takes a double document id followed by two strings and returns
                // the bookmark data as bytes.
                udocidAny = _orb().create_any();
                udocidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("udocid", udocidAny, org.omg.CORBA.ARG_IN.value);
                useridAny = _orb().create_any();
                useridAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("userid", useridAny, org.omg.CORBA.ARG_IN.value);
                passwrdAny = _orb().create_any();
                passwrdAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("passwrd", passwrdAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                udocid = udocidAny.extract_double();
                userid = useridAny.extract_string();
                passwrd = passwrdAny.extract_string();
              byte[] _result9 = SAS_GETBOOKMARKS(udocid, userid, passwrd);
                _resultAny = _orb().create_any(); 
                OctetSeqHelper.insert(_resultAny,_result9); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 26: 
            { 
                _params = _orb().create_list(0); 
                // Takes the same leading parameters as SAS_GETBOOKMARKS but without passwrd, so
                // only two values are declared and decoded here.
                udocidAny = _orb().create_any();
                udocidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
                _params.add_value("udocid", udocidAny, org.omg.CORBA.ARG_IN.value);
                useridAny = _orb().create_any();
                useridAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("userid", useridAny, org.omg.CORBA.ARG_IN.value);

                _request.arguments(_params); 
                udocid = udocidAny.extract_double();
                userid = useridAny.extract_string();
              byte[] _result10 = SAS_GETPUBLICBOOKMARKS(udocid, userid);
                _resultAny = _orb().create_any(); 
                OctetSeqHelper.insert(_resultAny,_result10); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 27: 
            { 
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              // SAS_getCacheList returns bytes with no input, following the same pattern as the
              // SAS_msglist and cachelist getters.
              byte[] _result11 = SAS_getCacheList();
                _resultAny = _orb().create_any(); 
                OctetSeqHelper.insert(_resultAny,_result11); 
                _request.set_result(_resultAny); 
            }
            break; 
            case 28: 
            { 
                _params = _orb().create_list(0); 
                _request.arguments(_params); 
              // SAS_term takes no parameters and returns nothing; as with SAS_reset, an empty list
              // is still passed to arguments().
              SAS_term();

            }
            break; 

        }

    }

    /**
     * Holds exactly one repository id, taken from BookmarkManagerInterfaceHelper, and is returned
     * by _all_interfaces for every object id.
     */
    private static String[] __ids = {
        BookmarkManagerInterfaceHelper.id()
    };

    // Maps each IDL operation name to its dispatch index in invoke()
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static {
        // Filled once when the class is initialised. Names with _get_/_set_ prefixes are the wire
        // names of IDL attribute accessors; description has only a _get_ entry, so no setter for
        // it can be dispatched. The indices 0 to 28 are unique and match the switch cases one to
        // one.
        _methodTable.put("_get_description", new java.lang.Integer(0));
        _methodTable.put("_get_dsname", new java.lang.Integer(1));
        _methodTable.put("_set_dsname", new java.lang.Integer(2));
        _methodTable.put("_get_mddb", new java.lang.Integer(3));
        _methodTable.put("_set_mddb", new java.lang.Integer(4));
        _methodTable.put("_get_SAS_msglist", new java.lang.Integer(5));
        _methodTable.put("_set_SAS_msglist", new java.lang.Integer(6));
        _methodTable.put("_get_datasetMacro", new java.lang.Integer(7));
        _methodTable.put("_set_datasetMacro", new java.lang.Integer(8));
        _methodTable.put("_get_cachelist", new java.lang.Integer(9));
        _methodTable.put("_set_cachelist", new java.lang.Integer(10));
        _methodTable.put("_get_bmkUseCache", new java.lang.Integer(11));
        _methodTable.put("_set_bmkUseCache", new java.lang.Integer(12));
        _methodTable.put("DELETEBOOKMARK", new java.lang.Integer(13));
        _methodTable.put("GETCONTROL", new java.lang.Integer(14));
        _methodTable.put("GETCURRENTBOOKMARK", new java.lang.Integer(15));
        _methodTable.put("MAKECONTROL", new java.lang.Integer(16));
        _methodTable.put("SAVEBOOKMARK", new java.lang.Integer(17));
        _methodTable.put("SETCONTROL", new java.lang.Integer(18));
        _methodTable.put("SAS_SETBOOKMARKS", new java.lang.Integer(19));
        _methodTable.put("SAS_getUsers", new java.lang.Integer(20));
        _methodTable.put("SAS_validateUser", new java.lang.Integer(21));
        _methodTable.put("SAS_getMessage", new java.lang.Integer(22));
        _methodTable.put("SAS_reset", new java.lang.Integer(23));
        _methodTable.put("SAS_getBookmarkData", new java.lang.Integer(24));
        _methodTable.put("SAS_GETBOOKMARKS", new java.lang.Integer(25));
        _methodTable.put("SAS_GETPUBLICBOOKMARKS", new java.lang.Integer(26));
        _methodTable.put("SAS_getCacheList", new java.lang.Integer(27));
        // A new operation needs both an entry here with an unused index and a matching case in
        // invoke(); without the entry it fails with BAD_OPERATION, and without the case it matches
        // no case and sends no result.
        _methodTable.put("SAS_term", new java.lang.Integer(28));
    }

}

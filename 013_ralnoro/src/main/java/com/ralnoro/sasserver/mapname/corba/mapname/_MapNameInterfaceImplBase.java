/*
 * Dynamic skeleton base for the name-mapping service that extends
 * org.omg.CORBA.DynamicImplementation rather than a POA class and implements MapNameInterface
 * directly. invoke resolves the operation name through a static table to a switch case and
 * describes the expected in arguments in an NVList. It then lets the ServerRequest fill that list,
 * calls the abstract operation and wraps any return value in an Any. _ids reports the one
 * repository id taken from MapNameInterfaceHelper.
 */
package com.ralnoro.sasserver.mapname.corba.mapname;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _MapNameInterfaceImplBase extends DynamicImplementation
                        implements MapNameInterface
{
    public String[] _ids()
    {
        return __ids; 
    }

    public void invoke(ServerRequest _request)
    {
        // A name missing from the table yields null, which is handled next rather than being
        // unboxed.
        Integer   _method = (Integer) _methodTable.get(_request.operation());
        NVList    _params;
        Any       _resultAny;

        if (_method == null) {
            // Reports an unknown operation back to the caller as a BAD_OPERATION system exception.
            throw new BAD_OPERATION(_request.operation());
        }

        switch(_method.intValue()) {

            case 0:
                {
                    _params = _orb().create_list(0);
                    // An empty argument list is still handed to the request, so that its
                    // parameters are processed before SAS_term runs.
                    _request.arguments(_params);

                    this.SAS_term();
                    return;
                }

            case 1:
                {
                    byte [] searchList;

                    _params = _orb().create_list(0);

                    Any $searchList = _orb().create_any();
                    // The octet-sequence TypeCode must be in place before arguments is called, or
                    // the ORB cannot unmarshal searchList into this Any.
                    $searchList.type(OctetSeqHelper.type());
                    _params.add_value("searchList", $searchList,
                                      org.omg.CORBA.ARG_IN.value);

                    _request.arguments(_params);
                    // Reads the bytes only after arguments has populated the Any.
                    searchList = OctetSeqHelper.extract($searchList);

                    this.setSearch(searchList);
                    return;
                }

            case 2:
                {
                    byte [] _result;

                    _params = _orb().create_list(0);
                    _request.arguments(_params);
                    _result = this.getSearch();

                    _resultAny = _orb().create_any();
                    // Wraps the returned array as an octet sequence for set_result.
                    OctetSeqHelper.insert(_resultAny, _result);

                    _request.set_result(_resultAny);
                    return;
                }

            case 3:
                {
                    String clientName;
                    String _result;

                    _params = _orb().create_list(0);

                    Any $clientName = _orb().create_any();
                    // Declares clientName as an IDL string so that arguments can unmarshal it and
                    // extract_string can read it.
                    $clientName.type(_orb().get_primitive_tc
                                        (TCKind.tk_string));
                    _params.add_value("clientName", $clientName,
                                      org.omg.CORBA.ARG_IN.value);

                    _request.arguments(_params);
                    clientName = $clientName.extract_string();

                    _result = this.map(clientName);

                    _resultAny = _orb().create_any();
                    // The mapped name goes back to the caller as a string result.
                    _resultAny.insert_string(_result);

                    _request.set_result(_resultAny);
                    return;
                }

        }
    }

    /**
     * Holds only this interface's repository id, as returned by _ids.
     */
    private static String[] __ids = { MapNameInterfaceHelper.id() };

    /**
     * Operation names mapped to invoke's case numbers; each entry must match a case label there.
     */
    private static Hashtable  _methodTable = new Hashtable();
    static {
        _methodTable.put("SAS_term", new Integer(0));
        _methodTable.put("setSearch", new Integer(1));
        _methodTable.put("getSearch", new Integer(2));          
        _methodTable.put("map", new Integer(3));
    }

}

/*
 * Base class for POA servants of the name-mapping service, which dispatches every incoming request
 * dynamically. invoke looks up the operation name in a static table and builds an NVList
 * describing the expected in arguments. It then lets the ServerRequest fill that list, calls the
 * matching abstract operation and packs any result into an Any. MapNameInterfacePOATie is one
 * subclass that supplies the operations.
 */
package com.ralnoro.sasserver.mapname.corba.mapname;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class MapNameInterfacePOA extends DynamicImplementation
                               implements MapNameInterfaceOperations
{
    public MapNameInterface _this()
    {
        return MapNameInterfaceHelper.narrow(_this_object());
    }

    public MapNameInterface _this(ORB orb)
    {
        return MapNameInterfaceHelper.narrow(_this_object(orb));
    }

    /**
     * The single repository id reported for every object id, used by the POA to answer type
     * queries.
     */
    private static String[] __ids = { MapNameInterfaceHelper.id() };

    /**
     * Maps operation names to the case numbers in invoke; a name added here needs a matching case,
     * or the call silently does nothing.
     */
    private static Hashtable  _methodTable = new Hashtable();
    static {
        _methodTable.put("SAS_term", new Integer(0));             
        _methodTable.put("setSearch", new Integer(1));
        _methodTable.put("getSearch", new Integer(2));                
        _methodTable.put("map", new Integer(3));  
    }

    public String[] _all_interfaces(POA poa, byte[] oid) {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        Integer   _method = (Integer) _methodTable.get(_request.operation());
        NVList    _params;
        Any       _resultAny;

        // An unknown operation name reaches the caller as a CORBA BAD_OPERATION system exception
        // carrying that name.
        if (_method == null) {
            throw new BAD_OPERATION(_request.operation());
        }

        switch(_method.intValue()) {
            
            case 0:         
                {
                    _params = _orb().create_list(0);
                    // The ServerRequest needs its arguments supplied before the operation runs, so
                    // an empty list is passed even for operations without parameters.
                    _request.arguments(_params);

                    this.SAS_term();
                    return;
                }

            case 1: 
                {
                    byte [] searchList;

                    _params = _orb().create_list(0);

                    Any $searchList = _orb().create_any();
                    // The octet-sequence type must be set before arguments is called, so that the
                    // ORB knows how to unmarshal the incoming bytes into this Any.
                    $searchList.type(OctetSeqHelper.type());
                    _params.add_value("searchList", $searchList, 
                                      org.omg.CORBA.ARG_IN.value);

                    _request.arguments(_params);
                    // Extraction is only possible after arguments has filled the Any with the
                    // caller's value.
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
                    // The returned bytes are wrapped as an octet sequence so that set_result can
                    // send them back with the right type.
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
                    // The primitive string TypeCode tells the ORB to unmarshal clientName as an
                    // IDL string.
                    $clientName.type(_orb().get_primitive_tc
						(TCKind.tk_string));
                    _params.add_value("clientName", $clientName, 
                                      org.omg.CORBA.ARG_IN.value);

                    _request.arguments(_params);
                    clientName = $clientName.extract_string();
                    
                    _result = this.map(clientName); 

                    _resultAny = _orb().create_any();
                    _resultAny.insert_string(_result);

                    _request.set_result(_resultAny);
                    return;
                }

        }
    }

}

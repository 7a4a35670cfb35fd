/*
 * Dispatches spawner event notifications on the server side through the dynamic skeleton
 * interface. The ORB calls invoke with each request, and invoke looks up the operation name in the
 * static _methodTable to get a case number. It then declares the in arguments in an NVList, lets
 * the request fill them, and calls the matching abstract operation. None of the operations return
 * a value, so nothing is written back.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

/**
 * Old-style dynamic skeleton for ISpawnerEvents: invoke decodes each event call and hands it to
 * the operation a subclass implements (ServerEnd, ServerFailed, ServerStart).
 */
public abstract class _ISpawnerEventsImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements ISpawnerEvents
{

    public java.lang.String[] _ids()
    {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        // The numbers in _methodTable must match the case labels below; an unlisted operation name
        // yields null and is rejected with BAD_OPERATION.
        java.lang.Integer _method = (java.lang.Integer) _methodTable.get(_request.operation());
        if (_method == null)
        {
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        }

        switch(_method.intValue())
        {
            case 0: // ServerEnd
            {
                // Each Any is created with its TypeCode set but no value; the ORB fills it during
                // _request.arguments, so extraction must come after that call.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any serverIDAny = _orb().create_any();
                serverIDAny.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
                _params.add_value("serverID", serverIDAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                com.ralnoro.iom.SASIOMDefs.UUID serverID;
                serverID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(serverIDAny);

                this.ServerEnd(serverID);
                break;
            }
            case 1: // ServerFailed
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any logicalServerAny = _orb().create_any();
                // Both strings are declared as in arguments in the order ServerFailed takes them,
                // since the list is filled by position.
                logicalServerAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("logicalServer", logicalServerAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any serverComponentAny = _orb().create_any();
                serverComponentAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("serverComponent", serverComponentAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                String logicalServer;
                logicalServer = logicalServerAny.extract_string();
                String serverComponent;
                serverComponent = serverComponentAny.extract_string();

                this.ServerFailed(logicalServer, serverComponent);
                break;
            }
            case 2: // ServerStart
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any serverIDAny = _orb().create_any();
                serverIDAny.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
                _params.add_value("serverID", serverIDAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                com.ralnoro.iom.SASIOMDefs.UUID serverID;
                serverID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(serverIDAny);

                this.ServerStart(serverID);
                break;
            }
            default:
            {
                // Unreachable with the current table, which maps names only to 0, 1 and 2.
                break;
            }
        }
    }

    private static java.lang.String[] __ids = {
        ISpawnerEventsHelper.id(),
    };

    /**
     * Shared by every instance and filled once by the static block when the class loads.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static
    {
        _methodTable.put("ServerEnd", new java.lang.Integer(0));
        _methodTable.put("ServerFailed", new java.lang.Integer(1));
        _methodTable.put("ServerStart", new java.lang.Integer(2));
    }
}

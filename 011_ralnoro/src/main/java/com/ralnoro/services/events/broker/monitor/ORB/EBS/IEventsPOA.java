/*
 * Server-side base for IEvents servants under the Portable Object Adapter: a subclass supplies
 * fire, and invoke dispatches each incoming dynamic request to it. invoke maps the operation name
 * to a number through the static table, unpacks the string argument, calls fire, and writes back
 * either the string result or a GenericError. _this narrows the servant's own activated reference
 * to IEvents.
 */
package com.ralnoro.services.events.broker.monitor.ORB.EBS;

public abstract class IEventsPOA extends org.omg.PortableServer.DynamicImplementation implements IEventsOperations {

    public IEvents _this() {
        return IEventsHelper.narrow(_this_object());
    }

    public IEvents _this(org.omg.CORBA.ORB orb) {
        return IEventsHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objId) {
        return __ids;
    }

    private static String[] __ids = {
        "DCE:4e70a642-8e17-11d5-b5d7-00c04f6eafd9:0"
    };

    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static {
        _methodTable.put("fire", new java.lang.Integer(0)); 
    }

    public void invoke(org.omg.CORBA.ServerRequest r) {
        final String opName = r.operation();
        Integer method = (Integer) _methodTable.get(opName);
        // Any operation name other than fire is rejected with BAD_OPERATION.
        if (method == null) throw new org.omg.CORBA.BAD_OPERATION(r.operation());
        switch (method.intValue()) {
            case 0: { // fire
                {
                    org.omg.CORBA.NVList _list = _orb().create_list(0);
                    org.omg.CORBA.Any _evnt = _orb().create_any();
                    // The Any's TypeCode is set to string before r.arguments fills it, so the ORB
                    // knows how to decode the incoming value.
                    _evnt.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _list.add_value("evnt", _evnt, org.omg.CORBA.ARG_IN.value);
                    r.arguments(_list);
                    String evnt = _evnt.extract_string();
                    String _result;
                    try {
                        _result = fire(evnt);
                    } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
                        org.omg.CORBA.Any _ex = _orb().create_any();
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_ex, ex);
                        r.set_exception(_ex);
                        // Breaking here skips set_result, so the reply carries only the exception.
                        break;
                    }
                    org.omg.CORBA.Any _result_any = _orb().create_any();
                    _result_any.insert_string(_result);
                    r.set_result(_result_any);
                }
                break;
            }
        }

    }
}

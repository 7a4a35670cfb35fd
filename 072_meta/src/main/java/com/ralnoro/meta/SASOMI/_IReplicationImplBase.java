/*
 * Dynamic-skeleton dispatcher for a replication interface with two operations, looked up by name
 * in _methodTable. For each call, invoke declares the typed argument list and has the
 * ServerRequest fill the IN values. It then calls the abstract method a subclass implements and
 * writes OUT values and the return value back through the same request. A GenericError from either
 * method becomes a user exception on the request, and invoke returns early, so no result or OUT
 * value is set in that case.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;

public abstract class _IReplicationImplBase extends org.omg.CORBA.DynamicImplementation
        implements com.ralnoro.meta.SASOMI.IReplication {
    // Constructor
    public _IReplicationImplBase() {
        super();
    }
    // Type strings for this class and its superclases
    private static final String _type_ids[] = { IReplicationHelper.id(), };

    public String[] _ids() {
        return _type_ids;
    }

    public void invoke(ServerRequest orbix_req) {
        Integer mcode = (Integer) _methodTable.get(orbix_req.operation());
        // Any name not in _methodTable, including one differing only in case, is rejected with
        // BAD_OPERATION before any argument is read.
        if (mcode == null)
            throw new BAD_OPERATION(orbix_req.operation());
        switch (mcode.intValue()) {
        case 0:
        { // GetReplicationInterface
            org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
            org.omg.CORBA.Any inMetadata = _orb().create_any();
            inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _orbix_arglist_.add_value("inMetadata", inMetadata, org.omg.CORBA.ARG_IN.value);
            orbix_req.arguments(_orbix_arglist_);

            String inMetadata_value = inMetadata.extract_string();

            org.omg.CORBA.Object _orbix_result_;

            try {
                // The returned object reference goes back to the caller wrapped in an Any via
                // insert_Object, as the operation's result.
                _orbix_result_ = GetReplicationInterface(inMetadata_value);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
                org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
                orbix_req.set_exception(_orbix_user_any_);
                return;
            }
            org.omg.CORBA.Any _orbix_result_any_ = _orb().create_any();
            _orbix_result_any_.insert_Object(_orbix_result_);
            orbix_req.set_result(_orbix_result_any_);
            break;
        }
        case 1:
        { // ReplicateMetadata
            org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
            org.omg.CORBA.Any inMetadata = _orb().create_any();
            inMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _orbix_arglist_.add_value("inMetadata", inMetadata, org.omg.CORBA.ARG_IN.value);
            // outMetadata is ARG_OUT, so the ORB does not fill it on input, but it still needs its
            // type code and its place in the list: inMetadata, outMetadata, ns, flags, options, in
            // parameter order.
            org.omg.CORBA.Any outMetadata = _orb().create_any();
            outMetadata.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _orbix_arglist_.add_value("outMetadata", outMetadata, org.omg.CORBA.ARG_OUT.value);
            org.omg.CORBA.Any ns = _orb().create_any();
            ns.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _orbix_arglist_.add_value("ns", ns, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any flags = _orb().create_any();
            // IDL long is 32 bits, so flags is typed tk_long and read below with extract_long into
            // a Java int.
            flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _orbix_arglist_.add_value("flags", flags, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any options = _orb().create_any();
            options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _orbix_arglist_.add_value("options", options, org.omg.CORBA.ARG_IN.value);
            orbix_req.arguments(_orbix_arglist_);

            String inMetadata_value = inMetadata.extract_string();
            // The holder is passed to ReplicateMetadata, and whatever it holds afterwards is
            // copied into the outMetadata Any once the call returns normally.
            org.omg.CORBA.StringHolder outMetadata_value = new org.omg.CORBA.StringHolder();

            String ns_value = ns.extract_string();
            int flags_value = flags.extract_long();
            String options_value = options.extract_string();

            int _orbix_result_;

            try {
                _orbix_result_ = ReplicateMetadata(inMetadata_value, outMetadata_value, ns_value, flags_value,
                        options_value);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
                org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
                orbix_req.set_exception(_orbix_user_any_);
                return;
            }
            // Writing the OUT value into the same Any registered in the argument list is what
            // sends it back; the int result travels separately through set_result.
            outMetadata.insert_string(outMetadata_value.value);
            org.omg.CORBA.Any _orbix_result_any_ = _orb().create_any();
            _orbix_result_any_.insert_long(_orbix_result_);
            orbix_req.set_result(_orbix_result_any_);
            break;
        }
        default:
            break;
        }
    }

    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
        // Codes 0 and 1 select the matching cases in invoke, so a new operation needs both an
        // entry here and a case there.
        _methodTable.put("GetReplicationInterface", new Integer(0));
        _methodTable.put("ReplicateMetadata", new Integer(1));
    }
}

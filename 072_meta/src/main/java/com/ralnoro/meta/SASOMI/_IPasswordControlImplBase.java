/*
 * Server skeleton for the password-change operation, built on CORBA's dynamic skeleton interface,
 * where the ORB hands each incoming call to invoke as a ServerRequest. invoke maps the operation
 * name to a code through the static _methodTable and declares three string IN arguments. It lets
 * the request fill those arguments, then calls the abstract ChangePassword that a concrete
 * subclass supplies. A GenericError thrown there is packed into an Any and returned to the caller
 * as a user exception instead of escaping invoke.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;

public abstract class _IPasswordControlImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.meta.SASOMI.IPasswordControl {
    // Constructor
    public _IPasswordControlImplBase() {
        super();
    }
    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
       IPasswordControlHelper.id(),
    };

    /**
     * Returns the static array itself, holding only the repository id from IPasswordControlHelper.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public void invoke(ServerRequest orbix_req) {
        Integer mcode = (Integer) _methodTable.get(orbix_req.operation());
        // Lookup is exact and case-sensitive, so a request for "changePassword" finds no entry and
        // the caller receives BAD_OPERATION carrying that name.
        if (mcode == null)
           throw new BAD_OPERATION(orbix_req.operation());
        switch (mcode.intValue()) {
            case 0: { // ChangePassword
                org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
                org.omg.CORBA.Any username = _orb().create_any();
                // Each Any gets its type code before arguments() is called, because the ORB uses
                // these types to unmarshal the incoming values into the list.
                username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _orbix_arglist_.add_value("username",username,org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any oldPassword = _orb().create_any();
                oldPassword.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _orbix_arglist_.add_value("oldPassword",oldPassword,org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any newPassword = _orb().create_any();
                newPassword.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _orbix_arglist_.add_value("newPassword",newPassword,org.omg.CORBA.ARG_IN.value);
                orbix_req.arguments(_orbix_arglist_);

                // These extractions are valid only after orbix_req.arguments has filled the IN
                // values; ChangePassword has no result or OUT arguments, so nothing is set on
                // success.
                String username_value     = username.extract_string();
                String oldPassword_value  = oldPassword.extract_string();
                String newPassword_value  = newPassword.extract_string();

                try {
                    ChangePassword(username_value,oldPassword_value,newPassword_value);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
                    org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
                    orbix_req.set_exception(_orbix_user_any_);
                    return;
                }
                break;
            }
           default:
               break;
        }
    }
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
        _methodTable.put("ChangePassword",new Integer(0));
    }
}

/*
 * Holds the state of a CORBA dynamic request: target, operation name, argument list, result and
 * environment, all obtained from the owning ORB. The result and the exception list are created on
 * first use. Arguments are appended as empty Anys for the caller to fill. invoke is left to
 * subclasses, while deferred, oneway and context operations throw NO_IMPLEMENT.
 */
package com.ralnoro.iom.orb;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_INOUT;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.WrongTransaction;

public abstract class RequestBase extends Request {

    private ORB                 orb;
    private org.omg.CORBA.Object object;
    private String              operation;
    private NVList              args;
    private NamedValue          result;
    private Environment         env;
    private ExceptionList       xList;

    /**
     * The ORB must be non-null, since it immediately supplies an empty argument list and an
     * environment.
     */
    protected RequestBase(final ORB orb,
            final org.omg.CORBA.Object object, final String operation) {
        this.orb = orb;
        this.object = object;
        this.operation = operation;
        this.args = orb.create_list(0);
        this.env = orb.create_environment();
    }

    public org.omg.CORBA.Object target() {
        return object;
    }

    public String operation() {
        return operation;
    }

    public NVList arguments() {
        return args;
    }

    public synchronized NamedValue result() {
        // Created on first use, with no name and the ARG_OUT flag.
        if (result == null) {
            final Any value = orb.create_any();
            result = orb.create_named_value(null, value,
                    ARG_OUT.value);
        }
        return result;
    }

    public Environment env() {
        return env;
    }

    public synchronized ExceptionList exceptions() {
        if (xList == null) {
            // Created on first use and kept, so every caller sees the same list.
            xList = orb.create_exception_list();
        }
        return xList;
    }

    public ContextList contexts() {
        throw new NO_IMPLEMENT();
    }

    public Context ctx() {
        throw new NO_IMPLEMENT();
    }

    public void ctx(final Context c) {
        throw new NO_IMPLEMENT();
    }

    public Any add_in_arg() {
        return add_arg(null, ARG_IN.value);
    }

    public Any add_named_in_arg(final String name) {
        return add_arg(name, ARG_IN.value);
    }

    public Any add_inout_arg() {
        return add_arg(null, ARG_INOUT.value);
    }

    public Any add_named_inout_arg(final String name) {
        return add_arg(name, ARG_INOUT.value);
    }

    public Any add_out_arg() {
        return add_arg(null, ARG_OUT.value);
    }

    public Any add_named_out_arg(final String name) {
        return add_arg(name, ARG_OUT.value);
    }

    /**
     * Goes through return_value, so the result is created if needed before its type is set.
     */
    public synchronized void set_return_type(final TypeCode tc) {
        final Any value = return_value();
        value.type(tc);
    }

    public Any return_value() {
        final NamedValue res = result();
        final Any value = res.value();
        return value;
    }

    /**
     * Unlike return_value, this does not create the result; it returns null until result,
     * return_value or set_return_type has been called.
     */
    public TypeCode getReturnType() {
        if (result == null) {
            return null;
        }
        return return_value().type();
    }

    public void send_oneway() {
        throw new NO_IMPLEMENT();
    }

    public void send_deferred() {
        throw new NO_IMPLEMENT();
    }

    public boolean poll_response() {
        throw new NO_IMPLEMENT();
    }

    public void get_response() throws WrongTransaction {
        throw new NO_IMPLEMENT();
    }

    /**
     * Each call appends a new Any with the given direction flag and returns it so the caller can
     * insert the value; a null name gives an unnamed argument.
     */
    private synchronized Any add_arg(final String name, final int direction) {
        final NVList argList = arguments();
        final Any value = orb.create_any();
        argList.add_value(name, value, direction);
        return value;
    }
}

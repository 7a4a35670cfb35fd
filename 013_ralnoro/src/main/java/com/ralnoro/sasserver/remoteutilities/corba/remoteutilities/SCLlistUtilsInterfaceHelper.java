/*
 * Converts generic CORBA references to the typed SCLlistUtilsInterface and carries them through
 * streams and Any values. The public narrow and read share one private narrow. That method passes
 * a local implementation through and otherwise builds a portable stub around the reference's
 * delegate. The TypeCode is created once from the singleton ORB and reused by insert, extract and
 * the holder.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class SCLlistUtilsInterfaceHelper
{
    //
    // Methods
    //
    public static SCLlistUtilsInterface narrow(org.omg.CORBA.Object ref) {
	return (narrow(ref, false));
    } 

    public static SCLlistUtilsInterface read(InputStream input) {
	org.omg.CORBA.Object ref = input.read_Object();
	// Passing true skips the remote _is_a check, since a reference read from a stream is assumed
	// to be of this interface.
	return (narrow(ref, true));
    } 

    public static void write(OutputStream output, SCLlistUtilsInterface value) {
	output.write_Object(value);
    } 

    public static void insert(Any any, SCLlistUtilsInterface value) {
	OutputStream output = any.create_output_stream();
	SCLlistUtilsInterfaceHelper.write(output, value);
	any.read_value(output.create_input_stream(), type());
    } 

    public static SCLlistUtilsInterface extract(Any any) {
	// A mismatched TypeCode raises BAD_TYPECODE before the Any's contents are read.
	if (!any.type().equal(type())) {
	    throw(new BAD_TYPECODE());
	}
	return (read(any.create_input_stream()));
    } 

    /**
     * Synchronized so that only one TypeCode is created when first calls overlap.
     */
    synchronized public static TypeCode type() {
	if (_type == null) {
	    _type = _orb().create_interface_tc(id(), "SCLlistUtilsInterface");
	}
	return (_type);
    } 

    public static String id() {
	return ("DCE:22b51ea0-221d-11d3-902e-00c04f81d38a:1");
    } 
    
    //
    // Internals
    //
    static private TypeCode _type = null;
    static private ORB _orb() {
	return (ORBBase.getSingletonORB());
    } 
    static private SCLlistUtilsInterface narrow(org.omg.CORBA.Object ref, boolean isa) {
	if (ref == null) {
	    return (null);
	}
	if (ref instanceof SCLlistUtilsInterface) {
	    return ((SCLlistUtilsInterface) ref);
	}
	// A null return here means the remote object reported that it does not support this id; the
	// cast to ObjectImpl needs a stub-based reference.
	if ((isa == true) || (ref._is_a(id()) == true)) {
	    _portable_stub_SCLlistUtilsInterface stub = new _portable_stub_SCLlistUtilsInterface();
	    stub._set_delegate(((ObjectImpl) ref)._get_delegate());
	    return (stub);
	}
	return (null);
    }
}

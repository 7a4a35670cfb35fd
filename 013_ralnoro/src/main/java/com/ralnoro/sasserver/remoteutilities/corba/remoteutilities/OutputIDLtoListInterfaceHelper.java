/*
 * Converts generic CORBA references to the typed OutputIDLtoListInterface and moves such
 * references through streams and Any values. The public narrow and read both go through the
 * private narrow. That method returns a local implementation as it is and otherwise wraps the
 * reference's delegate in a portable stub. The TypeCode is built once, lazily, from the singleton
 * ORB and is shared by insert, extract and the holder class.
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

abstract public class OutputIDLtoListInterfaceHelper
{
    //
    // Methods
    //
    public static OutputIDLtoListInterface narrow(org.omg.CORBA.Object ref) {
	return (narrow(ref, false));
    } 

    public static OutputIDLtoListInterface read(InputStream input) {
	org.omg.CORBA.Object ref = input.read_Object();
	// Passing true skips the remote _is_a round trip, so a reference read from a stream is taken
	// to be of this interface.
	return (narrow(ref, true));
    } 

    public static void write(OutputStream output, OutputIDLtoListInterface value) {
	output.write_Object(value);
    } 

    public static void insert(Any any, OutputIDLtoListInterface value) {
	OutputStream output = any.create_output_stream();
	OutputIDLtoListInterfaceHelper.write(output, value);
	any.read_value(output.create_input_stream(), type());
    } 

    public static OutputIDLtoListInterface extract(Any any) {
	// An Any holding any other TypeCode is rejected with BAD_TYPECODE before anything is read from
	// it.
	if (!any.type().equal(type())) {
	    throw(new BAD_TYPECODE());
	}
	return (read(any.create_input_stream()));
    } 

    /**
     * Synchronized so that concurrent first calls build a single shared TypeCode.
     */
    synchronized public static TypeCode type() {
	if (_type == null) {
	    _type = _orb().create_interface_tc(id(), "OutputIDLtoListInterface");
	}
	return (_type);
    } 

    public static String id() {
	return ("DCE:00b9ddf9-146e-11d3-ba08-00c04f81d38a:1");
    } 
    
    //
    // Internals
    //
    static private TypeCode _type = null;
    static private ORB _orb() {
	return (ORBBase.getSingletonORB());
    } 
    static private OutputIDLtoListInterface narrow(org.omg.CORBA.Object ref, boolean isa) {
	if (ref == null) {
	    return (null);
	}
	if (ref instanceof OutputIDLtoListInterface) {
	    return ((OutputIDLtoListInterface) ref);
	}
	// For the public narrow, isa is false, so the remote object is asked whether it supports this
	// id, and null is returned when it does not.
	if ((isa == true) || (ref._is_a(id()) == true)) {
	    _portable_stub_OutputIDLtoListInterface stub = new _portable_stub_OutputIDLtoListInterface();
	    stub._set_delegate(((ObjectImpl) ref)._get_delegate());
	    return (stub);
	}
	return (null);
    }
}

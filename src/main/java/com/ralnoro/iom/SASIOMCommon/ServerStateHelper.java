/*
 * Converts ServerState values to and from CORBA Any values and streams. On the wire a value is the
 * 32-bit IDL long from value(), and reading maps that number back through ServerState.from_int;
 * type() builds the enum TypeCode with its nine labels once and caches it.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Reads, writes and types the ServerState enum; on the wire a value is its ordinal as a long.
 */
abstract public class ServerStateHelper {
    private static org.omg.CORBA.ORB _orb () {
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, ServerState s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static ServerState extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
		// In an enum TypeCode the label position is the number sent on the wire, so index 0 is
		// ServerStateNotStarted and index 8 is ServerStateStopped; this order must match the
		// values ServerState uses.
		String[] labels = new String[9];
		labels[0] = "ServerStateNotStarted";
		labels[1] = "ServerStateStartPending";
		labels[2] = "ServerStateRunning";
		labels[3] = "ServerStatePausePending";
		labels[4] = "ServerStatePaused";
		labels[5] = "ServerStateContinuePending";
		labels[6] = "ServerStateDeferredStop";
		labels[7] = "ServerStateStopPending";
		labels[8] = "ServerStateStopped";
	    _type = _orb().create_enum_tc(id(), "ServerState", labels);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SASIOMCommon/ServerState:1.0";
    }

    public static ServerState read (org.omg.CORBA.portable.InputStream in) {
	return ServerState.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, ServerState s) {
	// write_long sends the int from value() unchanged, so read gets back the same number.
	out.write_long(s.value());
    }
}

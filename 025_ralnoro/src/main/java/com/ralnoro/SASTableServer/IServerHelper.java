package com.ralnoro.SASTableServer;

/**
 * IDL/IFR intrinsic class: helper for interface IServer
 * 
 * @see IServer
 */
public abstract class IServerHelper {

    /**
     * Narrow CORBA::Object to IServer
     */
	public static IServer narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
	}

    /**
     * Read IServer from a marshaled stream
     */
	public static IServer read(org.omg.CORBA.portable.InputStream istream) {
        return(narrow(istream.read_Object(),true));
	}

    /**
     * Write IServer to a marshaled stream
     */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, IServer value) {
        ostream.write_Object(value);
	}

    /**
     * Insert IServer into an any
     */
	public static void insert(org.omg.CORBA.Any any, IServer value) {
        // The value is marshaled and read back so the Any holds it together with the IServer
        // TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,value);
        any.read_value(out.create_input_stream(), type());
	}

    /**
     * Extract IServer from an any
     */
	public static IServer extract(org.omg.CORBA.Any any) {
	    // The Any must carry exactly the IServer TypeCode, otherwise BAD_TYPECODE is thrown before
	    // any read.
	    if (!any.type().equal(type()))
	    	throw new org.omg.CORBA.BAD_TYPECODE();

        return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return the IServer TypeCode
     */
	public synchronized static org.omg.CORBA.TypeCode type() {
	    if (_type == null)
	        _type = _orb().create_interface_tc(IServerHelper.id(), "IServer");
   	    return _type;
	}

    /**
     * Return the IServer IDL ID
     */
	public static String id() {
	    return "DCE:7f0870bb-673b-40e4-94ca-d510be050399:0";
	}

	private static org.omg.CORBA.ORB _orb() {
		// All TypeCodes come from the shared singleton ORB, not from the ORB of a particular
		// request.
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

    // Returns the object itself if it already is an IServer, otherwise wraps its delegate in a stub
    private static IServer narrow(org.omg.CORBA.Object obj, boolean is_a) {
		// A null reference narrows to null, so callers must allow for null after narrow, read or
		// extract.
		if (obj == null)
			return null;
		try {
			// A local servant or stub that already implements IServer is returned as is, with no
			// new stub.
			IServer downCast = (IServer)obj;
			return downCast;
		}
		catch (ClassCastException ex0) {
			// When reading from a stream the type is already known, so the remote _is_a round trip
			// is skipped; otherwise an object that does not support the IServer id gives null
			// rather than an exception.
			if (is_a || obj._is_a(id())) {
		    	_portable_stub_IServer stub = new _portable_stub_IServer();
		    	// The delegate is taken from the incoming object reference, so the stub talks to
		    	// the same remote target through the generated IServer methods.
		    	stub._set_delegate((org.omg.CORBA.portable.Delegate)((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		    	return stub;
			}
			else {
				return null;
			}
		}
    }
}

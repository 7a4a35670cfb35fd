package com.ralnoro.SASTableServer;

/**
 * IDL/IFR intrinsic class: holder for interface IServer
 * 
 * @see IServer
 */
public final class IServerHolder implements org.omg.CORBA.portable.Streamable {

	public IServer value;

	public IServerHolder() {
	}

	public IServerHolder(IServer value) {
		this.value = value;
	}

	/**
	 * Reads through the helper, so an incompatible reference comes back as null rather than
	 * failing.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream) {
    	value = IServerHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    	IServerHelper.write(ostream,value);
	}

    /**
     * Return the IServer TypeCode
     */
	public org.omg.CORBA.TypeCode _type() {
    	return IServerHelper.type();
	}

}

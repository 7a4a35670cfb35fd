/*
 * Mutable CORBA Streamable wrapper around one IStoredProcessPipeClient reference, so it can be
 * passed as an out or inout argument; reading, writing and the TypeCode are all delegated to
 * IStoredProcessPipeClientHelper.
 */
package com.ralnoro.iom.SASStoredProcess;

import org.omg.CORBA.portable.Streamable;

public final class IStoredProcessPipeClientHolder
    implements Streamable
{

    //	instance variables
    public IStoredProcessPipeClient value;

    //	methods
    public IStoredProcessPipeClientHolder() {
    }

    public IStoredProcessPipeClientHolder(IStoredProcessPipeClient __arg) {
        value = __arg;
    }
	
	
	//	the streamable interface
	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = IStoredProcessPipeClientHelper.read(input);
	}


	/**
	 * Marshals whatever value currently holds; the no-argument constructor leaves it null until
	 * set.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output) {
		IStoredProcessPipeClientHelper.write(output, value);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return IStoredProcessPipeClientHelper.type();
	}
}

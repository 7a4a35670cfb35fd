/*
 * Mutable CORBA Streamable wrapper around one IStoredProcessPipeServer reference, so it can be
 * passed as an out or inout argument; reading, writing and the TypeCode are all delegated to
 * IStoredProcessPipeServerHelper.
 */
package com.ralnoro.iom.SASStoredProcess;

import org.omg.CORBA.portable.Streamable;

public final class IStoredProcessPipeServerHolder
    implements Streamable
{

    //	instance variables
    public IStoredProcessPipeServer value;

    //	methods
    public IStoredProcessPipeServerHolder() {
    }

    public IStoredProcessPipeServerHolder(IStoredProcessPipeServer __arg) {
        value = __arg;
    }
	
	
	//	the streamable interface
	public void _read(org.omg.CORBA.portable.InputStream input) {
		// Overwrites value with the reference decoded from the stream, discarding the previous
		// one.
		value = IStoredProcessPipeServerHelper.read(input);
	}


	public void _write(org.omg.CORBA.portable.OutputStream output) {
		IStoredProcessPipeServerHelper.write(output, value);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return IStoredProcessPipeServerHelper.type();
	}
}

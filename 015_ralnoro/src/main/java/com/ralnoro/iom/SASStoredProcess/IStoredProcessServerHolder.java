/*
 * Mutable CORBA Streamable wrapper around one IStoredProcessServer reference, letting it travel as
 * an out or inout argument; reading, writing and the TypeCode all come from
 * IStoredProcessServerHelper.
 */
package com.ralnoro.iom.SASStoredProcess;

import org.omg.CORBA.portable.Streamable;

public final class IStoredProcessServerHolder
    implements Streamable
{

    //	instance variables
    public IStoredProcessServer value;

    //	methods
    public IStoredProcessServerHolder() {
    }

    public IStoredProcessServerHolder(IStoredProcessServer __arg) {
        value = __arg;
    }
	
	
	//	the streamable interface
	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = IStoredProcessServerHelper.read(input);
	}


	public void _write(org.omg.CORBA.portable.OutputStream output) {
		// Marshals the current value; the no-argument constructor leaves it null until set.
		IStoredProcessServerHelper.write(output, value);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return IStoredProcessServerHelper.type();
	}
}

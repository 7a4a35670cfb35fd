/*
 * Wraps one OutputIDLtoListInterface reference so that it can be passed as an out or inout
 * argument, reading, writing and typing it through OutputIDLtoListInterfaceHelper.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OutputIDLtoListInterfaceHolder
	implements Streamable
{
    //
    // Fields
    //
    public OutputIDLtoListInterface value;
    
    //
    // Constructor
    //
    public OutputIDLtoListInterfaceHolder() {
    } 

    public OutputIDLtoListInterfaceHolder(OutputIDLtoListInterface value) {
	this.value = value;
    } 

    //
    // Methods
    //
    public void _read(InputStream input) {
	// Reads through the helper's narrow with isa true, so a nil reference in the stream leaves
	// value null.
	value = OutputIDLtoListInterfaceHelper.read(input);
    } 

    public void _write(OutputStream output) {
	OutputIDLtoListInterfaceHelper.write(output, value);
    } 

    public TypeCode _type() {
	return (OutputIDLtoListInterfaceHelper.type());
    } 
}

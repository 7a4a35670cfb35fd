/*
 * Wraps one SCLlistUtilsInterface reference as a Streamable for out and inout parameters; reading,
 * writing and its TypeCode all go through SCLlistUtilsInterfaceHelper.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SCLlistUtilsInterfaceHolder
	implements Streamable
{
    //
    // Fields
    //
    public SCLlistUtilsInterface value;
    
    //
    // Constructor
    //
    public SCLlistUtilsInterfaceHolder() {
    } 

    public SCLlistUtilsInterfaceHolder(SCLlistUtilsInterface value) {
	this.value = value;
    } 

    //
    // Methods
    //
    public void _read(InputStream input) {
	// A nil reference in the stream leaves value null, because the helper's narrow returns null
	// for it.
	value = SCLlistUtilsInterfaceHelper.read(input);
    } 

    public void _write(OutputStream output) {
	SCLlistUtilsInterfaceHelper.write(output, value);
    } 

    public TypeCode _type() {
	return (SCLlistUtilsInterfaceHelper.type());
    } 
}

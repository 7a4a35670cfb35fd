/*
 * Carries one FormatInterface reference for out and inout parameters, delegating reading, writing
 * and the TypeCode to FormatInterfaceHelper so the marshalling rules live in one place.
 */
package com.ralnoro.sasserver.format.corba.format;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FormatInterfaceHolder implements Streamable {
	public FormatInterface value;

	public FormatInterfaceHolder() {
	}

	public FormatInterfaceHolder(FormatInterface value) {
		this.value = value;
	}

	public void _read(InputStream in) {
		value = FormatInterfaceHelper.read(in);
	}

	public void _write(OutputStream out) {
		FormatInterfaceHelper.write(out, value);
	}

	public TypeCode _type() {
		return FormatInterfaceHelper.type();
	}
}

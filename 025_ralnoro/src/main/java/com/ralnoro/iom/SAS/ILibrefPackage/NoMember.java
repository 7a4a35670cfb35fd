/*
 * A checked CORBA user exception whose public msg field carries the detail text.
 */
package com.ralnoro.iom.SAS.ILibrefPackage;

import org.omg.CORBA.UserException;

public final class NoMember extends UserException {
	public String msg;

	public NoMember() {
	}

	public NoMember(String msg) {
		this.msg = msg;
	}

	public NoMember(String _reason, String msg) {
		super(_reason);
		this.msg = msg;
	}

	/**
	 * Puts the reason, when present, before msg and separates the two with ": ". A null msg comes
	 * out as the text "null".
	 */
	public String getMessage() {
		StringBuffer _messageBuffer = new StringBuffer();
		String _superMessage = super.getMessage();
		if (_superMessage != null) {
			_messageBuffer.append(_superMessage).append(": ");
		}
		_messageBuffer.append(msg);
		return _messageBuffer.toString();
	}
}

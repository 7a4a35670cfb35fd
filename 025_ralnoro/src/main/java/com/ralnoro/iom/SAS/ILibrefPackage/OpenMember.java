/*
 * A checked CORBA user exception that carries its detail in the public msg field.
 */
package com.ralnoro.iom.SAS.ILibrefPackage;

import org.omg.CORBA.UserException;

public final class OpenMember extends UserException {
	public String msg;

	public OpenMember() {
	}

	public OpenMember(String msg) {
		this.msg = msg;
	}

	public OpenMember(String _reason, String msg) {
		super(_reason);
		this.msg = msg;
	}

	/**
	 * The no-reason constructors leave the inherited message null, so only msg is shown. ("r",
	 * "x") gives "r: x".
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

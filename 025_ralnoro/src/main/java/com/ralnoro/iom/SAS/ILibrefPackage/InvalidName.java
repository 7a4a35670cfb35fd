/*
 * A CORBA user exception, and therefore a checked one, that carries a text detail in its public
 * msg field.
 */
package com.ralnoro.iom.SAS.ILibrefPackage;

import org.omg.CORBA.UserException;

public final class InvalidName extends UserException {
	public String msg;

	public InvalidName() {
	}

	public InvalidName(String msg) {
		this.msg = msg;
	}

	public InvalidName(String _reason, String msg) {
		super(_reason);
		this.msg = msg;
	}

	/**
	 * Puts the reason first when one was supplied, so ("r", "bad") gives "r: bad". A null msg is
	 * appended as "null".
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

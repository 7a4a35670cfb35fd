/*
 * CORBA user exception for an object of the wrong type, carrying detail text in the public msg
 * field and an optional reason in the superclass.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.UserException;

public final class WrongType
    extends UserException {

    public String msg = null;

    public WrongType() {
        super();
    }

    public WrongType(String msg) {
        super();
        this.msg = msg;
    }

    public WrongType(String _reason, String msg) {
        super(_reason);
        this.msg = msg;
    }

    /**
     * Builds reason, then ": ", then msg. Reason "a" with msg "b" gives "a: b"; with no reason
     * just msg is returned, or "null" if msg was never set.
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

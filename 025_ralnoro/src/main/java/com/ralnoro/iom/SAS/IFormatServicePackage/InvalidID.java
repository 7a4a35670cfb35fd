/*
 * CORBA user exception for a rejected ID, with detail text held in the public msg field and an
 * optional reason passed to the superclass.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.UserException;

public final class InvalidID
    extends UserException
{

    public String msg = null;

    public InvalidID() {
        super();
    }

    public InvalidID(String msg) {
        super();
        this.msg = msg;
    }

    public InvalidID(String _reason, String msg) {
        super(_reason);
        this.msg = msg;
    }

    /**
     * Builds reason, then ": ", then msg. With reason "r" and msg "7" the result is "r: 7";
     * without a reason only msg appears, printed as "null" when unset.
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

/*
 * Defines a CORBA user exception that carries one msg string, and getMessage joins any reason text
 * from the superclass with that msg.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

public final class PermissionDoesNotExist extends org.omg.CORBA.UserException {

    public String msg;

    public PermissionDoesNotExist() {
    }

    public PermissionDoesNotExist(String msg) {
        super();
        this.msg = msg;
    }

    public PermissionDoesNotExist(String _reason,String msg) {
        super(_reason);
        this.msg = msg;
    }

    /**
     * With reason "denied" and msg "x" this returns "denied: x"; without a reason it returns msg
     * alone, and a null msg is appended as "null".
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

package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

/**
 * Exception carrying a single string field, msg, which is the only member marshalled by
 * InvalidPermMaskHelper.
 */
public final class InvalidPermMask extends org.omg.CORBA.UserException {
    public String msg;

    public InvalidPermMask() {
        super();
    }

    public InvalidPermMask(String _msg) {
        super();
        msg = _msg;
    }

    public InvalidPermMask(String $reason, String _msg) {
        super($reason);
        msg = _msg;
    }

    /**
     * The overridden getMessage method that makes it possible to retrieve
     * the 'msg' field contents as well.
     * @return The super class message, if any, followed by the 'msg' field.
     */
    public String getMessage() {  
        // Return value
        String retVal;

        // Build the return value
        StringBuffer _retVal = new StringBuffer();

        // First add the super classes message
        String msg = super.getMessage();
        // Without a reason only msg is returned; a null msg appends the text "null".
        if (msg != null) {
            _retVal.append(msg).append(": ");
        }

        // Now add the msg field.
        _retVal.append(this.msg);
        
        // Set retVal to point to the buffer and return
        retVal = _retVal.toString();
        return retVal;
    }
}

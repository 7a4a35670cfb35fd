/*
 * Defines a checked exception that carries a call status made up of a numeric return code, a user
 * message and debug info, built with the JAXB ObjectFactory. The web service interface uses it to
 * report failed calls. Callers can read or replace that status through the getter and setter.
 */
package com.ralnoro.workflow.webservice;

import com.ralnoro.workflow.types.jaxb.CallStatusInfoType;
import com.ralnoro.workflow.types.jaxb.ObjectFactory;

public class CallStatusInfoHolder extends Exception {

    private static final long serialVersionUID = 1L;
    private CallStatusInfoType callStatusInfoType;

    /**
     * Leaves callStatusInfoType null, so getCallStatusInfoType returns null until
     * setCallStatusInfoType is called.
     */
    public CallStatusInfoHolder() {
    }


    public CallStatusInfoHolder(Throwable cause) {
        super(cause);
    }

    /**
     * Passes a null cause, so getCause() on the result is null.
     */
    public CallStatusInfoHolder(int returnCode, String userMsg, String debugInfo) {
        this(returnCode, userMsg, debugInfo, null);
    }

    public CallStatusInfoHolder(int returnCode, String userMsg, String debugInfo, Throwable cause) {
        super(cause);
        // Builds a new status object on each call and sets all three fields on it.
        CallStatusInfoType callStatusInfoType = new ObjectFactory().createCallStatusInfoType();
      
        callStatusInfoType.setReturnCode(returnCode);
        callStatusInfoType.setUserMsg(userMsg);
        callStatusInfoType.setDebugInfo(debugInfo);
        this.callStatusInfoType = callStatusInfoType;
    }

    public CallStatusInfoType getCallStatusInfoType() {
        return this.callStatusInfoType;
    }

    public void setCallStatusInfoType(CallStatusInfoType callStatusInfoType) {
        this.callStatusInfoType = callStatusInfoType;
    }
}

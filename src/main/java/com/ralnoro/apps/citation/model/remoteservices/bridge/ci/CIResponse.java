package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import java.io.Serializable;

/**
 * The answer of the customer-intelligence service to a request: its status and the service's
 * status text.
 */
public class CIResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The outcome of a request. */
    public enum Status {
        SUCCESS,
        /** failed; trying again will not help */
        FAILURE_TERMINAL,
        /** the user's credentials were refused */
        FAILURE_AUTH,
        /** the prompt values were refused; the user is to answer them again */
        FAILURE_REPROMPT
    }

    /**
     * The status defaults to a terminal failure, so a response whose status is never set counts as
     * failed, not successful.
     */
    private Status _statusCode = Status.FAILURE_TERMINAL;
    private String _remoteStatusStr;

    public CIResponse() {
    }

    /** A copy of the base response's status. */
    public CIResponse(CIResponse base) {
        // A null base leaves the defaults: FAILURE_TERMINAL and no status text.
        if (base != null) {
            _statusCode = base._statusCode;
            _remoteStatusStr = base._remoteStatusStr;
        }
    }

    public Status getStatusCode() { return _statusCode; }

    public void setStatusCode(Status statusCode) { _statusCode = statusCode; }

    public String getRemoteStatusStr() { return _remoteStatusStr; }

    public void setRemoteStatusStr(String remoteStatusStr) { _remoteStatusStr = remoteStatusStr; }

    /**
     * Only SUCCESS counts. Every FAILURE_ status gives false.
     */
    public boolean isSuccess() {
        return _statusCode == Status.SUCCESS;
    }

    @Override
    public String toString() {
        // For example, a CIPrompts whose status is never set gives "CIPrompts(FAILURE_TERMINAL,
        // null)".
        return getClass().getSimpleName() + "(" + _statusCode + ", " + _remoteStatusStr + ")";
    }
}

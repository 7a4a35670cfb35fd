/*
 * Carries a call's outcome as a status plus free text. It can be built empty and filled through
 * the setters, or given both values at once, and PromptResponse extends it with prompt data.
 */
package com.ralnoro.svcs.querytransfer.client;

import java.io.Serializable;

/** The answer of the query transfer service to a call: its status and the status text. */
public class Response implements Serializable {

    private static final long serialVersionUID = 1L;

    private QueryTransferInterfaceV1.Status status;
    private String statusString;

    /**
     * Leaves the status and the text null until the setters run.
     */
    public Response() {
    }

    public Response(QueryTransferInterfaceV1.Status status, String statusString) {
        this.status = status;
        this.statusString = statusString;
    }

    public QueryTransferInterfaceV1.Status getStatus() {
        return status;
    }

    public void setStatus(QueryTransferInterfaceV1.Status status) {
        this.status = status;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }
}

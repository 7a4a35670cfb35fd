/*
 * Stands in for the WebSphere application server's credential-token callback
 * (com.ibm.websphere.security.auth.callback), which no package registry serves. Only what
 * WSTrustedLoginModule calls is here.
 */
package com.ibm.websphere.security.auth.callback;

import javax.security.auth.callback.Callback;

/**
 * Asks a callback handler for the caller's credential token (an LTPA token's bytes).
 */
public class WSCredTokenCallbackImpl implements Callback {

    private final String prompt;
    private byte[] credToken;

    public WSCredTokenCallbackImpl(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }

    /** The token the handler set, or null when it had none. */
    public byte[] getCredToken() {
        return credToken;
    }

    public void setCredToken(byte[] credToken) {
        this.credToken = credToken;
    }
}

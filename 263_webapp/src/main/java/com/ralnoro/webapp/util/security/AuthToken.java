package com.ralnoro.webapp.util.security;

/**
 * Holds information pertaining to an authentication failure.<br>
 * <br>
 * MidTierAuthCallbackHandler creates an AuthToken holding the
 * authentication domain of the failed logon and the URL of the
 * authentication prompt, and stores it in the request under
 * {@link #PUBLIC_NAME}.
 *
 * @see         MidTierAuthCallbackHandler
 */
public class AuthToken {

    // Constants
    public static final String PUBLIC_NAME = "sasMidTierAuthToken";

    private String _domain;
    private String _authPromptUrl;
    /**
     * Only set through setReplayUrl, so it stays null until a caller sets it after construction.
     */
    private String _replayUrl;

    /**
     * The domain and prompt URL are fixed for the token's life; neither is checked for null.
     */
    public AuthToken(String domain, String authPromptUrl) {
        this._domain = domain;
        this._authPromptUrl = authPromptUrl;
    }

    public String getDomain() {
        return this._domain;
    }

    public String getAuthPromptUrl() {
        return this._authPromptUrl;
    }

    /**
     * Returns null unless setReplayUrl has been called.
     */
    public String getReplayUrl() {
        return this._replayUrl;
    }

    public void setReplayUrl(String url) {
        this._replayUrl = url;
    }

}
   /*****  End of AuthToken.java  *****/

package com.ralnoro.svcs.querytransfer.proxy;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * What an interaction with the query transfer service hands over: the protocol version agreed
 * on, the user (for the log and for authentication), the locale, the information map (its URL and
 * extended attributes) and the user's selection on it.
 */
public class Transfer implements Serializable {

    /**
     * Sent as the argument of QueryTransferService.transfer, so every field must stay
     * serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 0 until negotiateProtocol stores the agreed version; the service also answers 0 when no
     * version matched.
     */
    private long version;
    private Locale locale;
    private String logUser;
    /**
     * The authentication settings go to the service with the rest of the transfer when it is
     * handed over.
     */
    private String authUserName;
    private String authPassword;
    private String authDomain;
    private String informationMapURL;
    /**
     * Starts empty; the setter keeps the map it is given, not a copy, and accepts null.
     */
    private Map<String, String> iMapExtendedAttributes = new LinkedHashMap<String, String>();
    private String userSelectionContext;

    public long getVersion() { return version; }
    public void setVersion(long version) { this.version = version; }

    public Locale getLocale() { return locale; }
    public void setLocale(Locale locale) { this.locale = locale; }

    public String getLogUser() { return logUser; }
    public void setLogUser(String logUser) { this.logUser = logUser; }

    public String getAuthUserName() { return authUserName; }
    public void setAuthUserName(String authUserName) { this.authUserName = authUserName; }

    public String getAuthPassword() { return authPassword; }
    public void setAuthPassword(String authPassword) { this.authPassword = authPassword; }

    public String getAuthDomain() { return authDomain; }
    public void setAuthDomain(String authDomain) { this.authDomain = authDomain; }

    public String getInformationMapURL() { return informationMapURL; }
    public void setInformationMapURL(String informationMapURL) { this.informationMapURL = informationMapURL; }

    /** @return the extended attributes of the information map, by name */
    public Map<String, String> getIMapExtendedAttributes() { return iMapExtendedAttributes; }
    public void setIMapExtendedAttributes(Map<String, String> attributes) { this.iMapExtendedAttributes = attributes; }

    public String getUserSelectionContext() { return userSelectionContext; }
    public void setUserSelectionContext(String userSelectionContext) { this.userSelectionContext = userSelectionContext; }
}

/*
 * A deprecated OpenClientConnection that adds one string attribute, HostName, with value, state
 * and max-length accessors and the three setter forms.
 */
package com.ralnoro.metadata;

@Deprecated
public interface COMConnection
        extends OpenClientConnection {
    public static final String ATTRIBUTE_HOSTNAME_NAME = "HostName";

    void initializeRequiredObjects();

    void initializePredObjects();

    String getHostName();

    int getHostNameState();

    int getHostNameMaxLength();

    void setHostName(String value);

    void setHostName(String value, int state);

    void setHostNameState(int state);
}

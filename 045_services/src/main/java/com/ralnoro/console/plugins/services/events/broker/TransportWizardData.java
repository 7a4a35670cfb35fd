/*
 * Holds the transport settings gathered by a wizard as plain mutable state: a transport type code,
 * a JMS mode code, and host, port and directory strings. A new instance starts as HTTP in file
 * mode with all three strings empty. The setters store values as given, without range checks or
 * null checks.
 */
package com.ralnoro.console.plugins.services.events.broker;

/**
 * Holds the transport settings collected in the wizard.
 */
public final class TransportWizardData {

    /**
     * Key string under which this data object is identified.
     */
    public static final String DATA_KEY = "TRANSPORT";

    private String _host;
    /**
     * Kept as text, not parsed, so any string, including a non-numeric one, can be stored.
     */
    private String _port;
    private String _directory;

    /**
     * Transport type codes 0 to 5; setTransportType accepts any int, not only these.
     */
    public final static int TRANSPORT_TYPE_HTTP = 0;
    public final static int TRANSPORT_TYPE_JMS = 1;
    public final static int TRANSPORT_TYPE_MQJMS = 2;
    public final static int TRANSPORT_TYPE_JMQ = 3;
    public final static int TRANSPORT_TYPE_MAIL = 4;
    public final static int TRANSPORT_TYPE_IOM = 5;
    
    private int _transportType = TRANSPORT_TYPE_HTTP;

    /**
     * JMS lookup mode codes; the default is file mode (0).
     */
    public final static int JMS_MODE_FILE = 0;
    public final static int JMS_MODE_LDAP = 1;
    private int _jmsMode = JMS_MODE_FILE;
    
    public TransportWizardData() {
        super();
        _jmsMode = JMS_MODE_FILE;
        _host = "";
        _port = "";
        _directory = "";
    }

    public String getHost() {
        return _host;
    }

    public void setHost(String host) {
        this._host = host;
    }

    public String getPort() {
        return _port;
    }

    public void setPort(String port) {
        this._port = port;
    }

    public String getDirectory() {
        return _directory;
    }

    public void setDirectory(String directory) {
        this._directory = directory;
    }

    public int getJMSMode() {
        return _jmsMode;
    }

    public void setJMSMode(int jmsMode) {
        this._jmsMode = jmsMode;
    }

    public int getTransportType() {
        return _transportType;
    }

    public void setTransportType(int transportType) {
        this._transportType = transportType;
    }
    
}

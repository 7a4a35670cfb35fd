/*
 * Describes one federation server as a REST resource holding its host, port, connection text and
 * description. JAXB binds it field by field to the hostname, port, connection and description
 * elements.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "server")
@XmlAccessorType(XmlAccessType.FIELD)
public class FederationServer extends AbstractRestResource {

    private static final long serialVersionUID = 100L;

    @XmlElement(name = "hostname", required = false)
    private String _hostname;

    /**
     * This is a primitive, so an unset or missing port reads as 0 rather than null.
     */
    @XmlElement(name = "port", required = false)
    private int _port;

    /**
     * Stored under the element name connection, not connectionParams.
     */
    @XmlElement(name = "connection", required = false)
    private String _connectionParams;

    @XmlElement(name = "description", required = false)
    private String _description;

    public FederationServer() {
        super();
    }

    /**
     * Sets only the name field inherited from the base resource; the rest stay unset.
     */
    public FederationServer(String name) {
        super();
        _name = name;
    }

    public String getHostname() {
        return _hostname;
    }

    public void setHostname(String hostname) {
        this._hostname = hostname;
    }

    public int getPort() {
        return _port;
    }

    /**
     * No range check is made, so any int, including a negative one, is kept.
     */
    public void setPort(int port) {
        this._port = port;
    }

    /**
     * This getter is kept out of binding, so under field access the value is carried only by the
     * field's "connection" element.
     */
    @XmlTransient
    public String getConnectionParams() {
        return _connectionParams;
    }

    public void setConnectionParams(String connectionParams) {
        this._connectionParams = connectionParams;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        this._description = description;
    }

}

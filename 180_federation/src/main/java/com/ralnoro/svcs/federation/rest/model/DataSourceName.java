/*
 * Models one data source as a REST resource that JAXB binds field by field. Each string field
 * holds an optional element and stays null until its setter runs. The inherited name is filled by
 * the one-argument constructor. The catalog list is the one value bound through its getter rather
 * than its field.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * With field access, JAXB reads and writes the annotated fields directly, so the unannotated
 * getters and setters below are not themselves bound.
 */
@XmlRootElement(name = "dataSource")
@XmlAccessorType(XmlAccessType.FIELD)
public class DataSourceName extends AbstractRestResource {

    private static final long serialVersionUID = 1000L;


    /**
     * The XML element name is all lower case, unlike the Java name, so a client must send
     * servicename to fill this value.
     */
    @XmlElement(name = "servicename", required = false)
    private String _serviceName = null;

    @XmlElement(name = "description", required = false)
    private String _description = null;
    @XmlElement(name = "format", required = false)
    private String _format = null;
    @XmlElement(name = "ownerName", required = false)
    private String _ownerName = null;
    @XmlElement(name = "ownerId", required = false)
    private String _ownerId = null;
    @XmlElement(name = "ownerType", required = false)
    private String _ownerType = null;

    @XmlElement(name = "type", required = false)
    private String _type = null;

    /**
     * Catalogs of this datasource. only available if it is a detailed representation.
     */
    @XmlTransient @JsonIgnore
    private List<Catalog> _catalogs = null;

    public String getFormat() {
        return _format;
    }

    public void setFormat(String format) {
        _format = format;
    }

    public String getOwnerName() {
        return _ownerName;
    }

    public void setOwnerName(String ownerName) {
        _ownerName = ownerName;
    }

    public String getOwnerId() {
        return _ownerId;
    }

    public void setOwnerId(String ownerId) {
        _ownerId = ownerId;
    }

    public String getOwnerType() {
        return _ownerType;
    }

    public void setOwnerType(String ownerType) {
        _ownerType = ownerType;
    }

    public String getType() {
        return _type;
    }

    public void setType(String dsnType) {
        _type = dsnType;
    }

    public DataSourceName() {
        super();
    }

    /**
     * Sets the name field inherited from the base resource; all other fields stay null.
     */
    public DataSourceName(String name) {
        super();
        _name = name;
    }

    public String getServiceName() {
        return _serviceName;
    }

    public void setServiceName(String serviceName) {
        _serviceName = serviceName;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        _description = description;
    }

    /**
     * Because the field is transient, JAXB binds catalogs through this annotated getter, writing
     * them inside one catalogs wrapper with a catalog element per entry.
     */
    @XmlElementWrapper(name = "catalogs")
    @XmlElement(name = "catalog", required = false)
    public List<Catalog> getCatalogs() {
        return _catalogs;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show in this resource.
     */
    public void setCatalogs(List<Catalog> catalogs) {
        _catalogs = catalogs;
    }

}

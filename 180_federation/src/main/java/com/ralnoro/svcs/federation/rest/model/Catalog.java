/*
 * Catalog resource: a named resource with optional driver and description text and an optional
 * list of schemas. The schemas are written under a "schemas" wrapper through the getter.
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

@XmlRootElement(name = "catalog")
@XmlAccessorType(XmlAccessType.FIELD)
public class Catalog extends AbstractRestResource
{
    private static final long serialVersionUID = 100L;

    /**
     * Null by default; Jackson skips null values here under the inherited NON_NULL rule.
     */
    @XmlElement(name = "driver", required = false)
    private String _driver = null;
    @XmlElement(name = "description", required = false)
    private String _description = null;

    /**
     * Hidden from direct serialization; it is written through the annotated getSchemas accessor
     * instead.
     */
    @XmlTransient
    @JsonIgnore
    private List<Schema> _schemas = null;


    public Catalog()
    {
    }


    public Catalog(String name)
    {
        // Sets the inherited package-private name field directly rather than through setName.
        this._name = name;
    }


    /**
     * @return the driver
     */
    public String getDriver()
    {
        return _driver;
    }


    /**
     * @param driver
     */
    public void setDriver(String driver)
    {
        this._driver = driver;
    }


    /**
     * @return the description
     */
    public String getDescription()
    {
        return _description;
    }


    /**
     * @param description
     */
    public void setDescription(String description)
    {
        this._description = description;
    }


    /**
     * @return the schemas
     */
    @XmlElementWrapper(name = "schemas")
    @XmlElement(name = "schema", required = false)
    public List<Schema> getSchemas()
    {
        return _schemas;
    }


    /**
     * @param schemas
     */
    public void setSchemas(List<Schema> schemas)
    {
        this._schemas = schemas;
    }

}

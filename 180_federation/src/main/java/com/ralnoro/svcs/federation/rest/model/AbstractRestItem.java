/*
 * Root of the REST model hierarchy: carries a format version number that every item writes as a
 * required XML attribute.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * NON_NULL inclusion is inherited by subclasses, so Jackson leaves out any property whose value is
 * null.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@XmlAccessorType(XmlAccessType.FIELD)
public class AbstractRestItem implements Serializable
{
    private static final long serialVersionUID = -85729375905546885L;
    /**
     * Defaults to 1, so every new item reports version 1 unless setVersion changes it.
     */
    @XmlAttribute(name = "version", required = true)
    private int _version = 1;


    public int getVersion()
    {
        return _version;
    }


    public void setVersion(int version)
    {
        this._version = version;
    }
}

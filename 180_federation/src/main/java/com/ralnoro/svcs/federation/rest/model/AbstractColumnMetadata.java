/*
 * Plain data holder for one column's type details and capability flags. Every value except the
 * class name is written as an optional XML attribute, read straight from the fields. The class
 * name is kept out of both the XML and the JSON forms. Subclasses add no state, so they only
 * choose the root element.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractColumnMetadata extends AbstractColumn
{
    private static final long serialVersionUID = -8093980860766888804L;

    /**
     * Excluded from both the XML and the JSON output, so it exists only on the Java object and is
     * lost on any trip through those formats.
     */
    @XmlTransient
    @JsonIgnore
    private String className;
    /**
     * The fields below are primitives, so an attribute missing from incoming XML leaves 0 or
     * false. That cannot be told apart from an explicit 0 or false.
     */
    @XmlAttribute(required = false)
    private int precision;
    @XmlAttribute(required = false)
    private int scale;
    @XmlAttribute(required = false)
    private boolean _autoIncrement;
    @XmlAttribute(required = false)
    private boolean caseSensitive;
    @XmlAttribute(required = false)
    private boolean _currency;
    @XmlAttribute(required = false)
    private boolean _definitelyWritable;
    /**
     * Held as an int rather than a boolean, so it can carry more than two states. No range check
     * is applied here.
     */
    @XmlAttribute(required = false)
    private int _nullable;
    @XmlAttribute(required = false)
    private boolean _readOnly;
    @XmlAttribute(required = false)
    private boolean _searchable;
    @XmlAttribute(required = false)
    private boolean _signed;
    @XmlAttribute(required = false)
    private boolean _writable;

    public String getClassName()
    {
        return className;
    }


    public void setClassName(String className)
    {
        this.className = className;
    }


    public int getPrecision()
    {
        return precision;
    }


    public void setPrecision(int precision)
    {
        this.precision = precision;
    }


    public int getScale()
    {
        return scale;
    }


    public void setScale(int scale)
    {
        this.scale = scale;
    }


    public boolean isAutoIncrement()
    {
        return _autoIncrement;
    }


    public void setAutoIncrement(boolean isAutoIncrement)
    {
        this._autoIncrement = isAutoIncrement;
    }


    public boolean isCaseSensitive()
    {
        return caseSensitive;
    }


    public void setCaseSensitive(boolean isCaseSensitive)
    {
        this.caseSensitive = isCaseSensitive;
    }


    public boolean isCurrency()
    {
        return _currency;
    }


    public void setCurrency(boolean isCurrency)
    {
        this._currency = isCurrency;
    }


    /**
     * Reads the int nullability code, not a boolean; the get/set naming differs from the other
     * flag accessors.
     */
    public int getIsNullable()
    {
        return _nullable;
    }


    public void setIsNullable(int isNullable)
    {
        this._nullable = isNullable;
    }


    public boolean isReadOnly()
    {
        return _readOnly;
    }


    public void setReadOnly(boolean isReadOnly)
    {
        this._readOnly = isReadOnly;
    }


    public boolean isSearchable()
    {
        return _searchable;
    }


    public void setSearchable(boolean isSearchable)
    {
        this._searchable = isSearchable;
    }


    public boolean isSigned()
    {
        return _signed;
    }


    public void setSigned(boolean isSigned)
    {
        this._signed = isSigned;
    }


    /**
     * Spelled "Writeable" in the accessors but backed by _writable.
     */
    public boolean isWriteable()
    {
        return _writable;
    }


    public void setWriteable(boolean isWriteable)
    {
        this._writable = isWriteable;
    }


    public boolean isDefinitelyWritable()
    {
        return _definitelyWritable;
    }


    public void setDefinitelyWritable(boolean isDefinitelyWritable)
    {
        this._definitelyWritable = isDefinitelyWritable;
    }

}

package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A column as the REST model shows it: its name (and links) from the resource, its place in the
 * row, label, table and type. Field access binds the annotated fields, so they define the XML
 * shape; unset text fields are left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractColumn extends AbstractRestResource
{
    /**
     * Fixed so serialized columns stay readable after compatible changes to this class.
     */
    private static final long serialVersionUID = 2591164937020164562L;

    /**
     * Zero-based position of the column in its row; -1 while it is not set.
     */
    @XmlAttribute(name = "index", required = false)
    private int _index = -1;
    @XmlElement(name = "label", required = false)
    private String _label;
    @XmlElement(name = "catalogName", required = false)
    private String _catalogName;
    @XmlElement(name = "schemaName", required = false)
    private String _schemaName;
    @XmlElement(name = "tableName", required = false)
    private String _tableName;
    @XmlElement(name = "typeName", required = false)
    private String _typeName;
    /**
     * Being an int, this attribute is always written, as 0 when unset. Only the String fields are
     * left out when they are null.
     */
    @XmlAttribute(name = "displaySize", required = false)
    private int _displaySize;

    /**
     * Returns -1 until setIndex is called. Being an int, the index is always written to XML, as -1
     * when unset.
     */
    public int getIndex()
    {
        return _index;
    }

    /**
     * Any int is accepted, including negative values other than the unset marker -1.
     */
    public void setIndex(int index)
    {
        this._index = index;
    }

    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        this._label = label;
    }

    public String getCatalogName()
    {
        return _catalogName;
    }

    public void setCatalogName(String catalogName)
    {
        this._catalogName = catalogName;
    }

    public String getSchemaName()
    {
        return _schemaName;
    }

    public void setSchemaName(String schemaName)
    {
        this._schemaName = schemaName;
    }

    public String getTableName()
    {
        return _tableName;
    }

    public void setTableName(String tableName)
    {
        this._tableName = tableName;
    }

    public String getTypeName()
    {
        return _typeName;
    }

    public void setTypeName(String typeName)
    {
        this._typeName = typeName;
    }

    public int getDisplaySize()
    {
        return _displaySize;
    }

    public void setDisplaySize(int displaySize)
    {
        this._displaySize = displaySize;
    }
}

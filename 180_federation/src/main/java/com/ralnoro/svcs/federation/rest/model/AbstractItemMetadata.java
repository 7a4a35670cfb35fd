/*
 * Base for metadata resources that report how many columns they describe, adding a single optional
 * "count" attribute to the named, linked resource base.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractItemMetadata extends AbstractRestResource
{
    private static final long serialVersionUID = -7876744425225336208L;
    /**
     * Starts at -1, so a count that was never set reads -1 rather than 0.
     */
    @XmlAttribute(name = "count", required = false)
    private int _columnCount = -1;


    public int getColumnCount()
    {
        return _columnCount;
    }


    public void setColumnCount(int columnCount)
    {
        this._columnCount = columnCount;
    }

}

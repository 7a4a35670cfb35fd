/*
 * Binds a table of long-valued rows for JAXB, mapping the rows field to repeated Rows elements
 * that callers read and fill through the list from getRows.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TableOfLongsType complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableOfLongsType", propOrder = {
    "rows"
})
public class TableOfLongsType implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Rows")
    protected List<RowOfLongsType> rows;

    // Creates an empty list when rows is null, so items added to the returned list land in this
    // object.
    public List<RowOfLongsType> getRows()
    {
        if (rows == null)
        {
            rows = new ArrayList<RowOfLongsType>();
        }
        return rows;
    }

    public void setRows(List<RowOfLongsType> rows)
    {
        this.rows = rows;
    }

}

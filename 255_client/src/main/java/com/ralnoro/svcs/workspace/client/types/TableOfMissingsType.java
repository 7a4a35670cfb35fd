/*
 * Binds a table of missing-value rows for JAXB: the rows field maps to repeated Rows elements, and
 * callers work on the live list from getRows.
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
 * Java class for TableOfMissingsType complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableOfMissingsType", propOrder = {
    "rows"
})
public class TableOfMissingsType implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Rows")
    protected List<RowOfMissingsType> rows;

    // Lazily creates an empty list on first call, so callers can add to the result without a null
    // check.
    public List<RowOfMissingsType> getRows()
    {
        if (rows == null)
        {
            rows = new ArrayList<RowOfMissingsType>();
        }
        return rows;
    }

    public void setRows(List<RowOfMissingsType> rows)
    {
        this.rows = rows;
    }

}

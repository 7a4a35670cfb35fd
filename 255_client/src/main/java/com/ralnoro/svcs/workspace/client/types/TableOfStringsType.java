/*
 * Binds a table of string rows for JAXB; the rows field maps to repeated Rows elements, and
 * callers read and add through the list from getRows.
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
 * Java class for TableOfStringsType complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableOfStringsType", propOrder = {
    "rows"
})
public class TableOfStringsType implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Rows")
    protected List<RowOfStringsType> rows;

    // Creates an empty ArrayList when rows is null, so the returned list is never null.
    public List<RowOfStringsType> getRows()
    {
        if (rows == null)
        {
            rows = new ArrayList<RowOfStringsType>();
        }
        return rows;
    }

    public void setRows(List<RowOfStringsType> rows)
    {
        this.rows = rows;
    }

}

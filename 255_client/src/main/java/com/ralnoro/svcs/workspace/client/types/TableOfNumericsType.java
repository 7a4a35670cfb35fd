/*
 * Binds a table of numeric rows for JAXB, with the rows field mapped to repeated Rows elements and
 * filled through the list from getRows.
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
 * Java class for TableOfNumericsType complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableOfNumericsType", propOrder = {
    "rows"
})
public class TableOfNumericsType implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Rows")
    protected List<RowOfNumericsType> rows;

    // Creates the list on demand when it is null; every later call returns that same list until
    // setRows replaces it.
    public List<RowOfNumericsType> getRows()
    {
        if (rows == null)
        {
            rows = new ArrayList<RowOfNumericsType>();
        }
        return rows;
    }

    public void setRows(List<RowOfNumericsType> rows)
    {
        this.rows = rows;
    }

}

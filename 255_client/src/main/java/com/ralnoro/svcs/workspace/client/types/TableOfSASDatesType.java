/*
 * Binds a table of SAS-date rows for JAXB, the rows field mapping to repeated Rows elements
 * reached through the list from getRows.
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
 * Java class for TableOfSASDatesType complex type.
 * </p>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableOfSASDatesType", propOrder = {
    "rows"
})
public class TableOfSASDatesType implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Rows")
    protected List<RowOfSASDatesType> rows;

    public List<RowOfSASDatesType> getRows()
    {
        if (rows == null)
        {
            rows = new ArrayList<RowOfSASDatesType>();
        }
        return rows;
    }

    // Swaps in the given list reference; passing null makes the next getRows start a fresh empty
    // list.
    public void setRows(List<RowOfSASDatesType> rows)
    {
        this.rows = rows;
    }

}

/*
 * Collection of short column entries sent as a "collection" root element named "columns". The
 * sparse-column media types are added to its accept value.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "collection")
public class ColumnInfoList extends AbstractRestListResource<ColumnInfo>
{
    public ColumnInfoList()
    {
        super();
        this.setName("columns");
        // Passes the inherited accept value plus the sparse-column JSON and XML media types to
        // accepts and stores the result.
        this.setAccept(accepts(this.getAccept(),
                "application/vnd.sas.federation.column.sparse+json",
                "application/vnd.sas.federation.column.sparse+xml"));
    }


    public ColumnInfoList(String accept)
    {
        // Uses the caller's accept value as given, without adding the sparse-column media types.
        super("columns", accept);
    }


    public ColumnInfoList(List<ColumnInfo> dsns)
    {
        super();
        this.setName("columns");
        this.setAccept(accepts(this.getAccept(),
                "application/vnd.sas.federation.column.sparse+json",
                "application/vnd.sas.federation.column.sparse+xml"));
        // Keeps the caller's list itself rather than a copy.
        this._items = dsns;
    }


    @XmlElement(name = "column")
    public List<ColumnInfo> getColumns()
    {
        // Each item is written as a "column" element; this is the only path by which the hidden
        // item list reaches the output.
        return getItems();
    }


    public void setColumns(List<ColumnInfo> dsns)
    {
        setItems(dsns);
    }

}

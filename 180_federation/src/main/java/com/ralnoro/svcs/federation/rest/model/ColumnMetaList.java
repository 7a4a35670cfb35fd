/*
 * Collection of full column metadata entries sent as a "collection" root element named "columns".
 * The column-metadata media types are added to its accept value.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "collection")
public class ColumnMetaList extends AbstractRestListResource<ColumnMeta>
{
    public ColumnMetaList()
    {
        super();
        this.setName("columns");
        // Passes the inherited accept value plus the column-metadata JSON and XML media types to
        // accepts and stores the result.
        this.setAccept(accepts(this.getAccept(),
                "application/vnd.sas.federation.column.meta+json",
                "application/vnd.sas.federation.column.meta+xml"));
    }


    public ColumnMetaList(String accept)
    {
        // Uses the caller's accept value as given, without adding the column-metadata media types.
        super("columns", accept);
    }


    public ColumnMetaList(List<ColumnMeta> dsns)
    {
        super();
        this.setName("columns");
        this.setAccept(accepts(this.getAccept(),
                "application/vnd.sas.federation.column.meta+json",
                "application/vnd.sas.federation.column.meta+xml"));
        // Keeps the caller's list itself rather than a copy.
        this._items = dsns;
    }


    @XmlElement(name = "column")
    public List<ColumnMeta> getColumns()
    {
        // Each item is written as a "column" element, the same element name ColumnInfoList uses.
        return getItems();
    }


    public void setColumns(List<ColumnMeta> dsns)
    {
        setItems(dsns);
    }

}

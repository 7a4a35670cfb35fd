/*
 * Reply payload for GetValuesAsList: a list of column value items that JAXB fills directly through
 * the field while unmarshalling.
 */
package com.ralnoro.svcs.formvr.client.types;

import com.ralnoro.storage.vr.dto.ColumnValueItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetValuesAsListResponse", propOrder = {
    "columnValueItem"
})
public class GetValuesAsListResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "ColumnValueItem", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3")
    protected List<ColumnValueItem> columnValueItem;

    public List<ColumnValueItem> getColumnValueItem()
    {
        // The list is created on first access, so callers never get null. There is no setter, so
        // callers add items to the returned live list.
        if(columnValueItem == null)
        {
            columnValueItem = new ArrayList<>();
        }
        return columnValueItem;
    }
}

package com.ralnoro.svcs.federation.rest.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * A row's column values are written one by one. Null values are kept as nil elements, so column
 * positions stay aligned.
 */
@XmlRootElement(name = "row")
@XmlAccessorType(XmlAccessType.FIELD)
public class BaseRow extends AbstractRestItem
{
    private static final long serialVersionUID = 8235919529907099830L;
    @XmlTransient
    @JsonIgnore
    private List<Object> _columns = new ArrayList<Object>();


    @XmlElementWrapper(name = "columns", nillable = true)
    @XmlElement(name = "column", required = true, nillable = true)
    public List<Object> getColumns()
    {
        return _columns;
    }


    /**
     * Stores the given list by reference. Passing null leaves the columns null.
     */
    public void setColumns(List<Object> columns)
    {
        this._columns = columns;
    }
}

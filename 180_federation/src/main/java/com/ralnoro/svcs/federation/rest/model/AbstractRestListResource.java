/*
 * Generic named collection resource holding a typed item list plus its own links. The item list is
 * hidden from XML and JSON here, so each subclass chooses the element name its items appear under.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

public class AbstractRestListResource<T> extends RepresentationCollection
{
    /**
     * Separate from any links field in the superclass; getLinks and setLinks read and replace only
     * this one.
     */
    private Links _links = new Links();


    public AbstractRestListResource()
    {
    }


    public AbstractRestListResource(String name, String accept)
    {
        super(name, accept);
    }

    /**
     * Hidden here because subclass getters such as getCatalogs expose the same list under their
     * own element name.
     */
    @XmlTransient
    @JsonIgnore
    protected List<T> _items = new ArrayList<T>();


    @XmlTransient
    @JsonIgnore
    public List<T> getItems()
    {
        return _items;
    }


    /**
     * @param items the items to set
     */
    public void setItems(List<T> items)
    {
        // Stores the caller's list itself, so later changes to that list show up in this resource.
        this._items = items;
    }


    @XmlElementWrapper(name = "links")
    @XmlElement(name = "link", required = false)
    public List<Link> getLinks()
    {
        return _links.getLinks();
    }


    public void setLinks(List<Link> links)
    {
        // Wraps the given list in a new Links object, replacing the previous one.
        _links = new Links(links);
    }
}

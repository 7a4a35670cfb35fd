/*
 * Base for single named REST resources with a list of links. The links object is hidden from
 * serialization; the "links" wrapper in the output comes from the getLinks accessor. The name is
 * written as a required XML element.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

public abstract class AbstractRestResource extends AbstractRestItem
{

    @JsonIgnore
    @XmlTransient
    private static final long serialVersionUID = 4276380166326584475L;

    /**
     * Hidden so the links reach XML and JSON only through getLinks.
     */
    @JsonIgnore
    @XmlTransient
    private Links _links = new Links();
    /**
     * Package-private so subclasses in this package, such as Catalog, can assign it directly.
     */
    @XmlElement(name = "name", required = true)
    String _name;


    public AbstractRestResource()
    {
    }


    @XmlElementWrapper(name = "links")
    @XmlElement(name = "link", required = false)
    public List<Link> getLinks()
    {
        return _links.getLinks();
    }


    /**
     * Returns the live Links object, so callers can change the links in place rather than replace
     * the whole list through setLinks.
     */
    public Links links()
    {
        return _links;
    }


    public void setLinks(List<Link> links)
    {
        _links = new Links(links);
    }


    public String getName()
    {
        return _name;
    }


    public void setName(String name)
    {
        this._name = name;
    }

}

/*
 * Collection of catalogs sent as a "collection" root element named "catalogs". Each catalog
 * appears as a "catalog" element through getCatalogs.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "collection")
public class CatalogList extends AbstractRestListResource<Catalog>
{
    public CatalogList()
    {
        super();
        this.setName("catalogs");
        // Passes the inherited accept value plus the catalog JSON and XML media types to accepts
        // and stores the result.
        this.setAccept(accepts(this.getAccept(),
                "application/vnd.sas.federation.catalog+json",
                "application/vnd.sas.federation.catalog+xml"));
    }


    /**
     * Uses the caller's accept value as given, without adding the catalog media types.
     */
    public CatalogList(String accept)
    {
        super("catalogs", accept);
    }


    public CatalogList(List<Catalog> catalogs)
    {
        super();
        this.setName("catalogs");
        this.setAccept(accepts(this.getAccept(),
                "application/vnd.sas.federation.catalog+json",
                "application/vnd.sas.federation.catalog+xml"));
        // Keeps the caller's list itself, assigned after the default name and accept setup.
        this._items = catalogs;
    }


    /**
     * @return the catalogs
     */
    @XmlElement(name = "catalog")
    public List<Catalog> getCatalogs()
    {
        // Returns the inherited item list, so it and getItems always show the same catalogs.
        return getItems();
    }


    /**
     * @param catalogs
     */
    public void setCatalogs(List<Catalog> catalogs)
    {
        setItems(catalogs);
    }
}

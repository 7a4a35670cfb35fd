/*
 * Event entity of class "packageevent" that locates the package an event refers to. Both lookups
 * parse the event document and take the first Package element in the publish-1.1 namespace. They
 * read its namespaced PackageUrl attribute, have the DAV repository turn that URL into an id
 * without a type, and add a "package" segment. getResultsEntityKey also prefixes "Package+" and
 * the repository URL. Any missing document, element or attribute, or a RemoteException, yields
 * null.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.Utils;

import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DAVPackageevent extends DAVEvent {

    public DAVPackageevent(RepositoryInterface repos, String reposId) {
        super (repos, reposId);
        _objectClass = "packageevent";
    }

    public DAVPackageevent(RepositoryData entity) {
        super (entity);
        _objectClass = "packageevent";
    }

    // Builds an entity key that starts with Package+
    public String getResultsEntityKey() {
        // Extract the package url and use that to extract the real entity key as folder/package
        String entityKey = null;
        // A null document, as when the event text does not parse, leaves the result null.
        Document doc = XMLUtil.convertStringToDocument(getEventDocumentAsString());
        if (doc != null) {
            NodeList nodes =
                    doc.getElementsByTagNameNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", "Package");
            // Only the first Package element is used; any further ones are ignored.
            if (nodes.getLength() > 0) {
                Element saspackage = (Element) nodes.item(0);
                String location = saspackage
                        .getAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                        "PackageUrl");
                // A DOM getAttributeNS returns an empty string for an absent attribute, so the
                // length check treats that case like null.
                if (location != null && location.length() > 0) {
                    try {
                        // Requires _repos to implement DAVRepositoryInterface; otherwise this cast
                        // throws ClassCastException.
                        String reposIdwoType = ((DAVRepositoryInterface) _repos)
                                .getReposIdwoTypeFromUrl(location);
                        String reposUrl = _repos.getUrl();
                        String reposId = Utils.addSegment(reposIdwoType,
                                "package");
                        // The key is "Package+" followed by the repository URL, with the typed
                        // package id added as one more segment.
                        entityKey = Utils.addSegment("Package+"
                                + reposUrl, reposId);
                    } catch (RemoteException re) {
                    }
                }
            }
        }
        return entityKey;
    }

    /**
     * Returns the same typed package id that getResultsEntityKey embeds, without the "Package+"
     * and repository URL prefix.
     */
    public String getResultsRepositoryId() {
        String result = null;

        // Extract the package url and use that to extract the real entity key
        Document doc = XMLUtil.convertStringToDocument(getEventDocumentAsString());
        if (doc != null) {
            NodeList nodes =
                doc.getElementsByTagNameNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", "Package");
            if (nodes.getLength() > 0) {
                Element saspackage = (Element) nodes.item(0);
                String location = saspackage.getAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", "PackageUrl");
                if ((location != null) && (location.length() > 0)) {
                    try {
                        String reposIdwoType = ((DAVRepositoryInterface)_repos).getReposIdwoTypeFromUrl(location);
                        result = Utils.addSegment(reposIdwoType, "package");
                    } catch (RemoteException re) {
                    }
                }
            }
        }
        return result;
    }
}

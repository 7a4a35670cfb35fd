package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.iquery.metadata.business.InformationMap;

/**
 * A request to the customer-intelligence service about a query on an information map: the map
 * (its repository URL, and the map itself when read).
 */
public class CIRequest {

    private final CitationUrl _infoMapUrl;
    private final InformationMap _infoMap;

    /**
     * Both the URL and the map may be null. They are fixed once built.
     */
    public CIRequest(CitationUrl infoMapUrl, InformationMap infoMap) {
        _infoMapUrl = infoMapUrl;
        _infoMap = infoMap;
    }

    /** @return the map's URL, or null */
    public CitationUrl getInfoMapUrl() { return _infoMapUrl; }

    /** @return the map, or null when not read */
    public InformationMap getInfoMap() { return _infoMap; }
}

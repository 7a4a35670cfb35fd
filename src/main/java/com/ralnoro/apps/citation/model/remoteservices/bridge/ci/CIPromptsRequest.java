package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.iquery.metadata.business.InformationMap;

/**
 * Asks the service for the prompts of an export, given what the user selected in the report (the
 * service's XML user selection context).
 */
public class CIPromptsRequest extends CIRequest {

    /**
     * The XML text is passed on as given and is not parsed here.
     */
    private final String _userSelectionContext;

    /**
     * The map may be null when not read.
     */
    public CIPromptsRequest(CitationUrl infoMapUrl, InformationMap infoMap, String userSelectionContext) {
        super(infoMapUrl, infoMap);
        _userSelectionContext = userSelectionContext;
    }

    public String getUserSelectionContext() { return _userSelectionContext; }
}

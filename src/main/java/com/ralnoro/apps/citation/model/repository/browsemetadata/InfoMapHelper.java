package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.browse.BrowseMetadataUtil;

/** Tells the kind of an information map from its browse metadata. */
class InfoMapHelper
{
    static final String RELATIONAL_PUBLIC_TYPE = "InformationMap.Relational";
    static final String OLAP_PUBLIC_TYPE = "InformationMap.OLAP";

    /** The kind of the information map, or null when the object is not one (or its metadata is gone). */
    InfoMapType determineMapType(NameAndInfo info)
    {
        BrowseMetadataInterface browse = info.getBrowseMetadata();
        // Missing browse metadata gives a null type. That matches neither constant, so the method
        // returns null instead of throwing.
        String publicType = (browse == null) ? null : BrowseMetadataUtil.getPublicType(browse);
        // Both tests are exact, case-sensitive matches, so their order does not change the result.
        if (OLAP_PUBLIC_TYPE.equals(publicType))
        {
            return InfoMapType.OLAP;
        }
        if (RELATIONAL_PUBLIC_TYPE.equals(publicType))
        {
            return InfoMapType.RELATIONAL;
        }
        return null;
    }
}

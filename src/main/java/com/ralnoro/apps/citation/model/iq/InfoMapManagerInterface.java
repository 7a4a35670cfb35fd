package com.ralnoro.apps.citation.model.iq;

import com.ralnoro.iquery.metadata.business.InformationMap;

/** Reads information maps from the metadata repository for one user session. */
public interface InfoMapManagerInterface
{
    /**
     * The information map at a repository location (a path URL such as
     * <code>/Shared Data/Orders(InformationMap)</code>).
     *
     * @throws CitationIQException when the map can't be read
     */
    InformationMap getInformationMap(String url) throws CitationIQException;
}

package com.ralnoro.apps.citation.model.iq;

import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Table;

/** Reads the data sources of reports (information maps, cubes, tables) from the metadata repository for one user session. */
public interface InfoMapManagerInterface
{
    /**
     * The information map at a repository location (a path URL such as
     * <code>/Shared Data/Orders(InformationMap)</code>).
     *
     * @throws CitationIQException when the map can't be read
     */
    InformationMap getInformationMap(String url) throws CitationIQException;

    /** The cube at a repository location (ending in "(Cube)"). */
    Cube getCube(String url) throws CitationIQException;

    /** The table at a repository location (ending in "(Table)"). */
    Table getTable(String url) throws CitationIQException;
}

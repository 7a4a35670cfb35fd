package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.iq.InfoMapManagerFactory;
import com.ralnoro.apps.citation.model.iq.InfoMapManagerInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessModelResource;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.iquery.metadata.physical.oma.OMACube;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PhysicalTableFilter;

import java.util.List;

/**
 * Finds the data source of a report from its repository location, and the location of a data
 * source already read.
 */
public class DataSourceAcquisitionModel
{
    /** The configuration key of the data source new reports start from. */
    private static final String DEFAULT_DATA_SOURCE_PROPERTY = "wrs.report.defaultDataSource";

    private final SessionScopeManager _session;

    public DataSourceAcquisitionModel(SessionScopeManager session)
    {
        _session = session;
    }

    /** Reads the data source (an information map, a cube or a table) at a repository location. */
    public BusinessModelResource getDataSource(String dataSourceUrl) throws DataSelectionException
    {
        CitationUrl url;
        try
        {
            url = new CitationUrl(dataSourceUrl);
        }
        catch (Exception exc)
        {
            // An unparsable location fails with the same reason code 3 as an unreadable data
            // source, so the code alone does not tell the two apart.
            throw new DataSelectionException(3, exc);
        }
        InfoMapManagerInterface manager = InfoMapManagerFactory.getInfoMapManager(_session);
        try
        {
            // Cube is tested before table. Anything that is neither is read as an information map.
            if (url.isCube())
            {
                return manager.getCube(url.toUrlStr());
            }
            if (url.isTable())
            {
                return manager.getTable(url.toUrlStr());
            }
            return manager.getInformationMap(url.toUrlStr());
        }
        catch (CitationIQException ciqExc)
        {
            throw new DataSelectionException(3, ciqExc);
        }
    }

    /** The repository location of an information map. */
    public String getUrl(InformationMap infoMap) throws DataSelectionException
    {
        BriefInformationMap brief;
        try
        {
            // A null map and a map with no brief form both end in the reason-3 exception below.
            brief = (infoMap == null) ? null : infoMap.getBriefMap();
        }
        catch (MetadataException e)
        {
            throw new DataSelectionException(3, e);
        }
        if (brief == null)
        {
            throw new DataSelectionException(3, null, "The information map has no repository location.");
        }
        return _pathOf(brief);
    }

    /** The repository location of a cube known to the metadata repository. */
    public String getUrl(Cube cube, SessionScopeManager session) throws DataSelectionException
    {
        // Only an OMACube with a repository object has a location. Any other cube fails with
        // reason 3, and so does null, whose label then prints as "null".
        if (cube instanceof OMACube && ((OMACube) cube).getJFSObject() != null)
        {
            return _pathOf(((OMACube) cube).getJFSObject());
        }
        throw new DataSelectionException(3, null, "The cube " + (cube == null ? null : cube.getLabel())
            + " has no repository location.");
    }

    /**
     * The repository location of a table: that of the table of the metadata whose table name in
     * its library (SASTableName) is the table's, searched through the session's metadata server.
     */
    public String getUrl(Table table, SessionScopeManager session) throws DataSelectionException
    {
        if (table == null)
        {
            throw new DataSelectionException(3, null, "No table was given.");
        }
        List found;
        try
        {
            ServerInterface server = session.getUserContext().getAuthServer();
            PhysicalTableFilter filter = new PhysicalTableFilter();
            // The search matches on the table's SAS name alone.
            filter.setName(table.getSasName());
            found = server.search(filter);
        }
        catch (Exception exc)
        {
            throw new DataSelectionException(3, exc);
        }
        // If the server finds nothing, this fails with reason 3. If it finds several tables with
        // that name, the first returned is used.
        if (found == null || found.isEmpty())
        {
            throw new DataSelectionException(3, null, "The table " + table.getLabel() + " is not in the metadata repository.");
        }
        return _pathOf((MetadataInterface) found.get(0));
    }

    /** The location of the configured default data source, or null when none is configured. */
    public String getDefaultDataSourceUrl()
    {
        String url = PropertyHelper.getProperty(DEFAULT_DATA_SOURCE_PROPERTY);
        // A blank or whitespace-only setting counts as unset. Otherwise the spaces around it are
        // trimmed, e.g. "  /Shared/Map  " gives "/Shared/Map".
        return CommonUtils.isEmptyOrWhiteSpace(url) ? null : url.trim();
    }

    private static String _pathOf(MetadataInterface metadata) throws DataSelectionException
    {
        try
        {
            PathUrl pathUrl = metadata.getPathUrl();
            if (pathUrl == null)
            {
                throw new DataSelectionException(3, null, "The data source has no repository location.");
            }
            return pathUrl.toString();
        }
        catch (DataSelectionException dsExc)
        {
            throw dsExc;
        }
        catch (Exception exc)
        {
            throw new DataSelectionException(3, exc);
        }
    }
}

package com.ralnoro.apps.citation.model.iq.data2.geomap;

import com.ralnoro.apps.citation.model.iq.data2.graph.GraphElementDataSelectionModel;
import com.ralnoro.apps.citation.model.rom2.geomap.CitationGeomap;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;

import java.util.Iterator;
import java.util.List;

/** The data selection model of a geographic map. */
public class GeomapDataSelectionModel extends GraphElementDataSelectionModel
{
    /** @param geomap the map this model serves */
    public GeomapDataSelectionModel(CitationGeomap geomap)
    {
        super();
    }

    /** True when the data source has at least one geographical item, so a map can be drawn from it. */
    public static boolean isGeomapCompatible(BusinessModel dataSource, SessionScopeManager smgr)
    {
        if (dataSource == null)
        {
            return false;
        }
        List items = dataSource.getObjects(true, DataItem.class);
        // A data source with no item list can't feed a map.
        if (items == null)
        {
            return false;
        }
        for (Iterator it = items.iterator(); it.hasNext();)
        {
            // Stops at the first geographical item found.
            if (CitationGeomap.isGeographicalItem((DataItem) it.next(), smgr))
            {
                return true;
            }
        }
        return false;
    }
}

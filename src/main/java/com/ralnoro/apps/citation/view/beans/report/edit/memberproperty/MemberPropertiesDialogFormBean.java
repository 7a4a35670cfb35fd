package com.ralnoro.apps.citation.view.beans.report.edit.memberproperty;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.olap.MetadataManagerInterface;
import com.ralnoro.apps.citation.model.iq.data2.table.TableDataRequest;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportbuilder.BuilderPropertiesDialogFormBean;
import com.ralnoro.storage.olap.MetadataInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Form bean for the member properties dialog of an OLAP crosstab, where the member properties
 * shown for the table's hierarchies are chosen.
 */
public class MemberPropertiesDialogFormBean extends BuilderPropertiesDialogFormBean
{
    /**
     * Tells whether any hierarchy of the table has member properties that could be shown.
     *
     * @param table the OLAP table
     * @param includeHiddenItems whether the items hidden from the table count as well as those on
     *        its rows and columns
     * @param sessionScopeManager the session, whose OLAP metadata manager lends the metadata
     * @return true if at least one of the items has a member property; false if none has, or the
     *         metadata can't be read
     */
    public static boolean isMemberPropertyAvailable(CitationTable table, boolean includeHiddenItems,
            SessionScopeManager sessionScopeManager)
    {
        // Row and column items always count; hidden items count only when includeHiddenItems is
        // true.
        TableDataRequest dataRequest = table.newPresentValueDataRequest();
        List items = new ArrayList(dataRequest.getRowItems());
        items.addAll(dataRequest.getColumnItems());
        if (includeHiddenItems)
            items.addAll(dataRequest.getHiddenItems());

        MetadataManagerInterface metadataManager = sessionScopeManager.getOLAPMetadataManager();
        MetadataInterface metadata = null;
        try
        {
            for (Iterator itor = items.iterator(); itor.hasNext(); )
            {
                DataItemBean item = (DataItemBean) itor.next();
                // Relational items and measures have no member properties. They are skipped and
                // never cause the metadata checkout.
                if (!item.isOLAP() || item.isMeasure())
                    continue;
                // One checkout serves every item: they all come from the table's business model.
                if (metadata == null)
                    metadata = metadataManager.checkOutUnfilteredMetadata(
                            item.getDataItem().getBusinessModel());
                // The first item with a property ends the search; the finally block still checks
                // the metadata back in.
                if (item.getAvailableMemberProperties(metadata).length > 0)
                    return true;
            }
        }
        catch (Exception exc)
        {
            // Any failure, a failed checkout included, is logged as a warning and answered with
            // false rather than thrown.
            sessionScopeManager.getLog(MemberPropertiesDialogFormBean.class).log(Log.WARN, exc);
        }
        finally
        {
            // Only metadata actually checked out is returned. It stays null when no item needed it
            // or when the checkout failed.
            if (metadata != null)
                metadataManager.checkInMetadata(metadata);
        }
        return false;
    }
}

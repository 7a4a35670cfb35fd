package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;

/**
 * A request to the open report manager to open the report at a URL: whether it may be repaired
 * first, whether it is opened by following a link from the current report, and whether fetching
 * its report model may wait until it is needed.
 */
public class ORMOpenURLRequest
{
    private final CitationUrl _resourceLocation;
    private final boolean _repairBeforeOpening;
    private final boolean _linkFromCurrentReport;
    /**
     * This is the only mutable setting and it starts false, so the report model is fetched eagerly
     * unless setDeferROMFetching(true) is called.
     */
    private boolean _deferROMFetching = false;

    public ORMOpenURLRequest(CitationUrl resourceLocation, boolean repairBeforeOpening, boolean linkFromCurrentReport)
    {
        _resourceLocation = resourceLocation;
        _repairBeforeOpening = repairBeforeOpening;
        _linkFromCurrentReport = linkFromCurrentReport;
    }

    public CitationUrl getResourceLocation()
    {
        return _resourceLocation;
    }

    /** @return true when a report that needs repair may be repaired before it is opened */
    public boolean isRepairBeforeOpening()
    {
        return _repairBeforeOpening;
    }

    public boolean isLinkFromCurrentReport()
    {
        return _linkFromCurrentReport;
    }

    /** @param deferROMFetching true to fetch the report model only when it is needed */
    public void setDeferROMFetching(boolean deferROMFetching)
    {
        _deferROMFetching = deferROMFetching;
    }

    /** @return true when fetching the report model may wait (it is honoured for batch reports) */
    public boolean isDeferROMFetchingIfPossible()
    {
        return _deferROMFetching;
    }
}

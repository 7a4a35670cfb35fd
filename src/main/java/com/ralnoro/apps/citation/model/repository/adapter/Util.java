package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;

/**
 * Checks made before an entry of the repository is changed (renamed, moved, overwritten or
 * deleted): that no batch save is writing it, and that no session has it open.
 */
final class Util
{
    /**
     * Only static checks; never instantiated.
     */
    private Util()
    {
    }

    /**
     * @throws CitationRepositoryException when a batch save is writing the entry or, for a folder,
     *         something in it
     */
    static void verifyNoBatchSaveConflicts(CitationUrl url) throws CitationRepositoryException
    {
        if (ReportUtil.batchSaveIsInProgress(url))
        {
            throw new CitationRepositoryException(5, L10N.getDefaultL10N().processFormat(
                "wrs.model.repository.adapter.batchSaveInProgress.fmt.txt", url.toStrOneWayPresentableForm()));
        }
    }

    /**
     * @throws CitationRepositoryException when a session has the report open or, for a folder, a
     *         report in it
     */
    static void checkForOpenReport(CitationUrl url) throws CitationRepositoryException
    {
        // When the URL itself is not open, this names the open report found below it (for a
        // folder), or null when there is none.
        CitationUrl open = OpenReportManager.isOpenReport(url) ? url : OpenReportManager.isAncestorOfOpenReport(url);
        if (open != null)
        {
            throw new CitationRepositoryException(5, L10N.getDefaultL10N().processFormat(
                "wrs.model.repository.adapter.reportIsOpen.fmt.txt", open.toStrOneWayPresentableForm()));
        }
    }
}

/*
 * A Callable that upgrades a single report, run with resources the upgrade shares. It takes a
 * session from the pool and opens the file. In test mode it only builds the report and asks
 * whether its version is out of date; otherwise it converts the file in place without changing its
 * timestamp. The outcome is reported to the change notifier, and the session goes back to the pool
 * in a finally block.
 */
package com.ralnoro.apps.citation.model.upgrade;

import com.ralnoro.apps.citation.model.converter.AbstractVersionConverter;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.report.models.SASReport;

import java.util.concurrent.Callable;

/**
 * Upgrades one report of the repository to the current report version, with a session of the
 * upgrade's pool; in test mode it only reads and converts the report in memory. The result is
 * noted with the upgrade's change notifier.
 */
class ROMUpgraderVisitor implements Callable<Boolean> {

    private final CitationUrl _url;

    private final ROMUpgrader.Resources _resources;

    ROMUpgraderVisitor(CitationUrl url, ROMUpgrader.Resources resources) {
        _url = url;
        _resources = resources;
    }

    /** @return true if the report was upgraded (in test mode: needs upgrading) */
    public Boolean call() throws Exception {
        SessionPool pool = _resources.getSessionPool();
        ChangeNotifier notifier = _resources.getChangeNotifier();
        // Taken before the try, so if waiting is interrupted nothing was taken and nothing is
        // returned to the pool.
        SessionScopeManager session = pool.takeSession();
        try {
            CitationFileInterface file = AdapterFactory.getFile(_url, session);
            boolean upgraded;
            if (notifier.isTestMode()) {
                SASReport report = ReportUtil.createSASReport(file, session);
                // True means the report would need converting; nothing is written in test mode.
                upgraded = AbstractVersionConverter.isVersionDirty(report);
            } else {
                upgraded = ReportUtil.convertReportInPlaceWithoutChangingTimestamp(file, session);
            }
            if (upgraded)
                notifier.noteUpgraded(_url);
            else
                notifier.noteUnchanged(_url);
            return Boolean.valueOf(upgraded);
        } catch (Exception e) {
            notifier.noteFailed(_url, e);
            session.getLog(ROMUpgraderVisitor.class).log(Log.WARN, "Upgrade failed for ", _url, e);
            return Boolean.FALSE;
        } finally {
            // Runs on success and on failure alike, so other visitors are never left waiting for
            // this session.
            pool.returnSession(session);
        }
    }
}

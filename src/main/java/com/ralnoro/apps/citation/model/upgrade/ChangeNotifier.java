package com.ralnoro.apps.citation.model.upgrade;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects what the report upgrade did with each report: upgraded (or, in test mode, found in need
 * of an upgrade), already current, or failed. Its text is the summary the upgrade logs at the end.
 */
class ChangeNotifier {

    private final boolean _testMode;

    /**
     * Synchronized lists, since visitors on several threads note results at once.
     */
    private final List _upgraded = Collections.synchronizedList(new ArrayList());

    private final List _unchanged = Collections.synchronizedList(new ArrayList());

    private final List _failed = Collections.synchronizedList(new ArrayList());

    /** @param testMode true if reports are only checked, not written */
    ChangeNotifier(boolean testMode) {
        _testMode = testMode;
    }

    boolean isTestMode() {
        return _testMode;
    }

    void noteUpgraded(CitationUrl url) {
        _upgraded.add(url);
    }

    void noteUnchanged(CitationUrl url) {
        _unchanged.add(url);
    }

    void noteFailed(CitationUrl url, Throwable cause) {
        // Failures keep text, the url and its cause joined, not the url itself.
        _failed.add(url + " (" + cause + ")");
    }

    public String toString() {
        StringBuilder text = new StringBuilder("Report upgrade");
        if (_testMode)
            text.append(" (test mode, nothing written)");
        // E.g. 2 upgraded, 5 current, 1 failed gives "Report upgrade: 2 upgraded, 5 current, 1
        // failed". Current reports are only counted, never listed.
        text.append(": ").append(_upgraded.size()).append(_testMode ? " to upgrade, " : " upgraded, ");
        text.append(_unchanged.size()).append(" current, ").append(_failed.size()).append(" failed");
        // Iterating a synchronized list needs the list's own lock, else a concurrent add can break
        // the loop.
        synchronized (_upgraded) {
            for (int i = 0; i < _upgraded.size(); i++)
                text.append("\n  ").append(_testMode ? "to upgrade: " : "upgraded: ").append(_upgraded.get(i));
        }
        synchronized (_failed) {
            for (int i = 0; i < _failed.size(); i++)
                text.append("\n  failed: ").append(_failed.get(i));
        }
        return text.toString();
    }
}

package com.ralnoro.tools.maint.mit.listener;

/**
 * Hears how the whole installation ended.
 */
public interface InstallationCompletionListener extends InstallListener {

    public void installationComplete();

    /**
     * The installation ended without success; description says why.
     */
    public void installationFailure(String description);
}

package com.ralnoro.tools.maint.mit.listener;

import com.ralnoro.tools.maint.mit.tasks.EntryData;

/**
 * Hears the set-up pass, in which the controller works out the changes an installation will make
 * before any of them is carried out.
 */
public interface InstallationSetupListener extends InstallListener {

    /** An action planned for one entry (a file, a registry key, ...). */
    public void setupAction(String action, EntryData metaData);

    /** A free-text step of the set-up pass. */
    public void setupAction(String description);
}

package com.ralnoro.tools.maint.mit.plugins;

import com.ralnoro.tools.maint.mit.tasks.InstallationTask;

/**
 * A task that is not run in the build file's order but listens to the installation: the
 * controller registers it for each listener interface (setup, progress, rollback, completion) its
 * class implements. Plugins are made by class name (PluginLoader) and so need a public
 * constructor without arguments.
 */
public abstract class InstallationPlugin extends InstallationTask {

    /**
     * Must stay public and without arguments: PluginLoader makes plugins with Class.newInstance,
     * which needs both.
     */
    public InstallationPlugin() {
        super();
    }
}

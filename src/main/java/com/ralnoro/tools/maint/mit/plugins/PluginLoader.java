package com.ralnoro.tools.maint.mit.plugins;

import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.MITController;
import com.ralnoro.tools.maint.mit.tasks.InstallationTask;

/**
 * The "loadPlugin" task of a build file (attribute "classname"), and the way the controller loads
 * its default plugins: it names an InstallationPlugin class, which is looked up on the tool's class
 * path and then in the package's folder (MITController.loader), and makes the plugin. The task
 * itself does nothing when run; the controller takes it out of the task list.
 */
public class PluginLoader extends InstallationTask {

    protected String _classname;

    public PluginLoader() {
        super();
    }

    public PluginLoader(String classname) {
        super();
        setClassname(classname);
    }

    public String getClassname() {
        return _classname;
    }

    public void setClassname(String classname) {
        _classname = classname;
    }

    /** The plugin's class; an InstallException when it cannot be found or is no plugin. */
    public Class<?> loadPluginClass() {
        Class<?> pluginClass;
        try {
            // The tool's class path is tried first, so a plugin there wins over one of the same
            // name in the package's folder.
            pluginClass = Class.forName(getClassname());
        }
        catch (ClassNotFoundException e) {
            // Without a package loader, the first lookup's failure is final.
            if (MITController.loader == null) {
                throw failure(e);
            }
            try {
                // initialize is true, as with the one-argument forName, so the class's static
                // set-up runs now.
                pluginClass = Class.forName(getClassname(), true, MITController.loader);
            }
            catch (ClassNotFoundException e2) {
                throw failure(e2);
            }
        }
        // A class that loads but is no InstallationPlugin fails too, with no cause, before any
        // instance is made.
        if (!InstallationPlugin.class.isAssignableFrom(pluginClass)) {
            throw failure(null);
        }
        return pluginClass;
    }

    /** A new plugin of the named class, working for controller in its current (un)install mode. */
    public InstallationPlugin createTask(MITController controller) {
        InstallationPlugin plugin;
        try {
            // Without a public constructor taking no arguments, this fails with
            // InstantiationException or IllegalAccessException.
            plugin = (InstallationPlugin) loadPluginClass().newInstance();
        }
        catch (InstantiationException e) {
            throw failure(e);
        }
        catch (IllegalAccessException e) {
            throw failure(e);
        }
        plugin.setController(controller);
        // The plugin works in the controller's direction, so in an uninstall it is set to undo.
        plugin.setUndo(MITController.uninstall_mode);
        return plugin;
    }

    private InstallException failure(Throwable cause) {
        // Severity 2, so by handleRuntimeError's rules a plugin that cannot be loaded rolls back
        // and fails the installation.
        return new InstallException(2, this, getBundle().messageString("PluginLoader.InitializationFailure"),
                "The plugin " + getClassname() + " could not be loaded", cause);
    }

    public String descriptionForLog() {
        return "Load plugin " + getClassname();
    }

    public void execute() throws InstallException {
    }

    public void retry() throws InstallException {
    }

    public void rollback() throws InstallException {
    }

    public void postExecute() throws Exception {
    }
}

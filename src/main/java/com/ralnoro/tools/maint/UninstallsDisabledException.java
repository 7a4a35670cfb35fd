package com.ralnoro.tools.maint;

/**
 * Thrown while the chain of installed maintenance is searched for what an uninstall has to take
 * back, when one of the build files met on the way sets AllowUninstall to false: the search stops
 * and nothing is uninstalled.
 */
public class UninstallsDisabledException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Takes no arguments, so the build file that forbade the uninstall is not recorded, only that
     * one did.
     */
    public UninstallsDisabledException() {
        super("Uninstall is not allowed by the installed maintenance");
    }
}

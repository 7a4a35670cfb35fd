package com.ralnoro.ssn;

/** The default values of the install properties (InstallData); see Defaults. */
public class InstallDefaults extends Defaults {

    /**
     * Adds no state; all default handling comes from Defaults.
     */
    public InstallDefaults() {
    }
}

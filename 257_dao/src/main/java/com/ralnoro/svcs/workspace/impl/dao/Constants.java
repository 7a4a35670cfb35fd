package com.ralnoro.svcs.workspace.impl.dao;

/**
 * This object holds constants used elsewhere in the package. 
 */
public final class Constants {

    /**
     * Shared by the Spring qualifiers and the log file prefix, so changing it renames both the
     * bean qualifier and the log files.
     */
    public static final String SPRING_QUALIFIER_WSS = "sas.svcs.workspace";
    
    /*
     * Private constructor ensures no instances can be created.
     */
    private Constants() {}

} /* End of class. */

package com.ralnoro.services.webapp.lifecycle;

/**
 * This class represents an entry in the disposers.config file.
 */
public class DisposerEntry {

    /**
     * The name of this entry - the fully qualified java class name of
     * the object to monitor.
     */
    public String name;

    /**
     * The fully qualified java class name of the disposer to handle
     * the diposal of the object to monitor.
     */
    public String disposerClass;

    /**
     * The instance of the disposer to handle the disposal of the
     * object to monitor.
     */
    public Disposer disposerInstance;

    /**
     * The order in which this disposer is called. Lowest numbers are called first.
     */
    public int order;
}

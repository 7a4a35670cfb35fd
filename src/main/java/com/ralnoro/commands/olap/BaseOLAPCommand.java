package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.HashMap;

/**
 * Base of the commands run on an OLAP data set (the "model" attribute the action gives the
 * command). A command that changes the data set's query sets {@link #contentsChanged}, puts what
 * changed in {@link #eventInfo} and names the {@link #setEventSource event source}, so the action
 * provider tells the listeners. Subclasses say where they apply and whether they are enabled.
 */
public abstract class BaseOLAPCommand extends BaseCommand
    implements ContentsChangedInterface, CommandSupportedInterface, CommandStatusInterface {

    /** The data set the command works on. */
    protected OLAPDataSetInterface model;

    /** What the last run changed, for the listeners; given out only when contents changed. */
    protected HashMap eventInfo = new HashMap(2);

    /** Set by a run that changed the data set's query. */
    protected boolean contentsChanged = false;

    /**
     * Stays as last set; a subclass names it whenever it records a change.
     */
    private Object eventSource;
    private boolean swing;

    /**
     * A command of a Swing viewer.
     *
     * @param name the text of the command
     */
    public BaseOLAPCommand(String name) {
        // Defaults to a Swing viewer.
        this(name, true);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public BaseOLAPCommand(String name, boolean swing) {
        super(name);
        // Kept for subclasses to choose between Swing and web behaviour.
        this.swing = swing;
    }

    public boolean isSwing() {
        return swing;
    }

    public OLAPDataSetInterface getModel() {
        return model;
    }

    public void setModel(OLAPDataSetInterface model) {
        this.model = model;
    }

    public boolean isContentsChanged() {
        return contentsChanged;
    }

    /**
     * @return what changed, or null when the last run changed nothing (no event is fired then)
     */
    public HashMap getEventInfo() {
        // The map is reused between runs; its contents are given out only while contentsChanged is
        // set.
        return contentsChanged ? eventInfo : null;
    }

    public Object getEventSource() {
        return eventSource;
    }

    /**
     * Names the object whose contents the command changed.
     */
    protected void setEventSource(Object eventSource) {
        this.eventSource = eventSource;
    }
}

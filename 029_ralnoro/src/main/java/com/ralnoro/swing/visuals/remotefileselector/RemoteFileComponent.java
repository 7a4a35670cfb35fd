package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.event.SwingPropertyChangeSupport;

/**
 * Base class for the selector's view components. It provides property-change support and shared
 * state; subclasses fill in the selections and the remote server model.
 */
abstract public class RemoteFileComponent extends JComponent implements RemoteFileComponentInterface
{
    /*
     * Protected Data Members
     */
    /**
     * List of the selected items in the panel.
     */
    protected List selections;

    /**
     * <code>PropertyChangeSupport</code> for  
     * the panel.
     */
    protected SwingPropertyChangeSupport spcs;

    /** 
     * The underlying server model for the component.
     */
    protected RemoteFileServerModelInterface remoteServerModel;
    
    /**
     * True if the view should only display directories, false if both directories and files are displayed 
     * in the view component.
     */
    protected boolean showDirectoriesOnly;
    
    /**
     * Selector panel that this component belongs to.
     */
    protected BaseRemoteFileSelectorPanel parentComponent;
    
    /*
     * Constructor
     */
    public RemoteFileComponent()
    {
        super();
        // SwingPropertyChangeSupport fires its events on the event dispatch thread, which the
        // Swing listeners such as the button panel depend on.
        spcs = new SwingPropertyChangeSupport(this);
    }

    /**
     * @see java.beans.PropertyChangeSupport#addPropertyChangeListener
     * @param listener the listener to add
     */
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        spcs.addPropertyChangeListener(listener);
    }

    /**
     * @see java.beans.PropertyChangeSupport#removePropertyChangeListener
     * @param listener the listener to remove
     */
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        spcs.removePropertyChangeListener(listener);
    }

    /**
     * Returns the selections currently in the view component.
     * @return a <code>List</code> containing the selections 
     * currently in the view component.
     */
    public List getSelections()
    {
        // Returns the live list, not a copy, and it is null until a subclass assigns it.
        return selections;
    }

    /**
     * Set whether or not the view component only displays directories.
     * @param showDirectoriesOnly true if the view should only display directories, 
     * false if both directories and files are displayed in the view component. 
     */
    public void setShowDirectoriesOnly(boolean showDirectoriesOnly)
    {
        this.showDirectoriesOnly = showDirectoriesOnly;
    }

    /**
     * Are we showing only directories?
     * @return true if the view should only display directories, false if 
     * both directories and files are displayed in the view component.
     */
    public boolean isShowDirectoriesOnly()
    {
        return showDirectoriesOnly;
    }
    
    /**
     * Get the remote server model.
     * @return the remote server model
     */
    public RemoteFileServerModelInterface getRemoteModel()
    {
        return remoteServerModel;
    }
}

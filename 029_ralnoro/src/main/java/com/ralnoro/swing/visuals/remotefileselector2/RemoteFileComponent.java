/*
 * Abstract base for the file views, holding the state they share: the file and folder selection
 * lists, the model, the parent selector panel, the directories-only flag and the selection mode.
 * It also holds a property change support object through which listeners are registered.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;

import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.event.SwingPropertyChangeSupport;

public abstract class RemoteFileComponent extends JComponent implements RemoteFileComponentInterface
{
    protected List selections;
    
    protected List folderSelections;

    /**
     * Listeners added through addPropertyChangeListener go to this object rather than JComponent's
     * own listener list, so subclasses must fire through spcs for those listeners to hear events.
     */
    protected SwingPropertyChangeSupport spcs = new SwingPropertyChangeSupport(this);

    protected BaseRemoteFileModelInterface rfsModel;

    protected boolean showDirectoriesOnly;

    protected BaseRemoteFileSelectorPanel parentComponent;

    private int selectionMode;

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        spcs.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        spcs.removePropertyChangeListener(listener);
    }

    /**
     * Returns the field's list object itself, not a copy.
     */
    public List getSelections()
    {
        return selections;
    }
    
    public List getFolderSelections()
    {
        return folderSelections;
    }

    public void setShowDirectoriesOnly(boolean showDirectoriesOnly)
    {
        this.showDirectoriesOnly = showDirectoriesOnly;
    }

    public boolean isShowDirectoriesOnly()
    {
        return showDirectoriesOnly;
    }

    public void setSelectionMode(int mode)
    {
        selectionMode = mode;
    }

    public int getSelectionMode()
    {
        return selectionMode;
    }

    public BaseRemoteFileModelInterface getModel()
    {
        return rfsModel;
    }

}

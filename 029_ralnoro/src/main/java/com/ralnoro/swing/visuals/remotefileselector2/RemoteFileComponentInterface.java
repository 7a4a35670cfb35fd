/*
 * Defines what each file view offers the selector: the current file and folder selections and a
 * selection object, loading and moving to a path, a previous-path list, and the Swing component
 * that displays the files. It also covers property change listeners, the model, an action
 * provider, a directories-only flag, a selection mode and column renderers.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;

import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JComponent;

public interface RemoteFileComponentInterface
{
    public List getSelections();
    
    public List getFolderSelections();

    public Object getSelectionObject();

    public void setSelectionObject(Object object);

    public void refreshData(String path);

    public List getPreviousPath();

    /**
     * RemoteFileComponentPanel passes a list here and, when switching views, keeps only its first
     * element.
     */
    public void setPreviousPath(List previousPath);

    /**
     * RemoteFileComponentPanel checks whether the returned component is a TableView to set its
     * single or multiple selection mode.
     */
    public JComponent getViewComponent();

    public void setPath(String path);

    /**
     * Adds a property change listener for when a property is changed in the
     * object.
     * 
     * @param listener
     *            the listener to notify of property changes
     */
    public void addPropertyChangeListener(PropertyChangeListener listener);

    public void removePropertyChangeListener(PropertyChangeListener listener);

    public void setShowDirectoriesOnly(boolean showDirectoriesOnly);

    public boolean isShowDirectoriesOnly();

    public void setActionProvider(SwingActionProvider actionProvider);

    public void setModel(BaseRemoteFileModelInterface model);

    public BaseRemoteFileModelInterface getModel();

    public void clearSelections();

    public void setSelectionMode(int mode);

    public void setColumnRenderers(Object[] columnRenderers);

    public Object[] getColumnRenderers();
}

package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JComponent;

/**
 * A view of the files of a remote file selector (a list or a table) over a
 * {@link RemoteFileServerModelInterface}; the selector panel and its button and name panels work
 * through it.
 */
public interface RemoteFileComponentInterface
{
    /** @return the selected files (RemoteFileMetadataInterface objects) */
    public List getSelections();

    /** @return what is selected, as the view holds it */
    public Object getSelectionObject();

    /**
     * Takes a value returned by getSelectionObject, to put that selection back.
     */
    public void setSelectionObject(Object object);

    /** Reads the files of the path again and shows them. */
    public void refreshData(String path);

    /** @return the paths shown before, latest last, for going back */
    public List getPreviousPath();

    /** @return the Swing component that shows the files */
    public JComponent getViewComponent();

    /** Shows the files of the path. */
    public void setPath(String path);

    /** Adds a listener told of changes of the path and of the selection. */
    public void addPropertyChangeListener(PropertyChangeListener listener);

    public void setShowDirectoriesOnly(boolean showDirectoriesOnly);

    public boolean isShowDirectoriesOnly();

    /** Sets the provider of the view's actions (popup menu and keys). */
    public void setActionProvider(SwingActionProvider actionProvider);

    /**
     * The model whose files the view shows.
     */
    public void setRemoteModel(RemoteFileServerModelInterface remoteModel);

    public RemoteFileServerModelInterface getRemoteModel();

    /** Sets the renderers of the columns (of a table view), in column order. */
    public void setColumnRenderers(Object[] columnRenderers);

    /**
     * The renderers last given to setColumnRenderers.
     */
    public Object[] getColumnRenderers();
}

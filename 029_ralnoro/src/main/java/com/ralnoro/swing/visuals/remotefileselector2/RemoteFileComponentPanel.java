/*
 * Hosts one file view at a time, either a list view or a detailed table view, and swaps between
 * them in setViewComponent. Each kind of view is created once, on first need, and reused after
 * that. On creation it gets the model, the action provider, the previous-path list, the column
 * renderers and the selection mode, plus every listener recorded in propertyChangeListeners. A
 * swap carries the directories-only flag, the selection object and the current location from the
 * outgoing view to the incoming one. Changes to multiSelectionEnabled reset the selection mode of
 * both views.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class RemoteFileComponentPanel extends JPanel implements PropertyChangeListener, DetailViewComponentInterface
{
    private final static String RB_KEY = "RemoteFileSelector.";
    
    /**
     * The view currently added to the panel; it starts as a list view.
     */
    private RemoteFileComponentInterface viewComponent;
    
    private RemoteFileListComponent listComponent;
    
    private RemoteFileTableComponent tableComponent;
    
    private AutoSizingGridLayout layout;
    
    private BaseRemoteFileSelectorPanel parentComponent;
    
    private BaseRemoteFileModelInterface model;
    
    /**
     * Every listener added to this panel, replayed onto views created later so they reach
     * whichever view is showing.
     */
    private List propertyChangeListeners;
    
    /**
     * True until the detail view has been fully set up; getDetailViewComponent can create
     * tableComponent without that setup, so a non-null field alone does not mean it is ready.
     */
    private boolean notInitialized;
    
    public RemoteFileComponentPanel(BaseRemoteFileSelectorPanel parentComponent)
    {
        this.parentComponent = parentComponent;
        viewComponent = new RemoteFileListComponent(parentComponent, parentComponent.supportType);
        JComponent vc = viewComponent.getViewComponent();
        setViewSelectionMode(vc);
        init();
    }
    
    private void setViewSelectionMode(JComponent vc)
    {
        // Only TableView components get a mode: multiple-interval when the parent allows
        // multi-selection, and single otherwise, including when there is no parent.
        if (vc instanceof TableView) {
            TableView tableVC = (TableView) vc;
            if (parentComponent != null && parentComponent.isMultiSelectionEnabled()) {
                tableVC.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            } else {
                tableVC.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            }
        }
    }
    
    protected void init()
    {
        notInitialized = true;
        layout = new AutoSizingGridLayout(1, 1, 10, 10, true, true, true);
        layout.setRemainderRow(1);
        setLayout(layout);
        
        propertyChangeListeners = new ArrayList();
        
        List previousPath = new ArrayList();
        // The list check must come first, because RemoteFileListComponent extends
        // RemoteFileTableComponent and a list view would also pass the table test.
        if (viewComponent instanceof RemoteFileListComponent)
        {
            listComponent = (RemoteFileListComponent) viewComponent;
        }
        else if (viewComponent instanceof RemoteFileTableComponent)
        {
            tableComponent = (RemoteFileTableComponent) viewComponent;
        }
        viewComponent.setPreviousPath(previousPath);
        add((JComponent) viewComponent);
    }
    
    public RemoteFileComponentInterface getViewComponent()
    {
        return viewComponent;
    }
    
    public void setModel(BaseRemoteFileModelInterface model)
    {
        this.model = model;
        viewComponent.setModel(model);
    }
    
    public void setViewComponent(String view)
    {
        // State captured from the outgoing view before it is removed.
        boolean directoriesProperty = viewComponent.isShowDirectoriesOnly();
        Object selectionObject = viewComponent.getSelectionObject();
        List previousPath = viewComponent.getPreviousPath();
        
        remove((JComponent) viewComponent);
        // Only the first previous-path entry survives the swap; the list is cut back to it below.
        String actualPrevPath = null;
        if (previousPath != null)
        {
            int pathSize = previousPath.size();
            if (pathSize > 0)
            {
                actualPrevPath = (String) previousPath.get(0);
            }
        }
        createViewComponent(view, previousPath);
        viewComponent.setShowDirectoriesOnly(directoriesProperty);
        viewComponent.setSelectionObject(selectionObject);
        // Reads the model field, so setModel must have run before any view switch.
        viewComponent.setPath(model.getLocation());
        
        if (actualPrevPath != null)
        {
            previousPath.clear();
            previousPath.add(actualPrevPath);
        }
        add((JComponent) viewComponent);
        // Repaints at once with the panel's current Graphics instead of waiting for a queued
        // repaint.
        paintAll(getGraphics());
    }
    
    private void createViewComponent(String view, List previousPath)
    {
        // Matches the localized resource label or the English word, ignoring case. Any other view
        // string leaves viewComponent unchanged, so the same view is added back.
        if (view.equals(RB.getStringResource(RB_KEY, "listText.txt")) || "List".equalsIgnoreCase(view))
        {
            if (listComponent == null)
            {
                listComponent = new RemoteFileListComponent(parentComponent, parentComponent.supportType);
                listComponent.setModel(model);
                listComponent.setActionProvider(parentComponent.getActionProvider());
                listComponent.setPreviousPath(previousPath);
                listComponent.addPropertyChangeListener(parentComponent.filePanel);
                // The new view takes the outgoing view's column renderers.
                listComponent.setColumnRenderers(viewComponent.getColumnRenderers());
                setViewSelectionMode(listComponent.getViewComponent());
                
                Iterator i = propertyChangeListeners.iterator();
                while (i.hasNext())
                {
                    listComponent.addPropertyChangeListener((PropertyChangeListener) i.next());
                }
            }
            viewComponent = listComponent;
        }
        else if (view.equals(RB.getStringResource(RB_KEY, "detailsText.txt")) || "Detail".equalsIgnoreCase(view))
        {
            // notInitialized forces this setup once, even when getDetailViewComponent already
            // created the table without it.
            if (tableComponent == null || notInitialized)
            {
                tableComponent = (RemoteFileTableComponent) getDetailViewComponent();
                tableComponent.setModel(model);
                tableComponent.setActionProvider(parentComponent.getActionProvider());
                tableComponent.setPreviousPath(previousPath);
                tableComponent.addPropertyChangeListener(parentComponent.filePanel);
                tableComponent.setColumnRenderers(viewComponent.getColumnRenderers());
                setViewSelectionMode(tableComponent.getViewComponent());
                
                Iterator i = propertyChangeListeners.iterator();
                while (i.hasNext())
                {
                    tableComponent.addPropertyChangeListener((PropertyChangeListener) i.next());
                }
                notInitialized = false;
            }
            viewComponent = tableComponent;
        }
    }
    
    /**
     * @see com.ralnoro.swing.visuals.remotefileselector2.DetailViewComponentInterface#getDetailViewComponent()
     */
    public JComponent getDetailViewComponent()
    {
        // Creates the table view on demand but gives it no model, actions or listeners;
        // createViewComponent completes that setup.
        if (tableComponent == null)
        {
            tableComponent = new RemoteFileTableComponent(parentComponent, parentComponent.supportType);
        }
        return tableComponent;
    }
    
    /**
     * The view component takes listeners without a property name, so the current view notifies
     * this listener of all its properties, not only propertyName.
     */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        super.addPropertyChangeListener(propertyName, listener);
        if (viewComponent != null)
        {
            viewComponent.addPropertyChangeListener(listener);
        }
        // Kept so that views created later also receive this listener.
        propertyChangeListeners.add(listener);
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        super.addPropertyChangeListener(listener);
        if (viewComponent != null)
        {
            viewComponent.addPropertyChangeListener(listener);
        }
        propertyChangeListeners.add(listener);
    }
    
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        super.removePropertyChangeListener(propertyName, listener);
        // Removes the listener from this panel and from the replay list only; view components that
        // already received it are not touched here.
        propertyChangeListeners.remove(listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        super.removePropertyChangeListener(listener);
        propertyChangeListeners.remove(listener);
    }
    
    public void propertyChange(PropertyChangeEvent evt)
    {
        // Both views are updated, not only the visible one, so a later swap shows the right mode.
        if (evt.getPropertyName().equals("multiSelectionEnabled"))
        {
            if (listComponent != null) {
                setViewSelectionMode(listComponent.getViewComponent());
            }
            if (tableComponent != null) {
                setViewSelectionMode(tableComponent.getViewComponent());
            }
        }
    }
}

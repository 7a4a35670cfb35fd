/*
 * Wraps an init-data configuration panel as a property tab. Loading, saving, data exchange,
 * validation and help lookups are all passed on to the panel. A listener on the panel's
 * "DataChanged" property marks the tab as changed, and populateStore forwards to the panel only
 * once.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

final class ServiceConfigPropertyTab 
    extends WAPropertyTab 
{
    private static final long serialVersionUID = 1L;
    
    private final AbstractBIPServiceInitDataView _configPanel;
    /**
     * The field is initialized before the constructor body runs, so the listener already exists
     * when it is registered.
     */
    private final PropertyChangeListener _dataChangeListener = new DataChangeListener();

    /**
     *  Constructor
     */
    ServiceConfigPropertyTab(AbstractBIPServiceInitDataView configPanel)
    {
        // The null check runs before the listener is registered and before any delegate call, so
        // every method can use the panel without checking it.
        if(configPanel == null)
            throw new IllegalArgumentException();
        
        _configPanel = configPanel;
        _configPanel.addPropertyChangeListener("DataChanged", _dataChangeListener);
        
        initialize();        // Initialize the interface
        layoutWidgets();     // Place Swing widgets on the tab panel
    }

    protected void layoutWidgets()
    {
        setLayout(new BorderLayout());
        add(_configPanel, BorderLayout.CENTER);
    }

    public void moveDataToView() 
        throws MdException, RemoteException 
    {
        _configPanel.moveDataToView();
    }
    
    public void moveDataToStore()
        throws MdException, RemoteException
    {
        _configPanel.moveDataToStore();
    }

    /**
     * Hands off the data exchange to the child panel.
     */
    @Override
    public boolean doDataExchange(boolean isExhangeFromViewToModel)
        throws MdException, RemoteException
    {
        return _configPanel.doDataExchange(isExhangeFromViewToModel);
    }
    
    public void populateStore() 
        throws MdException, RemoteException 
    {
        // The flag is set only after the panel call returns. If populateStore throws, the tab
        // stays unpopulated and a later call tries again.
        if (!isStorePopulated()) 
        {
            _configPanel.populateStore();
            setStorePopulated(true);
        }        
    }    
    

    /**
     *  Validate the data for saving.
     */
    public boolean validateData()
    {
        return _configPanel.validateData();
    }

    public String getHelpProduct() {
        return _configPanel.getHelpProduct();
    }
    
    public String getHelpTopic() {
        return _configPanel.getHelpTopic();
    }

    /**
     * Marks the tab as changed when the config panel reports a data change.
     */
    private final class DataChangeListener
        implements PropertyChangeListener
    {
        public void propertyChange(PropertyChangeEvent evt)
        {
            // Only a new value of Boolean.TRUE marks the tab. False or null values are ignored, so
            // this listener never clears the changed state.
            if (Boolean.TRUE.equals(evt.getNewValue())) {
                setDataChanged(true);
            }
        }
    }
}

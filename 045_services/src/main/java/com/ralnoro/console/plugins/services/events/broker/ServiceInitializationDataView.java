/*
 * Builds a tabbed editor over the current service component, with defaults, resources and
 * connections tabs, and lays it out in the centre of the panel. Most work is passed to the tabbed
 * panel: validation, loading, saving and help lookup. A "DataChanged" event from the tabbed panel
 * is forwarded to this view's own changed flag. Saving first lets the tabs write their data and
 * then asks the component's object store to update all metadata.
 */
package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATabbedPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

public class ServiceInitializationDataView extends AbstractBIPServiceInitDataView {

    private static final long serialVersionUID = 3257285846444356144L;

    /**
     * Owns every tab, so validation, data movement and help product and topic all come from
     * whichever tabs were added.
     */
    private final WATabbedPanel _tabber = new WATabbedPanel();
    
    private WAPropertyTab _defaults;
    private WAPropertyTab _resources;
    /**
     * Stays null when building the connections tab throws MdException, and the view then carries
     * only two tabs.
     */
    private WAPropertyTab _connections;
    
    public ServiceInitializationDataView(ServiceAggregateConfig serviceConfig) {
        super(serviceConfig);
        initialize();
        layoutWidgets();
    }
    
    protected void initialize() {
        ServiceComponent metadata = getServiceComponent();
        
        _defaults = new DefaultsPropertyTab(metadata);
        _tabber.addTab(RB.getStringResource("DefaultsPropertyTab.tabName.txt"), _defaults);
        _resources = new ResourcesPropertyTab(metadata);
        _tabber.addTab(RB.getStringResource("ResourcesPropertyTab.tabName.txt"), _resources);
        
        // Building this tab needs the repository id and may fail; the error is shown to the user
        // instead of being thrown, so the dialog still opens.
        try {
            _connections = new ConnectionsPropertyTab(metadata, getRepositoryId());
            _tabber.addTab(RB.getStringResource("ConnectionsPropertyTab.tabName.txt"), _connections);
        }
        catch (MdException ex) {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        }

        // The event's new value is unboxed as a Boolean, so a null or non-Boolean value would
        // throw instead of setting the flag.
        _tabber.addPropertyChangeListener("DataChanged", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                setDataChanged(((java.lang.Boolean) e.getNewValue()).booleanValue());
            }});
    }
    
    protected void layoutWidgets(){
        setLayout(new BorderLayout(5,5));
        add(_tabber, BorderLayout.CENTER);
    }

    public boolean validateData() {
        return _tabber.validateData();
    }
    
    /**
     * The tabs write to the store before the object store is told to update, so the update sees
     * the edited values; with no service component that step is skipped.
     */
    public void moveDataToStore() throws MdException, RemoteException {
        _tabber.moveDataToStore();
        
        ServiceComponent serviceComponent = getServiceComponent();
        if (serviceComponent != null) {
            serviceComponent.getObjectStore().updatedMetadataAll();
        }
    }
    
    public void moveDataToView() {
        // The tabs' store is populated before being copied into the widgets, so the view shows
        // loaded data rather than empty fields.
        _tabber.populateStore();
        _tabber.moveDataToView();
    }
    
    public String getDialogTitle() {
        return RB.getStringResource("ServiceInitializationDataView.title.txt");
    }

    public DocumentFragment appendDOM(Document document) {
        return null;
    }

    public String getHelpProduct() {
        return _tabber.getHelpProduct();
    }

    public String getHelpTopic() {
        return _tabber.getHelpTopic();
    }
}

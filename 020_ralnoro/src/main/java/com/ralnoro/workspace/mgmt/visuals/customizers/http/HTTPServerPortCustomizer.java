package com.ralnoro.workspace.mgmt.visuals.customizers.http;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMCustomizer;
import com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This class adds handling for custom processing associated with the HTTP Server
 * Wizard.  These behaviors include setting the Port Property to "80" or
 * "21036" depending on the SubType.
 */
public class HTTPServerPortCustomizer extends IOMCustomizer {

    /**
     * serialVersionUID required so that version stored in serialized form of
     * this class will be loaded during object deserialization.
     */
    private static final long serialVersionUID = 1L;
    private IOMProperty m_port;

    /**
     * This constructor builds a new wizard panel for the customizer and 
     * gathers the properties needed for the properties page.
     * 
     * @param root The root metadata object that contains the Properties.
     * @param groupPropertiesList The list of Properties to customize.
     * @param viewType Determines the style of the view panel.
     */
    public HTTPServerPortCustomizer(Root root, List groupPropertiesList, 
                                    int viewType) {
        super(root, groupPropertiesList, viewType);
    }
    
    /**
     * Initialize the panel and gather the properties needed for this customizer.
     */
    protected void initialize() {
        super.initialize();
        IOMProperty iomProp = null;
        for (int j = 0; j < m_iomProps.size(); j++) {
            iomProp = (IOMProperty)m_iomProps.get(j);
            // When several Properties are named "Port", the last one wins; with none, m_port stays
            // null and moveDataToView fails for new servers.
            if (iomProp.getPropertyName().equals("Port") ) {
                m_port = iomProp;
            }
        }
    }

    /**
     * When the server wizard is displayed, we check the SubType 
     * to set the port property to default.
     */
    public void moveDataToView() throws MdException, RemoteException {
        super.moveDataToView();
        // view type 0: a new server is being created
        if ( m_viewType == 0 ) {
            // Default port to 80 for HTTP
            m_port.setPropertyValue("80");
            
            // A SubType of DatafluxDMS gets a default port of 21036
            WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
            // With no top-level ancestor yet, only the default of 80 is applied.
            if ( parent != null ) {
                // The cast assumes the wizard stored a ServerComponent under "DeployedComponent";
                // a missing entry yields null and the next call fails.
                ServerComponent sc = (ServerComponent)parent.getWizardData("DeployedComponent");
                AssociationList al = sc.getProperties();
                for (int i=0; i < al.size(); i++) {
                    Property p = (Property)al.get(i);
                    if ( p != null ) {
                        // The SubType is read from the Property's default value, not a user
                        // choice, compared without regard to case, so "dataFluxDMS" also gives
                        // port 21036.
                        if ( p.getPropertyName().equals("SubType") &&
                             p.getDefaultValue().equalsIgnoreCase("DatafluxDMS") ) {
                            m_port.setPropertyValue("21036");
                        }
                    }
                }
            }
        }
    }
    
}

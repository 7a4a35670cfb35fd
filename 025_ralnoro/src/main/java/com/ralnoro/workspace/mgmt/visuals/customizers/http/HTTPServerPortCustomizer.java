/*
 * Supplies a default port for new HTTP server components. initialize remembers the Port property
 * once the base class has built the list. In view type 0, moveDataToView then overwrites whatever
 * value the base class loaded into it.
 */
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
 * Customizer for the HTTP Server port. Sets a default port when creating
 * new server components.
 *  
 */
public class HTTPServerPortCustomizer extends IOMCustomizer {

	private static final long serialVersionUID = 1L;
private IOMProperty m_port;


	public HTTPServerPortCustomizer(Root root, List groupPropertiesList, int viewType) {
        super(root, groupPropertiesList, viewType);
    }
    
	/**
	 * Initializes the IOMProperty objects for the customizer.
	 */
	protected void initialize() {
		super.initialize();
        IOMProperty iomProp = null;
        for (int j = 0; j < m_iomProps.size(); j++) {

            iomProp = (IOMProperty) m_iomProps.get(j);
            if (iomProp.getPropertyName().equals("Port")){
              m_port = iomProp;
            }            
	    
        }
	}

    public void moveDataToView ( )
        throws MdException, java.rmi.RemoteException
    {
      super.moveDataToView();
      if (m_viewType == 0){
        // The default is 80, or 21036 when the wizard's deployed component has a SubType property
        // whose default value is Dataflux, ignoring case.
        m_port.setPropertyValue("80");
         // The top-level ancestor is cast to WAWizardDialog, so this view must sit in that wizard;
         // with no ancestor yet the port stays 80.
         WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
         if (parent != null){
            ServerComponent sc = (ServerComponent)parent.getWizardData("DeployedComponent");
            AssociationList al = sc.getProperties();
            // The scan never stops early, so a matching SubType sets 21036 and no later property
            // resets it.
            for (int i = 0; i < al.size(); i++){
              Property p = (Property)al.get(i);
              if (p != null && p.getPropertyName().equals("SubType") && p.getDefaultValue().equalsIgnoreCase("Dataflux")) {
                m_port.setPropertyValue("21036");
              }
            }
         }
      }
    }
    
}

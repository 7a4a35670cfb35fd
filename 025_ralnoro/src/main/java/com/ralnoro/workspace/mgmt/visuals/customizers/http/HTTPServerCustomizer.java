/*
 * Extends the generic IOM customizer so that picking the Dataflux subtype forces the SOAP-capable
 * checkbox on and locks it. After the base initialize builds the property list, initialize enables
 * every property and keeps the SubType and SoapCapable properties in fields. A listener on SubType
 * then reads both fields whenever the selection changes.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.http;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMCustomizer;
import com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JCheckBox;

/**
 * Customizer for HTTP Server
 *  
 */
public class HTTPServerCustomizer extends IOMCustomizer {

	private static final long serialVersionUID = 1L;
private IOMProperty m_subType;
private IOMProperty m_soapCapable;


	public HTTPServerCustomizer(Root root, List groupPropertiesList, int viewType) {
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
            // Every property is enabled here, whatever state the base initialization left it in.
            iomProp.setEnabled(true);
            if (iomProp.getPropertyName().equals("SubType")){
              m_subType = iomProp;
              iomProp.addItemListener(new ItemListener() {
                  public void itemStateChanged(ItemEvent event) {
                      // a Dataflux server is always SOAP capable
                      if (event.getStateChange() == ItemEvent.SELECTED && m_subType.getDataValue().equals("Dataflux")){
                        // getData is cast to JCheckBox, so SoapCapable must be shown as a
                        // checkbox; choosing Dataflux checks it and disables it so it cannot be
                        // cleared.
                        JCheckBox box = (JCheckBox)m_soapCapable.getData();
                        box.setSelected(true);
                        m_soapCapable.setEnabled(false);
                      }                     
                      else if (event.getStateChange() == ItemEvent.DESELECTED) {
                          // Any deselection re-enables the checkbox but leaves it checked or
                          // unchecked as it was.
                          m_soapCapable.setEnabled(true);
                      }
                  }
              });
              
            }
            else if (iomProp.getPropertyName().equals("SoapCapable")) {
              m_soapCapable = iomProp;
            }
	    
        }
	}

}

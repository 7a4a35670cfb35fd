package com.ralnoro.workspace.mgmt.visuals.customizers.http;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMCustomizer;
import com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JCheckBox;

/**
 * This class adds handling for custom processing associated with the HTTP Server
 * Wizard.  These behaviors include setting the SOAP capable Property to read 
 * only when the SubType of "DatafluxDMS" is selected.
 */

public class HTTPServerCustomizer extends IOMCustomizer {

    /**
     * serialVersionUID required so that version stored in serialized form of
     * this class will be loaded during object deserialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both fields stay null unless a Property of that exact name is present.
     */
    private IOMProperty m_subType = null;
    private IOMProperty m_soapCapable = null;

    /**
     * This constructor builds a new wizard panel for the customizer.
     * 
     * @param root The metadata object that contains the Properties.
     * @param groupPropertiesList The list of Properties to customize.
     * @param viewType Determines the style of the view panel.
     */
     public HTTPServerCustomizer(Root root, List groupPropertiesList, int viewType) {
        super(root, groupPropertiesList, viewType);
    }

     /**
      * Initialize the panel and gather the properties needed for this customizer.
      */
     protected void initialize() {
         super.initialize();
         IOMProperty iomProp = null;
         // Every Property is enabled again after the superclass initializes, and the SubType
         // listener refers to m_soapCapable lazily, so the order of SubType and SoapCapable in the
         // list does not matter.
         for (int j = 0; j < m_iomProps.size(); j++) {
             iomProp = (IOMProperty)m_iomProps.get(j);
             // Always enable every Property
             iomProp.setEnabled(true);
             if (iomProp.getPropertyName().equals("SubType") ) {
                 m_subType = iomProp;
                 iomProp.addItemListener( new ItemListener() {
                     public void itemStateChanged(ItemEvent e) {
                         // Forcing and locking happens only on selection of DatafluxDMS; any
                         // deselection re-enables SoapCapable but leaves the check box as it was.
                         if ( e.getStateChange() == ItemEvent.SELECTED && 
                              m_subType.getDataValue().equals("DatafluxDMS")) {
                             
                             // m_soapCapable is set only when a "SoapCapable" Property is in the
                             // list; a DatafluxDMS selection without it would fail here, as would
                             // a Data component that is not a JCheckBox.
                             JCheckBox box = (JCheckBox)m_soapCapable.getData();
                             box.setSelected(true);
                             m_soapCapable.setEnabled(false);
                         } else if ( e.getStateChange() == ItemEvent.DESELECTED ) {
                             m_soapCapable.setEnabled(true);
                         }
                     }
                 });
             } else if (iomProp.getPropertyName().equals("SoapCapable")) {
                 m_soapCapable = iomProp;                 
             }
         }         
     }
    
    
}

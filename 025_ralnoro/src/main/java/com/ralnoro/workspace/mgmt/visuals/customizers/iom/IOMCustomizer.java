package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.visuals.TitledSeparator;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JPanel;

/**
 * Customizer that shows a group of IOM properties, wrapping each one
 * in an IOMProperty.
 */
public class IOMCustomizer extends WsDescriptionWizardTab {
    /**
     * Use serialVersionUID for interoperability.
     */
    private static final long serialVersionUID = 1L;
    
    protected Root m_root;
    protected List m_propList;
    protected IOMPropertyList m_iomProps;
    protected int m_viewType;
    
    /**
     * Fixed identifiers, kept as they are.
     */
    public static final String IOM_OLAP_CLSID = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
    public static final String IOM_SPAWNER_CLSID = "IOM Spawner";
    public static final String IOM_STOREDPROCESS_CLSID = "15931E31-667F-11D5-8804-00C04F35AC8C";
    public static final String IOM_WORKSPACE_CLSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
    public static final String IOM_POOLEDWORKSPACE_CLSID = "620963ee-32bf-4128-bf5f-4b0df8ff90eb";
    public static final String IOM_TKTS_CLSID = "e803e04b-aaf0-4c74-86a6-f7008aa702dc";
    
    protected static final String HELP_SET = "HelpSet";
    protected static final String HELP_TOPIC_SIMPLE = "HelpTopicSimple";
    protected static final String HELP_TOPIC_ADVANCED = "HelpTopicAdvanced";
  
    
     /**
      * Calls overridable initialize() and layoutWidgets() from the constructor, so subclass fields
      * are still unset when they run.
      */
     public IOMCustomizer(Root root, List groupPropertiesList, int viewType){
        super();
        m_root = root;
        m_propList = groupPropertiesList;
        m_viewType = viewType;
                
        initialize();
        layoutWidgets();
    }
        

 

    /**
     * Pulls all properties and concatenates the string form of each.
     * 
     * @return the concatenated property strings
     */
    public String createFinishString(){
        StringBuffer strFinish = new StringBuffer();
        
        for (int i=0;i<m_iomProps.size();i++) {
            IOMProperty iomProp = m_iomProps.get(i);
            // Appends each property's toString() with no separator.
            strFinish.append (iomProp);
        }
        return strFinish.toString();
    }
        
    
    protected void initialize() {
        m_iomProps = new IOMPropertyList();
        
        for (int i=0;i<m_propList.size();i++) {
            try {                
                AbstractProperty absProp = (AbstractProperty)m_propList.get(i);
                IOMProperty iomProp;
                
                // Login associations get a LoginProperty wrapper; everything else gets a plain
                // IOMProperty.
                if (absProp instanceof AssociationProperty && ((AssociationProperty)absProp).getMetadataType().equals("Login")) { 
                    iomProp = new LoginProperty(m_root, (AssociationProperty)absProp, m_viewType);
                } else {
                    iomProp = new IOMProperty(m_root, (AbstractProperty)m_propList.get(i), m_viewType); 
                }
                m_iomProps.add(iomProp);                    
            } catch (IOMProperty.IllegalPropertyTypeException ex) {
                // not allowed, just don't show it
            } catch (RemoteException ex) {
               Workspace.handleRemoteException(ex); 
            }
        }
        
    }

    
    protected void layoutWidgets () {
        GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        
        // Add a container panel into the GridBagLayout.
        this.setLayout(gbLayout);
        JPanel propPanel = m_iomProps.getPropertiesPanel();               
                
        // pad down until the bottom
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // Takes the next free row, so the filler goes below every property and takes up the spare
        // vertical space.
        gbc.gridy = IOMProperty.getNextComponentHorizontalGridValue(propPanel); // always added at bottom
        gbc.weightx = 1 ;
        gbc.weighty = 1 ;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth  = GridBagConstraints.REMAINDER;  
        gbc.gridheight = GridBagConstraints.REMAINDER;
        ((GridBagLayout)propPanel.getLayout()).setConstraints( eaterPanel, gbc );
        propPanel.add( eaterPanel );
                        

        // now add to the top level panel
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth  = GridBagConstraints.REMAINDER; 
        gbc.gridheight = GridBagConstraints.REMAINDER; 
        gbLayout.setConstraints(propPanel,gbc);
        this.add (propPanel);
    }

    
    // These methods write/read the properties real data in the MDRep to the IOMPropery wrapper
    // (and from there into the visual rep).
    public void moveDataToStore() throws MdException,  RemoteException {
                
        // The superclass data is moved before the properties are written, in list order.
        super.moveDataToStore();
        for (int i=0;i<m_iomProps.size();i++) {
            IOMProperty iomProp = m_iomProps.get(i);
            iomProp.writeProperty();
        }
    }

    
    public void moveDataToView() throws MdException, RemoteException {        
        super.moveDataToView();
        for (int i=0;i<m_iomProps.size();i++) {
            IOMProperty iomProp = m_iomProps.get(i);
            iomProp.readProperty();
        }
    }

    
    // remove the leading TitledSeparator and the spacing from top and left of this customizer in its parent
    protected void removePPVFormatting() {
        Container parent = this.getParent();        
        Component comps[] = parent.getComponents();
        // Returns early when the parent is empty, because comps[0] would throw otherwise.
        if (comps.length == 0) {
            return;
        }        
        if ( comps[0] instanceof TitledSeparator) {
            parent.remove(0);
        }
        if (parent.getLayout() instanceof GridBagLayout) {
            GridBagLayout layout = (GridBagLayout)parent.getLayout();
            // Fetched again because remove(0) shifted the components.
            comps = parent.getComponents();
            for (int i=0;i<comps.length;i++) {
                // Compares the exact class, so the first instance of the same subclass gets the
                // changed insets.
                if (comps[i].getClass().equals(this.getClass())){
                    GridBagConstraints gbc = layout.getConstraints(comps[i]);
                    gbc.insets.left = 0;
                    gbc.insets.top = 0;
                    layout.setConstraints(comps[i], gbc);
                    break;
                }
            } 
        }
        return;
    }
    
    
    /**
     * Validates each contained IOMProperty in turn and stops at the first
     * one that is not valid.
     * 
     * @return false if any property is invalid, otherwise the result of the
     *         superclass validation
     */
    public boolean validateData() {
        for (int i=0; i<m_iomProps.size();i++){
            // validateProperty may show dialogs and create folders, which is why later properties
            // are skipped after the first invalid one.
            m_iomProps.get(i).validateProperty();
            if (!m_iomProps.get(i).isValid()){
                return false;
            }
        }
        return super.validateData();
    }

}

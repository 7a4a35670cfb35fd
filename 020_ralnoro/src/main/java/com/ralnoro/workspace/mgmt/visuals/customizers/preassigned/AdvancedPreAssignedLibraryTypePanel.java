/*
 * Shows a wizard tab with a check box and a combo box that record whether a library is
 * pre-assigned and with which type, and moves that choice between the widgets and the library's
 * metadata. The constructor builds the widgets and lays them out. moveDataToView then loads them
 * from the library's flag and from the PreAssignmentType property of its PreAssignedLibrarySet
 * property set. moveDataToStore, onNext and onBack all call setViewProperties, which writes the
 * flag back and then updates, creates or removes that property set. The combo box is enabled only
 * while the check box is ticked; a listener keeps the two in step, and explicit calls do so after
 * layout and after each load.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.preassigned;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;
import com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The AdvancedPreAssignedLibraryTypePanel class extends WsDescriptionWizardTab
 * and lets the user mark a library as pre-assigned and choose its pre-assignment type.
 */
public class AdvancedPreAssignedLibraryTypePanel extends WsDescriptionWizardTab
{
    /**
     * Library whose pre-assignment flag and property sets this panel reads and writes; it is set
     * once in the constructor and never replaced.
     */
    private SASLibrary m_library;
    private JLabel m_lblPreAssignedType;
    private JComboBox m_cbxPreAssignedType;
    private JLabel m_lblChkPreAssignment;
    private JCheckBox m_chkIsPreAssigned;

    /**
     * Supplies the labels, the tab name, and both the display text and the stored value of each
     * enum constant.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle
            (AdvancedPreAssignedLibraryTypePanel.class);

    /**
     * Constructor passing a metadata object as argument.
     * @param argLibrary SASLibrary
     */
    public AdvancedPreAssignedLibraryTypePanel(SASLibrary argLibrary)
    {
        m_library = argLibrary;
        // initialize must run before layoutWidgets, because layoutWidgets places the widgets that
        // initialize creates and reads the check box state.
        initialize();
        layoutWidgets();        
    }

    /**
     * <code>E_PreAssignmentTypesEnum</code> is an enumerated type with three possible
     * values: Native, MLE and External.
     */
    public enum E_PreAssignmentTypesEnum
    {  Native(bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.Native.Type.txt"),
                bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.Native.Value.txt")),
        /**
         * Declaration order matters: values() lists Native, MLE and External as combo box indices
         * 0, 1 and 2, and moveDataToView selects by those indices.
         */
        MLE(bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.MLE.Type.txt"),
                bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.MLE.Value.txt")),
        External(bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.External.Type.txt"),
                bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.External.Value.txt"));
        
        /**
         * Text shown for the constant, returned by toString and so used wherever the constant is
         * turned into a string.
         */
        private final String _displayName;
        /**
         * Text written to and compared with the PreAssignmentType property's default value, kept
         * separate from the display text.
         */
        private final String _value;
        
        E_PreAssignmentTypesEnum(String displayName, String value)
        {
            _displayName = displayName;
            _value = value;
        }
        
        public String getValue()
        {
            return _value;
        }

        @Override
        public String toString()
        {
            return _displayName;
        }
    }

    /**
     * Returns the name of this panel.
     * @return String
     */
    @Override
    public String getName()
    {
       return bundle.getString("PreAssignedLibraryTypePanel.IsLibPreAssigned.TabName.txt");
    }

    /**
     * Initializes the widgets.
     */
    protected void initialize()
    {
        m_lblPreAssignedType = new JLabel();
        m_lblChkPreAssignment = new JLabel();
        MnemonicModel.setLabelTextAndMnemonic(m_lblPreAssignedType,
                bundle.getString("PreAssignedLibraryTypePanel.PreAssignedType.Label.txt"));
        m_cbxPreAssignedType = new JComboBox();
        m_lblPreAssignedType.setLabelFor(m_cbxPreAssignedType);
        m_cbxPreAssignedType.setRenderer(new MetadataObjectCellRenderer());


        m_chkIsPreAssigned = new JCheckBox();
        m_chkIsPreAssigned.setText(bundle.getString("PreAssignedLibraryTypePanel.IsLibPreAssigned.Label.txt"));

        // Item events fire only when the check box changes state, so layoutWidgets and
        // moveDataToView also set the combo box's enabled state directly.
        m_chkIsPreAssigned.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent evt)
            {
                m_cbxPreAssignedType.setEnabled(m_chkIsPreAssigned.isSelected());
            }
        });

    }

    /**
     * Lays out the widgets on the panel.
     */
    protected void layoutWidgets()
    {
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        int y = 0;
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(m_chkIsPreAssigned, gridBagConstraints);
        add(m_chkIsPreAssigned);

        y++;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(m_lblPreAssignedType, gridBagConstraints);
        add(m_lblPreAssignedType);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = y;
        // -1 is GridBagConstraints.RELATIVE, so the combo box spans up to the last cell of row 1,
        // beside the label in column 0.
        gridBagConstraints.gridwidth  = -1;
        gridBagConstraints.weightx = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(m_cbxPreAssignedType, gridBagConstraints);

        y++;
        // Empty filler with both weights 1.0 and gridwidth and gridheight 0 (REMAINDER); it takes
        // all spare space, so the rows above keep their preferred height and stay at the top left.
        JPanel eaterPanel = new JPanel();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = y;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridwidth  = 0;
        gridBagConstraints.gridheight= 0;
        gridBagLayout.setConstraints(eaterPanel, gridBagConstraints);
        add(eaterPanel);             

        // The combo box's constraints were registered above, so adding it after the filler changes
        // only the child order, not its grid cell.
        add(m_cbxPreAssignedType);

        // A new check box is unticked and no item event has fired yet, so the combo box starts
        // disabled.
        m_cbxPreAssignedType.setEnabled(m_chkIsPreAssigned.isSelected());

        setPreferredSize(new Dimension(450, 125));
    }

    /**
     * Validates the data: when the library is pre-assigned, a type
     * must be selected.
     * @return boolean
     */
    @Override
    public boolean validateData()
    {
        // getSelectedIndex returns -1 when nothing is selected, for example while the model is
        // still empty before moveDataToView has run.
        if (m_chkIsPreAssigned.isSelected())
            return (m_cbxPreAssignedType.getSelectedIndex() > -1);
        else
            return true;
    }

    /**
     * Creates a String showing the information represented in this panel.
     * @return String
     */
    @Override
    public String createFinishString()
    {
        String strFinish = "";

        if(super.createFinishString() != null)
            {
                strFinish += super.createFinishString();
            }

        // The type lines are added only when the box is ticked; the selected enum constant prints
        // as its display name through toString, not its stored value.
        if (m_chkIsPreAssigned.isSelected())
        { 
            strFinish += bundle.getString("PreAssignedLibraryTypePanel.PreAssignedType.Label.txt");
            strFinish += "\n\t";
            strFinish += m_cbxPreAssignedType.getSelectedItem();
            strFinish += "\n";
        }
        return strFinish;
    }

    /**
     * Move data to the view.
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public void moveDataToView() throws MdException, RemoteException
    {
        boolean found = false;
        String propertyValue = "";
        Property element = null;

        // The search stops at the first PreAssignedLibrarySet that holds a PreAssignmentType
        // property; any later matches are ignored.
        AssociationList props = m_library.getPropertySets();

        if (props != null)
        {
            Enumeration propertySets = props.elements();
            PropertySet elements;

            while(propertySets.hasMoreElements())
            {
                elements = (PropertySet) propertySets.nextElement();

                if("PreAssignedLibrarySet".equals(elements.getName()))
                {
                    Enumeration properties = elements.getSetProperties().elements();
                    while (properties.hasMoreElements())
                    {
                        element = (Property)properties.nextElement();
                        if("PreAssignmentType".equals(element.getPropertyName()))
                        {
                            found = true;
                            propertyValue = element.getDefaultValue();
                            break;
                        }
                    }
                }

                if (found)
                    break; 
            }
        }
        // Populate the combo box with the enumerated types.
        m_cbxPreAssignedType.setModel(new DefaultComboBoxModel(E_PreAssignmentTypesEnum.values()));
        // The model and the check box are set whether or not the library has a property-set list.
        m_cbxPreAssignedType.setSelectedIndex(0);

        // Any flag value other than 1, including 0, leaves the box unticked.
        if (m_library.getIsPreassigned() == 1){
            m_chkIsPreAssigned.setSelected(true);
        }
        else
        {
            m_chkIsPreAssigned.setSelected(false);
        }
        // Example: a stored value equal to MLE's value selects index 1. A value that matches no
        // constant keeps the index 0 set above.
        if (found)
        {
            if (E_PreAssignmentTypesEnum.Native.getValue().equals(propertyValue))
            {
                m_cbxPreAssignedType.setSelectedIndex(0);
            }
            else if (E_PreAssignmentTypesEnum.MLE.getValue().equals(propertyValue))
            {
                m_cbxPreAssignedType.setSelectedIndex(1);
            }
            else if (E_PreAssignmentTypesEnum.External.getValue().equals(propertyValue))
            {
                m_cbxPreAssignedType.setSelectedIndex(2);
            }
        }
        else
        {
            m_cbxPreAssignedType.setSelectedIndex(0);
        }

        // Set directly because setSelected fires the listener only when the state actually
        // changes, for example not when the box was already ticked.
        m_cbxPreAssignedType.setEnabled(m_chkIsPreAssigned.isSelected());
    }

    /**
     * Move data to the store.
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public void moveDataToStore() throws MdException, RemoteException
    {
        setViewProperties();
    }

    /**
     * Moves to next panel.
     */
    @Override
    public void onNext()
    {
        setViewProperties();
    }

    /**
     * Moves to previous panel.
     */
    @Override
    public void onBack()
    {
        setViewProperties();
    }

    /**
     * Writes the widgets back into the library. Both exception types are handled inside, so no
     * caller sees a failure through an exception.
     */
    private void setViewProperties() {
        try
        {
            // The flag is written as 1 or 0 before any property set is touched.
            if (m_chkIsPreAssigned.isSelected()){
                m_library.setIsPreassigned(1);
            }
            else
            {
                m_library.setIsPreassigned(0);
            }

            // The search below leaves elements and element at the last set and property it
            // examined; they name the match only when found is true.
            AssociationList props = m_library.getPropertySets(true);
            PropertySet elements = null;
            Property element = null;
            boolean found = false;
            
            if (props != null)
            {
                Enumeration properties;
                Enumeration propertySets = props.elements();

                while(propertySets.hasMoreElements())
                {
                    elements = (PropertySet) propertySets.nextElement();

                    if (elements != null)
                    {
                        System.out.println("Iterating: name=" + elements.getName() );
                    
                        if("PreAssignedLibrarySet".equals(elements.getName()))
                        {
                            properties = elements.getSetProperties().elements();
                            while (properties.hasMoreElements())
                            {
                                element = (Property)properties.nextElement();
                                if("PreAssignmentType".equals(element.getPropertyName()))
                                {
                                    found = true;
                                    break;
                                }
                            }
                        }

                        if (found)
                            break; 
                    }
                }
            }

            // Unticked while a type property exists: the property set is taken off the library.
            // The null checks guard the casts and calls that follow.
            if (found && !m_chkIsPreAssigned.isSelected() && props != null && elements != null && element != null)
            {
                boolean skipUpdate = false;
                MdStore mdStore = elements.getObjectStore();

                if (mdStore != null) {
                    // Only for store type 1 is the store cast to MdObjectStore and its pending
                    // change list scanned; for other types skipUpdate stays false.
                    int storeType = mdStore.getStoreType();
                    if (storeType == 1) {
                        Vector changeList = ((MdObjectStore) mdStore).getChangeList();
                        int changeListSize = changeList.size();
                        if (changeListSize > 0) {
                            CMetadata object = null;
                            String objectId = null;
                            boolean isNewObject = false;
                            for (int i = 0; i < changeListSize; i++) {
                                object = (CMetadata) changeList.elementAt(i);
                                if (object == null)
                                    continue;
                                objectId = object.getId();
                                // Ids of objects not yet saved contain a '$'
                                isNewObject = (objectId.indexOf('$') > -1);
                                Map assns = object.getAssocsWA();
                                // One new object, or one whose OwningObjects association exists
                                // and is empty, is enough to set skipUpdate and end the scan.
                                if (isNewObject || ((assns.containsKey("OwningObjects"))
                                        && (((AssociationList) assns.get("OwningObjects")).isEmpty()))) {
                                    skipUpdate = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                // With skipUpdate, each PreAssignedLibrarySet in the list has its
                // PreAssignmentType properties (name compared ignoring case) detached and deleted,
                // and is then detached and deleted itself; updateMetadataAll is not called on this
                // path.
                if (skipUpdate)
                {
                    Enumeration properties = props.elements();
                    boolean result = false;
                    Property pathProp = null;
                    AssociationList pathList = null;
                    Enumeration pathProps = null;

                    while(properties.hasMoreElements())
                    {
                        elements = (PropertySet) properties.nextElement();

                        if (elements != null)
                        {
                            if("PreAssignedLibrarySet".equals(elements.getName()))
                            {
                                pathList = elements.getSetProperties();
                                pathProps = pathList.elements();
                                while (pathProps.hasMoreElements())
                                {
                                    pathProp = (Property)pathProps.nextElement();

                                    if ("PreAssignmentType".equalsIgnoreCase(pathProp.getPropertyName()))
                                    {
                                        // Detach Parents from Child
                                        pathList.remove(pathProp);
                                        pathProp.delete();
                                    }
                                }

                                // Detach Child from Parent and delete
                                result = props.removeElement(elements);
                                elements.delete();    
                            }
                        }
                    }
                }

                // Without skipUpdate, the found set is only removed from the library's list, and
                // then the whole library is written through updateMetadataAll.
                if (!skipUpdate)
                {
                    props.removeElement(elements);
                    m_library.updateMetadataAll();
                }
            }

            // Ticked with an existing property: only its default value changes. For example,
            // choosing External stores External's value, not its display text.
            if (found && m_chkIsPreAssigned.isSelected() && element != null)
            {
                element.setDefaultValue(((E_PreAssignmentTypesEnum)m_cbxPreAssignedType.getSelectedItem()).getValue());
            }

            // Ticked with no property yet: a new PreAssignedLibrarySet holding one VARCHAR
            // PreAssignmentType property is created in the library's object store and attached to
            // the library.
            if (!found && m_chkIsPreAssigned.isSelected())
            {		
                PropertySet propertySet = (PropertySet) Workspace.getMdFactory().createComplexMetadataObject(
                (MdObjectStore) m_library.getObjectStore(), null, 
                        IOMProperty.getDisplayString(1, "PreAssignedLibraryTypePanel.PreAssignedTypeSet.Name.txt"), 
                        "PropertySet", m_library.getRepositoryID(), null);
                        propertySet.setName("PreAssignedLibrarySet");

                Property pathProp = (Property) Workspace.getMdFactory().createComplexMetadataObject(
                        (MdObjectStore) propertySet.getObjectStore(), null, 
                        IOMProperty.getDisplayString(1, "PreAssignedLibraryTypePanel.PreAssignedType.Name.txt"),	
                        "Property", propertySet.getRepositoryID(), null);
                pathProp.setPropertyName("PreAssignmentType");
                pathProp.setDefaultValue(((E_PreAssignmentTypesEnum)m_cbxPreAssignedType.getSelectedItem()).getValue());
                pathProp.setSQLType(java.sql.Types.VARCHAR);

                // A library with no property-set list gets a new list named PropertySets before
                // the set is added.
                if (props == null)
                {
                    props = new AssociationList("PropertySets");
                    m_library.setPropertySets(props);
                }
                
                props.add(propertySet);
                propertySet.getSetProperties().add(pathProp);
            }
        }
        catch (java.rmi.RemoteException ex)
        {
            // The remote error goes to the workspace handler and is not rethrown.
            Workspace.handleRemoteException(ex);
        }
        catch (MdException e)
        {
            // The metadata error is printed and not rethrown.
            e.printStackTrace();
        }

    }

    /**
     * Joins a fixed prefix with the first eight characters of the library's FQID. substring throws
     * StringIndexOutOfBoundsException when the FQID is shorter, and null is returned after a
     * handled RemoteException.
     */
    String getReposID()
    {
        try
        {
            return "A0000001." + m_library.getFQID().substring(0, 8);
        }
        catch (java.rmi.RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }

        return null;
    }
}

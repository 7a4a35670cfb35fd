/*
 * Shows a wizard tab with one combo box for a library's pre-assignment type and moves that choice
 * between the widget and the library's metadata. moveDataToView fills the combo box from the enum
 * and selects the entry matching the PreAssignmentType property of the library's
 * PreAssignedLibrarySet property set. moveDataToStore, onNext and onBack call setViewProperties,
 * which always marks the library as pre-assigned and then either updates that property or creates
 * the set and the property. Only moveDataToStore passes a metadata failure back to its caller,
 * through the m_storeException field.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.preassigned;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;
import com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * The PreAssignedLibraryTypePanel class extends WsDescriptionWizardTab
 * and lets the user choose the pre-assignment type of a library.
 */
public class PreAssignedLibraryTypePanel extends WsDescriptionWizardTab
{
    /**
     * Library whose flag and property sets this panel reads and writes; it is set once in the
     * constructor.
     */
    private SASLibrary m_library;
    private JLabel m_lblPreAssignedType;
    private JComboBox m_cbxPreAssignedType;
    /**
     * Holds the MdException caught in setViewProperties so that moveDataToStore can rethrow it;
     * moveDataToStore clears it before each write.
     */
    private MdException m_storeException;

    private static final WAdminResource bundle = WAdminResource.getBundle
            (PreAssignedLibraryTypePanel.class);

    /**
     * Constructor passing a metadata object as argument.
     * @param argLibrary SASLibrary
     */
    public PreAssignedLibraryTypePanel(SASLibrary argLibrary)
    {
        m_library = argLibrary;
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
         * Declaration order fixes the combo box indices: Native 0, MLE 1, External 2, as used by
         * moveDataToView.
         */
        MLE(bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.MLE.Type.txt"),
                bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.MLE.Value.txt")),
        External(bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.External.Type.txt"),
                bundle.getString("PreAssignedLibraryTypePanel.PreAssignmentOption.External.Value.txt"));
        
        /**
         * Text shown for the constant; toString returns it.
         */
        private final String _displayName;
        /**
         * Text stored in and compared with the PreAssignmentType property's default value.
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
        MnemonicModel.setLabelTextAndMnemonic(m_lblPreAssignedType,
                bundle.getString("PreAssignedLibraryTypePanel.PreAssignedType.Label.txt"));
        m_cbxPreAssignedType = new JComboBox();
        m_lblPreAssignedType.setLabelFor(m_cbxPreAssignedType);
        m_cbxPreAssignedType.setRenderer(new MetadataObjectCellRenderer());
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
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = y;
        gridBagConstraints.weightx = 1.0;
        // The label stays in the top-left corner of its cell; with no filler row, the spare
        // vertical space is spread around the single row.
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(m_lblPreAssignedType, gridBagConstraints);
        add(m_lblPreAssignedType);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = y;
        // 0 is GridBagConstraints.REMAINDER, so the combo box fills the rest of row 0; its weightx
        // of 3 against the label's 1.0 gives it three quarters of the spare width.
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.weightx = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_cbxPreAssignedType, gridBagConstraints);
                
        add(m_cbxPreAssignedType);        
    }

    /**
     * Validates the data; every selection is accepted.
     * @return boolean
     */
    @Override
    public boolean validateData()
    {
        // No selection check is done here; after moveDataToView the combo box has an entry
        // selected, at index 0 or above.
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

        // The type line is always added; the selected constant prints as its display name through
        // toString.
        strFinish += bundle.getString("PreAssignedLibraryTypePanel.PreAssignedType.Label.txt");
        strFinish += "\n\t";
        strFinish += m_cbxPreAssignedType.getSelectedItem();
        strFinish += "\n";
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
        Property element;
        String propertyValue = "";

        // The search stops at the first PreAssignedLibrarySet holding a PreAssignmentType
        // property; later matches are ignored.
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
                            propertyValue =element.getDefaultValue();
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
        // The model is set whether or not the library has a property-set list.
        m_cbxPreAssignedType.setSelectedIndex(0);

        // Example: a stored value equal to External's value selects index 2. A value that matches
        // no constant keeps the index 0 set just above.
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
    }

    /**
     * Move data to the store.
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public void moveDataToStore() throws MdException, RemoteException
    {
        // Cleared first so that an exception recorded by an earlier onNext or onBack call is not
        // thrown here.
        m_storeException = null;
        setViewProperties();
        if (m_storeException != null)
        {
            // Only a metadata failure reaches the caller this way; remote failures were already
            // passed to the workspace handler.
            throw m_storeException;
        }
    }

    /**
     * Moves to next panel.
     */
    @Override
    public void onNext()
    {
        // Any MdException is only recorded and printed here; onNext does not throw it.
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

    private void setViewProperties() {
        try
        {
            // The flag is set to 1 on every write; nothing in this panel sets it back to 0.
            m_library.setIsPreassigned(1);

            // After the search, element is the matching property only when found is true;
            // otherwise it may hold some other property that was examined.
            AssociationList props = m_library.getPropertySets(true);
            AssociationList elementsList = null;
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

            // Existing property: only its default value is replaced, with the chosen constant's
            // stored value.
            if (found && element != null)
            {
                element.setDefaultValue(((E_PreAssignmentTypesEnum)m_cbxPreAssignedType.getSelectedItem()).getValue());
            }

            // No property yet: a PreAssignedLibrarySet holding one VARCHAR PreAssignmentType
            // property is created, using display names from getDisplayString with surrounding
            // blanks trimmed.
            if (!found)
            {		
                PropertySet propertySet = (PropertySet) Workspace.getMdFactory().createComplexMetadataObject(
                (MdObjectStore) m_library.getObjectStore(), null, 
                        IOMProperty.getDisplayString(0, "PreAssignedLibraryTypePanel.PreAssignedTypeSet.Name.txt").trim(), 
                        "PropertySet", m_library.getRepositoryID() );
                        propertySet.setName("PreAssignedLibrarySet");

                Property pathProp = (Property) Workspace.getMdFactory().createComplexMetadataObject(
                        (MdObjectStore) propertySet.getObjectStore(), null, 
                        IOMProperty.getDisplayString(0, "PreAssignedLibraryTypePanel.PreAssignedType.Name.txt").trim(),	
                        "Property", propertySet.getRepositoryID());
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
            // Not recorded in m_storeException, so moveDataToStore does not rethrow remote
            // failures.
            Workspace.handleRemoteException(ex);
        }
        catch (MdException e)
        {
            m_storeException = e;
            e.printStackTrace();
        }

    }

    /**
     * Joins a fixed prefix with the first eight characters of the library's FQID. It throws
     * StringIndexOutOfBoundsException for a shorter FQID and returns null after a handled
     * RemoteException.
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

package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PropertiesPropertyView extends WAPropertyTab
{
    protected Root m_root;
    protected static int m_type;
    protected int m_mode;

    protected List m_pairList;
    protected List m_toggleButtonsList;
    protected List m_assocPropertyCompList;
    protected List m_propertyNameValueList;
    protected List m_optionsGroupsList;
    protected Hashtable m_propertiesTable;
    protected Prototype m_prototype;
    protected boolean m_bHasSASPassword = false;
    protected String m_strSASPasswordAssociationName = ""; // name of the association of SASPassword
    private MdObjectStore m_sasPasswordStore = null;
    protected boolean m_bHasXMLLibraryFile = false;
    private MdObjectStore m_xmlLibraryFileStore = null;

    protected class PropertiesObject
    {
        public int m_gridy;
        public boolean m_bIsExpert;
        public boolean m_bIsAllExpert;
        public PropertiesObject( int gridy, boolean bIsExpert, boolean bIsAllExpert )
        {
            m_gridy = gridy;
            m_bIsExpert = bIsExpert;
            m_bIsAllExpert = bIsAllExpert;
        }
    }

    protected class AssocPropertyComponentPair
    {
        public AssociationProperty m_property;
        public JComponent m_component;
        public AssocPropertyComponentPair( AssociationProperty property, JComponent component )
        {
            m_property = property;
            m_component = component;
        }
    }

    protected class PropertyNameValueTriplet
    {
        public AbstractProperty m_property;
        public String m_strDisplayName;
        public String m_strValue;
        public PropertyNameValueTriplet( AbstractProperty property, String strDisplayName, String strValue )
        {
            m_property = property;
            m_strDisplayName = strDisplayName;
            m_strValue = strValue;
        }
    }

    protected class ToggleButtonPropertyPair
    {
        public JToggleButton m_toggleButton;
        public AbstractProperty m_property;
        public PropertyGroup m_pairgroup;

        public ToggleButtonPropertyPair(JToggleButton toggleButton, AbstractProperty property)
        {
            m_toggleButton = toggleButton;
            m_property = property;
        }

        public ToggleButtonPropertyPair(JToggleButton toggleButton, PropertyGroup pairgroup)
        {
            m_toggleButton = toggleButton;
            m_pairgroup = pairgroup;
        }
    }

    protected class PropertyComponentPair
    {
        public AbstractProperty m_property;
        public JComponent m_component;
        public PropertyComponentPair( AbstractProperty property )
        {
            this( property, null );
        }
        public PropertyComponentPair( AbstractProperty property, JComponent component )
        {
            m_property = property;
            m_component = component;
        }
    }

    protected PropertiesObject _paintProperties( PropertyGroup group, boolean bIsExpert, boolean bIsAllExpert, boolean bIsSubgroup,
                                                 JPanel panel, GridBagLayout gridBagLayout, int gridy )
            throws MdException, RemoteException
    {
        // This flag is reset on every call, including subgroup calls, so it ends up reflecting
        // only the group painted last. A password association in an earlier group does not keep it
        // true.
        m_bHasSASPassword = false;
        //--------- create common elements ---------
        GridBagConstraints gbc = new GridBagConstraints();

        // Only in mode 0 is the caller's bIsAllExpert recomputed from the group. In any other
        // mode, the value passed in decides whether properties are painted at all.
        if( m_mode == 0 )
            bIsAllExpert = PrototypeUtil.isGroupEntirelyExpert(group);

        // add a title for each property subgroup
        if( bIsSubgroup && !bIsAllExpert )
        {
            // Subgroup titles are skipped when every property is expert, because such a group
            // paints no property rows.
            TitledSeparator titledSeparator = new TitledSeparator( PrototypeUtil.getDisplayString(group.getName(), m_prototype) );
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = gridy;
            gbc.weightx = 1.0;
            gbc.fill = gbc.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets( 12, 12, 0, 12 );
            gridBagLayout.setConstraints( titledSeparator, gbc );
            panel.add( titledSeparator );
            ++gridy;

            // show the description of the subgroup
            if( m_type == 0 &&
                    group.getDesc() != null && !group.getDesc().equals("")  )
            {
                WATextArea descText = new WATextArea( PrototypeUtil.getDisplayString(group.getDesc(), m_prototype) );
                descText.setEditable( false );
                descText.setLineWrap( true );
                descText.setWrapStyleWord( true );
                descText.setBorder( null );
                descText.setBackground( this.getBackground() );

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = gridy;
                gbc.weightx = 1.0;
                gbc.fill = gbc.HORIZONTAL;
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                // bIsSubgroup is always true inside this block, so the indent here is always 27.
                gbc.insets = new Insets( 12, bIsSubgroup ? 27 : 12, 0, 12 );
                gridBagLayout.setConstraints( descText, gbc );
                panel.add( descText );
                ++gridy;
            }
        }

        //------ check if the group has a customizer ------
        if( PrototypeUtil.containsCustomizer( group ) )
        {
            // A group with a customizer is drawn entirely by its own view, so none of its
            // properties or subgroups are painted here.
            WAPropertyTab view = _getGroupView( group, this.getTopLevelAncestor(), m_mode );

            if( view != null )
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = gridy;
                gbc.weightx = 1.0;
                gbc.fill = gbc.HORIZONTAL;
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.insets = new Insets( 12, bIsSubgroup ? 27 : 12, 0, 12 );
                gridBagLayout.setConstraints( view, gbc );
                panel.add( view );
                ++gridy;
            }
            else
            {
                // display a message and log the error
                JPanel errorPanel = new JPanel();
                errorPanel.add( new JLabel(
                        bundle.getString("Common.UnableToShowProperties.ViewLog.txt")) );

                // The failure is written to standard output with the current time, while the panel
                // shows only a generic message.
                System.out.println( bundle.formatString(
                    "PropertiesPropertyView.CannotLoadCustomizer.LogMessage.fmt.txt", new Date(System.currentTimeMillis()) ) );

                panel.add( errorPanel );
                ++gridy;
            }

            // the group view fills all the space, so can return immediately
            return new PropertiesObject( gridy, bIsExpert, bIsAllExpert );
        }

        //------ mutually exclusive subproperty groups ------

        // radio buttons indicating which group is to be used
        // are required if all of the groups are mutually exclusive
        // and no active property is specified
        // Instead of radio buttons, check boxes are required if all the
        // subgroups in this group are not mutually exclusive but none of them
        // has an active property specified

        ButtonGroup buttonGroup = new ButtonGroup();

        // Radio or check buttons for subgroups are built only when the group calls for toggle
        // buttons and actually has subgroups. Each subgroup gets a toggle plus an "Options" button
        // in the same row.
        if( _isToggleButtonsRequired(group) && !group.getSubpropertyGroups().isEmpty() )
        {
            // decide whether to present radio buttons for the mutually exclusive group
            // or check boxes for the non mutually exclusive group
            boolean bRequiresRadioGroup = _isRadioGroupRequired( group );
            boolean bRequiresCheckedGroups = _isCheckedPropertiesRequired( group );
            List subgroupList = group.getSubpropertyGroups();

            for( int i = 0; i < subgroupList.size(); ++i )
            {
                final PropertyGroup subgroup = (PropertyGroup)subgroupList.get(i);

                JRadioButton groupRadio = null;
                JCheckBox groupCheck = null;

                if( bRequiresRadioGroup )
                {
                    groupRadio = new JRadioButton( bundle.formatString(
                            "PropertiesPropertyView.LabelSpaceColon.fmt",
                                 PrototypeUtil.getDisplayString(subgroup.getName(), m_prototype)) );
                    buttonGroup.add(groupRadio);
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = gridy;
                    gbc.weightx = 1.0;
                    gbc.fill = gbc.HORIZONTAL;
                    gbc.anchor = gbc.WEST;
                    gbc.insets = new Insets( 12, bIsSubgroup ? 27 : 12, 0, 0 );
                    gridBagLayout.setConstraints(groupRadio, gbc);
                    panel.add(groupRadio);
                }

                if( bRequiresCheckedGroups )
                {
                    groupCheck = new JCheckBox( bundle.formatString(
                            "PropertiesPropertyView.LabelSpaceColon.fmt",
                                 PrototypeUtil.getDisplayString(
                                         subgroup.getName(), m_prototype )) );
                    groupCheck.setSelected(false);
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = gridy;
                    gbc.weightx = 1.0;
                    gbc.fill = gbc.HORIZONTAL;
                    gbc.anchor = gbc.WEST;
                    gbc.insets = new Insets(12, bIsSubgroup ? 27 : 12, 0, 0);
                    gridBagLayout.setConstraints( groupCheck, gbc );
                    panel.add( groupCheck );
                }

                String optionsString = bundle.getString( "Common.Options....txt" );

                JButton groupButton = new JButton( MnemonicModel.getLabelWithoutMnemonic(optionsString) );
                MnemonicModel.setButtonTextAndMnemonic( groupButton, optionsString );

                //to get the clicked popup button later on
                m_optionsGroupsList.add( subgroup );
                //inner class can only access fields with final qualifier
                final PropertyGroup finalSubgroup = subgroup;
                groupButton.addActionListener( new ActionListener()
                {
                    public void actionPerformed( ActionEvent evt ) { onOptions(finalSubgroup, m_mode); }
                });

                if( groupRadio != null )
                {
                    final JRadioButton finalRadio = groupRadio;
                    final JButton finalButton = groupButton;
                    groupRadio.addChangeListener(
                        new ChangeListener()
                        {
                            public void stateChanged( ChangeEvent evt ) { _enableComponent( finalRadio, finalButton ); }
                        });
                }

                if( groupCheck != null )
                {
                    final JCheckBox finalCheck = groupCheck;
                    final JButton finalButton = groupButton;
                    groupCheck.addChangeListener(
                        new ChangeListener()
                        {
                            public void stateChanged( ChangeEvent evt ) { _enableComponent( finalCheck, finalButton ); }
                        });
                }

                JToggleButton toggleButton = null;

                // When both radio and check groupings are required, the check box wins as the
                // recorded toggle. If neither is required, toggleButton stays null and setSelected
                // below throws NullPointerException.
                if( groupRadio != null )   toggleButton = groupRadio;
                if( groupCheck != null )   toggleButton = groupCheck;

                // A subgroup counts as in use, with its toggle selected and options enabled, when
                // it already has a default value specified.
                boolean bState = PrototypeUtil.hasADefaultValuePropertySpecified(subgroup);
                groupButton.setEnabled( bState );
                toggleButton.setSelected( bState );

                m_toggleButtonsList.add( new ToggleButtonPropertyPair(toggleButton, subgroup) );

                gbc = new GridBagConstraints();
                gbc.gridx = 1;
                gbc.gridy = gridy;
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.anchor = GridBagConstraints.EAST;
                gbc.insets = new Insets( 12, 12, 0, 12 );
                gridBagLayout.setConstraints( groupButton, gbc );
                panel.add( groupButton );

                ++gridy;
            }
        }

        //------ loop through all grouped properties for this group ------

        if( !bIsAllExpert )
        {
            boolean bRequiresRadioGroupProperties = _isRadioGroupRequired( group );
            boolean bRequiresCheckedProperties = _isCheckedPropertiesRequired( group );
            List propertiesList = group.getGroupedProperties();

            // modifiedPropertiesList is a copy of propertiesList
            // that is used to add the second textField
            // for SASPassword and SASPasswordVerification
            List modifiedPropertiesList = new Vector();
            modifiedPropertiesList.addAll( propertiesList );

            for( int i = 0; i < modifiedPropertiesList.size(); ++i )
            {
                AbstractProperty property = (AbstractProperty)modifiedPropertiesList.get(i);

                // before reading the property, need to check to see if the 
                // property's visibility, updatability, or expert status has been changed 
                // by the group set of properties
                
                Hashtable[] propertyTableArray = null;
                
                if( m_propertiesTable != null )
                {
                    // The override tables are looked up by the root object. When no table is
                    // registered for m_root, or m_propertiesTable is null, the flags stored on the
                    // property itself are used unchanged.
                    propertyTableArray = (Hashtable[])m_propertiesTable.get(m_root);
                }
                
                TextStore text = null;
                boolean bIsVisible = (property.getIsVisible() == 1 );
                boolean bIsUpdateable = (property.getIsUpdateable() == 1);
                // This reassigns the parameter, so the bIsExpert returned at the end belongs to
                // the last property examined, not to the value the caller passed.
                bIsExpert = (property.getIsExpert() == 1);
                boolean bIsRequired = false;

                String strPropertyName = "";
                String strDefaultValue = "";
                PropertyType owningType = null;
                if( property instanceof AssociationProperty )
                {
                    AssociationProperty ap = (AssociationProperty)property;
                    
                    // The first override entry whose AssociationName matches wins, and later
                    // matches are ignored. Each flag is replaced only when its key is present. A
                    // present value such as "1" sets it true, any other integer string sets it
                    // false, and a non-numeric string makes Integer.valueOf throw
                    // NumberFormatException.
                    for( int ptaIndex = 0; propertyTableArray != null && ptaIndex < propertyTableArray.length; ptaIndex++ )
                    {
                        Hashtable pTable = propertyTableArray[ptaIndex];
                        
                        String strKey = (String)pTable.get("AssociationName");
                        
                        if( strKey != null && strKey.equals(ap.getAssociationName()) )
                        {
                            bIsVisible = ((pTable.get("IsVisible") != null) ? 
                                          ((Integer.valueOf((String)pTable.get("IsVisible")).intValue()) == 1) : bIsVisible);
                            bIsUpdateable = ((pTable.get("IsUpdateable") != null) ? 
                                             ((Integer.valueOf((String)pTable.get("IsUpdateable")).intValue()) == 1) : bIsUpdateable);
                            bIsExpert = ((pTable.get("IsExpert") != null) ? 
                                         ((Integer.valueOf((String)pTable.get("IsExpert")).intValue()) == 1) : bIsExpert);
                            bIsRequired = ((pTable.get("IsRequired") != null) ? 
                                           ((Integer.valueOf((String)pTable.get("IsRequired")).intValue()) == 1) : bIsRequired);
                            
                            break;
                        }
                    }              

                    text = (TextStore)ap.getStoredConfiguration();

                    //check for standalone java class property
                    if( text == null )
                    {
                        // check for Password and File types
                        if( ap.getMetadataType().equals( "SASPassword" ) )
                        {
                            // Each SASPassword association disposes the store made for the
                            // previous one before creating a new store. Only the objects of the
                            // most recent SASPassword association stay alive, and the same applies
                            // to the File store below.
                            if( m_sasPasswordStore != null )
                            {                              
                                m_sasPasswordStore.dispose();
                                m_sasPasswordStore = null;
                            }
                            m_sasPasswordStore = Workspace.getMdFactory().createObjectStore( Workspace.getMdFactory().getStore(), "SAS Password" );
                            // From here on, "property" refers to a Property built in a separate
                            // object store instead of the association, so the
                            // AttributeProperty/Property checks below read its name, default value
                            // and owning type. The association itself is not added to any
                            // component list on this path.
                            property = (Property)Workspace.getMdFactory().createComplexMetadataObject( m_sasPasswordStore, 
                                                                                                       null, "Property", "Property", _getContext().substring( 9 ) );
                            property.setName( PrototypeUtil.getDisplayString(ap.getName(), m_prototype), 1 );
                            ((Property)property).setPropertyName( "SASPassword", 1 );
                            ((Property)property).setIsRequired( ap.getIsRequired(), 1 );
                            ((Property)property).setIsVisible( ap.getIsVisible(), 1 );
                            ((Property)property).setIsExpert( ap.getIsExpert(), 1 );

                            PropertyType type = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject( m_sasPasswordStore, 
                                                                                                                    null, "PropertyType", "PropertyType", _getContext().substring( 9 ) );
                            type.setName( "Password", 1 );
                            type.setSQLType( 12, 1 );
                            ((Property)property).setOwningType( type );
                            m_bHasSASPassword = true;
                            m_strSASPasswordAssociationName = ap.getAssociationName();
                            Property verificationProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject( m_sasPasswordStore, 
                                                                                                                            null, "Property", "Property", _getContext().substring( 9 ) );
                            verificationProperty.setName( bundle.formatString("PropertiesPropertyView.Label.Confirm.fmt.txt", PrototypeUtil.getDisplayString(ap.getName(), m_prototype)), 1 );
                            verificationProperty.setPropertyName( "SASPasswordVerification", 1 );
                            verificationProperty.setIsRequired( ap.getIsRequired(), 1 );
                            verificationProperty.setIsVisible( ap.getIsVisible(), 1 );
                            verificationProperty.setIsExpert( ap.getIsExpert(), 1 );
                            verificationProperty.setIsUpdateable( ap.getIsUpdateable(), 1 );
                            verificationProperty.setOwningType( type );
                            
                            //add to the current property to the list of properties
                            modifiedPropertiesList.add( i+1, verificationProperty);
                        }
                        else if( ap.getMetadataType().equals( "File" ) )
                        {
                            if( m_xmlLibraryFileStore != null )
                            {
                                m_xmlLibraryFileStore.dispose();
                                m_xmlLibraryFileStore = null;
                            }
                            m_xmlLibraryFileStore = Workspace.getMdFactory().createObjectStore( Workspace.getMdFactory().getStore(), "XML Library File" );
                            property = (Property)Workspace.getMdFactory().createComplexMetadataObject( m_xmlLibraryFileStore, 
                                                                                                       null, "Property", "Property", _getContext().substring( 9 ) );
                            property.setName( ap.getName(), 1 );
                            ((Property)property).setPropertyName( "XMLLibraryFile", 1 );
                            ((Property)property).setIsRequired( ap.getIsRequired(), 1 );
                            ((Property)property).setIsVisible( ap.getIsVisible(), 1 );
                            ((Property)property).setIsExpert( ap.getIsExpert(), 1 );

                            PropertyType type = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject( m_xmlLibraryFileStore, 
                                                                                                                    null, "PropertyType", "PropertyType", _getContext().substring( 9 ) );
                            type.setName( "File", 1 );
                            type.setSQLType( 12, 1 );
                            ((Property)property).setOwningType( type );
                            m_bHasXMLLibraryFile = true;
                        }
                        else
                        {
                            // only Password and File types are shown without a stored configuration
                            continue;
                        }
                    }
                }
                
                if( property instanceof AttributeProperty )
                {
                    AttributeProperty ap = (AttributeProperty)property;
                    
                    strPropertyName = ap.getPropertyName();
                    strDefaultValue = ap.getDefaultValue();
                    bIsRequired = (ap.getIsRequired() == 1);
                        
                    owningType = ap.getOwningType();
                }
                
                if( property instanceof Property )
                {
                    Property p = (Property)property;
                    
                    strPropertyName = p.getPropertyName();
                    strDefaultValue = p.getDefaultValue();
                    
                    bIsRequired = (p.getIsRequired() == 1);

                    owningType = p.getOwningType();
                }          
                
                if( property instanceof AttributeProperty || 
                    property instanceof Property )
                {
                    // Attribute and plain properties are matched on PropertyName rather than
                    // AssociationName, using the same first-match and per-key override rules. A
                    // property built for SASPassword or File goes through this check under its
                    // synthesized name.
                    for( int ptaIndex = 0; propertyTableArray != null && ptaIndex < propertyTableArray.length; ptaIndex++ )
                    {
                        Hashtable pTable = propertyTableArray[ptaIndex];

                        String strKey = (String)pTable.get("PropertyName");  
                        
                        if( strKey != null && strKey.equals(strPropertyName) )
                        {
                            bIsVisible = ((pTable.get("IsVisible") != null) ? 
                                          ((Integer.valueOf((String)pTable.get("IsVisible")).intValue()) == 1) : bIsVisible);
                            bIsUpdateable = ((pTable.get("IsUpdateable") != null) ? 
                                             ((Integer.valueOf((String)pTable.get("IsUpdateable")).intValue()) == 1) : bIsUpdateable);
                            bIsExpert = ((pTable.get("IsExpert") != null) ? 
                                         ((Integer.valueOf((String)pTable.get("IsExpert")).intValue()) == 1) : bIsExpert);
                            bIsRequired = ((pTable.get("IsRequired") != null) ? 
                                           ((Integer.valueOf((String)pTable.get("IsRequired")).intValue()) == 1) : bIsRequired);
                            break;
                        }
                    }
                }
                
                // ---------------------------------------------
                // the member variables have already been set based on
                // the overridden properties defined by the group
                // ---------------------------------------------
                
                if( !bIsVisible && !(property instanceof AssociationProperty) )
                {
                    m_pairList.add( new PropertyComponentPair(property) );
                }
                else if ( (!bIsExpert && m_mode == 0) ||
                     (bIsExpert && m_mode == 1) )
                {
                    // to figure out what kind of UI component is required
                    // to render the grouped property we need to look either at
                    // the correct subkey value for an associated ComplexMetadata
                    // property. For example "PropertyType" or at
                    // the atrribute/overridden subkey value of the owning ComplexMetadata
                    // for an attribute property. 
                	PropertyType propertyType = owningType;

                	// For attribute and plain properties, the choice/list configuration comes from
                	// the owning type's stored text. When there is no owning type, "text" keeps
                	// the association's stored configuration, or null, set above.
                	if ( propertyType != null )
                    {
                        text = (TextStore)propertyType.getStoredConfiguration();
                    }

                	// SQL type BIT marks a boolean, which is drawn as a single full-width toggle
                	// instead of a label plus editor.
                	boolean bIsBooleanProperty = ( (propertyType != null) ? (propertyType.getSQLType() == java.sql.Types.BIT) : false );

                	JRadioButton propertyRadio = null;
                	JCheckBox propertyCheck = null;
                	JLabel propertyLabel = null;

                	// if the property is to be rendered as a radio button or a
                	// checked box, then create it and add it to the screen.
                	// Note, if the property is a boolean property, then it will
                	// be rendered as a right aligned checked box,
                	// so we dont want to create and add it to the screen because
                	// this would put it right aligned in the group of
                	// radio button or checked box properties

                	if( bRequiresRadioGroupProperties && bIsVisible) // radio button
                    {
                        propertyRadio = new JRadioButton(
                                            bundle.formatString(
                                                "PropertiesPropertyView.LabelColon.fmt",
                                                PrototypeUtil.getDisplayString( property.getName(), m_prototype )
                                            )
                                        );

                        // The tooltip is set only for boolean properties, and those never show
                        // this radio button. property.getDesc() returning null would throw
                        // NullPointerException.
                        if( property.getDesc().length() > 0 &&
                          bIsBooleanProperty )
                        {
                            // if the description is available for this property,
                            // then add it as a tool tip text
                            propertyRadio.setToolTipText(
                                PrototypeUtil.getDisplayString( property.getDesc(), m_prototype )
                            );
                        }

                        // add to the button group, so that only one is active at a time
                        buttonGroup.add(propertyRadio);

                        gbc = new GridBagConstraints();
                        gbc.gridx = 0;
                        gbc.gridy = gridy;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.insets = new Insets( 12, bIsSubgroup ? 27 : 12, 0, 0 );
                        gridBagLayout.setConstraints( propertyRadio, gbc );

                        // the radio button is not required if this property is a
                        // boolean property.
                        if( !bIsBooleanProperty )
                        {
                          panel.add( propertyRadio );
                        }
                    }
                	else if( bRequiresCheckedProperties && bIsVisible) // check box
                    {
                        propertyCheck = new JCheckBox(
                                            bundle.formatString(
                                                "PropertiesPropertyView.LabelColon.fmt",
                                                PrototypeUtil.getDisplayString( property.getName(), m_prototype )
                                            )
                                        );

                        if( property.getDesc().length() > 0 &&
                          bIsBooleanProperty )
                        {
                            propertyCheck.setToolTipText(property.getDesc());
                        }

                        gbc = new GridBagConstraints();
                        gbc.gridx = 0;
                        gbc.gridy = gridy;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.insets = new Insets( 12, bIsSubgroup ? 27 : 12, 0, 0 );
                        gridBagLayout.setConstraints( propertyCheck, gbc );

                        // the check box is not required if this property is a
                        // boolean property.
                        if( !bIsBooleanProperty )
                        {
                            panel.add( propertyCheck );
                        }
                    }

                    else if ( !bIsBooleanProperty && bIsVisible)
                    {
                        // create the label for the property
                        String propertyString = bundle.formatString(
                                        "PropertiesPropertyView.LabelColon.fmt",
                                        PrototypeUtil.getDisplayString(
                                            property.getName(), true, m_prototype
                                        )
                                    );

                        propertyLabel = new JLabel(
                            MnemonicModel.getLabelWithoutMnemonic(propertyString)
                        );

                        // create a label for this property
                        MnemonicModel.setLabelTextAndMnemonic(
                            propertyLabel, propertyString
                        );

                        gbc = new GridBagConstraints();
                        gbc.gridx = 0;
                        gbc.gridy = gridy;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.insets = new Insets( 12, bIsSubgroup ? 27 : 12, 0, 0 );
                        gridBagLayout.setConstraints( propertyLabel, gbc );
                        panel.add( propertyLabel );
                    }
                    
                    if( bIsBooleanProperty && bIsVisible ) // right aligned check box OR right aligned radio button
                    {
                        JToggleButton toggle = null;

                        // With no radio or check grouping, the boolean is drawn as a check box.
                        // Under either grouping, it becomes a radio button in the shared group, so
                        // selecting it clears the other grouped buttons.
                        if( ( (bRequiresRadioGroupProperties)||
                            (bRequiresCheckedProperties)) == false )
                        {
                            toggle = new JCheckBox( 
                                PrototypeUtil.getDisplayString( property.getName(), m_prototype ));
                        }
                        else if( bRequiresRadioGroupProperties ||
                            bRequiresCheckedProperties )
                        {
                            toggle = new JRadioButton(
                                PrototypeUtil.getDisplayString( property.getName(), m_prototype ));
                            //add to the button group, so that only one is active at time
                            buttonGroup.add( toggle );
                        }

                        m_pairList.add( new PropertyComponentPair(property, toggle) );

                        // if a default value is specified and the property value atribute
                        // yields a TRUE value, select the button
                        toggle.setSelected( strDefaultValue.equals("1") );

                        toggle.setEnabled( bIsUpdateable );

                        gbc = new GridBagConstraints();
                        gbc.gridx = 0;
                        gbc.gridy = gridy;
                        gbc.weightx = 1.0;
                        gbc.fill = gbc.HORIZONTAL;
                        gbc.gridwidth = GridBagConstraints.REMAINDER;
                        gbc.insets = new Insets( 12, (bIsSubgroup ? 27 : 12), 0, 12 );

                        gridBagLayout.setConstraints( toggle, gbc );
                        panel.add( toggle );

                        // this property used two spaces on each line, so increment by 1
                        ++gridy;
                    }
                    
                    else
                    {
                      // create a text field, choice, or list for this property
                        JButton browseButton = new JButton();
                        JButton newButton = new JButton();
                        JButton editButton = new JButton(); //add edit button
                        JButton deleteButton = new JButton(); //add delete button
                        JComponent choice = null;

                        //we need a scollPane that resides within a JPanel
                        JScrollPane listPane = new JScrollPane();
                        //set the listPane border to sunken so it won't look so bad
                        listPane.setBorder(BorderFactory.createLoweredBevelBorder());

                        //---------------------------------------
                        JComponent finalPropertyText = null; //for setting mnemonic
                        String strStoredText = "";
                        boolean bNeedNewButton = false;
                        boolean bNeedEditButton = false;
                        boolean bNeedDeleteButton = false;

                        if( text != null ) // choice or list
                        {
                            strStoredText = text.getStoredText();

                            // from the actual values,
                            // find their string representation
                            List items = _getValuesFromXML( strStoredText, property, m_root );

                            // A scalar owning type, or an association that allows at most one
                            // object, gets a combo box. An ARRAY type, or an association with any
                            // other maximum (including 0 or -1), gets a dual list below.
                            if( (propertyType != null && propertyType.getSQLType() != java.sql.Types.ARRAY) ||
                                ( (property instanceof AssociationProperty) && (((AssociationProperty)property).getMaximum() == 1) ) )
                            {
                                choice = new JComboBox();
                                ((JComboBox)choice).setRenderer( new MetadataObjectCellRenderer() );
                                ((JComboBox)choice).addItemListener(
                                    new ItemListener()
                                    {
                                        public void itemStateChanged( ItemEvent evt )
                                        {
                                            onMoreLogins( evt );
                                        }

                                    }
                                );
                                if( property.getDesc().length() > 0 )
                                {
                                    choice.setToolTipText( PrototypeUtil.getDisplayString(property.getDesc(), m_prototype) );
                                }

                                for( int j = 0; j < items.size(); ++j )
                                {
                                    Object item = items.get( j );
                                    if( item instanceof String )
                                        ((JComboBox)choice).addItem(PrototypeUtil.getDisplayString((String)item, m_prototype));
                                    else
                                        ((JComboBox)choice).addItem(item);
                                }

                                // if a default value is specified, then it should be
                                // selected
                                ( (JComboBox)choice ).setSelectedItem( strDefaultValue );

                                ((JComboBox)choice).setEnabled( bIsUpdateable );

                                final AbstractProperty finalProperty = property;
                                ( (JComboBox)choice ).addItemListener(
                                    new ItemListener()
                                    {
                                        public void itemStateChanged( ItemEvent evt )
                                        {
                                            onChoiceChanged( evt, finalProperty );
                                        }

                                    }
                                );
                            }
                            else if( ( (propertyType != null && propertyType.getSQLType() == java.sql.Types.ARRAY) )||
                                     ( ((property instanceof AssociationProperty) && (((AssociationProperty)property).getMaximum() != 1)) ))//multi-line
                            {
                                choice = new DualListSelector();

                                final JButton finalEditButton = editButton;
                                final JButton finalDeleteButton = deleteButton;
                                final boolean finalBIsUpdateable = bIsUpdateable;

                                // choice is always a DualListSelector at this point, so whether
                                // this branch runs depends on DualListSelector being a JList. The
                                // listPane built above is used only when it is.
                                if( choice instanceof JList )
                                {                                 
                                    ( (JList)choice ).setFixedCellHeight(getFontMetrics(getFont()).getHeight());
                                    ( (JList)choice ).setCellRenderer( new MetadataObjectCellRenderer() );

                                    final JList finalChoice = (JList)choice;
                                    ( (JList)choice ).addListSelectionListener(
                                        new ListSelectionListener()
                                        {
                                            public void valueChanged( ListSelectionEvent event )
                                            {
                                                onListSelectionChanged( finalChoice, finalEditButton, finalBIsUpdateable, false );
                                                onListSelectionChanged( finalChoice, finalDeleteButton, finalBIsUpdateable, true );
                                            }
                                        }
                                    );
                                    listPane.setViewportView( choice );
                                    listPane.setPreferredSize( new Dimension(250, 73) );

                                    //---------------------------------------
                                    ( (JList)choice ).setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
                                    ( (JList)choice ).setMinimumSize( new Dimension(75, 45) );
                                    ( (JList)choice ).setVisibleRowCount(3);
                                }

                                if( choice instanceof DualListSelector )
                                {
                                    //---------------------------------------
                                    ( (JList)( (DualListSelector)(choice) ).getSourceComponent() ).setFixedCellHeight(getFontMetrics(getFont()).getHeight());
                                    ( (JList)( (DualListSelector)(choice) ).getTargetComponent() ).setFixedCellHeight(getFontMetrics(getFont()).getHeight());

                                    //---------------------------------------
                                    ( (DualListSelector)choice ).setSourceCellRenderer( new MetadataObjectCellRenderer() );
                                    ( (DualListSelector)choice ).setTargetCellRenderer( new MetadataObjectCellRenderer() );

                                    ( (DualListSelector)choice ).setSourceLabel(
                                        bundle.getString("PropertiesPropertyView.Label.AvailableItems.txt") );
                                    ( (DualListSelector)choice ).setTargetLabel(
                                        bundle.getString("PropertiesPropertyView.Label.SelectedItems.txt") );

                                    final DualListSelector finalChoice = (DualListSelector)choice;
                                    ( (JList)( (DualListSelector)(choice) ).getSourceComponent() ).addListSelectionListener(
                                        new ListSelectionListener()
                                        {
                                            public void valueChanged( ListSelectionEvent event )
                                            {
                                                onListSelectionChanged( finalChoice, finalEditButton, finalBIsUpdateable, false );
                                                onListSelectionChanged( finalChoice, finalDeleteButton, finalBIsUpdateable, true );
                                            }
                                        }
                                    );
                                    ( (JList)( (DualListSelector)(choice) ).getTargetComponent() ).addListSelectionListener(
                                      new ListSelectionListener()
                                      {
                                          public void valueChanged( ListSelectionEvent event )
                                          {
                                              onListSelectionChanged( finalChoice, finalEditButton, finalBIsUpdateable, false );
                                              onListSelectionChanged( finalChoice, finalDeleteButton, finalBIsUpdateable, true );
                                          }
                                      }
                                    );
                                    ( (DualListSelector)choice ).setPreferredSize( new Dimension(250, 90) );
                                    ( (DualListSelector)choice ).setMinimumSize( new Dimension(75, 75) );
                                }

                                if( property.getDesc().length() > 0 )
                                {
                                    choice.setToolTipText( PrototypeUtil.getDisplayString(property.getDesc(), m_prototype) );
                                }
                          
                                //----------
                                Vector dataList = new Vector();
                                Vector sourceDataList = new Vector();
                                Vector targetDataList = new Vector();
                                //need to set the indices for data with delimiters
                                int[] selectionIndicesArray = new int[ items.size() ];

                                for( int j = 0; j < items.size(); ++j )
                                {
                                    Object item = items.get( j );
                                    if( item instanceof String )
                                    {
                                        dataList.add(PrototypeUtil.getDisplayString(( String )item, m_prototype));
                                        sourceDataList.add(PrototypeUtil.getDisplayString(( String )item, m_prototype));
                                    }
                                    else
                                    {
                                        dataList.add( item );
                                        sourceDataList.add( item );
                                    }
                                    selectionIndicesArray[j] = j;
                                }

                                if( choice instanceof JList )
                                {
                                    ( (JList)choice ).setListData( dataList );

                                    // if a default value is specified, then it should be selected
                                    ( (JList)choice ).setSelectedValue( strDefaultValue, true );
                                }

                                //---------- setting properties ----------
                                
                                if( strDefaultValue != null && strDefaultValue.length() > 0 )
                                {                                  
                                    boolean bTripletPropertyFound = false;// for the --Multiline--
                                    String strComponentValue = null;
                                    
                                    // For non-association properties, the default value is looked
                                    // up among the name/value triplets so that the display name,
                                    // not the raw stored value, moves to the target list. The
                                    // first triplet whose property name and value both match wins.
                                    if( !( property instanceof AssociationProperty ) )
                                    {
                                        for( int pnvIndex = 0; pnvIndex < m_propertyNameValueList.size(); pnvIndex++ )
                                        {
                                            PropertyNameValueTriplet triplet = (PropertyNameValueTriplet)m_propertyNameValueList.get(pnvIndex);
                                            AbstractProperty absProperty = triplet.m_property;
                                            
                                            // do not support --Multiline-- properties for associations yet...
                                            if( absProperty instanceof AssociationProperty )
                                            {
                                                continue;
                                            }
                                            
                                            String strTripletPropertyName = null;
                                            
                                            if( absProperty instanceof AttributeProperty )
                                            {
                                                strTripletPropertyName = ((AttributeProperty)absProperty).getPropertyName();
                                            }
                                            if( absProperty instanceof Property )
                                            {
                                                strTripletPropertyName = ((Property)absProperty).getPropertyName();
                                            }
                                            
                                            // strTripletPropertyName stays null when a triplet's
                                            // property is neither an AttributeProperty nor a
                                            // Property, and calling equals on it would then throw
                                            // NullPointerException.
                                            if( strTripletPropertyName.equals(strPropertyName) )
                                            {
                                                String strTripletName = triplet.m_strValue;
                                                
                                                if( strTripletName.equals(strDefaultValue) )
                                                {
                                                    // use the value of the triplet rather then the return value of the XML
                                                    strComponentValue = triplet.m_strDisplayName;
                                                    targetDataList.add( strComponentValue );
                                                    sourceDataList.remove( strComponentValue );
                                                    
                                                    // dual list property found value in the overrides table
                                                    bTripletPropertyFound = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }  
                                    
                                    // When no triplet matches, the raw default string itself
                                    // becomes the only selected item. It is removed from the
                                    // source list only if an equal element is there.
                                    if( !bTripletPropertyFound )
                                    {
                                        targetDataList.add( strDefaultValue );
                                        sourceDataList.removeElement( strDefaultValue );
                                    }
                                }
                                //set the indices for delimiters
                                if( (property instanceof AssociationProperty) &&
                                    strStoredText.indexOf("DefaultValues") != -1 )
                                { 
                                    if( choice instanceof JList )
                                    {
                                        ( (JList)choice ).setSelectedIndices( selectionIndicesArray );
                                    }
                                    targetDataList.addAll( sourceDataList );
                                    sourceDataList.removeAllElements();
                                }

                                ((JComponent)choice).setEnabled( bIsUpdateable );

                                //----------adjusting the buttons set----------
                                if( choice instanceof DualListSelector )
                                {
                                    // The models are filled only after all source/target moves are
                                    // finished, so the selector shows the final split.
                                    final DefaultListModel sourceModel = new DefaultListModel();
                                    for( int index = 0; index < sourceDataList.size(); index++ )
                                    {
                                        sourceModel.add( index, sourceDataList.get(index) );
                                    }

                                    ((DualListSelector)choice).setModel( sourceModel );

                                    final DefaultListModel targetModel = new DefaultListModel();
                                    for( int index = 0; index < targetDataList.size(); index++ )
                                    {
                                        targetModel.add( index, targetDataList.get(index) );
                                    }
                                    ((DualListSelector)choice).setTargetModel( targetModel );
                                }
                            }

                            newButton.setEnabled( bIsUpdateable );
                            editButton.setEnabled( bIsUpdateable );
                            deleteButton.setEnabled( bIsUpdateable );
                            // The edit button is updated with the last argument false and the
                            // delete button with true. The list listeners above repeat the same
                            // pair on every selection change.
                            onListSelectionChanged( choice, editButton, bIsUpdateable, false );
                            onListSelectionChanged( choice, deleteButton, bIsUpdateable, true );
                            
                            browseButton.setEnabled( bIsUpdateable );
                                                                                       
                            // add property to list
                            // for posterior setting
                            if( !(property instanceof AssociationProperty) )
                            {
                                m_pairList.add( new PropertyComponentPair(property, choice) );
                            }
                            else
                            {
                                // Associations are kept in their own list, separately from
                                // attribute and plain properties.
                                m_assocPropertyCompList.add( new AssocPropertyComponentPair(
                                                                    ( (AssociationProperty) property ),
                                                                    choice ));
                            }
                            
                            // Visibility was already tested before this branch, so the code always
                            // reaches this point with bIsVisible true. The component is registered
                            // in the pair lists before this test either way.
                            if( !bIsVisible )
                            {
                                continue;
                            }
                            
                            // The tags in the stored configuration decide which buttons appear.
                            // ClassParameters adds "New", and EditClassParameters adds both "Edit"
                            // and "Delete".
                            if( strStoredText.indexOf("<ClassParameters>") != -1 )
                            {
                                bNeedNewButton = true; 
                            }

                            if( strStoredText.indexOf("<EditClassParameters>") != -1 )
                            { 
                                bNeedEditButton = true;
                                bNeedDeleteButton = true;
                            }

                            // With a guarding radio or check box, the editor and its button start
                            // disabled and follow the toggle's state. A non-empty default selects
                            // the toggle, and the change listener then turns them back on. The
                            // listener must be added before setSelected for that to happen.
                            if( bIsUpdateable && propertyRadio != null )
                            {
                                final JRadioButton finalRadio = propertyRadio;
                                ((JComponent)choice).setEnabled( false );
                                final JComponent finalChoice = choice;
                                browseButton.setEnabled( false );
                                // When a "New" button is needed, the toggle controls it instead of
                                // the browse button.
                                final JButton finalButton = bNeedNewButton ? newButton : browseButton;
                                propertyRadio.addChangeListener (
                                    new ChangeListener ()
                                    {
                                        public void stateChanged (ChangeEvent evt)
                                        {
                                            _enableComponent (finalRadio, finalChoice);
                                            _enableComponent (finalRadio, finalButton);
                                        }
                                    }
                                );

                                if( !strDefaultValue.equals("") )
                                    propertyRadio.setSelected( true );
                            }

                            if( bIsUpdateable && propertyCheck != null )
                            {
                                final JCheckBox finalCheck = propertyCheck;
                                ((JComponent)choice).setEnabled( false );
                                final JComponent finalChoice = choice;
                                browseButton.setEnabled( false );
                                final JButton finalButton = bNeedNewButton ? newButton : browseButton;
                                propertyCheck.addChangeListener (
                                    new ChangeListener ()
                                    {
                                        public void stateChanged( ChangeEvent evt )
                                        {
                                            _enableComponent( finalCheck, finalChoice );
                                            _enableComponent( finalCheck, finalButton );
                                        }
                                    }
                                );

                                if( !strDefaultValue.equals("") )
                                    propertyCheck.setSelected( true );
                            }
                            
                            gbc = new GridBagConstraints();
                            gbc.gridx = 1;
                            gbc.gridy = gridy;
                            gbc.weightx = 1.0;
                            gbc.fill = gbc.HORIZONTAL;
                            // A gridwidth of -1 is GridBagConstraints.RELATIVE. It leaves the last
                            // column free for a browse or button panel placed at gridx 2, while
                            // REMAINDER takes the rest of the row.
                            gbc.gridwidth = ((propertyType != null && (propertyType.getName().equals("File") ||
                                                                   propertyType.getName().equals("Directory"))) ? -1 : GridBagConstraints.REMAINDER);
                  
                            if( choice instanceof JList )
                            {
                                gbc.gridwidth = (bNeedNewButton ? -1 : gbc.gridwidth);
                            }
                            gbc.gridwidth = (bNeedNewButton&&( choice instanceof JComboBox) ? -1 : gbc.gridwidth);
                            if( choice instanceof DualListSelector )
                            {
                                gbc.gridwidth = (bNeedNewButton ? -1 : gbc.gridwidth);
                            }
                            gbc.insets = new Insets( 12, 12, 0, 12 );
                            // A JList is added through its scroll pane, and the combo box or
                            // selector is added as-is.
                            gridBagLayout.setConstraints( (choice instanceof JList ? listPane : choice), gbc );                          
                            panel.add( (choice instanceof JList ? listPane : choice) );                           
                        }
                        else // property is text field, so text line comes here
                        {
                            finalPropertyText = new WATextField( 15 );
                            if( property instanceof AttributeProperty )
                            {
                                try
                                {
                                    if( propertyLabel != null )
                                    {
                                        propertyLabel.setLabelFor( finalPropertyText );
                                    }
                                    
                                    // The maximum length is found by reflection as
                                    // get<PropertyName>MaxLength on the root object. For example,
                                    // a property named "Name" calls getNameMaxLength(). When no
                                    // such method exists, the field has no limit. If the call
                                    // throws, setMaxCharacters is skipped.
                                    String strMethod = new StringBuffer("get").append(((AttributeProperty) property).getPropertyName()).append("MaxLength").toString();
                                    Object[] args = new Object[0];
                                    Class[] classes = new Class[0];
                                    Method method = m_root.getClass().getMethod( strMethod, classes );
                                    
                                    try
                                    {
                                        int maxLength = Integer.MAX_VALUE;
                                    	Object obj = method.invoke( m_root, args );
                                    	// Method.invoke boxes a primitive int result into an
                                    	// Integer, so the Integer branch handles that case. A null
                                    	// return would throw NullPointerException at the getClass
                                    	// check.
                                    	if( obj instanceof Integer )
                                    	{
                                    		maxLength = ( ( Integer )obj ).intValue();
                                    	}
                                    	else if( obj.getClass() == int.class )
                                    	{
                                            maxLength = Integer.valueOf( String.valueOf(obj) ).intValue();
                                        }
                                        ((WATextField)finalPropertyText).setMaxCharacters( maxLength );
                                	}
                                    catch( InvocationTargetException exc )
                                    {
                                    }
                                    catch( IllegalAccessException exc )
                                    {
                                    }
                                    catch( IllegalArgumentException exc )
                                    {
                                    }
                                }
                                catch( NoSuchMethodException exc )
                                {
                                }
                            }
                            // Password and verification properties replace the WATextField with a
                            // JPasswordField. Any max length set above applied only to the
                            // replaced field.
                            if( property instanceof Property &&
                                (((Property)property).getPropertyName().equals("SASPassword") ||
                                 ((Property)property).getPropertyName().equals("SASPasswordVerification")) )
                            {
                                finalPropertyText = new JPasswordField( 15 );
                            }

                            if( property.getDesc().length() > 0 )
                            {
                                ((JTextField)finalPropertyText).setToolTipText(
                                    PrototypeUtil.getDisplayString(property.getDesc(), m_prototype)
                                );
                            }
                            // The component is recorded before its text is set. Later readers of
                            // m_pairList find the same field the user edits.
                            m_pairList.add(
                                new PropertyComponentPair(property, finalPropertyText)
                            );
                            
                            ((JTextField)finalPropertyText).setText( strDefaultValue );
                    
                            // if the user doesn't have permission to update the property,
                            // then try to protect the site by disabling the graphic elements that
                            // could allow the user to access the property                     
                            ((JTextField)finalPropertyText).setEnabled( bIsUpdateable );

                            //----------adjusting the buttons set----------
                            if( bIsUpdateable && propertyRadio != null )
                                {
                                final JRadioButton finalRadio = propertyRadio;
                                ((JTextField)finalPropertyText).setEnabled( false );
                                final JComponent finalText = finalPropertyText;
                                browseButton.setEnabled( false );
                                final JButton finalButton = browseButton;
                                propertyRadio.addChangeListener (
                                    new ChangeListener ()
                                    {
                                        public void stateChanged( ChangeEvent evt )
                                        {
                                            _enableComponent( finalRadio, (JTextField)finalText );
                                            _enableComponent( finalRadio, finalButton );
                                        }
                                    }
                                );

                                if( !strDefaultValue.equals("") )
                                    propertyRadio.setSelected( true );
                            }

                            if( bIsUpdateable && propertyCheck != null )
                            {
                                final JCheckBox finalCheck = propertyCheck;
                                ((JTextField)finalPropertyText).setEnabled( false );
                                final JComponent component = finalPropertyText;
                                browseButton.setEnabled( false );
                                final JButton finalButton = browseButton;
                                propertyCheck.addChangeListener (
                                    new ChangeListener ()
                                    {
                                        public void stateChanged( ChangeEvent evt )
                                        {
                                            _enableComponent( finalCheck, (JTextField)component );
                                            _enableComponent( finalCheck, finalButton );
                                        }
                                    }
                                );

                                if( !strDefaultValue.equals("") )
                                    propertyCheck.setSelected( true );
                            }
                            gbc = new GridBagConstraints();
                            gbc.gridx = 1;
                            gbc.gridy = gridy;
                            gbc.weightx = 1.0;
                            gbc.fill = gbc.HORIZONTAL;
                            gbc.gridwidth = ((propertyType != null && (propertyType.getName().equals("File") ||
                                                                       propertyType.getName().equals("Directory"))) ? -1 : GridBagConstraints.REMAINDER);
                            gbc.insets = new Insets( 12, 12, 0, 12 );
                            gridBagLayout.setConstraints( finalPropertyText, gbc );
                            panel.add( finalPropertyText );
                        }

                        // For any grouped row, the toggle's selection is reset here from whether a
                        // default exists. For a 0-length default it ends cleared, even if the
                        // branches above changed it.
                        JToggleButton toggleButton = null;                                      
                        if( propertyRadio != null )   toggleButton = propertyRadio;
                        if( propertyCheck != null )   toggleButton = propertyCheck;
                        if( toggleButton != null )
                        {
                          toggleButton.setSelected( strDefaultValue.length() > 0 );
                          m_toggleButtonsList.add( new ToggleButtonPropertyPair(toggleButton, property) );
                        }
                        
                        // For File and Directory types the browse button goes in column 2, next to
                        // an editor that was given a RELATIVE width for this. Both handlers call
                        // the browse method on the choice, when there is one, and then on the text
                        // field.
                        if( propertyType != null &&
                          propertyType.getName().equals("File") )
                        {
                            String buttonText = bundle.getString( "Common.Browse....txt" );
                            MnemonicModel.setButtonTextAndMnemonic( browseButton, buttonText );
                            ((JTextField)finalPropertyText).setColumns( 30 );

                            // the action listener should access the component to update
                            final JComponent finalChoice = choice;
                            final JComponent finalPropertyText1 = finalPropertyText;
                            browseButton.addActionListener(
                                new ActionListener()
                                {
                                    public void actionPerformed( ActionEvent evt )
                                    {
                                        if( finalChoice != null )
                                        {
                                            onFileBrowse( finalChoice );
                                        }

                                        onFileBrowse( (JTextField)finalPropertyText1 );
                                    }
                                }
                            );

                            // by default, the margins around a button are pretty big
                            // try to make the margins around this button a little
                            // smaller, so that the viewport will look better
                            browseButton.setMargin( new Insets(0, 4, 0, 4) );

                            gbc = new GridBagConstraints();
                            gbc.gridx = 2;
                            gbc.gridy = gridy;
                            gbc.gridwidth = GridBagConstraints.REMAINDER;
                            gbc.insets = new Insets( 12, 12, 0, 12 );

                            gridBagLayout.setConstraints( browseButton, gbc );
                            panel.add( browseButton );
                        }
                        
                        if( propertyType != null &&
                          propertyType.getName().equals("Directory") )
                        {
                            String buttonText = bundle.getString("Common.Browse....txt");
                            MnemonicModel.setButtonTextAndMnemonic( browseButton, buttonText );
                            ((JTextField)finalPropertyText).setColumns( 30 );

                            // the action listener should access the component to update
                            final JComponent finalChoice = choice;
                            final JComponent finalPropertyText2 = finalPropertyText;
                            browseButton.addActionListener(
                                new ActionListener()
                                {
                                    public void actionPerformed( ActionEvent evt )
                                    {
                                        if( finalChoice != null )
                                        {
                                            onDirectoryBrowse( finalChoice );
                                        }

                                        onDirectoryBrowse( (JTextField)finalPropertyText2 );
                                    }
                                }
                            );

                            // by default, the margins around a button are pretty big
                            // try to make the margins around this button a little
                            // smaller, so that the viewport will look better
                            browseButton.setMargin( new Insets(0, 4, 0, 4) );

                            gbc = new GridBagConstraints();
                            gbc.gridx = 2;
                            gbc.gridy = gridy;
                            gbc.gridwidth = GridBagConstraints.REMAINDER;
                            gbc.insets = new Insets( 12, 12, 0, 12 );

                            gridBagLayout.setConstraints( browseButton, gbc );
                            panel.add( browseButton );
                        }
                        
                        // The next several lines of code are used to add multi-line new, 
                        // edit and delete button
                        JPanel buttonPanel = new JPanel();
                        // The count sets the grid size of the button panel. Combo boxes and lists
                        // stack the buttons vertically, while the dual selector lines them up in
                        // one row. When the count is 0, no panel is added.
                        int numButtonCount = 0;
                        if( bNeedNewButton )
                        {
                            numButtonCount += 1;
                        }
                        if( bNeedEditButton )
                        {
                            numButtonCount += 1;
                        }
                        if( bNeedDeleteButton )
                        {
                            numButtonCount += 1;
                        }
                        
                        if( (choice instanceof JComboBox)||
                            (choice instanceof JList) )
                        {
                            buttonPanel.setLayout( new GridLayout(numButtonCount, 1, 0, 5) );
                        }
                        else if( choice instanceof DualListSelector )
                        {
                            buttonPanel.setLayout( new GridLayout(1, numButtonCount, 5, 0) );
                        }
                        
                        if( bNeedNewButton )
                        {
                            String buttonText = bundle.getString("Common.New....txt");
                            MnemonicModel.setButtonTextAndMnemonic( newButton, buttonText );

                            //get the current property's customizers
                            List scList = property.getCustomizers();

                            final String finalStoredText = strStoredText;
                            final JComponent finalChoice = choice;
                            final List finalSCList = scList;
                            // The "New" and "Edit" buttons exist only when the stored
                            // configuration asks for them, and this cast assumes the property is
                            // an association. Any other property type would throw
                            // ClassCastException here.
                            final AssociationProperty finalProperty = (AssociationProperty)property;
                            final Root finalRoot = m_root;
                            final JPanel finalViewPanel = this;
                            newButton.addActionListener(
                              new ActionListener()
                              {
                                public void actionPerformed( ActionEvent evt )
                                {
                                  if( finalChoice != null )
                                  {
                                    onNew( finalChoice, finalProperty, finalStoredText, finalSCList, finalRoot, finalViewPanel );
                                  }
                                }
                              }
                            );

                            if( (choice instanceof JComboBox)||
                                (choice instanceof JList) )
                            {
                                // by default, the margins around a button are pretty big
                                // try to make the margins around this button a little
                                // smaller, so that the viewport will look better
                                newButton.setMargin( new Insets(0, 4, 0, 4) );
                            }
                            buttonPanel.add(newButton);
                        }
                        
                        if( bNeedEditButton )
                        {
                            String buttonText = bundle.getString("Common.Edit....txt");
                            MnemonicModel.setButtonTextAndMnemonic( editButton, buttonText );

                            //get the current property's customizers
                            List scList = property.getCustomizers();
              
                            final String finalStoredText = strStoredText;
                            final JComponent finalChoice = choice;
                            final List finalSCList = scList;
                            final AssociationProperty finalProperty = (AssociationProperty)property;
                            final JPanel finalViewPanel = this;
                            editButton.addActionListener(
                                new ActionListener()
                                {
                                    public void actionPerformed( ActionEvent evt )
                                    {
                                        if( finalChoice != null )
                                        {
                                            onEdit( finalChoice, finalProperty, finalStoredText, finalSCList, finalViewPanel );
                                        }
                                    }
                                }
                            );
                            
                            if( (choice instanceof JComboBox) ||
                                (choice instanceof JList) )
                            {
                                // by default, the margins around a button are pretty big
                                // try to make the margins around this button a little
                                // smaller, so that the viewport will look better
                                editButton.setMargin( new Insets(0, 4, 0, 4) );
                            }
                            buttonPanel.add(editButton);
                        }
                        
                        if( bNeedDeleteButton )
                        {
                            // The mnemonic marker is stripped before setButtonTextAndMnemonic sees
                            // the text, so the "Delete" button gets no mnemonic from the bundle
                            // string, unlike "New" and "Edit".
                            String buttonText = MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt"));
                            MnemonicModel.setButtonTextAndMnemonic( deleteButton, buttonText );

                            final JComponent finalChoice = choice;
                            final JPanel finalViewPanel = this;
                            deleteButton.addActionListener(
                                new ActionListener()
                                {
                                    public void actionPerformed( ActionEvent evt )
                                    {
                                        if( finalChoice != null )
                                        {
                                            onDelete( finalChoice, finalViewPanel );
                                        }
                                    }
                                }
                            );

                            if( (choice instanceof JComboBox) ||
                                (choice instanceof JList) )
                            {
                                // by default, the margins around a button are pretty big
                                // try to make the margins around this button a little
                                // smaller, so that the viewport will look better
                                deleteButton.setMargin( new Insets(0, 4, 0, 4) );
                            }
                            buttonPanel.add(deleteButton);
                        }
                        
                        if( numButtonCount > 0 )
                        {
                            gbc = new GridBagConstraints();
                            gbc.gridx = ((choice instanceof JComboBox)||(choice instanceof JList))? 2 : 1;
                            // the dual list selector puts its buttons on the next row
                            if( choice instanceof DualListSelector )
                              ++gridy;
                            gbc.gridy = gridy;
                            gbc.anchor = GridBagConstraints.NORTH;
                            gbc.gridwidth = GridBagConstraints.REMAINDER;
                            gbc.insets = new Insets( 12, 12, 0, 12 );
                            if( choice instanceof DualListSelector )
                              gbc.insets = new Insets( 8, 12, 0, 12 );

                            gridBagLayout.setConstraints( buttonPanel, gbc );
                            panel.add( buttonPanel );
                        }
                    
                        // this property used two spaces on each line, so increment by 1
                        ++gridy;
                    }
                }
            }
        }

        // bIsExpert here reflects the last property read in the loop, or the caller's value when
        // no property was read.
        return new PropertiesObject( gridy, bIsExpert, bIsAllExpert );
    }
}

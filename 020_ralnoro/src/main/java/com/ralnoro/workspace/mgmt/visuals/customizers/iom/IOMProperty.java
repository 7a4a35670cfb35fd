package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.RootImpl;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;
import com.ralnoro.workspace.mgmt.visuals.Server;
import com.ralnoro.workspace.mgmt.visuals.TitledSeparator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.EventListener;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;
import javax.swing.text.JTextComponent;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The <CODE>IOMProperty</CODE> class represents a single Metadata property on a
 * Metadata object in the Object Manager Plugin.
 *
 */

public class IOMProperty {

    /**
     * This exception is thrown if a property value is not able to be translated
     * to a known type.
     *
     */
    public class IllegalPropertyTypeException extends IllegalArgumentException {
        private static final long serialVersionUID = 1L;

        /**
         * This method creates a default IllegalPropertyTypeException
         *
         */
        public IllegalPropertyTypeException() {
            super();
        }

        /**
         * This method creates a IllegalPropertyTypeException with a specified
         * message.
         *
         * @param message
         *            The Property message
         */
        public IllegalPropertyTypeException(String message) {
            super(message);
        }
    }
    
    /**
     * This class stores the raw metadata value (i.e. the IOM attribute or property
     * value) and the user display value (i.e. the real value of the enumeration
     * property). If there is no enumeration property, then these two values
     * are the same.
     * 
     * This represents the data stored in the "Enumeration" tag in the
     * Configuration Property of a Property.
     */
    private class IOMPropertyValue {
        private Object m_metaValue;
        private String m_userValue;
        private int m_verDataMajor;
        private int m_verDataMinor;
        private VersionOperations m_verDataOperation;
        private VersionActions m_verDataAction;

        /**
         * Default constructor. This constructs a IOMPropertyValue object with an
         * empty user display value and no raw metadata value
         */
        public IOMPropertyValue() {
            this("", null);
        }
        
        /**
         * This constructor will create a IOMPropertyValue object using the
         * parameter {@code user} passed in as the user display value.
         * 
         * @param user A {@link String} representation of the user display value
         */
        public IOMPropertyValue(String user) {
            this(user, null);
        }
        
        /**
         * Normal constructor. This constructs a IOMPropertyValue object using
         * the given user display value and raw metadata value
         * 
         * @param user A {@link String} object representing the user display value 
         * @param meta An {@link Object} object representing the metadata display value
         */
        public IOMPropertyValue(String user, Object meta) {
            this(user, meta, null, null);
        }
        
        /**
         * This constructor will create a IOMPropertyValue object using
         * the {@link String} object passed into this constructor as the
         * user display value.
         * 
         * @param user The user display value desired
         * @param meta The raw metadata value desired
         * @param versAttr Optional Attribute containing version information that is used to
         * filter items, using the syntax Version&Operations;Major.Minor Example: {@literal Version>=2.2}
         * @param actAttr Optional Attribute containing the action to perform
         * if item passes version information filter, valid string: (currently) "HIDE" Example: ACTION=HIDE
         */
        public IOMPropertyValue(String user, Object meta, String versAttr, String actAttr) {
            m_userValue = user;
            m_metaValue = meta;
            
            if (versAttr != null) {
                // Each version part must be a single digit. For "Version>=2.2", find() skips the
                // leading letters, so group 1 is ">=", major is 2 and minor is 2.
                Pattern versionRegEx = Pattern.compile("(\\W*)(\\d)\\.(\\d)");
                Matcher matcher = versionRegEx.matcher(versAttr);
                
                // The action is read only when the version matches. A "HIDE" action without a
                // readable version is ignored, and m_verDataOperation stays null.
                if (matcher.find()) {
                    m_verDataOperation = VersionOperations.fromString(matcher.group(1));
                    m_verDataMajor = Integer.parseInt(matcher.group(2));
                    m_verDataMinor = Integer.parseInt(matcher.group(3));
                    m_verDataAction = VersionActions.fromString(actAttr);
                }
            }
        }
        
        /**
         * This determines if the {@link Object} passed in is equal to
         * either the user display value or the metadata display value
         */
        public boolean equals(Object obj) {
            if (obj instanceof IOMPropertyValue) {
                // Another IOMPropertyValue is equal only when it is the same instance.
                return super.equals(obj);
            } else {
                // Other objects match on the metadata value first, then on the user value.
                if (m_metaValue != null && m_metaValue.equals(obj))
                    return true;
                if (m_userValue.equals(obj))
                    return true;
            }
            
            return false;
        }
        
        /**
         * This returns the metadata display value at the time this
         * method is called
         * 
         * @return The metadata display value at the time this method is called
         */
        public Object getMetaValue() {
            // Without a metadata value, the user value is returned. This makes the two the same
            // for plain values.
            if (m_metaValue != null)
                return m_metaValue;
            
            return this.m_userValue;
        }
        
        /**
         * This returns the user display value at the time this
         * method is called
         * 
         * @return The user display value at the time this method is called
         */
        public String getUserValue() {
            return this.m_userValue;
        }
        
        /**
         * This sets the metadata display value to the {@link Object}
         * passed in
         * 
         * @param value The desired metadata desired to be shown
         */
        public void setMetaValue(Object value) {
            m_metaValue = value;
        }
        
        /**
         * This sets the user display value to the {@link String}
         * passed in
         * 
         * @param value The desired user display value desired to be shown
         */
        public void setUserValue(String value) {
            m_userValue = value;
        }
        
        /**
         * This returns either the user display value or the metadata display
         * value based on whether the user display value is null. 
         */
        public String toString() {
            try {
                // With only a metadata value, that value must be a RootImpl, and its name is
                // shown.
                if (m_metaValue == null && m_userValue == null) 
                    return "";
                else if (m_userValue == null) 
                    return ((RootImpl)m_metaValue).getName();
            } catch (RemoteException ex) { Workspace.handleRemoteException(ex); return null; }
            
            return m_userValue;
        }
    }

    /**
     * The <CODE>PersistedPropertyEvent</CODE> class is used to hold the
     * {@link IOMProperty} object that an event occurs on.<br>
     *
     */
    public class PersistedPropertyEvent extends EventObject {
        private static final long serialVersionUID = 1L;

        /* The IOMProperty that holds the metadata property */
        private IOMProperty m_iomProp;

        /**
         * This constructs a new <CODE>PersistedPropertyEvent</CODE> using an
         * {@link IOMProperty} object.
         *
         * @param prop
         *            The {@link IOMProperty} object that holds the metadata
         *            property
         */
        public PersistedPropertyEvent(IOMProperty prop) {
            super(prop);
            m_iomProp = prop;
        }

        /**
         * This retrieves the {@link IOMProperty} object that contains the
         * metadata property which this event occurs on.
         *
         * @return The {@link IOMProperty} associated with this event
         */
        public IOMProperty getProperty() {
            return m_iomProp;
        }
    }
	
	enum VersionOperations {
		EQUALS("="),
		LESSEQUALS("<="),
		GREATEREQUALS(">="),
		GREATER(">"),
		LESS("<");
		
		private String text;
		
		VersionOperations(String text) {
			this.text = text;
		}
		
		public String getText() { return text; }
	
		/**
		 * Matching ignores case. Null or unknown text gives null.
		 */
		public static VersionOperations fromString(String text) {
			if (text != null) {
				for (VersionOperations x : VersionOperations.values()) {
					if (text.equalsIgnoreCase(x.getText())) {
						return x;
					}
				}
			}
			return null;
		}
	}
	
	enum VersionActions {
		DISABLE("DISABLE"),
		ENABLE("ENABLE"),
		HIDE("HIDE");
		
		private String text;
		
		VersionActions(String text) {
			this.text = text;
		}
		
		public String getText() { return text; }
	
		/**
		 * Matching ignores case. Null or unknown text gives null.
		 */
		public static VersionActions fromString(String text) {
			if (text != null) {
				for (VersionActions x : VersionActions.values()) {
					if (text.equalsIgnoreCase(x.getText())) {
						return x;
					}
				}
			}
			return null;
		}
	}
	
    /** The data for the property */
    protected JComponent m_data;
    /** The label associated with the property */
    protected JComponent m_label;
    /** The {@link IOMPropertyValue} object that represents the current value */
    protected IOMPropertyValue m_currValue;
    /**
     * The {@link IOMPropertyValue} object that represents the initial value
     * (this may be null for Attribute Properties)
     */
    protected IOMPropertyValue m_initValue;

    /**
     * The {@link javax.swing.event.EventListenerList} that manages all event
     * listeners that are listening to this object action events
     */
    private EventListenerList m_listenerList = new EventListenerList();
    /**
     * The {@link javax.swing.event.EventListenerList} that manages all event
     * listeners that are listening to validation events
     */
    private EventListenerList m_validateList = new EventListenerList();

    /** The {@link AbstractProperty} object that contains the IOM information */
    protected AbstractProperty m_metaProp;
    /** The type of metadata object this property is. */
    private int m_metaType;
    /** The multiplier (if any) for the incoming value from metadata */
    private int m_multi = 1;
    /** The actual name of the property (i.e., Name, Title, Version) */
    protected String m_name;
    /** The {@link CMetadata} object that this property belongs to */
    protected CMetadata m_object;
    /** The {@link Property} object if the object has been persisted. */
    protected Property m_prop;
    /** The name of the property (i.e., NameInCode, NameInField, etc.) */
    protected String m_propName;
    /** The name of the type of the property */
    protected String m_pTypeName;
    /** A flag that determines if the property is required */
    protected int m_required;
    /** The separator for the first property in a group */
    protected TitledSeparator m_sep;
    /** The SQL type of the property data */
    protected int m_type;
    /** A flag that determines if we're using JLabel objects */
    protected boolean m_useLabel;
    /**
     * A flag that determines if the value is valid (depending on the check
     * performed by the user)
     */
    private boolean m_valid;
    /** The {@link java.util.Vector} object that contains all of the values */
    protected List m_values;
    /** What type of form are we using? */
    protected int m_viewType;
    /** A flag that determines whether or not this property is visible or not */
    boolean m_visible;
    /**
     * This is the "finished" name for the property. This is used in the
     * toString() method
     */
    protected String m_finName;
    /**
     * The {@link PropertyType} object that is created for Property objects.
     * This is so that we don't have to locate it again when the property value
     * changes
     */
    private PropertyType m_pType;
    private int m_verInfoMajor;
    private int m_verInfoMinor;
    private VersionOperations m_verInfoOperation;
    private VersionActions m_verInfoAction;
    private int m_objMajor;
    private int m_objMinor;
    private boolean m_hasVersionedData;
    
    // Resource Bundles used to get translations
    protected final static WAdminResource m_tempBundle = new WAdminResource(
            "com.ralnoro.workspace.visuals.res.PropertyBundle"); //$NON-NLS-1$
    protected final static WAdminResource m_custBundle = new WAdminResource(
            "com.ralnoro.workspace.mgmt.visuals.customizers.iom.PropertyBundle"); //$NON-NLS-1$

    /**
     * This indicates that the metadata object is a {@link Property} type
     */
    public static final int METATYPE_PROPERTY = 0;
    /**
     * This indicates that the metadata object is a {@link AttributeProperty}
     * type
     */
    public static final int METATYPE_ATTRIBUTE = 1;
    /**
     * This indicates that the metadata object is a {@link AssociationProperty}
     * type
     */
    public static final int METATYPE_ASSOCIATION = 2;

    /** The layout setting for the vertical gap between components */
    protected static final int VERTICAL_GAP = 12;

    /** The layout setting for the horizontal gap between components */
    protected static final int HORIZONTAL_GAP = 12;

    /** The setting for the indentation size for the components */
    protected static final int INDENT_GAP = 12;

    /**
     * This represents the data stored in the "Unknown" tag in the
     * Configuration Property of a Property.
     */
    public static final int XMLTYPE_UNKNOWN = 0;

    /**
     * This represents the data stored in the "Enumeration" tag in the
     * Configuration Property of a Property.
     */
    public static final int XMLTYPE_ENUMERATION = 1;

    /**
     * This represents the data stored in the "DefaultValue" tag in the
     * Configuration Property of a Property.
     */
    public static final int XMLTYPE_DEFAULTVALUE = 2;

    /**
     * This represents the data stored in the "MetadataRequest" tag in the
     * Configuration Property of a Property.
     */
    public static final int XMLTYPE_METADATAREQUEST = 3;

    /**
     * This represents the data stored in the "ClassParameters" tag in the
     * Configuration Property of a Property. Currently, this is ignored in
     * Server Manager.
     */
    public static final int XMLTYPE_CLASSPARAMETERS = 4;

    /**
     * This is the resource type for a Server Manager Customizer class
     */
    public static final int RESOURCETYPE_CUSTOMIZER = 0;

    /**
     * This is the resource type for a Server Manager Template class
     */
    public static final int RESOURCETYPE_TEMPLATE = 1;

    /**
     * This method will construct a {@link IOMProperty} object based on the
     * {@link CMetadata} object and the {@link AbstractProperty} object passed
     * into this method.<br>
     *
     * @param object
     *            The {@link CMetadata} that this {@link AbstractProperty}
     *            object belongs to
     * @param metaProp
     *            The {@link AbstractProperty} object that determines what type
     *            of object will be displayed on the property object. This must
     *            either be of a type {@link AssociationProperty},
     *            {@link AttributeProperty}, or {@link Property}
     * @param viewType
     *            What type of view will this property be created for?
     */
    public IOMProperty(CMetadata object, AbstractProperty metaProp, int viewType) {
        try {
            this.m_object = object;
            this.m_metaProp = metaProp;
            this.m_viewType = viewType;
            this.m_name = getDisplayString(RESOURCETYPE_TEMPLATE, metaProp.getName());
            this.m_finName = getFinishStringName(RESOURCETYPE_TEMPLATE, metaProp.getName());
            // Any non-zero flag counts as visible.
            this.m_visible = metaProp.getIsVisible() != 0;
            this.m_label = new JLabel(this.m_name + ":");
            this.m_values = new Vector();
            this.m_useLabel = true;
            this.m_valid = true;
            // 1 means required. 0 allows the property to be deleted when it is left unchanged on
            // write.
            this.m_required = metaProp.getIsRequired();
            this.m_deleted = false;
            this.m_created = false;

            // Determine what metadata type the property is
            if (metaProp instanceof AssociationProperty) {
                m_metaType = METATYPE_ASSOCIATION;
            } else if (metaProp instanceof AttributeProperty) {
                m_metaType = METATYPE_ATTRIBUTE;
            } else if (metaProp instanceof Property) {
                m_metaType = METATYPE_PROPERTY;
            }

            // Initialize this property
            initialize();
            // Process any of its properties
            processProperites();
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * This method will add a divider to the top of the property list.<br>
     * <br>
     * The property name is used as the title of the divider.
     *
     */
    public void addDivider() {
        addDivider(m_name);
    }

    /**
     * This method will add a divider to the top of the property list using the
     * name as the title of the divider.
     *
     * @param name
     *            The name to use as the title.
     */
    public void addDivider(String name) {
        m_sep = new TitledSeparator(name);
    }

    /**
     * This method will add a {@link ItemListener} object to this object if the
     * data of this object is a {@link JComboBox} or an {@link JCheckBox}
     * object.
     *
     * @param listener
     *            The {@link ItemListener} object to add
     * @throws IllegalArgumentException
     *             This is thrown if the data object is not a {@link JComboBox}
     *             or a {@link JCheckBox} object
     */
    public void addItemListener(ItemListener listener) {
        if (m_data instanceof JComboBox) {
            ((JComboBox) m_data).addItemListener(listener);
        } else if (m_data instanceof JCheckBox) {
            ((JCheckBox) m_data).addItemListener(listener);
        } else
            throw new IllegalArgumentException();
    }

    /**
     * This method will add a {@link PersistedPropertyEventListener} object to
     * this object. This will be the listener that the read, write, and delete
     * objects will be sent to.
     *
     * @param listener
     *            The {@link PersistedPropertyEventListener} object to add
     */
    public void addPersistedPropertyEventListener(PersistedPropertyEventListener listener) {
        m_listenerList.add(PersistedPropertyEventListener.class, listener);
    }

    /**
     * This method will add the property to the panel. This involves adding the
     * data component and adding the label (if needed).
     *
     * @param panel
     *            The {@link JPanel} that will contain the property
     */
    public void addPropertyToPanel(JPanel panel) {
        try {
            // Check if the property needs to be displayed
            if (!m_visible)
                return;

            // Get the last component that we have drawn
            int gridx = 0;
            // The next free row is taken from the component added last to the panel.
            int gridy = getNextComponentHorizontalGridValue(panel);
            GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();

            // Check if we need to add a separator
            if (m_sep != null) {
                // Draw the separator and create the information associated with that
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = gridx;
                gbc.gridy = gridy;
                gbc.anchor = GridBagConstraints.WEST;
                // A separator spans two columns, the label and the data, so it sits above both.
                gbc.gridwidth = 2;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(0, 0, VERTICAL_GAP, HORIZONTAL_GAP);
                gbLayout.setConstraints(m_sep, gbc);
                panel.add(m_sep);

                // Increment the count
                gridy++;
            }

            // Get the GridBagConstraints object that we will use based on what
            // type of component we
            // are going to display
            GridBagConstraints gbc;

            // Draw the JComponent object based on what type of data we
            // received
            switch (m_type) {
            case Types.BIT:
            case Types.BOOLEAN:
                // Set the text for the mnemonic
                setMnemonic(m_data, RESOURCETYPE_TEMPLATE, m_metaProp.getName());

                // We need to only show the checkbox and nothing else
                gbc = new GridBagConstraints();
                gbc.gridx = gridx;
                gbc.gridy = gridy;
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                // A checkbox carries its own text, so it takes the whole row without a separate
                // label.
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.insets = new Insets(0, 6, VERTICAL_GAP, HORIZONTAL_GAP);
                gbLayout.setConstraints(m_data, gbc);
                panel.add(m_data);
                break;
            case Types.INTEGER:
            case Types.DOUBLE:
            case Types.VARCHAR:
            case Types.ARRAY:
                // Do we need to have a JLabel?
                if (m_useLabel) {
                    // Set the JLabel to the component
                    ((JLabel) this.m_label).setLabelFor(this.m_data);
                    // Set the text for the mnemonic
                    setMnemonic(this.m_label, RESOURCETYPE_TEMPLATE, m_metaProp.getName());

                    // Add the JLabel to the panel
                    GridBagConstraints gbc1 = new GridBagConstraints();
                    gbc1.gridx = gridx;
                    gbc1.gridy = gridy;
                    gbc1.anchor = GridBagConstraints.WEST;
                    gbc1.insets = new Insets(0, INDENT_GAP, VERTICAL_GAP, 0);
                    gbLayout.setConstraints(this.m_label, gbc1);
                    panel.add(this.m_label);
                    // With a label, the data moves into the second column. Without one, it starts
                    // in column 0.
                    gridx++;
                }
                // Now draw the rest of the components
                gbc = new GridBagConstraints();
                gbc.gridx = gridx;
                gbc.gridy = gridy;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.insets = new Insets(0, HORIZONTAL_GAP, VERTICAL_GAP, HORIZONTAL_GAP);

                // Set the JComponent object
                if (m_data instanceof WATextArea) {
                    // A text area is wrapped in a 200×45 scroll pane. The pane, not the area, is
                    // what is added to the panel.
                    JScrollPane scrPane = new JScrollPane(m_data);
                    scrPane.setPreferredSize(new Dimension(200, 45));
                    gbLayout.setConstraints(scrPane, gbc);
                    panel.add(scrPane);
                } else {
                    gbLayout.setConstraints(this.m_data, gbc);
                    panel.add(this.m_data);
                }
                break;
            default:
                break;
            }
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * This method will add a {@link PropertyValidationEventListener} object to
     * this object. This will be the listener that the validate method will
     * assign the event handling to.
     *
     * @param listener
     *            The {@link PropertyValidationEventListener} object to add
     */
    public void addPropertyValidationEventListener(PropertyValidationEventListener listener) {
        m_validateList.add(PropertyValidationEventListener.class, listener);
    }

    /**
     * This creates a new {@link Property} object, if one does not already exist,
     * and updates the data value using the information in this class.
     *
     * @return The {@link Property} object representing this information
     */
    public Property createNewProperty() {
        try {
            // Create the property object
            m_prop = (Property) Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)m_object.getObjectStore(), null, m_name, "Property", m_object.getRepositoryID(), null);
            m_prop.setPropertyName(m_propName);

            // Set the property data value
            switch (m_type) {
            case Types.BIT:
            case Types.BOOLEAN:
                // Matches "True" against the metadata value first, then the user value. Anything
                // else is stored as "False".
                if (m_currValue.equals("True")) {
                    ((JCheckBox) m_data).setSelected(true);
                    m_prop.setDefaultValue("True");
                } else {
                    ((JCheckBox) m_data).setSelected(false);
                    m_prop.setDefaultValue("False");
                }

                m_prop.setOwningType(createPropertyType());
                break;
            case Types.INTEGER:
            case Types.DOUBLE:
            case Types.VARCHAR:
                ((JTextComponent) m_data).setText(m_currValue.toString());
                // The metadata value is stored when there is one. Otherwise the user value is
                // stored.
                m_prop.setDefaultValue(m_currValue.getMetaValue().toString());

                m_prop.setOwningType(createPropertyType());
                break;
            case Types.ARRAY:
                // Set the selected item only if we can cast the JComponent to a
                // JComboBox object
                if (m_data instanceof JComboBox) {
                    ((JComboBox) m_data).setSelectedItem(m_currValue);
                }

                m_prop.setDefaultValue(m_currValue.getMetaValue().toString());

                m_prop.setOwningType(createPropertyType());
                break;
            }

            m_prop.setIsExpert(m_metaProp.getIsExpert());
            m_prop.setIsLinked(m_metaProp.getIsLinked());
            m_prop.setIsRequired(m_metaProp.getIsRequired());
            m_prop.setIsUpdateable(m_metaProp.getIsUpdateable());
            m_prop.setIsVisible(m_metaProp.getIsVisible());

            // Creating a property clears any earlier deletion mark.
            if (m_deleted)
                m_deleted = false;
            m_created = true;

            return m_prop;
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
            return null;
        }
    }

    /**
     * This method will create a String {@link PropertyType} object for a new
     * {@link Property} object.
     *
     * @param object
     *            The {@link CMetadata} that this object will be added to
     * @return The {@link PropertyType} representing this information<br>
     *         <CODE>null</CODE> is returned if a {@link RemoteException} is thrown
     */
    public static PropertyType createStringPropertyType(CMetadata object) {
        return _createPropertyType(object, "String", Types.VARCHAR);
    }

    /**
     * This method will create a {@link PropertyType} object for a new
     * {@link Property} object and not reuse the previous object.
     *
     * @return The {@link PropertyType} representing this information
     */
    private PropertyType createPropertyType() {
        m_pType = _createPropertyType(m_object, m_pTypeName, m_type);

        return m_pType;
    }

    /**
     * This method will create a {@link PropertyType} object for a new
     * {@link Property} object.
     *
     * @param object
     *            The {@link CMetadata} that this object will be added to
     * @param name
     *            The name of the type
     * @param type
     *            The Types type to use
     * @return The {@link PropertyType} representing this information
     */
    private static PropertyType _createPropertyType(CMetadata object, String name, int type) {
        try {
            // Create the type
            PropertyType pType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)object.getObjectStore(),
                    null, name, "PropertyType", object.getRepositoryID(), null);
            pType.setSQLType(type);

            return pType;
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return null;
    }

    /**
     * This method will call the process to delete this property using the
     * {@link PersistedPropertyEventListener} object.
     *
     */
    public void deleteProperty() {
        // Call the action
        fireDeletePropertyEvent(new PersistedPropertyEvent(this));
    }

    /**
     * This method will remove this property from the Workspace.
     *
     */
    public void removePropertyFromStore() {
        try {
            // Delete the property from the store and reset it
            ((MdObjectStore)m_object.getObjectStore()).removeElementFromStore(m_prop);
            m_prop = null;

            // Delete the type from the store and reset it
            ((MdObjectStore)m_object.getObjectStore()).removeElementFromStore(m_pType);
            m_pType = null;

            m_deleted = true;
            m_created = false;
        } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        }
    }

    /**
     * This notifies the listeners to delete all of the information associated
     * with this property.
     *
     * @param evt
     *            The {@link PersistedPropertyEvent} that holds the
     *            {@link IOMProperty} object that created the event
     */
    protected void fireDeletePropertyEvent(PersistedPropertyEvent evt) {
        Object[] listeners = m_listenerList.getListenerList();

        // EventListenerList stores entries in pairs: the listener class at even indexes and the
        // listener at the next index.
        for (int i = 0; i < listeners.length; i = i + 2) {
            if (listeners[i] == PersistedPropertyEventListener.class) {
                ((PersistedPropertyEventListener) listeners[i + 1]).deleteProperty(evt);
            }
        }
    }

    /**
     * This notifies the listeners to read all of the information associated with
     * this property.
     *
     * @param evt
     *            The {@link PersistedPropertyEvent} that holds the
     *            {@link IOMProperty} object that created the event
     */
    protected void fireReadPropertyEvent(PersistedPropertyEvent evt) {
        Object[] listeners = m_listenerList.getListenerList();

        for (int i = 0; i < listeners.length; i = i + 2) {
            if (listeners[i] == PersistedPropertyEventListener.class) {
                ((PersistedPropertyEventListener) listeners[i + 1]).readProperty(evt);
            }
        }
    }

    /**
     * This notifies the listeners to validate the information associated with this
     * property.
     *
     * @param evt
     *            The {@link PersistedPropertyEvent} that holds the
     *            {@link IOMProperty} object that created the event
     */
    protected void fireValidatePropertyEvent(PersistedPropertyEvent evt) {
        Object[] listeners = m_validateList.getListenerList();

        // Validators run in the order they were registered. Later ones can see m_valid as set by
        // earlier ones.
        for (int i = 0; i < listeners.length; i = i + 2) {
            if (listeners[i] == PropertyValidationEventListener.class) {
                ((PropertyValidationEventListener) listeners[i + 1]).validateProperty(evt);
            }
        }
    }

    /**
     * This notifies the listeners to write all of the information associated with
     * this property.
     *
     * @param evt
     *            The {@link PersistedPropertyEvent} that holds the
     *            {@link IOMProperty} object that created the event
     */
    protected void fireWritePropertyEvent(PersistedPropertyEvent evt) {
        // Notify everyone that is listening
        Object[] listeners = m_listenerList.getListenerList();

        for (int i = 0; i < listeners.length; i = i + 2) {
            if (listeners[i] == PersistedPropertyEventListener.class) {
                ((PersistedPropertyEventListener) listeners[i + 1]).writeProperty(evt);
            }
        }
    }

    /**
     * This method will process the IOM Configuration to determine what type of
     * configuration information it contains and what XML element is attached to
     * it.
     *
     * @param xmlDoc
     *            The {@link Document} object
     * @return A {@link List} object of {@link Integer} and
     *         {@link Node} objects containing the type of configuration
     *         this parent XML element contains (as noted by {@link Integer}),
     *         and the {@link Node} object that is of that element. The
     *         {@link Integer} and {@link Node} objects combine at point
     *         0 and 1. This pattern continue until the end of the list.
     */
    private List getConfigurationXMLTypes(Document xmlDoc) {
        // Get the parent node (should be Configuration)
        Node node = (Node) xmlDoc.getChildNodes().item(0);

        List list = new Vector();
        // Check if the node is of type ELEMENT_NODE and if it is "Configuration"
        // If this is true, then we have more work to do
        if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equalsIgnoreCase("Configuration")) {
            NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                // Add the information (order: type, node)
                String type = children.item(i).getNodeName();
                if (type.equalsIgnoreCase("Enumeration"))
                    list.add(new Integer(XMLTYPE_ENUMERATION));
                else if (type.equalsIgnoreCase("DefaultValue"))
                    list.add(new Integer(XMLTYPE_DEFAULTVALUE));
                else if (type.equalsIgnoreCase("MetadataRequest"))
                    list.add(new Integer(XMLTYPE_METADATAREQUEST));
                else if (type.equalsIgnoreCase("ClassParameters"))
                    list.add(new Integer(XMLTYPE_CLASSPARAMETERS));
                else
                    list.add(new Integer(XMLTYPE_UNKNOWN));
                list.add(children.item(i));
            }
        }

        return list;
    }

    /**
     * This method will return the {@link JComponent} object that contains the
     * data for the property.
     *
     * @return The {@link JComponent} that contains the data
     */
    public JComponent getData() {
        return m_data;
    }

    /**
     * This method will return the value of the current data for the property
     * object.
     *
     * @return The value for the current data
     */
    public Object getDataValue() {
        // Handle the different type values we have
        switch (m_type) {
        case Types.BIT:
        case Types.BOOLEAN:
            if (((JCheckBox) m_data).isSelected())
                return "True";
            return "False";
        case Types.INTEGER:
        case Types.DOUBLE:
        case Types.VARCHAR:
            if (m_data instanceof JTextComponent) {
                // Set the current value to the text of the JTextComponent
                // object if it exists already
                boolean found = false;
                // Text is trimmed before matching, so surrounding spaces never reach the stored
                // value.
                String text = ((JTextComponent) m_data).getText().trim();
                for (int i = 0; m_values != null && i < m_values.size(); i++) {
                    // If more than one value matches, the last match wins.
                    if (m_values.get(i).equals(text)) {
                        m_currValue = (IOMPropertyValue) m_values.get(i);
                        found = true;
                    }
                }

                // Check if we found it
                if (!found) {
                    // If not, then assume it is just the user value
                    m_currValue = new IOMPropertyValue(text);
                }

                // Now check and see if we are a INTEGER type and apply the multiplier
                if (m_type == Types.INTEGER && text != null && text.length() > 0) {
                    // Convert it by going to a Integer
                    Integer intValue = new Integer(text);
                    // The typed value is converted back to stored units. For "5" with Minutes, the
                    // result is 300000. This path always builds a fresh value with no metadata
                    // part.
                    intValue = new Integer(intValue.intValue() * m_multi);
                    m_currValue = new IOMPropertyValue(intValue.toString());
                }

                return m_currValue.getMetaValue();
            }
            break;
        case Types.ARRAY:
            // Set the current value to the selected item of the JComboBox
            // object
            if (m_data instanceof JComboBox) {
                Object selected = ((JComboBox) m_data).getSelectedItem();
                // A wrapped String value gives its metadata value. A bare metadata object is
                // returned as it is.
                if (selected instanceof IOMPropertyValue)
                	return ((IOMPropertyValue)selected).getMetaValue();
                else
                	return selected;
            }
            break;
        }

        // Unknown types, and types whose component is not of the expected kind, return null.
        return null;
    }

    /**
     * This will retrieve the "Display" value of the string.
     *
     * @param resType
     *            Which bundle to use to look up
     * @param value
     *            The String that contains the name of the element (i.e.
     *            Server.LOCAL_HOST)
     * @return The string representing the value for the name of the element
     *         (i.e. "Workspace Server")
     */
    public static String getDisplayString(int resType, String value) {
        // Look up the value and remove the mnemonic
        String display = getStringFromBundle(resType, value);

        // Without a translated string, the raw value is shown as it is.
        if (display == null)
            return value;

        // Mnemonic markers are stripped from the display string. getFinishStringName keeps them in
        // display-label form.
        display = Util.getLabelWithoutMnemonic(display);

        return display;
    }

    /**
     * This sets the version of the object that is used to evaluate the version
     * information of the property.
     *
     * @param major The major version to use
     * @param minor The minor version to use
     */
    public void setEffectiveObjectVersion(int major, int minor) {
        m_objMajor = major;
        m_objMinor = minor;
    }

    /**
     * This will retrieve the "Finished" display value of the string.
     *
     * @param resType
     *            Which bundle to use to look up
     * @param value
     *            The String that contains the name of the element (i.e.
     *            Server.LOCAL_HOST)
     * @return The string representing the value for the name of the element
     *         (i.e. "Workspace Server:")
     */
    public static String getFinishStringName(int resType, String value) {
        // Do we need to use the display label (mnemonic with & around it)?
        String display = getStringFromBundle(resType, value);

        if (display == null)
            return value;

        display = Util.getDisplayLabel(display);

        return display;
    }

    /**
     * This returns the {@link GridBagConstraints} of the last component that was
     * added to the control panel.
     *
     * @param panel
     *            The {@link JPanel} to check
     * @return The {@link GridBagConstraints} object that represents the last
     *         component displayed on the screen.
     */
    private static GridBagConstraints getLastComponentRestraints(JPanel panel) {
        // Take the last component and get its constraints
        GridBagConstraints gbc = null;
        Component[] loaded = panel.getComponents();

        // An empty panel has no last component, so the first property goes on row 0.
        if (loaded.length != 0) {
            Component last = loaded[loaded.length - 1];
            gbc = ((GridBagLayout) panel.getLayout()).getConstraints(last);
        }

        return gbc;
    }

    /**
     * This will get the metadata property currently associated with this object.
     *
     * @return The metadata property currently associated with this object
     */
    public AbstractProperty getMetadataProperty() {
        return this.m_metaProp;
    }

    /**
     * This will get the metadata type for the property.
     *
     * @return An int representing which property type this object is
     */
    public int getMetadataPropertyType() {
        return m_metaType;
    }

    /**
     * This returns the next grid row for the new component, which is the row
     * after the last component added to the control panel.
     *
     * @param panel
     *            The {@link JPanel} to check
     * @return The value to use with the {@link GridBagConstraints} method
     */
    public static int getNextComponentHorizontalGridValue(JPanel panel) {
        GridBagConstraints gbc = getLastComponentRestraints(panel);

        if (gbc == null)
            return 0;
        else
            return gbc.gridy + 1;
    }

    /**
     * This gets the parent {@link CMetadata} object that is associated with this
     * property.
     *
     * @return The parent {@link CMetadata} object
     */
    public CMetadata getParentObject() {
        return m_object;
    }

    /**
     * This returns the number of listener objects currently registered to the
     * persisted property listener list of this class.
     *
     * @return The number of listener objects in that list
     */
    public int getPersistedPropertyEventListenerCount() {
        return m_listenerList.getListenerCount();
    }

    /**
     * This will return the {@link Property} object associated with this
     * {@link IOMProperty} object.
     *
     * @return The {@link Property} object associated with this
     *         {@link IOMProperty} object
     */
    public Property getProperty() {
        return m_prop;
    }

    /**
     * This will return the name of the property.
     *
     * @return The name of the property
     */
    public String getPropertyName() {
        return this.m_propName;
    }

    /**
     * This will get the Display string from the resource bundle.
     *
     * @param resType
     *            The type of resource to lookup
     * @param key
     *            The key used to find the associated data value
     * @return The string from the resource bundle
     */
    private static String getStringFromBundle(int resType, String key) {
        // Verify that we received a valid "value"
        if (key != null && key.length() > 0 && key.indexOf(".xmlKey") > -1) {
            // Return the string from the Resource Bundle (If a customizer,
            // then the bundle that we are using, otherwise, if a template, use
            // the default bundle
            if (resType == RESOURCETYPE_CUSTOMIZER) {
                return m_custBundle.getString(key);
            } else if (resType == RESOURCETYPE_TEMPLATE) {
                return m_tempBundle.getString(key);
            }
        }

        return null;
    }
    
    /**
     * A flag that determines whether or not this property has been created or
     * not
     */
    private boolean m_created;

    /**
     * A flag that determines whether or not this property has been deleted or
     * not
     */
    private boolean m_deleted;

    /**
     * This will determine if a property has been newly created or not.
     *
     * @return <CODE>true</CODE> if the property has been recently created,
     *         <CODE>false</CODE> otherwise.
     */
    public boolean hasBeenCreated() {
        return m_created;
    }

    /**
     * This will determine if a property has been newly deleted or not.
     *
     * @return <CODE>true</CODE> if the property has been recently deleted,
     *         <CODE>false</CODE> otherwise.
     */
    public boolean hasBeenDeleted() {
        return m_deleted;
    }

    /**
     * This method will initialize using the object data. This will determine what
     * type of data we are associating the original data with, determine if the
     * information should be allowed to be changed, and retrieve the initial
     * values of the property.
     *
     */
    protected void initialize() {
        try {
            // Determine whether this property value may be updated
            boolean enabled = m_metaProp.getIsUpdateable() != 0;

            // Hold the property type's stored configuration data
            // (if one exists)
            TextStore storedText = null;

            // Hold the current default value
            String defValue = "";

            // The AbstractProperty object is based on the type we received and
            // just reset it
            if (m_metaProp instanceof Property) {
                Property prop = (Property) m_metaProp;

                // Property names and default values pass through the bundle only when they contain
                // ".xmlKey". Otherwise they are used as they are.
                m_propName = getDisplayString(RESOURCETYPE_TEMPLATE, prop.getPropertyName());
                m_type = prop.getOwningType().getSQLType();
                m_pTypeName = prop.getOwningType().getName();
                storedText = (TextStore) prop.getOwningType().getStoredConfiguration();
                defValue = getDisplayString(RESOURCETYPE_TEMPLATE, prop.getDefaultValue());
            } else if (m_metaProp instanceof AttributeProperty) {
                AttributeProperty attrProp = (AttributeProperty) m_metaProp;

                m_propName = getDisplayString(RESOURCETYPE_TEMPLATE, attrProp.getPropertyName());
                m_type = attrProp.getOwningType().getSQLType();
                storedText = (TextStore) attrProp.getOwningType().getStoredConfiguration();
                defValue = getDisplayString(RESOURCETYPE_TEMPLATE, attrProp.getDefaultValue());
            } else if (m_metaProp instanceof AssociationProperty) {
                AssociationProperty assocProp = (AssociationProperty) m_metaProp;

                // Association properties have no owning type. m_type stays 0 unless
                // processPropertyType sets it from the configuration.
                m_propName = m_name;
                storedText = (TextStore) assocProp.getStoredConfiguration();
            }

            // Check if we have stored configuration data
            if (storedText != null) {
                // If it does, we will process it
                m_values = processPropertyType(m_metaProp, storedText);

                // Now check if the current value matches one of the values in
                // the m_values attribute
                for (int i = 0; i < m_values.size(); i++) {
                    // The default is matched against each value's metadata value first, then its
                    // user value. The first match becomes current.
                    if (((IOMPropertyValue) m_values.get(i)).equals(defValue)) {
                        m_currValue = (IOMPropertyValue) m_values.get(i);
                        break;
                    }
                }
            }

            // If no value matched, then we just set the m_currValue
            // to be the current default value
            if (m_currValue == null)
                m_currValue = new IOMPropertyValue(defValue);

            // Set the initial value to the current value
            m_initValue = m_currValue;
            
            // Check if we need to handle a multiplier
            processMultiplier();

            // Handle the different type values we have
            switch (m_type) {
            case Types.BIT:
            case Types.BOOLEAN:
                m_data = new JCheckBox(m_name);
                ((JCheckBox) m_data).setSelected(m_initValue.equals("True"));
                break;
            case Types.INTEGER:
            case Types.DOUBLE:
            case Types.VARCHAR:
                // Check if we need to use a WATextArea or a WATextField
                if (this.m_propName.equalsIgnoreCase("Command")) {
                    WATextArea data = new WATextArea(this.m_initValue.toString(), 3, 1);
                    data.setFont(new Font("Tahoma", 0, 11));
                    data.setLineWrap(true);
                    data.setWrapStyleWord(true);
                    m_data = data;
                } else {
                    m_data = new WATextField(m_initValue.toString(), 1);
                }

                // Limit the text length using the object's "get<Name>MaxLength"
                // method, if it has one
                if (m_metaProp instanceof AttributeProperty) {
                    try {
                        // Look up the method using reflection
                        String strMethod = "get" + ((AttributeProperty) m_metaProp).getPropertyName() + "MaxLength";
                        Object[] args = new Object[] {};
                        Class[] classes = new Class[] {};
                        Method method = m_object.getClass().getMethod(strMethod, classes);

                        try {
                            // If the method returns neither an Integer nor an int, the limit is
                            // left at Integer.MAX_VALUE.
                            int maxLength = Integer.MAX_VALUE;
                            // Invoke the method information to retrieve the
                            // needed object
                            Object obj = method.invoke(m_object, args);

                            // Convert the returned numeric value
                            if (obj instanceof Integer) {
                                maxLength = ((Integer) obj).intValue();
                            } else if (obj.getClass() == Integer.TYPE) {
                                maxLength = Integer.valueOf(String.valueOf(obj)).intValue();
                            }

                            if (m_data instanceof WATextField) {
                                ((WATextField) m_data).setMaxCharacters(maxLength);
                            } else if (m_data instanceof WATextArea) {
                                ((WATextArea) m_data).setMaxCharacters(maxLength);
                            }
                        } catch (InvocationTargetException exc) {
                            // Something went wrong during the invoke
                        } catch (IllegalAccessException exc) {
                            // Something went wrong with the access rights
                        } catch (IllegalArgumentException exc) {
                            // Something went wrong based on the arguments
                            // that had to be filled
                        }
                    } catch (NoSuchMethodException exc) {
                        // The method may not have existed
                    }
                }

                // Check if we need to add the validation event for this
                // object
                processValidator();
                break;
            case Types.OTHER:
                m_data = new WATextField();
                // OTHER properties are never placed on a panel, but still get a component so that
                // enable/disable calls do not fail.
                m_visible = false;
                break;
            case Types.ARRAY:
                // Get the Vector of metadata objects and display their icon
                // and String representation (name)
                Vector values = new Vector();
                // Values whose metadata value is a String stay wrapped, so the combo box shows the
                // user text. Metadata objects are added bare, so the renderer can show their icon
                // and name.
                for (int i = 0; i < m_values.size(); i++) {
                	if (((IOMPropertyValue)m_values.get(i)).getMetaValue() instanceof String)
                		values.add(m_values.get(i));
                	else
                		values.add(((IOMPropertyValue)m_values.get(i)).getMetaValue());
                }
                // The combo box holds a copy of this list. Removing items from it later does not
                // change m_values.
                m_data = new JComboBox(values.toArray());
                // Set the renderer to handle the metadata types
                ((JComboBox) m_data).setRenderer(new MetadataObjectCellRenderer());
                break;
            default:
                // Any SQL type not listed above rejects the property at construction time.
                throw new IllegalPropertyTypeException();
            }

            // Do we need to disable this information?
            m_label.setEnabled(enabled);
            m_data.setEnabled(enabled);

            // Check if we have a description, and if we do, then set the tip
            // text
            if (m_metaProp.getDesc().trim().length() > 0) {
                String desc = getDisplayString(RESOURCETYPE_TEMPLATE, m_metaProp.getDesc());
                if (desc != null)
                    m_data.setToolTipText(desc);
            }

            // Set up the default listeners
            addPersistedPropertyEventListener(new DefaultPropertyListener());
        } catch (MdException ex) {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        }
    }

    /**
     * This method gets the enabled state of the property info
     *
     * @return <CODE>true</CODE> is enabled, <CODE>false</CODE> otherwise
     */
    public boolean isEnabled() {
        return this.m_data.isEnabled();
    }

    /**
     * This method gets the valid state of the property info
     *
     * @return <CODE>true</CODE> if the property is valid,
     *         <CODE>false</CODE> otherwise
     */
    public boolean isValid() {
        return m_valid;
    }
    
    /**
     * This gets the visibility of the property
     * 
     * @return <CODE>true</CODE> if the property is visible,
     *          <CODE>false</CODE> otherwise
     */
    public boolean isVisible() {
        return m_visible;
    }

    /**
     * This will process the DefaultValue XML information and return back the
     * selected string.
     *
     * @param node
     *            The {@link Node} object that contains the XML information
     * @return The default value associated with the property
     */
    private String processDefaultValueXML(Node node) {
        switch (node.getNodeType()) {
        case Node.ELEMENT_NODE:
            // Check if we need to handle the information
            // If we do, then just return back the name of the element
            // else process through the next available children
            if (node.getNodeName().equalsIgnoreCase("Value")) {
                NamedNodeMap childNodeMap = node.getAttributes();

                // The "name" attribute of the first Value element found, depth first, is the
                // default. A Value without "name" throws NullPointerException.
                return getDisplayString(RESOURCETYPE_TEMPLATE, childNodeMap.getNamedItem("name").getNodeValue());
            } else {
                NodeList children = node.getChildNodes();
                if (children != null) {
                    for (int index = 0; index < children.getLength(); index++) {
                        String value = processDefaultValueXML(children.item(index));
                        if (value != null)
                            return value;
                    }
                }
            }
            break;
        case Node.DOCUMENT_NODE:
            // For a Document object, the first child will be the Configuration
            // element, so just handle this as a normal iterator
            NodeList children = node.getChildNodes();
            for (int index = 0; index < children.getLength(); index++) {
                String value = processDefaultValueXML(children.item(index));
                if (value != null)
                    return value;
            }
            break;
        default:
            // We do not handle these cases
        }

        return null;
    }

    /**
     * This will process the Enumeration XML information and add it to the
     * provided {@link List} object.
     *
     * @param node
     *            The {@link Node} object that contains the XML information
     * @param valueList
     *            The {@link List} object where this information will be stored
     */
    private void processEnumerationXML(Node node, List valueList) {
        switch (node.getNodeType()) {
        case Node.ELEMENT_NODE:
            // Check if we need to handle the information
            // If we do, then add the value of the element
            // else process through the next available children
            if (node.getNodeName().equalsIgnoreCase("Value")) {
                NamedNodeMap childNodeMap = node.getAttributes();
                String versAttr = null;
                String actAttr = null;
                String userValue = "";
                String nameAttr = childNodeMap.getNamedItem("name").getNodeValue();
                Node subNode;
                
                if (null != (subNode = childNodeMap.getNamedItem("version"))) {
                	versAttr = subNode.getNodeValue();
                }
                if (null != (subNode = childNodeMap.getNamedItem("action"))) {
                	actAttr = subNode.getNodeValue();
                }
                // Seeing any version attribute enables the per-value filter pass in
                // processVersionAction.
                if (versAttr != null)
                	this.m_hasVersionedData = true;

                NodeList children = node.getChildNodes();
                for (int index = 0; index < children.getLength(); index++) {
                    // If a Value has several text nodes, only the last one becomes the user value.
                    // With none, the user value is empty.
                    if (children.item(index).getNodeType() == Node.TEXT_NODE)
                        userValue = children.item(index).getNodeValue();
                }

                // The element text is the user display value and the "name"
                // attribute is the metadata value
                valueList.add(new IOMPropertyValue(getDisplayString(RESOURCETYPE_TEMPLATE, userValue), getDisplayString(
                        RESOURCETYPE_TEMPLATE, nameAttr), versAttr, actAttr));
            } else {
                NodeList children = node.getChildNodes();
                if (children != null) {
                    for (int index = 0; index < children.getLength(); index++) {
                        processEnumerationXML(children.item(index), valueList);
                    }
                }
            }
            break;
        case Node.DOCUMENT_NODE:
            // For a Document object, the first child will be the Configuration
            // element, so just handle this as a normal iterator
            NodeList children = node.getChildNodes();
            for (int index = 0; index < children.getLength(); index++) {
                processEnumerationXML(children.item(index), valueList);
            }
            break;
        default:
            // We do not handle these cases
        }
    }

    /**
     * This will process the MetadataRequest XML information and populate the
     * {@link Vector} object with the information.
     *
     * @param configXML
     *            The Java configuration XML
     * @return The new {@link Vector} object populated with all of the information
     *         from the XML string
     */
    private List processMetadataRequestXML(String configXML) {
        try {
            String xmlReq = Server.getXMLTagStringValue(configXML, "MetadataRequest").trim();

            // Read the request parameters from the XML
            String reposID = "A0000001." + m_object.getRepositoryID();
            String type = Server.getXMLTagStringValue(xmlReq, "Type");
            String flags = Server.getXMLTagStringValue(xmlReq, "Flags");
            String options = Server.getXMLTagStringValue(xmlReq, "Options");

            List metaList = null;
            try {
                // Get the metadata list
                metaList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_object.getObjectStore(), reposID, type, Integer.parseInt(flags), options);
            } catch (MdException ex) {
                MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                // On an MdException this method returns null, not an empty list.
                return null;
            } catch (RemoteException re) {
                Workspace.handleRemoteException(re);
            }

            // Transfer the information to the Vector
            List valuesList = new Vector();

            for (int i = 0; i < metaList.size(); i++) {
                // Set the user display value to the name of the metadata object and
                // the metadata value to the metadata object itself
                valuesList.add(new IOMPropertyValue(((RootImpl) metaList.get(i)).getName(), metaList.get(i)));
            }

            return valuesList;
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
            return null;
        }
    }
    
    /**
     * This determines the multiplier from the property type name ("Seconds" or
     * "Minutes") and adjusts the current value of INTEGER properties by it
     */
    private void processMultiplier() throws MdException, RemoteException {
        // Get the property type object based on the metadata type
        PropertyType ptype;
        switch (m_metaType) {
        case METATYPE_PROPERTY:
            ptype = ((Property) m_metaProp).getOwningType();
            break;
        case METATYPE_ATTRIBUTE:
            ptype = ((AttributeProperty) m_metaProp).getOwningType();
            break;
        default:
            return; // Nothing to do here
        }

        // Check if the type needs a multiplier
        if (ptype.getName().equals("Seconds")) {
            // The multiplier converts display units to the stored milliseconds: Seconds is ×1000
            // and Minutes is ×60000. Any other type name keeps 1.
            this.m_multi = 1000;
        } else if (ptype.getName().equals("Minutes")) {
            this.m_multi = 60000;
        }
        
        // If we're an INTEGER value, then adjust the initial values to properly
        // reflect the change correctly
        if (this.m_type == Types.INTEGER && this.m_multi > 1) {
            // Integer division, so a stored 90000 with Minutes shows as 1.
            m_currValue.m_userValue = Integer.toString(new Integer(m_currValue.m_userValue).intValue() / m_multi);
        }
    }
    
	/**
	 * Reads the "RequiredVersion" child property, if any, into the m_verInfo fields. Its value is
	 * split on '$' into tokens such as "VERSION>=9.2" and "ACTION=HIDE". If a token type appears
	 * more than once, the last one wins, and so does the last "RequiredVersion" property.
	 */
	private void processProperites() {
		String verInfo = null;
		boolean useVerInfo = false;
		
		try {
			AssociationList props = m_metaProp.getProperties();
			// With no child properties, the version fields stay unset and processVersionAction
			// does nothing.
			if (props.size() == 0)
				return;
			
			for (int i = 0; i < props.size(); i++) {
				if (((Property)props.get(i)).getPropertyName().equals("RequiredVersion")) {
					verInfo = ((Property)props.get(i)).getDefaultValue();
					useVerInfo = true;
				}
			}
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
		
		// When an exception is handled above, any version text already read is still parsed here.
		if (useVerInfo) {
			Pattern tokenRegEx = Pattern.compile("\\$");
			// Each version part is a single digit. For "VERSION>=9.2", group 1 is ">=", group 2 is
			// 9 and group 3 is 2.
			Pattern versionRegEx = Pattern.compile("VERSION(\\W*)(\\d)\\.(\\d)");
			Pattern actionRegEx = Pattern.compile("ACTION=(\\w*)");
			
			// split 'value' using '$' delimiter
			String keys[] = tokenRegEx.split(verInfo);

			for (int k = 0; k < keys.length; k++) {
				Matcher matcher = versionRegEx.matcher(keys[k]);

				// A token is checked as an action only when it is not a version token.
				if (matcher.find()) {
					this.m_verInfoOperation = VersionOperations.fromString(matcher.group(1));
					this.m_verInfoMajor = Integer.parseInt(matcher.group(2));
					this.m_verInfoMinor = Integer.parseInt(matcher.group(3));
				} else {
					matcher = actionRegEx.matcher(keys[k]);
					if (matcher.find()) {
						this.m_verInfoAction = VersionActions.fromString(matcher.group(1));
					}
				}
			}
		}
	}
	
    /**
     * This will register the correct validator in the event action listener list
     * based on the property type that has been set up.
     */
    private void processValidator() throws MdException, RemoteException {
        // Get the property type object based on the metadata type
        PropertyType ptype;
        switch (m_metaType) {
        case METATYPE_PROPERTY:
            ptype = ((Property) m_metaProp).getOwningType();
            break;
        case METATYPE_ATTRIBUTE:
            ptype = ((AttributeProperty) m_metaProp).getOwningType();
            break;
        default:
            return; // Nothing to do here
        }

        // Register a numeric validator based on the SQL type
        if (ptype.getSQLType() == Types.INTEGER) {
            // Empty or non-numeric text fails this check and shows an error dialog.
            this.addPropertyValidationEventListener(new PropertyValidationEventListener() {
                public void validateProperty(PersistedPropertyEvent evt) {
                    IOMProperty iomProp = evt.getProperty();
                    try {
                        // Now try to cast the data bit to an Integer and see
                        // if we succeed
                        Integer.parseInt(((JTextComponent) iomProp.m_data).getText());
                        // The validator sets the flag on the property carried by the event. It
                        // also shows its dialog over this property's window.
                        iomProp.m_valid = true;
                    } catch (NumberFormatException ex) {
                        // Set the valid flag, and display an error
                        // message and
                        // return
                        JOptionPane.showMessageDialog(
                                m_data.getTopLevelAncestor(),
                                MessageFormat.format(IOMProperty.getDisplayString(RESOURCETYPE_CUSTOMIZER,
                                        "PropertyValidator.Numeric.Error.Message.xmlKey.txt"), IOMProperty.this.m_name),
                                        IOMProperty.getDisplayString(RESOURCETYPE_CUSTOMIZER,
                                                "PropertyValidator.Numeric.Error.Title.xmlKey.txt"), JOptionPane.ERROR_MESSAGE);
                        iomProp.m_valid = false;
                    }
                }
            });

            // Check the Double
        } else if (ptype.getSQLType() == Types.DOUBLE) {
            this.addPropertyValidationEventListener(new PropertyValidationEventListener() {
                public void validateProperty(PersistedPropertyEvent evt) {
                    IOMProperty iomProp = evt.getProperty();
                    try {
                        // Now try to cast the data bit to a
                        // Double and see if we succeed
                        Double.parseDouble(((JTextComponent) iomProp.m_data).getText());
                        iomProp.m_valid = true;
                    } catch (NumberFormatException ex) {
                        // Set the valid flag, and display an error
                        // message and
                        // return
                        JOptionPane.showMessageDialog(
                                m_data.getTopLevelAncestor(),
                                MessageFormat.format(IOMProperty.getDisplayString(RESOURCETYPE_CUSTOMIZER,
                                        "PropertyValidator.Numeric.Error.Message.xmlKey.txt"), IOMProperty.this.m_name),
                                        IOMProperty.getDisplayString(RESOURCETYPE_CUSTOMIZER,
                                                "PropertyValidator.Numeric.Error.Title.xmlKey.txt"), JOptionPane.ERROR_MESSAGE);
                        iomProp.m_valid = false;
                    }
                }
            });
        }

        // Check if the data type is a PositiveInt object
        // We have to do a String check on the data (since we use a
        // int as the property value)
        if (ptype.getName().equals("PositiveInt")) {
            // Runs after the numeric check, because the numeric validator is registered first. It
            // skips values that already failed.
            this.addPropertyValidationEventListener(new PropertyValidationEventListener() {
                public void validateProperty(PersistedPropertyEvent evt) {
                    // Check if this value has already failed the
                    // current test
                    IOMProperty iomProp = evt.getProperty();
                    if (!iomProp.m_valid)
                        return;

                    // Get the value and try to convert it to a int
                    if (Integer.parseInt(iomProp.getDataValue().toString()) < 0) {
                        JOptionPane.showMessageDialog(
                                m_data.getTopLevelAncestor(),
                                MessageFormat.format(IOMProperty.getDisplayString(RESOURCETYPE_CUSTOMIZER,
                                        "PropertyValidator.PositiveInt.Error.Message.xmlKey.txt"), IOMProperty.this.m_name),
                                        IOMProperty.getDisplayString(RESOURCETYPE_CUSTOMIZER,
                                                "PropertyValidator.PositiveInt.Error.Title.xmlKey.txt"), JOptionPane.ERROR_MESSAGE);
                        iomProp.m_valid = false;
                    }
                }
            });
        }
    }

	public void processDataVersionAction() {
		try {
			/*
			 * If object version data is needed and not set, then try to get the value
			 * from the object. If property isn't a SoftwareComponent, then we can't
			 * retrieve the value anyways.
			 */
			if (m_objMajor == 0 && m_objMinor == 0) {
				if (!(m_object instanceof SoftwareComponent))
					return;
				m_objMajor = ((SoftwareComponent)m_object).getMajor();
				m_objMinor = ((SoftwareComponent)m_object).getMinor();
			}
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
			return;
		}
		
		/*
		 * Process data version information
		 */
		if (m_hasVersionedData) {
			for (int i=0; i < m_values.size(); i++) {
				IOMPropertyValue propValue = (IOMPropertyValue)m_values.get(i);
				if (propValue.m_verDataOperation != null) {
					boolean pass = false;
					
					// Versions compare major first, then minor. An object at 9.3 passes ">=9.2"
					// and "<=9.3" but fails ">9.3".
					switch (propValue.m_verDataOperation) {
					case EQUALS:
						if (m_objMajor == propValue.m_verDataMajor &&
							m_objMinor == propValue.m_verDataMinor)
							pass = true;
						break;
					case GREATER:
						if (m_objMajor > propValue.m_verDataMajor) {
							pass = true;
						} else if (m_objMajor == propValue.m_verDataMajor) {
							if (m_objMinor > propValue.m_verDataMinor)
								pass = true;
						}
						break;
					case GREATEREQUALS:
						if (m_objMajor > propValue.m_verDataMajor) {
							pass = true;
						} else if (m_objMajor == propValue.m_verDataMajor) {
							if (m_objMinor >= propValue.m_verDataMinor)
								pass = true;
						}
						break;
					case LESS:
						if (m_objMajor < propValue.m_verDataMajor) {
							pass = true;
						} else if (m_objMajor == propValue.m_verDataMajor) {
							if (m_objMinor < propValue.m_verDataMinor)
								pass = true;
						}
						break;
					case LESSEQUALS:
						if (m_objMajor < propValue.m_verDataMajor) {
							pass = true;
						} else if (m_objMajor == propValue.m_verDataMajor) {
							if (m_objMinor <= propValue.m_verDataMinor)
								pass = true;
						}
						break;
					}
					
					if (pass && propValue.m_verDataAction != null) {
						// Only HIDE has an effect on a value, and only when the data is a combo
						// box. The value is removed from the displayed list, but m_values keeps
						// it.
						switch (propValue.m_verDataAction) {
						case HIDE:
							if (m_data instanceof JComboBox)
								((JComboBox)m_data).removeItem(propValue);
							break;
						}
					}
				}
			}
		}
	}
	
	public void processVersionAction() {
		if (m_verInfoAction != null) {
			try {
				// Same zero-means-unset rule as processDataVersionAction; only a SoftwareComponent
				// can supply the version.
				if (m_objMajor == 0 && m_objMinor == 0) {
					if (!(m_object instanceof SoftwareComponent))
						return;
					m_objMajor = ((SoftwareComponent)m_object).getMajor();
					m_objMinor = ((SoftwareComponent)m_object).getMinor();
				}
			} catch (RemoteException e) {
				Workspace.handleRemoteException(e);
				return;
			}
			boolean pass = false;
			
			// Without a parsed operation, the check does not pass.
			if (m_verInfoOperation != null)
			switch (m_verInfoOperation) {
			case EQUALS:
				if (m_objMajor == m_verInfoMajor &&
				    m_objMinor == m_verInfoMinor)
					pass = true;
				break;
			case GREATER:
				if (m_objMajor > m_verInfoMajor) {
					pass = true;
				} else if (m_objMajor == m_verInfoMajor) {
					if (m_objMinor > m_verInfoMinor)
						pass = true;
				}
				break;
			case GREATEREQUALS:
				if (m_objMajor > m_verInfoMajor) {
					pass = true;
				} else if (m_objMajor == m_verInfoMajor) {
					if (m_objMinor >= m_verInfoMinor)
						pass = true;
				}
				break;
			case LESS:
				if (m_objMajor < m_verInfoMajor) {
					pass = true;
				} else if (m_objMajor == m_verInfoMajor) {
					if (m_objMinor < m_verInfoMinor)
						pass = true;
				}
				break;
			case LESSEQUALS:
				if (m_objMajor < m_verInfoMajor) {
					pass = true;
				} else if (m_objMajor == m_verInfoMajor) {
					if (m_objMinor <= m_verInfoMinor)
						pass = true;
				}
				break;
			}
			
			// DISABLE and ENABLE change the label and data component. HIDE only clears m_visible,
			// so it has to run before addPropertyToPanel to have any effect.
			if (pass) {
				switch (m_verInfoAction) {
				case DISABLE:
					this.setEnabled(false);
					break;
				case ENABLE:
					this.setEnabled(true);
					break;
				case HIDE:
					this.setVisible(false);
					break;
				}
			}
		}
		
		/*
		 * Process data version information
		 */
		if (m_hasVersionedData)
			processDataVersionAction();
	}
	
    private List processPropertyType(AbstractProperty prop, TextStore storedText) throws MdException, RemoteException {
        List values = new Vector();

        // Now if its a AssociationProperty object, we need to allow None
        // to be an option
        if (prop instanceof AssociationProperty) {
            AssociationProperty assocProp = (AssociationProperty) prop;
                                
            // Now we need to eventually verify that the option is selected
            String noneString = getDisplayString(RESOURCETYPE_TEMPLATE, "Server.Common.Property.Value.None.xmlKey.txt");
            // "None" is offered first only when the association may be empty (minimum 0). Its user
            // and metadata values are the same string.
            if (assocProp.getMinimum() == 0)
                values.add(new IOMPropertyValue(noneString, noneString));
            
            if (m_required == 1) {
                this.addPropertyValidationEventListener(new PropertyValidationEventListener() {
                    public void validateProperty(PersistedPropertyEvent evt) {
                        // Check that a value other than None is selected
                        IOMProperty iomProp = evt.getProperty();
                        String value = iomProp.getDataValue().toString();
                        
                        // A disabled property passes this check even when "None" is selected.
                        if (iomProp.isEnabled() && value.equals(getDisplayString(RESOURCETYPE_TEMPLATE, "Server.Common.Property.Value.None.xmlKey.txt"))) {
                            JOptionPane.showMessageDialog(
                                    m_data.getTopLevelAncestor(),
                                    MessageFormat.format(IOMProperty.getDisplayString(RESOURCETYPE_CUSTOMIZER,
                                            "PropertyValidator.RequiredValue.Error.Message.xmlKey.txt"), IOMProperty.this.m_name),
                                            IOMProperty.getDisplayString(RESOURCETYPE_CUSTOMIZER,
                                                    "PropertyValidator.RequiredValue.Error.Title.xmlKey.txt"), JOptionPane.ERROR_MESSAGE);
                            
                            iomProp.m_valid = false;
                        } else {
                            iomProp.m_valid = true;
                        }
                    }
                });
            } 
        }

        // Check if the text is of type configuration and XML
        if (storedText.getTextRole().equalsIgnoreCase("config") && storedText.getTextType().equalsIgnoreCase("xml")) {
            // Now we parse the information that we have received
            Document xmlDoc = Workspace.getMdFactory().getOMIUtil().parseXML(storedText.getStoredText());

            // First we retrieve it and get the XML data for it
            List configs = getConfigurationXMLTypes(xmlDoc);
            // The type of the first configuration element decides how the
            // values are built
            switch (((Integer) configs.get(0)).intValue()) {
            case XMLTYPE_ENUMERATION:
                List valueList = new Vector();
                processEnumerationXML(xmlDoc, valueList);
                values.addAll(valueList);

                // We always have the data type as Types.ARRAY
                this.m_type = Types.ARRAY;
                break;
            case XMLTYPE_DEFAULTVALUE:
                // A DefaultValue configuration forces a text field and contributes a single value.
                this.m_type = Types.VARCHAR;
                values.add(new IOMPropertyValue(this.processDefaultValueXML(xmlDoc)));
                break;
            case XMLTYPE_METADATAREQUEST:
                // The stored text is parsed again from the raw string for the MetadataRequest tag,
                // and each found object becomes a choice.
                List requested = this.processMetadataRequestXML(storedText.getStoredText());
                if (requested != null) {
                    values.addAll(requested);
                }

                // We always have the data type as Types.ARRAY
                this.m_type = Types.ARRAY;
                break;
            default:
                // Create an OTHER type object since we have no way of retrieving
                // the data here
                this.m_type = Types.OTHER;
            }
        }
        
        return values;
    }

    /**
     * This method will call the process to read this property using the
     * {@link PersistedPropertyEventListener} object.
     *
     */
    public void readProperty() {
        // Call the action
        fireReadPropertyEvent(new PersistedPropertyEvent(this));
    }

    /**
     * This method will remove a {@link ItemListener} object from this object if
     * the data of this object is a {@link JComboBox} or an {@link JCheckBox}
     * object.
     *
     * @param listener
     *            The {@link ItemListener} object to remove
     * @throws IllegalArgumentException
     *             This is thrown if the data object is not a {@link JComboBox}
     *             or a {@link JCheckBox} object
     */
    public void removeItemListener(ItemListener listener) {
        if (m_data instanceof JComboBox) {
            ((JComboBox) m_data).removeItemListener(listener);
        } else if (m_data instanceof JCheckBox) {
            ((JCheckBox) m_data).removeItemListener(listener);
        } else
            throw new IllegalArgumentException();
    }

    /**
     * This method will remove a {@link PersistedPropertyEventListener} object
     * from this object. This will remove the listener that the read, write, and
     * delete objects will be sent to.
     *
     * @param listener
     *            The {@link PersistedPropertyEventListener} object to remove
     */
    public void removePersistedPropertyEventListener(PersistedPropertyEventListener listener) {
        m_listenerList.remove(PersistedPropertyEventListener.class, listener);
    }

    /**
     * This method will remove the property from the panel. This property must
     * have been added using the addPropertyToPanel call. This involves removing
     * the data component and removing the label (if needed).
     *
     * @param panel
     *            The {@link JPanel} that contains the property
     */
    public void removePropertyFromPanel(JPanel panel) {
        // Are we visible?
        if (!m_visible)
            return;

        // We need to check the separator
        if (m_sep != null)
            panel.remove(m_sep);

        // Remove the JComponent object that we added based on the type we
        // have
        switch (m_type) {
        case Types.INTEGER:
        case Types.DOUBLE:
        case Types.VARCHAR:
        case Types.ARRAY:
            // This case falls through on purpose: the label is removed, then the data component is
            // removed by the BIT/BOOLEAN case.
            if (m_useLabel) {
                panel.remove(m_label);
            }
        case Types.BIT:
        case Types.BOOLEAN:
            // A text area was added inside a scroll pane, so that pane is removed in its place.
            Component scrPane = SwingUtilities.getAncestorOfClass(JScrollPane.class, m_data);
            panel.remove(scrPane != null && scrPane.getParent() == panel ? scrPane : m_data);
            break;
        default:
            break;
        }
    }

    /**
     * This method will reset the data in the property.
     *
     */
    public void resetProperty() {
        // Reset the property value
        switch (m_type) {
        case Types.BIT:
        case Types.BOOLEAN:
            ((JCheckBox) m_data).setSelected(m_initValue.equals("True"));
            break;
        case Types.INTEGER:
        case Types.DOUBLE:
        // Falls through to ARRAY. This is harmless because each step checks the component type
        // before acting.
        case Types.VARCHAR:
            // Set the text only if we can cast the JComponent to a
            // JTextComponent object
            if (m_data instanceof JTextComponent) {
                ((JTextComponent) m_data).setText(m_initValue.toString());
            }
        case Types.ARRAY:
            // Set the selected item only if we can cast the JComponent to a JComboBox
            // object; the first item stays selected when the initial value is not listed
            if (m_data instanceof JComboBox) {
                if (((JComboBox) m_data).getItemCount() > 0)
                    ((JComboBox) m_data).setSelectedIndex(0);
                ((JComboBox) m_data).setSelectedItem(m_initValue);
            }
            break;
        default:
            break;
        }
    }

    /**
     * This method will set the columns for the data. If the current data is a
     * {@link WATextField} or a {@link WATextArea} object, then we
     * change those. If not, then we do not change those.
     *
     * @param columns
     *            The number of columns to set the data to
     */
    public void setDataColumns(int columns) {
        // Set the columns value for the text field
        if (m_data instanceof WATextField) {
            ((WATextField) m_data).setColumns(columns);
        } else if (m_data instanceof WATextArea) {
            ((WATextArea) m_data).setColumns(columns);
        }
    }

    /**
     * This method will enable/disable the property.
     *
     * @param enabled
     *            <CODE>true</CODE> if the property should be enabled,
     *            <CODE>false</CODE> otherwise.
     */
    public void setEnabled(boolean enabled) {
        m_label.setEnabled(enabled);
        m_data.setEnabled(enabled);
    }
    
    /**
     * This sets the version information of the object that is compared against
     * the RequiredVersion information of the metadata property.
     * 
     * @param major The major version to use
     * @param minor The minor version to use
     */
    public void setMinimumVersionInformation(int major, int minor) {
        m_objMajor = major;
        m_objMinor = minor;
    }

    /**
     * For the specified component and given the resource bundle lookup key value
     * check for a mnemomic value in the string. If one is found convert the
     * mnemonic containing string to a displayable mnemonic and apply it to
     * the component given.<br>
     * <br>
     * Also, the component types supported here are as follows:
     * <ul>
     * <li>{@link JLabel}</li>
     * <li>{@link AbstractButton}</li>
     * <li>{@link CustomIOMServersLoginView}</li>
     * </ul>
     *
     * @param comp
     *            The component to set the mnemonic on
     * @param resType
     *            The resource type
     * @param key
     *            The unique resource bundle string key
     */
    public static void setMnemonic(JComponent comp, int resType, String key) {
        String value = getStringFromBundle(resType, key);

        if (value != null) {
            int mIndex = Util.getDisplayedMnemonicIndex(value);
            if (mIndex > -1) {
                int mnem = Util.getDisplayedMnemonic(value);
                // Set for the correct type of object
                if (comp instanceof JLabel) {
                    ((JLabel)comp).setDisplayedMnemonic(mnem);
                    ((JLabel)comp).setDisplayedMnemonicIndex(mIndex);
                } else if (comp instanceof AbstractButton) {
                    ((AbstractButton)comp).setMnemonic(mnem);
                    ((AbstractButton)comp).setDisplayedMnemonicIndex(mIndex);
                } else if (comp instanceof CustomIOMServersLoginView) {
                    ((CustomIOMServersLoginView)comp).setMnemonic(mnem);
                    ((CustomIOMServersLoginView)comp).setDisplayedMnemonicIndex(mIndex);
                }
            }
        }
    }

    /**
     * This method will set the size for the data in the panel.
     *
     * @param size
     *            The size to set the data to
     */
    public void setPreferredDataSize(Dimension size) {
        // m_data must already exist, so this is valid only after initialize has run successfully.
        m_data.setPreferredSize(size);
    }

    /**
     * This method will set the size for the label.
     *
     * @param size
     *            The size to set the label to
     */
    public void setPreferredLabelSize(Dimension size) {
        if (m_label != null) {
            m_label.setPreferredSize(size);
        }
    }

    /**
     * This method will set the preferred size for the data component.
     *
     * @param width
     *            The width to use
     */
    public void setPreferredDataWidth(int width) {
        m_data.setPreferredSize(new Dimension(width, m_data.getPreferredSize().height));
    }

    /**
     * This will set the property to this data object. This will retrieve all of the
     * information associated with this object and set it to the fields in this
     * class.
     *
     * @param prop
     *            The {@link Property} object containing the information
     */
    public void setProperty(Property prop) {
        m_prop = prop;

        // Retrieve the value we received
        try {
            String value = m_prop.getDefaultValue();

            // Resolve the value to display
            // First we check if one of the known values matches
            IOMPropertyValue propValue = null;
            boolean found = false;
            // The loop stops at the first value whose metadata value, or user value when it has
            // none, equals the stored default.
            for (int i = 0; m_values != null && i < m_values.size() && !found; i++) {
                // Check the Meta Value, if we have one, and
                // otherwise use the User Value
                propValue = ((IOMPropertyValue) m_values.get(i));
                found = propValue.getMetaValue().equals(value);
            }

            // The matching value also becomes the current value. An unmatched value is shown as
            // raw text.
            if (found)
                this.setPropertyValue(m_currValue = propValue);
            else
                this.setPropertyValue(value);
        } catch (NullPointerException ex) {
            // No object has been created yet, so just set to the current value
            this.setPropertyValue(this.m_currValue.toString());
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * This method will set the initial value for the property object data
     * component.
     *
     * @param value
     *            The initial value to display
     */
    public void setPropertyValue(Object value) {
        // If an attribute has no value, then we know that the default value
        // was used
        boolean fromInit = false;
        if (m_metaType == METATYPE_ATTRIBUTE && value.toString().length() == 0) {
        	// Use the initial value
            value = m_initValue.getUserValue();
            // The initial user value is already in display units
            fromInit = true;
        }
        
        // Check if we need to adjust the display number based on the multiplier (if
        // a multiplier has been found)
        if (this.m_type == Types.INTEGER && !fromInit) {
            // Convert the value to a int and divide it to get the display
            // value (so '60000' would become '60')
            Integer intValue = new Integer(value.toString());
            // Integer division by m_multi: a stored "60000" with Minutes displays "60". The value
            // must parse as an int.
            value = Integer.toString(intValue.intValue() / m_multi);
        }

        if (m_data instanceof JTextComponent) {
            ((JTextComponent) m_data).setText(value.toString());
            ((JTextComponent) m_data).setCaretPosition(0);
        } else if (m_data instanceof JComboBox) {
            ((JComboBox) m_data).setSelectedItem(value);
        } else if (m_data instanceof JCheckBox) {
            ((JCheckBox) m_data).setSelected(value.toString().equalsIgnoreCase("True"));
        }
    }

    /**
     * This will set whether or not to use the label. If not, then the label will
     * not be printed.
     *
     * @param use
     *            <CODE>true</CODE> if we want to display the label, and
     *            <CODE>false</CODE> otherwise.
     */
    public void setUseLabel(boolean use) {
        m_useLabel = use;
    }

    /**
     * This sets the valid flag. This is used by the validate method to allow us
     * to skip further validation testing (such as is done for
     * PositiveInt property values)
     *
     * @param valid
     *            <CODE>true</CODE> if the value is valid
     *            <CODE>false</CODE> otherwise.
     */
    public void setValid(boolean valid) {
        m_valid = valid;
    }
    
    /**
     * This sets the visibility
     * 
     * @param visible <CODE>true</CODE> to set it visible,
     *                <CODE>false</CODE> otherwise.
     */
    public void setVisible(boolean visible) {
        m_visible = visible;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Don't print if not visible
        if (!m_visible) {
            return "";
        }

        // Create the buffer
        StringBuffer strBuffer = new StringBuffer();
        // The output is "Label:", then a newline and tab, the value, and a final newline. A hidden
        // property gives an empty string.
        strBuffer.append(m_finName);
        strBuffer.append("\n\t");
        // Add the value based on what component we have
        if (m_data != null) {
            if (m_data instanceof JComboBox) {
                if (((JComboBox) m_data).getSelectedItem() != null) {
                    strBuffer.append(((JComboBox) m_data).getSelectedItem().toString());
                }
            } else if (m_data instanceof JCheckBox) {
                if (((JCheckBox) m_data).isSelected()) {
                    // A checkbox shows its translated True or False text, not the stored "True" or
                    // "False".
                    strBuffer.append(getDisplayString(RESOURCETYPE_TEMPLATE, "Common.Property.Value.True.xmlKey.txt"));
                } else {
                    strBuffer.append(getDisplayString(RESOURCETYPE_TEMPLATE, "Common.Property.Value.False.xmlKey.txt"));
                }
            } else if (m_data instanceof JTextComponent) {
                strBuffer.append(((JTextComponent) m_data).getText());
            }
        }
        strBuffer.append("\n");

        return strBuffer.toString();
    }

    /**
     * This method will update the property using the information in this class.
     *
     */
    protected void updateProperty() {
        try {
            // Get the new value and compare to the current value
            Object value = getDataValue();

            // Without a persisted Property, only the in-memory current value is updated.
            if (m_prop == null) {
                // Now handle the current value
                // First we check if one of the known values matches
                boolean found = false;
                for (int i = 0; i < m_values.size() && !found; i++) {
                    if (m_values.get(i).equals(value)) {
                        m_currValue = (IOMPropertyValue) m_values.get(i);
                        found = true;
                    }
                }

                // If we didn't find the value, then set the current value to this
                // value
                if (!found) {
                    // A current value still shared with m_initValue is replaced when the value
                    // differs, so the initial value is kept.
                    if (m_currValue == m_initValue && !m_initValue.equals(value))
                        m_currValue = new IOMPropertyValue();
                    m_currValue.setUserValue(value.toString());
                }
            } else {
                // Get the current value
                String currValue = m_prop.getDefaultValue();
                
                // Check the data type to complete the comparison
                String newValue;
                if (value instanceof IOMPropertyValue)
                    newValue = ((IOMPropertyValue)value).getMetaValue().toString();
                else
                    newValue = value.toString();
                
                // Check if the values match, and if they do not, then
                // Update the new value
                if (!currValue.equalsIgnoreCase(newValue)) {
                    m_prop.setDefaultValue(newValue);
                }
            }
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * This will verify any information that has been set up by the different
     * {@link PropertyValidationEventListener} objects added using the
     * addPropertyValidationEventListener method.
     *
     */
    public void validateProperty() {
        // Let everyone that needs to validate the changes check them
        fireValidatePropertyEvent(new PersistedPropertyEvent(this));
    }

    /**
     * This method will call the process to write this property using the
     * {@link PersistedPropertyEventListener} object.
     *
     */
    public void writeProperty() {
        // Update the value
        updateProperty();

        // If it is not required, then we need to verify that we don't need
        // to delete it
        if (m_required == 0) {
            try {
                // A non-required property that still holds its initial value is deleted instead of
                // written.
                if (m_prop == null && m_currValue.equals(m_initValue)) {
                    deleteProperty();
                    return;
                } else if (m_prop != null && m_prop.getDefaultValue().equals(m_initValue.getMetaValue())) {
                    deleteProperty();
                    return;
                }
            }

            // If we have a null property, and we have the initial value set to
            // null, then we know we don't have to do anything since we weren't
            // holding any value before and we didn't update it
            catch (NullPointerException ex) {
            } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }
        }

        // Call the action
        fireWritePropertyEvent(new PersistedPropertyEvent(this));
    }

    /**
     * The <CODE>PersistedPropertyEventListener</CODE> is a listener that
     * listens for
     * {@link IOMProperty.PersistedPropertyEvent} objects from the
     * {@link IOMProperty} object that it is bound to.
     *
     */
    public interface PersistedPropertyEventListener extends EventListener {
        /**
         * This method will delete the property from the datastore.
         *
         * @param evt
         *            The {@link PersistedPropertyEvent} that holds the information
         *            needed to process the event
         */
        public void deleteProperty(PersistedPropertyEvent evt);

        /**
         * This method will read the property to retrieve information from the
         * datastore.
         *
         * @param evt
         *            The {@link PersistedPropertyEvent} that holds the information
         *            needed to process the event
         */
        public void readProperty(PersistedPropertyEvent evt);

        /**
         * This method will write the property to update the information in the
         * datastore.
         *
         * @param evt
         *            The {@link PersistedPropertyEvent} that holds the information
         *            needed to process the event
         */
        public void writeProperty(PersistedPropertyEvent evt);
    }

    /**
     * The <CODE>PropertyValidationEventListener</CODE> is a listener that
     * listens for {@link IOMProperty.PersistedPropertyEvent} objects from the
     * {@link IOMProperty} object that it is bound to.
     *
     */
    public interface PropertyValidationEventListener extends EventListener {
        /**
         * This method will validate the property information from the datastore. This
         * must be able to process a event depending on the data type of the
         * property. This needs to reset the property object's valid flag depending
         * on the validation check.
         *
         * @param evt
         *            The {@link PersistedPropertyEvent} that holds the information
         *            needed to process the event
         */
        public void validateProperty(PersistedPropertyEvent evt);
    }
}

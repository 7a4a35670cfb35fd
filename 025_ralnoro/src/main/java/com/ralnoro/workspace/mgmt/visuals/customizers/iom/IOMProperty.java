/*
 * Wraps one metadata property (a plain property, an attribute or an association) as a Swing editor
 * that can be placed in a form. The constructor reads the property's type and its stored XML
 * configuration, builds the list of allowed values, picks the initial value and creates a check
 * box, text field, text area or combo box for it. addPropertyToPanel and removePropertyFromPanel
 * put that editor into a GridBagLayout panel, or take it out, together with its label and an
 * optional divider. Read, write, delete and validate requests go out as events to registered
 * listeners. writeProperty first copies the editor value into m_currValue or into the bound
 * Property, and it fires delete instead of write when an optional value is unchanged.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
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
import java.util.EventListener;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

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
 * Keeps the editor in m_data and its caption in m_label. m_type holds a java.sql.Types code that
 * chooses the kind of editor; processPropertyType rewrites it when the stored configuration is an
 * enumeration, a default value or a metadata request.
 */
public class IOMProperty {

	/**
	 * Editor built by initialize: a JCheckBox for BIT or BOOLEAN, a WATextField or WATextArea for
	 * INTEGER, DOUBLE or VARCHAR, a hidden WATextField for OTHER, and a JComboBox for ARRAY.
	 */
	protected JComponent m_data;
	/**
	 * Set by removePropertyFromStore and cleared again by createNewProperty; hasBeenDeleted
	 * reports it.
	 */
	private boolean m_deleted;
	/**
	 * Value last taken from the editor or chosen at start. When it matches an entry of m_values,
	 * it is that same entry object, which matters because IOMPropertyValue compares two values by
	 * identity.
	 */
	protected IOMPropertyValue m_currValue;	
	/**
	 * Value chosen during initialize. resetProperty shows it again, and writeProperty compares
	 * against it to choose between delete and write.
	 */
	protected IOMPropertyValue m_initValue;
	protected JComponent m_label;
	/**
	 * Holds PersistedPropertyEventListener entries, keyed by that interface's Class; the read,
	 * write and delete events go to this list.
	 */
	private EventListenerList m_listenerList = new EventListenerList();
	/**
	 * Separate list for PropertyValidationEventListener entries; only validateProperty fires it.
	 */
	private EventListenerList m_validateList = new EventListenerList();
	protected AbstractProperty m_metaProp;
	/**
	 * One of the METATYPE_* constants, set in the constructor from the runtime class of the
	 * metadata property.
	 */
	private int m_metaType;
	/**
	 * Factor between the stored integer and the integer shown in the editor: 1 by default, 1000
	 * for a type named Seconds and 60000 for one named Minutes.
	 */
	private int m_multi = 1;
	protected String m_name;
	protected CMetadata m_object;
	/**
	 * Property bound to this editor, either created by createNewProperty or passed to setProperty.
	 * While it is null, edits are kept only in m_currValue.
	 */
	protected Property m_prop;
	protected String m_propName;
	protected String m_pTypeName;
	/**
	 * Nonzero when the metadata marks the property as required. With zero, writeProperty may fire
	 * delete for an unchanged value.
	 */
	protected int m_required;
	protected TitledSeparator m_sep;
	protected int m_type;
	/**
	 * When false, addPropertyToPanel and removePropertyFromPanel skip the label of text and combo
	 * editors.
	 */
	protected boolean m_useLabel;
	/**
	 * Result of the last validation. The listeners added in processValidator write it through
	 * evt.getProperty().
	 */
	private boolean m_valid;
	/**
	 * Allowed values as IOMPropertyValue entries, filled by processPropertyType. It stays an empty
	 * Vector when there is no stored configuration.
	 */
	protected List m_values;
	protected int m_viewType;
	/**
	 * Taken from the metadata IsVisible flag and forced to false for the OTHER type. A hidden
	 * property is not added to a panel, and toString gives an empty string for it.
	 */
	boolean m_visible;
	
	protected String m_finName;
	
	/**
	 * Type created by createPropertyType for the bound Property; removePropertyFromStore removes
	 * it together with m_prop.
	 */
	private PropertyType m_pType;

	
	/**
	 * getStringFromBundle reads this bundle for RESOURCETYPE_TEMPLATE and the next one for
	 * RESOURCETYPE_CUSTOMIZER.
	 */
	protected static final WAdminResource m_tempBundle = new WAdminResource("com.ralnoro.workspace.visuals.res.PropertyBundle");
	protected static final WAdminResource m_custBundle = new WAdminResource("com.ralnoro.workspace.mgmt.visuals.customizers.iom.PropertyBundle");	
	
	public static final int METATYPE_PROPERTY = 0;	
	public static final int METATYPE_ATTRIBUTE = 1;
	public static final int METATYPE_ASSOCIATION = 2;
	
	protected static final int VERTICAL_GAP = 12;
	protected static final int HORIZONTAL_GAP = 12;
	protected static final int INDENT_GAP = 12;

	/**
	 * Codes that getConfigurationXMLTypes returns for the child element names Enumeration,
	 * DefaultValue, MetadataRequest and ClassParameters; any other name maps to XMLTYPE_UNKNOWN.
	 */
	public static final int XMLTYPE_UNKNOWN = 0;
	public static final int XMLTYPE_ENUMERATION = 1;
	public static final int XMLTYPE_DEFAULTVALUE = 2;
	public static final int XMLTYPE_METADATAREQUEST = 3;	
	public static final int XMLTYPE_CLASSPARAMETERS = 4;
	
	public static final int RESOURCETYPE_CUSTOMIZER = 0;
	public static final int RESOURCETYPE_TEMPLATE = 1;	
	
	public interface PropertyValidationEventListener extends EventListener {
		abstract void validateProperty(PersistedPropertyEvent evt);
	}
	
	/**
	 * Receives the read, write and delete requests. initialize registers a DefaultPropertyListener
	 * on each instance whose initialization reaches its end.
	 */
	public interface PersistedPropertyEventListener extends EventListener {
		abstract void readProperty(PersistedPropertyEvent evt);

		abstract void writeProperty(PersistedPropertyEvent evt);

		abstract void deleteProperty(PersistedPropertyEvent evt);
	}

	/**
	 * Non-static inner event class whose source and payload are the same IOMProperty, so it can
	 * only be created through an enclosing IOMProperty instance.
	 */
	public class PersistedPropertyEvent extends EventObject {

		private static final long serialVersionUID = 1L;

		private IOMProperty m_iomProp;

		public PersistedPropertyEvent(IOMProperty prop) {
			super(prop);
			m_iomProp = prop;
		}

		public IOMProperty getProperty() {
			return m_iomProp;
		}
	}

	/**
	 * Thrown by initialize when m_type is not a type code it handles. initialize does not catch
	 * it, so it propagates out of the constructor.
	 */
	public class IllegalPropertyTypeException extends IllegalArgumentException {

		private static final long serialVersionUID = 1L;

		public IllegalPropertyTypeException() {
			super();
		}

		public IllegalPropertyTypeException(String s) {
			super(s);
		}
	}
	
	/**
	 * Pairs the text shown to the user with the stored value, which is either a string or a
	 * metadata object. When no stored value is set, the shown text stands for both.
	 */
	private class IOMPropertyValue {
		
		private Object m_metaValue;
		private String m_userValue;
		
		public IOMPropertyValue() {
			this("", null);
		}
		
		public IOMPropertyValue(String user) {
			this(user, null);
		}		
		
		public IOMPropertyValue(String user, Object meta) {
			m_userValue = user;
			m_metaValue = meta;
		}
		
		/**
		 * Two IOMPropertyValue objects are equal only when they are the same object. Any other
		 * argument matches if it equals the stored value or the shown text, so equals("True")
		 * tests both sides. The comparison runs in one direction only: a plain String never equals
		 * an IOMPropertyValue, so the value has to be the receiver of the call.
		 */
		public boolean equals(Object obj) {
			if (obj instanceof IOMPropertyValue) {
				return super.equals(obj);
			} else if ((m_metaValue != null && m_metaValue.equals(obj)) || m_userValue.equals(obj)) {
				return true;
			} else {
				return false;
			}
		}
		
		/**
		 * Falls back to the shown text, so a value built from text alone reports that text as its
		 * stored value; for example, new IOMPropertyValue("5") returns "5".
		 */
		public Object getMetaValue() {
			if (m_metaValue != null) {
				return m_metaValue;
			} else {
				return (Object)m_userValue;				
			}			
		}
		
		public String getUserValue() {
			return m_userValue;
		}		
		
		public void setMetaValue(Object value) {
			m_metaValue = value;
		}
		
		public void setUserValue(String value) {
			m_userValue = value;
		}		
	    
		/**
		 * Prefers the shown text. Only when that text is null does it ask the metadata object for
		 * its name, which needs m_metaValue to be a RootImpl. After a RemoteException has been
		 * passed to Workspace, it returns null.
		 */
		public String toString() {
		    try {
				if (m_metaValue == null && m_userValue == null) {
					return "";
				} else if (m_userValue == null) {
					return ((RootImpl)m_metaValue).getName();
				} else {
					return m_userValue;
				}
			} catch (RemoteException ex) {
				Workspace.handleRemoteException(ex);
				return null;
			}
		}
	}
	
	
	/**
	 * Display names come from the template bundle when the metadata name is a bundle key.
	 * initialize runs last, so it can rely on m_name, m_values, m_metaType and the flags set here.
	 */
	public IOMProperty(CMetadata object, AbstractProperty metaProp, int viewType) {
		try {
			m_object = object;				
			m_metaProp = metaProp;
			m_viewType = viewType;
			m_name = IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_TEMPLATE, metaProp.getName());
			m_finName = IOMProperty.getFinishStringName(IOMProperty.RESOURCETYPE_TEMPLATE, metaProp.getName());		
			m_visible = (metaProp.getIsVisible() != 0);
			m_label = new JLabel(m_name + ":");
			m_values = new Vector();
			m_useLabel = true;
			m_valid = true;
			m_required = metaProp.getIsRequired();
			m_deleted = false;		
			// The association and attribute checks come before the Property check. If none of them
			// matches, m_metaType keeps its default 0, which equals METATYPE_PROPERTY.
			if (metaProp instanceof AssociationProperty) {
				m_metaType = METATYPE_ASSOCIATION;
			} else if (metaProp instanceof AttributeProperty) {
				m_metaType = METATYPE_ATTRIBUTE;
			} else if (metaProp instanceof Property) {
				m_metaType = METATYPE_PROPERTY;
			}
			initialize();
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);		
		}
	}

	/**
	 * Only creates the separator; addPropertyToPanel places it on its own row above the editor.
	 */
	public void addDivider() {
		addDivider(m_name);
	}
	
	public void addDivider(String name) {
		m_sep = new TitledSeparator(name);
	}
	
	/**
	 * Only combo boxes and check boxes take item listeners here; any other editor throws
	 * IllegalArgumentException.
	 */
	public void addItemListener(ItemListener listener) {
		if (m_data instanceof JComboBox) {
			((JComboBox)m_data).addItemListener(listener);
		} else if (m_data instanceof JCheckBox) {
			((JCheckBox)m_data).addItemListener(listener);
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * The EventListenerList key is the listener interface's Class, resolved once by name through
	 * loadClass and cached in a static field. The fire methods match entries against the same
	 * cached Class.
	 */
	public void addPersistedPropertyEventListener(PersistedPropertyEventListener listener) {
		
		m_listenerList.add(persistedPropertyEventListenerClass == null ?
                (persistedPropertyEventListenerClass = loadClass("com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty$PersistedPropertyEventListener")) : persistedPropertyEventListenerClass, listener);
	}
	

	/**
	 * Appends the editor on the row after the panel's last component. The panel must use a
	 * GridBagLayout, because the cast fails otherwise. For example, if the last component is at
	 * gridy 3, the divider goes to row 4 and the editor to row 5.
	 */
	public void addPropertyToPanel(JPanel panel) {
		try {
		if (!m_visible) {
			return;
		}
		int gridx = 0;
		int gridy = getNextComponentHorizontalGridValue(panel);
		GridBagConstraints gbc;		
		GridBagLayout gbLayout = (GridBagLayout)panel.getLayout();

		// The divider spans both columns and takes a row of its own, which moves the editor down
		// by one row.
		if (m_sep != null) {
			
			gbc = new GridBagConstraints();
			gbc.gridx = gridx;
			gbc.gridy = gridy;			
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridwidth = 2;
			gbc.fill = GridBagConstraints.HORIZONTAL;			
			gbc.insets = new Insets(0, 0, IOMProperty.VERTICAL_GAP, IOMProperty.HORIZONTAL_GAP);
			gbLayout.setConstraints(m_sep, gbc);			
			panel.add(m_sep);
			gridy++;
		}
		
		switch (m_type) {
		case Types.BIT:
		// A check box carries its own text, so no label is placed and the mnemonic goes on the box
		// itself. Its 6-pixel left inset is smaller than the gap used for labelled editors.
		case Types.BOOLEAN: {
				IOMProperty.setMnemonic(m_data, IOMProperty.RESOURCETYPE_TEMPLATE, m_metaProp.getName());
				gbc = new GridBagConstraints();
				gbc.gridx = gridx;
				gbc.gridy = gridy;
				
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.insets = new Insets(0, 6, IOMProperty.VERTICAL_GAP, IOMProperty.HORIZONTAL_GAP);

				gbLayout.setConstraints(m_data, gbc);
				panel.add(m_data);
				break;
			}
		case Types.INTEGER:
		case Types.DOUBLE:
		case Types.VARCHAR:
		case Types.ARRAY: {
				// The label takes column 0 and names the editor as its labelFor target, so the
				// label's mnemonic moves focus to the editor. The editor then starts in column 1.
				if (m_useLabel) {
					((JLabel)m_label).setLabelFor(m_data);
					IOMProperty.setMnemonic(m_label, IOMProperty.RESOURCETYPE_TEMPLATE, m_metaProp.getName());
				
					gbc = new GridBagConstraints();
					gbc.gridx = gridx;
					gbc.gridy = gridy;
					gbc.anchor = GridBagConstraints.WEST;
					gbc.insets = new Insets(0, IOMProperty.HORIZONTAL_GAP, IOMProperty.VERTICAL_GAP, 0);
					gbLayout.setConstraints(m_label, gbc);
					panel.add(m_label);
					gridx++;
				}
				
				// The editor fills the rest of the row and takes all extra width.
				gbc = new GridBagConstraints();
				gbc.gridx = gridx;
				gbc.gridy = gridy;
				
				gbc.anchor = GridBagConstraints.WEST;
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.insets = new Insets(0, IOMProperty.HORIZONTAL_GAP, IOMProperty.VERTICAL_GAP, IOMProperty.HORIZONTAL_GAP);
				// A text area is wrapped in a 200x45 scroll pane, and the pane, not the area,
				// becomes the panel's child. removePropertyFromPanel looks for that pane.
				if (m_data instanceof WATextArea) {
					JScrollPane scrPane = new JScrollPane(m_data);
					scrPane.setPreferredSize(new Dimension(200, 45));
					gbLayout.setConstraints(scrPane, gbc);
					panel.add(scrPane);					
				} else {
					gbLayout.setConstraints(m_data, gbc);
					panel.add(m_data);					
				}
				break;
			}
		// Types without a case here add nothing beyond the divider.
		default:
			break;
		}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	public void addPropertyValidationEventListener(PropertyValidationEventListener listener) {

		// Same lazy Class key scheme as the persisted-property list, but for the separate
		// validation list.
		m_validateList.add(propertyValidationEventListenerClass == null ?
						(propertyValidationEventListenerClass = loadClass("com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty$PropertyValidationEventListener")) :
							propertyValidationEventListenerClass, listener);
	}	
	
	/**
	 * Creates a new Property in the parent object's store, named with the display name. It copies
	 * the current value into the editor and into the Property's default value, attaches a new
	 * PropertyType made from m_pTypeName and m_type, and copies the metadata flags. The result
	 * stays in m_prop, so later writes update the Property instead of m_currValue. Returns null
	 * after a RemoteException has been reported.
	 */
	public Property createNewProperty() {
		
		try {
			m_prop = (Property)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)m_object.getObjectStore(), null, m_name, "Property", m_object.getRepositoryID(), null);
			m_prop.setPropertyName(m_propName);
	
			switch (m_type) {
			
			case Types.BIT:
			case Types.BOOLEAN :
				// Boolean values are stored as the strings True and False; equals matches either
				// side of m_currValue.
				if (m_currValue.equals("True")) {
					((JCheckBox)m_data).setSelected(true);
					m_prop.setDefaultValue("True");
				} else {
					((JCheckBox)m_data).setSelected(false);
					m_prop.setDefaultValue("False");					
				}
				m_prop.setOwningType(createPropertyType());
				break;
				
			case Types.INTEGER :
			case Types.DOUBLE :
			case Types.VARCHAR : 
				((JTextComponent)m_data).setText(m_currValue.toString());			
				m_prop.setDefaultValue(m_currValue.getMetaValue().toString());
				m_prop.setOwningType(createPropertyType());
				break;
				
			case Types.ARRAY :		
				// Selects the IOMPropertyValue object itself, which works for string entries
				// because initialize put those into the combo box as these objects.
				if (m_data instanceof JComboBox) {
					((JComboBox)m_data).setSelectedItem(m_currValue);
				}
				
				m_prop.setDefaultValue(m_currValue.getMetaValue().toString());
				m_prop.setOwningType(createPropertyType());								 
				break;
				
			default:
				break;
			}
			
			m_prop.setIsExpert(m_metaProp.getIsExpert());		
			m_prop.setIsLinked(m_metaProp.getIsLinked());
			m_prop.setIsRequired(m_metaProp.getIsRequired());
			m_prop.setIsUpdateable(m_metaProp.getIsUpdateable());
			m_prop.setIsVisible(m_metaProp.getIsVisible());
			// Clears the mark set by removePropertyFromStore, since the property exists in the
			// store again.
			if (m_deleted) {
				m_deleted = false;			
			}
			return m_prop;
			
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);		
			return null;
		}
	}
	
	/**
	 * Creates a PropertyType named String with the VARCHAR SQL code in the given object's store.
	 */
	public static PropertyType createStringPropertyType(CMetadata object) {
		return IOMProperty._createPropertyType(object, "String", Types.VARCHAR);		
	}
	
	/**
	 * Keeps the new type in m_pType so that removePropertyFromStore can remove it together with
	 * m_prop.
	 */
	private PropertyType createPropertyType() {
		m_pType = IOMProperty._createPropertyType(m_object, m_pTypeName, m_type);
		return m_pType;
	}
	
	/**
	 * Both factory paths end here. The type is created in the object's store and repository and
	 * tagged with the SQL code; null is returned after a RemoteException.
	 */
	private static PropertyType _createPropertyType(CMetadata object, String name, int type) {
		try {
			PropertyType pType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)object.getObjectStore(), null, name, "PropertyType", object.getRepositoryID(), null);
			pType.setSQLType(type);
			return pType;
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
			return null;
		}		
	}
	
	/**
	 * Only fires the delete event; removing the objects from the store is left to listeners or to
	 * removePropertyFromStore.
	 */
	public void deleteProperty() {
		
		fireDeletePropertyEvent(new PersistedPropertyEvent(this));
	}	
	
	/**
	 * Removes the bound Property and its type from the parent's store and marks this instance as
	 * deleted; a later createNewProperty clears the mark.
	 */
	public void removePropertyFromStore() {
		try {
			((MdObjectStore)m_object.getObjectStore()).removeElementFromStore(m_prop);
			m_prop = null;
			((MdObjectStore)m_object.getObjectStore()).removeElementFromStore(m_pType);
			m_pType = null;
			m_deleted = true;			
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
	}
	
	protected void fireDeletePropertyEvent(PersistedPropertyEvent evt) {
		
		Object[] listeners = m_listenerList.getListenerList();
		// EventListenerList stores pairs of class and listener, so the loop steps by two, tests
		// the even slot for the interface Class and calls the listener in the odd slot that
		// follows.
		for (int i=0; i<listeners.length; i+=2) {
			if (listeners[i] == (persistedPropertyEventListenerClass == null ?
	                (persistedPropertyEventListenerClass = loadClass("com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty$PersistedPropertyEventListener")) : persistedPropertyEventListenerClass)) {
				((PersistedPropertyEventListener)listeners[i+1]).deleteProperty(evt);
			}
		}
	}
	
	protected void fireReadPropertyEvent(PersistedPropertyEvent evt) {
		
		Object[] listeners = m_listenerList.getListenerList();
		// Same pair walk as the delete event; listeners are called in the order they were added.
		for (int i=0; i<listeners.length; i+=2) {
			if (listeners[i] == (persistedPropertyEventListenerClass == null ?
	                (persistedPropertyEventListenerClass = loadClass("com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty$PersistedPropertyEventListener")) : persistedPropertyEventListenerClass)) {
				((PersistedPropertyEventListener)listeners[i+1]).readProperty(evt);
			}
		}
	}
	
	protected void fireValidatePropertyEvent(PersistedPropertyEvent evt) {

		Object[] listeners = m_validateList.getListenerList();
		// Walks the validation list, so the validators from processValidator run in the order they
		// were registered.
		for (int i=0; i<listeners.length; i+=2) {
			if (listeners[i] == (propertyValidationEventListenerClass == null ?
					(propertyValidationEventListenerClass = loadClass("com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty$PropertyValidationEventListener")) :
				propertyValidationEventListenerClass)) {
				((PropertyValidationEventListener)listeners[i+1]).validateProperty(evt);
			}
		}
	}	
	
	protected void fireWritePropertyEvent(PersistedPropertyEvent evt) {
		
		Object[] listeners = m_listenerList.getListenerList();
		// Same pair walk as the delete and read events, calling writeProperty on each match.
		for (int i=0; i<listeners.length; i+=2) {
			if (listeners[i] == (persistedPropertyEventListenerClass == null ?
	                (persistedPropertyEventListenerClass = loadClass("com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty$PersistedPropertyEventListener")) : persistedPropertyEventListenerClass)) {
				((PersistedPropertyEventListener)listeners[i+1]).writeProperty(evt);
			}
		}
	}

    // Returns pairs of (XMLTYPE_* value, child node) for each child of the Configuration element
    private List getConfigurationXMLTypes(Document xmlDoc) {

        Node node;
        String type;
        List list;

        // Only the document's first child is examined, and it must be an element named
        // Configuration, compared without regard to case; otherwise the list is empty. Every child
        // node adds one pair, so a whitespace text node adds XMLTYPE_UNKNOWN followed by that
        // node.
        node = xmlDoc.getChildNodes().item(0);
        list = new Vector();
        if ((node.getNodeType() == Node.ELEMENT_NODE)
                && (node.getNodeName().equalsIgnoreCase("Configuration"))) {
            NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                type = children.item(i).getNodeName();
                if (type.equalsIgnoreCase("Enumeration")) {
                    list.add(new Integer(XMLTYPE_ENUMERATION));
                } else if (type.equalsIgnoreCase("DefaultValue")) {
                    list.add(new Integer(XMLTYPE_DEFAULTVALUE));
                } else if (type.equalsIgnoreCase("MetadataRequest")) {
                    list.add(new Integer(XMLTYPE_METADATAREQUEST));
                } else if (type.equalsIgnoreCase("ClassParameters")) {
                    list.add(new Integer(XMLTYPE_CLASSPARAMETERS));
                } else {
                    list.add(new Integer(XMLTYPE_UNKNOWN));
                }
                list.add(children.item(i));
            }
        }
        return list;

    }
	
	public JComponent getData() {
		return m_data;
	}
	
	/**
	 * Reads the editor and returns the value to store. A check box gives True or False, a text
	 * editor gives the meta value of the matching known entry or else the trimmed text, and a
	 * combo box gives the selected entry's meta value. Text editors also update m_currValue. Other
	 * types or editors give null.
	 */
	public Object getDataValue() {
		
		switch(m_type) {

		case Types.BIT :
		case Types.BOOLEAN :

				if (((JCheckBox)m_data).isSelected()) {
					return "True";
				} else {
					return "False";
				}
		
		case Types.INTEGER :
		case Types.DOUBLE :
		case Types.VARCHAR :

			if (m_data instanceof JTextComponent) {
				boolean found = false;
				String text = ((JTextComponent)m_data).getText().trim();
				// The loop does not stop at the first match, so with duplicate entries the last
				// match wins.
				for (int i=0; m_values != null && i < m_values.size(); i++) {
					if (m_values.get(i).equals(text)) {
						m_currValue = (IOMPropertyValue)m_values.get(i);
						found = true;
					}
				}
				if (!found) {
					m_currValue = new IOMPropertyValue(text);
				}
				// Integer text is multiplied back to the stored unit; with Seconds (m_multi 1000),
				// the text 5 becomes 5000. Non-numeric text makes new Integer throw
				// NumberFormatException, which this method does not catch.
				if (m_type == Types.INTEGER && text != null && text.length() > 0) {
					Integer intValue = new Integer(text);
					intValue = new Integer(intValue.intValue()*m_multi);					
					m_currValue = new IOMPropertyValue(intValue.toString());
				}
				return m_currValue.getMetaValue();					
			}
			break;
						
		case Types.ARRAY :

				if (m_data instanceof JComboBox) {
					// A string entry is an IOMPropertyValue and gives its meta value; a metadata
					// object entry is returned as it is.
					Object selected = ((JComboBox)m_data).getSelectedItem();
					if (selected instanceof IOMPropertyValue) {
						return ((IOMPropertyValue)selected).getMetaValue();
					} else {
						return selected;
					}
				}
				break;
			
		default:
			break;
		}
		return null;
	}
	
    /**
     * Looks the value up as a bundle key and passes a found label through
     * Util.getLabelWithoutMnemonic. A value that is not a key, including null, comes back
     * unchanged.
     */
    public static String getDisplayString(int resType, String value) {
		String display = IOMProperty.getStringFromBundle(resType, value);
		if (display == null) {
			return value;
		} else {
			display  = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(display);
			return display;
		}
	}
	 
    /**
     * Same lookup as getDisplayString, but a found label goes through Util.getDisplayLabel.
     */
    public static String getFinishStringName(int resType, String value) {
		String display = IOMProperty.getStringFromBundle(resType, value);
		if (display == null) {
			return value;
		} else {
			display  = com.ralnoro.swing.visuals.util.Util.getDisplayLabel(display);
			return display;
		}
	}
	
	/**
	 * Returns the constraints of the component added last to the panel, or null for an empty
	 * panel; the panel must use GridBagLayout.
	 */
	private static GridBagConstraints getLastComponentRestraints(JPanel panel) {
		GridBagConstraints gbc = null;
		Component[] loaded = panel.getComponents();
		if (loaded.length != 0) {
			Component last = loaded[loaded.length-1];		
			gbc = ((GridBagLayout)panel.getLayout()).getConstraints(last);
		}
		return gbc;
	}
	
	public AbstractProperty getMetadataProperty() {
		return m_metaProp;
	}
	
	public int getMetadataPropertyType() {
		return m_metaType;
	}
	
	/**
	 * Returns a row index: one more than the last-added component's gridy, or 0 for an empty
	 * panel. This equals the next free row only while rows are appended in order.
	 */
	public static int getNextComponentHorizontalGridValue(JPanel panel) {
		
		GridBagConstraints gbc = IOMProperty.getLastComponentRestraints(panel);
		if (gbc == null) {
			return 0;
		} else {
			return gbc.gridy+1;						
		}		
	}	
	
	public CMetadata getParentObject() {
		return m_object;
	}	
	
	/**
	 * Counts every listener in the persisted list, including the DefaultPropertyListener
	 * registered by initialize.
	 */
	public int getPersistedPropertyEventListenerCount() {
		return m_listenerList.getListenerCount();
	}
	
	public Property getProperty() {
		return m_prop;
	}

	public String getPropertyName() {
		return m_propName;
	}	
	
	/**
	 * Only keys that contain .xmlKey are looked up. Null, empty or other keys, and unknown
	 * resource types, give null, which callers treat as "not a key"; a plain value such as 5
	 * therefore passes through getDisplayString unchanged.
	 */
	private static String getStringFromBundle(int resType, String key) {
		if (key == null || key.length() <= 0 || key.indexOf(".xmlKey") <= -1) {
			return null;
		} else {
			if (resType == IOMProperty.RESOURCETYPE_CUSTOMIZER) {
				return m_custBundle.getString(key);			
			} else if (resType == IOMProperty.RESOURCETYPE_TEMPLATE) {
				return m_tempBundle.getString(key);
			} else {
				return null;
			}
		}
	}
	
	public boolean hasBeenDeleted() {
		return m_deleted;
	}
	
	/**
	 * Reads the type code, type name, stored configuration and default value from the metadata
	 * property and turns the configuration into m_values, which may rewrite m_type. It takes the
	 * entry equal to the default as both current and initial value, rescales integers in
	 * processMultiplier, and then builds the editor for m_type. An MdException or RemoteException
	 * is reported and ends initialization early, which can leave m_data null.
	 */
	protected void initialize() {
		try {

			boolean enabled = (m_metaProp.getIsUpdateable() != 0);
			TextStore storedText = null;
			String defValue = "";
			if (m_metaProp instanceof Property) {
				Property prop = (Property)m_metaProp;
				m_propName = IOMProperty.getDisplayString(RESOURCETYPE_TEMPLATE, prop.getPropertyName());
				m_type = prop.getOwningType().getSQLType();
				// Only a plain Property records its type name for createPropertyType; for
				// attributes, m_pTypeName stays null.
				m_pTypeName = prop.getOwningType().getName();												
				storedText = (TextStore)prop.getOwningType().getStoredConfiguration();
				defValue = IOMProperty.getDisplayString(RESOURCETYPE_TEMPLATE, prop.getDefaultValue());				
			} else if (m_metaProp instanceof AttributeProperty) {
				AttributeProperty attrProp = (AttributeProperty)m_metaProp;
				m_propName = IOMProperty.getDisplayString(RESOURCETYPE_TEMPLATE, attrProp.getPropertyName());
				m_type = attrProp.getOwningType().getSQLType();
				storedText = (TextStore)attrProp.getOwningType().getStoredConfiguration();						
				defValue = IOMProperty.getDisplayString(RESOURCETYPE_TEMPLATE, attrProp.getDefaultValue());				
			} else if (m_metaProp instanceof AssociationProperty) {
				// Associations have no owning type here, so m_type stays 0 unless
				// processPropertyType sets it from the configuration. The value 0 matches no case
				// below and leads to IllegalPropertyTypeException.
				AssociationProperty assocProp = (AssociationProperty)m_metaProp;			
				m_propName = m_name;
				storedText = (TextStore)assocProp.getStoredConfiguration();
			}

			// The first entry whose stored value or shown text equals the default is chosen.
			// Without a match, a value made from the default text alone is used.
			if (storedText != null) {
				m_values = processPropertyType(m_metaProp, storedText);
				for (int i=0; i < m_values.size(); i++) {
					if (((IOMPropertyValue)m_values.get(i)).equals(defValue)) {
						m_currValue = (IOMPropertyValue)m_values.get(i);
						break;
					}
				}			
			}
			if (m_currValue == null) {
				m_currValue = new IOMPropertyValue(defValue);			
			}
			// m_initValue shares the object with m_currValue, so the change that processMultiplier
			// makes to m_currValue's text also applies to m_initValue.
			m_initValue = m_currValue;
			
			// Must run after m_currValue has been set, because it divides the current integer text
			// by the multiplier.
			processMultiplier();
			
			switch(m_type) {
			case Types.BIT :
			case Types.BOOLEAN :
					
				m_data = new JCheckBox(m_name);
				((JCheckBox)m_data).setSelected(m_initValue.equals("True"));
				break;
				
			case Types.INTEGER :
			case Types.DOUBLE :
			case Types.VARCHAR :
					
				// A property named Command, compared without regard to case, gets a three-row text
				// area that wraps at word boundaries; every other property gets a single text
				// field.
				if (m_propName.equalsIgnoreCase("Command")) {
					WATextArea data = new WATextArea(m_initValue.toString(), 3, 1);
					data.setFont(new Font("Tahoma", Font.PLAIN, 11));
					data.setLineWrap(true);
					data.setWrapStyleWord(true);
					m_data = data;					
				} else {
					m_data = new WATextField(m_initValue.toString(), 1);
				}
				
				// Limit the text length via the object's get<Name>MaxLength method, if it has one
				if (m_metaProp instanceof AttributeProperty) {
					try {
						// For an attribute named X, the method looked up is getXMaxLength with no
						// parameters on the parent object's runtime class. An Integer result
						// becomes the character limit; when the method is absent or its call
						// fails, no limit is set.
						String strMethod = "get" + ((AttributeProperty)m_metaProp).getPropertyName() + "MaxLength"; 
						Object[] args = new Object[]{};
						Class[]  cParms = new Class[] {};
						Method method = m_object.getClass().getMethod(strMethod, cParms);
						try {
							int maxLength = Integer.MAX_VALUE;
							Object obj = method.invoke(m_object, args);
							if (obj instanceof Integer) {
								maxLength = ((Integer)obj).intValue();
							} else if (obj.getClass() == Integer.TYPE) {
								maxLength = Integer.valueOf(String.valueOf(obj)).intValue();
							}
							if (m_data instanceof WATextField) {
								((WATextField)m_data).setMaxCharacters(maxLength);
							} else if (m_data instanceof WATextArea) {
								((WATextArea)m_data).setMaxCharacters(maxLength);								
							}
						} catch (InvocationTargetException exc) {
						} catch (IllegalAccessException exc) {
						} catch (IllegalArgumentException exc) {
						}
					} catch (NoSuchMethodException exc) {
					}
				}
				// Validators are attached only to text editors.
				processValidator();
				break;
				
			// OTHER comes from an unrecognized configuration, so the property gets a placeholder
			// field and is hidden.
			case Types.OTHER :

				m_data = new WATextField();
				m_visible = false;				
				break;
				
			case Types.ARRAY :

					// String-valued entries go into the combo box as IOMPropertyValue objects, so
					// they show their user text. Metadata-object entries go in as the objects
					// themselves and are drawn by MetadataObjectCellRenderer.
					Vector<Object> values = new Vector();
					for (int i=0; i < m_values.size(); i++) {
						if (((IOMPropertyValue)m_values.get(i)).getMetaValue() instanceof String) {
							values.add(m_values.get(i));
						} else {
							values.add(((IOMPropertyValue)m_values.get(i)).getMetaValue());						
						}
					}

					m_data = new JComboBox(values.toArray());
					((JComboBox)m_data).setRenderer(new MetadataObjectCellRenderer());					
					break;
					
			default:
				throw new IllegalPropertyTypeException();				
			}

			// Both label and editor follow the metadata IsUpdateable flag.
			m_label.setEnabled(enabled);
			m_data.setEnabled(enabled);			
			
			// A description that is a bundle key is translated before it becomes the tooltip; any
			// other non-blank description is used as it is.
			if (m_metaProp.getDesc().trim().length() > 0) {
				String desc = IOMProperty.getDisplayString(RESOURCETYPE_TEMPLATE, m_metaProp.getDesc());
				if (desc != null) {
					m_data.setToolTipText(desc);
				}
			}
			addPersistedPropertyEventListener(new DefaultPropertyListener());
		} catch (MdException ex) {
			MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
	}
	
	public boolean isEnabled() {
		return m_data.isEnabled();
	}

	public boolean isValid() {
		return m_valid;
	}
	
	public boolean isVisible() {
		return m_visible;
	}

	/**
	 * Searches depth-first for the first Value element at any depth and returns its name
	 * attribute, translated through the template bundle. Returns null when there is none; text and
	 * other node types are skipped.
	 */
	private String processDefaultValueXML(Node node) {

		int nodeType = node.getNodeType();
		switch (nodeType) {
		case Node.DOCUMENT_NODE:
			NodeList children = node.getChildNodes();
			String value;
			for (int index = 0; index < children.getLength(); index++) {
				value = processDefaultValueXML(children.item(index));
				if (value != null) {
					return value;
				}
			}
			break;

		case Node.ELEMENT_NODE:
			if (node.getNodeName().equalsIgnoreCase("Value")) {
				NamedNodeMap childNodeMap = node.getAttributes();
				return IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_TEMPLATE, childNodeMap.getNamedItem("name").getNodeValue());
			}
			children = node.getChildNodes();
			if (children != null) {
				for (int index = 0; index < children.getLength(); index++) {
					value = processDefaultValueXML(children.item(index));
					if (value != null) {
						return value;
					}
				}
			}
			break;
		}
		return null;
	}
	
	/**
	 * Collects every Value element in document order. Each element gives an entry whose stored
	 * value is its name attribute and whose shown text is its direct text, both translated; for
	 * example, a Value element with name a and text Alpha gives shown text Alpha and stored value
	 * a.
	 */
	private void processEnumerationXML(Node node, List valueList) {
	
		NodeList children, newList;
		int nodeType = node.getNodeType();
		
		switch (nodeType) {
		case Node.DOCUMENT_NODE:
			children = node.getChildNodes();
			for (int index = 0; index < children.getLength(); index++) {
				processEnumerationXML(children.item(index), valueList);
			}
			break;
		case Node.ELEMENT_NODE:
			if (node.getNodeName().equalsIgnoreCase("Value")) {
				NamedNodeMap childNodeMap = node.getAttributes();
				String metaValue = childNodeMap.getNamedItem("name").getNodeValue();
				// The last direct text node wins, so an element without text gets an empty shown
				// text.
				String userValue="";
				newList = node.getChildNodes();
				for (int index = 0; index < newList.getLength(); index++) {
					if (newList.item(index).getNodeType() == Node.TEXT_NODE) {
						userValue = newList.item(index).getNodeValue();
					}
				}
				valueList.add(new IOMPropertyValue(IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_TEMPLATE, userValue),
						IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_TEMPLATE, metaValue)));
			} else {
				children = node.getChildNodes();
				if (children != null) {
					for (int index = 0; index < children.getLength(); index++) {
						processEnumerationXML(children.item(index), valueList);
					}
				}
			}
			break;
		}
	}
	
	/**
	 * Reads Type, Flags and Options from the MetadataRequest element of the raw XML text and asks
	 * the OMI utility for matching objects in the parent's repository. Each result becomes an
	 * entry whose shown text is the object's name and whose stored value is the object itself.
	 * After a failure it returns null, which processPropertyType skips.
	 */
	private List processMetadataRequestXML(String configXML) {
		
		try {
			String xmlReq = Server.getXMLTagStringValue(configXML, "MetadataRequest").trim();
			// The constant prefix is joined to the parent's repository ID to form the repository
			// argument.
			String reposID = "A0000001." + m_object.getRepositoryID();
			String type = Server.getXMLTagStringValue(xmlReq, "Type");
			String flags = Server.getXMLTagStringValue(xmlReq, "Flags");
			String options = Server.getXMLTagStringValue(xmlReq, "Options");
			List metaList = null;
			try {				
				// Flags must be a decimal integer, or Integer.parseInt throws
				// NumberFormatException, which is not caught here.
				metaList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_object.getObjectStore(), reposID, type, Integer.parseInt(flags), options);
			} catch (MdException ex) {
				MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
				return null;
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
				return null;
			}
			
			List valuesList = new Vector();
			for (int i=0; i<metaList.size(); i++) {
				valuesList.add(new IOMPropertyValue(((RootImpl)metaList.get(i)).getName(), metaList.get(i)));
			}
			return valuesList;
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
			return null;
		}
	}
	
	// Seconds and Minutes values are stored in milliseconds but shown in their own unit
	private void processMultiplier() throws MdException, RemoteException {

		PropertyType ptype;
		switch (m_metaType) {
		case METATYPE_PROPERTY:
			ptype = ((Property)m_metaProp).getOwningType();
			break;
		case METATYPE_ATTRIBUTE:
			ptype = ((AttributeProperty)m_metaProp).getOwningType();
			break;
		default:
			return;
		}
		// Only these two type names change m_multi; every other type keeps 1.
		if (ptype.getName().equals("Seconds")) {
			m_multi = 1000;
		} else if (ptype.getName().equals("Minutes")) {
			m_multi = 60000;
		}
		// Converts stored milliseconds to the shown unit by integer division, which drops any
		// remainder: 90000 with Minutes shows 1, and 1500 with Seconds shows 1. Only INTEGER types
		// are rescaled.
		if (m_type == Types.INTEGER && m_multi > 1) {
			m_currValue.m_userValue = Integer.toString(new Integer(m_currValue.m_userValue).intValue()/m_multi);
		}
	}
	
	/**
	 * Attaches validators chosen by the owning type: a numeric parse check for INTEGER or DOUBLE
	 * types, and a non-negative check for a type named PositiveInt. Registration order is run
	 * order, so the parse check runs first, and the PositiveInt check returns early when the parse
	 * check has already failed. Associations get no validators.
	 */
	private void processValidator() throws MdException, RemoteException {

		PropertyType ptype;
		switch (m_metaType) {
		case METATYPE_PROPERTY:
			ptype = ((Property)m_metaProp).getOwningType();
			break;
		case METATYPE_ATTRIBUTE:
			ptype = ((AttributeProperty)m_metaProp).getOwningType();
			break;
		default:
			return;
		}
		if (ptype.getSQLType() == Types.INTEGER) {
			addPropertyValidationEventListener(new PropertyValidationEventListener() {
				public void validateProperty(PersistedPropertyEvent evt) {
					IOMProperty iomProp = evt.getProperty();
					try {
						// Parses the raw text, not the multiplied value; blank text fails and
						// shows the numeric error dialog.
						Integer.parseInt(((JTextComponent)iomProp.m_data).getText());
						iomProp.m_valid = true;
					} catch (NumberFormatException ex) {
						JOptionPane.showMessageDialog(
								m_data.getTopLevelAncestor(),
								m_name + " " + IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_CUSTOMIZER, "PropertyValidator.Numeric.Error.Message.xmlKey.txt"),
								IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_CUSTOMIZER, "PropertyValidator.Numeric.Error.Title.xmlKey.txt"),
								JOptionPane.ERROR_MESSAGE);
							iomProp.m_valid = false;
					}
				}
			});
		} else if (ptype.getSQLType() == Types.DOUBLE) {
			addPropertyValidationEventListener(new PropertyValidationEventListener() {
				public void validateProperty(PersistedPropertyEvent evt) {
					IOMProperty iomProp = evt.getProperty();
					try {
						Double.parseDouble(((JTextComponent)iomProp.m_data).getText());
						iomProp.m_valid = true;
					} catch (NumberFormatException ex) {
						JOptionPane.showMessageDialog(
								m_data.getTopLevelAncestor(),
								m_name + " " + IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_CUSTOMIZER, "PropertyValidator.Numeric.Error.Message.xmlKey.txt"),
								IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_CUSTOMIZER, "PropertyValidator.Numeric.Error.Title.xmlKey.txt"),
								JOptionPane.ERROR_MESSAGE);
							iomProp.m_valid = false;
				}
			}});
		}
		if (ptype.getName().equals("PositiveInt")) {
			addPropertyValidationEventListener(new PropertyValidationEventListener() {
				public void validateProperty(PersistedPropertyEvent evt) {
					IOMProperty iomProp = evt.getProperty();
					if (!iomProp.m_valid) {
						return;
					}
					// Reads the value through getDataValue, so Seconds and Minutes values are
					// checked after multiplying; the call also refreshes m_currValue.
					if (Integer.parseInt(iomProp.getDataValue().toString()) < 0) {
						JOptionPane.showMessageDialog(
								m_data.getTopLevelAncestor(),
								m_name + " " + IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_CUSTOMIZER, "PropertyValidator.PositiveInt.Error.Message.xmlKey.txt"),
								IOMProperty.getDisplayString(IOMProperty.RESOURCETYPE_CUSTOMIZER, "PropertyValidator.PositiveInt.Error.Title.xmlKey.txt"),
								JOptionPane.ERROR_MESSAGE);
							iomProp.m_valid = false;
				}
			}});
		}
	}
	
	/**
	 * Builds the allowed values from the stored configuration and may rewrite m_type. An
	 * enumeration makes it ARRAY, a default value makes it VARCHAR with that one value, a metadata
	 * request makes it ARRAY with the objects found, and any other first child makes it OTHER.
	 * Only XML text with the config role is parsed; otherwise m_type keeps the metadata's type.
	 */
	private List processPropertyType(AbstractProperty prop, TextStore storedText) throws MdException, RemoteException {
		
		List values = new Vector();
		// An association whose minimum is 0 gets a leading None entry, whose shown text and stored
		// value are the same translated string.
		if (prop instanceof AssociationProperty && ((AssociationProperty)prop).getMinimum() == 0) {
			String noneString = getDisplayString(RESOURCETYPE_TEMPLATE, "Server.Common.Property.Value.None.xmlKey.txt");
			values.add(new IOMPropertyValue(noneString, noneString));
		}		
		if (storedText.getTextRole().equalsIgnoreCase("config") && storedText.getTextType().equalsIgnoreCase("xml")) {
			Document xmlDoc = Workspace.getMdFactory().getOMIUtil().parseXML(storedText.getStoredText());
			List configs = getConfigurationXMLTypes(xmlDoc);
			// The list holds pairs of code and node, so index 0 is the code of the first
			// Configuration child, and only that code decides the case.
			switch(((Integer)configs.get(0)).intValue()) {
			case XMLTYPE_ENUMERATION :
				List valueList = new Vector();
				// Walks the whole document, so Value elements anywhere are collected, not only
				// those under Enumeration.
				processEnumerationXML(xmlDoc, valueList);
				values.addAll(valueList);										
				m_type = Types.ARRAY;
				break;
			case XMLTYPE_DEFAULTVALUE :
				m_type = Types.VARCHAR;
				values.add(new IOMPropertyValue(processDefaultValueXML(xmlDoc)));
				break;
			case XMLTYPE_METADATAREQUEST :						
				List requested = processMetadataRequestXML(storedText.getStoredText());
				if (requested != null) {
					values.addAll(requested);
				}
				m_type = Types.ARRAY;
				break;
			default :
				m_type = Types.OTHER;
			}
		}
		
		return values;
	}
	
	/**
	 * Fires the read event to the persisted-property listeners; this method changes no state of
	 * its own.
	 */
	public void readProperty() {
		fireReadPropertyEvent(new PersistedPropertyEvent(this));
	}	

	public void removeItemListener(ItemListener listener) {
		if (m_data instanceof JComboBox) {
			((JComboBox)m_data).removeItemListener(listener);
		} else if (m_data instanceof JCheckBox) {
			((JCheckBox)m_data).removeItemListener(listener);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public void removePersistedPropertyEventListener(PersistedPropertyEventListener listener) {
		
		m_listenerList.remove(persistedPropertyEventListenerClass == null ?
                (persistedPropertyEventListenerClass = loadClass("com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty$PersistedPropertyEventListener")) : persistedPropertyEventListenerClass, listener);
	}
	
	/**
	 * Reverses addPropertyToPanel for the same m_type and m_useLabel. Hidden properties were never
	 * added, so they are skipped.
	 */
	public void removePropertyFromPanel(JPanel panel) {
		
		if (!m_visible) {
			return;
		}
		
		if (m_sep != null) {		
			panel.remove(m_sep);
		}
		
		switch (m_type) {
		case Types.BIT:
		case Types.BOOLEAN:
			panel.remove(m_data);
			break;
		case Types.INTEGER:
		case Types.DOUBLE:
		case Types.VARCHAR:
		case Types.ARRAY:
				if (m_useLabel) {
					panel.remove(m_label);					
				}
				// A text area was added inside a JScrollPane. The pane is removed when it is a
				// direct child of this panel; otherwise the editor itself is removed.
				Component scrPane = SwingUtilities.getAncestorOfClass(JScrollPane.class, m_data);
				panel.remove(scrPane != null && scrPane.getParent() == panel ? scrPane : m_data);
				break;
		default:
			break;
		}
	}
	
	/**
	 * Puts check boxes and text editors back to the initial value, while combo boxes go back to
	 * their first entry rather than to m_initValue. m_currValue is left as it is.
	 */
	public void resetProperty() {
		switch(m_type) {
		
		case Types.BIT :
		case Types.BOOLEAN :
						
			((JCheckBox)m_data).setSelected(m_initValue.equals("True"));
			break;
		case Types.INTEGER :
		case Types.DOUBLE :
		case Types.VARCHAR :
		
			if (m_data instanceof JTextComponent) {
				((JTextComponent)m_data).setText(m_initValue.toString());
			}					
																
		case Types.ARRAY :
		
			if (m_data instanceof JComboBox) {
				((JComboBox)m_data).setSelectedIndex(0);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Only text fields and text areas have columns; other editors ignore the call.
	 */
	public void setDataColumns(int columns) {
		if (m_data instanceof WATextField) {
			((WATextField)m_data).setColumns(columns);
		} else if (m_data instanceof WATextArea) {
			((WATextArea)m_data).setColumns(columns);
		}
	}
	
	public void setEnabled(boolean enabled) {
		m_label.setEnabled(enabled);
		m_data.setEnabled(enabled);		
	}
	
	/**
	 * Takes the mnemonic from the bundle label for the key. Nothing happens when the key is not a
	 * bundle key or the label has no mnemonic marker. Labels, buttons (check boxes included) and
	 * CustomIOMServersLoginView get both the mnemonic and its displayed index.
	 */
	public static void setMnemonic(JComponent comp, int resType, String key) {
		String value = IOMProperty.getStringFromBundle(resType, key);
		int mIndex;
		if (value != null && (mIndex = Util.getDisplayedMnemonicIndex(value)) > -1) {
			int mnem = Util.getDisplayedMnemonic(value);
			if (comp instanceof JLabel) {
				((JLabel)comp).setDisplayedMnemonic(mnem);
				((JLabel)comp).setDisplayedMnemonicIndex(mIndex);				
			} else if (comp instanceof AbstractButton) {
				((AbstractButton)comp).setMnemonic(mnem);
				((AbstractButton)comp).setDisplayedMnemonicIndex(mIndex);				
			} else if (comp instanceof CustomIOMServersLoginView){
				((CustomIOMServersLoginView)comp).setMnemonic(mnem);
				((CustomIOMServersLoginView)comp).setDisplayedMnemonicIndex(mIndex);
			}
		}
	}	

	public void setPreferredDataSize(Dimension size) {
		m_data.setPreferredSize(size);		
	}
	
	public void setPreferredLabelSize(Dimension size) {
		if (m_label != null) {
			m_label.setPreferredSize(size);
		}
	}	
	
	/**
	 * Keeps the current preferred height and changes only the width.
	 */
	public void setPreferredDataWidth(int width) {
		m_data.setPreferredSize(new Dimension(width, m_data.getPreferredSize().height));
	}

	/**
	 * Binds an existing Property and shows its default value. When that value equals the stored
	 * value of a known entry, that entry becomes m_currValue and is shown; otherwise the raw
	 * string is shown and m_currValue is unchanged. A NullPointerException along the way, for
	 * example from a null prop, falls back to showing m_currValue's text.
	 */
	public void setProperty(Property prop) {
		m_prop = prop;
		try {
			String value = m_prop.getDefaultValue();
			boolean found = false;
			IOMPropertyValue propValue = null;
			for (int i=0; m_values != null && i < m_values.size() && !found; i++) {
				propValue = (IOMPropertyValue)m_values.get(i);
				found = propValue.getMetaValue().equals(value);
			}
			if (found) {
				m_currValue = propValue;
				setPropertyValue(propValue);
			} else {
				setPropertyValue(value);
			}
			
		} catch (NullPointerException ex) {
			setPropertyValue(m_currValue.toString());
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		} 
	}	

	/**
	 * Shows a stored value in the editor. For attributes, empty text is replaced by the initial
	 * user text. INTEGER values are divided by m_multi, so a stored 120000 with Minutes shows 2.
	 * Check boxes are selected when the value equals True, and combo boxes select the given
	 * object.
	 */
	public void setPropertyValue(Object value) {
	    
		if (m_metaType == METATYPE_ATTRIBUTE && value.toString().length() == 0) {
			value = m_initValue.getUserValue();
		}
		if (m_type == Types.INTEGER) {
			Integer intValue = new Integer(value.toString());
			value = Integer.toString(intValue.intValue()/m_multi);
		}
		if (m_data instanceof JTextComponent) {
			((JTextComponent)m_data).setText(value.toString());
			((JTextComponent)m_data).setCaretPosition(0);
		} else if (m_data instanceof JComboBox) {
			((JComboBox)m_data).setSelectedItem(value);
		} else if (m_data instanceof JCheckBox) {
			((JCheckBox)m_data).setSelected(value.equals("True"));
		}
	}
	
	public void setUseLabel(boolean use) {
		m_useLabel = use;
	}
	
	public void setValid(boolean valid) {
		m_valid = valid;
	}	
	
	public void setVisible(boolean visible) {
		m_visible = visible;
	}
	
	/**
	 * Builds a two-line summary: the finish name, then a tab-indented line with the shown value,
	 * which is the combo item text, the translated True or False, or the raw text. Hidden
	 * properties give an empty string.
	 */
	public String toString() {

		if (!m_visible) {
			return "";
		}
		
		StringBuffer strBuffer = new StringBuffer();		
		strBuffer.append(m_finName);
		strBuffer.append("\n\t");
		if (m_data != null) {
			if (m_data instanceof JComboBox) {
				if (((JComboBox)m_data).getSelectedItem() != null) {
					strBuffer.append(((JComboBox)m_data).getSelectedItem().toString());
				}
			} else if (m_data instanceof JCheckBox) {
				if (((JCheckBox)m_data).isSelected()) {
					strBuffer.append(getDisplayString(IOMProperty.RESOURCETYPE_TEMPLATE, "Common.Property.Value.True.xmlKey.txt"));
				} else {
					strBuffer.append(getDisplayString(IOMProperty.RESOURCETYPE_TEMPLATE, "Common.Property.Value.False.xmlKey.txt"));					
				}
			} else if (m_data instanceof JTextComponent) {
				strBuffer.append(((JTextComponent)m_data).getText());
			}
		}
		strBuffer.append("\n");
		return strBuffer.toString();
	}
	
	/**
	 * Copies the editor value into m_currValue when no Property is bound, or into the bound
	 * Property's default value otherwise. Without a Property, a value that matches a known entry
	 * reuses that entry.
	 */
	protected void updateProperty() {
		try {
			Object value = getDataValue();
			if (m_prop == null) {
				boolean found = false;
				for (int i=0; i < m_values.size() && !found; i++) {
					if (m_values.get(i).equals(value)) {
						m_currValue = (IOMPropertyValue)m_values.get(i);
						found = true;
					}
				}
				// A value that is not a known one becomes a new current value unless it equals the
				// initial stored value, so m_initValue is reused and the identity check in
				// writeProperty can detect it.
				if (!found) {
					// A value that is not a known one becomes a new current value, unless it is the
					// initial one, so m_initValue keeps the value loaded at start.
					m_currValue = value.equals(m_initValue.getMetaValue()) ? m_initValue : new IOMPropertyValue(value.toString());
				}
			} else {
				if (value instanceof IOMPropertyValue) {
					m_prop.setDefaultValue(((IOMPropertyValue)value).getMetaValue().toString());				
					
				} else {
					m_prop.setDefaultValue(value.toString());
				}
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}
	
	public void validateProperty() {
		fireValidatePropertyEvent(new PersistedPropertyEvent(this));
	}
	
	/**
	 * Commits the editor value through updateProperty, then chooses between delete and write. An
	 * optional property whose value equals the initial one fires delete; everything else fires
	 * write, and required properties go straight to write.
	 */
	public void writeProperty() {
		updateProperty();
		
		if (m_required == 0) {
			try {
				// Without a Property, the check is by identity and holds when updateProperty
				// reused the initial value object. With a Property, the stored default string is
				// compared with the initial stored value.
				if (m_prop == null && m_currValue.equals(m_initValue)) {
					deleteProperty();
					return;
				} else if (m_prop != null && m_prop.getDefaultValue().equals(m_initValue.getMetaValue())) {
					deleteProperty();
					return;						
				}
			} catch (NullPointerException ex) {
	
			} catch (RemoteException ex) {
				Workspace.handleRemoteException(ex);
			}
		}
		fireWritePropertyEvent(new PersistedPropertyEvent(this));
	}
	
	/**
	 * Resolves a class by name and rethrows a missing class as NoClassDefFoundError, with the
	 * original exception as its cause.
	 */
	static Class loadClass( String className ) {
	    try {
	      return Class.forName( className );
	    }
	    catch( ClassNotFoundException e ) {
	      throw (NoClassDefFoundError)new NoClassDefFoundError( ).initCause( e );
	    }
	  }
	
	/**
	 * Filled on first use by the listener add, remove and fire methods, and null until then.
	 */
	static Class persistedPropertyEventListenerClass;
	static Class propertyValidationEventListenerClass;
	
}

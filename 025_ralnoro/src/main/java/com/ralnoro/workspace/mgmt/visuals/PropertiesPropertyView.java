package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ConfiguredComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.LoginSearchModel;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.SortUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Properties tab for one metadata object and one property group, shown in either SIMPLE or
 * ADVANCED mode. All convenience constructors delegate to the six-argument constructor, so field
 * setup happens in one place.
 */
public class PropertiesPropertyView extends WAPropertyTab {
	/**
	 * Root of the selected object.
	 */
	protected Root m_root;

	/**
	 * Property group.
	 */
	protected PropertyGroup m_group;

	/**
	 * Metadata object type.
	 */
	protected static int m_type;

	/**
	 * Property view mode
	 */
	protected int m_mode;
	
	/**
	 * ScrollPane to enable component scrolling when properties is very long list
	 */
	protected JScrollPane m_scrollPane;

	/**
	 * Default focus component. Used for setting focus after switching between
	 * simple and advanced tabs.
	 */
	protected Component m_defaultFocusComponent;

	/**
	 * Primary custom view tab.
	 */
	protected WAPropertyTab m_primaryCustomView;

	/**
	 * List of <name, value> pairs used by the simple and advanced tab properties.
	 */
	protected List m_pairList;

	/**
	 * List of toggle button components for property boolean controls from
	 * simple and advanced modes.
	 */
	protected List m_toggleButtonsList;

	/**
	 * List of property group components from simple and advanced modes.
	 */
	protected List m_paintedGroupsList;

	/**
	 * This is a list of <code>PropertyView</code> components.
	 */
	protected List m_propertiesViewList;

	/**
	 * Simple mode custom tabs.
	 */
	protected List m_simpleCustomViewList;

	/**
	 * Advanced mode custom tabs.
	 */
	protected List m_advancedCustomViewList;

	/**
	 * Hashtable of group name to <code>PropertyView</code> components.
	 */
	protected Hashtable m_visitedGroupViewTable;

	/**
	 * List of components associated with a property (name, value, label, and
	 * button).
	 */
	protected List m_assocPropertyCompList;

	/**
	 * List of names and values of nonassociated property components.
	 */
	protected List m_propertyNameValueList;

	/**
	 * List of advanced property groups.
	 */
	protected List m_advancedGroupsList;

	/**
	 * List of all groups with options.
	 */
	protected List m_optionsGroupsList;

	/**
	 * Table with all the nonassociated property lists.
	 */
	protected Hashtable m_hashtable;

	/**
	 * Table with all the name value pairs of values that have been changed
	 * programmatically.
	 */
	protected Hashtable m_propertiesTable;

	/**
	 * Prototype instance
	 */
	protected Prototype m_prototype;

	/**
	 * Flag whether password name/value pair is displayed on the simplified
	 * properties tab.
	 */
	protected boolean m_bHasSASPassword = false;

	/**
	 * SASPassword association name.
	 */
	protected String m_strSASPasswordAssociationName = "";

	/**
	 * Current SASPassword value.
	 */
	protected String m_strSASPasswordValue = "";

	/**
	 * SASPassword Metadata object.
	 */
	private MdObjectStore m_sasPasswordStore;

	/**
	 * Flag whether XML Library File name/value pair is displayed on the simplified
	 * properties tab.
	 */
	protected boolean m_bHasXMLLibraryFile = false;

	/**
	 * Current XML Library File name value.
	 */
	protected String m_strXMLLibraryFileValue = "";

	/**
	 * XML Library File Metadata object.
	 */
	private MdObjectStore m_xmlLibraryFileStore;

	/**
	 * Whether to show the connection string quoting message.
	 */
	protected boolean m_bShowConnStrQuotingMessage = true;

	/**
	 * Whether to show the data source string quoting message.
	 */
	protected boolean m_bShowDatasrcQuotingMessage = true;

	/**
	 * Whether to show the path (filename) string quoting message.
	 */
	protected boolean m_bShowPathQuotingMessage = true;

	/**
	 * This is a list of <code>Login</code> components.
	 */
	protected List m_loginList;

	/**
	 * Current login for this object store
	 */
	private Login m_currentLogin;

	/**
	 * Login to be deleted from Object store
	 */
	private Login m_selectedLogin;

	/**
	 * Localized Resources class.
	 */
	protected static final WAdminResource bundle = new WAdminResource(PropertiesPropertyView.class);

	/**
	 * Simplified property dialog mode.
	 */
	protected static final int SIMPLE = 0;

	/**
	 * Advanced property dialog mode.
	 */
	protected static final int ADVANCED = 1;

	/**
	 * Bundle key for help set.
	 */
	protected static final String HELP_SET = "HelpSet";

	/**
	 * Bundle key for simplified properties topic.
	 */
	protected static final String HELP_TOPIC_SIMPLE = "HelpTopicSimple";

	/**
	 * Bundle key for advanced properties topic.
	 */
	protected static final String HELP_TOPIC_ADVANCED = "HelpTopicAdvanced";

	/**
	 * Bundle key for initializing text fields with no value.
	 */
	protected static final String NONE = "None";

	/**
	 * Keep this value fixed. Changing it makes previously serialized instances of this tab fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -4679160263494362983L;

	/**
	 * Creates a new <code>PropertiesPropertyView</code> for viewing properties.
	 *
	 * @param root  the root of the selected object
	 * @param group the property group
	 * @param type  the type of object
	 */
	public PropertiesPropertyView(Root root, PropertyGroup group, int type, Prototype pt) {
		// Opens in SIMPLE mode with no table of programmatically changed pairs, so
		// m_propertiesTable stays null.
		this(root, group, type, SIMPLE, null, pt);
	}

	/**
	 * Creates a new <code>PropertiesPropertyView</code> for viewing properties.
	 *
	 * @param root            the root of the selected object
	 * @param group           the property group
	 * @param type            the type of object
	 * @param propertiesTable containing name value pair of changed pairs
	 */
	public PropertiesPropertyView(Root root, PropertyGroup group, int type, Hashtable propertiesTable, Prototype pt) {
		// Same as the four-argument form, but seeds the view with values that were already changed
		// in code.
		this(root, group, type, SIMPLE, propertiesTable, pt);
	}

	/**
	 * Creates a new <code>PropertiesPropertyView</code>.
	 *
	 * @param root      the root of selected object
	 * @param group     the property group
	 * @param type      the type of object
	 * @param mode      the mode
	 */
	public PropertiesPropertyView(Root root, PropertyGroup group, int type, int mode, Prototype pt) {
		// Lets the caller pick SIMPLE or ADVANCED while leaving m_propertiesTable null.
		this(root, group, type, mode, null, pt);
	}

	/**
	 * Creates a new <code>PropertiesPropertyView</code>.
	 *
	 * @param root            the root of selected object
	 * @param group           the property group
	 * @param type            the type of object
	 * @param mode            the mode
	 * @param propertiesTable containing name value pair of changed pairs
	 */
	public PropertiesPropertyView(Root root, PropertyGroup group, int type, int mode, Hashtable propertiesTable,
			Prototype pt) {
		// Set the prototype first, because the display name below is resolved through it.
		m_prototype = pt;
		// A remote failure while reading the group name does not abort construction. The tab is
		// still built, just without the display name.
		try {
			// Example: the raw group name is mapped through the prototype, so the tab title is the
			// display string rather than the stored metadata name.
			setName(PrototypeUtil.getDisplayString(group.getName(), m_prototype));
		} catch (RemoteException e) {
			// The exception is passed to the workspace's shared handler and then dropped, so
			// construction continues.
			Workspace.handleRemoteException(e);
		}
		// These assignments come before _initialize and _layoutWidgets, so the fields are set when
		// those steps run. Keep them above the two calls.
		m_root = root;
		m_group = group;
		// m_type is static, so this assignment is seen by every instance of this class, not just
		// this one.
		m_type = type;
		m_mode = mode;
		// May be null when a convenience constructor was used.
		m_propertiesTable = propertiesTable;
		// Initialization runs before layout, so the widgets exist when they are arranged. Keep
		// this order.
		_initialize();
		_layoutWidgets();
	}

  protected class AssocPropertyComponentPair {
    public AssociationProperty m_property;
    public JComponent m_component;

    public AssocPropertyComponentPair(AssociationProperty property, JComponent component) {
      m_property = property;
      m_component = component;
    }
  }

  protected class PropertyNameValueTriplet {
    public AbstractProperty m_property;
    public String m_strDisplayName, m_strValue;

    public PropertyNameValueTriplet(AbstractProperty property, String strDisplayName, String strValue) {
      m_property = property;
      m_strDisplayName = strDisplayName;
      m_strValue = strValue;
    }
  }

  protected class ToggleButtonPropertyPair {
    public JToggleButton m_toggleButton;
    public AbstractProperty m_property;
    public PropertyGroup m_pairgroup;

    public ToggleButtonPropertyPair(JToggleButton toggleButton, AbstractProperty property) {
      m_toggleButton = toggleButton;
      m_property = property;
    }

    public ToggleButtonPropertyPair(JToggleButton toggleButton, PropertyGroup group) {
      m_toggleButton = toggleButton;
      m_pairgroup = group;
    }
  }

  protected class PropertyComponentPair {
    public AbstractProperty m_property;
    public JComponent m_component;

    public PropertyComponentPair(AbstractProperty property) {
      this(property, null);
    }

    public PropertyComponentPair(AbstractProperty property, JComponent component) {
      m_property = property;
      m_component = component;
    }
  }

  /**
   * Performs a data interchange (DDX) between the underlying metadata and the visual rep.
   *
   * @param bSaveToModel if <i>true</i> then the interchange is from editable fields to the actual data
   *     store; if <i>false</i> then the interchange is from the data store to the editable fields.
   * @return <i>false</i> if reading the model failed, otherwise <i>true</i>
   */
  public boolean doDataExchange(boolean bSaveToModel) {
    // Remote calls made outside the inner try blocks end up here. This is the only path where a
    // RemoteException makes the method return false; every other RemoteException is logged and the
    // exchange carries on.
    try {
      if (bSaveToModel) {
        try {
          // A primary custom view owns the whole save. The simple custom views and
          // setViewProperties are skipped when it exists, so anything those would store is not
          // written.
          if (m_primaryCustomView != null) {
            m_primaryCustomView.moveDataToStore();

            return true;
          }
          for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++) {
            WAPropertyTab scView = (WAPropertyTab) m_simpleCustomViewList.get(scvIndex);

            scView.moveDataToStore();
          }
          setViewProperties();
          return true;
        } catch (MdException exc) {
          // On the save path every failure still returns true, so a caller cannot tell from the
          // return value whether the store succeeded. Only the read path reports failure through
          // false.
          MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
          return true;
        } catch (RemoteException re) {
          Workspace.getDefaultLogger().error("", re);
          return true;
        }
      } else {

        // ***** COPY DATA FROM MODEL *****
        if (m_primaryCustomView != null) {
          // The store must be populated before moveDataToView, because the view is filled from
          // that store. Swapping the two calls would show stale or empty data.
          try {
            m_primaryCustomView.populateStore();
            m_primaryCustomView.moveDataToView();

            // The early return happens only when both calls succeed. If either throws, reading
            // falls through to the simple views and the generic component handling below.
            return true;
          } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
          } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
          }
        }
        for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++) {
          WAPropertyTab scView = (WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
          // Each simple view is guarded on its own, so one failing view does not stop the others
          // or the rest of the read.
          try {
            scView.populateStore();
            scView.moveDataToView();

          } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
          } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
          }
        }

        // ***** TOGGLE BUTTONS FIRST *****
        List paintedGroupsList = _getPaintedGroupsList();
        // Toggle buttons are set before the components are filled. A group's button is turned on
        // by any of three checks, and none of them ever turns a button off.
        for (int index = 0; index < paintedGroupsList.size(); index++) {
          PropertyGroup group = (PropertyGroup) paintedGroupsList.get(index);

          try {
            // Set properties toggle buttons as required
            if (_isToggleButtonsRequired(group)) {
              // first try to set the toggle button selected or not based on the "UIGroup" extension
              List subgroupsList = group.getSubpropertyGroups();
              boolean bToggleButtonsSelected = false;
              for (int sgIndex = 0; sgIndex < subgroupsList.size(); sgIndex++) {
                PropertyGroup subgroup = (PropertyGroup) subgroupsList.get(sgIndex);
                String strGroupValue = null;
                List extensionsList = subgroup.getExtensions();
                for (int extIndex = 0; extIndex < extensionsList.size(); extIndex++) {
                  Extension extension = (Extension) extensionsList.get(extIndex);
                  if (extension.getName().equalsIgnoreCase("UIGroup")) {
                    // The extension value gets the prefix so it can match the root's group names,
                    // case-insensitively. For example, an extension value "Advanced" matches a
                    // root group named "UIGroup.Advanced". Only the first UIGroup extension of a
                    // subgroup counts.
                    strGroupValue = "UIGroup." + extension.getValue();
                    break;
                  }
                }
                if (strGroupValue != null) {
                  List rootGroupList = m_root.getGroups();
                  for (int rgIndex = 0; rgIndex < rootGroupList.size(); rgIndex++) {
                    Group rGroup = (Group) rootGroupList.get(rgIndex);
                    if (rGroup.getName().equalsIgnoreCase(strGroupValue)) {
                      for (int tbIndex = 0; tbIndex < m_toggleButtonsList.size(); tbIndex++) {
                        ToggleButtonPropertyPair tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(tbIndex);
                        // Subgroups are paired with buttons by object identity, not by name. The
                        // same PropertyGroup instance must be used when building
                        // m_toggleButtonsList.
                        if (subgroup == tpPair.m_pairgroup) {
                          tpPair.m_toggleButton.setSelected(true);
                          bToggleButtonsSelected = true;
                          break;
                        }
                      }
                      break;
                    }
                  }
                }
              } // ****************************** END THE "UIGroup" EXTENSION STUFF ******************************
              // second, try to set toggle buttons based on properties in set
              for (int i = 0; !bToggleButtonsSelected && i < subgroupsList.size(); i++) {
                PropertyGroup subgroup = (PropertyGroup) subgroupsList.get(i);
                for (int j = 0; j < m_toggleButtonsList.size(); j++) {
                  ToggleButtonPropertyPair tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(j);
                  if (subgroup == tpPair.m_pairgroup) {
                    for (int k = 0; k < m_propertiesViewList.size(); k++) {
                      PropertiesPropertyView view = (PropertiesPropertyView) m_propertiesViewList.get(k);
                      if (subgroup == view.getGroup()) {
                        break;
                      }
                    }

                    List propertyList = subgroup.getGroupedProperties();
                    for (int k = 0; k < propertyList.size(); k++) {
                      AbstractProperty property = (AbstractProperty) propertyList.get(k);
                      List propertiesList = m_root.getProperties();
                      for (int l = 0; propertiesList != null && l < propertiesList.size(); l++) {
                        Property rootProperty = (Property) propertiesList.get(l);
                        String propertyName = null;
                        if (property instanceof AttributeProperty) {
                          propertyName = ((AttributeProperty) property).getPropertyName();
                        }
                        // Property is tested after AttributeProperty, so for an object that is
                        // both, the Property name wins.
                        if (property instanceof Property) {
                          propertyName = ((Property) property).getPropertyName();
                        }
                        // A property counts only if m_root also lists a property of that name.
                        // Otherwise the association check below is tried for it.
                        if (propertyName != null && rootProperty.getPropertyName() != null
                            && rootProperty.getPropertyName().equals(propertyName)) {
                          // ***** PROPERTY CASE *****
                          String strKey = propertyName;
                          String strValue = "";
                          try {
                            // The getter is found by reflection as "get" plus the property name,
                            // taking no arguments. For example, a property "Name" is read through
                            // getName(). A renamed getter silently falls back to the default value
                            // in the catch below.
                            String strMethod = "get" + strKey;
                            Object[] args = new Object[0];
                            Class[] classes = new Class[0];
                            Method method = m_root.getClass().getMethod(strMethod, classes);
                            try {
                              // Can be String, Date or Integer
                              Object obj = method.invoke(m_root, args);
                              if (obj == null) {
                                strValue = "";
                              } else if (obj instanceof String) {
                                strValue = (String) obj;
                              } else if (obj instanceof Integer) {
                                strValue = String.valueOf(((Integer) obj).intValue());
                              } else if (obj.getClass() == int.class) {
                                strValue = String.valueOf(obj);
                              }
                            } catch (InvocationTargetException exc) {
                              // This should be due to something inside the method being called
                            } catch (IllegalAccessException exc) {
                              // This should be due to bad permissions in the method being called
                            } catch (IllegalArgumentException exc) {
                              // This should be due to passing incorrect parms to the method
                            }
                          } catch (NoSuchMethodException exc) {
                            // This can occur if a property is set as displayable, but is not
                            // actually a real property.; can be ignored
                            for (int m = 0; m < propertiesList.size(); m++) {
                              Property p = (Property) propertiesList.get(m);
                              if (p.getPropertyName().equals(strKey)) {
                                strValue = p.getDefaultValue();
                                break;
                              }
                            }
                          }
                          // The button is selected only for a non-null value that is neither empty
                          // nor "0". An integer property that holds 0 therefore counts as unset.
                          if (strValue != null && !strValue.equals("") && !strValue.equals("0")) {
                            tpPair.m_toggleButton.setSelected(true);
                          }
                          // The first root property whose name matches decides; later entries are
                          // not examined.
                          break;
                        }
                        if (property instanceof AssociationProperty) {
                          // ***** ASSOCIATION CASE *****
                          String strMethod = "get" + ((AssociationProperty) property).getAssociationName();
                          // Association getters are plural. For example, association "Member" is
                          // read through getMembers(), while a name already ending in "s" is used
                          // as it is.
                          if (!strMethod.endsWith("s")) {
                            strMethod = strMethod + "s";
                          }
                          Class[] classArray = new Class[0];
                          Object[] parmArray = new Object[0];
                          try {
                            Method method = m_root.getClass().getMethod(strMethod, classArray);
                            try {
                              // Always an AssociationList
                              Object obj = method.invoke(m_root, parmArray);
                              if (obj != null && obj instanceof AssociationList) {
                                AssociationList assocList = (AssociationList) obj;
                                // Any non-empty association list turns the button on, whatever its
                                // members are.
                                if (assocList.size() > 0) {
                                  tpPair.m_toggleButton.setSelected(true);
                                }
                              }
                            } catch (IllegalAccessException exc) {
                              // This should be due to bad permissions in the method being called
                            } catch (IllegalArgumentException exc) {
                              // This should be due to passing incorrect parms to the method
                            } catch (InvocationTargetException exc) {
                              // This should be due to something inside the method being called
                            }
                          } catch (NoSuchMethodException exc) {
                          }
                        }
                      }
                    }
                  }
                }
              }
              // third, set toggle buttons paired with the group's own properties
              for (int i = 0; i < m_toggleButtonsList.size(); i++) {
                // get the property that is currently being interrogated
                List propertiesList = group.getGroupedProperties();
                for (int j = 0; j < propertiesList.size(); j++) {
                  AbstractProperty property = (AbstractProperty) propertiesList.get(j);
                  ToggleButtonPropertyPair tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(i);
                  if (property == tpPair.m_property) {
                    for (int k = 0; k < m_pairList.size(); k++) {
                      PropertyComponentPair pcPair = (PropertyComponentPair) m_pairList.get(k);
                      // If the property passed is the same as one in the propertylist
                      String propertyName = null;
                      if (property instanceof AttributeProperty) {
                        propertyName = ((AttributeProperty) property).getPropertyName();
                      }
                      if (property instanceof Property) {
                        propertyName = ((Property) property).getPropertyName();
                      }
                      String strPairPropertyName = null;
                      if (pcPair.m_property instanceof AttributeProperty) {
                        strPairPropertyName = ((AttributeProperty) pcPair.m_property).getPropertyName();
                      }
                      if (pcPair.m_property instanceof Property) {
                        strPairPropertyName = ((Property) pcPair.m_property).getPropertyName();
                      }
                      // Matching here is by property name against m_pairList. Association
                      // properties produce no name, so they reach the branch below only after the
                      // name comparison has been done.
                      if (strPairPropertyName.equals(propertyName)) {
                        // PROPERTY CASE
                        String strKey = propertyName;
                        String strValue = "";
                        try {
                          String strMethod = "get" + strKey;
                          Object[] args = new Object[0];
                          Class[] classes = new Class[0];
                          Method method = m_root.getClass().getMethod(strMethod, classes);
                          try {
                            // Can be String, Date or Integer
                            Object obj = method.invoke(m_root, args);
                            if (obj == null) {
                              strValue = "";
                            } else if (obj instanceof String) {
                              strValue = (String) obj;
                            } else if (obj instanceof Integer) {
                              strValue = String.valueOf(((Integer) obj).intValue());
                            } else if (obj.getClass() == int.class) {
                              strValue = String.valueOf(obj);
                            }
                          } catch (InvocationTargetException exc) {
                            // This should be due to something inside the method being called
                          } catch (IllegalAccessException exc) {
                            // This should be due to bad permissions in the method being called
                          } catch (IllegalArgumentException exc) {
                            // This should be due to passing incorrect parms to the method
                          }
                        } catch (NoSuchMethodException exc) {
                          // This can occur if a property is set as displayable, but is not
                          // actually a real property.; can be ignored
                          List list = m_root.getProperties();
                          for (int l = 0; l < list.size(); l++) {
                            Property p = (Property) list.get(l);
                            if (p.getPropertyName().equals(strKey)) {
                              strValue = p.getDefaultValue();
                              break;
                            }
                          }
                        }
                        if (strValue != null && !strValue.equals("") && !strValue.equals("0")) {
                          tpPair.m_toggleButton.setSelected(true);
                        }
                        break;
                      } else if (property instanceof AssociationProperty) {
                        // ASSOCIATION CASE
                        String strMethod = "get" + ((AssociationProperty) property).getAssociationName();
                        if (!strMethod.endsWith("s")) {
                          strMethod = strMethod + "s";
                        }
                        Class[] classArray = new Class[0];
                        Object[] parmArray = new Object[0];
                        try {
                          Method method = m_root.getClass().getMethod(strMethod, classArray);
                          try {
                            // Always an AssociationList
                            Object obj = method.invoke(m_root, parmArray);
                            if (obj != null && obj instanceof AssociationList) {
                              AssociationList assocList = (AssociationList) obj;
                              if (assocList.size() > 0) {
                                tpPair.m_toggleButton.setSelected(true);
                              }
                            }
                          } catch (IllegalAccessException exc) {
                            // This should be due to bad permissions in the method being called
                          } catch (IllegalArgumentException exc) {
                            // This should be due to passing incorrect parms to the method
                          } catch (InvocationTargetException exc) {
                            // This should be due to something inside the method being called
                          }
                        } catch (NoSuchMethodException exc) {
                        }
                      }
                    }
                  }
                }
              }
            }
          } catch (MdException exc) {
            // A metadata error in one group is shown to the user, and the remaining groups are
            // still processed.
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
          } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
          }
        }

        // Optional per-root overrides: an array of tables holding "PropertyName" or
        // "AssociationName" with a "DefaultValue". They are looked up by the m_root object itself.
        Hashtable[] propertyTableArray = null;

        if (m_propertiesTable != null) {
          propertyTableArray = (Hashtable[]) m_propertiesTable.get(m_root);
        }
        // ***** COPY DATA FROM MODEL *****
        // Enumerate through pair list
        for (int i = 0; i < m_pairList.size(); i++) {
          PropertyComponentPair pair = (PropertyComponentPair) m_pairList.get(i);
          String strPairPropertyName = null;
          if (pair.m_property instanceof AttributeProperty) {
            strPairPropertyName = ((AttributeProperty) pair.m_property).getPropertyName();
          }
          if (pair.m_property instanceof Property) {
            strPairPropertyName = ((Property) pair.m_property).getPropertyName();
          }
          String strKey = strPairPropertyName;
          String strValue = "";
          int valueState = 0;
          boolean bIsIntegralType = false;
          // Check whether the property holds an integer value
          try {
            // Integral properties start at "0" instead of "". This lets the default-substitution
            // test below treat "0" as the unset value for them.
            bIsIntegralType = PrototypeUtil.isIntegralType(pair.m_property);
            if (bIsIntegralType) {
              strValue = "0";
            }
          } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
          } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
          }

          // Run method to get the value and its state
          try {
            String strMethod = "get" + strKey;
            Object[] args = new Object[0];
            Class[] classes = new Class[0];
            Method method = m_root.getClass().getMethod(strMethod, classes);
            try {
              // Can be String, Date or Integer
              Object obj = method.invoke(m_root, args);
              if (obj == null) {
                strValue = "";
              } else if (obj instanceof String) {
                strValue = (String) obj;
              } else if (obj instanceof Integer) {
                strValue = String.valueOf(((Integer) obj).intValue());
                // A state getter ("get" + name + "State") is consulted only for Integer values.
                // For every other type, valueState stays 0, which means no explicit value.
                String strStateMethod = "get" + strKey + "State";
                Object[] stateArgs = new Object[0];
                Class[] stateClasses = new Class[0];
                // The state getter is looked up inside the inner try. If it is missing, the
                // NoSuchMethodException goes to the outer catch, and the value is then taken from
                // the root property's default value and default state.
                Method stateMethod = m_root.getClass().getMethod(strStateMethod, stateClasses);
                Object stateObj = stateMethod.invoke(m_root, stateArgs);
                if (stateObj instanceof Integer) {
                  valueState = ((Integer) stateObj).intValue();
                }

              } else if (obj.getClass() == int.class) {
                strValue = String.valueOf(obj);
              }
            } catch (InvocationTargetException exc) {
              // This should be due to something inside the method being called
            } catch (IllegalAccessException exc) {
              // This should be due to bad permissions in the method being called
            } catch (IllegalArgumentException exc) {
              // This should be due to passing incorrect parms to the method
            }
          } catch (NoSuchMethodException exc) {
            // This can occur if a property is set as displayable, but is not
            // actually a real property.
            try {
              List propertiesList = m_root.getProperties();
              for (int j = 0; j < propertiesList.size(); j++) {
                Property property = (Property) propertiesList.get(j);
                if (property.getPropertyName().equals(strKey)) {
                  strValue = property.getDefaultValue();
                  valueState = property.getDefaultValueState();
                  break;
                }
              }
            } catch (MdException mdexc) {
              MessageUtil.displayMetadataExceptionMessage(mdexc, "Accessing");
              // This is the only point in the component loop that aborts the read and returns
              // false. Any components not yet filled keep their old contents.
              return false;
            } catch (RemoteException re) {
              Workspace.getDefaultLogger().error("", re);
            }
          }

          // Record the default value
          String strPropertyName = null;
          String strPairDefaultValue = null;
          if (pair.m_property instanceof AttributeProperty) {
            strPropertyName = ((AttributeProperty) pair.m_property).getPropertyName();
            strPairDefaultValue = ((AttributeProperty) pair.m_property).getDefaultValue();
          }
          if (pair.m_property instanceof Property) {
            strPropertyName = ((Property) pair.m_property).getPropertyName();
            strPairDefaultValue = ((Property) pair.m_property).getDefaultValue();
          }
          // if there is a default value for this property then assign it to strDefaultValue
          String strDefaultValue = strPairDefaultValue;

          // Record the strValue based on the default value
          if ((!bIsIntegralType && valueState == 0 && strValue.equals(""))
              || (bIsIntegralType && valueState == 0 && strValue.equals("0"))) {
            strValue = strDefaultValue;
          }

          // if there is an extension_mapping value for this property then assign it to strValue
          for (int pnvIndex = 0; pnvIndex < m_propertyNameValueList.size(); pnvIndex++) {
            // get the PropertyName and Value for the property. first element in Triplet is a Property. hunt for the
            // right Property.
            PropertyNameValueTriplet triplet = (PropertyNameValueTriplet) m_propertyNameValueList.get(pnvIndex);
            AbstractProperty property = triplet.m_property;
            String strTripletPropertyName = null;
            if (property instanceof AssociationProperty) {
              continue;
            }
            if (property instanceof AttributeProperty) {
              strTripletPropertyName = ((AttributeProperty) property).getPropertyName();
            }
            if (property instanceof Property) {
              strTripletPropertyName = ((Property) property).getPropertyName();
            }
            if (strTripletPropertyName.equals(strPropertyName)) {
              String strTripletValue = triplet.m_strValue;
              if (strTripletValue.equals(strValue)) {
                strValue = PrototypeUtil.getDisplayString(triplet.m_strDisplayName, m_prototype);
                break;
              }
            }
          }

          // An entry in the per-root property table takes priority over everything computed above.
          // A null "DefaultValue" in that table keeps the current value.
          for (int ptaIndex = 0; propertyTableArray != null && ptaIndex < propertyTableArray.length; ptaIndex++) {
            Hashtable pTable = (Hashtable) propertyTableArray[ptaIndex];
            String pStrKey = (String) pTable.get("PropertyName");
            if (pStrKey != null && pStrKey.equals(strPropertyName)) {
              strValue = pTable.get("DefaultValue") != null ? (String) pTable.get("DefaultValue") : strValue;
              break;
            }
          }
          // Both password fields are filled from the first SASPassword in the association named by
          // m_strSASPasswordAssociationName. The getter name is made plural the same way as other
          // association getters.
          if (strPropertyName.equals("SASPassword") || strPropertyName.equals("SASPasswordVerification")) {
            String strMethod = "get" + this.m_strSASPasswordAssociationName;
            if (!strMethod.endsWith("s")) {
              strMethod = strMethod + "s";
            }
            Class[] classArray = new Class[0];
            Object[] parmArray = new Object[0];
            try {
              Method method = m_root.getClass().getMethod(strMethod, classArray);
              try {
                Object result = method.invoke(m_root, parmArray);
                if (result instanceof AssociationList) {
                  AssociationList assocList = (AssociationList) result;
                  if (assocList.size() > 0) {
                    SASPassword password = (SASPassword) assocList.get(0);
                    strValue = password.getPassword();
                    // The verification field is left blank when the password's FQID contains '$'.
                    // Only the password field itself shows the stored value.
                    if (strPropertyName.equals("SASPasswordVerification") && password.getFQID().indexOf('$') != -1) {
                      strValue = "";
                    }
                  }
                }
              } catch (InvocationTargetException exc) {
                exc.printStackTrace();
              } catch (IllegalAccessException exc) {
                exc.printStackTrace();
              } catch (IllegalArgumentException exc) {
                exc.printStackTrace();
              }
            } catch (NoSuchMethodException exc) {
              exc.printStackTrace();
            }
          }
          // XMLLibraryFile takes its value from the first file in UsingPackages whose text role is
          // "XMLLibraryFile". The name already ends in "s", so the plural check leaves it
          // unchanged.
          if (strPropertyName.equals("XMLLibraryFile")) {
            String strMethod = "getUsingPackages";
            if (!strMethod.endsWith("s")) {
              strMethod = strMethod + "s";
            }
            Class[] classArray = new Class[0];
            Object[] parmArray = new Object[0];
            try {
              Method method = m_root.getClass().getMethod(strMethod, classArray);
              try {
                Object result = method.invoke(m_root, parmArray);
                if (result instanceof AssociationList) {
                  AssociationList assocList = (AssociationList) result;
                  for (int assocIndex = 0; assocIndex < assocList.size(); assocIndex++) {
                    File file = (File) assocList.get(assocIndex);
                    if (file.getTextRole().equals("XMLLibraryFile")) {
                      strValue = file.getFileName();
                      break;
                    }
                  }
                }
              } catch (InvocationTargetException exc) {
                exc.printStackTrace();
              } catch (IllegalAccessException exc) {
                exc.printStackTrace();
              } catch (IllegalArgumentException exc) {
                exc.printStackTrace();
              }
            } catch (NoSuchMethodException exc) {
              exc.printStackTrace();
            }
          }

          JComponent comp = pair.m_component;

          // Check boxes and radio buttons are selected only for the exact value "1". Any other
          // value, including null, leaves them cleared.
          if (comp instanceof JCheckBox) {
            JCheckBox checkBox = (JCheckBox) comp;
            checkBox.setSelected(strValue.equals("1"));
          }
          if (comp instanceof JRadioButton) {
            JRadioButton radio = (JRadioButton) comp;
            radio.setSelected(strValue.equals("1"));
          }
          if (comp instanceof JComboBox) {
            JComboBox choice = (JComboBox) comp;
            // Select the item by its label without the mnemonic
            String tString = strValue;
            // The combo box items are labels without mnemonic markers, so the mnemonic is stripped
            // from the value before selecting. A value that matches no item leaves the selection
            // as it is.
            choice.setSelectedItem(MnemonicModel.getLabelWithoutMnemonic(tString));
          }
          if (comp instanceof JList) {
            JList list = (JList) comp;
            // The list scrolls to show the selected value.
            list.setSelectedValue(strValue, true);
          }
          // The dual selector is rebuilt from copies of its two models. The default value is moved
          // back to the available side, and the current value is moved to the chosen side. Both
          // models are then replaced with new DefaultListModels.
          if (comp instanceof DualListSelector) {
            DualListSelector list = (DualListSelector) comp;
            //
            // PLACE ALL ITEMS IN AVAILABLE UNLESS
            // THEY EXIST IN THE 'CHOOSEN' LIST
            //

            Vector sourceDataList = new Vector();
            ListModel sourceListModel = list.getModel();
            for (int sIndex = 0; sIndex < sourceListModel.getSize(); sIndex++) {
              sourceDataList.add(sourceListModel.getElementAt(sIndex));
            }

            Vector targetDataList = new Vector();
            ListModel targetListModel = list.getTargetModel();
            for (int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++) {
              targetDataList.add(targetListModel.getElementAt(tIndex));
            }

            // *** TREAT THE DEFAULT VALUE HERE ***
            // move the default value out of the target model and back into the source model.
            String strDisplayDefaultValue = strDefaultValue;
            // The default is compared in its display form because the lists hold display names.
            // The first triplet whose stored value equals the default supplies that name.
            for (int pnvIndex = 0; pnvIndex < m_propertyNameValueList.size(); pnvIndex++) {
              // get the PropertyName and Value for the property. first element in Triplet is a Property. hunt for the
              // right Property.
              PropertyNameValueTriplet triplet = (PropertyNameValueTriplet) m_propertyNameValueList.get(pnvIndex);
              if (triplet.m_strValue.equals(strDefaultValue)) {
                strDisplayDefaultValue = triplet.m_strDisplayName;
                break;
              }
            }

            // Taking the default out of the chosen side first means that a value equal to the
            // default is still placed back in the chosen side by the next step.
            if (targetDataList.contains(strDisplayDefaultValue)) {
              targetDataList.remove(strDisplayDefaultValue);
              if (!sourceDataList.contains(strDisplayDefaultValue)) {
                sourceDataList.add(strDisplayDefaultValue);
              }
            }

            // *** TREAT THE STRVALUE HERE ***
            // If there is length to the strValue we need to process, otherwise all we did earlier was
            // removed the defaultValue.
            if (strValue.length() > 0) {
              sourceDataList.remove(strValue);
              // The contains check keeps the chosen list free of duplicates when the value was
              // already chosen.
              if (!targetDataList.contains(strValue)) {
                targetDataList.add(strValue);
              }
            }

            // assign the models to each other
            DefaultListModel sourceModel = new DefaultListModel();
            for (int index = 0; index < sourceDataList.size(); index++) {
              sourceModel.add(index, sourceDataList.get(index));
            }
            sourceListModel = null;
            list.setModel(sourceModel);

            DefaultListModel targetModel = new DefaultListModel();
            for (int index = 0; index < targetDataList.size(); index++) {
              targetModel.add(index, targetDataList.get(index));
            }
            targetListModel = null;
            list.setTargetModel(targetModel);
          }
          if (comp instanceof JTextField) {
            JTextField text = (JTextField) comp;
            text.setText(strValue);
          }
        }

        // ***** COPY DATA FROM MODEL - ASSOCIATION PROPERTY CASE *****
        // Enumerate through pair list
        for (int i = 0; i < m_assocPropertyCompList.size(); i++) {
          AssocPropertyComponentPair pair = (AssocPropertyComponentPair) m_assocPropertyCompList.get(i);
          AssociationProperty property = pair.m_property;
          JComponent comp = pair.m_component;

          Object defaultValue = null;

          // An association default from the per-root table is appended to the live association
          // list on m_root, and the list state is updated. Only the first table entry with that
          // association name is applied.
          for (int ptaIndex = 0; propertyTableArray != null && ptaIndex < propertyTableArray.length; ptaIndex++) {
            Hashtable pTable = (Hashtable) propertyTableArray[ptaIndex];
            String pStrKey = (String) pTable.get("AssociationName");
            if (pStrKey != null && pStrKey.equals(property.getAssociationName())) {
              defaultValue = pTable.get("DefaultValue");

              String strMethod = "get" + property.getAssociationName();
              if (!strMethod.endsWith("s")) {
                strMethod = strMethod + "s";
              }
              Class[] classArray = new Class[0];
              Object[] parmArray = new Object[0];
              try {
                Method method = m_root.getClass().getMethod(strMethod, classArray);
                try {
                  // Always an AssociationList
                  Object obj = method.invoke(m_root, parmArray);
                  if (obj instanceof AssociationList) {
                    AssociationList assocList = (AssociationList) obj;
                    assocList.add(defaultValue);
                    assocList.setState(16);
                  }
                } catch (IllegalAccessException exc) {
                  // This should be due to bad permissions in the method being called
                } catch (IllegalArgumentException exc) {
                  // This should be due to passing incorrect parms to the method
                } catch (InvocationTargetException exc) {
                  // This should be due to something inside the method being called
                }
              } catch (NoSuchMethodException exc) {
              }

              break;
            }
          }

          // Login combos are filled from the most-recently-used entries in the workspace file. The
          // property key prefix depends on the kind of root.
          if (property.getMetadataType().equals("Login") && comp instanceof JComboBox) {
            JComboBox choice = (JComboBox) comp;
            String strMRUPrefix = "";
            if (m_root instanceof Transformation
                && ((Transformation) m_root).getTransformRole().equalsIgnoreCase("Initialization")) {
              strMRUPrefix = "SpawnerOperatorLogin.MRU.";
            }
            if (m_root instanceof Transformation
                && ((Transformation) m_root).getTransformRole().equalsIgnoreCase("Load Balancing")) {
              strMRUPrefix = "LogicalServerLogin.MRU.";
            }
            // A Group root is checked last, so its prefix wins if an earlier check also set one.
            // Any other root keeps an empty prefix and reads keys such as "Domain.1".
            if (m_root instanceof Group) {
              strMRUPrefix = "PuddleLogin.MRU.";
            }
            // The login list is rebuilt each time a login combo is read, so logins gathered on
            // earlier reads are dropped.
            m_loginList = new Vector();

            List mruList = new Vector(3);

            // Up to three MRU slots, numbered 1 to 3. A slot is used only when both its domain and
            // its login are non-empty. Each slot adds two entries, domain then login, which the
            // next loop reads back in steps of two.
            for (int index = 1; index < 4; index++) {
              String strMruDomain =
                  Workspace.getWorkspace().getWorkspaceFile().getPropertyString(
                      strMRUPrefix + "Domain." + String.valueOf(index));
              String strMruLogin =
                  Workspace.getWorkspace().getWorkspaceFile().getPropertyString(
                      strMRUPrefix + "Login." + String.valueOf(index));

              if (strMruDomain.length() > 0 && strMruLogin.length() > 0) {
                mruList.add(strMruDomain);
                mruList.add(strMruLogin);
              }
            }

            String strTemplate = "<TEMPLATES><Login><Domain/></Login></TEMPLATES>";
            for (int mruIndex = 0; mruIndex < mruList.size(); mruIndex += 2) {
              String strDomain = ((String) mruList.get(mruIndex)).trim();
              String strLogin = (String) mruList.get(mruIndex + 1);

              // Both values are passed through cleanStringForXML because they are placed inside a
              // quoted attribute of the search expression.
              String strXMLSelect =
                  "<XMLSELECT search=\"Login[@UserId='"
                      + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin)
                      + "'][Domain/AuthenticationDomain[@Name='"
                      + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strDomain)
                      + "']]\" />";
              // A domain that is blank after trimming searches by user id alone, and so can match
              // logins in any domain.
              if (strDomain.length() == 0) {
                strXMLSelect =
                    "<XMLSELECT search=\"Login[@UserId='"
                        + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin)
                        + "']\" />";
              }

              int flags = 8604;
              String strOptions = strTemplate + strXMLSelect;

              try {
                List loginList =
                    Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_root.getObjectStore(),
                        _getContext(), "Login", flags, strOptions);
                for (int loginIndex = 0; loginIndex < loginList.size(); loginIndex++) {
                  Login login = (Login) loginList.get(loginIndex);
                  // A login found by more than one MRU slot is added only once.
                  if (!m_loginList.contains(login)) {
                    m_loginList.add(login);
                  }
                }
              } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
              } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
              }
            }
            // Once we have our current list of logins, populate them into the
            // component
            this.populateLogins(choice);

          }

          // Unlike list getters, this getter name is not made plural. A single-valued association
          // must have a getter named exactly "get" plus the association name, or the association
          // is skipped silently.
          String strMethod = "get" + property.getAssociationName();
          Class[] classArray = new Class[0];
          Object[] parmArray = new Object[0];
          try {
            Method method = m_root.getClass().getMethod(strMethod, classArray);
            try {
              Object obj = method.invoke(m_root, parmArray);
              // For a root of the correct type, add a login to the current list
              // if needed and select the object
              if (obj instanceof Root) {
                Root assocRoot = (Root) obj;
                if (assocRoot.getCMetadataType().equals(property.getMetadataType())) {
                  if (comp instanceof JComboBox) {
                    JComboBox choice = (JComboBox) comp;
                    if (assocRoot instanceof Login) {
                      // A current login missing from the MRU list is appended, and the combo is
                      // repopulated, so that it can be selected. m_currentLogin always records the
                      // associated login.
                      if (!m_loginList.contains(assocRoot)) {
                        m_loginList.add(assocRoot);
                        this.populateLogins(choice);
                      }
                      m_currentLogin = (Login) assocRoot;
                    }

                    choice.setSelectedItem(assocRoot);
                  }
                }
              }

              if (obj instanceof AssociationList) {
                AssociationList list = (AssociationList) obj;
                if (comp instanceof JComboBox) {
                  JComboBox choice = (JComboBox) comp;
                  // Every matching entry is selected in turn, so in a combo the last matching
                  // entry in the list remains selected.
                  for (int objIndex = 0; objIndex < list.size(); objIndex++) {
                    Object choiceObj = list.get(objIndex);
                    if (choiceObj instanceof Root) {
                      Root assocRoot = (Root) choiceObj;
                      if (assocRoot.getCMetadataType().equals(property.getMetadataType())) {
                        // Begin Logins Only
                        if (assocRoot instanceof Login) {
                          if (!m_loginList.contains(assocRoot)) {
                            m_loginList.add(assocRoot);
                            this.populateLogins(choice);
                          }
                          m_currentLogin = (Login) assocRoot;
                        }
                        choice.setSelectedItem(assocRoot);
                      }
                    }
                  }
                }
                if (comp instanceof JList) {
                  JList choice = (JList) comp;
                  for (int j = 0; j < list.size(); j++) {
                    Object listObj = list.get(j);
                    if (listObj instanceof Root) {
                      Root assocRoot = (Root) listObj;
                      if (assocRoot.getCMetadataType().equals(property.getMetadataType())) {
                        for (int k = 0; k < choice.getModel().getSize(); k++) {
                          Object choiceObj = choice.getModel().getElementAt(k);
                          // List entries are matched by identity, and the selection is added to.
                          // Every associated object found in the model stays selected, and nothing
                          // already selected is cleared.
                          if (choiceObj == assocRoot) {
                            choice.addSelectionInterval(k,k);
                            break;
                          }
                        }
                      }
                    }
                  }
                }
                if (comp instanceof DualListSelector) {
                  DualListSelector choice = (DualListSelector) comp;
                  for (int j = 0; j < list.size(); j++) {
                    Object listObj = list.get(j);
                    if (listObj instanceof Root) {
                      Root assocRoot = (Root) listObj;
                      if (assocRoot.getCMetadataType().equals(property.getMetadataType())) {

                        Vector sourceDataList = new Vector();
                        ListModel sourceListModel = choice.getModel();
                        for (int sIndex = 0; sIndex < sourceListModel.getSize(); sIndex++) {
                          sourceDataList.add(sourceListModel.getElementAt(sIndex));
                        }

                        Vector targetDataList = new Vector();
                        ListModel targetListModel = choice.getTargetModel();
                        for (int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++) {
                          targetDataList.add(targetListModel.getElementAt(tIndex));
                        }

                        // The dual selector models are rebuilt once per associated object, moving
                        // each object from the available side to the chosen side without creating
                        // duplicates.
                        sourceDataList.remove(assocRoot);
                        if (!targetDataList.contains(assocRoot)) {
                          targetDataList.add(assocRoot);
                        }

                        // assign the models to each other
                        DefaultListModel sourceModel = new DefaultListModel();
                        for (int index = 0; index < sourceDataList.size(); index++) {
                          sourceModel.add(index, sourceDataList.get(index));
                        }
                        sourceListModel = null;
                        choice.setModel(sourceModel);

                        DefaultListModel targetModel = new DefaultListModel();
                        for (int index = 0; index < targetDataList.size(); index++) {
                          targetModel.add(index, targetDataList.get(index));
                        }
                        targetListModel = null;
                        choice.setTargetModel(targetModel);
                      }
                    }
                  }
                }
              }
            } catch (IllegalAccessException exc) {
              // This should be due to bad permissions in the method being called
            } catch (IllegalArgumentException exc) {
              // This should be due to passing incorrect parms to the method
            } catch (InvocationTargetException exc) {
              // This should be due to something inside the method being called
            }
          } catch (NoSuchMethodException exc) {
          }
        }
        // Reading reaches this point even when individual groups, views or getters failed. Those
        // failures are only shown or logged.
        return true;
      }
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
      return false;
    }
  }



    // --- WAPropertyTab interface ----------------------------------------------

    public boolean validateData() {
        boolean bValidated = true;
        Component parent = getTopLevelAncestor();

        // A primary custom view replaces this whole validation. Its result is returned as is,
        // without checking the simple custom views or the property values.
        if (m_primaryCustomView != null) {
            bValidated = m_primaryCustomView.validateData();
            return bValidated;
        }

        // look for simple custom views
        for (int scvIndex=0; scvIndex<m_simpleCustomViewList.size(); scvIndex++) {
            WAPropertyTab scView = (WAPropertyTab)m_simpleCustomViewList.get(scvIndex);
            bValidated = scView.validateData();
            if (!bValidated) {
                return bValidated;
            }
        }

        try {
            Hashtable hashtable = _getPropertyValues();
            // Holds the properties to check, in painted-group order and without duplicates.
            List propertyList = new Vector();
            List paintedGroupsList = _getPaintedGroupsList();

            // add primary property group to the list of property groups
            if (!paintedGroupsList.contains(m_group)) {
                paintedGroupsList.add(m_group);
            }

            for (int paintedGroupIndex=0; paintedGroupIndex<paintedGroupsList.size(); paintedGroupIndex++) {
                PropertyGroup paintedGroup = (PropertyGroup)paintedGroupsList.get(paintedGroupIndex);

                // Mode 0 collects only simple properties and mode 1 only expert ones. Any other
                // mode value leaves propertyList empty, so the per-property checks are skipped.
                if (m_mode == 0) {
                    List simplePropertiesList = PrototypeUtil.getAllSimplePropertiesRecursive(paintedGroup);
                    for (int simplePropIndex=0; simplePropIndex<simplePropertiesList.size(); simplePropIndex++) {
                        AbstractProperty simpleProperty = (AbstractProperty)simplePropertiesList.get(simplePropIndex);
                        // A property reachable from several painted groups is added once, so it
                        // gets one check and at most one message.
                        if (!propertyList.contains(simpleProperty)) {
                            propertyList.add(simpleProperty);
                        }
                    }
                }

                if (m_mode == 1) {
                    List expertPropertiesList = PrototypeUtil.getAllExpertPropertiesRecursive(paintedGroup);
                    for (int expertPropIndex=0; expertPropIndex<expertPropertiesList.size(); expertPropIndex++) {
                        AbstractProperty expertProperty = (AbstractProperty)expertPropertiesList.get(expertPropIndex);
                        if (!propertyList.contains(expertProperty)) {
                            propertyList.add(expertProperty);
                        }
                    }
                }
            }

            // check that the user has enough properties of
            // an enumerated instance property selected.
            int minimum = m_group.getMinimum();
            int maximum = m_group.getMaximum();
            // The range check runs only when both bounds are positive, so 0 disables it. A count
            // of -1 means the count could not be determined and is never reported. For example,
            // with minimum 1, maximum 3 and 0 selected, the range message is shown. When both
            // bounds are 1, the single-field wording replaces it.
            if (minimum > 0 && maximum > 0) {
                int count = _getSelectedEnumeratedPropertiesCount(m_group);
                boolean bPropertyRequired = PrototypeUtil.hasARequiredValuePropertySpecified(m_group);
                if (bPropertyRequired && count != -1 && (minimum > count || count > maximum)) {
                    bValidated = false;
                    String strMessage = bundle.formatString("PropertiesPropertyView.SelectRangeFields.fmt.txt",
                                                            String.valueOf(minimum),String.valueOf(maximum));
                    if (minimum==1 && maximum==1) {
                        strMessage = bundle.getString("PropertiesPropertyView.SelectOneField.txt");
                    }
                    String strTitle = bundle.getString("Common.RequiredFields.txt");
                    MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                    return bValidated;
                }
            }

            // check that the user has enough properties of
            // a groups enumerated instance property selected.
            for (int i=0; i<paintedGroupsList.size(); i++) {
                PropertyGroup subgroup = (PropertyGroup)paintedGroupsList.get(i);

                minimum = subgroup.getMinimum();
                maximum = subgroup.getMaximum();

                if (minimum > 0 && maximum > 0) {
                    int count = _getSelectedEnumeratedPropertiesCount(subgroup);
                    boolean bPropertyRequired = PrototypeUtil.hasARequiredValuePropertySpecified(m_group);
                    if (bPropertyRequired && count != -1 && (minimum > count || count > maximum)) {
                        bValidated = false;
                        String strMessage = bundle.formatString("PropertiesPropertyView.SelectRangeFieldsInGroup.fmt.txt",
                                                               String.valueOf(minimum),
                                                               String.valueOf(maximum),
                                                               PrototypeUtil.getDisplayString(subgroup.getName(),
                                                                                              m_prototype));

                        if (minimum==1 && maximum==1) {
                            strMessage = bundle.formatString("PropertiesPropertyView.SelectOneFieldInGroup.fmt.txt",
                                                             PrototypeUtil.getDisplayString(subgroup.getName(),
                                                             m_prototype));
                        }
                        String strTitle = bundle.getString("Common.RequiredField.txt");
                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                        return bValidated;
                    }
                }
            }

            // sync view with object
            if (m_toggleButtonsList.size() > 0) {
                setViewProperties();
            }

            // Check Toggle Buttons for Properties in Groups
            // Make sure a required Property has some value assigned
            for (int toggleIndex=0; toggleIndex<m_toggleButtonsList.size(); toggleIndex++) {
                ToggleButtonPropertyPair tpPair = (ToggleButtonPropertyPair)m_toggleButtonsList.get(toggleIndex);
                // Only groups with a selected toggle button are checked. Pairs built from a single
                // property have a null group and are skipped.
                if (tpPair.m_pairgroup != null && tpPair.m_toggleButton.isSelected()) {

                    boolean bHasAssociatedProperty = true;
                    List groupPropertyList = tpPair.m_pairgroup.getGroupedProperties();
                    List rootPropertyList = m_root.getProperties();

                    for( int gpIndex=0; gpIndex<groupPropertyList.size(); gpIndex++) {
                        AbstractProperty groupProperty = (AbstractProperty)groupPropertyList.get(gpIndex);
                        if (groupProperty.getIsRequired() == 1) {

                            if (groupProperty instanceof AttributeProperty) {
                                AttributeProperty attribProp = (AttributeProperty)groupProperty;
                                try {
                                    // The value is read reflectively through a getter named "get"
                                    // plus the property name. If there is no such getter, or the
                                    // call throws, the property is silently treated as having a
                                    // value. A result that is not a String makes the cast throw
                                    // ClassCastException, and a null result throws
                                    // NullPointerException on length().
                                    String strMethod = "get"+attribProp.getPropertyName();
                                    Object[] args = new Object[0];
                                    Class[] classes = new Class[0];
                                    Method method = m_root.getClass().getMethod(strMethod, classes);
                                    try {
                                        Object result = method.invoke(m_root,args);
                                        String strResult = (String)result;
                                        if (strResult.length() == 0) {
                                            bHasAssociatedProperty = false;
                                        }
                                    } catch (InvocationTargetException exc) {
                                    } catch (IllegalAccessException exc) {
                                    } catch (IllegalArgumentException exc) {
                                    }
                                } catch( NoSuchMethodException exc) {
                                }
                            }

                            if (groupProperty instanceof Property) {
                                Property prop = (Property)groupProperty;
                                boolean bFound = false;
                                // The match ignores case and scans the whole list. A required
                                // Property that is absent from the root's current properties marks
                                // the group as incomplete.
                                for( int rpIndex=0; rpIndex<rootPropertyList.size(); rpIndex++) {
                                    Property rootProperty = (Property)rootPropertyList.get(rpIndex);
                                    if (prop.getPropertyName().equalsIgnoreCase(rootProperty.getPropertyName())) {
                                        bFound = true;
                                    }
                                }
                                if (!bFound) {
                                    bHasAssociatedProperty = false;
                                }
                            }

                            if (groupProperty instanceof AssociationProperty) {
                                AssociationProperty assocProp = (AssociationProperty)groupProperty;
                                try {
                                    // The association getter name is pluralised by appending "s"
                                    // unless it already ends in "s". For example, an association
                                    // named Table is read through getTables. Only an
                                    // AssociationList result is checked, and an empty list counts
                                    // as missing.
                                    String strMethod = "get"+assocProp.getAssociationName();
                                    if (!strMethod.endsWith("s")) {
                                        strMethod += "s";
                                    }
                                    Object[] args = new Object[0];
                                    Class[] classes = new Class[0];
                                    Method method = m_root.getClass().getMethod(strMethod, classes);
                                    try {
                                        Object result = method.invoke(m_root,args);
                                        if (result instanceof AssociationList) {
                                            AssociationList assocList = (AssociationList)result;
                                            if (assocList.size() == 0) {
                                                bHasAssociatedProperty = false;
                                            }
                                        }
                                    } catch (InvocationTargetException exc) {
                                    } catch (IllegalAccessException exc) {
                                    } catch (IllegalArgumentException exc) {
                                    }
                                } catch( NoSuchMethodException exc) {
                                }
                            }
                        }
                    }
                    if (!bHasAssociatedProperty) {
                        bValidated = false;
                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldRequiredForGroup.fmt.txt",
                                                                PrototypeUtil.getDisplayString(tpPair.m_pairgroup.getName(),
                                                                m_prototype));
                        String strTitle = bundle.getString("Common.RequiredField.txt");
                        JOptionPane.showMessageDialog(parent, strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                        return bValidated;
                    }
                }
            }

            boolean bIsODBCProtocol = false;
            boolean bIsExcelProtocol = false;
            boolean bIsTableServerEngine = false;

            // Compare each property value to the matching property
            // in the PropertyGroup.
            for (int i=0; i<propertyList.size(); i++) {
                // Reset for each property, so the libref rules below never carry over to the next
                // property.
                boolean bIsLibref = false;
                AbstractProperty property = (AbstractProperty)propertyList.get(i);
                // Hashtable enumeration order is unspecified, so the loop scans every key until it
                // finds the one whose property name matches. A property with no matching key gets
                // none of the text checks below.
                for (Enumeration e = hashtable.keys(); e.hasMoreElements();) {
                    Object key = e.nextElement();
                    String strValue = (String)hashtable.get(key);

                    AbstractProperty keyProperty = (AbstractProperty)key;
                    String strKey = "";
                    if (keyProperty instanceof AttributeProperty) {
                        strKey = ((AttributeProperty)keyProperty).getPropertyName();
                    }
                    if (keyProperty instanceof Property) {
                        strKey = ( (Property) keyProperty).getPropertyName();
                    }
                    boolean bIsIntegralType = PrototypeUtil.isIntegralType(keyProperty);

                    String strPropertyName = "";
                    boolean bIsRequired = false; // assume that the property is not a required property
                    // Visibility and required-ness are read from the property in propertyList, not
                    // from the hashtable key. The key supplies only the value text and the
                    // integral-type test.
                    boolean bIsVisible = property.getIsVisible() == 1;

                    if (property instanceof AttributeProperty) {
                        AttributeProperty ap = (AttributeProperty) property;
                        strPropertyName = ap.getPropertyName();
                        bIsRequired = ap.getIsRequired() == 1;
                        // check for a libref property
                        if (strPropertyName.equalsIgnoreCase("Libref")) {
                            bIsLibref = true;
                        }
                        if (strPropertyName.equalsIgnoreCase("ApplicationProtocol")) {
                            if (strValue.equalsIgnoreCase("ODBCPROTOCOL")) {
                                bIsODBCProtocol = true;
                            }
                            if (strValue.equalsIgnoreCase("ExcelPROTOCOL")) {
                                bIsExcelProtocol = true;
                            }
                        }
                        if (strPropertyName.equalsIgnoreCase("Engine") && strValue.equalsIgnoreCase("SASTS")) {
                            bIsTableServerEngine = true;
                        }
                    }
                    if (property instanceof Property) {
                        Property p = (Property) property;
                        strPropertyName = p.getPropertyName();
                        bIsRequired = p.getIsRequired() == 1;
                    }
                    // The hashtable key name is compared case-sensitively, while the special names
                    // above are matched ignoring case. Keys that are neither AttributeProperty nor
                    // Property keep an empty name, so they match only a property whose name is
                    // also empty.
                    if (!strPropertyName.equals(strKey)) {
                        continue;
                    }
                    // Whitespace-only input counts as empty for a visible required field. Focus
                    // moves to the field so the user can correct it.
                    if (bIsVisible && bIsRequired && strValue.trim().length() == 0) {
                        bValidated = false;
                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                        String strTitle = bundle.getString("Common.RequiredField.txt");
                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                        _requestFocusOnPropertyComponent(property);
                        return bValidated;
                    }
                    if (bIsVisible && bIsIntegralType) {
                        try {
                            // The trimmed text must parse as a Java int, so values outside the int
                            // range, decimals, and empty text are all rejected.
                            Integer.parseInt(strValue.trim());
                        }
                        catch (NumberFormatException exc) {
                            bValidated = false;
                            String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsNotInteger.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                            String strTitle = bundle.getString("Common.InvalidValue.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            _requestFocusOnPropertyComponent(property);
                            return bValidated;
                        }
                    }
                    if (bIsLibref) {
                        // 1. libref must be 8 chars or less
                        if (strValue.trim().length() > 8) {
                            bValidated = false;
                            String strMessage = bundle.getString("PropertiesPropertyView.Libref.EightCharsOrLess.txt");
                            String strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            _requestFocusOnPropertyComponent(property);
                            return bValidated;
                        }
                        char[] valueCharArray = strValue.trim().toCharArray();
                        // 2. libref's first char must be a valid first libref character
                        if ( valueCharArray.length > 0 && !(_isLibrefChar( valueCharArray[0], true)) ) {
                            bValidated = false;
                            String strMessage = bundle.getString("PropertiesPropertyView.Libref.FirstCharacter.txt");
                            String strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            _requestFocusOnPropertyComponent(property);
                            return bValidated;
                        }
                        for (int charIndex=0; charIndex<valueCharArray.length; charIndex++) {
                            char valueChar = valueCharArray[charIndex];
                            // 3. There must be no space chars between or after libref's chars
                            if ( Character.isSpaceChar(valueChar) ) {
                                bValidated = false;
                                String strMessage = bundle.getString("PropertiesPropertyView.Libref.NoSpaces.txt");
                                String strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
                                MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                _requestFocusOnPropertyComponent(property);
                                return bValidated;
                            }
                            // 4. libref's remaining chars must be valid libref characters
                            if ( !(_isLibrefChar( valueChar, false)) ) {
                                bValidated = false;
                                String strMessage = bundle.getString("PropertiesPropertyView.Libref.RestOfCharacters.txt");
                                String strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
                                MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                _requestFocusOnPropertyComponent(property);
                                return bValidated;
                            }
                        }
                    }
                    // The quoting prompt applies only when an ODBC or Excel protocol was seen on a
                    // SASClientConnection, or the SASTS engine on a SASLibrary. Those flags are
                    // set only when the protocol or engine property comes earlier in propertyList,
                    // so a property listed before them is not checked.
                    if (( (m_root instanceof SASClientConnection) && (bIsODBCProtocol || bIsExcelProtocol))
                        || ( (m_root instanceof SASLibrary) && bIsTableServerEngine)) {
                        if (property instanceof Property) {
                            Property p = (Property) property;
                            boolean bHasSpace = (strValue.trim()).indexOf(' ') != -1;
                            // A value counts as fully quoted when its trimmed form starts and ends
                            // with a double quote. A single quote character alone also satisfies
                            // both tests. The length test keeps an empty value from reaching
                            // charAt(0).
                            boolean bIsFullyQuoted = (strValue.trim()).length() > 0 &&
                                                     (strValue.trim()).charAt(0) == '"' &&
                                                     ( ( (strValue.trim()).charAt(strValue.trim().length() - 1)) == '"');
                            if (bHasSpace && !bIsFullyQuoted) {
                                if (strPropertyName.equalsIgnoreCase("NOPROMPT")) {
                                    if (m_bShowConnStrQuotingMessage) {
                                        // The flag is cleared before returning, so this
                                        // informational prompt appears once per view instance. A
                                        // second save with the same unquoted value passes
                                        // validation.
                                        m_bShowConnStrQuotingMessage = false;
                                        bValidated = false;
                                        String strMessage = bundle.getString("PropertiesPropertyView.ConnString.UseQuotes.txt");
                                        String strTitle = PrototypeUtil.getDisplayString(p.getName(), m_prototype);
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.INFORMATION_MESSAGE);
                                        _requestFocusOnPropertyComponent(property);
                                        return bValidated;
                                    }
                                }
                                else if (strPropertyName.equalsIgnoreCase("DATASRC") || strPropertyName.equalsIgnoreCase("DSN")) {
                                    if (m_bShowDatasrcQuotingMessage) {
                                        m_bShowDatasrcQuotingMessage = false;
                                        bValidated = false;
                                        String strMessage = bundle.getString("PropertiesPropertyView.Datasrc.UseQuotes.txt");
                                        String strTitle = PrototypeUtil.getDisplayString(p.getName(), m_prototype);
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.INFORMATION_MESSAGE);
                                        _requestFocusOnPropertyComponent(property);
                                        return bValidated;
                                    }
                                }
                                else if (strPropertyName.equalsIgnoreCase("PATH")) {
                                    if (m_bShowPathQuotingMessage) {
                                        m_bShowPathQuotingMessage = false;
                                        bValidated = false;
                                        String strMessage = bundle.getString("PropertiesPropertyView.Path.UseQuotes.txt");
                                        String strTitle = PrototypeUtil.getDisplayString(p.getName(), m_prototype);
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.INFORMATION_MESSAGE);
                                        _requestFocusOnPropertyComponent(property);
                                        return bValidated;
                                    }
                                }
                            }
                        }
                    }
                    // The inner loop ends here after the first hashtable key reached past the
                    // name-mismatch test, so each property is checked against at most one entry,
                    // and the checks above run only for that entry. Because of the ordering, the
                    // ApplicationProtocol and Engine flags are set during the pass over that
                    // property itself, and they stay set for every later property in propertyList.
                    break;  // property found, do next loop
                }
                if (property instanceof AssociationProperty) {
                    AssociationProperty ap = (AssociationProperty)property;

                    for (int apIndex=0; apIndex<m_assocPropertyCompList.size(); apIndex++) {
                        AssocPropertyComponentPair acPair = (AssocPropertyComponentPair)m_assocPropertyCompList.get(apIndex);
                        // Pairs are matched by identity, so only the component built for this
                        // exact property object is inspected.
                        if (acPair.m_property == ap) {
                            TextStore text = (TextStore) ((AssociationProperty) ap).getStoredConfiguration();
                            boolean bIsRequired = false; // assume that the property is not a required property
                            // Required-ness of an association is enforced only when the property
                            // carries a stored configuration.
                            if ( text != null ){
                                bIsRequired = ap.getIsRequired() == 1;
                                if (bIsRequired) {
                                    // For each widget type, emptiness means the following: a combo
                                    // box has no selection, a list has no selected values, or a
                                    // dual selector has nothing in its target list.
                                    if (acPair.m_component instanceof JComboBox &&
                                        ( ( (JComboBox) acPair.m_component).getSelectedItem() == null)) {
                                        bValidated = false;
                                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                                        String strTitle = bundle.getString("Common.RequiredField.txt");
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                        _requestFocusOnComponent(acPair.m_component);
                                        return bValidated;
                                    }
                                    if (acPair.m_component instanceof JList &&
                                        ( (JList) acPair.m_component).getSelectedValues().length == 0) {
                                        bValidated = false;
                                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                                        String strTitle = bundle.getString("Common.RequiredField.txt");
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                        _requestFocusOnComponent(acPair.m_component);
                                        return bValidated;
                                    }
                                    if (acPair.m_component instanceof DualListSelector &&
                                        ( (DualListSelector) acPair.m_component).getTargetModel().getSize() == 0) {
                                        bValidated = false;
                                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                                        String strTitle = bundle.getString("Common.RequiredField.txt");
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                        _requestFocusOnComponent(acPair.m_component);
                                        return bValidated;
                                    }
                                }
                            }
                        }
                    }
                    // The password and its confirmation are read from the password fields and
                    // compared as strings. If either field is absent, it is treated as empty, so
                    // if both are absent the check passes.
                    if (ap.getMetadataType().equals("SASPassword")) {
                        String strPassword = "";
                        String strPasswordVerification = "";
                        JComponent pwVerifComponent = null;

                        for (int pairIndex=0; pairIndex<m_pairList.size(); pairIndex++) {
                            PropertyComponentPair pair = (PropertyComponentPair)m_pairList.get(pairIndex);
                            if (pair.m_property instanceof Property) {
                                if ( ( (Property) pair.m_property).getPropertyName().equals("SASPassword") &&
                                    (pair.m_component instanceof JPasswordField)) {
                                    strPassword = String.valueOf(
                                        ( (JPasswordField) pair.m_component).getPassword());
                                }
                                if ( ( (Property) pair.m_property).getPropertyName().equals("SASPasswordVerification") &&
                                    (pair.m_component instanceof JPasswordField)) {
                                    strPasswordVerification = String.valueOf(
                                        ( (JPasswordField) pair.m_component).
                                        getPassword());
                                    // Only the confirmation field is remembered, so focus goes
                                    // there on a mismatch.
                                    pwVerifComponent = pair.m_component;
                                }
                            }
                        }
                        if (!strPassword.equals(strPasswordVerification)) {
                            bValidated = false;
                            String strMessage = bundle.getString("PropertiesPropertyView.ConfirmPassword.Error.txt");
                            String strTitle = bundle.getString("PropertiesPropertyView.ConfirmPassword.Title.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            if (pwVerifComponent != null) {
                                _requestFocusOnComponent(pwVerifComponent);
                            }
                            return bValidated;
                        }
                    }
                    // A File association without a stored configuration is satisfied only by
                    // non-blank text in the XMLLibraryFile text field.
                    if (ap.getMetadataType().equals("File") && ap.getStoredConfiguration() == null) {
                        String strXMLLibraryFileName = "";

                        for (int pairIndex=0; pairIndex<m_pairList.size(); pairIndex++) {
                            PropertyComponentPair pair = (PropertyComponentPair)m_pairList.get(pairIndex);
                            if (pair.m_property instanceof Property) {
                                if ( ( (Property) pair.m_property).getPropertyName().equals("XMLLibraryFile") &&
                                    (pair.m_component instanceof JTextField)) {
                                    strXMLLibraryFileName = String.valueOf(
                                        ( (JTextField) pair.m_component).
                                        getText());
                                }
                            }
                        }
                        if (strXMLLibraryFileName.trim().length() == 0) {
                            bValidated = false;
                            String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                            String strTitle = bundle.getString("Common.RequiredField.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            _requestFocusOnPropertyComponent(property);
                            return bValidated;
                        }
                    }
                }
            }
        }
        catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            return bValidated;
        } catch (RemoteException re) {
            // Remote errors are only logged, and the method returns the current result, normally
            // true.
            Workspace.getDefaultLogger().error("", re);
            return bValidated;
        }
        return bValidated;
    }

	/**
	 * A primary custom view handles navigation alone. Otherwise every simple view is notified
	 * before this view refreshes its own properties.
	 */
	public void onNext()
	{
		if (m_primaryCustomView != null)
		{
			m_primaryCustomView.onNext();
			return;
		}
		
		for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
		{
			WAPropertyTab scView =
				(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
			scView.onNext();
		}

		try
		{
			setViewProperties();
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}
	}
	
	public void onBack()
	{
		if (m_primaryCustomView != null)
		{
			m_primaryCustomView.onBack();
			return;
		}
		
		for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
		{
			WAPropertyTab scView =
				(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
			scView.onBack();
		}

		try
		{
			setViewProperties();
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}
	}
	
	/**
	 * Also selects the first entry of a list or dual-selector source list, so the focused
	 * component does not start with nothing selected.
	 */
	private void _requestFocusOnComponent(JComponent component)
	{
		setDefaultFocusComponent(component);
		if (component instanceof javax.swing.JList)
		{
			JList list = (JList) component;
			list.setSelectedIndex(0);
		}
		if (component instanceof DualListSelector)
		{
			JList sourceList = (JList) ((DualListSelector) component).getSourceComponent();
			sourceList.setSelectedIndex(0);
		}
	}

	/**
	 * Uses identity comparison to find the property's component. Attribute and Property entries
	 * are searched in m_pairList, association entries in m_assocPropertyCompList.
	 */
	private void _requestFocusOnPropertyComponent(AbstractProperty abstractProperty)
	{
		if (abstractProperty instanceof AttributeProperty || abstractProperty instanceof Property)
		{
			for (int propIndex = 0; propIndex < m_pairList.size(); propIndex++)
			{
				PropertyComponentPair pcPair =
					(PropertyComponentPair) m_pairList.get(propIndex);
				if (pcPair.m_property == abstractProperty)
				{
					_requestFocusOnComponent(pcPair.m_component);
					break;
				}
			}
		}
		if (abstractProperty instanceof AssociationProperty)
		{
			for (int propIndex = 0; propIndex < m_assocPropertyCompList.size(); propIndex++)
			{
				AssocPropertyComponentPair apcPair = 
					(AssocPropertyComponentPair) m_assocPropertyCompList.get(propIndex);
				if (apcPair.m_property == abstractProperty)
				{
					_requestFocusOnComponent(apcPair.m_component);
					return;
				}
			}
		}
	}
	
	/**
	 * A non-null focus component from a simple custom view takes precedence over the primary view
	 * and the stored default. When simple views are present, the last view's result is used even
	 * if it is null.
	 */
	public Component getDefaultFocusComponent()
	{
		Component comp = m_defaultFocusComponent;
		
		if (m_primaryCustomView != null)
		{
			comp = m_primaryCustomView.getDefaultFocusComponent();
		}
		
		for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
		{
			WAPropertyTab scView =
				(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
			comp = scView.getDefaultFocusComponent();
			if (comp != null)
				break;
		}
		
		return comp;
	}
	
	public void setDefaultFocusComponent(Component component)
	{
		m_defaultFocusComponent = component;
	}
	
	/**
	 * Accepts ASCII letters, underscore and, except in first position, digits. Only the first byte
	 * of the platform-default encoding is checked, so for a multi-byte character only its lead
	 * byte decides.
	 */
	private boolean _isLibrefChar(char ch, boolean bIsFirstChar)
	{
		String strChar = String.valueOf(ch);
		Byte byteChar = new Byte(strChar.getBytes()[0]);
		int asciiValue = byteChar.intValue();
		
		boolean bIsLibrefChar = false;
		
		if ((asciiValue >= 65) && (asciiValue <= 90))
			bIsLibrefChar = true;
		else if ((asciiValue >= 97) && (asciiValue <= 122))
			bIsLibrefChar = true;
		else if (asciiValue == 95)
			bIsLibrefChar = true;
		else if ((asciiValue >= 48) && (asciiValue <= 57))
		{
			if (!bIsFirstChar)
				bIsLibrefChar = true;
		}
		
		return bIsLibrefChar;
	}
	
	/**
	 * Builds the summary text. A primary custom view replaces the whole summary. Otherwise the
	 * order is: simple custom views, attribute properties, root Property objects, associations,
	 * then advanced custom views. Returns null only when a RemoteException escapes to the outer
	 * handler.
	 */
	public String createFinishString()
	{

		try
		{
			String strFinish = "";

			if (m_primaryCustomView != null)
			{
				strFinish += m_primaryCustomView.createFinishString();
				return strFinish;
			}

			for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
			{
				WAPropertyTab scView =
					(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
				strFinish += scView.createFinishString();
			}
		
			// Stays an empty list if the recursive lookup fails, so the property sections then add
			// nothing.
			List propertyList = new Vector();
			try
			{
				propertyList = PrototypeUtil.getAllPropertiesRecursive(m_group);
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
			// Properties owned by any custom-view group, including m_group itself, are removed
			// here because those views render them on their own.
			try {
				List groupList = new Vector();
				groupList.add(m_group);
				groupList.addAll(PrototypeUtil.getAllGroupsRecursive(m_group));
				for (int groupIndex = 0; groupIndex < groupList.size(); groupIndex++)
				{
					PropertyGroup group = (PropertyGroup) groupList.get(groupIndex);
					if (PrototypeUtil.isPrimaryCustomViewGroup(group) ||
						PrototypeUtil.isSimpleCustomViewGroup(group) ||
						PrototypeUtil.isAdvancedCustomViewGroup(group))
					{
						List groupPropertyList = group.getGroupedProperties();
						propertyList.removeAll(groupPropertyList);
					}
				}
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}

			for (int propIndex = 0; propIndex < propertyList.size(); propIndex++)
			{
				AbstractProperty prop = (AbstractProperty) propertyList.get(propIndex);
				if (prop.getIsVisible() == 0) continue;
				if (prop instanceof AttributeProperty)
				{
					AttributeProperty property = (AttributeProperty) prop;
					String strDisplayName = PrototypeUtil.getDisplayString(property.getName(), m_prototype);
					String strValue = "";
					try
					{
						// Getter found by reflection: "get" plus the property name; no such public
						// no-arg method on the root's class leaves the value empty and the
						// property is skipped.
						String strMethod = "get" + property.getPropertyName();
						Object[] args = new Object[0];
						Class[] classes = new Class[0];
						Method method = m_root.getClass().getMethod(strMethod, classes);
						
						try
						{
							// Only String, Integer and null results are turned into text; any
							// other return type leaves the value empty and the property is not
							// listed.
							Object result = method.invoke(m_root, args);
							if (result == null)
								strValue = "";
							else if (result instanceof String)
								strValue = (String) result;
							else if (result instanceof Integer)
								strValue = String.valueOf(((Integer) result).intValue());
							else if (result.getClass() == int.class)
								strValue = String.valueOf(result);
						}
						catch (InvocationTargetException exc) { }
						catch (IllegalAccessException exc) { }
						catch (IllegalArgumentException exc) { }
					}
					catch (NoSuchMethodException exc) { }
						
					try
					{
						PropertyType type = property.getOwningType();
						
						// Boolean columns stored as "1"/"0" are shown as localized Yes/No labels
						// before any stored-configuration mapping is applied.
						if (type.getSQLType() == Types.BIT)
						{
							if (strValue.equals("1"))
								strValue = MnemonicModel.getDisplayLabel(bundle.getString("Common.Yes.txt"));
							if (strValue.equals("0"))
								strValue = MnemonicModel.getDisplayLabel(bundle.getString("Common.No.txt"));
						}
	
						// When the type carries stored XML configuration, the raw value is mapped
						// through it to a display name; values with no entry stay unchanged.
						if (type.getStoredConfiguration() != null)
						{
							TextStore text =
								(TextStore) type.getStoredConfiguration();
							strValue = getDisplayName(text.getStoredText(), strValue);
						}
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
					}
					catch (RemoteException re) {
						Workspace.getDefaultLogger().error("", re);
					}
					
					// Attribute properties with an empty value are left out of the summary
					// entirely.
					if (strValue.length() > 0)
					{
						strFinish += bundle.formatString("PropertiesPropertyView.LabelColon.fmt", strDisplayName) + "\n" + "\t" + strValue + "\n";
						// A blank line follows only when the last entry of the combined property
						// list is written, so the extra newline can be missing if that entry is
						// skipped or is not an attribute.
						if (propIndex == propertyList.size() -1)
						{
							strFinish += "\n";
						}
					}
				}
			}
	
			try
			{
				// Outer loop runs over the root's actual Property objects, and each one is matched
				// by property name against the visible prototype properties. Output follows the
				// root's order, not the prototype's.
				List propertiesList = m_root.getProperties();
				for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++)
				{
					Property property = (Property) propertiesList.get(propIndex);
					for (int pIndex = 0; pIndex < propertyList.size(); pIndex++)
					{
						AbstractProperty prop =
							(AbstractProperty) propertyList.get(pIndex);
						if (prop.getIsVisible() == 0) continue;
						if (prop instanceof Property)
						{
							Property p = (Property) prop;
							if (property.getPropertyName().equals(p.getPropertyName()))
							{
								String strDisplayName = PrototypeUtil.getDisplayString(p.getName(), m_prototype);
								// The root property's default value is what gets shown here.
								String strValue = property.getDefaultValue();
								PropertyType type = property.getOwningType();
								if (type.getSQLType() == Types.BIT)
								{
									if (strValue.equals("1"))
										strValue = MnemonicModel.getDisplayLabel(bundle.getString("Common.Yes.txt"));
									if (strValue.equals("0"))
										strValue = MnemonicModel.getDisplayLabel(bundle.getString("Common.No.txt"));
								}

								if (type.getStoredConfiguration() != null)
								{
									TextStore text =
										(TextStore) type.getStoredConfiguration();
									strValue = getDisplayName(text.getStoredText(), strValue);
								}

								if (strValue.length() > 0)
								{
									strFinish += bundle.formatString("PropertiesPropertyView.LabelColon.fmt", strDisplayName) + "\n" + "\t" + strValue + "\n";
									if (pIndex == propertyList.size() -1)
									{
										strFinish += "\n";
									}
								}
								// Stops after the first name match, so a duplicate name in the
								// prototype list is listed only once.
								break;
							}
						}
					}
				}
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
			catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}
	
			for (int propIndex = 0; propIndex < propertyList.size(); propIndex++)
			{
				AbstractProperty prop = (AbstractProperty) propertyList.get(propIndex);
				if (prop.getIsVisible() == 0) continue;
				if (prop instanceof AssociationProperty)
				{
					AssociationProperty property = (AssociationProperty) prop;
					String strDisplayName = PrototypeUtil.getDisplayString(property.getName(), m_prototype);

					String strValue = "";
					try
					{
						// Association getters are plural, so "s" is added unless the name already
						// ends with it; for example "Tables" stays, "Table" becomes "getTables".
						String strMethod = "get" + property.getAssociationName();
						if (!strMethod.endsWith("s"))
							strMethod += "s";

						Object[] args = new Object[0];
						Class[] classes = new Class[0];
						Method method = m_root.getClass().getMethod(strMethod, classes);

						try
						{
							Object result = method.invoke(m_root, args);
							// A null result or an empty list skips the property, so no label is
							// written. A lookup or invocation failure still writes the label with
							// an empty value.
							if (result == null) continue;
							if (result instanceof AssociationList)
							{
								AssociationList objectsList = (AssociationList) result;
								for (int objIndex = 0; objIndex < objectsList.size(); objIndex++)
								{
									Object obj = objectsList.get(objIndex);
									Root root = (Root) obj;

									// Files are listed only when they belong to this XML association
									if (!(root.getCMetadataType().equals("File") &&
										!_isAssociationPropertyForXMLFile(property, (File) root)))
									{
										String strRootDisplayName =
											MetadataObjectCellRenderer.
												getDisplayName(root);
										strValue += strRootDisplayName;

										// A separator is added after every item except the last
										// one. Excluded Files add nothing, so a trailing separator
										// can remain when the final item is skipped.
										if (objIndex >= 0 && objIndex < objectsList.size()
												- 1)
										{
											if (!(root.getCMetadataType().equals(
												"File") && _isAssociationPropertyForXMLFile(
														property, (File) root)))
											{
												strValue += ",\n" + "\t";
											}
										}
									}
								}
								if (objectsList.isEmpty())
									continue;
							}
						}
						catch (InvocationTargetException exc) {}
						catch (IllegalAccessException exc) {}
						catch (IllegalArgumentException exc) {}
					}
					catch (NoSuchMethodException exc)
					{
					}

					strFinish += bundle.formatString("PropertiesPropertyView.LabelColon.fmt", strDisplayName) + "\n" + "\t" + strValue + "\n";
					if (propIndex == propertyList.size() -1)
					{
						strFinish += "\n";
					}
				}
			}

			for (int viewIndex = 0; viewIndex < m_advancedCustomViewList.size(); viewIndex++)
			{
				WAPropertyTab view =
					(WAPropertyTab) m_advancedCustomViewList.get(viewIndex);
				strFinish += view.createFinishString();
				// The blank line is added only after the last advanced view.
				if (viewIndex == m_advancedCustomViewList.size() -1)
				{
					strFinish += "\n";
				}
			}
				
			return strFinish;
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		return null;
	}
	
	/**
	 * Delegates fully to the primary custom view when one exists; otherwise cleans up the simple
	 * views and releases both object stores before any login handling.
	 */
	public void saveSettingsAndCleanUp()
	{
		try
		{
			if (m_primaryCustomView != null)
			{
				m_primaryCustomView.saveSettingsAndCleanUp();
				return;
			}
			
			for (int scvIndex = 0; scvIndex < m_simpleCustomViewList.size(); scvIndex++)
			{
				WAPropertyTab scView =
					(WAPropertyTab) m_simpleCustomViewList.get(scvIndex);
				scView.saveSettingsAndCleanUp();
			}
	
			if (m_sasPasswordStore != null)
			{
				m_sasPasswordStore.dispose();
				m_sasPasswordStore = null;
			}
	
			if (m_xmlLibraryFileStore != null)
			{
				m_xmlLibraryFileStore.dispose();
				m_xmlLibraryFileStore = null;
			}
	
			// The MRU list is updated only when a login other than the current one was chosen.
			if (m_selectedLogin == null)
				return;
	
			if (m_currentLogin == m_selectedLogin)
				return;
		
			String strMRUPrefix = "";
			
			// The prefix picks which MRU list is updated. For roots of any other type it stays
			// empty, so unprefixed keys are used.
			if (m_root instanceof Transformation &&
				((Transformation) m_root).getTransformRole().equalsIgnoreCase("Initialization"))
				strMRUPrefix = "SpawnerOperatorLogin.MRU.";

			if (m_root instanceof Transformation &&
				((Transformation) m_root).getTransformRole().equalsIgnoreCase("Load Balancing"))
				strMRUPrefix = "LogicalServerLogin.MRU.";

			if (m_root instanceof Group)
				strMRUPrefix = "PuddleLogin.MRU.";
			
			// Shift the most recently used logins down one slot, then store the selected one first
			Workspace.getWorkspace().getWorkspaceFile().removeProperty(strMRUPrefix + "Domain.3");
			Workspace.getWorkspace().getWorkspaceFile().removeProperty(strMRUPrefix + "Login.3");
			
			String strDomainMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(strMRUPrefix + "Domain.2");
			String strLoginMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(strMRUPrefix + "Login.2");
	
			if (strDomainMRU2.length() > 0 && strLoginMRU2.length() > 0)
			{
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Domain.3", strDomainMRU2);
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Login.3", strLoginMRU2);
			}
	
			String strDomainMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(strMRUPrefix + "Domain.1");
			String strLoginMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString(strMRUPrefix + "Login.1");
	
			if (strDomainMRU1.length() > 0 && strLoginMRU1.length() > 0)
			{
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Domain.2", strDomainMRU1);
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Login.2", strLoginMRU1);
			}
	
			try
			{
				if (m_selectedLogin.getDomain() != null)
					Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Domain.1", m_selectedLogin.getDomain().getName());
				else
					Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Domain.1", " ");
				
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString(strMRUPrefix + "Login.1", m_selectedLogin.getUserID());
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
			catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}
	
			// Writes the workspace file even if storing the selected login failed, so the slots
			// already shifted are kept.
			Workspace.getWorkspace().getWorkspaceFile().saveExisting();
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}
	
	/**
	 * Maps a stored value to its display name using the lookup table built from the XML; it falls
	 * back to the raw value when there is no entry or parsing fails.
	 */
	protected String getDisplayName(String strXML, String strValue)
	{
		String strDisplayName = strValue;
		
		try
		{
			Document doc =
				Workspace.getMdFactory().getOMIUtil().parseXML(strXML);
			Hashtable table = new Hashtable();
			_buildDisplayNameData(doc, table, m_prototype);
			if (table.get(strValue) != null)
				strDisplayName = (String) table.get(strValue);
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}
		
		return strDisplayName;
	}

  public static double getVersion() {
    return 9.200; // version 9.2
  }

  public Root getMetadataObject() {
    return m_root;
  }

  private static void _buildDisplayNameData(Node node, Hashtable hashtable,
                                           Prototype prototype) {
    // Only document and element nodes are walked, and any other node type is ignored.
    int type = node.getNodeType();
    switch (type) {
      case org.w3c.dom.Node.DOCUMENT_NODE:
        {
          NodeList children = node.getChildNodes();
          for (int iChild = 0; iChild < children.getLength(); iChild++) {
            _buildDisplayNameData(children.item(iChild), hashtable, prototype);
          }
          break;
        }
      case org.w3c.dom.Node.ELEMENT_NODE:
        {
          String strNodeName = node.getNodeName();
          if (strNodeName.equalsIgnoreCase("Value")) {
            String strInternal = null;
            String strDisplay = null;
            NamedNodeMap nnm = node.getAttributes();
            // When both "Name" and "name" are present, the lowercase attribute is read last and
            // wins.
            if (nnm.getNamedItem("Name") != null) {
              strInternal = nnm.getNamedItem("Name").getNodeValue();
            }
            if (nnm.getNamedItem("name") != null) {
              strInternal = nnm.getNamedItem("name").getNodeValue();
            }
            NodeList children = node.getChildNodes();
            if (children != null) {
              for (int iChild = 0; iChild < children.getLength(); iChild++) {
                Node child = children.item(iChild);
                // If a Value element holds several text children, only the last one becomes the
                // display string; an entry is stored only when both the name and a display string
                // were found.
                if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE) {
                  strDisplay = PrototypeUtil
                      .getDisplayString(child.getNodeValue(), prototype);
                }
              }
            }

            if (strInternal != null && strDisplay != null) {
              hashtable.put(strInternal, strDisplay);
            }
          } else {
            NodeList children = node.getChildNodes();
            if (children != null) {
              for (int iChild = 0; iChild < children.getLength(); iChild++) {
                _buildDisplayNameData(children.item(iChild), hashtable, prototype);
              }
            }
          }
          break;
        }
    }
  }

  protected String _getContext() {
    try {
      // The context is the nine-character prefix "A0000001." followed by the repository ID, and
      // callers that need only the ID strip it with substring(9); on a RemoteException this
      // returns null, which makes those substring calls throw.
      return "A0000001." + m_root.getRepositoryID();
    } catch (RemoteException e) {
      Workspace.handleRemoteException(e);
    }
    return null;
  }

  public PropertyGroup getGroup() {
    return m_group;
  }

  public List getPairList() {
    return m_pairList;
  }

  protected Hashtable getHashtable() {
    return m_hashtable;
  }

  public List getPropertiesViewsList() {
    return m_propertiesViewList;
  }

  public void setViewProperties()
                                 throws MdException,
                                       RemoteException {
    // A primary custom view takes over the whole save, so returning here skips the simple views,
    // property values, required properties and associations.
    if (m_primaryCustomView != null) {
      m_primaryCustomView.moveDataToStore();
      return;
    } else {
      for (int iLoop = 0; iLoop < m_simpleCustomViewList.size(); iLoop++) {
        WAPropertyTab view = (WAPropertyTab) m_simpleCustomViewList.get(iLoop);
        view.moveDataToStore();
      }
    }

    // Values are written before the required-property passes, because those passes only fill in
    // defaults where an attribute is still unset and only add Property objects that are not
    // already present.
    Hashtable valueHashtable = _getPropertyValues();
    _setProperties(valueHashtable);
    _setSelectedToggleGroupRequiredProperties();
    _setExpertRequiredProperties();
    _setAssocProperties();
  }

  // must be called after Properties have been set
  protected void _setSelectedToggleGroupRequiredProperties() {

    List radioCheckboxRequiredPropertyList = _getAllSelectedToggleGroupRequiredProperties();

    _setRequiredProperties(radioCheckboxRequiredPropertyList);
  }

  // must be called after Properties have been set
  protected void _setExpertRequiredProperties()
                                               throws MdException,
                                                     RemoteException {
    List expertRequiredPropertyList = PrototypeUtil
        .getAllExpertRequiredPropertiesRecursive(m_group);

    _setRequiredProperties(expertRequiredPropertyList);
  }

  // must be called after Properties have been set
  protected void _setRequiredProperties(List requiredPropertyList) {

    try {
      boolean bExists;
      List metadataProperties = null;
      try {
        metadataProperties = m_root.getProperties();
      } catch (com.ralnoro.metadata.remote.MdException ex) {
        MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
      } catch (RemoteException ex) {
        // Failed in accessing the members
        Workspace.getDefaultLogger().error("", ex);
      }
      List propertiesToAddList = new Vector();
      for (int iLoop = 0; iLoop < requiredPropertyList.size(); iLoop++) {
        AbstractProperty prototypeProperty = (AbstractProperty) requiredPropertyList
            .get(iLoop);

        if (prototypeProperty instanceof AssociationProperty) {
          continue;
        }

        if (prototypeProperty instanceof AttributeProperty) {
          AttributeProperty rap = (AttributeProperty) prototypeProperty;
          try {
            boolean bIsIntegralType;
            int iRootValueState = 0;
            String strRootValue = "";

            bIsIntegralType = PrototypeUtil.isIntegralType(rap);
            if (bIsIntegralType) {
              strRootValue = "0";
            }
            // Getters, state getters and setters are resolved by name through reflection. If any
            // of them is missing, the NoSuchMethodException is caught and the attribute is skipped
            // without a message.
            String strGetMethod = "get" + rap.getPropertyName(); //$NON-NLS-1$
            Object[] args = new Object[0];
            Class[] parms = new Class[0];
            Method method = m_root.getClass().getMethod(strGetMethod, parms);
            try {
              Object objValue = method.invoke(m_root, args);
              if (objValue == null) {
                strRootValue = "";
              } else if (objValue instanceof String) {
                strRootValue = (String) objValue;
              } else if (objValue instanceof Integer) {
                strRootValue = String.valueOf(((Integer) objValue).intValue());
              } else if (objValue.getClass() == Integer.TYPE) {
                strRootValue = String.valueOf(objValue);
              }

              String strGetStateMethod = "get" + rap.getPropertyName() + "State"; //$NON-NLS-1$ //$NON-NLS-2$
              Object[] stateArgs = new Object[0];
              Class[] stateClasses = new Class[0];
              Method stateMethod = m_root.getClass().getMethod(strGetStateMethod,
                                                               stateClasses);
              Object objState = stateMethod.invoke(m_root, stateArgs);
              if (objState instanceof Integer) {
                iRootValueState = ((Integer) objState).intValue();
              }

              String strSetMethod = "set" + rap.getPropertyName(); //$NON-NLS-1$
              // The setter is looked up as set<Name>(String, int) and always receives the
              // prototype's default value with 1 as the second argument.
              Object[] inArgs = new Object[] {rap.getDefaultValue(), new Integer(1)};
              Class[] inParms = new Class[] {String.class, Integer.TYPE};
              Method methodSet = m_root.getClass().getMethod(strSetMethod, inParms);
              // apply the default value while the attribute is still unset
              if (!bIsIntegralType && (iRootValueState == 0)
                  && strRootValue.equals("")
                  || ((bIsIntegralType) && (iRootValueState == 0)
                      && strRootValue.equals("0"))) {
                methodSet.invoke(m_root, inArgs);
              }
            } catch (InvocationTargetException exc) {
            } catch (IllegalAccessException exc) {
            } catch (IllegalArgumentException exc) {
            }
          } catch (MdException mdExc) {
            Workspace.getDefaultLogger().error(mdExc.getLocalizedMessage());
          } catch (NoSuchMethodException noExc) {
          }
        }

        // here is where we create the required property
        if (prototypeProperty instanceof Property) {
          Property rp = (Property) prototypeProperty;

          bExists = false;

          // here is where we retrieve all of the properties and check to see if
          // this one is there
          for (int iLoop2 = 0; metadataProperties != null
              && iLoop2 < metadataProperties.size(); iLoop2++) {
            Property metadataProperty = (Property) metadataProperties.get(iLoop2);

            if (metadataProperty.getPropertyName().equals(rp.getPropertyName())) {
              bExists = true;
              break;
            }
          }

          // we now know if this property really did not exist or not!
          if (bExists == false) {
            Property newProperty = null;
            try {
              newProperty = PrototypeUtil.createProperty(rp,
                                                         (MdObjectStore) m_root
                                                             .getObjectStore(),
                                                         _getContext());
              propertiesToAddList.add(newProperty);
            } catch (com.ralnoro.metadata.remote.MdException ex) {
              MessageUtil.displayMetadataExceptionMessage(ex,
                                                          "Accessing");
            }
          }
        }
      }

      // At the end, add them en-masse
      if ((metadataProperties != null) && (propertiesToAddList.size() > 0)) {
        metadataProperties.addAll(propertiesToAddList);
      }
    } catch (RemoteException remoteException) {
      Workspace.handleRemoteException(remoteException);
    }

  }

  /**
   * This finds the "UIGroup.<value>" group named by the UIGroup extension on the prototype's
   * property group and adds the metadata property to it, creating the group when it is missing.
   */
  protected void _setUIGroup(Property rp, Property metadataProperty) {
    boolean bUIGroupExists = false;
    String strUIValue = null;
    try {
      PropertyGroup propertyGroup = rp.getAssociatedPropertyGroup();
      List extensionList = propertyGroup.getExtensions();
      Extension extension;
      for (int iExtension = 0; iExtension < extensionList.size(); iExtension++) {
        extension = (Extension) extensionList.get(iExtension);
        String strExtName = extension.getName();
        if (strExtName.equalsIgnoreCase("UIGroup")) {
          strUIValue = "UIGroup." + extension.getValue();
          bUIGroupExists = true;
          break;
        }
      }
      if (bUIGroupExists) {
        Group uiGroup = null;
        // Groups whose names begin with "UIGroup." tie the root and its properties to a UI group,
        // which is named by the UIGroup extension on the prototype's property group.
        List groupList = m_root.getGroups();
        for (int iLoop = 0; iLoop < groupList.size(); iLoop++) {
          Group group = (Group) groupList.get(iLoop);
          String strGroupName = group.getName();
          if (strGroupName.equalsIgnoreCase(strUIValue)) {
            uiGroup = group;
            break;
          }
        }

        // Remove any other grouping
        if (uiGroup == null) {
          for (int iLoop = 0; iLoop < groupList.size(); iLoop++) {
            Group group = (Group) groupList.get(iLoop);
            if (group.getName().startsWith("UIGroup")) {
              Workspace.getMdFactory().deleteMetadataObject(group);
              iLoop--;
              continue;
            }
          }
        }

        if (uiGroup == null) {
          uiGroup = (Group) Workspace.getMdFactory().createComplexMetadataObject(
              (MdObjectStore) m_root.getObjectStore(), null, "UIGroup", "Group",
              _getContext().substring(9));

          // A newly created group gets the root as a member, and the property is then added to
          // that group whether it is new or existing.
          uiGroup.setName(strUIValue, 1);

          uiGroup.getMembers().add(m_root);
        }
        uiGroup.getMembers().add(metadataProperty);
      }
    } catch (MdException mdException) {
      MessageUtil.displayMetadataExceptionMessage(mdException, "Accessing");
    } catch (RemoteException remoteException) {
      // Failed in accessing the members
      Workspace.getDefaultLogger().error("", remoteException);
    }
  }

  /**
   * For each association widget, this writes the selection into the root's association list, then
   * applies the SASPassword and XMLLibraryFile values when those are present.
   */
  protected void _setAssocProperties() {
    try {
      // Loop through all the association(s) in this object, and set as appropriate
      for (int iLoop = 0; iLoop < m_assocPropertyCompList.size(); iLoop++) {
        AssocPropertyComponentPair pair = (AssocPropertyComponentPair) m_assocPropertyCompList
            .get(iLoop);

        AssociationProperty assocProperty = pair.m_property;

        String strAssociationName = assocProperty.getAssociationName();

        Root assocRoot = null;
        Vector assocRootResultList = null;

        if (pair.m_component instanceof JComboBox) {
          JComboBox choice = (JComboBox) pair.m_component;

          // Only a Root selection counts, so a combo entry of any other type is treated as no
          // selection.
          if (choice.getSelectedItem() instanceof Root) {
            assocRoot = (Root) choice.getSelectedItem();
          }

          // The chosen Login is kept in m_selectedLogin as a side effect of saving.
          if (assocRoot instanceof Login) {
            // cache the selected login
            m_selectedLogin = (Login) assocRoot;
          }
        }

        if (pair.m_component instanceof JList) {
          JList list = (JList) pair.m_component;
          Object[] objArray = list.getSelectedValues();
          assocRootResultList = new Vector();
          for (int iLoop2 = 0; iLoop2 < objArray.length; iLoop2++) {
            Root root = (Root) objArray[iLoop2];
            assocRootResultList.add(root);
          }
        }

        if (pair.m_component instanceof DualListSelector) {
          DualListSelector list = (DualListSelector) pair.m_component;
          assocRootResultList = new Vector();
          ListModel model = list.getTargetModel();
          for (int iLoop2 = 0; iLoop2 < model.getSize(); iLoop2++) {
            Root root = (Root) model.getElementAt(iLoop2);
            assocRootResultList.add(root);
          }
        }
        String strMetadataType = assocProperty.getMetadataType();

        try {
          String strGetMethod = "get" + strAssociationName; //$NON-NLS-1$
          // The association getter is always pluralised. "Owner" becomes getOwners, while a name
          // that already ends in "s" is used unchanged.
          if (strGetMethod.endsWith("s") == false) {
            strGetMethod = strGetMethod + "s"; //$NON-NLS-1$
          }
          Object[] args = new Object[0];
          Class[] parms = new Class[0];

          Method method = m_root.getClass().getMethod(strGetMethod, parms);

          try {
            Object objValue = method.invoke(m_root, args);
            if (objValue instanceof AssociationList) {
              AssociationList assocList = (AssociationList) objValue;

              // Already set because it's equal
              if (((assocRoot != null) && (assocList.size() == 1) && (assocList
                  .get(0) == assocRoot))
                  || ((assocRootResultList != null) && assocRootResultList
                      .equals(assocList))
                  || ((assocRoot == null) && (assocRootResultList == null) && (assocList
                      .size() == 0))) {
                continue;
              }
            }

          } catch (InvocationTargetException exc) {
          } catch (IllegalAccessException exc) {
          } catch (IllegalArgumentException exc) {
          }

          String strSetMethod = "set" + strAssociationName; //$NON-NLS-1$
          Class[] parms2 = new Class[0];
          Object[] args2 = new Object[0];
          if (assocRoot != null) {
            try {
              parms2 = new Class[] {Class
                  .forName("com.ralnoro.metadata.remote." + strMetadataType)}; //$NON-NLS-1$
            } catch (ClassNotFoundException exc) {
              exc.printStackTrace();
            }
            args2 = new Object[] {assocRoot};
          }

          // A setter name that ends in "s" marks a multi-valued association, so a single combo
          // selection is turned into a one-element list and is applied through the getter's list.
          if ((assocRoot != null) && (strSetMethod.endsWith("s") == true)) { //$NON-NLS-1$
            strSetMethod = "get" + strAssociationName; //$NON-NLS-1$
            assocRootResultList = new Vector();
            assocRootResultList.add(assocRoot);
          }

          if (assocRootResultList != null) {
            strSetMethod = "get" + strAssociationName; //$NON-NLS-1$
            parms2 = new Class[0];
            args2 = new Object[0];
          }

          // With nothing selected, the pluralised getter is used so that its list can be emptied
          // below, which clears the association.
          if ((assocRoot == null) && (assocRootResultList == null)) {
            // Allows clearing of association
            strSetMethod = "get" + strAssociationName; //$NON-NLS-1$
            if (strSetMethod.endsWith("s") == false) {
              strSetMethod = strSetMethod + "s";
            }
            parms2 = new Class[0];
            args2 = new Object[0];
          }

          Method method2 = m_root.getClass().getMethod(strSetMethod, parms2);

          try {
            Object objValue = method2.invoke(m_root, args2);
            if (objValue instanceof AssociationList) {
              AssociationList assocList = (AssociationList) objValue;

              // only remove the appropriate associations
              boolean bContainsXMLLibraryMap = false;
              boolean bContainsXMLLibraryFile = false;
              try {
                if (assocProperty.getStoredConfiguration() == null) {
                  bContainsXMLLibraryFile = true;
                }
                if (assocProperty.getStoredConfiguration() != null) {
                  bContainsXMLLibraryMap = true;
                }
              } catch (com.ralnoro.metadata.remote.MdException ex) {
                MessageUtil
                    .displayMetadataExceptionMessage(ex, "Accessing");
              } catch (RemoteException ex) {
                // Failed in accessing the members
                Workspace.getDefaultLogger().error("", ex);
              }

              // remove all current associations from assocList (as appropriate)
              for (int iLoop2 = 0; iLoop2 < assocList.size(); iLoop2++) {
                Root member = (Root) assocList.get(iLoop2);

                // Members of another metadata type, and File members whose text role belongs to
                // the other kind of association, are kept. Only the members this property owns are
                // removed.
                if (!(member.getCMetadataType().equals(
                                                       assocProperty.getMetadataType()))
                    || ((member instanceof File)
                        && ((((File) member).getTextRole()
                            .equalsIgnoreCase("XMLLibraryFile")
                            && !bContainsXMLLibraryFile) || (((File) member)
                                .getTextRole().equalsIgnoreCase("XMLLibraryMap")
                        && !bContainsXMLLibraryMap)))) {
                  continue;
                }

                // remove from assocList
                assocList.remove(member);
                // Removing an item shifts the following items down by one, so the index steps back
                // to look at the element that has moved into this slot.
                iLoop2--;
              }

              if (assocRootResultList != null) {
                assocList.addAll(assocRootResultList);
              }

              assocList.setState(16);
            }
          } catch (InvocationTargetException exc) {
            exc.printStackTrace();
          } catch (IllegalAccessException exc) {
            exc.printStackTrace();
          } catch (IllegalArgumentException exc) {
            exc.printStackTrace();
          }
        } catch (java.lang.NoSuchMethodException exc) {
          exc.printStackTrace();
        }
      }

      // Only the first SASPassword in the association is used.
      if (m_bHasSASPassword) {
        String strPassword = m_strSASPasswordValue;

        String strGetMethod = "get" + m_strSASPasswordAssociationName; //$NON-NLS-1$
        if (strGetMethod.endsWith("s") == false) {
          strGetMethod = strGetMethod + "s"; //$NON-NLS-1$
        }
        Object[] args = new Object[0];
        Class[] parms = new Class[0];

        try {
          Method method = m_root.getClass().getMethod(strGetMethod, parms);

          try {
            Object objValue = method.invoke(m_root, args);
            if (objValue instanceof AssociationList) {
              SASPassword sasPassword;
              AssociationList assocList = (AssociationList) objValue;
              if (assocList.size() > 0) {
                sasPassword = (SASPassword) assocList.get(0);

                // The password is written only when it differs from the stored one, and clearing
                // it to an empty string then deletes the SASPassword object.
                if (sasPassword.getPassword().equals(strPassword) == false) {
                  sasPassword.setPassword(strPassword, 1);

                  if (strPassword.length() == 0) {
                    sasPassword.delete();
                  }
                }
              } else {
                // A new SASPassword is created only for a non-empty password, so an empty value
                // with no existing password leaves nothing behind.
                if (strPassword.length() > 0) {
                  sasPassword = (SASPassword) Workspace.getMdFactory()
                      .createComplexMetadataObject((MdObjectStore) m_root
                                                       .getObjectStore(),
                                                   null, "SASPassword", "SASPassword",
                                                   _getContext().substring(9));
                  sasPassword.setPassword(strPassword, 1);
                  assocList.add(sasPassword);

                  assocList.setState(16);
                }
              }
            }
          } catch (InvocationTargetException exc) {
            exc.printStackTrace();
          } catch (IllegalAccessException exc) {
            exc.printStackTrace();
          } catch (IllegalArgumentException exc) {
            exc.printStackTrace();
          }
        } catch (java.lang.NoSuchMethodException exc) {
          exc.printStackTrace();
        }
      }

      if (m_bHasXMLLibraryFile) {
        String strFilename = m_strXMLLibraryFileValue;

        String strGetMethod = "getUsingPackages"; //$NON-NLS-1$
        if (strGetMethod.endsWith("s") == false) {
          strGetMethod = strGetMethod + "s"; //$NON-NLS-1$
        }
        Object[] args = new Object[0];
        Class[] parms = new Class[0];

        try {
          Method method = m_root.getClass().getMethod(strGetMethod, parms);

          try {
            Object objValue = method.invoke(m_root, args);
            if (objValue instanceof AssociationList) {

              AssociationList assocList = (AssociationList) objValue;

              // determine if we have previously set this property
              boolean bHasXMLFile = false;
              boolean bForceNewFile = false;
              // Only the first XMLLibraryFile found is examined. If its file name differs from the
              // entered one, it is removed from the list and deleted so that a replacement can be
              // created.
              for (int iLoop = 0; iLoop < assocList.size(); iLoop++) {
                File file = (File) assocList.get(iLoop);
                // if this is a XMLLibraryFile, and the fileName is different than the
                // user set filename, then remove File, so that we can set it again with
                // the filename that the user set
                if (file.getTextRole().equals("XMLLibraryFile")) { //$NON-NLS-1$
                  bHasXMLFile = true;
                  if (file.getFileName().equals(strFilename) == false) {
                    bForceNewFile = true;

                    // remove from assocList
                    assocList.remove(file);
                    // The index steps back after the removal, but the break below ends the loop in
                    // any case.
                    iLoop--;
                    try {
                      // now that we have removed it, we need to delete it
                      Workspace.getMdFactory().deleteMetadataObject(file);
                    } catch (com.ralnoro.metadata.remote.MdException ex) {
                      MessageUtil
                          .displayMetadataExceptionMessage(ex, "Deleting");
                    } catch (RemoteException ex) {
                      // Failed in accessing the members
                      Workspace.getDefaultLogger().error("", ex);
                    }
                  }

                  break;
                }
              }

              // This returns from the whole method when the existing file already matches, or when
              // no file name was entered. It is the last step of the method, so nothing else is
              // skipped.
              if ((bHasXMLFile && bForceNewFile == false) || strFilename.length() <= 0) {
                return;
              }

              // Otherwise, create a new XMLLibraryFile with the user set filename
              File file = (File) Workspace.getMdFactory()
                  .createComplexMetadataObject((MdObjectStore) m_root.getObjectStore(),
                                               null, "XML File", "File",
                                               _getContext().substring(9));
              file.setTextRole("XMLLibraryFile", 1); //$NON-NLS-1$

              file.setFileName(strFilename, 1);

              assocList.add(file);

              assocList.setState(4);
            }
          } catch (InvocationTargetException exc) {
            exc.printStackTrace();
          } catch (IllegalAccessException exc) {
            exc.printStackTrace();
          } catch (IllegalArgumentException exc) {
            exc.printStackTrace();
          }
        } catch (java.lang.NoSuchMethodException exc) {
          exc.printStackTrace();
        }
      }

    } catch (RemoteException remoteException) {
      Workspace.handleRemoteException(remoteException);
    }
  }

    /*
     * Collects property values from all components associated with all properties in the current
     * group. Property/value pairs are added to a Hashtable that is returned.
     */
    protected Hashtable _getPropertyValues() throws MdException, RemoteException {
        // A copy of m_pairList is worked on, so removing pairs for unselected toggle buttons does
        // not alter the view's own list.
        List workPairList = new Vector();
        workPairList.addAll(m_pairList);
        List rootPropertyList = m_root.getProperties();

        // A new table is created on every call; the previous result is not reused.
        m_hashtable = new Hashtable();

        // Find selected toggle button and its associated property group.
        ToggleButtonPropertyPair tpPair;
        List paintedGroupsList = _getPaintedGroupsList();
        for (int index = 0; index < paintedGroupsList.size(); index++) {
            PropertyGroup group = (PropertyGroup) paintedGroupsList.get(index);

            // If there are toggle buttons:

            if (_isToggleButtonsRequired(group)) {
                List subgroupsList = group.getSubpropertyGroups();

                // Names of every Property in the subgroups whose toggle buttons are selected. It
                // must be complete before any deletion starts, because the removal pass consults
                // it.
                List propertyNamesInSelectedGroupList = new Vector();
                for (int subgroupIndex = 0; subgroupIndex < subgroupsList.size(); subgroupIndex++) {
                    PropertyGroup subgroup = (PropertyGroup) subgroupsList.get(subgroupIndex);
                    for (int tbIndex = 0; tbIndex < m_toggleButtonsList.size(); tbIndex++) {
                        tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(tbIndex);
                        if (subgroup == tpPair.m_pairgroup) {
                            if (tpPair.m_toggleButton.isSelected()) {
                                List subgroupPropertiesList = subgroup.getGroupedProperties();
                                for (int sgpIndex = 0; sgpIndex < subgroupPropertiesList.size(); sgpIndex++) {
                                    AbstractProperty ap = (AbstractProperty) subgroupPropertiesList.get(sgpIndex);
                                    if (ap instanceof Property) {
                                        Property p = (Property) ap;
                                        propertyNamesInSelectedGroupList.add(p.getPropertyName());
                                    }
                                }
                            }
                        }
                    }
                }
                // Remove the properties of subgroups whose toggle buttons are not selected.
                for (int i = 0; i < subgroupsList.size(); i++) {
                    PropertyGroup subgroup = (PropertyGroup) subgroupsList.get(i);

                    for (int j = 0; j < m_toggleButtonsList.size(); j++) {
                        tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(j);

                        if (subgroup == tpPair.m_pairgroup) {
                            if (!tpPair.m_toggleButton.isSelected()) {
                                List subgroupPropertyList = subgroup.getGroupedProperties();
                                for (int sgpIndex = 0; sgpIndex < subgroupPropertyList.size(); sgpIndex++) {
                                    AbstractProperty subgroupProperty = (AbstractProperty) subgroupPropertyList
                                        .get(sgpIndex);
                                    if (!(subgroupProperty instanceof AttributeProperty)) {

                                        // Delete associated property elements
                                        // from metadata root.
                                        if (subgroupProperty instanceof AssociationProperty) {
                                            // The getter name is built by reflection from the
                                            // association name with a trailing "s" added when
                                            // missing, so association "Foo" calls getFoos() and
                                            // "Items" calls getItems(). If no such no-argument
                                            // method exists on the root, or the call fails,
                                            // nothing is removed and the loop goes on.
                                            String strMethod = "get"
                                                + ((AssociationProperty) subgroupProperty).getAssociationName();
                                            if (!strMethod.endsWith("s")) {
                                                strMethod = strMethod + "s";
                                            }
                                            Class[] classArray = new Class[0];
                                            Object[] parmArray = new Object[0];
                                            try {
                                                Method method = m_root.getClass().getMethod(strMethod, classArray);
                                                try {
                                                    Object obj = method.invoke(m_root, parmArray);
                                                    if ((obj != null) && (obj instanceof AssociationList)) {
                                                        AssociationList assocList = (AssociationList) obj;
                                                        assocList.removeAllElements();
                                                        // The list is emptied and its state is set to the
                                                        // value the list type uses for this change; the
                                                        // number is passed through as it stands.
                                                        assocList.setState(16);
                                                    }
                                                } catch (IllegalAccessException exc) {
                                                } catch (IllegalArgumentException exc) {
                                                } catch (InvocationTargetException exc) {
                                                }
                                            } catch (NoSuchMethodException exc) {
                                            }

                                            for (int apcIndex = 0; apcIndex < m_assocPropertyCompList.size(); apcIndex++) {
                                                AssocPropertyComponentPair apcPair = (AssocPropertyComponentPair) m_assocPropertyCompList
                                                    .get(apcIndex);
                                                if (apcPair.m_property == subgroupProperty) {
                                                    m_assocPropertyCompList.remove(apcIndex);
                                                    // Removing by index shifts the later pairs down, so
                                                    // the index is stepped back to examine the pair now
                                                    // at this position.
                                                    apcIndex--;
                                                }
                                            }
                                        } else {
                                            // Update the metadata root.
                                            for (int rpIndex = 0; rpIndex < rootPropertyList.size(); rpIndex++) {
                                                Property rootProperty = (Property) rootPropertyList.get(rpIndex);
                                                if (((Property) subgroupProperty).getPropertyName().equals(
                                                    rootProperty.getPropertyName())
                                                    && !propertyNamesInSelectedGroupList.contains(rootProperty
                                                        .getPropertyName())) {
                                                    // The item is removed from the root list and deleted
                                                    // through PrototypeUtil; the index is stepped back
                                                    // so the element that shifts into this slot is not
                                                    // skipped.
                                                    rootPropertyList.remove(rootProperty);
                                                    PrototypeUtil.deleteProperty(rootProperty);
                                                    rpIndex--;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Remove Properties and Components
                                // from the list that is used
                                // for determining which properties have changed.
                                List pairList = null;
                                // The pair list of the view that shows this subgroup is located by
                                // identity. If no view matches, pairList stays null and no pairs
                                // are removed for the subgroup.
                                for (int k = 0; k < m_propertiesViewList.size(); k++) {
                                    PropertiesPropertyView view = (PropertiesPropertyView) m_propertiesViewList.get(k);
                                    if (subgroup == view.getGroup()) {
                                        pairList = view.getPairList();
                                        break;
                                    }
                                }

                                List propertyList = subgroup.getGroupedProperties();
                                for (int k = 0; k < propertyList.size(); k++) {
                                    AbstractProperty property = (AbstractProperty) propertyList.get(k);

                                    for (int l = 0; (pairList != null) && (l < pairList.size()); l++) {
                                        PropertyComponentPair pcPair = (PropertyComponentPair) pairList.get(l);

                                        String propertyName = null;
                                        if (property instanceof AttributeProperty) {
                                            propertyName = ((AttributeProperty) property).getPropertyName();
                                        }
                                        if (property instanceof Property) {
                                            propertyName = ((Property) property).getPropertyName();
                                        }

                                        String strPairPropertyName = null;

                                        if (pcPair.m_property instanceof AttributeProperty) {
                                            strPairPropertyName = ((AttributeProperty) pcPair.m_property)
                                                .getPropertyName();
                                        }
                                        if (pcPair.m_property instanceof Property) {
                                            strPairPropertyName = ((Property) pcPair.m_property).getPropertyName();
                                        }

                                        if (propertyName != null) {
                                            if (strPairPropertyName.equals(propertyName)) {
                                                pairList.remove(pcPair);
                                                // The index is stepped back after removal so the
                                                // next pair is not skipped.
                                                l--;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Name of the Property tied to the selected toggle button. If several are
                // selected, the last in list order wins; if none is selected it stays empty and
                // matches no real property name.
                String strSelectedPropertyName = "";
                for (int i = 0; i < m_toggleButtonsList.size(); i++) {
                    tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(i);
                    if (tpPair.m_property != null) {
                        if (tpPair.m_toggleButton.isSelected()) {
                            if (tpPair.m_property instanceof Property) {
                                strSelectedPropertyName = ((Property) tpPair.m_property).getPropertyName();
                            }
                        }
                    }
                }

                // Update the metadata root and Components
                // from the list that is used for determining which properties
                // have changed.
                for (int i = 0; i < m_toggleButtonsList.size(); i++) {

                    tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(i);
                    List propertiesList = group.getGroupedProperties();
                    for (int j = 0; j < propertiesList.size(); j++) {
                        AbstractProperty property = (AbstractProperty) propertiesList.get(j);
                        if (property == tpPair.m_property) {
                            // Non-association properties are always handled here; an association
                            // property is handled here only while its button is selected,
                            // otherwise control falls through to the association cleanup below.
                            if (!(property instanceof AssociationProperty) || tpPair.m_toggleButton.isSelected()) {
                                if (!tpPair.m_toggleButton.isSelected()) {
                                    // Update the metadata root.
                                    for (int rpIndex = 0; rpIndex < rootPropertyList.size(); rpIndex++) {
                                        Property rootProperty = (Property) rootPropertyList.get(rpIndex);
                                        if (((Property) property).getPropertyName().equals(
                                            rootProperty.getPropertyName())
                                            && !strSelectedPropertyName.equals(rootProperty.getPropertyName())) {
                                            rootPropertyList.remove(rootProperty);
                                            PrototypeUtil.deleteProperty(rootProperty);
                                            rpIndex--;
                                        }
                                    }
                                }

                                // Update Components
                                // from the list that is used for determining
                                // which properties have changed.

                                for (int k = 0; k < workPairList.size(); k++) {
                                    PropertyComponentPair pcPair = (PropertyComponentPair) workPairList.get(k);

                                    String propertyName = null;
                                    if (property instanceof AttributeProperty) {
                                        propertyName = ((AttributeProperty) property).getPropertyName();
                                    }
                                    if (property instanceof Property) {
                                        propertyName = ((Property) property).getPropertyName();
                                    }

                                    String strPairPropertyName = null;
                                    if (pcPair.m_property instanceof AttributeProperty) {
                                        strPairPropertyName = ((AttributeProperty) pcPair.m_property)
                                            .getPropertyName();
                                    }
                                    if (pcPair.m_property instanceof Property) {
                                        strPairPropertyName = ((Property) pcPair.m_property).getPropertyName();
                                    }

                                    if (strPairPropertyName.equals(propertyName)) {
                                        if (!tpPair.m_toggleButton.isSelected()) {
                                            workPairList.remove(pcPair);
                                            // The index is stepped back after removal so the next
                                            // pair is not skipped.
                                            k--;
                                        }
                                    }
                                }
                                // Once the property matching this toggle button is handled, the
                                // remaining grouped properties are skipped; the association
                                // cleanup below is reached only for an unselected association
                                // property.
                                break;
                            }

                            // Delete associated property elements
                            // from metadata root.
                            String strMethod = "get"
                                + ((AssociationProperty) property).getAssociationName();
                            // The same reflective getter lookup as for unselected subgroups: "get"
                            // plus the association name, with "s" appended only when it does not
                            // already end in "s".
                            if (!strMethod.endsWith("s")) {
                                strMethod = strMethod + "s";
                            }
                            Class[] classArray = new Class[0];
                            Object[] parmArray = new Object[0];
                            try {
                                Method method = m_root.getClass().getMethod(strMethod, classArray);
                                try {

                                    Object obj = method.invoke(m_root, parmArray);
                                    if ((obj != null) && (obj instanceof AssociationList)) {

                                        AssociationList assocList = (AssociationList) obj;

                                        assocList.removeAllElements();
                                        // As above, the emptied association list is given the same
                                        // state value before the component pairs for this property
                                        // are dropped.
                                        assocList.setState(16);
                                    }
                                } catch (IllegalAccessException exc) {
                                } catch (IllegalArgumentException exc) {
                                } catch (InvocationTargetException exc) {
                                }
                            } catch (NoSuchMethodException exc) {
                            }
                            for (int apcIndex = 0; apcIndex < m_assocPropertyCompList.size(); apcIndex++) {
                                AssocPropertyComponentPair apcPair = (AssocPropertyComponentPair) m_assocPropertyCompList
                                    .get(apcIndex);
                                if (apcPair.m_property == property) {
                                    m_assocPropertyCompList.remove(apcIndex);
                                    apcIndex--;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each remaining pair yields a value. It is read from its component, mapped through the
        // display-name triplets, then filed by property name.
        for (int i = 0; i < workPairList.size(); i++) {

            PropertyComponentPair pcPair = (PropertyComponentPair) workPairList.get(i);
            String strPairPropertyName = null;
            String strPairDefaultValue = null;

            if (pcPair.m_property instanceof AttributeProperty) {
                AttributeProperty ap = (AttributeProperty) pcPair.m_property;
                strPairPropertyName = ap.getPropertyName();
                strPairDefaultValue = ap.getDefaultValue();
            }
            if (pcPair.m_property instanceof Property) {
                Property p = (Property) pcPair.m_property;
                strPairPropertyName = p.getPropertyName();
                strPairDefaultValue = p.getDefaultValue();
            }

            String strKey = strPairPropertyName;
            String strComponentValue = "";
            // Boolean defaults given as "true" or "false" are turned into "1" or "0", the form the
            // check boxes and radio buttons produce, so the comparison with the default below can
            // match.
            if (PrototypeUtil.isBooleanType(pcPair.m_property)) {
                if (strPairDefaultValue.equalsIgnoreCase("true")) {
                    strPairDefaultValue = "1";
                }
                if (strPairDefaultValue.equalsIgnoreCase("false")) {
                    strPairDefaultValue = "0";
                }
            }

            String strDefaultValue = strPairDefaultValue;
            boolean bIsAttributeProperty = (pcPair.m_property instanceof AttributeProperty);
            boolean bIsRequired = (pcPair.m_property.getIsRequired() == 1);
            // A pair with no component has no user input; strComponentValue stays empty and the
            // default value is what gets stored.
            if (pcPair.m_component == null) {
                strDefaultValue = strPairDefaultValue;
            } else {
                // check the component for the various component types

                JComponent component = pcPair.m_component;

                // The instanceof checks are not exclusive, so a later match overrides an earlier
                // one. JPasswordField extends JTextField, so for a password field its own text
                // replaces the plain text read.
                if (component instanceof JCheckBox) {
                    JCheckBox checkBox = (JCheckBox) component;
                    strComponentValue = checkBox.isSelected() ? "1" : "0";
                }
                if (component instanceof JRadioButton) {
                    JRadioButton radio = (JRadioButton) component;
                    strComponentValue = radio.isSelected() ? "1" : "0";
                }
                if (component instanceof JComboBox) {
                    JComboBox comboBox = (JComboBox) component;
                    strComponentValue = (String) comboBox.getSelectedItem();
                    if (strComponentValue == null) {
                        strComponentValue = "";
                    }
                }
                if (component instanceof JList) {
                    JList list = (JList) component;
                    strComponentValue = (String) list.getSelectedValue();
                    if (strComponentValue == null) {
                        strComponentValue = "";
                    }
                }
                if (component instanceof DualListSelector) {
                    DualListSelector list = (DualListSelector) component;
                    ListModel targetListModel = list.getTargetModel();
                    // Only the first entry of the target list is used; an empty target list gives
                    // an empty string.
                    if (targetListModel.getSize() > 0) {
                        strComponentValue = (String) (targetListModel.getElementAt(0));
                    }
                    if (strComponentValue == null) {
                        strComponentValue = "";
                    }
                }
                if (component instanceof JTextField) {
                    JTextField text = (JTextField) component;
                    // Text values are trimmed, so surrounding blanks never count as a change
                    // against the default.
                    strComponentValue = text.getText().trim();
                }
                if (component instanceof JPasswordField) {
                    JPasswordField text = (JPasswordField) component;
                    strComponentValue = String.valueOf(text.getPassword()).trim();
                }
            }

            // When the component shows a display name, the stored value of the matching triplet
            // replaces it. For example, a combo showing the display text of a triplet with value
            // "Y" yields "Y". Association triplets are skipped, and the first match wins.
            for (int pnvIndex = 0; pnvIndex < m_propertyNameValueList.size(); pnvIndex++) {
                PropertyNameValueTriplet triplet = (PropertyNameValueTriplet) m_propertyNameValueList
                    .get(pnvIndex);
                AbstractProperty property = triplet.m_property;
                String strTripletPropertyName = null;
                if (!(property instanceof AssociationProperty)) {
                    if (property instanceof AttributeProperty) {
                        strTripletPropertyName = ((AttributeProperty) property).getPropertyName();
                    }
                    if (property instanceof Property) {
                        strTripletPropertyName = ((Property) property).getPropertyName();
                    }

                    if (strTripletPropertyName.equals(strPairPropertyName)) {
                        // The display name is resolved against the prototype before comparison, so
                        // the component text is matched with the displayed form, not the raw
                        // triplet name.
                        String strTripletName = PrototypeUtil.getDisplayString(triplet.m_strDisplayName,
                            m_prototype);

                        if (strTripletName.equals(strComponentValue)) {
                            strComponentValue = triplet.m_strValue;
                            break;
                        }
                    }
                }
            }

            // Only required, attribute and non-default values are saved.
            if (bIsRequired || bIsAttributeProperty || !strComponentValue.equalsIgnoreCase(strDefaultValue)) {
                // Password and XML library file values are kept apart from the hashtable.
                if ((!bIsAttributeProperty)
                    && ((((Property) pcPair.m_property).getPropertyName().equals("SASPassword"))
                    || (((Property) pcPair.m_property).getPropertyName().equals("SASPasswordVerification")))) {
                    // Only SASPassword is kept. SASPasswordVerification passes the same branch but
                    // is never stored, so it reaches neither the field nor the hashtable.
                    if (((Property) pcPair.m_property).getPropertyName().equals("SASPassword")) {
                        m_strSASPasswordValue = strComponentValue;
                    }
                } else {
                    if ((!bIsAttributeProperty) && (((Property) pcPair.m_property).getPropertyName().equals(
                        "XMLLibraryFile"))) {
                        if (((Property) pcPair.m_property).getPropertyName().equals("XMLLibraryFile")) {
                            // The XML library file value goes to its own field, not the hashtable.
                            m_strXMLLibraryFileValue = strComponentValue;
                        }
                    } else {
                        // Entries are keyed by the property object, not by name. A pair with no
                        // name or no default is left out, because Hashtable does not accept null
                        // values.
                        if ((strKey != null) && (strDefaultValue != null)) {
                            m_hashtable.put(pcPair.m_property, (pcPair.m_component == null) ? strDefaultValue
                                : strComponentValue);
                        }
                    }
                }
            }
        }
        return m_hashtable;
    }


	protected void _setProperties(Hashtable hashtable) 
	{
		try {
			List propertyList = null;
			try { propertyList = m_root.getProperties();} 
			catch (MdException exc) 
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
			}
			catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}

			// for each of the UI Elements (hashtable), run them back to their corresponding Property in the Root (propertyList)
			// and configure the UI Elements current value
			Enumeration e = hashtable.keys();
			while (e.hasMoreElements()) {
				Object key = null;
				// get the property name we got from the UI
				String strPropertyName = "";
				// get the new value of the property
				String strValue = "";
				try {
					key = e.nextElement();
					strValue = (String) hashtable.get(key);

					AbstractProperty prop = (AbstractProperty) key;
					if (prop instanceof AttributeProperty) {
						strPropertyName = ((AttributeProperty) prop).getPropertyName();
					}
					// A key that is both kinds takes its name from the Property branch, since this
					// check runs second.
					if (prop instanceof Property) {
						strPropertyName = ((Property) prop).getPropertyName();
					}
					String strRootValue = "";
					String strMethodName = "";
					Method m = null;
					// Properties are matched to Root accessors by reflection: a property named
					// "Name" resolves to getName() and setName(String, int); when either is
					// absent, NoSuchMethodException routes the value to the Root's Property list
					// instead.
					strMethodName = "get" + strPropertyName;
					Object[] parms = new Object[0];
					Class[] signature = new Class[0];
					// strPropertyName stays "" when the key is neither an AttributeProperty nor a
					// Property, so this looks up "get" and normally falls through to the
					// property-list branch, where such a key fails the cast to Property.
					m = ((Object) m_root).getClass().getMethod(strMethodName, signature);
					try {
						Object retObj = m.invoke(m_root, parms);
						if (retObj == null)
							strRootValue = "";
						else if (retObj instanceof String)
							strRootValue = (String)retObj;
						else if (retObj instanceof Integer)
							strRootValue = String.valueOf(((Integer)retObj).intValue());
						else if (retObj.getClass() == Integer.TYPE) {
							strRootValue = String.valueOf(retObj);
						}
					} catch (InvocationTargetException ite) {
					} catch (IllegalAccessException ite) {
					} catch (IllegalArgumentException ite) {
					}

					// update & configure the property on the metadata object using its setter method
					strMethodName = "set" + strPropertyName;
					// The second argument 1 is passed as an int through reflection, matching the
					// Integer.TYPE signature below.
					parms = new Object[] { strValue, new Integer(1)};
					signature = new Class[] { String.class, Integer.TYPE };
					m = ((Object) m_root).getClass().getMethod(strMethodName, signature);
					try {
						// The setter runs only when the UI value differs from the getter's result
						// ignoring case, so a case-only edit is never written; if the getter threw
						// or returned a type not handled here, strRootValue stays "" and any
						// non-empty value is written.
						if (!strValue.equalsIgnoreCase(strRootValue))
							m.invoke(m_root, parms);
					} catch (InvocationTargetException ite) {
					} catch (IllegalAccessException ite) {
					} catch (IllegalArgumentException ite) {
					}
				} 
				catch (NoSuchMethodException nsme) 
				{
					// the property on the GUI doesn't have a getter or setter method
					// run thru the property list of the root object & update the default value if it has changed
					boolean bPropertyFound = false;
					// propertyList is null when reading the Root's properties failed; the loop is
					// then skipped and the property is created as new.
					for (int pdex = 0; propertyList != null && pdex < propertyList.size(); pdex += 1) {
						Property property = (Property)propertyList.get(pdex);
						if (property == null || property.getPropertyName() == null || !property.getPropertyName().equals(strPropertyName))
							continue;

						// Command, CmdLine and MAPPATH are compared case-sensitively, all others ignore case
						if ((strPropertyName.equalsIgnoreCase("Command") && !strValue.equals(property.getDefaultValue())) ||
							(strPropertyName.equalsIgnoreCase("CmdLine") && !strValue.equals(property.getDefaultValue())) ||
							(strPropertyName.equalsIgnoreCase("MAPPATH") && !strValue.equals(property.getDefaultValue())) ||
							(!strValue.equalsIgnoreCase(property.getDefaultValue())))
						{
							property.setDefaultValue(strValue, 1);
							_setUIGroup((Property)key, property);
						}
						bPropertyFound = true;
						break;
					}
					// the property does not exist on the root object yet, so create it on the root object
					// and set its current value and its group
					if (!bPropertyFound) {
						try {
							// The new Property is built from the UI key and added to the Root's
							// live property list, so it is kept with the Root's other properties.
							Property property = PrototypeUtil.createProperty((Property)key, (MdObjectStore)m_root.getObjectStore(), _getContext());
							property.setDefaultValue(strValue, 1);
							m_root.getProperties().add(property);
							_setUIGroup((Property)key, property);
						} catch (MdException mdexc) {
							MessageUtil.displayMetadataExceptionMessage(mdexc, "Accessing");
						}
						catch (RemoteException re) {
							Workspace.getDefaultLogger().error("", re);
						}
					}
				}
			}
			// The current group is always included so its properties count as painted even on the
			// first paint.
			List pgList = _getPaintedGroupsList();
			if (!pgList.contains(m_group))
				pgList.add(m_group);

			List GroupPropertyList = new Vector();
			for(int ix = 0; ix < pgList.size(); ix++){
				PropertyGroup group = (PropertyGroup)pgList.get(ix);
				try { GroupPropertyList.addAll(group.getGroupedProperties()); } 
				catch (MdException exc) 
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
				}
				catch (RemoteException re) {
					Workspace.getDefaultLogger().error("", re);
				}
			}

			// remove the properties if it was shown on the GUI and is no longer being shown on the GUI
			for (int pdex = 0; propertyList != null && pdex < propertyList.size(); pdex += 1) {
				Property rootProperty = (Property) propertyList.get(pdex);
				// check to see if the root property is in one of the painted groups
				boolean bPropertyInGroup = false;
				for(int gdex = 0; gdex < GroupPropertyList.size(); gdex +=1)
				{
					AbstractProperty groupProperty = (AbstractProperty)GroupPropertyList.get(gdex);
					// Attribute and association properties are Root fields, not Property objects,
					// so they are never candidates for deletion.
					if (groupProperty instanceof AttributeProperty || groupProperty instanceof AssociationProperty)
						continue;
					if (((Property)groupProperty).getPropertyName().equals(rootProperty.getPropertyName())) {
						bPropertyInGroup = true;
						break;
					}
				}

				// keep track of whether or not this is an expert setting,
				// expert settings are not removed while m_mode is 0
				boolean bPropertyIsExpert = false;
				for(int gdex = 0; gdex < GroupPropertyList.size(); gdex +=1)
				{
					AbstractProperty groupProperty = (AbstractProperty)GroupPropertyList.get(gdex);
					if (groupProperty instanceof AttributeProperty || groupProperty instanceof AssociationProperty)
						continue;
					if (((Property)groupProperty).getPropertyName().equals(rootProperty.getPropertyName()) )
					{
						if (((Property)groupProperty).getIsExpert() == 1)
						{
							bPropertyIsExpert = true;
							break;
						}
					}
				}

				// here are the cases in which we remove a property
				// it was in a painted group and is not on the GUI anymore
				if (bPropertyInGroup)
				{
					boolean bContainsProperty = false;
					// check to see if the property in the Root is painted on the GUI
					Enumeration e1 = hashtable.keys();
					while (e1.hasMoreElements()) {
						AbstractProperty abstractProperty = (AbstractProperty)e1.nextElement();
						if (abstractProperty instanceof AttributeProperty)
							continue;

						String strHashedName = ((Property)abstractProperty).getPropertyName();
						if (strHashedName.equals(rootProperty.getPropertyName()))
						{
							bContainsProperty = true;
							break;
						}
					}				
					// A property dropped from the UI is deleted unless m_mode is 0 and it is
					// marked expert, so expert settings hidden in basic mode survive.
					if (!bContainsProperty && (m_mode != 0 || !bPropertyIsExpert))
					{
						propertyList.remove(rootProperty);
						try	{ PrototypeUtil.deleteProperty(rootProperty);}
						catch (MdException exc) {Workspace.getDefaultLogger().error(exc.getLocalizedMessage());}
						// The list shrank at pdex, so stepping back keeps the next element from
						// being skipped.
						pdex -= 1;
					}
				}
			}
		} catch (RemoteException ex) { Workspace.handleRemoteException(ex); } 
	}


	protected List _getValuesFromXML(String strXMLValue, AbstractProperty requestedProperty, Root parentRoot) 
	{
		try 
		{
			List returnValues = new Vector();
			if(strXMLValue.equals(""))
				return returnValues;
			// first handle this xml as though it is an enum type property 
			if (strXMLValue.indexOf("Enumeration") != -1) 
			{
				String strBeginTag = "<Enumeration>";
				String strEndTag = "</Enumeration>";
				// Only the first <Enumeration>...</Enumeration> block is kept; strXMLValue is
				// overwritten, so the DefaultValues and MetadataRequest checks below see only this
				// block.
				strXMLValue = strXMLValue.substring(strXMLValue.indexOf(strBeginTag),strXMLValue.indexOf(strEndTag) + strEndTag.length());
				Document doc = null;
				try { doc = Workspace.getMdFactory().getOMIUtil().parseXML(strXMLValue); } 
				catch (MdException exc) 
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
					// A parse failure returns what has been collected so far; a RemoteException
					// leaves doc null and just skips the block.
					return returnValues;
				}
				catch (RemoteException re) {
					Workspace.getDefaultLogger().error("", re);
				}
				if (doc != null)
				{
					Node root1 = doc.getFirstChild();
					NodeList nodelist = root1.getChildNodes();	
					for (int i = 0; i < nodelist.getLength(); i++)
					{
						Node node = nodelist.item(i);
						if (node.getNodeName().equals("Value"))
						{
							NamedNodeMap nodeMapInfo = nodelist.item(i).getAttributes();
							// Each Value adds a triplet mapping its display text to its name so
							// the chosen display text can be turned back into the stored value;
							// the list grows on every call.
							String strValue = nodeMapInfo.getNamedItem("name").getNodeValue();// these are the valid current values, we use this to populate the m_propertyNameValueList
							String strDisplayValue = strValue;// grab the display name to display in the combobox but let's leave it set to the value for now
							NodeList cvNodes = node.getChildNodes();
							Node cvnode = cvNodes.item(0);
							// Display text precedence: plain text child, then the first child
							// element's text, then a later "Text" element whose xml:lang language
							// matches the default locale, e.g. "fr" under a French locale.
							if (cvnode != null && cvnode.getNodeType() == Node.TEXT_NODE)
								strDisplayValue = cvnode.getNodeValue();
							if (cvnode != null && cvnode.getNodeType() == Node.ELEMENT_NODE)
							{
								Node textNode = cvnode.getFirstChild();
								if (textNode != null && textNode.getNodeType() == Node.TEXT_NODE)
									strDisplayValue = textNode.getNodeValue();
								if (cvNodes.getLength() > 1)
								{
									Locale locale = Locale.getDefault();
									// skip index 0, it was handled above
									for(int cvdex = 1; cvdex < cvNodes.getLength(); cvdex +=1)
									{
										Node textNode1 = cvNodes.item(cvdex);
										if (!textNode1.getNodeName().equals("Text"))
											continue;
										NamedNodeMap textNodeMapInfo = cvNodes.item(cvdex).getAttributes();
										String strDisplayXMLLang = textNodeMapInfo.getNamedItem("xml:lang").getNodeValue();
										// found a localized name, context sensitive to the current locale
										if (locale.getLanguage().equals((new Locale(strDisplayXMLLang, "", "")).getLanguage()))
										{
											textNode = textNode1.getFirstChild();
											if (textNode != null && textNode.getNodeType() == Node.TEXT_NODE)
												strDisplayValue = textNode.getNodeValue();
											break;
										}
									}
								}
							}
							// setup the PropertyNameValueList, to reflect the display name to value mapping
							PropertyNameValueTriplet nv = new PropertyNameValueTriplet(requestedProperty, strDisplayValue, strValue);
							m_propertyNameValueList.add(nv);
							returnValues.add(strDisplayValue);
						}
					}
				}
			}

			if (strXMLValue.indexOf("DefaultValues") != -1) 
			{
				String strBeginTag = "<DefaultValues>";
				String strEndTag = "</DefaultValues>";
				strXMLValue = strXMLValue.substring(strXMLValue.indexOf(strBeginTag),strXMLValue.indexOf(strEndTag) + strEndTag.length());
				Document doc = null;
				try { doc = Workspace.getMdFactory().getOMIUtil().parseXML(strXMLValue); } 
				catch (MdException exc) 
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
					return returnValues;
				}
				catch (RemoteException re) {
					Workspace.getDefaultLogger().error("", re);
				}
				if (doc != null)
				{
					Node root2 = doc.getFirstChild();
					NodeList nodelist = root2.getChildNodes();	
					for (int i = 0; i < nodelist.getLength(); i++)
					{
						Node node = nodelist.item(i);
						if (node.getNodeName().equals("Value"))
						{
							NamedNodeMap nodeMapInfo = nodelist.item(i).getAttributes();
							String strDefaultValueName = nodeMapInfo.getNamedItem("name").getNodeValue();
							// use this to grab value from the root object, the property name on the root object, to grab from will be the associationname

							if (requestedProperty instanceof AssociationProperty)
							{
								AssociationProperty property = (AssociationProperty)requestedProperty;
								// the Root's getter for the association is expected to end in "s"
								String strmethodSignature = "get" + property.getAssociationName();
								if (!strmethodSignature.endsWith("s"))
									strmethodSignature = strmethodSignature + "s";
								Class[] signature = new Class[] {};
								Object[] parms = new Object[] {};
								Method m = null;
								try 
								{
									m  = parentRoot.getClass().getMethod(strmethodSignature, signature);
									try 
									{
										Object returnObj = m.invoke(parentRoot, parms);
										if (returnObj instanceof AssociationList)
										{
											AssociationList list = (AssociationList)returnObj;
											// use the object of that name on the root object's association list,
											// otherwise create a new object for the default value
											boolean bDefaultValueOnRootObj = false;
											for(int rdex = 0; rdex < list.size(); rdex += 1)
											{
												Root returnRoot = (Root)list.get(rdex);
												if (returnRoot.getName().equals(strDefaultValueName))
												{
													bDefaultValueOnRootObj = true;
													returnValues.add(returnRoot);
													break;
												}
											}
											if(!bDefaultValueOnRootObj)
											{
												// A missing default object is created in the
												// parent's store and repository, so listing defaults
												// can add new metadata objects.
												Root retRoot = (Root) Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) parentRoot.getObjectStore(), null, strDefaultValueName, ((AssociationProperty)requestedProperty).getMetadataType(), parentRoot.getRepositoryID());
												returnValues.add(retRoot);
											}
										}
									} catch (InvocationTargetException ite) {ite.printStackTrace();} 
									catch (IllegalAccessException ite) {ite.printStackTrace();} 
									catch (IllegalArgumentException ite) {ite.printStackTrace();}
								} catch (NoSuchMethodException nsme) {nsme.printStackTrace();}
							}
						}// if node name = value
					}
				}
			}

			// query the server for the objects named by the metadata request
			if (strXMLValue.indexOf("MetadataRequest") != -1)
			{	// we are only interested in GetMetadataObjects
				String strMetadataRequest = Server.getXMLTagStringValue(strXMLValue, "MetadataRequest");
				strMetadataRequest = strMetadataRequest.trim();
				if (strMetadataRequest.startsWith("<GetMetadataObjects>"))
				{
					AssociationProperty assProperty = (AssociationProperty)requestedProperty;
					boolean bDisplayLoginsList = false;
					// Login associations skip the server query and list logins instead.
					bDisplayLoginsList = assProperty.getMetadataType().equals("Login");

					if (!bDisplayLoginsList)
					{
						// an optional single-valued association gets a None entry
						if (assProperty.getMaximum() == 1 && assProperty.getIsRequired() == 0)
						{
							returnValues.add(new String("None"));
						}
						// Reposid
						String str = Server.getXMLTagStringValue(strMetadataRequest, "Reposid");
	
						// The _ReposID_ placeholder becomes "A0000001." plus the parent's
						// repository ID; the Reposid text must contain _ReposID_, otherwise
						// substring throws.
						str = str.substring(0, str.indexOf("_ReposID_")) + "A0000001." 
						+ parentRoot.getRepositoryID() 
						+ str.substring(str.indexOf("_ReposID_") + "_ReposID_".length());
						String strReposidValue = new String(str);
						// Type
						String strTypeValue = Server.getXMLTagStringValue(strMetadataRequest, "Type");
						// Flags
						String strFlagsValue = Server.getXMLTagStringValue(strMetadataRequest, "Flags");
						// Options
						String strOptionsValue = Server.getXMLTagStringValue(strMetadataRequest, "Options");
						int indextemp = 0;
						// Only the first _RootID_ in Options is replaced with the current root's
						// FQID.
						if ((indextemp = strOptionsValue.indexOf("_RootID_"))!= -1)
						{
							String strTemp = strOptionsValue.substring(0, indextemp)
							+ m_root.getFQID() 
							+ strOptionsValue.substring(indextemp + "_RootID_".length());
							strOptionsValue = strTemp;
						}
						try { 
							// Flags must be an integer string, otherwise parseInt throws
							// NumberFormatException.
							List queriedAssociations = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(parentRoot.getObjectStore(), strReposidValue, strTypeValue, Integer.parseInt(strFlagsValue), strOptionsValue);
							returnValues.addAll(queriedAssociations);
						} 
						catch (MdException exc) 
						{
							MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); 
						}
						catch (RemoteException re) {
							Workspace.getDefaultLogger().error("", re);
						}
						// add the objects currently associated through this association property
						// to the returnValues so that they are populated onto the UI
						try
						{
							// Unlike the default-value lookup, no "s" is appended here, so the
							// association name must match the getter exactly.
							String strmethodSignature = "get" + assProperty.getAssociationName();
							Class[] signature = new Class[] {};
							Object[] parms = new Object[] {};
							Method m = null; 
							m = parentRoot.getClass().getMethod(strmethodSignature, signature);
							try
							{
								Object returnObj = m.invoke(parentRoot, parms);
									// if it is not even an association list, but a single association, and it is of type type.. grab it.
								if( returnObj instanceof Root)
								{
									Root returnRoot = (Root)returnObj; 
									if (returnRoot.getCMetadataType().equals(strTypeValue))
									{
										// contains() prevents duplicates of objects the query
										// already returned.
										if(!returnValues.contains(returnRoot))
											returnValues.add(returnRoot);
									}
								}

								if (returnObj instanceof AssociationList)
								{
									AssociationList list = (AssociationList)returnObj;
									for(int ix = 0; ix < list.size(); ix++)
									{
										Root returnRoot = (Root)list.get(ix); 
										if (returnRoot.getCMetadataType().equals(strTypeValue))
										{
											if(!returnValues.contains(returnRoot))
											{
												boolean bok = true;
												if (returnRoot.getCMetadataType().equals("File"))
												{
													// a File is only added if its text role fits this association property
													bok = _isAssociationPropertyForXMLFile(assProperty, (File) returnRoot);
												}
												if (bok)
													returnValues.add(returnRoot);
											}
										} 
									}
								}
							} catch (IllegalAccessException iae) {} 
							catch (IllegalArgumentException iae) {}
							catch (InvocationTargetException ite) {}
						} catch (NoSuchMethodException nsme) {}
						// handle also the newly associated objects for this request
						if (strMetadataRequest.indexOf("XMLSelect") == -1)
						{
							List dirtyObjects = parentRoot.getObjectStore().getChangedObjects();
							for (int cdex = 0; cdex < dirtyObjects.size(); cdex += 1)
							{
								Root root1 = (Root)dirtyObjects.get(cdex);
								if (assProperty.getMetadataType().equals(root1.getCMetadataType()) && !returnValues.contains(root1))
								{
									if (root1 != m_root)
									 returnValues.add(root1);
								}
							}
						}
						// if SASLibrary, with association property UsingPackages, do not
						// show directories that have an HttpServerBasePath property
						if (m_root instanceof SASLibrary && assProperty.getAssociationName().equals("UsingPackages") && 
							assProperty.getMetadataType().equals("Directory")) 
						{
							for(int ix = 0; ix < returnValues.size(); ix += 1)
							{
								Object value = returnValues.get(ix);
								if (value instanceof Directory)
								{
									Directory directory = (Directory)value;
									try 
									{
										// does this directory have a property HttpServerBasePath
										List properties = directory.getProperties();
										for(int ip = 0; ip < properties.size(); ip++){
											Property prop = (Property)properties.get(ip);
											if (prop.getPropertyName().equals("HttpServerBasePath"))	
											{
												returnValues.remove(directory);
												// Step back after the removal so the element shifted
												// into ix is still checked.
												ix -= 1;
												break;
											}
										}
									} 
									catch (MdException exc) 
									{
										MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
									}
									catch (RemoteException re) {
										Workspace.getDefaultLogger().error("", re);
									}
								}
							}
						}
					} 
					else 
					{
						returnValues.addAll(populateLogins(null));
					}
				}
			}
			return returnValues;
		} catch (RemoteException ex) { 
			Workspace.handleRemoteException(ex); 
			// A RemoteException returns null instead of a list, so callers must handle null.
			return null;
		}

	}

	/**
	 *  this function determines if we are trying to populate the library file
	 *  association property for the root object, or if we are trying to
	 *  show the mapped to XMLLibMap file
	 *  @param assProperty the association property for the root object, in question
	 *  @param theFile the file whose text role is checked against the association property's storedConfiguration
	 */
	private boolean _isAssociationPropertyForXMLFile(AssociationProperty assProperty, File theFile)
	{
		boolean bReturn = false;
		try {
			// here if the StoredConfiguration is null, then this property exists only to
			// display & populate list of possible candidates for library file directory file
			if (assProperty.getStoredConfiguration() == null)
			{
				if (theFile.getTextRole().equalsIgnoreCase("XMLLibraryFile"))
					bReturn = true;
			}
			// here the storedconfiguration is not null, so it is this mapped to xml file
			if (assProperty.getStoredConfiguration() != null)
				if (theFile.getTextRole().equalsIgnoreCase("XMLLibraryMap"))
					bReturn = true;
		} catch (MdException exc) 
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
		}
		catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}
		// False also when reading the configuration or text role fails.
		return bReturn;
	} //the currently selected login

    /**
     * This inner class is a convenience wrapper to allow us to pass primitive
     * booleans by reference.
     */
    protected static class BooleanObject
    {
        protected boolean m_bState = false;
    
        public BooleanObject(boolean bState)
        {
            m_bState = bState;
        }
    
        public boolean getValue()
        {
            return m_bState;
        }
        
        public void setValue(boolean bState)
        {
            m_bState = bState;
        }
    }

    /**
     * This method responds to the More Logins choice. It displays the 
     * Login Search dialogue modally and adds the result to the combobox.
     * @param evt the ItemListener event
     */
    protected void onMoreLogins(ItemEvent evt)
    {
        try
        {
            // Only respond if this was not a deselection notice

            if (evt.getStateChange() != ItemEvent.SELECTED)
                return;

            /** Get the JComboBox*/
            JComboBox loginChoice = (JComboBox)evt.getSource();
            
            // Login entries are Login objects, so only String items, "None" or "More Logins", get
            // past this check.
            Object obj = evt.getItem();
            if (obj instanceof String)
            {
                String strObj = (String)obj;
                
                // Only respond to the "More Logins..." choice

                if (strObj.equalsIgnoreCase(bundle.getString("LoginSearchPanel.MoreLogins.txt")))
                {
                    LoginSearchModel model = new LoginSearchModel(
                        Workspace.getWorkspace().getCMRHandle(),
                        (MdObjectStore)m_root.getObjectStore(),
                        _getContext());

                    // Pass the current login's user ID to the model
                    if (m_currentLogin != null)
                    {
                        model.setUserID(m_currentLogin.getUserID());
                    }
                    
                    // Setup the LoginSearchPanel

                    LoginSearchPanel panel = new LoginSearchPanel(model);

                    // Setup the containing dialogue
                    
                    Container parent = getTopLevelAncestor();
                    WAStandardDialog dialog = null;
                    if (parent instanceof JFrame)
                    {
                        dialog = new WAStandardDialog((JFrame)parent);
                    }
                    if (parent instanceof Dialog)
                    {
                        dialog = new WAStandardDialog((Dialog)parent);
                    }        

                    // The dialog stays null when the top-level ancestor is neither a JFrame nor a
                    // Dialog, and this call then throws NullPointerException.
                    dialog.setModal(true);
                    dialog.setTitle(bundle.getString("LoginSearchPanel.Title.txt"));
                    dialog.setMainPanel(panel);
                    // Because the dialog is modal, show() blocks until the user closes it, so the
                    // return value and the model's results can be read straight after.
                    dialog.show();

                    // What to do with the result?
                    if (dialog.getReturnValue() == 1)
                    {
                        // If the user clicked OK, use the first result

                        List resultsList = model.getResults();
                        // Of several search results only the first is used; an empty result list
                        // moves the combo off "More Logins", as a non-OK close does.
                        if (resultsList.size() > 0)
                        {
                            // Add the item 

                            Login resultLogin = (Login)resultsList.get(0);
                            if (resultLogin != m_currentLogin && !m_loginList.contains(resultLogin))
                            {
                                // Only add a login the list doesn't already hold; the combo is
                                // then rebuilt from m_loginList so it keeps "None" first and "More
                                // Logins" last.
                                m_loginList.add(resultLogin);
                                populateLogins(loginChoice);
                            }

                            // Select the item in the combo

                            loginChoice.setSelectedItem(resultLogin);
                        }
                        else if (m_currentLogin != null)
                        {
                            loginChoice.setSelectedItem(m_currentLogin);
                        }
                        else
                        {
                            loginChoice.setSelectedIndex(0);
                        }
                    }
                    else {
                        // A non-OK close moves the selection off "More Logins", so choosing it
                        // again fires a new SELECTED event.
                        if (m_currentLogin != null)
                        {
                            // Revert back to the current value
                            loginChoice.setSelectedItem(m_currentLogin);
                        }
                        else 
                        {
                            
                            // Should return to the "None" choice
                            loginChoice.setSelectedIndex(0);
                        }
                    }

                    // The model is disposed whichever way the dialog was closed.
                    model.dispose();
                    model = null;
                }
            }
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }


    /**
     * Fills @c choice with "None", the sorted logins of m_loginList and the
     * "More Logins" choice.
     * @param choice ComboBox to fill
     * @returns a List of the choices available
     */
    private List populateLogins(JComboBox choice)
    {
        // The returned list holds the same entries as the combo in the same order, so callers
        // without a combo (choice null) still get the choices.
        List returnValues = new Vector();
        if (choice != null)
        {
            choice.removeAllItems();
        }

        // Add the default None Selected Login 
        returnValues.add(new String("None"));
        if (choice != null)
        {
            choice.addItem(new String("None"));
        }        

        /** Sort logins */
        m_loginList = SortUtil.sortAscending(m_loginList);
        // SortUtil's result replaces m_loginList, so later adds go to the sorted list; the null
        // check covers a null result.
        if (m_loginList != null) 
        {   
            for (int i = 0; i < m_loginList.size(); i++) 
            {
                Login login = (Login)m_loginList.get(i);
                // Add to the result list this List info
                returnValues.add(login);                    
                if (choice != null)
                {
                    choice.addItem(login);                    
                }                        
            }
        }

        // Add a quick way to use the LoginSearchPanel

        returnValues.add(new String(bundle.getString("LoginSearchPanel.MoreLogins.txt")));   
        // The "More Logins" text here must match the string onMoreLogins compares against, or
        // picking it does nothing.
        if (choice != null)
        {
            choice.addItem(new String(bundle.getString("LoginSearchPanel.MoreLogins.txt")));         
        }

        return returnValues;
    }

    protected void _initialize()
    {
    }

    protected void _layoutWidgets()
    {
        JPanel panel;
        GridBagLayout gridBagLayout;
        GridBagConstraints gbc;

        //initialize members
        m_pairList = new Vector();
        m_assocPropertyCompList = new Vector();
        m_toggleButtonsList = new Vector();  
        m_optionsGroupsList = new Vector();
        m_propertiesViewList = new Vector();
        m_simpleCustomViewList = new Vector();
        m_advancedCustomViewList = new Vector();
        m_visitedGroupViewTable = new Hashtable();
        m_propertyNameValueList = new Vector();
        m_loginList = new Vector();
        m_advancedGroupsList = new Vector();

        //create panel to hold the whole tab's layout
        panel = new JPanel();
        gridBagLayout = new GridBagLayout();
        gbc = new GridBagConstraints();
        panel.setLayout(gridBagLayout);

        int gridy = 0;

        try
        {
            // A group with a customizer is drawn wholly by its group view; its description and
            // plain property rows are not laid out here.
            if (PrototypeUtil.containsCustomizer(m_group) == true)
            {
                WAPropertyTab view = _getGroupView(m_group, getTopLevelAncestor(), m_mode);
                if (view != null)
                {
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = gridy;
                    gbc.weightx = 1.0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.gridwidth = GridBagConstraints.REMAINDER;
                        
                    gridBagLayout.setConstraints(view, gbc); 
                    panel.add(view);
                    gridy++;
                }
                else 
                {
                    //add message indicating that the customizer cannot be loaded
                    JPanel errorPanel = new JPanel();
                    errorPanel.add(new JLabel(bundle.getString("Common.UnableToShowProperties.ViewLog.txt")));
                    // The customizer failure goes only to standard output with a timestamp; the
                    // user just sees the "view log" message.
                    System.out.println(bundle.formatString("PropertiesPropertyView.CannotLoadCustomizer.LogMessage.fmt.txt", new Date(System.currentTimeMillis())));
                    panel.add(errorPanel);
                    gridy++;
                }

            }
            else
            {
                //add panel for top description, only for type 0 views
                String groupDesc = PrototypeUtil.getDisplayString(m_group.getDesc(), m_prototype);
                // m_type is static, so the type set by the last view built applies to every
                // instance, including this one.
                if (m_type == 0)
                {
                    WATextArea titleText = new WATextArea(groupDesc);
                    titleText.setEditable(false);
                    titleText.setLineWrap(true);
                    titleText.setWrapStyleWord(true);
                    titleText.setBorder(null);
                    titleText.setBackground(getBackground());
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = gridy;
                    gbc.weightx = 1.0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.gridwidth = GridBagConstraints.REMAINDER;
                    
                    //adjust insets to look better
                    gbc.insets = new Insets(12,12,0,12);
                    gridBagLayout.setConstraints(titleText, gbc); 
                    // The constraints are set before the empty check, but an empty or null
                    // description adds no component and uses no grid row.
                    if (groupDesc != null && groupDesc.equals("") == false)
                    {
                        panel.add(titleText);
                        gridy++;
                    }
                }

                /** layout the properties column and add properties to it */
                _layoutPropertiesInGroup(m_group, panel, gridBagLayout, gbc, gridy);
            }
        }
        catch (MdException exc)
        {
            // On a metadata or remote failure the layout stops, but the filler panel and scroll
            // pane below are still added so the tab shows.
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
        }
        catch (RemoteException re)
        {
            Workspace.getDefaultLogger().error("", re);
        }


        //add filler panel that takes up the remaining space
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        panel.add(eaterPanel);

        // The whole panel scrolls both ways as needed and the scroll pane fills the tab.
        m_scrollPane = new JScrollPane(panel,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_scrollPane.setBorder(null);

        //add scrollpane to tab
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(gbl);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = GridBagConstraints.REMAINDER;
        gbl.setConstraints(m_scrollPane, c);
        add(m_scrollPane);

    }

    /**
    * Shows the given groups in a modal advanced options dialog, one tab per group.
    */
    public void onAdvanced(List groupList)
    {
        //create property sheet
        Component parent = getTopLevelAncestor();
        WAPropertyDialog dialog = null;
        // Same parent rule as onMoreLogins: any other ancestor leaves dialog null and the next
        // line throws.
        if(parent instanceof Frame)
        {
            dialog = new WAPropertyDialog((Frame)parent, bundle.getString("Common.AdvancedOptionsTitle.txt"), true);
        }
        else if(parent instanceof Dialog)
        {
            dialog = new WAPropertyDialog((Dialog)parent, bundle.getString("Common.AdvancedOptionsTitle.txt"), true);
        }

        dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
           
        //get helpset extension from primary, which allows all subsequent groupView dialogues to share the same helpset
        try
        {
            // The help set comes from the primary group, not from each group in the list, so all
            // tabs share one help product.
            PropertyGroup primaryGroup = PrototypeUtil.getPrimaryPropertyGroup(m_group);
            List primaryExtensionList = primaryGroup.getExtensions();
            for (int pExtIndex = 0; pExtIndex < primaryExtensionList.size(); pExtIndex++)
            {
                Extension primaryExtension = (Extension)primaryExtensionList.get(pExtIndex);
                // Only the first "HelpSet" extension is used, matched without regard to case.
                if (primaryExtension.getName().equalsIgnoreCase("HelpSet") == true)
                {
                    String strHelpSet = primaryExtension.getValue();
                    dialog.setHelpProduct(strHelpSet);
                    break;
                }
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
        }
        catch (RemoteException re)
        {
            Workspace.getDefaultLogger().error("", re);
        }

        //create a group view for every group in the list
        WAPropertyTab view;
        // Each view is built (and recorded in the view lists by _getGroupView) before the dialog
        // is shown, even if it is then cancelled.
        WAPropertyTab[] array = new WAPropertyTab[groupList.size()];
        for (int i = 0; i < groupList.size(); i++)
        {
            PropertyGroup group = ((PropertyGroup)groupList.get(i));

            // Views in this dialog are always made in mode 1, whatever mode this tab uses.
            view = _getGroupView(group, dialog, 1);
            
               //get helpset extension for the tabs before adding the view
            try
            {
                List extensionList = group.getExtensions();
                for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
                {
                    Extension extension = (Extension)extensionList.get(extIndex);
                    // In mode 1 the advanced help topic is used; "HelpTopicSimple" is ignored
                    // here.
                    if (extension.getName().equalsIgnoreCase("HelpTopicAdvanced") == true)
                    {
                        String strHelpTopic = extension.getValue();
                        // If _getGroupView returned null (no customizer could be created) this
                        // call throws NullPointerException.
                        view.setHelpTopic(strHelpTopic);
                        break;
                    }
                }
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
            }
            catch (RemoteException re)
            {
                Workspace.getDefaultLogger().error("", re);
            }
            
            array[i] = view;
        }

        // A single view becomes the whole dialog with no tab strip; two or more get one tab each,
        // named by the display string of the view's name.
        if (array.length == 1)
        {
            //set the dialog contents to be the one and only group view
            dialog.setMainPanel(array[0]);
        }
        else
        {
            //add the views as tabs
            for (int i = 0; i < array.length; i++)
            {
                dialog.addTab(PrototypeUtil.getDisplayString(array[i].getName(),m_prototype),array[i]);
            }
        }

        //don't show the dialog if there are no views to display in it
        if (array.length == 0)
        {
            return;
        }

        //on cancel, remove the created views from their lists
        dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        dialog.pack();
        dialog.show();
        // A return value of 2 is treated as cancel; views built for a cancelled dialog are taken
        // off the lists so they are not kept.
        if (dialog.getReturnValue() == 2)
        {
            for (int i = 0; i < array.length; i++)
            {
                view = (WAPropertyTab)array[i];
                if (view instanceof PropertiesPropertyView)
                {
                    PropertiesPropertyView groupView = (PropertiesPropertyView)view;
                    // The check is on this tab's hashtable, not on the group view's, so a
                    // cancelled plain view is dropped only while this tab's table is empty.
                    if (getHashtable() != null)
                    {
                        if (getHashtable().size() == 0)
                        {
                            m_propertiesViewList.remove(groupView);
                        }
                    }
                }
                else
                {
                    // Customizer views are dropped from the advanced list only; one recorded as
                    // primary or simple stays where _getGroupView put it.
                    m_advancedCustomViewList.remove(view);
                }
            }
        }

    }

   
    /**
    * Shows the given group in a modal options dialog titled with the group's name.
    */
    public void onOptions(PropertyGroup group, int mode)
    {
        try
        {
            //create property sheet
            Component parent = getTopLevelAncestor();
            WAPropertyDialog dialog = null;
            //note : there is always a single, unique group being hosted inside the options dialog,
            //so the dialog's title must be the name of that group.
            if(parent instanceof Frame)
            {
                // The title always names the group, since this dialog always holds exactly one
                // group.
                dialog = new WAPropertyDialog((Frame)parent, bundle.formatString("PropertiesPropertyView.GroupOptionsTitle.fmt.txt", PrototypeUtil.getDisplayString(group.getName(),m_prototype)), true);
            }
            else if(parent instanceof Dialog)
            {
                dialog = new WAPropertyDialog((Dialog)parent, bundle.formatString("PropertiesPropertyView.GroupOptionsTitle.fmt.txt", PrototypeUtil.getDisplayString(group.getName(),m_prototype)), true);
            }

            dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
               
            //get helpset extension from primary group, which allows the helpset to be set once for the dialogue
            try
            {
                PropertyGroup primaryGroup = PrototypeUtil.getPrimaryPropertyGroup(group);
                List primaryExtensionList = primaryGroup.getExtensions();
                for (int pExtIndex = 0; pExtIndex < primaryExtensionList.size(); pExtIndex++)
                {
                    Extension primaryExtension = (Extension)primaryExtensionList.get(pExtIndex);
                    if (primaryExtension.getName().equalsIgnoreCase("HelpSet") == true)
                    {
                        String strHelpSet = primaryExtension.getValue();
                        dialog.setHelpProduct(strHelpSet);
                        break;
                    }
                }
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
            }
            catch (RemoteException re)
            {
                Workspace.getDefaultLogger().error("", re);
            }

            //create the group view for the group
            WAPropertyTab view = _getGroupView(group, dialog, mode);
            
            //get helpset extension for the panel before adding the view
            try
            {
                List extensionList = group.getExtensions();
                for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
                {
                    Extension extension = (Extension)extensionList.get(extIndex);
                    // Mode 0 takes the simple help topic and any other mode the advanced one; the
                    // first case-insensitive match wins.
                    if (extension.getName().equalsIgnoreCase(mode == 0 ? "HelpTopicSimple" : "HelpTopicAdvanced") == true)
                    {
                        String strHelpTopic = extension.getValue();
                        view.setHelpTopic(strHelpTopic);
                        break;
                    }
                }
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
            }
            catch (RemoteException re)
            {
                Workspace.getDefaultLogger().error("", re);
            }
            
            //set the dialog panel to be the one = the requested groupView
            dialog.setMainPanel(view);
            
            //show dialog
            dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            dialog.pack();
            dialog.show();
            
            //if cancel is pressed, remove the auto-added groupview from the appropriate list
            if (dialog.getReturnValue() == 2)
            {
                if (view instanceof PropertiesPropertyView)
                {
                    PropertiesPropertyView groupView = (PropertiesPropertyView)view;
                    if (getHashtable() != null)
                    {
                        if (getHashtable().size() == 0)
                        {
                            //if cancel pressed, delete from list of property views
                            m_propertiesViewList.remove(groupView);
                        }
                    }
                }
                else
                {
                    m_advancedCustomViewList.remove(view);
                }
            }
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
    * Instantiates GroupView which will properly draw the given group.
    * Also builds any needed parmList and passes it to the customizer.
    */
    private WAPropertyTab _getGroupView(PropertyGroup group, Component parent, int mode)
    {
        WAPropertyTab view = null;

        try
        {
            List customizerList = group.getCustomizers();

            // Groups with customizers become customizer views; all others get a nested
            // PropertiesPropertyView of type 1.
            if (customizerList.size() > 0)
            {
                // With no "ClassParameters" property the empty string is parsed as the
                // configuration.
                String strConfigXML = "";

                List propertiesList = group.getProperties();
                for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++)
                {
                    Property property = (Property)propertiesList.get(propIndex);
                    // The first property named exactly "ClassParameters" (case sensitive) supplies
                    // the configuration text.
                    if (property.getPropertyName().equals("ClassParameters") == true)
                    {
                        TextStore text = (TextStore)property.getStoredConfiguration();
                        strConfigXML = text.getStoredText();
                        break;
                    }
                }

                // The configuration XML is parsed once and shared by every customizer tried below.
                Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(strConfigXML);
                List classParmList = new Vector();
                /** Build up the classParmList structure that we can pass to the customizer. */
                _buildData(doc, classParmList, group, parent, null, m_root, new BooleanObject(false));

                // Customizers are tried in list order; the first that gives a non-null instance is
                // used and the rest are not tried.
                for (int cIndex = 0; cIndex < customizerList.size(); cIndex++)
                {
                    // use the first customizer that can be instantiated
                    ConfiguredComponent cc = (ConfiguredComponent)customizerList.get(cIndex);
                    view = (WAPropertyTab)_getClassParmInstance(cc, classParmList);
                    if (view != null)
                    {
                        //group has been visited before, so remove it from the appropriate list
                        WAPropertyTab visitedView = (WAPropertyTab)m_visitedGroupViewTable.get(group);
                        if (visitedView != null)
                        {
                            m_advancedCustomViewList.remove(visitedView);
                        }
                                 
                        //marks this as having been visited
                        m_visitedGroupViewTable.put(group,view);
                        /** 
                          * Record this customizer as the primary view, or add it to the
                          * simple or advanced list.
                          */
                        if (PrototypeUtil.isPrimaryPropertyGroup(group) == true)
                        {
                            m_primaryCustomView = view;
                            return view;
                        }
                        else if (PrototypeUtil.isGroupEntirelyExpert(group) == false)
                        {
                            m_simpleCustomViewList.add(view);
                            return view;
                        }
                        else
                        {
                            m_advancedCustomViewList.add(view);
                            return view;
                        }
                
                    }
                }
            }
            else
            {
                // The nested view shares this tab's property table and prototype, so edits made in
                // it reach the same table.
                view = new PropertiesPropertyView(m_root, group, 1, mode, m_propertiesTable, m_prototype);
                
                //group has been visited before, so remove it from the appropriate list
                WAPropertyTab visitedView = (WAPropertyTab)m_visitedGroupViewTable.get(group);
                if (visitedView != null)
                {
                    // Any earlier view of the group is removed before the new one is added, so
                    // each group appears once in m_propertiesViewList.
                    m_propertiesViewList.remove(visitedView);
                }
                
                m_visitedGroupViewTable.put(group,view);
                m_propertiesViewList.add(view);
            }

        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
        }
        catch (RemoteException re)
        {
            Workspace.getDefaultLogger().error("", re);
        }
       
        // Null comes back when every customizer fails or when a metadata or remote error was
        // caught.
        return view;
    }

    /**
     * Shows the creation dialog for the ClassParameters section of strXML. If the object was not
     * saved by the dialog, it is added to jComp, provided no existing item has the same display
     * name.
     */
    public void onNew(JComponent jComp, AssociationProperty associationProperty, String strXML, List scList, Root parentRoot, JPanel panel) {
        try {
            // listen for objects created while the dialog is shown
            ViewListener fl = new ViewListener(jComp, associationProperty, strXML, parentRoot);
            Workspace.getMdFactory().addMdObjectFactoryListener(fl);

            // extract the class parameters section
            String strParmXML = strXML;
            String strStart = "<ClassParameters>";
            String strEnd = "</ClassParameters>";
            // strXML must contain both tags, or indexOf returns -1 and substring throws. The end
            // tag is kept: from "<A><ClassParameters>x</ClassParameters></A>" this keeps
            // "<ClassParameters>x</ClassParameters>".
            strParmXML = strParmXML.substring(strParmXML.indexOf(strStart), strParmXML.indexOf(strEnd) + strEnd.length());
            boolean bNotPersistingToServer = false;

            Document doc = null;
            try {
                doc = Workspace.getMdFactory().getOMIUtil().parseXML(strParmXML);
            } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }
            // get original nodes
            if (doc != null) {
                List boolList = new Vector();
                // _buildNewParmData fills boolList with Boolean flags. One true flag is enough to
                // switch off the listener.
                _buildNewParmData(doc, boolList);
                for (int nIndex = 0; nIndex < boolList.size(); nIndex++) {
                    Boolean bool = (Boolean)boolList.get(nIndex);
                    if (bool.booleanValue() == true) {
                        bNotPersistingToServer = true;
                        break;
                    }
                }
            }
            // If any parameter reports that it is not persisted to the server, the listener is
            // removed before the dialog opens. Objects created by the dialog are then not seen by
            // it.
            if (bNotPersistingToServer == true) {
                Workspace.getMdFactory().removeMdObjectFactoryListener(fl);
            }

            Component parentFrame = panel.getTopLevelAncestor();
            Root result = null;
            // Java passes a boolean by value, so this mutable holder is how showDialog reports
            // back whether the dialog already saved the object.
            BooleanObject bPersisted = new BooleanObject(false);

            WAStandardDialog wasd = showDialog(associationProperty, strParmXML, scList, parentRoot, panel, bPersisted);
            // Read only after showDialog returns. Before that the holder still holds its initial
            // false.
            boolean bObjectPersisted = bPersisted.getValue();

            // No dialog was shown, so there is no result to place in the component.
            if (wasd == null)
                return;

            try {
                // 2 is treated as cancel. The listener is removed and the object is treated as not
                // persisted, so it is not added.
                if (wasd.getReturnValue() == 2) {
                    // dialog cancelled - remove view listener
                    Workspace.getMdFactory().removeMdObjectFactoryListener(fl);
                    // object not persisted to server
                    bObjectPersisted = false;
                }
                // Return values 1 and 3 both take the accept path. getMetadataObject is looked up
                // by reflection because the static type WAStandardDialog is not used to call it.
                // The concrete dialog needs a public no-argument method of that name. Otherwise
                // the reflection exceptions below are caught, and neither the component nor the
                // stores are touched.
                if (wasd.getReturnValue() == 1 || wasd.getReturnValue() == 3) {
                    //get metadata object from dialog
                    Class[] classParamAry = new Class[0];
                    Object[] classValueAry = new Object[0];
                    Method method = wasd.getClass().getMethod("getMetadataObject", classParamAry);
                    result = (Root)method.invoke(wasd, classValueAry);

                    // object not yet persisted: take it from the parent store
                    // and add it to the component
                    if (bObjectPersisted == false) {
                        // get result object id
                        String strResultObjectID = result.getFQID();
                        // object store associated with result object
                        MdObjectStore objectStore = (MdObjectStore)result.getObjectStore();
                        // get the object from the parent object store
                        result = (Root)parentRoot.getObjectStore().getObject(strResultObjectID);
                        // dispose temporary object store
                        objectStore.dispose();
                        // At this point result still belongs to the dialog's temporary store. It
                        // is fetched again from the parent store by FQID before that temporary
                        // store is disposed. That way the component always holds the parent
                        // store's instance.
                        if (jComp instanceof JComboBox) {
                            // get the combo box
                            JComboBox choice = (JComboBox)jComp;
                            // for all object in the choice
                            for (int nChoiceIndex = 0; nChoiceIndex < choice.getItemCount(); nChoiceIndex++) {
                                Object item = choice.getItemAt(nChoiceIndex);
                                // Combo items that are not Root objects are skipped in the name
                                // check.
                                if (item instanceof Root) {
                                    Root rootObject = (Root)item;
                                    // check for an item with the same name
                                    String strItemName = MetadataObjectCellRenderer.getDisplayName(rootObject);
                                    String strResultName = MetadataObjectCellRenderer.getDisplayName(result);
                                    // Names are matched without regard to case, so "Sales" and
                                    // "SALES" count as a clash. On a clash nothing is added to the
                                    // component. Instead, result and its properties, their owning
                                    // types and those types' stored configurations are removed
                                    // from the parent store. The method then returns.
                                    if (strItemName.equalsIgnoreCase(strResultName)) {
                                        // display error message...(same name should not be) and leave
                                        MessageUtil.displayMessage(bundle.formatString("PropertiesPropertyView.ItemAdded.fmt.txt", strResultName), bundle.getString("PropertiesPropertyView.ItemAddedTitle.txt"), JOptionPane.ERROR_MESSAGE);
                                        // remove created objects from object store
                                        try {
                                            // create a Vector to hold the metadata objects that
                                            // must be deleted from the object store
                                            List objectList = new Vector();
                                            // add the object to the list
                                            objectList.add(result);
                                            // get the object's properties
                                            java.util.List propertyList = result.getProperties();
                                            // for each property on the object
                                            for (int propertyInx = 0; propertyInx < propertyList.size(); propertyInx++) {
                                                // get the property object
                                                Property property = (Property)propertyList.get(propertyInx);
                                                // add the property to the delete list
                                                objectList.add(property);
                                                // get the property's property type
                                                PropertyType propertyType = property.getOwningType();
                                                // A property without an owning type adds only itself
                                                // to the delete list.
                                                if (propertyType != null) {
                                                    // add the property type to the delete list
                                                    objectList.add(propertyType);
                                                    // and its stored configuration to the delete list
                                                    TextStore textStore = (TextStore)propertyType.getStoredConfiguration();
                                                    // A type with no stored configuration adds nothing
                                                    // more.
                                                    if (textStore != null) {
                                                        objectList.add(textStore);
                                                    }
                                                }
                                            }
                                            // remove the object and all its related objects from the
                                            // object store
                                            ((MdObjectStore)parentRoot.getObjectStore()).removeObjectsFromStore(objectList);
                                        } catch (MdException exc) {
                                            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                                        } catch (RemoteException re) {
                                            Workspace.getDefaultLogger().error("", re);
                                        }
                                        // get out
                                        return;
                                    }
                                }
                            }
                            // add to choice box and make current
                            choice.addItem(result);
                            // The new object is appended at the end of the choice list and made
                            // current.
                            choice.setSelectedItem(result);
                        }
                        if (jComp instanceof JList) {
                            // get the list
                            JList list = (JList)jComp;
                            // get list items
                            Vector dataList = new Vector();
                            // The model is copied into a Vector because setListData below replaces
                            // the whole model. The new object is appended after the existing
                            // items.
                            for (int nListIndex = 0; nListIndex < list.getModel().getSize(); nListIndex++) {
                                Object obj = (Object)list.getModel().getElementAt(nListIndex);
                                dataList.add(obj);
                            }
                            // for all objects in the list
                            for (int nItemIndex = 0; nItemIndex < dataList.size(); nItemIndex++) {
                                // Unlike the combo box, every list element is cast to Root here.
                                // Any other element type throws ClassCastException.
                                Root rootObject = (Root)dataList.get(nItemIndex);
                                // check for an item with the same name
                                String strItemName = MetadataObjectCellRenderer.getDisplayName(rootObject);
                                String strResultName = MetadataObjectCellRenderer.getDisplayName(result);
                                if (strItemName.equalsIgnoreCase(strResultName)) {
                                    // display error message...(same name should not be) and leave
                                    MessageUtil.displayMessage(bundle.formatString("PropertiesPropertyView.ItemAdded.fmt.txt", strResultName), bundle.getString("PropertiesPropertyView.ItemAddedTitle.txt"), JOptionPane.ERROR_MESSAGE);
                                    // remove created objects from object store
                                    try {
                                        // create a Vector to hold the metadata objects that
                                        // must be deleted from the object store
                                        List objectList = new Vector();
                                        // add the object to the list
                                        objectList.add(result);
                                        // get the object's properties
                                        java.util.List propertyList = result.getProperties();
                                        // for each property on the object
                                        for (int propertyInx = 0; propertyInx < propertyList.size(); propertyInx++) {
                                            // get the property object
                                            Property property = (Property)propertyList.get(propertyInx);
                                            // add the property to the delete list
                                            objectList.add(property);
                                            // get the property's property type
                                            PropertyType propertyType = property.getOwningType();
                                            if (propertyType != null) {
                                                // add the property type to the delete list
                                                objectList.add(propertyType);
                                                // and its stored configuration to the delete list
                                                TextStore textStore = (TextStore)propertyType.getStoredConfiguration();
                                                if (textStore != null) {
                                                    objectList.add(textStore);
                                                }
                                            }
                                        }
                                        // remove the object and all its related objects from the
                                        // object store
                                        ((MdObjectStore)parentRoot.getObjectStore()).removeObjectsFromStore(objectList);
                                    } catch (MdException exc) {
                                        MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                                    } catch (RemoteException re) {
                                        Workspace.getDefaultLogger().error("", re);
                                    }
                                    // get out
                                    return;
                                }
                            }
                            // add to the list data
                            dataList.add(result);
                            // add to the list and make current
                            list.setListData(dataList);
                            // The new item is selected and scrolled into view.
                            list.setSelectedValue(result, true);
                        }
                        // A new name must be unique across both the source list and the target
                        // list, and any clash in either list aborts. The new object always goes to
                        // the target side.
                        if (jComp instanceof DualListSelector) {
                            // get the dual list selector
                            DualListSelector dualList = (DualListSelector)jComp;
                            // get list items
                            Vector dataList1 = new Vector();
                            Vector dataList2 = new Vector();
                            ListModel listModel1 = dualList.getModel();
                            ListModel listModel2 = dualList.getTargetModel();
                            for (int nListIndex = 0; nListIndex < listModel1.getSize(); nListIndex++) {
                                Object obj = (Object)listModel1.getElementAt(nListIndex);
                                dataList1.add(obj);
                            }
                            for (int nListIndex = 0; nListIndex < listModel2.getSize(); nListIndex++) {
                                Object obj = (Object)listModel2.getElementAt(nListIndex);
                                dataList2.add(obj);
                            }
                            // for all objects in the first list
                            for (int nItemIndex = 0; nItemIndex < dataList1.size(); nItemIndex++) {
                                Root rootObject = (Root)dataList1.get(nItemIndex);
                                // check for an item with the same name
                                String strItemName = MetadataObjectCellRenderer.getDisplayName(rootObject);
                                String strResultName = MetadataObjectCellRenderer.getDisplayName(result);
                                if (strItemName.equalsIgnoreCase(strResultName)) {
                                    // display error message...(same name should not be) and leave
                                    MessageUtil.displayMessage(bundle.formatString("PropertiesPropertyView.ItemAdded.fmt.txt", strResultName), bundle.getString("PropertiesPropertyView.ItemAddedTitle.txt"), JOptionPane.ERROR_MESSAGE);
                                    // remove created objects from object store
                                    try {
                                        // create a Vector to hold the metadata objects that
                                        // must be deleted from the object store
                                        List objectList = new Vector();
                                        // add the object to the list
                                        objectList.add(result);
                                        // get the object's properties
                                        java.util.List propertyList = result.getProperties();
                                        // for each property on the object
                                        for (int propertyInx = 0; propertyInx < propertyList.size(); propertyInx++) {
                                            // get the property object
                                            Property property = (Property)propertyList.get(propertyInx);
                                            // add the property to the delete list
                                            objectList.add(property);
                                            // get the property's property type
                                            PropertyType propertyType = property.getOwningType();
                                            if (propertyType != null) {
                                                // add the property type to the delete list
                                                objectList.add(propertyType);
                                                // and its stored configuration to the delete list
                                                TextStore textStore = (TextStore)propertyType.getStoredConfiguration();
                                                if (textStore != null) {
                                                    objectList.add(textStore);
                                                }
                                            }
                                        }
                                        // remove the object and all its related objects from the
                                        // object store
                                        ((MdObjectStore)parentRoot.getObjectStore()).removeObjectsFromStore(objectList);
                                    } catch (MdException exc) {
                                        MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                                    } catch (RemoteException re) {
                                        Workspace.getDefaultLogger().error("", re);
                                    }
                                    // get out
                                    return;
                                }
                            }
                            // for all objects in the second list
                            for (int nItemIndex = 0; nItemIndex < dataList2.size(); nItemIndex++) {
                                Root rootObject = (Root)dataList2.get(nItemIndex);
                                // check for an item with the same name
                                String strItemName = MetadataObjectCellRenderer.getDisplayName(rootObject);
                                String strResultName = MetadataObjectCellRenderer.getDisplayName(result);
                                if (strItemName.equalsIgnoreCase(strResultName)) {
                                    // display error message...(same name should not be) and leave
                                    MessageUtil.displayMessage(bundle.formatString("PropertiesPropertyView.ItemAdded.fmt.txt", strResultName), bundle.getString("PropertiesPropertyView.ItemAddedTitle.txt"), JOptionPane.ERROR_MESSAGE);
                                    // remove created objects from object store
                                    try {
                                        // create a Vector to hold the metadata objects that
                                        // must be deleted from the object store
                                        List objectList = new Vector();
                                        // add the object to the list
                                        objectList.add(result);
                                        // get the object's properties
                                        java.util.List propertyList = result.getProperties();
                                        // for each property on the object
                                        for (int propertyInx = 0; propertyInx < propertyList.size(); propertyInx++) {
                                            // get the property object
                                            Property property = (Property)propertyList.get(propertyInx);
                                            // add the property to the delete list
                                            objectList.add(property);
                                            // get the property's property type
                                            PropertyType propertyType = property.getOwningType();
                                            if (propertyType != null) {
                                                // add the property type to the delete list
                                                objectList.add(propertyType);
                                                // and its stored configuration to the delete list
                                                TextStore textStore = (TextStore)propertyType.getStoredConfiguration();
                                                if (textStore != null) {
                                                    objectList.add(textStore);
                                                }
                                            }
                                        }
                                        // remove the object and all its related objects from the
                                        // object store
                                        ((MdObjectStore)parentRoot.getObjectStore()).removeObjectsFromStore(objectList);
                                    } catch (MdException exc) {
                                        MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                                    } catch (RemoteException re) {
                                        Workspace.getDefaultLogger().error("", re);
                                    }
                                    // get out
                                    return;
                                }
                            }

                            // add to the target list
                            if (dataList2.contains(result) == false) {
                                dataList2.add(result);
                            }

                            // assign new list model
                            DefaultListModel oNewSourceListModel = new DefaultListModel();
                            for (int nItemIndex = 0; nItemIndex < dataList1.size(); nItemIndex++) {
                                oNewSourceListModel.add(nItemIndex, dataList1.get(nItemIndex));
                            }
                            listModel1 = null;
                            dualList.setModel(oNewSourceListModel);

                            // assign new list model
                            DefaultListModel oNewTargetListModel = new DefaultListModel();
                            for (int nItemIndex = 0; nItemIndex < dataList2.size(); nItemIndex++) {
                                oNewTargetListModel.add(nItemIndex, dataList2.get(nItemIndex));
                            }
                            listModel2 = null;
                            dualList.setTargetModel(oNewTargetListModel);
                        }
                    } else {
                        // object store associated with result object
                        MdObjectStore objectStore = (MdObjectStore)result.getObjectStore();
                        // dispose temporary object store
                        objectStore.dispose();
                    }
                }
            } catch (NoSuchMethodException exc) {
                // Reflection failures are only printed. The method carries on to reset the cursor.
                exc.printStackTrace();
            } catch (InvocationTargetException exc) {
                exc.printStackTrace();
            } catch (IllegalAccessException exc) {
                exc.printStackTrace();
            }
            // This is reached on the normal path and on the reflection error paths. Early returns
            // and remote exceptions skip it.
            parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } catch (RemoteException ex) {
            // Remote failures anywhere above end here, after any partial updates to the component.
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Edits the selected object as a complex copy in a new object store. Every store created here
     * is disposed once the dialog closes or fails to show.
     */
    public void onEdit(JComponent jComp, AssociationProperty associationProperty, String strXML, List scList, JPanel panel) {
        try {
            Root parentRoot = null;
            java.util.List storeList = new Vector();
            // A JList needs a selected value. The selected object is copied into a fresh store
            // created from its own store.
            if (jComp instanceof JList) {
                // get selected object
                Root rootObject = (Root)((JList)jComp).getSelectedValue();
                // Create object store
                MdObjectStore oNewStore = Workspace.getMdFactory().createObjectStore(rootObject.getObjectStore());
                storeList.add(oNewStore);
                // create object from same object store as Attached object
                parentRoot = (Root)Workspace.getMdFactory().createComplexMetadataObject(oNewStore, rootObject.getObjectStore(), rootObject);
            }
            if (jComp instanceof DualListSelector) {
                JList jCompSource = (JList)((DualListSelector)jComp).getSourceComponent();
                JList jCompTarget = (JList)((DualListSelector)jComp).getTargetComponent();
                ListModel listModel1 = ((DualListSelector)jComp).getModel();
                ListModel listModel2 = ((DualListSelector)jComp).getTargetModel();
                // get selected source object
                if ((jCompSource.getSelectedIndex() != -1) && (listModel1.getSize() > 0)) {
                    Root rootObject = (Root)jCompSource.getSelectedValue();
                    // Create object store
                    MdObjectStore oNewStore = Workspace.getMdFactory().createObjectStore(rootObject.getObjectStore());
                    storeList.add(oNewStore);
                    // create object from same object store as Attached object
                    parentRoot = (Root)Workspace.getMdFactory().createComplexMetadataObject(oNewStore, rootObject.getObjectStore(), rootObject);
                }
                // get selected target object
                if ((jCompTarget.getSelectedIndex() != -1) && (listModel2.getSize() > 0)) {
                    // If both sides have a selection, the target object wins because it is
                    // assigned last. Both stores are still kept in storeList for disposal.
                    Root rootObject = (Root)jCompTarget.getSelectedValue();
                    // Create object store
                    MdObjectStore oNewStore = Workspace.getMdFactory().createObjectStore(rootObject.getObjectStore());
                    storeList.add(oNewStore);
                    // create object from same object store as Attached object
                    parentRoot = (Root)Workspace.getMdFactory().createComplexMetadataObject(oNewStore, rootObject.getObjectStore(), rootObject);
                }
            }

            // Warn the user if editing a directory that is in use
            if (parentRoot instanceof Directory) {
                try {
                    Directory directory = (Directory)parentRoot;
                    String strTemplate = "<TEMPLATES><Directory><UsedByPackages/><Files/></Directory></TEMPLATES>";
                    // This flag value is passed through unchanged to getMetadataAllDepths together
                    // with the template.
                    int nFlags = 24845;
                    directory = (Directory)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(directory, new Vector(), new Vector(), strTemplate, nFlags);
                    // Only the UsedByPackages and Files associations requested by the template are
                    // checked here.
                    if (directory.getUsedByPackages().size() > 0 || directory.getFiles().size() > 0) {
                        Object[] options = {
                            MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")),
                            MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt"))
                        };
                        String strMessage = bundle.getString("PropertiesPropertyView.EditWarning.txt");
                        String strTitle = MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Warning.txt"));
                        // "No" is the default button. Any answer other than Yes, including closing
                        // the window, ends the edit here.
                        int returnValue = JOptionPane.showOptionDialog(getTopLevelAncestor(), strMessage, strTitle, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[1]);
                        if (returnValue != JOptionPane.YES_OPTION)
                            return;
                    }
                } catch (MdException exc) {
                    // If the in-use check fails, the failure is reported and the edit goes ahead
                    // without the warning.
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                } catch (RemoteException re) {
                    Workspace.getDefaultLogger().error("", re);
                }
            }


            // listen for objects created while the dialog is shown
            ViewListener fl = new ViewListener(jComp, associationProperty, strXML, parentRoot);
            Workspace.getMdFactory().addMdObjectFactoryListener(fl);

            // extract the edit class parameters section
            String strParmXML = strXML;
            String strStart = "<EditClassParameters>";
            String strEnd = "</EditClassParameters>";
            // Same rule as in onNew, but for the edit section. Both "<EditClassParameters>" and
            // its end tag must be present, and the end tag stays in the result.
            strParmXML = strParmXML.substring(strParmXML.indexOf(strStart), strParmXML.indexOf(strEnd) + strEnd.length());
            boolean bNotPersistingToServer = false;

            Document doc = null;
            try {
                doc = Workspace.getMdFactory().getOMIUtil().parseXML(strParmXML);
            } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }
            // get original nodes
            if (doc != null) {
                List boolList = new Vector();
                _buildNewParmData(doc, boolList);
                for (int nIndex = 0; nIndex < boolList.size(); nIndex++) {
                    Boolean bool = (Boolean)boolList.get(nIndex);
                    if (bool.booleanValue() == true) {
                        bNotPersistingToServer = true;
                        break;
                    }
                }
            }
            // As in onNew, a true flag from the edit parameters removes the listener before the
            // dialog opens.
            if (bNotPersistingToServer == true) {
                Workspace.getMdFactory().removeMdObjectFactoryListener(fl);
            }

            Component parentFrame = panel.getTopLevelAncestor();
            BooleanObject bPersisted = new BooleanObject(false);

            WAStandardDialog wasd = showDialog(associationProperty, strParmXML, scList, parentRoot, panel, bPersisted);
            // No dialog was shown, so the copied stores are released before returning.
            if (wasd == null) {
                // close all open object stores
                for (int nIndex = 0; nIndex < storeList.size(); nIndex++) {
                    MdObjectStore oStore = (MdObjectStore)storeList.get(nIndex);
                    oStore.dispose();
                }
                return;
            }

            // 2 is treated as cancel, so the listener is removed. Every other return value leaves
            // it registered.
            if (wasd.getReturnValue() == 2) {
                // dialog cancelled - remove view listener
                Workspace.getMdFactory().removeMdObjectFactoryListener(fl);
            }
            // close all open object stores
            for (int nIndex = 0; nIndex < storeList.size(); nIndex++) {
                MdObjectStore oStore = (MdObjectStore)storeList.get(nIndex);
                oStore.dispose();
            }
            // redraw the component
            jComp.repaint();
            jComp.invalidate();
            jComp.revalidate();

            parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    // cached classes, resolved lazily through class$()
    static Class class$java$lang$String;
    static Class class$com$sas$metadata$remote$impl$PrototypeImpl;
    static Class class$com$sas$metadata$remote$Prototype;
    static Class class$java$util$List;
    static Class class$java$awt$Frame;
    static Class class$java$awt$Dialog;
    static Class class$com$sas$metadata$remote$MdObjectStore;
    static Class array$Ljava$lang$String;
    static Class class$java$util$Hashtable;

    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Called when the user presses a delete button
     * that should delete the selected item(s) from
     * the component.
     */
    public void onDelete(JComponent component, JPanel viewPanel)  {
        try {
            Object[] selectedValuesArray = new Object[0];
            Object object = null;

            Vector listData = new Vector();
            Vector sourceDataList = new Vector();
            Vector targetDataList = new Vector();

                if(component instanceof JList) {
                    JList list = (JList)component;
                    // copy all the to be deleted elements to the vector
                    for ( int i = 0; i < list.getModel().getSize(); i++) {
                        object = list.getModel().getElementAt(i);
                        listData.add(object);}

                    // put all selected elements to the property selectedValuesArray
                    selectedValuesArray = list.getSelectedValues();
                }

                if (component instanceof DualListSelector) {
                     DualListSelector list = (DualListSelector)component;
                    ListModel  sourceListModel = list.getModel();
                    ListModel  targetListModel = list.getTargetModel();

                     // copy all the to be deleted elements to the vector
                     for ( int sIndex = 0; sIndex < sourceListModel.getSize(); sIndex++) {
                         sourceDataList.add(sourceListModel.getElementAt(sIndex));}

                     // copy all the to be deleted elements to the vector
                     for ( int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++) {
                         targetDataList.add(targetListModel.getElementAt(tIndex));}

                    JList sourceList = (JList)list.getSourceComponent();
                    JList targetList = (JList)list.getTargetComponent();

                // If both lists have a selection, the target list's selection overrides the source
                // list's.
                if ((sourceList.getSelectedIndex() != -1) && (sourceListModel.getSize() > 0))
                        selectedValuesArray = sourceList.getSelectedValues();


                if (( targetList.getSelectedIndex() != -1) && (targetListModel.getSize() > 0))
                        selectedValuesArray = targetList.getSelectedValues();

                }

                // Every selected directory is checked before the confirmation prompt. If any one
                // of them is blocked, the whole delete is abandoned and nothing is removed.
                for (int selectedIndex = 0; selectedIndex < selectedValuesArray.length; selectedIndex++) {
                    Root root = (Root) selectedValuesArray[selectedIndex];
                    // A directory that is already being deleted, used by another package or holding files can't be deleted
                    if ((root instanceof Directory) ) {
                        Directory objDirectory = (Directory) root;
                        MdObjectStore mos = (MdObjectStore)m_root.getObjectStore();
                        Map objectsPendingForDeletion = mos.getDeletedObjects();
                        // A directory already in the store's pending-deletion map cannot be
                        // deleted a second time.
                        if ( objectsPendingForDeletion.containsKey(objDirectory.getFQID()) ) {
                            Workspace.getDefaultLogger().debug ("Directory '"+objDirectory.getDirectoryName ()+"' ('"+objDirectory+"', "+objDirectory.getFQID ()+") is already scheduled for deletion.");
                            MessageUtil.displayMessage(bundle.getString("PropertiesPropertyView.CannotDelete.txt"), 
                                                       MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt")), 
                                                       JOptionPane.INFORMATION_MESSAGE);
                            return;

                        }
                        String str = "<TEMPLATES><Directory><UsedByPackages/><Files/></Directory></TEMPLATES>";
                        int depth = 24845;
                        // Reloads the directory with its UsedByPackages and Files associations
                        // filled in, so the counts below reflect the repository and not a
                        // partially loaded object.
                        objDirectory = (Directory) Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(objDirectory, new Vector(), new Vector(), str, depth);
                        int usedbypackagescount = objDirectory.getUsedByPackages().size();

                        // A directory may be deleted only when it holds no files and is used by no
                        // package, or only by the library being edited (m_root). Two or more users
                        // always block it.
                        if (((usedbypackagescount == 1) &&
                            (!((SASLibrary)objDirectory.getUsedByPackages().get(0)).getFQID().equals(m_root.getFQID())))
                             || (usedbypackagescount > 1) || (objDirectory.getFiles().size() > 0)) {
                             MessageUtil.displayMessage(bundle.getString("PropertiesPropertyView.CannotDelete.txt"), 
                                                        MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt")), 
                                                        JOptionPane.INFORMATION_MESSAGE);
                          
                             return;

                         }
                    }
                }

                // show the message box
                int returnValue = MessageUtil.displayMessage(
                                          bundle.getString("PropertiesPropertyView.SelectedDelete.txt"), 
                                                             MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt")),
                                                             JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

                // If user cancelled, return from event handler        
                if ( returnValue == JOptionPane.CANCEL_OPTION || returnValue == JOptionPane.CLOSED_OPTION){
                    // Closing the dialog counts as a cancel, so nothing is deleted.
                    return;
                }
            
                // Now enumerate the selected objects
                for (int selectedIndex = 0; selectedIndex < selectedValuesArray.length; selectedIndex++) {
                    Root root = (Root) selectedValuesArray[selectedIndex];
                    // Ids containing '$' are removed as a group. This covers the object, each of
                    // its properties, each property's owning type and that type's stored
                    // configuration text. Other ids are removed through a template naming the same
                    // associations.
                    if (root.getId().indexOf('$') != -1) {
                        List objsToRemove = new Vector ();
                        objsToRemove.add(root);

                        List propList = root.getProperties();
                        for (int propIndex = 0; propIndex < propList.size(); propIndex++) {
                            Property prop = (Property)propList.get(propIndex);
                            objsToRemove.add (prop);

                            PropertyType propType = prop.getOwningType ();                        
                            if (propType != null) {
                                objsToRemove.add (propType);

                                TextStore propTypeText = (TextStore)propType.getStoredConfiguration ();
                                if (propTypeText != null) objsToRemove.add (propTypeText);
                            }
                        }

                        MdObjectStore mos = (MdObjectStore)m_root.getObjectStore();
                        mos.removeObjectsFromStore (objsToRemove);
                    } else {
                        // delete all the selected elements one by one
                        String str = "<TEMPLATES><" + root.getCMetadataType() + ">" + "<Properties/></" + root.getCMetadataType() + ">" + "<Property><Customizers/><Extensions/><OwningType/><StoredConfiguration/></Property>" + "<PropertyType><StoredConfiguration/></PropertyType></TEMPLATES>";
                        MdObjectStore mos = (MdObjectStore)m_root.getObjectStore();
                        mos.removeObjectFromStore(root, str);
                    }
                    // remove from the display
                    listData.remove(root);
                    sourceDataList.remove(root);
                    targetDataList.remove(root);
                }
            
                if(component instanceof JList) {
                    JList list = (JList)component;
                    // set the list data
                    list.setListData(listData);
                }

                if(component instanceof DualListSelector) {
                    DualListSelector list = (DualListSelector)component;
                    
                    // New models are built from the remaining items and replace the selector's
                    // models. The original models are not edited in place.
                    DefaultListModel  sourceListModel = new DefaultListModel();
                    for (int index=0; index < sourceDataList.size(); index++) {
                        sourceListModel.add(index, sourceDataList.get(index) );
                    }
                    list.setModel(sourceListModel);

	            DefaultListModel targetListModel = new DefaultListModel();
                    for (int index=0; index < targetDataList.size(); index++) {
                        targetListModel.add(index, targetDataList.get(index) );
                    }

                    list.setTargetModel(targetListModel);
                }

        } catch (MdException exc) {
            // Any metadata failure stops the loop. Objects removed earlier in the loop stay
            // removed, but the display is not refreshed.
            MessageUtil.displayMetadataExceptionMessage(exc, "Deleting");
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
        }
    }

        /**
         * When the associated machine of a spawner is changed, asks whether
         * the components using the spawner should be dropped or the
         * selection reset.
         */
        public void onChoiceChanged(ItemEvent choiceEvent, AbstractProperty property) {

            try {
                // Only the SELECTED event is handled. A combo box change also fires DESELECTED for
                // the old item, which must not prompt a second time.
                if (choiceEvent.getStateChange() != ItemEvent.SELECTED)
                    return;
                
                if (!(m_root instanceof ServerComponent)) 
                    return;
                
                ServerComponent sc = (ServerComponent)m_root;
                
                // Applies only to IOM Spawner or Connect Spawner components, and only to a change
                // of their AssociatedMachine association.
                if (!((sc.getClassIdentifier().equalsIgnoreCase("IOM Spawner")) || (sc.getClassIdentifier().equalsIgnoreCase("Connect Spawner"))) ||
                    !(property instanceof AssociationProperty) ||
                    !(((AssociationProperty)property).getAssociationName().equalsIgnoreCase("AssociatedMachine")))
                    return;

                try {
                    Container parent = this.getTopLevelAncestor();
                    Container grandParent = this.getParent();
                    boolean selected = hasBeenShown();
                    
                    // When neither this tab nor its parent tab has been shown, the change is
                    // accepted without any prompt.
                    if (!selected && grandParent instanceof WAPropertyTab) {
                        WAPropertyTab wapt = (WAPropertyTab) grandParent;
                        selected = wapt.hasBeenShown();
                    }
                    
                    if (selected ) {
                        Machine spawner = sc.getAssociatedMachine ();
                        JComboBox choice = (JComboBox) choiceEvent.getSource();
                        
                        // Prompts only when some component uses the spawner and the selection
                        // differs from the stored machine. The comparison is by reference.
                        if ( (sc.getUsedByComponents().size() > 0) && (spawner != choice.getSelectedItem()) ) {
                            Object values[] = new Object[] { 
                                              MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")), 
                                              MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt"))    
                            };
                            String strMessage = bundle.getString("PropertiesPropertyView.ChangingSpawnerMachine.txt");
                            String strTitle = MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Warning.txt"));
                            // With custom options the return value is the index of the pressed
                            // button: 0 is Yes and 1 is No, which match YES_OPTION and NO_OPTION.
                            // No is the default. Closing the dialog returns CLOSED_OPTION, and the
                            // new selection then stays in place without clearing the users.
                            int newValue = JOptionPane.showOptionDialog(parent, strMessage, strTitle,
                                                                        JOptionPane.DEFAULT_OPTION,
                                                                        JOptionPane.WARNING_MESSAGE,
                                                                        null, values, values[1]);
                            // the first button was pressed, so change the associatedMachine
                            if (newValue == JOptionPane.YES_OPTION) {
                                // Yes drops every component that uses the spawner so that the
                                // machine can change.
                                sc.getUsedByComponents().removeAllElements();
                                // the second button was pressed, so reset the associatedMachine
                            } else if (newValue == JOptionPane.NO_OPTION) {
                                // No puts the stored machine back. That fires another SELECTED
                                // event, which returns early because the selection now equals the
                                // stored machine.
                                choice.setSelectedItem(spawner);
                            }
                        }
                        
                    }
                } catch (MdException exc) {
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                } catch (RemoteException re) {
                    Workspace.getDefaultLogger().error("", re);
                }
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }

        }

    /**
     * Called whenever the selection in a list changes to
     * enable or disable the delete (or move up, move down,
     * ...) buttons based on the selected component.
     */
    public void onListSelectionChanged(JComponent component, JButton button, boolean canWrite, boolean allowMulti) {
        Object[] selectedValuesArray = new Object[0];

        if(component instanceof JList) {
            JList choice = (JList)component;
            selectedValuesArray = choice.getSelectedValues();
        }


        if (component instanceof DualListSelector) {
            // If both lists have a selection, the target list's selection is used.
            DualListSelector choice = (DualListSelector)component;

            JList sourceList  =  (JList)choice.getSourceComponent();
            JList targetList = (JList)choice.getTargetComponent();
            ListModel sourceListModel  =  choice.getModel();
            ListModel targetListModel  =  choice.getTargetModel();
            
            int sourceSelectedIndex  = sourceList.getSelectedIndex();
            int targetSelectedIndex = targetList.getSelectedIndex();

            try {
                if ((sourceSelectedIndex != -1) && (sourceListModel.getSize() > 0))
                     selectedValuesArray = sourceList.getSelectedValues();

                if (( targetSelectedIndex != -1) && (targetListModel.getSize() > 0))
                     selectedValuesArray = targetList.getSelectedValues();
            }
            catch(ArrayIndexOutOfBoundsException bound) {}
         }
                
        // No multi-select, only one can be selected
        // Otherwise it depends if canWrite


        button.setEnabled( canWrite && allowMulti ? selectedValuesArray.length >= 1 : selectedValuesArray.length == 1);
        
    }


     /**
      * Builds the constructor arguments from customizersXML and shows the first dialog that any
      * software component in scList can construct. Returns null when none can be built. The wait
      * cursor set on the top-level ancestor is reset on every return path.
      */
     public WAStandardDialog showDialog(AssociationProperty property,
                                        String customizersXML,
                                        List scList,
    	  								 Root root,
    	  								 JPanel panel,
    		  		                     BooleanObject bPersisted)
    	  {
    	  	  WAStandardDialog waSd = null;
    	  	  Component ancestor = (Component)panel.getTopLevelAncestor();
    	  	  ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    	  	  Document document = null;
    	  	  try {
    	  	  	 document = Workspace.getMdFactory().getOMIUtil().parseXML(customizersXML);
    	  	  } catch (MdException exc) {
    	  	  	 MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    	  	  	 ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    	  	  	 // Returns null on a parse failure, after the cursor has been restored.
    	  	  	 return waSd;
    	  	  } catch (RemoteException re) {
    	    	  // On a remote failure the document stays null and the argument list stays empty.
    	    	  // Only no-argument constructors can then match.
    	    	  Workspace.getDefaultLogger().error("", re);
    	  	  }

    	  	  List classParmList = new Vector();
    	  	  if (document!=null)
    	  	  	 _buildData(document, classParmList, null, ancestor, property, root, bPersisted);

    	  	  for (int scIndex = 0; scIndex < scList.size(); scIndex++) {
    	  	  	 SoftwareComponent sc = (SoftwareComponent)scList.get(scIndex);

    	  	  	 waSd = (WAStandardDialog)_getClassParmInstance(sc, classParmList);
    	  	  	 if (waSd!=null) {
                         ((WAStandardDialog)waSd).pack();
                         ((WAStandardDialog)waSd).show();
                         // Only the first dialog that is successfully built is shown.
                         break;
                     }
                }
    	  	  
    	  	  ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    	  	  return waSd;
    	  }
    	
    	  /**
    	   * Instantiates sc's class identifier, using the argument types derived from
    	   * classParmList. Returns null on any reflection failure.
    	   */
    	  private Object _getClassParmInstance(SoftwareComponent sc, List classParmList)  {
    	       try {
    	        Object result = null;
    	        List classArrayList = new Vector();
    	        List parmArrayList = new Vector();
    	        	
    	        _getClassParmArrays(classParmList, classArrayList, parmArrayList);
    	        Class[] classArray = new Class[classArrayList.size()];
    	        Object[] parmArray = new Object[parmArrayList.size()];
    	        classArray = (Class[])classArrayList.toArray(classArray);
    	        parmArray = parmArrayList.toArray(parmArray);
    	    	   
    	        Class classType = null;
    	        Constructor constructor = null;

    	        Class[] classTypeArray = new Class[classArray.length];
    	        Object[] parmValueArray = new Object[parmArray.length];
    	        try {
    	    	  int intx = 0;
    	    	  // map metadata implementation classes to their remote interfaces
    	    	  for (intx = 0; intx < classArray.length; intx++) {
    	    		  Class oClass = (Class)classArray[intx];
    	    		  String mdImplPrefix = "com.ralnoro.metadata.remote.impl.";
    	              String implSuffix = "Impl";
    	              // Maps an implementation class to its remote interface by removing the
    	              // package prefix and the last "Impl". For example,
    	              // com.ralnoro.metadata.remote.impl.SASLibraryImpl becomes
    	              // com.ralnoro.metadata.remote.SASLibrary. Classes outside that package are used
    	              // unchanged.
    	              if (oClass.getName().startsWith(mdImplPrefix)) 
    	            	 classTypeArray[intx] = Class.forName("com.ralnoro.metadata.remote." + oClass.getName().substring(mdImplPrefix.length(), oClass.getName().lastIndexOf(implSuffix)));
    	              else  
    	              	 classTypeArray[intx] = (Class)oClass;
    	          }

    	          for (intx = 0; intx < parmArray.length; intx++) {
    	        	Object oParm = (Object)parmArray[intx];
    	        	// The class list holds int.class for an IntObject, so its value is passed as
    	        	// an Integer. Constructor.newInstance unboxes it for the int parameter.
    	        	if (oParm instanceof IntObject) {
    	        		Integer oParmInt = new Integer(((IntObject)oParm).getValue());
    	        		parmValueArray[intx] = oParmInt;
    	        	}
    	        	else 
    	        	    parmValueArray[intx] = oParm;
    	      	  }	

    	          classType = Class.forName(sc.getClassIdentifier());
    	          constructor = classType.getConstructor(classTypeArray);
    	          result = constructor.newInstance(parmValueArray);
    	        }
    	        catch (ClassNotFoundException e) {
    	    	  e.printStackTrace();
    	        }
    	        catch (NoSuchMethodException e) {
    	          // retry with the interfaces of the superclasses

    	          Class[] classTypeArray2 = new Class[classArray.length];

    	          int intx = 0;
    	          for (intx = 0; intx < classArray.length; intx++) {
    	        	 Class oClass = (Class)classArray[intx];
    	        	 classTypeArray2[intx] = oClass;
    	          }

    	          boolean isFound = false;
    	          // Retries one parameter position at a time. At that position, each superclass in
    	          // the impl package is tried, mapped to its interface. The first constructor that
    	          // matches wins and ends both loops.
    	          for (int intx2=0; intx2<classArray.length; intx2++)	
    	          {
    	        	Class oClass = (Class)classArray[intx2];
    	        	Class superClass = oClass.getSuperclass();
    	        	// oClass never changes inside this loop, so for a PrototypeImpl parameter the
    	        	// loop body never runs. Otherwise the walk stops at the first superclass
    	        	// outside the impl package or at the top of the hierarchy.
    	        	while ((superClass!=null) && (!oClass.equals(class$com$sas$metadata$remote$impl$PrototypeImpl==null?(class$com$sas$metadata$remote$impl$PrototypeImpl=class$("com.ralnoro.metadata.remote.impl.PrototypeImpl")):class$com$sas$metadata$remote$impl$PrototypeImpl)))	{
    	        		String mdImplPrefix = "com.ralnoro.metadata.remote.impl.";
    	                String implSuffix = "Impl";
    	                if (!superClass.getName().startsWith(mdImplPrefix)) 
    	                   break;
    	                else
    	                {
    	                	try {
    	                	// Only position intx2 is widened. All other positions keep the exact
    	                	// classes copied above, not the interface-mapped ones.
    	                	classTypeArray2[intx2] = Class.forName("com.ralnoro.metadata.remote." + superClass.getName().substring(mdImplPrefix.length(), superClass.getName().lastIndexOf(implSuffix)));
    	                	constructor = classType.getConstructor(classTypeArray2);
    	                  	result = constructor.newInstance(parmValueArray);
    	                  	isFound = true;
    	                  	break;
    	                	}
    	                	catch (ClassNotFoundException e2) {e2.printStackTrace();}
        	    	        catch (NoSuchMethodException e2) {}
        	    	        catch (InvocationTargetException e2) {e2.printStackTrace();}
        	    	        catch (IllegalAccessException e2)  {e2.printStackTrace();}
        	    	        catch (InstantiationException e2) {e2.printStackTrace();}
    	                }
    	        		superClass = superClass.getSuperclass();
    	        	}
    	        	if (isFound)
    	        		break;
    	          }	
    	        }
    	        catch (InvocationTargetException e) {
    	    	  e.printStackTrace();
    	        }
    	        catch (IllegalAccessException e)  {
    	    	  e.printStackTrace();
    	        }
    	        catch (InstantiationException e) {
    	    	  e.printStackTrace();
    	        }
    	        // Stays null when no constructor matched or construction failed, and showDialog
    	        // then tries the next software component.
    	        return result;
    	       } catch (RemoteException ex) {
    	           Workspace.handleRemoteException(ex);
    	       }

    	       return null;
    	  }

    	  /**
    	   * Wraps an int argument so that it is typed as int.class and not as Integer when the
    	   * constructor is looked up.
    	   */
    	  protected static class IntObject
    	  {
    		 private int m_value;

    		 public IntObject(int value) {
    			m_value = value;
    		 }

    		 public int getValue() {
    			return m_value;
    		 }
    	  }
   
   /**
    * Fills classArrayList and parmArrayList in parallel, keeping only the parameters whose type is
    * recognized. Both output lists must be empty when passed in, or the size check below misaligns
    * them.
    */
   private static void _getClassParmArrays(List classParmList, List classArrayList, List parmArrayList) {
 
    
    	for (int intx = 0; intx < classParmList.size(); intx++) {
    	Object oParm = classParmList.get(intx);
        	
    	if (oParm instanceof Root) {
		   // A Prototype is registered directly by its interface and is not routed through an Impl
		   // class name.
		   if (oParm instanceof Prototype)
			   classArrayList.add(class$com$sas$metadata$remote$Prototype==null?(class$com$sas$metadata$remote$Prototype=class$("com.ralnoro.metadata.remote.Prototype")):class$com$sas$metadata$remote$Prototype);
		   else
			try
			{
				// Builds the implementation class name from the metadata type, for example
				// "Directory" gives com.ralnoro.metadata.remote.impl.DirectoryImpl.
				// _getClassParmInstance maps it back to the interface before looking up the
				// constructor. If the class is not found, nothing is added for this parameter, so
				// the alignment check below drops it.
				classArrayList.add(Class.forName("com.ralnoro.metadata.remote.impl." + ((Root)oParm).getCMetadataType() + "Impl"));
			}
			catch (ClassNotFoundException e)  {
			   e.printStackTrace();
			}
		   catch (RemoteException ex) {
               Workspace.handleRemoteException(ex);
		   }
		 }	
    	if (oParm instanceof List)
    		classArrayList.add(class$java$util$List==null?(class$java$util$List=class$("java.util.List")):class$java$util$List);
    	if (oParm instanceof Frame)
    		classArrayList.add(class$java$awt$Frame==null?(class$java$awt$Frame=class$("java.awt.Frame")):class$java$awt$Frame);
    	if (oParm instanceof Dialog)
    		classArrayList.add(class$java$awt$Dialog==null?(class$java$awt$Dialog=class$("java.awt.Dialog")):class$java$awt$Dialog);
    	if (oParm instanceof MdObjectStore) 
    	    classArrayList.add(class$com$sas$metadata$remote$MdObjectStore==null?(class$com$sas$metadata$remote$MdObjectStore=class$("com.ralnoro.metadata.remote.MdObjectStore")):class$com$sas$metadata$remote$MdObjectStore);
       	if (oParm instanceof String[])
    		classArrayList.add(array$Ljava$lang$String==null?(array$Ljava$lang$String=class$("[Ljava.lang.String;")):array$Ljava$lang$String);
    	if (oParm instanceof Hashtable)
    	    classArrayList.add(class$java$util$Hashtable==null?(class$java$util$Hashtable=class$("java.util.Hashtable")):class$java$util$Hashtable);
    	if (oParm instanceof String)
        	classArrayList.add(class$java$lang$String==null?(class$java$lang$String=class$("java.lang.String")):class$java$lang$String);
    	if (oParm instanceof IntObject)
    		classArrayList.add(int.class);
    	// only keep parameters whose type was recognized
    	if (!(classArrayList.size()-1==parmArrayList.size()))
    		continue;
    	   else parmArrayList.add(oParm);
    	}
   }


	/**
	 * Walks the DOM and adds one value to classParmList for each "Parm" element, in document
	 * order, so the list position of each value matches its "Parm" element. Names starting and
	 * ending with an underscore are swapped for live objects; any other name is added as its
	 * string. A failing lookup on a special name still adds an entry (the name string or null), so
	 * positions never shift.
	 */
	private static void _buildData(Node node, java.util.List classParmList, PropertyGroup group, Component parent, AssociationProperty property, Root parentRoot, BooleanObject bPersisted)
	{
		//
		// Collect a parameter for each "Parm" element found in the tree
		//
		
		try
		{
			int nodeType = node.getNodeType();
			
			switch(nodeType)
			{
				case (Node.DOCUMENT_NODE) :
				{
					NodeList children = node.getChildNodes();
					
					for(int i=0;i<children.getLength();i++)
					{
						_buildData(children.item(i), classParmList, group, parent, property, parentRoot, bPersisted);
					}
					break;
				}
				case (Node.ELEMENT_NODE) :
				{
					if(node.getNodeName().equals("Parm"))
					{
						NamedNodeMap childNodeMap = node.getAttributes();
	
						Object parm = childNodeMap.getNamedItem("Name").getNodeValue();
						
						// Each special name below maps to a context object.
						// "_ObjectStore_Persist_" also sets bPersisted so the caller knows a new
						// store was created rather than one derived from parentRoot.
						if(((String)parm).equals("_Root_"))
						{
							parm = parentRoot;
						}
						else if(((String)parm).equals("_GroupedProperties_"))
						{
							try
							{
								java.util.List groupPropertiesList = group.getGroupedProperties();
	
								parm = groupPropertiesList;
							}
							catch (MdException exc)
							{	
								MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
							}
							catch(RemoteException re)
							{	
								Workspace.getDefaultLogger().error("", re);
							}
						}
						else if(((String)parm).equals("_ParentComponent_"))
						{
							parm = parent;
						}
						else if(((String)parm).equals("_ViewType_"))
						{
							parm = new IntObject(m_type);
						}
						else if(((String)parm).equals("_ObjectStore_"))
						{
							// The new store is built from parentRoot's store, and copying from the
							// parent on creation is switched off.
							MdObjectStore store = Workspace.getMdFactory().createObjectStore(parentRoot.getObjectStore());
							store.setIsObjectCopiedFromParentOnCreation(false);
							parm = store;
						}
						else if(((String)parm).equals("_ObjectStore_Persist_"))
						{
							// Unlike "_ObjectStore_", this store is not tied to parentRoot's
							// store.
							MdObjectStore store = Workspace.getMdFactory().createObjectStore();
							store.setIsObjectCopiedFromParentOnCreation(false);
							parm = store;
							bPersisted.setValue(true);
						}
						else if(((String)parm).equals("_ReposID_"))
						{
							// The prefix is joined to the repository ID as fixed text. For
							// example, an ID of "R1" gives "A0000001.R1".
							parm = "A0000001."+parentRoot.getRepositoryID();
						}
						else if(((String)parm).equals("_Prototype_"))
						{
							// Stays null when no associated prototype has the same metadata type
							// as the property, or when reading fails.
							Prototype parmPrototype = null;

							try
							{
								java.util.List associatedPrototypesList = property.getAssociatedPrototypes();
								
								for(int j=0;j<associatedPrototypesList.size();j++)
								{
									Prototype prototype = (Prototype)associatedPrototypesList.get(j);
									
									// Only the first matching prototype is used; the loop stops
									// there.
									if(prototype.getMetadataType().equals(property.getMetadataType()))
									{
										String strTemplate = bundle.getString("Prototype.Template.All.notrans");
										// These flags are passed unchanged to getMetadataAllDepths
										// together with the template read from the bundle.
										int flags = 268;

										prototype = (Prototype)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(prototype, new Vector(), new Vector(),  strTemplate, flags);
	
										parmPrototype = prototype;
	
										break;
									}
								}
							}
							catch (MdException exc)
							{	
								MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
							}
							catch(RemoteException re)
							{	
								Workspace.getDefaultLogger().error("", re);
							}

							parm = parmPrototype;
						}
						else if(((String)parm).equals("_StringArray_"))
						{
							// Collects the Name of each "Value" element beneath this Parm, in
							// document order. With no "Value" elements the result is an empty
							// array, not null.
							java.util.List stringArrayList = new Vector();
							
							_buildStringArrayData(node, stringArrayList);

							Object[] objArray = stringArrayList.toArray();
							
							String[] stringArray = new String [objArray.length];

							for(int j=0;j<objArray.length;j++)
							{
								stringArray[j] = (String) objArray[j];
							}
							
							parm = stringArray;
						}
						else if(((String)parm).equals("_Properties_"))
						{
							Hashtable propertiesTable = new Hashtable();
	
							// Runs after any earlier "Parm" in the same document has already been
							// added, because _buildPropertiesMetadataTypeData takes the first
							// MdObjectStore from classParmList. An "_ObjectStore_" Parm must
							// therefore come before "_Properties_" in the document, or the store
							// passed on is null.
							_buildPropertiesMetadataTypeData(node, propertiesTable, parentRoot, classParmList);

							parm = propertiesTable;
						}

						// A non-blank leading text child replaces whatever value was built above
						// with the string from PrototypeUtil.getDisplayString. The prototype is
						// passed only when the value is already a Prototype, so text on any other
						// special name discards the object built for it.
						NodeList childNodesList = node.getChildNodes();
						Node firstChildNode =	childNodesList.item(0);

						if(firstChildNode != null)
						{
							if(firstChildNode.getNodeType() == Node.TEXT_NODE)
							{
								if(firstChildNode.getNodeValue().trim().length() > 0)
								{
									if(parm instanceof Prototype)
									{
										parm = PrototypeUtil.getDisplayString(firstChildNode.getNodeValue(), (Prototype)parm);
									}									
									else
									{
										parm = PrototypeUtil.getDisplayString(firstChildNode.getNodeValue(), null);
									}
								}
							}
						}

						// Added unconditionally, so a failed special lookup still takes its slot
						// in the list.
						classParmList.add(parm);
					}
					else
					{
						NodeList children = node.getChildNodes();
		
						if(children != null)
						{
							for(int i=0;i<children.getLength();i++)
							{
								_buildData(children.item(i), classParmList, group, parent, property, parentRoot, bPersisted);
							}
						}
						// The break sits only in the non-"Parm" branch; after a "Parm" is handled,
						// control falls out of the switch because it is the last case.
						break;
					}
				}
			}
		}
		catch(RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Recursive collector for the Name attributes of "Value" elements. It does not descend below a
	 * "Value" element.
	 */
	private static void _buildStringArrayData(Node node, java.util.List stringArrayList)
	{
		int nodeType = node.getNodeType();
		
		switch(nodeType)
		{
			case (Node.DOCUMENT_NODE) :
			{
				NodeList children = node.getChildNodes();
				
				for(int i=0;i<children.getLength();i++)
				{
					_buildStringArrayData(children.item(i), stringArrayList);
				}
				break;
			}
			case (Node.ELEMENT_NODE) :
			{
				if(node.getNodeName().equals("Value"))
				{
					NamedNodeMap childNodeMap = node.getAttributes();

					String item = childNodeMap.getNamedItem("Name").getNodeValue();

					stringArrayList.add(item);
				}
				else
				{
					NodeList children = node.getChildNodes();
	
					if(children != null)
					{
						for(int i=0;i<children.getLength();i++)
						{
							_buildStringArrayData(children.item(i), stringArrayList);
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * For each "Type" element, adds an entry to propertiesTable. The key is parentRoot when the
	 * type name matches parentRoot's metadata type, ignoring case. Otherwise the key is a newly
	 * created object of that type. The value is one Hashtable per property element under the Type.
	 */
	private static void _buildPropertiesMetadataTypeData(Node node, Hashtable propertiesTable, Root parentRoot, java.util.List classParmList)
	{
		try
		{
			int nodeType = node.getNodeType();
			
			switch(nodeType)
			{
				case (Node.DOCUMENT_NODE) :
				{
					NodeList children = node.getChildNodes();
					
					for(int i=0;i<children.getLength();i++)
					{
						_buildPropertiesMetadataTypeData(children.item(i), propertiesTable, parentRoot, classParmList);
					}
					break;
				}
				case (Node.ELEMENT_NODE) :
				{
					if(node.getNodeName().equals("Type"))
					{
						NamedNodeMap childNodeMap = node.getAttributes();

						String strMetadataType = childNodeMap.getNamedItem("Name").getNodeValue();
						
						MdObjectStore objectStore = null;

						for(int i=0;i<classParmList.size();i++)
						{
							Object obj = classParmList.get(i);

							if(obj instanceof MdObjectStore)
							{
								objectStore = (MdObjectStore)obj;
								break;
							}
						}

						// A new object is created even when it goes unused because parentRoot is
						// chosen instead.
						Root root = (Root)Workspace.getMdFactory().createComplexMetadataObject(objectStore, null, strMetadataType, strMetadataType, parentRoot.getRepositoryID());

						Root propertiesTableRoot = strMetadataType.equalsIgnoreCase(parentRoot.getCMetadataType()) ? parentRoot : root;

						java.util.List propertiesArrayList = new Vector();
						
						_buildPropertiesData(node, propertiesArrayList, propertiesTableRoot);

						Object[] propertiesTableArray = propertiesArrayList.toArray();
						
						Hashtable[] hashArray = new Hashtable [propertiesTableArray.length];

						for(int i=0;i<propertiesTableArray.length;i++)
						{
							hashArray[i] = (Hashtable) propertiesTableArray[i];
						}
						
						propertiesTable.put(propertiesTableRoot, hashArray);
					}
					else
					{
						NodeList children = node.getChildNodes();
		
						if(children != null)
						{
							for(int i=0;i<children.getLength();i++)
							{
								_buildPropertiesMetadataTypeData(children.item(i), propertiesTable, parentRoot, classParmList);
							}
						}
						break;
					}
				}
			}
		}
		catch(RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Each property element becomes a Hashtable of its XML attributes. A "DefaultValue" entry is
	 * added only when a getter on parentRoot succeeded.
	 */
	private static void _buildPropertiesData(Node node, java.util.List propertiesArrayList, Root parentRoot)
	{
		int nodeType = node.getNodeType();
		
		switch(nodeType)
		{
			case (Node.DOCUMENT_NODE) :
			{
				NodeList children = node.getChildNodes();
				
				for(int i=0;i<children.getLength();i++)
				{
					_buildPropertiesData(children.item(i), propertiesArrayList, parentRoot);
				}
				break;
			}
			case (Node.ELEMENT_NODE) :
			{
				if(node.getNodeName().equals("AssociationProperty") || node.getNodeName().equals("AttributeProperty") || node.getNodeName().equals("Property"))
				{
					NamedNodeMap childNodeMap = node.getAttributes();

					Hashtable propertiesTable = new Hashtable();

					for(int i=0;i<childNodeMap.getLength();i++)
					{
						Node childNode = childNodeMap.item(i);
						
						propertiesTable.put(childNode.getNodeName(), childNode.getNodeValue());
					}

					java.util.List defaultValueList = new Vector();
					
					_buildPropertiesDefaultValueData(node, propertiesTable, parentRoot, defaultValueList);

					if(defaultValueList.size() > 0)
					{
						// When several "Value" children resolve, only the first one is kept.
						propertiesTable.put("DefaultValue", defaultValueList.get(0));
					}

					propertiesArrayList.add(propertiesTable);
				}
				else
				{
					NodeList children = node.getChildNodes();
	
					if(children != null)
					{
						for(int i=0;i<children.getLength();i++)
						{
							_buildPropertiesData(children.item(i), propertiesArrayList, parentRoot);
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Resolves a default value by calling a no-argument getter on parentRoot through reflection.
	 * If both attributes are present, PropertyName wins over AssociationName. Every reflection
	 * failure is ignored, so nothing is added.
	 */
	private static void _buildPropertiesDefaultValueData(Node node, Hashtable propertiesTable, Root parentRoot, java.util.List defaultValueList)
	{
		int nodeType = node.getNodeType();
		
		switch(nodeType)
		{
			case (Node.DOCUMENT_NODE) :
			{
				NodeList children = node.getChildNodes();
				
				for(int i=0;i<children.getLength();i++)
				{
					_buildPropertiesDefaultValueData(children.item(i), propertiesTable, parentRoot, defaultValueList);
				}
				break;
			}
			case (Node.ELEMENT_NODE) :
			{
				if(node.getNodeName().equals("Value"))
				{
					NamedNodeMap childNodeMap = node.getAttributes();

					String strName = null;

					if(childNodeMap.getNamedItem("AssociationName") != null)
					{
						strName = childNodeMap.getNamedItem("AssociationName").getNodeValue();
					}


					if(childNodeMap.getNamedItem("PropertyName") != null)
					{
						strName = childNodeMap.getNamedItem("PropertyName").getNodeValue();
					}
					

					if(strName != null)
					{
						String strMethod = "get"+strName;
					
						// Association getters are plural. For example, AssociationName "Column"
						// calls getColumns, while "Columns" is left as it is.
						if(childNodeMap.getNamedItem("AssociationName") != null && !strMethod.endsWith("s"))
						{
							strMethod += "s";
						}
						
						Class[] classArray = new Class[0];
						Object[] parmArray = new Object[0];

						try
						{
							Method method = parentRoot.getClass().getMethod(strMethod, classArray);

							try
							{
								Object obj = method.invoke(parentRoot, parmArray);

								defaultValueList.add(obj);
							}
							catch (IllegalAccessException exc) {}
							catch (IllegalArgumentException exc) {}
							catch (InvocationTargetException exc) {}
						} 
						catch (NoSuchMethodException exc) {}
					}
				}
				else
				{
					NodeList children = node.getChildNodes();
	
					if(children != null)
					{
						for(int i=0;i<children.getLength();i++)
						{
							_buildPropertiesDefaultValueData(children.item(i), propertiesTable, parentRoot, defaultValueList);
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Adds one Boolean.TRUE to boolList for each "_ObjectStore_" Parm, so the list size equals the
	 * number of such Parms.
	 */
	private void _buildNewParmData(Node node, java.util.List boolList)
	{
		int nodeType = node.getNodeType();
		
		switch(nodeType)
		{
			case (Node.DOCUMENT_NODE) :
			{
				NodeList children = node.getChildNodes();
				
				for(int i=0;i<children.getLength();i++)
				{
					_buildNewParmData(children.item(i), boolList);
				}
				break;
			}
			case (Node.ELEMENT_NODE) :
			{
				if(node.getNodeName().equals("Parm"))
				{
					NamedNodeMap childNodeMap = node.getAttributes();

					String item = childNodeMap.getNamedItem("Name").getNodeValue();

					if(item.equals("_ObjectStore_"))
					{
						Boolean boolObj = new Boolean(true);

						boolList.add(boolObj);
					}
				}
				else
				{
					NodeList children = node.getChildNodes();
	
					if(children != null)
					{
						for(int i=0;i<children.getLength();i++)
						{
							_buildNewParmData(children.item(i), boolList);
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Puts the chosen path into a combo box as a new item or into a text field. If the dialog is
	 * cancelled or nothing is selected, nothing changes. Other component types are ignored.
	 */
	public void onFileBrowse(javax.swing.JComponent component)
	{
		Component parent = this.getTopLevelAncestor();
		
		// Open a file chooser
		final javax.swing.JFileChooser chooser = new javax.swing.JFileChooser(System.getProperty("user.dir"));
		chooser.setApproveButtonText(bundle.getString("Common.OK.txt"));
		chooser.setDialogTitle(bundle.getString("PropertiesPropertyView.Browse.txt"));
		
		final int returnType = chooser.showDialog(parent, null);
		String strFile = null;
		
		if (returnType == javax.swing.JFileChooser.APPROVE_OPTION)
		{
			java.io.File selectedFile = chooser.getSelectedFile();
	
			if( selectedFile != null )
			{
				strFile = selectedFile.getPath();
			}
		}
	
		if (strFile == null)
		{
			return;
		}
	
		if (component instanceof javax.swing.JComboBox)
		{
			// Place it in the choice
			javax.swing.JComboBox choice = (javax.swing.JComboBox)component;

			choice.addItem(strFile);
		}

		if (component instanceof javax.swing.JTextField)
		{
			// Place it in the text field
			javax.swing.JTextField text = (javax.swing.JTextField)component;

			text.setText(strFile);
		}
	}

	/**
	 * Same as onFileBrowse except that only directories can be selected.
	 */
	public void onDirectoryBrowse(javax.swing.JComponent component)
	{
		Component parent = this.getTopLevelAncestor();
		
		// Open a file chooser
		final javax.swing.JFileChooser chooser = new javax.swing.JFileChooser(System.getProperty("user.dir"));
		chooser.setApproveButtonText(bundle.getString("Common.OK.txt"));
		chooser.setDialogTitle(bundle.getString("PropertiesPropertyView.Browse.txt"));
		chooser.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
		
		final int returnType = chooser.showDialog(parent, null);
		String strFile = null;
		
		if (returnType == javax.swing.JFileChooser.APPROVE_OPTION)
		{
			java.io.File selectedFile = chooser.getSelectedFile();
	
			if( selectedFile != null )
			{
				strFile = selectedFile.getPath();
			}
		}
	
		if (strFile == null)
		{
			return;
		}
	
		if (component instanceof javax.swing.JComboBox)
		{
			// Place it in the choice
			javax.swing.JComboBox choice = (javax.swing.JComboBox)component;

			choice.addItem(strFile);
		}

		if (component instanceof javax.swing.JTextField)
		{
			// Place it in the text field
			javax.swing.JTextField text = (javax.swing.JTextField)component;

			text.setText(strFile);
		}
	}

	public void setMinimumViewHeight(int height)
	{
		// The width is fixed at 475; only the height can change.
		m_scrollPane.setMinimumSize(new java.awt.Dimension(475, height));

		revalidate();
	}

	public void setMaximumViewHeight(int height)
	{
		m_scrollPane.setMaximumSize(new java.awt.Dimension(475, height));

		// Also sets the preferred height to the maximum, which revalidates the view.
		setPreferredViewHeight(height);
	}

	public void setPreferredViewHeight(int height)
	{
		m_scrollPane.setPreferredSize(new java.awt.Dimension(475, height));
	
		revalidate();
	}
    /**
     * Holds the three results of a paint call: the next free grid row and the expert flags.
     */
    protected class PropertiesObject
    {
        public int      m_gridy;
        public boolean  m_bIsExpert;
        public boolean  m_bIsAllExpert;
        
        public PropertiesObject(int gridy, boolean bIsExpert, boolean bIsAllExpert)
        {
            m_gridy         = gridy;
            m_bIsExpert     = bIsExpert;
            m_bIsAllExpert  = bIsAllExpert;
        }
    };
    
    // ------------------------------------------------------------
    // Name: _layoutPropertiesInGroup
    // This function layouts out all the properties in a group and
    // any application specific subgroups.  If toggle buttons are
    // required, the subgroups are left out.
    // ------------------------------------------------------------
    protected void _layoutPropertiesInGroup( PropertyGroup group, JPanel panel,
                                             GridBagLayout gridBagLayout, GridBagConstraints gbc, int gridy )
        throws MdException, RemoteException
    {
        boolean         bIsExpert;
        boolean         bIsAllExpert;
        
        // Both flags start false and are passed in; the returned object carries the updated
        // values, since Java passes booleans by value.
        bIsExpert       = false;    // hasn't been set yet
        bIsAllExpert    = false;    // hasn't been set yet
        
        // ------------------------------------------------------
        // Lay out the properties in this group first
        // ------------------------------------------------------
        PropertiesObject result = _paintProperties( group, bIsExpert, bIsAllExpert, false, panel, 
                                                    gridBagLayout, gridy );
        // gridy now points to the first free row after the group's own properties; subgroups,
        // separator, button and filler continue from there.
        gridy           = result.m_gridy;
        bIsExpert       = result.m_bIsExpert;
        bIsAllExpert    = result.m_bIsAllExpert;
        
        // ------------------------------------------------------
        // Build the list of groups used for the advanced options
        // ------------------------------------------------------
        m_advancedGroupsList = new Vector();

        // ------------------------------------------------------
        // Lay out the application specific property subgroups
        // of this group.  This is entirely skipped if a toggle
        // button is required.
        // ------------------------------------------------------
        List subgroupsList = group.getSubpropertyGroups();
        // The toggle-button check is part of the loop condition, so when it holds no subgroup is
        // laid out and the advanced list gets only the primary group, if at all.
        for ( int i = 0 ; !_isToggleButtonsRequired( group ) && (i < subgroupsList.size()) ; i++ ) 
        {
            PropertyGroup subgroup = (PropertyGroup)subgroupsList.get(i);
            
            JPanel groupPanel = new JPanel();
            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            groupPanel.setLayout( gbl );
            
            // Build all the properties array of the subgroup. 
            boolean bIsSubgroupExpert = false;
            boolean bIsSubgroupAllExpert = false;
            int cgridy = 0;
            
            // Each subgroup gets its own panel and grid starting at row 0; only the finished panel
            // takes one row of the outer grid.
            PropertiesObject subresult = _paintProperties( subgroup, bIsSubgroupExpert, bIsSubgroupAllExpert, true, 
                                                           groupPanel, gbl, cgridy );
            // cgridy is the next free row in the subgroup panel, so the options button goes below
            // the subgroup's properties.
            cgridy                  = subresult.m_gridy;
            bIsSubgroupExpert       = subresult.m_bIsExpert;
            bIsSubgroupAllExpert    = subresult.m_bIsAllExpert;
            
            // Append to the list of expert subgroup title items
            if ( bIsSubgroupAllExpert )
                m_advancedGroupsList.add( subgroup );
            
            // ------------------------------------------------------
            // Subgroup options button, only in mode 0 and only if
            // the subgroup has expert properties.
            // ------------------------------------------------------
            if ( m_mode == 0 )
            {
                if (bIsSubgroupExpert)
                {
                    // Lots of code to just get this one button on a line
                    // all by itself.                
                    String optionsString;               
                    // A local copy of the loop variable for the listener, since the anonymous
                    // class can only see values that never change.
                    PropertyGroup finalGroup = subgroup;

                    optionsString = bundle.formatString( "PropertiesPropertyView.GroupOptions.fmt.txt",
                                                         PrototypeUtil.getDisplayString( subgroup.getName(), true, m_prototype ) );
                    JButton optionsButton = new JButton(MnemonicModel.getLabelWithoutMnemonic(optionsString));
                    MnemonicModel.setButtonTextAndMnemonic( optionsButton, optionsString );
                    optionsButton.addActionListener(
                        new ActionListener() 
                        {
                            // The listener receives the subgroup captured when the button is
                            // built, not the one current when it is clicked.
                            public void actionPerformed( ActionEvent ae ) { onOptions( finalGroup, 1 );}
                        });
                    optionsButton.setMargin(new Insets(0, 4, 0, 4));      
    
                    JPanel buttonPanel = new JPanel();
                    // A one-row grid of three columns sizes the single button to a third of the
                    // panel, less the 12-pixel gaps, not to the full row.
                    buttonPanel.setLayout(new GridLayout(1,3,12,0));
    
                    buttonPanel.add(optionsButton);
                    
                    c = new GridBagConstraints();
                    c.gridx = 0;
                    c.gridy = cgridy;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.anchor = GridBagConstraints.EAST;
                    c.insets = new Insets(12, 12, 0, 12);
                    gbl.setConstraints( buttonPanel, c );
                    groupPanel.add( buttonPanel );
                    cgridy++;
            
                    // ------------------------------------------------------
                    // Panel to eat up the extra space
                    // ------------------------------------------------------
                    JPanel eaterPanel9 = new JPanel();
                    // The filler takes the row after the options button and all remaining weight,
                    // so the button stays pinned to the top of the subgroup panel instead of
                    // floating in extra space.
                    c = new GridBagConstraints();
    
                    c.gridx = 0; 
                    c.gridy = cgridy; 
                    c.weightx = 1.0;
                    c.weighty = 1.0;
                    c.fill = GridBagConstraints.BOTH;
                    c.gridwidth  = GridBagConstraints.REMAINDER;
                    c.gridheight = GridBagConstraints.REMAINDER;
            
                    gbl.setConstraints( eaterPanel9, c );
                    groupPanel.add( eaterPanel9 );
                }
            }
            
          
            // ------------------------------------------------------
            // If the subgroup has normal properties then add it
            // to the table grid.
            //
            // Has at least one non-advanced property. 
            // Add the subgroup the property table.
            // ------------------------------------------------------
            gbc = new GridBagConstraints();        
            gbc.gridx = 0; 
            gbc.gridy = gridy;
            gbc.weightx   = 1.0;
            gbc.fill      = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            // The top inset of 12 separates each subgroup panel from the row above it.
            gbc.insets    = new Insets( 12, 0, 0, 0 );
        
            gridBagLayout.setConstraints( groupPanel, gbc );
        
            // For sub property groups, if all the properties in the subgroup 
            // are expert properties then don't add them to this layout.
            if ( !bIsSubgroupAllExpert )
            {
                panel.add( groupPanel );
                gridy++;
            } 
        }
        
        // ------------------------------------------------------
        // The subgroups section of this routine are used for 
        // application specific grouping of properties.  There
        // is still the primary group that has to be checked.
        // ------------------------------------------------------
        if ( PrototypeUtil.hasAVisibleExpertPropertySpecified( group ) )
            m_advancedGroupsList.add( group );
        
        // ------------------------------------------------------
        // In mode 0, put the advanced options button at the end
        // of the group and place a line in between the options
        // panel and the properties they modify.
        // ------------------------------------------------------
        if ( m_mode == 0 )
		{    
            // ------------------------------------------------------
            // Advanced options button, only if there are advanced groups
            // ------------------------------------------------------
	        if ( m_advancedGroupsList.size() > 0 )
	        {
	            JSeparator separator = new JSeparator();
	            // The minimum width keeps the line visible when the grid gives the row little
	            // room.
	            separator.setMinimumSize( new Dimension( 315, 2 ) );
	            
	            // Add as a very simple horizontal line
	            gbc = new GridBagConstraints();
	            gbc.gridx         = 0;
	            gbc.gridy         = gridy;
	            gbc.weightx       = 1.0;
	            gbc.fill          = GridBagConstraints.HORIZONTAL;
	            gbc.gridwidth     = GridBagConstraints.REMAINDER;
	            gbc.insets        = new Insets( 12, 12, 0, 12 );
	            gridBagLayout.setConstraints( separator, gbc );
	            
	            panel.add( separator );
	            gridy++;
	            
	            // add a simple button
	            final List  finalAdvancedGroupsList = m_advancedGroupsList;
	            
	            String      advancedString = bundle.getString( "Common.AdvancedOptions....txt" );
	            JButton     advancedButton = new JButton(MnemonicModel.getLabelWithoutMnemonic(advancedString));
	            MnemonicModel.setButtonTextAndMnemonic( advancedButton, advancedString );
	            advancedButton.addActionListener(
	                new ActionListener() 
	                {
	                    public void actionPerformed( ActionEvent ae ) { onAdvanced( finalAdvancedGroupsList );}
	                });
	            
	            JPanel  buttonPanel = new JPanel();
	            buttonPanel.setLayout( new GridLayout(1,3,12,0));
	            buttonPanel.add( advancedButton );
	            
	            gbc = new GridBagConstraints();
	            gbc.gridx = 0;
	            gbc.gridy = gridy;
	            gbc.gridwidth = GridBagConstraints.REMAINDER;
	            gbc.anchor = GridBagConstraints.EAST;
	            gbc.insets = new Insets( 12, 12, 0, 12 );
	            gridBagLayout.setConstraints( buttonPanel, gbc );
	            panel.add( buttonPanel );
                gridy++;	            
	        }
		}
        
        // ------------------------------------------------------
        // Panel to eat up the extra space
        // ------------------------------------------------------
        JPanel eaterPanel9 = new JPanel();
        // The final filler takes the last row and all spare vertical space, which keeps every row
        // above it packed at the top.
        gbc = new GridBagConstraints();

        gbc.gridx = 0; 
        gbc.gridy = gridy; 
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth  = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;

        gridBagLayout.setConstraints( eaterPanel9, gbc );
        panel.add( eaterPanel9 );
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
	/**
	 * Helper method to count selected properties.
	 */
	protected int _getSelectedEnumeratedPropertiesCount(PropertyGroup group)
	{
		// -1 means the group sets neither a minimum nor a maximum, so there is no count to check;
		// callers can tell this apart from a real count of zero.
		int count = -1;

		try
		{
			if ((group.getMinimum() != 0) || (group.getMaximum() != 0))
			{
				count = 0;

				try
				{
					// Checked once per group: property-level toggle buttons exist only for radio
					// or checked-property groups, so the property loop below skips the toggle scan
					// otherwise.
					boolean bRequiresToggleButtons = (_isRadioGroupRequired(group) || _isCheckedPropertiesRequired(group));

					List subgroupList = group.getSubpropertyGroups();

					// Each subgroup counts once if its own toggle button is selected; the inner
					// loop stops at the first pair found for that subgroup.
					for (int i = 0; i < subgroupList.size(); i++)
					{
						PropertyGroup subgroup = (PropertyGroup)(subgroupList.get(i));

						for (int j = 0; j < m_toggleButtonsList.size(); j++)
						{
							ToggleButtonPropertyPair pair = (ToggleButtonPropertyPair)(m_toggleButtonsList.get(j));
							
							if (subgroup == pair.m_pairgroup)
							{
								JToggleButton toggle = pair.m_toggleButton;
								
								if (toggle.isSelected()) count++;
								
								break;
							}
						}
					}

					List propertyList = group.getGroupedProperties();

					for (int i = 0; i < propertyList.size(); i++)
					{
						AbstractProperty property = (AbstractProperty)(propertyList.get(i));

						PropertyType type = null;
						String strPropertyName = "";

						if (property instanceof AttributeProperty)
						{
							AttributeProperty ap = (AttributeProperty)property;
							type = ap.getOwningType();
							strPropertyName = ap.getPropertyName();
						}
						// Checked after AttributeProperty with no else, so if an object is both
						// types the Property name and owning type win.
						if (property instanceof Property)
						{
							Property p = (Property)property;
							type = p.getOwningType();
							strPropertyName = p.getPropertyName();
						}

						if (type != null)
						{
							// Only BIT-typed properties are shown as check components, so only
							// they add to the count here; the match is by property name, not
							// object identity.
							if (type.getSQLType() == Types.BIT)
							{
								for (int j = 0; j < m_pairList.size(); j++)
								{
									PropertyComponentPair pair = (PropertyComponentPair)(m_pairList.get(j));
									
									String strPairPropertyName = null;
									
									if (pair.m_property instanceof AttributeProperty)
									{
										strPairPropertyName = ((AttributeProperty)(pair.m_property)).getPropertyName();
									}
									
									if (pair.m_property instanceof Property)
									{
										strPairPropertyName = ((Property)(pair.m_property)).getPropertyName();
									}
									
									// strPropertyName starts as an empty string, so a property of
									// neither type is compared by that empty name and
									// strPairPropertyName may be null, which equals() treats as no
									// match.
									if (strPropertyName.equals(strPairPropertyName))
									{
										Component comp = pair.m_component;

										// A matching pair whose component is not a toggle button
										// adds nothing but still ends the search.
										if (comp instanceof JToggleButton)
										{
											JToggleButton toggle = (JToggleButton)comp;
	
											if (toggle.isSelected()) count++;
										}

										break;
									}
								}
							}
						}

						// A BIT property that also has a toggle pair is counted once per match, so
						// it can add two to the count.
						if (bRequiresToggleButtons)
						{
							for (int j = 0; j < m_toggleButtonsList.size(); j++)
							{
								ToggleButtonPropertyPair pair = (ToggleButtonPropertyPair)(m_toggleButtonsList.get(j));
								
								if (property == pair.m_property)
								{
									JToggleButton toggle = pair.m_toggleButton;
									
									if (toggle.isSelected()) count++;
									
									break;
								}
							}
						}
					}
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error("", re);
				}
			}
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}

		return count;
	}
	/**
	 * Helper method to retrieve required properties from each selected toggled button group
	 */
	protected List _getAllSelectedToggleGroupRequiredProperties()
	{
		List selectedToggleGroupRequiredPropertiesList = new Vector();

		try
		{
			// Only pairs bound to a group are checked; pairs bound to a single property have a
			// null m_pairgroup.
			for (int toggleIndex = 0; toggleIndex < m_toggleButtonsList.size(); toggleIndex++)
			{
				ToggleButtonPropertyPair tpPair = (ToggleButtonPropertyPair)(m_toggleButtonsList.get(toggleIndex));

				// is this pair associated with a group (instead of a property)
				if (tpPair.m_pairgroup != null)
				{
					// toggle for this group is selected (on or checked)
					if (tpPair.m_toggleButton.isSelected())
					{
						List groupPropertyList = tpPair.m_pairgroup.getGroupedProperties();

						// for each grouped property in the selected toggle group
						for (int gpIndex = 0; gpIndex < groupPropertyList.size(); gpIndex++)
						{
							AbstractProperty groupProperty = (AbstractProperty)(groupPropertyList.get(gpIndex));

							// ignore association properties
							if (groupProperty instanceof AssociationProperty)
							{
								continue;
							}

							// get the default value
							String strDefaultValue = "";

							if (groupProperty instanceof AttributeProperty)
							{
								strDefaultValue = ((AttributeProperty)(groupProperty)).getDefaultValue();
							}

							if (groupProperty instanceof Property)
							{
								strDefaultValue = ((Property)(groupProperty)).getDefaultValue();
							}

							// only add the property if it is required, has a default value, and is of the expert/basic type
							if ((groupProperty.getIsRequired() == 1) &&
								(strDefaultValue.length() > 0) &&
								(groupProperty.getIsExpert() == m_mode))
							{
								selectedToggleGroupRequiredPropertiesList.add(groupProperty);
							}
						}
					}
				}
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}

		return selectedToggleGroupRequiredPropertiesList;
	}
	/**
	 * Helper method to collect the group and its subgroups that are painted on this view
	 */
	protected List _getPaintedGroupsList()
	{
		// The list is cached after the first build; later changes to the views, advanced or
		// options lists are not seen until m_paintedGroupsList is reset to null.
		if (m_paintedGroupsList != null)
		{
			return m_paintedGroupsList;
		}

		List groupList = new Vector();

		// The view's own group goes first so it is painted even when it has no subgroups.
		groupList.add(m_group);

		try
		{
			//add to list all groups recursive
			groupList.addAll( PrototypeUtil.getAllGroupsRecursive(m_group) );

			//remove from the list all groups that belong to another tab
			List viewsList = getPropertiesViewsList();

			for( int viewIndex = 0; viewIndex < viewsList.size(); viewIndex++ )
			{
				PropertiesPropertyView view = (PropertiesPropertyView)(viewsList.get(viewIndex));

				PropertyGroup viewGroup = view.getGroup();

				groupList.remove(viewGroup);

				List viewSubGroupsList = PrototypeUtil.getAllGroupsRecursive(viewGroup);

				groupList.removeAll(viewSubGroupsList);
			}
			// remove groups that are sorted into advanced view
			for( int advIndex = 0; advIndex < m_advancedGroupsList.size(); advIndex++ )
			{
				PropertyGroup advGroup = (PropertyGroup)(m_advancedGroupsList.get(advIndex));

				groupList.remove(advGroup);

				List viewGroupsList = PrototypeUtil.getAllGroupsRecursive(advGroup);

				groupList.removeAll(viewGroupsList);
			}
			// remove groups that are sorted into options view
			for( int optIndex = 0; optIndex < m_optionsGroupsList.size(); optIndex++ )
			{
				PropertyGroup optGroup = (PropertyGroup)(m_optionsGroupsList.get(optIndex));

				groupList.remove(optGroup);

				List viewGroupsList = PrototypeUtil.getAllGroupsRecursive(optGroup);

				groupList.removeAll(viewGroupsList);
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}

		// remove custom view groups
		for (int groupIndex = 0; groupIndex < groupList.size(); groupIndex++)
		{
			PropertyGroup group = (PropertyGroup)(groupList.get(groupIndex));
			
			try
			{
				if (PrototypeUtil.isPrimaryCustomViewGroup(group) || PrototypeUtil.isSimpleCustomViewGroup(group) || PrototypeUtil.isAdvancedCustomViewGroup(group))
				{
					// Removing shifts later elements down by one, so the index is stepped back to
					// re-check the element that now occupies this slot.
					groupList.remove(group);
					
					//recalculate
					groupIndex--;
				}
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
			catch (RemoteException re)
			{
				Workspace.getDefaultLogger().error("", re);
			}
		}

		m_paintedGroupsList = groupList;

		return m_paintedGroupsList;
	}
	/**
	 * Helper method to determine if group is enumerated and properties should be displayed as radio buttons.
	 */
	protected boolean _isRadioGroupRequired(PropertyGroup group)
	{
		try
		{
			boolean retValue = false;
			
			// A bound counts only when its state flag is set; an unset bound reads as -1, so it
			// can never equal 1.
			int minValue = (group.getMinimumState() != 0 ? group.getMinimum() : -1);
			int maxValue = (group.getMaximumState() != 0 ? group.getMaximum() : -1);

			// Exactly-one-of-N (min 1 and max 1) is shown as radio buttons.
			if ((minValue == 1) && (maxValue == 1))
			{
				retValue = true;
			}
			
			return retValue;
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		return false;
	}
	/**
	 * Helper method to determine if group is non-enumerated and properties should be displayed as toggle
	 *   buttons.
	 */
	protected boolean _isCheckedPropertiesRequired(PropertyGroup group)
	{
		// subtype of _isToggleButtonsRequired
		return ((!_isRadioGroupRequired(group)) && _isToggleButtonsRequired(group));
	}
	/**
	 * Call this method from an actionPerformed() to enable/disable any component.
	 *
	 * @param source the JToggleButton which drives the target component - passing this
	 *   allows a single actionPerformed() to serve multiple physical components.
	 * @param target the JComponent whose enabled/disabled state depends on the toggle
	 */
	protected void _enableComponent(JToggleButton source, JComponent target)
	{
		target.setEnabled(source.isSelected());
	}
	/**
	 * Helper method to determine if the group has a minimum or maximum set, so that its
	 *   properties should be the target of toggle buttons.
	 */
	protected boolean _isToggleButtonsRequired(PropertyGroup group)
	{
		try
		{
			int minValue = group.getMinimum();
			int maxValue = group.getMaximum();

			// Reads the bounds without their state flags, so any non-zero value counts even if its
			// state flag is unset.
			return((minValue != 0) || (maxValue != 0));
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		return false;
	}
	/**
	 * Listener that refreshes a component when matching metadata objects are created.
	 */
	protected class ViewListener implements MdObjectFactoryListener
	{
		/** JAVA UI component being watched/updated upon object creation */
		protected JComponent m_component;
		/** property of object to be watched for creation */
		protected AssociationProperty m_property;
		/** XML from which to obtain values */
		protected String m_strXML;
		/** root/parent on the tree to use as reference for relative paths */
		protected Root m_parentRoot;

		/**
		 * Associates the JAVA UI Component and the Property object with the paired
		 *   object.
		 *
		 * @param component the JAVA UI Component to be associated with the
		 *   specified property
		 * @param property the Property object associated with the Java component
		 * @param strXML XML string to be used when retrieving values from associated
		 *   component
		 * @param parentRoot the parent/prefix from which to retrieve values - to be
		 *   used for relative path retrieval
		 */
		public ViewListener(JComponent component, AssociationProperty property,
			String strXML, Root parentRoot)
		{
			m_component = component;
			m_property = property;
			m_strXML = strXML;
			m_parentRoot = parentRoot;
		}
		/**
		 * Called when an event occurs (Object created).
		 *
		 * @param event the MdEvent that occurred
		 * @param strID the String ID of the object that was created
		 */
		public void MdObjectCreated(MdEvent event, String strID)
		{
			// A single created ID is wrapped in a one-element list so both create events share
			// _onCreate.
			java.util.ArrayList list = new java.util.ArrayList(1);
			list.add(strID);
			_onCreate(list);
		}
		public void MdObjectsCreated(MdEvent event, List idList)
		{
			_onCreate(idList);
		}
		/**
		 * Called when an event occurs (Object deleted).
		 *
		 * @param event the MdEvent that occurred
		 * @param strID the String ID of the object that was deleted
		 */
		public void MdObjectDeleted(MdEvent event, String strID)
		{
		}
		/**
		 * Refreshes the watched component with the newly created objects and selects them.
		 */
		protected void _onCreate(List idList)
		{
			try
			{
				// set once a created object has been selected in the component
				boolean bProcessed = false;

				// The instanceof test already fails on null; the extra null check changes nothing.
				if (null != m_component && m_component instanceof JComboBox)
				{
					JComboBox choice = (JComboBox)m_component;

					for (int i = 0; i < idList.size(); i++)
					{
						String strID = (String)idList.get(i);

						CMetadata meta = Workspace.getMdFactory().getObject(strID);

						// Only created objects of the property's metadata type affect the
						// component; others are skipped without a remote list reload.
						if (meta.getCMetadataType().equals(m_property.getMetadataType()))
						{
							Root root = (Root)meta;

							// The combo box is refilled from the XML on each matching ID, so the
							// last matching ID decides the selection.
							choice.removeAllItems();

							// get items from XML
							List itemsList = _getValuesFromXML(m_strXML, m_property, m_parentRoot);

							for (int j = 0; j < itemsList.size(); j++)
							{
								Object obj = itemsList.get(j);

								if (obj instanceof Root)
								{
									Root itemRoot = (Root)obj;

									choice.addItem(itemRoot);

									if (itemRoot.getFQID().equals(root.getFQID()))
									{
										choice.setSelectedItem(itemRoot);
										bProcessed = true;
									}
								}
							}
						}
					}
				}

				if (null != m_component &&  m_component instanceof JList)
				{
					JList list = (JList)m_component;

					for (int i = 0; i < idList.size(); i++)
					{
						String strID = (String)idList.get(i);

						CMetadata meta = Workspace.getMdFactory().getObject(strID);

						if (meta.getCMetadataType().equals(m_property.getMetadataType()))
						{
							Root root = (Root)meta;

							Vector listData = new Vector();

							// get items from XML
							List itemsList = _getValuesFromXML(m_strXML, m_property, m_parentRoot);

							listData.addAll(itemsList);

							list.setListData(listData);

							for (int j = 0; j < itemsList.size(); j++)
							{
								// Every value from the XML is cast to Root here, unlike the combo
								// box branch, which skips non-Root items.
								Root itemRoot = (Root)(itemsList.get(j));

								if (itemRoot.getFQID().equals(root.getFQID()))
								{
									list.setSelectedValue(itemRoot, true);
									bProcessed = true;
								}
							}
						}
					}
				}

				if (null != m_component &&  m_component instanceof DualListSelector)
				{
					DualListSelector list = (DualListSelector)m_component;

					// The current source and target entries are copied first so items the user
					// already moved stay on their side after the models are replaced.
					Vector sourceDataList = new Vector();

					Vector targetDataList = new Vector();

					javax.swing.ListModel sourceListModel  = list.getModel();
					javax.swing.ListModel targetListModel  = list.getTargetModel();

					for (int i=0; i < sourceListModel.getSize(); i++)
					{
						Object object = sourceListModel.getElementAt(i);
						sourceDataList.add(object);
					}

					for (int i=0; i < targetListModel.getSize(); i++)
					{
						Object object = targetListModel.getElementAt(i);
						targetDataList.add(object);
					}

					for (int i = 0; i < idList.size(); i++)
					{
						String strID = (String)idList.get(i);

						CMetadata meta = Workspace.getMdFactory().getObject(strID);

						if (meta.getCMetadataType().equals(m_property.getMetadataType()))
						{
							Root root = (Root)meta;

							Vector listData = new Vector();

							// get items from XML
							List itemsList = _getValuesFromXML(m_strXML, m_property, m_parentRoot);

							listData.addAll(itemsList);

							for (int j = 0; j < itemsList.size(); j++)
							{
								Root itemRoot = (Root)(itemsList.get(j));

								if (itemRoot.getFQID().equals(root.getFQID()))
								{
									// The created object goes to the target side and its match is
									// removed from the source; remove() relies on Root equality
									// with the existing entry.
									targetDataList.add(itemRoot);
									sourceDataList.remove(itemRoot);
									bProcessed = true;
								}
							}

							// New DefaultListModels are built because the models read from the
							// selector are only known to be ListModel and are not assumed to be
							// editable.
							javax.swing.DefaultListModel sourceModel = new javax.swing.DefaultListModel();

							for(int index = 0; index < sourceDataList.size(); index++)
							{
								sourceModel.add(index,sourceDataList.get(index));
							}

							sourceListModel = null;

							list.setModel(sourceModel);

							javax.swing.DefaultListModel targetModel = new javax.swing.DefaultListModel();

							for(int index = 0; index < targetDataList.size(); index++)
							{
								targetModel.add(index,targetDataList.get(index));

							}

							targetListModel = null;

							list.setTargetModel(targetModel);
						}
					}
				}

				// stop listening once a created object has been selected
				if (bProcessed)
				{
					Workspace.getMdFactory().removeMdObjectFactoryListener(this);
				}
			}
			catch (RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
		}
	}
}

package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListModel;

/**
 * Property tab that moves values between the metadata object m_root and the Swing components built
 * for it. Plain properties are held in m_pairList and association properties in
 * m_assocPropertyCompList. Toggle buttons in m_toggleButtonsList open property groups. Custom
 * views, when present, take over part or all of the exchange.
 */
public class PropertiesPropertyView extends WAPropertyTab {

  protected Root m_root;
  protected WAPropertyTab m_primaryCustomView;
  protected List m_pairList;
  protected List m_toggleButtonsList;
  protected List m_propertiesViewList;
  protected List m_simpleCustomViewList;
  protected List m_assocPropertyCompList;
  protected List m_propertyNameValueList;
  protected Hashtable m_propertiesTable;

  protected Prototype m_prototype;

  protected String m_strSASPasswordAssociationName = "";
  protected List m_loginList;
  private Login m_currentLogin;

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

}

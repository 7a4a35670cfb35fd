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
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListModel;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PropertiesPropertyView extends WAPropertyTab {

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

  /**
   * This pairs a prototype association with the widget that edits it. The widget may be a
   * JComboBox for a single value, or a JList or DualListSelector for several.
   */
  protected class AssocPropertyComponentPair {
    public AssociationProperty m_property; // prototype object
    public JComponent m_component; // Choice | List

    public AssocPropertyComponentPair(AssociationProperty property, JComponent component) {
      m_property = property;
      m_component = component;
    }
  }

  protected Root m_root;

  // METADATA DEFINITION FOR ROOT GROUP
  protected PropertyGroup m_group;

  protected WAPropertyTab m_primaryCustomView;

  protected List m_pairList;

  protected List m_propertiesViewList;

  protected List m_simpleCustomViewList;

  protected List m_assocPropertyCompList;

  protected Hashtable m_hashtable;

  protected boolean m_bHasSASPassword = false;

  protected String m_strSASPasswordAssociationName = "";

  protected String m_strSASPasswordValue = "";

  protected boolean m_bHasXMLLibraryFile = false;

  protected String m_strXMLLibraryFileValue = "";

  private Login m_selectedLogin;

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

}

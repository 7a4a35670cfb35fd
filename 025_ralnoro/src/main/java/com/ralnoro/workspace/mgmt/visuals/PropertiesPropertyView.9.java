package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.Cursor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListModel;

import org.w3c.dom.Document;

/**
 * Property tab that creates or edits metadata objects through a dialog and shows the results in a
 * combo box, a list or a dual list selector.
 */
public class PropertiesPropertyView extends WAPropertyTab {

    /**
     * Mutable boolean holder passed into showDialog so the dialog can set a result the caller
     * reads afterward.
     */
    protected static class BooleanObject {
        protected boolean m_bState = false;

        public BooleanObject(boolean bState) {
            m_bState = bState;
        }

        public boolean getValue() {
            return m_bState;
        }

        public void setValue(boolean bState) {
            m_bState = bState;
        }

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
}

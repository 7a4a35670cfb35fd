/*
 * Carries IOMProperty values between the editor and the metadata object that owns them, picking a
 * path by metadata property type. Type 0 works on named Property objects in the parent's property
 * list. Type 1 uses the parent's getter and setter, found by reflection from the property name.
 * Type 2 changes an association list reached through reflective get and set calls on the
 * association name. deleteProperty acts only on type 0. Metadata errors are shown to the user and
 * remote errors are logged. Reflection errors are dropped by readProperty and logged by
 * writeProperty.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

public class DefaultPropertyListener implements
        IOMProperty.PersistedPropertyEventListener
{
    public void deleteProperty(IOMProperty.PersistedPropertyEvent evt)
    {
        try {
            IOMProperty iomProp = evt.getProperty();
            switch (iomProp.getMetadataPropertyType()) {
            case 0:
                Property realProp = iomProp.getProperty();
                if (realProp != null) {
                    // A property never created here that is still a new object has no stored copy,
                    // so only the store delete is skipped; removePropertyFromStore runs in both
                    // cases.
                    if (iomProp.hasBeenCreated() == false
                            && realProp.isNewObject() == true) {
                    } else {
                        iomProp.getParentObject().getObjectStore()
                                .deleteObject(realProp);
                    }
                    iomProp.removePropertyFromStore();
                }
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
            }
        } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        }
    }

    public void readProperty(IOMProperty.PersistedPropertyEvent evt)
    {
        IOMProperty iomProp = evt.getProperty();
        Root parent = (Root) iomProp.getParentObject();
        try {
            switch (iomProp.getMetadataPropertyType()) {
            case 0:
                AssociationList propList = parent.getProperties(true);
                boolean found = false;
                // The first property with an equal, case-sensitive name is attached. If none
                // matches and the property was not yet created, createNewProperty is called.
                for (int i = 0; i < propList.size() && found == false; i++) {
                    Property prop = (Property) propList.get(i);
                    if (iomProp.getPropertyName().equals(prop.getPropertyName())) {
                        iomProp.setProperty(prop);
                        found = true;
                    }
                }
                if (found == false && iomProp.hasBeenCreated() != true) {
                    iomProp.createNewProperty();
                }
                break;
            case 1:
                if (iomProp.isVisible() == true && iomProp.isEnabled() == true) {
                    // The getter name is "get" plus the property name; for example, "Name" calls
                    // parent.getName() with no arguments.
                    String strMethod = "get" + iomProp.getPropertyName();
                    Method method = parent.getClass().getMethod(strMethod,
                            new Class[0]);
                    
                    //Do not set hard coded strings or numbers if default value (0).
                    Object value = method.invoke(parent, new Object[0]);
                    boolean skip = false;
                    // In view type 0, a value of 0 or "" is not copied, which leaves the
                    // IOMProperty's current value in place.
                    if (iomProp.m_viewType == 0)
                    {
                      if (value instanceof Integer)
                      {
                        if (((Integer)value).intValue() == 0)
                          skip = true;
                      }
                      if (value instanceof String)
                      {
                        if (value.equals(""))
                          skip = true;
                      }
                    }
                    if (skip == false) {
                        // The getter is invoked a second time to get the value that is set.
                        iomProp
                                .setPropertyValue(method
                                        .invoke(parent, new Object[0]));
                    }                  
                }
                break;
            case 2:
                AssociationProperty assocProp = (AssociationProperty) iomProp
                        .getMetadataProperty();
                String strMethod = "get" + assocProp.getAssociationName();
                Method method = parent.getClass().getMethod(strMethod, new Class[0]);
                AssociationList objList = (AssociationList) method.invoke(
                        parent, new Object[0]);
                // The implementation class is the impl package plus the metadata type plus "Impl";
                // for example, "Group" gives com.ralnoro.metadata.remote.impl.GroupImpl. Only an
                // exact class match counts, and the first match is set.
                Class metaType = Class.forName("com.ralnoro.metadata.remote.impl."
                        + assocProp.getMetadataType() + "Impl");
                for (int i = 0; i < objList.size(); i++) {
                    if (objList.get(i).getClass().equals(metaType)) {
                        iomProp.setPropertyValue(objList.get(i));
                        break;
                    }
                }
                break;
            default:
                break;
            }
        } catch (MdException ex) {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        } catch (java.rmi.RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
        } catch (SecurityException ex) {
        } catch (NoSuchMethodException ex) {
        } catch (IllegalArgumentException ex) {
        } catch (IllegalAccessException ex) {
        } catch (InvocationTargetException ex) {
        } catch (ClassNotFoundException ex) {
        } catch (NullPointerException npe) {
        }
    }

    public void writeProperty(IOMProperty.PersistedPropertyEvent evt)
    {
        IOMProperty iomProp = evt.getProperty();
        Root parent = (Root) iomProp.getParentObject();
        boolean found = false;
        try {
            switch (iomProp.getMetadataPropertyType()) {
            case 0:
                // If a same-named property is found, its entry is replaced only when the default
                // values differ, ignoring case. If none is found, the property is recreated if it
                // had been deleted, then appended. The list is written back through setProperties
                // in every case.
                AssociationList propList = parent.getProperties(false);
                for (int i = 0; i < propList.size() && found == false; i++) {
                    Property prop = (Property) propList.get(i);
                    if (prop == null) {
                        continue;
                    }
                    if (iomProp.getPropertyName().equals(prop.getPropertyName())) {
                        found = true;
                        if (!prop.getDefaultValue().equalsIgnoreCase(
                                iomProp.getProperty().getDefaultValue())) {
                            propList.set(i, iomProp.getProperty());
                        }
                    }
                }
                if (found == false) {
                    if (iomProp.hasBeenDeleted() == true) {
                        iomProp.createNewProperty();
                    }
                    propList.add(iomProp.getProperty());
                }
                parent.setProperties(propList);
                break;
            case 1:
                String strMethod = "set" + iomProp.getPropertyName();
                String getMethod = "get" + iomProp.getPropertyName();
                Method method = parent.getClass().getMethod(getMethod,
                            new Class[0]);
                Object value = method.invoke(parent, new Object[0]);
                Object currValue = iomProp.getDataValue();
                // The setter runs only when the string forms differ, ignoring case. For example, a
                // stored "true" against an edited "True" makes no call. The setter must take one
                // String.
                if (!currValue.toString().equalsIgnoreCase(value.toString())) {
                    method = parent.getClass().getMethod(strMethod,
                            new Class[] { String.class });
                    method.invoke(parent, new Object[] { iomProp.getDataValue() });
                }
                break;
            case 2:
                AssociationProperty assocProp = (AssociationProperty) iomProp.getMetadataProperty();
                String strGetMethod = "get" + assocProp.getAssociationName();
                String strSetMethod = "set" + assocProp.getAssociationName();
                method = parent.getClass().getMethod(strGetMethod, new Class[0]);
                AssociationList objList = (AssociationList) method.invoke(parent, new Object[0]);
                Class metaType = Class.forName("com.ralnoro.metadata.remote.impl." + assocProp.getMetadataType() + "Impl");
                Object propObj = iomProp.getDataValue();
                // A null value leaves the association untouched.
                if (propObj == null) {break;}
                Object newItems[];
                // A single value is wrapped in a one-element array, so both shapes go through the
                // same loop.
                if (propObj instanceof Object[])
                    newItems = (Object[])propObj;
                else
                    newItems = new Object[] {propObj};
 
                final String noneString = IOMProperty.getDisplayString(1, "Server.Common.Property.Value.None.xmlKey.txt");

                    for (int i =0; i < newItems.length; i++) {
                        Object newItem = newItems[i];
                        if (null == newItem) continue;
                        if (newItem.getClass().equals(metaType)) {
                            found = false;
                            // Existing entries are matched by id. When the association allows at
                            // most one item, other entries of the same class are removed during
                            // the search, so the new item replaces them.
                            for (int j = 0; j < objList.size() && found == false; j++) {
                                Root metaObj = (Root) objList.get(j);
                                if (null == metaObj) continue;
                                if (metaObj.getId().equals(((Root) newItem).getId())) {
                                    found = true;
                                } else if (assocProp.getMaximum() == 1 && metaObj.getClass().equals(metaType)) {
                                    objList.remove(metaObj);
                                }
                            }
                            // The new item is added, and the setter is called, only when no entry
                            // already had its id.
                            if (found == false) {
                                objList.add(newItem);
                                method = parent.getClass().getMethod(strSetMethod, new Class[] { AssociationList.class });
                                method.invoke(parent, new Object[] { objList });
                            }
                        } else if (newItem.equals(noneString)) {  // special case of "none"
                            method = parent.getClass().getMethod(strSetMethod, new Class[] { AssociationList.class });
                            for (int k=0; k < objList.size();) {
                                if (objList.get(k).getClass().equals(metaType)) {
                                    objList.remove(k);
                                } else {
                                    k++;
                                }
                            }
                            method.invoke(parent, new Object[] { objList });
                        }
                    }
                break;
            default:
                break;
            }
        } catch (MdException ex) {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        } catch (java.rmi.RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
        } catch (SecurityException ex) {
            Workspace.getDefaultLogger().error("", ex);
        } catch (NoSuchMethodException ex) {
            Workspace.getDefaultLogger().error("", ex);
        } catch (IllegalArgumentException ex) {
            Workspace.getDefaultLogger().error("", ex);
        } catch (IllegalAccessException ex) {
            Workspace.getDefaultLogger().error("", ex);
        } catch (InvocationTargetException ex) {
            Workspace.getDefaultLogger().error("", ex);
        } catch (ClassNotFoundException ex) {
            Throwable cause = ex.getCause();
            Workspace.getDefaultLogger().error("", ex);
        }
    }
}

/*
 * Moves an IOMProperty's value between its widget and its parent Root metadata object, choosing a
 * path by the property's metadata type code. Code 0 keeps a Property object in the parent's
 * property list. Code 1 calls a get or set accessor named after the property. Code 2 reads or
 * rewrites the association list named by an AssociationProperty, matching items by the class
 * com.ralnoro.metadata.remote.impl.<type>Impl. Each handler takes the property from the event,
 * needs a Root as the parent object, and does nothing for any other type code.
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

/**
 * The DefaultPropertyListener implements the <code>PersistedPropertyEventListener</code> 
 * interface and supplies default IOM property methods for reading, writing,
 * and deleting properties.  The default <code>Property</code> persistence methods 
 * are used for persisting simple property types; reflection is used for
 * attributes and associations.
 */
public class DefaultPropertyListener implements IOMProperty.PersistedPropertyEventListener
{
	/**
	 * Deletes the <code>IOMProperty</code> value from the metadata
	 * store.
	 * 
	 * @param event the <code>PersistedPropertyEvent</code>
	 */
	public void deleteProperty(IOMProperty.PersistedPropertyEvent event)
	{
		IOMProperty iomProp = event.getProperty();
		switch (iomProp.getMetadataPropertyType())
		{
			// Only code 0 properties are removed from the store here; code 1 and code 2 values are
			// left as they are by a delete.
			case 0: iomProp.removePropertyFromStore(); break;
		}
	}
	
	/**
	 * Reads the <code>IOMProperty</code> value from the metadata store.
	 * Reflection is used to look up the value, which is then set on the
	 * <code>IOMProperty</code>.
	 * 
	 * @param event the <code>PersistedPropertyEvent</code>
	 */
	public void readProperty(IOMProperty.PersistedPropertyEvent event)
	{
		IOMProperty iomProp = event.getProperty();
		Root parent = (Root)iomProp.getParentObject();
		try
		{
			String strMethod;
			Method method;
			boolean found;
			switch (iomProp.getMetadataPropertyType())
			{
				case 0:
					AssociationList propList = parent.getProperties(true);
					found = false;
					// The search stops at the first Property whose name equals the IOMProperty's
					// name; if none matches, createNewProperty gives the IOMProperty a fresh one
					// instead.
					for (int i = 0;i < propList.size() && !found;++i)
					{
						Property prop = (Property)propList.get(i);
						if (iomProp.getPropertyName().equals(prop.getPropertyName()))
						{
							iomProp.setProperty(prop);
							found = true;
						}
					}
					if (!found)
						iomProp.createNewProperty();
					break;
				case 1:
					// Hidden or disabled code 1 properties are not read, so their widget keeps
					// whatever value it already had.
					if(iomProp.isVisible() && iomProp.isEnabled()){
						// For example, a property named Port is read through a no-argument
						// getPort(); the name is used exactly as stored, so its case must match
						// the accessor.
						strMethod = "get" + iomProp.getPropertyName();
						method = parent.getClass().getMethod(strMethod, null);
						Object value = method.invoke(parent,null);
						// in view type 0, zero and empty values are not shown
						boolean skip = false;
						if(iomProp.m_viewType == 0){
							if(value instanceof Integer && ((Integer)value).intValue() == 0)
								skip = true;
							else if(value instanceof String && value.equals("")) 
								skip = true;
						}
						// When skip is set, setPropertyValue is not called. For example, an
						// Integer 0 is skipped while an Integer 5 is shown.
						if(!skip)
							iomProp.setPropertyValue(method.invoke(parent, null));
					}
					break;
				case 2:
					AssociationProperty assocProp = 
							(AssociationProperty)iomProp.getMetadataProperty();
					strMethod = "get" + assocProp.getAssociationName();
					
					method = parent.getClass().getMethod(strMethod, null);
					AssociationList objList = 
							(AssociationList)method.invoke(parent, null);
					// A metadata type X resolves to the class
					// com.ralnoro.metadata.remote.impl.XImpl; items are compared by exact class,
					// so subclasses never match.
					Class metaType = Class.forName("com.ralnoro.metadata.remote.impl." + 
								assocProp.getMetadataType() + "Impl");
					// Only the first item of that exact class becomes the value; if none matches,
					// the value is not changed.
					for (int i = 0;i < objList.size();i++)
					{
						if (objList.get(i).getClass().equals(metaType))
						{
							iomProp.setPropertyValue(objList.get(i));
							break;
						}
					}
				break;
			}
		}catch(MdException ex){
				// Metadata errors are shown to the user under the "Accessing" action, and remote
				// errors go to the default logger.
				MessageUtil.displayMetadataExceptionMessage(ex, 
					"Accessing");
		}catch(RemoteException re){
			Workspace.getDefaultLogger().error("", re);
		}catch(SecurityException ex){
		}catch(NoSuchMethodException ex){
		}catch(IllegalArgumentException ex){
		}catch(IllegalAccessException ex){
		}catch(InvocationTargetException ex){
		}catch(ClassNotFoundException ex){
		}catch(NullPointerException ex){
		}
	}
	
	/**
	 * Writes the <code>IOMProperty</code> value to the metadata store.
	 * Reflection is used to get the methods which are then invoked to write the property
	 * back to the metadata store.
	 * 
	 * @param event the <code>PersistedPropertyEvent</code>
	 */
	public void writeProperty(IOMProperty.PersistedPropertyEvent event)
	{
		IOMProperty iomProp = event.getProperty();
		Root parent = (Root)iomProp.getParentObject();
		boolean found = false;
		try
		{
			String strMethod;
			Method method;
			switch(iomProp.getMetadataPropertyType())
			{
				case 0:
					// The list is edited in place and only takes effect when it is handed back
					// through setProperties below.
					AssociationList propList = parent.getProperties(false);
					for (int i = 0;i < propList.size() && !found;i++)
					{
						Property prop = (Property)propList.get(i);
						// Null entries are skipped, and the first entry with a matching name is
						// replaced by the IOMProperty's current Property.
						if (prop != null && iomProp.getPropertyName().equals(prop.getPropertyName())){
							found = true;
							propList.set(i, iomProp.getProperty());
						}
					}
					if (!found)
					{
						// A deleted property is given a fresh Property before it is appended.
						if (iomProp.hasBeenDeleted())
							iomProp.createNewProperty();
						propList.add(iomProp.getProperty());
					}
					parent.setProperties(propList);
				break;
				case 1:
					// The setter must take exactly one String, for example setPort(String); the
					// data value is passed unchanged.
					strMethod = "set" + iomProp.getPropertyName();
					method = parent.getClass().getMethod(strMethod, 
						new Class[] { String.class });
					method.invoke(parent, new Object[] { iomProp.getDataValue() });
					break;
				case 2:
					AssociationProperty assocProp = 
							(AssociationProperty)iomProp.getMetadataProperty();
					String strGetMethod = "get" + assocProp.getAssociationName();
					String strSetMethod = "set" + assocProp.getAssociationName();
					method = parent.getClass().getMethod(strGetMethod, null);
					AssociationList objList = (AssociationList)method.invoke(parent, null);
					Class metaType = Class.forName("com.ralnoro.metadata.remote.impl." + 
								assocProp.getMetadataType() + "Impl");
					// A null data value leaves the association untouched; a single object is
					// wrapped in an array so that single values and arrays go through the same
					// loop.
					Object propObj = iomProp.getDataValue();
					if (propObj == null)
						break;	
					Object[] newItems;
					if (propObj instanceof Object[])
						newItems = (Object[])propObj;
					else
						newItems = new Object[] { propObj };	
					
					// Display string for the none choice; an item equal to it clears the whole
					// association.
					String noneString = IOMProperty.getDisplayString(
																		1, NONE_XMLKEY);	
					for (int i = 0;i < newItems.length;i++)
					{
						Object newItem = newItems[i];
						if (null != newItem)
						{
							if (newItem.getClass().equals(metaType))
							{
								found = false;
								// An equal id means the item is already present. With an
								// association maximum of 1, other items of the same Impl class are
								// removed during the scan. For example, if the list holds A and
								// the new item B has the same class, A is dropped and B is added.
								for (int j = 0;j < objList.size() && !found;j++)
								{
									Root metaObj = (Root)objList.get(j);
									if (null != metaObj)
									{
										if (metaObj.getId().equals(((Root)newItem).getId()))
											found = true;
										else if (assocProp.getMaximum() == 1)
										{
											if (metaObj.getClass().equals(metaType))
												objList.remove(metaObj);
										}
									}
								}
								if (!found)
								{
									// The setter is called only when an item was added, so an item
									// that is already present writes nothing back.
									objList.add(newItem);
									method = parent.getClass().getMethod(strSetMethod, 
										new Class[] { AssociationList.class });
									method.invoke(parent, new Object[] { objList });
								}
							}else if (newItem.equals(noneString)){
								method = parent.getClass().getMethod(strSetMethod, 
												new Class[] { AssociationList.class });
								// The list is emptied before it is passed to the setter, which
								// clears the association on the parent.
								objList.removeAllElements();
								method.invoke(parent, new Object[] { objList });
							}
						}						
					}
					break;
			}
		}catch(MdException ex){
		// Metadata errors are shown to the user; every other caught exception is logged to the
		// default logger.
		MessageUtil.displayMetadataExceptionMessage(ex, 
						"Accessing");
		}catch(RemoteException re){
			Workspace.getDefaultLogger().error("", re);
		}catch(SecurityException ex){
			Workspace.getDefaultLogger().error("", ex);
		}catch(NoSuchMethodException ex){
			Workspace.getDefaultLogger().error("", ex);
		}catch(IllegalArgumentException ex){
			Workspace.getDefaultLogger().error("", ex);
		}catch(IllegalAccessException ex){
			Workspace.getDefaultLogger().error("", ex);
		}catch(InvocationTargetException ex){
			Workspace.getDefaultLogger().error("", ex);
		}catch(ClassNotFoundException ex){
			ex.getCause();
			Workspace.getDefaultLogger().error("", ex);
		}
	}
		
	private static final String NONE_XMLKEY = "Server.Common.Property.Value.None.xmlKey.txt";
}

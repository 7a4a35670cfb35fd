package com.ralnoro.workspace.mgmt.visuals;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PropertiesPropertyView extends WAPropertyTab
{
	protected static int m_type;
	protected javax.swing.JScrollPane m_scrollPane;


// Support classes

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

	protected static class IntObject
	{
		private int m_value;
	
		public IntObject(int value)
		{
			m_value = value;
		}
	
		public int getValue()
		{
			return m_value;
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
}

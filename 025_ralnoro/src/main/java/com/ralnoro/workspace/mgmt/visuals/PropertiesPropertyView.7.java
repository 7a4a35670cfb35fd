package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PropertiesPropertyView extends WAPropertyTab {

	protected Root m_root;
	protected PropertyGroup m_group;
	protected int m_mode;

	protected List  m_propertyNameValueList;
	protected class PropertyNameValueTriplet
	{
		public PropertyNameValueTriplet(AbstractProperty property, String strDisplayName, String strValue)
		{
			m_property = property;
			m_strDisplayName = strDisplayName;
			m_strValue = strValue;
		}
		public AbstractProperty m_property;
		public String m_strDisplayName;
		public String m_strValue;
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
	}

}

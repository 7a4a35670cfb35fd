/*
 * Wraps a software component as an Application, reads and writes the localizable Name and
 * Description values of its folder trees, and upgrades old Application Configuration property
 * groups into a property set. getLocalizableProperties and setLocalizableProperties walk the same
 * software trees in the same order and build the same dotted keys and indexes, so a list produced
 * by one matches the keys the other looks up. Both return at once when the inherited _isCompatible
 * flag is false. upgradeFromPreviousVersion moves properties through cleanProperty and saves the
 * component with one updateMetadataAll call at the end.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.impl.SoftwareComponentImpl;
import com.ralnoro.metadata.remote.impl.SoftwareComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Iterator;

/**
 * Wrapper for the Application interface.
 */
public class Application extends OMRSoftwareComponent implements LocalizableProperties, UpgradeInterface {
    private static final long serialVersionUID = 1L;
	/**
	 * OLDEST_VERSION and CURRENT_VERSION are the range that the constructors taking an
	 * Application, a component implementation or a stub pass to setCompatibility.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
public Application()
        throws RemoteException {
    }

protected Application(Class c)
        throws RemoteException {
        super(c);
    }

protected Application(Object o, Class c)
        throws RemoteException {
        super(o, c);
    }

public Application(Application arm)
        throws RemoteException {
        // The Class argument is loaded by name on first use and kept in the static field, so later
        // constructions reuse it; classForName turns a missing class into an unchecked error,
        // which this super call expression is allowed to throw.
        super(arm, class$com$sas$services$information$metadata$Application != null ? class$com$sas$services$information$metadata$Application : (class$com$sas$services$information$metadata$Application = classForName("com.ralnoro.services.information.metadata.Application")));
	    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

public Application(SoftwareComponentImpl softwarecomponentimpl)
        throws RemoteException {
        super(softwarecomponentimpl, class$com$sas$services$information$metadata$Application != null ? class$com$sas$services$information$metadata$Application : (class$com$sas$services$information$metadata$Application = classForName("com.ralnoro.services.information.metadata.Application")));
	    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

public Application(SoftwareComponentImpl_Stub softwarecomponentimpl_stub)
        throws RemoteException {
        super(softwarecomponentimpl_stub, class$com$sas$services$information$metadata$Application != null ? class$com$sas$services$information$metadata$Application : (class$com$sas$services$information$metadata$Application = classForName("com.ralnoro.services.information.metadata.Application")));
	    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

/**
 * Hands the repository, the string and the folder to the superclass; unlike the three constructors
 * above, it does not call setCompatibility here.
 */
public Application(RepositoryInterface repositoryinterface, String s, FolderInterface folderinterface)
        throws RemoteException {
        super(repositoryinterface, s, folderinterface);
    }

  /**
   * Get type of this object.
   * @return its type.
   */
  public String getType() throws RemoteException {
    return("Application");
  }


	/**
	 * Collects the localizable properties of this object and its software trees.
	 * @return A PropertyList of Localizable properties mapped to this object.
	 */
	public PropertyList getLocalizableProperties() throws UnexpectedLocalizationException {
		// Returns null, not an empty list, when the object is not compatible.
		if (!_isCompatible) return null;
		PropertyList list = null;
		try {
			list = new PropertyList();
			// Entries follow this order: this object's Description, then each Folder tree followed
			// by its whole subtree, e.g. trees Tools and Help give Description, Tools 1, Tools'
			// subfolders, Help 2, Help's subfolders.
			list.addProperty("Description", getDescription());
			//now the tree items.  Start at top
			Iterator iter = getSoftwareTrees().iterator();
			int idx = 1;
			while (iter.hasNext()) {
				MetadataInterface tree = (MetadataInterface) iter.next();
				if (tree instanceof Folder) {
					String treeName = tree.getName();
					PropertyList folderList = ((Folder)tree).getDefaultLocalizableProperties();
					// Each top-level folder is stored under its own name with its position among
					// Folder trees; trees that are not Folders add no entry and use no index.
					list.addProperty(treeName, idx, folderList);
					idx++;
					//Now recurse
					getSubTrees(tree, list, treeName);
				}
			}
		} catch (Exception e) {
		}
		// Any exception ends the walk silently, so the caller receives the entries gathered so far
		// and cannot tell the list is partial.
		return list;
	}

	private void getSubTrees(MetadataInterface tree, PropertyList list, String path) throws ServiceException, RemoteException {
		// Every subfolder is cast to FolderInterface and walked, Folder or not; idx counts all
		// subfolders, so an index is the position among all siblings.
		Iterator subIter = ((FolderInterface) tree).getSubfolders().iterator();
		int idx = 1;
		while (subIter.hasNext()) {
			MetadataInterface subTree = (MetadataInterface)subIter.next();
			// Keys join names with dots, e.g. subfolder Reports under tree Tools becomes
			// Tools.Reports, and a folder below it Tools.Reports.Archive.
			String objDesc = new StringBuffer().append(path).append(".").append(subTree.getName()).toString();
			if (subTree instanceof com.ralnoro.services.information.metadata.Folder) {
				// Nested folders contribute getLocalizableProperties, while top-level trees
				// contribute getDefaultLocalizableProperties.
				PropertyList subFolderList = ((Folder)subTree).getLocalizableProperties();
				list.addProperty(objDesc, idx, subFolderList);
				Iterator aaIter = ((FolderInterface)subTree).getItemsByType("ApplicationAction").iterator();
				int aaIdx = 1;
				while (aaIter.hasNext()) {
					Metadata aa = (Metadata) aaIter.next();
					PropertyList aaList = aa.getDefaultLocalizableProperties();
					// All ApplicationAction items of one folder share the key path plus
					// .ApplicationAction and are told apart by aaIdx from 1, e.g.
					// Tools.Reports.ApplicationAction 1 and 2.
					list.addProperty(new StringBuffer().append(objDesc).append(".ApplicationAction").toString(), aaIdx, aaList);
					aaIdx++;
				}
			}
			idx++;
			// Recursion depth follows folder nesting and stops at folders whose subfolder list is
			// empty.
			getSubTrees(subTree, list, objDesc);
		}
	}


	/**
	 * Sets the properties for the Locale.
	 * @param properties Map of the localizable properties.
	 */
	public void setLocalizableProperties(PropertyMap properties) throws UnexpectedLocalizationException {
		// Ignores the map entirely when not compatible.
		if (!_isCompatible) return;
		try {
			//set the current object
			setDefaultLocalizableProperties(properties);
			// The object's own defaults are applied before the trees, so a failure in the trees
			// leaves them already set.
			Iterator iter = getSoftwareTrees().iterator();
			// As in the getter, the index advances only for Folder trees, so the two stay in step.
			int idx = 1;
			while (iter.hasNext()) {
				MetadataInterface tree = (MetadataInterface) iter.next();
				if (tree instanceof Folder) {
					CMetadata omrTree = (CMetadata) tree.getRepositoryEntity();
					// The key uses the tree's name read before any rename below, matching the key
					// the getter built from that name.
					String objName = tree.getName();
					// Only Name and Description are read from a nested entry and written to the
					// repository entity; other keys are ignored, and a missing entry leaves the
					// tree as it is.
					if (properties.containsIndexedNestedProperty(objName, idx)) {
						PropertyMap props = properties.getNestedProperties(objName, idx);
						if (props.containsProperty("Name")) {
							omrTree.setName(props.getProperty("Name"));
						}
						if (props.containsProperty("Description")) {
							omrTree.setDesc(props.getProperty("Description"));
						}
					}
					// Subtrees are walked with the name read before the rename, so their keys
					// still match the ones the getter produced.
					setSubTreeLocalizedProperties(tree, properties, objName);
					idx++;
				}
			}
		}
		catch (Exception e) {
			// Errors are printed and swallowed; names and descriptions already set before the
			// error stay set.
			e.printStackTrace();
		}
	}
	/**
	 * Sets the default value of a property and updates its prototype:
	 * the first implementor gets the class identifier and ValidValue
	 * properties are deleted.
	 * @param property
	 * @param value
	 * @param classIdentifier
	 * @throws RemoteException
	 * @throws MdException
	 */
	private void cleanProperty(Property property, String value, String classIdentifier) throws RemoteException, MdException {
		// The default is set before the prototype is examined, so it applies even when the
		// property has no using prototype.
		property.setDefaultValue(value);
		Prototype guidef = (Prototype) property.getUsingPrototype();
		if(null!=guidef) {
			AssociationList implementors = guidef.getImplementors();
			if(implementors!=null && !implementors.isEmpty()) {
				// Only the first implementor in the list gets the class identifier; any others are
				// left unchanged.
				DeployedComponent dc = (DeployedComponent)implementors.get(0);
				dc.setClassIdentifier(classIdentifier);
			}
			
			AssociationList guidefProperties = guidef.getProperties();
			Iterator itrtr = guidefProperties.iterator();
			while(itrtr.hasNext()){
				Property p = ((Property)itrtr.next());
				// A property counts as ValidValue if either its Name or its PropertyName matches;
				// it is taken off the prototype's list through the iterator, so the walk can go
				// on, and then deleted.
				if("ValidValue".equals(p.getName()) || "ValidValue".equals(p.getPropertyName())){
					itrtr.remove();
					p.delete();
				}
			}
		}
	}
	
	
	public void upgradeFromPreviousVersion() throws RemoteException, ServiceException {
		try {
			// A repository entity of another type raises ClassCastException, which the handler
			// below prints and rethrows.
			SoftwareComponent component = (SoftwareComponent)getRepositoryEntity();
			AssociationList propertyGroups = component.getPropertyGroups();
			Iterator it = propertyGroups.iterator();
			while(it.hasNext()) {
		    	PropertyGroup propertyGroup = (PropertyGroup)it.next();
		    	// Only groups named exactly Application Configuration are converted, and each one
		    	// found gets its own new PropertySet of that name owned by this component.
		    	if("Application Configuration".equals(propertyGroup.getName())) {
		    		AssociationList properties = propertyGroup.getGroupedProperties();
		    		RepositoryInterface repository = getRepository();
		    		MetadataInterface newPropertySet = repository.newMetadata(null, "Application Configuration", "PropertySet");
		    		PropertySet propertySet = (PropertySet)newPropertySet.getRepositoryEntity();
		    		propertySet.setPropertySetName("Application Configuration");
		    		propertySet.setOwningObject(component);
		    		AssociationList setProperties = propertySet.getSetProperties();
		    		Iterator itr = properties.iterator();
		    		
		    		while(itr.hasNext()){
		    			Property property = ((Property)itr.next());
		    			// Each property leaves the group's list before joining the set, so the
		    			// group holds no properties when the loop ends.
		    			itr.remove();
		    			// Four format properties, matched by PropertyName or Name, get a new
		    			// default value and editor class through cleanProperty; every other
		    			// property moves unchanged.
		    			if("Format.Time".equals(property.getPropertyName()) || "Format.Time".equals(property.getName())){
		    				cleanProperty(property, "NLTIMENS", "com.ralnoro.preferences.editors.TimeFormatEditor");
		    				
		    			}else if("Format.TimeDate".equals(property.getPropertyName()) || "Format.TimeDate".equals(property.getName())){
		    				cleanProperty(property, "NLDATM", "com.ralnoro.preferences.editors.TimeDateFormatEditor");
		    				
		    			}else if ("Format.ShortDate".equals(property.getPropertyName()) || "Format.ShortDate".equals(property.getName())){
		    				cleanProperty(property, "NLDATE2", "com.ralnoro.preferences.editors.ShortDateFormatEditor");
		    				
		    			}else if ("Format.LongDate".equals(property.getPropertyName()) || "Format.LongDate".equals(property.getName())){
		    				cleanProperty(property, "NLDATEW", "com.ralnoro.preferences.editors.LongDateFormatEditor");    		
		    				
		    			}
		    			setProperties.add(property);
		    		}
		    		// The group is removed through the outer iterator and deleted only after all
		    		// of its properties have moved.
		    		it.remove();
		    		propertyGroup.delete();
		    	}
			}
			// Saves all changes in one call after every group is processed; an exception earlier
			// skips this call.
			component.updateMetadataAll();
		}
		catch(MdException e){
			// Repository errors reach callers as ServiceException, while runtime errors are
			// printed and rethrown as they are.
			throw new ServiceException(e);
		}catch (RuntimeException e) {
			e.printStackTrace();
			throw e;
			
		}
	}


	/**
	 * Helper method for setting the map of localized properties.
	 * @param parent
	 * @param properties
	 * @param path
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	private void setSubTreeLocalizedProperties(MetadataInterface parent, PropertyMap properties, String path) throws ServiceException, RemoteException {
		// Like getSubTrees, this recurses, so subfolders at every level under each tree are updated.
		Iterator iter = ((FolderInterface) parent).getSubfolders().iterator();
		int idx = 1;
		while (iter.hasNext()) {
			MetadataInterface tree = (MetadataInterface)iter.next();
			String objName = new StringBuffer().append(path).append(".").append(tree.getName()).toString();
			if (tree instanceof Metadata) {
				CMetadata omrTree = (CMetadata)tree.getRepositoryEntity();
				// Uses the same path and sibling index as getSubTrees, e.g. the first subfolder
				// Reports under Tools is read from Tools.Reports index 1.
				if (properties.containsIndexedNestedProperty(objName, idx)) {
					PropertyMap props = properties.getNestedProperties(objName, idx);
					if (props.containsProperty("Name")) {
						omrTree.setName(props.getProperty("Name"));
					}
					if (props.containsProperty("Description")) {
						omrTree.setDesc(props.getProperty("Description"));
					}
				}
				
				/*
				 * 	handle ApplicationActions 
				 */
				Iterator aaIter =((Folder)tree).getItemsByType("ApplicationAction").iterator();
				int aaIdx = 1;
				while (aaIter.hasNext()) {
					Metadata aa = (Metadata) aaIter.next();
					CMetadata omraa = (CMetadata) aa.getRepositoryEntity();
					// Actions are matched by position within the folder's ApplicationAction list,
					// so if the actions are reordered between get and set, values land on a
					// different action.
					if (properties.containsIndexedNestedProperty(new StringBuffer().append(objName).append(".ApplicationAction").toString(), aaIdx)) {
						PropertyMap props = properties.getNestedProperties(new StringBuffer().append(objName).append(".ApplicationAction").toString(), aaIdx);
						if (props.containsProperty("Name")) {
							omraa.setName(props.getProperty("Name"));
						}
						if (props.containsProperty("Description")) {
							omraa.setDesc(props.getProperty("Description"));
						}
					}
					aaIdx++;
				}
			}
			idx++;
			// Passes the path built from the name read before any rename, keeping nested keys in
			// line with the getter.
			setSubTreeLocalizedProperties(tree, properties, objName);
		}
	}

    /**
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
     * @param s
     * @return the loaded class
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            // initCause keeps the ClassNotFoundException as the cause; the cast is needed because
            // initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

    /**
     * Cached class object for this class.
     */
    static Class class$com$sas$services$information$metadata$Application;
}

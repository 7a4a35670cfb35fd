package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.io.StringReader;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
  * This class provides utility functions to assist with the OMR.
  */
public class OMRUtils {
	
	private static String prefix = "SBIP://";
	private static String folder = "(Folder)";
	private static String RB_KEY = "OMRUtils.";

	/** 
	  * This method extracts a repository Id from an object Id.
	  */
	public static String getRepositoryIdOf(String objectId) {
		if (null == objectId)
			return null;
		int period = objectId.indexOf('.');
		// A period at index 0 or no period at all means there is no leading part to return, so
		// null comes back instead of an empty or whole string.
		if (period < 1)
			return null;

		// An id starting with "A0000001." yields the part after the first period, every other id
		// yields the part before it, so "A0000001.X" gives "X" and "B1.C2" gives "B1".
		if (objectId.startsWith("A0000001."))
			return objectId.substring(period + 1);
		else
			return objectId.substring(0, period);
	}

	/**
	 * Utility method to account for the case when we're acting on a temporal clone
	 * of an existing object, or on an object that is not alive. When this is the case
	 * and a parent is given, we delegate to parent.isAuthorized instead of
	 * source.isAuthorized.
	 * 
	 * The name of this method is deceiving because it doesn't throw a ServiceException
	 * all by itself, rather it throws one if isAuthorized(permission) is false.
	 * 
	 * @param	source		the object to check (unless "parent" param not null)
	 * @param	permission  the action string to check
	 * @param	parent		pass null if source must be alive, or pass a valid object
	 * 						in the case of creating something new under the hierarchy
	 * 						of a temporal clone/duplicate.
	 */
    public static void checkPermissions(MetadataInterface source,
    		String permission, MetadataInterface parent) throws ServiceException,
    		RemoteException {
	
    	source.logMessage(10000, source.getClass().getName(),
				"checkPermissions: " + "source: " + source + 
    			", permission: " + permission, null);
    	
    	/* if we're acting on something that's a temporal clone of an existing
    	 * object (ie. moving or copying an existing object), the parent is
    	 * checked instead; for a parent folder, "WriteMetadata" is checked
    	 * as "WriteMemberMetadata"
    	 */
    	if (isTempObj(source) && 
    			(null != parent) && !isTempObj(parent)) {
    		parent.logMessage(10000, source.getClass().getName(),
    				"checkPermissions: " + "source: " + source +
        			", is temporary object, using parent = " + parent, null);
    		// A folder parent is asked about writing members rather than writing itself, since the
    		// new or moved object will live under it.
    		if ("WriteMetadata".equals(permission) && 
    			parent instanceof FolderInterface)
    			permission = "WriteMemberMetadata";
    		source = parent;
    	}
    	else if (!source.isObjectAlive() && (null != parent)) {
    		parent.logMessage(10000, source.getClass().getName(),
    				"checkPermissions: " + "source: " + source +
        			", is not alive, using parent = " + parent, null);
    		if ("WriteMetadata".equals(permission) && 
    			parent instanceof FolderInterface)
    			permission = "WriteMemberMetadata";
    		source = parent;
    	}
    	// With a null parent the source's own authorization is always used, even when it is
    	// temporary or not alive.
    	if (!source.isAuthorized(permission))
    		throw new ServiceException(
    				RB.getStringResource(RB_KEY, "assertPermission.txt"));

    }

	/**
	 * Tells whether an object is temporary: a null object, one without a
	 * repository id, or one whose repository id contains ".$".
	 * 
	 * @param	obj		the object to check
	 * @return	true if obj is temporary, false if not.
	 */
    public static boolean isTempObj(MetadataInterface obj) 
    											throws RemoteException {
		if (null == obj)
			return true;
		String id = obj.getReposId();
		if (null == id)
			return true;
		// Only the ".$" marker counts, so an id such as "A5.$1" is temporary and "A5.B1" is not.
		return (id.indexOf(".$") > -1);
    }

    /**
	 * Ensures that an OMR object type is appended to an object Id.
	 * 
	 * @param	objectId	the objectId to possibly append type to
	 * @param	type		the OMR object type (Transformation, etc.)
	 * @return	<code>objectId + '/' + type</code>
     */
    public static String makeFullObjectId(String objectId, String type) {
        if (null == objectId)
            return null;

        // The match is a plain suffix test, so an id that already ends in the type text, with or
        // without the slash, is left unchanged.
        if (!objectId.endsWith(type))
		    return (objectId + '/' + type);
		else 
		    return objectId;
    }
    
	/**
	 * This method fetches a MetaDataObject from a given repository Id.
	 * <p>
	 * <b>Note:</b> It is up to the user of this method to set permissions
	 * and wrap the returned object in a modifier proxy if it is to be 
	 * modified.
     *
	 * @param id		an SBIP URL or OMR ID (card number or full)
	 * @param rep		a RepositoryInterface (already authenticated) to fetch from
	 */
	public static MetadataInterface getMetaDataObjectFromId(String id,
									RepositoryInterface rep) 
					throws RemoteException, MdException, ServiceException {

		if (null == rep)
			throw new MdException(Message.format(
					RB.getStringResource(RB_KEY, "repositoryNotSet.fmt"),
							"getMetaDataObjectFromId()"));

		// Ids are always completed with the "Transformation" type before fetching, whatever kind
		// of object the caller expects.
		return rep.fetch(OMRUtils.makeFullObjectId(id, "Transformation"));
		
	}

	/** 
	 * This method fetches a MetaDataObject from a given server Id.
	 * <p>
	 * <b>Note:</b> It is up to the user of this method to set permissions
	 * and wrap the returned object in a modifier proxy if it is to be 
	 * modified.
	 *
	 * @param id		an SBIP URL or OMR ID (card number or full)
	 * @param svr		a ServerInterface (already authenticated) to fetch from
	 */
	public static MetadataInterface getMetaDataObjectFromId(String id,
									ServerInterface svr)
					throws RemoteException, MdException, ServiceException {

		if (null == svr)
			throw new MdException(Message.format(
					RB.getStringResource(RB_KEY, "serverNotSet.fmt"),
						"getMetaDataObjectFromId()"));

		return svr.fetch(OMRUtils.makeFullObjectId(id, "Transformation"), false);
		
	}

	/**
	 * Replaces a property holding the repository Id of an object with a
	 * property holding the URL (absolute path) of that object. Nothing is
	 * done if the URL property already has a value. The Id property is
	 * removed once it has been read.
	 * 
	 * @param	source				the object to log msgs with
	 * @param	trans				the Transformation to modify
	 * @param	rep					the repository for the objects
	 * @param	propertyNameWithID	property name that contains repository ID
	 * @param	propertyNameWithURL	property name that will end up with URL
	 * @return	true if the URL was set, false if not.
	 */
	public static boolean changePropertyValueFromIDtoURL(
										MetadataInterface source, 
										Transformation trans,
										RepositoryInterface rep,
										String propertyNameWithID, 
										String propertyNameWithURL) 
		throws RemoteException, MdException, ServiceException {
		
		boolean result = false;
		Property propWithId = null, propWithURL = null;
		propWithId = 
			getPropertyByName(trans, propertyNameWithID);
	    propWithURL = 
	    	getPropertyByName(trans, propertyNameWithURL, true, rep);
		// A blank or whitespace-only URL value is treated as unset and gets overwritten; any other
		// value stops the conversion and leaves the Id property in place.
		if ((null != propWithURL) && (null != propWithURL.getDefaultValue())
				&& (propWithURL.getDefaultValue().trim().length() > 0)) 
			return false;	// no need to do anything if URL exists
							// if user wrote URL, we're not going to mess with it
		
	    if (null != propWithId) {
			String id = propWithId.getDefaultValue();
			MetadataInterface mdata = OMRUtils.getMetaDataObjectFromId(id, rep);
			if (null == mdata) {
				if (null != source)
					source.logMessage(30000, Message.format(
							RB.getStringResource(
									"Transformation.convert2.property.fmt.txt"),
									source.getReposId(),
									propertyNameWithID,
									id),
							source.getClass().getName(), null);
							result = false;
			} else {
				String path = mdata.getPathUrl().getAbsolutePath();
				String desc = propWithId.getDesc();
				if (null != source)
					source.logMessage(30000, Message.format(
						RB.getStringResource(
										"Transformation.convert.property.fmt.txt"),
										source.getReposId(),
										propertyNameWithID,
										id,
										propertyNameWithURL,
										path),
										source.getClass().getName(), null);
				// A null repository makes the create step a no-op, leaving the URL property null
				// here and failing this call.
				propWithURL.setDefaultValue(path);
				propWithURL.setDesc(desc);
				result = true;
			}
			// The Id property is removed whether or not its object was found, so an unresolved id
			// is logged once and then lost.
			removeProperty(trans, propWithId);
	    }
	    return result;
    }

	/** 
	 * Gets property by name from the Transformation object. A utility method.
	 * 
	 * @param	trans			the Transformation to use.
	 * @param	propertyName	the name of the Property to find.
	 * @return	the Property if found, null if not.
	 */	
    public static Property getPropertyByName(Transformation trans,
    		String propertyName) throws RemoteException, MdException, ServiceException {
    	// A null or blank name never matches, so it returns null without touching the
    	// Transformation.
    	if ((null == propertyName) || (0 == propertyName.trim().length()))
    		return null;
    	Property result = null;
		AssociationList properties = trans.getProperties();
		if (null == properties)
			return null;
        for (Iterator iter = properties.iterator(); iter.hasNext();) {
            Property prop = (Property) iter.next();
            // Only the first property with an exactly matching, case-sensitive name is returned.
            if (propertyName.equals(prop.getName())) {
            	result = prop;
            	break;
            }
        }
        return result;
    }

	/** 
	 * Gets property by name from the object. A utility method.
	 * 
	 * <p>
	 * @param	trans			Transformation to use.
	 * @param	propertyName	name of the Property to find.
	 * @param	create			create the Property if it doesn't exist.
	 * @param	rep				repository where the obj lives.
	 * @return	the Property if found or created, null if not.
	 */
    public static Property getPropertyByName(Transformation trans,
    		String propertyName, boolean create, 
    		RepositoryInterface rep)
				throws RemoteException, MdException, ServiceException {
    	Property result = getPropertyByName(trans, propertyName);
        if ((null == result) && (null != rep) && create) {
        	List properties = trans.getProperties(); 
        	// An empty list is replaced too, not just a missing one, so the new property always
        	// goes into a list the Transformation holds.
        	if ((null == properties) || properties.isEmpty())
        		trans.setProperties(new AssociationList("Properties"));
        	
			PropertyType stringType = OMRUtils.getStringPropertyType(rep);
	        MetadataInterface mdata = 
	        	rep.newMetadata(null, propertyName, "Property");
	        result = (Property) mdata.getRepositoryEntity();
	        result.setOwningType(stringType);
	        trans.getProperties().add(result);
        }
        return result;
    }

	/** 
	 * Removes a property by name from the object. A utility method.
	 * <p>
	 * @param	trans			the Transformation to use.
	 * @param	propertyName	name of the Property to delete.
	 */
    public static void removePropertyByName(Transformation trans,
    		String propertyName) throws RemoteException, MdException, 
    										ServiceException {
    	Property prop = getPropertyByName(trans, propertyName);
        if (null == prop)
        	return;
        removeProperty(trans, prop);
    }

	/** 
	 * Removes a property from the object. A utility method.
	 * <p>
	 * @param	trans		the Transformation to use
	 * @param property		the Property to remove
	 */
    public static void removeProperty(Transformation trans, 
    		Property property) throws RemoteException, MdException, 
    												ServiceException {
    	if ((null == trans) || (null == property))
    		return;
    	AssociationList list = trans.getProperties();
    	
    	// The property is taken out of the association before being deleted so the Transformation
    	// never lists a deleted entity.
    	list.remove(property);
    	property.delete();
    }

	/** 
	 * Given a list of repository trees contained within a folder, this function
	 * builds the location string of the folder from the first tree and its
	 * parent trees.
	 * <p>
	 *  
	 * @param	list			the AssociationList containing the trees using this folder
	 * @param	repositoryName	the repository prefix to put on the return string 
	 * @return	URL string that can be used to locate the folder
	 */		
	public static String getLocationString(AssociationList list, String repositoryName)
			throws MdException, RemoteException {

		String location = null;
		// Only the first tree is used; an empty list returns null.
		if (list.size() > 0) {
			Tree element = (Tree)list.get(0);
			location = element.getName();

			while (element.getParentTree() != null) {
				element = element.getParentTree();
				location = element.getName() + "/" + location;
			}
			location = prefix + repositoryName + "/" + location + folder;
		}

		return location;
	}
	
	// same as the previous function, only the location is built as a PathUrl from the ServerInterface

	public static String getLocationString(AssociationList list, ServerInterface snx)
			throws MdException, ServiceException, RemoteException {

		String location = null;
		PathUrl path = null;
		if (list.size() > 0) {
			Tree element = (Tree)list.get(0);
			location = element.getName();

			while (element.getParentTree() != null) {
				element = element.getParentTree();
				location = element.getName() + "/" + location;
			}
			// Unlike the repository overload, no prefix or "(Folder)" suffix is added by hand; the
			// text comes from the PathUrl built on the server.
			path = PathUrl.newPathUrlFromAbsolutePath(snx, location);
			location =  path.toString();
		}

		return location;
	}

	/** 
	 * This function takes in a PathUrl and creates a folder hierarchy based on the folders
	 * defined in the PathUrl. It does not return a PathUrl but rather the FolderInterface
	 * of the last folder in the hierarchy so that a check can be performed for a new object
	 * in this location.
	 * The serverInterface is taken from the authenticated server of the session's user context.
	 * <p>
	 * 
	 * @param	cx		session context of the user
	 * @param   path 	path of the desired output from the discernment process
	 * @param	create	this flag is used to indicate whether folders should be created in the
	 *					existing folder hierarchy if they were not already found.
	 * @return	the folder, or null if there is no authenticated server
	 */

    public static FolderInterface getFolderForPath(SessionContextInterface cx, PathUrl path, boolean create)
		throws RemoteException, ServiceException {
		String rep = path.getRepository();
		// The result is ignored; the call is kept for whatever it does to the user context before
		// the authenticated server is read.
		cx.getUserContext().getRepository(rep);
		ServerInterface si = cx.getUserContext().getAuthServer();
		if (si == null)
			return null;
		
		return getFolderForPath(si, path, create);
    }

	/** 
	 * This function takes in a PathUrl and creates a folder hierarchy based on the folders
	 * defined in the PathUrl. It does not return a PathUrl but rather the FolderInterface
	 * of the last folder in the hierarchy so that a check can be performed for a new object
	 * in this location.  Also see the other remarks in the javadoc for this same-named set
	 * of overloaded methods.
	 *    
	 * @param	snx		server interface of the already authenticated server 
	 * @param   path 	path of the desired output from the discernment process
	 * @param	create	this flag is used to indicate whether folders should be created in the
	 *					existing folder hierarchy if they were not already found
	 */

    public static FolderInterface getFolderForPath(ServerInterface snx, PathUrl path, boolean create)
			throws RemoteException, ServiceException {
        
		String pathString = null;
		List folderHierarchy = new ArrayList();
		
        // The root tree name is always the first level, followed by the split path and then the
        // name.
        folderHierarchy.add(path.getRootTree());

        if (path.getPath() == null)
            pathString = path.getName(); //if path is empty then only the rootTree was defined
        else
            pathString = path.getPath() + "/" + path.getName();

        // Take the PathUrl and generate a folder tree
        if (pathString != null)
            createFolderHierarchy(folderHierarchy, pathString);

        // Take the folder tree and generate a list of folders accordingly. 
        // The folder tree will give the folder names but not the objects.
		FolderInterface targetFolder = null;
		FolderInterface tempFolder = null;
		
        String folderName = (String)folderHierarchy.get(0);
		boolean found = false;
        targetFolder = snx.getRootFolder();
		
		int size = folderHierarchy.size();
        for (int i = 0; i < size; i++) {
			
            folderName = (String)folderHierarchy.get(i);
			
			// At the last level, an existing item of that name means the target already exists, so
			// its containing folder is returned rather than a subfolder.
			if ((i + 1) == size) {
				Object obj = targetFolder.getItem(folderName);
				if (obj != null)
					return targetFolder;
			}
			tempFolder = targetFolder.getSubfolder(folderName);
			if (tempFolder == null) {
				found = false;
				// Only directly under a folder named "Users" is a missing subfolder looked up
				// again ignoring case, so "jsmith" finds "JSmith" there but nowhere else.
				if ("Users".equals(targetFolder.getName())) {  // targetFolder IS the "Users" folder
					List userFolders = targetFolder.getSubfolders();
					for (Iterator j = userFolders.iterator(); j.hasNext();) {
						FolderInterface userFolder = (FolderInterface)j.next();
						found = userFolder.getName().equalsIgnoreCase(folderName);
						if (found) {					// yes, by iterating thru Folders and doing a String compare
							tempFolder = userFolder;    // this is an INSENSITIVE compare!
							break;
						}
					}
					if (found) {
						targetFolder = tempFolder;
						continue;
					}
				}
				if (!create)
					return null;
				    
				FolderInterface newFolder = null;

				// An invalid folder name stops creation and returns null, leaving any folders
				// already made in earlier levels in place.
				if (!Names.validateOMRObjectName(folderName, true))
					return null;

				newFolder = targetFolder.makeSubfolder(folderName);
				// Each parent is updated right after its subfolder is made so the next level is
				// created under a stored folder.
				targetFolder.update();
				targetFolder = newFolder;
			}
			else
				targetFolder = tempFolder;
        }
        return targetFolder;
    }

	/** 
	 * This function takes in a PathUrl and creates a folder hierarchy based on the folders
	 * defined in the PathUrl. It does not return a PathUrl but rather the FolderInterface
	 * of the last folder in the hierarchy so that a check can be performed for a new object
	 * in this location.
	 *    
	 * @param	repos	repository interface of the already authenticated server 
	 * @param	path	path of the desired output from the discernment process
	 * @param	create	this flag is used to indicate whether folders should be created in the
	 *					existing folder hierarchy if they were not already found
	 */        
    public static FolderInterface getFolderForPath(RepositoryInterface repos, PathUrl path, boolean create)
			throws RemoteException, ServiceException
	{
		ServerInterface snx = repos.getServer();
		return getFolderForPath(snx, path, create);
    }


    /** 
	 * This function breaks up a path defined as a String and adds each folder name
	 * to a list. The list is used later on to create folder hierarchies.
	 *          
	 * @param	fhTree		the list the folder names are added to
	 * @param	pathName	the path to break up
	 */    
    private static void createFolderHierarchy(List fhTree, String pathName){

        int index = -1;
        // Every slash starts a new level, so "a//b" gives "a", "" and "b", and a trailing slash
        // adds an empty last name.
        do {
            index = pathName.indexOf("/");
            if (index != -1) {
                fhTree.add(pathName.substring(0, index));
                pathName = pathName.substring(index + 1);
            } else {
                fhTree.add(pathName.substring(0));
                pathName = null;
            }
        } while (pathName != null);
    }

	/** 
	 * This method creates (if we can) or returns from the repository itself, a PropertyType
	 * for string property entities. The type is kept as the "String" member of the
	 * "VisualDataExplorer Property Types" group, which is created if missing.
	 */
	   public static PropertyType getStringPropertyType(RepositoryInterface rep) 
					throws RemoteException, MdException {
			   
		   try {
			   PropertyType stringPropertyType = null;
			   FilterInterface filter = new Filter("Name", 0, 
			   		"VisualDataExplorer Property Types");
			   filter.setType("Group");
			   List theList = rep.search(filter);
			   GroupInterface group = null;
			   // The group is found by name and created only when the search is empty; with
			   // several matches the first one is used.
			   if ((null == theList) || (theList.size() < 1)) {
				   group = (GroupInterface)rep.newMetadata(null, "VisualDataExplorer Property Types", "Group");
				   rep.addEntity(group);
			   } else {
				   group = (GroupInterface)theList.get(0);
			   }

			   // find the String datatype in the group. If not there, create it.
			   List members = group.getMembers();
			   for (Iterator iter = members.iterator(); iter.hasNext();) {
			   	MetadataInterface type = (MetadataInterface) iter.next();
			   	// Only the first member named "String" is used, and its type is not checked before
			   	// the cast.
			   	if ("String".equals(type.getName())) {
			   		stringPropertyType = (PropertyType) type.getRepositoryEntity();
			   		break;
			   	}
			   }
			   if (null == stringPropertyType) {
				   MetadataInterface type = rep.newMetadata(null, "String", 
				   		"PropertyType");
				   stringPropertyType =
					   (PropertyType) type.getRepositoryEntity();
				   // A new type is stored as VARCHAR and joined to the group before it is added to
				   // the repository.
				   stringPropertyType.setSQLType(Types.VARCHAR);
				   group.addMember(type);
				   rep.addEntity(type);
			   }
			   return stringPropertyType;
		   }
		   catch (Exception e) {
			   // Every failure, including casts and remote errors, is rethrown wrapped as an
			   // MdException.
			   throw new MdException(e);
		   }
	   }

	/** 
	 * Takes an XML string and returns a W3C DOM document.
	 * 
	 * @param	xml			a String containing XML code
	 * @return	a W3C Document for that XML.
	 */
	public static Document XMLString2Doc(String xml)
		throws Exception {
		
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespaces, validation, comments and element whitespace are all dropped, so the round
		// trip through XMLDoc2String does not reproduce them.
		dbf.setNamespaceAware(false);
		dbf.setValidating(false);
		dbf.setIgnoringComments(true);
		dbf.setIgnoringElementContentWhitespace(true);
		try {
			// keep external entities and DTDs from being resolved
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			// the parser doesn't support these features; keep its defaults
		}
		DocumentBuilder db = dbf.newDocumentBuilder();
		StringReader sr = new StringReader(xml);
		Document doc = db.parse(new InputSource(sr)); 
		return doc;
	}

	/** 
	 * Takes a W3C DOM Document and returns an XML string.
	 * 
	 * @param	doc		the Document to serialize
	 * @return	the XML, as a String
	 */
	public static String XMLDoc2String(Document doc)
		throws Exception {
		
		StringWriter sw = new StringWriter();
		DOMSource source = new DOMSource(doc); 
		StreamResult result = new StreamResult(sw);
		TransformerFactory tf = TransformerFactory.newInstance();
		// A default transformer copies the document unchanged, with no indentation added.
		Transformer t = tf.newTransformer();
		
		t.transform(source, result);	
		return sw.toString();
	}


} // end com.ralnoro.services.information.metadata.dataexplorer.OMRUtils

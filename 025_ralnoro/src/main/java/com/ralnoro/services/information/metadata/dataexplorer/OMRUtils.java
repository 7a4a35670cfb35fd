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

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Utility functions for the metadata repository
 * 
 */
public class OMRUtils {

	private static String prefix = "SBIP://"; //$NON-NLS-1$
	private static String folder = "(Folder)"; //$NON-NLS-1$
	private static String RB_KEY = "OMRUtils."; //$NON-NLS-1$

	/**
	 * Returns the repository id for the given object id
	 */
	public static String getRepositoryIdOf(String objectId) {
		int period;

		if (null == objectId)
			return null;

		// first find the prefix
		period = objectId.indexOf('.');
		// Zero means the id starts with a period and -1 means there is none; either way there is
		// no leading segment to read.
		if (period < 1) {
			return null;
		}

		// Ids with this leading segment carry the repository id after the first period; for all
		// others the repository id is the segment before it, so "A0000001.B2" yields "B2" while
		// "B2.C3" yields "B2".
		if (objectId.startsWith("A0000001.")) { //$NON-NLS-1$
			// metadata repository
			return objectId.substring(period + 1);
		} else {
			// usual case
			return objectId.substring(0, period);
		}
	}

	/**
	 * Given an object id, returns the full id all the way to the file. For
	 * example, given A0000001 and TABLES, this returns A0000001/TABLES
	 * 
	 * @param objectId
	 * @param fileName
	 * @return the full object id, or null if objectId is null
	 */
	public static String makeFullObjectId(String objectId, String fileName) {
		if (null == objectId)
			return null;
		// An id already ending with the file name is returned unchanged, so calling this twice
		// never appends the suffix a second time. A null fileName would make endsWith throw.
		if (objectId.endsWith(fileName))
			return objectId;
		return new StringBuffer(objectId).append("/").append(fileName).toString(); //$NON-NLS-1$
	}

	/**
	 * Gets a meta data object from it id. Throws an exception if id is invalid
	 * 
	 * @param id
	 * @param repository
	 *            The repository
	 * @return MetadataInterface object
	 * @exception thrown
	 *                if repository is not set, id is invalid or not found, or
	 *                object with id is not found
	 */
	public static MetadataInterface getMetaDataObjectFromId(String id,
			RepositoryInterface repository) throws RemoteException,
			MdException, ServiceException {
		if (null == repository) {
			throw new MdException(Message.format(RB.getStringResource(RB_KEY,
					"repositoryNotSet.fmt"), //$NON-NLS-1$
					"getMetaDataObjectFromId()")); //$NON-NLS-1$
		}

		// The id is always qualified with "Transformation" before the fetch, so this overload only
		// reaches objects stored under that file name.
		return repository.fetch(makeFullObjectId(id, "Transformation")); //$NON-NLS-1$
	}

	/**
	 * Gets a meta data object from it id. Throws an exception if id is invalid.
	 * If you're using this for transformations, your id might look like
	 * A5...LF.PU..AE, etc. Just use PU..AE, or whatever comes after A5...LF in
	 * your id.
	 * 
	 * @param id
	 * @param server
	 *            The server
	 * @return MetadataInterface object
	 * @exception thrown
	 *                if server is not set, id is invalid or not found, or
	 *                object with id is not found
	 */
	public static MetadataInterface getMetaDataObjectFromId(String id,
			ServerInterface server) throws RemoteException, MdException,
			ServiceException {
		if (null == server) {
			throw new MdException(Message.format(RB.getStringResource(RB_KEY,
					"serverNotSet.fmt"), //$NON-NLS-1$
					"getMetaDataObjectFromId()")); //$NON-NLS-1$
		}

		// The false flag is passed through to the server fetch unchanged; the id gets the same
		// "Transformation" suffix as in the repository overload.
		return server.fetch(makeFullObjectId(id, "Transformation"), false); //$NON-NLS-1$

	}

	/**
	 * Converts a property that has the value of an ID to a property that has
	 * the value of a URL. Removes the old property.
	 * 
	 * @param source
	 *            The object with the property to convert
	 * @param trans
	 *            Transformation where the properties are stored
	 * @param repository
	 *            The repository (or server)
	 * @param propertyNameWithID
	 *            The property to convert
	 * @param propertyNameWithURL
	 *            New property name
	 * @return false if the propertyNameWithURL already has a non-blank value,
	 *         if the ID property does not exist, or if the object with the ID
	 *         is not found; true if the value was converted
	 */
	public static boolean changePropertyValueFromIDtoURL(
			MetadataInterface source, Transformation trans,
			RepositoryInterface repository, String propertyNameWithID,
			String propertyNameWithURL) throws RemoteException, MdException,
			ServiceException {
		boolean result = false;

		Property propWithId = getPropertyByName(trans, propertyNameWithID);
		// The URL property is created when absent, so it is non-null below whenever repository is
		// non-null; with a null repository it can stay null and the set calls at the end would
		// fail.
		Property propWithURL = getPropertyByName(trans, propertyNameWithURL,
				true, repository);

		// An existing non-blank URL value wins, and the ID property is then left in place rather
		// than removed.
		if (propWithURL != null && propWithURL.getDefaultValue() != null
				&& propWithURL.getDefaultValue().trim().length() > 0) {
			return false; // nothing happened
		}

		if (null != propWithId) {
			String id = propWithId.getDefaultValue();
			// A null or unknown id is handed straight to the fetch; only a null result is treated
			// as not found here, while exceptions from the fetch propagate.
			MetadataInterface mdata = getMetaDataObjectFromId(id, repository);
			if (null == mdata) {
				if (null != source) {
					source
							.logMessage(
									30000,
									Message
											.format(
													RB
															.getStringResource("Transformation.convert2.property.fmt.txt"), //$NON-NLS-1$
													source.getReposId(),
													propertyNameWithID, id),
									source.getClass().getName(), null);
				}
				result = false;
			} else {
				String path = mdata.getPathUrl().getAbsolutePath();
				String desc = propWithId.getDesc();
				if (null != source) {
					source
							.logMessage(
									30000,
									Message
											.format(
													RB
															.getStringResource("Transformation.convert.property.fmt.txt"), //$NON-NLS-1$
													source.getReposId(),
													propertyNameWithID, id,
													propertyNameWithURL, path),
									source.getClass().getName(), null);

				}
				propWithURL.setDefaultValue(path);
				propWithURL.setDesc(desc);
				result = true;
			}
			// The ID property is removed whether or not the referenced object was found, so a
			// dangling id is dropped and only logged.
			removeProperty(trans, propWithId);
		}
		return result;
	}

	/**
	 * Get a Transformation property by its Name
	 * 
	 * @param trans
	 * @param propertyName
	 * @return the property, or null if it is not found
	 * @throws RemoteException
	 * @throws MdException
	 * @throws ServiceException
	 */
	public static Property getPropertyByName(Transformation trans,
			String propertyName) throws RemoteException, MdException,
			ServiceException {
		Property result = null;

		// A null or blank name never matches, so no lookup is made and trans may even be null
		// here.
		if (null == propertyName || propertyName.trim().length() == 0) {
			return null;
		}

		AssociationList properties = trans.getProperties();
		if (null == properties) {
			return null;
		}

		Iterator iter = properties.iterator();
		while (iter.hasNext()) {
			Property prop = (Property)iter.next();
			// Matching is exact and case-sensitive; when names are duplicated the first one in
			// list order wins.
			if (propertyName.equals(prop.getName())) {
				result = prop;
				break;
			}
		}

		return result;
	}

	/**
	 * Get a Transformation property by its Name. Creates a new property if it's
	 * not found.
	 * 
	 * @param trans
	 * @param propertyName
	 * @param create
	 * @param repos
	 * @return the property
	 * @throws RemoteException
	 * @throws MdException
	 * @throws ServiceException
	 */
	public static Property getPropertyByName(Transformation trans,
			String propertyName, boolean create, RepositoryInterface repos)
			throws RemoteException, MdException, ServiceException {
		Property result = getPropertyByName(trans, propertyName);
		// Creation needs both the flag and a repository; otherwise the result may still be null.
		if (null == result && null != repos && create) {
			// need to create a property
			List properties = trans.getProperties();
			// An empty association list is also replaced, not just a missing one, before the new
			// property is added.
			if (null == properties || properties.isEmpty()) {
				trans.setProperties(new AssociationList("Properties")); //$NON-NLS-1$
			}

			// The shared string type is looked up, or created, before the property exists so it
			// can be assigned as the owning type right away.
			PropertyType string = getStringPropertyType(repos);

			// Create the new object
			MetadataInterface mdata = repos.newMetadata(null, propertyName,
					"Property"); //$NON-NLS-1$
			result = (Property)mdata.getRepositoryEntity();
			result.setOwningType(string);
			// Add to the collection
			trans.getProperties().add(result);
		}
		return result;
	}

	/**
	 * Remove a transformation property by its name
	 * 
	 * @param trans
	 * @param propertyName
	 * @throws RemoteException
	 * @throws MdException
	 * @throws ServiceException
	 */
	public static void removePropertyByName(Transformation trans,
			String propertyName) throws RemoteException, MdException,
			ServiceException {
		Property prop = getPropertyByName(trans, propertyName);
		if (null == prop) {
			return;
		}
		removeProperty(trans, prop);
	}

	/**
	 * Remove a Transformation property by its object
	 * 
	 * @param trans
	 * @param property
	 * @throws RemoteException
	 * @throws MdException
	 * @throws ServiceException
	 */
	public static void removeProperty(Transformation trans, Property property)
			throws RemoteException, MdException, ServiceException {
		if (null == trans || null == property) {
			return;
		}
		AssociationList list = trans.getProperties();
		// The property is detached from the transformation before it is deleted, so the list never
		// holds a deleted object.
		list.remove(property);
		property.delete();
	}

	/**
	 * Get the the full URL of the folder which is the top most element of the
	 * parent array list. Level.0 Level.1 Level.2 Level.3
	 * 
	 * In this case the AssociationList list of the parent entity will have at
	 * least Level.3 element. The method will generate a full URL including the
	 * physical parent (root) of this tree.
	 * 
	 * When the logic enter the while loop, element will be only element of the
	 * list, Level.3 by defination. when exiting while loop, element will be, the
	 * physical parent (root), Level.0
	 * 
	 * @param list
	 *            the AssociationList
	 * @param repositoryName
	 *            the name of the repository
	 * @returns String [prefix][repositoryName]/Level.0/Level.1/Level.2/Level.3(Folder)
	 */
	public static String getLocationString(AssociationList list,
			String repositoryName) throws MdException, RemoteException {
		String location = null;
		// An empty list gives null rather than a location. Only the first element is used.
		if (list.size() > 0) {
			// get the element. There will only be one.
			Tree element = (Tree)list.get(0);

			// get the name of the Tree as the initial String base
			location = element.getName();

			// get the location structure
			while (element.getParentTree() != null) {
				// will exit the loop with the element at the root
				element = element.getParentTree();
				// notice the location String is constructed with the element
				// names from string in reverse order. (LIFO)
				// That is why location is the String base
				location = new StringBuffer().append(element.getName())
						.append("/").append(location).toString(); //$NON-NLS-1$
			}
			location = new StringBuffer().append(prefix).append(repositoryName)
					.append("/").append(location).append(folder).toString(); //$NON-NLS-1$
		}
		return location;
	}

	/**
	 * Get the the full URL of the folder which is the top most element of the
	 * parent array list. Level.0 Level.1 Level.2 Level.3
	 * 
	 * In this case the AssociationList list of the parent entity will have at
	 * least Level.3 element. The method will generate a full URL including the
	 * physical parent (root) of this tree.
	 * 
	 * When the logic enter the while loop, element will be only element of the
	 * list, Level.3 by defination. when exiting while loop, element will be, the
	 * physical parent (root), Level.0
	 * 
	 * @param list
	 *            the AssociationList
	 * @param server
	 *            the server the path belongs to
	 * @returns String the PathUrl built from Level.0/Level.1/Level.2/Level.3
	 */
	public static String getLocationString(AssociationList list,
			ServerInterface server) throws MdException, ServiceException,
			RemoteException {
		String location = null;
		if (list.size() > 0) {
			// get the element. There will only be one.
			Tree element = (Tree)list.get(0);

			// get the name of the Tree as the initial String base
			location = element.getName();

			// get the location structure
			while (element.getParentTree() != null) {
				// will exit the loop with the element at the root
				element = element.getParentTree();
				// notice the location String is constructed with the element
				// names from string in reverse order. (LIFO)
				// That is why location is the String base
				location = new StringBuffer().append(element.getName())
						.append("/").append(location).toString(); //$NON-NLS-1$
			}
			// The same root-first path as the repository overload, but the final form comes from
			// PathUrl instead of the fixed prefix and folder suffix.
			PathUrl path = PathUrl.newPathUrlFromAbsolutePath(server, location);
			location = path.toString();
		}
		return location;
	}

	/**
	 * Gets the folder for a PathUrl. If it does not exist, it may be created.
	 * Returns null if the path does not exist and we don't create it
	 * 
	 * @param session
	 * @param path
	 *            Must be a SAS Server path (Otherwise, just use
	 *            {@link #getFolderForPath(RepositoryInterface, PathUrl, boolean)
	 *            getFolderForPath(RepositoryInterface, PathUrl, boolean)}
	 * @param create
	 * @return the folder, or null
	 */
	public static FolderInterface getFolderForPath(
			SessionContextInterface session, PathUrl path, boolean create)
			throws RemoteException, ServiceException {
		// The return value is not used; the folder is resolved against the session's auth server.
		session.getUserContext().getRepository(path.getRepository());
		ServerInterface server = session.getUserContext().getAuthServer();
		if (server == null)
			return null;
		return getFolderForPath(server, path, create);
	}

	/**
	 * Gets the folder for a PathUrl (a SAS Server path). If it does not exist,
	 * it may be created. Returns null if the path does not exist and we don't
	 * create it
	 * 
	 * @param server
	 * @param path
	 * @param create
	 * @return the folder, or null
	 */
	public static FolderInterface getFolderForPath(ServerInterface server,
			PathUrl path, boolean create) throws RemoteException,
			ServiceException {

		String pathString = null;
		List folderHierarchy = new ArrayList();

		// The root tree is always the first level, so the hierarchy starts with it ahead of the
		// path segments.
		folderHierarchy.add(path.getRootTree());
		if (path.getPath() == null) // must be a folder
		{
			pathString = path.getName();
		} else {
			pathString = new StringBuffer(path.getPath()).append("/").append(
					path.getName()).toString(); //$NON-NLS-1$
		}

		if (pathString != null)
			createFolderHierarchy(folderHierarchy, pathString);

		// This value is overwritten in the loop before it is used.
		String folderName = (String)(String)folderHierarchy.get(0);

		// Start from metadata root folder
		FolderInterface targetFolder = server.getRootFolder();

		int size = folderHierarchy.size();
		for (int i = 0; i < size; i++) {
			folderName = (String)(String)folderHierarchy.get(i);
			// At the last level, a name that matches an existing item of any kind ends the walk
			// and returns the parent folder, not the item.
			if (i + 1 == size) // if this is the last folder.
			{
				Object item = targetFolder.getItem(folderName);
				if (item != null) {
					return targetFolder;
				}
			} // if (i + 1 == size)

			FolderInterface tempFolder = targetFolder
					.getSubfolder(folderName);

			// For User folder, the tree has tree top folder, User Folders and
			// Personal Folders.
			// So the getSubfolders will return the user names. But
			// getSubfolder(String) won't handle it.
			if (tempFolder == null) {
				boolean match = false;
				// Only under a folder named "Users" is a case-insensitive match tried on subfolder
				// names, because getSubfolder does not find user folders by name.
				if ("Users".equals(targetFolder.getName())) //$NON-NLS-1$
				{
					List subfolders = targetFolder.getSubfolders();
					Iterator iter = subfolders.iterator();
					while (iter.hasNext()) {
						FolderInterface folder = (FolderInterface)iter.next();
						match = folder.getName().equalsIgnoreCase(folderName);
						if (match) {
							tempFolder = folder;
							break;
						}
					}

					if (match) {
						// The folder has been found.
						targetFolder = tempFolder;
						continue;
					}
				}

				if (!create)
					return null;

				// A name that fails validation stops the walk with null, leaving any folders made
				// at earlier levels in place.
				if (!Names.validateOMRObjectName(folderName, true))
					return null;

				FolderInterface t = targetFolder.makeSubfolder(folderName);
				// The parent is updated before moving on, so each new level is saved before its
				// own child is made.
				targetFolder.update();
				targetFolder = t;
			} else {
				targetFolder = tempFolder;
			}
		} // for (int i = 0; i < size; i ++)

		return targetFolder;
	}

	/**
	 * Gets the folder for a PathUrl (a SAS Server path). If it does not exist,
	 * it may be created. Returns null if the path does not exist and we don't
	 * create it
	 * 
	 * @param repository
	 * @param path
	 * @param create
	 * @return the folder, or null
	 */
	public static FolderInterface getFolderForPath(
			RepositoryInterface repository, PathUrl path, boolean create)
			throws RemoteException, ServiceException {
		// This just delegates to the repository's server; a null repository throws.
		return getFolderForPath(repository.getServer(), path, create);
	}

	/**
	 * Adds each level of the folder path to the given list
	 * 
	 * @param list
	 *            List that receives the Strings which are elements in the path.
	 * @param pathName
	 *            The path, separated by "/"
	 */
	private static void createFolderHierarchy(List list, String pathName) {
		// Splits on every "/": "a/b/c" adds "a", "b", "c". Empty segments are kept, so "a//b" adds
		// "a", "", "b", and a trailing "/" adds a final "".
		int index = -1;

		do {
			index = pathName.indexOf("/"); //$NON-NLS-1$
			if (index != -1) {
				list.add(pathName.substring(0, index));
				pathName = pathName.substring(index + 1);
			} else {
				list.add(pathName.substring(0));
				pathName = null;
			}
		} while (pathName != null);
	}

	/**
	 * Returns a string property type in the metadata repository. If the
	 * property type does not already exist in the metadata repository, this
	 * function will create it. The property type will be placed in a group in
	 * the metadata repository. If this group does not exist, it will be
	 * created.
	 * 
	 * @param repos
	 *            metadata repository and the repository for which the property
	 *            are being created
	 * @return the string property type
	 * @throws RemoteException
	 * @throws MdException
	 */
	public static PropertyType getStringPropertyType(RepositoryInterface repos)
			throws RemoteException, MdException {
		try {
			FilterInterface filter = new Filter("Name", //$NON-NLS-1$
					0,
					"VisualDataExplorer Property Types"); //$NON-NLS-1$
			filter.setType("Group"); //$NON-NLS-1$

			List theList = repos.search(filter);

			GroupInterface group = null;
			PropertyType stringPropertyType = null;

			// The group is found by exact name and type; if more than one matches, the first in
			// the list is used.
			if (null == theList || theList.size() < 1) {
				// Group does not exist in the metadata repository, create it
				group = (GroupInterface)repos.newMetadata(null,
						"VisualDataExplorer Property Types", "Group"); //$NON-NLS-1$ //$NON-NLS-2$
				repos.addEntity(group);
			} else {
				group = (GroupInterface)theList.get(0);
			}

			List members = group.getMembers();
			Iterator iter = members.iterator();
			while (iter.hasNext()) {
				MetadataInterface type = (MetadataInterface)iter.next();
				if ("String".equals(type.getName())) { //$NON-NLS-1$
					stringPropertyType = (PropertyType)type
							.getRepositoryEntity();
					break;
				}
			}

			if (null == stringPropertyType) {
				// String property type not in the group, create it
				MetadataInterface type = repos.newMetadata(null, "String", //$NON-NLS-1$
						"PropertyType"); //$NON-NLS-1$
				stringPropertyType = (PropertyType)type.getRepositoryEntity();
				stringPropertyType.setSQLType(Types.VARCHAR);

				// The new type is added to the group before it is added to the repository, so
				// later calls find it by the member search above.
				group.addMember(type);
				repos.addEntity(type);
			}

			return stringPropertyType;
		} catch (Exception e) {
			throw new MdException(e);
		}
	}

	/**
	 * Converts an XML string into a Document tree
	 * 
	 * @param configFileString
	 *            The XML file as a string
	 */
	public static Document XMLString2Doc(String configFileString)
			throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(false);
		factory.setValidating(false);
		// do not resolve external entities or DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
		factory.setXIncludeAware(false);
		// suppress documentation
		factory.setIgnoringComments(true);
		// suppress whitespace
		factory.setIgnoringElementContentWhitespace(true);
		Document doc = factory.newDocumentBuilder().parse(
				new InputSource(new StringReader(configFileString)));
		return doc;
	}

	/**
	 * Serializes the document with a default identity Transformer, so output properties such as
	 * indentation and encoding are left at the platform defaults.
	 */
	public static String XMLDoc2String(Document doc) throws Exception {
		StringWriter writer = new StringWriter();
		DOMSource source = new DOMSource(doc);
		StreamResult result = new StreamResult(writer);
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer t = tf.newTransformer();
		t.transform(source, result);
		return writer.toString();
	}
}

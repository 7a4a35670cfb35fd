package com.ralnoro.services.information.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * The purpose of this class is to collect utility methods here
 *
 */
public class ISUtility {

	/** Private constructor */
	private ISUtility() {
	}

	private static final String DEFAULT_TREE_TEMPLATE = "<Templates>\n"
			+ "  <Tree>\n" + "    <ParentTree/>\n"
			+ "    <SoftwareComponents/>\n" + "  </Tree>\n" + "</Templates>";

	/**
	 * Returns the path information for an ISEntityKey
	 * 
	 * @param userContext
	 *            the IS user context
	 * @param key
	 *            the entity key
	 * @return the PathURL object containing the object's path
	 */
	public static PathUrl getPathFromEntityKey(UserContextInterface userContext,
			String key) throws ServiceException, RemoteException {

		// generate the IS path for this entity key...
		ISEntityKey eKey = new ISEntityKey(key);
		String reposName = eKey.getRepository();
		String reposKey = eKey.getRepositoryKey();

		// get the repository for this key...
		RepositoryInterface rep = userContext.getRepository(reposName);
		if (rep instanceof OMIRepositoryInterface) {

			// get the server for this repository...
			ServerInterface server = rep.getServer();
			String servername = server.getName();

			// create connect string for this object...
			OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
			String typeName = omrKey.getType();

			// use the template based on the type of the object (folder or
			// otherwise)
			String template = null;
			// Folders use the fixed template; any other type asks for its own Trees association so
			// its containing folders can be walked.
			if (typeName.equals("Tree")) {
				// use the default tree template...
				template = DEFAULT_TREE_TEMPLATE;
			} else {
				// use a template that requests the type and contained trees...
				StringBuffer tBuff = new StringBuffer();
				tBuff.append("<Templates>\n");
				// The type name goes into the XML unescaped, so it must already be a valid element
				// name.
				tBuff.append("  <").append(typeName).append(">\n");
				tBuff.append("    <Trees/>\n");
				tBuff.append("  </").append(typeName).append(">\n");
				tBuff.append("  <Tree>\n");
				tBuff.append("    <ParentTree/>\n");
				tBuff.append("    <SoftwareComponents/>\n");
				tBuff.append("  </Tree>\n");
				tBuff.append("</Templates>");
				template = tBuff.toString();
			}

			// create OMR filter for the property information...
			Filter omrFilter = new Filter();
			omrFilter.setOMRTemplate(template);

			// now get the object, so we can correlate the name...
			BrowseMetadataInterface bmi = rep.browseFetch(key, omrFilter);
			String name = bmi.getName();
			String smartType = bmi.getSmartType();

			// now go up the tree looking for the last parent...
			List trees = null;
			// A non-folder starts from its containing trees, a folder from its parent tree.
			if (!bmi.isAFolder()) {
				trees = (List) bmi.get("Trees");
			} else {
				trees = (List) bmi.get("ParentTree");

				// check if the folder is a Business Intelligence Service folder
				if (trees == null) {
					List softwComp = (List) bmi.get("SoftwareComponents");
					if (softwComp == null) {
						return null;
					}

					Iterator iterator = softwComp.iterator();
					while (iterator.hasNext()) {
						BrowseMetadataInterface softwCompObj = (BrowseMetadataInterface) iterator
								.next();

						// Business Intelligence Service folder has a specific
						// classIdentifier
						if (softwCompObj.getName()
								.equals("BIP Service")
								&& softwCompObj.get("ClassIdentifier")
										.equals(
												"E5F27790-2149-11D6-8828-AA0004006D06")) {
							// notice that since the "trees" list is null this
							// folder is one of the roots
							PathUrl url = new PathUrl(reposName, name, null,
									null, "Folder");
							return url;
						}
					}

				}
			}
			if (trees == null) {
				return null;
			}
			Iterator it = trees.iterator();
			String result = null;
			while (it.hasNext()) {
				BrowseMetadataInterface parent = (BrowseMetadataInterface) it
						.next();
				// The first parent that reaches a recognised root wins; other parents are ignored.
				result = pathToRoot(parent);
				if (result != null) {
					break;
				}
			}
			if (result == null) {
				return null;
			}
			StringBuffer urlString = new StringBuffer();
			urlString.append("SBIP://").append(servername).append('/').append(
					result);
			urlString.append('/').append(name);
			urlString.append('(').append(smartType).append(')');
			PathUrl url = new PathUrl(urlString.toString());
			return url;
		} else if (rep instanceof DAVRepositoryInterface) {
			// this should be fairly easy to process, consisting of the
			// smarttype,
			// repository, and path (count from the end!)
			int p = reposKey.lastIndexOf("/");
			String path = reposKey.substring(0, p);
			String type = reposKey.substring(p + 1);

			// now generate the SBIP path for the object...
			StringBuffer url = new StringBuffer();
			url.append("SBIP://");
			url.append(reposName);
			url.append('/').append(path);
			url.append('(').append(type).append(')');
			PathUrl urlObj = new PathUrl(url.toString());
			return urlObj;
		} else {
			// Repositories that are neither OMI nor DAV have no path.
			return null;
		}
	}

	/**
	 * Recursive method to get the path above the current IOM parent object
	 * 
	 * @param bmi browse metadata object
	 * @return String path
	 */
	private static String pathToRoot(BrowseMetadataInterface bmi) {

		// Returns the slash-joined names from a recognised root down to bmi, or null when no
		// branch reaches one.
		List trees = (List) bmi.get("ParentTree");
		if (trees == null) {
			List softwComp = (List) bmi.get("SoftwareComponents");
			if (softwComp == null) {
				return null;
			}

			Iterator iterator = softwComp.iterator();
			while (iterator.hasNext()) {
				BrowseMetadataInterface softwCompObj = (BrowseMetadataInterface) iterator
						.next();

				// Business Intelligence Service folder has a specific
				// classIdentifier
				if (softwCompObj.getName().equals("BIP Service")
						&& softwCompObj.get("ClassIdentifier").equals(
								"E5F27790-2149-11D6-8828-AA0004006D06")) {
					return bmi.getName();
				}
			}
			return null;
		} else {
			Iterator it = trees.iterator();
			String result = null;
			while (it.hasNext()) {
				BrowseMetadataInterface parent = (BrowseMetadataInterface) it
						.next();
				result = pathToRoot(parent);
				if (result != null) {
					// Each level appends its own name after the path of its parents, so the root
					// name comes first.
					return result + '/' + bmi.getName();
				}
			}
		}
		return null;
	}

	/**
	 * Return the localized type name for a given type
	 * 
	 * @param type
	 * @return String
	 */
	public static String getLocalizedTypeName(String type) {
		return getLocalizedTypeName(type, Locale.getDefault());
	}

	/**
	 * Return the localized type name for a given type and locale
	 * 
	 * @param type	type name
	 * @param loc	user locale
	 * @return		localized type name
	 */
	public static String getLocalizedTypeName(String type, Locale loc) {
		// For type "Report" the resource key looked up is "Report.txt".
		String key = type + ".txt";
		String name = null;
		try {
			// A type with no resource entry yields an empty string, never null.
			name = RB.getStringResource(key, loc);
		} catch (MissingResourceException ex) {
			name = "";
		}
		return name;

	}
}

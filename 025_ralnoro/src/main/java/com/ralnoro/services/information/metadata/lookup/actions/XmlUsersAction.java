/*
 * Maps old user folder paths to new ones under a single new users root, which is read once from
 * repository metadata. The map is keyed by old root folder path, and each key holds an Entry of
 * folder-level old-to-new pairs. Adds and lookups take the first root key that is a prefix of the
 * value; that Entry then finds a folder key prefix and moves the rest of the path onto the new
 * folder. _initialize builds entries from root.folder elements. getDomElement writes them back,
 * with folder attributes relative to the old root and to the users root.
 */
package com.ralnoro.services.information.metadata.lookup.actions;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRProperty;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.lookup.LookupResults;
import com.ralnoro.services.information.metadata.lookup.LookupResultsInterface;
import com.ralnoro.services.information.metadata.lookup.utils.Files;
import com.ralnoro.services.information.metadata.lookup.utils.XML;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Mappings for users metadata (users). */
public class XmlUsersAction extends AbstractAction {

	/** Map of all mappings. */
	private final Map map = Collections.synchronizedMap(new HashMap());

	/** New root. */
	private static String usersRoot = null;

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.actions.AbstractAction#_add(String, String)
	 */
	protected void _add( String old92, String new92 ) {
		// A value that is already a root key is left alone; for example, adding the same users
		// root twice changes nothing after the first time.
		if ( map.containsKey(old92) ) {
			return;
		}
		boolean found = false;
		Iterator iter = map.keySet().iterator();
		String key = null;
		// The first root key that is a string prefix of the value takes the pair; keys are visited
		// in HashMap order.
		while ( iter.hasNext() && !found ) {
			key = (String) iter.next();
			if ( old92.startsWith(key) ) {
				Entry entry = (Entry) map.get(key);
				entry.add(old92, new92);
				found = true;
			}
		}
		if ( !found ) {
			// With no matching root, the value becomes a new root key whose Entry starts with no
			// folder mappings.
			Entry entry = new Entry(old92, new92);
			map.put(old92, entry);
		}
	}

	/**
	 * Parse XML document for mappings and store.
	 * 
	 * @see com.ralnoro.services.information.metadata.lookup.actions.AbstractAction#_initialize(Document)
	 */
	protected void _initialize( Document document ) {
		// usersRoot is static, so discovery runs once and is shared; it is called outside the try,
		// so its exception leaves _initialize.
		if ( null == usersRoot ) {
			usersRoot = discoverUsersRoot();
		}
		try {
			if ( null == document ) {
				return;
			}
			Element parent = (Element) XML.findChildNodeByName(document.getDocumentElement(), "users");
			if ( null == parent ) {
				return;
			}
			if ( !parent.hasChildNodes() ) {
				return;
			}

			Node root = null;
			Element folder = null;

			NodeList roots = parent.getChildNodes();			// root
			for ( int index = 0; index < roots.getLength(); index++ ) {
				root = roots.item(index);
				if ( Node.ELEMENT_NODE == root.getNodeType() ) {
					// Only root.folder children are read; any other element is reported on the
					// console and skipped.
					if ( "root.folder".equals(root.getNodeName()) ) {
						folder = (Element) root;					// root.folder
						String path = folder.getAttribute("path");	// old root folder
						Entry entry = createFromNode(folder);
						map.put(path, entry);
					} else {
						System.out.println("Unexpected node encountered. Cannot process:("+root.getNodeName()+")");
					}
				}
			}
		} catch ( Exception e ) {
		}
	}

	/**
	 * @param root Users Root DOM element.
	 * @return New entry.
	 */
	private Entry createFromNode(Element root) {
		final String oldpath = root.getAttribute("path");	// old root folder
		Entry rval = new Entry(oldpath, oldpath);	// create already with default mapping
		Node child = null;
		Element element = null;
		NodeList folders = root.getChildNodes();			// user.folder
		for ( int index = 0; index < folders.getLength(); index++ ) {
			child = folders.item(index);
			if ( Node.ELEMENT_NODE == child.getNodeType() ) {
				element = (Element) child;					// user.folder
				// Example: root path "/A" with old "/u" and new "/v", and users root "/N", gives
				// "/A/u" mapped to "/N/v".
				StringBuilder sbOLD = new StringBuilder();
				sbOLD.append(oldpath).append(element.getAttribute("old"));
				StringBuilder sbNEW = new StringBuilder();
				sbNEW.append(usersRoot).append(element.getAttribute("new"));
				rval.add(sbOLD.toString(), sbNEW.toString());
			}
		}
		return rval;
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.actions.AbstractAction#_lookup(String)
	 */
	protected LookupResultsInterface _lookup( String old92 ) {
		LookupResultsInterface rval = null;
		Iterator iter = map.keySet().iterator();
		String key = null;
		// The search stops at the first root prefix; if that Entry has no folder match, the new
		// value stays null even when another root might match.
		while ( iter.hasNext() && null == rval ) {
			key = (String) iter.next();
			if ( old92.startsWith(key) ) {
				Entry entry = (Entry) map.get(key);
				rval = new LookupResults(old92, entry.lookup(old92));
			}
		}
		if ( null == rval ) {
			rval = new LookupResults(old92, null);
		}
		return rval;
	}

	/** @param document Document used to create the XML element(s). */
	public Element getDomElement(Document document) {
		Element element = document.createElement("users");
		// The users root is written as an attribute, but _initialize discovers it again instead of
		// reading it back.
		element.setAttribute("new", usersRoot);
		Entry entry = null;
		Iterator iter = map.values().iterator();
		while ( iter.hasNext() ) {
			entry = (Entry) iter.next();
			element.appendChild(entry.getDomElement(document));
		}
		return element;
	}

	/** @return Discovered mapped root directory for Users. */
	private synchronized String discoverUsersRoot() {
		if ( null != usersRoot ) {
			return usersRoot;
		}
		String rval = null;

		final int queryFlags = -2147483516;
		final String search = "<XMLSELECT Search=\"Property[@PropertyName='Path to Users Root Folder'][AssociatedPropertySet/PropertySet[@PropertySetName='Metadata Repository Policies']/OwningObject/SoftwareComponent[@Name='BIP Service']]\" />";
		final FilterInterface filter = new Filter();
		filter.setOMRFlags(queryFlags);
		filter.setOMRTemplate(search);

		try {
			// The first search hit is used, and its property value is turned into a path URL with
			// no type, the same form Mappings stores; any failure becomes an
			// IllegalStateException.
			final List list = user.getAuthRepository().search(filter);
			MetadataInterface metadata = (MetadataInterface) list.get(0);
			OMRProperty property = (OMRProperty) user.getAuthRepository().fetch(metadata.getEntityKey(), true);
			PathUrl url = PathUrl.newPathUrlFromAbsolutePath(user.getAuthServer(), property.getValue());
			url.setType(null);
			rval = url.toString();
		} catch ( ServiceException e ) {
			throw new IllegalStateException(e);
		} catch ( RemoteException e ) {
			throw new IllegalStateException(e);
		} catch ( Exception e ) {
			throw new IllegalStateException(e);
		}
		return rval;
	}

	/** Hold the users root folder and its descendant folders. */
	private class Entry {
		/**
		 * Keys are old folder paths and values are new folder paths, both passed through
		 * Files.resolveSlashes.
		 */
		private final Map entries = Collections.synchronizedMap(new HashMap());
		private final String oldpath;
		public Entry( String old92, String new92 ) {
			oldpath = old92;
		}

		public void add( String oldPath, String newPath ) {
			String opath = Files.resolveSlashes(oldPath);
			String npath = Files.resolveSlashes(newPath);
			entries.put(opath, npath);
		}

		public String lookup( String old92 ) {
			// The old root path itself never maps to anything.
			if ( old92.equals(oldpath ) ) {
				return null;
			}
			Iterator iter = entries.keySet().iterator();
			String key = null;
			while ( iter.hasNext() ) {
				key= (String) iter.next();
				if ( old92.startsWith(key) ) {
					return transpose(old92, key, (String)entries.get(key));
				}
			}
			return null;
		}

		/**
		 * The key length plus one skips the separator after the key. For example, path "/A/u/x"
		 * with key "/A/u" gives "x", which is joined onto newpath. A path equal to the key gives
		 * newpath as it is.
		 */
		private String transpose(String path, String oldpath, String newpath) {
			String rval = null;
			// When a folder maps to itself, newpath comes back unchanged, even for deeper paths;
			// for example, key "/A/u" mapped to "/A/u" turns "/A/u/x" into "/A/u".
			if ( oldpath.equals(newpath) ) {
				return newpath;
			}
			int len = oldpath.length();
			try {
				rval = path.length() == len ? newpath : Files.concat(newpath, path.substring(len+1));
			} catch ( Exception e ) {
				// If joining the paths fails, the stack trace is printed and null is returned,
				// meaning no mapping.
				e.printStackTrace();
			}
			return rval;
		}

		public Node getDomElement(Document document) {
			Element element = document.createElement("root.folder");
			element.setAttribute("path", oldpath);

			// Keys start with oldpath and values start with usersRoot, as createFromNode built
			// them; for example, key "/A/u" under root "/A" is written as "/u".
			int len1 = usersRoot.length();	// static
			int len2 = oldpath.length();
			Iterator iter = entries.keySet().iterator();
			String key = null;
			String val = null;
			while ( iter.hasNext() ) {
				key = (String) iter.next();
				val = (String) entries.get(key);
				Element folder = document.createElement("user.folder");
				folder.setAttribute("old", key.substring(len2));
				folder.setAttribute("new", val.substring(len1));
				element.appendChild(folder);
			}
			return element;
		}
		
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Entry: {").append(oldpath).append("}\n");
			String oldPath = null;
			String newPath = null;
			Iterator iter = entries.keySet().iterator();
			while ( iter.hasNext() ) {
				oldPath = (String) iter.next();
				newPath = (String) entries.get(oldPath);
				sb.append("   folder:").append(oldPath).append(" : ").append(newPath).append("\n");
			}
			return sb.toString();
		}
	}
}

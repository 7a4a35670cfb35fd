/*
 * Keeps one-entry caches in front of three remote calls and builds a two-level tree of library
 * nodes, each with short metabase names as children. `_setRemoteHandle` must run first, because
 * every cached getter falls through to `remoteObject` when its arguments differ from the last
 * call. Tree building is lazy: `getNodeChildren` or `getNodeChildCount` calls
 * `initializeChildren`. That walks every list entry through `getMetabaseNames`, and `getDetails`
 * costs one remote call per entry whose description differs from the previous one. The resulting
 * names are then split on the first dot into libraries and short names.
 */
package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.sasserver.SASListNodeDelegate;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

public class MetabaseListDelegate extends SASListNodeDelegate {
	/**
	 * Typed view of the handle passed to `_setRemoteHandle`; all `_get...` remote calls go through
	 * it.
	 */
	MetabaseListInterface remoteObject;

    public void _setRemoteHandle(Object remoteObject) {
      super._setRemoteHandle(remoteObject);
	  this.remoteObject = (MetabaseListInterface)remoteObject;
    }

	/**
	 * Copies the cache key so that a caller who later changes its own array cannot change the key
	 * the next call is compared against; null passes through as null.
	 */
	private String[] copyArray(String[] array) {
		if (array == null) {
			return null;
		}

		String[] copy = new String[array.length];
		System.arraycopy(array, 0, copy, 0, array.length);
		return copy;
	}


	/**
	 * Keys looked up in the details list returned for one metabase description.
	 */
	private static String DATABASE = "DATABASE";
	private static String METABASE = "METABASE";
	/**
	 * `metabaseDetails` and `metabaseDescription` form a one-entry cache filled by `getDetails`.
	 */
	protected HListInterface metabaseDetails;
	protected String metabaseDescription;
	protected String database;
	protected String metabase;

	/**
	 * Fetches only when the description differs from the last one. For example, calls with A, A, B
	 * reach the remote object twice.
	 */
	public HListInterface getDetails(String metabaseDescription) {
		if (!Util.equal(metabaseDescription, this.metabaseDescription)) {
			metabaseDetails = remoteObject._getDetails(metabaseDescription);
			this.metabaseDescription = metabaseDescription;
		}
		return metabaseDetails;
	}

	public String getDatabase(String metabaseDescription) {
    	return getMetabaseItem(DATABASE, metabaseDescription);
	}

	public String getMetabase(String metabaseDescription) {
    	return getMetabaseItem(METABASE, metabaseDescription);
	}

/**
 * Scans every list entry in order and keeps the distinct database names of entries whose metabase
 * equals `metabaseName`, in first-seen order. `getDatabase` right after `getMetabase` for the same
 * description hits the `getDetails` cache.
 */
public StaticStringListInterface getDatabaseNames(String metabaseName) {
	// Initialize collection
	StringCollection databaseNames = new StringCollection();

	// Get the number of metabase descriptions
	int cnt = count();

	// Loop through the each metabase description
	for (int i = 0; i < cnt; i++) {
		String desc = get(i).toString();
		String strMB = getMetabase(desc);
		if (Util.equal(strMB, metabaseName)) {
			String strDB = getDatabase(desc);
			if (!databaseNames.contains(strDB)) {
				databaseNames.add(strDB);
			}
		}
	}

	// Return the database names
	return databaseNames;
}

/**
 * Collects the distinct metabase names of all list entries in first-seen order; this costs one
 * remote details call per entry whose description differs from the previous one.
 */
public StaticStringListInterface getMetabaseNames() {
	// Initialize collection
	StringCollection metabaseNames = new StringCollection();

	// Get the number of metabase descriptions
	int cnt = count();

	// Loop through the each metabase description
	for (int i = 0; i < cnt; i++) {
		String metabaseName = getMetabase(get(i).toString());
		if (!metabaseNames.contains(metabaseName)) {
	    	metabaseNames.add(metabaseName);
		}
	}

	// Return the metabase names
	return metabaseNames;
}

	/**
	 * Requires the details list to hold `item` as a string item; the result is cast to
	 * `StringItem` without a check.
	 */
	protected String getMetabaseItem(String item, String metabaseDescription) {
		HListInterface hlist = getDetails(metabaseDescription);
		HListItem hitem = hlist.getItem(item);
		return ((StringItem)hitem).getValue();
	}



	/**
	 * Default filter set used by `getApplicationItem`, which always queries with a null dataset.
	 */
	private static String[] FILTERS = { "MULTI", "GRAPHS" };
	private static String CATLOC = "CATLOC";
	private static String DESCRIPT = "DESCRIPT";
    /**
     * These transient fields are caches and cache keys, and they are skipped by Java
     * serialization.
     */
    protected transient String[] applicationCatalogs;
    protected transient String[] libnames;
    private transient String[] singleLibname;

    protected transient HListInterface applications;
    protected transient String dataset;
    protected transient String[] filters;
    private transient OrderedCollection nodeChildren;
    /**
     * Set before the tree is built, so a later call reuses `nodeChildren` instead of rebuilding
     * it.
     */
    private transient boolean childrenInitialized;

	/**
	 * Cache compared by array contents through `Strings.equals`, and the key is stored as a copy.
	 */
	public String[] getApplicationCatalogs(String[] libnames) {
		if (!Strings.equals(libnames, this.libnames)) {
			applicationCatalogs = remoteObject._getApplicationCatalogs(libnames);
			this.libnames = copyArray(libnames);
		}
		return applicationCatalogs;
	}

	/**
	 * Reuses one single-element array for every call. This works only because the array overload
	 * stores a copy: after calls with "A" then "B", `singleLibname` holds "B` while the stored key
	 * still holds "A", so the second call fetches.
	 */
	public String[] getApplicationCatalogs(String libname) {
		if (singleLibname == null) {
			singleLibname = new String[1];
		}
		singleLibname[0] = libname;
		return getApplicationCatalogs(singleLibname);
	}

	/**
	 * Cache keyed on both `dataset` and `filters`; a change in either one triggers a new remote
	 * fetch and replaces both keys.
	 */
	public HListInterface getApplications(String dataset, String[] filters) {
		if ((!Util.equal(dataset, this.dataset)) || (!Strings.equals(filters, this.filters))) {
			applications = remoteObject._getApplications(dataset, filters);
			this.dataset = dataset;
			this.filters = copyArray(filters);
		}
		return applications;
	}

	public String[] getApplicationDescriptions(String dataset, String[] filters) {
    	return getApplicationItems(DESCRIPT, dataset, filters);
	}

	public String[] getApplicationLocations(String dataset, String[] filters) {
    	return getApplicationItems(CATLOC, dataset, filters);
	}

	/**
	 * Returns null for a null or empty list, otherwise the entry names in list order.
	 */
	public String[] getApplicationNames(String dataset, String[] filters) {
		HListInterface hlist = getApplications(dataset, filters);
		if (hlist == null) return null;
		int cnt = hlist.count();
		if (cnt == 0) return null;
		String[] applNames = new String[cnt];
		for (int i = 0; i < cnt; i++) {
			applNames[i] = hlist.getName(i);
		}
		return applNames;
	}

	public String getApplicationDescription(String applicationName) {
    	return getApplicationItem(DESCRIPT, applicationName);
	}

	public String getApplicationLocation(String applicationName) {
    	return getApplicationItem(CATLOC, applicationName);
	}

	/**
	 * Each application entry is a `ListItem` whose value is a nested list. The named field is read
	 * from every entry, giving one string per application in list order, or null when the list is
	 * null or empty.
	 */
	protected String[] getApplicationItems(String item, String dataset, String[] filters) {
		HListInterface hlist = getApplications(dataset, filters);
		if (hlist == null) return null;
		int cnt = hlist.count();
		if (cnt == 0) return null;

		String[] applItems = new String[cnt];
		for (int i = 0; i < cnt; i++) {
			HListItem hitem = hlist.getItem(i);
			hitem = ((ListItem)hitem).getValue().getItem(item);
			applItems[i] = ((StringItem)hitem).getValue();
		}

		return applItems;
	}

	/**
	 * Queries with a null dataset and `FILTERS`, which replaces the cached `getApplications`
	 * result whenever the previous call used other arguments. Returns null when the list is empty
	 * or has no entry with this name.
	 */
	protected String getApplicationItem(String item, String applicationName) {
		HListInterface hlist = getApplications(null, FILTERS);
		if (hlist == null) return null;
		int cnt = hlist.count();
		if (cnt == 0) return null;

		HListItem hitem = hlist.getItem(applicationName);
		if (hitem == null) return null;
		hitem = ((ListItem)hitem).getValue().getItem(item);
		return ((StringItem)hitem).getValue();
	}



	/**
	 * Seeds the `getApplications` and `getApplicationCatalogs` cache keys before the superclass
	 * initializes. `filters` and `libnames` both point to one single-element array that holds the
	 * dataset value.
	 */
	public synchronized void initialize() {
		dataset = "1_2_3";
		filters = libnames = new String[1];
		filters[0] = libnames[0] = dataset;

		super.initialize();
    }

	/**
	 * Creates the child collection once, then empties and refills it on each call.
	 */
	private void initializeChildren() {
		childrenInitialized = true;
		if (nodeChildren == null) {
			nodeChildren = new OrderedCollection();
		}
		nodeChildren.removeAll();

		// Initialize the metabase portion of the tree
		initializeMetabaseChildren();
    }

	private void initializeApplicationChildren() {
		initializeMetabaseChildren();
    }

	private void initializeMetabaseChildren() {
		// Get the library and expanded library images
		ImageView imgLib = new ImageView(Resources.getImage("Library"));
		ImageView imgLibExp = new ImageView(Resources.getImage("LibraryExpanded"));

		// Get the list of metabase names
		StaticStringListInterface metabaseNames = getMetabaseNames();

		// Determine the libraries
		StaticStringListInterface libraryNames = getLibraries(metabaseNames);
		// Builds one library node per library in first-seen order. Each node gets a child per
		// short metabase name under that library.
		int cnt = libraryNames.count();

		// Add a node per library, with its metabases as children
		for (int i = 0; i < cnt; i++) {
			String lib = libraryNames.getString(i);

			NodeIcon node = new NodeIcon(lib);
			node.setDefaultIcon(imgLib);
        	node.setExpandedIcon(imgLibExp);
			nodeChildren.add(node);

			StaticStringListInterface shortMetabaseNames = getShortMetabaseNames(metabaseNames, lib);
			int cnt2 = shortMetabaseNames.count();
			for (int j = 0; j < cnt2; j++) {
				NodeIcon dbNode = new NodeIcon();
				dbNode.setNodeText(shortMetabaseNames.getString(j));
				// The expanded text restores the full name. For example, "LIB.MB" yields the node
				// text "MB" and the expanded text "LIB.MB".
				dbNode.setNodeExpandedText(lib + "." + dbNode.getNodeText());
				node.addNodeChild(dbNode);
			}
		}
	}

	/**
	 * Takes the text before the first dot. For a name with no dot, `indexOf` returns -1,
	 * `substring` throws, and the whole name is used: "LIB.MB" gives "LIB", and "PLAIN" gives
	 * "PLAIN".
	 */
	private StaticStringListInterface getLibraries(StaticStringListInterface metabaseNames) {
		// Initialize collection
		StringCollection libraries = new StringCollection();

		// Get the number of metabase names
		int cnt = metabaseNames.count();

		// Loop through each metabase name
		for (int i = 0; i < cnt; i++) {
			String strMB = metabaseNames.getString(i);
			String lib = null;
			try {
                        	lib = strMB.substring(0, strMB.indexOf('.'));
			} catch (StringIndexOutOfBoundsException sie) {
				lib = strMB;
			}
			if ((lib != null) && (!libraries.contains(lib))) {
				libraries.add(lib);
			}
		}
				
		// Return the library names
		return libraries;
	}

	/**
	 * Keeps the text after the first dot for names that start with the library name and a dot,
	 * without duplicates. "A.B.C" under library "A" gives "B.C"; a name with no dot matches no
	 * library, so it has no children.
	 */
	private StaticStringListInterface getShortMetabaseNames(StaticStringListInterface metabaseNames, String libraryName)
        {
                // Initialize collection
                StringCollection shortMetabaseNames = new StringCollection();

                // Get the number of metabase names
                int cnt = metabaseNames.count();

                // Loop through each metabase name
                for (int i = 0; i < cnt; i++) {
                        String strMB = metabaseNames.getString(i);
			if (strMB.startsWith(libraryName + ".")) {
				int index = strMB.indexOf('.');
				if (index >= 0) {
					// Get the short metabase name
	                		String strShortMB = strMB.substring(strMB.indexOf('.') + 1, strMB.length());
		
					if (!shortMetabaseNames.contains(strShortMB)) {
						shortMetabaseNames.add(strShortMB);
					}
				}
			}
                }

                // Return the short metabase names
                return shortMetabaseNames;
	}

    /**
     * Returns the children from `startIndex` up to but not including `startIndex + count`. The
     * caller must keep that range within `getNodeChildCount()`.
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex, int count){
		if (!childrenInitialized){
			initializeChildren();
		}

		//return results start at startIndex...startIndex + count.	
		SimpleNodeInterface[] sniArray = new SimpleNodeInterface[count];
		int cnt = startIndex + count;
		for (int i=startIndex; i < cnt; i++){
			sniArray[i-startIndex] = (SimpleNodeInterface) nodeChildren.get(i);
		}

		return sniArray;
    }

    public boolean isLeafNode(){ 
        return false;
    }

	/**
	 * When the built tree turns out empty while `hasChildren` is still set, clears the flag and
	 * fires a "leafNode" change.
	 */
	public int getNodeChildCount(){
		if (!childrenInitialized){
			initializeChildren();
		}
		int childCount = nodeChildren.count();
		if(childCount == 0 && hasChildren){
			hasChildren = false;
			firePropertyChange("leafNode", Boolean.valueOf(hasChildren), Boolean.TRUE);
		}

		return childCount;	
	}

	/**
	 * Fixed label for the root node, independent of the list contents.
	 */
	public String getNodeText() {
		return "Metabase List";
	}

	public IconInterface getDefaultIcon() {
		return null;
	}

}

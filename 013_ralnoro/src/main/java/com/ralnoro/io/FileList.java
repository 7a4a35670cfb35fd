package com.ralnoro.io;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.PredicateInterface;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * The <code>FileList</code> class is a file browser and enables the user to point to files and directories and to store information about those files and directories.
 *
 * The <code>FileList</code> class can be used for storing a path, or set of paths to directories and files or for browsing a file structure.
 * The paths listed in the <code>startingDirectory</code> property indicate the beginning of a file hierarchy that will be displayed in the list or tree.
 * Each directory listed in this property can be thought of like the root of file tree.
 * That directory path and everything under it will be displayed in the list or tree.
 * The file filters in the <code>filters</code> property define which directories and file names will be displayed within that hierarchy.
 * 
 */
public class FileList extends Component implements TreeInterface, NodeIconInterface, StaticOrderedCollectionInterface, PropertyChangeListener {
    static final long serialVersionUID = -2998194936602024151L;
    
// -------- fields persistent and shared
    static protected String environmentVariable;
    static protected OrderedCollection coc;
    private static OrderedCollection predCollection;
    static protected OrderedCollection driveCollection;
    static protected OrderedCollection pathCollection;
    static protected OrderedCollection newPathCollection;
    static protected boolean showFiles = true;
    static protected boolean showDirectories = true;
    static protected boolean sortSelected = false;
    private static Thread fillThread = null;
    private static Thread nodeThread = null;
    private static NodeIcon _root;

// -------- fields persistent and unshared
    /**
     * The localization resource key.
     */
    final protected static String RB_KEY = "FileList.";
    private String[] startingDirectories;
    private FilterPredicate[] filters;
    private PredicateInterface[] filterPredicates;

// -------- fields transient and unshared
    private transient boolean listDrives;
    private boolean recursive; // mode recursive
    private transient boolean listFilled; // contains Files
    private transient boolean childrenSet; // contains node children

// -------- fields transient and shared
    protected transient OrderedCollection oc;
    protected transient StringCollection fileNameList;

    private transient ContentsChangedListenerList allContentsChangedListeners;  // not serialized
    
    //---------  bean info
    /**
     * Returns extended bean information for this bean.
     *
     * @return Extended bean information
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // These rows describe bean properties for builder tools: _root is hidden, and the other
        // three get localized descriptions taken from the FileList resources.
        String pmd[][][] = {
            {{"Name", "_root"},
             {"Hidden", "true"}},
            {{"Name", "filterPredicates"},
             {"Description", RB.getStringResource(RB_KEY,"filters.pd.txt")}},
            {{"Name", "startingDirectories"},
             {"Description", RB.getStringResource(RB_KEY,"startingDirectories.pd.txt")},
             {"Property editor class", "com.ralnoro.beans.editors._FiltersEditor"}},
            {{"Name", "recursive"},
             {"Description", RB.getStringResource(RB_KEY,"recursive.pd.txt")}}
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = pmd;
        ebi.shortDescription = RB.getStringResource(RB_KEY,"description.txt");
        return ebi;
    }

    /**
     * Resets all per-instance state. The existing node collection is kept if there is one; a new
     * file name list is always created.
     */
    private void init() {
        if (oc == null) {
            oc = new OrderedCollection();
        }
        
        fileNameList = new StringCollection();
                
        childrenSet = false;
        
        listFilled = false;
        
        listDrives = false;

        // A default-constructed list recurses. The three-argument constructor calls init() and
        // then sets recursive itself.
        recursive = true;
    }

    /**
     * Set default values.
     *
     * @see Component#setDefaultValues
     */
    public void setDefaultValues() {
        super.setDefaultValues();
        init();
    }

    /**
     * Construct a FileList.
     * The starting directory and filters will be determined at run time by scanning the file system of the java.io.File at run time.
     */
    public FileList() {
        init();
    }

    /**
     * Construct a FileList.
     * The starting directory and filters will be specified when designing.
     * 
     * @param startingDirs A semicolon separated list of starting directories.
     * @param filters A semicolon separated list of filters.
     * @param recursive Whether or not the object is to recurse.  If false only the direct contents of the root directories will be listed.
     */
    public FileList(String startingDirs, String filters, boolean recursive) {
        // init() creates oc and fileNameList before the properties are set.
        init();
        setStartingDirectories(startingDirs);
        setFilters(filters);
        this.recursive = recursive;
        this.childrenSet = false;
    }

    /**
     * Set the value of the <code>startingDirectories</code> property.

     * @param startingDirs The list of directories, each representing the root of a tree to be displayed.  Directory paths are separated by semicolons.
     */
    public void setStartingDirectories(String startingDirs) {
        // A non-empty value turns drive mode off; validateFilterPredicates may turn it back on if
        // the new value is a default such as "*".
        if (startingDirs != null && startingDirs.length() > 0) {
            listDrives = false;
        }
        String[] old = this.startingDirectories;
        this.listFilled = false;
        this.childrenSet = false;

        // Null clears the property and returns early, so no property change event is fired in that
        // case.
        if (startingDirs == null) {
            this.startingDirectories = null;
            return;
        }

        // Both commas and semicolons separate entries, and empty tokens are dropped. For example
        // "a;;b,c" gives three directories: "a", "b" and "c".
        StringTokenizer st = new StringTokenizer(startingDirs, ",;");
        this.startingDirectories = new String[st.countTokens()];

        for (int i=0; st.hasMoreElements(); i++) {
            this.startingDirectories[i] = (String)st.nextElement();
        }
        if (anyPropertyChangeListeners()) {
            firePropertyChange("startingDirectories", old, this.startingDirectories);
        }
    }

    /**
     * Get the value of the <code>startingDirectories</code> property.
     *
     * @return The list of directories, each representing the root of a tree to be displayed.  Directory paths are separated by semicolons.
     */
    public String getStartingDirectories() {
        if (this.startingDirectories != null) {
            String s = "";
            int cnt = this.startingDirectories.length;
            // Joins the entries with ";" only, so a value set with commas comes back with
            // semicolons, for example "a,b" becomes "a;b".
            for (int i=0; i<cnt; i++) {
                s += this.startingDirectories[i];
                if (i != cnt-1) {
                    s += ";";
                }
            }
            return s;
        }
        return null;
    }

    /**
     * Set the value of the <code>filters</code> property.
     * @param fils The list of predicates.  Whenever a predicate from this list succeeds, the entry is included in the list or tree.  Predicates are separated by semicolons.
     */
    public void setFilters(String fils) {
        if (fils != null && fils.length() > 0) {
            listDrives = false;
        }

        this.listFilled = false;
        this.childrenSet = false;

        // Null clears the filters and returns early without firing a property change event.
        // validateFilterPredicates later restores the "*" default.
        if (fils == null) {
            this.filterPredicates = null;
            return;
        }

        PredicateInterface[] old = this.filterPredicates;
        // Commas and semicolons both split the filter list, and each token is turned into a
        // predicate through newFilterPredicate. Subclasses may override that method to supply
        // other predicate types.
        StringTokenizer st = new StringTokenizer(fils, ",;");
        this.filterPredicates = new PredicateInterface[st.countTokens()];

        for (int i=0; st.hasMoreElements(); i++) {
            this.filterPredicates[i] = newFilterPredicate(st.nextElement());
        }
        if (anyPropertyChangeListeners()) {
            firePropertyChange("filterPredicates", old, this.filterPredicates);
        }
    }

    /**
     * Get the value of the <code>filters</code> property.
     * @return The list of predicates.  Whenever a predicate from this list succeeds, the entry is included in the list or tree.  Predicates are separated by semicolons.
     */
    public String getFilters() {
        if (this.filterPredicates != null) {
            String s = "";
            int cnt = this.filterPredicates.length;
            for (int i=0; i<cnt; i++) {
                s += this.filterPredicates[i].toString();
                if (i != cnt-1) {
                    s += ";";
                }
            }
            return s;
        }
        // An empty string, not null, stands for "no filters". getNodeExpandedText relies on this
        // when it calls trim() on the result.
        return ""; // this represents the default value
    }

    /**
     * Create a new filter predicate.
     * 
     * @param predicateString The string form of the predicate to be created
     * @return A new predicate instance
     */
    public PredicateInterface newFilterPredicate(Object predicateString) {
        // This is the single point where filter strings are turned into predicates, both for
        // setFilters and for the "*" default.
        return new FilterPredicate(predicateString);
    }

    /**
     * Set the value of the <code>FilterPredicate</code> property.
     * @param predicates The list of predicates.  Whenever a predicate from this list succeeds, the entry is included in the list or tree.
     */
    public void setPredicates(PredicateInterface[] predicates) {
        // Copies the given predicates into a new array of the same length.
        this.filterPredicates = new PredicateInterface[predicates.length];
        this.listFilled = false;
        this.childrenSet = false;
        for (int i=0; i<predicates.length; i++) {
            this.filterPredicates[i] = predicates[i];
        }
    }

// --------- implement StaticOrderedCollectionInterface

    /**
     * Retrieve an enumeration of all files selected directly within the starting directories.
     * 
     * The list is read again from the file system on every call.
     * 
     * @return An enumeration of all files selected based on the starting directories and file name filters.
     */
    synchronized public Enumeration getItems() {
        // At design time an empty enumeration is returned so the file system is never touched
        // inside a builder tool.
        if (isDesignTime()) {
            return new OrderedCollection().getItems();
        }
        fillList();
        return this.fileNameList.getItems();
    }

    /*
     * Retrieve the files directly within the starting directories that match a filter.
     */
    private void fillList() {
        validateFilterPredicates();
        // In drive mode the list is just the root paths, taken unfiltered and not read from disk.
        if (this.listDrives) {
            fileNameList = new StringCollection(this.startingDirectories);
        } else {
            fileNameList = new StringCollection();
            for (int i=0; i<this.startingDirectories.length; i++) {
                String path = this.startingDirectories[i];                
                // A trailing separator is appended so that a bare drive such as "C:" is read as
                // that drive's root. For example "C:" becomes "C:\" on Windows.
                if (!path.endsWith(File.separator)) {
                        path += File.separator;
                }
                File f = new File(path);

                String[] list = f.list();
                // Unreadable or missing directories yield null and are skipped silently instead of
                // failing the whole list.
                if (list == null) continue;
                for (int k=0; k< list.length; k++) { //---- file or directory
                    for (int j=0; j<this.filterPredicates.length; j++) { //---- loop through filters until one succeeds
                        File child = new File(path, list[k]);
                        if (this.filterPredicates[j].predicate(child)) {
                            // Only plain files go into the flat list; directories are left out
                            // even when a filter matches them, so this list never recurses.
                            if (!child.isDirectory()) {
                                this.fileNameList.add(child.getPath());
                                break;
                            }
                        }
                    }
                }                
            }
        }
        // Marks the list as filled so refresh() will not read the disk again; getItems() and
        // refreshAlways() call fillList() directly and always reread.
        this.listFilled = true;
    }

    /**
     * Get the root node.
     * This method is required for all implementations of TreeInterface.
     * 
     * @return The root of the node in the interface model that represents this file list
     */
    synchronized public NodeInterface getRoot() {
        return this;
    }

    private void initializeChildren() {
        // Top-level children are built once and cached until refreshAlways() clears childrenSet.
        // Each starting directory becomes one FilteredNode, sorted with FileNodeComparator.
        if (!this.childrenSet && !isDesignTime()) {
            validateFilterPredicates();
            this.oc.removeAll();
            for (int i=0; i<this.startingDirectories.length; i++) {
                String path = this.startingDirectories[i];
                FilteredNode f = new FilteredNode(path);
                f.setNodeText(f.getNodeExpandedText());
                this.oc.add(f);
            }            
            this.oc.sort(FileNodeComparator.comparator);
            this.childrenSet = true;
        }
    }

    private void validateFilterPredicates() {
        boolean fillFromFileSystem = false;
        // An empty or missing directory list, or a first entry of "" or "*", means "every root of
        // the file system", so the roots reported by FileSystemList replace startingDirectories
        // here.
        if (this.startingDirectories == null ||
             this.startingDirectories.length == 0 ||
            this.startingDirectories[0].equals("") ||
            this.startingDirectories[0].equals("*")) {
            fillFromFileSystem = true;
            FileSystemList fsl = new FileSystemList();
            Enumeration enumeration = fsl.getItems();
            this.startingDirectories = new String[fsl.count()];
            int i=0;
            while (enumeration.hasMoreElements()) {
                this.startingDirectories[i++] = (String)enumeration.nextElement();
            }
        }

        // Likewise, no filters, or a first filter of "", "*.*" or "*", collapses the filters to a
        // single "*" predicate. Only the first entry is checked, so "*;*.txt" becomes just "*".
        if (this.filterPredicates == null ||
             this.filterPredicates.length == 0 ||
             this.filterPredicates[0].toString().equals("") ||
             this.filterPredicates[0].toString().equals("*.*") ||
             this.filterPredicates[0].toString().equals("*")) {
            this.filterPredicates = new PredicateInterface[1];
            this.filterPredicates[0] = newFilterPredicate("*");
            // Drive mode is entered only when both the directories and the filters defaulted;
            // fillList then lists the roots themselves instead of reading their contents.
            if (fillFromFileSystem) {
                listDrives = true;
            }
        }
    }


    /**
     * Return the value of the <code>recursive</code> property.
     *
     * @return Whether or not the list will recurse.
     */
    synchronized public boolean isRecursive() {
        return this.recursive;
    }

    /**
     * Set the value of the <code>recursive</code> property.
     *
     * @param recursive Whether or not to recurse
     */
    synchronized public void setRecursive(boolean recursive) {
        boolean old = this.recursive;
        this.recursive = recursive;
        if (anyPropertyChangeListeners()) {
            firePropertyChange("recursive", old?Boolean.TRUE:Boolean.FALSE, this.recursive?Boolean.TRUE:Boolean.FALSE);
        }
    }

    // ---------- implementing ContentsChangedNotifies Interface
    /**
     * The list of ChangeListeners for this component.
     */
    protected ContentsChangedListener[] listenerList = null;

    /**
     * Adds a ChangeListener.
     *
     * @param listener the ChangeListener to add
     * @see #removeContentsChangedListener
     */
    public void addContentsChangedListener(ContentsChangedListener listener) {
        if (allContentsChangedListeners == null) {
            allContentsChangedListeners = new ContentsChangedListenerList();
        }
        allContentsChangedListeners.add(listener);
    }

    /**
     * Removes a ContentsChangedListener.
     *
     * @param listener The ContentsChangedListener to remove
     * @see #addContentsChangedListener
     */
    public void removeContentsChangedListener(ContentsChangedListener listener) {
        if (allContentsChangedListeners != null) {
            allContentsChangedListeners.remove(listener);
        }
    }

    /**
     * Notify all registered ContentsChangedListeners of the event.
     *
     * @param event The ContentsChangedEvent to send
     */
    public void fireContentsChanged(ContentsChangedEvent event) {
        if (allContentsChangedListeners != null) {
            // Takes a snapshot array of the listeners so that listeners can add or remove
            // themselves while an event is being delivered.
            ContentsChangedListener[] listenerList = allContentsChangedListeners.getListeners();
            int n = listenerList.length;
            for (int i = 0; i < n; i++) {
                ContentsChangedListener listener = (ContentsChangedListener)listenerList[i];
                listener.contentsChanged(event);
            }
        }
    }

    /**
     * Implement cloneable.
     * The copy does not share the ContentsChangedListeners of this object.
     *
     * @return Copy of this <code>Object</code>
     */
    public Object clone() throws CloneNotSupportedException {
        FileList newData = (FileList) super.clone();
        if (this.startingDirectories != null) {
            newData.startingDirectories = (String[]) (this.startingDirectories.clone());
        }
        if (this.filterPredicates != null) {
            newData.filterPredicates = (PredicateInterface[]) (this.filterPredicates.clone());
        }

        // The node collection is cloned unconditionally, so cloning needs oc to be non-null, as
        // init() ensures.
        newData.oc = (OrderedCollection) this.oc.clone();
        if (this.fileNameList != null) {
            newData.fileNameList = (StringCollection) this.fileNameList.clone();
        }

        // The clone starts with no contents listeners, so events from the copy never reach this
        // object's listeners.
        newData.allContentsChangedListeners = null;
        return newData;
    }

// -------- implement NodeInteface

    /**
     * Gets the text to display in the expanded parent node.
     * 
     * @return the text to display in the expanded parent node.  This string will contain name of the NodeList and the filter predicates.
     */
    public String getNodeExpandedText() {
        if (isDesignTime()) {
            return RB.getStringResource(RB_KEY,"rootNode.txt");
        }
        // A single "*" filter shows only the plain root label; any other filter set is shown in
        // parentheses after it, for example "label(*.txt;*.java)".
        String fil = this.getFilters().trim();
        if (fil.equals("*")) {
            return RB.getStringResource(RB_KEY,"rootNode.txt");
        } else {
            return RB.getStringResource(RB_KEY,"rootNode.txt") + "(" + fil + ")";
        }
    }

    /**
     * Gets the text to display in the parent node.
     * 
     * @return the text to display in the parent node.  This string will contain name of the NodeList and the filter predicates.
     */
    public String getNodeText() {
        return getNodeExpandedText();
    }

    /**
     * Gets a String specifying the node type.
     * This method is required for implementations of NodeInterface
     * 
     * @return A String specifying the node type.  This String represents a custom display name.
     */
    public String getNodeType() {
        return "My Computer";
    }

    /**
     * Counts all of the children for this current node.
     * The maximumChildCount parameter is ignored.
     * 
     * FileList will refresh the contents before counting.
     * 
     * @param maximumChildCount Maximum number to count.
     * @return A count of all children.
     */
    public int countNodeChildren(int maximumChildCount) {
        return getNodeChildCount();
    }

    /**
     * Gets the number of child nodes for this current node.
     * This method is required for all implementations of NodeInterface.
     * 
     * @return The number of child nodes for this current node.
     * 
     * FileList will refresh the contents before returning the count.
     * 
     */
    public int getNodeChildCount() {
        initializeChildren();
        return this.oc.count();
    }

    /**
     * Tests whether or not this current node is a leaf.
     * This method is required for all implementations of NodeInterface.
     * 
     * @return true iff the node root is a leaf node.
     * 
     * FileList will refresh the contents before checking, so the result will be accurate.
     */
    public boolean isLeafNode() {
        initializeChildren();
        // Built children are counted directly, so a list whose directories are all unreadable
        // still reports zero children and shows as a leaf.
        return this.oc.count() <= 0;
    }

    /**
     * Gets the node child at a specific index for this current node.
     * This method is required for all implementations of NodeInterface.
     * 
     * FileList will refresh the contents before getting the child, so the result will be accurate.
     * 
     * @param index The index of the child to select
     * @return The node child at a specific index for this current node.
     */
    public SimpleNodeInterface getNodeChild(int index) {
        // Fetches a one-element range, so an out-of-range index fails in the same way as
        // getNodeChildren.
        return getNodeChildren(index, 1)[0];
    }

    /**
     * Gets a range of child nodes from this node.
     * This method is required for all implementations of NodeInterface.
     * 
     * FileList will refresh the contents before getting child nodes, so the result will be accurate.
     * 
     * @param startIndex Inclusive starting index.
     * @param count Number of children.
     * @return A range of child nodes from this node.
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
        initializeChildren();
        // The array always has exactly count slots; indexes past the end of oc are not checked
        // here.
        SimpleNodeInterface[] nodes = new SimpleNodeInterface[count];
        for (int i=0; i < count; i++) {
            nodes[i] = (SimpleNodeInterface)this.oc.get(startIndex++);
        }
        return nodes;
    }

// -------- implement NodeIcon Interface

    /**
     * Gets an icon representing this collection when it is unselected and collapsed.
     * FileList will always return the same icon for any usage.
     * 
     * @return The icon
     */
    public IconInterface getDefaultIcon() {
        return new ImageView(Resources.getImage("MyComputer"));
    }

    /**
     * Gets an icon representing this collection when it is unselected and expanded.
     * FileList will always return the same icon for any usage.
     * 
     * @return The icon
     */
    public IconInterface getExpandedIcon() {
        return getDefaultIcon();
    }

    /**
     * Gets an icon representing this collection when it is selected and collapsed.
     * FileList will always return the same icon for any usage.
     * 
     * @return The icon
     */
    public IconInterface getSelectedIcon() {
        return getDefaultIcon();
    }

    /**
     * Gets an icon representing this collection when it is selected and expanded.
     * FileList will always return the same icon for any usage.
     * 
     * @return The icon
     */
    public IconInterface getExpandedSelectedIcon() {
        return getDefaultIcon();
    }

// --------- methods depending on the correctness of fileNameList fields

    /**
     * Compare the list of files represented by this object with a provided list.
     * FileList will refresh the contents before doing the comparison.
     * 
     * @param orderedCollection An ordered collection to compare with
     * @return Whether or not the collection equals the list of selected files
     */
    public boolean equals(StaticOrderedCollectionInterface orderedCollection) {
        // The list is filled only once, on first use. Later calls to these query methods do not
        // see disk changes until refreshAlways() or getItems() is called.
        refresh();
        return this.fileNameList.equals(orderedCollection);
    }

    /**
     * Get the item at the requested index in this file list.
     * FileList will refresh the contents before getting, so the result will be accurate.
     * 
     * @param index the index of the file to retrieve from the file list.
     * @return the file at the index
     */
    public Object get(int index) {
        refresh();
        return this.fileNameList.get(index);
    }

    /**
     * Get the index of the  first item equal to the provided object in this file list, beginning at the specified index.
     * FileList will refresh the contents before getting, so the result will be accurate.
     * 
     * @param item The item to find in the list
     * @param startIndex The index at which to begin the search
     * @return the index of the  first item equal to the provided object in this file list, beginning at the specified index.
     */
    public int getIndex(Object item, int startIndex) {
        refresh();
        return this.fileNameList.getIndex(item, startIndex);
    }

    /**
     * Get an enumeration of elements of the list between the provided indexes in this file list.
     * 
     * FileList will refresh the contents before getting, so the result will be accurate.
     * 
     * @param startIndex The index of the first element to include in the enumeration.
     * @param endIndex The index of the last element to include in the enumeration.
     * @return an enumeration of elements of the list between the provided indexes in this file list.
     */
    public Enumeration getItems(int startIndex, int endIndex) {
        refresh();
        return this.fileNameList.getItems(startIndex, endIndex);
    }

    /**
     * Get the index of the last item equal to the provided object in this file list, beginning at the specified index and working down to zero.
     * FileList will refresh the contents before getting, so the result will be accurate.
     * 
     * @param obj The object to find
     * @param startIndex The index at which to begin the search
     * @return the index of the last item equal to the provided object in this file list, beginning at the specified index and working down to zero.
     */
    public int getLastIndex(Object obj, int startIndex) {
        refresh();
        return this.fileNameList.getLastIndex(obj, startIndex);
    }

    /**
     * Tests for the presence of an object in this file list.
     * FileList will refresh the contents before testing for containment, so the result will be accurate.
     *
     * @param obj The object to find
     * @return <code>true</code> iff obj appears in the list.
     */
    public boolean contains(Object obj) {
        refresh();
        return this.fileNameList.contains(obj);
    }

    /**
     * Gets the number of files in the list.
     * FileList will refresh the contents before getting, so the result will be accurate.
     * 
     * @return the number of files in the list
     */
    public int count() {
        refresh();
        return this.fileNameList.count();
    }

    /**
     * Apply an action to each file in this file list.
     * FileList will refresh the contents before doing the action.
     * 
     * @param act The action to apply
     */
    public void apply(ApplyInterface act) {
        refresh();
        this.fileNameList.apply(act);
    }

    /**
     * Sort the contents of this file list using the provided comparator.
     * FileList will refresh the contents before doing the sort.
     * After the sort is completed, any ContentsChangedListeners will be notified.
     * 
     * @param comparator The comparator to use in sorting.
     * @param startIndex The first index to sort.
     * @param endIndex The last index to sort.
     */
    public void sort(Comparator comparator, int startIndex, int endIndex) {
        refresh();
        this.fileNameList.sort(comparator, startIndex, endIndex);

        // when the fileNameList gets resorted, we need to notify all of our listeners of the contents changed
        fireContentsChanged(new CollectionChangedInfo(this, this.fileNameList, HowChanged.REORDERED));
    }

    /**
     * Converts this file list to a String.
     * The String will be formatted as the toString() output of the underlying StringCollection.
     * 
     * @return A String representation of this file list
     */
     public String toString() {
        // This does not refresh first, so before the first fill it shows whatever fileNameList
        // already holds.
        return this.fileNameList.toString();
    }

    // ------------ methods to read the file system information

    /**
     * Ensure that the contents of the collection has been created from the file system if it hasn't already been created.
     */
    public void refresh() {
        if (!this.listFilled && !isDesignTime()) {
            fillList();
        }
    }

    /**
     * Update the list contents by once again refreshing them from the file system.
     * This will create a new collection, and completely replace the previous one.
     * Any ContentsChangedListeners are then notified.
     * If the list hadn't been filled from the file system yet, this method will cause it to be filled by the time it returns.
     */
    public void refreshAlways() {
        // Clears the cached tree children first so that both the tree and the flat list are
        // rebuilt from disk before listeners are told the contents were REPLACED.
        this.childrenSet = false;
        initializeChildren();
        fillList();
        fireContentsChanged(new CollectionChangedInfo(this, this.fileNameList, HowChanged.REPLACED));
    }

    /**
     * Sort the contents of this file list using the provided comparator.
     * FileList will refresh the contents before doing the sort.
     * After the sort is completed, any ContentsChangedListeners will be notified.
     * 
     * @param comparator
     *            The comparator to use in sorting.
     */
    protected void sort(Comparator comparator) {
        // call sort on the fileList
        sort(comparator, 0, this.fileNameList.count());
    }

    private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
        init();
        // init() runs before the default read so transient fields get their defaults; the
        // serialized fields then overwrite them, including recursive.
        stream.defaultReadObject();
    }

    /**
     * A file node whose children are the entries in its directory that pass the enclosing list's
     * filters and recursive setting.
     */
    class FilteredNode extends File {
        FilteredNode(String name) {
            super(name);
        }
        FilteredNode(String path, String name) {
            super(path, name);
        }

        protected void initializeChildren() {
            if (need_refresh) {
                File t = this;
                String path = getPath();
                // Uses a path with a trailing separator when the first separator comes before the
                // end of the path, so list() reads the directory itself rather than something
                // relative to the current drive, as with a bare drive root.
                if (path.indexOf(separator) < this.length()) {
                    t = new File(path+separator);
                }

                children.removeAll();
                String a[] = t.list();
                if (a != null) {
                    for (int i=0; i<a.length; i++) { //---- file or directory
                        // Filters are tried in order and the first one that accepts the entry ends
                        // the loop, so an entry is added at most once even when several filters
                        // match it.
                        for (int j=0; j<filterPredicates.length; j++) { //---- loop through filters until one succeeds
                            PredicateInterface fp = filterPredicates[j];
                            FilteredNode f = new FilteredNode(t.getPath(), a[i]);

                            // In recursive mode every subdirectory becomes a child whether or not
                            // any filter matches it, so the tree can be walked down into it;
                            // filters then decide only which plain files appear.
                            if (recursive && f.isDirectory()) {
                                children.add(f);
                                break;
                            } else if (!recursive && !f.isDirectory() || recursive && !f.isDirectory()) {
                                if (fp.predicate(f)) {
                                    children.add(f);
                                    break;
                                }
                            }
                        }
                    }
                    children.sort(FileNodeComparator.comparator);
                    // The refresh flag is cleared only when the directory could be read; if list()
                    // returned null, the next call tries again and children stays empty.
                    need_refresh = false;
                }
            }
        }
    }
}

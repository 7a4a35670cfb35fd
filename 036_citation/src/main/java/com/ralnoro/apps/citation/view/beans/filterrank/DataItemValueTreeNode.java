package com.ralnoro.apps.citation.view.beans.filterrank;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.model.tree.NodeVisitorInterface;
import com.ralnoro.apps.citation.view.tbeans.model.tree.TreeUtil;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.storage.olap.MetadataInterface;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * Tree node for a data item value whose child nodes are loaded lazily.
 * Subclasses implement {@link #loadDataChildren} to supply the children of a node, and the
 * {@link #isPopulated} status tells whether they have been loaded already.
 *
 * Calling {@link #populate} loads the children of this node; {@link #ensureSubtreePopulated} loads
 * the whole subtree.  The getXXX methods overridden below (like {@link #children}) load the children
 * of this node on demand.
 *
 * NOTE!!  The various methods overridden to assist with lazy population are far from complete in their coverage
 * of the methods that could alter the tree.  For example methods like insert and setUserObject are not
 * overridden.  This class as it stands is not a 100 percent safe implementation of a lazy loaded tree hierarchy.
 *
 */
public abstract class DataItemValueTreeNode extends TreeNode {
    
    /**
     * Constructor that sets the user object and session scope manager for this instance.
     * @param userObject   object to assign as the user object for this node
     * @param smgr  Instance of the session scope manager for this instance
     */
    protected DataItemValueTreeNode(Object userObject, SessionScopeManager smgr) {
        // A null manager is rejected here, so getLog and getLocale use the session manager for
        // nodes built through this constructor.
        if (smgr == null) {
            throw new IllegalArgumentException("smgr parameter must be non-null SessionScopeManager");
        }
        // Children load lazily, so a new node starts unpopulated and allows children even before
        // it has any.
        _bIsPopulated = false;  // children are not loaded yet
        setUserObject(userObject);
        setDefaultImage(null);
        setExpandedImage(null);
        setAllowsChildren(true);
        _setSessionManager(smgr);
    }
    
    /**
     * Set the value to be used as the raw value for this data node.
     * @param rawValue   Raw data value to set on this instance
     */
    void setRawValue(Object rawValue) {
        _rawValue = rawValue;
    }
    
    /**
     * Set the value to be used as the formatted (human readable) value for this data node.
     * @param formattedValue   Formatted value string text for a particular data value
     */
    void setFormattedValue(String formattedValue) {
        _formattedValue = formattedValue;
    }
    
    /**
     * Set the metadataService for this class.
     * @param metadataService   Metadata service object to set as instance var on this instance
     */
     void setMetadataService(MetadataInterface metadataService) {
        _metadataService = metadataService;
    }
    
    /**
     * Return the metadataService for this node.
     * @return   Metadata service instance set on this instance
     */
    MetadataInterface getMetadataService() {
        return _metadataService;
    }
    
    /**
     * Return the raw value stored on this data node.
     * @return String Raw value of this data node as a string representation.  If there is no raw value loaded then return empty string
     */
    public String getRawValueAsString() {
        Object o = getRawValue();
        // A null raw value is returned as "", so the string helpers below never see null.
        return (o == null) ? "" : o.toString();
    }
    
    /**
     * Return the raw value stored on this data node.
     * @return Object Raw value of this data node as an object
     */
    public Object getRawValue() {
        return _rawValue;
    }
    
    /**
     * Return the formatted (human readable) value stored on this data node.
     * @return String Human readable value of this data node
     */
    public String getFormattedValue() {
        return _formattedValue;
    }
    
    /**
     * Return the text of this node.  This is the text field of the super class or, if that is null,
     * the formatted value of this node.
     * @return String Text of this node
     */
    public String getText() {
        // The super class text takes priority; the formatted value is used only when that text is
        // null.
        String retval = super.getText();
        if (retval == null) {
            retval = getFormattedValue();
        }
        return retval;
    }
    
    /**
     * Collapse this node and all of it's descendants if they have been populated.
     */
    public void collapseNodeAndDescendants() {
        collapseNodeAndDescendants(this);
    }
    
    private static void collapseNodeAndDescendants(TreeNode node) {
        node.setExpanded(false);
        // Nodes other than DataItemValueTreeNode have no lazy children, so they are always walked.
        // An unpopulated node is not walked, because reading its children would load them just to
        // collapse them.
        boolean collapseDescendants = true; // only DataItemValueTreeNodes can tell us whether they are populated, others default to true
        if (node instanceof DataItemValueTreeNode) {
            DataItemValueTreeNode divNode = (DataItemValueTreeNode)node;
            collapseDescendants = divNode.isPopulated();
        }
        if (collapseDescendants) {
            // This calls children on each node, which for a populated DataItemValueTreeNode does
            // not trigger a load.
            for (Enumeration children = node.children(); children.hasMoreElements();) {
                Object child = children.nextElement();
                if (child instanceof TreeNode) {
                    collapseNodeAndDescendants((TreeNode)child);
                }
            }
        }
    }
    
    /**
     * Utility method for retrieving a Log instance.  If there is a SessionScopeManager set on this
     * instance its Log is returned, otherwise the Log obtained through getLogWOSession.
     * @return Log instance associated with this object
     */
    protected Log getLog() {
        // With no session manager set, a Log obtained without a session is used.
        return (_sessionScopeManager == null)
            ? SessionScopeManager.getLogWOSession(this)
            : _sessionScopeManager.getLog(this) ;
    }
    
    /**
     * Return the Locale set on this object or the default Locale
     * @return Locale The current Locale or if Locale is not set (which it should) the default Locale
     */
    protected Locale getLocale() {
        // With no session manager set, the JVM default Locale is used.
        return (_sessionScopeManager == null) ? Locale.getDefault() : _sessionScopeManager.getLocale();
    }
    
    /**
     * Private helper method to associate this object with a SessionScopeManager object.
     */
    private void _setSessionManager(SessionScopeManager smgr) {
        _sessionScopeManager = smgr;
    }
    
    /**
     * Protected method to retrieve the SessionManager set on this instance.
    */
    protected SessionScopeManager getSessionScopeManager() {
        return _sessionScopeManager;
    }
    
    /**
     * Set the populated status of this node in the tree.  A value of true means that child
     * data nodes are loaded into the tree on the JVM.
     *
     * @param isPopulated   Status of populated child data for this node.
    */
    private void setPopulated(boolean isPopulated) {
        _bIsPopulated = isPopulated;
    }
    
    /**
     * Return whether the child data for this tree node has been loaded for this node.
     * @return boolean Was the data for child nodes loaded into this data tree node
    */
    public boolean isPopulated() {
        return _bIsPopulated;
    }
    
    /**
     * Returns true if the node is in the process of populating
     */
    public boolean isPopulationInProgress() {
        return _bIsNodePopulating;
    }
    
    /**
     * Set the node to be populating.  Used to prevent another thread from starting another populate task on it
     */
    public void setPopulationInProgress(boolean inProgress) {
        _bIsNodePopulating = inProgress;
    }
    
    /**
     * Sets the isPopulated status to false for this a node.
     * This should only happen if the underlying data has changed, in which case the children
     * will be loaded again when next needed.
     */
    public void invalidateSubTree() {
        // Only the populated flag is cleared; the current children stay in place until the next
        // lazy load replaces them.  Descendant nodes keep their own flags.
        _bIsPopulated = false;
    }
    
    /**
     * Ensures that the subtree under this node of the total tree is populated
     */
    public synchronized void ensureSubtreePopulated() throws Exception {
        // This node is populated first so that children() below returns the loaded children. Each
        // child then populates its own subtree, so the recursion goes as deep as loadDataChildren
        // keeps returning nodes.
        populateIfNotAlready();
        for (Enumeration children = children(); children.hasMoreElements();) {
            Object child = children.nextElement();
            if (child instanceof DataItemValueTreeNode) {
                DataItemValueTreeNode div = (DataItemValueTreeNode)child;
                div.ensureSubtreePopulated();
            }
        }
    }

    /**
     * Reload the children of this node and of all its descendants.
     */
    public synchronized void refreshSubtree() throws Exception {
        // This reloads even when the node is already populated, so the child nodes found below are
        // the newly built ones, and each of them is refreshed in turn.
        populate(true);
        for (Enumeration children = children(); children.hasMoreElements();) {
            Object child = children.nextElement();
            if (child instanceof DataItemValueTreeNode) {
                DataItemValueTreeNode div = (DataItemValueTreeNode)child;
                div.refreshSubtree();
            }
        }
    }

    /** Populates the children of this node unless already done; errors are logged. */
    protected void populateIfNotAlready() {
        // A load error is logged and not thrown, so callers such as children and getChildCount
        // still return whatever children exist, possibly none. The populated flag stays false
        // after a failure, so the next call tries again.
        if (!isPopulated()) {
            try {
                populate(false);
            } catch (Exception exc) {
                getLog().log(40000, exc);
            }
        }
    }

    /**
     * Loads the children of this node.  If the node is already populated nothing is done unless
     * freshest is true, in which case the children are loaded again.
     */
    public void populate(boolean freshest) throws Exception {
        // is this node populating?  If so then we won't bother with it
        if (isPopulationInProgress()) {
            return;
        }

        // Now lock this node so no one else can flag it
        synchronized (this) {
            // Someone else might have populated it while we were waiting for this thread to get the lock
            if (isPopulated() && !freshest) {
                return;
            }
            Log log        = getLog();
            log.log(10000, "Populating node ==> ", getName());
            // This flag is set before loadDataChildren runs, so a nested call to populate on this
            // node returns at once instead of loading again.
            setPopulationInProgress(true);
            TreeNode[] children;
            try {
                children = loadDataChildren();
            } catch (Exception exc) {
                // On failure the in-progress flag is cleared before rethrowing, so a later call
                // can try again; the populated flag is left unchanged.
                _childDataStatus =  CHILD_DATA_LOAD_FAILED;
                setPopulationInProgress(false);
                throw exc;
            }
        
            // Remove the existing children before adding the newly loaded ones
            for (int i = super.getChildCount() - 1; i >= 0; i--) {
                log.log(10000, getName(), " removing child [", i, "]");
                remove(i);
            }
            if (!CommonUtils.isEmpty(children)) {
                // Every element is cast to MutableTreeNode and passed through the overridden add,
                // so each child must also be a TreeNode or add throws IllegalArgumentException.
                List childrenToBe = Arrays.asList(children);
                for (Object aChildrenToBe : childrenToBe) {
                    add((MutableTreeNode)aChildrenToBe);
                }
            }
            
            // The populated flag is set only after every new child has been added, so isPopulated
            // never reports true for a half-built child list.
            setPopulated(true);
            setPopulationInProgress(false);
            _childDataStatus =  CHILD_DATA_LOADED;
            log.log(10000, "Population completed!!");
        }
    }

    /**
     * @return    Status of the child data loading
     */
    public int getChildDataStatus() {
        return _childDataStatus;
    }
    
    
    /**
     * This method is called from within the populate method to gather it's children data from some source.
     * This class shouldn't call a constructor of an object unless the child data is also going to call populate on it's
     * children and this should only ever be used by the populate() method.
     * @return DataItemValueTreeNode[] Array of child nodes for this node
     */
    protected abstract DataItemValueTreeNode[] loadDataChildren() throws Exception;
    
    /**
     * Sort method to sort a list of nodes used for things like sorting trees  in various ways so that 
     * level children elements are ordered the same way.
     * @param nodeList   List of tree nodes to sort by their text
     * @param locale   Locale used for comparing the node texts
     */
    protected static void sortNodes(List nodeList, Locale locale) {
        // The sort holds the list's monitor, so other code that locks the same list cannot change
        // it during the sort.
        synchronized (nodeList) {
            Collections.sort(nodeList, newNodeComparator(locale));
        }
    }
    
    /**
     * Helper method to return a sorting comparator for level tree nodes.
     * @param locale   Locale for this run of sorting
     * @return Comparator  A comparator to assist in node sorting 
     */
    protected static Comparator newNodeComparator(Locale locale) {
        // A new comparator is built for each call, so each sort uses the string comparator for the
        // locale it was given.
        return new DefaultNodeComparator(locale);
    }
    
    /**
     * Lookup a node in the tree by its text and return that node.  If the node is not found in the tree then this
     * will return null.
     *
     * @param rootNode  The root node of the subtree to search.  If you wanted to search a filter tree this would be the top node of the particular tree you wanted to look in.
     * @param nodeText  Text value of the node to search for
     * @return DataItemValueTreeNode  The node instance matching the parameters.  If no such node is found return null
     */
    public static DataItemValueTreeNode lookupNodeByText(DataItemValueTreeNode rootNode, String nodeText) {
        MatchNodeTextVisitor matcher = new MatchNodeTextVisitor();
        matcher.setItemToMatch(nodeText);
        // The walk is breadth first and stops at the first match, so when several nodes share the
        // text the one nearest the root is returned.
        TreeUtil.walkTreeBreadthFirst(rootNode, matcher);
        return (DataItemValueTreeNode)matcher.getMatch();
    }
    
    /**
     * Lookup a node in the tree by the rawvalue and return that node.  If the node is not found in the tree then this
     * will return null.
     *
     *
     * @param rootNode  The root node of the subtree to search.  If you wanted to search a filter tree this would be the top node of the particular tree you wanted to look in.
     * @param rawValue  The raw value of a tree to find.  This param will be imposed on the rawValue field of the target node.
     * @return DataItemValueTreeNode  The node instance matching the parameters.  If no such node is found return null
     */
    public static DataItemValueTreeNode lookupNodeByRawValue(DataItemValueTreeNode rootNode, Object rawValue) {
        // The raw value is compared with equalsConsiderNull; the visitor casts every visited node
        // to DataItemValueTreeNode, so the walked subtree must hold only such nodes.
        MatchNodeRawValueVisitor matcher = new MatchNodeRawValueVisitor();
        matcher.setItemToMatch(rawValue);
        TreeUtil.walkTreeBreadthFirst(rootNode, matcher);
        return (DataItemValueTreeNode)matcher.getMatch();
    }
    
    /**
     * Lookup a node in the tree by the formatted value and return that node.  If the node is not found in the tree then this
     * will return null.
     *
     * @param rootNode  The root node of the subtree to search.  If you wanted to search a filter tree this would be the top node of the particular tree you wanted to look in.
     * @param formattedValue  The formatted value of a tree to find.  This param will be imposed on the formattedValue field of the target node.
     * @return DataItemValueTreeNode  The node instance matching the parameters.  If no such node is found return null
     */
    public static DataItemValueTreeNode lookupNodeByFormattedValue(DataItemValueTreeNode rootNode, String formattedValue) {
        // Like the raw value lookup, every visited node is cast to DataItemValueTreeNode.
        MatchNodeFormattedValueVisitor matcher = new MatchNodeFormattedValueVisitor();
        matcher.setItemToMatch(formattedValue);
        TreeUtil.walkTreeBreadthFirst(rootNode, matcher);
        return (DataItemValueTreeNode)matcher.getMatch();
    }
    
    /**
     * Returns the raw value of the node without brackets, without its first two '.' separated parts
     * and without its last part.  If nothing is left a zero length string will be returned.
     *
     * @param treeNode  DataTree item node to inspect
     * @return String String representation of the semantic position of this node in the tree to it's parents
     */
    public static String getParentPathString(DataItemValueTreeNode treeNode) {
        // The parent path is taken from the raw value, not the text.  For example
        // "[Time].[Time].[Year].[1997]" loses its brackets to give "Time.Time.Year.1997", then its
        // first part gives "Time.Year.1997", then its second part gives "Year.1997", then its last
        // part gives "Year".  A value with fewer than four parts, or a null raw value, gives "".
        String ppString = treeNode.getRawValueAsString();
        String retVal = ppString.replaceAll("\\[", "").replaceAll("\\]","");
        int index;
        index = retVal.indexOf('.');
        if (index > -1 ) {
            retVal = retVal.substring(index+1); // cut this part off
        }
        else {
            retVal = "";
        }
        
        // Each later step runs only if something is left, so a value with no '.' at some step
        // gives "".
        if (retVal.length() > 0) {
            index = retVal.indexOf('.');
            if (index > -1 ) {
                retVal = retVal.substring(index+1);
            }
            else {
                retVal = "";
            }
        }

        if (retVal.length() > 0) {
            index = retVal.lastIndexOf('.');
            if (index > -1 ) {
                retVal = retVal.substring(0, index);
            }
            else {
                retVal = "";
            }
        }
        return retVal;
    }
    
    /**
     * @inheritdoc
     * Only performs this method if the tree hierarchy is already populated.  Otherwise return false for
     * lazily loaded and unloaded nodes.
    */
    public boolean isLeaf() {
        // An unpopulated node is never reported as a leaf, so a tree shows it as expandable
        // without loading its children. Once populated, getChildCount does not trigger another
        // load.
        return ( isPopulated() ) ? (getChildCount() < 1) : false ;
    }
    
    // Below are some methods to help with lazy loading of the tree nodes
    
    /**
     * @inheritdoc
    */
    public Enumeration children() {
        // The lazy load happens before delegating, so the enumeration covers the loaded children.
        populateIfNotAlready();
        return super.children();
    }
    
    /**
     * @inheritdoc
    */
    public javax.swing.tree.TreeNode getChildAt(int index) {
        populateIfNotAlready();
        return super.getChildAt(index);
    }
    
    /**
     * @inheritdoc
    */
    public int getChildCount() {
        populateIfNotAlready();
        return super.getChildCount();
    }
    
    /**
     * @inheritdoc
    */
    public int getDepth() {
        // Only this node is populated here; deeper nodes load when the walk in super.getDepth
        // reads their children.
        populateIfNotAlready();
        return super.getDepth();
    }
    
    /**
     * @inheritdoc
    */
    public Enumeration preorderEnumeration() {
        populateIfNotAlready();
        return super.preorderEnumeration();
    }
    
    /**
     * @inheritdoc
    */
    public Enumeration postorderEnumeration() {
        populateIfNotAlready();
        return super.postorderEnumeration();
    }
    
    /**
     * @inheritdoc
    */
    public Enumeration breadthFirstEnumeration() {
        populateIfNotAlready();
        return super.breadthFirstEnumeration();
    }
    
    /**
     * @inheritdoc
    */
    public Enumeration depthFirstEnumeration() {
        populateIfNotAlready();
        return super.depthFirstEnumeration();
    }
    
    /**
     * @inheritdoc
    */
    public javax.swing.tree.TreeNode getFirstChild() {
        populateIfNotAlready();
        return super.getFirstChild();
    }
    
    /**
     * @inheritdoc
    */
    public javax.swing.tree.TreeNode getLastChild() {
        populateIfNotAlready();
        return super.getLastChild();
    }
    
    /**
     * @inheritdoc
    */
    public DefaultMutableTreeNode getFirstLeaf() {
        populateIfNotAlready();
        return super.getFirstLeaf();
    }
    
    /**
     * @inheritdoc
    */
    public DefaultMutableTreeNode getLastLeaf() {
        populateIfNotAlready();
        return super.getLastLeaf();
    }
    
    /**
     * Override the default add method to ensure that children of this node are all TreeNode objects.
     */
    public void add(MutableTreeNode newChild) {
        // A null child is let through to super.add, which decides what happens with it.  Any other
        // child that is not a TreeNode is rejected, since the walks in this class cast children to
        // TreeNode.
        if (newChild != null && !(newChild instanceof TreeNode)) {
            // A null Locale is passed here, so the message does not use the session locale.
            L10N l10n = L10N.getL10N((Locale) null);
            throw new IllegalArgumentException(l10n.processFormat("wrs.view.tbeans.IncorrectClassForTreeNode.fmt.txt", newChild.getClass().getName()));
        }
        super.add(newChild);
    }
    
    /**
     * Base visitor that records the first visited node matching the item to match.
     */
    abstract static class MatchNodeVisitor implements NodeVisitorInterface {
        private Object _itemToMatch = null;
        private TreeNode _match = null;
        
        void setItemToMatch(Object itemToMatch) {
            _itemToMatch = itemToMatch;
        }
        
        Object getItemToMatch() {
            return _itemToMatch;
        }

        public abstract boolean isEndPoint(Object node);  // sub classes implement 
    
        /**
         * Returning false on a match tells the walk to stop visiting; only the first match is
         * kept.
         */
        public boolean visitNode(Object node) {
            if (isEndPoint(node)) {
                _match = (TreeNode)node;
                return false;
            }
            return true;
        }
        
        /**
         * Once a match is found there is no point in scanning the remaining nodes in the tree hierarchy
         * because only the one matching node object is desired.
        */
        public boolean isAbortVisitation() {
            // A visitor with a match left over from an earlier walk would stop at once, so
            // clearMatch must be called before it is used again.
            return getMatch() != null;
        }
        
        public void clearMatch(){
            _match = null;
        }
        
        public Object getMatch() {
            return _match;
        }
    }

    /*
     * Simple visitor class to help search within node values.  Only a matching dataitemtree node
     * will have it's visitNode return false thereby stopping the visitations to the tree.
    */
    static class MatchNodeTextVisitor extends MatchNodeVisitor {
        
        public boolean isEndPoint(Object node) {
            // Matching uses getText, so a node with no text of its own matches by its formatted
            // value.
            return CommonUtils.equalsConsiderNull(getItemToMatch(), ((TreeNode)node).getText());
        }
    }
    
    static class MatchNodeRawValueVisitor extends MatchNodeVisitor {
        public boolean isEndPoint(Object node) {
            return CommonUtils.equalsConsiderNull(getItemToMatch(), ((DataItemValueTreeNode)node).getRawValue());
        }
    }
    
     static class MatchNodeFormattedValueVisitor extends MatchNodeVisitor {
        public boolean isEndPoint(Object node) {
            return CommonUtils.equalsConsiderNull(getItemToMatch(), ((DataItemValueTreeNode)node).getFormattedValue());
        }
    }
    
    private String  _formattedValue = null;     // Formatted value of tree node, i.e.  'January 1997'
    private Object  _rawValue       = null;     // Raw value of node i.e. [Time].[Time].[Year].[1997]
    private boolean _bIsPopulated   = false;    // Indicates that this object has loaded it's namespace child objects

    private boolean _bIsNodePopulating = false; // Is this node in the middle of population?  Will prevent another thread from repopulating it while it's populating

    private SessionScopeManager _sessionScopeManager        = null;   // Cached SessionScopeManager for easy access to session objects
    private MetadataInterface         _metadataService  = null;   // MetadataService 
    
    /**
     * Status values of the child data loading.  Initially not loaded.
    */
    public static final int CHILD_DATA_NOT_LOADED   = 0;
    public static final int CHILD_DATA_LOADED       = 1;
    public static final int CHILD_DATA_LOAD_FAILED  = 2;
    private int _childDataStatus = CHILD_DATA_NOT_LOADED;
    
    /**
     * Simple Comparator implementation for comparing and sorting tree node objects
     */
    private static final class DefaultNodeComparator implements Comparator {

        private Locale _locale;
        private Comparator _delegate;

        DefaultNodeComparator(Locale locale) {
            _locale = locale;
            _delegate = L10N.getL10N(_locale).getStringComparator();
        }

        /**
         * Compare two data item nodes for sorting purposes
         * @param object1   First object to compare
         * @param object2   Second object to compare
         */
        public int compare(Object object1, Object object2) {
            TreeNode tn1 = (TreeNode)object1;
            TreeNode tn2 = (TreeNode)object2;
            // Nodes are ordered by getText, which falls back to the formatted value when the super
            // class text is null.
            return _delegate.compare(tn1.getText(), tn2.getText());
        }
    }
}

package com.ralnoro.dataexplorer.slicer;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.support.HttpViewerSupport;
import com.ralnoro.dataselectors.filters.DataRetrievalError;
import com.ralnoro.dataselectors.filters.FilterValuesInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iquery.dataservices.DataServicesException;
import com.ralnoro.iquery.dataservices.IQDataServices;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.SlicerSelector;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node for OLAP metadata whose children are retrieved only when they are
 * first needed.
 */

public class OLAPMemberDeferredRetrievalTreeNode extends OLAPMemberTreeNode implements FilterValuesInterface {
  protected static final String RB_KEY = "OLAPMemberTreeNode.";  //$NON-NLS-1$

  private static final boolean DEBUG = false;

   boolean _initialized = false;

  private ActionSupportFilter supportFilter;
  private HttpViewerSupport viewerSupport;

  private AxisInterface columnAxis;

  ValueGetter _getter;
  MetadataInterface _metadata;
  String _cubeName;
  OLAPDataSetInterface model;  // used by the action support filter and for result set metadata
  protected ResultSetMetadataInterface resultSetMetadata;
  
  
  // structure of the hierarchy this node belongs to
  int _hierarchyStructure = 0;


  private SlicerSelector viewer;
  private boolean slicer;


  private CommonLoggerInterface log = null;
   
  /**
   * Stores the child values of this node.
   * 
   */
  protected Collection _values;


  protected Iterator _valuesIterator;

   OLAPMemberDeferredRetrievalTreeNode() {
    _initialized = true;
    log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
  }

  public boolean getInitialized() {
    return _initialized;
  }

  /**
   * Sets the typed ValueGetter for this member node.
   * 
   * @invariant value != null
   * 
   */
  void setValueGetter(ValueGetter getter) {
    _getter = getter;
    _initialized = false;
  }

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * hierarchy.
   * 
   * @invariant hierarchy != null
   */
  public OLAPMemberDeferredRetrievalTreeNode(HierarchyInterface hierarchy, OLAPDataSetInterface model, SlicerSelector selector, boolean slicer)
      throws OLAPException { 
      
    super(hierarchy);    
    
	if (null != selector && null != selector.getVisualDataExplorer()) {
			setupLogger(selector.getVisualDataExplorer().getSessionContext());
	  }    
    
    
    this.model = model;
    this.viewer = selector;
    this.slicer = slicer;

    _getter = new HierarchyValueGetter(hierarchy);
    _hierarchyStructure = hierarchy.getStructure();
  }

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * dimension.
   * 
   * @invariant dimension != null
   */

  public OLAPMemberDeferredRetrievalTreeNode(DimensionInterface dimension, OLAPDataSetInterface model, SlicerSelector selector, boolean slicer) throws OLAPException {
    
    super(dimension);
    
	if (null != selector && null != selector.getVisualDataExplorer()) {
		setupLogger(selector.getVisualDataExplorer().getSessionContext());
      }        
    
    this.viewer = selector;
    this.slicer = slicer;
    this.model = model;

    _getter = new DimensionValueGetter(dimension);
  }

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * level.
   * 
   * @invariant level != null
   */

  public OLAPMemberDeferredRetrievalTreeNode(LevelInterface level, OLAPDataSetInterface model, SlicerSelector selector, boolean slicer) throws OLAPException {
      
      super(level);  
      
	  if (null != selector && null != selector.getVisualDataExplorer()) {
		   setupLogger(selector.getVisualDataExplorer().getSessionContext());
		}            

      this.model = model;
      this.slicer = slicer;      
      this.viewer = selector;

     _getter = new LevelValueGetter(level);
    
  }

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * level.
   * 
   * @invariant level != null
   */

  public OLAPMemberDeferredRetrievalTreeNode(LevelInterface level, int hierarchyStructure, OLAPDataSetInterface model, SlicerSelector selector, boolean slicer)
      throws OLAPException {
    this(level, model, selector, slicer);

    this.model = model;
    this.viewer = selector;
    this.slicer = slicer;
    _hierarchyStructure = hierarchyStructure;
  }

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * member.
   * 
   * @invariant member != null
   */

  public OLAPMemberDeferredRetrievalTreeNode(MemberInterface member, OLAPDataSetInterface model, SlicerSelector selector, boolean slicer) throws OLAPException {
    
    super(member);
    
   if (null != selector && null != selector.getVisualDataExplorer()) {
      setupLogger(selector.getVisualDataExplorer().getSessionContext());
   }            
   
    this.model = model;
    this.viewer = selector;
    this.slicer = slicer;
    if ((selector != null) && (selector.getVisualDataExplorer() != null)) {
      ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(selector.getVisualDataExplorer().getRequest());
      setDefaultImage(cpm.getImageName("OLAP_Member")); //$NON-NLS-1$
    }
    else {
      setDefaultImage("OLAPMember.gif"); //$NON-NLS-1$      
    }
    setDefaultImageKey("OLAP_Member"); //$NON-NLS-1$

    _getter = new MemberValueGetter(member);
  }

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * member.
   * 
   * @invariant member != null
   */

  public OLAPMemberDeferredRetrievalTreeNode(MemberInterface member, int hierarchyStructure, OLAPDataSetInterface model, SlicerSelector selector, boolean slicer)
      throws OLAPException {
    this(member, model, selector, slicer);

    this.model = model;
    this.viewer = selector;
    this.slicer = slicer;
    if ((selector != null) && (selector.getVisualDataExplorer() != null)) {
      ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(selector.getVisualDataExplorer().getRequest());
      setDefaultImage(cpm.getImageName("OLAP_Member")); //$NON-NLS-1$
    }
    else {
      setDefaultImage("OLAPMember.gif"); //$NON-NLS-1$      
    }
    setDefaultImageKey("OLAP_Member"); //$NON-NLS-1$
    _hierarchyStructure = hierarchyStructure;
  }

  
  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * member. This constructor allows the caller to provide the children
   * members, preventing a costly member.getChildren() call.
   * 
   * @invariant member != null
   * @invariant children != null
   */

  public OLAPMemberDeferredRetrievalTreeNode(MemberInterface member, MemberInterface[] children,
	  OLAPDataSetInterface model, SlicerSelector selector, boolean slicer) throws OLAPException {
    super(member);
    
	if (null != selector && null != selector.getVisualDataExplorer()) {
			setupLogger(selector.getVisualDataExplorer().getSessionContext());
	}    
    
    this.model = model;
    this.viewer = selector;
    this.slicer = slicer;
    
    
    if ((selector != null) && (selector.getVisualDataExplorer() != null)) {
      ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(selector.getVisualDataExplorer().getRequest());
      setDefaultImage(cpm.getImageName("OLAP_Member")); //$NON-NLS-1$
    }
    else {
      setDefaultImage("OLAPMember.gif"); //$NON-NLS-1$      
    }
    setDefaultImageKey("OLAP_Member"); //$NON-NLS-1$
    _getter = new MemberValueGetter(member, children);
  }

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * member.
   * 
   * @invariant member != null
   */

  public OLAPMemberDeferredRetrievalTreeNode(MemberInterface member, boolean useGetter, OLAPDataSetInterface model, SlicerSelector selector, boolean slicer) throws OLAPException {
    super(member);
    
   if (null != selector && null != selector.getVisualDataExplorer()) {
		setupLogger(selector.getVisualDataExplorer().getSessionContext());
   }    
    

    this.model = model;
    this.viewer = selector;
    this.slicer = slicer;
    if (null != selector && null != selector.getVisualDataExplorer()) {
      ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(selector.getVisualDataExplorer().getRequest());
      setDefaultImage(cpm.getImageName("OLAP_Member")); //$NON-NLS-1$
    }
    else {
      setDefaultImage("OLAPMember.gif"); //$NON-NLS-1$      
    }
    setDefaultImageKey("OLAP_Member"); //$NON-NLS-1$
    if (useGetter) {
      _getter = new MemberValueGetter(member);
    }
    else {
      _getter = null;
      _initialized = true;
    }
  }
  
  
  
   /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified DataItem
   * @param dataItem to browse for Members
   * @param metadata
   * 
   * @invariant dataItem != null
   */	

  public OLAPMemberDeferredRetrievalTreeNode(DataItem dataItem, MetadataInterface metadata)
      throws MetadataException {
    super(dataItem);
    log = LoggerRepository.getLogger(this.getClass().getName(),
        new ServicesLogFactory());
    _metadata = metadata;
    _getter = new DataItemValueGetter(dataItem);
    setDefaultImage("OLAPHierarchy.gif"); //$NON-NLS-1$
    setDefaultImageKey("OLAP_Hierarchy"); //$NON-NLS-1$
  }

  public void setIcons(int structure) {
  }

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified DataItem
   * @param dataItem to browse for Members
   * @param metadata, model, selector
   * 
   * @invariant dataItem != null
   */	

  public OLAPMemberDeferredRetrievalTreeNode(DataItem dataItem, MetadataInterface metadata, OLAPDataSetInterface model, SlicerSelector selector, boolean slicer)
      throws MetadataException {
    super(dataItem);
    
    if (null != selector && null != selector.getVisualDataExplorer()) {
			setupLogger(selector.getVisualDataExplorer().getSessionContext());
     }         
    
    this._metadata = metadata;
    this.model = model;
    this.viewer = selector;
    this.slicer = slicer;
    
    if ((selector != null) && (selector.getVisualDataExplorer() != null)) {
      ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(selector.getVisualDataExplorer().getRequest());
      setDefaultImage(cpm.getImageName("OLAP_Hierarchy")); //$NON-NLS-1$
    }
    else {
      setDefaultImage("OLAPHierarchy.gif"); //$NON-NLS-1$      
    }
    setDefaultImageKey("OLAP_Hierarchy"); //$NON-NLS-1$
    _getter = new DataItemValueGetter(dataItem);
  }  

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * tuple element.
   * 
   * @invariant element != null
   */

  public OLAPMemberDeferredRetrievalTreeNode(TupleElementInterface element, MetadataInterface metadata, String cubeName, OLAPDataSetInterface model, SlicerSelector selector,
      boolean slicer) throws OLAPException {
    super(element);
	    
	if (null != selector && null != selector.getVisualDataExplorer()) {
			setupLogger(selector.getVisualDataExplorer().getSessionContext());
	}	    
	
    this._metadata = metadata;
    this._cubeName = cubeName;
    this.viewer = selector;  
    this.slicer = slicer;
  
    this.model = model;
    if ((selector != null) && (selector.getVisualDataExplorer() != null)) {
      ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(selector.getVisualDataExplorer().getRequest());
      setDefaultImage(cpm.getImageName("OLAP_Member")); //$NON-NLS-1$
    }
    else {
      setDefaultImage("OLAPMember.gif"); //$NON-NLS-1$
      
    }
    setDefaultImageKey("OLAP_Member"); //$NON-NLS-1$
    _getter = new TupleElementValueGetter(element);
  }

  /**
   * Constructs a new OLAPMemberDeferredRetrievalTreeNode for the specified
   * tuple element.
   * 
   * @invariant element != null
   */

  public OLAPMemberDeferredRetrievalTreeNode(TupleElementInterface element, MetadataInterface metadata, String cubeName, int structure, OLAPDataSetInterface model,
      SlicerSelector selector, boolean slicer) throws OLAPException {
    this(element, metadata, cubeName, model, selector, slicer);
    this.viewer = selector;
    this.model = model;
    this.slicer = slicer;
    if ((selector != null) && null != selector.getVisualDataExplorer()) {
      ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(selector.getVisualDataExplorer().getRequest());
      setDefaultImage(cpm.getImageName("OLAP_Member")); //$NON-NLS-1$
    }
    else {
      setDefaultImage("OLAPMember.gif"); //$NON-NLS-1$      
    }
    setDefaultImageKey("OLAP_Member"); //$NON-NLS-1$
    _hierarchyStructure = structure;
  }

  private ActionSupportFilter getActionSupportFilter() {
    if (supportFilter == null) {
      supportFilter = new ActionSupportFilter("SLICER_SELECTOR_SUPPORT", "SLICER_AREA", getViewer(), false);  //$NON-NLS-1$ //$NON-NLS-2$
      supportFilter.setPoolingOn(false);
      supportFilter.setSwing(false);
      supportFilter.setHiddenActionsMap(getViewerSupport().getHiddenActionsMap());
      try {
        supportFilter.setAttribute("viewer", getViewer()); //$NON-NLS-1$
        supportFilter.setAttribute("model", model); //$NON-NLS-1$
      } catch (AttributeSetException e1) {
          if (log.isErrorEnabled()){
             log.error("Exception", e1); //$NON-NLS-1$
          }
      }
    }
    try {
      if (slicer) {
        supportFilter.setAttribute("memberFilter", "true"); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else {
        supportFilter.setAttribute("memberFilter", "false"); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    catch (AttributeSetException e) {
       if (log.isErrorEnabled()){
          log.error("Exception", e); //$NON-NLS-1$
       }
    }
    return supportFilter;
  }

  protected HttpViewerSupport getViewerSupport() {
    if (viewerSupport == null) {
      viewerSupport = new HttpViewerSupport(getViewer());
    }
    return viewerSupport;
  }

  /**
   * Initializes this node, i.e., loads levels, members, etc.
   */
  protected synchronized boolean doInit() {
    // Only the first call with a getter does any work; a node built with useGetter false has no
    // getter and is already marked initialized, so it never fetches.
    if (!_initialized && _getter != null) {
      try {
        // The flag is set before fetching so that tree calls made while children are inserted
        // (insert, getChildCount) do not start a second fetch of the same node.
        _initialized = true;
        _getter.getValues(this, model, getViewer(), slicer);
        // The list view shares the Swing children vector, so values reflect later inserts and
        // removes; the wrapper only blocks changes made through the collection itself.
        if (children != null) {
          _values = Collections.unmodifiableCollection(children);
          _valuesIterator = _values.iterator();
        }
      } catch (Exception e) {
        // Clearing the flag on failure lets the next access retry; any children inserted before
        // the exception are removed, so a retry starts from an empty node.
        super.removeAllChildren();
        _initialized = false;
        throw new DataRetrievalError(com.ralnoro.dataselectors.filters.RB
            .getStringResource("BaseFilterObjectFactory.", //$NON-NLS-1$
                "ErrorGettingValues.txt"), e); //$NON-NLS-1$
      }
    }
    return _initialized;
  }

  public Enumeration children() {
    if (!_initialized) {
      doInit();
    }
    return super.children();
  }

  public TreeNode getChildAt(int childIndex) {
    if (!_initialized) {
      doInit();
    }
    return super.getChildAt(childIndex);
  }

  public int getChildCount() {
    // Before initialization the count comes from the getter, so a tree can show an expander
    // without fetching members; afterwards it is the real number of inserted children.
    if (!_initialized && _getter != null) {
      return _getter.getChildCount();
    }
    return super.getChildCount();
  }

  public int getIndex(TreeNode node) {
    if (!_initialized) {
      doInit();
    }
    return super.getIndex(node);
  }

  public TreeNode getParent() {
    return super.getParent();
  }

  public boolean isLeaf() {
    // Leaf state always comes from the getter when one exists, even after initialization, so it
    // can differ from the inserted child count; for a member getter it may fetch children.
    if (_getter != null) {
      return (_getter.getChildCount() == 0);
    }
    return super.isLeaf();
  }

  public void insert(MutableTreeNode node, int index) {
    super.insert(node, index);
  }

  public void remove(int index) {
    if (!_initialized) {
      doInit();
    }
    super.remove(index);
  }

  public void remove(MutableTreeNode node) {
    if (!_initialized) {
      doInit();
    }
    super.remove(node);
  }

  public void removeFromParent() {
    if (!_initialized) {
      doInit();
    }
    super.removeFromParent();
  }

  public void setParent(MutableTreeNode node) {
    super.setParent(node);
  }

  public Enumeration breadthFirstEnumeration() {
    if (!_initialized) {
      doInit();
    }
    return super.breadthFirstEnumeration();
  }

  public Enumeration depthFirstEnumeration() {
    if (!_initialized) {
      doInit();
    }
    return super.depthFirstEnumeration();
  }

  public TreeNode getChildAfter(TreeNode aChild) {
    if (!_initialized) {
      doInit();
    }
    return super.getChildAfter(aChild);
  }

  public TreeNode getChildBefore(TreeNode aChild) {
    if (!_initialized) {
      doInit();
    }
    return super.getChildBefore(aChild);
  }

  public TreeNode getFirstChild() {
    if (!_initialized) {
      doInit();
    }
    return super.getFirstChild();
  }

  public DefaultMutableTreeNode getFirstLeaf() {
    if (!_initialized) {
      doInit();
    }
    return super.getFirstLeaf();
  }

  public TreeNode getLastChild() {
    if (!_initialized) {
      doInit();
    }
    return super.getLastChild();
  }

  public DefaultMutableTreeNode getLastLeaf() {
    if (!_initialized) {
      doInit();
    }
    return super.getLastLeaf();
  }

  public int getLeafCount() {
    if (!_initialized) {
      doInit();
    }
    return super.getLeafCount();
  }

  public DefaultMutableTreeNode getNextLeaf() {
    if (!_initialized) {
      doInit();
    }
    return super.getNextLeaf();
  }

  public DefaultMutableTreeNode getNextNode() {
    if (!_initialized) {
      doInit();
    }
    return super.getNextNode();
  }

  public DefaultMutableTreeNode getPreviousLeaf() {
    if (!_initialized) {
      doInit();
    }
    return super.getPreviousLeaf();
  }

  public DefaultMutableTreeNode getPreviousNode() {
    if (!_initialized) {
      doInit();
    }
    return super.getPreviousNode();
  }

  public boolean isNodeChild(TreeNode aNode) {
    if (!_initialized) {
      doInit();
    }
    return super.isNodeChild(aNode);
  }

  public Enumeration postorderEnumeration() {
    if (!_initialized) {
      doInit();
    }
    return super.postorderEnumeration();
  }

  public Enumeration preorderEnumeration() {
    if (!_initialized) {
      doInit();
    }
    return super.preorderEnumeration();
  }

  public void removeAllChildren() {
    // Clearing the flag after removal makes the next child access fetch again, which reloads
    // children through the getter's cached data rather than the server.
    super.removeAllChildren();
    _initialized = false;
  }

  /**
   * An abstract class used to fetch values for filters of a particular type.
   * This class is a role in the Strategy design pattern, and should be
   * implemented by each tree node that represents a different type of object.
   */
  abstract class ValueGetter {
    /**
     * Adds the values for the node passed in into the root node.
     * 
     * @invariant root != null
     */
    public abstract void getValues(OLAPMemberDeferredRetrievalTreeNode root, OLAPDataSetInterface model, SlicerSelector selector, boolean slicer)
        throws Exception;

    /**
     * Gets the count of children for this node.
     */

    public abstract int getChildCount();
  }

  /**
   * An implementation of the ValueGetter interface used to retrieve values for
   * a particular dimension.
   */
  class DimensionValueGetter extends ValueGetter {
    // reference to cube metadata def
    DimensionInterface _dimension;

    // hierarchy metadata defs
    HierarchyInterface[] _hierarchies;

    /**
     * Constructor for the DimensionValueGetter class.
     */
    public DimensionValueGetter(DimensionInterface dimension) {
      super();
      _dimension = dimension;
      _hierarchies = null;
    }

    /**
     * Loads the member data
     */
    private void _loadMembers() throws OLAPException {
      if (_hierarchies == null && _dimension != null) {
        _hierarchies = _dimension.getHierarchies();
      }
    }

    /**
     * Adds the values for the node passed in into the root node.
     * 
     * @invariant root != null
     */
    public void getValues(OLAPMemberDeferredRetrievalTreeNode root, OLAPDataSetInterface model,
        SlicerSelector selector, boolean slicer) throws Exception {
      _loadMembers();
      for (int i = 0; i < _hierarchies.length; i++) {
        root.insert(new OLAPMemberDeferredRetrievalTreeNode(_hierarchies[i], model, selector,
            slicer), i);
      }
    }

    /**
     * Returns the count of children available for this node.
     */
    public int getChildCount() {
      try {
        _loadMembers();
        return _hierarchies.length;
      } catch (OLAPException e) {
        throw new DataRetrievalError(com.ralnoro.dataselectors.filters.RB
            .getStringResource("BaseFilterObjectFactory.", //$NON-NLS-1$
                "ErrorGettingValues.txt"), e); //$NON-NLS-1$
      }
    }
  }

  /**
   * An implementation of the ValueGetter interface used to retrieve values for
   * a particular hierarchy.
   * 
   * <p>
   * 
   */
  class HierarchyValueGetter extends ValueGetter {
    // reference to hierarchy metadata obj
    HierarchyInterface _hierarchy;

    /**
     * Constructor for the HierarchyValueGetter class.
     * 
     * @invariant hierarchy != null
     */
    public HierarchyValueGetter(HierarchyInterface hierarchy) {
      super();
      _hierarchy = hierarchy;
    }

    /**
     * Adds the values for the node passed in into the root node.
     * 
     */

    public void getValues(OLAPMemberDeferredRetrievalTreeNode root, OLAPDataSetInterface model,
        SlicerSelector selector, boolean slicer) throws Exception {
      LevelInterface[] levels = _hierarchy.getLevels();
      for (int i = 0; i < levels.length; i++) {
        root.insert(new OLAPMemberDeferredRetrievalTreeNode(levels[i], _hierarchyStructure, model,
            selector, slicer), i);
      }
    }

    /**
     * Returns the count of children available for this node.
     */
    public int getChildCount() {
      try {
        return _hierarchy.getLevels().length;
      } catch (OLAPException e) {
        throw new DataRetrievalError(com.ralnoro.dataselectors.filters.RB
            .getStringResource("BaseFilterObjectFactory.", //$NON-NLS-1$
                "ErrorGettingValues.txt"), e); //$NON-NLS-1$
      }
    }
  }

  /**
   * An implementation of the ValueGetter interface used to retrieve values for
   * a particular level.
   * 
   * <p>
   * 
   */
  class LevelValueGetter extends ValueGetter {
    // reference to level metadata def
    LevelInterface _level;

    /**
     * Constructor for the LevelValueGetter class.
     * 
     * @invariant level != null
     */
    public LevelValueGetter(LevelInterface level) {
      super();
      _level = level;
    }

    /**
     * Adds the values for the node passed in into the root node.
     */

    public void getValues(OLAPMemberDeferredRetrievalTreeNode root, OLAPDataSetInterface model,
        SlicerSelector selector, boolean slicer) throws Exception {
      MemberInterface[] members = _level.getMembers();
      for (int i = 0; i < members.length; i++) {
        root.insert(new OLAPMemberDeferredRetrievalTreeNode(members[i], _hierarchyStructure, model,
            selector, slicer), i);
      }
    }

    /**
     * Returns the count of children available for this node.
     */
    public int getChildCount() {
      try {
        return _level.getMemberCount();
      } catch (OLAPException e) {
        throw new DataRetrievalError(com.ralnoro.dataselectors.filters.RB
            .getStringResource("BaseFilterObjectFactory.", //$NON-NLS-1$
                "ErrorGettingValues.txt"), e); //$NON-NLS-1$
      }
    }
  }

  /**
   * An implementation of the ValueGetter interface used to retrieve values for
   * a particular member.
   * 
   */
  class MemberValueGetter extends ValueGetter {
    // reference to the member def
    MemberInterface _member;

    // OLAP member def array of children
    MemberInterface[] _children;

    /**
     * Constructor for the MemberValueGetter class.
     * 
     * @invariant member != null
     */
    public MemberValueGetter(MemberInterface member) {
      this(member, null);

    }

    /**
     * Constructor for the MemberValueGetter class.
     * 
     * @invariant member != null
     * @invariant children != null
     */
    public MemberValueGetter(MemberInterface member,
        MemberInterface[] children) {
      super();
      _member = member;
      _children = children;
    }

    /**
     * Loads member data.
     * 
     * 
     */
    private void loadData() throws OLAPException {
      if (_children == null) {
        _children = _member.getChildren();
      }
    }

    /**
     * Adds the values for the node passed in into the root node.
     */

    public void getValues(OLAPMemberDeferredRetrievalTreeNode root, OLAPDataSetInterface model,
        SlicerSelector selector, boolean slicer) throws Exception {
      // A member with no children inserts nothing, leaving the node initialized with an empty
      // child list.
      if (getChildCount() > 0) {
        loadData();
        {
          if (getChildCount() > 0) {
            loadData();
            for (int i = 0; i < _children.length; i++) {
              OLAPMemberTreeNode node = null;
              // Members without children become plain non-expandable nodes; only members with
              // children get a deferred node of their own.
              if (_children[i].getChildCount() == 0) {
                node = new OLAPMemberTreeNode(_children[i]);
                node.setAllowsChildren(false);
              }
              else {
                node = new OLAPMemberDeferredRetrievalTreeNode(_children[i],
                    _hierarchyStructure, model, selector, slicer);
              }
              // Every child gets an action link in slicer mode; otherwise only members that can be
              // drilled into get one.
              if (slicer || _children[i].getChildCount() > 0) {

                supportFilter = getActionSupportFilter();
                supportFilter.setAttribute("uniqueMemberName", _children[i].getUniqueName()); //$NON-NLS-1$
                // Assumes the action provider returns at least one action for the filter; an empty
                // list throws here and fails the whole fetch.
                ActionList actions = getViewer().getActionProvider().getActions(supportFilter);
                HttpAction ha = (HttpAction) actions.getActions().get(0);
                // Concatenating with an empty string turns a missing URL attribute into the text
                // "null" instead of throwing.
                node.setURL("" + ha.getAttribute("URL"));  //$NON-NLS-1$//$NON-NLS-2$
                node.setTarget("_self"); //$NON-NLS-1$

                if (slicer) {
                  node.setTitle(Message.format(RB.getStringResource(RB_KEY, "sliceBy.txt", //$NON-NLS-1$
                      selector.getLocale()), node.getText()));
                }
                else {
                  node.setTitle(Message.format(RB.getStringResource(RB_KEY, "drillInto.txt", //$NON-NLS-1$
                      selector.getLocale()), node.getText()));
                }
              }
            
              root.insert(node, i);
            }
          }
        }
      }
    }

    /**
     * Returns the count of children available for this node.
     */
    public int getChildCount() {
      int count;
      // Once children are cached the count is their array length, so later calls never contact the
      // server.
      if (_children != null) {
        count = _children.length;
      }
      else {
        try {
          count = _member.getChildCount();
          // structures 3 and 2 load the children to get the real count
          if ((count == 1)
              && ((_hierarchyStructure == 3) || (_hierarchyStructure == 2))) {
            loadData();
            count = _children.length;
          }
        } catch (OLAPException e) {
          throw new DataRetrievalError(com.ralnoro.dataselectors.filters.RB
              .getStringResource("BaseFilterObjectFactory.", //$NON-NLS-1$
                  "ErrorGettingValues.txt"), e); //$NON-NLS-1$
        }
      }
      return count;
    }
  }

   String _getCubeName(DataItem item) throws MetadataException {
    if (item != null) {
      // A null item leaves the cube name as it was, so the field keeps any earlier value.
      _cubeName = BusinessQueryOLAPUtil.getCubeName(item.getBusinessModel(), item);
    }
    return _cubeName;
  }

  /**
   * An implementation of the ValueGetter interface used to retrieve values for
   * a particular dataitem.
   */
  class DataItemValueGetter extends ValueGetter {
    // reference to dataitem def
    DataItem _item;

    // list of members for dataitem
    List _members = null;

    /**
     * Constructor for the DataItemValueGetter class.
     * 
     * @invariant item != null
     */
    public DataItemValueGetter(DataItem item) {
      super();
      _item = item;

    }
    private void _loadMembers() {
      // Members are loaded once; if retrieval fails the list stays null and getChildCount and
      // getValues throw NullPointerException.
      if (_members == null) {          
         IQDataServices iqds = new IQDataServices();
         try {
            // A row limit of -1 is passed to request the members without a cap.
            _members = iqds.getMembers(_item, -1);
             
         } catch (DataServicesException e) {  }

        Filter filter = new Filter();
        try {
          _cubeName = _getCubeName(_item);
          filter.setCubeName(_cubeName);
          filter.setDimensionName(BusinessQueryOLAPUtil.getDimensionName(_item.getBusinessModel(), _item));
          filter.setUniqueMemberName(BusinessQueryOLAPUtil.getUniqueNameWithHierarchyAllMember(_item));
          // Only the first member is asked for (start 0, count 1), just to find the hierarchy and
          // read its structure.
          MemberInterface[] mList = _metadata.getMembers(filter, 0, 1);
          if (mList.length > 0) {
            filter = mList[0].getFilter();
            HierarchyInterface[] hierarchies = _metadata.getHierarchies(filter);
            if (hierarchies.length > 0) {
              // The structure read here is what the member count rule for structures 2 and 3
              // checks on the child nodes built later.
              _hierarchyStructure = hierarchies[0].getStructure();
            }
          }
        } catch (Exception e) {
          // ignored; the hierarchy structure keeps its current value
        }
      }
    }

    /**
     * Adds the values for the node passed in into the root node.
     */

    public void getValues(OLAPMemberDeferredRetrievalTreeNode root, OLAPDataSetInterface model,
        SlicerSelector selector, boolean slicer) throws Exception {
      _loadMembers();
      // One shared action filter is reused, so each member overwrites its uniqueMemberName before
      // the actions are looked up.
      supportFilter = getActionSupportFilter();
      for (int i = 0; i < _members.size(); i++) {
        TupleElementInterface tupleElem = (TupleElementInterface) _members.get(i);

        int count = tupleElem.getChildCount();

        supportFilter.setAttribute("uniqueMemberName", tupleElem.getName()); //$NON-NLS-1$
        try {
          com.ralnoro.servlet.tbeans.models.TreeNode node = new OLAPMemberDeferredRetrievalTreeNode(tupleElem, _metadata, _cubeName,
              _hierarchyStructure, model, selector, slicer);
         
          // Members are linked when they can be drilled into, or in slicer mode always; members
          // without children are also made non-expandable below.
          if (count > 0 || slicer) {
            ActionList actions = getViewer().getActionProvider().getActions(supportFilter);
            HttpAction ha = (HttpAction) actions.getActions().get(0);

            node.setURL("" + ha.getAttribute("URL"));  //$NON-NLS-1$//$NON-NLS-2$
            node.setTarget("_self"); //$NON-NLS-1$

            if (slicer) {
              node.setTitle(Message.format(RB.getStringResource(RB_KEY, "sliceBy.txt", //$NON-NLS-1$
                  selector.getLocale()), node.getText()));
            }
            else {
              node.setTitle(Message.format(RB.getStringResource(RB_KEY, "drillInto.txt", //$NON-NLS-1$
                  selector.getLocale()), node.getText()));
            }
          }
          if (count == 0) {
            node.setAllowsChildren(false);
          }
          root.insert(node, root.getChildCount());
          
        } catch (Exception ex) {
           if (log.isErrorEnabled()){
              log.error("Exception", ex); //$NON-NLS-1$
           }
        }
      }
    }

    private Object getActionSupportType() {
        return null;
    }

    /**
     * Returns the count of children available for this node.
     */
    public int getChildCount() {
      _loadMembers();
      return _members.size();
    }
  }

  /**
   * An implementation of the ValueGetter interface used to retrieve values for
   * a particular tuple element.
   */
  class TupleElementValueGetter extends ValueGetter {
    // reference to the tupleelement def
    TupleElementInterface _element;

    // list of children
    MemberInterface[] _members;

    /**
     * Constructor for the TupleElementValueGetter class.
     * 
     * @invariant element != null
     */
    public TupleElementValueGetter(TupleElementInterface element) {
      super();
      _element = element;
      _members = null;

    }

    /**
     * Loads the member's data
     */
    private void loadData() throws OLAPException {
      if (_members == null) {
        Filter filter = new Filter();
        filter.setUniqueMemberName(_element.getName());
        // Children are fetched by asking for the children tree operator on the element's unique
        // name within the cube.
        filter.setTreeOperator(Filter.CHILDREN_TREE_OPERATOR);
        filter.setCubeName(_cubeName);
        // Start 0 and count -1 ask for all matching members.
        _members = _metadata.getMembers(filter, 0, -1);
      }
    }

    /**
     * Adds the values for the node passed in into the root node.
     * 
     * @invariant root != null
     */

    public void getValues(OLAPMemberDeferredRetrievalTreeNode root, OLAPDataSetInterface model,
        SlicerSelector selector, boolean slicer) throws Exception {
      loadData();
      supportFilter = getActionSupportFilter();
      for (int i = 0; i < _members.length; i++) {
        MemberInterface mem = _members[i];
        com.ralnoro.servlet.tbeans.models.TreeNode tn = new OLAPMemberDeferredRetrievalTreeNode(mem,
            _hierarchyStructure, model, selector, slicer);

        int count = mem.getChildCount();
        if (mem.getChildCount() > 0 || slicer) {
          supportFilter.setAttribute("uniqueMemberName", mem.getUniqueName()); //$NON-NLS-1$
          ActionList actions = getViewer().getActionProvider().getActions(supportFilter);
          HttpAction ha = (HttpAction) actions.getActions().get(0);

          tn.setURL("" + ha.getAttribute("URL"));  //$NON-NLS-1$  //$NON-NLS-2$
          tn.setTarget("_self"); //$NON-NLS-1$
          if (slicer) {
            tn.setTitle(Message.format(RB.getStringResource(RB_KEY, "sliceBy.txt", //$NON-NLS-1$
                selector.getLocale()), tn.getText()));
          }
          else {
            tn.setTitle(Message.format(RB.getStringResource(RB_KEY, "drillInto.txt", //$NON-NLS-1$
                selector.getLocale()), tn.getText()));
          }
        }
        if (count == 0) {
          tn.setAllowsChildren(false);
        }
        // The cast holds because the node is always built as a deferred node just above.
        root.insert((OLAPMemberDeferredRetrievalTreeNode)tn, i);
      }
    }

    /**
     * Returns the count of children available for this node.
     */
    public int getChildCount() {
      int count;
      if (_members != null) {
        count = _members.length;
      }
      else {
        try {
          count = _element.getChildCount();
          // structures 3 and 2 load the children to get the real count
          if ((count == 1)
              && ((_hierarchyStructure == 3) || (_hierarchyStructure == 2))) {
            loadData();
            count = _members.length;
          }
        } catch (OLAPException e) {
          throw new DataRetrievalError(com.ralnoro.dataselectors.filters.RB
              .getStringResource("BaseFilterObjectFactory.", //$NON-NLS-1$
                  "ErrorGettingValues.txt"), e); //$NON-NLS-1$
        }
      }
      return count;
    }
  }

  /**
   * An implementation of the ValueGetter interface used to retrieve values for
   * a particular dataitem.
   * 
   */
  class LevelDataItemValueGetter extends ValueGetter {
    // reference to dataitem def
    DataItem _item;

    // list of members for dataitem
    List _members = null;

    Map _pathMap;

    MemberInterface _root = null;

    List _children = null;

    /**
     * Constructor for the LevelDataItemValueGetter class.
     * 
     * @invariant item != null
     */
    public LevelDataItemValueGetter(DataItem item) throws MetadataException {
      super();
      _item = item;
      // The cube name is resolved at construction because the path lookups below filter by it.
      _getCubeName(item);

    }
    private void _loadMembers() {
      if (_members == null) {

        _pathMap = null;
        IQDataServices iqds = new IQDataServices();
        try {
          _members = iqds.getMembers(_item, -1);

        } catch (DataServicesException e) { }

      }
    }

    /**
     * Wraps a tuple element or a member so both compare equal by name: a tuple element uses its
     * name and a member its unique name, which lets both be map keys for one path.
     */
    class ElementWrapper {

      Object _element;

      String _name;

      public ElementWrapper(TupleElementInterface element) throws OLAPException {
        _element = element;
        _name = element.getName();
      }

      public ElementWrapper(MemberInterface element) throws OLAPException {
        _element = element;
        _name = element.getUniqueName();
      }

      public String getName() {
        return _name;
      }

      public boolean equals(Object other) {
        if (other instanceof ElementWrapper && ((ElementWrapper) other)._name.equals(_name)) {
          return true;
        }
        return false;
      }

      public int hashCode() {
        return _name.hashCode();
      }
    }

    /**
     * Maps each loaded element, and all its siblings, to its list of ancestors, so each group of
     * siblings costs one server lookup.
     */
    private Map _loadPathMap() {
      Map map = new HashMap(_members.size());
      try {
        for (int i = 0; i < _members.size(); i++) {
          TupleElementInterface tupleElem = (TupleElementInterface) _members.get(i);
          ElementWrapper wrapper = new ElementWrapper(tupleElem);
          // Elements already recorded as a sibling of an earlier element are skipped, avoiding a
          // repeat lookup.
          if (!map.containsKey(wrapper)) {
        int level_depth = tupleElem.getLevelDepth();
            Filter filter = new Filter();
            filter.setUniqueMemberName(tupleElem.getName());
            // A single request fetches both ancestors and siblings; the level depth test below
            // splits them apart.
            filter.setTreeOperator(Filter.ANCESTORS_TREE_OPERATOR | Filter.SIBLINGS_TREE_OPERATOR);
            filter.setCubeName(_cubeName);
            MemberInterface[] members = _metadata.getMembers(filter, 0, -1);
           List path = new ArrayList(members.length);
            List siblings = new ArrayList(members.length);
            for (int j = 0; j < members.length; j++) {
              // Members above the element's level form the path; the first such member seen is
              // kept as the root.
              if (members[j].getLevel().getDepth() < level_depth) {
                path.add(members[j]);
                if (_root == null) {
                 _root = members[j];
                }
              }
              else {
                siblings.add(members[j]);
              }
            }
            for (Iterator j = siblings.iterator(); j.hasNext();) {
              map.put(new ElementWrapper((MemberInterface) j.next()), path);
             }
            map.put(new ElementWrapper(tupleElem), path);
          }
        }
      } catch (OLAPException e) {
        throw new DataRetrievalError(com.ralnoro.dataselectors.filters.RB
            .getStringResource("BaseFilterObjectFactory.", //$NON-NLS-1$
                "ErrorGettingValues.txt"), e); //$NON-NLS-1$
      }
      return map;
    }

    /**
     * Builds a tree from the paths: each ancestor gets one shared node, found by name, so elements
     * with a common ancestor hang under the same node.
     */
    private void _processPathMap() {
      _children = new ArrayList();
      Map treeMap = new HashMap();
      try {
        for (int i = 0; i < _members.size(); i++) {
          TupleElementInterface tupleElem = (TupleElementInterface) _members.get(i);
          ElementWrapper wrapper = new ElementWrapper(tupleElem);
          List pathMembers = (List) _pathMap.get(wrapper);
          OLAPMemberTreeNode parent = null;
          for (Iterator j = pathMembers.iterator(); j.hasNext();) {
            MemberInterface member = (MemberInterface) j.next();

             OLAPMemberTreeNode treeNode = (OLAPMemberTreeNode) treeMap.get(new ElementWrapper(member));
            if (treeNode == null) {
              // Ancestor nodes are built without a getter, so they are already initialized and
              // only hold the children added here.
              treeNode = new OLAPMemberDeferredRetrievalTreeNode(member, false, model, getViewer(), slicer);

               treeMap.put(new ElementWrapper(member), treeNode);
              if (parent != null) {
                parent.add(treeNode);
              } else {
                // Ancestors with no parent in the path become the top-level children.
                _children.add(treeNode);
              }
            }
            parent = treeNode;
          }
          // An element with an empty path gets a NullPointerException here, since it has no parent
          // node.
          parent.add(new OLAPMemberTreeNode(tupleElem));
        }
      } catch (OLAPException e) {
        throw new DataRetrievalError(com.ralnoro.dataselectors.filters.RB
            .getStringResource("BaseFilterObjectFactory.", //$NON-NLS-1$
                "ErrorGettingValues.txt"), e); //$NON-NLS-1$
      }
    }

    /**
     * Adds the values for the node passed in into the root node.
     * 
     * @invariant root != null
     */

    public void getValues(OLAPMemberDeferredRetrievalTreeNode root, OLAPDataSetInterface model,
        SlicerSelector selector, boolean slicer) throws Exception {
      _loadMembers();
      if (_pathMap == null) {
        _pathMap = _loadPathMap();
        _processPathMap();
      }
      for (int i = 0; i < _children.size(); i++) {
      }
    }

    /**
     * Returns the count of children available for this node.
     */
    public int getChildCount() {
      _loadMembers();
      if (_pathMap == null) {
        _pathMap = _loadPathMap();
        _processPathMap();
      }
      // Building the path map is done on first count, so asking for a count loads members and
      // their paths.
      return (_children == null ? 0 : _children.size());
    }
  }


  public List getFirstValues(long lThreshold) throws DataRetrievalError {
    if (!_initialized) {
      doInit();
    }
    if (_values != null) {
      // Restarts the iteration at the first value so repeated first-page requests return the same
      // values.
      _valuesIterator = _values.iterator();
    }
    return getNextValues(lThreshold);
  }

  public List getNextValues(long lThreshold) throws DataRetrievalError {
    if (!_initialized) {
      doInit();
    }
    List temp = null;
    List retLst = null;
    // Returns null, not an empty list, when the node has never loaded values.
    if (_valuesIterator != null) {
      temp = new ArrayList();
      int i = 0;
      while (_valuesIterator.hasNext()) {
        temp.add(_valuesIterator.next());
        i++;
        // A threshold of zero or less returns all remaining values; otherwise at most that many,
        // for example 10 when 25 remain, leaving 15 for the next call.
        if (lThreshold > 0 && i >= lThreshold) {
          break;
        }
      }
    }
    retLst = temp;
    return retLst;
  }

  /**
   * Returns whether the values iterator exists and has more values.
   */
  public boolean hasMoreValues() {
    if (!_initialized) {
      doInit();
    }
    return (_valuesIterator == null ? false : _valuesIterator.hasNext());
  }

  public String getListLabel() {
    return this.getLabel();
  }

  /**
   * @return SlicerSelector
   */
  public SlicerSelector getViewer() {
    return viewer;
  }

  /**
   * Sets the viewer.
   * 
   * @param value
   *          The viewer to set
   */
  public void setViewer(SlicerSelector value) {
    viewer = value;
  }

  /**
   * Retrieves result metadata object
   * 
   * @return Returns a ResultMetadata object
   */
  private ResultSetMetadataInterface getResultSetMetadata(OLAPDataSetInterface ods) throws OLAPException {
	if (resultSetMetadata == null) {
	  resultSetMetadata = ods.getResultSetMetadata();
	}
	return resultSetMetadata;
  }
  
	public void setup() throws OLAPException {
	  
		// The metadata is fetched once and cached, so later calls reuse the first model's
		// metadata.
		resultSetMetadata = getResultSetMetadata(model);
		
		AxisInterface[] axes = resultSetMetadata.getAxes(0, 1);		

		
		if ((axes != null) && (columnAxis == null)) {
			
		}
		// Assumes at least one axis is returned; a null or empty array throws here.
		columnAxis = axes[0];		
	
	}
	
    private CommonLoggerInterface setupLogger(SessionContextInterface sci){
    	// A logger already set up is kept, so later session contexts do not replace it.
    	if (null != log){
		   return log;
    	}

    	// Without a session context the logger is created without one.
    	if (null == sci){
    		log =  LoggerRepository.getLogger(this.getClass().getName(),new ServicesLogFactory());
    	}
    	else{
    		log =  LoggerRepository.getLogger(this.getClass().getName(),new ServicesLogFactory(sci));
    	}
    	return log;
     } 	
}

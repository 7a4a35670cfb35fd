package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPortStyleInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUngroupable;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDCloseGroupAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDOpenGroupAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDUngroupAction;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.util.PropertyEvent;
import com.ralnoro.graphics.util.PropertyList;

import java.awt.Point;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.HyperlinkListener;

/**
 * A PFDCollapsableNodeGroup object contains a collection of
 * PFDPrimitive's that can be manipulated as a single unit on a PFDView or
 * any other container in which the objects may be placed.
 */
public class PFDCollapsableNodeGroup extends PFDGroup implements PFDUngroupable,
    PFDDirectionalNodeInterface, PFDCollapsableInterface,
    PFDStatusInterface,PFDPortStyleInterface, PropertyInterface {

  private static final long serialVersionUID = 7343727068639640062L;

  private static final String RB_KEY = "PFDCollapsableNodeGroup.";
  private static String groupNamePattern = RB.getStringResource(
      RB_KEY, "groupName.fmt");
  private static int groupCount = 0;

  private PFDGroupNode groupNode;
  private PFDGroupWindow groupWindow;

  private String groupName = null;

  // The effective default is open/expanded (see preBuildIsCollapsed).
  // NOTE:
  //   This must be set before the group is built!
  //   When building the group expand it and then collapse it if needed.
  private boolean isCollapsed = true;

  private boolean isBuilt     = false;
  private boolean preBuildIsCollapsed = false;
  
  // interactive input/output states of the group, both default to false
  private boolean interactiveInputEnabled  = false;
  private boolean interactiveOutputEnabled = false;

  /**
   * the pending property changes
   */
  protected transient PropertyList pending = null;
  private Boolean DEFAULT_isCollapsed = null;
  private final int default_locationConstant = Integer.MIN_VALUE;

  public PFDCollapsableNodeGroup() {
    super();
    initialize();

    // set the properties
    pending = new PropertyList();
  }
  
  /**
   * Creates a group comprised of the specified primitives placed on
   * the specified model. If the primitives belong to an existing
   * PFDCollapsableNodeGroup, the newly constructed PFDCollapsableNodeGroup is added to
   * it.<p>
   * A null value is returned if any primitive cannot be grouped.<p>
   * If no model is given, the model of the primitives is used.<p>
   *
   * @param primitives a list of PFDPrimitive's to be grouped. This object
   *                   cannot be null or empty.
   * @return the newly constructed PFDCollapsableNodeGroup.
   */
  public static PFDCollapsableNodeGroup createGroup(List primitives,
      PFDModel model) {
    // sanity checks
    if (primitives == null || primitives.isEmpty()) {
      // An empty or null list yields null, not an empty group.
      return null;
    }

    // initialize the parent to be the parent of the first primitive
    PFDCollapsableNodeGroup pGroup = null;
    // and initialize the model
    PFDModel pModel = model;

    // check the primitive list
    ListIterator iterator = primitives.listIterator();
    // links are skipped, so the first non-link primitive sets the parent group
    boolean first = true;
    while (iterator.hasNext()) {
      PFDPrimitive p = (PFDPrimitive) iterator.next();

      // a primitive cannot be a part of a group if it does not support it
      if (!p.canGroup()) {
        // One primitive that cannot be grouped rejects the whole list.
        return null;
      }

      // if this primitive is a link, which cannot be placed in a group
      // itself, then don't even check it (since it's useless anyway)
      if (p instanceof PFDLink) {
        continue;
      }

      // check parents
      if (first) {
        first = false;
        // set the group for the first object
        pGroup = getParentNodeGroup(p);
      } else {
        // all subsequent objects must have the
        // same group as the first, or they are not
        // valid (either all must be null or non-null)
        if (pGroup != getParentNodeGroup(p)) {
          return null;
        }
      }

      // look for the model as well and save it for later
      if (pModel == null) {
        pModel = p.getModel();
      }
    }

    // if all the primitives come from the same list, creating a group
    // for all of them is useless
    if (pGroup != null && primitives.size() == pGroup.getGroupPrimitiveCount()) {
      return null;
    }

    // actually create the group
    PFDCollapsableNodeGroup group = new PFDCollapsableNodeGroup();

    // remove the primitives from their original parent and put
    // them into the newly created group
    if (pGroup != null) {
      // add the newly created group to the parent group
      pGroup.addGroupPrimitive(group);
    } else {
      // set the model on the group for convenience
      if (pModel != null) {
        pModel.addPrimitive(group);
      }
    }

    // now add the primitives to the new group
    movePrimitivesToGroup(primitives, group);

    // bring the group to the front and return it
    group.bringToFront();
    return group;
  }

  public static PFDCollapsableNodeGroup createGroup(List primitives) {
    return createGroup(primitives, null);
  }

  /**
   * Returns whether the specified list of primitives can be grouped,
   * satisfying all constraints from the
   * PFDCollapsableNodeGroup.createGroup(List) method.
   *
   * @param primitives a list of PFDPrimitive's to be grouped. This object
   *                   cannot be null or empty.
   * @return true if the primitives can be grouped; false if otherwise.
   */
  public static boolean canGroup(List primitives) {
    // sanity checks
    if (primitives == null || primitives.isEmpty()) {
      return false;
    }

    // initialize the parent to be the parent of the first primitive
    PFDCollapsableNodeGroup pGroup = null;

    // check the primitive list
    ListIterator iterator = primitives.listIterator();
    // Unlike createGroup, links are not skipped here, so a link's parent group also has to match
    // the first primitive's.
    while (iterator.hasNext()) {
      boolean first = (iterator.nextIndex() == 0);
      PFDPrimitive p = (PFDPrimitive) iterator.next();

      // a primitive cannot be a part of a group if it does not support it
      if (!p.canGroup()) {
        return false;
      }

      // check parents
      if (first) {
        // set the group for the first object
        pGroup = getParentNodeGroup(p);
      } else {
        // all subsequent objects must have the
        // same group as the first, or they are not
        // valid (either all must be null or non-null)
        if (pGroup != getParentNodeGroup(p)) {
          return false;
        }
      }
    }

    // if all the primitives come from the same list, creating a group
    // for all of them is useless
    if (pGroup != null && primitives.size() == pGroup.getGroupPrimitiveCount()) {
      return false;
    }

    // they all belong to the same group or no group
    return true;
  }
  
  /**
   * Sets the group Input Interactive state.
   * 
   * NOTE: This will default to false.
   * 
   * @param enabled
   */
  public void setInteractiveInputEnabled(boolean enabled) {
    this.interactiveInputEnabled = enabled;
  }

  public boolean isInteractiveInputEnabled() {
    return interactiveInputEnabled;
  }

  /**
   * Sets the group Output Interactive state.
   * 
   * NOTE: This will default to false.
   * 
   * @param enabled
   */
  public void setInteractiveOutputEnabed(boolean enabled) {
    this.interactiveOutputEnabled = enabled;
  }

  public boolean isInteractiveOutputEnabled() {
    return interactiveOutputEnabled;
  }

  // early setup for the class (see related build for later setup)
  // - initial collapse and other settings are set later!
  private void initialize() {
    setEditable(true);
    setBreakable(false);
    setCustomSelection(true); // enable custom selection handles

    // groupCount is static, so each group is numbered across all instances to build its default
    // name. The counter is never decremented except in cloneObject.
    groupCount++;
    
    groupName = MessageFormat.format(
        groupNamePattern, new Integer(groupCount));

    // create group node to contain external connections
    // and create its associated group window containing the internals
    groupNode = new PFDGroupNode(this);
    groupNode.setTitleText(groupName);
    
    groupWindow = new PFDGroupWindow(this);
    groupWindow.setTitleText(groupName);

    // add the group node to the group
    addPrimitive(groupNode);
    // assign the group node the group window
    groupNode.setExpanded(groupWindow);
	
    // set the default value
    DEFAULT_isCollapsed = Boolean.FALSE;
  }

  /**
   * Returns the group name.
   */
  public String getGroupName() {
    return groupName;
  }

  /**
   * Sets the group name.
   */
  public void setGroupName(String groupName) {
    this.groupName = groupName;
    groupNode.setTitleText(groupName);
    groupWindow.setTitleText(groupName);
  }

  /**
   * Sets the group object count 'N = ' header info visible or not.
   *  
   * @param visible
   */
  public void setObjectCountVisible(boolean visible)
  {
    groupWindow.setObjectCountVisible(visible);
  }

  /**
   * Returns whether the group object count header info is visible.
   */
  public boolean isObjectCountVisible()
  {
    return groupWindow.isObjectCountVisible();
  }
  
  /**
   * PFDPrimitive method. Moves the group node and the window to the
   * bbox location and recalculates the bbox for this group.
   * - NOTE: This has internal access only and
   *         should NOT be a publicly used method!
   */
  protected void layoutChildren() {
    groupNode.setLocation(bbox.x, bbox.y);
    groupWindow.setLocation(bbox.x, bbox.y);
    calculateBBox();
  }

  /**
   * PFDCollapsableNodeGroup: Returns the group node for this group.
   */
  public PFDGroupNode getGroupNode() {
    return groupNode;
  }

  /**
   * PFDCollapsableNodeGroup: Returns the group window for this group.
   */
  public PFDGroupWindow getGroupWindow() {
    return groupWindow;
  }

  public void addGroupPrimitives(List primitives) {
    if (primitives == null || primitives.isEmpty()) {
      return;
    }
    // add the primitive to the group window
    groupWindow.getSubdiagram().addSubdiagramPrimitives(primitives);

    // make sure they are in the same location and properly sized
    groupNode.setLocation(groupWindow.getLocation());
    // The node is moved to the window's location so both stay aligned before the reset.
    resetGroup();
  }

  public void addGroupPrimitive(PFDPrimitive p) {
    // add the primitive to the group window
    groupWindow.getSubdiagram().addSubdiagramPrimitive(p);

    // The new member is given the flow direction of the window's model.
    setPrimitiveFlowDirection(p);

    // make sure they are in the same location and properly sized
    groupNode.setLocation(groupWindow.getLocation());
    resetGroup();
  }

  // see if this primitive is directional, if so, give it the direction of the model
  private void setPrimitiveFlowDirection(PFDPrimitive p) {
    if (p instanceof PFDDirectionalNodeInterface) {
      ((PFDDirectionalNodeInterface) p).setFlowDirection(groupWindow.getModel().getFlowDirection());
    }
  }

  /**
   * Returns a list of all top level PFDPrimitive's contained in this
   * PFDCollapsableNodeGroup, as provided by the group window's subdiagram.
   * If this group is empty, then an empty vector is returned.
   *
   * @return a List of PFDPrimitive's in this PFDCollapsableNodeGroup.
   */
  public List getGroupPrimitives() {
    PFDSubdiagram subdiagram = groupWindow.getSubdiagram();
    if (subdiagram == null || subdiagram.hasNoPrimitives()) {
      return new Vector();
    }
    return subdiagram.getSubdiagramPrimitives();
  }

  /**
   * Returns the top level PFDPrimitive at the specified index location
   * in this PFDCollapsableNodeGroup.
   *
   * @param index an integer representing the location.
   * @return the PFDPrimitive at the specified index location in this
   *         PFDCollapsableNodeGroup or null.
   */
  public PFDPrimitive getGroupPrimitive(int index) {
    PFDSubdiagram subdiagram = groupWindow.getSubdiagram();
    if (subdiagram == null) {
      return null;
    }
    return subdiagram.getPrimitive(index);
  }

  /**
   * Returns the number of top level primitives in this
   * PFDCollapsableNodeGroup.
   *
   * @return the number of PFDPrimitive's in this PFDCollapsableNodeGroup.
   */
  public int getGroupPrimitiveCount() {
    PFDSubdiagram subdiagram = groupWindow.getSubdiagram();
    if (subdiagram == null || subdiagram.hasNoPrimitives()) {
      return 0;
    }
    return subdiagram.getNumPrimitives();
  }

  /**
   * Returns whether this PFDCollapsableNodeGroup immediately contains the
   * specified primitive.
   *
   * @param p a PFDPrimitive object.
   * @return True if the primitive is found, False otherwise.
   */
  public boolean containsGroupPrimitive(PFDPrimitive p) {
    // delegate to the group window
    PFDSubdiagram subdiagram = groupWindow.getSubdiagram();
    // The subdiagram is not null-checked here, unlike in the query methods above.
    return subdiagram.containsPrimitive(p);
  }

  /**
   * Removes the top level primitive specified from this
   * PFDCollapsableNodeGroup. Only the specified PFDPrimitive is removed
   * from this PFDCollapsableNodeGroup - if any other PFDPrimitive's
   * are in its hierarchy, that PFDPrimitive's hierarchy is
   * maintained.
   * Warning: Removing a primitive or primitives from a group may
   * leave that group with less than two primitives -- the update()
   * method should be called to dissolve such groups.
   *
   * @param p a PFDPrimitive object.
   * @return True if the primitive was removed, False otherwise.
   */
  public boolean removeGroupPrimitive(PFDPrimitive p) {
    // delegate to the group window
    PFDSubdiagram subdiagram = groupWindow.getSubdiagram();
    boolean retVal = subdiagram.removePrimitive(p);
    // resetGroup refreshes the group's appearance after any removal. It does not dissolve an
    // undersized group; update does that.
    resetGroup();
    return retVal;
  }

  /**
   * Removes a list of top level primitives from this
   * PFDCollapsableNodeGroup. Only the specified PFDPrimitive's are removed
   * from this PFDCollapsableNodeGroup - if any other PFDPrimitive's exist
   * within them, those PFDPrimitive's are maintained.
   * Warning: Removing a primitive or primitives from a group may
   * leave that group with less than two primitives -- the update()
   * method should be called to dissolve such groups.
   *
   * @param primitives a List of PFDPrimitive objects.
   */
  public void removeGroupPrimitives(List primitives) {
    // delegate to the group window
    PFDSubdiagram subdiagram = groupWindow.getSubdiagram();
    subdiagram.removeSubdiagramPrimitives(primitives);
    resetGroup();
  }

  /**
   * Removes all top level primitives from this PFDCollapsableNodeGroup.
   * Warning: Removing all primitives from a group leaves
   * that group with no primitives -- the update()
   * method should be called to dissolve such groups.
   */
  public void removeAllGroupPrimitives() {
    // delegate to the group window
    PFDSubdiagram subdiagram = groupWindow.getSubdiagram();
    subdiagram.removeAllPrimitives();
    resetGroup();
  }

  /**
   * Returns a list of the all PFDPrimitive's contained in this
   * PFDCollapsableNodeGroup and in all of the nested
   * PFDCollapsableNodeGroup's.
   * This Vector excludes all PFDCollapsableNodeGroup's to include
   * only non-group primitives, meaning that if a top-level
   * PFDCollapsableNodeGroup contained another PFDCollapsableNodeGroup with no
   * primitives, then neither would be included in the list.
   *
   * @return a Vector containing all PFDPrimitive's in this PFDCollapsableNodeGroup
   *         hierarchy.
   */
  public List getNestedGroupPrimitives() {
    List primitives = new Vector();

    // get all the primitives of this PFDCollapsableNodeGroup
    int count = getGroupPrimitiveCount();
    for (int i = 0; i < count; i++) {
      PFDPrimitive p = getGroupPrimitive(i);
      if (p instanceof PFDCollapsableNodeGroup) {
        List nestedPrimitives =
            ((PFDCollapsableNodeGroup) p).getNestedGroupPrimitives();
        if (nestedPrimitives != null) {
          primitives.addAll(nestedPrimitives);
        }
      } else {
        primitives.add(p);
      }
    }

    return primitives;
  }

  /**
   * Returns whether the specified PFDPrimitive is contained within this
   * PFDCollapsableNodeGroup or within any of its nested
   * PFDCollapsableNodeGroup's.
   *
   * @param p the PFDPrimitive to find in this PFDCollapsableNodeGroup.
   * @return True if the primitive is found, False otherwise.
   */
  public boolean containsNestedGroupPrimitive(PFDPrimitive p) {
    // search for the primitive in the top level primitives
    int count = getGroupPrimitiveCount();
    for (int i = 0; i < count; i++) {
      PFDPrimitive primitive = getGroupPrimitive(i);
      if (primitive == p) {
        return true;
      }
      // if a PFDCollapsableNodeGroup also searches within it
      if (primitive instanceof PFDCollapsableNodeGroup &&
          ((PFDCollapsableNodeGroup) primitive).containsNestedGroupPrimitive(p)) {
        return true;
      }
    }

    // not found
    return false;
  }

  public NodeLayoutInterface getLayoutNode() {
   
    // collapsed items (node in view) will need the node as the layout unit, all others it is the window
    if (!isCollapsed) {
      return groupWindow.getSubdiagram();
    }
    return groupNode;
  }

  /**
   * Determines whether ungroup() method can be called.
   * @return boolean - true if ungroup() can be called, false otherwise
   */
  public boolean canUngroup() {
    return true;
  }

  /**
   * Ungroup, or dissolve this PFDCollapsableNodeGroup. All of its directly
   * contained primitives will be removed from it and the group will itself
   * be destroyed. If this group's parent is another PFDCollapsableNodeGroup, then
   * the primitives will be added to the super group instead of the model
   * where the group once was.<p>
   * If the group has neither a parent group nor a model, it is not
   * ungrouped and remains intact.
   */
  public void ungroup() {

    // group is allowed to ungroup?
    if (!canUngroup()) {
      return;
    }

    // find the parent of this group
    PFDCollapsableNodeGroup parentGroup = getParentNodeGroup(this);

    // the parent group and the model can't both be null if we are to ungroup
    if (parentGroup == null && this.model == null) {
      return;
    }

    // The group is expanded before its primitives are handed out, so they leave in their open
    // form.
    if (isCollapsed)
    {
      setCollapsed(false);
    }
    
    // grab the primitives directly contained by this group and then remove them
    List primitives = null;
    if (getGroupPrimitiveCount() > 0) {
      primitives = getGroupPrimitives();
      removeAllGroupPrimitives();
    }

    // groups contained by another group,
    if (parentGroup != null) {
      // give the primitives to the parent group
      parentGroup.addGroupPrimitives(primitives);

      // remove this group from the parent group
      parentGroup.removeGroupPrimitive(this);
    } else { // otherwise, it was on the model
      // give the primitives to the model
      addPrimitivesToModel(primitives, this.model);

      // remove this group from the model
      this.model.removePrimitive(this);
    }
  }

  /**
   * PFDDirectionalNodeInterface method.
   */
  public String getFlowDirection() {
    return groupNode.getFlowDirection();
  }

  /**
   * PFDDirectionalNodeInterface method.
   */
  public void setFlowDirection(String direction) {
    groupNode.setFlowDirection(direction);
    groupWindow.setFlowDirection(direction);
  }

  /**
   *  Returns a List of JMenuItem
   *  for use in the popup menu when this primitive is selected.
   */
  public List getMenuItems() {
    List items = new Vector();
    Action a;

    // The menu offers open when the group is collapsed and close when it is expanded.
    if (isCollapsed) {
      items.add(new JMenuItem(a = getAction("ACTION_OPEN_GROUP")));
    } else {
      items.add(new JMenuItem(a = getAction("ACTION_CLOSE_GROUP")));
    }

    a = getAction("ACTION_UNGROUP");
    a.setEnabled(canUngroup()); // only enable ungroup if permitted.
    items.add(new JMenuItem(a));

    items.add(new JPopupMenu.Separator());

    // add items from parent class
    items.addAll(super.getMenuItems());
    return items;

  }

  /**
   * Sets whether this open or closed.
   *  @param collapsed - if true the group will be closed (minimized).
   *                     if false the group will be opened.
   */
  public void setCollapsed(boolean collapsed) {
    setCollapsedImpl(collapsed, true);
  }

  
  private void setCollapsedImpl(boolean collapsed, boolean doUpdate) {
    // must be fully initialized before we can alter the collapsed state
    if (!isBuilt) {
      preBuildIsCollapsed = collapsed;
      return;
    }

    // ignore and optimize for the default behavior
    if (collapsed == isCollapsed) {
      return;
    }

    this.isCollapsed = collapsed;

    if (isCollapsed) {
      groupWindow.collapse();
    } else {
      groupNode.expand();
    }

    // snap to grid on open/collapse actions
    snapToGrid();

    // fire an update event if requested
    if (doUpdate) {
      firePropertyChange("isCollapsed");
    }
  }

  public boolean isCollapsed() {
    return isCollapsed;
  }

  /** 
   * Refresh the collapsed state by opening and collapsing again
   * if the group is (or is to be) collapsed.
   */
  public void updateCollapsed() {
    
    // Before build, nothing changes here unless a collapsed state is pending. The open and close
    // calls go through setCollapsedImpl, which only re-records the pending state. With doUpdate
    // false, no property event is fired.
    if (!isBuilt)
    {
      if(preBuildIsCollapsed)
      {
        setCollapsedImpl( false, false );
        setCollapsedImpl( true, false );
      }
    }
    else if (isCollapsed) 
    {
      setCollapsedImpl( false, false );
      setCollapsedImpl( true, false );
    }
  }

  /**
   * Return an <code>Action</code> for the <code>String</code> key passed.
   * Will return null if no action exists for the key.
   * Unknown keys are passed to the superclass.
   */
  protected Action createAction(String actionKey) {
    if (actionKey == null) {
      return null;
    }

    if (actionKey.equals("ACTION_OPEN_GROUP")) {
      return new PFDOpenGroupAction(this);
    }

    if (actionKey.equals("ACTION_CLOSE_GROUP")) {
      return new PFDCloseGroupAction(this);
    }

    if (actionKey.equals("ACTION_UNGROUP")) {
      return new PFDUngroupAction(this);
    }

    // didn't recognize the key, so pass up the chain
    return super.createAction(actionKey);
  }

  /**
   * Create a clone of this object and return it.
   */
  public Object cloneObject(Hashtable table) {

    groupWindow.setLocation(getLocation());
    groupNode.setLocation(getLocation());

    // The clone's constructor increments groupCount. Decrementing first leaves the count unchanged
    // by cloning, so the clone's default name repeats this group's number. For example, with
    // groupCount at 3, the decrement gives 2 and the clone's construction raises it back to 3.
    groupCount--; // the clone's constructor increments the count again

    PFDCollapsableNodeGroup clone = new PFDCollapsableNodeGroup();
    table.put(this, clone);
    copyObject(clone);

    Vector clones = new Vector(); // returned clones

    // clone copies of old top level subdiagram primitives and counts nested PFDCollapsableNodeGroup's
    // these nested PFDCollapsableNodeGroup's are added to the returned clones list
    PFDSubdiagram sd = groupWindow.getSubdiagram();
    List primitives = new Vector(sd.getNumPrimitives());
    for (int i = 0; i < sd.getNumPrimitives(); i++) {
      PFDPrimitive p = sd.getPrimitive(i);
      if (p instanceof PFDCollapsableNodeGroup) {
        List list = (List) p.cloneObject(table);
        if (!list.isEmpty()) {
          // only keep the highest level group, all others are added to the clones
          primitives.add((PFDPrimitive) list.remove(list.size() - 1));
          clones.addAll(list);
        }
      } else {
        primitives.add((PFDPrimitive) p.cloneObject(table));
      }
    }
    clone.addGroupPrimitives(primitives);

    // clone internal subdiagram links
    Vector links = sd.getInternalLinks();
    for (int i = 0; i < links.size(); i++) {
      PFDLink l = (PFDLink) links.get(i);
      cloneLink(l, table, clones);
    }

    // clone is last to be restored
    clones.add(clone);

    return (clones);
  }

  /**
   * Clones a link, breaking a collapsed link into its expanded
   * link segments and cloning each of them.
   */
  private void cloneLink(PFDLink l, Hashtable table, List addList) {
    // a collapsed link might actually be several links, so break
    // it apart if we find any of these and send them back (so we add them)
    if (l.isCollapsed) {
      List linkList = PFDSubdiagram.getExpandedLinks(l); // look for link segments
      for (int i = 0; i < linkList.size(); i++) {
        PFDLink link = (PFDLink) linkList.get(i);
        cloneSingleLink(link, table, addList);
      }
    } else // not a collapsed link
    {
      cloneSingleLink(l, table, addList);
    }
  }

  /**
   * Clone a single link. Collapsed links are handled by the
   * calling method.
   */
  private void cloneSingleLink(PFDLink l, Hashtable table, List addList) {
    // The shared table maps originals to clones, so a link already cloned elsewhere is skipped.
    // This avoids duplicate copies.
    if (table.containsKey(l)) {
      return; // already cloned, includes internal links
    }

    PFDLink copiedLink = (PFDLink) l.cloneObject(table);
    copiedLink.setVisible(true);
    addList.add(copiedLink);

    // look up the cloned from port
    PFDPort copiedFromPort = (PFDPort) table.get(l.getFromPort());

    // look up the cloned to port
    PFDPort copiedToPort = (PFDPort) table.get(l.getToPort());

    copiedLink.setFromPort(copiedFromPort);
    copiedLink.setToPort(copiedToPort);
  }

  /**
   * Copy the contents of this object into another.
   * @param toObject the object to copy into.
   */
  public void copyObject(PFDCollapsableNodeGroup toObject) {

    // get base class info
    super.copyObject(toObject);

    // get info specific to this class
    toObject.setCollapsed(isCollapsed);
    toObject.setGroupName(groupName);

  } // end copyObject

  protected void build(PFDView v) {

    // complete the construction
    groupNode.build(v);
    groupWindow.build(v);
    groupNode.setLocation(groupWindow.getLocation());
    update("all", v);

    if(!isBuilt)
    {
      isBuilt = true;
      
      // force the state change: expand first, then apply the pre-build state
      setCollapsed(false);
      setCollapsed(preBuildIsCollapsed);
    }
    
    // if we were waiting on location perform that placement now
    if (pendingLocationX != default_locationConstant || 
        pendingLocationY != default_locationConstant)
    { 
      Point spot = getSpotLocation( 1, null);

      if (pendingLocationX != default_locationConstant)
      {
        spot.x = pendingLocationX; // change and clear
        pendingLocationX = default_locationConstant;
      }
      
      if ( pendingLocationY != default_locationConstant)
      {
        spot.y = pendingLocationY; // change and clear
        pendingLocationY = default_locationConstant;
      }
        
      // put it back
      setSpotLocation( 1, spot );
    }
  } // end build

  
  /**
   * Bring the group and its links to the front (in the model).
   */
  public void bringToFront() {
    if (model == null) {
      return;
    }

    if (group != null) // not directly on model
    {
      group.bringToFront(this);
    } else // bring to model
    {
      model.bringToFront(this);
      Vector links = new Vector();
      accumulateLinks(links);
      if (links.size() > 0) {
        model.bringToFront(links.elements());
      }
    }
  }

  /**
   * Resets the collapsed state of this group and of all nested
   * PFDCollapsableNodeGroup objects, keeping this group's current state.
   */
  public void resetCollapsedState() {

    // A collapsed group is opened while its children are reset and then collapsed again. An
    // expanded group resets its children first, then collapses and re-expands so the whole
    // hierarchy is rebuilt in the open state.
    if (isCollapsed) {
      setCollapsed(false); // undesired collapsed state
      resetChildrenCollapsedState();
      setCollapsed(true); // restore desired state
    } else {
      resetChildrenCollapsedState();
      setCollapsed(true); // full group hierarchy setup
      setCollapsed(false);
    }
  }

  // call reset methods on all child PFDCollapsableNodeGroup's
  private void resetChildrenCollapsedState() {
    PFDSubdiagram sd = groupWindow.getSubdiagram();
    for (int i = 0; i < sd.getNumPrimitives(); i++) {
      PFDPrimitive p = sd.getPrimitive(i);
      if (p instanceof PFDCollapsableNodeGroup) {
        ((PFDCollapsableNodeGroup) p).resetCollapsedState();
      }
    }
  }

  /**
   * We override for the group node and window objects.
   */
  public void accumulateNodes(Vector v) {
    if (v == null) {
      return;
    }

    // group node and window are all nodes
    if (groupNode != null) {
      v.add(groupNode);
    }

    if (groupWindow != null) {
      groupWindow.accumulateNodes(v);
    }
  }

  /**
   * Set the selected status for this object.
   * NOTE: We set this on the node element (not the view window)
   * 
   * @param status to use:
   * <DL>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_NONE}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_ERROR}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_CHANGE}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_NEW}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_READY}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_RELEASED}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_WARNING}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_SPINNING}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_INFORMATION}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_APPROVAL}
   * </DL>
   */
  public void setStatus(int status) 
  {
    groupNode.setStatus(status);
  }
  
  /**
   * Set the selected status and description for this object. This
   * description will be used for the tooltip for the selected node
   * (this method is sometimes preferable to {@link #setStatus(int)}.
   * NOTE: We set this on the node element (not the view window)
   * 
   * @param status to use:
   * <DL>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_NONE}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_ERROR}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_CHANGE}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_NEW}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_READY}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_RELEASED}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_WARNING}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_SPINNING}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_INFORMATION}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_APPROVAL}
   * </DL>
   * @param description the description for the status feature of this primitive
   */
  public void setStatus(int status, String description) 
   {
    groupNode.setStatus(status, description);
  }
  
  /**
   * Set the current status of the status box, with a tooltip, a link title,
   * link content and an optional hyperlink listener.
   * 
   * NOTE: We set this on the node element (not the view window)
   * @param status a status definition from PFDStatusInterface.
   * @param tooltip the tooltip to appear on the status object when a user mouses over the box
   * @param linkTitle the title/label of the description link
   * @param linkHelp the link content
   * @param listener an optional hyperlink listener
   */
  public void setStatus(int status, String tooltip, String linkTitle, 
                        String linkHelp, HyperlinkListener listener) 
  {
    groupNode.setStatus(status, tooltip, linkTitle, linkHelp, listener);
  }
  
  /**
   *  Set the associated status object for this primitive.
   */
  public void setStatus(PFDStatus status) 
  {
    groupNode.setStatus(status);
  }

  /**
   * Get the current status of the status box on the node or node group.
   * @return status to use:
   * <DL>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_NONE}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_ERROR}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_CHANGE}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_NEW}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_READY}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_RELEASED}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_WARNING}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_SPINNING}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_INFORMATION}<br>
   * {@link com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#STATUS_APPROVAL}
   * </DL>
   */
  public int getStatus() {
    return groupNode.getStatus();
  }  
  
  /**
   *  Get the associated status object for this primitive.
   */
  public PFDStatus getStatusObject() 
  {
    return groupNode.getStatusObject();
  }
  
  /**
   * Returns the nearest ancestor PFDCollapsableNodeGroup of the specified
   * PFDPrimitive, or null if the specified primitive is null or has no
   * such ancestor.
   *
   * @param p a PFDPrimitive with a possible parent PFDCollapsableNodeGroup.
   * @return the parent group of type PFDCollapsableNodeGroup or null.
   */
  public static PFDCollapsableNodeGroup getParentNodeGroup(PFDPrimitive p) {
    if (p == null) {
      return null;
    }

    // climb the hierarchy
    PFDGroup parent = p.getParent();
    // The climb skips intermediate groups of other types and stops at the first
    // PFDCollapsableNodeGroup.
    while (parent != null && !(parent instanceof PFDCollapsableNodeGroup)) {
      parent = parent.getParent();
    }

    // if we found a PFDCollapsableNodeGroup return it, otherwise null
    return (PFDCollapsableNodeGroup) parent;
  }

  /**
   * Returns the top parent PFDCollapsableNodeGroup of the specified PFDPrimitive.
   * This is the top-most PFDCollapsableNodeGroup in the hierarchy
   * or null if the specified primitive does not have any parent
   * PFDCollapsableNodeGroup's.
   *
   * @param p a PFDPrimitive containing a possible PFDCollapsableNodeGroup
   *          parent hierarchy.
   * @return the top parent group of the specified primitive or null.
   */
  public static PFDCollapsableNodeGroup getTopParentNodeGroup(PFDPrimitive p) {
    // check the parent as a starting point
    if (p == null) {
      return null;
    }
    PFDCollapsableNodeGroup parentNodeGroup = getParentNodeGroup(p);
    if (parentNodeGroup == null) {
      return null;
    }

    // if no more levels exist, return the parent
    PFDCollapsableNodeGroup topParent = getTopParentNodeGroup(parentNodeGroup);
    if (topParent == null) {
      return parentNodeGroup;
    } else {
      return topParent;
    }
  }

  /**
   * Creates a map between the parent modules and grouped lists
   * of the parents children primitives from the specified list
   * of mixed parent pfd primitives. This call assumes that the
   * caller manages the primitives so no modification is done here.
   */
  private static Map createParentMap(List primitives) {
    HashMap parentMap = new HashMap();

    Iterator iterator = primitives.iterator();
    while (iterator.hasNext()) {
      PFDPrimitive p = (PFDPrimitive) iterator.next();
      if (p == null) {
        continue;
      }

      PFDCollapsableNodeGroup pGroup = getParentNodeGroup(p);
      PFDModel pModel = p.getModel();
      PFDGroup pParent = p.getParent();

      List mapList = null;
      // A primitive held by a group of another type, with no collapsable ancestor, matches neither
      // branch and is left out of the map.
      if (pGroup != null) {
        // add the primitive to the appropriate group list
        mapList = getMappedList(parentMap, pGroup);
      } else if (pParent == null) {
        // add to the model list or null list (if the model is null)
        if (pModel != null) {
          mapList = getMappedList(parentMap, pModel);
        } else {
          // A null key collects top-level primitives without a model, so HashMap's null key
          // support is relied on.
          mapList = getMappedList(parentMap, null);
        }
      }

      // add the primitive to the returned list
      if (mapList != null) {
        mapList.add(p);
      }
    }

    return parentMap;
  }

  /**
   * Creates a map between the grandparent modules and grouped lists
   * of the grandparents children primitives from the specified list
   * of mixed parent pfd primitives. This call assumes that the
   * caller manages the primitives so no modification is done here.
   */
  private static Map createGrandparentMap(List primitives) {
    HashMap grandparentMap = new HashMap();

    Iterator iterator = primitives.iterator();
    while (iterator.hasNext()) {
      PFDPrimitive p = (PFDPrimitive) iterator.next();
      if (p == null) {
        continue;
      }

      PFDCollapsableNodeGroup pGroup = getParentNodeGroup(p);
      // getParentNodeGroup(null) returns null, so a primitive with no group has no grandparent
      // either.
      PFDCollapsableNodeGroup pGrandParent = getParentNodeGroup(pGroup);
      PFDGroup pParent = p.getParent();
      PFDModel pModel = p.getModel();

      List mapList = null;
      if (pGroup != null) {
        if (pGrandParent != null) {
          // add to the grandparent group list
          mapList = getMappedList(grandparentMap, pGrandParent);
        } else if (pModel != null) {
          // add to the model list
          mapList = getMappedList(grandparentMap, pModel);
        } else {
          // add to the null list
          mapList = getMappedList(grandparentMap, null);
        }

      } else if (pParent == null) {
        // add to the null list
        mapList = getMappedList(grandparentMap, null);
      }

      if (mapList != null) {
        mapList.add(p);
      }
    }

    return grandparentMap;
  }

  /**
   * Returns the list mapped at the specified key. If no
   * map has occured, a new vector is created and mapped
   * before being returned.
   */
  private static List getMappedList(Map map, Object key) {
    List mapList = (List) map.get(key);
    if (mapList == null) {
      mapList = new Vector();
      map.put(key, mapList);
    }
    return mapList;
  }

  /**
   * Removes a list of top level primitives from the default layer of the
   * specified model. This method ignores all PFDLink type primitives.
   */
  private static void removePrimitivesFromModel(List primitives, PFDModel model) {
    if (primitives == null || primitives.isEmpty()) {
      return;
    }
    Iterator iterator = primitives.iterator();
    while (iterator.hasNext()) {
      PFDPrimitive p = (PFDPrimitive) iterator.next();
      if (p instanceof PFDLink) {
        continue;
      }
      // Links are skipped, because they are not held on the default layer as members.
      model.getDefaultLayer().removePrimitive(p);
    }
  }

  /**
   * Adds a list of top level primitives to the default layer of the specified
   * model. The primitives are brought to the front. This method ignores all
   * PFDLink type primitives.
   */
  private static void addPrimitivesToModel(List primitives, PFDModel model) {
    if (primitives == null || primitives.isEmpty()) {
      return;
    }
    Iterator iterator = primitives.iterator();
    while (iterator.hasNext()) {
      PFDPrimitive p = (PFDPrimitive) iterator.next();
      if (p instanceof PFDLink) {
        continue;
      }
      model.getDefaultLayer().addPrimitive(p);
      // Each moved primitive is raised so it is not hidden behind existing content.
      p.bringToFront();
    }
  }

  /**
   * Moves the specified primitive to the specified group. The primitive is
   * first removed from its current PFDCollapsableNodeGroup or from its model.
   */
  public static void movePrimitiveToGroup(PFDPrimitive p,
      PFDCollapsableNodeGroup group) {
    if (p == null) {
      throw new IllegalArgumentException("The specified primitive is null");
    }

    if (group == null) {
      throw new IllegalArgumentException("The specified group is null");
    }

    PFDCollapsableNodeGroup pNodeGroup = getParentNodeGroup(p);
    PFDGroup pParent = p.getParent();
    PFDModel pModel = p.getModel();

    // if they are one and the same do not move it
    if (group == pNodeGroup) {
      return;
    }

    // delegate to the parents if they exist
    if (pNodeGroup != null) {
      pNodeGroup.removeGroupPrimitive(p);
      // update may dissolve the old group if it drops below two members.
      pNodeGroup.update();
    }
    // the primitive belongs to some other kind of group: leave it alone
    else if (pParent != null) {
      return;
    }
    // the primitive is not in a group, it's simply sitting on the model,
    // remove it from the model
    else if (pModel != null) {
      pModel.removePrimitive(p);
    }

    // add the primitive to the specified group
    group.addGroupPrimitive(p);
  }

  /**
   * Moves the specified primitives to the specified group. The primitives
   * are first removed from their current PFDCollapsableNodeGroup's or from
   * their models. Primitives already in the specified group are left there.
   */
  public static void movePrimitivesToGroup(List primitives,
      PFDCollapsableNodeGroup group) {
    if (primitives == null) {
      throw new IllegalArgumentException("The specified primitive list is null");
    }

    if (group == null) {
      throw new IllegalArgumentException("The specified group is null");
    }

    // maps all the primitives to their parent group or model (or null)
    Map parentMap = createParentMap(primitives);

    // Primitives already in the target group are dropped, so they are neither removed nor added
    // again.
    parentMap.remove(group); // don't move the ones that belong to the group

    // compile a new list of primitives for the new group
    Vector addPrimitives = new Vector();

    // remove the primitives form thier parents
    Iterator keys = parentMap.keySet().iterator();
    while (keys.hasNext()) {
      Object key = keys.next();
      // remove primitives from the group
      if (key instanceof PFDCollapsableNodeGroup) {
        PFDCollapsableNodeGroup keyGroup = (PFDCollapsableNodeGroup) key;
        List groupPrimitives = (List) parentMap.get(key);
        keyGroup.removeGroupPrimitives(groupPrimitives);
        keyGroup.update();
        // add the primitives that should be in the group as well
        addPrimitives.addAll(groupPrimitives);
      }
      // remove the primitives from the model
      else if (key instanceof PFDModel) {
        PFDModel keyModel = (PFDModel) key;
        List modelPrimitives = (List) parentMap.get(key);
        removePrimitivesFromModel(modelPrimitives, keyModel);
        // add the primitives that should be in the group as well
        addPrimitives.addAll(modelPrimitives);
      }
      // add the primitives that have neither group nor model
      else {
        addPrimitives.addAll((Collection) parentMap.get(key));
      }
    }

    // add the primitives to the specified group
    group.addGroupPrimitives(addPrimitives);
  }

  /**
   * Moves a specified primitive to the specified model. This primitive should
   * have a parent PFDCollapsableNodeGroup. The specified primitive is removed
   * from its group and placed only on the specified model.
   */
  public static void movePrimitiveToModel(PFDPrimitive p, PFDModel model) {
    if (p == null) {
      throw new IllegalArgumentException("The specified primitive is null");
    }

    if (model == null) {
      throw new IllegalArgumentException("The specified model is null");
    }

    PFDCollapsableNodeGroup pGroup = getParentNodeGroup(p);
    if (pGroup == null) {
      throw new IllegalArgumentException(
          "The specified primitive has no group");
    }

    // remove the primitive from its group
    pGroup.removeGroupPrimitive(p);

    // add the primitive to the specified model
    model.addPrimitive(p);
    p.bringToFront();
    // The old group is updated only after p is on the model, so a group dissolving here does not
    // take p with it.
    pGroup.update();
  }

  /**
   * Moves all specified primitives to the specified model, only those primitives
   * with parent PFDCollapsableNodeGroup's are successfully moved, any
   * other primitives are ignored. This method does not include PFDLink instances.
   */
  public static void movePrimitivesToModel(List primitives, PFDModel model) {
    if (primitives == null) {
      throw new IllegalArgumentException("The specified primitive list is null");
    }

    if (model == null) {
      throw new IllegalArgumentException("The specified model is null");
    }

    // map the primitives to their parent PFDCollapsableNodeGroup's
    Map parentMap = createParentMap(primitives);

    // remove the primitives from their groups
    Vector addPrimitives = new Vector();
    Iterator keys = parentMap.keySet().iterator();
    while (keys.hasNext()) {
      Object key = keys.next();
      // remove primitives from the group
      if (key instanceof PFDCollapsableNodeGroup) {
        PFDCollapsableNodeGroup keyGroup = (PFDCollapsableNodeGroup) key;
        List groupPrimitives = (List) parentMap.get(key);
        // Primitives whose key is a model or null are left where they are. Only members of
        // collapsable groups are moved.
        keyGroup.removeGroupPrimitives(groupPrimitives);
        keyGroup.update();
        // add the primitives that should be on the model as well
        addPrimitives.addAll(groupPrimitives);
      }
    }

    // add the primitives to the model
    addPrimitivesToModel(addPrimitives, model);
  }

  /**
   * Moves a specified primitive up through the group hierarchy. If the
   * specified primitive exists in a group that belongs to another group,
   * the primitive is moved to its grandparent group. If the only parent
   * group the primitive has has no parent, the primitive is moved from
   * the group to the model.
   */
  public static void movePrimitiveUpGroupHierarchy(PFDPrimitive p) {
    if (p == null) {
      throw new IllegalArgumentException("The specified primitive is null");
    }

    // get the parent the grandparent
    PFDCollapsableNodeGroup pGroup = getParentNodeGroup(p);
    PFDCollapsableNodeGroup pGroupGroup = getParentNodeGroup(pGroup);

    // move the primitive either to the model, or the grandparent group
    if (pGroupGroup == null) {
      // When there is no grandparent group, the primitive goes to its own model.
      // movePrimitiveToModel throws if that model is null or if p has no group.
      movePrimitiveToModel(p, p.getModel());
    } else {
      movePrimitiveToGroup(p, pGroupGroup);
    }
  }

  /**
   * Moves a list of specified primitives up through their respective
   * group hierarchies: they are removed from their parent groups and
   * added to their grandparent groups or models.
   */
  public static void movePrimitivesUpGroupHierarchy(List primitives) {
    if (primitives == null) {
      throw new IllegalArgumentException("The specified primitive list is null");
    }

    // create two maps, one for primitives removed from their group
    // and one for primitives added to their grandparent group or model
    Map parentMap = createParentMap(primitives);
    Map grandParentMap = createGrandparentMap(primitives);

    // first remove all primitives from the parent groups
    Iterator keys = parentMap.keySet().iterator();
    while (keys.hasNext()) {
      Object key = keys.next();
      if (key instanceof PFDCollapsableNodeGroup) {
        PFDCollapsableNodeGroup keyGroup = (PFDCollapsableNodeGroup) key;
        // Parent groups are updated after removal and may dissolve. Both maps were built from the
        // original hierarchy, so a dissolved group can still appear as a grandparent key.
        List groupPrimitives = (List) parentMap.get(key);
        keyGroup.removeGroupPrimitives(groupPrimitives);
        keyGroup.update();
      }
    }

    // now add them to the grandparent group or model
    keys = grandParentMap.keySet().iterator();
    while (keys.hasNext()) {
      Object key = keys.next();

      // add primitives to the grandparent group
      if (key instanceof PFDCollapsableNodeGroup) {
        PFDCollapsableNodeGroup keyGroup = (PFDCollapsableNodeGroup) key;
        List groupPrimitives = (List) grandParentMap.get(key);
        keyGroup.addGroupPrimitives(groupPrimitives);
      }

      // add primitives to the model
      else if (key instanceof PFDModel) {
        PFDModel keyModel = (PFDModel) key;
        List modelPrimitives = (List) grandParentMap.get(key);
        addPrimitivesToModel(modelPrimitives, keyModel);
      }
    }
  }

  /**
   * Used to confirm the number primitives contained in this group, if there 
   * are less than two the group will be dissolved. 
   */
  public void update() {
    // the group contains less than two primitives must dissolve the group.
    int numPrimitives = getGroupPrimitiveCount();
    // Fewer than two members dissolves the group, including an empty one. When there is no parent
    // group and no model, ungroup returns and the group stays.
    if (numPrimitives < 2) {
      ungroup();
    }
  }

  // if we are built, reset the appearance and maintain the current collapsed state
  private void resetGroup() {
    if (!isBuilt) {
      return;
    }
    // A collapsed group is opened around the parent update and then closed again, so the update
    // sees the expanded layout and the visible state does not change.
    boolean isCollapsed = isCollapsed();
    if (isCollapsed) {
      setCollapsed(false);
    }
    PFDUtil.updateParentCollapsable(this);
    if (isCollapsed) {
      setCollapsed(true);
    }
  }
  
  /**
   * Returns a point representative of the graphical location spot of
   * for the specified spot, or null if no such location exists.
   * Details of each spot location type are discussed as constants
   * in the PFDPrimitive class.
   *
   * @param spot an integer defining the location spot (see PFDPrimitive)
   * @param p passed on to the delegate
   * @return a point with the location's graphical coordinates
   */
  public Point getSpotLocation(int spot, Point p) 
  {

    if (spot == 10) 
    { 
      // delegate to the node when collapsed, otherwise to the window
      if (isCollapsed)
      {
        
        return groupNode.getSpotLocation(spot, p);
      }
      else
      {
        return groupWindow.getSpotLocation(spot, p);
      }           
    } 

     return super.getSpotLocation(spot, p);     
  }

  public void setLocation(int x, int y) {

    // update the collapse node and the group window to have the same
    // location
    disableChangeUpdate();
    // Change updates are suspended while the node and window both move to the same point. A single
    // bbox change is fired afterwards.
    groupNode.setLocation(x, y);
    groupWindow.setLocation(x, y);
    enableChangeUpdate();
    calculateBBox();
    firePropertyChange("bbox");
  }

  /**
   * Snap to grid if in a view and if we are set to snap.
   */
  private void snapToGrid() {
    if (theView != null && theView.isSnapToGrid()) {
      theView.snapPrimitiveToGrid(this);
    }
  }
  
  /**
   * Setting Port Style for our group node, i.e. snapped or free ports.
   */
  public void setPortStyle(int portStyle) {
    // same style, do nothing
    if (portStyle == groupNode.portStyle) {
      return;
    }

    groupNode.setPortStyle(portStyle);

    // for collapsed items, fix location and snap
    if (isCollapsed) {
      // The port style can resize the node, so a collapsed group is realigned with the window and
      // snapped again.
      groupNode.setLocation(groupWindow.getLocation());
      snapToGrid();
    }
  }

  /**
   * Getting Port Style for our group node, i.e. snapped or free ports.
   */
  public int getPortStyle() {
    return groupNode.getPortStyle();
  }
  
  /**
  * performs all of the changes made by the gui properties dialog
  *
  * @return boolean indicating success
  */
  public boolean applyPropertyChanges() 
  {
    return applyPropertyChanges(null);
  }
  
  /**
  * performs all of the changes made by the gui properties dialog
  *
  * @return boolean indicating success
  */
  public boolean applyPropertyChanges(Object source) 
  {
    boolean rc = true;
    // Only changes from the given source are applied, and then cleared. rc is always true.
    Vector changes = pending.getChangesBySource(source);
    if (changes.size() > 0) 
    {
      rc = true;
      for (int i = 0; i < changes.size(); i++) 
      {
        PropertyEvent event = (PropertyEvent) changes.elementAt(i);
        int key = event.id;
        Object value = event.value;
        
        applyChange(key, value);
      }
    }
    pending.removeChangesBySource(source);
    return rc;
  }
  
  /**
  * cancel's the changes made by the gui dialog since it was last updated
  */
  public void cancelPropertyChanges() 
  {
    cancelPropertyChanges(null);
  }
  
  /**
  * cancel the changes made by the property inquisitor identified 
  * by <code>source</code>
  * @param source the object making the change
  *
  */
  public void cancelPropertyChanges(Object source) 
  {
    pending.removeChangesBySource(source);
  }

  /**
  * returns the number of properties who's values have been changed
  * through the <code>setPropertyValue</code> method but not yet
  * applied through the <code>applyPropertyChanges</code> method
  *
  * @return int
  */
  public int getNumberPendingProperties() 
  {
    return pending.getNumberPending(null);
  }
  
  /**
  * returns an array of ints that correspond to properties that have
  * changed through the <code>setPropertyValue</code> method but not
  * yet applied through the <code>applyPropertyChanges</code> method
  *
  * @return int[]
  */
  public int[] getPendingChanges()
  {
    return getPendingChanges(null);
  }
  
  /**
  * returns an array of ints that correspond to properties that have
  * changed through the <code>setPropertyValue</code> method but not
  * yet applied through the <code>applyPropertyChanges</code> method
  *
  * @return int[]
  */
  public int[] getPendingChanges(Object source)
  {
    return pending.getPending(source);
  }

  /**
   * returns the current value of the property associated 
   * with the specified <code>id</code>
   */
  public Object getPropertyValue(int id) 
  {
    // A pending, unapplied value takes precedence over the live value.
    if (pending.isPending(id))
    {
      return pending.getValueById(id);
    }
    switch(id)
    {
      // Location values come from spot 1, which is the spot that build moves for a pending
      // location.
      case 408: // location x
        return getSpotLocation(1, null).x;

      case 409: // location y
        return getSpotLocation(1, null).y;
        
      case 410: // id
        return getPFDItemId();
        
      case 500: // group name
        return getGroupName();
      
      case 501: // collapsed state
        return isCollapsed;
      default: 
        return null;
    }
  }

  /**
   * returns whether the property associated with the specified
   * <code>id</code> is considered to have a user set value
   */
  public boolean hasUserSetValue(int id) 
  {
    switch(id)
    {
      case 408: // location x
        if (pendingLocationX != default_locationConstant)
        {
          return true;
        }
        return false;
        
      case 409: // location y
        if (pendingLocationY != default_locationConstant)
        {
          return true;
        }
        return false;

      case 410: // id
      case 500: // group name
        return true;
          
      // When the collapsed state equals the default (false), this case falls through to default
      // and returns false.
      case 501: // collapsed state
        // DEFAULT_isCollapsed is assigned in initialize(), so it is non-null for any constructed
        // instance. A deserialized instance keeps the serialized value.
        if (isCollapsed != DEFAULT_isCollapsed.booleanValue())
        {
          return true;
        }
        
      default: 
        return false;
    }
  }

  /**
   * indicates whether the value associated with the specified
   * <code>id</code> has been changed through the <code>setPropertyValue</code>
   * method but not yet applied through the <code>applyPropertyChanges</code> method
   */
  public boolean isPropertyPending(int id) 
  {
    return pending.isPending(id);
  }
  
  /**
   * indicates whether or not the specified property id is recognized and supported
   */
  public boolean isPropertySupported(int id) 
  {
    switch(id)
    {
      case 410:
      case 500:
      case 501:
      case 408:
      case 409:
      {
        return true;
      }
      default: 
      {
        return false;
      }
    }
  }

  /**
   * attempts to change the value of the property associated 
   * with the specified <code>id</code>
   */
  public boolean setPropertyValue(int id, Object value) 
  {
    // Unsupported ids are rejected before they reach the pending list.
    if (isPropertySupported(id))
    {
      return pending.store(id, value);
    }
    return false;
  }
  
  /**
   * applies all of the gui changes to the component associated 
   * with this properties object
   */
  protected void applyChange(int key, Object value)
  {
    switch(key)
    {
      case 501: // collapsed state
      {
        if (value instanceof Boolean)
        {
          setCollapsed(((Boolean) value).booleanValue());
        }
        break;
      }
      case 410: // id
      {
        if (value instanceof String)
        {
          setPFDItemId( (String) value);
        }
        break;
      }
      case 500: // group name
      {
        if (value instanceof String)
        {
          setGroupName( (String) value);
        }
        break;
      }
      case 408: // location x
      {
        if (value instanceof Integer)
        {
          // Location changes are not applied immediately. They are stored and placed at the next
          // build.
          pendingLocationX = (Integer) value;
        }
        break;
      }
      case 409: // location y
      {
        if (value instanceof Integer)
        {
          pendingLocationY = (Integer) value;
        }
        break;
      }
      default: ;
    }
  }
  
  /**
   * These fields hold Integer.MIN_VALUE until a location property is applied.
   */
  protected int pendingLocationX = default_locationConstant;
  protected int pendingLocationY = default_locationConstant;

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
  {
    // pending is transient, so it is recreated after default deserialization. Without this,
    // property calls would fail on null.
    in.defaultReadObject();
    // recreate the transient pending property list
    pending = new PropertyList();
  }

}

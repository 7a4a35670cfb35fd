package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.MetadataEntityInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Base tree node for OLAP metadata that defers loading children until they are asked for. treeType
 * is a bit mask of MEMBER_TREE and METADATA_TREE.
 */
public class MetadataEntityTreeNode extends DefaultMutableTreeNode {
  
  public static int MEMBER_TREE     = 2;
  public static int METADATA_TREE   = 4;
  /**
   * Equals 6, so both member and metadata children are shown.
   */
  public static int DEFAULT_TREE    = MEMBER_TREE | METADATA_TREE;
  
  private boolean   displayAllMember;
  
  protected int     treeType;
  protected int     childCount;
  protected int     threshold;
  protected boolean initialized;
  protected String  name;
  
  public MetadataEntityTreeNode(String name) {
    this.name = name;
    init();
  }
  
  public MetadataEntityTreeNode() {
    init();
  }
  
  protected void init() {
    // -1 means not counted yet; getChildCount fills it in.
    childCount = -1;
    initialized = false;
    treeType = DEFAULT_TREE;
    displayAllMember = false;
    // -1 means there is no page size limit until a subclass sets one.
    threshold = -1;
  }
  
  public int getTreeType() {
    return treeType;
  }

  public void setTreeType(int treeType) {
    this.treeType = treeType;
  }

  public boolean displayAllMember() {
    return displayAllMember;
  }

  public void setDisplayAllMember(boolean allMemberDisplayed) {
    displayAllMember = allMemberDisplayed;
  }

  public String toString() {
    try {
      // userObject must implement MetadataEntityInterface, or this cast throws.
      return userObject != null? ((MetadataEntityInterface)userObject).getName() : name; 
    } catch (OLAPException oe) {
      return name;
    }
  }

  /**
   * Returns the unique name of the underlying entity, or the node name if there is none.
   * Override as needed.
   */
  public String getUniqueName() {
    try {
      return userObject != null? ((MetadataEntityInterface)userObject).getUniqueName() : name;
    } catch (OLAPException oe) {
      return name;
    }
  }
  
  public String getURL() {
    return getUniqueName();
  }
  
  /**
   * Returns the cached child count, taking it from the loaded children if it has not been set yet.
   * @return childCount
   */
  public int getChildCount() {
    if (childCount == -1 && children != null) {
      childCount = children.size();
    }
    // Caps the page size at the known child count. A threshold of -1 is never raised.
    if (threshold > childCount) threshold = childCount;
    return childCount;
  }

  public boolean isLeaf() {
    // Both 0 and an unknown count of -1 count as a leaf.
    return this.getChildCount() <= 0;
  }
  
  public int getThreshold() {
    return threshold;
  }

  public void setThreshold(int threshold) {
    this.threshold = threshold;
  }

  /**
   * Populates the children before enumerating them if that has not happened yet.
   */
  public Enumeration children() {
    if (!initialized) populateChildren();
    return super.children();
  }

  public TreeNode getParent() {
    return super.getParent();
  }

  /**
   * Populates the children before returning one if that has not happened yet.
   */
  public TreeNode getChildAt(int index) {
    if (!initialized) populateChildren();
    return super.getChildAt(index);
  }

  /**
   * Subclasses need to override this. It's here in order to allow subclasses to lazily load children.
   */
  protected synchronized boolean populateChildren() {
    // The base node has nothing to load, so it reports success.
    return true;
  }
  
  /**
   * Turns this node into a childless placeholder with the given name.
   * Subclasses can override this in order to provide another way of rendering a dummy node.
   */
  protected void createDummyNode(String name) {
    this.name = name;
    // Setting the count to 0 makes the node a leaf without asking the server.
    childCount = 0;
  }
}

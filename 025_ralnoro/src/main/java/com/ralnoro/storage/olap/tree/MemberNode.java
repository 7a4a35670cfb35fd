package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import javax.swing.tree.TreeNode;

/**
 * Tree node for an OLAP member that loads its children lazily, a page of threshold members at a
 * time, when the tree type includes MEMBER_TREE.
 */
public class MemberNode extends MetadataEntityTreeNode {
  
  private MemberInterface member;
  private boolean isRagged;

  public MemberNode(MemberInterface member) {
    this(member, DEFAULT_TREE, false);
  }

  /**
   * This constructor assumes displayAllMember is false
   */
  public MemberNode(MemberInterface member, int treeType) {
    this(member, treeType, false);
  }
  
  public MemberNode(MemberInterface member, int treeType, boolean displayAllMember) {
    this.member = member;
    userObject = (MemberInterface)member;
    this.setTreeType(treeType);
    this.setDisplayAllMember(displayAllMember);
    // Must run after member is set, because raggedness is read from the member's hierarchy.
    this.setIsRagged();
    // -1 is passed as the count when fetching children; how the metadata reads that value is up to
    // its getMembers.
    this.setThreshold(-1);
  }

  /**
   * This constructor assumes displayAllMember is false
   */
  public MemberNode(MetadataInterface metadata, String cubeName, String memberUniqueName) {
    this(metadata, cubeName, memberUniqueName, DEFAULT_TREE, false);
  }

  /**
   * This constructor assumes displayAllMember is false
   */
  public MemberNode(MetadataInterface metadata, String cubeName, String memberUniqueName, int treeType) {
    this(metadata, cubeName, memberUniqueName, treeType, false);
  }
  
  public MemberNode(MetadataInterface metadata, String cubeName, String memberUniqueName, int treeType, boolean displayAllMember) {
    // Resets the counters and flags first, because this path does not go through the member
    // constructor.
    super.init();
    // When no member is found, the node becomes a placeholder named by memberUniqueName with zero
    // children.
    if (findMember(metadata, cubeName, memberUniqueName) == null) {
      createDummyNode(memberUniqueName);
    }
    this.setTreeType(treeType);
    this.setDisplayAllMember(displayAllMember);
    this.setIsRagged();
  }

  private void setIsRagged() {
    try {
      // hierarchy structures 2 and 3 are treated as ragged
      if (member != null) isRagged = member.getLevel().getHierarchy().getStructure() == 2 ||
      member.getLevel().getHierarchy().getStructure() == 3;
    } catch (OLAPException oe) {
      // A hierarchy lookup failure is treated as not ragged rather than passed on.
      isRagged = false;
    }
  }

  public String getUniqueName() {
    try {
      return member != null? member.getUniqueName() : name;
    } catch (OLAPException oe) {
      // Unlike the base class, an error here yields null, not the node name.
      return null;
    }
  }

  public int getChildCount() {
    try {
      // -1 means the count has not been fetched yet. Only member trees fetch it; other tree types
      // report no children.
      if (childCount == -1 && (treeType&MEMBER_TREE) == MEMBER_TREE) {
        // member is not null-checked here; on a placeholder node childCount is already 0, so this
        // branch is skipped.
        childCount = member.getChildCount();
        populateChildren(0);
      } else if (childCount == -1 && MEMBER_TREE != (treeType&MEMBER_TREE)) {
        childCount = 0;
      }
    } catch (OLAPException oe) {return 0;}
    return childCount;
  }

  /**
   * Populates the children starting at the given index when they are not loaded yet.
   */
  public TreeNode getChildAt(int index) {
    // populateChildren calls getChildCount, so the child list can already be filled before the
    // range check below.
    if (!initialized) populateChildren(index);
    if (index >= 0 && index < this.getChildCount()) {
      initialized = true;
      // The slot may hold null from an earlier partial load; it is refilled starting at this
      // index.
      if (super.getChildAt(index) == null) populateChildren(index);
    }
    return super.getChildAt(index);
  }

  /**
   * Starting with the index, populate threshold number of children.
   */
  protected synchronized boolean populateChildren(int index) {
    try {
      // Exceptions are swallowed, so a failed load still marks the node initialized and returns
      // true.
      if (getChildCount() > 0) {
        MemberInterface members[] = getChildren(index, threshold);
        // childCount is replaced by the starting index plus the number actually returned, which can
        // be smaller than the server-side count.
        this.childCount = index + members.length;
        for (int j = 0; j < members.length; j++) {
          MemberNode m = new MemberNode(members[j], treeType, this.displayAllMember());
          // Children are inserted starting at the requested index.
          super.insert(m, index + j);
          m.setParent(this);
        }
      }
      initialized = true;
    } catch (Exception oe) {
    } return initialized;
  }
  
  private MemberInterface[] getChildren(int index, int count) throws OLAPException {
    Filter inFilter = new Filter();
    inFilter.setCubeName(member.getCube().getName());
    inFilter.setUniqueMemberName(member.getUniqueName());
    inFilter.setTreeOperator(Filter.CHILDREN_TREE_OPERATOR);
    return member.getMetadata().getMembers(inFilter, index, count);
  }
  
  private MemberInterface findMember(MetadataInterface metadata, String cubeName, String uniqueName) {
    try {
      Filter filter = new Filter();
      filter.setCubeName(cubeName);
      // The unique name is set as a member name, and only the first match is kept. An empty result
      // leaves member unset.
      filter.setUniqueMemberName(uniqueName);
      MemberInterface[] found = metadata.getMembers(filter, 0, 1);
      if (found.length > 0) member = found[0];
    } catch (OLAPException oe) {}
    return member;
  }
}

package com.ralnoro.metadata;

/**
 * <p>Models hierarchical trees that can contain a mixture of objects from the Management Interface and
 * other . Instances of this type can also be associated with a single Identity metadata object.
 * This association is a mechanism for propagating default credentials for identities based on their
 * position in the directory tree.</p>
 */
@Deprecated
public interface Tree extends PrimaryType {
  /**
   * TreeType is an attribute, unlike the association names below; every one of these strings must
   * match the model exactly.
   */
  String ATTRIBUTE_TREETYPE_NAME = "TreeType";
  /**
   * AssociatedIdentity is the link used for passing on default credentials, so it holds one
   * identity.
   */
  String ASSOCIATION_ASSOCIATEDIDENTITY_NAME = "AssociatedIdentity";
  String ASSOCIATION_ASSOCIATEDPSPORTLET_NAME = "AssociatedPSPortlet";
  String ASSOCIATION_MEMBERS_NAME = "Members";
  String ASSOCIATION_PARENTTREE_NAME = "ParentTree";
  String ASSOCIATION_SOFTWARECOMPONENTS_NAME = "SoftwareComponents";
  String ASSOCIATION_SUBTREES_NAME = "SubTrees";

  /**
   * Determines all of the implicit objects , which are objects associated with the
   * main object instance that exist within an Open Metadata Interface repository.
   */
  void initializeRequiredObjects();

  /**
   * Determines all of the implicit and specific objects that exist for the main object.
   */
  void initializePredObjects();

  /**
   * Tree type (PublicRole or UserDefined).
   * MARS examples: PublicRole, UserDefined
   */
  @SuppressWarnings("javadoc")
  String getTreeType();
  /**
   * Each string attribute has a state and a maximum length; values over the maximum length may be
   * rejected when stored.
   */
  int getTreeTypeState();
  int getTreeTypeMaxLength();

  /**
   * The plural getter returns the association as a list; the singular one beside it reads the same
   * association as a single object.
   */
  AssociationList getAssociatedIdentitys() throws MdException;

  Identity getAssociatedIdentity() throws MdException;

  AssociationList getAssociatedPSPortlets() throws MdException;

  PSPortlet getAssociatedPSPortlet() throws MdException;

  AssociationList getMembers() throws MdException;

  AssociationList getParentTrees() throws MdException;

  /**
   * A tree has at most one parent, while SubTrees holds its children; keep both sides consistent
   * when moving a tree.
   */
  Tree getParentTree() throws MdException;

  AssociationList getSoftwareComponents() throws MdException;

  AssociationList getSubTrees() throws MdException;

  /**
   * Passing true for refresh rereads the association instead of reusing the held list.
   */
  AssociationList getAssociatedIdentitys(boolean refresh) throws MdException;

  AssociationList getAssociatedPSPortlets(boolean refresh) throws MdException;

  AssociationList getMembers(boolean refresh) throws MdException;

  AssociationList getParentTrees(boolean refresh) throws MdException;

  AssociationList getSoftwareComponents(boolean refresh) throws MdException;

  AssociationList getSubTrees(boolean refresh) throws MdException;

  void setTreeType(String treeType);
  /**
   * The mode argument controls how the value is applied; the one-argument form leaves that choice
   * to the implementation.
   */
  void setTreeType(String treeType, int mode);
  /**
   * This sets the attribute's state flag, not its value.
   */
  void setTreeTypeState(int state);

  void setAssociatedIdentitys(AssociationList associatedIdentitys);

  void setAssociatedIdentitys(AssociationList associatedIdentitys, int mode);

  /**
   * Setting the single identity replaces the list form of the same association.
   */
  void setAssociatedIdentity(Identity associatedIdentity);

  void setAssociatedPSPortlets(AssociationList associatedPSPortlets);

  void setAssociatedPSPortlets(AssociationList associatedPSPortlets, int mode);

  void setAssociatedPSPortlet(PSPortlet associatedPSPortlet);

  void setMembers(AssociationList members);

  void setMembers(AssociationList members, int mode);

  void setParentTrees(AssociationList parentTrees);

  void setParentTrees(AssociationList parentTrees, int mode);

  /**
   * Setting the single parent replaces the ParentTrees list.
   */
  void setParentTree(Tree parentTree);

  void setSoftwareComponents(AssociationList softwareComponents);

  void setSoftwareComponents(AssociationList softwareComponents, int mode);

  void setSubTrees(AssociationList subTrees);

  void setSubTrees(AssociationList subTrees, int mode);
}

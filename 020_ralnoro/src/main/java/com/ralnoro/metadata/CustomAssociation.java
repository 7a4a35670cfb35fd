/*
 * Declares a deprecated SecondaryType contract with a string PartnerName, an int isOwned
 * attribute, and two associations: AssociatedObjects as a list, and OwningObject, readable both as
 * a list and as a single Root.
 */
package com.ralnoro.metadata;

/** Extensible Association.
 */
@Deprecated
public interface CustomAssociation extends SecondaryType {

  public final static String ATTRIBUTE_PARTNERNAME_NAME = "PartnerName";
  /**
   * The value keeps the lowercase i used by getisOwned and setisOwned, unlike the capitalized
   * attribute names elsewhere.
   */
  public final static String ATTRIBUTE_ISOWNED_NAME = "isOwned";
  public final static String ASSOCIATION_ASSOCIATEDOBJECTS_NAME = "AssociatedObjects";
  public final static String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";

  void initializeRequiredObjects();
  void initializePredObjects();

  String getPartnerName();
  int getPartnerNameState();
  int getPartnerNameMaxLength();

  int getisOwned();
  int getisOwnedState();

  AssociationList getAssociatedObjects() throws MdException;
  AssociationList getOwningObjects() throws MdException;
  Root getOwningObject() throws MdException;

  AssociationList getAssociatedObjects(boolean getAll) throws MdException;
  AssociationList getOwningObjects(boolean getAll) throws MdException;

  void setPartnerName(String value);
  void setPartnerName(String value, int newState);
  void setPartnerNameState(int newState);

  /**
   * isOwned is held as an int with no maximum length; the String overloads accept the value as
   * text, and how that text is parsed is left to the implementation.
   */
  void setisOwned(int value);
  void setisOwned(int value, int newState);
  void setisOwned(String value);
  void setisOwned(String value, int newState);
  void setisOwnedState(int newState);

  void setAssociatedObjects(AssociationList newList);
  void setAssociatedObjects(AssociationList newList, int newState);

  void setOwningObjects(AssociationList newList);
  void setOwningObjects(AssociationList newList, int newState);
  void setOwningObject(Root newAssoc);

}

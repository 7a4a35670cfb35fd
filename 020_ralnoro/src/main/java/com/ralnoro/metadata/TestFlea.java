/*
 * Declares a deprecated TestRoot subtype with five associations and no attributes of its own.
 * AssociatedMouse and OwningCat each have a list form and a single-object form, typed TestMouse
 * and TestCat respectively. MaleMates, FemaleMates and AssociatedLegs are list only. Every list
 * getter comes as a plain and a boolean pReload overload, and every list setter as a plain and an
 * int-state overload.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TestFlea extends TestRoot
{
    public static final String ASSOCIATION_ASSOCIATEDMOUSE_NAME = "AssociatedMouse";
    public static final String ASSOCIATION_MALEMATES_NAME = "MaleMates";
    public static final String ASSOCIATION_ASSOCIATEDLEGS_NAME = "AssociatedLegs";
    public static final String ASSOCIATION_FEMALEMATES_NAME = "FemaleMates";
    public static final String ASSOCIATION_OWNINGCAT_NAME = "OwningCat";
    void initializeRequiredObjects();
    void initializePredObjects();
    /**
     * The list getter's name adds s to the association name, so "AssociatedMouse" yields
     * getAssociatedMouses alongside the single getAssociatedMouse.
     */
    AssociationList getAssociatedMouses() throws MdException;
    TestMouse getAssociatedMouse() throws MdException;
    AssociationList getMaleMates() throws MdException;
    AssociationList getAssociatedLegs() throws MdException;
    AssociationList getFemaleMates() throws MdException;
    AssociationList getOwningCats() throws MdException;
    TestCat getOwningCat() throws MdException;
    AssociationList getAssociatedMouses(boolean pReload) throws MdException;
    AssociationList getMaleMates(boolean pReload) throws MdException;
    AssociationList getAssociatedLegs(boolean pReload) throws MdException;
    AssociationList getFemaleMates(boolean pReload) throws MdException;
    AssociationList getOwningCats(boolean pReload) throws MdException;
    void setAssociatedMouses(AssociationList pNewValue);
    void setAssociatedMouses(AssociationList pNewValue, int pNewState);
    void setAssociatedMouse(TestMouse pNewValue);
    void setMaleMates(AssociationList pNewValue);
    void setMaleMates(AssociationList pNewValue, int pNewState);
    void setAssociatedLegs(AssociationList pNewValue);
    void setAssociatedLegs(AssociationList pNewValue, int pNewState);
    void setFemaleMates(AssociationList pNewValue);
    void setFemaleMates(AssociationList pNewValue, int pNewState);
    void setOwningCats(AssociationList pNewValue);
    void setOwningCats(AssociationList pNewValue, int pNewState);
    /**
     * Single-object setters take no state argument, unlike the list setters.
     */
    void setOwningCat(TestCat pNewValue);
}

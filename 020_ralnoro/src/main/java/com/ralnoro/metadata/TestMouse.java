/*
 * Declares a deprecated TestRoot subtype with five associations and no attributes of its own.
 * Husband, Wife and OwningCat each have a list form and a single-object form. Husband and Wife are
 * typed as TestMouse itself, and OwningCat as TestCat. AssociatedLegs and Fleas are list only.
 * List getters come with a boolean pReload overload, and list setters with an int-state overload.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TestMouse extends TestRoot
{
    public static final String ASSOCIATION_ASSOCIATEDLEGS_NAME = "AssociatedLegs";
    public static final String ASSOCIATION_HUSBAND_NAME = "Husband";
    public static final String ASSOCIATION_OWNINGCAT_NAME = "OwningCat";
    public static final String ASSOCIATION_FLEAS_NAME = "Fleas";
    public static final String ASSOCIATION_WIFE_NAME = "Wife";
    void initializeRequiredObjects();
    void initializePredObjects();
    AssociationList getAssociatedLegs() throws MdException;
    AssociationList getHusbands() throws MdException;
    TestMouse getHusband() throws MdException;
    AssociationList getOwningCats() throws MdException;
    TestCat getOwningCat() throws MdException;
    AssociationList getFleas() throws MdException;
    /**
     * Following the list naming, the "Wife" association yields getWifes for the list and getWife
     * for one TestMouse.
     */
    AssociationList getWifes() throws MdException;
    TestMouse getWife() throws MdException;
    AssociationList getAssociatedLegs(boolean pReload) throws MdException;
    AssociationList getHusbands(boolean pReload) throws MdException;
    AssociationList getOwningCats(boolean pReload) throws MdException;
    AssociationList getFleas(boolean pReload) throws MdException;
    AssociationList getWifes(boolean pReload) throws MdException;
    void setAssociatedLegs(AssociationList pNewValue);
    void setAssociatedLegs(AssociationList pNewValue, int pNewState);
    void setHusbands(AssociationList pNewValue);
    void setHusbands(AssociationList pNewValue, int pNewState);
    /**
     * Single-object setters such as this one take no state argument.
     */
    void setHusband(TestMouse pNewValue);
    void setOwningCats(AssociationList pNewValue);
    void setOwningCats(AssociationList pNewValue, int pNewState);
    void setOwningCat(TestCat pNewValue);
    void setFleas(AssociationList pNewValue);
    void setFleas(AssociationList pNewValue, int pNewState);
    void setWifes(AssociationList pNewValue);
    void setWifes(AssociationList pNewValue, int pNewState);
    void setWife(TestMouse pNewValue);
}

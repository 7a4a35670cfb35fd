/*
 * Declares a deprecated TestRoot subtype with two associations. Fleas is list only, and
 * AssociatedMouse is available both as a list and as a single TestMouse.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TestLeg extends TestRoot
{
    public static final String ASSOCIATION_FLEAS_NAME = "Fleas";
    public static final String ASSOCIATION_ASSOCIATEDMOUSE_NAME = "AssociatedMouse";
    void initializeRequiredObjects();
    void initializePredObjects();
    AssociationList getFleas() throws MdException;
    AssociationList getAssociatedMouses() throws MdException;
    /**
     * Single-object form of AssociatedMouse; its list form is getAssociatedMouses, and it has no
     * pReload overload.
     */
    TestMouse getAssociatedMouse() throws MdException;
    AssociationList getFleas(boolean pReload) throws MdException;
    AssociationList getAssociatedMouses(boolean pReload) throws MdException;
    void setFleas(AssociationList pNewValue);
    void setFleas(AssociationList pNewValue, int pNewState);
    void setAssociatedMouses(AssociationList pNewValue);
    void setAssociatedMouses(AssociationList pNewValue, int pNewState);
    void setAssociatedMouse(TestMouse pNewValue);
}

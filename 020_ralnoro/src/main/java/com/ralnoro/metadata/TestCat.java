/*
 * Declares a deprecated TestRoot subtype with two associations: Fleas, which is list only, and
 * Dinner, which is available as a list and as a single TestMouse.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TestCat extends TestRoot
{
    public static final String ASSOCIATION_FLEAS_NAME = "Fleas";
    public static final String ASSOCIATION_DINNER_NAME = "Dinner";
    void initializeRequiredObjects();
    void initializePredObjects();
    AssociationList getFleas() throws MdException;
    AssociationList getDinners() throws MdException;
    /**
     * Single-object view of the Dinner association, whose list form is getDinners.
     */
    TestMouse getDinner() throws MdException;
    AssociationList getFleas(boolean pReload) throws MdException;
    AssociationList getDinners(boolean pReload) throws MdException;
    void setFleas(AssociationList pNewValue);
    void setFleas(AssociationList pNewValue, int pNewState);
    void setDinners(AssociationList pNewValue);
    void setDinners(AssociationList pNewValue, int pNewState);
    void setDinner(TestMouse pNewValue);
}

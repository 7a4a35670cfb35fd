/*
 * Describes a portal page: its preferred width and height as text, its column and row counts as
 * doubles, a text Type, and list links to its layout components and page profiles. Every method
 * can throw RemoteException, and the link getters also declare MdException. The text attributes
 * come with a maximum-length getter, while the two counts do not. Each attribute has a state
 * getter and a state setter alongside its value setters.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSPortalPage
    extends PrimaryType
{
    public final static String ATTRIBUTE_PREFERREDWIDTH_NAME = "PreferredWidth";

    public final static String ATTRIBUTE_PREFERREDHEIGHT_NAME = "PreferredHeight";

    public final static String ATTRIBUTE_NUMBEROFCOLUMNS_NAME = "NumberOfColumns";

    public final static String ATTRIBUTE_TYPE_NAME = "Type";

    public final static String ATTRIBUTE_NUMBEROFROWS_NAME = "NumberOfRows";

    /**
     * Names the link whose counterpart in PSLayoutComponent is named OwningPage; nothing in these
     * interfaces keeps the two sides in step.
     */
    public final static String ASSOCIATION_LAYOUTCOMPONENTS_NAME = "LayoutComponents";

    /**
     * Names the PageProfiles link; PSPortalProfile declares its own separate link, named
     * PortalPages.
     */
    public final static String ASSOCIATION_PAGEPROFILES_NAME = "PageProfiles";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * Width and height are returned as String rather than as a number, so each has a max-length
     * getter instead of a numeric type.
     */
    public String getPreferredWidth()
        throws RemoteException;

    public int getPreferredWidthState()
        throws RemoteException;

    public int getPreferredWidthMaxLength()
        throws RemoteException;

    public String getPreferredHeight()
        throws RemoteException;

    public int getPreferredHeightState()
        throws RemoteException;

    public int getPreferredHeightMaxLength()
        throws RemoteException;

    /**
     * Counts come back as double, not int, so a caller that needs a whole number of columns or
     * rows must convert, for example 3.0 to 3.
     */
    public double getNumberOfColumns()
        throws RemoteException;

    public int getNumberOfColumnsState()
        throws RemoteException;

    public String getType()
        throws RemoteException;

    public int getTypeState()
        throws RemoteException;

    public int getTypeMaxLength()
        throws RemoteException;

    public double getNumberOfRows()
        throws RemoteException;

    public int getNumberOfRowsState()
        throws RemoteException;

    public AssociationList getLayoutComponents()
        throws RemoteException,
               MdException;

    public AssociationList getPageProfiles()
        throws RemoteException,
               MdException;

    public AssociationList getLayoutComponents(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getPageProfiles(boolean refresh)
        throws RemoteException,
               MdException;

    public void setPreferredWidth(String value)
        throws RemoteException;

    public void setPreferredWidth(String value, int state)
        throws RemoteException;

    public void setPreferredWidthState(int stateFlag)
        throws RemoteException;

    public void setPreferredHeight(String value)
        throws RemoteException;

    public void setPreferredHeight(String value, int state)
        throws RemoteException;

    public void setPreferredHeightState(int stateFlag)
        throws RemoteException;

    /**
     * Each count has four value setters: a double or a String value, each with or without a state.
     * The String forms leave parsing to the implementing class.
     */
    public void setNumberOfColumns(double value)
        throws RemoteException;

    public void setNumberOfColumns(double value, int state)
        throws RemoteException;

    public void setNumberOfColumns(String value)
        throws RemoteException;

    public void setNumberOfColumns(String value, int state)
        throws RemoteException;

    public void setNumberOfColumnsState(int stateFlag)
        throws RemoteException;

    public void setType(String value)
        throws RemoteException;

    public void setType(String value, int state)
        throws RemoteException;

    public void setTypeState(int stateFlag)
        throws RemoteException;

    public void setNumberOfRows(double value)
        throws RemoteException;

    public void setNumberOfRows(double value, int state)
        throws RemoteException;

    public void setNumberOfRows(String value)
        throws RemoteException;

    public void setNumberOfRows(String value, int state)
        throws RemoteException;

    public void setNumberOfRowsState(int stateFlag)
        throws RemoteException;

    /**
     * Association setters take a whole AssociationList rather than a single item; the state
     * overload passes an int state along with it.
     */
    public void setLayoutComponents(AssociationList list)
        throws RemoteException;

    public void setLayoutComponents(AssociationList list,
                                    int state)
        throws RemoteException;

    public void setPageProfiles(AssociationList list)
        throws RemoteException;

    public void setPageProfiles(AssociationList list,
                                int state)
        throws RemoteException;
}

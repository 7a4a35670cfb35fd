package com.ralnoro.graphics.util.gtk.render;

import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.Variable;

/**
 * This class is the user data associated with the an element to be made 
 * selectable in a data tip, image map, or some other form of pick action.
 * This is not a user-requested type, but a convenience for detecting 
 * that an element is selectable, providing any required parameters (or 
 * at least information on what parameters to request from the user).
 *
 */
public class SelectInfo 
{
    // Variant types
    public static final int UNSPECIFIED = 0x00;
    /**
     * The variant values are single bits, so they can be combined with bitwise OR, for example
     * DATA_TIP_ENABLED | PICK_ENABLED gives 3.
     */
    public static final int DATA_TIP_ENABLED = 0x01;
    public static final int PICK_ENABLED = 0x02; 
    public static final int IMAGE_MAP_INFO_ENABLED = 0x04;

    /**
     * Holds the bit flags passed to selectEnable; UNSPECIFIED (0) means no selection action is
     * enabled.
     */
    public int variant;
    public String variableName;
    public String[] variableNames;
    public Object userData;


    /*
    ** Static methods to enable/disable selection in an element. This is
    ** really the only way such info should be set, to eliminate the need 
    ** for checks for physical null-ness.
    */

    /** Enable selection action in this element.
     *  The user selectable action must be the first parameter in the specified selection context.
     */
    public static void selectEnable(Element e, int variant, boolean applyDetail)
    {
        // A null element is ignored silently, so no user data or flags are set.
        if (e != null)
        {
            SelectInfo info = null;
            
            // Re-use this object, if it already exists.
            if (e.getUserData() instanceof SelectInfo)
            {
                // An existing SelectInfo is reused, so variable names and user data from an
                // earlier call are kept unless the caller overwrites them.
                info = (SelectInfo)e.getUserData();
            }
            else // Make a new one.
            {
                // Any other user data already on the element is replaced by this new SelectInfo.
                info = new SelectInfo();
            }
            
            // The variant is replaced, not OR-ed with the previous one.
            info.variant = variant;
            
            // Add this info to the element
            e.setUserData(info);
            e.selectEnabled.setValue(true);
            e.selectDetailEnabled.setValue(applyDetail);
        }
    }

    public static void selectEnable(Element e, int variant)
    {
        // Detail selection is on by default in this overload.
        selectEnable(e, variant, true);
    }
    
    
    /** Enable selection action in this element and set an extra user object.
     *  The user object might be some info that is available but not supplied by the user's selection context, 
     *  perhaps a bin id or cluster id.
     *  The user selectable action must be the first parameter in the specified selection context.
     */
    public static void selectEnable(Element e, int variant, Object userData)
    {
        // Use the other selectEnable to establish the info object.
        selectEnable(e, variant, true);
        
        // Add in the user data.
        ((SelectInfo)e.getUserData()).userData = userData;
    }


    /** Enable selection action in this element but supply variable info.
     *  If the selection context doesn't supply the selected bar bin, 
     *  pass a "realName" of the barbin grid variable as the variable parameter.
     *  The user selectable action must be the first parameter in the specified selection context.
     */
    public static void selectEnable(Element e, Variable variable, int variant)
    {
        // Unlike the base overload, this dereferences the element's user data afterward, so a null
        // element throws NullPointerException here.
        selectEnable(e, variant, true);
        // A null variable leaves any earlier variable name in place.
        if (variable != null)
        {
            ((SelectInfo)e.getUserData()).variableName = variable.getName();
        }
    }
    

    /**
     * With both variables, the names go into variableNames as {x, y}; with only one, it goes into
     * variableName. With neither, earlier names are kept.
     */
    public static void selectEnable(Element e, Variable variableX, Variable variableY, int variant)
    {
        // A null element throws NullPointerException at the user-data cast below, since the base
        // call does nothing for it.
        selectEnable(e, variant, true);
        if (variableX != null && variableY != null)
        {
            ((SelectInfo)e.getUserData()).variableNames = new String[]{variableX.getName(), variableY.getName()};
        }
        else if (variableX != null)
        {
            ((SelectInfo)e.getUserData()).variableName = variableX.getName();
        }
        else if (variableY != null)
        {
            ((SelectInfo)e.getUserData()).variableName = variableY.getName();
        }
    }
    
    
    /** Turn off selection action */
    public static void selectDisable(Element e)
    {
        // Disabling keeps the SelectInfo on the element, so a later selectEnable reuses its names
        // and user data.
        if (e != null)
        {
            // The user data is kept; only its variant is reset.
            if (e.getUserData() instanceof SelectInfo)
            {
                ((SelectInfo)e.getUserData()).variant = UNSPECIFIED;
            }
            
            e.selectEnabled.setValue(false);
            e.selectDetailEnabled.setValue(false);
        }
    }

}

package com.ralnoro.visuals;

import com.ralnoro.awt.Container;
import com.ralnoro.beans.ExtendedBeanInfo;

/**
A BorderedContainer object is a container that draws a default Border
with borderWidth == 1 and style == 2 by default.
<p>
NOTE: Any non-public methods in this class may exist in subclasses,
but these methods are not available to clients.
*/
public class BorderedContainer extends Container
{
    static final long serialVersionUID = 2965057290430216995L;
    public static final String RB_KEY = "BorderedContainer.";

    /**
     * Get the ExtendedBeanInfo for this component class.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        String[][][] propertyMetadata = {};

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        ebi.shortDescription = RB.getStringResource(RB_KEY,"description.txt");

        return ebi;
    }

    public void setDefaultValues()
    {
        super.setDefaultValues();
        BorderInterface border = getBorder();
        // Applies style 2 and width 1 after the superclass defaults. This assumes
        // super.setDefaultValues() leaves a non-null border, or the call throws
        // NullPointerException.
        border.setStyle(2);
        border.setBorderWidth(1);
    }

}

package com.ralnoro.visuals;

import com.ralnoro.awt.Panel;
import com.ralnoro.beans.ExtendedBeanInfo;

/**
A BorderedPanel object is a panel with borders.
<p>
NOTE: Any non-public methods in this class may exist in subclasses,
but these methods are not available to clients.
*/
public class BorderedPanel extends Panel
{
    static final long serialVersionUID = 2965057290430216995L;

    public static final String RB_KEY = "BorderedPanel.";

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
      // Same defaults as BorderedContainer: style 2 and width 1, overriding the superclass
      // defaults. A null border throws here.
      BorderInterface border = getBorder();
      border.setStyle(2);
      border.setBorderWidth(1);
    }


}

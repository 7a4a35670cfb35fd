package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.servlet.beans.html.NavigationBar;
import com.ralnoro.servlet.beans.mddbtable.MDCommandProcessor;

/**
 * Navigation bar.<p>
 * Note: gotoRow and gotoColumn functionality is not supported for MD data sources.
 */
public class MDNavigationBar extends NavigationBar {
    static final long serialVersionUID = -5754710045096462283L;
    private String target;

    /**
     * Default no argument constructor.
     */
    public MDNavigationBar() {
        super();
        // An empty form tag and script tag are used, so the bar emits no form or script of its
        // own.
        super.setFormTag("");
        super.setScriptTag("");

        // Disable gotoRow and gotoColumn functionality
        super.setGotoRowVisible(false);
        super.setGotoColumnVisible(false);
    }

    /**
     * Constructor taking URL's for the images for navigation buttons
     */
    public MDNavigationBar(String doubleLeftArrowSource,
                           String leftArrowSource,
                           String rightArrowSource,
                           String doubleRightArrowSource) {
        this();
        this.setDoubleRightArrowImage(doubleRightArrowSource);
        this.setRightArrowImage(rightArrowSource);
        this.setDoubleLeftArrowImage(doubleLeftArrowSource);
        this.setLeftArrowImage(leftArrowSource);
    }

    /**
     * @return the beginning of an anchor tag whose javascript link runs the table's
     * _executeCmd function with the given command and the command processor name,
     * or null if cmdName is null.
     * @param cmdName - Name of command to perform.
     */
    protected String buildAnchorTag(String cmdName) {
        if (cmdName != null) {
            // The model must be an MDTable whose command processor is an MDCommandProcessor.
            // Otherwise these casts throw.
            MDTable mdtable = (MDTable)getModelInterface();
            MDCommandProcessor cp =
                (MDCommandProcessor)mdtable.getCommandProcessor();
            String cpName =
                cp.getName(); // name of the command processor of the MD table.
            String n = ((MDTable)getModelInterface()).getName();
            // For a table named "t1", command "NEXT" and processor "cp" the link is
            // javascript:t1_executeCmd('NEXT','cp','0'). With a target "f" it becomes
            // javascript:parent.f.t1_executeCmd(...). With no processor name the second argument
            // is ''.
            if (cpName != null) {
                if (target != null)
                    return "<A HREF=\"javascript:parent." + target + "." + n +
                        "_executeCmd(\'" + cmdName + "\',\'" + cpName +
                        "\',\'0\');\">";
                else
                    return "<A HREF=\"javascript:" + n + "_executeCmd(\'" +
                        cmdName + "\',\'" + cpName + "\',\'0\');\">";
            } else {
                if (target != null)
                    return "<A HREF=\"javascript:parent." + target + "." + n +
                        "_executeCmd(\'" + cmdName + "\',\'\',\'0\');\">";
                else
                    return "<A HREF=\"javascript:" + n + "_executeCmd(\'" +
                        cmdName + "\',\'\',\'0\');\">";
            }
        }
        return null;
    }

    /**
     * This method is a "no-op" for MD DB objects. gotoRow functionality
     * is not used by multidimensional (MD) data sources.
     */
    public void setGotoRowVisible(boolean enable) {
    }

    /**
     * This method is a "no-op" for MD DB objects. gotoColumn functionality
     * is not used by multidimensional (MD) data sources.
     */
    public void setGotoColumnVisible(boolean enable) {
    }

    /**
     * Get the target frame set in the navigation bar display.
     * @see #setTarget(String target)
     * @return String the name of the frame set using in the navigation bar display.
     */
    public String getTarget() {
        return target;
    }

    /**
     * Set the target frame whose command function the navigation links call.
     *
     * @see #getTarget()
     * @param target - name of frame to receive navigation bar display command actions.
     */
    public void setTarget(String target) {
        this.target = target;
    }

 }

package com.ralnoro.visuals;

import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A RadioButton is a toggle button drawn with a radio button icon and its
 * text to the right of the icon, without a border.
 *
 * @see		com.ralnoro.visuals.ToggleButton
**/

public class RadioButton extends ToggleButton {
    static final long serialVersionUID = 7410618022143852855L;

    /** Used for retrieval of property editor resources */
    static final String RB_KEY = "RadioButton.";

    /**
     * These defaults are static and separate from PushButton's; the width default is wider.
     */
    private static int defaultHeight = 23;

    private static int defaultWidth = 124;

    /**
     * Gives the default height of program defined RadioButtons.
     */
    public static int getDefaultHeight() {
        return defaultHeight;
    }

    /**
     * Gives the default width of program defined RadioButtons.
     */
    public static int getDefaultWidth() {
        return defaultWidth;
    }

    /**
     * Sets the default height of program defined RadioButtons.
     */
    public static synchronized void setDefaultHeight(int newHeight) {
        defaultHeight = newHeight;
    }

    /**
     * Sets the default width of program defined RadioButtons.
     */
    public static synchronized void setDefaultWidth(int newWidth) {
        defaultWidth = newWidth;
    }

    /**
     * Gives a description of the properties, actions, and events of this
     * component.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // Icon and source properties are hidden because the constructor installs its own radio
        // icons. Alignments are expert-only.
        String[][][] propertyMetadata = {
                // Property Metadata - format: Property, PropName, MetadataName, MetadataValue
                { { "Name", "defaultIcon" },
                        { "Hidden", "true" } },
                { { "Name", "disabledIcon" },
                        { "Hidden", "true" } },
                { { "Name", "pressedIcon" },
                        { "Hidden", "true" } },
                { { "Name", "rolloverIcon" },
                        { "Hidden", "true" } },
                { { "Name", "selectedIcon" },
                        { "Hidden", "true" } },
                { { "Name", "source" },
                        { "Hidden", "true" } },

                { { "Name", "horizontalAlignment" },
                        { "Expert", "true" } },
                { { "Name", "horizontalTextAlignment" },
                        { "Expert", "true" } },
                { { "Name", "verticalAlignment" },
                        { "Expert", "true" } },
                { { "Name", "verticalTextAlignment" },
                        { "Hidden", "true" } }

        };
        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.pd.txt");
        ebi.defaultInputPropertyName = "selected";
        ebi.defaultOutputPropertyName = "selected";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
     * Creates and returns a new radio button, which is not selected. The
     * radio button has no label, except at design time, where it gets a
     * default label from the resources.
     */

    public RadioButton() {
        // The design-time label is applied after the full constructor, so it replaces the null
        // text.
        this(null, false);
        if (isDesignTime())
            setItem(RB.getStringResource(RB_KEY, "defaultLabel.txt"));
    }

    /**
     * Creates and returns a new radio button, which is not selected. The
     * label of the radio button is initially defined as the string txt.
     */

    public RadioButton(String txt) {
        this(txt, false);

    }

    /**
     * Creates and returns a radio button. The button is initially selected if
     * and only if selected is true. The label of the radio button is
     * initially defined as the string txt.
     */
    public RadioButton(String txt, boolean selected) {
        // setup default values
        setBorderPainted(false);
        // Three separate RadioButtonIcon instances are installed, so no icon state is shared
        // between the roles.
        setDefaultIcon(new RadioButtonIcon());
        setPressedIcon(new RadioButtonIcon());
        setSelectedIcon(new RadioButtonIcon());
        setItem(txt);
        setSelected(selected);
        // Text position 2 makes paint place the text after the icon's width plus the icon-text
        // gap.
        setTextPosition(2);
        setTransparent(true);
        setVerticalTextAlignment(256);
        setHorizontalTextAlignment(1);
        setHorizontalAlignment(1);
    }

    /**
     * Paints a dotted line around label and text
     */
    protected void paintFocus(Graphics g) {
        // Unlike PushButton, the focus rectangle surrounds the text bounds and grows outward by
        // the gap. E.g. (20,4,50,15) with a gap of 2 becomes (18,2,54,19).
        Rectangle textRect = getTextBounds();
        int fGap = getFocusGap();
        textRect.x -= fGap;
        textRect.y -= fGap;
        textRect.width += 2 * fGap;
        textRect.height += 2 * fGap;
        Util.drawFocusRect(g, textRect.x, textRect.y, textRect.width, textRect.height, false);
    }
}

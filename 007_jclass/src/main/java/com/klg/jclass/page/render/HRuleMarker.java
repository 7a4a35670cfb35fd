package com.klg.jclass.page.render;

import com.klg.jclass.page.JCDrawStyle;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.Markup;

import java.awt.Graphics2D;

/**
 * A horizontal rule placed in a flow.
*/

public class HRuleMarker extends Render
implements Cloneable, FlowMarker {

    /**
     * This horizontal rule's length. If <code>null</code> use the <code>percent</code> value.
     */
    public JCUnit.Measure length = null;

    /**
     * The percentage width this horizontal rule.
     */
    public double percent = 1;
    protected JCTextStyle style;
    protected JCDrawStyle dStyle;

    /**
     * The default constructor leaves alignment at 4. The other constructors copy it from the text
     * style.
     */
    protected int alignment = 4;

    /**
     * Default constructor.
     */
    public HRuleMarker() {
    }

    /**
     * Creates a horizontal rule.
     * @param style The text style of the line.
     * @param dStyle The drawing style of the line.
     * @param percentWidth The percentage width. Must be 0-1.
     */
    public HRuleMarker(JCTextStyle style, JCDrawStyle dStyle, double percentWidth) {
        // style must not be null. Its alignment is read only here, so a later setTextStyle leaves
        // the alignment unchanged.
        this.style = style;
        this.dStyle = dStyle;
        this.alignment = style.getAlignment();
        // Both ends are allowed. 0 and 1 pass, while -0.1 or 1.5 throw.
        if (percentWidth < 0 || percentWidth > 1) {
            throw new IllegalArgumentException("Width fraction must be between 0.0 and 1.0");
        }
        percent = percentWidth;
    }

    /**
     * Creates a horizontal rule.
     * @param style The text style of the line.
     * @param dStyle The drawing style of the line.
     * @param length The length of the line.
     */
    public HRuleMarker(JCTextStyle style, JCDrawStyle dStyle, JCUnit.Measure length) {
        this.style = style;
        this.dStyle = dStyle;
        this.alignment = style.getAlignment();
        // percent keeps its default of 1, but draw uses length whenever length is set.
        this.length = (JCUnit.Measure) length.clone();
    }

    /**
     * Returns this marker's length.
     */
    public JCUnit.Measure getLength() {
        return length;
    }

    /**
     * Sets this marker's length.
     * This property is <code>null</code> by default.
     */
    public void setLength(JCUnit.Measure length) {
        // length must not be null here. To switch back to percent mode, assign null to the public
        // length field.
        this.length = (JCUnit.Measure) length.clone();
    }

    /**
     * Returns the percentage width of this marker.
     */
    public double getPercentWidth() {
        return percent;
    }

    /**
     * Sets the percentage width of this marker.
     * The value must be between 0 and 1.
     */
    public void setPercentWidth(double percent) {
        // Both ends are allowed. 0 and 1 pass, while -0.1 or 1.5 throw.
        if (percent < 0 || percent > 1) {
            throw new IllegalArgumentException("Width fraction must be between 0.0 and 1.0");
        }
        this.percent = percent;
    }

    public int getAlignment() {
        return alignment;
    }

    public JCTextStyle getTextStyle() {
        return style;
    }

    public void setTextStyle(JCTextStyle style) {
        this.style = style;
    }

    public JCDrawStyle getDrawStyle() {
        return dStyle;
    }

    public void setDrawStyle(JCDrawStyle dStyle) {
        this.dStyle = dStyle;
    }

    /**
     * Returns <code>true</code>.
     */
    public boolean isAtomic() {
        return true;
    }

    public void draw(Graphics2D g) {
        // Only a Markup graphics can draw the rule. Any other Graphics2D draws nothing.
        if (!(g instanceof Markup)) return;
        Markup mg = (Markup) g;
        if (length != null) {
            // Truncated to whole points, so 72.9 becomes 72.
            mg.hRule((int) length.getAs(JCUnit.POINTS));
        }
        else {
            mg.hRule(percent);
        }
    }

    /**
     * Clones this marker.
     */
    public Object clone() {
        HRuleMarker hr = (HRuleMarker) super.clone();
        return hr;
    }
}

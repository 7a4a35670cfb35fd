package com.klg.jclass.page;

/**
 * JCTab objects store all the information needed to define a tab stop in a
 * text document.
 *
 */
public class JCTab implements Cloneable {

    /**
     * The distance from the tab stop alignment to the left margin.
     */
    protected JCUnit.Measure position;

    /**
     * The tab stop alignment for this tab.
     */
    protected int tabAlignment;

    /**
     * The leader fill for this tab.
     */
    protected int tabFill;

    /**
     * Tab Alignment type for TAB_ALIGNMENT_LEFT
     */
    public static final int TAB_ALIGNMENT_LEFT = 1;

    /**
     * Tab Alignment type for TAB_ALIGNMENT_RIGHT
     */
    public static final int TAB_ALIGNMENT_RIGHT = 2;

    /**
     * Tab Alignment type for TAB_ALIGNMENT_CENTER
     */
    public static final int TAB_ALIGNMENT_CENTER = 3;

    /**
     * Tab Alignment type for TAB_ALIGNMENT_DECIMAL
     */
    public static final int TAB_ALIGNMENT_DECIMAL = 4;

    /**
     * Blank fill.
     */
    public static final int TAB_FILL_NONE = 1;

    /**
     * Underline fill.
     */
    public static final int TAB_FILL_UNDERLINE = 2;

    /**
     * Dotted fill.
     */
    public static final int TAB_FILL_DOTS = 3;

    //--------------------------------------------------------------------------
    //                Constructors
    //--------------------------------------------------------------------------

    /**
     * Constructs a new JCTab with a default position, and left alignment.
     */
    public JCTab() {
        this (new JCUnit.Measure(), TAB_ALIGNMENT_LEFT);
    }

    /**
     * Constructs a new JCTab with the given position and left alignment.
     * @param position The position of the new JCTab.
     */
    public JCTab(JCUnit.Measure position) {
        this (position, TAB_ALIGNMENT_LEFT);
    }

    /**
     * Constructs a new JCTab with the given position and alignment.
     * @param position The position of the new JCTab.
     * @param alignment The alignment of the new JCTab.
     */
    public JCTab(JCUnit.Measure position, int alignment) {
        // A negative position is rejected before anything is stored; the Measure is cloned so
        // later changes to the caller's object do not move this tab.
        if (position.isNegative()) throw new IllegalArgumentException("Tab position must be >= 0");
        this.position       = (JCUnit.Measure)position.clone();
        // The alignment is stored unchecked here, unlike setTabAlignment, so values outside 1 to 4
        // can be set through this constructor.
        this.tabAlignment   = alignment;
        this.tabFill        = JCTab.TAB_FILL_NONE;
    }


    //--------------------------------------------------------------------------
    //                Instance Variable Access Methods
    //--------------------------------------------------------------------------

    /**
     * Return the position of this JCTab.
     * @return The position of this JCTab.
     */
    public JCUnit.Measure getPosition() {
        return this.position;
    }

    /**
     * Set the position of this JCTab.  The value must not be negative.
     * @param position The position of this JCTab.
     */
    public void setPosition(JCUnit.Measure position) {
        if (position.isNegative()) throw new IllegalArgumentException("Tab position must be >= 0");
        // The given Measure is stored without cloning, so the tab shares it with the caller.
        this.position = position;
    }

    /**
     * Returns the alignment of this JCTab.
     * @return The alignment of this JCTab.
     */
    public int getTabAlignment() {
        return this.tabAlignment;
    }

    /**
     * Sets the alignment of this JCTab.
     * @param alignment The alignment of this JCTab.
     */
    public void setTabAlignment(int alignment) {
        // Valid values are 1 to 4, the TAB_ALIGNMENT constants.
        if (alignment <= 0 || alignment > JCTab.TAB_ALIGNMENT_DECIMAL) {
            throw new IllegalArgumentException("Unknown tab alignment");
        }
        this.tabAlignment = alignment;
    }

    /**
     * Returns the fill pattern of this tab.
     * @return The fill pattern of this tab.
     */
    public int getTabFill() {
        return this.tabFill;
    }

    /**
     * Sets the fill pattern of this tab.
     * @param fill The fill pattern of this tab.
     */
    public void setTabFill(int fill) {
        // Valid values are 1 to 3, the TAB_FILL constants.
        if (fill <= 0 || fill > JCTab.TAB_FILL_DOTS) {
            throw new IllegalArgumentException("Unknown tab fill type");
        }
        this.tabFill = fill;
    }

    //--------------------------------------------------------------------------
    //              Miscellaneous Methods
    //--------------------------------------------------------------------------

    /**
     * Compare this JCTab with another JCTab.
     * This method compares only the position.
     * @param other The JCTab object to compare to.
     * @return A negative integer, zero or a positive integer as the
     * position of this JCTab is less than, equal to, or greater than the
     * position of the second JCTab.
     */
    public int comparePosition(JCTab other) {
        // The difference is reduced to its sign, so a gap of 0.25 returns 1 instead of truncating
        // to 0.
        double result = position.internal() - other.position.internal();

        if (result < 0) return -1;
        else if (result > 0) return 1;
        return 0;
    }

    /**
     * Compare this JCTab with another object and return true if
     * they are extensionally equal.  null is not equal to any JCTab.
     * <p>
     * @param object The object to compare this JCTab to.
     * @return true if the object is equal to this JCTab.
     */
    public boolean equals(Object object) {
        if (object == null) return false;
        if (object == this) return true;
        if (!(object instanceof JCTab)) return false;
        JCTab otherTab = (JCTab)object;
        // Equality covers position, alignment and fill, while comparePosition looks only at
        // position, so tabs that compare as 0 can still be unequal.
        if (position.equals(otherTab.position) && tabAlignment == otherTab.tabAlignment && tabFill == otherTab.tabFill) {
            return true;
        }
        return false;
    }

    /**
     * Returns a hashCode for this JCTab calculated from the position,
     * alignment and fill.
     * @return The hash code for this JCTab.
     */
    public int hashCode() {
        // Uses the same three fields as equals, so equal tabs hash alike.
        return position.hashCode()+tabAlignment+tabFill;
    }

    /**
     * Returns a copy of this JCTab.
     */
    public Object  clone() {
        JCTab newTab;
        try {
            newTab = (JCTab)super.clone();
        }
        catch (java.lang.CloneNotSupportedException e) {
            // Returns null rather than throwing if cloning is refused.
            return null;
        }
        // The position is cloned so the copy and the original do not share one Measure.
        newTab.position = (JCUnit.Measure)position.clone();
        return newTab;
    }
}

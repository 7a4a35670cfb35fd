package com.klg.jclass.chart3d;

/**
 * A ParentTrackChange that also writes numbers, with a number of digits after the
 * decimal point.
 */
public class ParentFormatter extends ParentTrackChange {

    /** Digits after the decimal point. */
    protected int nFrac;

    /** Puts the written numbers into the form of a locale. */
    protected JCChart3dNumberFormat numberFormatter = new JCChart3dNumberFormat();

    public int getNFrac() {
        return nFrac;
    }

    /** Sets the digits after the decimal point; a negative count is taken as 0. */
    public void setNFrac(int nFrac) {
        // e.g. -2 is stored as 0.
        this.nFrac = Math.max(0, nFrac);
    }

    /**
     * The formatter is made without a locale, so it follows the default locale at each call.
     */
    public JCChart3dNumberFormat getNumberFormatter() {
        return numberFormatter;
    }
}

package com.klg.jclass.page.render;

import com.klg.jclass.page.JCUnit;

import java.awt.Graphics2D;

/**
 * Render extension interface for renders which can be split across page breaks.
 * 
 *
 */
public interface Splitable {
    /** 
     * split so end of page is before break.
     * 
     * @return split render to go on next page or null
     */
    public Render splitBefore(Graphics2D context, JCUnit.Measure breakpoint);
    /** 
     * split so end of page is after break.
     * 
     * @return split render to go on next page or null
     */
    public Render splitAfter(Graphics2D context, JCUnit.Measure breakpoint);
    /** 
     * force a split within the given area.
     * 
     * @return split render to go on next page or null
     */
    public Render forceSplit(Graphics2D context, JCUnit.Measure maximumArea);
}

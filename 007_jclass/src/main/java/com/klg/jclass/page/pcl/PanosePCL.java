/*
 * Holds ten integer values that classify a typeface. It has no methods, so its fields are set and
 * read directly within the package.
 */
package com.klg.jclass.page.pcl;

public class PanosePCL {
    protected int familyType;
    protected int serifStyle;
    protected int weight;
    protected int proportion;
    protected int contrast;
    protected int strokeVariation;
    protected int armStyle;
    protected int letterForm;
    protected int midLine;
    protected int xHeight;
}

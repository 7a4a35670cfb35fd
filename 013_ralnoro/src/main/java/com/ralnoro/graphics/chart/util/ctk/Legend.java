package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;
import java.awt.Font;

/**
 * A chart legend in Chart Construction Kit framework.
 */

public class Legend extends VisualizationComponent {

    /**
     *  Constant to specify X direction.
     */
    public static final int X = 0;
    /**
     *  Constant to specify Y direction.
     */
    public static final int Y = 1;
    /**
     *  Constant to specify Z direction.
     */
    public static final int Z = 2;
    /**
     * Orientation setting to display the Legend horizontally.
     */
    public static final int HORIZONTAL = 0;
    /**
     * Orientation setting to display the Legend vertically.
     */
    public static final int VERTICAL = 1;

    // Public access to the underlying vtk legend
    public com.ralnoro.graphics.util.vtk.jxd.Legend vtkLegend;
    protected int entryCount;
    protected int orientation;
    protected Color borderColor;
    protected String title;

    /**
     * Static constructor method for use in Beans contexts.
     * @see #newLegend()
     */
    public static Object newInstance() {
      return newLegend();
    }

    /**
     * Static constructor method for use in general Java contexts.
     */
    public static Legend newLegend() {
      Legend o = new Legend();
      o.init();
      return o;
    }

    protected Legend() {
    }

    /**
     * vtkLegend must exist before setOrientation and setBorderVisible run, because both
     * dereference it.
     */
    protected void init() {
        super.init();
        vtkLegend   = new com.ralnoro.graphics.util.vtk.jxd.Legend();
        setOrientation(HORIZONTAL);
	setBorderVisible(false);
	borderColor = Color.black;
    }

    /**
     * The composite is emptied first, so repeated rebuilds never hold the legend twice. Nothing is
     * added while networkRoot or vtkLegend is null.
     */
    protected void makeNetwork() {
	composite.removeAllElements();

	if(networkRoot != null){
	    if(vtkLegend != null){

            Vec3d o = new Vec3d(origin.x,origin.y,origin.z);
            Vec3d e = new Vec3d(extent.x,extent.y,extent.z);
            // A negative height is normalized by moving the origin down and flipping the sign. For
            // example, origin y 100 with extent y -40 becomes origin 60 with extent 40.
            if (e.y<0) {
                o.y += e.y;
                e.y  = -e.y;
            }
	    vtkLegend.transform.translateX.setValue(o.x);
	    vtkLegend.transform.translateY.setValue(o.y);
	    vtkLegend.transform.translateZ.setValue(o.z);

	    vtkLegend.borderColor.setValue(borderColor);
	    // A null title is passed to the legend as an empty string.
	    vtkLegend.title.setValue(title==null ? "" : title);
	    vtkLegend.setWidth(e.x);
	    vtkLegend.setHeight(e.y);
    
	    composite.addElement(vtkLegend);
	    }
	}
    }

    public void setLegendStyle(com.ralnoro.graphics.util.vtk.LegendStyle ls){
	vtkLegend.setStyle(ls);
        invalidateGraphics();
    }
    public com.ralnoro.graphics.util.vtk.LegendStyle getLegendStyle(){
	return vtkLegend.getStyle();
    }

    /**
     * Internal routine for Plot objects to set the Data in the Legend
     */
    protected void setValues(com.ralnoro.graphics.util.vtk.ColorPipe values){
	if(values == null)
	    vtkLegend.colors.disconnect();
	else
	    vtkLegend.colors.connectFrom( values );
        invalidate();
    }

    /**
     * Internal routine for Plot objects to set the Label data in the Legend
     */
    public void setLabels(com.ralnoro.graphics.util.vtk.StringPipe values){
	if(values == null)
	    vtkLegend.labels.disconnect();
	else
	    vtkLegend.labels.connectFrom( values );
        invalidate();
    }

    public void setTitle( String newTitle )
    {
	// After any call here getTitle() never returns null. Before the first call it can.
	title = (newTitle==null) ? "" : newTitle;
	if (vtkLegend != null) {
	    vtkLegend.title.setValue(title);
	}
        invalidateGraphics();
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * Any value other than HORIZONTAL or VERTICAL returns false and leaves the layout unchanged.
     */
    public boolean setOrientation(int o){
	switch (o) {
	case HORIZONTAL:
	    vtkLegend.setLayoutByRow(true);
	    return true;
	case VERTICAL:
	    vtkLegend.setLayoutByRow(false);
	    return true;
	}

	return false;
    }

    public int getOrientation(){
	// The orientation is read back from the legend's row-layout flag, not from the orientation
	// field.
	return vtkLegend.isLayoutByRow() ? HORIZONTAL : VERTICAL;
    }
    
    public void setContinuous( boolean v ) {
	vtkLegend.setContinuous(v);
    }

    public boolean getContinuous() {
	return vtkLegend.isContinuous();
    }

    /**
     * The style is written back through setLegendStyle so that invalidateGraphics() runs.
     */
    public void setBackgroundColor(Color color) {
	com.ralnoro.graphics.util.vtk.LegendStyle ls = getLegendStyle();
	ls.setBackgroundColor(color);
	setLegendStyle(ls);
    }

    public Color getBackgroundColor() {
	return getLegendStyle().getBackgroundColor();
    }

    public void setBorderVisible( boolean v ) {
	com.ralnoro.graphics.util.vtk.LegendStyle ls = getLegendStyle();
	ls.setBorderOn(v);
	setLegendStyle(ls);
    }

    public Color setBorderColor() {
	return borderColor;
    }

    public void setBorderColor(Color newBorderColor) {
	borderColor = newBorderColor==null ? Color.black : newBorderColor;
        if ( vtkLegend != null )
        {
            vtkLegend.borderColor.setValue( borderColor );
            invalidateGraphics();
        }
    }

    public void setTitleVisible( boolean v ) {
	com.ralnoro.graphics.util.vtk.LegendStyle ls = getLegendStyle();
	ls.setTitleOn(v);
	setLegendStyle(ls);
    }

    public void setLabelsVisible( boolean v ) {
	com.ralnoro.graphics.util.vtk.LegendStyle ls = getLegendStyle();
	ls.setLabelsOn(v);
	setLegendStyle(ls);
    }

    public void setBackgroundVisible( boolean v ) {
	com.ralnoro.graphics.util.vtk.LegendStyle ls = getLegendStyle();
	ls.setBackgroundOn(v);
	setLegendStyle(ls);
    }

    public boolean getBorderVisible() {
	return getLegendStyle().isBorderOn();
    }

    public boolean getTitleVisible() {
	return getLegendStyle().isTitleOn();
    }

    public boolean getValuesVisible() {
	return getLegendStyle().isLabelsOn();
    }

    public boolean getBackgroundVisible() {
	return getLegendStyle().isBackgroundOn();
    }

    /**
     * Set the origin of the Legend.
     *
     * @return     the old value of the property
     */
    public Vec3d setOrigin(Vec3d origin) {
	return super.setOrigin(origin);
    }

    /**
     * Set the extent of the Legend.
     *
     * @return     the old value of the property
     */
    public Vec3d setExtent(Vec3d extent) {
	return super.setExtent(extent);
    }

    /**
     * Maximum and preferred extents equal the minimum, so the legend asks for one fixed size.
     */
    public Vec3d getMaximumExtent() {
	return getMinimumExtent();
    }

    public Vec3d getPreferredExtent() {
	return getMinimumExtent();
    }

    public Vec3d getMinimumExtent() {
        // Code to determine the minimum size for a horizontal row.
        if (visualizationGraphics != null) {
            Font valueFont = vtkLegend.getStyle().getLabelStyle().getFont();
            
            // The height is three text lines, and the width is 65 widths of "M" in the label font.
            double y = visualizationGraphics.getTextHeight(valueFont)*3;
            double x = visualizationGraphics.getStringWidth(valueFont, "M")*65;
            return new Vec3d(x, y, 0);
        }
        // This fixed size is used until graphics are available for measuring text.
        return new Vec3d(350, 150, 0);
    }

    public Vec3d getMinimumPartialExtent() {
	return getMinimumExtent();
    }

}

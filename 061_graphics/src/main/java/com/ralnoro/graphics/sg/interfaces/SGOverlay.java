package com.ralnoro.graphics.sg.interfaces;

import java.awt.geom.Point2D;

/**
 * An editable overlay; its type comes from the OverlayInterface codes, which include more types
 * than the list below.
 */
public interface SGOverlay extends SGEditableElement {


    /**
     * Tells whether the overlay's data is grouped.
     */
    public boolean isGrouped();


    /**
     * Visibility here also decides whether the overlay is added to its container or removed from
     * it.
     */
    public boolean isVisible();

    /**
     * Sets the visibility of the <code>SGOverlay</code>. When an
     * overlay is visible, the corresponding <code>OverlayInterface</code>
     * is added to the <code>OverlayContainerInterface</code>, otherwise
     * the <code>OverlayInterface</code> is removed from the
     * <code>OverlayContainerInterface</code>
     *
     * @param v indicating if this overlay is visible
     */
    public void setVisible( boolean v );


    /**
    * Returns the <code>overlayType</code> for this
    * <code>SGOverlay</code> object, which is defined in
    * <code>OverlayInterface</code> as one of:
    * <DL><DD><code>
    *      SCATTER, SERIES, STEP, NEEDLE, VECTOR, BAND, BOX,
    *      HISTOGRAM, ELLIPSE, CONTOUR, FRINGE, REGRESSION,
    *      SURFACE, BAR, LINE
    * </code></DL>
    *
    * @see OverlayInterface
    *
    * @return overlayType
    */
    public int getOverlayType() ;


    /**
     * Converts data coordinates into SGComponent screen-pixel-coordinates
     * @param xData x data coordinate
     * @param yData y data coordinate
     * @return screen coordinate
     */
    public Point2D convertDataToScreen( double xData, double yData );

    /**
     * Converts data coordinates into SGComponent screen-pixel-coordinates
     * @param dataPoint data point coordinates
     * @return screen coordinate
     */
    public Point2D convertDataToScreen( Object[] dataPoint );


/**
    * Converts screen-pixel-coordinates into data coordinates
    *
    * @param xScreen x-screen-pixel-coordinate
    * @param yScreen y-screen-pixel-coordinate
    *
    * @return data-coordinates =( xData, yData) associated with
    *                           the point on the screen
    */
   public double[] convertScreenToData ( double xScreen,  double yScreen );




}

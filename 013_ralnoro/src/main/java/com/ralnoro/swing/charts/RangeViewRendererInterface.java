package com.ralnoro.swing.charts;

import com.ralnoro.models.RangeCollectionInterface;

import java.awt.Graphics2D;

/**
 * The RangeViewRendererInterface interface is the standard interface
 * for creating a new graph type that will work with the RangeView class.
 *
 * This interface is related with the RangeViewDataInterface class
 * for displaying new types of graphical representations of graph data.
 * <p>
 * Within these interfaces, developers are allowed to write a series
 * of small classes that can drive the varied graphic representations
 * of data within a basic graph type.
 */
public interface RangeViewRendererInterface {

     /**
      * paint is the main method for rendering the View of the Gauge.  This 
      * takes in the RangeView responsible for painting the graphic, as well
      * as the Graphics2D object to actually do the painting. 
      * @param rangeView the RangeView being painted
      * @param g Graphics2D to use to draw the Graph
      */
      public void paint(RangeView rangeView, Graphics2D g);

     /**
      * Get the RangeViewDataInterface that is being used to provide data
	  * to the graph.
      * @return THe RangeViewDataInterface that is being used to highlight
	  *         boxes inside of the RangeView
      */
     public RangeViewDataInterface getData();

     /**
      * Set the RangeViewDataInterface that the method uses with this
      * renderer
      * @param RangeViewDataInterface to use for determining what data
	  *        range views to highlight
      */
     public void setData(RangeViewDataInterface rangeViewData);

     /**
      * Get the RangeViewStyle that is being used to provide data
	  * to the graph.
      * @return THe RangeViewStyle that is being used to highlight
	  *         boxes inside of the RangeView
      */
     public RangeViewStyle getStyle();

     /**
      * Set the RangeViewStyle that the method uses with this
      * renderer
      * @param RangeViewStyle to use for determining what data
	  *        range views to highlight
      */
     public void setStyle(RangeViewStyle rangeViewStyle);

     /**
      * Get the RangeCollectionInterface that is being used to provide ranging data
	  * to the graph.
      * @return THe RangeCollectionInterface that is being used to highlight
	  *         boxes inside of the RangeView
      */
     public RangeCollectionInterface getRange();

     /**
      * Set the RangeCollectionInterface that the method uses with this
      * renderer
      * @param RangeCollectionInterface to use for determining what data
	  *        range views to highlight
      */
     public void setRange(RangeCollectionInterface rangeCollection);

}

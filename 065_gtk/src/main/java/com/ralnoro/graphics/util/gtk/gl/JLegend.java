/*
 * Swing component that shows either a Legend or a ColorRampLegend by putting it alone into a
 * NetworkRoot drawn through a Channel bound to this component. setBounds keeps the orthographic
 * projection matched to the inner size and stretches the ramp to fit, and paintComponent gives the
 * channel the Swing Graphics before positioning the element and drawing. getPreferredSize measures
 * under a fixed 50 by 50 projection and then restores the projection for the current size.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AxisMetrics;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * The JLegend class provides a way to display a Legend or a ColorRampLegend in a Swing component.
 */
public class JLegend extends JComponent 
{
	private static final long serialVersionUID = 1L;
	private NetworkRoot networkRoot;
	private Channel channel = new Channel(this, 2);
	private Legend legend;
	private ColorRampLegend colorRampLegend;
	/**
	 * Last ramp metrics read, refreshed in setBounds and paintComponent.
	 */
	private AxisMetrics metrics;
	private boolean antiAliasingEnabled;


  
	/* Constructor */
	public JLegend () {

		// set a few defaults
		channel.glDisable (4);
		channel.glDisable (3);
		channel.glDisable (1);
		channel.glDisable (5);
		channel.setBackbuffer (-1);

		// The root holds at most one element, replaced by either setter.
		networkRoot = new NetworkRoot (channel);
 		setSize (10, 10);  //never zero
	}

  /**
   * Set the Legend attributes
   * @param legend The Legend element attributes.
   * @see ColorRampLegend
   */
  public void setLegend(Legend legend)
  {
	// A null argument is ignored, so the current element stays; a legend replaces any ramp.
	if( legend != null )
	{
      this.legend = legend;
      colorRampLegend = null;
      networkRoot.removeAllElements();
      networkRoot.addElement( legend );
	}
  }

  /**
   * Set the ColorRampLegend attributes
   * @param colorRampLegend The ColorRampLegend element attributes.
   * @see ColorRampLegend
   */
  public void setColorRampLegend(ColorRampLegend colorRampLegend)
  {
	// A null argument is ignored; a ramp replaces any legend.
	if( colorRampLegend != null )
	{
      this.legend = null;
      this.colorRampLegend = colorRampLegend;
      networkRoot.removeAllElements();
      networkRoot.addElement( colorRampLegend );
	}
  }

  /**
   * Get a Legend
   */
  public Legend getLegend()
  {
	return legend;
  }

  /**
   * Get a ColorRampLegend
   */
  public ColorRampLegend getColorRampLegend()
  {
	return colorRampLegend;
  }

  //-- this methods effectively removes the Component's origin from the rendering

  public void setBounds(int x, int y, int width, int height) {
    // Trace for the ramp: width 300, left and right insets of 5, horizontal orientation (1), low
    // extender 20, high 30 gives usable 290 and length 240.
    super.setBounds(x, y, width, height);
    setProjection(x, y, width, height);

    // Resize the ColorRampLegend
    if( colorRampLegend != null )
    {
      Insets insets = this.getInsets();
      int usableWidth = width - insets.left - insets.right;
      int usableHeight = height - insets.top - insets.bottom;

      // The ramp is set to unit length before its metrics are read, then given the length that
      // leaves room for both extenders.
      colorRampLegend.setLength( 1.0 );
      metrics = getColorRampLegendMetrics();
      double length;
       if( colorRampLegend.getOrientation() == 1 )
       {
         length = usableWidth;
       }
       else
       {
         length = usableHeight;
       }
       length -= (metrics.getLowExtender() + metrics.getHighExtender());
       colorRampLegend.setLength( length );
    }
  }

  /**
    * @return ColorRampLegend metrics
    */
  private AxisMetrics getColorRampLegendMetrics()
  {
	// Null when no ramp is set.
	AxisMetrics m = null;
	if( colorRampLegend != null )
	{
	  m = colorRampLegend.getMetrics( channel );
	}
    return m;
  }

  private void setProjection (int x, int y, int width, int height) {
    Insets insets = getInsets();
    channel.glViewport (width, height, insets);
    // Maps one unit to one pixel over the inner area, with both axes offset by 0.375.
    channel.glOrtho (0.3750d, (width-(insets.left+insets.right))+0.3750d,
      0.3750d, (height-(insets.top+insets.bottom))+0.3750d, 1000.0, -1000.0);
  }

  private void setSafeProjection() {   //fixed-size projection used while measuring the preferred size
    channel.glViewport (0, 0, 50, 50);
    channel.glOrtho (0.0d, (50d), 0d, 50d, 1000.0, -1000.0);
  }

	public void paintComponent (Graphics g) {
    channel.setSingleBufferGraphics( g );  //must be before any rendering
    Graphics2D g2 = (Graphics2D) g;


    // The flag set by setAntiAliasingEnabled applies to both Java2D and the channel at each paint.
    if (antiAliasingEnabled) {
    	g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    	channel.glEnable(13);
    } else {
    	g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    	channel.glDisable(13);
    }
    if( (
        (legend != null) ||
        (colorRampLegend != null)
        ) )
    {
      Insets insets = this.getInsets();
      if( legend != null )
      {
        // The legend is sized to the inner area and placed at (0, 1) every paint, so it follows
        // resizes.
        legend.setWidth( getSize().width-(insets.left + insets.right) );
        legend.setHeight( getSize().height-(insets.top + insets.bottom) );
          legend.transform.translateX.setValue(0.0);
          legend.transform.translateY.setValue(1.0);
      }
      else
      {
          // Only the ramp branch fills the background itself when the component is opaque.
          if( isOpaque() )
          {
            Dimension d = this.getSize();
            g.setColor( this.getBackground() );
            g.fillRect( 0, 0, d.width, d.height );
          }
          //colorRampLegend
          metrics = colorRampLegend.getMetrics( channel );
          // The ramp is shifted by its low extender along its own axis, so labels that stick out
          // before the ramp start are not cut off.
          if( metrics != null )
          {
            if( colorRampLegend.getStyle().getOrientation() == 1 ){
              colorRampLegend.transform.translateX.setValue( metrics.getLowExtender() );
              colorRampLegend.transform.translateY.setValue( 1.0 );
            }
            else
            {
              colorRampLegend.transform.translateX.setValue(0.0);
              colorRampLegend.transform.translateY.setValue(metrics.getLowExtender());
            }
          }
      }
    }

    networkRoot.draw();
	}


  public Dimension getPreferredSize() {
	  Dimension preferredSize = new Dimension();

	  // networkRoot is null until the constructor assigns it; the result is then 0 by 0.
	  if( networkRoot != null )
	  {
        Insets insets = this.getInsets();
        setSafeProjection();

		if( legend != null )
		{
		  // The legend is laid out in the maximum size, then measured by the root's bounding box;
		  // a zero box leaves the size 0 by 0.
		  legend.setWidth(getMaximumSize().getWidth()-(insets.left + insets.right) );
		  legend.setHeight(getMaximumSize().getHeight()-(insets.top + insets.bottom) );
    	  BoundingBox bbox = networkRoot.computeBoundingBox();
          Vec3d bboxSize = bbox.getSize();

          if( ( bboxSize.x != 0.0 ) || ( bboxSize.y != 0.0 )  )
    	  {
    		  preferredSize.width = (int) Math.ceil( bboxSize.x + insets.left + insets.right);
    		  preferredSize.height = (int) Math.ceil( bboxSize.y + insets.top + insets.bottom);
    	  }
		}
		else if( colorRampLegend != null )
		{
    	  AxisMetrics m = colorRampLegend.getPreferredMetrics( channel );
    	  //add one so no clipping occurs
    	  if( ( m.getWidth() != 0 ) || ( m.getHeight() != 0 ) )  {
    		  // Example: width 40.2 with insets 2 and 2 gives ceil(45.2) = 46.
    		  preferredSize.width = (int) Math.ceil( m.getWidth() + insets.left + insets.right + 1);
    		  preferredSize.height = (int) Math.ceil( m.getHeight() + insets.top + insets.bottom + 1);
    	  }
		}
		// Restores the projection for the real size, which setSafeProjection replaced for
		// measuring.
		setProjection(0, 0, getWidth(), getHeight());
	  }
      return preferredSize;
  }

	public NetworkRoot getNetworkRoot () {
		return networkRoot;
	}  

	// Set text antialiasing
	public void setTextAntiAliasingEnabled (boolean b) {
		// Text antialiasing is switched on the channel at once, unlike the graphics flag, which
		// waits for the next paint.
		if (b) {
			channel.glEnable (14);
		} else {
			channel.glDisable(14);
		}
	}
	
	// Set graphics antialiasing
	public void setAntiAliasingEnabled (boolean b) {
		// Read by paintComponent; call repaint to see the change.
		antiAliasingEnabled = b;
	}
}

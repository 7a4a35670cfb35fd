package com.klg.jclass.chart;

import com.klg.jclass.util.JCEnvironment;
import com.klg.jclass.util.swing.TextRenderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
*	Wrapper for all information about a single Chart label.
*
*	@see	JCChart
*/

public class JCChartLabel 
	extends TrackChange
	implements Serializable
{
	/* anchors */
	/** Constant indicates the Northeast anchor position labels are to be put in. */ 
	public static final int NORTHEAST = 1;
	/** Constant indicates the North anchor position labels are to be put in. */ 
	public static final int NORTH = 2;
	/** Constant indicates the Northwest anchor position labels are to be put in. */ 
	public static final int NORTHWEST = 3;
	/** Constant indicates the East anchor position labels are to be put in. */ 
	public static final int EAST = 4;
	/** Constant indicates the West anchor position labels are to be put in. */ 
	public static final int WEST = 5;
	/** Constant indicates the Southeast anchor position labels are to be put in. */ 
	public static final int SOUTHEAST = 6;
	/** Constant indicates the South anchor position labels are to be put in. */ 
	public static final int SOUTH = 7;
	/** Constant indicates the Southwest anchor position labels are to be put in. */ 
	public static final int SOUTHWEST = 8;
	/** Constant indicates the Center anchor position labels are to be put in. */ 
	public static final int CENTER = 9;
	/** Constant indicates the label is to be automatically put in the correct
	anchor position based on the attach coordinate. */
	public static final int AUTO = 10;

	/* attach methods */
	/** Constant indicates no attachment attribute is to be set. Use this value
	if you wish to bypass the label's attachment capabilities. */
	public static final int ATTACH_NONE = 0;
	/** Constant indicates the label is to be attached to an absolute chart coordinate.
	It will not be redrawn (cleared) automatically when the chart is resized. */
	public static final int ATTACH_COORD = 1;
	/** Constant indicates the label is to be attached to a coordinate in data axis values.
	It will be redrawn (recalc'd) automatically when the chart is resized. */
	public static final int ATTACH_DATACOORD = 2;
	/** Constant indicates the label is to be attached to a position in a data series, 
	specified by a JCDataIndex. It will follow the data point if moved on screen. */
	public static final int ATTACH_DATAINDEX = 3;

	protected int anchor = CENTER;
	protected int attachMethod = ATTACH_COORD;
	protected int attachX = 0;
	protected int attachY = 0;
	protected double dataAttachX = 0;
	protected double dataAttachY = 0;
	protected int offsetX = 0;
	protected int offsetY = 0;
	protected JCDataIndex attachDataIndex = null;
	protected ChartDataView dataView = null;
	protected boolean dwellLabel = false;
	protected int dwellDelay = 0;
	protected boolean connected = false;
	protected JComponent component = new JLabel();
	protected JCChartLabelLine line = null;
	protected String text = null;
	protected String defaultText = null;
	protected JCChartLabelManager parent = null;

	private Point attachBeforeAnchor = null;
	protected Point attachPoint = null;


	/**
	* Create a new JCChartLabel using the given parameter for text
	*
    * @param text  user specified label text
	*/
	public JCChartLabel(String text) {
		setText(text); 
		component.setVisible(true);
	}

	/**
	* Create a new JCChartLabel.
	*/
	public JCChartLabel() {
		setText(null); 
		component.setVisible(true);
	}

	/**
	 * Sets text using component.
	 (A JLabel is created by default)
	 * @param panel The JCChartLabel is represented by this panel.
	 */
	public void setComponent(JComponent panel) {
		if (component == panel)
			return;

		JCChart chart = getParentChart();
		// A dwell label is never added to the chart, so only a shown label's old component and
		// line are removed.
		if (chart != null && !dwellLabel && component != null) {
			if (isConnected() && line != null) {
				chart.remove(line);
			}
			chart.remove(component);
		}
		component = panel;

		if (chart != null && !dwellLabel && component != null) {
			if (isConnected() && line != null) {
				// Index 0 puts the line in front. The component is then added at 0 after it, so
				// the label stays in front of its line.
				chart.add(line, 0);
			}
			chart.add(component, 0);
		}

	    // Text is read back from the new component, so getSetText matches what is shown. A
	    // non-JLabel component gets empty text, not null, which stops recalc from generating
	    // default text.
	    if(!(component instanceof JLabel)) 
			text = "";
	    else {
			text = ((JLabel)component).getText();
			defaultText = null;
	    }
	
		setChanged(true, 2);
	}

	/**
	* Returns the panel used by this label.
	* @return the panel containing this label
	*/
	public JComponent getComponent() {
		return component;
	}

	/**
	 * Sets the text for the current JCChartLabel.
	 * @param s The text to be used for the label
	 * @see #getSetText
	 */

	public void setText(String s) {
		text = s;
		// A null text is shown as an empty string, but the field keeps null to mark "use default
		// text".
		String l = (s != null) ? s : "";
		// Create default component if none exists
		if (component == null) {
			component = new JLabel(l);
		} 
		else if (component instanceof JLabel) { // Only set text on a JLabel component
			// HTML text is set under the Swing lock on older Java versions
			if (JCEnvironment.getJavaVersion() >= 140 || !TextRenderer.isHTML(l))
				((JLabel)component).setText(l);
			else
				synchronized(TextRenderer.SwingLock) {
					((JLabel)component).setText(l);
				}
		}
		
		// Any set text, even null, clears the generated default until the next recalc makes it
		// again.
		defaultText = null;
		setChanged(true, 2);
	}

	/**
	 * Get the text currently set for the label.  Returns null if a default
	 * display string is used.
	 * @see #setText
	 * @return the currently set text string or null if a default is used
	 */
	public String getSetText() {
		return text;
	}

	/**
	 * Get the text used as a component's default when a chart label is 
	 * displayed. When a JCChartLabel is set using setText, that string will 
	 * be the one used as a label so this will return null.  If no label is
	 * set for the use before a label is displayed, then an auto-generated
	 * label is used for the component and the string from that is returned by 
	 * this method.  For label types that have no text in a component (such as
	 * a JPanel, for example), this will also return null.
	 * <p>Note that if any of the attach coordinates or base index is changed 
	 * after this call, the performed label may differ if the default display 
	 * string is used.
	 * @return the string used by the label if it had no set text or null if 
	 * no string is set and no label is generated to be displayed.
	 * @see #getSetText
	 */
	public String getDefaultText() {
		return defaultText;
	}  
	
	/**
	* Returns the parent chart.
	*/
	public JCChart getParentChart() {
		JCChartLabelManager manager = getParentManager();
		if (manager != null) {
			return manager.getParentChart();
		} else {
			return null;
		}
	}

	/**
	* Return the parent manager that this label is contained within.
	*/
	public JCChartLabelManager getParentManager() {
		return parent;
	}

	/**
	 * This only stores the manager. The component is not added to or removed from any chart here.
	 */
	public void setParentManager(JCChartLabelManager m) {
		parent = m;
	}

	/**
	* Recalculate the placement of the label.
	*/
	public void recalc() {
		if (component == null)
			return;

		// A null text means no text was set. The default text is then rebuilt from the current
		// attach data on every recalc.
		if (text == null) { 
			getDefaultLabel();
		}
		// This marks the label as changed without firing an event. Calling the two-argument
		// overload here would ask the parent to update again from inside recalc.
		setChanged(true, 2, false);
		Dimension size = component.getPreferredSize();
		component.setSize(size.width,size.height);
		component.validate();

		// Without a data view, sizing still happens but the location is not touched, even for
		// ATTACH_COORD.
		ChartDataView dataView = getEffectiveDataView();
		if (dataView == null) {
			return; 
		}

		// A null location means the label is not shown

		Point loc = null;
		boolean valid = true;
		int chartType = dataView.getChartType();
		double dataAttachXTemp = 0.0;
		double dataAttachYTemp = 0.0;
		// half the label size, used to shift the label by its anchor
		int w = component.getWidth() / 2;
		int h = component.getHeight() / 2;
		try {	
			switch (attachMethod) {
			case ATTACH_COORD:
				loc = new Point(attachX, attachY);
				break;
			case ATTACH_DATACOORD:
				// these chart types get no placement by data coordinate
				if (chartType == 11 ||
				    chartType == 3 ||
				    chartType == 4) {
					// do nothing
				} else {
					loc = dataView.dataCoordToCoord(dataAttachX, dataAttachY);
					dataAttachXTemp = dataAttachX;
					dataAttachYTemp = dataAttachY;
				}
				break;
			case ATTACH_DATAINDEX:
				loc = dataView.dataIndexToCoord(attachDataIndex);
				// A series index of -10 still gets a mapped position. It has no series values to
				// test, so the range checks below are skipped.
				if(attachDataIndex.getSeriesIndex() != -10){
					ChartDataViewSeries series = attachDataIndex.getSeries();
					dataAttachXTemp = series.getX(attachDataIndex.point);
					dataAttachYTemp = series.getY(attachDataIndex.point);
				}	else {
					valid = false;
				}
				break;
			default:
				// ATTACH_NONE and unknown methods return before the location is set, so the
				// component keeps whatever position it had.
				return; // short-circuit
			}  // end of first switch statement
	

			JCAxis hax = dataView.getXAxis();
			JCAxis vax = dataView.getYAxis();



			// hide the label when its attach point lies outside the axis range

			switch (attachMethod) {
			case ATTACH_COORD:
				break;
			case ATTACH_DATACOORD:
				if (chartType == 3 ||
				    chartType == 4) {
					loc = null;
				} else 
					if (chartType == 2) {
					// For this chart type only the upper bound of the y axis is checked.
					if (dataAttachYTemp > vax.getMax()) {
						loc = null;
					}
				} 
				else 
					if (dataAttachXTemp < hax.getMin() ||
				    dataAttachXTemp > hax.getMax() ||
				    dataAttachYTemp < vax.getMin() ||
				    dataAttachYTemp > vax.getMax()) {
					loc = null;
				}
				break;
			case ATTACH_DATAINDEX:
				// range checks apply only to points of a series
				if (valid) {
					if(chartType == 2){
						if (dataAttachYTemp > vax.getMax()) {		
							loc = null;
						}
					} 
					else if(chartType == 3 ||
							chartType == 4){
						// For these chart types only the y value is range checked against the
						// axis.
						if (dataAttachYTemp < vax.getMin() ||
										dataAttachYTemp > vax.getMax()) {
										loc = null;
						}
					} else if (dataAttachXTemp < hax.getMin() ||
						dataAttachXTemp > hax.getMax() ||
						dataAttachYTemp < vax.getMin() ||
						dataAttachYTemp > vax.getMax()) {
						loc = null;
					}
				}
			} 		// end of second switch statement 

		} catch (Exception e) {	
			loc = null;
		}	

        // if loc was settled as null, stop now & set off screen
		if (loc == null) {
			// The connector code reads a null attachBeforeAnchor as "not shown", so no line is
			// drawn for a hidden label.
			attachBeforeAnchor = null;
			// A hidden label is moved far off screen, not made invisible. This keeps
			// component.isVisible() unchanged for shouldPopupHere.
			loc = new Point(-9999, -9999);
		} else {
			// shift the label by the anchor value
			attachBeforeAnchor = new Point(loc.x, loc.y);
			// These two lines center the label on the attach point. The anchor switches below then
			// move it by another half size. For EAST, x ends at the attach x, so the left edge
			// touches the point. For NORTH, y ends a full height above, so the bottom edge touches
			// the point.
			loc.x -= w;
			loc.y -= h;
			switch (anchor) {
			case NORTHEAST:
			case EAST:
			case SOUTHEAST:
			  loc.x += w;
			  break;
			case NORTHWEST:
			case WEST:
			case SOUTHWEST:
			  loc.x -= w;
			  break;
			default:
			  break;			// no need to move horizontally
			}
			switch (anchor) {
			case NORTHEAST:
			case NORTH:
			case NORTHWEST:
		  	  loc.y -= h;			// move up, half-way up the label
			  break;
			case SOUTHEAST:
			case SOUTH:
			case SOUTHWEST:
			  loc.y += h;			// move down to the bottom of the anchor
			  break;
			default:
			  break;			// no need to move vertically
			}
		    loc.x += offsetX;
		    loc.y += offsetY;

		    // The changed flag is cleared only when the label gets a real position. A hidden label
		    // stays marked as changed.
		    setChanged(false, 0);
		}
		component.setLocation(loc.x, loc.y);
		attachPoint = new Point(loc.x, loc.y);

		if (line != null && isConnected() && !dwellLabel) {
			calcLineBounds(line);
		}		
	}

	protected Point getAttachPoint() {
		return attachPoint;
	}


	/**
	* Draw the connecting line between the attach spot and the predicted
	* anchor position of the label.
	* @param g the Graphics object to draw the connector with
	*/	
	public void drawConnector(Graphics g) {
		if (component == null)
			return;

		Point endPoint = new Point(0,0);
		if (calcConnectingLine(endPoint)) {
			g.drawLine(attachBeforeAnchor.x, attachBeforeAnchor.y, endPoint.x, endPoint.y);
		}	
	}

	protected void calcLineBounds(JCChartLabelLine line) {
		// A zero rectangle hides the line component instead of removing it from the chart.
		if (component == null || this.line == null) {
			line.setBounds(new Rectangle(0,0,0,0));
			return;
		}

		Point endPoint = new Point(0,0);
		if (calcConnectingLine(endPoint)) {
		    Rectangle r = new Rectangle();
		    r.x = Math.min(attachBeforeAnchor.x, endPoint.x);
		    r.y = Math.min(attachBeforeAnchor.y, endPoint.y);
		    // The +1 makes the bounds include both end pixels. A vertical line from (5,2) to (5,8)
		    // gets a 1x7 rectangle.
		    r.width = Math.abs(attachBeforeAnchor.x - endPoint.x) + 1;
		    r.height = Math.abs(attachBeforeAnchor.y - endPoint.y) + 1;

		    line.setBounds(r);
		    // The line component draws in its own space, so both points are made relative to the
		    // bounds origin.
		    line.setStartPoint(new Point(attachBeforeAnchor.x - r.x, attachBeforeAnchor.y - r.y));
		    line.setEndPoint(new Point(endPoint.x - r.x, endPoint.y - r.y));
		} else {
			line.setBounds(new Rectangle(0,0,0,0));
		}
	}



	// calculate the connecting line from the attach point to the point just before the label begins
	protected boolean calcConnectingLine(Point endPoint) {
		if (attachBeforeAnchor == null) 
			return false;

		// no connector when a data attach point lies outside the plot area
		if (getEffectiveDataView() != null &&
			(attachMethod == ATTACH_DATACOORD || attachMethod == ATTACH_DATAINDEX)) {
			// This assumes a parent chart exists whenever a data view was found. A data view set
			// by setDataView or taken from the index does not guarantee that.
			Point topLeft= getParentChart().getChartArea().getLocation();
			Rectangle r = getParentChart().getChartArea().getPlotRect();
			Insets insets = getParentChart().getChartArea().getInsets();
			   // The plot rectangle is taken relative to the chart area. The far bounds also add
			   // the insets, so points slightly past the plot rectangle still get a connector.
			   if ((attachBeforeAnchor.x < (topLeft.x + r.x)) ||
		  	    (attachBeforeAnchor.x > (topLeft.x + r.x + r.width + insets.left + insets.right)) ||
					(attachBeforeAnchor.y < (topLeft.y + r.y)) ||
			    	(attachBeforeAnchor.y > (topLeft.y + r.y + r.height + insets.top + insets.bottom))) {
			      return false;
		  	} 
		} 
		if (connected && attachPoint != null) {
			int w = component.getWidth();
			int h = component.getHeight();
			Point endpoint = null;
			// The end point is the middle of the label edge that faces the attach point. Vertical
			// cases are tested first. If the attach point lies inside the label box, no connector
			// is drawn.
			if (attachPoint.y + h < attachBeforeAnchor.y) {
			    endpoint = new Point(attachPoint.x + w/2, attachPoint.y + h);
			} else if (attachPoint.y > attachBeforeAnchor.y) {
			    endpoint = new Point(attachPoint.x + w/2, attachPoint.y);
			} else if (attachPoint.x > attachBeforeAnchor.x) {
			    endpoint = new Point(attachPoint.x, attachPoint.y + h/2);
			} else if (attachPoint.x + w < attachBeforeAnchor.x) {
			    endpoint = new Point(attachPoint.x + w, attachPoint.y + h/2);
			}

			if (endpoint != null) {
				endPoint.x = endpoint.x;
				endPoint.y = endpoint.y;
				return true;
			}
		} 
		return false;
  } 					


	/**
	 * Set the anchor position of the label. The anchor determines the placement
	 * of the label relative to the label's attachment point.  The anchor can be
	 * one of <br>
	 * NORTH<br>
	 * SOUTH<br>
	 * EAST<br>
	 * WEST<br>
	 * NORTHEAST<br>
	 * SOUTHEAST<br>
	 * NORTHWEST<br>
	 * SOUTHWEST<br>
	 * CENTER (default)<br>
	 * AUTO<br>
	 * The positions are all relative to the actual point at which the label is
	 * attached.<br>
	 *
	 * @param a The anchor to use for the label
	 * @see #getAnchor
	 */
	public void setAnchor(int a) {
		// Setting the current anchor again is a no-op, so no change is signalled. Unknown values
		// throw an exception, and the old anchor is kept.
		if (a == anchor)
			return;
	
		switch (a) {
		case NORTHEAST:
		case NORTH:
		case NORTHWEST:
		case EAST:
		case WEST:
		case SOUTHEAST:
		case SOUTH:
		case SOUTHWEST:
		case CENTER:
		case AUTO:
			anchor = a;
			setChanged(true, 2);
			break;
		default:
			throw new IllegalArgumentException("Invalid Anchor value in " +
							    "JCChartLabel.  Should be one of NORTH, SOUTH, " +
							    "EAST, WEST, NORTHEAST, SOUTHEAST, NORTHWEST, " +
							    "SOUTHWEST, CENTER or AUTO.");
		}
	}

	/**
	 * Get the current anchor for this label.
	 * @see #setAnchor
	 * @return The anchor
	 */
	public int getAnchor() {
		return anchor;
	}

	/**
	 * Set the method by which this labels attach position is stored and
	 * whether it will change based on chart resizing or whether the datapoints
	 * displayed change.  Valid values are:<br>
	 * ATTACH_NONE<br>
	 * ATTACH_COORD<br>
	 * ATTACH_DATACOORD<br>
	 * ATTACH_DATAINDEX<br>
	 * ATTACH_COORD is the absolute coordinate on the graphics display. 
	 * ATTACH_DATACOORD is attaches the label to a coordinate based on a 
	 * scalar x and y value.  This coordinate depends on the axes and
	 * rendering method. ATTACH_DATAINDEX can be used to attach dynamically
	 * to a particular data point
	 * @see com.klg.jclass.chart.JCChartLabel#getAttachMethod
	 * @param am The attachment method to use
	 * 
	 */
	public void setAttachMethod(int am) {
		// Same rule as setAnchor: a repeated value does nothing, and an invalid value throws
		// without changing state.
		if (am == attachMethod)
			return;

		switch (am) {
		case ATTACH_NONE:
		case ATTACH_COORD:
		case ATTACH_DATACOORD:
		case ATTACH_DATAINDEX:
			attachMethod = am;
			setChanged(true, 2);
			break;
		default:
			throw new IllegalArgumentException("Invalid AttachMethod in " +
							    "JCChartLabel. Should " +
							    "be one of ATTACH_NONE, " +
							    "ATTACH_COORD, " +
							    "ATTACH_DATACOORD, " +
							    "ATTACH_DATAINDEX.");
		}
	}

	/**
	 * Get the method currently used to determine label attachment point.
	 * Valid values are descibed in setAttachMethod().
	 * @see com.klg.jclass.chart.JCChartLabel#setAttachMethod
	 * @return The attachment method used for the label
	 */
	public int getAttachMethod() {
		return attachMethod;
	}

	/**
	 * Set the label's position in chart coordinates (absolute positioning).
	 * This is used if ATTACH_COORD is set for the attach method.
	 * @see com.klg.jclass.chart.JCChartLabel#setAttachMethod
	 * @see com.klg.jclass.chart.JCChartLabel#setDataCoord
	 * @param p The position to attach to
	 */
	public void setCoord(Point p) {
		// This does not change the attach method. The point is used only when the method is
		// ATTACH_COORD.
		attachX = p.x;
		attachY = p.y;
		setChanged(true, 2);
		recalc();
	}

	/**
	 * Get the JCChartLabel's coordinate used for the attachment point.
	 * @see com.klg.jclass.chart.JCChartLabel#setCoord
	 * @return The coordinate position
	 */
	public Point getCoord() {
		return new Point(attachX, attachY);
	}
  	
  /**
	 * this is for internal use only
	 *
	 */
	public void setDataView(ChartDataView dataView) {
		this.dataView = dataView;
		setChanged(true, 2);
	}

	/**
	 * this is for internal use only
	 * @return The data view used by this label
	 */
	public ChartDataView getDataView() {
		// An explicitly set view wins. Otherwise the view comes from the same lookup that
		// getEffectiveDataView uses.
		ChartDataView dv = dataView;
		if ( dv == null ) {
		  dv = getEffectiveDataView();
		}
		return dv;
	}

  /**
	 * this is for internal use only
	 *
	 */
	public ChartDataView getSetDataView() {
		return dataView;
	}

	/**
	 * The lookup order is: the view of the data index (only for ATTACH_DATAINDEX), then the set
	 * view, then the chart's first view. It returns null when none is found.
	 */
	public ChartDataView getEffectiveDataView() {
		ChartDataView dv = null;
		if ( attachMethod == ATTACH_DATAINDEX && attachDataIndex != null && attachDataIndex.getDataView() != null ) {
		  dv = attachDataIndex.getDataView();
		}

		if ( dv == null ) {
		  dv = getSetDataView();
		}
		if ( dv == null && getParentChart() != null ) {
			dv = getParentChart().getDataView(0);
		}
		return dv;
	}

	/**
	 * Set the ATTACH_DATACOORD position.  The position is a coordinate on
	 * scalar x and y dimensions which is mapped to the actual coordinate at
	 * which the label attaches and so the label "sticks" to this particular
	 * domain value.  Using axes, these values can be any arbitrary value. Using
	 * this method to set attachment implies that the attachMethod of the label 
	 * will be at least ATTACH_DATACOORD.
	 * @see JCChartLabel#setAttachMethod
	 * @see com.klg.jclass.chart.JCChartLabel#setDataIndex
	 * @see com.klg.jclass.chart.JCChartLabel#setCoord
	 * @param coord The scalar coordinates
	 */
	public void setDataCoord(JCDataCoord coord) {
		// This only stores the values. The attach method is left as it is.
		dataAttachX = coord.x;
		dataAttachY = coord.y;
		setChanged(true, 2);
		recalc();
	}

	/**
	 * Get the scalar coordinate at which this label attaches.  Attachment must
	 * be ATTACH_DATACOORD for this value to be used.
	 * @see JCChartLabel#setDataCoord
	 * @see JCChartLabel#setAttachMethod
	 * @return The attachment data coordinate.
	 */
	public JCDataCoord getDataCoord() {
		return new JCDataCoord(dataAttachX, dataAttachY);
		}

	/**
	 * Set the attachment position of the label based on an index into the
	 * given series.  The actual position is determined by recalling the
	 * coordinate on every repaint and drawing the label at this dynamic
	 * position.  This is used to drag a label along when the data changes or 
	 * the axes change.  Using this method to set attachment implies that the
	 * attachMethod of the label will be at least ATTACH_DATAINDEX.
	 * @see JCChartLabel#setAttachMethod
	 * @see com.klg.jclass.chart.JCChartLabel#setDataCoord
	 * @see com.klg.jclass.chart.JCChartLabel#setCoord
	 * @param ai The absolute DataIndex of the data point to anchor to
	 */
	public void setDataIndex(JCDataIndex ai) {
		// A null index is accepted. recalc then hides the label through its exception handler.
		attachDataIndex = ai;		
		setChanged(true, 2);
		recalc();
	}

	/**
	 * Return the JCDataIndex which is used to attach this label based on data
		index values.
	 * @return The JCDataIndex used for attachment
	 */
	public JCDataIndex getDataIndex() {
		return attachDataIndex;
	}

	/**
	 * Set the offset from the actual attachment point of the label.  This is
	 * an x and y pixel offset from the attachment coordinate or could be used
	 * to hand-adjust the label anywhere else by adjusting it by some x and y
	 * value.
	 * @see JCChartLabel#getOffset
	 * @param p The pixel offset values
	 */
	public void setOffset(Point p) {
		offsetX = p.x;
		offsetY = p.y;
		setChanged(true, 2);
		recalc();
  }
	                                                                                
	/**
	 * Return the offset of the label.  This is an x and y pixel offset.
	 * @return The pixel x and y values of the offset
	 * @see JCChartLabel#setOffset
	 */
	public Point getOffset() {
		return new Point(offsetX, offsetY);
	}

	/**
	 * Set whether or not a connected line should also be drawn when label is
	 * displayed.
	 * @param b True or false
	 * @see JCChartLabel#isConnected
	 */
	public void setConnected(boolean b) { 
		if (b == connected)
			return;

		connected = b;
		// The line is created even without a chart. It is only added to the chart later, through
		// setComponent or setDwellLabel.
		if (connected) {
			addConnectedLine();
		} else if (!connected) {
			removeConnectedLine();
		}

		setChanged(true, 2); 
	}
  
  /**
	 * Return whether this is connected or not.
	 * @return True if it is drawn connected do its attach point, false
	 * otherwise
	 * @see JCChartLabel#setConnected
	 */
	public boolean isConnected() {
		return connected;
	}


  /**
	 * Set whether this is a dwell-through label or not.  A dwell label is one
	 * which does not display on the chart but instead pops up if dwell popups
	 * are enabled and the user moves the mouse over the label's attached
	 * point (according to a matching JCDataIndex).
	 * @see JCChart#setDwellPopupEnabled
	 * @param b True to make this a dwell label, false otherwise.
	 */
	public void setDwellLabel(boolean b) {
		if (b == dwellLabel)
			return;
			
		dwellLabel = b;

		JCChart chart = getParentChart();
		if (chart != null) { 
			if (b) { 
				if (component != null)
					chart.remove(component);
				if (isConnected() && line != null)
					chart.remove(line);
				// This requires a parent manager whenever a parent chart is found. It holds
				// because the chart is only reached through the manager.
				getParentManager().addToDwellLabels(this);
			} else {
				// The label is removed through the chart's manager, while it was added through
				// getParentManager. These are expected to be the same object.
				JCChartLabelManager man = chart.getChartLabelManager();
				man.removeFromDwellLabels(this);
				if (component != null) { 
					if (isConnected() && line != null) {
						chart.add(line, 0);
					}
					chart.add(component, 0);
				}
			}
		}
		
		setChanged(true, 2);
	}

	/**
	 * Return whether this is a dwell label or not.
	 * @see JCChartLabel#setDwellLabel
	 * @return True if the label is a dwell label, false otherwise.
	 */
	public boolean isDwellLabel() {
		return dwellLabel;
	}

	/**
	 * True if this label should be put on the screen according to whether
	 * the dwellIndex matches (uses equals) this label's data index.  This is
	 * used for drawing labels that are to be attached to the data whether a
	 * dwell would cause it to be displayed or not.
	 */
	public boolean shouldPopupHere(JCDataIndex dwellIndex) {
		if (attachMethod != ATTACH_DATAINDEX)
			return false;

		// A label whose component is hidden with setVisible(false) never pops up, even when the
		// indexes match.
		if (dwellIndex != null && dwellIndex.equals(attachDataIndex) &&
			component != null && component.isVisible()) {
			return true;
		}
		return false;
	}
	                           
	protected void addConnectedLine() {
		line = new JCChartLabelLine();
		JCChart chart = getParentChart();
		if (chart != null && component != null && !dwellLabel) {
			// The line goes just behind the label component, so the label paints over the line. If
			// the component is not among the chart's children, the line is created but not added.
			Component [] comps = chart.getComponents();
			for (int i = 0; i < comps.length; i++) {
				if (comps[i] == component) {
					chart.add(line, i+1);
					return;
				}
			}
		}
	}

	protected void removeConnectedLine() {
		JCChart chart = getParentChart();
		if (chart != null && line != null && !dwellLabel)
			chart.remove(line);
		// The line is dropped even when it was never added, so a later setConnected(true) makes a
		// new one.
		line = null;
	}


	/**
		* Set whether this object has been changed or not.
		* @param b true for changed; false for not changed
		* @param flag specifies the changed_flag status
		*/
	 public void setChanged(boolean b, int flag) {
		// super is called only if the overall state differs or the given flag is not yet set. This
		// avoids repeat notifications for the same change.
		if (b != getChanged() || (! getChanged(flag))) {
		    super.setChanged(b, flag);
		}
		// Only a change, never a reset, asks the manager to update, and only once the manager is
		// attached to a chart.
		if (b && parent != null) {
			// Calls into the chart to force a paint.
			if (parent.getParentChart() != null)
			    parent.updateParent(flag);
		}
  }

	/**
	 * Set whether this object has been changed or not.
	 * @param b true for changed; false for not changed
	 */
	 public void setChanged(boolean b, int flag, boolean fireEvent) {
		super.setChanged(b, flag,fireEvent);
	 }
	protected void getDefaultLabel() {
		// can't get a label of no label
		if (!(component instanceof JLabel)) 
			return;

		String defaultLabel = "";
	
		if (attachMethod == ATTACH_DATAINDEX && attachDataIndex != null) {
			// regenerated on every call, even if defaultText is already set
			ChartDataView dataview = getEffectiveDataView();
			int series = attachDataIndex.getSeriesIndex();
			int point = attachDataIndex.getPoint();
	
			// A series index of -10 is accepted along with non-negative indexes. The point index
			// must not be negative.
			if (dataview != null && (series >= 0 || series == -10) && point >= 0 &&
				getParentManager() != null) {
				defaultLabel = getParentManager().createAutoLabelText(dataview, series, point);
			}
		} else if (attachMethod == ATTACH_DATACOORD) {
			StringBuffer sb = new StringBuffer();
			// The leading and trailing spaces pad the generated text. For (3.5, 2.0) the text is "
			// (3.5,2.0) ".
			sb.append(" (");
			sb.append(dataAttachX);
			sb.append(",");
			sb.append(dataAttachY);
			sb.append(") ");
			defaultLabel =  sb.toString();
		} else if (attachMethod == ATTACH_COORD) {
			StringBuffer sb = new StringBuffer();
			sb.append(" (");
			sb.append(attachX);
			sb.append(",");
			sb.append(attachY);
			sb.append(") ");
			defaultLabel =  sb.toString();
		}

		((JLabel)component).setText(defaultLabel.toString());
		// ATTACH_NONE leaves defaultLabel empty, so the label shows an empty string.
		defaultText = defaultLabel;
	}

}

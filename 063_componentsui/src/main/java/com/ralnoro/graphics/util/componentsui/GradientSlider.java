package com.ralnoro.graphics.util.componentsui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
* A gradient slider that can be used to display a slider with a gradient
* color map and a series of delimiters for range values. 
*
 */
public class GradientSlider extends JComponent{
	GradientMarker[] colorPoints;
	Polygon[] markers = new Polygon[0];
	Rectangle colorRect = new Rectangle();
	JColorChooser colorChooser = new JColorChooser();
	GradientSliderPopup popup = new GradientSliderPopup();
	JMenuItem editColorItem;
	JMenuItem deleteItem;
	boolean markersVisible = true;
	boolean editable = true;
	public static final String RB_KEY = "GradientSlider.";
	
	int lastPickedMarker = -1;
	
	/**
	 * Creates a new gradient slider with the given color ramp and no
	 * specified markers.  This then creates a relative range that is 
	 * based upon the color limits - min/max for the range and in-between
	 * markers based on the number of colors.
	 */
	public GradientSlider(Color[] col){
		this(col, null);
	}
	
	/**
	 * Creates a new gradient slider with the given colors for the color 
	 * ramp and the given points as breaks.  Breaks outside 0 to 1 are
	 * rescaled relative to the first and last break.
	 */
	public GradientSlider(Color[] col, double[] points){
		//add a property change listener so we can see when the
		//color map is updated, etc
		addPropertyChangeListener(new PropertyChangeListener(){
			/**
			 * This will force an update during property related
			 * updates.
			 */
			public void propertyChange(PropertyChangeEvent evt){
				// Identity comparison works only because this class fires these names as string
				// literals, which are interned.
				if(evt.getPropertyName() == "markers" ||
						evt.getPropertyName() == "color" ||
						evt.getPropertyName() == "position"){
					repaint();
				}
			}
		});
		
		//create the points needed for the marker drawing
		createDataPoints(col, points);
		
		//listener - mouse actions
		GradientSliderMouseListener listener = new GradientSliderMouseListener ( );
		addMouseListener ( listener ) ;
		addMouseMotionListener( listener ) ;
				
		//GUI - popup menu for recoloring and deleting markers
		editColorItem = new JMenuItem ( RB.getStringResource( RB_KEY, "EditColor.txt") );
		deleteItem = new JMenuItem (  RB.getStringResource(  RB_KEY,  "DeleteMarker.txt"  ));
		popup.add ( editColorItem ) ;
		popup.add ( deleteItem ) ;
		editColorItem.addActionListener( new GradientSliderMenuItemListener () );
		deleteItem.addActionListener( new GradientSliderMenuItemListener () );
	}
	
	/**
	 * Gets the preferred size of this gradient slider.
	 */
	public Dimension getPreferredSize(){
		if(markersVisible)
			return new Dimension( super.getPreferredSize().width, 40 );
		else
			return new Dimension(super.getPreferredSize().width, 
					new JLabel().getPreferredSize().height);
	}
	
	/**
	 * Returns true if the markers are to be displayed for this
	 * slider.
	 */
	public boolean isMarkersVisible(){
		return markersVisible;
	}
	
	/**
	 * Sets whether or not the markers should be visible.
	 */
	public void setMarkersVisible(boolean visible){
		markersVisible = visible;
	}
	
	/**
	 * Returns true is this gradient slider can be editable with the mouse.
	 * If editing is turned on, this allows markers to be dragged, deleted,
	 * inserted and recolored.
	 */
	public boolean isEditable(){
		return editable;
	}
	
	/**
	 * Sets the editable state of this gradient slider.
	 * If the edit flag is false, any listeners already added to the gradient
	 * slider will be removed and the slider won't fire off property changes
	 * for mouse updates. (e.g. there are no changes whatsoever.)  
	 */
	public void setEditable(boolean edit){
		boolean wasEditable = editable;
		editable = edit;
		if(!edit){
			//remove all mouse and motion listeners
			MouseListener[] listeners = getMouseListeners();
			for(int i = 0; i < listeners.length; i++){
				removeMouseListener(listeners[i]);
			}
			
			MouseMotionListener[] motionListeners = getMouseMotionListeners();
			for(int i = 0; i < motionListeners.length; i++){
				removeMouseMotionListener(motionListeners[i]);
			}
			
		}
		else if(!wasEditable){
			//add back the editing listener
			GradientSliderMouseListener listener = new GradientSliderMouseListener ( );
			addMouseListener ( listener ) ;
			addMouseMotionListener( listener ) ;	
		}
	}
	
	/**
	 * This creates the mixed collection of colors and position values
	 * in one internal GradientMarker object for ease of sorting and 
	 * assignments.
	 */
	protected void createDataPoints(Color[] colors, double[] points){
		if(colors == null || colors.length < 1){
			colorPoints = new GradientMarker[0];
			return;
		}
		// Without positions, colors are spread evenly: 3 colors give 0, 0.5, 1. A single color
		// gives 1/0 times 0, which is NaN, but the one-point case below replaces it.
		if(points == null || points.length < 1){
			points = new double[colors.length];
			for(int i = 0; i < colors.length; i++)
				points[i] = 1. / (colors.length - 1) * i;
		}
		else if(points[0] < 0 || points[points.length - 1] > 1){
			double start = points[0];
			double end = points[ points.length - 1 ];
			double delta = end - start;
			for(int i = 0; i < points.length; i++)
				points[i] = ( points[i] - start ) / delta;
		}
		// A single break is widened to a solid bar from 0 to 1 so there is always a segment to
		// paint.
		if(points.length == 1){
			colors = new Color[]{colors[0], colors[0]};
			points = new double[]{0.0, 1.0};
		}
		// Extra colors or extra points beyond the shorter array are dropped.
		colorPoints = new GradientMarker[ Math.min(colors.length, points.length)];
		//create markers
		for(int i = 0; i < colorPoints.length; i++)	
			colorPoints[i] = new GradientMarker( colors[i], points[i] );
		
		firePropertyChange("markers", null, null);
	}
	
	/**
	 * Replaces the markers with new ones built from the given colors
	 * and positions.
	 */
	public void setMarkerColors(Color[] col, double[] points){
		createDataPoints(col, points);
	}
	
	/**
	 * Returns the position values for each break point.
	 */
	public double[] getColorValues(){
		double[] points = new double[colorPoints.length];
		
		for(int i = 0; i < colorPoints.length; i++)
			points[i] = colorPoints[i].getValue();
		
		return points;
	}
	
	/**
	 * Returns the color range object for the gradient slider
	 */
	public Color[] getColorRange(){
		Color[] colors = new Color[colorPoints.length];
		for(int i = 0; i < colorPoints.length; i++)
			colors[i] = colorPoints[i].getColor();
		
		return colors;
	}
	
	/**
	 * Gets all the markers associated with this gradient slider.
	 */
	public GradientMarker[] getMarkers(){
		// Returns the live array; changing a marker here changes the slider without firing a
		// property change.
		return colorPoints;
	}
	
	/**
	 * Returns the index representing the last marker selected
	 * on the component.  If no marker is selected, -1 is returned.
	 */
	public int getLastPickedMarker() {
		return lastPickedMarker;
	}
	
	/**
	 * When painting, the markers need to be created and spaced relative 
	 * to the positioning of the marker values, the positioning of the 
	 * area, etc. This then draws all of the triangles representing the 
	 * range values.
	 */
	protected void paintComponent(Graphics gc){
		super.paintComponent( gc ) ;
		
		colorRect = getBounds();
		Insets insets = getInsets();
		Font font = getFont();
		
		// The extra -1 keeps the outline drawn by draw(colorRect) inside the component bounds.
		colorRect.width = colorRect.width - insets.left - insets.right - 1;
		colorRect.height = colorRect.height - insets.top  - insets.bottom - 1;
		colorRect.x = insets.left;
		colorRect.y = insets.top;
		
		Graphics2D g = (Graphics2D)gc;
		
		font = new Font ( font.getName(), font.getStyle(), 9 ) ;
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		
		//clip for markers (bottom)
		if ( markersVisible )
			colorRect.height = (int)(colorRect.height - 2 * fm.getHeight());
			
		int fontWidth =  fm.stringWidth("0.00");
		//clip again for actual gradient area - if markers show, we don't
		//want them to be chopped off, yet...
		if (markersVisible){
			colorRect.width = colorRect.width - fontWidth;
			// Half a label width is inset on each side so labels centered on the 0 and 1 markers
			// are not clipped.
			colorRect.x = colorRect.x + fontWidth / 2;
		}
		
		if(colorPoints == null)
			return;
		
		int numColors = colorPoints.length;
		int x1 = colorRect.x; 
		int x2 = colorRect.x + colorRect.width;
		int y1 = colorRect.y  + colorRect.height / 2;
		if ( numColors <= 0 )
			return;
		
		//string width of "00" for mark size
		int triangleWidth = fm.stringWidth("00");

		//fresh set of marker shapes for hit testing
		if ( markersVisible )
			markers = new Polygon[numColors];
		//first part - partial or full solid
		if ( colorPoints[0].getValue() != 0 ){
			g.setColor(colorPoints[0].getColor());
			g.fillRect( colorRect.x, colorRect.y, 
					colorRect.width, colorRect.height);
		}
		//last part - partial or full solid
		if ( colorPoints[numColors-1].getValue() != 1 ){
			g.setColor(colorPoints[numColors-1].getColor());
			g.fillRect((int)(colorRect.x - 1 + 
					colorRect.width * colorPoints[numColors-1].getValue()), colorRect.y, 
					(int)(colorRect.width - colorRect.width * colorPoints[numColors-1].getValue()) + 2, colorRect.height);
		}
		DecimalFormat format = new DecimalFormat( "#.##" );
		for ( int i = 0; i < numColors-1; i++ )
		{
			x1 = colorRect.x + (int)(colorRect.width * colorPoints[i].getValue());
			x2 = colorRect.x + (int)(colorRect.width * colorPoints[i+1].getValue());
			
			GradientPaint gPaint = new GradientPaint ( 
					x1,y1,colorPoints[i].getColor(), x2,y1,colorPoints[i+1].getColor() );
			
			g.setPaint(gPaint);
			g.fillRect(x1,colorRect.y,x2-x1,colorRect.height);
			
			if(markersVisible){
				Polygon marker = new Polygon();
				marker.addPoint(x1, colorRect.y + colorRect.height);
				marker.addPoint((int)(x1 + triangleWidth / 2.), colorRect.y + colorRect.height +  fm.getHeight()) ;
				marker.addPoint((int)(x1 - triangleWidth / 2.), colorRect.y + colorRect.height +  fm.getHeight()) ;

				g.fill(marker);
				markers[i] = marker;
				// Resets the paint to the foreground color; the following triangle fill uses it,
				// since only the last marker gets its own color.
				g.setColor(getForeground());
				g.draw(marker);
				
				g.drawString (
						format.format(
						colorPoints[i].getValue() ), x1  -
						fm.stringWidth(format.format(colorPoints[i].getValue())) / 2,
						colorRect.y + colorRect.height +  fm.getHeight()*2) ;
			}
		}
		
		if(markersVisible){
			//create last marker
			Polygon marker = new Polygon();
			// x2 here is the right edge of the final segment computed in the loop, which is where
			// the last marker sits.
			marker.addPoint(x2, colorRect.y + colorRect.height);
			marker.addPoint((int)(x2 + triangleWidth / 2.), colorRect.y + colorRect.height +  fm.getHeight()) ;
			marker.addPoint((int)(x2 - triangleWidth / 2.), colorRect.y + colorRect.height +  fm.getHeight()) ;
			g.setColor(colorPoints[colorPoints.length - 1].getColor());
			g.fill(marker);
			markers[numColors - 1] = marker;
			
			//draw a box around the marker
			g.setColor(getForeground());
			g.draw(marker);
			
			//draw the value label centered under the marker
			g.drawString (
					format.format(
					colorPoints[colorPoints.length - 1].getValue() ), x2  -
					fm.stringWidth(format.format(colorPoints[colorPoints.length - 1].getValue())) / 2, 
					colorRect.y + colorRect.height +  fm.getHeight()*2) ; 
		}
		
		//area around gradient
		g.setColor(getForeground());
		g.draw( colorRect ) ;				
	}
	
	
	/**
	 * Updates the order of the data points so the order will match
	 * the other points in the collection, etc.
	 */
	public void updateDataPointsOrder(){
		//put in proper order
		java.util.Arrays.sort(colorPoints, new GradientMarkerComparator());
	}
	
	/**
	 * The popup contains the list of options - display the menu
	 * item if the point at x y in the map is a point
	 */
	public void doPopupMenu(Point point){
		// Uses the polygons from the most recent paint; before the first paint the array is empty
		// and nothing is shown.
		for(int i = 0; i < markers.length; i++){
			if(markers[i].contains( point )){
				lastPickedMarker = i;
				//select this icon
				colorChooser.setColor( colorPoints[i].getColor() );
				
				//show delete only if > 2 points
				deleteItem.setEnabled(colorPoints.length > 2);
				popup.show(this, point.x, point.y);
				break;
			}
		}	
	}
	
	/**
	 * Remove the point at the last picked marker point
	 */
	protected void deleteMarker(){
		// Requires lastPickedMarker to be a valid index; the caller must set it first.
		GradientMarker[] tempArray = new GradientMarker[colorPoints.length - 1];
		int j = 0;
		for(int i = 0; i < colorPoints.length; i++){
			if(i != lastPickedMarker){
				tempArray[j++] = colorPoints[i];
			}
		}
		colorPoints = tempArray;
		//update the markers
		firePropertyChange("markers", null, null);
	}
	/**
	 * Removes the given marker and fires a "markers" property
	 * change event.  If the marker is not found, no change
	 * occurs and the last picked marker is set to -1.
	 */
	public void removeMarker(GradientMarker marker){
		lastPickedMarker = -1;
		for(int i = 0; i < colorPoints.length; i++)
			if(marker == colorPoints[i]){
				lastPickedMarker = i;
				break;
			}
		
		if(lastPickedMarker == -1)
			return;
		
		deleteMarker();
		
		
	}
	
	/**
	 * Creates a new marker at the given position with 
	 * the targeted color.
	 */
	public void insertMarker(Color color, double value){
		GradientMarker[] tempArray = new GradientMarker[colorPoints.length + 1];
		for(int i = 0; i < colorPoints.length; i++)
			tempArray[i] = colorPoints[i];
		
		tempArray[colorPoints.length] = new GradientMarker(color, value);
		colorPoints = tempArray;
		
		updateDataPointsOrder();
		//update last picked value
		//set lastPick to proper spot
		for(int i = colorPoints.length - 1; i >= 0; i--){
			if(colorPoints[i].getValue() == value){
				lastPickedMarker = i;
				break;
			}
		}
		
		//update markers
		firePropertyChange("markers", null, null);
	}
	
	/**
	 * Inserts a new marker at the given position on the color ramp.  The 
	 * position is used to determine the gradient value - this takes
	 * a double between 0 and 1 to position the point on the color ramp. 
	 * The colors around him are examined and used to generate a marker.
	 */
	protected void createMarker(Point point){
		// Converts the click x into a 0..1 position across the painted bar, clamped to the ends.
		double value = Math.min(1, Math.max(0, (point.x - this.colorRect.x ) / ( 1.0*colorRect.width)));
		Color color = colorPoints[0].getColor();
		for(int i = 0; i < colorPoints.length -1; i++){
			double val1 = colorPoints[i].getValue();
			double val2 = colorPoints[i + 1].getValue();
			// Interpolates each RGB channel linearly: halfway between (0,0,0) and (200,100,50)
			// gives (100,50,25). Alpha is not carried over.
			if(val1 <= value && val2 >= value){
				if(val1 == val2)
					color = colorPoints[i].getColor();
				else{
					double width = val2 - val1;
					//how far over are we?
					double percent = (value - val1) / width;

					//get both colors
					Color color1 = colorPoints[i].getColor();
					Color color2 = colorPoints[i + 1].getColor();
					
					//find the difference in rgb
					int rVal = color2.getRed() - color1.getRed();
					int gVal = color2.getGreen() - color1.getGreen();
					int bVal = color2.getBlue() - color1.getBlue();
					
					//get it between these values for the start (left)
					rVal = (int)(color1.getRed() + rVal * percent);
					gVal = (int)(color1.getGreen() + gVal * percent);
					bVal = (int)(color1.getBlue() + bVal * percent);
					
					
					color = new Color(rVal, gVal, bVal);
				}
			}
		}
		//beyond the end...
		if(value > colorPoints[colorPoints.length - 1].getValue())
			color = colorPoints[colorPoints.length - 1].getColor();
		
		//insert marker
		insertMarker(color, value);
	}
	
	/**
	 * Mouse listener for this component - handles the popup, drag, drop and
	 * double-click for inserts and deletes
	 */
	class GradientSliderMouseListener implements MouseListener, MouseMotionListener{
		
		int targetMarker = -1;
		
		public void mouseClicked(MouseEvent evt){
			Point point = evt.getPoint();

			//double click = marker create
			if ( evt.getClickCount() == 2 ){
				createMarker(point);
			}
			else if( evt.isPopupTrigger()  )
				doPopupMenu(point);
		}
		public void mouseEntered(MouseEvent evt){}
		public void mouseExited(MouseEvent evt){}
		public  void mousePressed(MouseEvent evt){
			Point point = evt.getPoint();
			
			if( evt.isPopupTrigger()  )
				doPopupMenu( point );
			
			// Searches from the top index down, so of overlapping triangles the one painted last
			// wins.
			for(int i = markers.length - 1; i >= 0; i--){
				if( markers[ i ].contains( point ) ){
					targetMarker = i;
					lastPickedMarker = targetMarker;
					break;
				}
	      	}	
		}
		public void mouseReleased(MouseEvent evt){
			targetMarker = -1;
			if ( evt.isPopupTrigger()  )
				 doPopupMenu( evt.getPoint() );
		
			//collect values and fire property
			Color[] colors = new Color[colorPoints.length];
			double[] dataPoints = new double[colorPoints.length];
			for(int i = 0; i < colors.length; i++){
				colors[i] = colorPoints[i].getColor();
				dataPoints[i] = colorPoints[i].getValue();
			}
			firePropertyChange("position", null, null);
		}	
		
		public void mouseDragged(MouseEvent evt){
			if(targetMarker != -1){
				Point point = evt.getPoint();
				point.x = Math.min(Math.max(point.x, colorRect.x), colorRect.x +  colorRect.width);
				// Position is derived from the x clamped to the bar, so the value stays within
				// 0..1.
				colorPoints[targetMarker].setValue(
						(point.getX() - colorRect.x) / colorRect.width);
				GradientMarker markerPoint = colorPoints[targetMarker];
				//resort
				updateDataPointsOrder();
				//reset local point
				for(int i = 0; i < colorPoints.length; i++){
					if(colorPoints[i] == markerPoint){
						targetMarker = i;
						lastPickedMarker = i;
					}
						
				}
				firePropertyChange( "position", null, null );
			}
		}
		
		public void mouseMoved(MouseEvent evt){}
	}
	
	/**
	 * OK method on dialog
	 */
	class GradientSliderOKListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			Color selectedColor = colorChooser.getColor();
			if ( selectedColor != null ){
				// lastPickedMarker must still refer to the marker the popup was opened on.
				colorPoints[ lastPickedMarker ].setColor( selectedColor ) ;
				//Update the color
				firePropertyChange( "color", null, null );
			}
		}
	}
	
	/**
	 * The menu item handler for the delete and edit item on the popup menu
	 */
	class GradientSliderMenuItemListener implements ActionListener
	{
		public void actionPerformed ( ActionEvent evt )
		{
			Object source = evt.getSource ( ) ;
			if ( source == editColorItem ) 
			{
				JDialog colorDialog = JColorChooser.createDialog(GradientSlider.this, RB.getStringResource(  RB_KEY,  "Color.txt"  ), true, colorChooser, 
					new GradientSliderOKListener ( ), new GradientSliderCancelListener ( ) ) ;
				colorDialog.setLocationRelativeTo(GradientSlider.this);
				colorDialog.setVisible ( true ) ;
			}
			else if ( source == deleteItem )
			{
				// The key is passed as one joined string here, unlike the two-argument calls
				// elsewhere.
				String error = RB.getStringResource(RB_KEY + "DeleteMarkerMessage.fmt.txt" ) ;
				String errorMsg = MessageFormat.format( error, new String[]{			
						new DecimalFormat("#.##").format(colorPoints[lastPickedMarker].getValue() )} ) ;
				int deleteMarker = JOptionPane.showConfirmDialog(GradientSlider.this,
					errorMsg, RB.getStringResource(RB_KEY, "DeleteMarkerTitle.txt"), JOptionPane.YES_NO_OPTION ) ;
				//if yes - then delete
				if ( deleteMarker == JOptionPane.YES_OPTION )
				{
					deleteMarker ( ) ;
					lastPickedMarker = -1 ;
				}
			}
		}	
	}

	/**
	 * Cancel method on dialog
	 */
	class GradientSliderCancelListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){}
	}
	
	/**
	 * Popup menu to group the delete and edit menu items
	 */
	class GradientSliderPopup extends JPopupMenu{}
	
	
	/**
	 * Holds both the color and the double value for position of
	 * one break in the color ramp.<br><br>
	 * 
	 * The toString() method returns the position formatted as text.
	 * 
	 * @see GradientSlider
	 */
	public  class GradientMarker{

		double value;
		Color color ;
		public GradientMarker(Color col, double val){
			value =val;
			color = col;
		}
		public double getValue(){
			return value;
		}
		public void setValue(double val){
			value = val;
		}
		public void setColor(Color col){
			color = col;
		}
		public Color getColor(){
			return color;
		}
		public String toString(){
			DecimalFormat format = new DecimalFormat("#.##");
			
			return format.format(value);
		}
	}
	
	/**
	 * Comparator class for the points array for value position
	 */
	class GradientMarkerComparator implements Comparator{
		
		/**
		 * Returns an integer to indicate sorting order for these objects.
		 */
		public int compare(Object obj1, Object obj2){
			if(obj1 instanceof GradientMarker && obj2 instanceof GradientMarker){
				double markerVal1 = ((GradientMarker)obj1).getValue();
				double markerVal2 = ((GradientMarker)obj2).getValue();
				if(markerVal1 < markerVal2)
					return -1;
				else if(markerVal1 > markerVal2)
					return 1;
			}
			// Equal values, or objects that are not markers, compare as equal and keep their
			// relative order under the stable sort.
			return 0;
		}
		
	}
}

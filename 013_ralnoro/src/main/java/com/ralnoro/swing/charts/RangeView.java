package com.ralnoro.swing.charts;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.models.RangeCollection;
import com.ralnoro.models.RangeCollectionInterface;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * <B>Purpose:</B>
 * The Range View is a Bean that creates and draws a JComponent that 
 * displays a set of data within the constraints provided by a RangeCollection.
 * 
 */
public class RangeView extends JComponent implements 
	PropertyChangeListener, ContentsChangedListener, 
	PropertyBagChangedListener {

	public static final String RB_KEY = "RangeView.";

	private final static String[] requiredInterfacesString =  { "com.ralnoro.models.RangeCollectionInterface" };
	/**
	 * The renderer, data, collection and style are created when fields initialize, before the
	 * constructor body runs, so the constructor can wire them together.
	 */
	protected RangeViewRendererInterface graphType = new StandardRangeViewRenderer();

	protected RangeViewDataInterface rangeViewData = new DefaultRangeViewData();
	protected RangeCollectionInterface rangeCollection= new RangeCollection();
	protected RangeViewStyle rangeViewStyle = new RangeViewStyle();
	static int defaultWidth = 280;
	static int defaultHeight = 160;


    /**
	 * RangeView Constructor
	 */
	public RangeView() {
		super();
		// Data that cannot fire property events is still used, but the view will not repaint on
		// its own when that data changes.
		if (rangeViewData instanceof PropertyChangeSource) {	
			((PropertyChangeSource) rangeViewData).addPropertyChangeListener(this);	
		}

		rangeViewStyle.addPropertyBagChangedListener(this);
		// The view is registered here, and setModel below then returns early because the
		// collection is unchanged. Removing this line would leave the default collection without a
		// listener.
		rangeCollection.addContentsChangedListener(this);
		graphType.setData(rangeViewData);
		graphType.setStyle(rangeViewStyle);
		graphType.setRange(rangeCollection);
		setModel(rangeCollection);
		
	}

	/**
	 * Return additional bean info, specifically the bean's short description.
	 * @return ExtendedBeanInfo complete bean data for this bean. This includes
	 * bean name, brief description, input/output behavior, and longer description.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		return ebi;
	}

	/**
	 * Answer list of required input services.
	 * @return Vector of String[].  These are names of required interfaces.
	 */
	public Vector getRequiredInterfaces()
	{
		Vector requiredInterfaces = new Vector(1);
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}
    
	/**
	 * ContentsChanged method to listen for changes in the RangeCollection
	 */
	public void contentsChanged(ContentsChangedEvent cev){
		// This call returns at once because the collection is unchanged; the repaint and event
		// that follow carry the effect.
		setRange(rangeCollection);
		repaint();
		firePropertyChange("rangeCollection", null, rangeCollection);
	}
    
	/**
	 * Returns the RangeCollection that is currently in use.  This is the object
	 * that will be acting as the "model" for the Graph.  This class can be
	 * accessed and modified using Range View before the view is initiated.
	 * This allows developers to have a canned view for submission to users
	 *
	 * @return The current RangeCollection
	 */
	public RangeCollectionInterface getRange(){
		return rangeCollection;
	}

	/**
	 * Sets the RangeCollection for the RangeView.  The Range acts as the "model"
	 * for this view.  All of the core features displayed by the graph are derived
	 * from this object.  This class can be access and modified using Range View
	 * before the view is initiated.  This allows developers to provide a canned
	 * view for submission to users
	 *
	 * @param <code>newRangeCollection</code> The new RangeCollection Object
	 * to use
	 */
	public void setRange(RangeCollectionInterface newRangeCollection){
                
   		// The same collection is ignored, which avoids adding the listener twice.
   		if (newRangeCollection == rangeCollection)
   			return;
		
		if (newRangeCollection == null)
		{
			// A fresh empty collection takes the place of the null argument, so the
			// renderer is never given null.
			newRangeCollection = new RangeCollection();
		}
   		
		
		RangeCollectionInterface holder = rangeCollection;
		rangeCollection = newRangeCollection;

		if (holder != null) {
			holder.removeContentsChangedListener(this);
		}
		
		if (newRangeCollection != null){			

			// get the contentsChanged events so the graph will be repainted 
			// when the Range Collection changes
			((ContentsChangedSource) newRangeCollection).addContentsChangedListener(this);
		
		} // if there is a newRange

		graphType.setRange(rangeCollection);
		repaint();
 
  		firePropertyChange("rangeCollection", holder, newRangeCollection);
	}
 
        

	/**
	 * Returns the default width for the RangeView
	 * @return int The default width for the RangeView
	 *             when created w/o layout directives
	 */
	public static int getDefaultWidth(){
		return defaultWidth;
	}

	/**
	 * Returns the default height for the RangeView
	 * @return int The default height for the RangeView
	 *             when created w/o layout directives
	 */
	public static int getDefaultHeight(){
		return defaultHeight;
	}

	/**
	 * Answer the underlying RangeCollectionInterface object used as a model
	 * with this view.
	 * @return RangeCollectionInterface
	 */
	public RangeCollectionInterface getModel()
	{
		return rangeCollection;
	}

    /**
     * Once the component is added to a hierarchy, fills in any unset value
     * and label fonts and colors from the component's own font and
     * foreground.
     */
    public void addNotify() {

    	// This runs after super.addNotify so the fonts and colors inherited from the hierarchy are
    	// available.
    	super.addNotify();

		Font supFont = super.getFont();
		String fontName = (supFont != null) ? supFont.getName() : "SansSerif";

		// Only unset values are filled, so fonts chosen by the caller are kept. The value font is
		// bold 16 and the label font plain 11, both in the component's font family.
		if (rangeViewStyle.getValueFont() == null) {
			rangeViewStyle.setValueFont(new Font (fontName, Font.BOLD, 16));
		}
		if (rangeViewStyle.getLabelFont() == null) {
			rangeViewStyle.setLabelFont(new Font (fontName, Font.PLAIN, 11));
		}

		// fetch the super's foreground color to display labels
		Color fg = super.getForeground();
		if (fg == null) {
			fg = java.awt.Color.black;
		}

		// getValueColor and getLabelColor fill in SystemColor.windowText when unset, so these null
		// checks hold only when null was stored explicitly.
		if (rangeViewStyle.getValueColor() == null) {
			rangeViewStyle.setValueColor(fg);
		}
		if (rangeViewStyle.getLabelColor() == null) {
			rangeViewStyle.setLabelColor(fg);
		}
      
    } // addNotify

	/**
	 * If a property associated with the graph changes in another object,
	 * need to repaint the graph
	 */
	public void propertyChange(PropertyChangeEvent event) {

		repaint();
	}//propertyChange

	/**
	 * Method for when something in the PropertyBag (used to show
	 * visual properties, like colors) has changed.  The graph needs
	 * to be repainted when a property gets changed.
	 *
	 * @param propertyBagChangedEvent the Event object that holds
	 * 	information about the event that was triggered
	 */
	public void propertyBagChanged(PropertyBagChangedEvent e) {
		repaint();
	}// propertyBagChanged


	/**
	 * Set the RangeViewDataInterface object to use.
	 * <P> The RangeViewDataInterface provides the data that fills in the Graph's
	 * Gauge value
	 * <P> This class can be accessed and modified using RangeView
	 * before the view is initiated.  This allows developers to 
	 * provide a canned view for submission to users
	 *
	 * @param <code>data</code> the RangeViewDataInterface object to use
	 *        as the data model
	 */
	public void setData(RangeViewDataInterface data){
		// listen for property changes if data needs it.
		if (rangeViewData instanceof PropertyChangeSource) {
			((PropertyChangeSource) rangeViewData).removePropertyChangeListener(this);
		}
		// The listener is moved from the old data to the new data so that only the current data
		// drives repaints.
		rangeViewData = data;
		graphType.setData(data);
		if (rangeViewData instanceof PropertyChangeSource) {
			((PropertyChangeSource) rangeViewData).addPropertyChangeListener(this);
		}
		repaint();
	}//setData

	/**
	 * Returns the RangeViewDataInterface that this gauge uses for
	 * the data model object.
	 * <P> This RangeViewDataInterface determines the Data that gets
	 * displayed inside of the Gauge
	 *
	 * @return RangeViewDataInterface the RangeViewDataInterface object
	 *         being used with the current RangeView
	 */
	public RangeViewDataInterface getData(){
		return rangeViewData;
	}//getData


	/**
	 * Paints the component and then lets the graph type render the graph.
	 * @param Graphics Object to call on to do the heavy graphic
	 * lifting
	 */
	public void paintComponent(Graphics g){

    		super.paintComponent(g);
		Graphics2D gc = (Graphics2D)g;	

		// All drawing is delegated to the renderer, which reads the data, style and range it was
		// last given.
		graphType.paint(this, gc);

	} // paintComponent

	/**
	 * Sets the RangeViewStyle information, which dictates how this RangeView
	 * will look.
	 * @param style the new RangeViewStyle
	 */
	public void setStyle(RangeViewStyle style) 
	{
		// The style must be non-null, because it is dereferenced right after being set.
		rangeViewStyle.removePropertyBagChangedListener(this);
		rangeViewStyle = style;
		graphType.setStyle(style);
		rangeViewStyle.addPropertyBagChangedListener(this);
		repaint();
	}

	/**
	 * Gets the GraphType for this class.  
	 * @return RangeViewRendererInterface that holds the graph type
	 */
	public RangeViewRendererInterface getGraphType()
	{
		return graphType;
	}

	/**
	 * Sets the type of graph drawn by the RangeView. 
	 * @param type a graph type that handles the rendering of this
	 *   rangeView
	 */
	public void setGraphType(RangeViewRendererInterface type)
	{
		graphType = type;
		// A new renderer has no state of its own, so it is given the current data, style and range
		// before the repaint.
		graphType.setData(rangeViewData);
		graphType.setStyle(rangeViewStyle);
		graphType.setRange(rangeCollection);
		repaint();
	}

	/**
	 * Gets the RangeViewStyle information, which dictates how this RangeView
	 * will look.
	 * @return the current RangeViewStyle
	 */
	public RangeViewStyle getStyle(){
		return rangeViewStyle;
	}

	/**
	 * Sets the underlying RangeCollectionInterface object to an new state.
	 * Once a new RangeCollectionInterface object is set, the RangeView will
	 * respond appropriately.
	 * @param newRangeCollection a valid RangeCollectionInterface object to act as the
	 * model for this RangeView.
	 */
	public void setModel(RangeCollectionInterface newRangeCollection)
	{
		RangeCollectionInterface oldModel = getModel();
		// When the argument is null and the collection is already non-null, a fresh empty
		// collection is installed, but the event still reports null as the new value.
		if(oldModel == newRangeCollection)
		{
			return;
		}
		else if(newRangeCollection != null){
			setRange(newRangeCollection);
		}else{
			setRange(new RangeCollection());
		}
		firePropertyChange("model", oldModel, newRangeCollection);
	}//setModel
	
    /**
    * Sets the foreground color.  
    */
	public void setForeground(Color color) {
		super.setForeground(color);
		// super's constructor may call this before the fields initialize, so the style can still
		// be null here.
		if (rangeViewStyle == null) {
		   return;
		}
		rangeViewStyle.setForeground(color);
	}// setForeground

}

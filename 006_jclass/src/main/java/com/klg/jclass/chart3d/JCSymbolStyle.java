package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;
import com.klg.jclass.chart3d.shape.JCSymbolShape;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Hashtable;

/**
 * JCSymbolStyle is a collection of the style properties for a symbol.
 * This includes the symbol shape, the color for this shape and a size of the
 * symbol. It also provides the method for drawing the symbol. 
 */
public class JCSymbolStyle extends JCStyle {

    /**
     * The shape of this symbol.
     * Values could be one of the valid shape class names. 
     *
     * @see JCSymbolShape
     */
    protected String shape = "com.klg.jclass.chart3d.shape.Dot";

    /**
     * The default order of color usage by this symbol relative to other
     * symbols in a chart.
     */
    protected int colorIndex   = 0;

    /**
     * The default order of shape usage by this symbol relative to other
     * symbols in a chart.
     */
    protected int shapeIndex   = 0;

    /**
     * The color of this symbol.
     */
    protected Color color = null;

    /**
     * The size of this symbol in pixels.
     */
    protected int size = DEFAULT_SIZE;
    
    /**
     * The default size for a symbol.  This value is used for the legend symbol sizes.
     */
    public static final int DEFAULT_SIZE = 6;

    /**
     * Hashtable used to store JCSymbolShape instances used by all JCSymbolStyle objects.
     */
    public static Hashtable symbolInstances = new Hashtable();

    /**
     * This static string is used to indicate that no symbol shape is selected.
     */
    public static final String NONE = null;

    /**
     * This static string is used to indicate that that the <code>Dot</code> JCSymbolShape should be used.
     */
    public static final String DOT = "com.klg.jclass.chart3d.shape.Dot";
    /**
     * This static string is used to indicate that that the <code>Box</code> JCSymbolShape should be used.
     */
    public static final String BOX = "com.klg.jclass.chart3d.shape.Box";
    /**
     * This static string is used to indicate that that the <code>Triangle</code> JCSymbolShape should be used.
     */
    public static final String TRIANGLE = "com.klg.jclass.chart3d.shape.Triangle";
    /**
     * This static string is used to indicate that that the <code>Diamond</code> JCSymbolShape should be used.
     */
    public static final String DIAMOND = "com.klg.jclass.chart3d.shape.Diamond";
    /**
     * This static string is used to indicate that that the <code>Star</code> JCSymbolShape should be used.
     */
    public static final String STAR = "com.klg.jclass.chart3d.shape.Star";
    /**
     * This static string is used to indicate that that the <code>VerticalLine</code> JCSymbolShape should be used.
     */
    public static final String VERT_LINE = "com.klg.jclass.chart3d.shape.VerticalLine";
    /**
     * This static string is used to indicate that that the <code>HorizontalLine</code> JCSymbolShape should be used.
     */
    public static final String HORIZ_LINE = "com.klg.jclass.chart3d.shape.HorizontalLine";
    /**
     * This static string is used to indicate that that the <code>Cross</code> JCSymbolShape should be used.
     */
    public static final String CROSS = "com.klg.jclass.chart3d.shape.Cross";
    /**
     * This static string is used to indicate that that the <code>Circle</code> JCSymbolShape should be used.
     */
    public static final String CIRCLE = "com.klg.jclass.chart3d.shape.Circle";
    /**
     * This static string is used to indicate that that the <code>Square</code> JCSymbolShape should be used.
     */
    public static final String SQUARE = "com.klg.jclass.chart3d.shape.Square";
    /**
     * This static string is used to indicate that that the <code>Rectangle</code> JCSymbolShape should be used.
     */
    public static final String RECTANGLE = "com.klg.jclass.chart3d.shape.Rectangle";

    /**
     * This static string is used to indicate that that the <code>Sphere</code> JCSymbolShape should be used.
     */
    public static final String SPHERE = "com.klg.jclass.chart3d.shape3d.Sphere";
    /**
     * This static string is used to indicate that that the <code>Cube</code> JCSymbolShape should be used.
     */
    public static final String CUBE = "com.klg.jclass.chart3d.shape3d.Cube";
    /**
     * This static string is used to indicate that that the <code>Cone</code> JCSymbolShape should be used.
     */
    public static final String CONE = "com.klg.jclass.chart3d.shape3d.Cone";
    /**
     * This static string is used to indicate that that the <code>Point</code> JCSymbolShape should be used.
     */
    public static final String POINT = "com.klg.jclass.chart3d.shape3d.Point";
    /**
     * This static string is used to indicate that that the <code>Cylinder</code> JCSymbolShape should be used.
     */
    public static final String CYLINDER = "com.klg.jclass.chart3d.shape3d.Cylinder";
    /**
     * This static string is used to indicate that that the <code>Tetrahedron</code> JCSymbolShape should be used.
     */
    public static final String TETRAHEDRON = "com.klg.jclass.chart3d.shape3d.Tetrahedron";

    /**
     * This array is used to create the default shape for this style.  The actual shape
     * to use is determined by the corresponding <code>JCChart3d</code> shapeIndex.
     */
    private static String[] standard2dShapes = new String[]{
                                            DOT,
                                            BOX,
                                            TRIANGLE,
                                            DIAMOND,
                                            STAR,
                                            VERT_LINE,
                                            HORIZ_LINE,
                                            CROSS,
                                            CIRCLE,
                                            SQUARE,
                                            RECTANGLE
                                        };
    /**
     * This array is used to create the default shape for this style.  The actual shape
     * to use is determined by the corresponding <code>JCChart3d</code> shapeIndex.
     */
    private static String[] standard3dShapes = new String[]{
                                            SPHERE,
                                            CUBE,
                                            CONE,
                                            CYLINDER,
                                            TETRAHEDRON
                                          };
    /**
     * This array is used to create the default shape for this style.  The actual shape
     * to use is determined by the corresponding <code>JCChart3d</code> shapeIndex.
     */
    protected static String[] defaultShapes = standard2dShapes;
    
    /**
     * Constructor used to create a symbol style with the given shape, color and size.
     *
     * @param shape the shape for this symbol.
     * @param color the color for this symbol.
     * @param size the size for this symbol.
     */
    public JCSymbolStyle(String shape, Color color, int size) 
    {
        // The field starts at DOT, so setShape compares against a non-null value; a null shape
        // here throws IllegalArgumentException before the color and size are stored.
        super();
        setShape(shape);
        this.color = color;
        this.size = size;
    }

    /**
     * Factory method for generating default symbol styles.
     */
    public static JCSymbolStyle makeDefault(JCChart3d parent) 
    {
    	// getDefaultShape advances the chart's symbol shape index as a side effect, so this call
    	// must run before the index is read back below.
    	JCSymbolStyle style = new JCSymbolStyle(getDefaultShape(parent), getDefaultColor(parent, 3), 6);
        // Store the indices one step back from the chart's current color and shape indices
        int c = 0;
        int s = 0;
        // With no chart, both indices stay 0 and the shape comes from defaultShapes[0].
        if (parent != null) 
        {
            c = parent.getSymbolColorIndex();
            c = c==0 ? defaultColors.length-1 : c-1;
            s = parent.getSymbolShapeIndex();
            s = s==0 ? defaultShapes.length-1 : s-1;
        }
        style.colorIndex = c;
        style.shapeIndex = s;
        return style;
    }
    
	/**
	 * Returns the default shapes used for a scatter plot series.
	 * When styling scatter plot data, a legend is used to identify the series
	 * based on the shape and color used to draw the series.  The set
	 * of default shapes is only used along with the default set of colors,
	 * not when the colors have been overridden or if the style attributes
	 * for a series has been modified directly.
	 */
    public static String[] getDefaultShapes() 
    {
        return defaultShapes;
    }

	/**
	 * Sets the default shapes used for a scatter plot series to the given set.
	 * When styling scatter plot data, a legend is used to identify the series
	 * based on the shape and color used to draw the series.  The set
	 * of default shapes is only used along with the default set of colors,
	 * not when the colors have been overridden or if the style attributes
	 * for a series has been modified directly.
	 */
    public static void setDefault2dShapes(String[] shapes) 
    {
        // A null or empty array falls back to the built-in 2d list, so defaultShapes is never
        // empty and index 0 is always valid.
        if (shapes == null || shapes.length < 1) 
        {
            defaultShapes = standard2dShapes;
        } 
        else 
        {
            // The caller's array is kept as given. Shape and color indices computed earlier are
            // not rechecked against its length.
            defaultShapes = shapes;
        }
    }    
    
	/**
	 * Sets the default shapes used when project a 3d scatter plot to the given set.
	 * When styling scatter plot data, a legend is used to identify the series
	 * based on the shape and color used to draw the series.  The set
	 * of default shapes is only used along with the default set of colors,
	 * not when the colors have been overridden or if the style attributes
	 * for a series has been modified directly.
	 */
    public static void setDefault3dShapes(String[] shapes) 
    {
        // The same fallback applies here, but to the built-in 3d list. 2d and 3d defaults share
        // the single defaultShapes field, so whichever setter ran last decides which list is used.
        if (shapes == null || shapes.length < 1) 
        {
            defaultShapes = standard3dShapes;
        } 
        else 
        {
            defaultShapes = shapes;
        }
    }

    /**
	 * Finds the index of the shape in the current array of default shapes.
	 * If the shape is null or doesn't exist in the array, -1 is returned.
	 */

    public static int shapeToIndex(String shape) 
    {
        if (shape == null) 
        {
            return -1;
        }
        // The search runs over the current defaultShapes, so the same shape can give a different
        // index after the defaults are switched.
        for (int i=0; i < defaultShapes.length; i++) 
        {
            // A null entry in a caller-supplied array would throw here.
            if (defaultShapes[i].equals(shape)) 
            {
                return i;
            }
        }
        return -1;
    }      
    
	/**
	 * Draws a symbol at the position specified with this style used to
	 * determine the shape, color and size of the symbol.  This symbol
	 * will be drawn in the color for this style.
	 */            
    public void draw(Graphics g, int x, int y) 
    {
        draw(g, x, y, size, null);
    }
    
	/**
	 * Draws a symbol at the position specified with this style used to
	 * determine the shape, and size of the symbol.  This symbol will be
	 * drawn in the given color.
	 */            
    public void draw(Graphics g, int x, int y, Color color) {
        draw(g, x, y, size, color);
    }
    
	/**
	 * Draws a symbol at the position specified with this style used to
	 * determine the shape of the symbol, using the given size.  This symbol
	 * will be drawn in the color for this style.
	 */            
    public void draw(Graphics g, int x, int y, int size) 
    {
        draw(g, x, y, size, null);
    }
    
	/**
	 * Draws a symbol at the position specified with this style used to
	 * determine the shape of the symbol, using the given size.  This symbol
	 * will be drawn in the given color, or in the style's color if none is given.
	 */            
    public void draw(Graphics g, int x, int y, int size, Color color) 
    {
        Color c;
        // A null color argument means the style's own color is used, which may itself be null.
        if (color != null) 
        {
            c = color;
        } 
        else 
        {
            c = this.color;
        }
        g.setColor(c);
        // The shape instance is shared through symbolInstances, so it is resized on every draw
        // before drawing. This keeps a size from another style from carrying over.
        JCSymbolShape shape = getSymbolShapeInstance(this.shape);
        // An unknown or non-shape class name yields null, and nothing is drawn; the color has
        // already been set on g.
        if (shape != null) 
        {
            shape.resize(size);
            shape.draw(g, x, y);
        }
    }

	/**
	 * Gets the current shape for this symbol.
	 */            
    public String getShape() 
    {
        return shape;
    }

	/**
	 * Sets the current shape for this symbol.  This should be the
	 * constants defined in this class.
	 */            
    public void setShape(String shape) 
    {
        // this.shape is never null, because the field starts non-null and null is rejected below.
        // Setting an equal shape returns without notifying.
        if (this.shape.equals(shape)) 
        {
            return;
        }
        if (shape == null) 
        {
            throw new IllegalArgumentException(
                LocaleBundle.string("Invalid value. "));
        }
        this.shape = shape;
        setChanged(true, 17);
    }

	/**
	 * Gets the current color for this symbol.
	 */            
    public Color getColor() 
    {
        return color;
    }

	/**
	 * Sets the current color for this symbol.
	 */            
    public void setColor(Color color) 
    {
        // This compares references, so a different Color object with the same RGB value still
        // counts as a change.
        if (this.color == color) 
        {
            return;
        }
        this.color = color;
        setChanged(true, 17);
    }

	/**
	 * Gets the current size for this symbol.
	 */            
    public int getSize() 
    {
        return size;
    }

	/**
	 * Sets the current size for this symbol.
	 */            
    public void setSize(int size) 
    {
        // A size that has not changed skips the change notification.
        if (this.size == size) 
        {
            return;
        }
        this.size = size;
        setChanged(true, 18);
    }
    
    /**
     * Returns the default shape to use based on the chart's symbol shape index,
     * and advances that index on the chart.
     *
     * @param chart the chart containing this style.
     *
     * @see JCChart3d#getSymbolShapeIndex
     */
    protected static String getDefaultShape(JCChart3d chart) 
    {
        String shape;
        if (chart == null) 
        {
            shape = defaultShapes[0];
        } 
        else 
        {
            int i = chart.getSymbolShapeIndex();
            // The shape at the chart's current index is taken first, then the index is advanced
            // and wraps to 0. For example, with 11 shapes and an index of 10, the shape is
            // defaultShapes[10] and the next index is 0. An index past the end wraps to 0.
            i = i >= defaultShapes.length ? 0 : i;
            shape = defaultShapes[i];
            i = i+1 >= defaultShapes.length ? 0 : i+1;
            // The advanced index is written back so the next default style gets the following
            // shape.
            chart.setSymbolShapeIndex(i);
        }
        return shape;
    }
    
    /**
     * Returns the default color index of this style.
     */
    public int getColorIndex() 
    {
        return colorIndex;
    }

    /**
     * Returns an instance of an JCSymbolShape from a class name.
     * This method can be used to create shapes on the fly from strings.
     * Created instances are cached in <code>symbolInstances</code>.
     *
     * @return null if the string cannot create an instance of a JCSymbolShape.
     */
	public static JCSymbolShape getSymbolShapeInstance(String className) 
	{
		// A null name (NONE) means no symbol and is not looked up.
		if(className == null) return null;
		Object shapeObject = symbolInstances.get(className);
		// Only successful lookups are cached. Missing classes, or classes that are not
		// JCSymbolShape, are retried on every call.
		if (shapeObject==null) 
		{
			try{
				// The class needs an accessible no-argument constructor; otherwise the exception
				// is swallowed and null is returned.
				shapeObject = Class.forName(className).newInstance();
			} 
			catch (ClassNotFoundException cnfe) {} 
			catch (InstantiationException ie) {} 
			catch (IllegalAccessException iae) {}
			if (shapeObject instanceof JCSymbolShape) 
			{
				symbolInstances.put(className, shapeObject);
			}
		}
		if (shapeObject instanceof JCSymbolShape) 
		{
			return (JCSymbolShape)shapeObject;
		} 
		return null;
	}    
} // end (public class JCSymbolStyle extends JCStyle)

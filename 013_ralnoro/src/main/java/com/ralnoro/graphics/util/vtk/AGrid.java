package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Vec3d;

/**
 * The AGrid class defines a 2 dimensional gird.   The size of the grid and its orientation
 * within space is defined by the width, height and normal.  The offset of the horizontal and
 * vertical lines from the grid origin is defined by the horizontalLinOffset and verticalLineOffset
 * numeric providers.  The style of the grid (what lines it contains and how big are the blocks
 * between them) is defined by the gridStyle.
 *
 * 
 * @see com.ralnoro.graphics.util.vtk.Element
 * @see com.ralnoro.graphics.util.vtk.GridStyle
 */

public abstract class AGrid extends Element
{

    /**
     * Holds the ANumericProperties which provide a list of positions on which the horizontal gridlines are to be drawn.
     */
    public final NumericProperty horizontalLineOffset = new NumericProperty(this,false);

    /**
    *  Holds the ANumericProperties which provide a list of positions on which the vertical gridlines are to be drawn.
    */
    public final NumericProperty verticalLineOffset = new NumericProperty(this,false);

    /**
    * A Vec3d containing the normal vector of the plane in which the grid lies.
    */
    protected Vec3d normal = Vec3d.getZAxis();

    /**
    * The width of the grid.
    */
    protected double width = 1.0;

    /**
    * The height of the grid.
    */
    protected double height = 1.0;

    /**
    * The style of the grid.
    */
    protected GridStyle style = new GridStyle();
    /**
     * A count representing the number of vertical lines.
     */
    protected int verticalLineCount = 0;

    /**
    * A count representing the number of horizontal lines.
    */
    protected int horizontalLineCount = 0;

    /**
    * The position of the horizontal origin on the horizontal axis.
    */
    protected double horizontalOrigin = 0.0;

    /**
    * The position of the vertical origin on the vertical axis.
    */
    protected double verticalOrigin = 0.0;


    /**
    * The position of the horizontal origin on the horizontal axis.
    */
    protected double backgroundHorizontalOrigin = 0.0;

    /**
    * The position of the vertical origin on the vertical axis.
    */
    protected double backgroundVerticalOrigin = 0.0;

    /**
     * Constructs a new grid.
     * @param t Used as internal parameter.
     */
    protected AGrid(ATransform t)
    {
        // Width and height start at 1, the normal along Z and both line counts at 0, until init
        // and the setters change them.
        super(t);

    }

    /**
     * This method is for internal use only.
     * @param info Used as internal parameter.
     */
    public void init(AInitAction info)
    {
        // The element's own state is initialized before the line offsets.
        super.init(info);

        // Each offset property is initialized inside its own push and pop. That way its count is
        // read on its own, and the action's count for the grid is restored afterwards.
        info.pushValueCount();
        verticalLineOffset.init(info);
        // The count read here is the number of vertical offsets the property supplies; it stays 0
        // until init runs.
        verticalLineCount = info.getValueCount();
        info.popValueCount();

        info.pushValueCount();
        // Horizontal offsets follow the same pattern and are kept apart from the vertical count.
        horizontalLineOffset.init(info);
        horizontalLineCount = info.getValueCount();
        info.popValueCount();

    }

    /**
    * A method for changing the orientation of the grid.  The normal must lie along the <b>X, Y, or Z</b> axis, and need not be a unit vector.  The normal must have two
    * components that are zero.  If the normal passed in is not valid, the grid is unchanged.  
    * @param vector Used as internal parameter
    */
    public void setNormal(Vec3d vector)
    {
        // Accepts a vector only when exactly one component is nonzero according to
        // ATransform.isZero. (0, 0, 2) and (0, -3, 0) are accepted; (1, 1, 0) and (0, 0, 0) leave
        // the normal unchanged. A null vector throws NullPointerException.
        if((!ATransform.isZero(vector.x)&&ATransform.isZero(vector.y)&&ATransform.isZero(vector.z))||(!ATransform.isZero(vector.y)&&ATransform.isZero(vector.x)&&ATransform.isZero(vector.z))||(!ATransform.isZero(vector.z)&&ATransform.isZero(vector.x)&&ATransform.isZero(vector.y)))
        {
             // Keeps the caller's object, not a copy, so later changes to that vector also change
             // the grid's normal.
             normal = vector;
        }

    }

    /**
    * A method for retrieving the normal.
    * @return normal : The normal
    */
    public Vec3d getNormal()
    {
        // Returns the stored vector itself; changing its fields changes the grid's normal.
        return normal;
    }

    /**
    * A method for setting the width of the grid.  A NaN value is ignored.
    * @param newWidth : The width
    */
    public void setWidth(double newWidth)
    {
        // Only NaN is refused. Zero, negative and infinite widths are stored as given.
        if(!Double.isNaN(newWidth))
        {
            width = newWidth;
        }

    }

    /**
    * A method for setting the height of the grid.  A NaN value is ignored.
    *
    * @param newHeight : The height
    */
    public void setHeight(double newHeight)
    {
        // Same rule as setWidth: NaN is ignored and every other value is kept.
        if(!Double.isNaN(newHeight))
        {
            height = newHeight;
        }
    }

    /**
    * A method for changing the style of the grid.  Setting the style to null has no effect.
    * @param newStyle Used as internal parameter
    */
    public void setStyle(GridStyle newStyle)
    {
        // A null style is ignored, so this setter cannot make style null.
        if(newStyle != null)
        {
            style = newStyle;
        }
    }

    /**
    * A method used to set the horizontal origin of the grid.
    * @param horizontal Used as internal parameter
    */
    public void setHorizontalOrigin(double horizontal)
    {
       // Any value is stored, NaN included; unlike width and height, there is no check here.
       horizontalOrigin = horizontal;
    }

    /**
    * A method used to retrieve the horizontal origin of the grid.
    * @return horizontalOrigin : The horizontal origin of the grid
    */
    public double getHorizontalOrigin()
    {
       return horizontalOrigin;
    }

   /**
    * A method used to set the horizontal origin of the grid background.
    * @param origin Used as internal parameter
    */
    public void setBackgroundHorizontalOrigin(double origin)
    {
         // Kept apart from horizontalOrigin, so the background can be offset independently of the
         // lines.
         backgroundHorizontalOrigin = origin;
    }

    /**
    * A method used to retrieve the horizontal origin of the grid background.
    * @return backgroundHorizontalOrigin : The horizontal origin of the grid background
    */
    public double getBackgroundHorizontalOrigin()
    {
       return backgroundHorizontalOrigin;
    }

    /**
    * A method used to set the vertical origin of the grid.
    * @param vertical Used as internal parameter
    */
    public void setVerticalOrigin(double vertical)
    {
        // Any value is stored, NaN included.
        verticalOrigin = vertical;
    }

    /**
    * A method used to retrieve the vertical origin of the grid.
    * @return verticalOrigin : The vertical origin of the grid
    */
    public double getVerticalOrigin()
    {
        return verticalOrigin;
    }

   /**
    * A method used to set the vertical origin of the grid background.
    * @param origin Used as internal parameter
    */
    public void setBackgroundVerticalOrigin(double origin)
    {
        // Kept apart from verticalOrigin, so the background can be offset independently of the
        // lines.
        backgroundVerticalOrigin = origin;
    }
    /**
    * A method used to retrieve the vertical origin of the grid background.
    * @return backgroundVerticalOrigin : The vertical origin of the grid background
    */
    public double getBackgroundVerticalOrigin()
    {
        return backgroundVerticalOrigin;
    }
    /**
    * A method used to retrieve the width of the grid.
    * @return width : The width of the grid
    */
    public double getWidth()
    {
        return width;
    }
    /**
    * A method used to retrieve the height of the grid
    * @return height : The height of the grid
    */
    public double getHeight()
    {
        return height;
    }

    /**
    * A method used to retrieve the style of the grid.
    * @return style : The style of the grid
    */
    public GridStyle getStyle()
    {
        // Returns the stored style itself, so changes to it affect this grid.
        return style;
    }


    /**
    * Abstract method which is invoked to draw a major vertical line in the grid.
    * @param csvx1 The start x position (in device coordinates) of the line.
    * @param csvy1 Used as internal parameter
    * @param csvx2 Used as internal parameter
    * @param csvy2 Used as internal parameter
    * @param i Used as internal parameter
    * @param color Used as internal parameter
    * @param style Used as internal parameter
    * @param thickness Used as internal parameter
    */
    protected abstract void drawVerticalMajorLine(double csvx1,
                                                  double csvy1,
                                                  double csvx2,
                                                  double csvy2,
                                                  int i,
                                                  java.awt.Color color,
                                                  int style,
                                                  int thickness);


    /**
    * Abstract method which is invoked to draw a minor vertical line in the grid.
    * @param csvx1 The start x position (in device coordinates) of the line.
    * @param csvy1 Used as internal parameter
    * @param csvx2 Used as internal parameter
    * @param csvy2 Used as internal parameter
    * @param i Used as internal parameter
    * @param color Used as internal parameter
    * @param style Used as internal parameter
    * @param thickness Used as internal parameter
    */
    protected abstract void drawVerticalMinorLine(double csvx1,
                                                  double csvy1,
                                                  double csvx2,
                                                  double csvy2,
                                                  int i,
                                                  java.awt.Color color,
                                                  int style,
                                                  int thickness);

    /**
    * Abstract method which is invoked to draw a major horizontal line in the grid
    * @param slhx1 The start x position (in device coordinates) of the line.
    * @param slhy1 Used as internal parameter
    * @param slhx2 Used as internal parameter
    * @param slhy2 Used as internal parameter
    * @param i Used as internal parameter
    * @param color Used as internal parameter
    * @param style Used as internal parameter
    * @param thickness Used as internal parameter
    */

    protected abstract void drawHorizontalMajorLine(double slhx1,
                                                    double slhy1,
                                                    double slhx2,
                                                    double slhy2,
                                                    int i,
                                                    java.awt.Color color,
                                                    int style,
                                                    int thickness);

    /**
    * Abstract method which is invoked to draw a minor horizontal line in the grid.
    * @param slhx1 The start x position (in device coordinates) of the line.
    * @param slhy1 Used as internal parameter
    * @param slhx2 Used as internal parameter
    * @param slhy2 Used as internal parameter
    * @param i Used as internal parameter
    * @param color Used as internal parameter
    * @param style Used as internal parameter
    * @param thickness Used as internal parameter
    */

    protected abstract void drawHorizontalMinorLine(double slhx1,
                                                    double slhy1,
                                                    double slhx2,
                                                    double slhy2,
                                                    int i,
                                                    java.awt.Color color,
                                                    int style,
                                                    int thickness);
    /**
    * Abstract method used to draw the background of the grid.
    * @param sfx1 The x position (in device coordinates) of the smallest graph point used in the front face of the shaded background of the grid.
    * @param sfy1 Used as internal parameter
    * @param sfx2 Used as internal parameter
    * @param sfy2 Used as internal parameter
    * @param sbx2 Used as internal parameter
    * @param sby2 Used as internal parameter
    * @param sbx1 Used as internal parameter
    * @param sby1 Used as internal parameter
    * @param spacing Used as internal parameter
    * @param color Used as internal parameter
    */

    protected abstract void drawBackground(double sfx1,
                                           double sfy1,
                                           double sfx2,
                                           double sfy2,
                                           double sbx2,
                                           double sby2,
                                           double sbx1,
                                           double sby1,
                                           double spacing,
                                           java.awt.Color color);
    /**
    * Abstract method used to draw the border of the grid.
    * @param csvx2 The x start point of the line.
    * @param csvy2 Used as internal parameter
    * @param csvx3 Used as internal parameter
    * @param csvy3 Used as internal parameter
    * @param color Used as internal parameter
    */
    protected abstract void drawBorder(double csvx2,
                                       double csvy2,
                                       double csvx3,
                                       double csvy3,
                                       java.awt.Color color);


}

package com.ralnoro.awt.print;

import com.ralnoro.measures.Length;

import java.io.Serializable;

/**
 * A Helper class for the PageFormat class.  The PageFormat class relies upon
 * this class to describe the physical dimenstions of the paper, and the
 * specific imageable area. Sizes may be given as Length objects, but all
 * information is stored in points.
 */
public class Paper implements Cloneable, Serializable
{
    /** Serialization version ID
    */
    static final long serialVersionUID = -1199984620885897369L;

    /** 72 points per inch for logical layout.
    */
    public final static int PPI = 72;

    /** String index for US Letter size paper.
    */
    public final static int LETTER  = 0;

    /** String index for Legal size paper.
    */
    public final static int LEGAL   = 1;

    /** String index for A4 size paper.
    */
    public final static int A4      = 2;

    /** String index for A5 size paper.
    */
    public final static int A5      = 3;

    /**
     * 0.25 inch x 72 PPI = 18 points.
     */
    private final static double QUARTER_INCH = 18.0d;

    // These apply to portrait.
    //
    private final static double LETTER_WIDTH = 612.0d;
    /**
     * 8.5 x 72 = 612 and 11 x 72 = 792 points.
     */
    private final static double LETTER_HEIGHT = 792.0d;

    /**
     * All six values are held in points.
     */
    private double mHeight;
    private double mWidth;
    private double mImageableX;
    private double mImageableY;
    private double mImageableWidth;
    private double mImageableHeight;

    /** The array that collections presets for the pre-defined paper sizes.
    */
    static Length [][] sizes = {{new Length(8.5d, "in"), new Length(11.0d, "in")},
                                {new Length(8.5d, "in"), new Length(14.0d, "in")},
                                {new Length(8.27d, "in"), new Length(11.69d, "in")},
                                {new Length(5.83d, "in"), new Length(8.27d, "in")}};


    /**
     *
     * Create an instance of this class using the system default paper size.
     *
    */
    public Paper()
    {
        // Falls back to LETTER when the resource names no known type.
        this(getDefaultPaperType());
    }
    
    /**
     *
     * Create an instance of this class using the paper size given by the
     * constant value defined in this class.
     *
     * @param type The type argument corresponds to one of the following
     *             static constants: LETTER, LEGAL, A4, A5.
    */
    public Paper(int type)
    {
        // type indexes the sizes table, whose rows must stay in the order LETTER, LEGAL, A4, A5.
        // Any other value throws ArrayIndexOutOfBoundsException. For LETTER the result is 612 x
        // 792 pt with an imageable area of (18, 18, 576, 756).
        this(sizes[type][0], sizes[type][1]);
    }

    /**
     *
     * Create an instance of this class using the widh and height supplied
     * by the user.
     *
     * @param width  The width of the paper size to be created.
     * @param height The height of the paper size to be created.
    */
    public Paper(Length width, Length height)
    {
        // Set the size using the input parameters
        //
        setSize(width, height);
    
        // Set the imageable area of the paper.  The top margin and the 
        // left margin are in points.  And the width and height are based
        // on the paper width and height (also in points).
        //
        setImageableArea(QUARTER_INCH,
                         QUARTER_INCH,
                         getWidth()  - (2 * QUARTER_INCH),
                         getHeight() - (2 * QUARTER_INCH));
    }

    /**
     *
     * Override the clone operation to make a copy of this Paper object.
     *
    */
    public Object clone()
    {
        try 
        {
            // A shallow copy is a full copy here, since every field is a primitive double.
            return super.clone();
        } 
        catch (CloneNotSupportedException e) 
        {
            // this should never happen since this class is cloneable!
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     *
     * The height of the paper in points.
     *
    */
    public double getHeight()
    {
        return mHeight;
    }
    
    /**
     *
     * Set the size of the paper.
     *
     * @param width  The width that needs to be set for the paper, and the
     *               units are points.
     * @param height The height of the paper in points.
     *
    */
    public void setSize(double width, double height)
    {
        // No validation. The imageable area is not recomputed, so it keeps its old bounds after a
        // resize.
        mWidth  = width;
        mHeight = height;
    }
    
    /**
     *
     * Set the size of the paper.
     *
     * @param width  The width that needs to be set for the paper, expressed
     *               in terms of the Length object.
     * @param height The height of the paper, expressed in terms of the 
     *               Length object.
     *
    */
    public void setSize(Length width, Length height)
    {
        setSize(width.getMagnitude("pt"), height.getMagnitude("pt"));
    }
    
    /**
     *
     * The width of the paper in points.
     *
    */
    public double getWidth()
    {
        return mWidth;
    }

    /**
     *
     * Set the imageable area of the paper. Measurements are in points
     * and are based upon the upper left of the paper.
     *
     * @param x      The x-coordinate in points.
     *
     * @param y      The y-coordinate in points.
     *
     * @param width  The width in points.
     *
     * @param height The height in points.
     *
    */
    public void setImageableArea(double x, double y, 
                                 double width, double height)
    {
        // Stored as given, with no check that the area lies inside the paper.
        mImageableX      = x;
        mImageableY      = y;
        mImageableWidth  = width;
        mImageableHeight = height;
    }
    
    /**
     *
     * Set the imageable area of the paper. Measurements are expressed in the
     * terms of the Length object and measured from the upper left
     * of the paper.
     *
     * @param x      The x-coordinate.
     *
     * @param y      The y-coordinate.
     *
     * @param width  The width of the imageable area.
     *
     * @param height The height of the imageable area.
     *
    */
    public void setImageableArea(Length x, Length y, 
                                 Length width, Length height)
    {
        setImageableArea(x.getMagnitude("pt"),
                         y.getMagnitude("pt"),
                         width.getMagnitude("pt"), 
                         height.getMagnitude("pt"));
    }
    
    /**
     *
     * The x coordinate of the imageable area. The upper left of the paper
     * is the (0, 0) coordinate, and measurement is in points.
     *
    */
    public double getImageableX()
    {
        return mImageableX;
    }
    
    /**
     *
     * The y coordinate of the imageable area. The upper left of the paper
     * is the (0, 0) coordinate, and measurement is in points.
     *
    */
    public double getImageableY()
    {
        return mImageableY;
    }
    
    /**
     *
     * The width of the imageable area. The upper left of the paper
     * is the (0, 0) coordinate, and measurement is in points.
     *
    */
    public double getImageableWidth()
    {
        return mImageableWidth;
    }
    
    /**
     *
     * The height of the imageable area. The upper left of the paper
     * is the (0, 0) coordinate, and measurement is in points.
     *
    */
    public double getImageableHeight()
    {
        return mImageableHeight;
    }
  
    /**
     * This method returns the default paper type.
     */
    public static int getDefaultPaperType()
    {
        // Matches the resource string against each type name. The positions in types must match
        // the LETTER through A5 constants.
        String s = RB.getStringResource("DefaultPaperForm.txt");
        String[] types = { RB.getStringResource("Letter.txt"), RB.getStringResource("Legal.txt"),
                           RB.getStringResource("A4.txt"), RB.getStringResource("A5.txt") };
        // LETTER is used when nothing matches.
        int type = 0;

        for (int i = 0; i < types.length; i++) {
            // The first matching name wins.
            if (types[i].equals(s)) {
                type = i;
                break;
            }
        }

        return type;
    }

} // end of public class Paper

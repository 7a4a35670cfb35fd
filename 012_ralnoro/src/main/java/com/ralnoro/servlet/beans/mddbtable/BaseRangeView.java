/*
 * Wraps a servlet RangeView graph as a bean, forwarding most properties to it and keeping no
 * copies here. The constructor hands a new RangeView to BaseMDGraphics, sets the view's border
 * style, sizes it to the RangeView defaults and applies black colors and Dialog fonts. setSize
 * passes the new size and graphics context on and reinitializes the view. setBackground also fills
 * the inherited graphics area with the color, and directPaint draws the view into that graphics
 * when it exists. setTransparent accepts a value but changes nothing.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.models.RangeCollectionInterface;
import com.ralnoro.servlet.beans.graphics.RangeView;
import com.ralnoro.visuals.BorderInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

public abstract class BaseRangeView extends BaseMDGraphics
{
    /** The RangeView Graph
     */
    private RangeView rangeView = (RangeView)graphObj;


    // default constructor
    public BaseRangeView()
    {
        // The rangeView field is filled from the inherited graphObj by its initializer, which runs
        // only after this call returns, so the lines below can use it.
        super( new RangeView() ) ;
        // The border returned by the new view is dereferenced with no null check, so the view must
        // supply one.
        BorderInterface baseBorder = rangeView.getBorder();
        baseBorder.setStyle(0);

        // Goes through the overridden setSize, so the view is sized, given the graphics context
        // and initialized before the defaults are applied.
        setSize( RangeView.getDefaultWidth(), RangeView.getDefaultHeight() );

        // Defaults are applied after sizing, so these colors and fonts are set on an already
        // initialized view.
        setDefaults();
    }


    //----------------------------------------------------------------------
    // Method Summary
    //  Returns bean information for RangeView
    //----------------------------------------------------------------------
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        // Bean info comes from the com.ralnoro.graphics RangeView class, not from the servlet bean
        // imported above.
        return ( com.ralnoro.graphics.RangeView.getExtendedBeanInfo() );
    }



    private void setDefaults()
    {
        // Hub, indicator, labels, title and value all start black; the outline color is left as
        // the view sets it.
        setHubColor(Color.black);
        setIndicatorColor(Color.black);
        setLabelsColor(Color.black);
        setTitleColor(Color.black);
        setValueColor(Color.black);

        // Labels use 12-point plain Dialog, while title and value use 20-point bold Dialog.
        setLabelsFont(new Font("Dialog", Font.PLAIN, 12));
        setTitleFont(new Font("Dialog", Font.BOLD, 20));
        setValueFont(new Font("Dialog", Font.BOLD, 20));
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Sets the new size
    //----------------------------------------------------------------------
    public void setSize( int width, int height )
    {
        // The bean stores the size first. The view then gets getWidth and getHeight read back from
        // the bean rather than the raw arguments, so it matches whatever size the bean kept.
        super.setSize(width,height);

        rangeView.setSize( getWidth(), getHeight() );
        rangeView.setGraphics( getGraphicsContext() );
        // Initialize runs last, after the view holds the size and graphics context.
        rangeView.initialize();
    }

    public void setBackground( Color color )
    {
        // Needs the inherited graphics to be non-null. The whole bean area, from 0,0 to its width
        // and height, is filled with the color before the view is given it.
        graphics.setColor(color);
        graphics.fillRect(0, 0, getWidth(), getHeight());

        rangeView.setBackground( color );
    }

    public Color getBackground()
    {
        return rangeView.getBackground();
    }

    /**
     * The argument is ignored, so transparency never changes through this setter.
     */
    public void setTransparent(boolean transparent)
    {
        // do nothing
        return;
    }

    public Insets getInsets()
    {
        return rangeView.getInsets();
    }

    /**
     * The graph type, depth, digital flag and value settings below are int, boolean or double
     * values passed to the view unchanged.
     */
    public int getGraphType()
    {
        return rangeView.getGraphType();
    }

    public void setGraphType(int newType)
    {
        rangeView.setGraphType(newType);
    }

    public int getDepth()
    {
        return rangeView.getDepth();
    }

    public void setDepth(int newDepth)
    {
        rangeView.setDepth( newDepth);
    }

    public boolean getDigitalOn()
    {
        return rangeView.getDigitalOn();
    }

    public void setDigitalOn(boolean newValue)
    {
        rangeView.setDigitalOn(newValue);
    }

    /**
     * The displayed value is kept only in the view, so this returns what the view holds.
     */
    public double getValue()
    {
        return rangeView.getValue();
    }

    public void setValue(double newValue)
    {
        rangeView.setValue( newValue);
    }

    public Font getValueFont()
    {
        return rangeView.getValueFont();
    }

    public void setValueFont(Font newFont)
    {
        rangeView.setValueFont(newFont);
    }

    public Color getValueColor()
    {
        return rangeView.getValueColor();
    }

    public void setValueColor(Color newColor)
    {
        rangeView.setValueColor( newColor);
    }

    public int getValuePosition()
    {
        return rangeView.getValuePosition();
    }

    public void setValuePosition(int newPosition)
    {
        rangeView.setValuePosition( newPosition);
    }

    public String getTitle()
    {
        return rangeView.getTitle();
    }

    public void setTitle(String newTitle)
    {
        rangeView.setTitle( newTitle);
    }

    public Font getTitleFont()
    {
        return rangeView.getTitleFont();
    }

    public void setTitleFont(Font newFont)
    {
        rangeView.setTitleFont( newFont);
    }

    public Color getTitleColor()
    {
        return rangeView.getTitleColor();
    }

    public void setTitleColor(Color newColor)
    {
        rangeView.setTitleColor( newColor);
    }

    public int getTitlePosition()
    {
        return rangeView.getTitlePosition();
    }

    public void setTitlePosition(int newPosition)
    {
        rangeView.setTitlePosition( newPosition);
    }

    public Font getLabelsFont()
    {
        return rangeView.getLabelsFont();
    }

    public void setLabelsFont(Font newFont)
    {
        rangeView.setLabelsFont( newFont);
    }

    public Color getLabelsColor()
    {
        return rangeView.getLabelsColor();
    }

    public void setLabelsColor(Color newColor)
    {
        rangeView.setLabelsColor( newColor);
    }

    public Color getOutlineColor()
    {
        return rangeView.getOutlineColor();
    }

    public void setOutlineColor(Color newColor)
    {
        rangeView.setOutlineColor( newColor);
    }

    public Color getHubColor()
    {
        return rangeView.getHubColor();
    }

    public void setHubColor(Color newColor)
    {
        rangeView.setHubColor( newColor);
    }

    public Color getIndicatorColor()
    {
        return rangeView.getIndicatorColor();
    }

    public void setIndicatorColor(Color newColor)
    {
        rangeView.setIndicatorColor(newColor);
    }

    public int getIndicatorType()
    {
        return rangeView.getIndicatorType();
    }

    public void setIndicatorType(int newType)
    {
        rangeView.setIndicatorType( newType);
    }

    /**
     * The indicator size can be set as a Dimension or through separate width and height setters,
     * all forwarded to the view.
     */
    public Dimension getIndicatorSize()
    {
        return rangeView.getIndicatorSize();
    }

    public void setIndicatorSize(Dimension newSize)
    {
        rangeView.setIndicatorSize( newSize);
    }

    public int getIndicatorWidth()
    {
        return rangeView.getIndicatorWidth();
    }

    public void setIndicatorWidth(int newWidth)
    {
        rangeView.setIndicatorWidth( newWidth);
    }

    public int getIndicatorHeight()
    {
        return rangeView.getIndicatorHeight();
    }

    public void setIndicatorHeight(int newHeight)
    {
        rangeView.setIndicatorHeight( newHeight);
    }

    public void directPaint()
    {
        // With no graphics context, nothing is drawn and no error is raised.
        if( graphics != null )
        {
            rangeView.paint(graphics );
        }
    }

    public void setBorder(BorderInterface borderIn)
    {
        rangeView.setBorder(borderIn);
    }

    public BorderInterface getBorder()
    {
        return rangeView.getBorder();
    }
    //----------------------------------------------------------------------
    // Method Summary
    //  set the color for all objects for the RangeView
    //----------------------------------------------------------------------
    public void setForeground(Color newColor)
    {
        rangeView.setForeground(newColor);
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Sets the font object of the RangeView.
    //----------------------------------------------------------------------
    public void setFont(Font font)
    {
        rangeView.setFont(font);
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Returns the font object of the RangeView.
    //----------------------------------------------------------------------
    public Font getFont()
    {
        return rangeView.getFont();
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Sets enabled flag
    //----------------------------------------------------------------------
    public void setEnabled(boolean flag)
    {
        rangeView.setEnabled(flag);
    }

    public void getEnabled(boolean flag)
    {
        rangeView.setEnabled(flag);
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Sets the range collection to use
    //----------------------------------------------------------------------
    public void setRange(RangeCollectionInterface newRangeCollection)
    {
        // The range collection is handed to the view as given; this bean keeps no reference of its
        // own.
        rangeView.setRange(newRangeCollection);
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Gets the graphs RangeCollection
    //----------------------------------------------------------------------
    public RangeCollectionInterface getRange()
    {
        return rangeView.getRange();
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Gets the RangeView foreground color
    //----------------------------------------------------------------------
    public Color getForeground()
    {
        return rangeView.getForeground();
    }
}

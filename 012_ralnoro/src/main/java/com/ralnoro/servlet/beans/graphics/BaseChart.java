package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.Chart;
import com.ralnoro.graphics.chart.DataTipStyles;
import com.ralnoro.graphics.chart.DepthTypes;
import com.ralnoro.graphics.chart.ResolutionTypes;
import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.models.ColorList;
import com.ralnoro.visuals.BorderInterface;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

//***************************************************************************
/**
 * Superclass of the chart objects.
 * This class itself is not instantiated alone and should only be used
 * as a superclass.
 *
 */
 
public abstract class BaseChart extends BaseGraphics
{
	/**
	 * Same object as the one passed to the constructor. Every accessor below forwards to it.
	 */
	private Chart chart;
	private static final String[] requiredInterfacesString =
	{
		"com.ralnoro.table.StaticRowTemplateTableInterface"
	};

	/**
	* Construct a base chart with no content.
	*
	*/
	public
	BaseChart( Object obj )
	{
		// The superclass receives the same object, so both layers refer to one chart.
		super( obj );
		// Throws ClassCastException if obj is not a Chart, so subclasses must pass a Chart
		// instance.
		chart = (Chart) obj;
		// getBorder() is dereferenced without a check, so the chart must already have a border
		// when it is constructed.
		BorderInterface baseBorder = chart.getBorder();
		// Style 0 is applied to the chart's own border as the starting state for every chart
		// wrapper.
		baseBorder.setStyle( 0 );
	}

	/**
	 * Static method to return bean info to the visual designer.
	 *
	 * @return An instance of ExtendedBeanInfo.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		return Chart.getExtendedBeanInfo();
	}

	/**
	 * This sets the size of the object.
	 *
	 * @param width
	 * 				An integer specifying the width of the object.
	 * @param height
	 * 				An integer specifying the height of the object.
	 */
	public void
	setSize(int width, int height)
	{
		// Only forwards the size. Subclasses override this to also size and initialize their chart
		// after calling super.
		super.setSize(width,height);
	}

	/**
	 * This method does the actual painting.  Should be used only during
	 * bean creation.
	 */
	public void
	directPaint()
	{
		// Nothing is painted when there is no graphics context.
		if (getGraphicsContext() != null)
		{
			// A transparent chart, or one with no background color, gets a white fill, so the area
			// is never left unpainted.
			if ((chart.isTransparent()) || (chart.getBackgroundColor() == null))
			{
				graphics.setColor(Color.white);
			}
			else
			{
				graphics.setColor(chart.getBackgroundColor());
			}

			// The whole width by height area is filled first, so the chart's update draws over a
			// clean background.
			graphics.fillRect(0,0,getWidth(),getHeight());
			chart.update(getGraphicsContext());
		}
	}

    public void
    setDefaultValues()
    {
        // Guarded because this may be called while chart is still unset during construction.
        if (chart != null)
        {
            chart.setDefaultValues();
        }
    }

	/**
	 * Gets the interfaces that the chart requires to communicate with
	 * the model interface.
	 *
	 * @return A Vector list of strings that contain the class names
	 * 				 of the interfaces on which the object depends.
	 */
    public Vector
 	getRequiredInterfaces()
	{
		// Returns the chart's own list; the requiredInterfacesString array above is not consulted
		// here.
		return chart.getRequiredInterfaces();
	}

	/**
	 * Sets the model interface for this chart.
	 *
	 * @param mi the a model interface object
	 */
	public void
	setModelInterface(ModelInterface mi)
	{
		// Both layers get the model: the superclass for its own bookkeeping and the chart for
		// drawing the data.
		super.setModelInterface(mi);
		chart.setModelInterface(mi);
	}

	/**
	 * Synchronized on this wrapper so paint, directPaint(Graphics) and resetView do not run over
	 * one another.
	 */
	public synchronized void
	paint(Graphics g)
	{
		chart.paint(g);
	}

	public synchronized void
	directPaint(Graphics g)
	{
		// Draws onto the given Graphics. directPaint() without an argument instead paints the
		// background itself and uses the stored context.
		chart.directPaint( g );
	}

	/**
	 * Gets the title of the chart.
	 *
	 * @return A string containing the title description.
	 */
	public String
	getTitle()
	{
		return chart.getTitle();
	}

	/**
	 * Sets the title of the chart.
	 *
	 * @param title
	 * 				A string containing the title description.
	 */
	public void
	setTitle(String title)
	{
		chart.setTitle(title);
	}

	/**
	 * Gets the style of the chart title.
	 *
	 * @return TextStyle object that contains information about the title.
	 */
	public TextStyle
	getTitleStyle()
	{
		return chart.getTitleStyle();
	}

	/**
	 * Sets the style of the chart title.
	 *
	 * @param titleStyle
	 * 				A TextStyle object contains information about the title.
	 */
	public void
	setTitleStyle(TextStyle titleStyle)
	{
		chart.setTitleStyle(titleStyle);
	}

	/**
	 * Gets the depth of the graph.
	 *
	 * @return The depth of the graph.
	 */
	public DepthTypes
	getDepth()
	{
		return chart.getDepth();
	}

	/**
	 * Sets the depth of the graph.
	 *
	 * @param depth
	 * 				The depth for the graph.
	 */
	public void
	setDepth(DepthTypes depth)
	{
		chart.setDepth(depth);
	}

	/**
	 * Gets the standard color list for the map.
	 *
	 * @return ColorList containing the standard color list.
	 */
	public ColorList
	getMapColors()
	{
		return chart.getMapColors();
	}

	/**
	 * Sets the standard color list for the map.
	 *
	 * @param mapColors
	 * 				ColorList containing the standard color list.
	 * @see com.ralnoro.models.ColorList
	 */
	public void
	setMapColors(ColorList mapColors)
	{
		chart.setMapColors(mapColors);
	}

	/**
	 * Gets the resolution of the chart.
	 *
	 * @return ResolutionTypes constant that specifies the resolution.
	 * @see com.ralnoro.graphics.chart.ResolutionTypes
	 */
	public ResolutionTypes
	getResolution()
	{
		return chart.getResolution();
	}

	/**
	 * Sets the resolution of the chart.
	 *
	 * @param resolution
	 * 				A ResolutionTypes constant that specifies the resolution.
	 * @see com.ralnoro.graphics.chart.ResolutionTypes
	 */
	public	void
	setResolution(ResolutionTypes resolution)
	{
		chart.setResolution(resolution);
	}

	/**
	 * Gets the color of the background.
	 *
	 * @return Color object that represents the color of the background.
	 */
	public Color getBackground()
	{
		return chart.getBackground();
	}

	/**
	 * Sets the color of the foreground.
	 *
	 * @param newColor
	 *				New color object that represents the color of the foreground.
	 */
	public void setForeground(Color newColor)
	{
		chart.setForeground(newColor);
	}
	
	/**
	 * Sets the global default color for the object in the given component.
	 *
	 * @param newColor
	 *				New color object that represents the default color
	 *				for the object in a component.
	 */
	public void
	setForegroundColor(Color newColor)
	{
		chart.setForegroundColor(newColor);
	}

	/**
	 * Sets the global default font for the object in the given component.
	 *
	 * @param newFont
	 *				New font object that represents the default font
	 *				for the object in a component.
	 */
	public void
	setFont(Font newFont)
	{
		chart.setFont(newFont);
	}


	/**
	 * Sets the color of the background.
	 *
	 * @param backgroundColorIn
	 *				New color object that represents the global default color
	 *				for the background in a component.
	 */
	public void setBackground(Color backgroundColorIn)
	{
		chart.setBackground(backgroundColorIn);
	}

	/**
	 * Gets the color of the outline.
	 *
	 * @return Color object containing the color of the outline.
	 */
	public Color getOutlineColor()
	{
		return chart.getOutlineColor();
	}

	/**
	 * Sets the color of the outline.
	 *
	 * @param outlineColorIn
	 *				New color object that represents the global default color
	 *				for the outline in a component.
	 */
	public void setOutlineColor(Color outlineColorIn)
	{
		chart.setOutlineColor(outlineColorIn);
	}

	/**
	 * Gets the data tip style for the chart.
	 *
	 * @return The data tip style for the chart (all, auto, hints, labels).
	 */
	public DataTipStyles
	getDataTipStyle()
	{
		return chart.getDataTipStyle();
	}

	/**
	 * Sets the data tip style for the chart.
	 *
	 * @param style
	 * 				The data tip style for the chart (all, auto, hints, labels).
	 */
	public void
	setDataTipStyle(DataTipStyles style)
	{
		chart.setDataTipStyle(style);
	}

	/**
	 * Gets the maximum number of observations to process for the infoTip.
	 *
	 * @return An integer specifying the maximum number of observations.
	 */
	public int
	getMaxObservations()
	{
		return chart.getMaxObservations();
	}

	/**
	 * Specifies the maximum number of observations to process for the infoTip.
	 *
	 * @param maxObs
	 * 				An integer specifying the maximum number of observations.
	 */
	public void
	setMaxObservations(int maxObs)
	{
		chart.setMaxObservations(maxObs);
	}

	/**
	 * Gets whether to show the statistics for each chart part infoTip.
	 *
	 * @return A boolean indicating whether to show statistics for the chart.
	 */
	public boolean
	isShowStatistic()
	{
		return chart.isShowStatistic();
	}

	/**
	 * Sets whether to show the statistics for each chart part infoTip.
	 *
	 * @param showStatistic
	 * 				A boolean indicating whether to show statistics for the chart.
	 */
	public void
	setShowStatistic(boolean showStatistic)
	{
		chart.setShowStatistic(showStatistic);
	}

	/**
	 * Gets whether to treat the data like SWAN data for infoTips.
	 *
	 * @return A boolean indicating whether to treat the data like SWAN data.
	 */
	public boolean
	isSwanStyleData()
	{
		return chart.isSwanStyleData();
	}

	/**
	 * Sets whether to treat the data like SWAN data for infoTips.
	 *
	 * @param swanStyle
	 * 				A boolean indicating whether to treat the data like SWAN data.
	 */
	public void
	setSwanStyleData(boolean swanStyle)
	{
		chart.setSwanStyleData(swanStyle);
	}

	/**
	 * Disables the chart's full paint.
	 */
	public void
	disableFullPaint()
	{
		chart.disableFullPaint();
	}

	/**
	 * Enables the chart's full paint.
	 */
	public void
	enableFullPaint()
	{
		chart.enableFullPaint();
	}

	/**
	 * Zooms the chart back to its full view.
	 */
	public synchronized void
	resetView()
	{
		chart.resetView();
	}

	/**
	 * Gets the variable name for the categorical variable.
	 *
	 * @return A string containing the categorical variable name.
	 */
	public String
	getCategoryVariableName()
	{
		return chart.getCategoryVariableName();
	}

	/**
	 * Names the categorical variable on the chart.
	 *
	 * @param name
	 *				A string containing the categorical variable name.
	 */
	public void
	setCategoryVariableName(String name)
	{
		chart.setCategoryVariableName(name);
	}

	/**
	 * Gets the X,Y bubble size variable name for the response variable.
	 *
	 * @return A string containing the name of the response variable for the
	 *				 X,Y bubble size variable.
	 */
	public String
	getXVariableName()
	{
		return chart.getXVariableName();
	}

	/**
	 * Names the X,Y bubble size variable for the response variable.
	 *
	 * @param name
	 *				A string containing the response variable name.
	 */
	public void
	setXVariableName(String name)
	{
		chart.setXVariableName(name);
	}

	/**
	 * Returns the name of the independent group variable in the chart.
	 * 
	 * @return A string containing the name of the group variable in the chart.
	 */
	public String
	getGroupVariableName()
	{
		return chart.getGroupVariableName();
	}

	/**
	 * Returns the name of the "depth" variable in the chart.
	 * 
	 * @return A string containing the name of the depth variable in the chart.
	 */
	public String
	getDepthVariableName()
	{
		return chart.getDepthVariableName();
	}

	/**
	 * Names the independent "depth" variable on the chart.
	 *
	 * @param name
	 *				A string containing the depth variable name.
	 */
	public void
	setDepthVariableName(String name)
	{
		chart.setDepthVariableName(name);
	}

	/**
	 * Returns the name of the 3-D bubble size variable.
	 * 
	 * @return  A string containing the name of the 3-D bubble size variable.
	 */
	public String
	getZVariableName()
	{
		return chart.getZVariableName();
	}

	/**
	 * Sets the 3-D bubble size variable.
	 * 
	 * @param name
	 *				A string containing the 3-D bubble size variable name.
	 */
	public void
	setZVariableName(String name)
	{
		chart.setZVariableName(name);
	}

	/**
	 * Names the independent group variable on the chart.
	 *
	 * @param name
	 *				A string containing the independent group variable name.
	 */
	public void
	setGroupVariableName(String name)
	{
		chart.setGroupVariableName(name);
	}

	/**
	 * Returns the name of the independent subgroup variable in the chart.
	 * 
	 * @return A string containing the name of the subgroup variable in the chart.
	 */
	public String
	getSubGroupVariableName()
	{
		return chart.getSubGroupVariableName();
	}

	/**
	 * Names the independent subgroup variable on the chart.
	 *
	 * @param name
	 *				A string containing the independent subgroup variable name.
	 */
	public void
	setSubGroupVariableName(String name)
	{
		chart.setSubGroupVariableName(name);
	}

	/**
	 * Gets the name of the dependent response variable for the chart.
	 *
	 * @return A string containing the name of the dependent response
	 *				 variable for the chart.
	 */
	public String
	getResponseVariableName()
	{
		return chart.getResponseVariableName();
	}

	/**
	 * Sets the response variable name.
	 *
	 * @param name
	 *				A string containing the name of the response variable.
	 */
	public void
	setResponseVariableName(String name)
	{
		chart.setResponseVariableName(name);
	}

	/**
	 * Gets the name of the secondary dependent response variable for the chart.
	 *
	 * @return A string containing the name of the secondary dependent response
	 *				 variable for the chart.
	 */
	public String
	getResponse2VariableName()
	{
		return chart.getResponse2VariableName();
	}

	/**
	 * Sets the secondary response variable name.
	 *
	 * @param name
	 *				A string containing the name of the secondary response variable.
	 */
	public void
	setResponse2VariableName(String name)
	{
		chart.setResponse2VariableName(name);
	}

	/**
	 * Gets the response color variable name.
	 *
	 * @return A string containing the name of the response color variable.
	 */
	public String
	getResponseColorVariableName()
	{
		return chart.getResponseColorVariableName();
	}

	/**
	 * Sets the response color variable name.
	 *
	 * @param name
	 *				A string containing the name of the color response variable.
	 */
	public void
	setResponseColorVariableName(String name)
	{
		chart.setResponseColorVariableName(name);
	}


	/**
	 * Gets the response height variable name.
	 *
	 * @return A string containing the name of the response height variable.
	 */
	public String
	getResponseHeightVariableName()
	{
		return chart.getResponseHeightVariableName();
	}

	/**
	 * Sets the response height variable name.
	 *
	 * @param name
	 *				A string containing the name of the response height variable.
	 */
	public void
	setResponseHeightVariableName(String name)
	{
		chart.setResponseHeightVariableName(name);
	}

    /**
     * Gets the background image for this chart.
     * 
     * @return java.awt.Image object that is the background for this chart.
     */
    public Image 
    getBackgroundImage()
    {
        return chart.getBackgroundImage();
    }

    /**
     * Sets the background image for this chart.
     * 
     * @param backgroundImage
     * 				java.awt.Image object that is the background for this chart.
     */
    public void
    setBackgroundImage(Image backgroundImage)
	{
        chart.setBackgroundImage(backgroundImage);
    }

    /**
     * Sets the background image for this chart.
     * 
     * @param backgroundImage
     * 				java.awt.Image object that is the background for this chart.
     * @param scale
     * 				Boolean that specifies whether the image is scaled.
	 * @param x
	 *				Integer x value for the image.
	 * @param y
	 *				Integer y value for the image.
     */
    public void
    setBackgroundImage(Image backgroundImage, boolean scale, int x, int y)
	{
        // The scale, x and y values are handed to the chart unchanged.
        chart.setBackgroundImage(backgroundImage, scale, x, y);
    }
	
	/**
	 * Forwards to the chart, which drops its dependency on the data.
	 */
	public void
	removeDataDependency()
	{
		chart.removeDataDependency();
	}


	/**
	 * Replaces the chart's border, including the one styled in the constructor.
	 */
	public void
	setBorder(BorderInterface borderIn)
	{
		chart.setBorder(borderIn);
    }

	
	 public BorderInterface
	getBorder()
	{
		return chart.getBorder();
    }
	
    public void
	setTransparent (boolean transparent)
	{
        chart.setTransparent(transparent);
    }

    public boolean
	isTransparent()
	{
        return chart.isTransparent();
    }

	/**	
 	 * This method returns the font used by the Chart.
	 */
	public Font
	getFont()
	{
        // Reads from the chart, so values set through setFont or setForegroundColor here are the
        // ones returned.
        return chart.getFont();
    }

	/**	
 	 * This method returns the foreground color used by the Chart.
	 */
	public Color
	getForegroundColor()
	{
        return chart.getForegroundColor();
    }

	/**	
 	 * This method returns the foreground color used by the Chart.
	 */
	public Color
	getForeground()
	{
        return chart.getForeground();
    }

	 
}
//=============================================================================

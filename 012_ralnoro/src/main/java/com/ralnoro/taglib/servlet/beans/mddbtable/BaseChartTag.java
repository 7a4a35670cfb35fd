package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.ModelInterface;
import com.ralnoro.graphics.chart.DataTipStyles;
import com.ralnoro.graphics.chart.DepthTypes;
import com.ralnoro.graphics.chart.ResolutionTypes;
import com.ralnoro.models.ColorList;
import com.ralnoro.servlet.beans.mddbtable.BaseChart;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;
import java.awt.Image;

import javax.servlet.jsp.JspException;

/**
 *
 * BaseChartTag is the base class for chart tags such as MDBarTag.
 *
 */

public class BaseChartTag extends BaseMDGraphicsTag
{
   /**
    * Boxed types leave null as "attribute not set", so applyAttributes can skip the setter and
    * keep the wrapped chart's own default.
    */
   private Boolean showStatistic, swanStyleData;
   private Integer maxObservations;
   private String title, dataTipStyle, depth, resolution, foreground, foregroundColor, background, outlineColor,
                  categoryVariableName, groupVariableName, subGroupVariableName,
                  responseVariableName, response2VariableName, backgroundImage, model, 
                  href, useMap, xVariableName, depthVariableName, zVariableName,
                  responseColorVariableName, responseHeightVariableName,
                  mapColors;

   private ModelInterface modelObject;
   private BaseChart underlyingObject;

   /**
    * With includeAttributes false the attribute values survive and only the cached wrapped object
    * is dropped, so a reused tag applies the same attributes again to a new object.
    */
   protected void initialize(boolean includeAttributes)
   {
      super.initialize(includeAttributes);

      if (includeAttributes)
      {
         // Null here means "unset"; every attribute goes back to null so values from one tag use
         // cannot leak into the next.
         title = depth = resolution = foreground = foregroundColor = background = outlineColor = dataTipStyle = null;
         categoryVariableName = groupVariableName = subGroupVariableName = xVariableName = depthVariableName
            = zVariableName = responseVariableName = response2VariableName =
            responseColorVariableName = responseHeightVariableName = backgroundImage =
            model = href = useMap = mapColors = null;
         maxObservations = null;
         showStatistic = swanStyleData = null;
         modelObject = null;
      }

      // Always cleared, because the wrapped object is fetched again in applyAttributes for each
      // use.
      underlyingObject = null;
   }

/** 
 * The href attribute specifies the URL of the item image map to use.
 *
 * @param href The href to set.
 */
   public void setHref(String href)
   {
      this.href = href;
   }

   public String getHref()
   {
      return href;
   }

/** 
 * The useMap attribute specifies that an image map that is
 * defined in a MAP element should be applied.
 *
 * @param useMap is an image ID - do not precede it by a "#".
 * <PRE>
 * MAP.NAME=GRAPH1
 * useMap=GRAPH1
 * </PRE>
 */
   public void setUseMap(String useMap)
   {
      this.useMap = useMap;
   }

   public String getUseMap()
   {
      return useMap;
   }

/** 
 * The title attribute specifies the text of the main title of the graph.
 *
 * @param title The String object for the title.
 */
   public void setTitle(String title)
   {
      this.title = title;
   }

   public String getTitle()
   {
      return title;
   }

/** 
 * Sets the depth attribute for the graph.
 *
 * @param depth A String ("3D")
 */
   public void setDepth(String depth)
   {
      this.depth = depth;
   }

   public String getDepth()
   {
      return depth;
   }

/** 
 * Sets the level of fidelity to which the the surfaces in a 3D graph are to be drawn.
 *
 * @param resolution A String ("MEDIUM").
 */
   public void setResolution(String resolution)
   {
      this.resolution = resolution;
   }

   public String getResolution()
   {
      return resolution;
   }

/** 
 * Sets the foreground to use when drawing 3D graphs.
 *
 * @param foreground A color string.
 */
   public void setForeground(String foreground)
   {
      this.foreground = foreground;
   }

   public String getForeground()
   {
      return foreground;
   }

/** 
 * Sets the foregroundColor to use when drawing tabular form results.
 *
 * @param foregroundColor A color string.
 */
   public void setForegroundColor(String foregroundColor)
   {
      this.foregroundColor = foregroundColor;
   }

   public String getForegroundColor()
   {
      return foregroundColor;
   }

/** 
 * Sets the background to use when drawing 3D graphs.
 *
 * @param background A color string.
 */
   public void setBackground(String background)
   {
      this.background = background;
   }

   public String getBackground()
   {
      return background;
   }

/** 
 * Sets the outline color to use when drawing categorical graphs.
 *
 * @param outlineColor A color string.
 */
   public void setOutlineColor(String outlineColor)
   {
      this.outlineColor = outlineColor;
   }

   public String getOutlineColor()
   {
      return outlineColor;
   }

/** 
 * Sets the data tip style for the chart.
 *
 * @param dataTipStyle The name of a DataTipStyles constant.
 */
   public void setDataTipStyle(String dataTipStyle)
   {
      this.dataTipStyle = dataTipStyle;
   }

   public String getDataTipStyle()
   {
      return dataTipStyle;
   }

/** 
 * Sets the maximum number of observations that will be used to compute this graph.
 *
 * @param maxObservations A cap on the input data.
 */
   public void setMaxObservations(int maxObservations)
   {
      this.maxObservations = new Integer(maxObservations);
   }

   /**
    * Throws NullPointerException if maxObservations was never set; the getter cannot tell an unset
    * value apart from a real one.
    */
   public int getMaxObservations()
   {
      return maxObservations.intValue();
   }

/** 
 * Setting showStatistic to <CODE>true</CODE> will indicate
 * to the BaseChartTag to display the statistic specified by the
 * model.
 *
 * @param showStatistic
 */
   public void setShowStatistic(boolean showStatistic)
   {
      this.showStatistic = showStatistic ? Boolean.TRUE : Boolean.FALSE;
   }

   /**
    * An unset flag reads as false here, but applyAttributes leaves the chart's own value alone in
    * that case.
    */
   public boolean isShowStatistic()
   {
      if (showStatistic != null)
	      return showStatistic.booleanValue();
       return false;
   }

/**
 * If an MDTable is being used as the data source, it can
 * return data in the older swan style format where the two
 * metrics that were being requested in the model specified as responseVariableName
 * and response2VariableName were returned together as a single metric.
 * @param swanStyleData
 */
   public void setSwanStyleData(boolean swanStyleData)
   {
       this.swanStyleData = swanStyleData ? Boolean.TRUE : Boolean.FALSE;
   }

   public boolean isSwanStyleData()
   {
       if (swanStyleData != null)
	       return swanStyleData.booleanValue();
       return false;
   }

/** 
 * The category variable - for bar charts this is the horizontal axis. For pie charts
 * it is the variable that is summarized within each pie.
 *
 * @param categoryVariableName The variable name.
 */
   public void setCategoryVariableName(String categoryVariableName)
   {
      this.categoryVariableName = categoryVariableName;
   }

   public String getCategoryVariableName()
   {
      return categoryVariableName;
   }

/** 
 * The x variable name for surface plots and 3D bar charts.
 *
 * @param xVariableName The variable name.
 */
   public void setXVariableName(String xVariableName)
   {
      this.xVariableName = xVariableName;
   }

   public String getXVariableName()
   {
      return xVariableName;
   }


/** 
 * The group variable for group charts. For bar charts this is used to
 * determine the depth of the bars. For pie charts it is the variable which
 * is used for each slice within a pie.
 *
 * @param groupVariableName The variable name.
 */
   public void setGroupVariableName(String groupVariableName)
   {
      this.groupVariableName = groupVariableName;
   }

   public String getGroupVariableName()
   {
      return groupVariableName;
   }

/** 
 * The depth variable for 3D Bar charts.
 *
 * @param depthVariableName The variable name.
 */
   public void setDepthVariableName(String depthVariableName)
   {
      this.depthVariableName = depthVariableName;
   }

   public String getDepthVariableName()
   {
      return depthVariableName;
   }

/** 
 * The z variable name for surface plots.
 *
 * @param zVariableName The variable name.
 */
   public void setZVariableName(String zVariableName)
   {
      this.zVariableName = zVariableName;
   }

   public String getZVariableName()
   {
      return zVariableName;
   }

/** 
 * The subgroup variable for group charts. For bar charts this is used to determine
 * the breaks along the horizontal axis within a bar group.
 *
 * @param subGroupVariableName The variable name.
 */
   public void setSubGroupVariableName(String subGroupVariableName)
   {
      this.subGroupVariableName = subGroupVariableName;
   }

   public String getSubGroupVariableName()
   {
      return subGroupVariableName;
   }

/** 
 * The response variable for bar and pie charts.
 *
 * @param responseVariableName The variable name.
 */
   public void setResponseVariableName(String responseVariableName)
   {
      this.responseVariableName = responseVariableName;
   }

   public String getResponseVariableName()
   {
      return responseVariableName;
   }

/** 
 * The secondary response variable for bar charts.
 *
 * @param response2VariableName The variable name.
 */
   public void setResponse2VariableName(String response2VariableName)
   {
      this.response2VariableName = response2VariableName;
   }

   public String getResponse2VariableName()
   {
      return response2VariableName;
   }

/** 
 * The color response variable for 3D bar charts.
 *
 * @param responseColorVariableName The variable name.
 */
   public void setResponseColorVariableName(String responseColorVariableName)
   {
      this.responseColorVariableName = responseColorVariableName;
   }

   public String getResponseColorVariableName()
   {
      return responseColorVariableName;
   }

/** 
 * The height variable for 3D bar charts.
 *
 * @param responseHeightVariableName The variable name.
 */
   public void setResponseHeightVariableName(String responseHeightVariableName)
   {
      this.responseHeightVariableName = responseHeightVariableName;
   }

   public String getResponseHeightVariableName()
   {
      return responseHeightVariableName;
   }

/** 
 * An image to put behind the graph.
 *
 * @param backgroundImage The id of the Image object.
 */
   public void setBackgroundImage(String backgroundImage)
   {
      this.backgroundImage = backgroundImage;
   }

   public String getBackgroundImage()
   {
      return backgroundImage;
   }

/** 
 * The ID of a model, used if MDTable is the data source.
 *
 * @param model the model id.
 */
   public void setModel(String model)
   {
      this.model = model;
   }

   public String getModel()
   {
      return model;
   }

/** 
 * The model to use as the data source.
 *
 * @param modelObject the model instance.
 */
   public void setModelObject(ModelInterface modelObject)
   {
      this.modelObject = modelObject;
   }

   public ModelInterface getModelObject()
   {
      return modelObject;
   }

   public void setMapColors(String mapColors)
   {
      this.mapColors = mapColors;
   }


   public String getMapColors()
   {
      return mapColors;
   }


   /**
    * The superclass is called first so the wrapped object exists and the base graphics settings
    * are in place before the chart settings go on top.
    */
   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();

      // The wrapped object must be a BaseChart; a wrapped class of another type fails here with
      // ClassCastException.
      underlyingObject = (BaseChart) getWrappedObject();

	  // A non-empty model id wins over modelObject; modelObject is used only when the id is null
	  // or empty.
	  if ( model != null && model.length() > 0) {
		  //  get the actual object using the id if that is used
		  ModelInterface mdl = (ModelInterface)searchContext(model);
		  // The id is looked up in the page context, and the result is validated before it reaches
		  // the chart.
		  validate(mdl, model);
		  underlyingObject.setModelInterface(mdl);
	  } else if (modelObject != null) {
		  underlyingObject.setModelInterface( modelObject );
	  }
      if (href != null)
         underlyingObject.setHref(href);

      if (useMap != null)
         underlyingObject.setUseMap(useMap);

      if (title != null)
         underlyingObject.setTitle(title);

      // Enum names are upper-cased first, so "3d" and "3D" match the same DepthTypes constant.
      if (depth != null)
      {
         DepthTypes e = DepthTypes.get(depth.toUpperCase());
         underlyingObject.setDepth(e);
      }

      if (resolution != null)
      {
         ResolutionTypes e = ResolutionTypes.get(resolution.toUpperCase());
         underlyingObject.setResolution(e);
      }
      // Color strings are converted with the shared default transform; each result is cast to
      // Color.
      if (foreground != null)
         underlyingObject.setForeground((Color)StringToColorTransform.defaultInstance.transform(foreground));

      if (foregroundColor != null)
         underlyingObject.setForegroundColor((Color)StringToColorTransform.defaultInstance.transform(foregroundColor));

      if (background != null)
         underlyingObject.setBackground((Color)StringToColorTransform.defaultInstance.transform(background));

      if (outlineColor != null)
         underlyingObject.setOutlineColor((Color)StringToColorTransform.defaultInstance.transform(outlineColor));

      if (dataTipStyle != null)
      {
         DataTipStyles e = DataTipStyles.get(dataTipStyle.toUpperCase());
         underlyingObject.setDataTipStyle(e);
      }

      // Only a value set through setMaxObservations reaches the chart, so zero or a negative count
      // is passed on as given.
      if (maxObservations != null) {
         underlyingObject.setMaxObservations(maxObservations.intValue());
      }

      if (showStatistic != null)
	      underlyingObject.setShowStatistic(showStatistic.booleanValue());

      if (swanStyleData != null)
          underlyingObject.setSwanStyleData(swanStyleData.booleanValue());

      if (categoryVariableName != null)
         underlyingObject.setCategoryVariableName(categoryVariableName);

      if (xVariableName != null)
	      underlyingObject.setXVariableName(xVariableName);

      if (groupVariableName != null)
         underlyingObject.setGroupVariableName(groupVariableName);

      if (depthVariableName != null)
	      underlyingObject.setDepthVariableName(depthVariableName);

      if (zVariableName != null)
	      underlyingObject.setZVariableName(zVariableName);

      if (subGroupVariableName != null)
         underlyingObject.setSubGroupVariableName(subGroupVariableName);

      if (responseVariableName != null)
         underlyingObject.setResponseVariableName(responseVariableName);

      if (response2VariableName != null)
         underlyingObject.setResponse2VariableName(response2VariableName);

      if (responseColorVariableName != null)
         underlyingObject.setResponseColorVariableName(responseColorVariableName);

      if (responseHeightVariableName != null)
         underlyingObject.setResponseHeightVariableName(responseHeightVariableName);

      // Unlike the other strings, an empty backgroundImage or mapColors is treated as unset,
      // because it names no context object to look up.
      if ( backgroundImage != null && backgroundImage.length() > 0) {
		  Image bimage = (Image)searchContext(backgroundImage);
		  validate(bimage, backgroundImage);
		  underlyingObject.setBackgroundImage( bimage  );
      }

      if ( mapColors != null && mapColors.length() > 0)
      {
         // mapColors is the id of a ColorList in the page context, not a list of colors.
         ColorList clist =  (ColorList)searchContext(mapColors);
         validate(clist, mapColors);
         underlyingObject.setMapColors(clist);
      }
   }
}

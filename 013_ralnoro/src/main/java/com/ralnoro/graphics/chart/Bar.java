package com.ralnoro.graphics.chart;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.ColorBar;
import com.ralnoro.graphics.util.visualize.HorizontalBar;
import com.ralnoro.graphics.util.visualize.VerticalBar;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**
 * A bar chart that is drawn either vertically or horizontally, backed by a
 * {@link ColorBar} visualization whose bars may be colored by a response
 * color variable.
 */
public class Bar 
	extends Group
	implements java.io.Serializable 
{
	/**
	 * <code>serialVersionUID</code>
	 */
	static final long serialVersionUID = 611627388779797257L;
    /**
     * The <code>RB_KEY</code> constant for resources that the Bar needs.
     */
	public static final String RB_KEY = "Bar.";
	
	/**
	 * Define property metadata for GUI tools.
	 * @return the extended bean info
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		// Each entry is a list of name/value pairs for one property; the last five entries hide
		// variable roles inherited from Group that a bar chart does not expose.
		String[][][] propertyMetadata = {
			{ { "Name", "colorVariable" }, { "Short description",  RB.getStringResource(RB_KEY, "colorVariable.spd.txt") }, { "Description",  RB.getStringResource(RB_KEY, "colorVariable.pd.txt") } },
			{ { "Name", "colorLegendStyle" }, { "Short description",  RB.getStringResource(RB_KEY, "colorLegendStyle.spd.txt") }, { "Description",  RB.getStringResource(RB_KEY, "colorLegendStyle.pd.txt") } },
			{ { "Name", "vertical" }, { "Short description",  RB.getStringResource(RB_KEY, "vertical.spd.txt") }, { "Description",  RB.getStringResource(RB_KEY, "vertical.pd.txt") } },
			{ { "Name", "subGroupVariableName" }, { "Hidden", "true" } },
			{ { "Name", "XVariableName" }, { "Hidden", "true" } },
			{ { "Name", "ZVariableName" }, { "Hidden", "true" } },
			{ { "Name", "response2VariableName" }, { "Hidden", "true" } },
			{ { "Name", "responseHeightVariableName" }, { "Hidden", "true" } }
		};

		// The default input and output property names are left empty, so no property is
		// preselected for connecting this bean in a GUI tool.
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}	
	
	/**
	 * Whether to create a vertical bar.
	 */
	protected boolean vertical = true;
	/**
	 * Underlying ColorBar that implements the Visualization interface.
	 */
	protected ColorBar colorBar;

	/**
	 * Create a vertical bar.
	 */
	public Bar() {
		super();
		// The same ColorBar is stored in bar, cityscape and visualization so that every inherited
		// code path draws through this one instance; setVertical must reassign all of them
		// together.
		colorBar = new VerticalBar(RB.getStringResource(RB_KEY, "defaultTitle.txt"));
		bar = colorBar;
		cityscape = colorBar;
		visualization = colorBar;
	}

	/**
	 * Receive property changes.
	 *
	 * @param pce a <code>PropertyChangeEvent</code>
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		String propertyName = pce.getPropertyName();
		if (propertyName == null)
			return;
		Object source = pce.getSource();
		if (source instanceof LegendStyle) {
			LegendStyle legend = (LegendStyle) source;
			// Only a legend style equal to the one held by colorBar triggers a redraw and an
			// event; changes from other legend styles pass straight to the superclass.
			if (Util.equal(legend.legendStyle, colorBar.getColorLegendStyle())) { // legendStyle mine
				updateViewer(UPDATE_VISUALIZATION);
				firePropertyChange("colorLegendStyle", null, source);
			}
		} else {
			if (source instanceof Variable) {
			    Variable variable = (Variable)source;
				// A Variable equal to the current color variable updates the ResponseColor
				// summary, then forces a full update, because coloring can change the data summary
				// and not only the drawing.
				if (Util.equal(variable.getVariable(), colorBar.getColorVariable())) { // variable mine
					setSummaryVariable("ResponseColor", variable.getName());
					updateViewer(UPDATE_ALL);
					firePropertyChange("colorVariable", null, source);
				}
			}
		}
		// Runs after the color checks for every named event, so the Group handling still sees the
		// color-variable and legend changes.
		super.propertyChange(pce);
	}

	/**
	 * Get the color Variable.
	 * 
	 * @return the color Variable
	 */
	public DependentVariable getColorVariable() {
		// A new wrapper is made on each call and this chart registers as its listener, so edits to
		// the returned object come back through propertyChange.
		com.ralnoro.graphics.util.visualize.DependentVariable v = colorBar.getColorVariable();
		DependentVariable colorVariable;
		if (v == null)
			colorVariable = null;
		else {
			colorVariable = new DependentVariable();
			colorVariable.setDependentVariable(v);
			colorVariable.addPropertyChangeListener(this);
		}
		return colorVariable;
	}

	/**
	 * Set the color Variable.
	 * 
	 * @param colorVariable the new color Variable
	 */
	public void setColorVariable(DependentVariable colorVariable) {
		com.ralnoro.graphics.util.visualize.DependentVariable v = colorBar.getColorVariable();
		DependentVariable oldValue = null;

		if (v == null) {
			oldValue = null;
		}

		else {
			oldValue = new DependentVariable();
			oldValue.setDependentVariable(v);
		}

		// Null always clears the color variable and fires an event, even when none was set before;
		// the equality check only covers non-null input.
		if (colorVariable == null)
			colorBar.setColorVariable(null);
		else {
			// An unchanged variable returns before any update or event fires.
			if (Util.equal(colorVariable.getVariable(), colorBar.getColorVariable()))
				return;
			colorBar.setColorVariable(colorVariable.getDependentVariable());
			setSummaryVariable("ResponseColor", colorVariable.getName());
		}
		updateViewer(UPDATE_ALL);
		firePropertyChange("colorVariable", oldValue, colorVariable);
	}

	public void setForegroundColor(java.awt.Color newColor) {
		// The identity check skips only the same Color instance; an equal but distinct instance
		// still updates the legend text.
		if (newColor == null || newColor == getForeground())
			return;
		super.setForegroundColor(newColor);
		// The legend label and value text follow the chart foreground, so both styles are
		// recolored here.
		ContinuousColorLegendStyle tempColorLegendStyle = getColorLegendStyle();
		TextStyle tempLabelStyle = tempColorLegendStyle.getLabelStyle();
		tempLabelStyle.setColor(newColor);
		TextStyle tempValueStyle = tempColorLegendStyle.getValueStyle();
		tempValueStyle.setColor(newColor);
	}

	public void setFont(Font newFont) {
		// The superclass is called first even for null, and only a non-null font is copied to the
		// legend text.
		super.setFont(newFont);
		if (newFont == null) {
			return;
		}
		boolean isBold = newFont.isBold();
		boolean isItalic = newFont.isItalic();
		String fontFamily = newFont.getFamily();
		// Anything after the first dot in the family is dropped; for example "Dialog.plain"
		// becomes "Dialog".
		int dotPlace = fontFamily.indexOf(".");
		if (dotPlace != -1) {
			fontFamily = fontFamily.substring(0, dotPlace);
		}
		ContinuousColorLegendStyle tempColorLegendStyle = getColorLegendStyle();
		TextStyle tempLabelStyle = tempColorLegendStyle.getLabelStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);

		TextStyle tempValueStyle = tempColorLegendStyle.getValueStyle();
		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
		tempValueStyle.setFontFamily(fontFamily);
	}

	/**
	 * Get the color LegendStyle.
	 * 
	 * @return the color ContinuousColorLegendStyle
	 */
	public ContinuousColorLegendStyle getColorLegendStyle() {
		// Returns a new listening wrapper around the live legend style, so editing it reaches this
		// chart through propertyChange.
		ContinuousColorLegendStyle colorLegendStyle = new ContinuousColorLegendStyle();
		colorLegendStyle.setLegendStyle(colorBar.getColorLegendStyle());
		colorLegendStyle.addPropertyChangeListener(this);
		return colorLegendStyle;
	}

	/**
	 * Set the color LegendStyle.
	 * 
	 * @param colorLegendStyle the new color ContinuousColorLegendStyle
	 */
	public void setColorLegendStyle(ContinuousColorLegendStyle colorLegendStyle) {
		// Null or an equal style is ignored, and no event fires.
		if (colorLegendStyle == null || Util.equal(colorLegendStyle.getLegendStyle(), colorBar.getColorLegendStyle()))
			return;
		ContinuousColorLegendStyle oldValue = new ContinuousColorLegendStyle();
		oldValue.setLegendStyle(colorBar.getColorLegendStyle());
		colorBar.setColorLegendStyle(colorLegendStyle.getLegendStyle());
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("colorLegendStyle", oldValue, colorLegendStyle);
	}

	/**
	 * Query whether the Bar is vertical.
	 * 
	 * @return the vertical value
	 */
	public boolean isVertical() {
		return vertical;
	}

	/**
	 * Set the vertical property.
	 * 
	 * @param vertical the new vertical value
	 */
	public void setVertical(boolean vertical) {
		boolean oldValue = this.vertical;
		if (vertical == oldValue)
			return;
		this.vertical = vertical;
		if (vertical) {
			// The new bar is built from the old one, so its state is carried into the other
			// orientation.
			colorBar = new VerticalBar(colorBar);
		} else {
			colorBar = new HorizontalBar(colorBar);
		}
		bar = colorBar;
		cityscape = colorBar;
		visualization = colorBar;
		updateViewer(UPDATE_ALL);
		// Listeners always see the state after the orientation has been switched.
		firePropertyChange("vertical", new Boolean(oldValue), new Boolean(vertical));
	}

    /**
      * Get the clicked row.
      * 
      * @return the clicked row
      */
     public String getClickedRow(boolean formatted) {
         return colorBar.getClickedRow(formatted);
     }

    /**
      * Get the clicked column.
      * 
      * @return the clicked column
      */
     public String getClickedColumn(boolean formatted) {
         return colorBar.getClickedColumn(formatted);
     }
     
     /**
      * Get the clicked height.
      * 
      * @return the clicked height
      */
     public String getClickedHeight(boolean formatted) {
         return colorBar.getClickedHeight(formatted);
     }
     
     /**
      * Get the clicked color.
      * 
      * @return the clicked color
      */
     public String getClickedColor(boolean formatted) {
         return colorBar.getClickedColor(formatted);
     }
 
     /**
      * Get the clicked group.
      * 
      * @return the clicked group
      */
     public String getClickedGroup(boolean formatted) {
         return colorBar.getClickedGroup(formatted);
     }

     /**
 	 * Get the name of the Category (column) variable.
 	 * 
 	 * @return the String name of the Category (column) variable
 	 */
 	public String getCategoryVariableName() {
 		// An unset category variable is reported as an empty string, not null.
 		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorBar.getColumnVariable();
 		if (v == null)
 			return "";
 		return v.getName();
 	}
 
 	/**
 	 * Set the name of the Category (column) variable.
 	 * 
 	 * @param name the String name of the new Category (column) variable
 	 */
 	public void setCategoryVariableName(String name) {
 		String oldValue = getCategoryVariableName();
 		// Compared with the getter result, so passing an empty string while no variable exists
 		// does nothing.
 		if (Util.equal(name, oldValue))
 			return;
 		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorBar.getColumnVariable();
 		// Creates the column variable the first time a name is set; later calls rename it in
 		// place.
 		if (v == null) {
 			v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
 			v.setName(name);
 			colorBar.setColumnVariable(v);
 		} else {
 			v.setName(name);
 		}
 		// Only the category and color names go to the summary; setting the depth name does not.
 		setSummaryVariable("Category", name);
 		updateViewer(UPDATE_ALL);
 		firePropertyChange("categoryVariableName", oldValue, name);
 	}
 
 	/**
 	 * Get the name of the Depth (row) variable.
 	 * 
 	 * @return the String name of the Depth (row) variable
 	 */
 	public String getDepthVariableName() {
 		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorBar.getRowVariable();
 		if (v == null)
 			return "";
 		return v.getName();
 	}
 
 	/**
 	 * Set the name of the Depth (row) variable.
 	 * 
 	 * @param name the String name of the new Depth (row) variable
 	 */
 	public void setDepthVariableName(String name) {
 		String oldValue = getDepthVariableName();
 		if (Util.equal(name, oldValue))
 			return;
 		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorBar.getRowVariable();
 		if (v == null) {
 			v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
 			v.setName(name);
 			colorBar.setRowVariable(v);
 		} else {
 			v.setName(name);
 		}
 		updateViewer(UPDATE_ALL);
 		firePropertyChange("depthVariableName", oldValue, name);
 	}
 
 	/**
 	 * Get the name of the Response Color variable.
 	 * 
 	 * @return the String name of the Response Color variable
 	 */
 	public String getResponseColorVariableName() {
 		com.ralnoro.graphics.util.visualize.DependentVariable v = colorBar.getColorVariable();
 		if (v == null)
 			return "";
 		return v.getName();
 	}
 
 	/**
 	 * Set the name of the Response Color variable.
 	 * 
 	 * @param name the String name of the new Response Color variable
 	 */
 	public void setResponseColorVariableName(String name) {
 		String oldValue = getResponseColorVariableName();
 		if (Util.equal(name, oldValue))
 			return;
 		com.ralnoro.graphics.util.visualize.DependentVariable v = colorBar.getColorVariable();
 		if (v == null) {
 			v = new com.ralnoro.graphics.util.visualize.DependentVariable();
 			v.setName(name);
 			colorBar.setColorVariable(v);
 		} else {
 			v.setName(name);
 		}
 		setSummaryVariable("ResponseColor", name);
 		updateViewer(UPDATE_ALL);
 		firePropertyChange("responseColorVariableName", oldValue, name);
 	}
 	
 	  /**
      * reset none variables
      */

    protected void resetNoneVariables() {
        // Each role that is not automatic and has no name gets index -1; absent or automatic roles
        // are left alone.
        com.ralnoro.graphics.util.visualize.Variable variable  = colorBar.getRowVariable();  

       if (variable != null && ! variable.isAutomatic() )
           if(  variable.getName() == null ) {
              variable.setIndex(-1);
           }   
       variable = colorBar.getColumnVariable();

       if (variable != null && ! variable.isAutomatic() )
           if(  variable.getName() == null ) {
              variable.setIndex(-1);
           }  
     
       variable = colorBar.getHeightVariable();  

       if (variable != null && ! variable.isAutomatic() ){
           if(  variable.getName() == null ){
               variable.setIndex(-1);
           }
       } 
       variable = colorBar.getColorVariable();
     
       if (variable != null && ! variable.isAutomatic() )  
           if(  variable.getName() == null ){           
              variable.setIndex(-1);
           }
        
       variable = colorBar.getGroupVariable();  
    
       if (variable != null && ! variable.isAutomatic() )
           if(  variable.getName() == null )
              variable.setIndex(-1);

    }
 
     
     /**
      * clone this Object.
      * 
      * @return the clone
      * @throws CloneNotSupportedException if something goes wrong
      */
     public Object clone() throws CloneNotSupportedException {
         
         try{
             // Needs a public no-argument constructor; any failure in the copy becomes a
             // CloneNotSupportedException that keeps only the message.
             Bar clone = (Bar) this.getClass().newInstance();
             
             ComponentInterfaceSupport.clone( this, clone);
             VisualInterfaceSupport.clone( this, clone);
             
             // The clone is initialized before the properties are copied, so the setters below are
             // not overwritten by defaults.
             clone.initialize();
             clone.setTitle(this.getTitle());
             clone.setTitleStyle(this.getTitleStyle());
 
             clone.setDepth(this.getDepth());
 
             clone.setMapColors(this.getMapColors());
             clone.setBackground(this.getBackground());
             clone.setBackgroundImage(this.getBackgroundImage());
             clone.setTransparent(this.isTransparent());
             clone.setOutlineColor(this.getOutlineColor());
             
             clone.setDataTipStyle(this.getDataTipStyle());
             clone.setResolution(this.getResolution());
             clone.setDatatipDoubleBuffered(this.isDatatipDoubleBuffered());
             clone.setMaxObservations(this.getMaxObservations());

             clone.setDisplayChartType(this.isDisplayChartType());
             clone.setShowStatistic(this.isShowStatistic());
             clone.setHidePopupMenu(this.isHidePopupMenu());
             clone.setPopupColumnInfoUsed(this.getPopupColumnInfoUsed());
             clone.setSwanStyleData(this.isSwanStyleData());

             clone.setBackplaneVisible(this.isBackplaneVisible());
             clone.setBackplaneColor(this.getBackplaneColor());
   
         // Group settings
             clone.setRowVariable(this.getRowVariable());
             clone.setRowAxisStyle( this.getRowAxisStyle() );

             clone.setColumnVariable(this.getColumnVariable());
             clone.setColumnAxisStyle( this.getColumnAxisStyle());

             clone.setHeightVariable(this.getHeightVariable());
             clone.setHeightAxisStyle( this.getHeightAxisStyle());

             clone.setGroupVariable(this.getGroupVariable());
             clone.setGroupAxisStyle( this.getGroupAxisStyle());

             clone.setGeometryType(this.getGeometryType());
             clone.setGeometrySize(this.getGeometrySize());
             // fraction or absolute
             clone.setAbsoluteSize(this.isAbsoluteSize());
             // pixel sizes
             clone.setAbsoluteGeometrySize(this.getAbsoluteGeometrySize());
 
        // bar settings
            clone.setColorVariable(this.getColorVariable()) ;
            clone.setColorLegendStyle(this.getColorLegendStyle()) ;
          
            // Last step, because switching orientation replaces colorBar with a bar made from the
            // current one.
            clone.setVertical(this.isVertical()) ;

            return clone;
         }
            catch(Exception e){
                
              throw new CloneNotSupportedException(e.getMessage());
            }
     }
     
}

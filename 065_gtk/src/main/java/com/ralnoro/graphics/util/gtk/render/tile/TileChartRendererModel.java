package com.ralnoro.graphics.util.gtk.render.tile;

import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.LineStyle;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringToColorMap;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;

import java.awt.Color;
import java.awt.Image;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class describes the model portion of the Tile MVC.
 * 
 */
public class TileChartRendererModel 
{

	/**
	 * This  variable represents the set of variables used for levels of the layout 
	 * in order from slowest varying to fastest (used for leaf sorting)
	 */
	private transient Variable[] tileVariable;

	/**
	 * This variable represents size variable which can be used to weight the 
	 * layout.  It is a numeric variable.
	 */
	private transient NumericVariable sizeVariable;

	/**
	 * This  variable represents color variable which can be used to color the 
	 * layout according to a color map.  It can be a numeric or string variable.
	 */
	private  transient Variable colorVariable;

	/**
	 * This  array of variables represent the layout's web link variables.
	 */
	private  transient Variable[] webLinkVariableArray;


	/**
	 * This  array of variables represent the layout's data tip variables.
	 */
	private  transient Variable[] dataTipVariableArray;

	/**
	 * Holds the color mapping information to be used when setting the
	 * color of the Tiles in the chart.
	 */
	private ColorMapper colorMapper;
	
	/**
	 * Holds the color-label (String) to color (Color) mapping, this is only used
	 * for a string color variable.
	 */
	private StringToColorMap colorMap;

	/**
	 * This map holds entries which define line styles for the outlines
	 * of tiles at different levels. The Integer key represents the level index
	 * that the outline is for.
	 */
	private HashMap<Integer,LineStyle> outlineLineStyle = new HashMap<Integer,LineStyle>();						

	/**
	 * Holds the TextStyle to use for dataLabel. 
	 */
	private  transient TextStyle dataLabelTextStyle;

	/**
	 * Holds the TextStyle to use for statusLine.
	 */
	private  transient TextStyle statusLineTextStyle;

	/** 
	 * The level at which to show data labels. 
	 */
	private  transient int dataLabelLevel; 

	/**
	 * Visibility of the data label.
	 */ 
	private  transient boolean dataLabelVisible;

	/**
	 * Visibility of the status line.
	 */
	private  transient boolean statusLineVisible;

	/** 
	 * Holds the color to use for missing color values or variables. 
	 */
	private  transient Color missingColor;

	/**
	 * Holds the detail level.
	 */
	private int detailLevel;

	/**
	 * This  variable represents the variable that can be used to select 
	 * Tiles in the layout by size.
	 */
	private Variable sizeSelectionVariable;

	/**
	 * This  variable represents the variable that can be used to select 
	 * Tiles in the layout by color.
	 */
	private Variable colorSelectionVariable;


	private NumericVariable selectedPercentageVariable;

	/**
	 * Color to be used to render selected tiles in a selection.
	 */
	private Color selectionColor;

	/**
	 * Accent color to be used to render selected tiles in a selection.
	 */
	private Color selectionAccentColor;


	/**
	 *  Indicates the layout to be used when rendering this TileChartRenderer.
	 *
	 */
	private RendererUtil.TileChartLayout chart_layout;

	/**
	 *  The tree where the data is stored.
	 */
	private DefaultMutableTreeNode tree;

	/**
	 *  The xVariable
	 */
	private transient Variable xVariable;

	/**
	 *  The yVariable
	 */
	private transient Variable yVariable;

	private boolean recreateTree = true;

	private boolean reattachTree = true;

	/**
	 * Identifies if the color variable is discrete(string)
	 */
	private boolean discreteColorVariable;

	/**
	 * The minimum colorValue
	 */
	private double minimumColorValue = Double.NaN;

	/**
	 * The maximum colorValue
	 */
	private double maximumColorValue = Double.NaN;

	/**
	 * Color for values outside of the colorValue range.
	 */
	private Color outOfRangeColor;

	/**
	 *  The fill attribute color in case of continuous color variable
	 *  
	 */
	private  Color fillAttrColor;

	/**
	 *  The original root node (Tile).
	 */
	private Tile origRootTile;

	/**
	 * The current root node (Tile).
	 */
	private Tile curRootTile;

	private String[] path;
	
	/**
	 * Missing color values are included in the model by default
	 */
	private boolean includeMissingValue=true;
	
	/**
	 * Missing discrete color values are excluded from the model by default
	 */
	private boolean includeMissingDiscrete=false;
	
	private boolean isAllMissingRows=false;
	
	/**
	 * Whether the size role is the frequency role.
	 */
	private boolean sizeRoleIsFrequencyRole = false;
	
	/**
	 * Generic numeric pipe.
	 */
	private NumericVariable chPipe = null;
	
	/**
	 * Image passed to the renderer.
	 */
	private Image chImage;

	/**
	 * This indicates to the renderer if it needs to leave a text margin.
	 *  
	 */
	private boolean addCHMargin=false;
	
	/**
	 * Stat associated with the color variable info. 
	 */
	private int colorStat = 6;
	
	/**
	 * Stat associated with the size variable info. 
	 */
	private int sizeStat = 6;

	private RendererUtil.Skin skin = RendererUtil.Skin.NONE;

	private double dataDPIScaleFactor = 1.0;

	
	/**
	 * Get the tile variable
	 * @return  The tile variable.
	 */
	public Variable[] getTileVariable()
	{
		return tileVariable;
	}

	/**
	 * Set the tile variable
	 * @param tileVar	The tile variable. 
	 */
	public void setTileVariable(Variable[] tileVar)
	{
		tileVariable=tileVar;
	}

	/**
	 * Get the size variable
	 * @return  The size variable.
	 */
	public NumericVariable getSizeVariable()
	{
		return sizeVariable;
	}

	/**
	 * Set the size variable
	 * @param sizeVar	The size variable. 
	 */
	public void setSizeVariable(NumericVariable sizeVar)
	{
		sizeVariable=sizeVar;
	}

	/**
	 * Get the color variable
	 * @return  The color variable.
	 */
	public Variable getColorVariable()
	{
		return colorVariable;
	}

	/**
	 * Set the color variable
	 * @param colorVar	The color variable. 
	 */
	public void setColorVariable(Variable colorVar)
	{
		colorVariable=colorVar;
	}

	/**
	 * Get the tile tree.
	 * @return  The tree.
	 */
	public DefaultMutableTreeNode getDataTree()
	{
		return tree;
	}

	/**
	 * Set the tile tree.
	 * @param t	The tree. 
	 */
	public void setDataTree(DefaultMutableTreeNode t)
	{
		tree=t;
	}


	/**
	 * Get the X axis variable
	 * @return The variable.
	 */
	public Variable getXVariable() {
		return xVariable;
	}

	/**
	 * Set the X axis variable
	 * @param xVar  The variable
	 */
	public void setXVariable(Variable xVar)
	{
		xVariable=xVar;
	}

	/**
	 * Get the Y axis variable
	 * @return The variable.
	 */
	public Variable getYVariable() {
		return yVariable;
	}

	/**
	 * Set the Y axis variable
	 * @param yVar  The variable
	 */
	public void setYVariable(Variable yVar)
	{
		yVariable=yVar;
	}

	/**
	 * Get the data-tip variable array
	 * @return The variable array.
	 */
	public Variable[] getDataTipVariableArray() {
		return dataTipVariableArray;
	}

	/**
	 * Set the data-tip variable array
	 * @param dataTipVar  The variable array
	 */
	public void setDataTipVariableArray(Variable[] dataTipVar)
	{
		dataTipVariableArray = dataTipVar;
	}

	/**
	 * Get the web-link variable array
	 * @return The variable array.
	 */
	public Variable[] getWebLinkVariableArray() {
		return webLinkVariableArray;
	}

	/**
	 * Set the web-link variable array
	 * @param webLinkVar  The variable array
	 */
	public void setWebLinkVariableArray(Variable[] webLinkVar)
	{
		webLinkVariableArray = webLinkVar;
	}

	/**
	 * Get the chart's layout
	 * @return The layout.
	 */
	public RendererUtil.TileChartLayout getLayoutType()
	{
		return chart_layout;
	}

	/**
	 * Set the chart's layout
	 * @param layout  The layout
	 */
	public void setLayout(RendererUtil.TileChartLayout layout)
	{
		chart_layout=layout;
	}

	/**
	 * Get the color mapper
	 * @return The color mapper
	 */
	public ColorMapper getColorMapper()
	{
		return colorMapper;
	}

	/**
	 * Set the color mapper
	 * @param mapper	The mapper
	 */
	public void setColorMapper(ColorMapper mapper)
	{
		colorMapper = mapper;
	}
	
	/**
	 * Get the line style for the outline at the specified level.
	 * @return 	The line style
	 */
	public LineStyle getOutlineLineStyle(int level)
	{
		// Returns a default LineStyle rather than null when no level has one.
		LineStyle style = null;

		//fall back to lower levels (down to -1) until a style is found
		while (style == null && level >= -1)
		{
			// Tries this level, then each lower one down to -1, so a style set for level 1 serves
			// every deeper level without its own.
			style = (LineStyle) outlineLineStyle.get(new Integer(level--));
		}

		if (style == null)
		{
			return new LineStyle();
		}
		else
		{	
			return style;
		}
	}
	
	/**
	 * Set the line style for the outline
	 * @param ls	The line style
	 */
	public void setOutlineLineStyle(LineStyle ls)
	{
		
      // Get the number of levels of tile hierarchy.
	    int maxLevels = this.getTileVariable().length;
	    // Need to generate line styles for each level of hierarchy.
	    //
	    // Create the first level line style.
	    //
	    LineStyle ls1;
      // Level 1 keeps the given style, level 2 keeps its color at width 1, and level 3 and deeper
      // use a lighter or darker color at width 1.
      for (int i=1; i<=maxLevels; i++)
      {
    	  if(i==1)
	      {
	          // Create a new style using the original style.
	          ls1 = new LineStyle();
	          // Each level gets its own copy, so changing one level's style leaves the given style
	          // and the other levels alone.
	          ls1.set(ls);
	
	          // Set the line style for level one.
	          this.setOutlineLineStyle(ls1, 1);
	      }
	      // Generate the second level line style.
	      else if (i==2)
	      {
	          // Create a new style using the original style.
	          LineStyle ls2 = new LineStyle();
	          ls2.set(ls);
	
	          // Set the width to 1.
	          ls2.setWidth(1);
	
	          // Set the line style for level two.
	          this.setOutlineLineStyle(ls2, 2);
	      }
			else if (i>=3) //The other levels
			{
				LineStyle otherls = new LineStyle();
				otherls.set(ls);

				Color outlineColor = ls.getColor();
				
				outlineColor = makeLighter(outlineColor);
				
				otherls.setColor(outlineColor);
				otherls.setWidth(1);

				this.setOutlineLineStyle(otherls, i);
			}
		}
	}
	
	/**
	 *  Determines the outline color for the deeper levels based on the
	 *  primary tile outline color
	 * @param outlineColor - primary tile outline color
	 * @return	suggested outline color for the deeper levels
	 */
	private Color makeLighter (Color outlineColor)
	{
		
		Color lighterColor = null;
		
		float hsbValue[] = Color.RGBtoHSB(outlineColor.getRed(), outlineColor.getGreen(), outlineColor.getBlue(), null);
		
		// Brightness below 0.4 is raised by 0.3 and otherwise lowered by 0.3, so the result always
		// moves away from the original; saturation drops to a quarter either way.
		if (hsbValue[2] < 0.4)   //dark color: brighten
		{	
			hsbValue[1] = hsbValue[1]/4;
			// The most this reaches is just under 0.7, so it never goes past 1.
			hsbValue[2] = (float)(hsbValue[2] + 0.3);
		}
		else		//light color: darken
		{
			hsbValue[1] = hsbValue[1]/4;
			hsbValue[2] = (float)(hsbValue[2] - 0.3);
			// Clamped at zero because a brightness of 0.3 would otherwise go negative.
			hsbValue[2] = (hsbValue[2] > 0.0f ? hsbValue[2]:0.0f);
		}
		
		int rgbValue = Color.HSBtoRGB(hsbValue[0], hsbValue[1], hsbValue[2]);
		// Only the RGB bits are kept, so the result is always fully opaque.
		lighterColor = new Color((rgbValue & 0xFF0000) >> 16, (rgbValue & 0xFF00) >> 8, rgbValue & 0xFF);
		
		//black outlines always map to gray
		if (outlineColor.equals(Color.black))
			lighterColor = Color.gray;
		
		return lighterColor;
	}

	/**
	 * Set the line style for the outline at the specified level.
	 * @param ls			The line style
	 * @param level		The level at which to set the line style.
	 */
	public void setOutlineLineStyle(LineStyle ls, int level)
	{
		// A later call for the same level replaces the earlier style.
		outlineLineStyle.put(new Integer(level), ls);
	}

	/**
	 * Get the dataLabel text style
	 * @return  	The TextStyle.
	 */
	public TextStyle getDataLabelTextStyle()
	{
		return dataLabelTextStyle;
	}

	/**
	 * Set the dataLabel text style
	 * @param ts  The new TextStyle.
	 */
	public void setDataLabelTextStyle(TextStyle ts)
	{
		dataLabelTextStyle = ts;
	}

	/**
	 * Get the statusLine text style.
	 * @return  	The TextStyle.
	 */
	public TextStyle getStatusLineTextStyle()
	{
		return statusLineTextStyle;
	}

	/**
	 * Set the statusLine text style
	 * @param ts  The new TextStyle.
	 */
	public void setStatusLineTextStyle(TextStyle ts)
	{
		statusLineTextStyle = ts;
	}

	/**
	 * Get the level at which to display data labels
	 * @return  	The level at which to display data labels
	 */
	public int getDataLabelLevel()
	{
		return dataLabelLevel;
	}

	/**
	 * Set the level at which to display data labels
	 * @param level  The level at which to display data labels.
	 */
	public void setDataLabelLevel(int level)
	{
		dataLabelLevel=level;
	}

	/**
	 * Get whether to make the dataLabel visible
	 * @return  	The visibility of the data label
	 */
	public boolean isDataLabelVisible()
	{
		return dataLabelVisible;
	}

	/**
	 * Set whether to make the dataLabel visible
	 * @param v  True or false.
	 */
	public void setDataLabelVisible(boolean v)
	{
		dataLabelVisible=v;
	}

	/**
	 * Query whether to make the status line visible
	 * @return  	The visibility of the status line
	 */
	public boolean isStatusLineVisible()
	{
		return statusLineVisible;
	}

	/**
	 * Set whether to make the status line visible
	 * @param v  True or false.
	 */
	public void setStatusLineVisible(boolean v)
	{
		statusLineVisible=v;
	}

	/**
	 * Get the color used to represent missing colorValues
	 * @return  	The missing color
	 */
	public Color getMissingColor()
	{
		return missingColor;
	}

	/**
	 * Set the color used to represent missing colorValues
	 * @param ms  The missing color
	 */
	public void setMissingColor(Color ms)
	{
		missingColor=ms;
	}

	/**
	 * Get the detail level
	 * @return The detail level
	 */
	public int getDetailLevel()
	{
		return detailLevel;
	}

	/**
	 * Set the detail level
	 * @param level   The detail level
	 */
	public void setDetailLevel(int level)
	{
		detailLevel=level;
	}

	/**
	 * Get the size selection variable
	 * @return  	Return the sizeSelectionVariable for the chart
	 */
	public Variable getSizeSelectionVariable() {
		return sizeSelectionVariable;
	}

	/**
	 * Set the size selection variable
	 * @param sizeSelectionVariable	The sizeSelectionVariable to set
	 */
	public void setSizeSelectionVariable(Variable sizeSelectionVariable) {
		this.sizeSelectionVariable = sizeSelectionVariable;
	}

	/**
	 * Get the color selection variable
	 * @return  	Return the colorSelectionVariable for the chart
	 */
	public Variable getColorSelectionVariable() {
		return colorSelectionVariable;
	}

	/**
	 * Set the color selection variable
	 * @param colorSelectionVariable	The colorSelectionVariable to set
	 */
	public void setColorSelectionVariable(Variable colorSelectionVariable) {
		this.colorSelectionVariable = colorSelectionVariable;
	}

	/**
	 * Get the selectedPercentageVariable
	 * @return  	Return the selectedPercentageVariable for the chart
	 */
	public NumericVariable getSelectedPercentageVariable() {
		return selectedPercentageVariable;
	}

	/**
	 * Set the selectedPercentageVariable
	 * @param selectedPercentageVariable	The selectedPercentageVariable to set
	 */
	public void setSelectedPercentageVariable(NumericVariable selectedPercentageVariable) {
		this.selectedPercentageVariable = selectedPercentageVariable;
	}

	
	/**
	 * Return the Color object that is to be used to render
	 * a tile as selected.
	 * @return The Color object to used for selected tiles.
	 */
	public Color getSelectionColor() {
		return selectionColor;
	}

	/**
	 * Set the Color object that is to be used to render
	 * a tile as selected.
	 */
	public void setSelectionColor(Color selectionColor) {
		this.selectionColor = selectionColor;
	}

	/**
	 * Return the Color object that is to be used to render
	 * the accent for a tile as selected.
	 * @return The accent Color object for selected tiles.
	 */
	
	public Color getSelectionAccentColor() {
		return selectionAccentColor;
	}

	/**
	 * Set the Color object that is to be used to render
	 * the accent for a tile as selected.
	 */	

	public void setSelectionAccentColor(Color selectionAccentColor) {
		this.selectionAccentColor = selectionAccentColor;
	}

	/**
	 * Returns whether or not the tree needs to be re-created.
	 */

	public boolean isTreeToBeRecreated() {
		// Starts as true, so the first render builds the tree unless told not to.
		return recreateTree;
	}
	
	/**
	 * Set whether or not the tree needs to be re-created
	 * (i.e., whether you need to create a tree from the tileVariable array).
	 * Defaults to true.
	 */	
	public void setTreeToBeRecreated(boolean recreateTree) {
		this.recreateTree = recreateTree;
	}
	
	/**
	 * Return whether or not the tree needs to have its nodes
	 * attached to other nodes, based on IDs and parentIDs
	 * of the Tiles.
	 */	
	public boolean isTreeToBeReattached() {
		return reattachTree;
	}

	/**
	 * Set whether or not the tree needs to have its nodes
	 * attached to other nodes, based on IDs and parentIDs
	 * of the Tiles.
	 * Defaults to true.
	 */	
	public void setTreeToBeReattached(boolean reattachTree) {
		this.reattachTree = reattachTree;
	}
	
	/**
	 * Return the original root tile. The "root"
	 * tile is the most general tile, whose children are made of sub-tiles.
	 * @return The original root Tile object.
	 */
	public Tile getRootTile() {
		// This is the original root; the current root, which may be a subtree, is kept apart in
		// curRootTile.
		return origRootTile;
	}

	/**
	 * Set the root tile.
	 */	
	public void setRootTile(Tile rootTile) {
		this.origRootTile = rootTile;
	}

	/**
	 * Return the current root tile. 
	 * @return The current root Tile object.
	 */
	public Tile getCurrentRootTile() {
		return curRootTile;
	}

	/**
	 * Set the current root tile. 
	 */	
	public void setCurrentRootTile(Tile currentRootTile) {
		this.curRootTile = currentRootTile;
	}

	/**
	 * Top level of the selected subtree
	 */
	public void setRootPath(String[] path)
	{
		this.path = path;	
	}
	
	/**
	 * Top level of the selected subtree
	 */
	public String[] getRootPath()
	{
		return(path);	
	}

	
	/**
	 * Get whether the color variable is discrete(String)
	 * @return  	Returns the discreteColorVariable for the chart
	 */
	public boolean isColorVariableDiscrete() {
		return discreteColorVariable;
	}

	/**
	 * Set whether the color variable is discrete(String)
	 * @param discreteColorVar	To set the discreteColorVariable
	 */
	public void setColorVariableDiscrete(boolean discreteColorVar) {
		this.discreteColorVariable = discreteColorVar;
	}

	
	public StringToColorMap getColorMap() {
		return colorMap;
	}
	
	public void setColorMap(StringToColorMap colorMap) {
		this.colorMap = colorMap;
	}

	
	/**
	 * Get the minimum color value
	 * @return  	Returns the minimumColorValue for the chart
	 */
	public double getMinimumColorValue() {
		return minimumColorValue;
	}


	/**
	 * Set the minimum color value
	 * @param minColorVal	To set the minimumColorValue
	 */
	public void setMinimumColorValue(double minColorVal) {
		this.minimumColorValue = minColorVal;
	}

	/**
	 * Get the maximum color value
	 * @return  	Returns the maximumColorValue for the chart
	 */
	public double getMaximumColorValue() {
		return maximumColorValue;
	}

	/**
	 * Set the maximum color value
	 * @param maxColorVal	To set the maximumColorValue
	 */
	public void setMaximumColorValue(double maxColorVal) {
		this.maximumColorValue = maxColorVal;
	}

	public Color getOutOfRangeColor() {
		return outOfRangeColor;
	}

	public void setOutOfRangeColor(Color outOfRangeColor) {
		this.outOfRangeColor = outOfRangeColor;
	}

	
	public  Color getFillAttrColor() {
		return fillAttrColor;
	}

	public  void setFillAttrColor(Color fillAttrColor) {
		this.fillAttrColor = fillAttrColor;
	}

	public void setIncludeMissingValue(boolean b)
	{
		includeMissingValue=b;
	}

	public boolean isIncludeMissingValue()
	{
		return(includeMissingValue);
	}
	
	public void setIncludeMissingDiscreteValue(boolean b)
	{
		includeMissingDiscrete=b;
	}

	public boolean isIncludeMissingDiscreteValue()
	{
		return(includeMissingDiscrete);
	}
	
	public void setIsAllMissingRows(boolean b)
	{
		this.isAllMissingRows=b;
	}

	public boolean getISAllMissingRows()
	{
		return(isAllMissingRows);
	}
	
	/**
	 * Set whether the size role is the frequency role.
	 * @param b true if the size role is the frequency role.
	 */
	public void setSizeRoleIsFrequencyRole(boolean b){
		this.sizeRoleIsFrequencyRole=b;
	}
	
	/**
	 * Get whether the size role is the frequency role.
	 * @return true if the size role is the frequency role. 
	 */
	public boolean getSizeRoleIsFrequencyRole(){
		return(this.sizeRoleIsFrequencyRole);
	}
	
	/**
	 * Generic numeric pipe.
	 * @return the pipe variable
	 */
	public NumericVariable getCHPipe()
	{
		return(chPipe);
	}
	
	/**
	 * Generic numeric pipe.
	 * @param chPipe the pipe variable
	 */
	public void setCHPipe(NumericVariable chPipe)
	{
		this.chPipe=chPipe;
	}
	
	/**
	 * Set the image passed to the renderer.
	 */
	public void setCHImage(Image img)
	{
		this.chImage=img;
	}
	
	/**
	 * Get the image passed to the renderer.
	 */
	public Image getCHImage()
	{
		return(chImage);
	}
	
	
	/**
	 * This indicates to the renderer if it needs to leave a text margin.
	 *  
	 */
	public boolean isShowCHMargin()
	{
		return(addCHMargin);
	}
	
	/**
	 * This indicates to the renderer if it needs to leave a text margin.
	 *  
	 * @param addCHMargin
	 */
	public void setShowCHMargin(boolean addCHMargin)
	{
		this.addCHMargin=addCHMargin;		
	}

	/**
	 * Stat associated with the color variable info. 
	 */
	public void setColorStat(int s){
		colorStat=s;
	}
	
	public int getColorStat(){
		return(colorStat);
	}
	/**
	 * Stat associated with the size variable info.
	 */
	public void setSizeStat(int s){
		sizeStat=s;
	}
	
	public int getSizeStat(){
		return(sizeStat);
	}
	
	/**
	 * Set the skin enum of the chart renderer
	 * @param s The skin enum
	 */
	public void setSkin(RendererUtil.Skin s)
	{
		this.skin = s;
	}

	/**
	 * Get the skin enum of the chart renderer
	 * @return The skin enum
	 */
	public RendererUtil.Skin getSkin()
	{
		return skin;
	}
	
	/**
	 * Get the corresponding numeric ID for the called skin
	 * @return The skin base ID
	 */
	public int getSkinType()
	{
		return RendererUtil.getSkinType(skin);
	}
	
	public void setDataDPIScaleFactor(double dataDPIScaleFactor) {
		this.dataDPIScaleFactor = dataDPIScaleFactor;
	}

	public double getDataDPIScaleFactor() {
		return dataDPIScaleFactor;
	}
	
}

/*
 * Keeps a SpatialFeatureCache of geometry and a SpatialMap that draws from it, and connects data
 * variables to them. The constructor pushes the default styles into the map. setChannel must come
 * before drawing, because it builds the NetworkRoot that draw, drawSelections and getSelectResults
 * need; until then they do nothing or return null. Geometry setters wire variables into the cache
 * and recache once enough inputs are present. Colour setters rebuild the colour pipeline through
 * setupColorMapper unless holding is on.
 */
package com.ralnoro.graphics.util.gtk.render.map;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.GraphedContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.WKBMultiPolygon;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.BooleanPipe;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringProperty;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.VariableProcessor;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.gl.SpatialFeatureCache;
import com.ralnoro.graphics.util.gtk.gl.SpatialMap;
import com.ralnoro.util.NumericRangeSegment;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Vector;

public class MapObject {

	protected SpatialFeatureCache mapCache;
	protected SpatialMap map;
	protected Channel channel;
	protected NetworkRoot root;

	/**
	 * Geometry inputs (wkb, x, y, map ids, segment) feed mapCache, while the response ids feed the
	 * map itself.
	 */
	protected StringVariable wkbVariable;
	protected NumericVariable xVariable;
	protected NumericVariable yVariable;
	protected NumericVariable mapIDVariable;
	protected StringVariable mapStringIDVariable;
	protected NumericVariable segmentVariable;
	protected NumericVariable responseIDVariable;
	protected StringVariable responseStringIDVariable;
	protected NumericVariable colorVariable;
	protected StringVariable colorStringVariable;
	protected NumericVariable selectionVariable;
	protected NumericVariable graphedVariable;
	protected NumericVariable useChoroColorVariable;

	/**
	 * Style values are kept here as well as in the map, so the getters return them and
	 * setupColorMapper can read them.
	 */
	protected Color emptyColor = Color.BLACK;
	protected Color emptyEdgeColor = Color.BLACK;
	protected int emptyEdgePattern = 1;
	protected int emptyEdgeThickness = 1;
	protected Color edgeColor = Color.BLACK;
	protected int edgePattern = 1;
	protected int edgeThickness = 1;
	protected Color fillColor = Color.RED;
	protected Color selectionColor = Color.YELLOW;
	protected boolean edgesOn = true; 
	protected boolean emptyEdgesOn = true;
	protected boolean missingAsEmpty = true;
	protected Color defaultColor = Color.red;
	
	protected ColorMapper colorMapper;
	/**
	 * rampValues holds interval boundaries and rampColors holds one colour per interval, so n
	 * values need at least n-1 colours for createSegments to use them.
	 */
	protected Color[] rampColors;
	protected double[] rampValues;
	protected Object[] discreteValues;
	protected Color[] discreteColors;
	protected boolean discrete = false;
	protected boolean categorized = false;
	
	/**
	 * Passed as-is to VariableProcessor.addVariable whenever a grouped colour pipeline is built.
	 */
	protected int statistic = 12;
	
	protected boolean autoProject = false;
	public boolean isAutoProject() {
		return autoProject;
	}
	public void setAutoProject(boolean autoProject) {
		this.autoProject = autoProject;
	}

	private VariableProcessor vp = null;
    
    /**
     * While holding is true, setupColorMapper returns at once, so many colour settings can be
     * changed and the pipeline rebuilt once when holding is cleared.
     */
    protected boolean holding = false;
	public boolean isHolding() {
		return holding;
	}
	public void setHolding(boolean holding) {
		this.holding = holding;
		if (!holding) setupColorMapper();
	}
			
	/**
	 * colorMapper starts as a graphed continuous mapper, so getCroppedTransparency reads from it
	 * before any colour setup runs.
	 */
	public MapObject() {
	
		mapCache = new SpatialFeatureCache();
		map = new SpatialMap(mapCache);
		map.setAllFeaturesVisible(true);
		map.selectEnabled.setValue(true);
		map.selectDetailEnabled.setValue(true);

		map.setEmptyColor(emptyColor);
		map.setEmptyEdgeColor(emptyEdgeColor);
		map.setEmptyEdgePattern(emptyEdgePattern);
		map.setEmptyEdgeThickness(emptyEdgeThickness);
		map.setEmptyEdgeVisible(emptyEdgesOn);
		
		map.edgeColor.setValue(edgeColor);
		map.edgeOn.setValue(edgesOn);
		map.highlightColor.setValue(selectionColor);
		map.setDefaultColor(defaultColor);
		colorMapper = new GraphedContinuousRangeToColorMapper();
	}
	/**
	 * A null channel is ignored and the old channel and root are kept. Each non-null call builds a
	 * fresh NetworkRoot.
	 */
	public void setChannel(Channel ch) {
		if (ch == null) return;
		channel = ch;
		createNetwork();
	}
	public Channel getChannel() { return channel; }
	public NetworkRoot getNetworkRoot() { return root; }
	protected void createNetwork() {
		root = new NetworkRoot(channel);
		root.addElement(map);
	}
	
	/**
	 * Chooses between a fixed fill colour, a continuous ramp, range segments or a string lookup,
	 * and connects map.color to the result.
	 */
	protected void setupColorMapper() {
		if (holding) return;
		// Falls back to the fill colour when no colour variable is connected, or when there is no
		// response string id and discrete mode is off. For example, a connected colorVariable with
		// a null responseStringIDVariable and discrete false still gets fillColor.
		if (
			((colorVariable == null || !colorVariable.isConnected()) &&
			(colorStringVariable == null || !colorStringVariable.isConnected())) ||
			(responseStringIDVariable == null && !discrete)
			) {
			// Detaches the old mapper's input so it stops following the colour variable once
			// map.color is set to a fixed value.
			if (colorMapper != null && colorMapper instanceof ContinuousRangeToColorMapper) {
				((ContinuousRangeToColorMapper)colorMapper).input.disconnect();
			}
			else if (colorMapper != null && colorMapper instanceof DiscreteRangeToColorMapper) {
				((DiscreteRangeToColorMapper)colorMapper).input.disconnect();
			}
			map.color.setValue(fillColor);
		}
		else
		{
			// colormapper
			if (!this.discrete) {
				if (colorVariable == null) {
					map.color.setValue(fillColor);
				} else if (!categorized) {
				// An uncategorized continuous ramp is built only when a response string id is
				// connected. Without one, the fill colour is used.
				if (responseStringIDVariable != null && responseStringIDVariable.isConnected()) {

					// setup variable processor for grouping response.id by color statistic	

					vp = new VariableProcessor();
					vp.addGroupVariable(responseStringIDVariable);
					vp.addVariable(colorVariable, statistic);
										
					// A new mapper is built on every rebuild. Missing values become emptyColor or
					// fillColor, depending on missingAsEmpty.
					colorMapper = new GraphedContinuousRangeToColorMapper();
					((GraphedContinuousRangeToColorMapper)colorMapper).setColorSpectrumColors(rampColors);
					((GraphedContinuousRangeToColorMapper)colorMapper).setColorSpectrumValues(rampValues);
					((GraphedContinuousRangeToColorMapper)colorMapper).setMissingReplacement(missingAsEmpty ? emptyColor : fillColor);
					((GraphedContinuousRangeToColorMapper)colorMapper).setReplaceMissingValues(true);
					
					((GraphedContinuousRangeToColorMapper)colorMapper).input.connectFrom(colorVariable.value);
					map.color.connectFrom(colorMapper.value);
				}
				else {
					map.color.setValue(fillColor);
				}
				} else {

					// setup variable processor for grouping response.id by color statistic	

					vp = new VariableProcessor();
					vp.addGroupVariable(responseStringIDVariable);
					vp.addVariable(colorVariable, statistic);
					
					// Categorized mode maps values through range segments made from the ramp
					// arrays, not through a smooth spectrum.
					colorMapper = new DiscreteRangeToColorMapper();
					((DiscreteRangeToColorMapper)colorMapper).setRangeSegments(createSegments());
					((DiscreteRangeToColorMapper)colorMapper).setMissingReplacement(missingAsEmpty ? emptyColor : fillColor);
					((DiscreteRangeToColorMapper)colorMapper).setReplaceMissingValues(true);
					

					((DiscreteRangeToColorMapper)colorMapper).input.connectFrom(colorVariable.value);
					map.color.connectFrom(colorMapper.value);
				}
			}
			else if (discrete) {
				colorMapper = new StringToColorMapper();
				((StringToColorMapper)colorMapper).removeAll();
				// Colours cycle through discreteColors. With 5 values and 3 colours, value 3 gets
				// colour 0 and value 4 gets colour 1.
				for (int i = 0; i < discreteValues.length; i++) {
					String str = discreteValues[i].toString();
					((StringToColorMapper)colorMapper).add(str, discreteColors[i % discreteColors.length]);
				}
				colorMapper.setMissingReplacement(missingAsEmpty ? emptyColor : fillColor);
				colorMapper.setReplaceMissingValues(true);
				
				// When both colour variables are set, the numeric variable's formatted value is
				// used first.
				if (colorVariable != null)
					((StringToColorMapper)colorMapper).input.connectFrom(colorVariable.formattedValue);
				else if (colorStringVariable != null)
					((StringToColorMapper)colorMapper).input.connectFrom(colorStringVariable.formattedValue);
					
				map.color.connectFrom(colorMapper.value);
			}
		}
		
		// Runs after every non-held rebuild, whichever colour branch was taken, and also pushes
		// the stored defaultColor to the map.
		if (useChoroColorVariable != null && useChoroColorVariable.isConnected()) {
			map.useChoroColor.connectFrom(useChoroColorVariable.value);
			map.setDefaultColor(defaultColor);
		}
	}
	
	/**
	 * n boundaries give n-1 segments, each closed at the start and open at the end, except the
	 * last, which is closed at both ends. For example, {0,10,20} gives [0,10) with colour 0 and
	 * [10,20] with colour 1.
	 */
	private NumericRangeSegment[] createSegments() {
		if (rampColors != null && rampValues != null &&	rampColors.length >= rampValues.length - 1) {
			NumericRangeSegment[] segments = new NumericRangeSegment[rampValues.length - 1];
			
			// x always equals i, so segments and colours are indexed alike.
			for (int i = 0, x = 0; i < rampValues.length - 1; i++, x++) {
				boolean minExclude = false;
				boolean maxExclude = true;
				if (i == rampValues.length - 2) maxExclude = false;
				segments[x] = new NumericRangeSegment(rampValues[i], rampValues[i + 1], minExclude, maxExclude, rampColors[x]);
			}
			return segments;
		} else {
			// no usable ramp: one segment covering the whole color variable range
			NumericRangeSegment[] tempSegments = new NumericRangeSegment[1];
			// The range comes from the colour variable's own minimum and maximum.
			tempSegments[0] = new NumericRangeSegment(colorVariable.getMin(), colorVariable.getMax(), false, false, Color.red);
			return tempSegments;
		}
	} 
	/**
	 * Synchronized because draw, drawSelections and getSelectResults all change the shared map's
	 * highlight state. Attributes are pushed and popped so the capabilities disabled here are
	 * restored for later drawing.
	 */
	public synchronized void draw() {
		if (root == null) return;
		
		channel.glPushAttrib(0);
		channel.glDisable(4);
		channel.glDisable(3);
		// Turns highlighting off and draws every region, undoing the highlight-only state that
		// drawSelections leaves behind.
		map.highlightOn.setValue(false);
		map.setOnlyDrawHighlightedRegions(false);
		root.draw();
		
		channel.glPopAttrib();	
	}
	public synchronized void drawSelections() {
		if (root == null) return;
		
		// Draws nothing when no selection variable is connected.
		if (selectionVariable != null && selectionVariable.isConnected()) {

			channel.glPushAttrib(0);
			channel.glDisable(4);
			channel.glDisable(3);

			// Highlighting follows the selection variable, and only highlighted regions are drawn.
			// This state stays on the map until the next draw or select call resets it.
			map.highlightOn.connectFrom(selectionVariable.value);
			map.setOnlyDrawHighlightedRegions(true);			
	
			root.draw();
			
			channel.glPopAttrib();
		}
	}

	/**
	 * Sets the same state as draw, so picking sees all regions and not only highlighted ones.
	 * Returns null when there is no root.
	 */
	public synchronized Vector getSelectResults(Rectangle r) {
	
		if (root == null) return null;
		
		channel.glPushAttrib(0);
		channel.glDisable(4);
		channel.glDisable(3);
		map.highlightOn.setValue(false);
		map.setOnlyDrawHighlightedRegions(false);
		Vector obs = root.select(r.x, r.y, r.width, r.height, true, true);
		
		channel.glPopAttrib();
	
		return obs;
	}
	
	protected void setProjection() {
		if (channel != null) {
			BoundingBox bbox = mapCache.getBoundingBox();
				
			// The orthographic view spans the cache's bounding box in x and y, with depth from -1
			// to 1.
			channel.glOrtho(bbox.getMinimum().x, bbox.getMaximum().x, bbox.getMinimum().y, bbox.getMaximum().y, -1, 1);
			channel.glLoadIdentity();
		}
	}
	
	/**
	 * Connects the property only when the variable is itself connected. Otherwise it disconnects
	 * the property, so a replaced or null variable leaves no stale link. A null property does
	 * nothing.
	 */
	private void connectVar(StringVariable var, StringProperty prop) {
		if (prop == null) return;
		if (var != null && var.isConnected())
			prop.connectFrom(var.value);
		else
			prop.disconnect();
	}
	private void connectVar(NumericVariable var, NumericProperty prop) {
		if (prop == null) return;
		if (var != null && var.isConnected())
			prop.connectFrom(var.value);
		else
			prop.disconnect();
	}
	public NumericVariable getColorVariable() {
		return colorVariable;
	}
	/**
	 * The numeric and string colour variables are exclusive: setting one clears the other before
	 * the rebuild.
	 */
	public void setColorVariable(NumericVariable colorVariable) {
	    this.colorVariable = colorVariable;
	    this.colorStringVariable = null;
	    setupColorMapper();
	}
	public NumericVariable getUseChoroColorVariable() {
		return useChoroColorVariable;
	}
	public void setUseChoroColorVariable(NumericVariable colorVariable) {
	    this.useChoroColorVariable = colorVariable;
	    setupColorMapper();
	}
	public StringVariable getColorStringVariable() {
		return colorStringVariable;
	}
	public void setColorStringVariable(StringVariable colorStringVariable) {
		this.colorStringVariable = colorStringVariable;
		this.colorVariable = null;
		setupColorMapper();
	}
	public NumericVariable getMapIDVariable() {
		return mapIDVariable;
	}
	/**
	 * Recaching waits until the numeric map id, x, y and a channel are all present. Each setter
	 * makes this check, so the order of setting them does not matter.
	 */
	public void setMapIDVariable(NumericVariable mapIDVariable) {
		this.mapIDVariable = mapIDVariable;
		connectVar(mapIDVariable, mapCache.id);
		if (mapIDVariable != null && xVariable != null && yVariable != null && channel != null) {
			mapCache.setAutoProject(autoProject);
			mapCache.cacheFeatures(channel);
		}
	}
	public NumericVariable getResponseIDVariable() {
		return responseIDVariable;
	}
	public void setResponseIDVariable(NumericVariable responseIDVariable) {
		this.responseIDVariable = responseIDVariable;
		// Goes to the map's id, not the cache's, unlike the map id variables.
		connectVar(responseIDVariable, map.id);
	}
	public NumericVariable getSelectionVariable() {
		return selectionVariable;
	}
	/**
	 * Only stored. It is read on the next drawSelections call.
	 */
	public void setSelectionVariable(NumericVariable selectionVariable) {
		this.selectionVariable = selectionVariable;
	}
	public StringVariable getWkbVariable() {
		return wkbVariable;
	}
	public void setWkbVariable(StringVariable wkbVariable) {
		// The same variable is skipped. Any other value recaches without the presence checks that
		// the x, y and id setters apply.
		if (this.wkbVariable == wkbVariable) return;
		this.wkbVariable = wkbVariable;
		connectVar(wkbVariable, mapCache.wkb);
		mapCache.setAutoProject(autoProject);
		mapCache.cacheFeatures(channel);
	}
	public void projectPolygonData() {
	}
	public BoundingBox getBoundingBox() {
		return mapCache.getBoundingBox();
	}
	/**
	 * Applies the current autoProject before caching. setAutoProject by itself does not recache.
	 */
	public void reCache() {
		mapCache.setAutoProject(autoProject);
		mapCache.cacheFeatures(channel);
	}
	public NumericVariable getXVariable() {
		return xVariable;
	}
	public void setXVariable(NumericVariable variable) {
		xVariable = variable;
		connectVar(xVariable, mapCache.x);
		// Either kind of map id is enough here, whereas setMapIDVariable checks only the numeric
		// one.
		if ((mapIDVariable != null || mapStringIDVariable != null) && xVariable != null && yVariable != null && channel != null) {
			mapCache.setAutoProject(autoProject);
			mapCache.cacheFeatures(channel);
		}
	}
	
	/**
	 * Hands the polygons straight to the cache. No recache is triggered here.
	 */
	public void setMultiPolygons(ArrayList<WKBMultiPolygon> newPolygons) {
		mapCache.setMultiPolygons(newPolygons);
	}
	
	public NumericVariable getYVariable() {
		return yVariable;
	}
	public void setYVariable(NumericVariable variable) {
		yVariable = variable;
		connectVar(yVariable, mapCache.y);
		if ((mapIDVariable != null || mapStringIDVariable != null) && xVariable != null && yVariable != null && channel != null) {
		mapCache.setAutoProject(autoProject);
			mapCache.cacheFeatures(channel);
		}
	}
	public NumericVariable getSegmentVariable() {
		return segmentVariable;
	}
	public void setSegmentVariable(NumericVariable segmentVariable) {
		this.segmentVariable = segmentVariable;
		connectVar(segmentVariable, mapCache.segment);
		// Changing the segment variable recaches under the same conditions as x and y.
		if ((mapIDVariable != null || mapStringIDVariable != null) && xVariable != null && yVariable != null && channel != null) {
			mapCache.setAutoProject(autoProject);
			mapCache.cacheFeatures(channel);
		}
	}
	public StringVariable getMapStringIDVariable() {
		return mapStringIDVariable;
	}
	public void setMapStringIDVariable(StringVariable mapStringIDVariable) {
		this.mapStringIDVariable = mapStringIDVariable;
		connectVar(mapStringIDVariable, mapCache.stringID);
		if (mapStringIDVariable != null  && xVariable != null && yVariable != null && channel != null) {
			mapCache.setAutoProject(autoProject);
			mapCache.cacheFeatures(channel);
		}
	}
	public StringVariable getResponseStringIDVariable() {
		return responseStringIDVariable;
	}
	public void setResponseStringIDVariable(StringVariable responseStringIDVariable) {
		// Goes to the map's stringID, and setupColorMapper also uses it as the grouping key.
		// Setting it does not rebuild the colour pipeline.
		this.responseStringIDVariable = responseStringIDVariable;
		connectVar(responseStringIDVariable, map.stringID);
	}
	public int getStatistic() {
		return statistic;
	}
	/**
	 * Not applied until the next setupColorMapper call.
	 */
	public void setStatistic(int stat) {
		this.statistic = stat;
	}
	public Color getEdgeColor() {
		return edgeColor;
	}
	public void setEdgeColor(Color edgeColor) {
		this.edgeColor = edgeColor;
		// Edge style setters push straight to the map without any rebuild.
		map.edgeColor.setValue(edgeColor);
	}
	public int getEdgePattern() {
		return edgePattern;
	}
	public void setEdgePattern(int pattern) {
		this.edgePattern = pattern;
		map.edgePattern.setValue(pattern);
	}
	public int getEdgeThickness() {
		return edgeThickness;
	}
	public void setEdgeThickness(int thickness) {
		this.edgeThickness = thickness;
		map.edgeThickness.setValue(thickness);
	}
	public boolean isEdgesOn() {
		return edgesOn;
	}
	public void setEdgesOn(boolean edgesOn) {
		this.edgesOn = edgesOn;
		map.edgeOn.setValue(edgesOn);
	}
	
	public Color getEmptyColor() {
		return emptyColor;
	}
	public void setEmptyColor(Color emptyColor) {
		this.emptyColor = emptyColor;
		// The map updates at once, but an existing mapper keeps its old missing-value colour until
		// the next rebuild.
		map.setEmptyColor(emptyColor);
	}
	public boolean isEmptyEdgesOn() {
		return emptyEdgesOn;
	}
	public void setEmptyEdgesOn(boolean edgesOn) {
		emptyEdgesOn = edgesOn;
		map.setEmptyEdgeVisible(edgesOn);
	}
	public Color getEmptyEdgeColor() {
		return emptyEdgeColor;
	}
	public void setEmptyEdgeColor(Color emptyEdgeColor) {
		this.emptyEdgeColor = emptyEdgeColor;
		map.setEmptyEdgeColor(emptyEdgeColor);
	}
	public int getEmptyEdgePattern() {
		return emptyEdgePattern;
	}
	public void setEmptyEdgePattern(int pattern) {
		emptyEdgePattern = pattern;
		map.setEmptyEdgePattern(pattern);
	}
	public int getEmptyEdgeThickness() {
		return emptyEdgeThickness;
	}
	public void setEmptyEdgeThickness(int thickness) {
		emptyEdgeThickness = thickness;
		map.setEmptyEdgeThickness(thickness);
	}
	public Color getFillColor() {
		return fillColor;
	}
	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
		// Rebuilds because the fill colour is both the fallback and, when missingAsEmpty is false,
		// the missing-value replacement.
		setupColorMapper();
	}
	public Color getSelectionColor() {
		return selectionColor;
	}
	public void setSelectionColor(Color selectionColor) {
		this.selectionColor = selectionColor;
		map.highlightColor.setValue(selectionColor);
	}
	public Color[] getRampColors() {
		return rampColors;
	}
	public void setRampColors(Color[] rampColors) {
		this.rampColors = rampColors;
		setupColorMapper();
	}
	public double[] getRampValues() {
		return rampValues;
	}
	public void setRampValues(double[] rampValues) {
		this.rampValues = rampValues;
		setupColorMapper();
	}
	public NumericVariable getGraphedVariable() {
		return graphedVariable;
	}
	public void setGraphedVariable(NumericVariable graphedVariable) {
		this.graphedVariable = graphedVariable;
		// Stores the variable and disconnects the current graphed mapper's graphed input.
		if (colorMapper instanceof GraphedContinuousRangeToColorMapper) {
			((GraphedContinuousRangeToColorMapper)colorMapper).graphed.disconnect();
		}
		
	}
	public double getCroppedTransparency() {
		if (colorMapper instanceof GraphedContinuousRangeToColorMapper) {
			return ((GraphedContinuousRangeToColorMapper)colorMapper).getCroppedTransparency();
		} else {
			// 0.5 is returned whenever the current mapper is not a graphed continuous mapper.
			return 0.5;
		}
	}
	public void setCroppedTransparency(double transparency) {
		if (colorMapper instanceof GraphedContinuousRangeToColorMapper) {
			((GraphedContinuousRangeToColorMapper)colorMapper).setCroppedTransparency(transparency);
		}
	}
	/**
	 * Stored only. Like setCategorized, it takes effect at the next setupColorMapper call.
	 */
	public void setDiscrete(boolean val) {
		this.discrete = val;
	}
	public void setDiscreteValues(Object[] values) {
		this.discreteValues = values;
		setupColorMapper();
	}
	public void setDiscreteColors(Color[] colors) {
		this.discreteColors = colors;
		setupColorMapper();
	}
	public void setMissingAsEmpty(boolean missingAsEmpty) {
		this.missingAsEmpty = missingAsEmpty;
		// The map flag updates at once, while the mapper's replacement colour changes only at the
		// next rebuild.
		map.missingAsEmpty.setValue(missingAsEmpty);
	}
	public boolean getMissingAsEmpty() {
		return this.missingAsEmpty;
	}
	public Color getDefaultColor() {
		return defaultColor;
	}
	public void setDefaultColor(Color defaultColor) {
		// Stored only. It reaches the map in setupColorMapper when useChoroColorVariable is
		// connected.
		this.defaultColor = defaultColor;
	}
	public boolean isCategorized() {
		return categorized;
	}
	public void setCategorized(boolean categorized) {
		this.categorized = categorized;
	}
	public VariableProcessor getVariableProcessor() {
		// Null until a grouped colour branch has run.
		return vp;
	}
	public void addConditionalHighlighting(BooleanPipe pipe, Image image) {
		map.addConditionalHighlighting(pipe, image);	
	}
	public void setAllFeaturesVisible(boolean vis) {
		map.setAllFeaturesVisible(vis);
	}
	public boolean isAllFeaturesVisible() {
		return map.getAllFeaturesVisible();
	}
	public void setUserData(Object o) {
		map.setUserData(o);
	}
}

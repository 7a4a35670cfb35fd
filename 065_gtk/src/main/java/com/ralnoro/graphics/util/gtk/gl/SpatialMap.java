/*
 * Draws a set of map regions, one per value index, by looking up each region's precompiled feature
 * in a SpatialFeatureCache by numeric id or, when id is unconnected, by trimmed string id. init
 * records how many values the connected properties carry, and render loops over that many indices,
 * choosing fill, edge, stipple and extrusion per region, then draws the feature's display list and
 * any conditional highlight images at the feature centroid. When all features are visible, the
 * cache tracks which features were fetched during the loop, and the rest are drawn afterwards in
 * the empty-region style set through the setters.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.BooleanPipe;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectEntry;
import com.ralnoro.graphics.util.gtk.StringProperty;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Multivalued map object that renders using features
 * retrieved from a feature cache.  Region identification
 * is based on the value of the <b>id</b> property, if
 * <b>id</b> is not connected then lookup is by <b>stringID</b>.
 */

public class SpatialMap extends Element {

	public final NumericProperty id = new NumericProperty(this, true);//region identifier (used with cache)
	public final StringProperty stringID = new StringProperty(this, true);//alternate id as a String
	public final ColorProperty color = new ColorProperty(this, true);
	public final ColorProperty edgeColor = new ColorProperty(this, true);
	public final BooleanProperty edgeOn = new BooleanProperty(this, true);
	public final NumericProperty edgeThickness = new NumericProperty(this, true);
	public final IntegerProperty edgePattern = new IntegerProperty(this, true);
	public final ColorProperty highlightColor = new ColorProperty(this, true);
	public final ColorProperty highlightEdgeColor = new ColorProperty(this, true);//not yet utilized
	public final BooleanProperty highlightOn = new BooleanProperty(this, true);
	public final BooleanProperty extrudeOn = new BooleanProperty(this, true);
	public final NumericProperty extrudeHeight = new NumericProperty(this, true);
	public final BooleanProperty missingAsEmpty = new BooleanProperty(this, true);
	public final BooleanProperty useChoroColor = new BooleanProperty(this, true);

	private final SpatialFeatureCache cache;
	/**
	 * Number of regions render loops over; set by init and never below 1.
	 */
	private int valueCount;
	/**
	 * When true, render also draws every cached feature that the per-region loop did not fetch.
	 */
	private boolean showAllFeatures = false;

	private Color defaultColor = null;//color used for features when useChoroColor is off
	private Color emptyEdgeColor = null;// Edge around empty region
	private boolean emptyEdgeOn = true; // Are the edges there at all?
	private double emptyEdgeThickness = 1.0;  // How thick should the edges be if the lines are on
	private Color emptyColor = null; // Color to draw empty regions
	private boolean onlyDrawHighlightedRegions = false;//set to true use SpatialMap as highlighting overlay
	private BufferedImage emptyTextureImage = null;
	/**
	 * A value of -1 means unset; for the pattern it also means no stipple on the
	 * unretrieved-feature pass, which stipples only for values of 0 or more.
	 */
	private int emptyEdgePattern = -1;
	/**
	 * Both texture fields start at -1; setEmptyTextureImage swaps -1 for a default when an image
	 * is set and resets them to -1 when none is.
	 */
	private int emptyTextureMode = -1;
	private int emptyTextureFit= -1;
	/**
	 * Parallel to conditionalHighlightingImages: the pipe at index k decides whether the image at
	 * index k is drawn for a region.
	 */
	private ArrayList<BooleanPipe> conditionalHighlightingPipes = new ArrayList<BooleanPipe>();
	private ArrayList<java.awt.Image> conditionalHighlightingImages = new ArrayList<java.awt.Image>();

	/**
	 * @param newCache the SpatialFeatureCache to use
	 */

	public SpatialMap(SpatialFeatureCache newCache) {
		super(new Transform());
		if (newCache == null) {
			throw new IllegalArgumentException("Spatial map requires a non-null SpatialFeatureCache.");
		}
		cache = newCache;
	}

	/**
	 * @param initAction the initialization action
	 */

	public void init(AInitAction initAction) {
		// A fresh value-count scope lets super.init report how many values the connected
		// properties carry, without mixing in the caller's count.
		initAction.pushValueCount();
		super.init(initAction);//may leave the value count at -1
		valueCount = initAction.getValueCount();//get actual cardinality
		// A count of -1 means no connected property gave a cardinality, so one region is drawn.
		if (valueCount == -1) {
			valueCount = 1;//use '1' for all-static case
		}
		// The map reports itself and its caller as single-valued, because render iterates the
		// regions itself instead of being called once per index.
		setValueCount(1);
		initAction.popValueCount();
		initAction.setValueCount(1);
	 }

	/**
	 * Render the map.
	 * @param buildAction the BuildAction
	 */

	public synchronized void render(ABuildAction buildAction) throws MissingValueException {
		// The graphics context is assumed to be a Channel; any other context type throws
		// ClassCastException.
		Channel channel = (Channel) buildAction.getGraphicsContext();
		channel.glPushAttrib(0);

		// Tracking must start before the loop so the cache can later list the features no region
		// fetched.
		if (showAllFeatures) {cache.beginFeatureRetrievalTracking();}
		if (extrudeOn.getValue()) {channel.glEnable(1);} else { channel.glDisable(1);}
		for (int i = 0; i < valueCount; i++) {
			boolean pushed = false;
			try {
				// A MissingValueException from any getValue in this block skips only region i; the
				// catch below continues with the next index.
				final boolean highlighted = highlightOn.getValue(i);
				// Picking always draws every region so each can be selected, even in
				// highlight-only overlay mode.
				if (isPicking(buildAction) || !onlyDrawHighlightedRegions || highlighted) {
					SpatialFeatureCache.FeatureInterface feature;
					if (id.isConnected()) {
						feature = cache.getFeature(id.getValue(i));
					} else {
						feature = cache.getFeature(stringID.getValue(i).trim());
					}

					if (feature != null) {
						// Replacing the top name with SelectEntry(this, i) lets a pick hit be
						// traced back to region index i; the null push restores the stack depth.
						if (buildAction.isUseNameStack()) {
							channel.glPopName();
							channel.glLoadName(new SelectEntry(this, i));
							channel.glPushName(null);
						}
						// pushed records the push so the finally block pops exactly once for this
						// region, even if a later getValue throws.
						if (extrudeOn.getValue()) {
							channel.glPushMatrix();
							pushed = true;
							channel.glScale(1.0, 1.0, extrudeHeight.getValue(i));
						}
						Color fillColor;
						// Only an explicit false from a connected useChoroColor selects
						// defaultColor; an unconnected useChoroColor always uses the color
						// property.
						if(useChoroColor.isConnected() && (!useChoroColor.getValue(i))) {
							fillColor = defaultColor;
						} else {
							fillColor = color.getValue(i);
						}
						
						// Identity comparison: with defaultColor and emptyColor both null and
						// useChoroColor false, fillColor is null, so isEmpty is true and the
						// region takes the empty edge visibility, pattern, color and thickness.
						boolean isEmpty = (fillColor == emptyColor);
						boolean actuallyEdgeOn = (isEmpty && emptyEdgeOn) ||
						                         (!isEmpty && edgeOn.getValue());
						int edgePatternVal = isEmpty ?
						                             emptyEdgePattern :
						                             edgePattern.getValue(i);
						// In overlay mode only highlighted regions reach here outside picking, and
						// they are drawn in highlightColor without edge or stipple settings.
						if (onlyDrawHighlightedRegions && highlighted) {
							channel.glColor(highlightColor.getValue(i));
							channel.glPolygonMode(6);
							channel.glCallList(feature.getDisplayList());
						} else {
							// Patterns of 0 or below turn stippling off; a positive pattern
							// supplies both the stipple factor and the bit pattern.
							if (edgePatternVal > 0) {
								channel.glEnable(6);
								channel.glLineStipple(SASLinePatterns.getStippleFactor(edgePatternVal), SASLinePatterns.getStipplePattern(edgePatternVal));
							} else {
								channel.glDisable(6);
							}
							channel.glColor(fillColor);
							channel.glEdgeColor(isEmpty ? emptyEdgeColor:edgeColor.getValue(i));
							channel.glLineWidth(isEmpty ? (float)emptyEdgeThickness : (float)edgeThickness.getValue(i));
							// A highlighted region always gets mode 3; otherwise mode 4 is chosen
							// only when edges are on for this region, for example an empty region
							// with emptyEdgeOn true.
							int hiliteMode = (highlighted? 3:(actuallyEdgeOn ? 4:3));
							channel.glPolygonMode(hiliteMode);
							channel.glCallList(feature.getDisplayList());
						}
						
						// Each true condition overlays its image at the feature centroid with z 0;
						// several conditions can stack images on one region.
						for(int hiliter = 0; hiliter<conditionalHighlightingPipes.size(); hiliter++) {
							BooleanPipe hiliteCondition = conditionalHighlightingPipes.get(hiliter);
							if(hiliteCondition.getValue(i)) {
								Vec3d plotCentroid = feature.getCentroid();
								java.awt.Image plotImage = conditionalHighlightingImages.get(hiliter);
								// The alignment is switched only around the image call and set
								// back to (0, 2) after it.
								channel.glAlignment(2, 0);// put the highlighters on polygons
								channel.Image2D(plotImage, plotCentroid.x, plotCentroid.y, 0, plotImage.getWidth(null), plotImage.getHeight(null));
								channel.glAlignment(0, 2);
							}
						}
					}
				}
			} catch (MissingValueException mve) {
				//just keep going
			} finally {
				// Runs on every iteration, including regions skipped or with no feature, so it
				// pops only when this iteration pushed a matrix for extrusion.
				if (pushed) {channel.glPopMatrix();}
			}
		}
		// Ending tracking before the next block fixes the set of unretrieved features to those no
		// region fetched in the loop above.
		if (showAllFeatures) {cache.endFeatureRetrievalTracking();}//turn off tracking
			if(!onlyDrawHighlightedRegions) {
				if (showAllFeatures) {
					if (!isPicking(buildAction)) {
						// A z scale of 0 flattens unretrieved features so they lie on the base
						// plane under extruded regions.
						if (extrudeOn.getValue()) {
							channel.glPushMatrix();
							channel.glScale(1.0, 1.0, 0.0);
						}
						// Lazy default stored in the field, so it sticks for later renders:
						// DARK_GRAY when edgeColor is connected, otherwise edgeColor's single
						// value.
						if (emptyEdgeColor == null) {
							emptyEdgeColor = edgeColor.isConnected() ? Color.DARK_GRAY : edgeColor.getValue();
						}
						if (emptyColor != null) { channel.glColor(emptyColor);}
						// A thickness of 0 is replaced once by edgeThickness's value and kept in
						// the field.
						if (emptyEdgeThickness == 0.0) { emptyEdgeThickness = edgeThickness.getValue();}
						if (emptyEdgePattern >= 0) {
							channel.glEnable(6);
							channel.glLineStipple(SASLinePatterns.getStippleFactor(emptyEdgePattern), SASLinePatterns.getStipplePattern(emptyEdgePattern));
						} else {channel.glDisable(6);}
						channel.glEdgeColor(emptyEdgeColor);
						channel.glPolygonMode(emptyEdgeOn?4:3);
						channel.glLineWidth((float)emptyEdgeThickness);
						if(emptyTextureImage != null) {
							channel.glEnable(10);
							channel.glTexImage2D(emptyTextureImage);
							channel.glTexEnv(10, 1, emptyTextureMode);
							channel.glTexEnv(10, 2, emptyTextureFit); 
						}
						// With neither an empty fill color nor a texture, polygon mode 2 is used
						// with the empty edge color as the current color.
						if(emptyColor == null && emptyTextureImage == null) {
							channel.glPolygonMode(2);
							channel.glColor(emptyEdgeColor);
						}
						// Only features the cache did not hand out during tracking are returned,
						// whether or not their regions had values.
						Iterator iterator = cache.getUnretrievedFeatureIterator(); //get neglected regions whether they are empty or not
						while(iterator.hasNext()) {
							SpatialFeatureCache.FeatureInterface feature = (SpatialFeatureCache.FeatureInterface)iterator.next();
							channel.glCallList(feature.getDisplayList());
						}
						if(extrudeOn.getValue()) {channel.glPopMatrix();}
					}
				}
			}
		// Pops the attributes pushed at the start; the edge flag is then set true outside that
		// push.
		channel.glPopAttrib();
		channel.glEdgeFlag(true);
	}

	private boolean isPicking(ABuildAction ba) {
		return ba.isUseNameStack();
	}

	public void setEmptyTextureImage( java.awt.Image textureImage) {
		try {
			// A conversion failure is caught and treated like a null image.
			emptyTextureImage = Image.convertImageToBufferedImage(textureImage);
		} catch (IllegalArgumentException e) {
			emptyTextureImage = null;
		}
		if(emptyTextureImage == null) {
			emptyTextureFit = -1;
			emptyTextureMode = -1;
		} else {
			// Defaults fill in only unset values, so a fit or mode set before the image is kept.
			if(emptyTextureFit == -1) {emptyTextureFit = 4;}//default
			if(emptyTextureMode == -1) {emptyTextureMode = 2;}//default
		}
	}

	public java.awt.Image getEmptyTextureImage() {return emptyTextureImage;}
	public void setEmptyTextureFit(int fit) { emptyTextureFit = fit;	}
	public int getEmptyTextureFit() { return emptyTextureFit;}
	public void setEmptyTextureMode(int mode) { emptyTextureMode = mode;}
	public int getEmptyTextureMode(){ return emptyTextureMode;}

	public void setEmptyColor(Color color) {	emptyColor = color;}
	public Color getEmptyColor() { return emptyColor;}
	public void setEmptyEdgeColor(Color color) { emptyEdgeColor = color; }
	public void setDefaultColor(Color color) { defaultColor = color; }
	public boolean getEmptyVisible() { return emptyEdgeOn; }
	public void setEmptyEdgeVisible(boolean visible) { emptyEdgeOn = visible; }
	public double getEmptyEdgeThickness() { return emptyEdgeThickness; }
	public void setEmptyEdgeThickness(double width) { emptyEdgeThickness = width;	}
	public int getEmptyEdgePattern() {	return emptyEdgePattern;}
	public void setEmptyEdgePattern(int pattern) {	emptyEdgePattern = pattern; }
	public Color getEmptyEdgeColor() { return emptyEdgeColor; }
	public Color getDefaultColor() { return defaultColor; }
	public void setAllFeaturesVisible(boolean showAll) { showAllFeatures = showAll; }
	public boolean getAllFeaturesVisible() { return showAllFeatures; }
	public boolean isOnlyDrawHighlightedRegions() {	return onlyDrawHighlightedRegions;}
	public void setOnlyDrawHighlightedRegions(boolean onlyDrawHighlightedRegions) {	this.onlyDrawHighlightedRegions = onlyDrawHighlightedRegions;}

	/**
	 * Moves the current network bounding box into the element bounding box,
	 * leaving the network bounding box as it was.
	 * @param bBoxAction the action
	 */

	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
		// The network box is copied before it is emptied so its contents can be restored
		// afterwards.
		BoundingBox onBox = bBoxAction.getNetworkBoundingBox();
		BoundingBox nBox = new BoundingBox(onBox);
		onBox.makeEmpty();
		BoundingBox ebox = bBoxAction.getElementBoundingBox();
		BoundingBox nbox = bBoxAction.getNetworkBoundingBox();
		// The element box grows by the saved box; emptying the network box and adding the copy
		// back leaves it holding the same bounds as before.
		ebox.union(nBox);
		nbox.makeEmpty();
		nbox.union(nBox);
	}
	public SpatialFeatureCache getCache() { return cache;}
	
	/**
	 * Both lists are appended together so index k in one always pairs with index k in the other.
	 */
	public void addConditionalHighlighting(BooleanPipe pipeWithHighlightCondition, java.awt.Image image) {
		conditionalHighlightingPipes.add(pipeWithHighlightCondition);
		conditionalHighlightingImages.add(image);
	}

}

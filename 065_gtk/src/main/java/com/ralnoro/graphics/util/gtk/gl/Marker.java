/*
 * Draws point markers at data coordinates on a Channel and adds those points to bounding boxes. In
 * fast mode, init records how many values the inputs provide and then reports a count of 1. render
 * is then called once and loops over every value itself, setting unconnected properties on the
 * channel once and reading connected ones per index. Otherwise each render call draws only the
 * marker at the build action's current value index. The skin, skin type, pixelBenderImages, DPI
 * factor and SVG flag are plain fields passed to the channel while drawing, and both render paths
 * reset the skin type and images afterwards.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Markers;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectEntry;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class Marker extends Element{
	public final NumericProperty	coordX 			= new NumericProperty(this,true);
	public final NumericProperty 	coordY 			= new NumericProperty(this,true);
	public final NumericProperty 	coordZ 			= new NumericProperty(this,true);

	public final ColorProperty		color			= new ColorProperty(this, true);
	public final ColorProperty		edgeColor		= new ColorProperty(this, true);

	public final IntegerProperty 	type 			= new IntegerProperty(this, true);

	public final IntegerProperty	size 			= new IntegerProperty(this, true);

	public final ColorProperty		highlightFillColor = new ColorProperty(this, true);
	public final ColorProperty		highlightEdgeColor = new ColorProperty(this, true);
	public final BooleanProperty	highlightOn 		= new BooleanProperty(this, true);
	public final IntegerProperty	edgeWeight 		= new IntegerProperty(this, true);
	public final IntegerProperty	edgeWidth 		= new IntegerProperty(this, true);
	public final BooleanProperty	weightedEdgeEnabled = new BooleanProperty(this, true);
	public final NumericProperty	drawCount 		= new NumericProperty(this,true);

	/**
	 * Number of values counted by initFast and looped over by renderFast. It stays 0 until
	 * initFast runs, and then renderFast draws nothing.
	 */
	private int myValueCount;
	private boolean fast = true;

	/**
	 * Used when no skinFactory is set; when both are null, markers get a null skin.
	 */
	private java.awt.Image skin = null;
	private AbstractMarkerSkinFactory skinFactory = null;
	private int skinType = 0;
	private java.awt.Image[] pixelBenderImages = null;
	private float DPIScaleFactor = 1.0F;
	private boolean cacheSkinFilters = true;
	/**Boolean flag to indicate to render code that we should be producing
	 * SVG output rather than OpenGL output */
	protected boolean SVGRender;
	/**
	 * Setting "fast" to true renders all markers of the element in a single
	 * render call: properties that are not connected are set on the channel
	 * once, and only connected properties are read per data item.
	 * 
	 * By default, Marker starts out in fast mode.
	 */
	public Marker() {
		super(new Transform());
		// default settings, highlighting off
		size.setValue(6);
		type.setValue(3);
		highlightOn.setValue(false);
		weightedEdgeEnabled.setValue(false);
		edgeWeight.setValue(0);
		edgeWidth.setValue(1);
		// A draw count of 1 draws each marker once; the value is truncated to int when read.
		drawCount.setValue(1.0);
		SVGRender = false;
	}
	
	/** Sets the style of rendering which this element performs.  The
	 * default is true.
	 * @param trueOrFalse
	 */
	public void setFast(boolean trueOrFalse) {
	fast = trueOrFalse;
	}
	
	/** See {@link Marker} for an explanation of the fast rendering style.
	 * @return true if fast rendering is used */
	public boolean isFast() {
	return fast;
	}
	
	public void setSkin(java.awt.Image newImage){
		skin = newImage;
	}
	
	public java.awt.Image getSkin(){
        return skin;
    }
	
	public void setSkinType(int skinTypeValue){
		skinType = skinTypeValue;
	}
	
	public int getSkinType(){
		return skinType;
	}
	
	public void setPixelBenderImages(java.awt.Image[] newImages){
		pixelBenderImages = newImages;
	}
	
	public java.awt.Image[] getPixelBenderImages(){
        return pixelBenderImages;
    }
    
    public void setDPIScaleFactor(float fac){
    	DPIScaleFactor = fac;
    }
    
    public float getDPIScaleFactor(){
    	return DPIScaleFactor;
    }
    
    public void setCacheSkinFilters(boolean cache){
    	cacheSkinFilters  = cache;
    }
    
    public  boolean isCacheSkinFilters(){
    	return cacheSkinFilters;
    }
	
	
	
	@Override
	public void init(AInitAction initAction) {
		if (fast) {
			initFast(initAction);
		} else {
			initFullFeatured(initAction);
		}
	}

	private void initFast(AInitAction initAction) {
		// Pushing and popping around super.init captures the count the inputs report without
		// leaving it on the init action.
		initAction.pushValueCount();
		super.init(initAction);
		myValueCount = initAction.getValueCount();
		if (myValueCount == -1)
			myValueCount = 1; // -1 indicates a constant valued input
		initAction.popValueCount();
		// A count of 1 here and on the init action makes the framework call render once, while
		// renderFast walks all myValueCount values.
		setValueCount(1);
		initAction.setValueCount(1);
	}

	private void initFullFeatured(AInitAction initAction) {
		super.init(initAction);
	}

	@Override
	public void render(ABuildAction buildAction) throws MissingValueException {
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();
		Graphics2D g2 = (Graphics2D)channel.getBackbufferGC();
		// The back buffer must be a Graphics2D. Its antialiasing hint decides whether channel
		// state 13 is on for every marker drawn below.
		boolean antialiasingOn = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING) == RenderingHints.VALUE_ANTIALIAS_ON;
		if (antialiasingOn) {
			channel.glEnable(13);
		} else {
			channel.glDisable(13);
		}
		if (fast) {
			renderFast(buildAction);
		} else {
			renderFullFeatured(buildAction);
		}
	}

	private void renderFast(ABuildAction buildAction) throws MissingValueException {
		// Nothing is drawn when the inputs supplied no values, or when initFast never ran.
		if (myValueCount == 0)
			return;
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();

		// Get a flag whether some of the channels are connected
		boolean colorConnected = color.isConnected();
		boolean edgeColorConnected = edgeColor.isConnected();
		boolean highlightColorConnected = highlightFillColor.isConnected();
		boolean highlightEdgeColorConnected = highlightEdgeColor.isConnected();
		boolean sizeConnected = size.isConnected();
		boolean typeConnected = type.isConnected();
		boolean zConnected = coordZ.isConnected();
		boolean highlightOnConnected = highlightOn.isConnected();
		boolean weightedEdgeEnabledConnected = weightedEdgeEnabled.isConnected();
		boolean edgeWidthConnected = edgeWidth.isConnected();
		boolean edgeWeightConnected = edgeWeight.isConnected();
		// This constant highlight flag only chooses the initial colours; the loop rereads it per
		// index when colours can vary.
		boolean ho = highlightOn.getValue();
		boolean porpEdgeEnabled = false;
		boolean drawCountConnected = drawCount.isConnected();
		// Constant draw count, replaced per index only if drawCount is connected.
		int dc=(int)drawCount.getValue();

		// set up state variables for lineWidth
		int markerSize = 0;
		// The flag turns false when edge mode is constant and the matching weight or width is
		// constant, so it is set once here. For example, unconnected weighting off with edgeWidth
		// 2 sets line width 2 once. If weighting is connected, the loop sets mode and size per
		// index.
		boolean edgeWidthVaries = true;
		if (!weightedEdgeEnabledConnected) {
			porpEdgeEnabled = weightedEdgeEnabled.getValue();
			if (porpEdgeEnabled) {
				channel.glEnable(28);
				if (edgeWeightConnected == false) {
					edgeWidthVaries = false;
					channel.setMarkerWeight(edgeWeight.getValue());
				}
			} else {
				channel.glDisable(28);
				if (edgeWidthConnected == false) {
					edgeWidthVaries = false;
					channel.glLineWidth(edgeWidth.getValue());
				}
			}
		}

		// If any colour or highlight input is connected, the loop resets both fill and edge colour
		// for every index, reading all four colours and the highlight flag per index.
		boolean colorsCanVary = colorConnected || edgeColorConnected || highlightColorConnected || highlightOnConnected
				|| highlightEdgeColorConnected;

		// Setup color values for first data element:
		if ((!highlightOnConnected) && ho) {
			channel.glColor(highlightFillColor.getValue());
			channel.glEdgeColor(highlightEdgeColor.getValue());
		} else {
			channel.glColor(color.getValue());
			Color ec = edgeColor.getValue();
			channel.glEdgeColor(ec);
		}
		if (!sizeConnected) {
			markerSize = size.getValue();
			channel.setMarkerSize(markerSize);
		}
		if (!typeConnected) {
			// For SVG output the integer type is passed through Markers.getSVGShape before
			// reaching the channel.
			if(SVGRender)
				channel.setMarkerType(Markers.getSVGShape(type.getValue()));
			else
				channel.setMarkerType(type.getValue());
		}
		// Used for every marker unless coordZ is connected.
		double z = coordZ.getValue();
		// These skin settings are sent once and apply to every marker in the loop.
		channel.glSkinType(getSkinType());
		channel.glPixelBenderImages(getPixelBenderImages());
		channel.glDPIScaleFactor(getDPIScaleFactor());
		channel.glCacheSkinFilters(isCacheSkinFilters());
		
		for (int index = 0; index < myValueCount; index++) {
			// A missing value skips only this index. Any channel state already changed for it
			// stays in place for the next marker.
			try {
				if (colorsCanVary) {
					ho = highlightOn.getValue(index);
					if (ho) {
						channel.glColor(highlightFillColor.getValue(index));
						channel.glEdgeColor(highlightEdgeColor.getValue(index));
					} else {
						channel.glColor(color.getValue(index));
						channel.glEdgeColor(edgeColor.getValue(index));
					}
				}
				if(sizeConnected){
					markerSize = size.getValue(index);
					channel.setMarkerSize(markerSize);
				}
				if (typeConnected) {
					if(SVGRender)
						channel.setMarkerType(Markers.getSVGShape(type.getValue(index)));
					else
						channel.setMarkerType(type.getValue(index));
				}
				// The factory wins over a fixed skin and is keyed by the marker type at this
				// index. Setting null when neither exists clears a skin from an earlier element.
				if ( skinFactory != null) {
					java.awt.Image skin = skinFactory.getSkinImage(type.getValue(index));
					channel.setMarkerskin(skin);
				} else if (skin != null) {
					channel.setMarkerskin(skin);
				} else {
					channel.setMarkerskin(null);
				}
				
				if (weightedEdgeEnabledConnected) {
					porpEdgeEnabled = weightedEdgeEnabled.getValue(index);
					if (porpEdgeEnabled) {
						channel.glEnable(28);
					} else {
						channel.glDisable(28);
					}
				}
				if (edgeWidthVaries) {
					if (porpEdgeEnabled) {
						channel.setMarkerWeight(edgeWeight.getValue(index));
					} else {
						channel.glLineWidth(edgeWidth.getValue(index));
					}
				}
				double x = coordX.getValue(index);
				double y = coordY.getValue(index);
				if (zConnected)
					z = coordZ.getValue(index);

				// The previous name is popped and an entry pairing this element with the index is
				// loaded, so each marker carries its own selection name. A null name is then
				// pushed in its place.
				if (buildAction.isUseNameStack()) {
					channel.glPopName();
					channel.glLoadName(new SelectEntry(this, index));
					channel.glPushName(null);
					if(channel.isSVGSelectionMode())
           				channel.setSVGSelectionText(userDataToString(index));
				}
				
				if (drawCountConnected) {
					dc=(int)drawCount.getValue(index);
				}

				// Counts of zero or less draw nothing at this position.
				if (dc==1) {
					channel.glMarker(x, y, z);
				} else if (dc>1) {
					for (int j=0; j<dc; j++){
						channel.glMarker(x, y, z);
					}
				}
			} catch (MissingValueException mve) {
			}
		}
		// Restores channel state after the loop: polygon mode 3, skin type 0, no
		// pixelBenderImages, skin filter caching off and its cache cleared.
		channel.glPolygonMode(3);
        channel.glSkinType(0);
        channel.glPixelBenderImages(null);
        channel.glCacheSkinFilters(false);
        channel.clearSkinFilterCache();
	}

	private void renderFullFeatured(ABuildAction buildAction) throws MissingValueException {

		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();
		// Only the value at the build action's current index is drawn; the framework calls render
		// once per value.
		int index = ba.getValueIndex();
		try {
			// Weighted edges take their size from edgeWeight, otherwise edgeWidth sets the line
			// width.
			boolean weighted= weightedEdgeEnabled.getValue(index);
			if (weighted) {
				channel.glEnable(28);
				channel.setMarkerWeight(edgeWeight.getValue(index));
			} else {
				channel.glDisable(28);
				channel.glLineWidth(edgeWidth.getValue(index));
			}
			channel.setMarkerSize(size.getValue(index));
			if (SVGRender) {
				channel.setMarkerType(Markers.getSVGShape(type.getValue(index)));
			} else {
				channel.setMarkerType(type.getValue(index));
			}
			if (skinFactory != null) {
				channel.setMarkerskin(skinFactory.getSkinImage(type.getValue(index)));
			} else if (skin != null) {
				channel.setMarkerskin(skin);
			} else {
				channel.setMarkerskin(null);
			}
			
			channel.glSkinType(getSkinType());
			channel.glPixelBenderImages(getPixelBenderImages());
			channel.glDPIScaleFactor(getDPIScaleFactor());
			

			double x = coordX.getValue(index);
			double y = coordY.getValue(index);
			double z = coordZ.getValue(index);
			Color c = color.getValue(index);
			// The plain fill colour is set first and then replaced when highlighting is on for
			// this index.
			channel.glColor(c);
			if (highlightOn.getValue(index)) {
				channel.glColor(highlightFillColor.getValue(index));
				channel.glEdgeColor(highlightEdgeColor.getValue(index));
			} else {
				c = edgeColor.getValue(index);
				channel.glEdgeColor(c);
			}
			// A draw count below 1 draws nothing.
			int dc=(int)drawCount.getValue(index);
			for (int i=0; i<dc; i++)
				channel.glMarker(x, y, z);

		} catch (MissingValueException mve) {
		}
		// This runs after the try block, so the skin state is reset even when a value was missing.
		channel.glSkinType(0);
		channel.glPixelBenderImages(null);

	}

	@Override
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
		// Writes into the action's shared pt1 vector instead of allocating a point for each value.
		Vec3d pt = bBoxAction.pt1;
		BoundingBox box = bBoxAction.getElementBoundingBox();
		int i = bBoxAction.getValueIndex();
		try {
			pt.x = coordX.getValue(i);
			pt.y = coordY.getValue(i);
			pt.z = coordZ.getValue(i);
			box.union(pt);
		} catch (MissingValueException mve) {
		}
	}

	public void setSVGRender(boolean svgRender) {
		SVGRender = svgRender;
	}

	public boolean isSVGRender() {
		return SVGRender;
	}
	
	public AbstractMarkerSkinFactory getSkinFactory() {
		return skinFactory;
	}

	/** Sets the skin factory, used to obtain a skin for a marker.
	 * If both a skinfactory and a skin are set, the skinfactory takes precedence;
	 * set to null to fall back to the skin set with setSkin.
	 * @param skinFactory */
	public void setSkinFactory(AbstractMarkerSkinFactory skinFactory) {
		this.skinFactory = skinFactory;
	}

}

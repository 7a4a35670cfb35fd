/*
 * Draws a Legend into an AWT container through a Channel in two passes: the title and border are
 * recorded into one display list drawn over the whole component, then the legend's network is
 * drawn in a viewport inset by the border insets plus the label margin. setLegend must be called
 * before layout, sizing or painting, since those methods dereference legend. doLayout stretches
 * the legend to fill the inner area and rebuilds the network, while getLegendPreferredSize
 * measures its bounding box and resets the depth range paint uses. Building and measuring run with
 * the style switched to labels only, with border, title and background flags off.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.LegendStyle;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class LegendContainer extends Container {
	private static final int TITLE_WIDTH = 0;
	private static final int TITLE_HEIGHT = 1;
	private static final int TITLE_ASCENT = 2;
	
	/**
	 * The tree is networkRoot, which holds composite, which holds the single legend set by
	 * setLegend.
	 */
	protected NetworkRoot networkRoot;
	protected Composite composite;
	protected Legend legend;
	/**
	 * Display list for the title and border, generated once here and re-recorded on every paint.
	 */
	protected long listname;
	public Channel channel;

	/**
	 * Depth range for both orthographic passes, starting at -100..100 and replaced by
	 * getLegendPreferredSize with the bounding box depth widened by 1 on each side.
	 */
	protected double nearValue;
	protected double farValue;
	protected double lookAtOriginX;
	protected double lookAtOriginY;
	
	protected boolean transparent = false;
	
	public LegendContainer() {
		nearValue = -100;
		farValue = 100;

		this.composite = new Composite();

		channel = new Channel(this);
		channel.glDisable(4);
		channel.glDisable(3);
		channel.setBackbuffer(-1);
	
		channel.glViewport(0,0,1,1);
		channel.glOrtho(0,1,0,1, -100, 100);
		
		channel.gluLookAt(0,0,0,  1,0,0,  0);
		listname = channel.glGenLists(1);
		networkRoot = new NetworkRoot(channel);
		networkRoot.addElement(composite);
	}

	private Dimension visibleArea = new Dimension(); 
	public void doLayout() {
		super.doLayout();
		Dimension size = getSize();

		// The size is cleared to -1 before measuring and only then set to the inner area, so each
		// layout measures the legend the same way rather than at the size the previous layout
		// left.
		legend.setWidth(-1);
		legend.setHeight(-1);
		psize = getLegendPreferredSize();

		// Indices 0 and 1 are subtracted from the height and 2 and 3 from the width, for example
		// size 200x100, insets {10,5,8,8} and margin 2 give {12,7,10,10} and an inner area of
		// 180x81.
		double[] insets = legend.getTitleBorderInsets(channel, legend.title.getValue(), legend.getStyle());
		insets[0] += legend.labelMargin;
		insets[1] += legend.labelMargin;
		insets[2] += legend.labelMargin;
		insets[3] += legend.labelMargin;
		visibleArea.width = size.width - (int)(insets[2]+insets[3]);
		visibleArea.height = size.height -  (int)(insets[0]+insets[1]);
		
		legend.setWidth(visibleArea.width);
		psize.width = visibleArea.width;

		legend.setHeight(visibleArea.height);
		psize.height = visibleArea.height;
		
		lookAtOriginY = 0;
		rebuild();
	}
	
	public void setTransparent(boolean trueOrFalse) {
		transparent = trueOrFalse;
	}

	public boolean isTransparent() {
		return transparent;
	}

	public Legend getLegend() {
		return legend;
	}

	public Dimension getPreferredSize() {
		synchronized (getTreeLock()) {
			double oldWidth = legend.getWidth();
			double oldHeight = legend.getHeight();
			legend.setWidth(-1);
			legend.setHeight(-1);
			// Copied because getLegendPreferredSize returns one shared Dimension that the next
			// call overwrites.
			Dimension size = new Dimension(getLegendPreferredSize());
			// Starting from 0,0 yields only the extra space that the title and then the border
			// add, which is added to the content size, and the legend's width and height are then
			// restored.
			Vec3d bounds = legend.addTitleDimensions(channel, legend.title.getValue(), 0,0, legend.getStyle());
			bounds = legend.addBorderDimensions(bounds.x, bounds.y, legend.getStyle());
			size.width += bounds.x;
			size.height += bounds.y;
			legend.setWidth(oldWidth);
			legend.setHeight(oldHeight);
			return size;
		}
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
	
	private Dimension psize;

	/**
	 * A null legend is ignored and the current one kept, while a new legend replaces whatever
	 * composite held.
	 */
	public void setLegend(Legend legend){
		if(legend != null){
			composite.removeAllElements();
			composite.addElement(legend);
			this.legend = legend;
		}
	}
	/**
	 * Goes straight to paint, which fills or clears the background itself.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	synchronized public void paint(Graphics g) {
		Dimension size = getSize();
		LegendStyle style = legend.getStyle();
		
		// The Graphics fill happens only when the view is opaque and the style asks for a
		// background.
		if (!transparent && style.isBackgroundOn()) {
			g.setColor(style.getBackgroundColor());
			g.fillRect(0, 0, size.width, size.height);
			g.setColor(getForeground());			
		}
	
		if(networkRoot != null){
			channel.glViewport(0,0,size.width, size.height);
			channel.glOrtho(0,size.width+1,-1,size.height, nearValue, farValue);			
			channel.gluLookAt(0,0,0,  1,0,0,  0);
			// Re-recorded on each paint because the border depends on the current component size,
			// and drawTitleBorder also returns the insets used for the inner pass.
			channel.glNewList(listname);
			double[] insets = legend.drawTitleBorder(channel, size.width, size.height, legend.title.getValue(), legend.borderColor.getValue(), legend.borderLineColor.getValue(), style, true);
			channel.glEndList();
			
			// Transparent mode draws the list onto the Graphics directly, while opaque mode clears
			// the channel to the style or component background and then copies the result to the
			// Graphics.
			if (transparent) {
				channel.glCallList(g,listname);
			} else {
				if (style.isBackgroundOn()) {
					channel.setBackgroundColor(style.getBackgroundColor());
				} else {
					channel.setBackgroundColor(getBackground());
				}
				channel.clearBGC();
				channel.glCallList(listname);
				channel.glRefresh(g);
			}
			
			insets[0] += legend.labelMargin;
			insets[1] += legend.labelMargin;
			insets[2] += legend.labelMargin;
			insets[3] += legend.labelMargin;
			visibleArea.width = size.width - (int)(insets[2]+insets[3]);
			visibleArea.height = size.height -  (int)(insets[0]+insets[1]);
			
			// The inner viewport is offset by the left inset and insets[0], and its projection
			// spans exactly the inner area so one unit maps to one pixel.
			channel.glViewport((int)insets[2],(int)insets[0], visibleArea.width, visibleArea.height);
			channel.glOrtho(0, visibleArea.width,0,visibleArea.height, nearValue, farValue);
			channel.gluLookAt(lookAtOriginX, lookAtOriginY, 0,   1,0,0,  0);			

			if (transparent) {
				channel.glCallList(g,networkRoot.getRootListName());
			} else {
				channel.clearBGC();
				channel.glCallList(networkRoot.getRootListName());
				channel.glRefresh(g);
			}
		}
		super.paint(g);		
	}

	/**
	 * The style flags are switched only for the build, and restored afterward so paint still draws
	 * the title and border.
	 */
	synchronized public void rebuild(){
		if(networkRoot !=null){
			pushStyle();
			networkRoot.build();
			popStyle();
		}
	}	

	/**
	 * Holds the four flags saved by pushStyle, and every pushStyle must be followed by popStyle
	 * before another push, or the switched flags would overwrite the saved ones.
	 */
	private LegendStyle tmpStyle = new LegendStyle();
	private void pushStyle() {
		LegendStyle style = legend.getStyle();
		tmpStyle.setBorderOn(style.isBorderOn());
		tmpStyle.setTitleOn(style.isTitleOn());
		tmpStyle.setBackgroundOn(style.isBackgroundOn());
		tmpStyle.setLabelsOn(style.isLabelsOn());
		
		style.setBorderOn(false);
		style.setTitleOn(false);
		style.setBackgroundOn(false);
		style.setLabelsOn(true);
	}
	
	private void popStyle() {
		LegendStyle style = legend.getStyle();
		style.setBorderOn(tmpStyle.isBorderOn());
		style.setTitleOn(tmpStyle.isTitleOn());
		style.setBackgroundOn(tmpStyle.isBackgroundOn());
		style.setLabelsOn(tmpStyle.isLabelsOn());
	}
	
	private Dimension preferredSize = new Dimension();
	/**
	 * For example a bounding box of size (120.4, 39.6, 2) centred at z 0 gives 120x40 with near -2
	 * and far 2; with no network the last computed size is returned unchanged.
	 */
	public Dimension getLegendPreferredSize() {		
		synchronized (getTreeLock()) {
			if(networkRoot != null){		
				pushStyle();
				BoundingBox bbox = networkRoot.computeBoundingBox();
				popStyle();
				Vec3d bboxSize = bbox.getSize();
				Vec3d bboxCenter = bbox.getCenter();
				preferredSize.width = (int)Math.round(bboxSize.x);
				preferredSize.height = (int)Math.round(bboxSize.y);
				nearValue = bboxCenter.z - bboxSize.z/2 - 1;
				farValue = bboxCenter.z + bboxSize.z/2 + 1;
			}
			return preferredSize;
		}
	}
	/**
	 * Delegates hit testing to the network with the given aperture around x, y.
	 */
	public SelectResult select(int x, int y, int apertureWidth,int apertureHeight) {
		return networkRoot.selectClosest(x, y, apertureWidth,apertureHeight, true);
	}

	private static final long serialVersionUID = 1L;

	private void writeObject(ObjectOutputStream out) throws IOException {
	}

	private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException {
	}
}

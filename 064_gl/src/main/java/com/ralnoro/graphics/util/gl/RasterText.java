package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.image.DilationFilter;
import com.ralnoro.graphics.image.GaussianFilter;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//--------------------------------------------------------------------------
//
//  RasterText
//		--Single or multi-line text that behaves like a raster shape.
//
//--------------------------------------------------------------------------
class RasterText extends RasterShape {

	private static final int X = 0;
	private static final int Y = 1;
	private static final int multiLineOffsetIndex = 32;

	private static final char newline = '\n';
	private Font font;

	// informational members that cache info that persists between
	// computeScreen(), setting up projection and render passes:
	private List multiLineString = null; // null if no multiline text
	private String singleLineString = null; // null if multiline text
	private double[] textWidth; // width of each line
	private double maxTextWidth; // widest line, excluding shadow
	private int lineCount; // number of lines of text
	
	// shadow jitter offsets
	private int[] shadowJitterX = {    1,    -1,   3,   1,    0,    2,    0,    2,   1 };
	private int[] shadowJitterY = {    1,    -1,  -1,  -3,    0,    0,   -2,   -2,  -1 };
	private double[] shadowShade = { 1.2,   1.2, 1.2, 1.2f, 1.15, 1.15, 1.15, 1.15, 1.1 }; // brightness multiple
	
	private double angle; // in radians

	private boolean fontNeedsTextLayout = false;

	private static final AffineTransform identity = new AffineTransform();
	private Map fontAttributes = null;
	
	private Point4 []	textProjection = null;

	public RasterText(State state) {
		super();
		init(state);
	}

	public RasterText(State state, String text, double x, double y, double z, int angle, Color background, Color backgroundEdge) {
		this(state, text, x, y, z, angle, background, backgroundEdge, null);
	}

	public RasterText(State state, 
		String text, 
		double x,
		double y,
		double z,
		int angle,
		Color background,
		Color backgroundEdge,
		Insets backgroundPad
		) {
		super();
		init(state);
		setString(text);
		setPosition(x, y, z);
		setAngle(angle);
		setBackgroundColor(background);
		setBackgroundEdgeColor(backgroundEdge);
		setBackgroundPad(backgroundPad);
	}

	public void init(State state) {
		// Each text gets a fresh shared transform. computeAlignmentInfo and render later overwrite
		// it.
		state.affineTransform = new AffineTransform();

		// Use the own font's attributes if set, else those of the state's font
		if(font != null) {
			fontAttributes = font.getAttributes();
		} else {
			fontAttributes = state.font.getAttributes();
		}
	}

	protected int getShadowAdditionalWidth() {
		// 2 horizontal jitter
		return shadowOffsetX + 2 + 1;
	}
	
	protected int getShadowAdditionalHeight() {
		// 2 vertical jitter
		return shadowOffsetY + 2 + 1;
	}

	// Takes over the color and font of the channel state after the
	// screen coordinate has been computed.
	public void computeScreen(Channel ch) {
		super.computeScreen(ch);
		
		// The colour and font come from the channel state on every screen pass, replacing any set
		// earlier.
		color = ch.state.color;
		
		// Use inherited text inheritables.
		setFont(ch.state.font);
	}
	
	public void setString(String stringIn) {
		makeMultiLine(stringIn);
	}

	private void makeMultiLine(String stringIn) {
		lineCount = 1;
		String string = stringIn;

		if(string == null) {
			// A null text becomes an empty single line, so lineCount stays 1 and the draw methods
			// skip it because of its zero length.
			string = "";
		}
		singleLineString = string; 

		// The text is split only when a newline occurs after the first character. A string that
		// starts with its only newline stays single-line. A trailing newline adds an empty last
		// line.
		if(string != null && string.length() > 0 && string.indexOf(newline)>0) {
			int startIndex = 0;
			int endIndex = 0;

			if(multiLineString == null) {
				multiLineString = new ArrayList(4);
			}
			multiLineString.clear();

			// endIndex turns -1 after the last newline. That iteration adds the tail from
			// startIndex to the end, then the loop stops.
			while (endIndex >= 0) {
				endIndex = string.indexOf(newline,startIndex);
				String thisLine = string.substring(startIndex, (endIndex>=0)? endIndex:string.length());
				multiLineString.add(thisLine);
				startIndex = endIndex + 1;
			}
			
			lineCount = multiLineString.size();
			// Exactly one of singleLineString and multiLineString is used per text.
			// singleLineString is null for multi-line text, and multiLineString may keep stale
			// lines when the text is single-line.
			singleLineString = null;
		}
	}

	protected double []getInfoBuffer(State state) {
		// Make room for alignment info and a runtime one-offset per single or
		// multi-line string:
		int infoLength = multiLineOffsetIndex + lineCount; 
		// The buffer is shared through State and only grows. Callers must use the returned array
		// before another RasterText refills it.
		if ((state.tempRasterInfo == null) || (state.tempRasterInfo.length < infoLength)) {
			// realloc any missing or small buffer
			state.tempRasterInfo = new double[infoLength];
		}
		return state.tempRasterInfo;
	}

	protected int index(int x, int y, int rowWidth) {
		return (x + y * rowWidth);
	}
	
	protected void plantPixels(State state, int [] pixels, int left, int top, double z, int w, int h, float alpha) {

		int index = 0;
		// The value starts different from the first pixel, so the colour split always runs on the
		// first translucent pixel and is cached for runs of equal pixels.
		int incolor = pixels[0] - 1;
		float r = 0;
		float g = 0;
		float b = 0;
		float a = alpha; 
		
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int color = pixels[index];
				// With full opacity, whole ARGB ints are planted. Otherwise the components are
				// scaled to 0..1 and planted with the shape's alpha.
				if (alpha < 1.0f) {
					// translucent: plant the pixel's RGB with the shape's alpha
					if (incolor != color) {
						r = ((color >> 16) & 0xff);
						g = ((color >> 8) & 0xff);
						b = (color & 0xff);
						r = r / 255;
						g = g / 255;
						b = b / 255;
						incolor = color;
					}

					state.ch.plant(left+x, top+y, z, a, r, g, b);
				} else {
					state.ch.plant(left+x, top+y, z, color);
				}
				index++;
			}
		}
	}
	
	protected void grabPixels(Image textBuffer, int w, int h, int [] pixels) {
		PixelGrabber pg = new PixelGrabber(textBuffer, 0, 0, w, h, pixels, 0, w);
		try {
			pg.grabPixels();
		} catch (InterruptedException e) { e.printStackTrace(); }
	}

	public void render(State state, Graphics bgc) {
		// Clipped, empty or context-less text draws nothing. Picking and feedback passes return
		// before drawing.
		if (clip) 
			return;
		
		if (lineCount == 0)
			return;

		if (bgc == null)
			return;
		
        bgc.setFont(font);
        setRenderingHints(state, bgc);
        Rectangle originalClip = state.applyWorldClip(bgc, clipRect);
        
        if (doPick(state, bgc) || doFeedback(state, bgc)) {
            state.clearWorldClip(bgc, clipRect, originalClip);
            return;
        }

        double[] info = computeAlignmentInfo(state, bgc, screen.x, screen.y);
			
		if (state.isSoftwareRender()) {
			softwareRender(state, bgc, color, info);	
		} else {
			render(state, bgc, color, info);			
		}
		
       state.clearWorldClip(bgc, clipRect, originalClip);
	}

	private void setRenderingHints(State state, Graphics g) {
		Graphics2D bgc = (Graphics2D) g;
		
		// We must set the hints again for software rendering
		// because we are creating a new context from the textBuffer.
		// Capability 14 is text antialiasing.
		if (state.capabilities[14])
			bgc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		else
			bgc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
	}

	public double getDescent(State state, Graphics gc, Font f) {
		// Descent of the context's current font, scaled to world coordinates
		double pixel = getWorldPixelHeight(state);
		double descent = gc.getFontMetrics().getDescent();
		return (descent * pixel); // actual descent in world coord
	}

	/**
	 * Antialiased non-SVG output or an underline or strikethrough attribute forces TextLayout. The
	 * non-short-circuit | has the same result here because both sides are booleans.
	 */
	private boolean needsTextLayout(State state) {
		return ((state.capabilities[14]
		        && !state.SVGRendering)
		        | fontNeedsTextLayout);
	}

	private static FontRenderContext getFontRenderContext(State state, Graphics2D gc) {
		FontRenderContext frc;
		
		Object antialiasValue;
		
		// Text antialiasing follows capability 14
		if (state.capabilities[14]) {
			antialiasValue = RenderingHints.VALUE_TEXT_ANTIALIAS_ON;
		} else {
			antialiasValue = RenderingHints.VALUE_TEXT_ANTIALIAS_OFF;
		}
			
		if (gc != null) {
			gc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antialiasValue);
			frc = gc.getFontRenderContext();
		} else {
			// Without a graphics context, an identity render context is built with the same
			// antialias setting and no fractional metrics.
			frc = new FontRenderContext(identity, antialiasValue == RenderingHints.VALUE_TEXT_ANTIALIAS_ON , false);
		}
		
		return frc;
	}

	private void drawMultiLineText(
			State state,
			Graphics2D bgc, 
			AffineTransform xform,
			double [] info,
			int xOffset, int yOffset) { 
		// In outlined mode, draw the background mask behind the text first.
		if(state.outlinedRasterLabel && state.rasterLabelBacklight != 0.0) {
			drawBackgroundText(state, bgc, xform, info, xOffset, yOffset);
		}

		float lineOffset = 0;
		// Lines are drawn from last to first. Each one is placed by its index times the line
		// height, so the order does not affect where it lands.
		for (int i = lineCount-1; i>=0 ; i--) {
			bgc.setTransform(xform);
			// Translate right for horizontal alignments for the current string:
			if (lineCount > 1) {
				// Only multi-line text takes the per-line alignment shift from info[32 + i].
				bgc.translate((int)(info[multiLineOffsetIndex + i]+0.5), 0);
			}
			String  thisLine = (String)multiLineString.get(i);
			if (thisLine.length() > 0) {
				lineOffset = (float) ((info[5] * i) + 0.5);
				if (needsTextLayout(state)) {
					TextLayout tl = new TextLayout(thisLine, fontAttributes, bgc.getFontRenderContext());
					tl.draw(bgc, xOffset, lineOffset + yOffset);
				} else {
					bgc.drawString(thisLine, xOffset, lineOffset  + yOffset);
				}
			}
		}
	}

	private void drawSingleLineText(
		State state,
		Graphics2D bgc, 
		AffineTransform xform,
		double [] info,
		int xOffset, int yOffset) { 
		bgc.setTransform(xform);
		if (singleLineString.length() > 0) {
			// In outlined mode, draw the background mask behind the text first.
			if(state.outlinedRasterLabel && state.rasterLabelBacklight != 0.0) {
				drawBackgroundText(state, bgc, xform, info, xOffset, yOffset);
			}
			if (needsTextLayout(state)) {
				TextLayout tl = new TextLayout(singleLineString, fontAttributes, bgc.getFontRenderContext());
				tl.draw(bgc, xOffset, yOffset);
			} else {
				bgc.drawString(singleLineString, xOffset, yOffset + 0.5f);
			}
		}
	}

	private void drawBackgroundText(
			State state,
			Graphics2D bgc, 
			AffineTransform xform,
			double [] info,
			int xOffset, int yOffset) { 
		
			int radius = state.rasterLabelOutlineWidth;
			if(radius == 0) {
				// No background mask required for 0-width outline mode.
				return;
			}
	
			// The mask is padded by the dilation radius plus one on every side, so the grown
			// outline is not cut off at the image edge.
			final int margin = radius + 1;
			int img_w = (int)info[30] + margin * 2;
			int img_h = (int)info[31] + margin * 2;
	
			// Last parameter is the image type.
			BufferedImage src = new BufferedImage(img_w, img_h, BufferedImage.TYPE_INT_ARGB);
	
			Graphics2D g2 = (Graphics2D) src.getGraphics();
	
			// Text on the mask buffer is not anti-aliased
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
	
	 		// src is a blank image buffer, so set the font of the GraphicsContext
			// to be the same as that of bgc so that we can test text size to match string
			// on other buffer.
			g2.setFont(font);
	
			// Determine Brightness of color then set the contrasting color for the buffer 
			// 
	 		int r = state.color.getRed();
			int g = state.color.getGreen();
			int b = state.color.getBlue();
			float [] HSB = Color.RGBtoHSB(r, g, b, null);
			// The halo contrasts with the text. Bright text (brightness above 0.5) gets a black
			// halo, and dark text gets a white one.
			Color c = HSB[2] > .5 ? Color.black : Color.white;
			// Add specified Alpha.
			double alpha = (state.rasterLabelBacklight);
			
			// A backlight outside 0..1 falls back to half opacity, because the alpha becomes
			// 0..255 below.
			if(alpha < 0.0 || alpha > 1.0)
				alpha = 0.5;
			
			// Create an intermediate color that has the correct alpha
			c = new Color((int)c.getRed(), (int)c.getGreen(), (int)c.getBlue(), (int)(alpha * 255));
	
			g2.setColor(c);
	
			// Translate the text using the info from the computeAlignmentInfo
			// This will align and position the text properly
			AffineTransform AT = new AffineTransform();
			// info[9] is minus the ascent, so this places the first baseline one ascent below the
			// mask's top margin.
			AT.translate((int)margin, (int)(margin - info[9]));
	
			//Check here for number of lines
			if(lineCount <= 1) {
				g2.setTransform(AT);
				// Draw the text on the buffer:
				if (needsTextLayout(state)) {
					TextLayout tl = new TextLayout(singleLineString, fontAttributes, g2.getFontRenderContext());
					tl.draw(g2, xOffset, yOffset);
				} else {
					g2.drawString(singleLineString, xOffset, yOffset + 0.5f);
				}
			} else {
			bgc.setTransform(xform);
			float lineOffset = 0;
			for (int i = lineCount-1; i>=0 ; i--) {
				g2.setTransform(AT);
				// Translate right for horizontal alignments for the current string:
				if (lineCount > 1) {
					g2.translate((int)(info[multiLineOffsetIndex + i]+0.5), 0);
				}
				String  thisLine = (String)multiLineString.get(i);
				if (thisLine.length() > 0) {
					lineOffset = (float) ((info[5] * i) + 0.5);
					if (needsTextLayout(state)) {
						TextLayout tl = new TextLayout(thisLine, fontAttributes, g2.getFontRenderContext());
						tl.draw(g2, xOffset, lineOffset + yOffset);
					} else {
						g2.drawString(thisLine, xOffset, lineOffset  + yOffset);
					}
				}
			}
		}
			// Create a filter
			DilationFilter filter = new DilationFilter(radius);
	
			// Set foreground (color)
			filter.setForeground(c);
			
			// Use the filter
			src = filter.filter(src, null);
	
			// Work on the correct radius and apply Gaussian Blur
			radius= (int)((radius <= 3 ? 2 : 2 + Math.sqrt(radius - 3) + 0.5)); 
	
			GaussianFilter filter2 = new GaussianFilter(radius, radius);
			src = filter2.filter(src, null);
			
			// Draw the image on screen
			bgc.drawImage(src, (int)-margin, (int)(-margin + (int)info[9]), null);
	
			g2.dispose();
		
	}

	public void render(State state, Graphics graphics, Color clr, double [] info) { 
		// Draw a block of text, including effects such as background color, border,
		// drop-shadow, etc.

		Graphics2D bgc = (Graphics2D) graphics;

		final AffineTransform originalTx = bgc.getTransform();
		// The shared transform is reused for drawing. It is rebuilt from the current graphics
		// transform, then positioned, rotated and aligned the same way as in computeAlignmentInfo.
		final AffineTransform xform = (AffineTransform) state.affineTransform;
		xform.setTransform(originalTx);
		xform.translate(screen.x, screen.y);
		xform.rotate(-angle);
		xform.translate(info[X], info[Y]);

        if ((backgroundColor != null) || (backgroundEdgeColor != null)) {
        	int x;
        	int y;
        	int w;
        	int h;
        	bgc.setTransform(xform);
			if (backgroundPad != null) {
				x = 0 - backgroundPad.left;
				// The background top starts one line height above the baseline plus the descent,
				// using the truncated info[5].
				y = (int)(-info[5] + info[6] + 0.5) - backgroundPad.top;
				w = (int)(info[30] + 0.5) + backgroundPad.left + backgroundPad.right;
				h = (int)(info[31] + 0.5) + backgroundPad.top + backgroundPad.bottom;
        	} else {
				x = 0;
				y = (int)(-info[5] + info[6] + 0.5);
				w = (int)(info[30] + 0.5);
				h = (int)(info[31] + 0.5);
    		}
			if (backgroundColor != null) {
				bgc.setColor(backgroundColor);
				bgc.fillRect(x, y, w, h);
    		}
			if (backgroundEdgeColor != null) {
    			bgc.setColor(backgroundEdgeColor);
    			// The edge is drawn one pixel shorter in height, because drawRect covers h + 1
    			// rows.
    			bgc.drawRect(x, y, w, h - 1);
    		}
        }

        if (shadowEnabled) {
			float r = shadowColor.getRed() / 255f;
			float g = shadowColor.getGreen() / 255f;
			float b = shadowColor.getBlue() / 255f;
			
			// Nine is the length of the jitter and shade tables. All three tables must keep the
			// same length.
			Point4 shadowScreenSaver = state.pt2;
			shadowScreenSaver.set(screen);
			for (int i = 0; i < 9; i++) {
				// Each of the nine shadow passes restarts from the base shadow offset and adds one
				// jitter step. screen is reused as scratch here and is restored after the loop.
				screen.set(shadowOffsetX, shadowOffsetY, 0, 1);
				screen.x += shadowJitterX[i];
				screen.y += shadowJitterY[i];
				float shade = (float)shadowShade[i];
				float clampR = r * shade;
				float clampG = g * shade;
				float clampB = b * shade;
				// Every pass is nearly transparent, at about 5 to 6 percent alpha, so the nine
				// overlapping draws build up a soft shadow. The brightened colour is clamped to 1
				// because the Color constructor rejects values above 1.
				float clampA = .05f * shade;
				if(clampA > 1) clampA = 1;
				if(clampR > 1) clampR = 1;
				if(clampG > 1) clampG = 1;
				if(clampB > 1) clampB = 1;
				
				Color c = new Color(clampR, clampG, clampB, clampA);
				
				bgc.setColor(c);
				
				if (lineCount > 1) {
					drawMultiLineText(state, bgc, xform, info, (int)screen.x, (int)screen.y);
				} else {
					drawSingleLineText(state, bgc, xform, info, (int)screen.x, (int)screen.y);
				}
			}
			screen.set(shadowScreenSaver);
		}
		
		bgc.setColor(clr);
		if (lineCount > 1) {
			drawMultiLineText(state, bgc, xform, info, 0, 0);
		} else {
			drawSingleLineText(state, bgc, xform, info, 0, 0);
		}
	
		// The caller's transform is restored, since the draw helpers leave bgc on the text
		// transform.
		bgc.setTransform(originalTx);
	}
	
	protected void softwareRender(State state, Graphics bgc, Color textColor, double []alignment) {
		
        // Compute text pixel size, and compare that to the text buffer size:
        int w = (int) alignment[2];
		int h = (int) alignment[3];
		
		// Expand by 1
		w += 1;
		h += 1;
		
        if(shadowEnabled) {
			w += getShadowAdditionalWidth();
			h += getShadowAdditionalHeight();
        }

		// The scratch buffer must hold w * h pixels before grabPixels fills it row by row, with w
		// as the stride.
		state.reallocScratchInt(w * h);
		int [] pixels = state.scratchInt;
		
		Image textBuffer = state.textBuffer;

		int imageSize = 0;

		if(textBuffer != null) {
			imageSize = textBuffer.getWidth(null);
		} 
			
		// The text buffer is square and only grows, to the larger of w, h and its current width.
		if (w > imageSize || h > imageSize) {
			imageSize = Math.max(w, imageSize);
			imageSize = Math.max(h, imageSize);
			state.textBuffer = new BufferedImage(imageSize, imageSize, BufferedImage.TYPE_INT_ARGB);
			textBuffer = state.textBuffer;
			
			width = w;
			height = h;
		}
		
		// On a transparent channel, old pixels are cleared, because otherwise text from earlier
		// labels would show through.
		if(state.ch.isTransparentBackground()) {
			// Clear the text buffer to fully transparent
			Graphics2D g2d = (Graphics2D)state.textBuffer.getGraphics();
			Composite saved = g2d.getComposite();
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.0f));
			Rectangle2D.Double rect = new Rectangle2D.Double(0, 0, imageSize, imageSize);
			g2d.fill(rect);
			g2d.setComposite(saved);					
		}
		
		// This point is reached with a null buffer only if w and h are both at most 0.
		if(textBuffer == null) {
			return;
		}

        // Now we have textBuffer big enough. Copy the color buffer into it,
        // at the text's projected position, and then use the pixels
        // we extract as the contents of the Text's RasterShape content:

		int left = (int) alignment[28];
		int top =  (int) alignment[29];
		Graphics2D gt = (Graphics2D)textBuffer.getGraphics();

        setRenderingHints(state, gt);
			
		gt.setFont(font);
		
		int vLeft=0, vTop=0;

		// When the box starts off-screen, copying starts at the visible part, so the copy from the
		// back buffer never reads negative coordinates.
		if(left < 0) { vLeft = -left; }
		if(top < 0)  { vTop  = -top; }
		
		// Copy current screen pixels into offscreen text for transparency,
		// after updating the channel's memory image for that area:
		state.ch.updateMemoryImage(left + vLeft, top + vTop, w, h);
	
		// The current screen pixels under the text are copied first, so the grabbed block blends
		// the text over the existing image when it is planted back.
		gt.drawImage(state.ch.backbuffer[state.ch.currentBuffer], 
			0 + vLeft,  
			0 + vTop, 
			w, 
			h, 
			left + vLeft, 
			top + vTop, 
			left + w, 
			top + h, 
			null);

		// Convert from LLeft to UpperLeft, push the relativized position
		// onto the AWT for render(), and pass text color, alignment:
		Point4 screenSaver = state.pt1;
		screenSaver.set(screen);
		// The origin is moved to the buffer's upper-left for the render pass and restored from pt1
		// right after. render() must not change pt1.
		screen.x -= alignment[28];
		screen.y -= alignment[29];
		
		render(state, gt, textColor, alignment); // only affects back buffer

		screen.set(screenSaver);
		
		grabPixels(textBuffer, w, h, pixels);
		
		plantPixels(state, pixels, left, top, screen.z, w, h, alpha);
	}

	public void setAngle(int angle) {
		// The angle is stored in radians. computeAlignmentInfo compares it exactly with pi/2
		// multiples, so whole degrees such as 90 and 270 hit those cases.
		this.angle = ((double)angle) * Math.PI / 180.d;
	}

	public void setFont(Font newFont) {
		if (newFont != font) {
			font = newFont;
			fontAttributes = font.getAttributes();
			Object underlineValue = fontAttributes.get(TextAttribute.UNDERLINE);
			Object strikethroughValue = fontAttributes.get(TextAttribute.STRIKETHROUGH);
			// Only underline and strikethrough force TextLayout, because drawString does not apply
			// those attributes.
			fontNeedsTextLayout = underlineValue != null
					|| strikethroughValue != null;
		}
	}

	public Point4[] getScreenCoords(State state) {
		// Screen corners of the aligned text's bounding box.
		
		final Point4[] r = state.ptArray;
		
		double [] info = computeAlignmentInfo(
			state, 
			state.ch.getBackbufferGC(), 
			(int)screen.x, 
			(int)screen.y
		); 

		// These are the upper-left x and y of the screen box. The corners run UL, BL, BR, UR.
		double right = info[RasterText.X + 28];
		double top = info[RasterText.Y + 28];
		double w = info[2];
		double h = info[3];

		// Now UL, BL, BR, UR, by rect corner into an array and return it:
		r[0].set(right, top, screen.z, 1);
		
		r[1].set(right, top + h, screen.z, 1);
		
		r[2].set(right+w, top+h, screen.z, 1);
		
		r[3].set(right+w, top, screen.z, 1);
		return r;
	}

	public boolean pick(State state, Graphics bgc, Rectangle aperture) {
		
		double [] info = computeAlignmentInfo(state, bgc, (int)screen.x, (int)screen.y);

		final Rectangle bounds = state.rt1;
		// Bounds are rounded to whole pixels and clipped to the shape's clip before the aperture
		// test.
		bounds.setBounds((int)(info[RasterText.X + 28] +0.5), (int)(info[RasterText.Y + 28] +0.5), (int)(info[2] + 0.5), (int)(info[3] + 0.5));
		
		final Rectangle clippedBounds = state.ApplyClip(clipRect, bounds);
		return aperture.intersects(clippedBounds);

	}

	void getBBox(
		String string, 
		double x,
		double y,
		double z, 
		int angle,
		Bbox bb, 
		State state, 
		Graphics gc
		) {
	    // to do: add borders, background, etc. to projection:
    	projectText(string, x, y, z, angle, state, gc);

		TransInfo    trans       = state.ch.trans;
		// The screen corners are mapped back to object space in place, which also changes the
		// state points they share.
		trans.Window2Object(textProjection[0]);
		trans.Window2Object(textProjection[1]);
		trans.Window2Object(textProjection[2]);
		trans.Window2Object(textProjection[3]);

		bb.makeEmpty();
		bb.union(textProjection[0]);
		bb.union(textProjection[1]);
		bb.union(textProjection[2]);
		bb.union(textProjection[3]);
   }

    private void projectText(
		String string, 
		double x,
		double y,
		double z, 
		int angle,
		State state, 
		Graphics gc
		) {
   		Point4 p1 = state.pt1;
   		Point4 p2 = state.pt2;
   		Point4 p3 = state.pt3;
   		
   		p1.set(x, y, z, 1);
				
		// The anchor is projected to window coordinates before alignment, so the corners computed
		// below are in screen pixels.
		TransInfo    trans       = state.ch.trans;
		trans.Object2Window2(p1);
		
		// Compute other corners and initial alignment info:
		makeMultiLine(string);

		// to do: add borders, background, etc. to projection:
		double info[] = computeAlignmentInfo(
			state, 
			gc,
			multiLineString,
			font,
			state.halign,
			state.valign,
			((double)angle) * Math.PI / 180.d,
			p1.x,
			p1.y
		); 
   		
   		Point4 p4 = state.pt4;
    	Point4 p5 = state.pt5;
    	
		p2.set(info[RasterText.X + 28], info[RasterText.Y + 28], p1.z, 1);
		p3.set(info[RasterText.X + 28] + info[2], info[RasterText.Y + 28], p1.z, 1);
		p4.set(info[RasterText.X + 28] + info[2], info[RasterText.Y + 28] + info[3], p1.z, 1);
		p5.set(info[RasterText.X + 28], info[RasterText.Y + 28] + info[3], p1.z, 1);

		// The corners alias the state points pt2..pt5. They stay valid only until those points are
		// reused.
		if (textProjection == null) {
			textProjection = new Point4[4]; 
		}
		
		textProjection[0] = p2;
		textProjection[1] = p3;
		textProjection[2] = p4;
		textProjection[3] = p5;
    }

	public void getTextProjection(
		String string, 
		double x,
		double y,
		double z, 
		int angle,
		Rectangle r, 
		State state, 
		Graphics gc
		) {
	    	// to do: add borders, background, etc. to projection:
    	projectText(string, x, y, z, angle, state, gc);
		
		r.setRect(textProjection[0].x, textProjection[0].y, 0, 0);
		r.add(textProjection[1].x, textProjection[1].y);
		r.add(textProjection[2].x, textProjection[2].y);
		r.add(textProjection[3].x, textProjection[3].y);
	}
	
	private static void getWorldPixelCorners(State state, Point4 ll, Point4 ur, int direction) {
		TransInfo trans = state.ch.trans;

		// Now compute size of a 1-pixel-horizontal 
		// and 1-pixel-vertical rasters in world coord:
		ll.set(0.0, 0.0, 0.0, 1.0);
		trans.Object2Window2(ll);

		if (direction == X) {
			ur.set(ll.x + 1 , ll.y, ll.z, 1);
		} else {
			// One pixel up is y - 1, because window y grows downward.
			ur.set(ll.x , ll.y - 1, ll.z, 1);
		}

		trans.Window2Object(ll);
		trans.Window2Object(ur);
	}

	static double getWorldPixelWidth(State state) {
		Point4 ll = state.pt1;
		Point4 ur = state.pt2;
		getWorldPixelCorners(state, ll, ur, X);
		ur.sub(ll);
		return ur.length();
	}

	static double getWorldPixelHeight(State state) {
		Point4 ll = state.pt1;
		Point4 ur = state.pt2;
		getWorldPixelCorners(state, ll, ur, Y);
		ur.sub(ll);
		return ur.length();
	}
	
    double getWidth(State state, Graphics gc, Font f, String string) {
		double w = 0.0;
		FontRenderContext frc = getFontRenderContext(state, (Graphics2D)gc);	
		makeMultiLine(string);
		w = computeWidths(state, f, frc, gc);
		// measured borders and shadows from the LHS of the viewport:
		if (shadowEnabled) {
			if (angle == 0) {
				w += shadowOffsetX;
			} else {
				w += shadowOffsetY;
			}
		}
		// Pixel width becomes world units through the size of one horizontal pixel. For example,
		// 120 pixels at 0.01 per pixel gives 1.2.
		return (float)(w * getWorldPixelWidth(state));
    }

	double getAscent(State state, Graphics gc, Font f) {
		double pixel = getWorldPixelHeight(state);
		FontMetrics fm = gc.getFontMetrics(f);
		double ascent = fm.getAscent();
		return (ascent * pixel);
	}

    double getHeight(State state, Graphics gc, Font f) {
    	return getHeight(state, gc, f, null);
    }

    double getHeight(State state, Graphics gc, Font f, String string) {
		double h = 0.0;
		FontMetrics fm = gc.getFontMetrics(f);
		h = fm.getHeight();
		if (shadowEnabled) {
			if (angle == 0) {
				h += shadowOffsetX;
			} else {
				h += shadowOffsetY;
			}
		}

		double pixel = getWorldPixelHeight(state);
		h = h * pixel;
		if (string != null) {
			makeMultiLine(string);
			// The height is multiplied by the line count only when a string is given. Without one
			// it stays a single line.
			h = h * lineCount;
		}

		return (float)h;
    }
	
    /**
     * Computes widths of each line, and returns the max of them,
     * or of the singleline if not multiline.
     * @param f
     * @param frc
     * @param g
     * @return the widest line width
     */
    private double computeWidths(
    	State state, 
    	Font f, 
    	FontRenderContext frc,
    	Graphics g) {
        // Double.MIN_VALUE is the smallest positive double, so the result is never negative or
        // zero, even if every line is empty.
        double max = Double.MIN_VALUE;

        reallocTextWidth(state);

        if (singleLineString != null) {
            FontMetrics fm = g.getFontMetrics(f);
            max = fm.getStringBounds(singleLineString, g).getWidth();
            textWidth[0] = max;
        } else {
			double tmpWidth = 0;
			for(int i=0;i<lineCount;i++) {
                String s = (String) multiLineString.get(i); 
                if (s.length() == 0) {
                    tmpWidth = 0;
                } else {
                    FontMetrics fm = g.getFontMetrics(f);
                    tmpWidth = fm.getStringBounds(s, g).getWidth();
                }
                
				// reallocTextWidth always sets textWidth before this, so the check does not skip
				// the store.
				if (textWidth != null)
					textWidth[i] = tmpWidth;
				
				max = Math.max(max, tmpWidth);
            }
        }     

        return max;
    }

	/**
	 * Makes textWidth the state's shared width buffer, grown to hold one entry per line.
	 */
	private void reallocTextWidth(State state) {
		// The width buffer is shared through State, so the widths are valid only until another
		// text recomputes them.
		textWidth = state.tempTextWidth;
        if ((state.tempTextWidth == null) || (state.tempTextWidth.length < lineCount)) {
            // realloc any missing or small buffer
        	state.tempTextWidth = new double[lineCount];
        	textWidth = state.tempTextWidth;
        }
	}
    
    // Computes the alignment info of this text at screen position x, y.
    
	protected double []computeAlignmentInfo(State state, Graphics gc, double x, double y) {
		FontRenderContext frc = getFontRenderContext(state, (Graphics2D)gc);

		maxTextWidth = computeWidths(state, font, frc, gc);
		double [] alignInfo = getInfoBuffer(state);
		computeAlignmentInfo(
			state, 
			gc, 
			alignInfo,
			textWidth, 
			maxTextWidth, 
			frc, 
			font, 
			halign, 
			valign, 
			angle,
			x,
			y
			);
		return alignInfo;
	}
	
    private double [] computeAlignmentInfo(
    	State state,
    	Graphics gc, 
    	List string, 
    	Font f, 
    	int halign, 
    	int valign, 
    	double angle,
		double x,
		double y
	) {
		FontRenderContext frc = getFontRenderContext(state, (Graphics2D)gc);
		double maxTextWidth = computeWidths(state, f, frc, gc);
		double [] info = getInfoBuffer(state);
		
		computeAlignmentInfo(
			state, 
			gc, 
			info, 
			textWidth, 
			maxTextWidth, 
			frc, 
			f, 
			halign, 
			valign, 
			angle,
			x,
			y
			);
		
		return info;
    }
        
	static final int [] vToH90 =  { 2, 1, 0, 0 };
	static final int [] hToV90 =  { 0, 1, 3 };
	static final int [] vToH270 = { 0, 1, 2, 2 };
	static final int [] hToV270 = { 3, 1, 0 };

	/**
     * Computes the alignment info of the text:
     * 
     * - info[0], info[1]: offset of the text origin for the alignment,
     * - info[2], info[3]: width and height of the rotated screen bbox,
     * - info[5]: line height, info[6]: descent, info[7]: leading,
     * - info[8..15]: unrotated corners, info[18..25]: transformed corners,
     * - info[28], info[29]: upper left of the screen bbox,
     * - info[30], info[31]: unrotated width and height,
     * - info[32 + i]: horizontal offset of line i.<br><br>
     */
	private void computeAlignmentInfo(
    	State state, 
    	Graphics gc, 
    	double [] info, 
    	double [] widths, 
    	double w, // used as width + shadows!
    	FontRenderContext frc,
    	Font f,
    	int halign, 
    	int valign,
    	double angle,
		double x,
		double y
	) {
		
		final int X = 0;
		final int Y = 1;
		
		double ascent, descent, lineHeight; 
		double sox = 0;
		double soy = 0;
		
		// The shadow widens the box by its offset plus 2 for jitter, and increases each line's
		// descent by its vertical offset. Without this, the right and bottom of the shadow would
		// be clipped.
		if(shadowEnabled) {
			// Give extra WIDTH for shadow on right to avoid clipping it.
			sox = shadowOffsetX + 2; // 2 for jitter
			soy = shadowOffsetY;
			w += sox;
		}
		info[X] = 0; // i.e, "let the baseline be left aligned" 
		info[Y] = 0;
		
		final FontMetrics fm = gc.getFontMetrics(f);

		// The shadow's vertical offset is folded into the descent here and into lineHeight below,
		// so multi-line text spaces its lines to leave room for the shadow.
		info[6] = descent =  fm.getDescent() + soy; 
		info[7] = fm.getLeading(); 
		
		ascent = fm.getAscent();
		lineHeight = fm.getDescent() + soy + (float)ascent + fm.getLeading();   
		double h = lineHeight * lineCount; 
		
		// Re-interpret halign and valign for text rotated by 90 or 270 degrees:
		if (!state.keepOriginalAlignments) {
			// Only exact multiples of pi/2 are re-mapped. setAngle converts whole degrees, so 90
			// and 270 (or -90) match here, and any other angle keeps the given alignments.
			if (angle == Math.PI / 2) {
				final int vSave = valign;
				// The alignment codes index these tables directly. halign must be 0..2 and valign
				// 0..3, or the lookup throws ArrayIndexOutOfBoundsException.
				valign = hToV90[halign];
				halign = vToH90[vSave];
			} else if (angle == -(Math.PI / 2) || angle == 3.0 * (Math.PI / 2)) {
				final int vSave = valign;
				valign = hToV270[halign];
				halign = vToH270[vSave];
			}
		}
		
		// Compute biases intra-text for the alignment:
		switch(valign) {
			// With valign 0, the baseline drops by the ascent, so the top of the first line sits
			// at y.
			case 0:
				info[Y] = ascent;
				break; 
			
			case 1:
				info[Y] = ascent - h / 2;
				break; 

			// With valign 3, the last line's descent ends at y, so the whole block sits above the
			// anchor.
			case 3:
				info[Y] = - descent - lineHeight * (lineCount - 1);
				break; 
					
			// Any other valign, including 2, leaves the first baseline on the anchor.
			default:
				info[Y] = 0;
				break;
		}
		
		switch(halign) {
			case 1:
				info[X] = - ((w + sox) / 2);
				info[X] = - (w / 2);
				break; 
				
			case 2:
				info[X] = - w;
				break; 
				
			default:
				info[X] = 0;
				break; 
		}
		
		// Corners in internal coordinates:
		info[8] = 0;  info[9] = -ascent;
		info[10] = w; info[11] = -ascent;
		info[12] = w; info[13] = -ascent + h;
		info[14] = 0; info[15] = -ascent + h; 
			
		// Move to the screen position, rotate, and apply the alignment offsets:
		final AffineTransform xform = (AffineTransform) state.affineTransform;
		xform.setToIdentity();

		xform.translate(x, y);
		xform.rotate(- (angle));
		xform.translate(info[X], info[Y]);

		// Maps the four unrotated corners in info[8..15] into info[18..25] in one pass. This
		// relies on both ranges staying eight doubles apart in the shared buffer.
		xform.transform(info, 8, info, 18, 4); // 4 points, source to destination:
		
		// Compute bbox in screen coordinates, aligned with the x and y axes:
		{
			final double maxx = Math.max(Math.max(info[RasterText.X + 18], info[RasterText.X + 20]),Math.max(info[RasterText.X + 22], info[RasterText.X + 24]));
			final double maxy = Math.max(Math.max(info[RasterText.Y + 18], info[RasterText.Y + 20]),Math.max(info[RasterText.Y + 22], info[RasterText.Y + 24]));
			final double minx = Math.min(Math.min(info[RasterText.X + 18], info[RasterText.X + 20]),Math.min(info[RasterText.X + 22], info[RasterText.X + 24]));
			final double miny = Math.min(Math.min(info[RasterText.Y + 18], info[RasterText.Y + 20]),Math.min(info[RasterText.Y + 22], info[RasterText.Y + 24]));
	
			final double width = (maxx - minx);
			final double height = (maxy - miny);
			info[2] = width;
			info[3] = height;
			info[28] = minx;
			// info[28], info[29] is the upper-left of the axis-aligned screen box. softwareRender
			// uses it as the pixel origin of the text buffer, and pick and getScreenCoords use it
			// as the bounds origin.
			info[29] = miny;
			info[30] = w; 
			info[31] = h;
		}
	
		//set offsets depending on halign 
		for(int i=0;i<lineCount;i++) {
			switch(halign) {
				case 1:
					// widths[i] must hold an entry for every line, so computeWidths has to run for
					// the current text before this loop.
					info[multiLineOffsetIndex + i] =(int)((w - widths[i])/2);
					break;
				case 2:
					info[multiLineOffsetIndex + i] =(int)(w - widths[i]);
					break;
				default:
					info[multiLineOffsetIndex + i] = 0;
					break;
			}
		}
		
		// The line height is truncated to whole pixels, so every line advances by the same integer
		// step. For example, a descent of 3, ascent of 11.6 and leading of 1 give 15.6, stored as
		// 15.
		info[5] = (int)lineHeight;
	}

}

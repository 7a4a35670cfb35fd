package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableInterface;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;

/**
 * <p>PFD Utility Class.</p>
 */
public class PFDUtil {

	/**
	 * Get the parent collapsable of a given primitive.
	 * @param p the primitive to get the parent collapsable of.
	 * @return the parent collapsable or <code>null</code> if @p has no parent that is a collapsable.
	 */
	public static PFDCollapsableInterface getParentCollapsable(final PFDPrimitive p) {
		// A null primitive is treated the same as having no collapsable ancestor.
		if(p == null) {
			return null;
		}
		
		PFDGroup g = p.getParent();
		if(g instanceof PFDCollapsableInterface) {
			return (PFDCollapsableInterface)g;
		}
		else if(g != null) {
			// Recurse past non-collapsable groups until one is found or the root, which has no
			// parent, is reached.
			return getParentCollapsable(g);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Update the parent collapsable of a given primitive and all of the parents up the tree.
	 * @param p the primitive to update the parents of.
	 */
	public static void updateParentCollapsable(final PFDPrimitive p) {
		PFDCollapsableInterface collapsable = getParentCollapsable(p);
		if(collapsable == null) {
			return;
		}
		
		// Update the nearest collapsable first, then walk upward, so each ancestor updates after
		// its descendants.
		collapsable.updateCollapsed();
		// A collapsable that is not a PFDPrimitive has no parent to reach from here, so
		// propagation stops at it.
		if(collapsable instanceof PFDPrimitive) {
			updateParentCollapsable((PFDPrimitive)collapsable);
		}
	}

	/**
	 * Create a BufferedImage that is compatible with the current default screen device frame buffer.
	 * In a headless environment an ARGB image is returned instead.
	 * @see GraphicsConfiguration#createCompatibleImage(int, int, int)
	 * @param width the width of the image
	 * @param height the height of the image
	 * @param transparency the desired transparency of the image.  Can be one of the following:
	 * <ul>
	 * <li><code>Transparency.OPAQUE</code>: the image should not support transparency.</li>
	 * <li><code>Transparency.BITMASK</code>: the image should support only two levels of transparency.</li>
	 * <li><code>Transparency.TRANSLUCENT</code>: the image should support full alpha transparency.</li>
	 * </ul> 
	 * @return the compatible image
	 */
	public static BufferedImage createCompatibleImage(int width, int height, int transparency) {
		final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Headless environments have no screen device to query, so a plain ARGB image is used and
		// the transparency argument is ignored.
		if(ge.isHeadlessInstance()) {
			final BufferedImage compatibleImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
			return compatibleImage;
		}
		else {
			final GraphicsDevice gd = ge.getDefaultScreenDevice();
			final GraphicsConfiguration gc = gd.getDefaultConfiguration();
			return gc.createCompatibleImage(width, height, transparency);
		}
	}
	
	/**
	 * Get an antialiased FontRenderContext for use when no Graphics2D object is available.
	 * @return the FontRenderContext.
	 */
	public static FontRenderContext getFontRenderContext() {
		// The size only needs to be big enough to obtain a Graphics2D, and the pixels are never
		// used. The context takes its antialiasing setting from the hint set below.
		final BufferedImage image = createCompatibleImage(2, 2, Transparency.TRANSLUCENT);
		final Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        final FontRenderContext frc = g.getFontRenderContext();
        // The FontRenderContext remains usable after the Graphics2D that produced it is disposed.
        g.dispose();
        return frc;
	}
	
	/**
	 * Get a scaled version of the image.  The image is halved step by step with bilinear interpolation
	 * until the target size is reached.  If the image is smaller than the target in a dimension it is
	 * not enlarged; it is placed at the top left of an image of the target size instead.
	 * @param img the image to scale.
	 * @param targetWidth the target width of the image.
	 * @param targetHeight the target height of the image.
	 * @return a scaled version of the image.
	 */
	public static BufferedImage getScaledImage(final BufferedImage img, int targetWidth, int targetHeight) {
		// Only OPAQUE sources use RGB. BITMASK and TRANSLUCENT both keep alpha as ARGB.
		final int type = img.getTransparency() == Transparency.OPAQUE ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
		BufferedImage ret = img;
		int w = img.getWidth();
		int h = img.getHeight();
		int prevW = w;
		int prevH = h;
		BufferedImage oldScratchImage = null;
		BufferedImage newScratchImage = null;
		Graphics2D oldScratchGraphics = null;
		Graphics2D newScratchGraphics = null;

		// Each pass at most halves a dimension, so bilinear sampling never skips more than one
		// source pixel per output pixel. A dimension already at or below its target is left
		// unchanged. Example: 1000x300 toward 120x200 gives 500x200, 250x200, 125x200, 120x200.
		do {
			if (w > targetWidth) {
				w /= 2;
				// Clamp so the last halving stops at the target instead of overshooting. Example:
				// 250 toward 120 would become 125, and 125 would become 62, which is clamped to
				// 120.
				if (w < targetWidth) {
					w = targetWidth;
				}
			}

			if (h > targetHeight) {
				h /= 2;
				if (h < targetHeight) {
					h = targetHeight;
				}
			}

			// The two scratch images are made once, at the first-pass size, and reused. Later
			// passes are never larger, so they draw into the top-left region of the same buffers.
			if (oldScratchImage == null) {
				oldScratchImage = new BufferedImage(w, h, type);
				newScratchImage = new BufferedImage(w, h, type);
				oldScratchGraphics = oldScratchImage.createGraphics();
				oldScratchGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				newScratchGraphics = newScratchImage.createGraphics();
				newScratchGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			
				// The first pass reads from the caller's image, which is never drawn into. Later
				// passes read from the previous scratch image.
				newScratchGraphics.drawImage(img, 0, 0, w, h, 0, 0, prevW, prevH, null);
			}
			else {
				Composite oldComposite = newScratchGraphics.getComposite();
				// Clear the region before drawing, because the buffer still holds pixels from an
				// earlier pass. With ARGB, translucent source pixels would otherwise blend over
				// that stale content.
				newScratchGraphics.setComposite(AlphaComposite.Clear);
				newScratchGraphics.fillRect(0, 0, w, h);
				newScratchGraphics.setComposite(oldComposite);
				newScratchGraphics.drawImage(oldScratchImage, 0, 0, w, h, 0, 0, prevW, prevH, null);
			}

			// ret points at a scratch image that may be larger than w x h. The final size check
			// below trims it to the target.
			ret = newScratchImage;
			prevW = w;
			prevH = h;

			// Swap the buffers so the image just written becomes the source for the next pass.
			BufferedImage tempImage = oldScratchImage;
			oldScratchImage = newScratchImage;
			newScratchImage = tempImage;

			Graphics2D tempGraphics = oldScratchGraphics;
			oldScratchGraphics = newScratchGraphics;
			newScratchGraphics = tempGraphics;
		} while (w > targetWidth || h > targetHeight);

		if (oldScratchGraphics != null) {
			oldScratchGraphics.dispose();
		}

		if (newScratchGraphics != null) {
			newScratchGraphics.dispose();
		}

		// Two cases reach here: the scratch buffer is larger than the last pass, or the source was
		// smaller than the target in a dimension. Copying into a buffer of exactly the target size
		// handles both, leaving any uncovered area at the image type's default pixel value.
		if ((targetWidth != ret.getWidth()) || (targetHeight != ret.getHeight())) {
			BufferedImage buffer = new BufferedImage(targetWidth, targetHeight, type);
			Graphics2D bufferGraphics = buffer.createGraphics();
			bufferGraphics.drawImage(ret, 0, 0, null);
            bufferGraphics.dispose();
			
			ret = buffer;
		}

		return ret;
	}
	
	/**
	 * Get a brighter version of the given color.
	 * @param c the color to brighten.
	 * @param percentage the fraction of the current brightness to add. The resulting brightness is clipped to 1.0.
	 * @return the brighter color or <code>null</code> if @param c was <code>null</code>.
	 */
	public static Color brighter(final Color c, double percentage) {
		if(c == null) {
			return null;
		}

		float[] vals = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
		float hue = vals[0];
		float saturation = vals[1];
		float brightness = vals[2];
		
		// The change is relative to the current brightness, so black (brightness 0) stays black.
		// Example: brightness 0.5 with percentage 0.2 gives 0.6.
		float newBrightness = brightness + brightness * (float) percentage;
		// A negative percentage would darken the color, and only the upper bound is clipped here.
		newBrightness = (float) Math.min(1.0, newBrightness);
		
		return Color.getHSBColor(hue, saturation, newBrightness);
	}
	
	/**
	 * Get a darker version of the given color.
	 * @param c the color to darken.
	 * @param percentage the fraction of the current brightness to remove. The resulting brightness is clipped to 0.0.
	 * @return the darker color or <code>null</code> if @param c was <code>null</code>.
	 */
	public static Color darker(final Color c, double percentage) {
		if(c == null) {
			return null;
		}
		
		float[] vals = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
		float hue = vals[0];
		float saturation = vals[1];
		float brightness = vals[2];
		
		// A percentage of 1.0 or more gives brightness 0. Example: 0.5 with percentage 0.2 gives
		// 0.4.
		float newBrightness = brightness - brightness * (float) percentage;
		newBrightness = (float) Math.max(0.0, newBrightness);
		
		return Color.getHSBColor(hue, saturation, newBrightness);
	}
	
	/**
	 * Get a softer version of the given color.
	 * @param c the color to soften.
	 * @param percentage the fraction of the current saturation to remove. The resulting saturation is clipped to 0.0.
	 * @return the softer color or <code>null</code> if @param c was <code>null</code>.
	 */
	public static Color softer(final Color c, double percentage) {
		if(c == null) {
			return null;
		}
		
		float[] vals = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
		float hue = vals[0];
		float saturation = vals[1];
		float brightness = vals[2];
		
		// Saturation changes relative to its current value, so a gray (saturation 0) is unchanged
		// by softer or sharper.
		float newSat = saturation - saturation * (float) percentage;
		newSat = (float) Math.max(0.0, newSat);
		
		return Color.getHSBColor(hue, newSat, brightness);
	}
	
	/**
	 * Get a sharper version of the given color.
	 * @param c the color to sharpen.
	 * @param percentage the fraction of the current saturation to add. The resulting saturation is clipped to 1.0.
	 * @return the sharper color or <code>null</code> if @param c was <code>null</code>.
	 */
	public static Color sharper(final Color c, double percentage) {
		if(c == null) {
			return null;
		}
		
		float[] vals = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
		float hue = vals[0];
		float saturation = vals[1];
		float brightness = vals[2];
		
		// Example: saturation 0.4 with percentage 0.5 gives 0.6, and a result above 1.0 is
		// clipped.
		float newSat = saturation + saturation * (float) percentage;
		newSat = (float) Math.min(1.0, newSat);
		
		return Color.getHSBColor(hue, newSat, brightness);
	}
	
	/**
	 * Blend the two colors together.
	 * @param c1 first color to blend
	 * @param c2 second color to blend
	 * @param pctTowardsC2 the percent towards @c2 to blend this color.
	 * @return blended color or <code>null</code> if either color was <code>null</code>.
	 */
	public static Color blend(final Color c1, final Color c2, double pctTowardsC2) {
		if(c1 == null || c2 == null) {
			return null;
		}
		
		// The blend uses only RGB components, so alpha is dropped and the result is always opaque.
		float[] c1Comps = c1.getRGBColorComponents(null);
		float[] c2Comps = c2.getRGBColorComponents(null);
		// This is linear interpolation: 0 gives c1 and 1 gives c2. Example: red 1.0 and 0.0 at
		// 0.25 give 0.75. Values outside 0..1 can push components out of range, and the Color
		// constructor rejects those.
		float red = (float)((1.0 - pctTowardsC2) * c1Comps[0] + pctTowardsC2 * c2Comps[0]);
		float green = (float)((1.0 - pctTowardsC2) * c1Comps[1] + pctTowardsC2 * c2Comps[1]);
		float blue = (float)((1.0 - pctTowardsC2) * c1Comps[2] + pctTowardsC2 * c2Comps[2]);
		
		return new Color(red, green, blue);
	}
}

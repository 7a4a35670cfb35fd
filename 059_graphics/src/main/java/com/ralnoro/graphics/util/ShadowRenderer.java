package com.ralnoro.graphics.util;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.util.Arrays;

/**
 *	A simple class render shadow bars, shadow lines etc.
 *
 */
public class ShadowRenderer
{
	/**
	 * Defines a shadow type of "Box Blur"
	 */
	public static final int TYPE_BOX_BLUR = 0;
	
	/**
	 *  Defines a shadow type of "Gausian Blur"
	 */
	public static final int TYPE_GAUSSIAN_BLUR = 1;
	
	private int type = TYPE_BOX_BLUR;
	private int size = 5;
	private float opacity = .2f;
	private Color color = Color.BLACK;
	
	/**
	 * Constructs a "Box Blur" shadow ShadowRenderer with size 5, opacity .2 and color Black.
	 */
	public ShadowRenderer()
	{}
	
	/**
	 * 
	 * @param size size of the shadow (number of pixels)
	 * @param opacity opacity of the shadow (between 0 to 1)
	 * @param color color of the shadow
	 * @param type type of the shadow <code>TYPE_BOX_BLUR</code> or <code>TYPE_GAUSSIAN_BLUR</code>
	 */
	public ShadowRenderer(int size, float opacity, Color color, int type)
	{
		// The setters run after the defaults so each argument is validated; a null color keeps
		// black, and a bad size or type throws.
		this();
		setSize(size);
		setOpacity(opacity);
		setColor(color);
		setType(type);
	}
	
	/**
	 * Set the size of the shadow
	 * 
	 * @param size size of the shadow (number of pixels); must be > 0
	 */
	public void setSize(int size)
	{
		if (size < 1)
			throw new IllegalArgumentException("Size must be >= 1");
		
		this.size = size;
	}
	
	/**
	 * Get the size of the shadow
	 *
	 * @return the size of the shadow
	 */
	public int getSize()
	{
		return size;
	}
	
	/**
	 * Set the opacity of the shadow
	 * 
	 * @param opacity opacity of the shadow (between 0 to 1)
	 */
	public void setOpacity(float opacity)
	{
		// Out-of-range opacity is clamped rather than rejected, so 1.5 becomes 1 and -0.3 becomes
		// 0.
		if (opacity < 0)
			opacity = 0;
		else if (opacity > 1)
			opacity = 1;
		
		this.opacity = opacity;
	}
	
	/**
	 * Get the opacity of the shadow
	 * 
	 * @return opacity of the shadow (between 0 to 1)
	 */
	public float getOpacity()
	{
		return opacity;
	}

	/**
	 * Set the color of the shadow
	 * @param color Color of the shadow
	 */
	public void setColor(Color color)
	{
		// A null color is ignored and the previous color stays in place.
		if(color != null)
			this.color = color;
	}
	
	/**
	 * Get the color of the shadow
	 * @return Color of the shadow
	 */
	public Color getColor()
	{
		return color;
	}
	
	/**
	 * Set the type of shadow.
	 * @param shadowType <code>TYPE_BOX_BLUR</code> or <code>TYPE_GAUSSIAN_BLUR</code>
	 */
	public void setType(int shadowType)
	{
		switch(shadowType)
		{
		case TYPE_BOX_BLUR:
		case TYPE_GAUSSIAN_BLUR:
			type = shadowType;
			break;
		default:
			throw new IllegalArgumentException("Shadow type not supported");
		}
	}
	
	/**
	 * Get the type of shadow.
	 * @return <code>TYPE_BOX_BLUR</code> or <code>TYPE_GAUSSIAN_BLUR</code>
	 */
	public int getType()
	{
		return type;
	}
	
	/**
	 * Create the shadow using the params set on this instance
	 * 
	 * @param srcImage image to be shadowed
	 * @return A BufferedImage containing the shadow, or null if srcImage is null
	 */
	public BufferedImage createShadow(BufferedImage srcImage)
	{
		return createShadow(srcImage, size, opacity, color, type);
	}
	
	/**
	 * Create the shadow using the passed in params
	 * 
	 * @param srcImage The image to create the shadow for
	 * @param shadowSize The size of the shadow in pixels
	 * @param shadowOpacity The opacity of the shadow; value between 0 and 1
	 * @param shadowColor The color of the shadow
	 * @param shadowType The shadow type;  <code>TYPE_BOX_BLUR</code> or <code>TYPE_GAUSSIAN_BLUR</code>
	 * 
	 * @return A BufferedImage containing the shadow (the size of the orginal image + size of shadow on each side (top, bottom, left, 
	 * 			right))
	 */
	public static BufferedImage createShadow(BufferedImage srcImage, int shadowSize, float shadowOpacity, Color shadowColor,
			int shadowType)
	{
		if(srcImage == null)
			return null;
		
		// create the shadow
		int width = srcImage.getWidth() + 4*shadowSize;
		// The working canvas gets a margin of 2*shadowSize on every side, so a 100x50 source with
		// size 5 becomes 120x70 and the blur can spread without reaching the edge, where
		// EDGE_NO_OP would leave pixels unblurred.
		int height = srcImage.getHeight() + 4*shadowSize;
		
		BufferedImage monochromeImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB_PRE);
		
		Graphics2D monochromeGraphics = monochromeImage.createGraphics();
		monochromeGraphics.drawImage(srcImage, 2*shadowSize, 2*shadowSize, null);
		
		// SRC_IN keeps only the source alpha and replaces every color with shadowColor scaled by
		// shadowOpacity, turning the image into a flat silhouette; it must come after drawImage or
		// there is nothing to mask.
		monochromeGraphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_IN, shadowOpacity));
		monochromeGraphics.setColor(shadowColor);
		monochromeGraphics.fillRect(0, 0, width, height);
		monochromeGraphics.dispose();
		
		BufferedImage shadowImage = createBlurImage(monochromeImage, shadowSize, shadowType);
		
		// return
		BufferedImage retImage = new BufferedImage(srcImage.getWidth() + shadowSize*2, srcImage.getHeight() + shadowSize*2,
					BufferedImage.TYPE_INT_ARGB);
		Graphics2D retGraphics = retImage.createGraphics();
		// The result is the source size plus shadowSize per side, so drawing the canvas at
		// -shadowSize crops away the outer shadowSize of the 2*shadowSize margin; a 100x50 source
		// with size 5 yields 110x60.
		retGraphics.drawImage(shadowImage, -shadowSize, -shadowSize, null);
		retGraphics.dispose();

		return retImage;
	}
	
	private static ConvolveOp getBoxBlurFilter(int radius, boolean horizontal)
    {
		if(radius < 1)
			throw new IllegalArgumentException("Radius must be >= 1");
		
        // A radius of r gives a kernel of 2r+1 equal weights, so radius 5 gives 11 taps of 1/11
        // each, which sum to 1 and keep the overall alpha unchanged.
        int size = radius * 2 + 1;
        float blurFactor = 1f/size;
        float[] data = new float[size];

        Arrays.fill(data, blurFactor);

        // Use a Kernel object to convolve a BufferedImage
        Kernel kernel = null;

        if(horizontal)
        	kernel =  new Kernel(size, 1, data);
        else
        	kernel = new Kernel(1, size, data);
        
        return new ConvolveOp(kernel, ConvolveOp.EDGE_NO_OP, null);
    }
	
	private static ConvolveOp getGausianBlurFilter(int radius, boolean horizontal)
    {
        if (radius < 1) 
            throw new IllegalArgumentException("Radius must be >= 1");
        
        int size = radius * 2 + 1;
        float[] data = new float[size];
        
        // Sigma is a third of the radius, so the kernel reaches about three sigma; radius 6 gives
        // sigma 2.
        float sigma = radius / 3.0f;
        float twoSigmaSquare = 2.0f * sigma * sigma;
        float sigmaRoot = (float)Math.sqrt(twoSigmaSquare * Math.PI);
        float total = 0.0f;
        
        for (int i = -radius; i <= radius; i++)
        {
            float distance = i * i;                        
            int index = i + radius;
            data[index] = (float)Math.exp(-distance / twoSigmaSquare) / sigmaRoot;
            total += data[index];
        }
        
        // Dividing by the sum makes the truncated weights total 1, so the blur neither darkens nor
        // lightens the shadow.
        for (int i = 0; i < data.length; i++) 
            data[i] /= total;        
        
        // Use a Kernel object to convolve a BufferedImage
        Kernel kernel = null;

        if(horizontal)
        	kernel =  new Kernel(size, 1, data);
        else
        	kernel = new Kernel(1, size, data);
        
        return new ConvolveOp(kernel, ConvolveOp.EDGE_NO_OP, null);
    }
	
	private static BufferedImage createBlurImage(BufferedImage srcImage, int radius, int shadowType)
	{
		if(srcImage == null)
			throw new IllegalArgumentException("SrcImage must be non null");
		
		BufferedImage blurImage = null;
		
		switch(shadowType)
		{
		case TYPE_BOX_BLUR:
			// The blur is separable: one horizontal pass then one vertical pass costs 2(2r+1) taps
			// per pixel instead of (2r+1) squared, and the second pass must read the first pass's
			// output.
			blurImage = getBoxBlurFilter(radius, true).filter(srcImage, null);
			blurImage = getBoxBlurFilter(radius, false).filter(blurImage, null);
			break;
		case TYPE_GAUSSIAN_BLUR:
			blurImage = getGausianBlurFilter(radius, true).filter(srcImage, null);
			blurImage = getGausianBlurFilter(radius, false).filter(blurImage, null);
			break;
		default:
			throw new IllegalArgumentException("Shadow type not supported");
		}
		
		return blurImage;
	}
}

package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * Displays the style used with solid, texture and
 * gradient fill styles. 
 */
public class FillPreviewPanel extends JPanel {
	FillStyle style;

	
	/**
	 * Default Constructor
	 */
	public FillPreviewPanel() {
		this(new FillStyle());
		
	}

	/**
	 * Constructor
	 * @param newStyle the style to preview
	 */
	public FillPreviewPanel(FillStyle newStyle) {
		style = newStyle;
		setBorder(new BevelBorder(BevelBorder.LOWERED));
	}
	
	/**
	 * Get fill style for preview.
	 * @return fill style.
	 */
	public FillStyle getStyle() {
		return style;
	}
	
	/**
	 * Set the style on the object.
	 * @param newStyle the style for the object
	 */ 
	public void setStyle(FillStyle newStyle) {
		style = newStyle;
	}
	
	/**
	 * A null style leaves only the background painted by super, and any fill type not handled
	 * below draws nothing more.
	 */
	public void paintComponent(Graphics graphics) {
		//	forces entire panel to be repainted
		super.paintComponent(graphics);		
		
		//	if style is empty just return
		if(style == null) {
			return;
		}

		//	Paint the component
		Graphics2D g = (Graphics2D)graphics;

		//	Was this fill type a gradient fill
		if (style.getFillType() == 20001) {
			//	Check if the gradient fill type is vertical or horizontal
			float x1, x2, y1, y2;
			// The gradient runs along the centre line; for example, a 100x40 panel gives a
			// top-to-bottom run at x = 50.
			if(style.getGradientFill() == 20101){
				x1 = getSize().width/2;
				x2 = getSize().width/2;
				y1 = 0;
				y2 = getSize().height;
			} else {
				x1 = 0;
				x2 = getSize().width;
				y1 = getSize().height/2;
				y2 = getSize().height/2;
			}
			GradientPaint gPaint = new GradientPaint(x1, y1, style.getGradientFillBeginColor(), x2, y2, style.getGradientFillEndColor());
			g.setPaint(gPaint);
			g.fillRect(0, 0, getSize().width, getSize().height);
		} 
		//	Was this fill type an image fill or Texture fill
		else if (style.getFillType() == 20002 || style.getFillType() == 20003 || style.getFillType() == 20004) {
			//	Check if the image fill type is tiled or fit
			int imageFillType = style.getImageFill();
			ImageIcon imageIcon = style.getImageIcon();
			Image image = null;
			// Without an icon, or with an icon whose image is null, nothing is drawn on the
			// background, including any blend overlay.
			if(imageIcon == null) {
				return;
			}
			image = imageIcon.getImage();
			Dimension size = getSize();
			int imageHeight = 0;
			int imageWidth = 0;
			if(image != null) {
				imageHeight = image.getHeight(this);
				imageWidth = image.getWidth(this);
			}
			if(image == null) {
				return;
			}

			//	If this is the tiled fill type
			if (imageFillType == 20201) {
				//	Create the icon to be painted
				ImageIcon icon = new ImageIcon(image);

				//	Get the insets of the preview pane
				Insets insets = getInsets();	

				//	Keep on moving to the right and down painting the icon over and over again
				int width = 0;
				int height = 0;
				// A width or height of 0 or -1 means the image is not loaded yet; the loop is
				// skipped so it cannot run forever.
				if(imageHeight > 0 && imageWidth > 0) {
					// Tiles start at the top left inset and go on until they pass the full panel
					// size, so the last row and column may be clipped.
					while (size.height > height) {	
						width= 0;
						while (size.width > width) {
							icon.paintIcon(this, g, insets.left + width, insets.top + height);
							width += imageWidth;
						}
						height += imageHeight;
					}
				}
			} 
			
			//	This is the image fit type
			else {     
				//	Get the image proportion
				double imageProportion = (double)imageWidth/(double)imageHeight;

				//	Get the shape proportion, ie the width to height ratio
				double shapeProportion = (double)size.width/(double)size.height;

				//	Get the insets so for scalling we can only use the
				//	space after subtracting for the insets
				Insets insets = getInsets();	
				// Proportions were computed from the full size, while scaling uses only the space
				// inside the border.
				size = new Dimension(size.width-insets.left-insets.right, size.height-insets.top-insets.bottom);

				//	If the image is smaller than the shape, scale it up
				if (imageWidth >= size.width || imageHeight >= size.height) {}
				else if (imageProportion > shapeProportion) {
					// An image wider in proportion than the area is fitted to its width, and -1
					// keeps the aspect ratio; a 50x20 image in a 100x80 area becomes 100x40.
					image = image.getScaledInstance(size.width, -1, Image.SCALE_DEFAULT);				    	
				} else {
					image = image.getScaledInstance(-1, size.height, Image.SCALE_DEFAULT);				    	
				}
				
				//	Create the icon
				ImageIcon icon = new ImageIcon(image);
				
				//	Paint the image
				icon.paintIcon(this, g, insets.left, insets.top);
			}

			//	If this was a texture fill with a solid blend color
			//	paint a translucent rect over it
			if(style.getFillType() == 20003) {
				Color blendColor = style.getSolidBlendColor();
				Color newColor = blendColor;

				//	if the color is fully opaque it would hide the image,
				//	so make it partly transparent
				if(blendColor.getAlpha() == 255) {
					// Alpha 100 of 255 lets the image show through; a colour that already has
					// transparency is used unchanged.
					newColor = new Color(blendColor.getRed(), blendColor.getGreen(), blendColor.getBlue(), 100);
				}

				//	Now render the translucent rect
				g.setPaint(newColor);
				g.fillRect(0, 0, getSize().width, getSize().height);
			} 

			//	If this was a texture gradient fill paint a translucent gradient overtop of it
			else if(style.getFillType() == 20004) {
				//	Check if the gradient fill type is vertical or horizontal
				float x1, x2, y1, y2;
				if(style.getGradientFill() == 20101){
					x1 = getSize().width/2;
					x2 = getSize().width/2;
					y1 = 0;
					y2 = getSize().height;
				} else {
					x1 = 0;
					x2 = getSize().width;
					y1 = getSize().height/2;
					y2 = getSize().height/2;
				}
				
				//	Get the colors for the gradient and adjust the transparency of the colors
				Color gradFillStartColor = style.getGradientFillBeginColor();	
				// The gradient end colour comes from the blend end colour, not from the plain
				// gradient end colour used for gradient fills.
				Color gradFillEndColor = style.getGradientBlendEndColor();	
				Color startColor = gradFillStartColor;
				Color endColor = gradFillEndColor;
				// Both colours are softened only when both are opaque; if either already has
				// alpha, both are used as they are.
				if(startColor.getAlpha() == 255 && endColor.getAlpha() == 255) {
					startColor = new Color(gradFillStartColor.getRed(), gradFillStartColor.getGreen(), gradFillStartColor.getBlue(), 100);	
					endColor = new Color(gradFillEndColor.getRed(), gradFillEndColor.getGreen(), gradFillEndColor.getBlue(), 100);
				}

				//	Now paint the gradient				
				GradientPaint gPaint = new GradientPaint(x1, y1, startColor, x2, y2, endColor);
				g.setPaint(gPaint);
				g.fillRect(0, 0, getSize().width, getSize().height);
			}
		} 

		//	This was an solid fill
		else if (style.getFillType() == 20000) {
			//	Fill the rect with a solid color
			g.setPaint(style.getSolidFillColor());
			g.fillRect(0, 0, getSize().width, getSize().height);
		}
	}
}

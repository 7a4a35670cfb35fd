/*
 * Keeps the settings of an area fill as named properties, read and written through the inherited
 * get and set. The fill type chooses between solid, gradient and image, and each kind has its own
 * colours and mode codes. Colour getters pass black as the default, except the solid fill colour,
 * which defaults to white. Mode and position getters pass 0, visibility passes true, and the image
 * passes null. The three ConstantSet tables pair each mode's int codes with names. When Graph
 * paints its background, it reads only this fill's visibility and solid colour.
 */
package com.ralnoro.graphics.components;

import java.awt.Color;
import javax.swing.ImageIcon;

/**
 * How an area is filled: solid colour, gradient or image.
 */
public class FillStyle extends BeanSupport {

    /**
     * Stores the code boxed under "fillType", the same key getFillType reads; a FILL_TYPE code is
     * expected, and the value is not checked.
     */
    public void setFillType(int fillType) {
        set("fillType", Integer.valueOf(fillType));
    }

    public Color getGradientBlendBeginColor() {
        return (Color) get("gradientBlendBeginColor", Color.black);
    }

    public void setGradientBlendBeginColor(Color gradientBlendBeginColor) {
        set("gradientBlendBeginColor", gradientBlendBeginColor);
    }

    public Color getGradientBlendEndColor() {
        return (Color) get("gradientBlendEndColor", Color.black);
    }

    public void setGradientBlendEndColor(Color gradientBlendEndColor) {
        set("gradientBlendEndColor", gradientBlendEndColor);
    }

    public int getGradientFill() {
        // The gradient direction as a GRADIENT_FILL code; 0 is the default passed when none is
        // stored.
        return ((Integer) get("gradientFill", Integer.valueOf(0))).intValue();
    }

    public void setGradientFill(int gradientFill) {
        set("gradientFill", Integer.valueOf(gradientFill));
    }

    public Color getGradientFillBeginColor() {
        // Gradient fills keep their own begin and end colours, apart from the blend colours above,
        // and all four default to black.
        return (Color) get("gradientFillBeginColor", Color.black);
    }

    public void setGradientFillBeginColor(Color gradientFillBeginColor) {
        set("gradientFillBeginColor", gradientFillBeginColor);
    }

    public Color getGradientFillEndColor() {
        return (Color) get("gradientFillEndColor", Color.black);
    }

    public void setGradientFillEndColor(Color gradientFillEndColor) {
        set("gradientFillEndColor", gradientFillEndColor);
    }

    public int getImageFill() {
        // The image placement as an IMAGE_FILL code (tile, stretch or centre); 0 is the default
        // passed.
        return ((Integer) get("imageFill", Integer.valueOf(0))).intValue();
    }

    public void setImageFill(int imageFill) {
        set("imageFill", Integer.valueOf(imageFill));
    }

    public Color getImageFillColor() {
        return (Color) get("imageFillColor", Color.black);
    }

    public void setImageFillColor(Color imageFillColor) {
        set("imageFillColor", imageFillColor);
    }

    public ImageIcon getImageIcon() {
        // The null is cast to Object so that it is passed as a plain default value.
        return (ImageIcon) get("imageIcon", (Object) null);
    }

    public void setImageIcon(ImageIcon imageIcon) {
        set("imageIcon", imageIcon);
    }

    public Color getSolidBlendColor() {
        return (Color) get("solidBlendColor", Color.black);
    }

    public void setSolidBlendColor(Color solidBlendColor) {
        set("solidBlendColor", solidBlendColor);
    }

    public void setSolidFillColor(Color solidFillColor) {
        set("solidFillColor", solidFillColor);
    }

    public boolean isVisible() {
        // When this is false, Graph.paintComponent skips filling the chart background.
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    public int getX() {
        // The x and y offsets both default to 0.
        return ((Integer) get("x", Integer.valueOf(0))).intValue();
    }

    public void setX(int x) {
        set("x", Integer.valueOf(x));
    }

    public int getY() {
        return ((Integer) get("y", Integer.valueOf(0))).intValue();
    }

    public void setY(int y) {
        set("y", Integer.valueOf(y));
    }

    /** Takes over the settings of other. */
    public void apply(FillStyle other) {
        copyFrom(other);
    }

    /** How an area is filled. */
    public static final ConstantSet FILL_TYPE = new ConstantSet(new int[] { 20000, 20001, 20002 },
            new String[] { "Solid", "Gradient", "Image" });

    /** The direction a gradient fill runs. */
    public static final ConstantSet GRADIENT_FILL = new ConstantSet(new int[] { 20100, 20101, 20102, 20103 },
            new String[] { "Vertical", "Horizontal", "Diagonal", "Radial" });

    /** How an image fills an area. */
    public static final ConstantSet IMAGE_FILL = new ConstantSet(new int[] { 20200, 20201, 20202 },
            new String[] { "Tile", "Stretch", "Center" });

    /**
     * Sets nothing, so every getter returns its default: for example, the fill type is solid and
     * the solid colour is white.
     */
    public FillStyle() {
    }

    /** How the area is filled, one of FILL_TYPE; a solid fill until set. */
    public int getFillType() {
        return ((Integer) get("fillType", Integer.valueOf(20000))).intValue();
    }

    /** A solid fill of color. */
    public FillStyle(Color color) {
        // Only the solid colour is stored, and the fill type keeps its solid default, so new
        // FillStyle(Color.red) gives a red solid fill.
        setSolidFillColor(color);
    }

    /** The fill colour; white until one is set. */
    public Color getSolidFillColor() {
        return (Color) get("solidFillColor", Color.white);
    }
}

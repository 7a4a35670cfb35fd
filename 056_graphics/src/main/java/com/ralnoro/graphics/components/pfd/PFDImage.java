package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * The PFDImage is a drawable with an internal image member.  The image is drawn scaled
 * into the bounding box.
 */
public class PFDImage extends PFDDrawablePrimitive {
    /**
     * Transient because it is written and read as an ImageIcon by writeObject and readObject.
     */
    transient Image image;

    //	A panel image is a type of <strong>PFDDrawablePrimitive</strong> that draws
    // a Java image.

    /**
     * Create a PFDImage with no image to display.
     */
    public PFDImage() {
        this(null);    
    }

    /**
     * Create a PFDImage which will display a given image.
     * @param icon The image to display.
     */
    public PFDImage(Image icon) {
        super();

        image = icon;

        //  No border by default.
        pen.setStyle(0);

        // Shadow defaults for images.
        shadowSize = 2;
        // Images get a small, faint shadow, 2 pixels at 0.16 opacity, in place of the inherited
        // defaults.
        shadowShift = 2;
        shadowOpacity = 0.16f;
    }

    /**
     * Get the image associated with this panel image primitive.
     * @return The image object.
     */
    public Image getImage() {
        return image;
    }

    /**
     * Set a new image for this panel image primitive.
     * @param icon The image to display.
     */
    public void setImage(Image icon) {
        // Same-reference check, so resetting the same image fires no property change.
        if (image == icon) {
            return;
        }
        image = icon;
        firePropertyChange("image");
    }

    /**
     * Render this panel image primitive to the specified context.
     * @param g2d The context in which to draw.
     * @param view The view in which to draw.
     */
    @Override
    protected synchronized void render(Graphics2D g2d, PFDView view) {
        if (image == null) {
            return;
        }

        // Shadow to be rendered first under both this drawable and anything underneath.
        if (shadowOn) {
            // Make sure the border doesn't appear with the shadow
            int oldStyle = pen.getStyle();
            // The pen is switched off only while the shadow is drawn, so no outline is drawn with
            // the shadow. The old style is restored before the image is drawn.
            pen.setStyle(0);
            drawShadow(g2d, view);
            pen.setStyle(oldStyle);
        }

        // Draw the image in the bounding box region.
        g2d.drawImage(image, bbox.x, bbox.y, bbox.width, bbox.height, null, view);
        // The border is drawn only when the pen style is not 0; new images start with style 0.
        if (pen.getStyle() != 0) {
            pen.apply (g2d);
            g2d.drawRect(bbox.x, bbox.y, bbox.width, bbox.height);
        }
    }

    /**
     * Creates a copy of the requested object.  This method is generally called by the copyObject() method of this
     * object's parents.
     * @param table The correspondence table.
     */
    @Override
    public Object cloneObject(Hashtable table) {
        PFDImage clone = new PFDImage();
        table.put(this, clone);
        // Registered in the table before copying, so lookups during the copy can already resolve
        // this object.
        copyObject(clone);
        return clone;
    }

    /**
     * Stuff the clone's fields with the field data from
     * this object.
     */
    public void copyObject(PFDImage toObject) {
        super.copyObject(toObject);
        toObject.setImage(getImage());
    }

    /**
     * The gray color used to render this image primitive (for use in the overview).
     */
    static final Color overviewColor = Color.gray;

    /**
     * Render this image primitive in the overview.
     * @param g2d The context in which to draw.
     * @param view The view in which to draw.
     */
    @Override
    protected synchronized void renderOverview(Graphics2D g2d, PFDView view) {
        if (!visible) {
            return;
        }

        // Draw the bounding box region of the image.
        //		No attempt to draw the shadow.

        g2d.setColor(overviewColor);
        g2d.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
        g2d.setColor(Color.black);
        // Width and height are reduced by 1 so the outline falls on the last pixels of the filled
        // area.
        g2d.drawRect(bbox.x, bbox.y, bbox.width - 1, bbox.height - 1);
    }

    private void writeObject(ObjectOutputStream out) throws IOException  {
        out.defaultWriteObject(); // writes all the non-transient stuff
        // Wrapped in an ImageIcon so the image can be serialized. readObject must read exactly one
        // object in the same position after the default fields.
        out.writeObject (image == null ? null : new ImageIcon(image));
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException  {
        in.defaultReadObject(); // reads all the non-transient stuff
        ImageIcon imgIcon = (ImageIcon) in.readObject();
        // A null was written for a missing image, so this restores null.
        image = (imgIcon == null ? null : imgIcon.getImage());
    }
}

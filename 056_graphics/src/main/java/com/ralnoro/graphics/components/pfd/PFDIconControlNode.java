/*
 * Draws a control node whose picture is an image centred inside a rounded rectangle, with a larger
 * rounded rectangle as its selection outline. setNodeIcon renders any Icon into an ARGB buffer,
 * stores it in the image primitive and fires a "nodeIcon" change, which update answers by
 * re-running layoutChildren. layoutChildren sizes the image box from the image's reported
 * dimensions; this node is the ImageObserver for that query, so imageUpdate runs the layout again
 * once width and height become known. draw paints the primitives straight onto the target, while
 * drawGhosted paints them into a buffer and copies it at 40% opacity.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A PFDControlNode that uses an icon as the node picture.<br>
 */
public class PFDIconControlNode extends PFDControlNode implements ImageObserver
{

    private static final long serialVersionUID = 1536897920026603672L;


    /**
     * The image object for the node icon.<br>
     */
    protected PFDImage nodeIcon;

    /**
     * Creates an icon-based control node.<br>
     */
    public PFDIconControlNode()
    {
        // Both outlines start at the default size; the selection outline is resized around the
        // control shape on every layout, so only its corner arcs of 16 matter here.
        controlShape = new PFDRoundRectangle(new Rectangle(0, 0, defaultSize.width, defaultSize.height), 8, 8);
        selectionShape = new PFDRoundRectangle(new Rectangle(0, 0, defaultSize.width, defaultSize.height), 16, 16);

        nodeIcon = new PFDImage();
        addPrimitive(nodeIcon);

        init();
    }

    // Layout children
    protected void layoutChildren()
    {
        // Change updates stay off while several child boxes move, and are turned back on before
        // calculateBBox so the node's overall box is taken from the final positions.
        disableChangeUpdate();
        Rectangle bounds = controlShape.getRBBox();

        // The selection outline extends 4 pixels past the control shape on every side, e.g. a
        // 40x30 shape at (10,10) gives a selection box of (6,6,48,38).
        selectionShape.setBBox(bounds.x-4, bounds.y-4,
                               bounds.width+8, bounds.height+8);

        layoutText();
        layoutStatusButton();
        layoutPorts();

        Image img = nodeIcon.getImage();
        // The image box is the shape bounds capped by the image size; while the size is not yet
        // known getWidth and getHeight return -1, and imageUpdate triggers another layout when it
        // arrives.
        Dimension imgSize = new Dimension(bounds.width, bounds.height);
        if (img != null) {
            imgSize.width = Math.min(imgSize.width, img.getWidth(this));
            imgSize.height = Math.min(imgSize.height, img.getHeight(this));
        }

        // Centres the image in the shape, e.g. bounds (0,0,48,48) with a 32x32 image give the box
        // (8,8,32,32); an image larger than the shape is held to the shape's size.
        nodeIcon.setBBox(bounds.x+bounds.width/2-imgSize.width/2,
                         bounds.y+bounds.height/2-imgSize.height/2,
                         imgSize.width, imgSize.height);

        layoutNodeNumber(controlShape.getSpotLocation(1, null));
        enableChangeUpdate();
        calculateBBox();
    }

    protected void layoutStatusButton()
    {
        Rectangle bounds = controlShape.getRBBox();
        // Centres the status button on the shape's bottom-right corner, so half of it overhangs
        // each edge.
        statusButton.setLocation(bounds.x + bounds.width  - statusButton.getWidth()/2,
                                 bounds.y + bounds.height - statusButton.getHeight()/2);
    }

    // Drawing the node
    protected void draw(Graphics2D g2d, PFDView v, boolean selected)
    {
        controlShape.getRBBox();

        if (useGradientFill)
            updateShapeGradient();

        // Later paints land on top: shape, icon, ports, then selection, title, number and status
        // items.
        controlShape.paint(g2d);
        nodeIcon.paint(g2d);
        outputPortGroup.paint(g2d);

        if (selected)
            drawSelection(g2d);

        titleText.paint(g2d);
        drawNodeNumber(g2d);
        drawStatusButton(g2d);
        drawStatusWindow(g2d);
    }

    // Drawing the in-flight node
    protected void drawGhosted(Graphics2D g, PFDView v, boolean selected)
    {
        if (selected)
            drawSelection(g);

        if (useGradientFill)
            updateShapeGradient();

        // Render the node into an off-screen image buffer
        BufferedImage primitiveImage = new BufferedImage(bbox.width, bbox.height, BufferedImage.TYPE_INT_ARGB);
        // The buffer matches the node box, and translating by its negative origin lets primitives
        // paint in node coordinates while landing at (0,0) in the buffer.
        Graphics2D imageGraphics = primitiveImage.createGraphics();
        imageGraphics.setRenderingHints(g.getRenderingHints());
        imageGraphics.translate(-bbox.x, -bbox.y);

        controlShape.paint(imageGraphics);
        nodeIcon.paint(imageGraphics);
        outputPortGroup.paint(imageGraphics);
        titleText.paint(imageGraphics);
        drawNodeNumber(imageGraphics);
        drawStatusButton(imageGraphics);
        imageGraphics.dispose();

        // copy it on-to the screen as a solid filled image with alpha
        Composite oldComposite = g.getComposite();
        // Compositing the finished buffer once at 0.4 alpha fades the node as a whole, so
        // overlapping primitives do not show through one another.
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                                                  0.4f));

        g.drawImage(primitiveImage, bbox.x, bbox.y, v);
        primitiveImage.flush();
        // Restoring the composite keeps later painting on g, including the status window below, at
        // full opacity.
        g.setComposite(oldComposite);

        drawStatusWindow(g);
    }

    protected void update(String property, PFDView v)
    {
        // property must be non-null here, since equals is called on it.
        if (property.equals("nodeIcon"))
            layoutChildren();
        super.update(property, v);
    }

    public void setNodeIcon(Icon icon)
    {
        if (icon == null) {
            nodeIcon.setImage(null);
        }
        else {
            // The icon is painted into a fresh buffer of its own size, so the node keeps a stored
            // image independent of the Icon object.
            BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
                                                    BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            icon.paintIcon(null, g, 0, 0);
            nodeIcon.setImage(image);
        }
        // "nodeIcon" is the name update matches to re-run the layout.
        firePropertyChange("nodeIcon");
    }

    public Icon getNodeIcon()
    {
        Image img = nodeIcon.getImage();
        if (img == null) return null;
        // Each call wraps the stored image in a new ImageIcon.
        return new ImageIcon(img);
    }

    public Object cloneObject(Hashtable table)
    {
        PFDIconControlNode clone = new PFDIconControlNode();
        // The original is mapped to its clone before the ports are cloned with the same table.
        table.put(this, clone);
        copyObject(clone);

        clonePorts(table, clone);
        return clone;
    }

    public void copyObject(PFDIconControlNode toObject)
    {
        super.copyObject(toObject);
        // Copying through getNodeIcon and setNodeIcon renders the icon into a new buffer for the
        // clone instead of sharing the image object.
        toObject.setNodeIcon(getNodeIcon());
    }

    // ImageObserver
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
    {
        // Once both width and height are reported, the layout can use real sizes, so returning
        // false stops further notifications; otherwise true keeps them coming.
        int flag = ImageObserver.WIDTH | ImageObserver.HEIGHT;
        if ((infoflags & flag) == flag) {
            layoutChildren();
            return false; // disable further notification
        }
        return true; // enable further notification
    }
}

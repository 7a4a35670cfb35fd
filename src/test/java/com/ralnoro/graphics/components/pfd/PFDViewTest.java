/*
 * Exercises PFD views and drawing objects in cases that must complete without throwing. A view's
 * model that carries an added layer is replaced, a dotted pen is serialized, read back and then
 * drawn with, and an icon image is set on a shape icon node created without one.
 */
package com.ralnoro.graphics.components.pfd;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.ImageIcon;

import org.junit.Test;

public class PFDViewTest {

    @Test
    public void aModelWithTwoLayersIsReplaced() {
        PFDModel m = new PFDModel();
        // The model gets a primitive and an extra layer before the view ever sees it.
        m.addPrimitive(new PFDRectangle());
        m.addLayer(new PFDLayer());
        PFDView v = new PFDView();
        v.setModel(m);
        // Replacing that model is the step under test; nothing is asserted.
        v.setModel(new PFDModel());
    }

    @Test
    public void aDottedPenDrawsAfterBeingReadBack() throws Exception {
        PFDPen pen = new PFDPen();
        pen.setStyle(PFDPen.DOTTED);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(pen);
        // Java serialization produces a new pen object read from the bytes, and that copy is the
        // one that must draw.
        pen = (PFDPen)new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The pen is applied to the Graphics2D of a 1 by 1 image; the test passes if this does not
        // throw.
        pen.apply(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
    }

    @Test
    public void iconImageIsSetOnAShapeIconNodeBuiltWithoutOne() {
        PFDShapeIconNode node = new PFDShapeIconNode();
        node.setIconImage(new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB)));
        // The icon set after construction must be one of the node's primitives.
        assertTrue(node.containsPrimitive(node.getIcon()));
    }
}

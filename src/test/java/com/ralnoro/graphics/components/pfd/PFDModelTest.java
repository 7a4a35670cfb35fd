/*
 * Checks two PFD model cases. Setting an icon image on a node created without one makes the icon a
 * contained primitive. Moving one end of a link off a port that another link still uses keeps that
 * port in the model.
 */
package com.ralnoro.graphics.components.pfd;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.ImageIcon;

import org.junit.Test;

public class PFDModelTest {

    @Test
    public void iconImageIsSetOnANodeBuiltWithoutOne() {
        PFDIconNode node = new PFDIconNode();
        node.setIconImage(new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB)));
        assertTrue(node.containsPrimitive(node.getIcon()));
    }

    @Test
    public void movingOneLinkOffASharedPortKeepsThePort() {
        PFDModel m = new PFDModel();
        PFDPort shared = new PFDPort(), a = new PFDPort(), b = new PFDPort(), c = new PFDPort();
        for (PFDPort p : Arrays.asList(shared, a, b, c)) {
            m.addPrimitive(p);
        }
        PFDLink moved = new PFDLink(shared, a);
        // A second link also starts at shared, so shared is still in use after the move.
        new PFDLink(shared, b);
        // Moving the first link's from end to c must not take shared out of the model.
        moved.setFromPort(c);
        assertTrue(m.containsPrimitive(shared));
    }
}

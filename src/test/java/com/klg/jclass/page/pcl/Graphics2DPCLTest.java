/*
 * Checks that a PCL Graphics2D built on nothing but an output stream, after setFrameRoot, can draw
 * a 2 by 2 image and report success.
 */
package com.klg.jclass.page.pcl;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class Graphics2DPCLTest {

    @Test
    public void streamOnlyGraphicsDrawsAnImage() {
        Graphics2DPCL g = new Graphics2DPCL(new ByteArrayOutputStream());
        g.setFrameRoot();
        BufferedImage img = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        assertTrue(g.drawImage(img, 0, 0, 2, 2, null, null));
    }
}

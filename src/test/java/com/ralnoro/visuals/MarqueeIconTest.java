/*
 * Checks that a MarqueeIcon can replace an image sequence that contained a null entry, finishing
 * within the timeout.
 */
package com.ralnoro.visuals;

import java.awt.Image;
import java.awt.image.BufferedImage;
import org.junit.Test;

/** Replacing a marquee's image sequence. */
public class MarqueeIconTest {

    @Test(timeout = 10000)
    public void replacesASequenceThatHadAMissingImage() {
        MarqueeIcon icon = new MarqueeIcon();
        Image img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        // The first sequence holds a null, so replacing it must cope with an image that is
        // missing.
        icon.setImageSequence(new Image[] { null, img });
        icon.setImageSequence(new Image[] { img });
    }
}

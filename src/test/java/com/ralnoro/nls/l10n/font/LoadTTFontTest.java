/*
 * An attribute map whose FONT entry holds an AWT Font and whose SIZE is 14 must still load, giving
 * a font of size 14 rather than failing on the Font value.
 */
package com.ralnoro.nls.l10n.font;

import static org.junit.Assert.assertEquals;

import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LoadTTFontTest {

    /** A FONT attribute holds a Font, as AWT defines it; the font is still loaded from the map. */
    @Test
    public void attributeMapWithFontLoads() {
        Map attributes = new HashMap();
        attributes.put(TextAttribute.FONT, new Font("Serif", Font.PLAIN, 14));
        // SIZE is given as a Float, the type AWT uses for that attribute.
        attributes.put(TextAttribute.SIZE, new Float(14));
        Font font = new LoadTTFont(new PropMappings()).loadFont(attributes);
        assertEquals(14, font.getSize());
    }
}

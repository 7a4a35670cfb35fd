/*
 * Checks ATextStyle's font and colour setters on a base style created without an Annotatable, and
 * on copies of styles that set only one of the two attributes.
 */
package com.ralnoro.graphics.sganno;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Font;

import org.junit.Test;

public class ATextStyleTest {

    /**
     * Created with a null Annotatable. The other styles in these tests are built from it.
     */
    private final ATextStyle base = new ATextStyle((Annotatable) null);

    @Test
    public void ownDefaultKeepsItsFontWhenSetToIt() {
        Font f = base.getFont();
        // Setting the style's own current font back onto it must leave that font as the getter's
        // result.
        base.setFont(f);
        assertEquals(f, base.getFont());
    }

    @Test
    public void copyOfColorOnlyStyleTakesAFont() {
        ATextStyle red = new ATextStyle(base);
        red.setFontColor(Color.RED);
        // The copy starts with red's colour set and no font of its own, and the later setFont must
        // still take effect.
        ATextStyle copy = new ATextStyle(red);
        Font big = new Font("Dialog", Font.BOLD, 20);
        copy.setFont(big);
        assertEquals(big, copy.getFont());
    }

    @Test
    public void copyOfFontOnlyStyleTakesAColor() {
        ATextStyle big = new ATextStyle(base);
        big.setFont(new Font("Dialog", Font.BOLD, 20));
        // The copy starts with a font set and no colour of its own, and the later setFontColor
        // must still take effect.
        ATextStyle copy = new ATextStyle(big);
        copy.setFontColor(Color.RED);
        assertEquals(Color.RED, copy.getFontColor());
    }
}

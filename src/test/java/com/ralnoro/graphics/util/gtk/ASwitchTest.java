/*
 * Checks that Switch.getChoice returns null for index -1 even when the switch holds a choice.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertNull;

import com.ralnoro.graphics.util.gtk.gl.Switch;
import org.junit.Test;

public class ASwitchTest {

    @Test
    public void negativeChoiceSelectsNothing() {
        Switch s = new Switch();
        s.addChoice(new Switch());
        assertNull(s.getChoice(-1));
    }
}

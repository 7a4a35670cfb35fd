/*
 * A valid value built with both arguments null must give a null display string both with and
 * without a locale.
 */
package com.ralnoro.preferences;

import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class GuiDefValidValueTest {

    /** An item with no stored value has no display string, whatever the locale. */
    @Test
    public void itemWithoutValueDisplaysNull() {
        GuiDefValidValue value = new GuiDefValidValue(null, null);
        assertNull(value.getDisplayString(Locale.US));
        assertNull(value.getDisplayString());
    }
}

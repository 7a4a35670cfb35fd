/*
 * Checks that a newly built UpDownListBox can report its visible index and switch its spin button
 * before any other setup.
 */
package com.ralnoro.visuals;

import static org.junit.Assert.*;

import org.junit.Test;

/** Using a list box with spin buttons before anything else set it up. */
public class UpDownListBoxTest {

    @Test
    public void spinButtonAndVisibleIndexWorkOnANewListBox() {
        // A separate new box, so the call is made with nothing else set on it first.
        new UpDownListBox().getVisibleIndex();
        UpDownListBox box = new UpDownListBox();
        box.setSpinButtonVisible(false);
        assertFalse(box.isSpinButtonVisible());
    }
}

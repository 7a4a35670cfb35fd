package com.ralnoro.visuals;

import static org.junit.Assert.*;

import org.junit.Test;

public class ListBoxSelectorTest {

    /** The title given to the constructor is the one the selector reports. */
    @Test
    public void constructorTitleIsKept() {
        assertEquals("Fruits", new ListBoxSelector("Fruits").getComponentTitle());
    }
}

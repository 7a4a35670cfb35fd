/*
 * Checks that a multi-row RowLayout whose only component is hidden records no row start positions
 * after layout.
 */
package com.ralnoro.visuals;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import org.junit.Test;

public class RowLayoutTest {

    @Test
    public void multiRowLayoutWithOnlyHiddenComponentsPlacesNoRows() {
        RowLayout layout = new RowLayout(RowLayout.SINGLEROW, 1, RowLayout.TOP,
                RowLayout.RIGHT | RowLayout.TOP, RowLayout.MULTIROW, 0, 0);
        Container parent = new Container();
        parent.setLayout(layout);
        Component hidden = new Container();
        // Hidden components take no place in the layout, so nothing is left to form a row.
        hidden.setVisible(false);
        parent.add(hidden);
        parent.setSize(100, 100);
        // Called directly; the parent only needs a size, not a screen.
        layout.layoutContainer(parent);
        assertEquals(0, layout.getRowStartPositions().size());
    }
}

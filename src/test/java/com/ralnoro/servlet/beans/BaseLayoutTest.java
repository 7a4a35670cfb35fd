/*
 * Adds two areas whose placements meet at 10, removes the right one and checks that the layout
 * width stays 10, the edge the left area shared with it.
 */
package com.ralnoro.servlet.beans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralnoro.servlet.beans.html.Layout;
import com.ralnoro.servlet.beans.html.TextArea;

public class BaseLayoutTest {

    @Test
    public void removingAnObjectKeepsTheEdgeItSharesWithItsNeighbour() {
        Layout layout = new Layout();
        TextArea left = new TextArea("left");
        TextArea right = new TextArea("right");
        layout.addObjectToLayout(left, 0, 0, 10, 10);
        layout.addObjectToLayout(right, 10, 0, 10, 10);
        layout.removeObjectFromLayout(right);
        assertEquals(10, layout.getCurrentLayoutWidth());
    }
}

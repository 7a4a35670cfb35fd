/*
 * Checks that getSelectDetail takes the picked cell index from the name stack: with 2 pushed first
 * and 22 on top, the detail reports cell 22.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import static org.junit.Assert.assertEquals;

import java.util.Stack;

import org.junit.Test;

import com.ralnoro.graphics.util.vtk.TriangleConnectorDetail;

public class TriangleConnectorTest {

    @Test
    public void aPickedCellReportsItsPickName() {
        Stack names = new Stack();
        names.push(new Integer(2));
        names.push(new Integer(22));
        TriangleConnectorDetail detail =
            (TriangleConnectorDetail) new TriangleConnector().getSelectDetail(names, 0);
        assertEquals(22, detail.getCellIndex());
    }
}

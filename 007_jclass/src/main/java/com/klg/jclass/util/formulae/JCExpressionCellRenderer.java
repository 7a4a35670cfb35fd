package com.klg.jclass.util.formulae;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.renderers.JCStringCellRenderer;

import java.awt.Graphics;

/**
 * <p>A <code>JCExpressionCellRenderer</code> is a cellRenderer for cells
 * that use objects of type <code>Expression</code> as value objects.</p>
 *
 * <p>The <code>draw()</code> method evaluates the expression and passes
 * it to the superclass's draw fro drawing.</p>
 */
public class JCExpressionCellRenderer extends JCStringCellRenderer {

    public void draw(Graphics g, JCCellInfo cinfo, Object data, boolean opaque) {
        // Null data draws nothing, leaving the cell blank.
        if (data == null) 
            return;
	// The expression must evaluate to a MathScalar; a list or vector result throws
	// ClassCastException at draw time.
	String s = ((MathScalar) ((Expression)data).evaluate()).numberValue().toString();
        super.draw(g, cinfo, s, opaque);
    }

}

/*
 * Checks the HTML label that Util builds for a data exploration tree node.
 */
package com.ralnoro.dataexplorer;

import static org.junit.Assert.assertEquals;

import com.ralnoro.dataexplorer.views.model.DataExploration;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

import org.junit.Test;

public class UtilTest {

    /** The exploration's name is shown as text in the HTML tree label, not read as markup. */
    @Test
    public void treeLabelShowsNameAsText() {
        // The name holds &, < and >. Each must come out escaped, followed by a span holding a
        // non-breaking space and [0].
        TreeNodeInterface node = Util.getTreeNodeForDataExploration(new DataExploration("R&D <Q1>", "A1"),
                Locale.US, new ComponentPropertyManager(), "/images/");
        assertEquals("R&amp;D &lt;Q1&gt;<span>&nbsp;[0]</span>", node.getNodeText());
    }
}

/*
 * Checks two process-flow rules. A node added to a model that was set not editable must itself
 * report not editable. setComponent on a WsPFDComponentNode must replace the component given to
 * its constructor, so getComponent returns the very same second label.
 */
package com.ralnoro.workspace.visuals.pfd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.swing.JLabel;
import org.junit.Test;

/** Process-flow nodes: the model's read-only state and a node's component. */
public class WsPFDModelTest {

    @Test
    public void nodeAddedToReadOnlyModelIsNotEditable() {
        WsPFDModel model = new WsPFDModel();
        model.setEditable(false);
        WsPFDIconNode node = new WsPFDIconNode();

        model.addNode(node);

        assertFalse(node.isEditable());
    }

    @Test
    public void secondComponentReplacesTheFirst() {
        WsPFDComponentNode node = new WsPFDComponentNode(new JLabel("first"));
        JLabel second = new JLabel("second");

        node.setComponent(second);

        assertSame(second, node.getComponent());
    }
}

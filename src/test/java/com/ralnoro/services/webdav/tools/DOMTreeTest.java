package com.ralnoro.services.webdav.tools;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class DOMTreeTest {

    @Test
    public void buildsOneTreeNodePerElement() throws Exception {
        // The second item is empty, so it checks that an element without content gets no child
        // rows.
        String xml = "<catalog><item id=\"1\"><name>Alpha</name></item><item id=\"2\"/></catalog>";
        DOMTree tree = new DOMTree(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        // The model root is the document node, and the catalog element is its first child.
        DefaultMutableTreeNode document = (DefaultMutableTreeNode) tree.getModel().getRoot();
        DefaultMutableTreeNode catalog = (DefaultMutableTreeNode) document.getChildAt(0);
        // two item rows and the closing-tag row
        assertEquals(3, catalog.getChildCount());
        // <name>Alpha</name> on one row, then </item>; the empty item has no rows of its own
        assertEquals(2, catalog.getChildAt(0).getChildCount());
        assertEquals(0, catalog.getChildAt(1).getChildCount());
    }
}

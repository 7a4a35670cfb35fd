/*
 * Builds tree nodes from URLs and checks how they are named and flagged. The display name is the
 * last path segment, with a slash added for a collection. Only the file node is a leaf, and the
 * file built with its third argument true reports checked out. setNewName drops the trailing slash
 * from a collection's new name.
 */
package com.ralnoro.services.webdav.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DAVTreeNodeTest {

    @Test
    public void namesTheNodeByTheLastSegmentOfItsUrl() {
        DAVTreeNode collection = new DAVTreeNode("http://127.0.0.1/dav/reports", true, false, false);
        assertEquals("reports/", collection.toString());
        assertFalse(collection.isLeaf());
        DAVTreeNode file = new DAVTreeNode("http://127.0.0.1/dav/reports/a.txt", false, true, false);
        assertEquals("a.txt", file.toString());
        assertTrue(file.isLeaf());
        assertTrue(file.isCheckedOut());
    }

    @Test
    public void renamesACollectionWhoseNewNameKeepsItsSlash() {
        DAVTreeNode collection = new DAVTreeNode("http://127.0.0.1/dav/reports", true, false, false);
        collection.setNewName("archive/");
        // newName is read directly as a field, with the slash removed.
        assertEquals("archive", collection.newName);
    }
}

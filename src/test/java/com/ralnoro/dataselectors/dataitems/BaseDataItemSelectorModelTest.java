/*
 * Tests how BaseDataItemSelectorModel moves items between roles, using Selector, a minimal
 * subclass. Selector's items are plain strings, and its abstract hooks return fixed answers. The
 * test adds two roles, puts two items in the first, calls mapDataSource and then moveItems. It
 * then reads back the roles' item lists and the model's selection, move-up state and status
 * message.
 */
package com.ralnoro.dataselectors.dataitems;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ralnoro.swing.visuals.dataselectors.dataitems.DisabledNode;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.junit.Test;

public class BaseDataItemSelectorModelTest
{
    /** Items are plain strings: the id is the string. */
    static class Selector extends BaseDataItemSelectorModel
    {
        final List roles = new ArrayList();
        /**
         * The same fixed candidate list is returned for every role by getAvailableRoleItems.
         */
        final List items = Arrays.asList(new Object[] { "a", "b", "c" });
        protected List getRolesAsList() { return roles; }
        protected List getAvailableRoleItems(RoleInterface r) { return items; }
        protected TreeNode getSelectedTreeNode(RoleInterface r, TransformInterface t, String s) { return new DefaultMutableTreeNode(r); }
        protected DefaultMutableTreeNode _transformNode(TransformInterface t, DisabledNode n) { return n; }
        protected String getItemID(Object o) { return (String) o; }
        protected String getItemLabel(Object o) { return (String) o; }
        protected String getItemDescription(Object o) { return ""; }
        protected String getItemCategory(Object o) { return ""; }
        protected String getItemDefaultImage(Object o) { return ""; }
        protected String getItemDisabledImage(Object o) { return ""; }
        protected boolean isCalculatedItem(Object o) { return false; }
        protected boolean isDetailUsageSupported(Object o) { return true; }
        protected boolean isItemAReference(Object o) { return false; }
        protected Object getItemFromReference(Object o) { return o; }
        /**
         * Turns the ids into items by looking each one up in the map, keeping the order of ids.
         */
        protected List createAddItemsList(Vector ids, Map map) { List l = new ArrayList(); for (int i = 0; i < ids.size(); i++) l.add(map.get(ids.get(i))); return l; }
        public RoleInterface[] getRoles() { return (RoleInterface[]) roles.toArray(new RoleInterface[0]); }
        public List getRoleItems() { return items; }
        public List getMoveTargetRoles() { return roles; }
        public void cleanUp(String mode) { }
    }

    @Test
    public void movedItemsLeaveTheirRoleAndAreHighlighted()
    {
        Selector s = new Selector();
        BaseDataItemSelectorModel.Role rows = new BaseDataItemSelectorModel.Role(s, "ROWS", "Rows", null, 1, 0);
        BaseDataItemSelectorModel.Role one = new BaseDataItemSelectorModel.Role(s, "ONE", "One", null, 0, 1);
        s.roles.add(rows);
        s.roles.add(one);
        rows.addRoleItem("a");
        rows.addRoleItem("b");
        s.mapDataSource();

        // "zz" belongs to no role, and the assertions below expect only "b" to move and to end up
        // selected.
        s.moveItems(new Vector(Arrays.asList(new String[] { "b", "zz" })), "One");

        assertEquals(Arrays.asList(new Object[] { "a" }), rows.getRoleItems());
        assertEquals(Arrays.asList(new Object[] { "b" }), one.getRoleItems());
        assertArrayEquals(new String[] { "b" }, s.getSelectedItems());
        // "b" is the first and only item of One, so moving it up is not valid, and the move leaves
        // no status message.
        assertFalse(s.isItemMoveUpValid());
        assertNull(s.getStatusMessage());
        // "c" was never added to a role, and the test expects addRoleItems to return it as [c].
        assertEquals(Arrays.asList(new Object[] { "c" }), one.addRoleItems(Arrays.asList(new Object[] { "c" })));
    }
}

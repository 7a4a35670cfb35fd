/*
 * Checks how a composite command maps its own attribute names onto bean properties of its child
 * commands. Names freed by removing a child can be reused, every run pushes the current values
 * down, and undo reaches the children of a nested composite. Child exposes one property, value,
 * and records whether undo was called.
 */
package com.ralnoro.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class CompositeDynamicAttributeCommandTest {

    /** A child whose "value" attribute is a bean property and which records an undo. */
    public static class Child extends BaseCommand {
        private Object value;
        public boolean undone;
        public Object getValue() { return value; }
        public void setValue(Object value) { this.value = value; }
        public void execute(Object o) { }
        public void undo() { undone = true; }
    }

    @Test
    public void namesOfARemovedCommandCanBeUsedAgain() {
        CompositeDynamicAttributeCommand composite = new CompositeDynamicAttributeCommand("c");
        Child first = new Child();
        // Each map sends a composite attribute name to the child's "value" property. After first
        // is removed, "v" is free again, so adding it must not clash, and exactly v and w remain.
        composite.add(first, Collections.singletonMap("v", "value"));
        composite.add(new Child(), Collections.singletonMap("w", "value"));
        composite.remove(first);
        composite.add(new Child(), Collections.singletonMap("v", "value"));
        assertEquals(new HashSet(Arrays.asList(new String[] { "v", "w" })), new HashSet(composite.getCommandAttributeNames()));
    }

    @Test
    public void everyRunPassesTheCurrentAttributesToTheChildren() throws Exception {
        CompositeDynamicAttributeCommand composite = new CompositeDynamicAttributeCommand("c");
        Child child = new Child();
        composite.add(child, Collections.singletonMap("v", "value"));
        // The second run must copy 2 into the child; keeping the value from the first run would
        // leave 1.
        composite.setAttribute("v", Integer.valueOf(1));
        composite.execute(null);
        composite.setAttribute("v", Integer.valueOf(2));
        composite.execute(null);
        assertEquals(Integer.valueOf(2), child.getValue());
    }

    @Test
    public void undoReachesTheChildrenOfANestedComposite() {
        CompositeDynamicAttributeCommand outer = new CompositeDynamicAttributeCommand("outer");
        CompositeDynamicAttributeCommand inner = new CompositeDynamicAttributeCommand("inner");
        Child child = new Child();
        inner.add(child, null);
        outer.add(inner, null);
        // apply runs first so that undo has work to reverse through both levels.
        outer.apply(null);
        outer.undo();
        assertTrue(child.undone);
    }
}

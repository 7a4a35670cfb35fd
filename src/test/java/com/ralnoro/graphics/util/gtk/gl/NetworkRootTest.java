/*
 * Checks that NetworkRoot.NameStackIterator, given a name stack holding a number, a SelectEntry
 * and a string, returns null from next and then reports that no entries remain.
 */
package com.ralnoro.graphics.util.gtk.gl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Stack;

import org.junit.Test;

import com.ralnoro.graphics.util.gtk.SelectEntry;

public class NetworkRootTest {

    @Test
    public void nextMovesPastARecordWithAnUnnamedInnerEntry() {
        Stack<Object> names = new Stack<Object>();
        names.add(3);
        names.add(new SelectEntry(new Composite(), 0));
        names.add("inner");
        NetworkRoot.NameStackIterator it = new NetworkRoot.NameStackIterator();
        it.setNameStack(names);
        assertNull(it.next());
        assertFalse(it.hasNext());
    }
}

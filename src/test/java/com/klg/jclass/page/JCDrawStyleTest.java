/*
 * makeImmutableAndStore registers the style under its name, so stringToStyle returns that same
 * object.
 */
package com.klg.jclass.page;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class JCDrawStyleTest {

    @Test
    public void namedStyleIsStoredAsImmutable() {
        JCDrawStyle style = new JCDrawStyle("JCDrawStyleTest line");
        style.makeImmutableAndStore();
        assertSame(style, JCDrawStyle.stringToStyle("JCDrawStyleTest line"));
    }
}

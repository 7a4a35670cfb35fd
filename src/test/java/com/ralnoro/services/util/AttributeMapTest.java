/*
 * Parses name=value pair strings into attribute maps and evaluates filter expressions against
 * them. The cases are a one-character name after a parenthesised list, a quoted value that starts
 * with a blank, and list equality that ignores order but needs every value. The last case nests &
 * and | groups, where an inner group's result is settled early but the outer operator must still
 * be tested.
 */
package com.ralnoro.services.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class AttributeMapTest {

    /**
     * Every map built with this helper comes from parseNameValuePairs with null as its first
     * argument.
     */
    private static AttributeMapInterface attributes(String pairs) throws Exception {
        return AttributeMap.parseNameValuePairs(null, pairs);
    }

    @Test
    public void oneCharacterNameAfterListIsKept() throws Exception {
        // The name b follows the closing parenthesis after one blank, and both names must come
        // back in order.
        AttributeMapInterface map = attributes("a=(x,y) b");
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(map.listAttributeNames()));
    }

    @Test
    public void quotedValueStartingWithBlankIsParsed() throws Exception {
        AttributeMapInterface map = new AttributeMap();
        map.addAttribute("n", " v");
        // The quotes keep the leading blank in the filter value, so it matches the stored " v".
        assertTrue(AttributeMap.applyFilter("n=\" v\"", map));
    }

    @Test
    public void equalListsMustShareEveryValue() throws Exception {
        AttributeMapInterface map = attributes("c=(a,c)");
        // The map holds (a,c): the list (a,b) fails because b is missing, while (c,a) passes
        // because it has the same values in another order.
        assertFalse(AttributeMap.applyFilter("c=(a,b)", map));
        assertTrue(AttributeMap.applyFilter("c=(c,a)", map));
    }

    @Test
    public void settledOperatorSkipsWholeGroup() throws Exception {
        AttributeMapInterface map = attributes("x=9 b=2 y=6");
        // the OR is settled by x=9, the AND around it must still test y=5
        assertFalse(AttributeMap.applyFilter("y=5 & ((a=1 & b=2) | x=9)", map));
        // the AND is settled by x=9 failing, the OR around it must still test y=5
        assertFalse(AttributeMap.applyFilter("y=5 | ((a=1 | b=2) & x=8)", map));
        // With y=6 true and the inner OR made true by x=9, the whole expression holds.
        assertTrue(AttributeMap.applyFilter("y=6 & ((a=1 & b=2) | x=9)", map));
    }
}

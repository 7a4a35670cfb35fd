/*
 * Nests a text definition three groups deep, with an empty group after the outer branch.
 * getAncestorGroups must return root, first and inner in that order. The empty group added after
 * first must leave the returned path unchanged.
 */
package com.ralnoro.prompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;

import java.util.List;

import org.junit.Test;

public class PromptUtilTest {

    @Test
    public void ancestorsOfANestedDefinitionAreFoundWhenALaterSiblingFollows() {
        TextDefinition definition = new TextDefinition("city");
        PromptGroup inner = new PromptGroup();
        inner.addPromptDefinition(definition);
        PromptGroup first = new PromptGroup();
        first.addPromptSubgroup(inner);
        PromptGroup root = new PromptGroup();
        root.addPromptSubgroup(first);
        root.addPromptSubgroup(new PromptGroup());

        List ancestors = PromptUtil.getAncestorGroups(root, definition);
        assertEquals(3, ancestors.size());
        assertSame(root, ancestors.get(0));
        assertSame(first, ancestors.get(1));
        assertSame(inner, ancestors.get(2));
    }
}

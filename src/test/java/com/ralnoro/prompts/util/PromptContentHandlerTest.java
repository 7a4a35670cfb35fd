package com.ralnoro.prompts.util;

import static org.junit.Assert.assertNull;

import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.io.StringReader;
import java.util.Locale;

import org.junit.Test;

/**
 * Parses prompt XML in which a group holds an unknown FuturePrompt element with its own label. The
 * group must end with no English label: the unknown element must be skipped along with its Label
 * child, so that label never attaches to the enclosing group.
 */
public class PromptContentHandlerTest {

    /** The label of a skipped unknown element does not become its parent group's label. */
    @Test
    public void skippedElementKeepsItsRelationshipsToItself() throws Exception {
        String xml = "<PromptGroup obj=\"p1\" version=\"1.0\"><DefinitionsAndSubgroups><FuturePrompt obj=\"p2\">"
                + "<Label><Text obj=\"p3\" xml:lang=\"en\">Other</Text></Label></FuturePrompt></DefinitionsAndSubgroups>"
                + "</PromptGroup>";
        PromptGroupInterface group = (PromptGroupInterface) PersistenceFactory.newObjectFromXML(
                new StringReader(xml), null, null);

        assertNull(group.getPromptGroupLabel(Locale.ENGLISH));
    }
}

package com.ralnoro.apps.citation.model.report;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

/** An exported page lists the images it refers to by relative path, once each, in order. */
public class PageResultTest
{
    @Test
    public void onlyRelativeImageReferencesAreCollected()
    {
        Set<String> images = new LinkedHashSet<String>();
        // Only relative src values count, with the attribute name in any case and either quote.
        // Absolute URLs, root paths, data URIs and CSS url() are skipped.
        PageResult.collectImages("<img src=\"g1.png\"><IMG alt='x' SRC='images/bar.gif'>"
            + "<img src=\"http://host/a.png\"><img src=\"/abs.png\"><img src=\"data:image/png;base64,AA\">"
            + "<div style=\"background:url(g1.png)\"></div>", images);
        // g1.png appears once, and order is first appearance.
        assertEquals(Arrays.asList("g1.png", "images/bar.gif"), Arrays.asList(images.toArray()));
    }
}

/*
 * Checks that the table-of-contents view still writes a top-level topic that follows a topic whose
 * own TOC entries hold only a title line. The first Topic gets a child entry built from the same
 * pipe-separated fields without the url part, and the output must contain the second topic's
 * title.
 */
package com.ralnoro.doc.views;

import static org.junit.Assert.assertTrue;

import com.ralnoro.doc.util.Topic;
import com.ralnoro.doc.util.TopicCollection;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class TocViewTest {

  @Test
  public void topicsAfterASubtocWithOnlyItsTitleAreShown() throws Exception {
    Topic guide = new Topic("0|Guide|guide|url=guide/intro.htm", null);
    guide.tocEntries = new ArrayList(Arrays.asList(new Topic("0|Guide|guide", null)));
    TopicCollection toc = new TopicCollection();
    toc.setTopics(new ArrayList(Arrays.asList(guide, new Topic("0|Admin|admin", null))));
    StringWriter out = new StringWriter();
    TocView.getView(toc, "", "f", Locale.ENGLISH, null, null, out);
    // The output is passed as the failure message, so a failing run shows what was written.
    assertTrue(out.toString(), out.toString().contains("Admin"));
  }
}

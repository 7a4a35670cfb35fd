/*
 * Builds a full-text search index from a small docset of HTML pages in a temporary folder and
 * queries it through the static SearchIndex.doQuery. The first test checks word queries, where
 * every word must match, as well as title-word queries and filtering by docset id. The second
 * checks that a query in a locale with no index of its own falls back to the English index and is
 * analyzed as English. The index must be built and DocFinder's search path set before any query
 * runs.
 */
package com.ralnoro.doc.search;

import static org.junit.Assert.assertEquals;

import com.ralnoro.doc.model.Docset;
import com.ralnoro.doc.util.DocFinder;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SearchIndexTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Writes a minimal HTML page in UTF-8 whose title and body are the given text.
   */
  private static void page(File dir, String name, String title, String body) throws Exception {
    FileOutputStream out = new FileOutputStream(new File(dir, name));
    out.write(("<html><head><title>" + title + "</title></head><body>" + body
        + "</body></html>").getBytes("UTF-8"));
    out.close();
  }

  @Test
  public void indexesDocsetAndFindsTopicsByWordAndTitle() throws Exception {
    File root = tmp.getRoot();
    // The docset folder's path, ending in guide.hlp, is passed as the docset location when
    // indexing.
    File ds = tmp.newFolder("guide.hlp");
    page(ds, "intro.htm", "Getting started", "Install the server, then start the server.");
    page(ds, "tuning.htm", "Memory tuning", "Raise the heap when the server is slow.");
    // This page contains the query word, but its qhelp_ name is expected to keep it out of the
    // index.
    page(ds, "qhelp_x.htm", "Quick help", "server");
    // The index sits under prod.hlp, next to the contents page whose path is passed to doQuery.
    File index = new File(root, "prod.hlp/fulltext_search_index");
    new File(root, "prod.hlp").mkdir();
    new SearchIndex(index, "en").add(new Docset[] {new Docset("guide", ds.getPath(), "en")}, true);
    // Queries locate indexes through DocFinder's search path, so the temporary root is registered
    // for the en locale.
    DocFinder.setSearchPath("en", new URL[] {root.toURI().toURL()});
    String contents = new File(root, "prod.hlp/contents.htm").getPath();

    SearchResult all = SearchIndex.doQuery("server", new String[] {"guide"}, "en",
        SearchIndex.WORD_QUERY, contents, false);
    assertEquals(2, all.size()); // the qhelp_ topic is never indexed
    all.close();
    SearchResult both = SearchIndex.doQuery("install heap", new String[] {"guide"}, "en",
        SearchIndex.WORD_QUERY, contents, false);
    assertEquals(0, both.size()); // words are joined with AND
    both.close();
    SearchResult title = SearchIndex.doQuery("memory", new String[] {"guide"}, "en",
        SearchIndex.TITLE_WORD_QUERY, contents, false);
    // getHits(0, 0) is expected to return the first hit; the topic id is the file name without
    // .htm, so tuning.htm gives tuning.
    Hit hit = title.getHits(0, 0)[0];
    assertEquals("tuning", hit.getTopicId());
    assertEquals("Memory tuning", hit.getTitle());
    title.close();
    // A docset id that was never indexed gives no hits.
    assertEquals(0, SearchIndex.doQuery("server", new String[] {"other"}, "en",
        SearchIndex.WORD_QUERY, contents, false).size());
  }

  @Test
  public void queryOnEnglishFallbackIndexIsAnalyzedAsEnglish() throws Exception {
    File root = tmp.getRoot();
    File ds = tmp.newFolder("guide.hlp");
    page(ds, "intro.htm", "Getting started", "Install the server, then start the server.");
    new File(root, "prod.hlp").mkdir();
    new SearchIndex(new File(root, "prod.hlp/fulltext_search_index"), "en")
        .add(new Docset[] {new Docset("guide", ds.getPath(), "en")}, true);
    DocFinder.setSearchPath("en", new URL[] {root.toURI().toURL()});
    // The Russian search path points at an empty folder, so no ru index exists.
    DocFinder.setSearchPath("ru", new URL[] {tmp.newFolder("ru").toURI().toURL()});
    SearchResult result = SearchIndex.doQuery("start the server", new String[] {"guide"}, "ru",
        SearchIndex.WORD_QUERY, new File(root, "prod.hlp/contents.htm").getPath(), false);
    assertEquals(1, result.size()); // no Russian index: the English one, searched as English
    result.close();
  }
}

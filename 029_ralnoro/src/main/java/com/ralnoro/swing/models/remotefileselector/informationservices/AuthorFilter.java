/*
 * Builds a report search expression that matches entries whose person in the Author role has
 * exactly the set author name, and sets a report transformation template as a side effect of
 * building it.
 */
package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.services.information.metadata.KeywordFilter;

public class AuthorFilter extends KeywordFilter {
  private String name = null;
  private String author = null;

  public AuthorFilter() {
    setType("Report");
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getXMLSelectString() {
    StringBuffer buffer = new StringBuffer();
    if (author != null) {
      // The author value is inserted into the search expression as a quoted, XML-escaped string literal.
      buffer.append("<XMLSelect " +
                    "search=\"*[ResponsibleParties/*[@Role='Author']/Persons/*[@Name=" + quoteForSearch(author) + "]" +
                     "]\" />\n");
      setOMRTemplate("<Templates>\n <Transformation Search=\"@TransformRole='Report'\" /></Templates>");
      return buffer.toString();
    }
    // With no author set, this returns null and the template is left unchanged.
    return null;
  }

  private static String quoteForSearch(String value) {
    String escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    // The value is wrapped in double quotes if it contains an apostrophe, so O'Brien becomes
    // &quot;O'Brien&quot;, while Smith becomes 'Smith'.
    String quote = value.indexOf('\'') >= 0 ? "&quot;" : "'";
    return quote + escaped + quote;
  }
}

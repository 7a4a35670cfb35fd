package com.ralnoro.doc.util;

import com.ralnoro.doc.search.SearchIndex;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Objects of this class implement methods to compute the URL for a requested
 * topic file.  The following inputs are recognized by these methods:
 * <ol> <li> Topic ID and [optional] input locale. </li>
 *      <li> Documentation set name, filename, and [optional] input locale.
 *           </li>
 * </ol>
 * Each input locale specifies the target language directory in which the
 * topic file is to be found.
 *
 */
public class DocFinder {
  public static final String RB_KEY = "DocFinder.";
  private static final URL[] EMPTY_URL_ARRAY = new URL[0];
  /** 
   * Documentation location
   */
  private URL[] documentationLocation;
  /** 
   * Name of page to display if topic not found
   */ 
  private String topicNotFoundPage;
  /** 
   * Path to files based on locale
   */ 
  private final Hashtable localeSearchPath = new Hashtable();

  /** Helper file extension */
  public static final String HELP_EXTN = ".hlp";
  /** VMS Helper file extension */
  public static final String VMS_HELP_EXTN = "_hlp";

  /**
   * This instance field is initialized before FINDER is built, so it reflects "os.name" as it was
   * at class load.
   */
  private String helpExtension = getHelpExtension();
  /**
   * Every static setter and finder works on this one shared instance. The Hashtable is
   * synchronized, but the array fields are not.
   */
  private static final DocFinder FINDER = new DocFinder();

  private DocFinder() {
  }

  /**
   * Returns the extension to be appended to the doc set directory when looking
   * for a doc set.
   *
   * @return the extension to be appended to the doc set path to form the name 
   *    of the directory containing the doc set.
   */
  public static String getHelpExtension() {
    String osName = System.getProperty("os.name");
    if (osName != null && osName.indexOf("VMS") != -1)
      return VMS_HELP_EXTN;
    else
      return HELP_EXTN;
  }

  /**
   * Sets the base locations of the documentation.
   */
  public static void setDocumentationLocation(URL[] docloc) {
    // The array is stored as given, not copied, so later changes to it by the caller affect
    // lookups.
    FINDER.documentationLocation = docloc;
  }

  /**
   * Sets the base location of the documentation.
   */
  public static void setDocumentationLocation(URL docloc) {
    FINDER.documentationLocation = new URL[] {docloc};
  }

  /**
   * Returns the documentation locations with the locale directory appended.
   */
  public static URL[] getLocaleDocumentationLocation(String locale)
    throws MalformedURLException {
    URL[] localeDocLoc = new URL[FINDER.documentationLocation.length];
    for (int i = 0; i < FINDER.documentationLocation.length; i++) {
      // This resolves against the base location, so the result depends on whether the base ends in
      // '/'. For example, "file:/docs/" with "fr" gives "file:/docs/fr/", but "file:/docs" gives
      // "file:/fr/".
      localeDocLoc[i] = new URL(FINDER.documentationLocation[i],
                                new StringBuffer().append(locale)
                                  .append("/").toString());
    }
    return localeDocLoc;
  }

  public static void setTopicNotFoundPage(String page) {
    FINDER.topicNotFoundPage = page;
  }

  /**
   * Sets the search path for a locale from a whitespace separated list
   * of URLs.
   */
  public static void setSearchPath(String locale, String path)
    throws MalformedURLException {
    LinkedList urls = new LinkedList();
    StringTokenizer st = new StringTokenizer(path);
    while (st.hasMoreTokens()) {
      urls.add(new URL(st.nextToken()));
    }
    // An empty or all-whitespace path stores an empty array, which makes every lookup for that
    // locale fail without falling back.
    setSearchPath(locale, (URL[]) urls.toArray(EMPTY_URL_ARRAY));
  }

  public static void setSearchPath(String locale, Collection urls) {
    setSearchPath(locale, (URL[]) urls.toArray(EMPTY_URL_ARRAY));
  }

  public static void setSearchPath(String locale, URL[] path) {
    FINDER.localeSearchPath.put(locale, path);
  }

  /**
   * Returns the search path for a locale.  If lookthru is true and the
   * locale is not "en", the "en" search path is appended.
   */
  public static URL[] getSearchPath(String locale, boolean lookthru)
    throws TopicNotFoundException {
    URL[] path = null;
    try {
      path = getSearchPath(locale);
    } catch (TopicNotFoundException tnfe) {
      // Only a missing locale path is tolerated here, and only when the "en" path can stand in for
      // it.
      if (!lookthru || locale.equals("en"))
        throw tnfe;
    }
    if (lookthru && !locale.equals("en")) {
      try {
        URL[] enPath = getSearchPath("en");
        if (path == null) {
          path = enPath;
        } else {
          // The locale's own entries come first so they win over "en". With "en" itself, no
          // duplicate is appended.
          URL[] lookthruPath = new URL[enPath.length + path.length];
          System.arraycopy(path, 0, lookthruPath, 0, path.length);
          System.arraycopy(enPath, 0, lookthruPath, path.length,
                           enPath.length);
          path = lookthruPath;
        }
      } catch (TopicNotFoundException tnfe) {
        throw new TopicNotFoundException
          (Message.format(RB.getStringResource
                            (RB_KEY, "no.search.path.for.locale.or.default.txt"),
                          locale));
      }
    }
    return path;
  }

  /**
   * Returns the search path for a locale, computing it from the
   * documentation location if none has been set.
   */
  public static URL[] getSearchPath(String locale)
    throws TopicNotFoundException {
    URL[] path = (URL[]) FINDER.localeSearchPath.get(locale);
    if (path == null) {
      try {
        path = getLocaleDocumentationLocation(locale);
        // The computed path is cached, so later calls to setDocumentationLocation do not change it
        // for this locale.
        setSearchPath(locale, path);
      } catch (MalformedURLException mue) {
        throw new TopicNotFoundException
          (Message.format(RB.getStringResource
                            (RB_KEY, "no.search.path.for.locale.txt"),
                          locale));
      }
    }
    return path;
  }

  private boolean targetExists(URL target) {
    try {
      String protocol = target.getProtocol();
      // The existence check here is local only. Percent-encoded characters in the URL path are not
      // decoded.
      if (protocol.equals("file")) {
        File file = new File(target.getFile());
        return file.exists();
      }
      if (protocol.equals("jar")) {
        JarURLConnection connection =
          (JarURLConnection) target.openConnection();
        // This throws an IOException when the jar or the entry is missing, which the catch below
        // turns into false.
        connection.getJarEntry();
        return true;
      }
      InputStream is = target.openStream();
      is.close();
      return true;
    } catch (IOException ioe) {
      return false;
    }
  }

  private URL find(String locale, String docset, String name)
    throws TopicNotFoundException {
    URL[] path = getSearchPath(locale, true);
    URL target = null;
    // Lower-casing comes before the parent-segment check, so both see the same text. Files on disk
    // are therefore looked up under lower-case names only.
    docset = docset.toLowerCase();
    name = name.toLowerCase();
    // Both '/' and '\' are treated as separators, so "a\..\b" is rejected just like "a/../b".
    if (hasParentSegment(docset) || hasParentSegment(name)) {
      throw new TopicNotFoundException
        (Message.format(RB.getStringResource
                          (RB_KEY, "trouble.finding.topic.txt"),
                        locale, docset, name, ""));
    }
    StringWriter checkedUrls = new StringWriter();
    for (int i = 0; i < path.length; i++) {
      if (path[i] != null) {
        // Look for a loose file in the doc set directory.
        try {
          // For each search entry, the loose file is tried before the jar. For example, "base/" +
          // "ds" + ".hlp/" + "t.htm".
          URL potential =
            new URL(path[i], new StringBuffer().append(docset)
                               .append(helpExtension).append("/")
                               .append(name).toString());
          if (targetExists(potential)) {
            target = potential;
            break;
          }
          checkedUrls.write(potential.toExternalForm());
          checkedUrls.write("\n");
        } catch (MalformedURLException mue) {
          System.err.println
            (Message.format(RB.getStringResource
                              (RB_KEY, "malformed.url.loose.file.txt"),
                            path[i], locale, docset, name));
        }
        // Look for the file inside the doc set jar.
        try {
          // The jar is expected at "<base><docset><ext>/<docset>.jar", with the name inside it.
          URL potential =
            new URL(new StringBuffer().append("jar:")
                      .append(path[i].toExternalForm())
                      .append(docset).append(helpExtension).append("/")
                      .append(docset).append(".jar!/")
                      .append(name).toString());
          if (targetExists(potential)) {
            target = potential;
            break;
          }
          checkedUrls.write(potential.toExternalForm());
          checkedUrls.write("\n");
        } catch (MalformedURLException mue) {
          System.err.println
            (Message.format(RB.getStringResource
                              (RB_KEY, "malformed.url.jar.content.txt"),
                            path[i], locale, docset, name));
        }
      }
    }
    if (target == null) {
      throw new TopicNotFoundException
        (Message.format(RB.getStringResource
                          (RB_KEY, "trouble.finding.topic.txt"),
                        locale, docset, name, checkedUrls.toString()));
    }
    return target;
  }

  /**
   * Returns true if the relative path contains a ".." segment.
   */
  private static boolean hasParentSegment(String relativePath) {
    // A trailing ".." also produces a segment, so "a/.." is rejected.
    String[] segments = relativePath.split("[/\\\\]");
    for (int i = 0; i < segments.length; i++) {
      if (segments[i].equals(".."))
        return true;
    }
    return false;
  }

  public static URL findByTopicId(String locale, String docset,
                                  String topicId)
    throws TopicNotFoundException {
    return FINDER.find(locale, docset,
                       new StringBuffer().append(topicId)
                         .append(".htm").toString());
  }

  public static URL findByFilename(Locale locale, String filepath)
    throws TopicNotFoundException {
    return findByFilename(locale.getLanguage(), filepath);
  }

  public static URL findByFilename(String locale, String filepath)
    throws TopicNotFoundException {
    DocPath docPath = parsePath(filepath);
    return FINDER.find(locale, docPath.getDocset(), docPath.getFilename());
  }

  public static URL getDefaultTopic(Locale locale)
    throws TopicNotFoundException {
    if (FINDER.topicNotFoundPage == null) {
      throw new TopicNotFoundException
        (RB.getStringResource(RB_KEY, "no.default.topic.txt"));
    }
    return findByFilename(locale, FINDER.topicNotFoundPage);
  }

  public static SearchIndex findFulltextSearchIndex(String docsetName,
                                                    Locale locale)
    throws TopicNotFoundException {
    return findFulltextSearchIndex(docsetName, locale.getLanguage());
  }

  /**
   * Finds the full text search index directory of a doc set.  Only
   * "file" locations in the search path are checked.
   */
  public static SearchIndex findFulltextSearchIndex(String docsetName,
                                                    String locale)
    throws TopicNotFoundException {
    // No "en" fallback is applied here, unlike topic lookup.
    URL[] path = getSearchPath(locale);
    File target = null;
    String name = new StringBuffer().append(docsetName)
                    .append(getHelpExtension()).append(File.separator)
                    .append("fulltext_search_index").toString();
    StringWriter checked = new StringWriter();
    for (int i = 0; i < path.length; i++) {
      if (path[i] != null) {
        String protocol = path[i].getProtocol();
        if (protocol.equals("file")) {
          File file = new File(path[i].getFile(), name);
          if (file.exists()) {
            target = file;
            break;
          }
          checked.write(file.getPath());
          checked.write("\n");
        }
      }
    }
    if (target == null) {
      throw new TopicNotFoundException
        (Message.format(RB.getStringResource
                          (RB_KEY, "trouble.finding.fulltext.search.dir.txt"),
                        locale, name, checked.toString()));
    }
    return new SearchIndex(target, locale);
  }

  /**
   * Splits a file path into its language, doc set and file name parts.
   * The doc set is the last path component ending in the help extension.
   */
  public static DocPath parsePath(String path) throws TopicNotFoundException {
    String helpExtension = getHelpExtension();
    // Components are split on '/' only. Trailing empty components are dropped by split.
    String[] pathComponents = path.split("/");
    int docsetPos = -1;
    String docset = null;
    for (int i = pathComponents.length - 1; i >= 0; i--) {
      if (pathComponents[i].endsWith(helpExtension)) {
        docset = pathComponents[i].substring
          (0, pathComponents[i].length() - helpExtension.length());
        docsetPos = i;
        break;
      }
      // On VMS, a ".hlp" name is also accepted, so one path works on both kinds of system.
      // Identity comparison holds because getHelpExtension returns the constant itself.
      if (helpExtension == VMS_HELP_EXTN
          && pathComponents[i].endsWith(HELP_EXTN)) {
        docset = pathComponents[i].substring
          (0, pathComponents[i].length() - HELP_EXTN.length());
        docsetPos = i;
        break;
      }
    }
    // A path that ends in the doc set, with no file after it, is rejected along with one that has
    // no doc set.
    if (docset == null || docsetPos == pathComponents.length - 1)
      parseError(path);
    StringBuffer filename = new StringBuffer();
    for (int i = docsetPos + 1; i < pathComponents.length; i++) {
      filename.append(pathComponents[i]);
      if (i < pathComponents.length - 1)
        filename.append("/");
    }
    String language = null;
    // The language is taken only when the component before the doc set is exactly two characters
    // long. For example, "x/fr/ds.hlp/a.htm" gives "fr".
    if (docsetPos > 0 && pathComponents[docsetPos - 1].length() == 2)
      language = pathComponents[docsetPos - 1];
    return new DocPath(path, language, docset, filename.toString());
  }

  private static void parseError(String path) throws TopicNotFoundException {
    throw new TopicNotFoundException
      (Message.format(RB.getStringResource
                        (RB_KEY, "could.not.parse.file.path.txt"), path));
  }
}

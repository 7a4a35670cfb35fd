package com.ralnoro.doc.util;

import java.util.Locale;

/**
 * A DocPath is used to represent the pieces of a documentation
 * "file path".
 */
public class DocPath {
  private String path;
  private String language;
  /**
   * Built lazily from the language on first request. It stays null when there is no language.
   */
  private Locale locale;
  private String docset;
  private String filename;

  /**
   * Constructs a DocPath.
   *
   * @param path the full file path.
   * @param language a two character language code or null if the name
   *     has no language element.
   * @param docset a document set name.
   * @param filename the file name from the path.
   */
  public DocPath(String path, String language, String docset, 
                 String filename) {
    this.path = path;
    this.language = language;
    this.docset = docset;
    this.filename = filename;
  }
  
  /**
   * Returns the doc set name.
   *
   * @return the doc set name.
   */
  public String getDocset() {
    return docset;
  }

  /**
   * Returns the file name.
   *
   * @return the file name.
   */
  public String getFilename() {
    return filename;
  }

  /**
   * Returns the language.
   *
   * @return a two character language code or null if a language is 
   *     not present.
   */
  public String getLanguage() {
    return language;
  }

  /**
   * Returns a Locale object for the locale represented by the
   * language in the DocPath.
   *
   * @return a Locale object based on the language in this DocPath.
   */
  public Locale getLocale() {
    // Locale lower-cases the language code, so "FR" and "fr" give equal locales.
    if (locale == null && language != null)
      locale = new Locale(language);
    return locale;
  }

  /**
   * Returns the path.
   *
   * @return the path.
   */
  public String getPath() {
    return path;
  }

  /**
   * Returns true if the document has a language element.
   *
   * @return true if the document has a language element. 
   */
  public boolean hasLocale() {
    return language != null;
  }
}

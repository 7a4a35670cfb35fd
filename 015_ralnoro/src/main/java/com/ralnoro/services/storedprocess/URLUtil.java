package com.ralnoro.services.storedprocess;

public class URLUtil {

  /**
   * Appends relativePath to <code>base</code>, with a '/' character between them.
   * Before appending relativePath, any trailing '/' from <code>base</code> are removed.
   * Before appending relativePath, any leading '/' from relativePath are removed.
   * After appending relativePath, any trailing '/' from the result are removed.
   * <p>The lengths of either <code>base</code>or <code>relativePath</code> may
   * be zero.  If the length of <code>relativePath</code> is zero, then only the
   * trailing '/' from base, if any, are stripped.
   */
  public static String concat(String base, String relativePath) {
    // A null base fails here; an empty base yields "/" plus the stripped relative path.
    StringBuffer workPath = new StringBuffer(base);
    stripTrailingSlashes(workPath);
    if (relativePath == null || relativePath.length() == 0) { return workPath.toString(); }
    workPath.append('/');
    String strippedRelativePath = stripLeadingSlashes(relativePath);
    workPath.append(strippedRelativePath);
    // Stripping again covers a relative path that is all slashes; "a/" plus "///" gives "a" again.
    stripTrailingSlashes(workPath);
    return workPath.toString();
  }

  /** <code>buffer</code>'s length is decreased until there are no trailing '/' characters */
  static void stripTrailingSlashes(StringBuffer buffer) {
    int len = buffer.length();
    for(int i = len-1; i >= 0; --i) {
      if(buffer.charAt(i) != '/') return;
      // Truncating at i drops the slash just examined; a buffer of only slashes ends up empty.
      buffer.setLength(i);
    }
  }

  /** leading '/' characters are removed. */
  static String stripLeadingSlashes(String buffer) {
    int len = buffer.length();
    for(int i = 0; i < len; ++i) {
      if(buffer.charAt(i) != '/') return buffer.substring(i);
    }
    // Every character was a slash, so nothing remains.
    return "";
  }
}

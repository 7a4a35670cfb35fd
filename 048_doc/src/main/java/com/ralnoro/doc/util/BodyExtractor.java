package com.ralnoro.doc.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.MatchResult;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

/**
 * The <code>BodyExtractor</code> class pulls the contents of the 
 * <body> element out of an HTML document.
 * <br><br>
 */
public class BodyExtractor {
  /** The resource bundle key */
  public static final String RB_KEY = "BodyExtractor.";

  /**
   * Set only at the end of init(), so a failed compile leaves it false and the next constructor
   * call tries again.
   */
  private static boolean initialized = false;
  private static Pattern bodyStart;
  private static Pattern bodyProcess;
  private static Pattern aProcess;
  private static Pattern imgProcess;

  /**
   * Default constructor for class <code>BodyExtractor</code>
   *
   * @exception BodyExtractorException if one or more of the regular
   *     expressions fails to compile properly.
   */
  public BodyExtractor() throws BodyExtractorException {
    try {
      // This check runs without the lock, so two threads may both call init(); the second check
      // inside init() keeps the patterns from being compiled twice.
      if (!initialized) init();
    } catch (MalformedPatternException mpe) {
      throw new BodyExtractorException
        (RB.getStringResource(RB_KEY, "initialization.failed.txt"), mpe);
    }
  }
    
  /**
   * This lock is on the instance, not the class, so two instances can run init() at once; each
   * writes the same patterns, so the outcome is unchanged.
   */
  private synchronized void init() throws MalformedPatternException {
    if (!initialized) {
      Perl5Compiler compiler = new Perl5Compiler();
      // The bodyStart pattern skips everything up to and including the <body>
      // tag and an optional newline following it.
      bodyStart =
        compiler.compile(".*<body.*?>\\n?",
                         Perl5Compiler.READ_ONLY_MASK
                         | Perl5Compiler.SINGLELINE_MASK
                         | Perl5Compiler.CASE_INSENSITIVE_MASK);
      // The bodyProcess pattern finds the next <a> or <img> tag or the
      // </body> tag.  An optional newline immediately prior to </body> is
      // stripped.
      //
      // Capture group 1 returns all text before the <a>, <img>, or </body> tag
      // Capture group 2 returns any <a> or <img> tag.
      // Capture group 3 returns the tag name ("a" or "img").
      // Capture group 4 returns the closing bracket of a tag without
      //    attributes.
      bodyProcess =
        compiler.compile
          ("(.*?)" +
           "(?:(<(a|img)(?:(>)|\\s[^>]*?>))" +     // <a> or <img> tag
           "|" +
           "\\n?</body>)",                         // </body> tag
           Perl5Compiler.READ_ONLY_MASK
           | Perl5Compiler.SINGLELINE_MASK
           | Perl5Compiler.CASE_INSENSITIVE_MASK);
      // The aProcess pattern processes URLs in <a> tags.
      //
      // Capture group 1 returns all text before the URL in the <a> tag
      // Capture group 2 returns the quote delimiter surrounding the URL.
      // Capture group 3 returns the URL.
      // Capture group 4 returns the balance of the text in the <a> tag.
      aProcess =
        compiler.compile
          ("(.*?\\shref=(\"|'))(.*?)(\\2.*)", 
            Perl5Compiler.READ_ONLY_MASK
            | Perl5Compiler.SINGLELINE_MASK
            | Perl5Compiler.CASE_INSENSITIVE_MASK);
      // The imgProcess pattern processes the URL in the <img> tag.
      //
      // Capture group 1 returns all text before the URL in the <img> tag
      // Capture group 2 returns the quote delimiter surrounding the URL.
      // Capture group 3 returns the URL.
      // Capture group 4 returns the balance of the text in the <img> tag.
      imgProcess = 
        compiler.compile
          ("(.*?\\ssrc=(\"|'))(.*?)(\\2.*)", 
            Perl5Compiler.READ_ONLY_MASK
            | Perl5Compiler.SINGLELINE_MASK
            | Perl5Compiler.CASE_INSENSITIVE_MASK);
      // Set last so a constructor that sees true never finds a null pattern from this thread's own
      // compile.
      initialized = true;
    }
  }

  /**
   * This method filters the contents of the body of an HTML document so it is
   * stripped of proprietary style declarations, stylesheets, footers, and
   * headers.
   *
   * @param in an InputStream from which the HTML can be read.
   * @param out an OutputStream to which the extracted content is written.
   * @param charset a character set name.
   *
   * @exception IOException if an I/O error occurs reading in or writing out
   *     an HTML document.
   */
  public void extract(InputStream in, OutputStream out, String charset) 
    throws IOException {
    // All three nulls mean URLs are copied through unchanged and hyperlinks are not wrapped in a
    // function call.
    extract(in, out, charset, null, null, null);
  }

  /**
   * This method filters the contents of the body of an HTML document so it is
   * stripped of proprietary style declarations, stylesheets, footers, and
   * headers.
   *
   * @param in an InputStream from which the HTML can be read.
   * @param out an OutputStream to which the extracted content is written.
   * @param charset a character set name.
   * @param baseURL specifies the location to be prepended to relative
   *     URLs found in href and src attributes.  If specified, any
   *     relative URL in the HTML document will be expanded to be
   *     relative to the baseURL.  If <code>null</code>, URLs will be copied
   *     straight through the HTML stream.
   * @param filename specifies a file name which will be appended to the
   *     baseURL when a hyperlink contains only a fragment (relative to the
   *     current page).  If <code>null</code>
   *     or if baseURL is <code>null</code>, hyperlink URLs are copied
   *     straight from in to out.
   * @param hrefJavascriptFunction if <code>null</code> URLs are written out
   *     directly.  If non-<code>null</code>, the URLs are written out
   *     as a call to the hrefJavascriptFunction with the URL quoted
   *     enclosed within parentheses.  For example, if
   *     hrefJavascriptFunction = "formReferenceTopic",
   *     <br>
   *     URLs of the form
   *     <br><br>
   *     <code>&lt;A HREF="http://docs.example">&lt;/A></code>
   *     <br><br>
   *     would be written as
   *     <br><br>
   *     <code>
   *       &lt;A HREF="formReferenceTopic('http://docs.example')">&lt;/A>
   *     </code>
   *
   * @exception IOException if an I/O error occurs reading in or writing out
   *     an HTML document.
   */
  public void extract(InputStream in, OutputStream out, String charset, 
                      String baseURL, String filename, 
                      String hrefJavascriptFunction) 
    throws IOException {
    // Load the entire request (one line at a time) into a buffer.
    BufferedReader reader = 
      new BufferedReader(new InputStreamReader(in, charset));
    // The whole document is held in memory because the patterns match across line ends. Line
    // terminators are rewritten as '\n', so "\r\n" input comes out with plain newlines.
    StringWriter writer = new StringWriter();
    String line = null;
    while ((line = reader.readLine()) != null) {
      writer.write(line);
      writer.write('\n');
    }
    // Closing the reader also closes the caller's input stream. The output stream is left open.
    reader.close();
    writer.close();
    // Process the buffered lines sequentially.
    PatternMatcherInput input = new PatternMatcherInput(writer.toString());
    // One matcher serves both the body scan and the tag rewrites. Calls on a String do not move
    // the cursor of input, so the body scan resumes where it left off.
    Perl5Matcher matcher = new Perl5Matcher();
    // If we successfully match the start (<body> or <body >) of the body of 
    // the current page, then ...
    if (matcher.contains(input, bodyStart)) {
      // NOTE: contains returns a flag indicating whether a match was found
      // and also updates the PatternMatcherInput cursor so that the next
      // search for a match continues where the previous search left off.
      while (matcher.contains(input, bodyProcess)) {
        // The result is reassigned below, so every group from the body match must be read before
        // the tag patterns run.
        MatchResult result = matcher.getMatch();
        // Everything up to the <a>, <img>, or </body> tag.
        out.write(result.group(1).getBytes(charset));
        // If no </body> tag follows the last <a> or <img>, the text after that tag is never
        // written, since the loop ends without a match.
        String startTag = result.group(2);
        // If 'result.group(2)' is null, then we hit </body> and no further
        // processing is required.
        if (startTag == null) continue;
        // Group 4 is set only for a bare "<a>" or "<img>". A tag whose attributes are all on a new
        // line still counts as having attributes, because \s also matches '\n'.
        boolean noAttrs = result.group(4) != null;
        // If we didn't find attributes for the current HTML tag, there's
        // no URL to fix up and we can simply write out the current tag and
        // move on to the next.
        if (noAttrs) {
          out.write(startTag.getBytes(charset));
          continue;
        }
        String elementName = result.group(3);
        // The tag pattern only captures "a" or "img", in any case, so one of these two branches
        // always runs.
        if (elementName.equalsIgnoreCase("a")) {
          // Only double- or single-quoted href values are rewritten. An unquoted href does not
          // match, and the tag is copied unchanged.
          if (matcher.contains(startTag, aProcess)) {
            result = matcher.getMatch();
            out.write(result.group(1).getBytes(charset));
            String url = result.group(3);
            // Group 2 is always exactly one quote character, so this substring returns that same
            // character.
            String quote = result.group(2).substring(0,1);
            // The opposite quote goes inside the function call so it does not close the attribute
            // early. For example, href="x" becomes href="f('x')".
            String antiquote = (quote.equals("\"") ? "\'" : "\"");
            if (hrefJavascriptFunction != null) {
              out.write(hrefJavascriptFunction.getBytes(charset));
              out.write("(".getBytes(charset));
              out.write(antiquote.getBytes(charset));
            }
            // The relative test looks only for "://". So "mailto:..." and "javascript:..." count
            // as relative and get the base URL prepended.
            if (baseURL != null
                && isRelativeURL(url)) {
              out.write(baseURL.getBytes(charset));
              // An empty baseURL throws StringIndexOutOfBoundsException here.
              if (baseURL.charAt(baseURL.length()-1) != '/') {
                out.write("/".getBytes(charset));
              }
              if (url.length() > 0 && url.charAt(0) == '#' && filename != null) {
                out.write(filename.getBytes(charset));
              }
            }
            // When nothing is prepended, a relative URL such as "../x.htm" is copied through
            // exactly as written.
            out.write(url.getBytes(charset));
            if (hrefJavascriptFunction != null) {
              out.write(antiquote.getBytes(charset));
              out.write(")".getBytes(charset));
            }
            // the rest of the tag
            out.write(result.group(4).getBytes(charset));
          }
          else {
            out.write(startTag.getBytes(charset));
          }
        }
        else if (elementName.equalsIgnoreCase("img")) {
          // The img branch never applies the file name or the JavaScript wrapper. Only the base
          // URL is prepended.
          if (matcher.contains(startTag, imgProcess)) {
            result = matcher.getMatch();
            out.write(result.group(1).getBytes(charset));
            String url = result.group(3);
            if (baseURL != null
                && isRelativeURL(url)) {
              out.write(baseURL.getBytes(charset));
              if (baseURL.charAt(baseURL.length()-1) != '/') {
                out.write("/".getBytes(charset));
              }
            }
            out.write(url.getBytes(charset));
            // the rest of the tag
            out.write(result.group(4).getBytes(charset));
          }
          else {
            out.write(startTag.getBytes(charset));
          }
        }
      }
    }
  }

  /**
   * This method determines whether the <code>url</code> is a relative
   * reference.
   *
   * @param url the URL to check.
   * @return true if url is a relative URL, or false if it is an absolute URL.
   */
  private boolean isRelativeURL(String url) {
    // A ':' followed by "//" marks the URL as fully qualified
    return !(
      url.indexOf(':') > 0
      && url.charAt(url.indexOf(':')+1) == '/'
      && url.charAt(url.indexOf(':')+2) == '/'
    );
  }
}

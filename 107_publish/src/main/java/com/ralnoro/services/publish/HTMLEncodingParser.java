package com.ralnoro.services.publish;

import com.ralnoro.services.ParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.text.ChangedCharSetException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

/** <code>HTMLEncodingParser</code> parses an HTML document and retrieves 
 * the <code>ENCODING</code> parameter and the offset to the charset line
 */
public class HTMLEncodingParser extends HTMLEditorKit.ParserCallback {
  /**
   * Guards the callbacks so only the first META tag seen during one parse is recorded; reset at
   * the start of every parse.
   */
  private boolean _foundMetaTag = false;
  // Offset to the charset line
  private int _metaTagOffset = 0;
  /**
   * Null means no charset found yet, so readers fall back to the platform default encoding.
   */
  private String _encoding = null;

  /**
   * The only key value supported is "ENCODING"
   * The only key value supported is "OFFSET"
   */
  public static final String ENCODING = "ENCODING";
  public static final String OFFSET = "OFFSET";


/*
 * A simple class with an accessor method to return a parser from HTMLEditorKit
 */ 
  static class ParserGetter extends HTMLEditorKit { 
    /**
     * Held but not read here; the getter exists only because HTMLEditorKit.getParser is protected.
     */
    private final HTMLEncodingParser encodingParser;

    ParserGetter(HTMLEncodingParser encodingParser) {
      this.encodingParser = encodingParser;
    }
    @Override
    public Parser getParser() {
      return super.getParser();
    }
  }
/** This is the callback routine for parsing a simple tag
 *  in the HTML file
 *
 *  @param tag is the Tag for this particular object
 *  @param a is the set of attributes associated with this tag
 *  @param pos is the integer position within the parsed stream
 */
    public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet a,
                              int pos) {
      // Both simple and start tag callbacks are checked because a META tag can arrive as either,
      // depending on how it is written.
      if(!_foundMetaTag && tag == HTML.Tag.META) {
        processMetaAttributes(a, pos);
      }
    }

/**
 * This is the callback routine for parsing a start tag
 *  in the HTML file
 *
 *  @param tag is the Tag for this particular object
 *  @param a is the set of attributes associated with this tag
 *  @param pos is the integer position within the parsed stream
 */
    public void handleStartTag(HTML.Tag tag, MutableAttributeSet a,
                             int pos) {
      if(!_foundMetaTag && tag == HTML.Tag.META) {
        processMetaAttributes(a, pos);
      }
    }

/**
 *  This function does the parsing of HTML file and returns
 *  encoding parameter
 *
 * @param obj is contains the HTML report file reader instance
 * @return Map
 * @throws ParseException
 *          if a parsing error occurs
 *
 * @throws IllegalArgumentException
 *          if <code>obj</code> is not an <code>HTMLFileInterface</code>
 *          or a <code>ViewerEntryInterface</code>
 */
  public Map/* <String,Object> */ parse(Object obj) throws ParseException,
        IllegalArgumentException {
    Map/* <String,Object> */ results = null;
    // Any other type is rejected before a stream is opened, so no stream needs closing on this
    // path.
    if(!(obj instanceof HTMLFileInterface) && !(obj instanceof ViewerEntryInterface)) {
      throw new IllegalArgumentException(RB.getStringResource("HTMLEncodingParser.badArg.ex.txt"));
    }

    InputStream is = null;
    try {
      if(obj instanceof HTMLFileInterface) {
        is = ((HTMLFileInterface)obj).getInputStream();
      } else {
        is = ((ViewerEntryInterface)obj).getInputStream();
      }
      // The first pass honours the charset, so the parser throws ChangedCharSetException when it
      // meets a META charset declaration.
      parseHTML(is, false);
    } catch(ChangedCharSetException ex) {
      // When the key is not a charset, the spec is a content type such as "text/html;
      // charset=UTF-8"; the part after the first ';' is searched for "charset=" and the rest
      // taken, giving "UTF-8".
      if(ex.keyEqualsCharSet()) {
        _encoding = ex.getCharSetSpec();
      } else {
        String str = ex.getCharSetSpec();
        int ind = str.indexOf(';');
        //If it's not at last or beginning
        if(ind > -1 && ind < str.length() - 1) {
          str = str.substring(ind +1);
        }
        if(str.length() > 0) {
          int charIndex = str.indexOf("charset=");
          if(charIndex >= 0) {
              _encoding = str.substring(charIndex + 8, str.length());
          }
        }
      }
      // Must close stream and get a new one!
      try {
        if(obj instanceof HTMLFileInterface) {
          is = ((HTMLFileInterface)obj).getInputStream();
        } else {
          is = ((ViewerEntryInterface)obj).getInputStream();
        }
        // The first stream was consumed and closed by parseHTML, so a fresh one is read; ignoring
        // the charset this time stops the exception repeating.
        parseHTML(is, true);
      } catch(IOException ex2) {
        throw new ParseException(ex2,RB.getStringResource("HTMLEncodingParser.ioParseException.ex.txt"));
      }
    } catch(IOException ex) {
      throw new ParseException(ex,RB.getStringResource("HTMLEncodingParser.ioParseException.ex.txt"));
    }

    // Zero means no META tag was seen, or it sat at position 0; either way the result is null.
    if(_metaTagOffset > 0) {
      try {
        if(obj instanceof HTMLFileInterface) {
          readFile(((HTMLFileInterface)obj).getInputStream());
        } else {
          readFile(((ViewerEntryInterface)obj).getInputStream());
        }
        results = new HashMap/* <String,Object> */();
        results.put(ENCODING, _encoding);
        // The offset here is no longer the tag position: readFile has moved it to just past
        // "charset=".
        results.put(OFFSET, new Integer(_metaTagOffset));
      } catch(IOException ex) {
        throw new ParseException(ex,RB.getStringResource("HTMLEncodingParser.ioParseException.ex.txt"));
      }
    }

    // Null when no META tag was found at a positive offset.
    return results;
  }// parse

  /**
   * Moves _metaTagOffset from the META tag position to the first character after "charset=".
   * Example: a tag at 120 with "charset=" 30 chars into the tag gives 120 + 30 + 8 = 158.
   */
  private void readFile(InputStream is) throws ParseException {
    Reader in = null;
    int read = 0;

    try {
      if(_encoding != null) {
        in = new InputStreamReader(is,_encoding);
      } else {
        in = new InputStreamReader(is);
      }

      char[] buf = new char[1024];
      read = 0;

      // Skip forward to the meta tag offset in chunks of at most 1024 chars
      while(read < _metaTagOffset) {
        int toRead;
        // Reads in slices of at most the buffer size; 2500 chars are skipped as 1024, 1024, 452.
        if(_metaTagOffset - read > 1024) {
        	toRead = 1024;
      	} else {
      		toRead = _metaTagOffset - read;
      	}
        int n = in.read(buf,0, toRead);
        if(n < 0) {
          break;
        }
        // Counts the chars actually returned, so a short read is continued on the next pass.
        read += n;
      }

      //buf must hold enough char
      fill(in, buf);

      String str = new String(buf);

      //Makes sure there is an encoding.  If not, likely that attribute span
      //buffer but 1st buf will end with 0s
      int ind = str.indexOf("charset=");
      // The attribute may span the first window, so a second 1024-char block is appended and
      // searched; if still absent the parse fails.
      if(ind < 0) {
        buf = new char[1024];
        fill(in, buf);
        StringBuffer temp = new StringBuffer();
        temp.append(str);
        temp.append(new String(buf));

        ind = temp.toString().indexOf("charset=");
        if(ind < 0) {
          throw new ParseException(RB.getStringResource("HTMLEncodingParser.noCharParseException.ex.txt"));
        }
      }
      // The 8 is the length of "charset=".
      _metaTagOffset = _metaTagOffset + ind+ 8;
    } catch(IOException ex) {
		throw new ParseException(ex,RB.getStringResource("HTMLEncodingParser.ioParseException.ex.txt"));
	} finally {
      if(in != null) {
        try {
          in.close();
        } catch(IOException ex) {}
      }
    }
  }

  private static int fill(Reader in, char[] buf) throws IOException {
    int filled = 0;
    int n;
    while(filled < buf.length && (n = in.read(buf, filled, buf.length - filled)) >= 0) {
      filled += n;
    }
    return filled;
  }

  private void parseHTML(InputStream is, boolean ignoreCharset) throws
        ChangedCharSetException, IOException {
    HTMLEditorKit.Parser p = new ParserGetter(this).getParser();
    Reader in = null;

    try {
      if(_encoding != null) {
        in = new InputStreamReader(is,_encoding);
      } else {
        in= new InputStreamReader(is);
      }

      // Must be cleared per call, since parse runs a second pass after a charset change and the
      // flag would otherwise block the META tag.
      _foundMetaTag = false; //Reset to false before we start working!!!!
      p.parse(in, this, ignoreCharset);
    } finally {
      // Closes the caller's stream, not just the reader, so each pass needs a new stream from the
      // source.
      if(is != null) {
        is.close();
        is = null;
      }
    }
  }// parseHTML

  private void processMetaAttributes(MutableAttributeSet a, int pos) {
    // Records the META position even when the tag has no CONTENT attribute or no charset, and sets
    // the flag either way.
    _metaTagOffset = pos;
    // There should only be one
    Enumeration enumx = a.getAttributeNames();
    Object key;

    while(enumx.hasMoreElements()) {
      key = enumx.nextElement();
      if(key == HTML.Attribute.CONTENT) {
        String value = (String)a.getAttribute(key);
        int ind = value.indexOf("charset=");
        if(ind >= 0) {
          // Takes everything after "charset=" to the end of the value, so any trailing parameters
          // are kept.
          _encoding = value.substring(ind +8, value.length());
        } 
        break;
        
      }
    }
    _foundMetaTag = true;
  } //processMetaAttributes
} // HTMLEncodingParser

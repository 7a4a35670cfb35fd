/*
 * Parses a text definition of a user-defined format into a table entry and is the base class of
 * the format classes that use such entries. The text holds a type word, a name, optional format
 * options in parentheses, then `range = label` pairs, each with optional per-range options.
 * createFormat tokenizes the text with a StreamTokenizer and has the picture or value factory
 * create the entry. It then passes each range to setRangeSegment, which splits it into bounds and
 * exclusion flags, and to addSegment, which builds a numeric, character or missing-value segment
 * and adds it to the entry. The static lookUpTable is shared by every instance and subclass, and
 * getUserDefinedFormat reads it. Errors in structure raise ParseException, while bad bounds raise
 * RuntimeException or a number-parsing exception from the helpers.
 */
package com.ralnoro.text;

import com.ralnoro.util.MissingValueRangeSegment;
import com.ralnoro.util.NumericRangeSegment;
import com.ralnoro.util.RangeSegment;
import com.ralnoro.util.StringRangeSegment;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class contains the base implementation of the User Defined Format engine.
 */
public abstract class SASUserDefinedFormat extends SASFormat
{
  /**
   * This is a static lookup table that all instances of this class, and its
   * subclasses have access to.  This table will have a unique key for each
   * registered user defined format loaded in the JVM.  The value for each entry
   * will be either a PictureEntry object for Picture formats or a ValueEntry
   * object for value formats.
   */
  static protected Hashtable lookUpTable = new Hashtable();
  
  /**
   * Protected, so only subclasses and classes in this package can build an instance.
   */
  protected SASUserDefinedFormat()
  {
    super();
  }
  /**
   * parseObject is not implemented yet
   */
  public Object parseObject(String source, ParsePosition status)
  {
    return null;
  }
  /**
   * isUserDefinedFormat, returns true, since the subclasses, all
   * represent user defined formats.
   */
  public boolean isUserDefinedFormat()
  {
    return true;
  }
  /**
   * The KW_ values are indexes into keywords below, so the array and these constants must keep the
   * same order.
   */
  private static int KW_LOW        = 0;
  private static int KW_HIGH       = 1;
  private static int KW_OTHER      = 2;
  private static int KW_PICTURE    = 3;
  private static int KW_VALUE      = 4;
  private static int KW_INVALUE    = 5;
  private static String[] keywords = {"low", "high","other","picture","value","Invalue"};

  /**
   * Reads the whole definition in one pass and returns the entry that the factory made. Structural
   * errors throw ParseException, but errors found while building segments escape as
   * RuntimeException or NumberFormatException.
   */
  public static FormatDescription createFormat(String formatDefinition) throws ParseException
  {
    String fstmt = formatDefinition.trim();
    
    // Doubled quotes are turned into a backslash escape first, so the tokenizer, which treats
    // backslash as a quote character, never sees an empty quoted string where a literal quote was
    // meant.
    // An empty quoted label is closed with a second backslash so its token ends there.
    fstmt = fstmt.replaceAll("=(\\s*)''(?=\\s|$)", "=$1\\\\'\\\\");
    fstmt = fstmt.replace("''", "\\'");   // change double single quotes into slash s-quote
    fstmt = fstmt.replace("\"\"", "\\\""); // change double double quotes into slash d-quote

    ValueEntry entry = null;

    try
    {
      StreamTokenizer st = new StreamTokenizer(new StringReader(fstmt));
      // resetSyntax clears the default tables, number parsing included, so numerals arrive as word
      // tokens in sval; this is why the option parsers call Integer.parseInt on sval. Since '-',
      // ',', '<' and '.' are word characters, a range such as 1-<5 is a single word token.
      st.resetSyntax();
      st.wordChars('!', '~');
      st.wordChars(160, 255);
      st.whitespaceChars(0, 0x20);
      st.quoteChar('\\');
      st.quoteChar('\'');
      st.quoteChar('"');
      st.ordinaryChar('=');
      st.ordinaryChar('(');
      st.ordinaryChar(')');
      st.ordinaryChar('[');
      st.ordinaryChar(']');
      // Only word tokens are lowercased; quoted strings keep their case, so quoted labels and
      // prefixes are stored as written.
      st.lowerCaseMode(true);

      String  ftype;
      String  fname;
      int     ttype;

      /*
       * Get the format type and set the type used by subclasses 
       * to create their specific FormateTable Entry.
       */
      ttype = st.nextToken();
      // The first word selects the format kind, so a definition that starts with a quote or a
      // bracket is rejected at once.
      if (ttype != StreamTokenizer.TT_WORD)
      {
        throw new ParseException("Error parsing format type", 0);
      }
      ftype = st.sval;
  
      /*
       * Get the format name
       */
      ttype = st.nextToken();

      if (ttype != StreamTokenizer.TT_WORD)
      {
        throw new ParseException("Error parsing format name", 0);
      }
      fname = st.sval;

      /*
       * Based on the format type, create the appropriate subclass and
       * collect the Format Options
       */
      if (ftype.equals(keywords[KW_PICTURE]))
      {
        entry = (ValueEntry)SASPictureFormat.createPictureFormat(fname);
      } else if (ftype.equals(keywords[KW_VALUE]))
      {
        entry = (ValueEntry)SASValueFormat.createValueFormat(fname);
      } else
      {
        if (ftype.equals(keywords[KW_INVALUE]))
        {
          throw new ParseException("InValue format is not supported",0);
        } else
        {
          throw new ParseException(ftype + " format is not supported",0);
        }
      }

      // Picture handling, such as ROUND and per-range picture options, is chosen from the runtime
      // type of the entry and not from the type word.
      boolean isPicture = entry instanceof PictureEntry ? true : false;

      /*
       * Get next token and verify that it is either an Open Parenthesis
       * marking the start of the Format options, or the start of the first
       * range definition.
       */
      if ((ttype = st.nextToken()) == StreamTokenizer.TT_EOF)
      {
        throw new ParseException("Incomplete format definition",0);
      }
      if (ttype == '(')
      {
        parseFormatOptions(entry,st, isPicture);
      } else
      {
        // Without the push-back, the first range token would be lost, because the loop below reads
        // the range start itself.
        st.pushBack();
      }
      
      /*
       * Format options have been collected, or are not specified, so collect
       * the range-value strings from this point on.
       */
      StringBuffer range = new StringBuffer(100);
      StringBuffer value = new StringBuffer(100);
      PictureOptions po = null;

      // Each pass of this loop reads one `range = value`, then an optional parenthesized option
      // list, and then stores one range.
      ttype = st.nextToken();
      while (ttype != StreamTokenizer.TT_EOF)
      {
        range.setLength(0);
        value.setLength(0);
        range.append(st.sval);        
        // Range tokens are concatenated without spaces, so `1 - 5` and `1-5` both give the range
        // string 1-5; quoted range tokens lose their quotes here.
        while ((ttype = st.nextToken()) != '=' && ttype != StreamTokenizer.TT_EOF)
        {
          switch(ttype)
          {
            case StreamTokenizer.TT_WORD:
            case '"':
            case '\'':
              range.append(st.sval);
            break;
            default:
              range.append((char)ttype);
            break;
          }
        }
        // Reaching EOF before '=' means a range has no label.
        if (ttype != '=')
        {
          throw new ParseException("Incomplete range-value definition",0);
        }
        /*
         * If the next token is a quote string, then the value MUST be enclosed
         * in quotes, which have already been striped off by the StreamTokenizer.
         * So add them back on to the value string
         */
        
        ttype = st.nextToken();

        // A backslash-quoted token comes only from the rewrites above. Its sval is the text
        // between the backslashes, and any quote characters inside it are appended again after it.
        // For `= ''`, the text becomes `=\'\`, sval is `'`, the prefix is `'`, and the value is
        // `''`, the same as an empty quoted label gives below.
        if (ttype == '\\')
        {
          String valueString = st.sval;
          int length = valueString.length();
          StringBuffer prefix = new StringBuffer();
          for (int i = 0; i < length; i++)
          {
            if (valueString.charAt(i) == '\'' || valueString.charAt(i) == '\"')
            {
              prefix.append(valueString.charAt(i));
            }
          }
          value.append(st.sval);
          if (prefix.length() > 0)
          {
            value.append(prefix);
          }
        } else
        if (ttype == '\'' || ttype == '\"')
        {
          // Both quote kinds are rewrapped in single quotes, so 'A' and "A" give the same value
          // 'A'. The backslash escapes made by the rewrites decode to one literal quote, so
          // 'it''s' arrives as it's and is stored as 'it's'.
          value.append('\'' + st.sval + '\'');
        }
        if (ttype == StreamTokenizer.TT_WORD)
        {
          value.append(st.sval);
        } else
        if (ttype == '[')
        {
          value.append('[');
          while ((ttype = st.nextToken()) != ']' && ttype != StreamTokenizer.TT_EOF)
          {
            switch(ttype)
            {
              case StreamTokenizer.TT_WORD:
                value.append(st.sval);
              break;
              default:
                value.append((char)ttype);
              break;
            }
          }
          if (ttype == ']')
          {
            value.append(']');
          }
        }
              
        // Options after a label belong to that range only. Value formats read and discard them up
        // to ')', while picture formats parse them into po.
        if ((ttype = st.nextToken()) == '(')
        {
          if (!isPicture)
          {
            int dummy = st.nextToken();
            while (dummy != ')' && dummy != StreamTokenizer.TT_EOF)
            {
              dummy = st.nextToken();
            }
          } else
          {
            po = parsePictureOptions((PictureEntry)entry,st);
          }
        } else
        {
          st.pushBack();
        }
        setRangeSegment(range.toString(),value.toString(),entry,po);
        // po is cleared so that one range's picture options do not carry over to the next range.
        po = null;

        ttype = st.nextToken();
      }
    } catch(IOException ioe)
    {
      System.err.println(ioe.toString());
    }

    return entry;
  }
  /**
   * The switch in parseFormatOptions selects by position in this array, so reordering it changes
   * which option each case handles.
   */
  static String[] foptions = {"min","max","default", "just", "upcase", "notsorted", "fuzz", "round", "multilabel"};

  /**
   * Called just after '('. It reads tokens until ')' or EOF, and only word tokens are matched.
   * Since the tokenizer lowercased them, option names match in any case. Valued options assume the
   * pattern name = value and skip one token as the '='. Unknown or unsupported options are
   * reported on standard error, and parsing continues.
   */
  private static void parseFormatOptions(ValueEntry entry, StreamTokenizer st, boolean isPicture)
  {
    try
    {
      int foIndex, ttype;
      foIndex = ttype = st.nextToken();

      while (ttype != ')' && ttype != StreamTokenizer.TT_EOF)
      {
        foIndex = -1;
        if (ttype == StreamTokenizer.TT_WORD)
        {
          String token = st.sval;

          for (int i = 0; i < foptions.length && foIndex == -1; i++)
          {
            if (token.equals(foptions[i]))
            {
              foIndex = i;
            }
          }
          switch(foIndex)
          {
            case 0:   // min
            {
              ttype = st.nextToken();  // skip =
              ttype = st.nextToken();
              if (ttype != StreamTokenizer.TT_EOF)
              {
                // A non-numeric width throws NumberFormatException, which is not caught here or in
                // createFormat.
                entry.setMinWidth(Integer.parseInt(st.sval));
              } else
              {
                System.err.println("Error: format option MIN specified with no numeric value");
              }
            }
            break;
            case 1:    // max
            {
              ttype = st.nextToken();   // skip =
              ttype = st.nextToken();
              if (ttype != StreamTokenizer.TT_EOF)
              {
                entry.setMaxWidth(Integer.parseInt(st.sval));
              } else
              {
                System.err.println("Error: format option MAX specified with no value");
              }
            }
            break;
            case 2:    // default
            {
              ttype = st.nextToken();  // skip =
              ttype = st.nextToken();
              if (ttype != StreamTokenizer.TT_EOF)
              {
                entry.setDefaultWidth(Integer.parseInt(st.sval));
              } else
              {
                System.err.println("Error: format option DEFAULT specified with no value");
              }
            }
            break;
            case 3:    // just
            {
              System.err.println("Error: format option JUST not supported");
            }
            break;
            case 4:    // upcase
            {
              System.err.println("Error: format option UPCASE not supported");
            }
            break;
            case 5:    // notsorted
            {
              entry.setNotSorted(true);
            }
            break;
            case 6:    // fuzz
            {
              ttype = st.nextToken();  // skip =
              ttype = st.nextToken();
              if (ttype != StreamTokenizer.TT_EOF)
              {
                entry.setFuzzValue(Float.parseFloat(st.sval));
              } else
              {
                System.err.println("Error: format option FUZZ specified with no value");
              }
            }
            break;
            case 7:    // round
            {
              // ROUND is kept only for picture entries; value formats accept the word and do
              // nothing with it.
              if (isPicture)
              {
                ((PictureEntry)entry).setRound(true);
              } else
              {
                // do nothing for VALUE format
              }
            }
            break;
            // MULTILABEL is accepted so that it is not reported as unsupported, but it has no
            // effect.
            case 8:    // multilabel
              // ignored
            break;
            default:
            {
              System.err.println("Error: format option " + token + " not supported");
            }
            break;
          }
        } 
        ttype = st.nextToken();
      }
    } catch(IOException ioe)
    {
      System.err.println(ioe.toString());
    }
  }
  /**
   * mult and multiplier lead to the same case in parsePictureOptions.
   */
  static String[] poptions = {"fill", "mult", "multiplier", "prefix", "noedit"};

  /**
   * Reads one range's option list after its '(' in the same way as parseFormatOptions and returns
   * a new PictureOptions. It returns null only when the tokenizer throws IOException.
   */
  private static PictureOptions parsePictureOptions(PictureEntry segment, StreamTokenizer st)
  {
    try
    {
      PictureOptions po = new PictureOptions();
      int poIndex, ttype;

      poIndex = ttype = st.nextToken();

      while (ttype != ')' && ttype != StreamTokenizer.TT_EOF)
      {
        poIndex = -1;
        if (ttype == StreamTokenizer.TT_WORD)
        {
          String token = st.sval;

          for (int i = 0; i < poptions.length && poIndex == -1; i++)
          {
            if (token.equals(poptions[i]))
            {
              poIndex = i;
            }
          }
          switch(poIndex)
          {
            case 0:   // fill
            {
              ttype = st.nextToken();   // skip =
              ttype = st.nextToken();
              if (ttype != StreamTokenizer.TT_EOF)
              {
                // An empty quoted fill leaves the default fill character unchanged; only the first
                // character of a longer string is used.
                if (st.sval.length() > 0)
                {
                  po.setFill(st.sval.charAt(0));
                }
              } else
              {
                System.err.println("Error: picture option FILL was incorrectly specified");
              }
            }
            break;
            case 1:   // mult
            case 2:   // multiplier
            {
              ttype = st.nextToken();    // skip =
              ttype = st.nextToken();
              if (ttype != StreamTokenizer.TT_EOF)
              {
                // Double.valueOf throws NumberFormatException on a non-numeric multiplier, and
                // that exception propagates out of createFormat.
                po.setMult(Double.valueOf(st.sval));
              } else
              {
                System.err.println("Error: picture option mult was incorrectly specified");
              }
            }
            break;
            case 3:    // prefix
            {
              ttype = st.nextToken();    // skip =
              ttype = st.nextToken();
              if (ttype != StreamTokenizer.TT_EOF)
              {
                // A quoted prefix keeps its case and spaces, while an unquoted word prefix arrives
                // lowercased.
                po.setPrefix(st.sval);
              } else
              {
                System.err.println("Error: picture option PREFIX was incorrectly specified");
              }
            }
            break;
            case 4:   // noedit
            {
              po.setNoEdit(true);
            }
            break;
            default:
              System.err.println("Error: format option " + token + " not supported");
            break;
          }
        }
        ttype = st.nextToken();
      }
      return po;
    } catch(IOException ioe)
    {
      System.err.println(ioe.toString());
    }
    return null;
  }
  /**
   * Turns the joined range text into one or more segments that all share value and po. Commas
   * separate list items, a '-' between bounds marks a range, and '<' after the start or after the
   * '-' makes that bound exclusive.
   */
  private static void setRangeSegment(String range, String value, ValueEntry entry, PictureOptions po)
  {
    boolean sexcl = false;
    boolean eexcl = false;
    boolean negative = false;
    boolean pushBack = false;
    // The delimiters are returned as tokens, so 1-<5 yields 1, -, <, 5. A lone bound such as 7 or
    // other yields one token and takes the else branch.
    StringTokenizer parser = new StringTokenizer(range, ",-<",true);
    int tokenCount = parser.countTokens();
    String token = "";
    String lastToken = "";

    if (tokenCount != 1)
    {
      Vector v = new Vector();

      while (parser.hasMoreTokens())
      {
        if (!pushBack)
        {
          lastToken = token;
          token = parser.nextToken().trim();
          // For numeric formats, an exponent broken by the '-' delimiter is joined again: 1e, -, 5
          // become 1e-5.
          if (!entry.isCharacterFormat() && (token.endsWith("e") || token.endsWith("E")))
          {
            if (parser.hasMoreTokens())
            {
              String temp = parser.nextToken().trim();
              if ("-".equals(temp))
              {
                if (parser.hasMoreTokens())
                {
                  temp += parser.nextToken();
                  token += temp;
                }
              }
            }
          }
        } else
        {
          pushBack = false;
        }
        if (token.length() == 1)
        {
          switch(token.charAt(0))
          {
            case ',':
            {
              // A comma closes one list item, so 1,3-5 gives a segment 1..1 and a segment 3..5.
              // The exclusion flags reset so that they apply to a single item only.
              if (v.size() == 1)
              {
                addSegment(v.elementAt(0), v.elementAt(0), sexcl, eexcl, value, entry, po);
              } else
              {
                addSegment(v.elementAt(0), v.elementAt(1), sexcl, eexcl, value, entry, po);
              }
              v.removeAllElements();
              eexcl = false;
              sexcl = false;
            }
            break;
            // A '-' that reaches this switch is a sign, because the '-' that separates bounds is
            // taken by the lookahead after each bound.
            case '-':
            {
              negative = true;
            }
            break;
            case '<':
            {
              // Trace of 1-<5: after 1, the lookahead consumes '-', so lastToken is '-' when '<'
              // arrives, and the end becomes exclusive. In 1<-5, lastToken is 1, so the start
              // becomes exclusive, and the '-' after '<' is consumed as the separator.
              if (lastToken.equals("-"))
              {
                eexcl = true;
              } else
              {
                sexcl = true;
                if (parser.hasMoreTokens())
                {
                  lastToken = token;
                  token = parser.nextToken().trim();
                  if (!token.equals("-"))
                  {
                    pushBack = true;
                  }
                }
              }
            }
            break;
            default:
            {
              // A signed token is kept only if it starts with a digit or with '.' and a digit;
              // otherwise it is not added. For example, -5--1 gives the bounds -5 and -1.
              if (negative)
              {
                char c = token.charAt(0);
                if (Character.isDigit(c) || (c == '.' && token.length() >= 2 && Character.isDigit(token.charAt(1))))
                {
                  v.addElement('-' + token);
                }
                negative = false;
              } else
              {
                v.addElement(token);
              }
              // Lookahead: a following '-' is the bound separator and is consumed here. Any other
              // token is flagged with pushBack and reused on the next pass without a new read.
              if (parser.hasMoreTokens())
              {
                lastToken = token;
                token = parser.nextToken().trim();
                if (!token.equals("-"))
                {
                  pushBack = true;
                }
              }
            }
            break;
          }
        } else
        {
          if (negative)
          {
            char c = token.charAt(0);
            if (Character.isDigit(c) || (c == '.' && token.length() >= 2 && Character.isDigit(token.charAt(1))))
            {
              v.addElement('-' + token);
            }
            negative = false;
          } else
          {
            v.addElement(token);
          }
          if (parser.hasMoreTokens())
          {
            lastToken = token;
            token = parser.nextToken().trim();
            if (!token.equals("-"))
            {
              pushBack = true;
            }
          }
        }
      }
      // The last item has no trailing comma, so it is flushed here. Only the first two collected
      // bounds are used.
      if (v.size() == 1)
      {
        addSegment(v.elementAt(0), v.elementAt(0), sexcl, eexcl, value, entry, po);
      } else
      {
        addSegment(v.elementAt(0), v.elementAt(1), sexcl, eexcl, value, entry, po);
      }
    } else
    {
      token = parser.nextToken();
      // The OTHER label, and for pictures its options, go on the entry as a catch-all instead of
      // becoming a segment.
      if (token.equalsIgnoreCase(keywords[KW_OTHER]))
      {
        entry.setOtherValue(value);
        if (po != null)
        {
          ((PictureEntry)entry).setPictureOptions(po);
        }
      } else
      {
        addSegment(token, token, false, false, value, entry, po);
      }
    }
  }
  /**
   * Builds one segment from its two bounds and adds it to the entry with its label and exclusion
   * flags. Picture options wrap only numeric and missing-value segments, never character ones.
   */
  private static void addSegment(Object min, Object max, boolean sexcl, boolean eexcl,String value, ValueEntry entry, PictureOptions po)
  {
    RangeSegment segment;
    String start = (String)min;
    String end   = (String)max;

    // A bound starting with '.' is treated as a missing value, and both bounds must then be
    // missing ones.
    if (start.charAt(0) != '.' && end.charAt(0) != '.')
    {
      if (entry.isCharacterFormat())
      {
        segment = addCharacterRange(start, end);
      } else
      {
        segment = addNumericRange(start, end);
        if (po != null)
        {
          segment = new PictureRangeSegment((NumericRangeSegment)segment,po);
        }
      }
    } else
    {
      if (start.charAt(0) != '.' || end.charAt(0) != '.')
      {
        throw new RuntimeException("Error: Cannot mix missing and non-missing values in same range");
      }
      segment = new MissingValueRangeSegment(start, end);
      if (po != null)
      {
        segment = new PictureRangeSegment((MissingValueRangeSegment)segment,po);
      }
    }
    segment.setValue(value);
    segment.setMinExclude(sexcl);
    segment.setMaxExclude(eexcl);
    entry.addRangeSegment(segment);
  }
  private static RangeSegment addNumericRange(String min, String max)
  {
    double start;
    double end;
    char c = min.charAt(0);

    // LOW and HIGH map to the infinities, so low-high covers every number. A bound that starts
    // with neither '-' nor a digit is rejected.
    if (min.equalsIgnoreCase(keywords[KW_LOW]))
    {
      start = Double.NEGATIVE_INFINITY;
    } else if (min.equalsIgnoreCase(keywords[KW_HIGH]))
    {
      start = Double.POSITIVE_INFINITY;
    } else
    {
      if (c == '-' || Character.isDigit(c))
      {
        start = Double.valueOf(min).doubleValue();
      } else
      {
        throw new RuntimeException("Error: The quoted string " + min + " is not acceptable to a numeric format");
      }
    }
    c = max.charAt(0);
    if (max.equalsIgnoreCase(keywords[KW_LOW]))
    {
      end = Double.NEGATIVE_INFINITY;
    } else if (max.equalsIgnoreCase(keywords[KW_HIGH]))
    {
      end = Double.POSITIVE_INFINITY;
    } else
    {
      if (c == '-' || Character.isDigit(c))
      {
        end = Double.valueOf(max).doubleValue();
      } else
      {
        throw new RuntimeException("Error: The quoted string " + max + " is not acceptable to a numeric format");
      }
    }
    // The order check runs after mapping, so high-low fails because positive infinity is greater
    // than negative infinity.
    if (start > end)
    {
      throw new RuntimeException("Error: The start value (" + min + ") is"
        + " greater then the end value (" + max + ")");
    }
    return new NumericRangeSegment(start, end);
  }
  private static RangeSegment addCharacterRange(String min, String max)
  {
    String start;
    String end;

    // A start of HIGH or an end of LOW can never be in order, so either one throws.
    if (!min.equalsIgnoreCase(keywords[KW_HIGH]) && !max.equalsIgnoreCase(keywords[KW_LOW]))
    {
      // The order check compares the raw strings, with quotes still attached; a LOW start or HIGH
      // end is always in order.
      if (min.equalsIgnoreCase(keywords[KW_LOW]) || max.equalsIgnoreCase(keywords[KW_HIGH]) || min.compareTo(max) <= 0)
      {
        // A HIGH end becomes a null end and a LOW start a null start; otherwise, one pair of
        // enclosing single quotes is removed from the bound.
        if (max.equalsIgnoreCase(keywords[KW_HIGH]))
        {
          end     = null;
        } else
        if (max.charAt(0) == '\'' && max.charAt(max.length()-1) == '\'') {
          end     = max.substring(1,max.length()-1);
        } else
        {
          end     = max;
        }
        if (min.equalsIgnoreCase(keywords[KW_LOW]))
        {
          start = null;
        } else
        if (min.charAt(0) == '\'' && min.charAt(min.length()-1) == '\'') {
          start     = min.substring(1,min.length()-1);
        } else
        {
          start     = min;
        }
        return new StringRangeSegment(start, end);
      } else
      {
        throw new RuntimeException("Error: Start value is greater then end value");
      }
    } else
    {
      throw new RuntimeException("Error: Start value is greater then end value");
    }
  }
  /**
   * Returns the entry registered under the given key, or null if there is none. SASValueFormat
   * registers under the base format name of the upper-cased name, so lookups must use the same
   * key.
   */
  static TableEntry getUserDefinedFormat(String format)
  {
    return (TableEntry)lookUpTable.get(format);
  }
}

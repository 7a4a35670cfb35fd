/*
 * Classifies a format name into a subtype code: 1 date, 2 time, 3 date/time, 4 integer, 5 double,
 * 0 unrecognised. Two entry points share static tables that are filled once. findFormat takes a
 * bare name and uses the width and decimals given to the four-argument constructor. The static
 * intepretFormat takes a name with width and decimals still attached and reads them from the text.
 * After their own width and HEX checks, both look the name up in formats, then try a language
 * prefix plus suffix through getIntl, and last a trailing separator letter through checkForSep.
 */
package com.ralnoro.rio;

import java.util.Hashtable;

/*
 * Sqpformat.java
 *
 *Sqpformat is a small collection of static methods and variables which are used to
 *classify format names into date, time, date/time, integer and double subtypes.
 */
public class Sqpformat   {
  
  private String messageIndex;
  
  
  
  //
  // Provide a lookup table from format name to format subtype.
  // 1 --> date
  // 2 --> time
  // 3 --> date/time
  // 4 --> integer (use .n for numerics
  // 5 --> default double unless .n applied
  static Hashtable formats = new Hashtable();
  static {
      // Lookups are exact and case-sensitive, so only uppercase names without width digits match.
      // Entries of subtype 5 are provisional, because both entry points lower them to 4 when no
      // decimals apply.
      formats.put ("DATE", new Integer(1));
      formats.put ("DATETIME", new Integer(3));
      formats.put ("DAY", new Integer(1));
      formats.put ("DDMMYY", new Integer(1));
      formats.put ("DOWNAME", new Integer(1));
      formats.put ("HHMM", new Integer(2));
      formats.put ("HOUR", new Integer(2));
      formats.put ("JULDAY", new Integer(1));
      formats.put ("JULIAN", new Integer(1));
      formats.put ("MINGUO", new Integer(1));
      formats.put ("MMDDYY", new Integer(1));
      formats.put ("MMSS", new Integer(2));
      formats.put ("MMYY", new Integer(1));
      formats.put ("MONNAME", new Integer(1));
      formats.put ("MONTH", new Integer(1));
      formats.put ("MONYY", new Integer(1));
      formats.put ("NENGO", new Integer(1));
      formats.put ("QTR", new Integer(1));
      formats.put ("QTRR", new Integer(1));
      formats.put ("TIME", new Integer(2));
      formats.put ("TOD", new Integer(3));
      formats.put ("WEEKDATE", new Integer(1));
      formats.put ("WEEKDATX", new Integer(1));
      formats.put ("WEEKDAY", new Integer(1));
      formats.put ("WORDDATE", new Integer(1));
      formats.put ("WORDDATX", new Integer(1));
      formats.put ("YEAR", new Integer(1));
      formats.put ("YYMM", new Integer(1));
      formats.put ("YYMMDD", new Integer(1));
      formats.put ("YYMON", new Integer(1));
      formats.put ("YYQ", new Integer(1));
      formats.put ("YYQR", new Integer(1));
      // BINARY, OCTAL, ROMAN and SSN map straight to integer. HEX, IB, PIB, Z, F and the comma and
      // dollar names map to 5 and are refined later.
      formats.put ("BINARY", new Integer(4));
      formats.put ("COMMA", new Integer(5));
      formats.put ("COMMAX", new Integer(5));
      formats.put ("DOLLAR", new Integer(5));
      formats.put ("DOLLARX", new Integer(5));
      formats.put ("HEX", new Integer(5));
      formats.put ("IB", new Integer(5));
      formats.put ("OCTAL", new Integer(4));
      formats.put ("PIB", new Integer(5));
      formats.put ("ROMAN", new Integer(4));
      formats.put ("SSN", new Integer(4));
      formats.put ("Z", new Integer(5));
      formats.put ("F", new Integer(5));
      formats.put ("DTYEAR", new Integer(3));
      formats.put ("DTWKDATX", new Integer(3));
      formats.put ("DTYYQC", new Integer(3));
      formats.put ("DATEAMPM", new Integer(3));
      formats.put ("TIMEAMPM", new Integer(2));
      formats.put ("DTDATE", new Integer(3));
      formats.put ("DTMONYY", new Integer(3));
      formats.put ("JDATEMD", new Integer(1));
      formats.put ("JDATEMDW", new Integer(1));
      formats.put ("JDATEMNW", new Integer(1));
      formats.put ("JDATEMON", new Integer(1));
      formats.put ("JDATEQRW", new Integer(1));
      formats.put ("JDATEQTR", new Integer(1));
      formats.put ("JDATESEM", new Integer(1));
      formats.put ("JDATESMW", new Integer(1));
      formats.put ("JDATEWK", new Integer(1));
      formats.put ("JDATEYDW", new Integer(1));
      formats.put ("JDATEYM", new Integer(1));
      formats.put ("JDATEYMD", new Integer(1));
      formats.put ("JDATEYMW", new Integer(1));
      formats.put ("JDATEYT", new Integer(3));
      formats.put ("JDATEYTW", new Integer(3));
      formats.put ("JNENGO", new Integer(1));
      formats.put ("JNENGOT", new Integer(3));
      formats.put ("JNENGOTW", new Integer(3));
      formats.put ("JNENGOW", new Integer(1));
      formats.put ("IS8601DA", new Integer(1));
      formats.put ("IS8601DN", new Integer(3));
      formats.put ("IS8601DT", new Integer(3));
      formats.put ("IS8601DZ", new Integer(3));
      formats.put ("JULDATE", new Integer(1));
      formats.put ("MDYAMPM", new Integer(3));
      formats.put ("NLDATE", new Integer(1));
      formats.put ("NLDATEMN", new Integer(1));
      formats.put ("NLDATEW", new Integer(1));
      formats.put ("NLDATEWN", new Integer(1));
      formats.put ("NLDATM", new Integer(3));
      formats.put ("NLDATMAP", new Integer(3));
      formats.put ("NLDATMTM", new Integer(3));
      formats.put ("NLDATMW", new Integer(3));
      formats.put ("TWMDY", new Integer(3));
      formats.put ("XYYMMDD", new Integer(1));
      formats.put ("IS8601LZ", new Integer(2));
      formats.put ("IS8601TM", new Integer(2));
      formats.put ("IS8601TZ", new Integer(2));
      formats.put ("JTIMEH", new Integer(2));
      formats.put ("JTIMEHM", new Integer(2));
      formats.put ("JTIMEHMS", new Integer(2));
      formats.put ("JTIMEHW", new Integer(2));
      formats.put ("JTIMEMW", new Integer(2));
      formats.put ("JTIMESW", new Integer(2));
      formats.put ("NLTIME", new Integer(2));
      formats.put ("NLTIMAP", new Integer(2));
  }
  
  
  
  /**
   * findFormat reads wid and ndec. The no-argument and boolean constructors leave them at 0, so a
   * blank name then classifies as 0.
   */
  int name_len;
  String name;
  int wid;
  int ndec;
  
  static String[] prefixes;
  // Language prefixes of the international date/time formats
  static {
    // getIntl compares the first three characters of a name against these prefixes.
    prefixes = new String[13];
    prefixes[0] = new String("DAN");
    prefixes[1] = new String("DES");
    prefixes[2] = new String("DEU");
    prefixes[3] = new String("ESP");
    prefixes[4] = new String("EUR");
    prefixes[5] = new String("FIN");
    prefixes[6] = new String("FRA");
    prefixes[7] = new String("FRS");
    prefixes[8] = new String("ITA");
    prefixes[9] = new String("NLD");
    prefixes[10] = new String("NOR");
    prefixes[11] = new String("PTG");
    prefixes[12] = new String("SVE");
  }
  static Hashtable suffixes;
  static {
    // Keyed by what follows a matched prefix. For example, "FRADFDD" splits into FRA and DFDD,
    // giving subtype 1.
    suffixes = new Hashtable();
    suffixes.put ("DFDD", new Integer(1));
    suffixes.put ("DFDE", new Integer(1));
    suffixes.put ("DFDN", new Integer(1));
    suffixes.put ("DFDT", new Integer(3));
    suffixes.put ("DFDWN", new Integer(1));
    suffixes.put ("DFMN", new Integer(1));
    suffixes.put ("DFMY", new Integer(1));
    suffixes.put ("DFWDX", new Integer(1));
    suffixes.put ("DFWKX", new Integer(1));
  }
  
  
  
  boolean v6 = true;
  
  
  
  public Sqpformat(String fname, int l, int nw, int nd)   {
    name = fname;
    name_len = l;
    wid = nw;
    ndec = nd;
  }
  
  
  public Sqpformat(boolean v6)   {
    this.v6 = v6;
  }
  
  
  public Sqpformat()  {
  }
  
  
  
  /*
   * Find the format subtype for the given name
   */
  public int findFormat (String inname)   {
    int subtype;
    
    //
    // Trim the name of any surrounding white space
    //  If blank, return 4 for a width without decimals, otherwise 0
    //
    String tstring = inname.trim();
    
    
    if (tstring.length() == 0)   {
      if (ndec == 0 && wid != 0)   {
        return(4);
      }
      return(0);
    }
    
    // The trimmed name must already be bare. "DATE9." finds nothing here, getIntl rejects the
    // prefix "DAT", and checkForSep finds no "DATE9" entry, so the result is 0.
    Integer temp = (Integer)formats.get(tstring);
    if (temp != null)   {
      subtype = temp.intValue();
    } else   {
      subtype = 0;
    }
    
    
    // HEX is tested on the untrimmed name: a width of 16 gives 0 and any other width gives 4.
    // Other subtype-5 names stay 5 only with decimals. COMMA with ndec 2 stays 5, while COMMA with
    // ndec 0 becomes 4.
    if (subtype == 5)   {
      if (inname.indexOf("HEX") != -1)   {
        if (wid == 16)   {
          return(0);
        } else   {
          return(4);
        }
      } else   {
        if (ndec == 0)   {
          subtype = 4;
        }
      }
    }
    
    if (subtype != 0)   {
      return(subtype);
    }
    
    //
    // Check for international date/time formats
    // Then for embedded separators
    //
    subtype = getIntl(tstring);
    // checkForSep runs only when getIntl finds nothing, and getIntl always returns 0 for names
    // under seven characters.
    if (subtype == 0)   {
      subtype = checkForSep(tstring);
    }
    
    return(subtype);
  }
  
  
  public static int intepretFormat (String inname)   {
    //
    // Trim the name and find its length
    //
    inname = inname.trim();
    int name_len = inname.length();
    
    
    
    // An empty name returns before tchar is indexed, so both the first and the last character read
    // below exist.
    if (name_len == 0)   {
      return(0);
    }
    
    
    //
    // now check if it is a numeric format
    // if the last character is '.', return 4
    // otherwise return 0
    //
    char [] tchar = inname.toCharArray();
    // A name starting with a digit returns 4 only when it ends in a period. For example, "8."
    // gives 4, while "8.2" falls through to the final 0.
    if (Character.isDigit(tchar[0]))   {
      if (tchar[name_len - 1] == '.')   {
        return(4);
      }
    } else   {
      //
      // Check if format is HEX
      //
      if (inname.indexOf("HEX") != -1)   {
        // Any "16" anywhere in a HEX name skips to the final 0. "HEX8." gives 4 and "HEX16." gives
        // 0.
        if (inname.indexOf("16") == -1)   {
          return(4);
        }
      } else   {
        //
        // Now I strip all digits off of the end
        //
        for (int i = name_len - 1; i >= 0; i--)   {
          // Blanks trailing digits and periods from the right, stopping at the first other
          // character, and the trim below removes them. "COMMA10.2" becomes "COMMA", while a name
          // like "IS8601DA" keeps its inner digits.
          if (tchar[i] == '.' || Character.isDigit(tchar[i]))   {
            tchar[i] = ' ';
          } else   {
            break;
          }
        }
        //
        // and look up the remaining name
        //
        String tstring = new String(tchar);
        tstring = tstring.trim();
        int subtype;
        Integer temp = (Integer)formats.get(tstring);
        if (temp != null)   {
          subtype = temp.intValue();
          // A period as the last character means no decimals. "COMMA10." therefore gives 4, while
          // "COMMA10.2" keeps 5.
          if (subtype == 5 && inname.charAt(name_len - 1) == '.')   {
            subtype = 4;
          }
          return(subtype);
        }
        
        // The fallbacks see the stripped name. For "MMDDYYS10.", the name "MMDDYYS" misses the
        // table and getIntl finds no "MMD" prefix. checkForSep then matches "MMDDYY" with
        // separator S, giving 1.
        int st = getIntl(tstring);
        if (st != 0)   {
          return(st);
        } else   {
          st = checkForSep(tstring);
        }
        return(st);
      }
    }
    
    return(0);
  }
  
  
  public static int getIntl(String format)   {
    // The length check makes the three-character prefix and the suffix of at least four characters
    // safe to cut. "DEUDFDT" gives 3.
    if (format.length() < 7)   {
      return(0);
    }
    String temp = format.substring(0, 3);
    for (int i = 0; i < prefixes.length; i++)   {
      // Because the prefixes are distinct, the first match decides. An unknown suffix returns 0
      // without trying the other prefixes.
      if (prefixes[i].equals(temp))   {
        String suffix = format.substring(3, format.length());
        Integer subtype = (Integer)suffixes.get(suffix);
        if (subtype != null)   {
          return(subtype.intValue());
        }
        return(0);
      }
    }
    return(0);
  }
  
  
  private static int checkForSep(String inname)   {
    // The name must have at least one character. Its last character is taken as a separator and
    // the rest as the base name.
    String temp = inname.substring(0, inname.length() - 1);
    char c = inname.charAt(inname.length() - 1);
    Integer st = (Integer)formats.get(temp);
    int likely = 0;
    
    if (st != null)   {
      likely = st.intValue();
    }
    
    if (likely != 0)   {
      // C, S, D, N and P are accepted only after the seven listed bases, and B only after the
      // three six-letter day, month and year bases. Any other pairing returns 0 even for a known
      // base, so "DATEC" gives 0 although "DATE" is in the table.
      switch (c)   {
        case 'C':
        case 'S':
        case 'D':
        case 'N':
        case 'P':
          if (temp.equals("MMDDYY") || temp.equals("DDMMYY") || temp.equals("YYMMDD") || temp.equals("MMYY") || temp.equals("YYQ") || temp.equals("YYMM") || temp.equals("YYQR"))   {
            return(likely);
          }
          break;
        case 'B':
          if (temp.equals("MMDDYY") || temp.equals("DDMMYY") || temp.equals("YYMMDD"))   {
            return(likely);
          }
          break;
      }
    }
    
    return(0);
  }
}

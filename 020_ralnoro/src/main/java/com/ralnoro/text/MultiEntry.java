package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

@SASScope
class MultiEntry extends SingleEntry
{

  char delim;

  char separator;

  String[] fNames;

  private StringBuffer newPattern;

  public MultiEntry(String format, String className, char delim)
  {
    super(format, className);
    newPattern = new StringBuffer(30);
    this.delim = delim;
    separator = this.delim;
    // The base name and one name for each suffix letter that replace() maps to a separator.
    this.fNames = new String[] { baseFormat, baseFormat + "B",
        baseFormat + "C",
        baseFormat + "D",
        baseFormat + "P",
        baseFormat + "S",
    };
  }

  public String getPattern(String format, int width)
      throws InvalidFormatException
  {
    String pattern = super.getPattern(format, width);

    // The replace method operates on the raw pattern string from the
    // pattern provider, so its logic is very alpha-specific.
    return replace(format, pattern);
  }

  public String getPattern(String format) throws InvalidFormatException
  {
    String pattern = super.getPattern(format);

    // The replace method operates on the raw pattern string from the
    // pattern provider, so its logic is very alpha-specific.
    return replace(format, pattern);
  }

  public char getSeparator()
  {
    return this.separator;
  }

  private String replace(String format, String pattern)
  {
    if (pattern == null)
    {
      return null;
    }

    // The buffer is reused on every call, so concurrent calls on one entry would overwrite each
    // other's result.
    this.newPattern.setLength(0);
    char[] oldPattern = pattern.toCharArray();
    int i = 0;

    // Only a suffixed name such as a base plus "C" selects a separator; the bare base name keeps
    // the delimiter.
    if (this.baseFormat.length() != format.length())
    {
      // Unless the format suffix selects another separator, default to the
      // delimiter.
      char separator = this.delim;

      // Only the first character after the base name counts. An unknown letter keeps the delimiter
      // as the separator.
      char xvalue = format.charAt(this.baseFormat.length());

      switch (xvalue)
      {
        case 'C':
        case 'c':
          separator = ':';
          break;
        case 'D':
        case 'd':
          separator = '-';
          break;
        case 'S':
        case 's':
          separator = '/';
          break;
        case 'P':
        case 'p':
          separator = '.';
          break;
        case 'B':
        case 'b':
          separator = ' ';
          break;
      }
      // getSeparator() reports the separator from the last pattern that was built, so a shared
      // entry reflects its most recent call.
      this.separator = separator;
      // If the delimiter is in the set regular [a-z] and [A-Z] characters
      // Then we must be careful to examine the wrapped quotes for those chars.
      // If we find the delimiter wrapped in quotes, the quoted delimiter is
      // replaced with the separator; everything else is copied unchanged.
      // For example:
      //   Input:
      //     delim  = 'T'
      //     format = 'E8601DZT'
      //     pattern = 'yyyy-MM-dd'T'HH:mm:ss.SSSXXX'
      //   Output:
      //     'yyyy-MM-ddTHH:mm:ss.SSSXXX'
      //
      if ( (delim >= 'a' && delim <= 'z')
           || (delim >= 'A' && delim <= 'Z'))
      {
        // A letter delimiter can appear without quotes as a pattern letter, so only the quoted
        // form 'T' is replaced.
        for (; i < oldPattern.length; i++)
        {
          // The current char is a quote
          if (oldPattern[i] == '\'') {
            // Is this an escaped delimiter?
            //   i+2 < oldPattern.length     : preemptively check bound
            //   oldPattern[i + 1] == delim  : is next char the delim char?
            //   oldPattern[i + 2] == '\''   : following char is quote?
            if (i + 2 < oldPattern.length &&
                oldPattern[i + 1] == delim &&
                oldPattern[i + 2] == '\'') {
              // Then append our chosen separator
              this.newPattern.append(separator);
              // Now skip the next two characters(delim and \')
              i += 2;
            } else {
              // Otherwise append this quote
              this.newPattern.append(oldPattern[i]);
            }
          } else {
            // Otherwise the current char is not a quote
            // Append it as is
            this.newPattern.append(oldPattern[i]);
          }
        }
      } else {
        // The delimiter is not in the set regular [a-z] and [A-Z] characters
        // Therefore every occurrence of the delimiter is replaced
        for (; i < oldPattern.length; i++)
        {
          // A delimiter that is not a letter is a literal character in the pattern, so every
          // occurrence becomes the separator. For example, '-' with suffix S turns yyyy-MM-dd into
          // yyyy/MM/dd.
          if (oldPattern[i] == this.delim)
          {
            newPattern.append(separator);
          }
          else
          {
            newPattern.append(oldPattern[i]);
          }
        }
      }

    }
    else
    {
      this.separator = this.delim;
      newPattern.append(pattern);
    }

    return this.newPattern.toString();
  }

  public String getBaseFormatName()
  {
    return this.baseFormat;
  }

  com.ralnoro.text.FormatDescription[] getFormatDescription()
  {
    com.ralnoro.text.FormatDescription[] fd = new com.ralnoro.text.FormatDescription[this.fNames.length];
    for (int i = 0; i < this.fNames.length; i++)
      fd[i] = new FormatDescription(this.fNames[i], this);
    return fd;
  }

  // build a format description for the base format and each of its separator variants
  @SASScope
  class FormatDescription extends TableEntry
  {
    String name;

    MultiEntry entry;

    public FormatDescription(String f, MultiEntry e)
    {
      this.name = f;
      this.entry = e;
    }

    public String getClassName()
    {
      return entry.getClassName();
    }

    public String getBaseFormatName()
    {
      return this.name;
    }

    public int getDefaultWidth()
    {
      return entry.getDefaultWidth();
    }

    public int getMaxWidth()
    {
      return entry.getMaxWidth();
    }

    public int getMinWidth()
    {
      return entry.getMinWidth();
    }

    public boolean isDecimalWidthSupported()
    {
      return entry.isDecimalWidthSupported();
    }

    public int getMaxDValue()
    {
      return entry.getMaxDValue();
    }

    public int getMinDValue()
    {
      return entry.getMinDValue();
    }

  }

}

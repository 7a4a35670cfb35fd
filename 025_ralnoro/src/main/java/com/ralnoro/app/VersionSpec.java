package com.ralnoro.app;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

/**
 * Immutable container for the value of a SAS Application Deployment
 * Framework version metadata element, which has these possible values:
 * <ul><li><b>version</b> - the standard four part string form</li>
 *     <li><b>versionRange</b> - the form used for version specifications
 *         that apply to a range of versions.</li></ul>
 * <p>
 * Instances of this class are themselves immutable, which makes them
 * inherently thread safe.
 */
public final class VersionSpec implements Comparable, Serializable
{
   private static final long serialVersionUID = 3260743344940754450L;

   /**
    * The singleton that represents all
    * possible versions.  See {@link #isRange()} and
    * {@link #includes(VersionSpec)}.  Any range is narrower
    * in scope than this, but is still within its scope.
    */
   public static final VersionSpec ANY
      = new VersionSpec(0, 0, 0, "", true);

   private static final VersionSpec ZERO
      = new VersionSpec(0, 0, 0, "", false);

   // Pairs map to element subtypes and "accessors"
   private final int m_major; // - <version>: major OR <versionRange>/startVersion
   private final int m_minor; // - <version>: minor OR <versionRange>/startVersion
   private final int m_micro; // - <version>: micro OR <versionRange>/startVersion
   private final String m_qualifier; // - <version>: qualifier OR <versionRange>/startVersion

   private final byte m_type;
   private static final byte TYPE_BIT_RANGE = 1;
   private static final byte TYPE_BIT_OPEN_RANGE = 2;
   private static final byte TYPE_BIT_INCLUDE_START = 4;
   private static final byte TYPE_BIT_INCLUDE_END = 8;

   private final int m_endMajor; // - <versionRange>/endVersion
   private final int m_endMinor; // - <versionRange>/endVersion
   private final int m_endMicro; // - <versionRange>/endVersion
   private final String m_endQualifier; // - <versionRange>/endVersion

   /**
    * Parse the input <code>String</code> as a standard version string
    * of the form MAJOR.MINOR.MICRO[.QUALIFIER].  Missing trailing
    * version numbers are taken as 0.
    *
    * @param versionString input version string
    *
    * @return the {@link VersionSpec}, <code>null</code> if
    *         <code>versionString</code> is <code>null</code> or empty,
    *         or if <code>versionString</code> cannot be parsed.
    */
   public static VersionSpec parseVersion(final String versionString)
   {
      if (versionString == null || versionString.length() <= 0)
         return null;
      final int[] parts = new int[3];
      final String qual = parseVersion(versionString, parts);
      if (qual == null)
         return null;
      // All-zero input returns the shared ZERO instance, so "0", "0.0" and "0.0.0" all give the
      // same object.
      if (parts[0] == 0 && parts[1] == 0 && parts[2] == 0 && qual.length() <= 0)
         return ZERO;
      return new VersionSpec(parts[0], parts[1], parts[2], qual, false);
   }

   /**
    * Parse the input string as the first three integer in the string
    * followed by an optional qualifier.  The
    * result is written to <code>parts</code> and the qualifier
    * is the return value.  Any missing version numbers are
    * set to 0 and a missing qualifier is returned as "".
    *
    * @param string non-null <code>String</code> to parse
    * @param parts the 3 element array to hold the result
    *
    * @return the qualifier or <code>null</code> if an error
    *         occurs
    */
   private static String parseVersion(final String string, final int[] parts)
   {
      if (string == null)
         return null;

      int ipos;
      final int len = string.length();
      if (len < 1)
         return null;
      parts[0] = 0;
      ipos = 0;
      final int summax = 214748364;
      boolean startOfPiece = true;

      for (int i = 0; i < len; i++)
      {
         char c = string.charAt(i);

         if (c != '.')
         {
            if (c < '0' || c > '9')
            {
               return null;
            }

            startOfPiece = false;
            int old = parts[ipos];
            // 214748364 is Integer.MAX_VALUE / 10; below it, 10 * old + 9 cannot exceed
            // Integer.MAX_VALUE, so only larger values take the long path.
            if (old >= summax)
            {
               // guard against int overflow
               final long temp = 10L * old + (c - '0');
               // Example: old 214748364 with digit 7 gives 2147483647, which fits; digit 8 gives
               // 2147483648, which is rejected.
               if (temp > 2147483647L)
               {
                  return null;
               }

               parts[ipos] = (int)temp;
            } else
            {
               parts[ipos] = 10 * old + (c - '0');
            }
         } else
         { // dot
            if (startOfPiece)
               return null;
            // The third dot starts the qualifier, so "1.2.3.rc-1" gives parts {1,2,3} and returns
            // "rc-1". Further dots inside the qualifier fail the character check.
            if (++ipos >= 3)
            {
               int j = i + 1;
               // A trailing dot with no qualifier, as in "1.2.3.", is rejected rather than treated
               // as an empty qualifier.
               if (j >= len)
                  return null;

               for (; j < len; ++j)
               {
                  c = string.charAt(j);
                  if (c != '-' && c != '_' && (c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && (c < '0' || c > '9'))
                  {
                     return null;
                  }
               }

               return string.substring(i + 1);
            }

            startOfPiece = true;
            parts[ipos] = 0;
         }
      }
      // A trailing dot before the qualifier, as in "1.2.", leaves startOfPiece set and is
      // rejected.
      if (startOfPiece)
         return null;
      // Missing parts are zeroed explicitly because the caller's array may hold values from an
      // earlier parse. For example, "4" gives {4,0,0}.
      while (++ipos < 3)
         parts[ipos] = 0;
      return "";
   }

   /**
    * Parse the input string as a standard, strict  version range string.  This
    * string must be of the form STARTKET VERSION,VERSION ENDKET, where
    * STARTKET is either a left square bracket ('['), implying the
    * range is to be inclusive of the start version, or a left parenthesis,
    * implying the the range is exclusive.  ENDKET is either a right
    * square bracket (']'), implying inclusive, or a right parenthesis,
    * implying exclusive.  The comma may not have any white-space
    * surrounding it.
    * <p>
    * A range may also be represented by a single unbracketed
    * (unquoted) version, which implies an open ended
    * range.  Also, a bracketed range may optionally be quoted.
    * <p>
    * If the two specified versions are identical, then the only
    * permissible range is "[" version "," version "]".  If this
    * string is input, the range is "collapsed" to a single version.
    * So in essence, this method has some limited ability to parse
    * version <code>String</code>s as well. See also {@link #parseVersion}.
    *
    * @param r the non-null <code>String</code> to parse
    *
    * @return the {@link VersionSpec} represented by <code>r</code>,
    *         <code>null</code> if <code>r</code> is <code>null</code>,
    *         or if <code>r</code> cannot be parsed.
    */
   public static VersionSpec parseRange(final String r)
   {

      if (r == null || r.length() <= 0)
         return null;

      int[] v;
      char c = r.charAt(0);

      // A leading digit means an unbracketed version. This is read as an open-ended range from
      // that version up, not as a single version.
      if (c >= '0' && c <= '9')
      {
         // This might be a valid version
         v = new int[3];
         final String qual = parseVersion(r, v);
         if (qual == null)
            return null;
         // "0.0.0" written as a bare version returns the ANY singleton, so identity checks against
         // ANY in includes, intersect and union still apply to parsed input.
         if (v[0] == 0 && v[1] == 0 && v[2] == 0 && qual.length() <= 0)
            return ANY;
         return new VersionSpec(v[0], v[1], v[2], qual, true);
      }

      // Now try to parse the range specification
      int nStart = 1;
      int nEnd = r.length();

      if (c == '\"')
      {
         --nEnd;
         // The shortest quoted form is "[1,2]" plus two quotes, which is 7 characters. After
         // dropping the closing quote nEnd is 6. Unquoted input must be at least 5 characters.
         if (nEnd < 6 || r.charAt(nEnd) != '\"')
            return null;
         c = r.charAt(nStart++);
      } else if (nEnd < 5)
         return null;

      final boolean includeStart;
      if (c == '[')
         includeStart = true;
      else if (c == '(')
         includeStart = false;
      else
         return null;

      --nEnd;
      c = r.charAt(nEnd);

      final boolean includeEnd;
      if (c == ']')
         includeEnd = true;
      else if (c == ')')
         includeEnd = false;
      else
         return null;

      final int comma = r.indexOf(',', nStart);
      // The comma must have at least one character on each side. indexOf finds the first comma, so
      // a second comma ends up in the end version and makes it fail to parse.
      if (comma <= nStart || comma >= nEnd)
         return null;
      v = new int[3];
      String qual = parseVersion(r.substring(nStart, comma), v);
      if (qual == null)
         return null;
      VersionSpec s;

      int[] v2 = new int[3];
      String qual2 = parseVersion(r.substring(comma + 1, nEnd), v2);
      if (qual2 == null)
         return null;

      // Now come the range semantic chores
      int comp = 0;
      // Parts are compared from major downward. The first larger end part accepts the range, and
      // the first smaller end part rejects it as reversed.
      for (int i = 0; i < 3; ++i)
      {
         comp = v2[i] - v[i];
         if (comp < 0)
            return null;
         if (comp > 0)
            break;
      }
      if (comp == 0)
      {
         comp = qual.compareTo(qual2);
         if (comp > 0)
            return null;

         // Equal endpoints are allowed only as "[v,v]", which collapses to a plain version.
         // "(v,v]" and "[v,v)" would be empty and return null.
         if (comp == 0)
         {
            if (includeStart && includeEnd)
            {
               if (v[0] == 0 && v[1] == 0 && v[2] == 0 && qual.length() <= 0)
                  return ZERO;
               return new VersionSpec(v[0], v[1], v[2], qual, false);
            }
            return null;
         }
      }

      s = new VersionSpec(v[0], v[1], v[2], qual, v2[0], v2[1], v2[2], qual2, includeStart, includeEnd);

      return s;
   }

   /**
    * General comparison of two versions numbers.
    *
    * @param aMajor first major number
    * @param aMinor first minor number
    * @param aMicro first micro number
    * @param aQual first qualifier
    * @param bMajor second major number
    * @param bMinor second minor number
    * @param bMicro second micro number
    * @param bQual second qualifier
    *
    * @return the standard negative, 0 or positive of a compare operation
    */
   private static int compareVersions(final int aMajor, final int aMinor, final int aMicro, final String aQual,
      final int bMajor, final int bMinor, final int bMicro, final String bQual)
   {

      // Subtraction cannot overflow because every part is non-negative: the parser caps parts at
      // Integer.MAX_VALUE and readFrom rejects negatives.
      int rc = aMajor - bMajor;
      if (rc != 0)
         return rc;
      rc = aMinor - bMinor;
      if (rc != 0)
         return rc;
      rc = aMicro - bMicro;
      if (rc != 0)
         return rc;
      return aQual.compareTo(bQual);
   }

   /**
    * Compares the start of <code>v1</code> to the start of <code>v2</code>;
    * at equal versions an inclusive start sorts first.
    *
    * @param v1 first version
    * @param v2 second version
    *
    * @return the normal negative, zero or positive indication
    *         used in comparison/sorting algorithms
    */
   static int compareVersionStarts(final VersionSpec v1, final VersionSpec v2)
   {
      // Plain versions carry both include bits, so they sort before exclusive starts at the same
      // version. For example, 2.0 sorts before "(2.0,3.0]".
      int rc = compareVersions(v1.m_major, v1.m_minor, v1.m_micro, v1.m_qualifier, v2.m_major, v2.m_minor, v2.m_micro, v2.m_qualifier);
      if (rc != 0)
      {
         return rc;
      }

      final boolean include1 = v1.isIncludeStart();
      if (include1 == v2.isIncludeStart())
         return 0;

      return include1 ? -1 : 1;
   }

   /**
    * Compares the end of <code>v1</code> to the end of <code>v2</code> on
    * two key counts.
    * <ul><li>Is the range open ended or not?&nbsp;An open ended range is
    *         considered higher than a closed one</li>.
    *     <li>If the ranges are value closed, then the relative end versions
    *         are compared.</li></ul>
    * @param v1 first
    * @param v2 second
    *
    * @return the normal negative, zero or positive indication
    *         used in comparison/sorting algorithms
    */
   private static int compareVersionEnds(final VersionSpec v1, final VersionSpec v2)
   {
      final boolean v2Open = v2.isOpenEnded();
      // Open ends count as larger than any closed end, so an open-ended range includes every
      // closed range that starts no earlier.
      if (v1.isOpenEnded())
         return v2Open ? 0 : 1;
      if (v2Open)
         return -1;
      int rc;
      // Neither end is open, so compare as versions:
      rc = compareVersions(v1.m_endMajor, v1.m_endMinor, v1.m_endMicro, v1.m_endQualifier, v2.m_endMajor, v2.m_endMinor, v2.m_endMicro, v2.m_endQualifier);
      if (rc != 0)
         return rc;

      // The range is equal as far as versions go.  Finally, look
      // at the includeEnd strictness:
      //  "inclusive" is > "exclusive", so it sorts higher
      final boolean include1 = v1.isIncludeEnd();
      // At the same end version, an inclusive end is wider. "[1,2]" therefore includes "[1,2)",
      // but not the reverse.
      if (include1 == v2.isIncludeEnd())
         return 0;

      return include1 ? 1 : -1;
   }

   /**
    * Construct a <code>VersionSpec</code> from the input stream.
    *
    * @param input the <code>DataInput</code> source for the persisted
    *        <code>VersionSpec</code>
    *
    * @return the persisted <code>VersionSpec</code> represented by
    *         <code>input</code>
    *
    * @throws IOException problem reading input stream
    */
   static VersionSpec readFrom(final DataInput input)
      throws IOException
   {
      final byte type = input.readByte();
      int major, minor, micro;
      String qual;
      if ((major = input.readInt()) < 0)
         throw illegalNegIO("major", major);
      if ((minor = input.readInt()) < 0)
         throw illegalNegIO("minor", minor);
      if ((micro = input.readInt()) < 0)
         throw illegalNegIO("micro", micro);
      // Collapses any zero-length qualifier read from the stream to the "" literal, so stored
      // qualifiers never carry a distinct empty string.
      if ((qual = input.readUTF()).length() <= 0)
         qual = "";

      // Only the range and open bits choose the layout. Type 1 is a closed range with end fields.
      // Types 0, 2 and 3 carry start fields only, and 2 and 3 are rebuilt as open ranges.
      byte realtype = (byte)(type & 3);
      // This mirrors writeTo, which leaves out the end fields for plain versions and open ranges.
      // The two methods must stay in step.
      if (realtype != TYPE_BIT_RANGE)
         return new VersionSpec(major, minor, micro, qual, (realtype != 0));


      int endMajor, endMinor, endMicro;
      String endQual;
      if ((endMajor = input.readInt()) < 0)
         throw illegalNegIO("endMajor", endMajor);
      if ((endMinor = input.readInt()) < 0)
         throw illegalNegIO("endMinor", endMinor);
      if ((endMicro = input.readInt()) < 0)
         throw illegalNegIO("endMicro", endMicro);
      if ((endQual = input.readUTF()).length() <= 0)
         endQual = "";

      // Bits 4 and 8 are TYPE_BIT_INCLUDE_START and TYPE_BIT_INCLUDE_END. The range bit is set
      // again by the range constructor.
      return new VersionSpec(major, minor, micro, qual, endMajor, endMinor, endMicro, endQual, (type & 4) != 0, (type & 8) != 0);
   }

   /**
    * Utility that converts an invalid numeric input to
    * an <code>IOException</code> (see {@link #readFrom}).
    * <p/>
    * <b>ASSUMES THAT value IS ALREADY KNOWN TO BE NEGATIVE.</b>
    */
   private static IOException illegalNegIO(final String varName, final int value)
   {
      // This is a guard for callers; it throws rather than returning an exception to throw.
      if (value >= 0)
         throw Util.illegalArgument("value", new Integer(value));
      final IllegalArgumentException iae = Util.illegalNegative(varName, value);
      final IOException ioe = new IOException(iae.getMessage());
      ioe.initCause(iae);
      return ioe;
   }

   /**
    * Non-range constructor.
    *
    * @param major first version part
    * @param minor second version part
    * @param micro third version part
    * @param qual fourth version part (optional)
    * @param openEndedRange <code>true</code> if this "range" is
    *        open ended (all versions one version or larger are
    *        actually included in the range).
    */
   private VersionSpec(
      final int major, final int minor, final int micro, final String qual,
      final boolean openEndedRange)
   {

      final String realQual = (qual == null) ? "" : qual;
      m_major = major;
      m_minor = minor;
      m_micro = micro;
      m_qualifier = realQual;

      // The end fields copy the start fields, so compareVersionEnds treats a plain version as a
      // range ending at itself.
      m_endMajor = major;
      m_endMinor = minor;
      m_endMicro = micro;
      m_endQualifier = realQual;

      // Open ranges carry both include bits, which is why their start sorts the same as a plain
      // version at the same value in compareVersionStarts.
      m_type = openEndedRange
         ? (byte)(TYPE_BIT_RANGE | TYPE_BIT_OPEN_RANGE | TYPE_BIT_INCLUDE_START | TYPE_BIT_INCLUDE_END)
         :(byte)(TYPE_BIT_INCLUDE_START | TYPE_BIT_INCLUDE_END);
   }

   /**
    * Range constructor.
    *
    * @param major first version part
    * @param minor second version part
    * @param micro third version part
    * @param qual fourth version part (optional)
    * @param endMajor first end version part
    * @param endMinor second end version part
    * @param endMicro third end version part
    * @param endQual fourth end version part (optional)
    * @param includeStart  <code>true</code> if the range start is inclusive
    * @param includeEnd  <code>true</code> if the range end is inclusive
    */
   private VersionSpec(
      final int major, final int minor, final int micro, final String qual,
      final int endMajor, final int endMinor, final int endMicro,
      final String endQual, final boolean includeStart,
      final boolean includeEnd)
   {

      m_major = major;
      m_minor = minor;
      m_micro = micro;
      m_qualifier = (qual == null) ? "" : qual;
      m_endMajor = endMajor;
      m_endMinor = endMinor;
      m_endMicro = endMicro;
      m_endQualifier = (endQual == null) ? "" : endQual;

      byte type = TYPE_BIT_RANGE;
      if (includeStart)
      {
         type |= TYPE_BIT_INCLUDE_START;
      }
      if (includeEnd)
      {
         type |= TYPE_BIT_INCLUDE_END;
      }
      m_type = type;
   }

   /**
    * Additional data fields are in use and this instance represents
    * a range.  Note: {@link #ANY} is an open ended range.
    *
    * @return <code>true</code> if this <code>VersionSpec</code> represents
    *         a range of versions
    */
   public boolean isRange()
   {
      return (m_type & TYPE_BIT_RANGE) != 0;
   }

   /**
    * @return <code>true</code> if isRange()==true && (VERSION,+inf)
    */
   public boolean isOpenEnded()
   {
      // Both bits are required, although the non-range constructor only ever sets the open bit
      // together with the range bit.
      return (m_type & (TYPE_BIT_RANGE | TYPE_BIT_OPEN_RANGE)) == (TYPE_BIT_RANGE | TYPE_BIT_OPEN_RANGE);
   }

   public int getMajor()
   {
      return m_major;
   }

   public int getMinor()
   {
      return m_minor;
   }

   public int getMicro()
   {
      return m_micro;
   }

   public String getQualifier()
   {
      return m_qualifier;
   }

   /**
    * @return <code>true</code> if the start of the range is inclusive
    */
   public boolean isIncludeStart()
   {
      return (m_type & TYPE_BIT_INCLUDE_START) != 0;
   }

   public boolean isIncludeEnd()
   {
      return (m_type & TYPE_BIT_INCLUDE_END) != 0;
   }

   public int getEndMajor()
      throws IllegalStateException
   {
      // Open ranges store their start in the end fields, so reading those fields is blocked here
      // instead of returning a misleading value.
      if (isOpenEnded())
         throw new IllegalStateException();

      return m_endMajor;
   }

   public int getEndMinor()
      throws IllegalStateException
   {
      if (isOpenEnded())
         throw new IllegalStateException();
      return m_endMinor;
   }

   public int getEndMicro()
      throws IllegalStateException
   {
      if (isOpenEnded())
         throw new IllegalStateException();
      return m_endMicro;
   }

   public String getEndQualifier()
      throws IllegalStateException
   {
      if (isOpenEnded())
         throw new IllegalStateException();
      return m_endQualifier;
   }

   /** Two specs are equal if they have the same type bits (range,
    *  open end and inclusiveness), the same start version and, for
    *  closed ranges, the same end version.
    *  @see #ANY
    */
   public boolean equals(final Object o)
   {
      if (o == this)
         return true;
      if (o == null || !(o instanceof VersionSpec))
         return false;
      VersionSpec v = (VersionSpec)o;

      // Check the least-restrictive 1-to-1 identity states
      if (m_type != v.m_type)
         return false;

      // Check the version numbers
      if ((m_major != v.m_major) || (m_minor != v.m_minor) || (m_micro != v.m_micro) || m_qualifier != v.m_qualifier && !m_qualifier.equals(v.m_qualifier))
         return false;

      // If this is a range, then check for the last vestiges
      if (!isRange() || isOpenEnded())
         return true;

      return (m_endMajor == v.m_endMajor) && (m_endMinor == v.m_endMinor) && (m_endMicro == v.m_endMicro) && (m_endQualifier == v.m_endQualifier || m_endQualifier.equals(v.m_endQualifier));
   }

   public int hashCode()
   {
      // The shifted parts can overlap or wrap for large values. That only adds collisions, and the
      // hash stays consistent with equals because it uses the same fields.
      int hash = (m_major << 24) + (m_minor << 16) + (m_micro << 8) + m_qualifier.hashCode() + m_type;
      if (!isRange() || isOpenEnded())
         return hash;

      hash += (m_endMajor << 24) + (m_endMinor << 16) + (m_endMicro << 8) + m_endQualifier.hashCode();
      return hash;
   }

   /**
    * Does <code>this</code> {@link VersionSpec} include the input
    * {@link VersionSpec}?  To put it another way, is the input
    * version (or low-to-high range of versions) within the scope
    * of <code>this</code>?
    * <p>
    * If <code>v</code> is in the {@link #ANY} class member, then
    * this only can include <code>v</code> IFF <code>this</code>
    * is also in {@link #ANY}.
    *
    * @throws IllegalArgumentException if <code>v==null</code>
    *
    * @return <code>true</code> if <code>v</code> is within the scope
    *         of <code>this</code>.
    */
   public boolean includes(final VersionSpec v)
      throws IllegalArgumentException
   {

      // The ANY check comes before the null check, so ANY.includes(null) returns true instead of
      // throwing.
      if (this == v || this == ANY)
         return true; // short circuit equality or "everything"

      if (v == null)
         throw Util.illegalNull("v");
      // this includes v when it starts no later than v and ends no earlier than v.
      if (compareVersionStarts(this, v) > 0)
         return false;
      return compareVersionEnds(this, v) >= 0;
   }

   /**
    * Intersection of two ranges:
    * <pre>
    * Given two version ranges, A and B where A.min < B.min:
    *   (Assuming that [ and ] are inclusive brackets, and ( and ) are exclusive)
    *
    *    * [2.0, 2.9]  [2.9, 3.0]: intersect 2.9
    *    * [2.0, 2.8]  [2.9, 3.0]: no intersection
    *    * [2.0, 3.1]  [2.0, 3.0]: intersect [2.0, 3.0]
    *    * [2.0, 3.0)  [2.0, 3.1]: intersect [2.0, 3.0)
    *    * [2.0, 3.0]  [2.0, 3.0]: intersect [2.0, 3.0]
    *    * [2.0, 3.0]  (2.0, 3.0]: intersect (2.0, 3.0]
    *    * [2.0, 3.0)  (2.0, 3.0]: intersect (2.0, 3.0)
    *
    * </pre>
    *
    * @param r intersection co-participant
    *
    * @return <code>this</code> intersected with <code>r</code>, <code>this</code>
    *         if r is <code>ANY</code>, <code>r</code> if <code>this</code>
    *         is <code>ANY</code> or <code>null</code> for no intersection
    */
   public VersionSpec intersect(final VersionSpec r)
      throws IllegalArgumentException
   {
      if (r == null)
         throw Util.illegalNull("r");

      if (r == ANY)
         return this;

      if (this == ANY)
         return r;

      VersionSpec a, b;
      // Ties go to b = this. When a ends no earlier than b, b lies inside a and is returned as is.
      if (compareVersionStarts(this, r) < 0)
      {
         a = this;
         b = r;
      } else
      {
         a = r;
         b = this;
      }

      // After this point, b starts no earlier than a and ends after a. The result therefore runs
      // from b's start to a's end, so it is always closed.
      if (compareVersionEnds(a, b) >= 0)
         return b;

      // Here b starts no earlier than a and ends after a, so the
      // intersection runs from the start of b to the end of a
      int mjA = b.m_major;
      int mnA = b.m_minor;
      int mcA = b.m_micro;
      String qlA = b.m_qualifier;
      int mjB = a.m_endMajor;
      int mnB = a.m_endMinor;
      int mcB = a.m_endMicro;
      String qlB = a.m_endQualifier;
      // A negative result means a ends before b starts, so there is no overlap. For example,
      // [2.0,2.8] and [2.9,3.0] return null.
      final int r0 = compareVersions(mjB, mnB, mcB, qlB, mjA, mnA, mcA, qlA);
      if (r0 < 0)
         return null;
      final boolean iStart = b.isIncludeStart();
      final boolean iEnd = a.isIncludeEnd();

      // In this case, the end parts of 'a' and the start parts
      // of 'b' are equal, so just see if the inclusivess of both
      // 'a' and 'b' result in an intersection of at least that
      // one point
      if (r0 == 0)
         return iStart && iEnd
                ? new VersionSpec(mjA, mnA, mcA, qlA, false)
                : null;

      return new VersionSpec(mjA, mnA, mcA, qlA,
                             mjB, mnB, mcB, qlB,
                             iStart, iEnd);
   }

   /**
    * Compute the union of two {@link VersionSpec}s.  Since this operation
    * is defined as an effort to compute the logical Boolean OR of two
    * ranges, the union <i>may</i> create a gap.  In this case, <code>null</code>
    * is returned and <b>NO SPECIFICATION</b> is created or returned.
    * <p>
    * If the later range is open ended, the union is open ended as well,
    * provided the earlier range includes its start; otherwise
    * <code>null</code> is returned.
    */
   VersionSpec union(final VersionSpec r)
      throws IllegalArgumentException
   {
      if (r == null)
         throw Util.illegalNull("r");
      // Either side being ANY makes the union ANY, which is broader than intersect's identity
      // handling.
      if (r == ANY || this == ANY)
         return ANY;

      VersionSpec a, b;
      // Ties keep a = this, so a range that already covers r is returned as this.
      if (compareVersionStarts(this, r) <= 0)
      {
         a = this;
         b = r;
      } else
      {
         a = r;
         b = this;
      }

      // If a already covers b, then just return a
      if (compareVersionEnds(a, b) >= 0)
         return a;

      // the end of a compared to the start of b can be <0 (a gap),
      // =0 (touching) or >0 (overlapping);  touching ranges need one or
      // both sides to include the point in order to be unioned
      final int r0 = compareVersions(a.m_endMajor, a.m_endMinor, a.m_endMicro, a.m_endQualifier, b.m_major, b.m_minor, b.m_micro, b.m_qualifier);
      // Touching ends join when either side includes the shared point. For example, [1,2) and
      // [2,3] give [1,3].
      if (r0 < 0 || r0 == 0 && !a.isIncludeEnd() && !b.isIncludeStart())
         return null;

      if (b.isOpenEnded())
      {
         // An open range can only be rebuilt with an inclusive start, so an exclusive start on a
         // yields null instead of an inexact result.
         if (!a.isIncludeStart())
            return null;
         return new VersionSpec(a.m_major,  a.m_minor, a.m_micro, a.m_qualifier, true);
      }

      return new VersionSpec(a.m_major, a.m_minor, a.m_micro, a.m_qualifier,
                             b.m_endMajor, b.m_endMinor, b.m_endMicro, b.m_endQualifier,
                             a.isIncludeStart(), b.isIncludeEnd());
   }

   /**
    * Return the "version string", e.g. MAJOR.MINOR.MICRO[.QUALIFIER].
    * <p>
    * This method may be called only when {@link #isRange()}
    * is<code>false</code>.
    *
    * @throws IllegalStateException if <code>isRange()==true</code>.
    *
    * @return the "version string"
    */
   public String toVersionString()
   {
      // Ranges, including open ones, must use toRangeString, since their form depends on brackets
      // or open-endedness.
      if (isRange()) throw new IllegalStateException();

      final StringBuffer buf = (new StringBuffer())
              .append(m_major).append('.')
              .append(m_minor).append('.')
              .append(m_micro);
      if (m_qualifier.length() > 0)
         buf.append('.').append(m_qualifier);
      return buf.toString();
   }

   /**
    * Return the string form of this version or range of versions.
    * <ul><li>If <code>this</code> represents an open ended range
    *         (including {@link #ANY}, which gives "0.0.0"),
    *         the form is "s.s.s[.s]".</li>
    *     <li>Otherwise the string form is ["s.s.s[.s],e.e.e[.e]"],
    *         where "[" may actually be "(" and "]" may actually be ")".
    *         The optional quotes are only included if
    *         <code>quoteRanges</code> is <code>true</code>.</li></ul>
    *
    * @param quoteRanges  <code>true</code> if <code>toString</code> is
    *        to quote the string form
    *
    * @return the strict string form of this <code>VersionSpec</code>
    */
   public String toRangeString(final boolean quoteRanges)
   {
      final StringBuffer buf = new StringBuffer();
      // The bare form here is what parseRange reads back as an open range. ANY prints as "0.0.0",
      // which parses back to ANY.
      if (isOpenEnded())
      {
         buf.append(m_major).append('.')
            .append(m_minor).append('.')
            .append(m_micro);
         if (m_qualifier.length() > 0)
            buf.append('.').append(m_qualifier);
      } else
      {
         // The quoted, bracketed output uses the exact syntax parseRange accepts, so the strings
         // round-trip.
         if (quoteRanges)
            buf.append('\"');
         buf.append(isIncludeStart() ? '[' : '(')
            .append(m_major).append('.')
            .append(m_minor).append('.')
            .append(m_micro);
         if (m_qualifier.length() > 0)
            buf.append('.').append(m_qualifier);
         buf.append(',')
            .append(m_endMajor).append('.')
            .append(m_endMinor).append('.')
            .append(m_endMicro);
         if (m_endQualifier.length() > 0)
            buf.append('.').append(m_endQualifier);
         buf.append(isIncludeEnd() ? ']' : ')');
         if (quoteRanges)
            buf.append('\"');
      }

      return buf.toString();
   }

   /**
    * Represent <code>this</code> <code>VersionSpec</code> as a
    * <code>String</code>, the same as {@link #toRangeString(boolean)}
    * with quoted ranges.
    *
    * @return the string form of <code>this</code> <code>VersionSpec</code>
    */
   public String toString()
   {
      return toRangeString(true);
   }

   /**
    * Write <code>this</code> persistent form of a <code>VersionSpec</code>
    * to an output stream.
    *
    * @param output where to write
    *
    * @throws IOException if problem writing (thrown from <code>output</code>)
    */
   void writeTo(final DataOutput output)
      throws IOException
   {

      output.writeByte(m_type);
      output.writeInt(m_major);
      output.writeInt(m_minor);
      output.writeInt(m_micro);
      output.writeUTF(m_qualifier);
      // The end fields are written only for closed ranges, which is the layout readFrom expects.
      if (!isRange() || isOpenEnded())
         return;
      output.writeInt(m_endMajor);
      output.writeInt(m_endMinor);
      output.writeInt(m_endMicro);
      output.writeUTF(m_endQualifier);
   }

   /** Compares the first version and an extra range parts
    *  (if any).
    *  <p>
    *    {@inheritDoc}
    */
   public int compareTo(final Object o)
      throws ClassCastException, IllegalArgumentException
   {

      if (o == this)
         return 0;
      if (o == null)
         throw Util.illegalNull("o");
      // Non-VersionSpec arguments fail here with ClassCastException, as Comparable allows.
      return compareTo((VersionSpec)o);
   }

   /** Compares the first version and an extra range parts
    * (if any).
    * @see #compareTo(java.lang.Object)
    */
   public int compareTo(final VersionSpec v)
      throws ClassCastException
   {

      if (v == this)
         return 0;
      if (v == null)
         throw Util.illegalNull("v");

      // The ordering is by start first, then by end. This matches includes, so a range sorts
      // before ranges it contains that start at the same point.
      int rc = compareVersionStarts(this, v);
      if (rc != 0)
         return rc;

      return compareVersionEnds(this, v);
   }
}

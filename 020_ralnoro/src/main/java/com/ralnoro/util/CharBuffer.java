package com.ralnoro.util;

import com.ralnoro.PublicClonable;

import java.io.Serializable;
import java.text.MessageFormat;

/** Stores a mutable sequence of characters in a growable character array.
 ** All indeces for this class are ZERO-based.
 ** <a name="CharBuffer.description.start"></a>
 **
 ** @see RB
 ** @see PublicClonable
 ** @see Serializable
 ** @see StringBuffer
 **/
public class CharBuffer implements Serializable,
                                   PublicClonable {

  // Persistance identifier
  static final long serialVersionUID = 7996781090478772284L;

  /** Resource bundle key prefix for all strings related to this class. */
  public final static String RB_KEY = "CharBuffer.";

  /** Stores the contents of this buffer. */
  private char[] m_data;

  /** Stores the character count for this buffer -- characters larger than the character count are garbage. */
  private int m_count;


  /*
   ************************************************************************************************
   ********** Constructors ********************************************************************
   **************************************************************************************
   */

  /** Allocates a new CharBuffer so that it has the capacity to represent an empty string. */
  public CharBuffer ()
  {
    this (16);
  }

  /** Allocates a CharBuffer with a starting size.
   ** @param size   the starting size of the character buffer
   */
  public CharBuffer (int size)
  {
    // A size of 0 is allowed. The first append then grows the array straight to the needed length,
    // because doubling 0 gives 0.
    m_data  = new char [size];
    m_count = 0;
  }

  /** Allocates a new character buffer from a character array.
   ** Memory for the buffer is allocated 16 characters larger than the length of the char array.
   ** @param chars   a character array to initialize this buffer with
   */
  public CharBuffer (char[] chars)
  {
    // The extra 16 slots let a few appends proceed without reallocating. The same slack is used by
    // the other copying constructors.
    this (chars.length + 16);
    append (chars);
  }

  /** Allocates a new character buffer from a String.
   ** Memory for the buffer is allocated 16 characters larger than the length of the String.
   ** @param string   a String to initialize this buffer with
   */
  public CharBuffer (String string)
  {
    this (string.length() + 16);
    append (string);
  }

  /** Allocates a new character buffer from an existing StringBuffer.
   ** Memory for the buffer is allocated 16 characters larger than the length of the StringBuffer.
   ** @param stringBuf   a StringBuffer to initialize this buffer with
   */
  public CharBuffer (StringBuffer stringBuf)
  {
    this (stringBuf.length() + 16);
    append (stringBuf);
  }

  /** Allocates a new character buffer from an existing CharBuffer.
   ** Memory for the buffer is allocated 16 characters larger than the
   ** length of the existing character buffer.
   ** @param inBuf   the CharBuffer to initialize this buffer with
   */
  public CharBuffer (CharBuffer inBuf)
  {
    // The source count is read directly, so a CharBuffer can be copied without building an
    // intermediate array.
    this (inBuf.m_count + 16);
    append (inBuf);
  }

  /*
   ************************************************************************************************
   ********** Mutator Methods *****************************************************************
   **************************************************************************************
   */

  /** Appends a single character to the end of this buffer.
   ** @param ch   character to append
   */
  public void append (char ch)
  {
    ensureCapacity (m_count + 1);
    // The post-increment stores ch at the old count and then advances it.
    m_data[m_count++] = ch;
  }

  /** Appends a character array to the end of this buffer.
   ** @param chars   char array to append
   */
  public void append (char[] chars)
  {
    int length = chars.length;
    ensureCapacity (m_count + length);
    // Characters are copied into the slots just past the current count. The count is raised only
    // after the copy succeeds.
    System.arraycopy (chars, 0, m_data, m_count, length);
    m_count += length;
  }

  /** Appends a CharBuffer to the end of this buffer.
   ** @param buf   CharBuffer to append
   */
  public void append (CharBuffer buf)
  {
    int length = buf.m_count;
    ensureCapacity (m_count + length);
    // If buf is this same buffer, the copy length was read before capacity changed, so exactly the
    // original contents are doubled.
    System.arraycopy (buf.m_data, 0, m_data, m_count, length);
    m_count += length;
  }

  /** Appends a String to the end of this buffer.
   ** @param string   String to append
   */
  public void append (String string)
  {
    int length = string.length();
    ensureCapacity (m_count + length);
    // getChars writes straight into the internal array without an intermediate copy.
    string.getChars (0, length, m_data, m_count);
    m_count += length;
  }

  /** Appends a StringBuffer to the end of this buffer.
   ** @param stringBuf   StringBuffer to append
   */
  public void append (StringBuffer stringBuf)
  {
    int length = stringBuf.length();
    ensureCapacity (m_count + length);
    stringBuf.getChars (0, length, m_data, m_count);
    m_count += length;
  }

  /** Inserts a String at a specified indexition within this buffer.
   ** @param index    position at which to insert
   ** @param string   string to insert
   */
  public void insert (int index, String string)
  {
    int length = string.length();
    ensureCapacity (m_count + length);
    // Open a gap of length characters at index by moving the tail right before copying the string
    // in. Reversing these two steps would overwrite the tail. Capacity is ensured first, so the
    // moved tail always fits.
    System.arraycopy (m_data, index, m_data, index + length, m_count - index);
    string.getChars (0, length, m_data, index);
    m_count += length;
  }

  /** Inserts a StringBuffer at a specified indexition within this buffer.
   ** @param index      position at which to insert
   ** @param stringBuf  StringBuffer to insert
   */
  public void insert (int index, StringBuffer stringBuf)
  {
    int length = stringBuf.length();
    ensureCapacity (m_count + length);
    System.arraycopy (m_data, index, m_data, index + length, m_count - index);
    stringBuf.getChars (0, length, m_data, index);
    m_count += length;
  }

  /** Inserts a character array at a specified indexition within this buffer.
   ** @param index   position at which to insert
   ** @param chars   character array to insert
   */
  public void insert (int index, char[] chars)
  {
    ensureCapacity (m_count + chars.length);
    // The tail is moved before the new characters are written, for the same reason as in the
    // String insert.
    System.arraycopy (m_data, index, m_data, index + chars.length, m_count - index);
    System.arraycopy (chars, 0, m_data, index, chars.length);
    m_count += chars.length;
  }

  /** Inserts another CharBuffer at a specified indexition within this buffer.
   ** @param index   position at which to insert
   ** @param cbuf    CharBuffer to insert
   */
  public void insert (int index, CharBuffer cbuf)
  {
    ensureCapacity (m_count + cbuf.m_count);
    // cbuf.getChars below rejects a start index at or past cbuf's count, so the inserted buffer
    // must hold at least one character.
    System.arraycopy (m_data, index, m_data, index + cbuf.m_count, m_count - index);
    // The copy reads from cbuf while writing into this buffer's array. If cbuf is this same
    // buffer, the source has already been shifted by the line above.
    cbuf.getChars (0, cbuf.m_count, m_data, index);
    m_count += cbuf.m_count;
  }

  /** Inserts a character at the specified index.
   ** @param  index  position to insert the character
   ** @param  ch     character to insert into this buffer
   */
  public void insert (int index, char ch)
  {
    ensureCapacity (m_count + 1);
    // The capacity check must come first, because shiftRight writes one slot past the current
    // count.
    shiftRight (index, 1);
    m_data[index] = ch;
    m_count++;
  }

  /** Fills the buffer with a character starting at the specified index.
   ** If this method goes past the end of the buffer, it automatically lengthens the buffer.
   **
   ** for example, given a buffer with 3 elements {0,1,2} fill ('3',2,3) would produce {0,1,3,3,3}
   **
   ** @param ch     character to insert into this buffer
   ** @param start  starting position to fill with the character
   ** @param count  number of times to fill the character
   */
  public void fill (char ch, int start, int count)
  {
    // start must lie inside the current contents, so a fill cannot begin at m_count, and an empty
    // buffer always throws.
    if ( start >= m_count || start < 0 )
      throw new IndexOutOfBoundsException (
                           MessageFormat.format (
                             RB.getStringResource (RB_KEY,"startOutOfRange.ex.txt"),
                             new Integer [] { new Integer(start),new Integer(m_count-1) }));

    if ( start + count > m_count)
    {
      // Capacity is raised before m_count, so the loop below never indexes past the array.
      ensureCapacity (start + count);
      m_count = start + count;
    }
    for (int i=start; i<start+count; i++)
      m_data[i] = ch;
  }

  /** Fills the buffer with a chararray starting at the specified index.
   ** If this method goes past the end of the buffer, it automatically lengthens the buffer.
   **
   ** for example, given a buffer with 2 elements {0,1}, fill ({'3','4'},1,2) would produce {0,3,4,3,4}
   **
   ** @param chars  characters to insert into this buffer
   ** @param start  starting position to fill with the character
   ** @param count  number of times to fill the characters
   */
  public void fill (char[] chars, int start, int count)
  {
    // start must lie inside the current contents, so a fill can extend the buffer but cannot begin
    // at the end of it or on an empty buffer.
    if ( start >= m_count || start < 0 )
      throw new IndexOutOfBoundsException (
                           MessageFormat.format (
                             RB.getStringResource (RB_KEY,"startOutOfRange.ex.txt"),
                             new Integer [] { new Integer(start),new Integer(m_count-1) }));

    // The region written is the array repeated count times. For example, 2 chars repeated 3 times
    // covers 6 slots from start.
    int posToFill = chars.length * count;
    if ( start + posToFill > m_count )
    {
      // The count grows only when the fill runs past the current end. A fill that lies wholly
      // inside the buffer leaves the length unchanged.
      ensureCapacity ( start + posToFill );
      m_count = start + posToFill;
    }

    int offset = start;
    for (int i=0; i<count; i++)
    {
      for (int k=0; k<chars.length; k++)
      {
        m_data[k+offset] = chars[k];
      }
      offset += chars.length;
    }
  }

  /** Fills this buffer with a CharBuffer, starting at the specified index.
   ** If this method goes past the end of the buffer, it automatically lengthens the buffer.
   ** @param cbuf   CharBuffer to use to fill this buffer
   ** @param start  starting position to fill with the character
   ** @param count  number of times to fill the characters
   */
  public void fill (CharBuffer cbuf, int start, int count)
  {
    // The fill overloads all copy their source into a fresh char array, so a buffer can be filled
    // from itself without reading characters it is overwriting.
    fill (cbuf.toCharArray(),start,count);
  }

  /** Fills this buffer with a String, starting at the specified index.
   ** If this method goes past the end of the buffer, it automatically lengthens the buffer.
   ** @param string  string to fill this buffer with
   ** @param start   starting position to fill with the character
   ** @param count   number of times to fill the characters
   */
  public void fill (String string, int start, int count)
  {
    fill (string.toCharArray(),start,count);
  }

  /** Fills this buffer with a StringBuffer, starting at the specified index.
   ** If this method goes past the end of the buffer, it automatically lengthens the buffer.
   ** @param stringBuf  StringBuffer to fill this buffer with
   ** @param start      starting position to fill with the character
   ** @param count      number of times to fill the buffer
   */
  public void fill (StringBuffer stringBuf, int start, int count)
  {
    fill (stringBuf.toString().toCharArray(),start,count);
  }

  /** Removes from the sequence characters in the substring that begins at begin
   ** and extends to the character at index end - 1. If end is less than 'begin' then an
   ** IndexOutOfBoundsException is thrown
   ** @param begin  the beginning index, inclusive
   ** @param end    the ending index, exclusive
   */
  public void remove (int begin, int end)
  {
    // An end of -1 stands for m_count, so remove(begin, -1) truncates the buffer from begin
    // onward.
    if ( end == -1 )
      end = m_count;

    if ( begin < 0 || begin >= m_count )
      throw new IndexOutOfBoundsException (
                           MessageFormat.format (
                             RB.getStringResource (RB_KEY,"startOutOfRange.ex.txt"),
                             new Integer [] { new Integer(begin),new Integer(m_count-1) }
                           )
                );

    if ( begin > end )
      throw new IndexOutOfBoundsException (
                           MessageFormat.format (
                             RB.getStringResource (RB_KEY,"endBeforeBegin.ex.txt"),
                             new Integer [] { new Integer(begin),new Integer(end) }
                           )
                );
    if ( end > m_count )
      throw new IndexOutOfBoundsException (
                           MessageFormat.format (
                             RB.getStringResource (RB_KEY,"endOutOfRange.ex.txt"),
                             new Integer [] { new Integer(end),new Integer(m_count ) }
                           )
                );
    // The tail from end slides down over the removed span. When end equals m_count, zero
    // characters are copied and only the count shrinks.
    System.arraycopy (m_data, end, m_data, begin, m_count - end);
    m_count -= end - begin;
  }

  /** Removes the character at the specified character indexition in this sequence.
   ** @param   index   the indexition of the character to remove.
   */
  public void removeAt (int index)
  {
    if ( index < 0 || index >= m_count )
      throw new IndexOutOfBoundsException (
                           MessageFormat.format (
                             RB.getStringResource (RB_KEY,"indexOutOfRange.ex.txt"),
                             new Integer [] { new Integer(index),new Integer(m_count - 1) }
                           )
                );
    // Removing the last character needs no shift; decrementing the count alone drops it.
    if ( index < m_count - 1 )
      shiftLeft (index + 1, 1);
    m_count--;
  }

  /** Empties the buffer, setting the length of the character buffer to zero.
   */
  public void removeAll ()
  {
    // The array is kept at its current capacity. Old characters stay in it but lie beyond the
    // count.
    m_count = 0;
  }

  /** Replaces the characters in the substring of this sequence with characters in the specified String.
   ** The substring begins at the specified begin and extends to the character at index end - 1.
   ** First the characters in the substring are removed and then the specified String is inserted
   ** at begin. (This sequence will be lengthened to accommodate the specified String if necessary.)
   ** @param  string   the replacing string
   ** @param  begin    the beginning index, inclusive
   ** @param  end      the ending index, exclusive
   */
  public void replace (String string, int begin, int end)
  {
    char [] chars = string.toCharArray ();
    replace (chars, begin, end);
  }

  /** Replaces the characters in the substring of this sequence with characters in the specified StringBuffer.
   ** The substring begins at the specified begin and extends to the character at index end - 1.
   ** First the characters in the substring are removed and then the specified StringBuffer is inserted
   ** at begin. (This sequence will be lengthened to accommodate the specified StringBuffer if necessary.)
   ** @param  stringBuf the replacing StringBuffer
   ** @param  begin     the beginning index, inclusive
   ** @param  end       the ending index, exclusive
   */
  public void replace (StringBuffer stringBuf, int begin, int end)
  {
    char [] chars = stringBuf.toString().toCharArray();
    replace (chars, begin, end);
  }

  /** Replaces the characters in the substring of this sequence with characters in the specified CharBuffer.
   ** The substring begins at the specified begin and extends to the character at index end - 1.
   ** First the characters in the substring are removed and then the specified CharBuffer is inserted
   ** at begin. (This sequence will be lengthened to accommodate the specified CharBuffer if necessary.)
   ** @param  cbuf      the replacing CharBuffer
   ** @param  begin     the beginning index, inclusive
   ** @param  end       the ending index, exclusive
   */
  public void replace (CharBuffer cbuf, int begin, int end)
  {
    char [] chars = cbuf.toCharArray();
    replace (chars, begin, end);
  }

  /** Replaces the characters in the substring of this sequence with characters in the specified array.
   ** The substring begins at the specified begin and extends to the character at index end - 1,
   ** or to the end of the sequence if end is -1. First the characters in the substring are
   ** removed and then the specified character array is inserted at begin. (This sequence will be lengthened
   ** to accommodate the specified character array if necessary.)
   ** @param  chars     the replacing character array
   ** @param  begin     the beginning index, inclusive
   ** @param  end       the ending index, exclusive
   */
  public void replace (char[] chars, int begin, int end)
  {
    // An end of -1 means "to the end of the buffer". The same convention is used in remove,
    // getChars, toCharArray, subCharBuffer and substring.
    if ( end == -1 )
      end = m_count;

    // begin must name an existing character, so replacing or removing on an empty buffer always
    // throws here.
    if ( begin < 0 || begin >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"startOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(begin),new Integer(m_count-1)}));

    if ( begin > end )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"endBeforeBegin.ex.txt"),
                                                                new Integer [] {new Integer(begin),new Integer(end)}));

    if ( end > m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"endOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(end),new Integer(m_count)}));

    // numRemoved is never negative, because begin > end has already thrown.
    int numRemoved = end-begin;
    // The replacement is longer than the removed span. The tail from end is pushed right by the
    // difference before the new characters are written over begin. For example, with "abcdef",
    // replacing [1,3) with "XYZ" moves "def" right by 1 and gives "aXYZdef" with a count of 7.
    if ( numRemoved < chars.length )
    {
      ensureCapacity ( m_count - numRemoved + chars.length );
      // The tail must move before the arraycopy below, otherwise the copied characters would
      // overwrite the tail.
      shiftRight (end, chars.length-numRemoved);
      System.arraycopy (chars, 0, m_data, begin, chars.length);
      m_count += chars.length - numRemoved;
    }
    else if ( numRemoved > chars.length )
    {
      shiftLeft ( end, numRemoved-chars.length );
      System.arraycopy (chars, 0, m_data, begin, chars.length);
      m_count -= numRemoved - chars.length;
    }
    else
    {
      System.arraycopy (chars, 0, m_data, begin, numRemoved);
    }
  }

  /** The character at the specified index is set to <a href="#param_ch">ch</a>.
   ** This sequence is altered to represent a new character sequence that is identical to the
   ** old sequence except the at the indexd index, the value ch was stored.
   ** The indexition of a character value set is treated identically by this method and method charAt.
   ** Indexation is <i>ZERO-based</i>.
   ** @param  index   the index of the character to modify.
   ** @param  ch      the new character.
   */
  public void setAt (int index, char ch)
  {
    // Only the upper bound is checked here. A negative index fails on the array access instead.
    if ( index >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"indexOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(index),new Integer(m_count-1)}));

    ensureCapacity (index);
    m_data[index] = ch;
  }

  /*
   ************************************************************************************************
   ********** Accessor Methods ****************************************************************
   **************************************************************************************
   */

  /** Returns the length of this character buffer. */
  public int length ()
  {
    return m_count;
  }

  /** Returns the current capacity of this character buffer. */
  public int capacity ()
  {
    return m_data.length;
  }

  /** Returns true if the buffer is empty.
   ** An empty array is one that has no characters in it.
   ** <pre>
   **   big = CharBuffer ("this is not empty");
   **   lit = CharBuffer ("");
   **   bag = CharBuffer ("          ");
   **
   **   big.isEmpty (); --> false <--
   **   lit.isEmpty (); --> true  <--
   **   bag.isEmpty (); --> false <--
   ** </pre>
   */
  public boolean isEmpty ()
  {
    // The buffer counts as empty only when it holds no characters. Whitespace still counts as
    // content.
    return (m_count <= 0);
  }

  /** Returns the character at the indexition specified. Indexes
   ** are measured from 0 -> n, where 0 is the indexition of the first character
   ** in the buffer.
   ** @param index  indexition of the character to return
   ** @return character at index
   */
  public char charAt (int index)
  {
    // Only the upper bound is checked here. A negative index fails on the array access with the
    // platform's own exception and message.
    if ( index >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"indexOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(index),new Integer(m_count-1)}));

    return m_data[index];
  }

  /** Copies characters from this sequence into the destination character array dst.
   ** The first character to be copied is at indexition srcBegin; the last character to be copied is at indexition srcEnd-1.
   ** The total number of characters to be copied is srcEnd-srcBegin.
   ** The characters are copied into the subarray of dst starting at indexition dstBegin and ending at indexition
   ** dstBegin + (srcEnd-srcBegin) - 1.
   ** If srcEnd is less than srcBegin then an IndexOutOfBoundsException is thrown.
   ** @param srcBegin  indexition of the first character to copy.
   ** @param srcEnd    indexition after the last character to copy.
   ** @param dst       the destination array.
   ** @param dstBegin  the start offset in the destination array.
   */
  public void getChars (int srcBegin, int srcEnd, char[] dst, int dstBegin)
  {
    // dstBegin must be a valid index of dst even though the copy length is checked later. The
    // final arraycopy throws if dst is too short for the whole range.
    if ( dstBegin >= dst.length )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"indexOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(dstBegin),
                                                                                new Integer(dst.length)}));

    if ( srcEnd == -1 )
      srcEnd = m_count;

    // srcBegin must name an existing character, so copying from an empty buffer always throws.
    if ( srcBegin < 0 || srcBegin >= m_count )
      throw new IndexOutOfBoundsException ( MessageFormat.format ( RB.getStringResource (
                                                                     RB_KEY,"startOutOfRange.ex.txt"),
                                                                   new Integer [] { new Integer (srcBegin),
                                                                                    new Integer (m_count - 1)
                                                                                  }
                                                                 )
                                          );
    if ( srcBegin > srcEnd )
      throw new IndexOutOfBoundsException ( MessageFormat.format ( RB.getStringResource (
                                                                     RB_KEY,"endBeforeBegin.ex.txt"),
                                                                   new Integer [] { new Integer (srcBegin),
                                                                                    new Integer (srcEnd) }
                                                                 )
                                          );
    if ( srcEnd > m_count )
      throw new IndexOutOfBoundsException ( MessageFormat.format ( RB.getStringResource (
                                                                     RB_KEY,"endOutOfRange.ex.txt"),
                                                                   new Integer[] { new Integer (srcEnd),
                                                                                   new Integer (m_count) }
                                                                 )
                                          );
    System.arraycopy (m_data, srcBegin, dst, dstBegin, srcEnd - srcBegin);
  }

  /** Outputs this buffer onto a char array. */
  public char[] toCharArray()
  {
    // The new array is sized to the count, not the capacity, so it holds exactly the live
    // characters.
    char[] newData = new char [m_count];
    System.arraycopy (m_data, 0, newData, 0, m_count);
    return newData;
  }

  /** Outputs this buffer onto a new character array with a start and end. */
  public char[] toCharArray (int begin, int end)
  {
    if ( end == -1 )
      end = m_count;

    if ( begin < 0 || begin >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"startOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(begin),new Integer(m_count-1)}));

    if ( begin > end )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"endBeforeBegin.ex.txt"),
                                                                new Integer [] {new Integer(begin),new Integer(end)}));
    if ( end > m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"endOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(end),new Integer(m_count)}));

    // The result holds end - begin characters. For example, begin 2 and end 5 give a 3-character
    // array.
    char[] newData = new char [end - begin];
    System.arraycopy (m_data, begin, newData, 0, end - begin);
    return newData;
  }

  /** Returns a new character buffer holding the first count characters of this buffer.
   ** @param count    the number of characters for the substring
   */
  public CharBuffer leftCharBuffer (int count)
  {
    // This passes through subCharBuffer's checks, so a count of 0 or a count larger than the
    // length throws.
    return subCharBuffer (0,count);
  }

  /** Returns a new character buffer holding the last count characters of this buffer.
   ** @param count    the number of characters relative to the end of the buffer.
   */
  public CharBuffer rightCharBuffer (int count)
  {
    // The start is m_count - count. For example, a length of 10 with a count of 3 takes [7,10). A
    // count larger than the length makes the start negative and throws.
    return subCharBuffer (m_count-count,m_count);
  }

  /** Returns a new character CharBuffer that begins at 'start' and ends at 'end' -1.
   ** @param   begin  the begin start index, inclusive.
   ** @param   end    the begin end index, exclusive.
   */
  public CharBuffer subCharBuffer (int begin, int end)
  {
    if ( end == -1 )
      end = m_count;

    if ( begin < 0 || begin >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"startOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(begin),new Integer(m_count-1)}));

    if ( begin > end )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"endBeforeBegin.ex.txt"),
                                                                new Integer [] {new Integer(begin),new Integer(end)}));
    if ( end > m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"endOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(end),new Integer(m_count)}));

    // The new buffer is allocated at exactly the substring length, with no extra slack.
    CharBuffer retBuf = new CharBuffer (end-begin);
    if ( end <= m_count )
    {
      System.arraycopy (m_data,begin,retBuf.m_data,0,end-begin);
      retBuf.m_count = end-begin;
    }
    return retBuf;
  }
  /** Returns a new String that begins at 'start' and ends at 'end' -1.
   ** If end is set to -1, then the substring goes to the end of the buffer.
   ** @param   begin  the begin start index, inclusive.
   ** @param   end    the begin end index, exclusive.
   */
  public String substring (int begin, int end)
  {
    if ( end == -1 )
      end = m_count;

    if ( begin < 0 || begin >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"startOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(begin),new Integer(m_count-1)}));

    if ( begin > end )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"endBeforeBegin.ex.txt"),
                                                                new Integer [] {new Integer(begin),new Integer(end)}));
    if ( end > m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"endOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(end),new Integer(m_count)}));

    // The String copies the characters, so later changes to this buffer do not affect the returned
    // value.
    String s = new String(m_data, begin, end-begin);
    return s;
  }

  /*
   ************************************************************************************************
   ********** Conditional Utility Methods of this Class *******************************************
   **************************************************************************************
   */

  /** Trims the white space off the front and the back of the buffer.
   */
  public void trim ()
  {
    // Trimming the left side first means trimRight scans the already shortened buffer.
    trimLeft ();
    trimRight();
  }

  /** Trims the white space off the front of the buffer. */
  public void trimLeft ()
  {
    int begin;
    for ( begin=0 ; begin < m_count && Character.isWhitespace(m_data[begin]) ; begin++ )
    {
      // nothing to do here
    }
    // begin counts the leading whitespace characters, and the rest is moved to index 0. For an
    // all-whitespace buffer begin equals m_count, so nothing is copied and the count becomes 0.
    System.arraycopy (m_data, begin, m_data, 0, m_count - begin);
    m_count -= begin;
  }

  /** Trims the white space off the back of the buffer.
   */
  public void trimRight()
  {
    int begin;
    // The loop stops at the last non-whitespace index, or at -1 if every character is whitespace,
    // which makes the count 0 below.
    for ( begin = m_count-1 ; begin >= 0 && Character.isWhitespace(m_data[begin]) ;
          begin--
        )
    {
      // nothing to do here
    }
    // Only the count is cut. The trailing characters remain in the array as garbage.
    m_count = begin + 1;
  }

  /** Reverses the order of the characters within the buffer. */
  public void reverse ()
  {
    if ( m_count <= 1 )
      return;
    // The loop swaps mirrored pairs up to the middle. With an odd length, the center character
    // stays where it is. For example, a length of 5 swaps (0,4) and (1,3).
    for (int i=0; i<m_count/2; i++)
    {
      char ch = m_data[i];
      m_data[i] = m_data[m_count-1-i];
      m_data[m_count-1-i] = ch;
    }
  }

  /** Tests if the buffer ends with a specified suffix.
   ** @param  string   the suffix.
   ** @return <code>true</code> if the character sequence represented by the
   **         argument is a suffix of the character sequence represented by
   **         this object; <code>false</code> otherwise. Note that the
   **         result will be <code>true</code> if the argument is the
   **         empty string or is equal to this <code>String</code> object
   **         as determined by the {@link #equals(Object)} method.
   */
  public boolean endsWith (String string)
  {
    // The region compared is the last string.length() characters. If the string is longer than the
    // buffer, begin goes negative and regionMatches returns false.
    return regionMatches (false, string, m_count-string.length(), m_count);
  }

  /** Tests if this character buffer starts with the specified prefix.
   ** @param   string   the prefix.
   ** @return  <code>true</code> if the character sequence represented by the
   **          argument is a prefix of the character sequence represented by
   **          this string; <code>false</code> otherwise.
   **          Note also that <code>true</code> will be returned if the
   **          argument is an empty string or is equal to this
   **          <code>String</code> object as determined by the
   **          {@link #equals(Object)} method.
   */
  public boolean startsWith (String string)
  {
    // The region compared is the first string.length() characters. If the string is longer than
    // the buffer, end exceeds m_count and regionMatches returns false.
    return regionMatches (false, string, 0, string.length());
  }

  /** Returns the indexition within this character buffer of the first occurrence of the
   ** specified character, starting the search at the specified indexition.
   ** @param   ch            the character to be located.
   ** @param   offset        the indexition to start the search from.
   ** @return  the indexition of the first occurrence of the character in the
   **          character sequence represented by this object that is greater
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the character does not occur.
   */
  public int indexOf (char ch, int offset)
  {
    if ( offset < 0 || offset >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),
                                                                                new Integer(m_count-1)}));

    for (int i=offset; i<m_count; i++)
      if ( m_data[i] == ch )
        return i;
    return -1;
  }

  /** Returns the index within this character buffer of the first occurrence of the
   ** specified character array, starting the search at the specified index.
   ** @param  chars    the character array to be located.
   ** @param  offset   the index at which to start the search.
   ** @return  the index of the first occurrence of the character array in the
   **          character sequence represented by this object that is greater
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the character array does not occur.
   */
  public int indexOf (char[] chars, int offset)
  {
    if ( offset < 0 || offset >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),new Integer(m_count-1)}));

    int k, i, charCount;
    char first;
    k = -1;
    // An empty pattern matches immediately at offset. The offset has already been checked to lie
    // inside the buffer.
    if ( chars.length == 0 )
      return offset;

    first = chars[0];
    // charCount is the last index at which the whole pattern still fits. For example, a buffer of
    // 10 and a pattern of 3 gives 7, so i + k never reaches past m_count. If the pattern is longer
    // than the buffer, charCount is negative and the loop does not run.
    charCount = m_count - chars.length;
    for (i=offset; i<=charCount; i++)
    {
      if ( first == m_data[i] )
      {
        // The first character is already known to match, so the scan starts at k = 1. k reaching
        // chars.length means every character matched.
        for (k=1;k<chars.length && chars[k] == m_data[i+k]; k++)
        {
          // nothing to do here
        }
        if ( k == chars.length )
          return i;
      }
    }
    return -1;
  }

  /** Returns the index within this character buffer of the first occurrence of the
   ** specified CharBuffer, starting the search at the specified index.
   ** @param  cbuf     the CharBuffer to be located.
   ** @param  offset   the index at which to start the search.
   ** @return  the index of the first occurrence of the CharBuffer in the
   **          character sequence represented by this object that is greater
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the CharBuffer does not occur.
   */
  public int indexOf (CharBuffer cbuf, int offset)
  {
    if ( offset < 0 || offset >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),new Integer(m_count-1)}));

    int k, i, charCount;
    char first;
    k = -1;
    if ( cbuf.m_count == 0 )
      return offset;

    first = cbuf.m_data[0];
    // charCount bounds the start so that i + k stays below m_count for every k under cbuf.m_count.
    charCount = m_count - cbuf.m_count;
    for (i=offset; i<=charCount; i++)
    {
      if ( first == m_data[i] )
      {
        for (k=1; k < cbuf.m_count && cbuf.m_data[k] == m_data[i+k]; k++)
        {
          // nothing to do here
        }
        if ( k == cbuf.m_count )
          return i;
      }
    }
    return -1;
  }

  /** Returns the index within this character buffer of the first occurrence of the
   ** specified String, starting the search at the specified index.
   ** @param  string   the String to be located.
   ** @param  offset   the index at which to start the search.
   ** @return  the index of the first occurrence of the String in the
   **          character sequence represented by this object that is greater
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the String does not occur.
   */
  public int indexOf (String string, int offset)
  {
    if ( offset < 0 || offset >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),new Integer(m_count-1)}));

    int k, i, charCount, length;
    char first;
    k = -1;
    if ( (length=string.length()) == 0 )
      return offset;

    first = string.charAt(0);
    // charCount is the last start position where a String of this length still fits inside the
    // buffer.
    charCount = m_count - length;
    for (i=offset; i<=charCount; i++)
    {
      if ( first == m_data[i] )
      {
        for (k=1; k < length && string.charAt(k) == m_data[i+k]; k++)
        {
          // nothing to do here
        }
        if ( k == length )
          return i;
      }
    }
    return -1;
  }

  /** Returns the index within this character buffer of the first occurrence of the
   ** specified StringBuffer, starting the search at the specified index.
   ** @param  stringBuf   the StringBuffer to be located.
   ** @param  offset      the index at which to start the search.
   ** @return  the index of the first occurrence of the StringBuffer in the
   **          character sequence represented by this object that is greater
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the StringBuffer does not occur.
   */
  public int indexOf (StringBuffer stringBuf, int offset)
  {
    if ( offset < 0 || offset >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),new Integer(m_count-1)}));

    int k, i, charCount, length;
    char first;
    k = -1;
    if ( (length=stringBuf.length()) == 0 )
      return offset;

    first = stringBuf.charAt(0);
    // charCount is the last start position where a StringBuffer of this length still fits inside
    // the buffer.
    charCount = m_count - length;
    for (i=offset; i<=charCount; i++)
    {
      if ( first == m_data[i] )
      {
        for (k=1; k < length && stringBuf.charAt(k) == m_data[i+k]; k++)
        {
          // nothing to do here
        }
        if ( k == length )
          return i;
      }
    }
    return -1;
  }

  /** Returns the index of the first character in this buffer, starting the search at the
   ** specified index, that occurs anywhere in the specified String.
   ** @param string   the string holding the characters to find
   ** @param offset   the indexition from start to begin the search
   ** @return the indexition of the first character in this buffer that occurs anywhere in the string,
   **         or -1 if there is none.
   */
  public int indexOfChar (String string, int offset)
  {
    if ( offset < 0 || offset >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),
                                                                                new Integer(m_count-1)}));

    int k, i, length;
    k = -1;
    char[] chars = string.toCharArray();
    // An empty set of characters can never match, so the result is -1 rather than offset, which
    // differs from the pattern-search indexOf methods.
    if ( (length=string.length()) == 0 )
      return -1;

    // This is a scan of the buffer in order, testing each position against every character of the
    // string. The first buffer position holding any of them wins.
    for (i=offset; i<m_count; i++)
      for (k=0; k<length; k++)
      {
        if ( m_data[i] == chars[k] )
          return i;
      }
    return -1;
  }

  /** Returns the indexition within this character buffer of the last occurrence of the
   ** specified character, at or before the specified indexition.
   ** This method searches backwards for the character beginning at the specified index.
   **
   ** @param   ch            the character to be located.
   ** @param   offset        the index to start the search from.
   ** @return  the index of the first occurrence of the character in the
   **          character sequence represented by this object that is less
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the character does not occur before that point.
   */
  public int lastIndexOf (char ch, int offset)
  {
    if ( offset < 0 || offset >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),
                                                                                new Integer(m_count-1)}));

    // The search runs backward from offset inclusive, so an offset of m_count - 1 searches the
    // whole buffer.
    for (int i=offset; i>=0; i--)
      if ( m_data[i] == ch )
        return i;
    return -1;
  }

  /** Returns the index within this character buffer of the last occurrence of the
   ** specified character array that begins at or before the specified index.
   **
   ** If there is no such occurrence then -1 is returned.
   ** For example:
   ** <pre>
   **   CharBuffer cbuf = new CharBuffer("1234567890");
   **   char[] chars    = new char[]{'2','3'};
   **   int offset      = cbuf.lastIndexOf (chars,9);
   **   System.out.println(offset);     --> prints 1 <--
   ** </pre>
   ** @param  chars    the character array to be located.
   ** @param  offset   the index at which to start the search.
   ** @return  the index of the last occurrence of the character array in the
   **          character sequence represented by this object that is less
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the character array does not occur.
   */
  public int lastIndexOf (char[] chars, int offset)
  {
    if ( offset < 0 || offset >= m_count )
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),new Integer(m_count-1)}));

    int index, lastIndex;
    // Matches are found by scanning forward from 0 and keeping the latest start that is still at
    // or before offset. For example, "ababab" searched for "ab" with an offset of 3 visits 0 and
    // 2, then stops at 4, and returns 2.
    index     = indexOf (chars, 0);
    lastIndex = index;
    // Each later search starts at index + 1, so overlapping matches are visited too.
    for (; index != -1 && index <= offset ; index=(index+1 < m_count) ? indexOf(chars,index+1) : -1 )
      lastIndex = index;
    if ( index == -1 || index > offset )
      index = lastIndex;
    return index;
  }

  /** Returns the index within this character buffer of the last occurrence of the
   ** specified CharBuffer that begins at or before the specified index.
   **
   ** If there is no such occurrence then -1 is returned.
   ** For example:
   ** <pre>
   **   CharBuffer cbuf1, cbuf2;
   **   cbuf1           = new CharBuffer("1234567890");
   **   cbuf2           = new CharBuffer("23");
   **   int offset      = cbuf1.lastIndexOf (cbuf2,9);
   **   System.out.println(offset);     --> prints 1 <--
   ** </pre>
   ** @param  cbuf   the CharBuffer to be located.
   ** @param  offset   the index at which to start the search.
   ** @return  the index of the last occurrence of the CharBuffer in the
   **          character sequence represented by this object that is less
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the CharBuffer does not occur.
   */
  public int lastIndexOf (CharBuffer cbuf, int offset)
  {
    if (offset < 0 || offset >= m_count)
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),new Integer(m_count-1)}));

    int index, lastIndex;
    // Matches are found by scanning forward and remembering the last start at or before offset, as
    // in the char[] version.
    index     = indexOf (cbuf, 0);
    lastIndex = index;
    for (; index != -1 && index <= offset ; index=(index+1 < m_count) ? indexOf(cbuf,index+1) : -1 )
      lastIndex = index;
    if ( index == -1 || index > offset )
      index = lastIndex;
    return index;
  }

  /** Returns the index within this character buffer of the last occurrence of the
   ** specified String that begins at or before the specified index.
   **
   ** If there is no such occurrence then -1 is returned.
   ** For example:
   ** <pre>
   **   CharBuffer cbuf = new CharBuffer("1234567890");
   **   int offset      = cbuf.lastIndexOf ("23",9);
   **   System.out.println(offset);     --> prints 1 <--
   ** </pre>
   ** @param  string   the String to be located.
   ** @param  offset   the index at which to start the search.
   ** @return  the index of the last occurrence of the String in the
   **          character sequence represented by this object that is less
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the String does not occur.
   */
  public int lastIndexOf (String string, int offset)
  {
    if (offset < 0 || offset >= m_count)
      throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),
                                                                                new Integer(m_count-1)}));

    int index, lastIndex;
    // Matches are found by scanning forward and remembering the last start at or before offset, as
    // in the char[] version.
    index     = indexOf (string, 0);
    lastIndex = index;
    for (; index != -1 && index <= offset; index=(index+1 < m_count) ? indexOf(string,index+1) : -1 )
      lastIndex = index;
    if ( index == -1 || index > offset )
      index = lastIndex;
    return index;
  }

  /** Returns the index within this character buffer of the last occurrence of the
   ** specified StringBuffer that begins at or before the specified index.
   **
   ** If there is no such occurrence then -1 is returned.
   ** For example:
   ** <pre>
   **   CharBuffer cbuf   = new CharBuffer("1234567890");
   **   StringBuffer buf  = new StringBuffer("23");
   **   int offset        = cbuf.lastIndexOf (buf,9);
   **   System.out.println(offset);     --> prints 1 <--
   ** </pre>
   ** @param  stringBuf   the StringBuffer to be located.
   ** @param  offset      the index at which to start the search.
   ** @return  the index of the last occurrence of the StringBuffer in the
   **          character sequence represented by this object that is less
   **          than or equal to <code>fromIndex</code>, or <code>-1</code>
   **          if the StringBuffer does not occur.
   */
  public int lastIndexOf (StringBuffer stringBuf, int offset)
  {
    if ( offset < 0 || offset >= m_count )
     throw new IndexOutOfBoundsException (MessageFormat.format(RB.getStringResource(
                                                                  RB_KEY,"offsetOutOfRange.ex.txt"),
                                                                new Integer [] {new Integer(offset),new Integer(m_count-1)}));

    int index, lastIndex;
    // Matches are found by scanning forward and remembering the last start at or before offset, as
    // in the char[] version.
    index = indexOf (stringBuf, 0);
    lastIndex = index;
    for (; index != -1 && index <= offset ; index=(index+1 < m_count) ? indexOf(stringBuf,index+1) : -1 )
      lastIndex = index;
    if ( index == -1 || index > offset )
      index = lastIndex;
    return index;
  }

  /*
   ************************************************************************************************
   ********** PublicClonable and Object methods of this Class *************************************
   **************************************************************************************
   */

  /** Tests object for equality with CharBuffer.
   ** @param object    the object used for equality
   ** @return <code>true</code> if the object is a CharBuffer with the same characters,
   **         <code>false</code> otherwise.
   */
  @Override
  public boolean equals (Object object)
  {
    CharBuffer buf;

    if ( object == null )
      return false;
    if ( !(object instanceof CharBuffer) )
      return false;
    buf = (CharBuffer)object;

    // Only the first m_count characters take part, so two buffers with different capacities or
    // different garbage past the count are still equal.
    if ( m_count != buf.m_count)
      return false;
    for (int i=0; i<m_count; i++)
    {
      if ( m_data[i] != buf.m_data[i] )
        return false;
    }
    return true;
  }

  /** Tests two character buffers for equality, ignoring case differences.
   ** @param object    the object used for equality
   ** @return <code>true</code> if the object is a CharBuffer with the same characters ignoring case,
   **         <code>false</code> otherwise.
   */
  public boolean equalsIgnoreCase (Object object)
  {
    CharBuffer buf;

    if ( object == null )
      return false;
    if ( !(object instanceof CharBuffer) )
      return false;
    buf = (CharBuffer)object;

    if ( m_count != buf.m_count )
      return false;
    for (int i=0; i<m_count; i++)
    {
      // Characters count as equal if either their lower-case or their upper-case forms match.
      // Checking both covers letters whose case mappings are not one-to-one in a single direction.
      if ( Character.toLowerCase (m_data[i]) != Character.toLowerCase (buf.m_data[i]) &&
           Character.toUpperCase (m_data[i]) != Character.toUpperCase (buf.m_data[i])
        )
      {
        return false;
      }
    }
    return true;
  }

  /** Returns a hashcode for this instance, computed from its contents.
   */
  @Override
  public int hashCode()
  {
    // The hash is taken over the same characters that equals compares, so equal buffers have equal
    // hash codes.
    return toString().hashCode();
  }

  /** Outputs this buffer onto a new StringBuffer.
   */
  public StringBuffer toStringBuffer ()
  {
    StringBuffer retBuf = new StringBuffer (m_count);
    retBuf.append (m_data, 0, m_count);
    return retBuf;
  }

  /** Outputs this buffer onto a new string object.
   ** @return the strings in this CharBuffer sequence
   */
  @Override
  public String toString ()
  {
    return new String (m_data,0,m_count);
  }

  /** Creates a PublicClonable copy of this CharBuffer but includes all contents and buffers. */
  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    CharBuffer cbuf;

    // Copy int the stuff contained in Object
    cbuf = (CharBuffer) super.clone();

    // Buffer specific items
    cbuf.m_data = new char [m_data.length];
    System.arraycopy (m_data, 0, cbuf.m_data, 0, m_count);
    cbuf.m_count = m_count;

    return cbuf;
  }

  /*
   ************************************************************************************************
   ********** Private Utility Methods **********************************************************
   ************************************************************************************************
   */

  /** Re-allocates the internal buffer if there is insufficient capacity.
   ** @param capacity capacity parametre indicates how much space must exist
   */
  private void ensureCapacity (int capacity)
  {
    // Growth doubles the array, or jumps straight to the requested size if doubling is not enough.
    // For example, capacity 16 asked for 20 becomes 32; capacity 16 asked for 40 becomes 40.
    // Doubling keeps repeated single-character appends from reallocating on every call.
    if ( capacity > m_data.length )
    {
      int newSize = m_data.length*2;
      if ( capacity > newSize )
        newSize = capacity;
      char[] newData = new char[newSize];
      // Only the first m_count characters are carried over, because anything past the count is
      // garbage by the class invariant.
      System.arraycopy (m_data, 0, newData, 0, m_count);
      m_data = newData;
    }
  }

  /** Shifts the buffer to the left.
   ** @param begin  position to start the shift
   ** @param amount number of places to shift left
   */
  private void shiftLeft (int begin, int amount)
  {
    // The destination index is clamped at zero, so a shift larger than begin moves the tail to the
    // start of the array rather than to a negative index.
    int offset = begin-amount;
    if ( offset < 0 )
      offset = 0;
    // System.arraycopy handles overlapping source and destination within the same array as if
    // through a temporary copy, so shifting in place does not corrupt the moved characters.
    System.arraycopy (m_data, begin, m_data, offset, m_count - begin);
  }

  /** Shifts the buffer to the right.
   ** @param begin  position to start the shift
   ** @param amount number of places to shift right
   */
  private void shiftRight (int begin, int amount)
  {
    int offset = begin+amount;
    // Callers must already have ensured capacity for m_count + amount; this method does not grow
    // the array and does not change m_count.
    System.arraycopy (m_data, begin, m_data, offset, m_count - begin);
  }

  /** Returns if the region from begin to end matches the string.
   ** Characters are only compared when ignoreCase is false. */
  private boolean regionMatches (boolean ignoreCase, String string, int begin, int end)
  {
    int i, j, length;
    char cha, chb;

    // Any region not inside [0, m_count] yields false instead of throwing, so startsWith and
    // endsWith never throw on a long argument.
    if ( begin < 0 || begin > end || end > m_count )
      return false;

    length = end-begin;
    // The lengths must match before any characters are compared.
    if ( length == string.length() )
    {
      for ( i=begin,j=0; i<end; i++,j++)
      {
        cha = m_data[i];
        chb = string.charAt(j);
        if ( !ignoreCase )
        {
          if ( cha != chb )
            return false;
          if (
                Character.toLowerCase (cha) != Character.toLowerCase (chb) &&
                Character.toUpperCase (cha) != Character.toUpperCase (chb)
             )
          {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }
}
// eof "CharBuffer.java"

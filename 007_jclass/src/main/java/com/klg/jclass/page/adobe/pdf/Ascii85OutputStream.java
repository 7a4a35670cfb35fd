package com.klg.jclass.page.adobe.pdf;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 *    ASCII85 Filter for a binary PDF Stream.
 *
 *    ASCII85 is a binary data storage format which represents each group of
 *    four bytes as five printable characters.  This allows the tranformation
 *    of binary data into ASCII data with a growth rate of exactly 25%.
 *
 */

public class Ascii85OutputStream extends FilterOutputStream {

  private byte[] buffer = new byte[4];
  private byte[] tuple = new byte[5];
  /**
   * Holds 0 to 3 carried bytes between calls. It reaches 4 only just before a group is encoded and
   * reset.
   */
  private int bufCount = 0;
  private static String EOD = "~>";
  private boolean eodWritten = false;

  public Ascii85OutputStream(OutputStream out){
    super(out);
  }

  /**
   *  Encodes any bytes still buffered, writes the end-of-data marker
   *  and closes the underlying stream.
   */
  public void close() throws IOException {
	// Leftover bytes and the end marker must be written before the underlying stream closes, or
	// they are lost.
	flush();
    out.close();
  }

  /**
   * In order to expressly make any incomplete words become expanded as required by
   * ascii85 format, the flush method cannot be passed to the parent stream.
   */
  public void flush() throws IOException {
    if (bufCount > 0) {
      encode(buffer, 0, bufCount);
      bufCount = 0;
    }
    if (!eodWritten) {
      out.write(EOD.getBytes());
      eodWritten = true;
    }
  }


  public void write(byte[] stream, int offset, int len) throws IOException {
    // write the first few bytes if there are any left
    int i = 0;
    // Nothing is encoded until the buffered and new bytes make a full group. For example, with 1
    // buffered and 2 new bytes, all three are buffered.
    if ((len + bufCount) >= 4) {
      // if there are a few left and we can build a 4 byte array
      // then write only in 4 byte chunks while there are chunks
      if (bufCount > 0) {
        // Topping up from the front of the new data keeps groups aligned across calls.
        while (bufCount < 4) {
          buffer[bufCount++] = stream[offset + i++];
        }

        encode(buffer, 0);
        bufCount = 0;
      }

      // The loop runs while at least four bytes remain. For example, with len 10 and bufCount 1,
      // bytes 0-2 fill the buffer, bytes 3-6 are encoded, and bytes 7-9 are carried.
      while (i + 3 < len) {
        encode(stream, offset + i);
        i+=4;
      }
    }

    // if there are few left over, or if there are any
    // stuff them into the buffer so we don't lose it
    for(;i < len; i++) {
      buffer[bufCount++] = stream[offset + i];
    }
  }


  public void write(byte[] stream) throws IOException {
    write(stream, 0, stream.length);
  }


  public void write(int b) throws IOException {
    buffer[bufCount++] = (byte)b;
    if (bufCount == 4) {
      encode(buffer, 0);
      bufCount = 0;
    }
  }


  protected static final char[] hd = {
          '0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};


  private static char[] hexByteChars = new char[2];
  private static String hexVal(byte b) {
    hexByteChars[0] = hd[(b & 0xF0) >> 4];
    hexByteChars[1] = hd[b & 0x0F];
    return new String(hexByteChars);
  }

  private static char[] hexLongChars = new char[16];
  private static String hexVal(long l) {
    hexLongChars[0] = hd[(int)((l >> 60) & 0x0FL)];
    hexLongChars[1] = hd[(int)((l & 0x0F00000000000000L) >> 56)];
    hexLongChars[2] = hd[(int)((l & 0x00F0000000000000L) >> 52)];
    hexLongChars[3] = hd[(int)((l & 0x000F000000000000L) >> 48)];
    hexLongChars[4] = hd[(int)((l & 0x0000F00000000000L) >> 44)];
    hexLongChars[5] = hd[(int)((l & 0x00000F0000000000L) >> 40)];
    hexLongChars[6] = hd[(int)((l & 0x000000F000000000L) >> 36)];
    hexLongChars[7] = hd[(int)((l & 0x0000000F00000000L) >> 32)];

    hexLongChars[8] = hd[(int)((l & 0x00000000F0000000L) >> 28)];
    hexLongChars[9] = hd[(int)((l & 0x000000000F000000L) >> 24)];
    hexLongChars[10] = hd[(int)((l & 0x0000000000F00000L) >> 20)];
    hexLongChars[11] = hd[(int)((l & 0x00000000000F0000L) >> 16)];
    hexLongChars[12] = hd[(int)((l & 0x000000000000F000L) >> 12)];
    hexLongChars[13] = hd[(int)((l & 0x0000000000000F00L) >> 8)];
    hexLongChars[14] = hd[(int)((l & 0x00000000000000F0L) >> 4)];
    hexLongChars[15] = hd[(int)(l & 0x000000000000000FL)];
    return new String(hexLongChars);
  }

  private void encode(byte[] array, int startIndex) throws IOException {
      //convert it into 5 characters.  Then write them out.

      // Pack the four bytes into an unsigned 32 bit value held in a long.
      long m = (long)
              ((long)(((long)array[startIndex] & (long)0xFF) * (long)16777216) |
              ((long)(((long)array[startIndex+1] & (long)0xFF) * (long)65536) |
              ((long)(((long)array[startIndex+2] & (long)0xFF) * (long)256)   |
              (long)(array[startIndex+3] & (long)0xFF))));

      // Only full groups may be shortened to 'z'. A partial group is always written out in full.
      if (m == 0) {
        // an all-zero group is abbreviated to a single 'z'
        out.write('z');
      }
      else {
        tuple = getTuple(m, tuple);
		out.write(tuple);
	}
  }

  private void encode(byte[] array, int startIndex, int len) throws IOException {
      long m = 0;

      // Pad the missing bytes with zeros.
      for (int i=0; i < len; i++) {
        // Bytes pack big-endian. For example, 0x01 0x02 padded becomes 0x01020000.
        m = (m << 8) | ((long)array[startIndex+i] & (long)0xFF);
      }
      for (int i=len; i < 4; i++) {
        m = (m << 8);
      }

      // only len + 1 characters are written for a partial group
      tuple = getTuple(m, tuple);
      // n bytes give n+1 characters, for example 2 bytes give 3, which lets the decoder recover
      // the length.
      out.write(tuple, 0, len + 1);
  }

  private byte[] getTuple(long m, byte[] array) {
    // indexing starts at '!', which is 33
    // each digit is a base 85 value in the range 33 - 117

    array[4] = (byte)((m % 85) + 33);
      // Digits come out least significant first and fill the array from the end. Since m is at
      // most 2^32-1, array[0] is at most 82+33.
      m /= 85;
      array[3] = (byte)((m % 85) + 33);
      m /= 85;
      array[2] = (byte)((m % 85) + 33);
      m /= 85;
      array[1] = (byte)((m % 85) + 33);
      m /= 85;
      array[0] = (byte)(m + 33);
      return array;
  }



  }

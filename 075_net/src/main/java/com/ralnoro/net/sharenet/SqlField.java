/*
 * Describes one result column (storage type, length, names, label, input and output formats) and
 * decodes that description from a DataInputStream. read() picks one of two fixed binary layouts
 * according to v6, decodes the text with the Encoder instance for shareEncoding, and then derives
 * sqltype from the storage type and the output format's subtype. The static helpers toChar, toHex
 * and dump print a byte buffer as hex and as text to standard error. Fields are package-visible,
 * so other classes in the package, such as the type-info result set, fill them in directly.
 */
package com.ralnoro.net.sharenet;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.sql.Types;

public class SqlField {

    /* Subtypes for numeric format */

    public final static int MAYBE_INTEGER=5;
    public final static int INTEGER=4;
    public final static int DATETIME=3;
    public final static int TIME=2;
    public final static int DATE=1;
    public final static int NOSUBTYPE=0;

    // Types
    public static final int CHARACTER=2;
    public static final int NUMERIC=1;

    /* max length of a character variable */
    static final int MAXLEN = 32767; // 32K
    
    boolean v6 = true;
    
    private String shareEncoding = null;
    
    int type;			/* NUMERIC or CHARACTER */
    int len;
    long flags;
    int subtype;		/*  the subtype (i.e. INTEGER for a numeric)  */
    int sqltype;		/* the SQL type */
    short sname_len;
    String sname;
    short dname_len;
    String dname;
    short label_len;
    String label;
    Sqpformat format;
    Sqpformat informat;
    int engine;
    int symno;
    long offset;
    long trunc_count;
    int data;
    int trunc;
    long[] free701 = new long[2];


  /**
   * Bytes below 32 print as '.'. Because byte is signed, every byte from 0x80 upward is negative
   * and also prints as '.', so only 32 to 127 appear as themselves.
   */
  static char toChar(byte b) {
    if ((b < 32) || (b == (byte)255))
      return '.';
    else
      return (char)(b&0xff);
  }

  /**
   * Gives two hex digits, high nibble first. Masking after widening keeps the index in 0..15 even
   * for negative bytes, so (byte)0xFA gives "FA".
   */
  static String toHex(byte b) {
    String[] hexChars = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};
    return hexChars[(b&0xf0)>>4] + hexChars[b&0xf];
  }

  /**
   * Writes the first len bytes as a hex line and a text line, each prefixed by label; len must not
   * exceed array.length.
   */
  static void dump(String label, byte[] array, int len) {
    String hex = "";
    String text = "";
    for (int i=0; i<len; i++) {
      hex = hex + toHex(array[i]) + " ";
      text = text + toChar(array[i]);
    }
    System.err.println(label + " Hex> " + hex);
    System.err.println(label + " Text> " + text);
  }

  public SqlField() {
  }

  /**
   * Used for columns read from the stream: v selects the layout read() expects, and se names the
   * character encoding.
   */
  public SqlField(boolean v, String se) {
      v6 = v;
      shareEncoding = se;
  }

  /**
   * Builds a field with only the SQL type set and empty names and label, so getName() returns ""
   * rather than null.
   */
  public SqlField(int type, boolean v) {
      
      v6 = v;
      
      sqltype = type;
      sname = "";
      dname = "";
      label = "";
  }
      

    public int getLength() {
	return len;
    }


  public int getSQLType() {
      return sqltype;
  }

    public String getName() {
	return sname;
    }
    
    public String getLabel() {
	return label;
    }
    
  /**
   * Reads one column description. The encoder is returned to Encoder on success, and also before
   * an IOException is rethrown as ShareNetException.
   */
  public synchronized void read(DataInputStream is) throws ShareNetException {

      EncoderInterface encoder = null;
      
      try {
      	encoder = Encoder.getInstance(shareEncoding);
      } catch (UnsupportedEncodingException e) {
      	String messageIndex = "Sharenet.S460.ex.txt";
	Object[] messageArg = {messageIndex, shareEncoding};
	throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Unsupported character encoding: {1}", messageArg));
      }

    // Non-v6 layout: fixed-width fields at the byte offsets given in the comments, from 0 through
    // 465.
    if (!v6) {
      try {

          // Bytes  0 -  3
          type = is.readInt();
  
          // Bytes  4 -  7
          len = is.readInt();
  
          // Bytes  8 - 15
          flags = is.readLong();
  
          // Bytes 16 - 17
          sname_len = is.readShort();
          // Bytes 18 - 49
          byte[] buf = new byte[256];
          // Names and label are fixed-width padded blocks, and trim() strips the padding. The
          // 256-byte buffer is reused for every block.
          is.readFully(buf, 0, 32);
          sname = encoder.toString(buf, 0, 32).trim();
          // Bytes 50 - 51
          dname_len = is.readShort();
          // Bytes 52 - 83
          is.readFully(buf, 0, 32);
          dname = encoder.toString(buf, 0, 32).trim();
          // A non-empty dname replaces sname, so getName() reports dname whenever the stream
          // carries one.
          if (dname.length() != 0) {
              sname = dname;
              sname_len = dname_len;
          }
          // Bytes 84 - 85
          label_len = is.readShort();
          // Bytes 86 - 341
          is.readFully(buf, 0, 256);
          label = encoder.toString(buf, 0, 256).trim();
  
          // Bytes 342 - 383
          format = new Sqpformat(v6,encoder);
          format.read(is);
  
          // Bytes 384 - 425
          informat = new Sqpformat(v6,encoder);
          informat.read(is);
  
          // Bytes 426 - 429
          symno=is.readInt();
  
          // Bytes 430 - 437
          offset=is.readLong();
  
          // Bytes 438 - 445
          trunc_count=is.readLong();
  
          // Bytes 446 - 449
          trunc=is.readInt();
  
          // Bytes 450 - 465
          free701[0]=is.readLong();
          free701[1]=is.readLong();

          // map the numeric format subtype to an SQL type
          if (type == NUMERIC) {
              // NUMERIC columns take their SQL type from the output format's subtype; for example,
              // a DATE subtype yields Types.DATE. Any subtype without its own case, including
              // MAYBE_INTEGER and NOSUBTYPE, yields Types.DOUBLE, and every non-NUMERIC column is
              // reported as VARCHAR.
              subtype = format.findFormat(format.name);
              switch (subtype) {
              case (DATE):
                  sqltype = Types.DATE;
                  break;
              case (TIME):
                  sqltype = Types.TIME;
                  break;
              case (DATETIME):
                  sqltype = Types.TIMESTAMP;
                  break;
              case (INTEGER):
                  sqltype = Types.INTEGER;
                  break;
              default:
                  sqltype = Types.DOUBLE;
                  break;
              }
          } else {
              sqltype = Types.VARCHAR;
          }
      }
      catch (IOException ioe) {
      	Encoder.returnInstance(encoder);
      	String messageIndex = "Sharenet.S255.ex.txt";
	Object[] messageArg = {messageIndex, ioe.getMessage()};
	throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }
    }
    else {
      try {
	  
          // v6 layout: shorter blocks (an 8-byte name and 40-byte dname and label). It has no
          // flags or free701 fields, so those keep their initial zeros.
          type = is.readInt();
  
          len = is.readInt();

          byte[] buf = new byte[40];
          is.readFully(buf, 0, 8);
          sname = encoder.toString(buf, 0, 8).trim();

          is.readFully(buf, 0, 40);
          dname = encoder.toString(buf, 0, 40).trim();
          if (dname.length() != 0) {
              sname = dname;
          }

          is.readFully(buf, 0, 40);
          label = encoder.toString(buf, 0, 40).trim();
  
          format = new Sqpformat(v6,encoder);
          format.read(is);
  
          informat = new Sqpformat(v6,encoder);
          informat.read(is);
  
          symno=is.readInt();
  
          offset=is.readLong();
  
          trunc_count=is.readLong();
  
          trunc=is.readInt();
  
          if (type == NUMERIC) {
              subtype = format.findFormat(format.name);
              switch (subtype) {
              case (DATE):
                  sqltype = Types.DATE;
                  break;
              case (TIME):
                  sqltype = Types.TIME;
                  break;
              case (DATETIME):
                  sqltype = Types.TIMESTAMP;
                  break;
              case (INTEGER):
                  sqltype = Types.INTEGER;
                  break;
              default:
                  sqltype = Types.DOUBLE;
                  break;
              }
          } else {
              sqltype = Types.VARCHAR;
          }
      }
      catch (IOException ioe) {
      	Encoder.returnInstance(encoder);
      	String messageIndex = "Sharenet.S256.ex.txt";
	Object[] messageArg = {messageIndex, ioe.getMessage()};
	throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }
    }

    Encoder.returnInstance(encoder);
    return;

  }

  /**
   * Prints a one-line debug summary of the type, the length and the three name strings.
   */
  void print(PrintStream p) {
    p.println("type="+type+" len="+len
               +" sname='"+sname+"' dname='"+dname+"' label='"+label+"'");
  }
}

/*
 * Builds and parses a fixed-layout hello packet used when a connection is negotiated. write sends
 * the instance fields in a set order as big-endian ints and blank-padded one-byte-per-character
 * text. read takes in the same layout, 184 bytes in all, into those same fields and then checks
 * them, throwing ShareNetException at the first problem. Because both methods share the fields, a
 * read replaces the values a later write would send; all three public methods synchronize on the
 * instance.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The Hello class holds the hello packet that is exchanged with the server
 * when a connection is negotiated.  It can write itself as a request and
 * read and check the server's response.
 */
public class Hello

{
  public static final int majorVersion = 9;
  public static final int minorVersion = 2;
  public static final String versionString = "9.2";

  /**
   * Sent as is, and read requires the server to echo this exact value back.
   */
  int     magic = 56077261;
  String  tag = "pmk-QTCP";
  int     version = 3;
  int     hdrl = 48;
  int     reason = 0;
  int     optl = 32768;
  String  name = "Java";
  String  fam = "SASCRTL";
  /**
   * Goes out as an 8-byte field, so a longer version string is cut short: "1.8.0_392" is sent as
   * "1.8.0_39".
   */
  String  num = System.getProperty( "java.version" );
  String  jobid = "JavaApp";
  String  supver = "WQE 9.2";
  int     feature_set_src = 1;
  int     feature_set_tgt = 0;
  /**
   * When empty, it is sent as 24 blanks.
   */
  String  userpass = "";
  /**
   * Starts as 68 zero bytes and is sent raw; read overwrites it with the server's bytes.
   */
  byte[]  futre = new byte[68];

  /**
   * Writes the low byte of each character of the string into the specified
   * output stream, at most outlen bytes, and pads out the remaining bytes
   * up to outlen with blanks.
   */
   public synchronized void writeLowBytes( DataOutputStream stream, String string, int outlen)
      throws ShareNetException
      {
      // A shorter string is padded rather than cut: "Java" with outlen 8 gives 4 letters plus 4
      // blanks. stream.write keeps only the low 8 bits, so a character above 0xFF loses its high
      // byte.
      int len = Math.min( string.length(), outlen);

      try
         {
         int i;

         for (i = 0; i < len; i++)
            stream.write((int) string.charAt(i));
            
         for (i = len; i < outlen; i++)
            stream.write((int) ' ');
         }

      // Handle any interrupts caused by an IO error

      catch ( IOException e )

         {
         // Any I/O failure becomes a ShareNetException with code -1 that carries the original
         // message.
         String messageIndex = "Sharenet.S03.ex.txt";
         Object[] messageArg = {messageIndex, e.getMessage()};
         throw new ShareNetException( -1,ShareLocalizedError.getLocalizedError("{0}: {1}",messageArg)); 
         }
      }

  /**
   * Sends this object as a request to the specified output stream.
   * @param stream The stream this object is written to.
   * @exception ShareNetException There was a problem writing to the stream.
   */  
  public synchronized void write( DataOutputStream stream)
      throws ShareNetException
      {
         try
         {
         // The field order and widths here must match read exactly, or every later field on the
         // other side would be misaligned.
         stream.writeInt( magic );
         writeLowBytes( stream,tag, 8 );
         stream.writeInt( version );
         stream.writeInt( hdrl );
         stream.writeInt( reason );
         stream.writeInt( optl );
         writeLowBytes( stream,name, 8 );
         writeLowBytes( stream,fam, 8 );
         writeLowBytes( stream,num, 8 );
         writeLowBytes( stream,jobid, 16 );
         writeLowBytes( stream,supver, 16 );
         stream.writeInt( feature_set_src );
         stream.writeInt( feature_set_tgt );
         writeLowBytes( stream,userpass, 24 );
         stream.write( futre, 0, 68 );
         // Flushing pushes the whole packet out of any buffer before the caller waits for the
         // response.
         stream.flush();
         }
         catch ( IOException e )
            {
            String messageIndex = "Sharenet.S04.ex.txt";
            Object[] messageArg = {messageIndex, e.getMessage()};
            throw new ShareNetException(-1,ShareLocalizedError.getLocalizedError("{0}: {1}",messageArg)); 
            }
      }

  /**
   * Reads byte data from a DataInputStream representing a response packet
   * from the server.
   */
  public synchronized void read(DataInputStream stream)
      throws ShareNetException 

     {
       // 24 bytes fits the widest text field, so both scratch arrays are reused for every field.
       byte[] test = new byte[24];
       char[] ctest = new char[24];

      try
         {
         // Fields are overwritten as they arrive, so a failure partway through leaves the earlier
         // fields already replaced.
         magic = stream.readInt();
         stream.readFully( test, 0, 8 );
         tag = byteToChar8859_1( test, 0, 8, ctest );
         version = stream.readInt();
         hdrl = stream.readInt();
         reason = stream.readInt();
         optl = stream.readInt();
         stream.readFully( test, 0, 8);
         name = byteToChar8859_1( test, 0, 8, ctest );
         stream.readFully( test, 0, 8 );
         fam = byteToChar8859_1( test, 0, 8, ctest );
         stream.readFully( test, 0, 8 );
         num = byteToChar8859_1( test, 0, 8, ctest );
         stream.readFully( test, 0, 16 );
         jobid = byteToChar8859_1( test, 0, 16, ctest );
         stream.readFully( test, 0, 16 );
         supver = byteToChar8859_1( test, 0, 16, ctest );
         feature_set_src = stream.readInt();
         feature_set_tgt = stream.readInt();
         stream.readFully( test, 0, 24 );
         userpass = byteToChar8859_1( test, 0, 24, ctest );
         stream.readFully( futre, 0, 68 );
     }

      catch (IOException e)
         {
         // reason holds whatever was last read or set before the failure; both branches throw code
         // 60, and only the else branch also stores 60 into reason.
         if (reason==60)
            {
            String messageIndex = "Sharenet.S05.ex.txt";
            Object[] messageArg = {messageIndex};
            throw new ShareNetException(60,ShareLocalizedError.getLocalizedError("{0}: Userid/Password not accepted by server.",messageArg)); 
            }
         else
            {
            reason = 60;
            String messageIndex = "Sharenet.S06.ex.txt";
            Object[] messageArg = {messageIndex};
            throw new ShareNetException(60,ShareLocalizedError.getLocalizedError("{0}: Userid/Password not accepted by server.",messageArg));
            }
         }
      // Order matters: the reason codes 60, 70, 80 and 81 are checked before magic, so they are
      // reported even when the rest of the packet is bad. A reply with the right magic, version 3,
      // hdrl 48, reason 0 and feature_set_tgt 1 passes every check and returns normally.
      if (reason == 60)
         {
         String messageIndex = "Sharenet.S07.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(60,ShareLocalizedError.getLocalizedError("{0}: Userid/Password not accepted by server.",messageArg)); 
         }
      else if (reason == 70)
         {
         String messageIndex = "Sharenet.S08.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(70,ShareLocalizedError.getLocalizedError("{0}: Userid/Password not accepted by server.",messageArg)); 
         }
      else if (reason == 80)
         {
         String messageIndex = "Sharenet.S307.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(80,ShareLocalizedError.getLocalizedError("{0}: Data encryption is optional.",messageArg)); 
         }
      else if (reason == 81)
         {
         String messageIndex = "Sharenet.S308.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(81,ShareLocalizedError.getLocalizedError("{0}: Data encryption is required.",messageArg)); 
         }
      else if (magic != (int)56077261)
         {
         String messageIndex = "Sharenet.S09.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(-1,ShareLocalizedError.getLocalizedError("{0}: Invalid response from server.",messageArg)); 
         }
      else if (version != (int)3)
         {
         String messageIndex = "Sharenet.S10.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(-1,ShareLocalizedError.getLocalizedError("{0}: Invalid version number.",messageArg)); 
         }
      else if (hdrl != (int)48)
         {
         String messageIndex = "Sharenet.S11.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(-1,ShareLocalizedError.getLocalizedError("{0}: Invalid header length.",messageArg)); 
         }
      else if (reason != 0)
         {
         // Reached for any other nonzero reason, which is put into the message: a reason of 5
         // reports "Non-zero return code: 5".
         String messageIndex = "Sharenet.S12.ex.txt";
         Object[] messageArg = {messageIndex,String.valueOf(reason)};
         throw new ShareNetException(-1,ShareLocalizedError.getLocalizedError("{0}: Non-zero return code: {1}",messageArg)); 
         }
      else if ((feature_set_tgt & 0x01) == 0)
         {
         // Reached only when every earlier check passes, and it tests bit 0 alone: a
         // feature_set_tgt of 2 fails here, while 3 passes.
         String messageIndex = "Sharenet.S13.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(-1,ShareLocalizedError.getLocalizedError("{0}: Invalid feature requested.",messageArg)); 
         }
     }

    /**
     * Turns len bytes from index ndx into characters 0 to 255, one per byte, as ISO-8859-1 does.
     * The trim removes the blank padding that writeLowBytes adds, along with any control
     * characters at either end. A uc array that is null or too short is replaced by a new one.
     */
    private static String byteToChar8859_1 (byte[] test, int ndx, int len, char[] uc) {
        int end = ndx + len;
        if (uc == null || uc.length < len ) uc = new char[len]; 
        int c,i;
        for (i = 0, c = ndx; c < end; c++) {
            // Java bytes are signed, so adding 256 to a negative byte gives its unsigned value:
            // byte -23 becomes character 233.
            if (test[c] >= 0) uc[i++] = (char)test[c];
            else uc[i++] = (char)(test[c]+256);
        }
        String r = new String(uc,0,i);
        return r.trim();
    }
}

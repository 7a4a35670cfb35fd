/*
 * Replaces System.out with a stream that passes each printed String to an optional callback and
 * appends it to an in-memory buffer. The previous System.out is captured by a field initializer
 * before the constructor installs the new stream, and detach restores it. When teeOutput is set,
 * System.out becomes an EchoingPrintStream over the old stream and this one.
 */
package com.ralnoro.rmi;

import com.ralnoro.io.EchoingPrintStream;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public class J2PrintStream extends PrintStream
{

  // A front stop writer to intercept and snapshot things being printed.
  int m_maxLen = 200;
  String m_buffer = "";
  PrintStream oldStandardOut = System.out;
  PrintStream newStandardOut;
  PrintInterface m_pi;
  static boolean staticTee = false;
  
  
  public static J2PrintStream attachToStandardOut() {
    return new J2PrintStream(new ByteArrayOutputStream(), true, staticTee);
  }
  
  public static void setTee( boolean tval) {
    staticTee = tval;
  }

  public void setCallback( PrintInterface pi )
  {
    m_pi = pi;
  }
  
  public void detach() {
    System.setOut(oldStandardOut);
  }
  
  public J2PrintStream( OutputStream out, boolean flush, boolean teeOutput )
  {
    super( out, flush );
    if (teeOutput) {
      newStandardOut = new EchoingPrintStream(oldStandardOut, this);
    } else {
      newStandardOut = this;
    }
    System.setOut(newStandardOut);
  }
  
  public void print( String s )
  {
    if (m_pi != null) {
      m_pi.print( s );
    }
    m_buffer += s;
  }

  public void println( String s )
  {
    print( s );
    print( "\n" );
  }
  
  public String getBuffer( int numChars )
  {
    String s = "";
      
    // With fewer than numChars buffered, the whole buffer is returned; a 500-character buffer with
    // numChars 200 yields its last 200.
    if (m_buffer.length() < numChars)
      s=m_buffer;
    else s=m_buffer.substring( m_buffer.length()-numChars );
      
    return s;  
  }
}

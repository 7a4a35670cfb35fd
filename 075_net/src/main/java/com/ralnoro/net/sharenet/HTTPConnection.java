/*
 * Tunnels a socket-style conversation with a server through HTTP requests to a router URL taken
 * from the supplied properties. The constructor validates the properties and at once sends either
 * a telnet-style or a plain open request, keeps the router's text reply as the handle and marks
 * the connection live. Each later command (init, encrypt, end-init, message, disconnect) goes
 * through commonSend and transmit. These encode name/value fields into the URL query, post any
 * bytes queued in the output stream as the request body, and replace the input stream with the
 * response. Callers write to getOutputStream before a send and must read the returned stream
 * before the next send, because every response shares one buffer.
 */
package com.ralnoro.net.sharenet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Properties;

/**
 * The HTTPConnection class provides socket-like access to a server through
 * a router URL.  It builds a URL string with the parameters expected by the
 * router and sends any pending output data with the request.
 * <p>
 * The differences to a plain socket are:
 * <ul>
 * <li>A telnet operation is performed when prompts are given in the properties.
 * <li>The input and output streams do not perform the read/writes directly
 * but instead are byte arrays; the output is sent with the next request and
 * the input holds the last response.
 * </ul>
 */
public class HTTPConnection

{
  /**
   * Holds the last response, is replaced on every successful transmit and reads directly from buf.
   */
  ByteArrayInputStream  input  = null;
  /**
   * Bytes queued by the caller or by telnet, posted as the request body on the next transmit and
   * cleared once written.
   */
  ByteArrayOutputStream output = new ByteArrayOutputStream();
  OutputStream          outstream   = null;
  InputStream           instream    = null;

  Date                  date  = new Date();
  /**
   * Milliseconds captured once at construction, so every request from this object names the same
   * log file, logdir + "c" + time + ".log".
   */
  String                time = String.valueOf(date.getTime());

  URL                   url     = null;
  String                host    = null;
  String                port    = null;
  String                logdir  = null;
  Properties            info    = null;
  /**
   * Response buffer reused across requests; it grows to the content length when a reply is larger
   * than its current size and never shrinks.
   */
  byte[]                buf     = new byte[512];
  /**
   * Full text of the router's reply to the open or telnet request; it is sent back as the HANDLE
   * field and parsed by getPort and getShrPort.
   */
  String                handle  = null;
  URLConnection         urlconnect = null;
  /**
   * Set true once open or telnet gets a reply and set back to false by any transmit failure;
   * commonSend refuses to run while it is false.
   */
  boolean               connection = false;
  String                routerUrl  = null;
  Crypt                 crypt   = new Crypt();
  private String        messageIndex;

  // Debugging switch
  private boolean debug = false;

  /**
   * The constructor takes three parameters:
   * @param address A java.net.InetAddress specifying the host of the server.
   * @param port An integer specifying the port that the server is listening
   *         on.
   * @param info A java.util.Properties object holding the router URL and
   *         optional telnet prompts and responses.  Must not be null.
   * @exception ShareNetException Thrown on any invalid arguments.
   */
  public HTTPConnection(InetAddress address, int port, Properties info )
    throws ShareNetException

  {
    // Delegates with the address in textual form, so the router receives the same kind of HOST
    // value as through the String constructor.
    this( address.getHostAddress(), port, info );
  }

  /**
   * The constructor takes three parameters:
   * @param host A String specifying the host of the server.
   * @param port An integer specifying the port that the server is listening
   *         on.
   * @param info A java.util.Properties object holding the router URL and
   *         optional telnet prompts and responses.  Must not be null.
   * @exception ShareNetException Thrown on any invalid arguments.
   */
  public HTTPConnection( String host, int port, Properties info )
    throws ShareNetException

    {

    this.host = host;
    // The port is kept as text because it is only used as a query field value.
    this.port = new String(String.valueOf(port));
    if( info == null )
      {
      messageIndex = "Sharenet.S14.ex.txt";
      Object[] messageArg = {messageIndex};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Missing router URL.",messageArg));
      }

    this.info = info;
    String temp = info.getProperty( "debugTunneledConnectClient" );
    // Any non-empty value turns on printing of request URLs, byte counts, content types and error
    // messages to standard output.
    if ((temp != null) && (temp.length() > 0)) debug=true;
    logdir = info.getProperty( "logdir" );
    routerUrl = info.getProperty( "routerUrl" );
    // An absent or empty routerUrl is rejected here; a value that is present but cannot be parsed
    // fails separately with S15 below.
    if( ( routerUrl == null ) || ( routerUrl.length() == 0 ) )
      {
      messageIndex = "Sharenet.S16.ex.txt";
      Object[] messageArg = {messageIndex};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Malformed router URL.",messageArg));
      }
    try
      { url = new URL( routerUrl ); }
    catch( MalformedURLException ue )
      {
      messageIndex = "Sharenet.S15.ex.txt";
      Object[] messageArg = {messageIndex};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Malformed router URL.",messageArg));
      }
    // The connection is made inside the constructor, so a successfully built object is already
    // connected and holds a handle, and a failed request surfaces as a ShareNetException from new.
    String prompt = info.getProperty( "prompt1" );
    // Telnet when prompts are given, otherwise a plain open
    if( prompt != null ) { telnet(); } else { open(); }
  }

  public int getPort()
    throws ShareNetException
    {
    if (handle != null)
      {
      // Takes the handle text from character offset 31 up to the next blank, or to the end if no
      // blank follows, and parses it as the port.
      String temp = handle.substring( 31 );
      int blank = temp.indexOf (" ");
      if (blank != -1) temp = temp.substring( 0, blank );
      try{
         int tint = Integer.parseInt( temp );
         return tint;
         }
      catch( NumberFormatException ne )
         {
         messageIndex = "Sharenet.S17.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No established connection.",messageArg));
         }
      }
    else
      {
      messageIndex = "Sharenet.S18.ex.txt";
      Object[] messageArg = {messageIndex};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No established connection.",messageArg));
      }
    }

  public String getShrHost()
    throws ShareNetException
    {
    // Reads the host from the router URL, not the host given to the constructor.
    return url.getHost();
    }

  public int getShrPort()
    throws ShareNetException
    {
    String temp = null;
    if (handle != null)
      {
      // Parses the second blank-separated token of the handle; for a handle such as "x 8561 y" the
      // result is 8561.
      int blank = handle.indexOf( " " );
      if (blank != -1) temp = handle.substring(blank+1);
      blank = temp.indexOf (" ");
      temp = temp.substring(0,blank);
      try{
         int tint = Integer.parseInt( temp );
         return tint;
         }
      catch( NumberFormatException ne )
         {
         messageIndex = "Sharenet.S19.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No established connection.",messageArg));
         }
      }
      else
         {
         messageIndex = "Sharenet.S20.ex.txt";
         Object[] messageArg = {messageIndex};
         throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No established connection.",messageArg));
         }
    }

  /**
   * Returns the ByteArrayOutputStream.
   * @return OutputStream
   */
  public OutputStream getOutputStream()

    { return output; }

  /**
   * Returns the ByteArrayInputStream.
   * @return InputStream
   */
  public InputStream getInputStream()

    { return input; }

  /**
   * Builds a type T request that passes up to five prompt/response pairs to the router, plus an
   * optional port prompt, and stores the reply as the handle just as open does.
   */
  void telnet()
    throws ShareNetException

    {

    int count = 0;
    String userName = null;
    String password = null;
    String temp = null;
    String userNameResponse = ( String )info.get( "userNameResponse" );
    String passwordResponse = ( String )info.get( "passwordResponse" );
    String response = null;
    int cryptlen = 0;

    // This first pass only sizes the array: four slots per prompt (P name, prompt, R name,
    // response), stopping at the first missing promptN, so a gap ends the list.
    for( int j = 1; j < 6; j++ )
       { 
       // Get the prompts
       temp =( String )info.get( "prompt" + j );

       // If less than a maximum of 5 prompts then we can break and get out

       if( temp == null )
         break;
       count += 4;
       }
    
    // Get the sasPortTag if it exists
    temp =( String )info.get( "sasPortTag" );

    // sasPortTag adds one more name/value pair, PORT_PROMPT.
    if( temp != null )
       // Increment the count by 2

       count += 2;

    // Six fixed slots hold MSGTYPE, HOST and PORT, or eight with the LOG pair; i then becomes the
    // write position for the prompt pairs. With logdir set, two prompts and a sasPortTag, the
    // array holds 8 + 8 + 2 = 18 entries.
    int i = ( logdir == null ) ? 6 : 8;

    // This is the size of the fixed fields.

    String[] fields = new String[ count + i ];
    fields[ 0 ] = "MSGTYPE";
    fields[ 1 ] = "T";
    fields[ 2 ] = "HOST";
    fields[ 3 ] = host;
    fields[ 4 ] = "PORT";
    fields[ 5 ] = port;

    // If in log mode...

    if( logdir != null )
       {
        // Set up the log field
        fields[ 6 ] = "LOG";
        StringBuffer tempBuffer = new StringBuffer( logdir );
        fields[ 7 ] = tempBuffer.append( "c" ).append( time ).append( ".log" ).toString();
       }

    // This second pass repeats the first loop and its break rule, so it fills exactly the slots
    // counted above.
    for( int j = 1; j < 6; j++ )
       {
       // Get the prompts
       temp = ( String )info.get( "prompt" + j );

       // If less than a maximum of 5 prompts then we can break and get out.
       if( temp == null )
         break;

       // Add the prompt
       fields[ i++ ] = "P" + j;
       fields[ i++ ] = temp;
       // The property name, such as response2, is compared with userNameResponse and
       // passwordResponse to decide which reply holds a credential.
       response = "response" + j;

       // Get the response; user name and password are kept for encryption

       temp = ( String )info.get( response );
       // A prompt without a response sends an empty value instead of failing.
       if (temp == null)
         temp = "";

       // Add the response
       fields[ i++ ] = "R" + j;

       // Based on index of response...
       if(( userNameResponse != null )&&( userNameResponse.equals( response )))
          {
          // User name
          userName = temp;
          // Only the placeholder token goes into the query; the real user name travels encrypted
          // in the request body.
          fields[ i++ ] = "$USERNAME";
          }
       else if(( passwordResponse != null )&&( passwordResponse.equals( response )))
          {
          // Password
          password = temp;
          fields[ i++ ] = "$PASSWORD";
          }
       else
           fields[ i++ ] = temp;
       }

    // Check for null
    if (( userName != null )&&( password != null ))
       {
        // Encrypt and place in output stream
        byte [] cryptbuf = new byte[ 8 * 4 + 7 ];
        // Each credential is converted one byte per char, passed through crypt.zscode into the
        // 39-byte cryptbuf, and written to output as a single length byte followed by that many
        // bytes, user name first and password second.
        byte [] tbytes = charToByte8859_1( userName );

        // Encrypt username
        cryptlen = crypt.zscode ( tbytes, tbytes.length, cryptbuf, cryptlen );
        // ByteArrayOutputStream.write(int) keeps only the low eight bits, so the prefix carries
        // the length modulo 256.
        output.write( cryptlen );
        output.write( cryptbuf, 0, cryptlen );
        tbytes = charToByte8859_1( password );

        // Encrypt password
        cryptlen = crypt.zscode ( tbytes, tbytes.length, cryptbuf, cryptlen );

        //Place in output stream
        output.write( cryptlen );
        output.write( cryptbuf, 0, cryptlen );
       }


    // Get the sasPortTag
    temp =( String )info.get( "sasPortTag" );
    if ( temp != null )
       {
        // If non-null var name = PORT_PROMPT
        fields[i++] = "PORT_PROMPT";
        // Set the value
        fields[i++] = temp;
       }
    // Because output now holds the encrypted credentials, transmit sends them as the request body
    // and resets output afterward.
    transmit( fields );
    // The whole reply is drained into handle; a missing or empty reply means the router gave no
    // connection and is reported as S21.
    if( ( input != null )&&( input.available() != 0 ))
       {
       int l = input.available();
       byte[] intemp = new byte[ l ];

       // A read may return fewer bytes than asked for, so the loop continues until all l bytes are
       // copied.
       for( int x = 0; x < l; )
          x += input.read( intemp, x, l - x );

       handle = byteToChar8859_1( intemp, 0, l );
       connection = true;
       }
    else
       {
        messageIndex = "Sharenet.S21.ex.txt";
        Object[] messageArg = {messageIndex};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Could not establish requested connection.",messageArg));
       }
    }

  /**
   * Plain open request of type O, carrying only the target host, port and optional log field; the
   * reply becomes the handle the same way as in telnet.
   */
  void open()
    throws ShareNetException

    {

    int i = ( logdir == null ) ? 6 : 8;

    // This is the size of the fixed fields.
    String[] fields = new String[ i ];
    fields[ 0 ] = "MSGTYPE";
    fields[ 1 ] = "O";
    fields[ 2 ] = "HOST";
    fields[ 3 ] = host;
    fields[ 4 ] = "PORT";
    fields[ 5 ] = port;
    // If in log mode...

    if( logdir != null )
       {
        fields[ 6 ] = "LOG";
        fields[ 7 ] = new String( logdir + "c" + time + ".log" );
       }

    transmit( fields );

    if(( input != null )&&( input.available() != 0 ))
       {
       int l = input.available();
       byte[] temp = new byte[l];

       for( int x = 0; x < l; )
          x += input.read( temp, x, l - x );

       // Reading the reply here uses up input, so right after construction getInputStream returns
       // a stream with nothing left to read.
       handle = byteToChar8859_1( temp, 0, l );
       connection = true;
       }
    else
       {
        messageIndex = "Sharenet.S22.ex.txt";
        Object[] messageArg = {messageIndex};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Could not establish requested connection.",messageArg));
       }
    }

  /**
   * Send the initiation packet to the server.
   */
  public InputStream sendInit( )
    throws ShareNetException

    {
    // Each send method returns the input stream that transmit has just replaced, which holds the
    // server's reply to this command.
    commonSend( "I" );
    return input;
    }

  /**
   * Send the key encryption packet to the server.
   */
  public InputStream sendEncrypt( )
    throws ShareNetException

    {
    commonSend( "E" );
    return input;
    }

  /**
   * Send the end of initiation packet to the server.
   */
  public InputStream sendEndInit( )
    throws ShareNetException

    {
    commonSend( "J" );
    return input;
    }

  /**
   * Sends a message packet to the server.
   */
  public InputStream send( )
    throws ShareNetException

    {
    commonSend( "M" );
    return input;
    }

  /**
   * Sends the D command; unlike the public sends it returns nothing to read the reply from.
   */
  void close( )
    throws ShareNetException

    { commonSend( "D" ); }

  /**
   * Every command after connecting has the same shape: MSGTYPE, the handle text, and the same log
   * name as the opening request.
   */
  void commonSend( String command )
    throws ShareNetException

    {

    // Any failed transmit clears connection, so after one error every later command fails here.
    if( connection == false )
       {
        messageIndex = "Sharenet.S26.ex.txt";
        Object[] messageArg = {messageIndex};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No connection to server.",messageArg));
       }

    int i = ( logdir == null ) ? 4 : 6;
    String[] fields = new String[ i ];
    fields[ 0 ] = "MSGTYPE";
    fields[ 1 ] = command;
    fields[ 2 ] = "HANDLE";
    fields[ 3 ] = handle;

    if( logdir != null )
       {
        fields[ 4 ] = "LOG";
        fields[ 5 ] = new String( logdir + "c" + time + ".log" );
       }

    transmit( fields );
    }


  /**
   * Sends any message to the connected server.  Used by the other send functions
   * in this class.
   */
  public void transmit( String[] fields )
    throws ShareNetException 

    {

    int count = 0;
    StringBuffer temp = new StringBuffer( url.toString() );

    // Builds the query as routerUrl?name=value&..., URL-encoding only the values. For {MSGTYPE, O,
    // HOST, h, PORT, 80} the URL ends in ?MSGTYPE=O&HOST=h&PORT=80.
    if(( fields != null )&&( fields.length != 0 ))
       {
        temp.append( "?" );

        // Fields come in name/value pairs
        for( int i = 0; i < fields.length; i++ )
          {
           if( i != 0 )
              temp.append( "&" );

           // The index moves on inside the append and again in the loop header, so each pass
           // consumes one name and its value and i is even at the top of every pass.
           temp.append( fields[i++] ).append( "=" ).append( URLEncoder.encode( fields[i] ));
          }
       }
    if (debug) System.out.println("URL: "+ temp.toString());
    URL tempurl = null;
    try
       { tempurl = new URL( temp.toString() ); }
    catch( MalformedURLException e )
       {
        connection = false;
        messageIndex = "Sharenet.S33.ex.txt";
        Object[] messageArg = {messageIndex};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Connection to SAS server broken. Invalid router URL.",messageArg));
       }

    try{
       // A new URLConnection is opened for each request, and caching is turned off so every call
       // reaches the router.
       urlconnect = tempurl.openConnection();
       urlconnect.setUseCaches( false );
       urlconnect.setDoInput( true );
       // A body is attached only when output holds bytes; otherwise the request is sent without
       // one.
       if( output.size() != 0 )
          {
          count = output.size();
          if (debug) System.out.println("Sending "+count+ " bytes");
          urlconnect.setDoOutput ( true );
          urlconnect.setRequestProperty (
                   "Content-type", "application/octet-stream" );
          outstream = urlconnect.getOutputStream();

          try
            {
            output.writeTo( outstream );
            outstream.flush();
            // output is cleared only after a successful write, so bytes that failed to send stay
            // queued.
            output.reset();
            }

          // Need to always close the outstream
          finally { outstream.close(); }

          }

       instream = urlconnect.getInputStream();
       String type = null;

       try
          {
          type = urlconnect.getContentType();
          // When the connection reports no content type, header keys are scanned from index 0 for
          // a case-insensitive match on Content-Type, and that header's value is used.
          if( type == null )
             {
             int i = 0;
             do
                { type = urlconnect.getHeaderFieldKey( i++ ); }
             while(( type != null )&&( ! type.toUpperCase().equals( "CONTENT-TYPE" )));
             // If still not found
             if( type == null )
               {
                connection = false;
                messageIndex = "Sharenet.!!!.ex.txt";
                Object[] messageArg = {messageIndex};
                throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Cannot determine content type of message from server.",messageArg));
               }
             // Get its value
             type = urlconnect.getHeaderField( type );

             }
          type = type.toUpperCase();
          if (debug) System.out.println("Received content type "+type);
          // A negative content length falls back to what the stream reports as available, floored
          // at zero.
          count = urlconnect.getContentLength();

          if( count < 0 )
             // If the value is < 0, assume everything can be read
             { if(( count = instream.available()) < 0 ) count = 0; }
          if (debug) System.out.println("Received content length "+count);

          if( count > 0 )

             {
             // If need a bigger buffer, allocate it
             if( count > buf.length )
               { buf = new byte[ count ];}

            for( int x = 0; x < count; ) 
               {
               int n = instream.read( buf, x, count - x );
               // An early end of stream becomes an IOException and is reported through the S34
               // handler below.
               if( n < 0 ) throw new IOException( "Unexpected end of stream" );
               x += n;
               }
             }
          }
       finally
         { instream.close(); }

       // An HTML response is an error page; the connection is lost
       if( type.indexOf( "TEXT/HTML" ) != -1 )
          {
           // The router reports failures as HTML. The text between <H1> and </H1> becomes the
           // message, and an empty body gets the general S29 message.
           connection = false;

           if( count > 0 )
              {
              type = byteToChar8859_1( buf, 0, count );
              // For a body of "<H1>JTunnel refused</H1>" the message becomes "Tunnel refused".
              count = type.indexOf( "<H1>" );

              if( count != -1 )
                 type = type.substring( count + 4 );

              count = type.indexOf( "</H1>" );

              if( count != -1 )
                 type = type.substring( 0, count );

              // Drop the leading "J" of each "JTunnel"

              while(( count = type.indexOf( "JTunnel" )) != -1 )
                 { type = type.substring( 0, count ) + type.substring( count + 1 ); }
                if (debug) System.out.println("Error message: "+type);
                messageIndex = "Sharenet.S27.ex.txt";
                Object[] messageArg = {messageIndex,type};
                throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No connection to server. {1}",messageArg));
              }
          messageIndex = "Sharenet.S29.ex.txt";
          Object[] messageArg = {messageIndex};
          throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Connection to SAS server broken. Please check Tunnel log.",messageArg));
          }
       // A non-HTML reply with no body is treated as a lost connection.
       if( count == 0 )
         {
          connection = false;
          messageIndex = "Sharenet.S31.ex.txt";
          Object[] messageArg = {messageIndex};
          throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Connection to SAS server broken. No response from Web server.",messageArg));
         }
       // input reads straight from buf without a copy, so it must be read before the next transmit
       // overwrites buf.
       input = new ByteArrayInputStream( buf, 0, count );
       
       urlconnect = null;   // Set this connection to null
       }
    catch( IOException ie )
        {
        // All stream errors, including the early end of stream above, clear connection and put the
        // IOException message into S34.
        connection = false;
        messageIndex = "Sharenet.S34.ex.txt";
        Object[] messageArg = {messageIndex,ie.getMessage()};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Connection to SAS server broken. IO exception: {1}.",messageArg));}

    }

    /**
     * Keeps only the low eight bits of each char, so characters above 255 are not carried over
     * unchanged.
     */
    private static byte[] charToByte8859_1 (String s) {
        int len = s.length();
        byte[] b = new byte[len];
        for (int i = 0; i < len; ++i) {
            b[i] = (byte)s.charAt(i);
        }
        return b;
    }
    
    /**
     * Reads l bytes starting at offset o and maps each signed byte into 0 to 255, so byte -1
     * becomes char 255; i and x advance together.
     */
    private static String byteToChar8859_1 (byte[] b, int o, int l) {
        char[] c = new char[l];
        int t;
        for (int i = 0, x = o; i < l; ++x) {
            t = b[x];
            if (t >= 0) c[i++] = (char)t;
            else c[i++] = (char)(t+256);
        }
        return new String(c,0,l);
    }
}

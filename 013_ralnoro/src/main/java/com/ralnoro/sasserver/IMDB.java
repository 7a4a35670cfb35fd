package com.ralnoro.sasserver;

import com.ralnoro.iom.SASGMS.IGMSAppl;
import com.ralnoro.iom.SASGMS.IGMSApplHelper;
import com.ralnoro.net.brg.orb.BrgOrb;

import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public class IMDB {

    public transient IGMSAppl     gms = null;
    private transient ORB orb = null;

    /**
     * Object id placed in the URL path after host:port.
     */
    private static final String      GMSid        = "9C186A64-83E4-11D2-B956-00C04F81993C";
    static final String RB_KEY = "IMDB.";

    public void ServerConnect(String host, String port, String userName, String password) {
        Properties p = new Properties();
        p.put("host", host);
        p.put("port", port);
        p.put("userName", userName);
        p.put("password", password);

        String objRef = propertiesToUrl(GMSid, p);

        orb = new BrgOrb();
        org.omg.CORBA.Object obj = orb.string_to_object(objRef);
        gms = IGMSApplHelper.narrow(obj);
        // A null narrow result, or a server reporting the object gone, is reported as an
        // IMDBException.
        if (gms == null || gms._non_existent()) {
            throw new IMDBException(
                RB.getStringResource(RB_KEY, "badServerConnect.ex.txt"));
        }
    }

    public void SetContext(String applicationContext) {
            gms.applicationContext(applicationContext);
    }

    /**
     * Sends the request and returns the reply text. Any exception from the call is replaced by a
     * localized IMDBException, and a reply beginning with ERROR (matched case-sensitively here) is
     * thrown with the reply as its message.
     */
    public String DoRequest(String request) {
        String retStr = null;
        StringHolder s = new StringHolder( );
        try {
            gms.DoRequest(request, s);
        }
        catch (Exception ex) {
            throw new IMDBException(
                RB.getStringResource(RB_KEY, "requestFailed.ex.txt"));
        }
        retStr = s.value;
        if (retStr.indexOf("ERROR")==0) throw new IMDBException(retStr);
        return retStr;

    }

    /**
     * A negative numColumns means the column count is taken from the request's return clause.
     */
    public String[][] DoRequestToArray(String request, int numColumns) {
        String[][] retArray = (String[][])null;
        if (numColumns < 0){
            String[] colTitles = getReturnVars(request);
            numColumns = colTitles.length;
        }
        org.omg.CORBA.StringHolder s = new org.omg.CORBA.StringHolder( );
        try {
            gms.DoRequest(request, s);
        }
        catch (Exception ex) {
            throw new IMDBException(
                RB.getStringResource(RB_KEY, "requestFailed.ex.txt"));
        }
        String outstr = s.value;
        if (outstr.toUpperCase().indexOf("ERROR")==0){
            retArray = new String[1][1];
            retArray[0][0] = outstr;
            throw new IMDBException(outstr);
        }

        // Delimiters are returned as tokens, so an empty field shows up as two adjacent ^ tokens.
        StringTokenizer t = new StringTokenizer(outstr, "^",true);
        int numRecs = t.countTokens();

        try{
            // The first token is the record count; a non-numeric one lands in the catch below and
            // yields a 1x1 array holding the whole reply. An empty reply leaves numRecs at 0 and
            // gives an empty array.
            if (numRecs>0)
                numRecs = (new Integer(t.nextToken( ).toString().trim())).intValue();
            retArray = new String[numRecs][numColumns];
            boolean skip = false;
            // Each cell normally consumes a ^ separator and then a value. If the value read is
            // itself ^, the field was empty, so the cell becomes "" and the next cell skips the
            // separator step. For example, 2^a^^c^d with 2 columns gives [[a, ""], [c, d]];
            // missing tokens become empty strings.
            for(int i= 0; i<numRecs; i++)
                for(int j=0; j<numColumns; j++){
                    if (! skip && t.hasMoreTokens()) t.nextToken();
                    retArray[i][j] = t.hasMoreTokens() ? t.nextToken().toString().trim() : "";
                    if (retArray[i][j].equals("^")) {
                        retArray[i][j] = "";
                        skip = true;
                    } else
                        skip = false;

                }
        }
        catch( NumberFormatException e ){
            retArray = new String[1][1];
            retArray[0][0] = outstr;
        }

          return retArray;
    }

   /**
    * Column titles default to the request's return clause. The width actually used is that of the
    * first parsed row, which differs from the titles only for the 1x1 fallback. Zero records
    * yields a short error line instead of a table; otherwise a title row and one row per record
    * are built, with every cell HTML-escaped and missing titles left blank.
    */
   public String DoRequestToHTML(String request,String[] columnTitles){

        String retHTML = "HTML goes here\n";
        int numCols=-1;
        if(columnTitles==null) columnTitles = getReturnVars(request);
        numCols = columnTitles.length;

        String[][] retArray = DoRequestToArray(request, numCols);
        numCols = (retArray.length > 0) ? retArray[0].length : numCols;
        int numRecs = retArray.length;

        if (numRecs==0) retHTML = "ERROR from DoRequest<BR>\n";
        else{
            retHTML = "<BR>\n";
            retHTML +="Number of Records: " + numRecs + " Number of Columns: " + numCols + "<BR><BR>\n";
            retHTML += "<table border=\"2\">\n";
            retHTML += "<tr>\n";
            for(int i=0; i<numCols; i++)
                retHTML += "<td>" + encodeHTML(i < columnTitles.length ? columnTitles[i] : "") + "</td>\n";
            retHTML += "</tr>\n";

            for(int i= 0; i<numRecs; i++){
                retHTML += "<tr>\n";
                for(int j=0; j<numCols; j++)
                     retHTML += "<td>" +  encodeHTML(retArray[i][j]) + "</td>\n";
                retHTML += "</tr>\n";
            }
            retHTML += "</table>\n";
        }

           return retHTML;
    }

    /**
     * Stops the ORB without waiting for pending requests to complete.
     */
    public void ServerDisconnect() {
        orb.shutdown(false);
    }

    /**
     * Escapes the five HTML-special characters; a null value is rendered as the text null.
     */
    private static String encodeHTML(String value) {
        String text = String.valueOf(value);
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':  buffer.append("&amp;");  break;
                case '<':  buffer.append("&lt;");   break;
                case '>':  buffer.append("&gt;");   break;
                case '"':  buffer.append("&quot;"); break;
                case '\'': buffer.append("&#39;");  break;
                default:   buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * Takes the text after the last occurrence of return (matched case-insensitively), splits it
     * on ^ and trims each part, so get x return a^b:c gives [a, b:c]. No keyword, or one at
     * position 0, gives an empty array.
     */
    public static String[] getReturnVars(String request) {
        String[] retCols = (String[])null;
        StringTokenizer t = (StringTokenizer)null;
        int numColumns = 0;

        int curpos = request.toLowerCase().lastIndexOf("return");
        if (curpos > 0){
           t = new StringTokenizer(request.substring(curpos+6), "^");
           numColumns = t.countTokens();
        }
        retCols  = new String[numColumns];


        for (int i=0; i < numColumns; i++)
           retCols[i] = t.nextToken( ).toString().trim();

        return retCols;

    }
    /**
     * With returnColumnsOnly, each name is cut at its first colon, so b:c becomes b; otherwise the
     * result is the same as the one-argument form.
     */
    public static String[] getReturnVars(String request, boolean returnColumnsOnly) {
      String[] retCols = (String[])null;
      int offset;

      retCols = getReturnVars(request);
      if (returnColumnsOnly) {
        for (int i=0; i<retCols.length; i++) {
          offset = retCols[i].indexOf(":");
          if (offset != -1) {
            String substr = retCols[i].substring(0, offset );
            retCols[i] = substr;
          }
        }
      }

      return retCols;

    }

    /**
     * converts the <code>properties</code> into a bridge style URL.
     *
     * @return bridge:// syntax URL.
     */
    protected static String propertiesToUrl(String id, Properties properties) {
        // Host and port form the authority; every other property becomes a name=value pair joined
        // by &, in whatever order Properties enumerates them, which is not defined.
        StringBuffer buffer = new StringBuffer("bridge://");

        buffer.append(properties.getProperty("host"));
        buffer.append(":");
        buffer.append(properties.getProperty("port"));
        buffer.append("/");
        buffer.append(id);

        StringBuffer query = null;
        Enumeration propertyNames = properties.propertyNames();
        while( propertyNames.hasMoreElements() ){
            String propertyName = (String)propertyNames.nextElement();
            if( !propertyName.equals("host") && !propertyName.equals("port") ){
                // The first pair opens the query; each later pair is preceded by &.
                if( query == null ){
                    query = new StringBuffer();
                }
                else {
                    query.append("&");
                }

                query.append(propertyName);
                query.append("=");
                query.append(properties.getProperty(propertyName));
            }
        }
        if( query != null ){
            buffer.append("?");
            buffer.append(query.toString());
        }

        return buffer.toString();
    }

}

package com.ralnoro.iom;

import com.ralnoro.io.InputStreamHeaderInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * <code>InputStreamHeader</code> provide access to headers associated with an
 * INPUTSTREAM file reference.
 * Methods are provided to retrieve headers returned by the server.
 * An instance of this class is returned by <code>InputStream.getHeader</code>.
 */
public class InputStreamHeader extends UnicastRemoteObject implements InputStreamHeaderInterface {

    /**
     * Used to retrieve header information.
     */
    private InputStream _inputStream = null;

    /**
     * Constructor.
     * @param inputStream object from which to retrieve headers.
     */
    public InputStreamHeader(InputStream inputStream) throws RemoteException {
        // Exports this object through RMI; failure throws RemoteException, which
        // InputStream.getHeader drops.
        super();
        _inputStream = inputStream;
    }

    /**
     * Return the character set associated with the HTTP header field.
     * @return The charset. Returns <code>null</code> if no header field has
     * been provided to specify this charset.
     * @exception IOException If any I/O error occurs.
     */
    public String getCharacterEncoding() throws IOException, RemoteException {
        String charset = null;
        String ctString = getContentType();
        if (ctString != null)
        {
            // Splits the media type on ';', so "text/html; charset=UTF-8" yields the parameter "
            // charset=UTF-8".
            StringTokenizer tokenizer = new StringTokenizer(ctString, ";");
            while (tokenizer.hasMoreTokens())
            {
                String strParm = tokenizer.nextToken();
                int index = strParm.indexOf("=");
                // Segments without '=', such as the media type itself, are skipped.
                if (index == -1)
                    continue;
                else {
                    String strParmName = strParm.substring(0, index).trim();
                    String strParmValue = strParm.substring(index + 1).trim();
                    // The parameter name is compared case-insensitively; the first charset found
                    // wins and any quotes around its value are kept.
                    if (strParmName.equalsIgnoreCase("charset")) {
                        charset = strParmValue;
                        break;
                    }
                }
            }
        }
        return charset;
    }

    /**
     * Return the encoding format content associated with the HTTP header field.
     * @return The content encoding format. Returns <code>null</code> if no header field has
     * been provided to specify the content encoding format.
     * @exception IOException If any I/O error occurs.
     */
    public String getContentEncoding() throws IOException, RemoteException {
        return getHeaderField("Content-Encoding");
    }

    /**
     * Return the media type associated with the HTTP "Content-Type" header field.
     * @return The media type. Returns null if no header field has been provided to
     * specify the media type.
     * @exception IOException If any I/O error occurs.
     *
     */
    public String getContentType() throws IOException, RemoteException {
        return getHeaderField("Content-Type");
    }

    /**
     * Return the field value as a date associated with the HTTP header field
     * name, or a default value if no field has been set for the corresponding name.
     * @param name Specifies the header field name.
     * @param Default Value to return if there was no field has been set for name.
     * @return The field value or Default if there was no value set for name.
     * @exception IOException If any I/O error occurs.
     */
    public long getHeaderFieldDate(String name, long Default) throws IOException, RemoteException {
        long value = Default;
        String field = getHeaderField(name);
        if (field != null) {
            try {
                // Tries the HTTP (RFC 1123) date format first, then the default locale's date-only
                // format; values neither can parse leave Default in place.
                value = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(field).getTime();
            } catch (ParseException pe) {
                try {
                    value = DateFormat.getDateInstance().parse(field).getTime();
                } catch (ParseException pe2) {
                    // Noop
                }
            }
        }
        return value;
    }

    /**
     * Return the field value as an int associated with the HTTP header field
     * name, or a default value if no field has been set for the corresponding name.
     * @param name Specifies the header field name.
     * @param Default Value to return if there was no field has been set for name.
     * @return The field value or Default if there was no value set for name or
     * if the value could not be parsed as an int.
     * @exception IOException If any I/O error occurs.
     */
    public int getHeaderFieldInt(String name, int Default) throws IOException, RemoteException {
        int value = Default;
        String field = getHeaderField(name);
        if (field != null)
        {
            try {
                // Any non-integer text, including surrounding spaces, leaves Default in place.
                value = Integer.parseInt(field);
            } catch (NumberFormatException nfe) {
                // Noop
            }
        }
        return value;
    }

    /**
     * Return a <code>Map</code> of all the HTTP header keys and values for
     * this input stream.
     * @return <code>Map</code> of all the HTTP header keys and values for
     * this input stream.
     * @exception IOException If any I/O error occurs.
     */
    public Map getHeaders() throws IOException, RemoteException {
        Map responseHeaders = null;
        if (_inputStream != null)
            responseHeaders = _inputStream.getResponseHeaders();
        return responseHeaders;
    }

    /**
     * Checks to see if a header received from the server. If <code>true</code>,
     * calls to retrieve headers should not block.
     * @return <code>true</code> if a header has been received.
     * @exception RemoteException If a remote access error occurs.
     */
    public boolean headerAvailable() throws RemoteException {
    	boolean available = false;
    	if (_inputStream != null)
    	    available = _inputStream.headerAvailable();
    	return available;
    }

    /*******************************
     * Private and package members
     *******************************/

    /**
     * Method used by header accessors to retrieve values of headers.
     * @param name Name of the header of interest.
     * @return String containing the value.
     * @exception IOException if an I/O error occurs.
     */
    private String getHeaderField(String name) throws IOException {
        String s = null;
        if (_inputStream != null) {
            Map responseHeaders =  _inputStream.getResponseHeaders();
            // Scans all keys because names are matched case-insensitively; the first match in
            // HashMap order wins when two keys differ only by case.
            Iterator iter = responseHeaders.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (name.equalsIgnoreCase(key)) {
                    s = (String) responseHeaders.get(key);
                    break;
                }
            }
        }
        return s;
    }

}

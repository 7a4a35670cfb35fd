package com.ralnoro.svcs.utils;

import com.ralnoro.svcs.common.client.SystemException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * URI utility methods.
 */
public abstract class UriUtils {

    /**
     * Default encoding:  UTF-8
     */
    public static final String DEFAULT_URI_ENCODING = "UTF-8";
    
    /**
     * Default separator used to separate URI query parameters:  &
     */
    public static final String DEFAULT_URI_PARAMETER_SEPARATOR = "&";
    
    /**
     * URI query parameter and value separator:  =
     */
    private static final String EQUALS = "=";
    
	/**
	 * Encode the URI using the default encoding.
	 * 
	 * @param uri The URI to encode
	 * @return The encoded URI
	 * @throws SystemException if the URI encoding is not supported
	 */
	public static String encodeUri(String uri) {
	    return encodeUri(uri, DEFAULT_URI_ENCODING);
	}
	
	/**
	 * Encode the URI using the encoding.
	 * 
	 * @param uri The URI to encode
	 * @param encoding The URI encoding
	 * @return The encoded URI
	 * @throws SystemException if the URI encoding is not supported
	 */
	public static String encodeUri(String uri, String encoding) {
	    try {
            // The whole string is passed to Spring's encodeUri. Each checked
            // UnsupportedEncodingException becomes an unchecked SystemException, and the other
            // encode methods here follow the same pattern.
            return org.springframework.web.util.UriComponentsBuilder.fromUriString(uri).build().encode(encoding).toUriString();
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("URI encoding is unsupported", e);
        }
	}
	
    /**
     * Encode the fragment using the default encoding.
     * 
     * @param fragment The fragment to encode
     * @return The encoded fragment
     * @throws SystemException if the fragment encoding is not supported
     */
    public static String encodeFragment(String fragment) {
        return encodeFragment(fragment, DEFAULT_URI_ENCODING);
    }
    
    /**
     * Encode the fragment using the encoding.
     * 
     * @param fragment The fragment to encode
     * @param encoding The fragment encoding
     * @return The encoded fragment
     * @throws SystemException if the fragment encoding is not supported
     */
    public static String encodeFragment(String fragment, String encoding) {
        try {
            return org.springframework.web.util.UriUtils.encodeFragment(fragment, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("URI encoding is unsupported", e);
        }
    }
	
    /**
     * Encode the host using the default encoding.
     * 
     * @param host The host to encode
     * @return The encoded host
     * @throws SystemException if the host encoding is not supported
     */
    public static String encodeHost(String host) {
        return encodeHost(host, DEFAULT_URI_ENCODING);
    }
    
    /**
     * Encode the host using the encoding.
     * 
     * @param host The host to encode
     * @param encoding The host encoding
     * @return The encoded host
     * @throws SystemException if the host encoding is not supported
     */
    public static String encodeHost(String host, String encoding) {
        try {
            return org.springframework.web.util.UriUtils.encodeHost(host, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("URI encoding is unsupported", e);
        }
    }
    
    /**
     * Encode the path using the default encoding.
     * 
     * @param host The path to encode
     * @return The encoded path
     * @throws SystemException if the path encoding is not supported
     */
    public static String encodePath(String host) {
        return encodePath(host, DEFAULT_URI_ENCODING);
    }
    
    /**
     * Encode the path using the encoding.
     * 
     * @param path The path to encode
     * @param encoding The path encoding
     * @return The encoded path
     * @throws SystemException if the path encoding is not supported
     */
    public static String encodePath(String path, String encoding) {
        try {
            return org.springframework.web.util.UriUtils.encodePath(path, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("URI encoding is unsupported", e);
        }
    }
    
    /**
     * Encode the port using the default encoding.
     * 
     * @param port The port to encode
     * @return The encoded port
     * @throws SystemException if the port encoding is not supported
     */
    public static String encodePort(String port) {
        return encodePort(port, DEFAULT_URI_ENCODING);
    }
    
    /**
     * Encode the port using the encoding.
     * 
     * @param port The port to encode
     * @param encoding The port encoding
     * @return The encoded port
     * @throws SystemException if the port encoding is not supported
     */
    public static String encodePort(String port, String encoding) {
        try {
            return org.springframework.web.util.UriUtils.encodePort(port, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("URI encoding is unsupported", e);
        }
    }
    
    /**
     * Encode the query using the default encoding.
     * 
     * @param query The query to encode
     * @return The encoded query
     * @throws SystemException if the query encoding is not supported
     */
    public static String encodeQuery(String query) {
        return encodeQuery(query, DEFAULT_URI_ENCODING);
    }
    
    /**
     * Encode the query using the encoding.
     * 
     * @param query The query to encode
     * @param encoding The query encoding
     * @return The encoded query
     * @throws SystemException if the query encoding is not supported
     */
    public static String encodeQuery(String query, String encoding) {
        try {
            return org.springframework.web.util.UriUtils.encodeQuery(query, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("URI encoding is unsupported", e);
        }
    }
    
    /**
     * Encode the scheme using the default encoding.
     * 
     * @param scheme The scheme to encode
     * @return The encoded scheme
     * @throws SystemException if the scheme encoding is not supported
     */
    public static String encodeScheme(String scheme) {
        return encodeScheme(scheme, DEFAULT_URI_ENCODING);
    }
    
    /**
     * Encode the scheme using the encoding.
     * 
     * @param scheme The scheme to encode
     * @param encoding The scheme encoding
     * @return The encoded scheme
     * @throws SystemException if the scheme encoding is not supported
     */
    public static String encodeScheme(String scheme, String encoding) {
        try {
            return org.springframework.web.util.UriUtils.encodeScheme(scheme, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("URI encoding is unsupported", e);
        }
    }
    
    /**
     * Encode the user info using the default encoding.
     * 
     * @param userInfo The user info to encode
     * @return The encoded user info
     * @throws SystemException if the user info encoding is not supported
     */
    public static String encodeUserInfo(String userInfo) {
        return encodeUserInfo(userInfo, DEFAULT_URI_ENCODING);
    }
    
    /**
     * Encode the user info using the encoding.
     * 
     * @param userInfo The user info to encode
     * @param encoding The user info encoding
     * @return The encoded user info
     * @throws SystemException if the user info encoding is not supported
     */
    public static String encodeUserInfo(String userInfo, String encoding) {
        try {
            return org.springframework.web.util.UriUtils.encodeUserInfo(userInfo, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("URI encoding is unsupported", e);
        }
    }
    
    /**
     * Decode the URI using the default encoding.
     * 
     * @param uri The URI to decode
     * @return The decoded URI
     * @throws SystemException if the URI encoding is not supported
     */
    public static String decode(String uri) {
        return decode(uri, DEFAULT_URI_ENCODING);
    }
    
    /**
     * Decode the source using the encoding scheme provided.
     * 
     * @param source The source to decode.
     * @param encoding The encoding type
     * @return The decoded source
     * @throws SystemException if the URI encoding is not supported
     */
    public static String decode(String source, String encoding) {
        try {
            // Decoding is delegated to Spring with the given encoding, and an unknown encoding
            // surfaces as SystemException.
            return org.springframework.web.util.UriUtils.decode(source, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new SystemException("URI encoding is unsupported", e);
        }
    }
    
    /**
     * Convert the target string into a URI instance.
     * 
     * @param uri The uri string to convert
     * @return URI instance
     * @throws IllegalArgumentException if the URI syntax is invalid
     */
    public static URI toURI(String uri) {
        try {
            return new URI(uri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("URI syntax is invalid [" + uri + "]", e);
        }
    }
    
    /**
     * Convert the target string into a URI instance.
     * 
     * @param uri The uri string to convert
     * @param encode Encode the URI using the default encoding
     * @return URI instance
     * @throws IllegalArgumentException if the URI syntax is invalid
     * @throws SystemException if the URI encoding is not supported
     */
    public static URI toURI(String uri, boolean encode) {
        try {
            // With encode set, the string is encoded before parsing, so characters such as spaces
            // do not cause URISyntaxException. The error message shows the input as it was before
            // encoding.
            return encode ? new URI(encodeUri(uri)) : new URI(uri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("URI syntax is invalid [" + uri + "]", e);
        }
    }
    
    /**
     * Parse the URI query parameters into a <code>Map</code>.    Query parameters 
     * separated by the default query parameter separator:  &<br><br>
     * 
     * For example, the following URI parameters would be parsed into a Map with a size of 3 and 
     * query parameters of name=value pairs equivalent to:  <code>{foo=1, bar=2, baz=3}</code>
     * <br><br>
     * <code>http://www.example.com/path?foo=1&bar=2&baz=3</code>
     * 
     * @param uri The URI to examine
     * @return the Map of query parameters or an empty Map if no query parameters exist.
     */
    public static Map<String, String> parseQueryParameters(String uri) {
        return parseQueryParameters(uri, DEFAULT_URI_PARAMETER_SEPARATOR);
    }
    
    /**
     * Parse the URI query parameters into a <code>Map</code>.
     * 
     * @param uri the URI to examine
     * @param separator the query parameter separator to use
     * @return the Map of query parameters or an empty Map if no query parameters exist.
     */
    public static Map<String, String> parseQueryParameters(String uri, String separator) {
        Map<String, String> parameters = new HashMap<>();
        int index = uri.indexOf('?');
        // A "?" at position 0 has no URI before it, so the whole string yields no parameters. Any
        // fragment after "#" stays in the last value.
        if (index > 0) {
            String query = uri.substring(index + 1);
            if (query != null) {
                // split() takes a regular expression, so a separator such as "|" or "." must be
                // escaped by the caller.
                String[] parts = query.split(separator);
                for (String part : parts) {
                    // A part without "=", or with nothing after it, gives the key with a null
                    // value. A value that itself contains "=" is kept whole, as only the first "="
                    // separates. A repeated key keeps its last value.
                    String[] parm = part.split(EQUALS, 2);
                    if (parm == null) {
                        throw new IllegalArgumentException("Error parsing URI query parameters: " + uri);
                    }
                    String key = parm[0];
                    String value = null;
                    if (parm.length == 2 && parm[1].length() > 0) {
                        value = parm[1];
                    }
                    parameters.put(key, value);
                }
            }
        }
        return parameters;
    }
    
    /**
     * Parse the <code>uri</code> parameter query parameters into a <code>Map</code>.  
     * Query parameters separated by the default query parameter separator:  &<br><br>
     * 
     * For example, the following URI parameters would be parsed into a Map with a size of 3 and 
     * query parameters of name=value pairs equivalent to:  <code>{foo=1, bar=2, baz=3}</code>
     * <br><br>
     * <code>http://www.example.com/path?foo=1&bar=2&baz=3</code>
     * 
     * @param uri The URI to examine
     * @return the Map of query parameters or an empty Map if no query parameters exist.
     */
    public static Map<String, String> parseQueryParameters(URI uri) {
        return parseQueryParameters(uri.toString(), DEFAULT_URI_PARAMETER_SEPARATOR);
    }
    
    /**
     * Parse the <code>uri</code> parameter query parameters into a Map.
     * 
     * @param uri The URI to examine
     * @param separator the query parameter separator to use
     * @return the Map of query parameters or an empty Map if no query parameters exist.
     */
    public static Map<String, String> parseQueryParameters(URI uri, String separator) {
        return parseQueryParameters(uri.toString(), separator);
    }
    
    /**
     * Removes the query parameter parameterName from the <code>uri</code> parameter and 
     * returns the new <code>uri</code> parameter.
     * 
     * @param uri the URI to remove the query parameter from
     * @param parameterName the parameter name to remove from the URI
     * @return the new <code>uri</code> parameter without the query parameter 
     */
    public static String removeQueryParameter(String uri, String parameterName) {
        return removeQueryParameter(uri, DEFAULT_URI_PARAMETER_SEPARATOR, parameterName);
    }
    
    /**
     * Removes the query parameter parameterName from the <code>uri</code> parameter and 
     * returns the new <code>uri</code> parameter.
     * 
     * @param uri the URI to remove the query parameter from
     * @param separator the query parameter separator to use
     * @param parameterName the parameter name to remove from the URI
     * @return the new <code>uri</code> parameter without the query parameter 
     */
    public static String removeQueryParameter(String uri, String separator, String parameterName) {
        String rval = uri;
        int index = uri.indexOf('?');
        if (index > 0) {
            String query = uri.substring(index + 1);
            // The name is matched only as a whole key, at the start of the query or after a
            // separator. For example, removing "id" from "?uid=1" does not match inside "uid".
            int parmIndex = query.indexOf(parameterName);
            while (parmIndex >= 0 && !isKeyAt(query, parmIndex, parameterName, separator)) {
                parmIndex = query.indexOf(parameterName, parmIndex + 1);
            }
            if (parmIndex >= 0) {
                String uriSuffix = "";
                int nextParamIndex = query.indexOf(separator, parmIndex);
                // With no later separator, the suffix stays empty and everything from the
                // parameter to the end is dropped.
                if (nextParamIndex > 0) {
                    uriSuffix = query.substring(nextParamIndex);
                }
                if (uriSuffix.length() > 0) {
                    // When a suffix follows, the prefix keeps one extra character. In "p?a=1&b=2",
                    // removing "a" gives prefix "p?" and suffix "&b=2".
                    index++;
                }
                String uriPrefix = uri.substring(0, index + parmIndex);
                // One separator is dropped from the suffix so the joined URI has no doubled
                // separator. For example, "p?a=1&b=2" becomes "p?b=2".
                if ((uriPrefix.endsWith("?") || uriPrefix.endsWith(separator)) && uriSuffix.startsWith(separator)) {
                    uriSuffix = uriSuffix.substring(1);
                }
                rval = uriPrefix + uriSuffix;
            }
        }
        return rval;
    }

    private static boolean isKeyAt(String query, int pos, String name, String separator) {
        boolean start = pos == 0 || query.startsWith(separator, pos - separator.length());
        int end = pos + name.length();
        boolean stop = end == query.length() || query.startsWith(EQUALS, end) || query.startsWith(separator, end);
        return start && stop;
    }
    
}

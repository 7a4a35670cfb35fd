package com.ralnoro.services.information.util;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;

/**
 * The purpose of this class is to create and/or parse an ISEntityKey. The 
 * format of the ISEntityKey is similar to a URI with 
 * smartType+protocol://repositoryKey/entityKey. The repositoryKey should be 
 * encoded (if required) so that it does not contain invalid URI characters. The 
 * entityKey will be whatever is natural to the repository associated with the 
 * repositoryKey. The user of this class will define the format of the entityKey.
 */
public class ISEntityKey implements Serializable {
    static final long serialVersionUID = 2227036494109834410L;
    private String _smartType;
    private String _protocol;
    private String _repository;
    private String _repositoryKey;

    /**
     * Returns true if the given entityKey string appears to be valid.
     * 
     * @param sKey the entityKey string to verify
     * @return true if the string appears to be a valid key
     */
    public static boolean isValidEntityKey(String sKey) {
        // A complete key has smartType+protocol://repository/repositorykey,
        // so check for the above required markers...
        if (sKey.indexOf("+") == -1)
            return false;
        // Only checks that the markers exist, not their order, so a true result does not promise
        // the constructor will succeed.
        if (sKey.indexOf("://") == -1)
            return false;

        // must be ok...
        return true;
    }

    /**
     * Given an entityKey String, this constructor parses it and sets the 
     * component variables.
     * 
     * @param sKey the entityKey string to parse
     */
    public ISEntityKey(String sKey) {
        // Only the first "+" splits off the smart type, so a "+" later in the key stays in the
        // remainder; a key without one is rejected with no message.
        int nPlus = sKey.indexOf("+");
        if (nPlus == -1) {
            throw new IllegalArgumentException();
        }
        _smartType = sKey.substring(0, nPlus);
        sKey = sKey.substring(nPlus + 1);

        int nColon = sKey.indexOf("://");
        if (nColon == -1) {
            throw new IllegalArgumentException();
        }
        _protocol = sKey.substring(0, nColon);
        sKey = sKey.substring(nColon + 3);

        int nDiv = sKey.indexOf("/");
        // If the remainder has no "/", nDiv is -1 and substring throws
        // StringIndexOutOfBoundsException, so a key must carry a slash after the repository.
        _repository = sKey.substring(0, nDiv);
        // This test is case sensitive, while the protocol tests below ignore case, so "OMI"
        // decodes the repository key but not the repository name.
        if ("omi".equals(_protocol)) {
            try {
                // A failure to decode leaves the encoded text in place; UTF-8 is always supported,
                // so the catch is not reached in practice.
                _repository = URLDecoder.decode(_repository, "UTF-8");
            } catch (UnsupportedEncodingException uee) {
            }
        }

        sKey = sKey.substring(nDiv + 1);
        if ("dav".equalsIgnoreCase(_protocol)) {
            try {

                // build a bogus uri to strip off the leading portion...
                URI tmp = new URI("http://server/" + sKey);

                // return the base path of this uri...
                sKey = tmp.getPath();
            } catch (URISyntaxException use) {
            }
        }
        if ("omi".equalsIgnoreCase(_protocol)) {
            try {
                sKey = URLDecoder.decode(sKey, "UTF-8");
            } catch (UnsupportedEncodingException uee) {
            }
        }

        _repositoryKey = sKey;
    }

    /**
     * Returns the smart type component of the entity key.
     * 
     * @return the smart type string
     */
    public String getSmartType() {
        return _smartType;
    }

    /**
     * Returns the protocol component of the entity key.
     * 
     * @return the protocol string
     */
    public String getProtocol() {
        return _protocol;
    }

    /**
     * Returns the repository component of the entity key.
     * 
     * @return the repository string
     */
    public String getRepository() {
        return _repository;
    }

    /**
     * Returns the repository key component of the entity key.
     * 
     * @return the repository key string
     */
    public String getRepositoryKey() {
        return _repositoryKey;
    }

    /**
     * Returns a string representation of the entity key.
     * 
     * @return the string representation of the entity key
     */
    public String toString() {
        // Rebuilds from the decoded parts, so an omi key with escaped characters will not
        // round-trip to the text it was built from.
        return _smartType + "+" + _protocol + "://" + _repository + "/" + _repositoryKey;
    }
}

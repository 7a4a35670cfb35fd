/*
 * Supplies cluster transport configuration only as a parsed XML element. A URL is checked for
 * readability when it is set, then opened and parsed again each time the element is requested. If
 * no URL was set before the first request, the system property is read and passed through the same
 * setter. The string getter and the per-value setters all throw UnsupportedOperationException, so
 * every setting must come from the XML document.
 */
package com.ralnoro.svcs.cluster;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the JGroups XML configuration from an explicitly given URL or, if none was set, from the URL in the
 * 'multicast_config_file' system property. The contents of the document are used as they are, without validation.
 */
public class ExplicitMulticastProperties
    implements MulticastPropertiesInterface {

    private static final String ENVIRONMENT_VARIABLE = "multicast_config_file";

    private String urlString;

    /**
     * Null until setConfigurationUrl builds a URL; while it is null, getPropertiesElement falls
     * back to the system property.
     */
    private URL url = null;

    public void setConfigurationUrl(String u) {
        // Null is rejected up front, and this is also the outcome when the fallback system
        // property is unset.
        if (null == u) {
            throw new IllegalArgumentException("Null URL value is not allowed.");
        }
        urlString = u;
        // check to make sure we can read the contents from the url.
        InputStream is = null;
        try {
            // The URL is stored before the stream is opened, so a well-formed URL whose stream
            // cannot be opened stays stored even though the call throws.
            url = new URL(urlString);
            is = url.openStream();
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Provided url, '" + urlString + "', is malformed.", e);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to open stream for provided url, '" + urlString + "'.", e);
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignored.
                }
            }
        }
    }

    public String getProperties() {
        throw new UnsupportedOperationException(
            "ExplicitMulticastProperties only supports XML based configuration.");
    }

    public Element getPropertiesElement() {
        // With no URL set, the multicast_config_file system property is used, and if it is absent
        // the setter throws IllegalArgumentException.
        if (null == url) {
            setConfigurationUrl(System.getProperty(ENVIRONMENT_VARIABLE));
        }
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // external entities are not resolved
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder builder = dbf.newDocumentBuilder();
            // A new stream is opened on every call, so changes to the resource show up on the next
            // request.
            InputSource source = new InputSource(url.openStream());
            Document document = builder.parse(source);
            return document.getDocumentElement();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException("Unable to parse JGroups configuration", e);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse JGroups configuration", e);
        } catch (SAXException e) {
            throw new IllegalStateException("Unable to parse JGroups configuration", e);
        }
    }

    public void setAddress(String address) {
        throw new UnsupportedOperationException(
            "ExplicitMulticastProperties does not support direct setting of the address. " +
            "It should be set in the provided file.");
    }

    public void setPort(int port) {
        throw new UnsupportedOperationException(
            "ExplicitMulticastProperties does not support direct setting of the port. " +
            "It should be set in the provided file.");
    }

    public void setAuthenticationToken(String token) {
        throw new UnsupportedOperationException(
            "ExplicitMulticastProperties does not support direct setting of the token. " +
            "It should be set in the provided file.");
    }

    public void setPrintLocalAddress(boolean printLocalAddress) {
        throw new UnsupportedOperationException(
            "ExplicitMulticastProperties does not support direct setting of the local address option. " +
            "It should be set in the provided file.");
    }
}

package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.util.XMLUtil;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;

/**
 * <p>A HTTPSoapResponse agent transmits a response to an associated
 * HTTP client. The HTTPSoapResponseAgent extends the HTTPResponseAgent
 * class, overriding sendResponse.</p>
 *
 * <p>The HTTPSoapResponseAgent class transmits an XML document as a
 * response to each HTTP client. It has the syntax:</p>
 *
 * <pre>
 *  &lt;?xml version="1.0" encoding="UTF-8"?&gt;
 *  &lt;soap-env:Envelope
 *         xmlns:soap-env="http://schemas.xmlsoap.org/soap/envelope/"
 *         xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
 *         xmlns:xsd="http://www.w3.org/2001/XMLSchema"
 *         soap-env:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/"&gt;
 *         &lt;soap-env:Body&gt;
 *                 [payload that was provided via sendReply method in ResponseAgent]
 *         &lt;/soap-env:Body&gt;
 *  &lt;/soap-env:Envelope&gt;
 * </pre>
 *
 *
 */

@SASScope
public class HTTPSoapResponseAgent
        extends HTTPResponseAgent
        implements ResponseAgent {


    /**
     * Serial Version UID.
     */
    static final long serialVersionUID = -5701212138708258986L;

    /** The colon. */
    public static final char COLON = ':';
    /** The comma. */
    public static final char COMMA = ',';

    /** The line termination string. */
    public static final String CRLF = "\r\n";

    /*
     *  Resource Bundle Prefix Key
     */
    private static final String RB_KEY = "HTTPSoapResponseAgent.";


    /**
     * Instantiates a new HTTP Soap response agent.
     *
     * @param name               Monitor name.
     * @param responseProperties Response properties.
     * @param logger             The logger.
     */
    public HTTPSoapResponseAgent(String name,
                                 Map responseProperties,
                                 Logger logger) {
        super(name, responseProperties, logger);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendResponse(String response)
            throws ResponseException {
        // With no output stream the call does nothing and reports no error.
        if (out != null) {
            try {
                byte[] b;
                // Create the data structures needed to build the response
                MessageFactory mf = MessageFactory.newInstance();
                SOAPMessage sm = mf.createMessage();
                SOAPPart sp = sm.getSOAPPart();
                SOAPEnvelope envelope = sp.getEnvelope();
                envelope.addNamespaceDeclaration("xsi", "http://www.w3.org/2001/XMLSchema-instance");
                envelope.addNamespaceDeclaration("xsd", "http://www.w3.org/2001/XMLSchema");
                // The encoding style is set on the envelope to match the form shown in the class
                // comment.
                envelope.setEncodingStyle("http://schemas.xmlsoap.org/soap/encoding/");
                SOAPBody body = envelope.getBody();

                //Build the response body starting with XML payload
                if (response.length() > 0) {
                    Document doc =
                            XMLUtil.convertStringToDocument(response);
                    SOAPElement soapElement = com.ralnoro.services.events.broker.util.XMLUtil.convertDOMToSOAP(doc.getDocumentElement());
                    body.addChildElement(soapElement);
                }

                StringBuffer sb = new StringBuffer();
                // Unlike the fault path, this reply leaves the socket open; closing it is left to
                // the code that owns out.
                sb.append("HTTP/1.0 200 OK");
                sb.append(CRLF);
                String s = sb.toString();
                b = s.getBytes();
                out.write(b, 0, b.length);
                // saveChanges fills in the MIME headers that are written out below.
                sm.saveChanges();
                MimeHeaders headers = sm.getMimeHeaders();
                Iterator it = headers.getAllHeaders();
                while (it.hasNext()) {
                    MimeHeader header = (MimeHeader) it.next();
                    sb = new StringBuffer();
                    sb.append(header.getName());
                    sb.append(COLON);
                    // A space follows the colon here, while the fault writer in the monitor leaves
                    // no space.
                    sb.append(" ");
                    String[] values = headers.getHeader(header.getName());
                    int i = 0;
                    while (i < values.length) {
                        if (i != 0) {
                            sb.append(COMMA);
                        }
                        sb.append(values[i++]);
                    }
                    sb.append(CRLF);
                    s = sb.toString();
                    b = s.getBytes();
                    out.write(b, 0, b.length);
                }

                // A blank line ends the headers before the SOAP body.
                b = CRLF.getBytes();
                out.write(b, 0, b.length);

                sm.writeTo(out);
                out.flush();
            } catch (IOException ioe) {
                if (logger != null) {
                    logger.error
                            (MessageFormat.format(rb.getString("HTTPResponseAgent.sendResponseIOException.fmt.txt"), name),
                                    loggingContext, ioe);
                }
                // I/O failures are reported separately from other failures, such as a payload that
                // cannot be parsed, so each gets its own message.
                throw new ResponseException(rb.getString("HTTPResponseAgent.sendResponseIOException.ex.txt"));
            } catch (Throwable t) {
                if (logger != null) {
                    logger.error
                            (MessageFormat.format(rb.getString("HTTPSoapResponseAgent.soapResponseException.fmt.txt"), name),
                                    loggingContext, t);
                }
                throw new ResponseException(rb.getString("HTTPSoapResponseAgent.soapResponseException.ex.txt"));
            }
        }
    }

}

package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.events.broker.util.XMLUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.soap.Detail;
import javax.xml.soap.DetailEntry;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.soap.Text;

/**
 *
 * <p>The HTTPSoapMonitor class listens for HTTP posts
 * of SOAP-formatted XML event messages by running one or more
 * instances of an HTTPSoapListener thread on a specified port.
 * HTTPSoapListener receives each incoming event,
 * issues a logging message, and then forwards the event to the Broker's
 * event queue for subsequent processing.</p>
 *
 * <p><b>HTTP SOAP Monitor Listener</b></p>
 *
 * <p>HTTPSoapMonitor.HTTPSoapListener performs the following actions:</p>
 *
 * <ul>
 * <li>HTTPSoapListener waits for an event (an HTTP request containing an XML event message) to come in on the specified port.</li>
 *
 * <li>Once an event comes in and is converted into a readable string, HTTPSoapListener issues a logging message if a logger was specified.</li>
 *
 * <li>An EventRequest and an HTTPSoapResponseAgent are instantiated and associated with the event.</li>
 *
 * <li>If a default event is specified, it is added.</li>
 *
 * <li>The event container's mutex is locked, waiting while the container is full.</li>
 *
 * <li>The event is then added to the queue, the mutex is unlocked, and the worker is signaled.</li>
 * </ul>
 *
 * <p>The HTTPSoapResponseAgent associated with each event
 * transmits a formatted SOAP response back to the client over the
 * originating socket.</p>
 *
 * <p><b>Exception Handling</b></p>
 *
 * <p>If an exception occurs while processing a request, HTTPSoapListener
 * returns a SOAP fault packet along with an HTTP 500 status code to the client.</p>
 *
 */
@SASScope
public class HTTPSoapMonitor extends HTTPMonitor implements Monitor {

    /** Static final constants used to control the HTTP SOAP Monitor
     * listener fault code on the client. */
    public static final String FAULT_CODE_CLIENT = "soap-env:Client";
    /** Static final constants used to control the HTTP SOAP Monitor
     * listener fault code on the server. */
    public static final String FAULT_CODE_SERVER = "soap-env:Server";

    /*
     *  Resource Bundle Prefix Key
     */
    private static final String RB_KEY = "HTTPSoapMonitor.";

    /**
     * {@inheritDoc}
     */
    @Override
    protected Runnable getListener() {
        // Each call builds a fresh listener, so every accepted connection is handled by its own
        // object and its own strEvent field.
        return new HTTPSoapListener();
    }


    /**
     * Listener thread that accepts a single HTTP connection, parses the
     * SOAP event it carries, and queues it together with an
     * HTTPSoapResponseAgent. Another listener is started for the next connection.
     */
    @SASScope
    protected class HTTPSoapListener
            implements Runnable {
        /*
         * The string representation of the received event.
         */

        private String strEvent = null;

        /**
         * This method is called when the HTTPSoapListener thread starts.
         */
        @Override
        public void run() {
            Socket socket = null;
            EventRequest eventRequest = null;
            try {
                // Blocks until a client connects; when the server socket is closed to stop the
                // monitor, accept throws and this listener exits without starting a successor.
                socket = server.accept();
            } catch (IOException ioe) {
                // Shutdown is recognised only by the "socket closed" text in the exception, so it
                // is logged at debug level; any other accept failure is logged as an error.
                if (ioe.toString().indexOf("socket closed") != -1) {
                    if ((logger != null) && (logger.isDebugEnabled())) {
                        logger.debug(
                                MessageFormat.format(
                                        rb.getString("HTTPMonitor.listenerShutdown.fmt.txt"),
                                        name));
                    }
                } else if (logger != null) {
                    logger.error(
                            MessageFormat.format(
                                    rb.getString("HTTPMonitor.runListenerIOException.fmt.txt"),
                                    name), ioe);
                }
                return;
            }
            // The count goes up only after a connection is accepted, and the finally block below
            // lowers it once this request is done or has failed.
            incrementListeners();
            // The next listener is started before this request is parsed, so a slow or failing
            // client never stops new connections from being accepted.
            startListener(getListener());
            try {
                HttpInputStream is =
                        new HttpInputStream(socket.getInputStream());
                // An empty or null result queues nothing, and the socket is left open with no
                // reply.
                strEvent = parseHttp(is);
                if ((strEvent != null) && (strEvent.length() > 0)) {
                    if ((logger != null) && (logger.isDebugEnabled())) {
                        logger.debug(
                                MessageFormat.format(
                                        rb.getString("HTTPMonitor.receivedEvent.fmt.txt"),
                                        name, strEvent));
                    }

                    /*
                     * Place replyToSocket in a copy of responseProperties so the
                     * response agent can retrieve it.
                     */
                    Map replyProperties = new HashMap(responseProperties);
                    replyProperties.put("replyToSocket", socket);

                    /*
                     * Create a HTTP SOAP Response Agent, passing in the
                     * monitor's response properties.
                     */
                    ResponseAgent responseAgent =
                            new HTTPSoapResponseAgent(name, replyProperties,
                                    logger);


                    // The request carries the response agent, so whoever processes the event
                    // answers over the same socket that was accepted here.
                    eventRequest = new EventRequest(strEvent, responseAgent);
                    if (defaultEvent != null) {
                        eventRequest.setDefaultEvent(defaultEvent);
                    }
                    /* Inform the EventRequest that it must reply. */
                    eventRequest.setReplyRequired();

                    try {
                        // If the lock wait is interrupted, the error is logged and the code still
                        // goes on to the full-queue check and the add.
                        eventContainer._mutex.lock();
                    } catch (InterruptedException ie) {
                        if (logger != null) {
                            logger.error(MessageFormat.format(
                                    rb.getString("HTTPMonitor.mutexInterrupt.fmt.txt"),
                                    name));
                        }
                    }
                    // The loop re-checks fullness after every wake-up, because a signal or an
                    // interrupt does not guarantee that space is free.
                    while (eventContainer.isFull()) {
                        try {
                            eventContainer._monitorCV.condWait(eventContainer._mutex);
                        } catch (InterruptedException ie) {
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString("HTTPMonitor.condWaitInterrupt.fmt.txt"),
                                        name));
                            }
                        }
                    }
                    // The add happens while the mutex is held, so the full check and the insertion
                    // cannot be split by another listener.
                    eventContainer.add(eventRequest);
                    try {
                        eventContainer._mutex.unlock();
                    } catch (MutexStateException _mse) {
                    }
                    // The worker is signalled after the unlock, so it can take the mutex as soon
                    // as it wakes.
                    eventContainer._workerCV.condSignal();
                }
            } catch (Throwable t) {
                // Any failure while reading, parsing or queueing ends up here and is answered with
                // a SOAP fault and HTTP 500.
                if (logger != null) {
                    logger.error(
                            MessageFormat.format(
                                    rb.getString("HTTPMonitor.runListenerException.fmt.txt"),
                                    name), t);
                }

                // Set the SOAP Fault
                SOAPMessage soapMessage = createFault(t);
                // The socket is always non-null here, because a failed accept returns earlier.
                if (socket != null) {
                    try {
                        // Create a OutputStream object.
                        OutputStream out = socket.getOutputStream();
                        // Construct the response.
                        String s = "HTTP/1.0 500  Internal Server Error\r\n";
                        // The fault reply uses HTTP/1.0, and the connection is closed after the
                        // body is written.
                        out.write(s.getBytes());
                        // Write the MIME headers of the SOAP Fault message
                        soapMessage.saveChanges();
                        // saveChanges must run first so the message's MIME headers, such as
                        // Content-Type, are filled in before they are read.
                        MimeHeaders headers = soapMessage.getMimeHeaders();
                        Iterator it = headers.getAllHeaders();
                        while (it.hasNext()) {
                            MimeHeader header = (MimeHeader) it.next();
                            String[] values = headers.getHeader(header.getName());
                            // A header with several values is written once, joined with commas,
                            // for example "a,b"; the listing can return the same name more than
                            // once.
                            if (values.length == 1) {
                                s = header.getName() +
                                        String.valueOf(':') + header.getValue() + "\r\n";
                                out.write(s.getBytes());
                            } else {
                                StringBuffer concat = new StringBuffer();
                                int i = 0;
                                while (i < values.length) {
                                    if (i != 0) {
                                        concat.append(',');
                                    }
                                    concat.append(values[i++]);
                                }
                                // Join multiple header values with commas
                                s = header.getName() +
                                        String.valueOf(':')
                                        + concat.toString() + "\r\n";
                                out.write(s.getBytes());
                            }
                        }
                        //Add the line feed between the header and body.
                        out.write("\r\n".getBytes());
                        // Stream the SOAP Fault
                        soapMessage.writeTo(out);
                        out.flush();
                        // Closing the socket ends the HTTP/1.0 response; if writing fails, the
                        // error is only logged.
                        socket.close();
                    } catch (Throwable e) {
                        if (logger != null) {
                            logger.error(MessageFormat.format(rb.getString("HTTPSoapMonitor" +
                                    ".soapFaultException" +
                                    ".fmt.txt"), name), e);
                        }
                    }
                }
            } finally {
                decrementListeners();
            }
        }

        /**
         * Parses HTTP.
         *
         * @param is The input stream.
         * @return String.
         * @throws IOException   If there is an I/O error.
         * @throws SOAPException If there is an SOAP exception.
         */
        private String parseHttp(HttpInputStream is)
                throws IOException, SOAPException {
            // This local hides the field of the same name; the caller assigns the returned value
            // to the field.
            String strEvent = "";
            // The request line and headers are consumed first, so the stream is left at the start
            // of the body.
            is.readRequest();
            MimeHeaders headers = is.readHeaders();
            // Skip a UTF-8 byte order mark if present
            InputStream bis = new BufferedInputStream(is);
            // The mark is placed before the first byte, so reset returns to the start of the body
            // if no byte order mark is present.
            bis.mark(1);
            byte[] buf = new byte[3];
            // These signed values are the UTF-8 byte order mark EF BB BF.
            byte[] BOM = {(byte) -17, (byte) -69, (byte) -65};
            try {
                // A read shorter than three bytes leaves zeros in buf, so the comparison fails and
                // the stream is rewound.
                bis.read(buf, 0, 3);
                if ((buf[0] != BOM[0]) || (buf[1] != BOM[1]) ||
                        (buf[2] != BOM[2])) {
                    bis.reset();
                }
            } catch (Throwable t) {
                bis.reset();
            }

            MessageFactory msgFactory = MessageFactory.newInstance();
            // The HTTP headers are passed along so the factory can use the request's Content-Type
            // when parsing the body.
            SOAPMessage sm = msgFactory.createMessage(headers, bis);
            SOAPPart sp = sm.getSOAPPart();
            SOAPEnvelope soapEnv = sp.getEnvelope();
            SOAPBody soapBody = soapEnv.getBody();
            SOAPElement eventElement = null;
            String eventName = null;
            Name eventQName = soapEnv.createName("Event",
                    "sas-event",
                    "http://www.ralnoro.com/xml/namespace/services.events-1.1");
            // Only the first sas-event:Event child of the body is used.
            Iterator iter = soapBody.getChildElements(eventQName);
            if (iter.hasNext()) {
                Object o = iter.next();
                if (o instanceof SOAPElement) {
                    eventElement = (SOAPElement) o;
                    eventQName = soapEnv.createName("name",
                            "sas-event",
                            "http://www.ralnoro.com/xml/namespace/services.events-1.1");
                    eventName = ((SOAPElement) eventElement).getAttributeValue(eventQName);
                }
            }

            // If there is no Event element or it has no name attribute, the whole SOAP body is
            // forwarded as an XML string.
            if (eventName == null) {
                strEvent = XMLUtil.convertSOAPToString(soapBody);
            } else {
                EventFactory ef = new EventFactory();
                EventInterface event = ef.newEvent(eventName);
                parseHeaders(eventElement, event);
                parseBody(eventElement, event);
                // The typed event is serialized back to a string, so both branches hand the queue
                // the same kind of value.
                strEvent = (String) event.serialize(0);
            }

            return strEvent;
        }

        /**
         * Parses headers.
         *
         * @param eventElement The event element.
         * @param event        The event.
         * @throws SOAPException If there is an SOAP exception.
         */
        private void parseHeaders(SOAPElement eventElement, EventInterface event)
                throws SOAPException {
            SOAPFactory sf = SOAPFactory.newInstance();
            Name nameQ = sf.createName("Header",
                    "sas-event",
                    "http://www.ralnoro.com/xml/namespace/services.events-1.1");
            // Only the first Header element is read; child elements in other namespaces are
            // ignored.
            Iterator iter = eventElement.getChildElements(nameQ);
            if (iter.hasNext()) {
                Object o = iter.next();
                if (o instanceof SOAPElement) {
                    SOAPElement headerElement = (SOAPElement) o;
                    iter = headerElement.getChildElements();
                    while (iter.hasNext()) {
                        o = iter.next();
                        if (o instanceof SOAPElement) {
                            SOAPElement element = (SOAPElement) o;
                            nameQ = element.getElementName();
                            if (nameQ.getLocalName().equals("Version") &&
                                    ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                            equals(nameQ.getURI()))) {
                                String value = element.getValue();
                                if (value != null) {
                                    try {
                                        // A Version or Priority that does not parse is skipped,
                                        // and the event keeps its default value.
                                        double ver = Double.parseDouble(value);
                                        event.setVersion(ver);
                                    } catch (NumberFormatException nfe) {
                                        /* ignore, use default */ ;
                                    }
                                }
                            } else if (nameQ.getLocalName().equals("Identity") &&
                                    ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                            equals(nameQ.getURI()))) {
                                String value = element.getValue();
                                if (value != null) {
                                    event.setIdentity(value);
                                }
                            } else if (nameQ.getLocalName().equals("Priority") &&
                                    ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                            equals(nameQ.getURI()))) {
                                String value = element.getValue();
                                if (value != null) {
                                    try {
                                        int priority = Integer.parseInt(value);
                                        event.setPriority(priority);
                                    } catch (NumberFormatException nfe) {
                                        /* ignore, use default */ ;
                                    }
                                }
                            } else if (nameQ.getLocalName().equals("SentFrom") &&
                                    ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                            equals(nameQ.getURI()))) {
                                String value = element.getValue();
                                if (value != null) {
                                    event.setFrom(value);
                                }
                            } else if (nameQ.getLocalName().equals("SentAt") &&
                                    ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                            equals(nameQ.getURI()))) {
                                String value = element.getValue();
                                if (value != null) {
                                    event.setTime(value);
                                }
                            } else if (nameQ.getLocalName().equals("Credentials") &&
                                    ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                            equals(nameQ.getURI()))) {
                                // Credential parts that are absent stay as empty strings and are
                                // not passed as null.
                                String name = "";
                                String password = "";
                                String domain = "";
                                Iterator iter2 = element.getAllAttributes();
                                while (iter2.hasNext()) {
                                    nameQ = (Name) iter2.next();
                                    if (nameQ.getLocalName().equals("name") &&
                                            ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                                    equals(nameQ.getURI()))) {
                                        name = element.getAttributeValue(nameQ);
                                    } else if (nameQ.getLocalName().equals("password") &&
                                            ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                                    equals(nameQ.getURI()))) {
                                        password = element.getAttributeValue(nameQ);
                                    } else if (nameQ.getLocalName().equals("domain") &&
                                            ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                                    equals(nameQ.getURI()))) {
                                        domain = element.getAttributeValue(nameQ);
                                    }
                                }
                                event.setCredentials(name, password, domain);
                            } else if (nameQ.getLocalName().equals("Response") &&
                                    ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                            equals(nameQ.getURI()))) {
                                Iterator iter2 = element.getAllAttributes();
                                while (iter2.hasNext()) {
                                    nameQ = (Name) iter2.next();
                                    if (nameQ.getLocalName().equals("type") &&
                                            ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                                    equals(nameQ.getURI()))) {
                                        event.setResponseType(element.getAttributeValue(nameQ));
                                        // Only the first namespaced type attribute is applied.
                                        break;
                                    }
                                }
                            } else if (nameQ.getLocalName().equals("Properties") &&
                                    ("http://www.ralnoro.com/xml/namespace/services.events-1.1".
                                            equals(nameQ.getURI()))) {
                                Map properties = new HashMap();
                                Iterator iter3 = element.getChildElements();
                                while (iter3.hasNext()) {

                                    o = iter3.next();
                                    if (o instanceof SOAPElement) {
                                        SOAPElement childElement = (SOAPElement) o;
                                        nameQ = childElement.getElementName();
                                        // Keys take the form uri:localName, for example
                                        // "urn:x:Color"; a repeated child overwrites the earlier
                                        // value.
                                        properties.put(nameQ.getURI() + ':' +
                                                        nameQ.getLocalName(),
                                                childElement.getValue());
                                    }
                                }
                                // setProperties is not called when there are no properties.
                                if (properties.size() > 0) {
                                    event.setProperties(properties);
                                }
                            }

                        }
                    }
                }
            }
        }

        /**
         * Parses body.
         *
         * @param eventElement The event element.
         * @param event        The event.
         * @throws SOAPException If there is an SOAP exception.
         */
        private void parseBody(SOAPElement eventElement, EventInterface event) throws SOAPException {
            SOAPFactory sf = SOAPFactory.newInstance();
            StringBuffer strBuf = new StringBuffer();
            Name nameQ = sf.createName("Body",
                    "sas-event",
                    "http://www.ralnoro.com/xml/namespace/services.events-1.1");
            Iterator iter = eventElement.getChildElements(nameQ);
            if (iter.hasNext()) {
                Object o = iter.next();
                if (o instanceof SOAPElement) {
                    SOAPElement bodyElement = (SOAPElement) o;
                    // Element children are serialized as XML and text children are appended as
                    // they are, in document order.
                    iter = bodyElement.getChildElements();
                    while (iter.hasNext()) {
                        o = iter.next();
                        if (o instanceof SOAPElement) {
                            SOAPElement element = (SOAPElement) o;
                            strBuf.append(XMLUtil.convertSOAPToString(element));
                        } else if (o instanceof Text) {
                            Text text = (Text) o;
                            strBuf.append(text.getValue());
                        }
                    }
                    event.setBody(strBuf.toString());
                }
            }
        }

        /**
         * Creates fault.
         *
         * @param t The throwable.
         * @return SOAPMessage.
         */
        private SOAPMessage createFault(Throwable t) {
            // Null is returned if building the fault fails, and the caller's use of it then throws
            // into its own catch block, which only logs.
            SOAPMessage soapMsg = null;
            try {
                MessageFactory mf = MessageFactory.newInstance();
                soapMsg = mf.createMessage();
                SOAPPart soapPart = soapMsg.getSOAPPart();
                SOAPEnvelope enve = soapPart.getEnvelope();
                enve.addNamespaceDeclaration("xsi",
                        "http://www.w3.org/2001/XMLSchema-instance");
                enve.addNamespaceDeclaration("xsd",
                        "http://www.w3.org/2001/XMLSchema");

                //rm the header
                SOAPHeader header = enve.getHeader();
                // The empty SOAP header is removed, so the fault envelope holds only a body.
                header.detachNode();
                SOAPBody body = enve.getBody();
                SOAPFault fault = body.addFault();

                // Add the soap fault code
                // the fault is sent with an HTTP status of 500.
                fault.setFaultCode(FAULT_CODE_SERVER);

                // Add the soap fault actor
                fault.setFaultActor(rb.getString(RB_KEY + "soapFaultActor" + ".txt"));

                // Add the soap fault string
                fault.setFaultString(rb.getString(RB_KEY + "soapFaultString" + ".txt"));
                Detail detail = fault.addDetail();
                Name detailName = enve.createName("Error",
                        "sas-event",
                        "http://www.ralnoro.com/xml/namespace/services.events-1.1");
                DetailEntry detailEntry = detail.addDetailEntry(detailName);
                Name description = enve.createName("Description");
                // If the throwable has no message, the value passed for Description is null.
                detailEntry.addAttribute(description, t.getMessage());
            } catch (Throwable ee) {
            }
            return soapMsg;
        }
    }
}

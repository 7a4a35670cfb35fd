package com.ralnoro.prompts.webservices.impl;

import com.ralnoro.prompts.webservices.SOAPWebServiceValueRetriever;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMXMLBuilderFactory;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axis2.AxisFault;
import org.jaxen.JaxenException;

/**
 * Sends the SOAP message of a retriever (its body content) in a SOAP 1.1 envelope to the endpoint
 * with the retriever's action, and picks the value and label elements out of the response body
 * with the retriever's XPaths.
 */
final class Axis2SOAPClient
{
    private Axis2SOAPClient()
    {
    }

    /**
     * @return two lists: the value elements, then the label elements (null when no label XPath is set)
     * @throws AxisFault when the call fails or the service answers with a fault
     * @throws JaxenException when an XPath is not valid
     * @throws XMLStreamException when the message to send is not XML
     */
    static List<List<OMElement>> getElementLists(SOAPWebServiceValueRetriever retriever, CommonLoggerInterface logger)
        throws AxisFault, JaxenException, XMLStreamException
    {
        // A SOAP 1.1 envelope goes with the text/xml content type and the quoted SOAPAction header
        // set below.
        SOAPFactory factory = OMAbstractFactory.getSOAP11Factory();
        SOAPEnvelope request = factory.getDefaultEnvelope();
        String message = retriever.getSOAPMessage();
        // A null or blank message sends an envelope with an empty Body.
        if (message != null && message.trim().length() > 0)
        {
            // The message is parsed before any connection is opened, so a message that is not XML
            // fails without a call. This is outside the try, so its exceptions are not wrapped in
            // AxisFault.
            OMElement payload = OMXMLBuilderFactory.createOMBuilder(new StringReader(message)).getDocumentElement();
            request.getBody().addChild(payload);
        }
        try
        {
            HttpURLConnection conn = (HttpURLConnection) new URL(retriever.getEndpointReference()).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            conn.setRequestProperty("SOAPAction", "\"" + (retriever.getAction() == null ? "" : retriever.getAction()) + "\"");
            OutputStream out = conn.getOutputStream();
            request.serialize(out);
            // The request body is closed before the response code is asked for.
            out.close();
            int status = conn.getResponseCode();
            // getInputStream throws for error statuses, and SOAP faults usually arrive with 500,
            // so the body is read from the error stream. That stream is null when there is no
            // body.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null)
                throw new AxisFault("HTTP status " + status + " from " + retriever.getEndpointReference());
            try
            {
                SOAPEnvelope response = OMXMLBuilderFactory.createSOAPModelBuilder(in, "UTF-8").getSOAPEnvelope();
                // The whole envelope is read before the finally block closes the stream.
                response.build();
                // The fault is checked before the status, so a fault's own reason is reported
                // instead of a bare HTTP status.
                if (response.getBody().hasFault())
                    throw new AxisFault(response.getBody().getFault().getReason().getText());
                if (status >= 300)
                    throw new AxisFault("HTTP status " + status + " from " + retriever.getEndpointReference());
                logger.debug("getElementLists(), response received from:", retriever.getEndpointReference());
                // The XPaths are evaluated with the Body element as the context node, not the
                // envelope.
                return Axis2RESTClient.selectElementLists(retriever, response.getBody());
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            throw new AxisFault(e.getMessage(), e);
        }
        catch (RuntimeException e)
        {
            // a response that is not a SOAP envelope
            throw new AxisFault(e.getMessage(), e);
        }
    }
}

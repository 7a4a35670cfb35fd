package com.ralnoro.svcs.commons.webservice.client;

import com.ralnoro.svcs.commons.webservice.util.SASMarshallingUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;

import org.apache.log4j.Logger;
import org.springframework.oxm.Unmarshaller;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.WebServiceMessageExtractor;
import org.springframework.ws.support.MarshallingUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * A <code>WebServiceMessageExtractor</code> implementation that unmarshals the payload of the
 * web service response message.
 */
public class UnmarshallingExtractor implements WebServiceMessageExtractor {
	private static final Logger logger = Logger.getLogger(UnmarshallingExtractor.class);
  private String encOutElem;
  private String outParamBinding;
  private String contextPath;
  private String statefulElem;

  /**
	 * Constructor
	 * 
	 * @param encOutElem Element for an encoded response. If null, the whole payload
	 *   is unmarshalled directly.
	 * @param outParamBinding The binding used to look up the unmarshaller. If null,
	 *   no data is extracted.
	 * @param contextPath The context path used to look up the unmarshaller.
	 * @param statefulElem QName string (<code>{namespace}localName</code>) of the wrapper
	 *   element for stateful return values, or null if the method does not return
	 *   stateful objects.
	 */
  public UnmarshallingExtractor(String encOutElem, String outParamBinding,
      String contextPath, String statefulElem) {
    this.encOutElem = encOutElem;
    this.outParamBinding = outParamBinding;
    this.contextPath = contextPath;
    this.statefulElem = statefulElem;
  }

  /**
   * Unmarshals the payload of the given <code>webServiceMessage</code>.
   *
   * @param webServiceMessage the message to extract the data from
   * @return the unmarshalled object, the text of a stateful id, or null
   * @throws TransformerException if the <code>payloadSource</code> cannot be transformed into the <code>result</code>
   * @throws IOException in case of I/O Errors
   */
  public Object extractData(WebServiceMessage webServiceMessage) throws IOException, TransformerException {

	  // Writing the whole message is costly, so it happens only when debug logging is on.
	  if (logger.isDebugEnabled()) {
		  ByteArrayOutputStream baos = new ByteArrayOutputStream();
		  webServiceMessage.writeTo(baos);
		  logger.debug("WS Response:\n" + baos.toString());
	  }
	  // With no binding, or a message without a payload, nothing is unmarshalled and null is
	  // returned.
	  if ((outParamBinding != null)
        && (webServiceMessage.getPayloadSource() != null)) {
      Unmarshaller unmarshaller = MarshallingSupport.getUnmarshaller(
          outParamBinding, contextPath);
      if (encOutElem == null) {
    	  if (logger.isDebugEnabled()) {
    		  logger.debug("encOutElem is null");
    	  }
        // The entire payload is unmarshalled directly when no encoded wrapper element is expected.
        return MarshallingUtils.unmarshal(unmarshaller, webServiceMessage);
      }
      
      if (logger.isDebugEnabled()) {
    	  logger.debug("encOutElem is NOT null");
      }
      try {
        // Retrieve and decode result.
        Document responseDoc = MarshallingSupport.getDocumentBuilderFactory()
            .newDocumentBuilder().newDocument();
        // The payload is copied into a new DOM so its children can be inspected before
        // unmarshalling.
        MarshallingSupport.getTransformerFactory().newTransformer().transform(
            webServiceMessage.getPayloadSource(), new DOMResult(responseDoc));
        // The first child of the document is the payload root, i.e. the wrapper of the encoded
        // reply.
        Node response = responseDoc.getFirstChild();
        if (response.getChildNodes().getLength() != 1) {
          // An encoded reply should have only one child; otherwise return null.
          return null;
        }
        response = response.getFirstChild();
        // If the child is the stateful wrapper element, return the text of its
        // first Text child as the stateful id.
        if ((statefulElem != null) && new QName(response.getNamespaceURI(), response.getLocalName()).toString().equals(statefulElem)) {
          if (logger.isDebugEnabled()) {
      	    logger.debug("processing stateful id child");
          }
        	NodeList childNodes = response.getChildNodes();
        	for (int i = 0; i < childNodes.getLength(); i++) {
                Node childNode = childNodes.item(i);
                // Other node types may precede the text, so take the first Text node found.
                if (childNode instanceof Text) {
              	  return ((Text)childNode).getNodeValue();
                }
            }
        	// no Text child found
            return null;
        }
        // Only the single child of the wrapper is unmarshalled, not the wrapper itself.
        return SASMarshallingUtils.unmarshal(unmarshaller, new DOMSource(response), webServiceMessage);
      } catch (ParserConfigurationException e) {
		logger.error(e);
			throw new RuntimeException(e);
	  }
    }
    return null;
  }

}

package com.ralnoro.svcs.commons.webservice.client;

import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClientHolder;

import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;
import org.springframework.ws.client.core.WebServiceTemplate;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A class that retrieves service URLs from the Service Registry. If an
 * authentication client is available, a ticket is added to the request URL.
 */
public class ServiceRegistryClient {
  private static final String SR_NS = "http://www.ralnoro.com/xml/schema/sas-svcs/serviceregistry-9.2"; //$NON-NLS-1$
  private static final String SR_SERVICE_ELEM = "Service"; //$NON-NLS-1$
  private static final String SR_SERVICE_NAME_ELEM = "Name"; //$NON-NLS-1$
  private static final String SR_SERVICE_URL_ELEM = "Url"; //$NON-NLS-1$
  private static final String REQUEST_FILE = "ServiceRegistryRequest.xml"; //$NON-NLS-1$

  /**
   * Reassigned by obtainServices when a ticket is added, so a later call starts from the URL
   * carrying the previous ticket.
   */
  private String url;
  /**
   * Null until obtainServices has run; getServiceURL relies on it being set.
   */
  private NodeList serviceElems;

  /**
   * Constructor.
   * 
   * @param url URL of the Service Registry service to contact to obtain service
   *          URLs.
   */
  public ServiceRegistryClient(String url) {
    this.url = url;
  }

  /**
   * Send request to the Service Registry service. The response will be searched.
   */
  public void obtainServices() {
    // The request body is a fixed XML resource loaded from this class's package.
    Source request = new StreamSource(ServiceRegistryClient.class.getResourceAsStream(REQUEST_FILE));
    DOMResult response = new DOMResult();
    
    // Add an authentication ticket to the URL before contacting the Service Registry
    // service.
    AuthenticationClient client = AuthenticationClientHolder.get();
    if (null != client) {
        // fromHttpUrl only accepts http or https URLs, so the constructor URL must use one of
        // those schemes.
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(url);
        UriComponents components = builder.build();
        if ("http".equals(components.getScheme()) && components.getPort() == 80  //$NON-NLS-1$
                || "https".equals(components.getScheme()) && components.getPort() == 443  //$NON-NLS-1$
                ) {
                // Drop the default port for "http" and "https" before the
                // ticket is added.
                builder.port(-1);
        }
        // Any existing ticket parameter is removed first, so the URL passed to acquireTicket
        // carries no old ticket and only one ticket ends up in the request.
        builder.replaceQueryParam("ticket"); //$NON-NLS-1$
        // The ticket is acquired for this normalized URL, without the default port and ticket, so
        // the service it is requested for matches the final URL apart from the ticket.
        url = builder.build().toString();

        String ticket = client.acquireTicket(url);
        builder.queryParam("ticket", ticket); //$NON-NLS-1$
        
        url = builder.build().toString();
    }
    new WebServiceTemplate().sendSourceAndReceiveToResult(url, request,
        response);
    Document responseDoc = (Document) response.getNode();
    // Matching is by namespace and local name, so Service elements in any other namespace are
    // ignored.
    serviceElems = responseDoc
        .getElementsByTagNameNS(SR_NS, SR_SERVICE_ELEM);
  }

  /**
   * Return the URL of a particular service.
   * 
   * @param serviceName Name of the service
   * @return URL of the service
   */
  public String getServiceURL(String serviceName) {
    // Search through all of the "Service" elements to get a match.
    for (int i = 0; i < serviceElems.getLength(); i++) {
      Element serviceElem = (Element) serviceElems.item(i);
      String name = getServiceName(serviceElem);
      // The first Service whose single Name matches wins; later duplicates are never seen.
      if (serviceName.equals(name)) {
        return getServiceURL(serviceElem);
      }
    }
    // Also returned when the matching Service has no Url or more than one.
    return null;
  }

  private static String getServiceName(Element serviceElem) {
    Element nameElem = getOnlyIfOneElement(serviceElem, SR_SERVICE_NAME_ELEM);
    if (nameElem != null) {
      return nameElem.getTextContent();
    }
    return null;
  }

  private static String getServiceURL(Element serviceElem) {
    Element urlElem = getOnlyIfOneElement(serviceElem, SR_SERVICE_URL_ELEM);
    if (urlElem != null) {
      return urlElem.getTextContent();
    }
    return null;
  }

  /**
   * Returns the descendant only when exactly one exists; zero or duplicates give null.
   * getElementsByTagNameNS searches all descendants, not just direct children.
   */
  private static Element getOnlyIfOneElement(Element elem, String localName) {
    // To get a specific child element, scan all children with the right
    // namespace
    // and localname. There should be one and only one.
    NodeList childElems = elem.getElementsByTagNameNS(SR_NS, localName);
    if (childElems != null && childElems.getLength() == 1) {
      return (Element) childElems.item(0);
    }
    return null;
  }
}

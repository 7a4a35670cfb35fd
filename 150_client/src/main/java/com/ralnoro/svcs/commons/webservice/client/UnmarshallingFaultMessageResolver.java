package com.ralnoro.svcs.commons.webservice.client;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.springframework.oxm.Unmarshaller;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.FaultMessageResolver;
import org.springframework.ws.soap.SoapFault;
import org.springframework.ws.soap.SoapFaultDetail;
import org.springframework.ws.soap.SoapFaultDetailElement;
import org.springframework.ws.soap.SoapMessage;

/**
 * A <code>FaultMessageResolver</code> that attempts to unmarshall the
 * <code>detail</code> element of a Soap Fault into a {@link ProxyHelperException}.
 * If the Soap Fault has no detail, a <code>RuntimeException</code> with the fault
 * string is thrown.
 */
class UnmarshallingFaultMessageResolver implements FaultMessageResolver {
	private static final Logger logger = Logger.getLogger(UnmarshallingFaultMessageResolver.class);


  private String faultBinding;
  private String contextPath;
  
  /**
 * Constructor
 * @param faultBinding the class name for the binding for the exception detail
 * @param contextPath the context path to set up the unmarshaller
 */
public UnmarshallingFaultMessageResolver(String faultBinding, String contextPath) {
	  this.faultBinding = faultBinding;
	  this.contextPath = contextPath;
  }


  @Override
  public void resolveFault(WebServiceMessage webServiceMessage)
		  throws IOException {
	  // Get the fault detail element from the SOAP fault. If it exists,
	  // parse it as an exception from our binding. If not, throw the
	  // fault string.
	  SoapFault soapFault = ((SoapMessage)webServiceMessage).getSoapBody()
	  .getFault();
	  SoapFaultDetail detail = soapFault.getFaultDetail();
	  if (detail != null) {
		  if (logger.isDebugEnabled()) {
			  logger.debug("Fault has detail");
		  }
		  Unmarshaller unmarshaller = MarshallingSupport.getUnmarshaller(faultBinding, contextPath);
		  // Only the first detail entry is unmarshalled; any further entries are ignored.
		  SoapFaultDetailElement detailEntry = (SoapFaultDetailElement)detail.getDetailEntries().next();
		  Object fault = unmarshaller.unmarshal(detailEntry.getSource());
		  // The unmarshalled detail is wrapped so callers receive it as a ProxyHelperException.
		  throw new ProxyHelperException(fault);
	  } else {
		  if (logger.isDebugEnabled()) {
			  logger.debug("Fault String: " + soapFault.getFaultStringOrReason());
		  }
		  // Without detail, only the fault string or reason reaches the caller.
		  throw new RuntimeException(soapFault.getFaultStringOrReason());
	  }
  }



}

/*
 * Lets a caller holding only a SoapMessage validate or secure it directly through the inherited
 * interceptor logic, passing a null message context.
 */
package com.ralnoro.svcs.commons.webservice.client.security;

import org.springframework.ws.soap.SoapMessage;
import org.springframework.ws.soap.security.WsSecurityValidationException;
import org.springframework.ws.soap.security.xwss.XwsSecurityInterceptor;
import org.springframework.ws.soap.security.xwss.XwsSecuritySecurementException;

/**
 * Extends XwsSecurityInterceptor to expose validating and securing a
 * message without a message context.
 */
public class XwsSecurityHelper extends XwsSecurityInterceptor {

  /**
   * Validates an incoming message's security; failures surface as WsSecurityValidationException.
   */
  public void validateMessage(SoapMessage soapMessage) throws WsSecurityValidationException {
    super.validateMessage(soapMessage, null);
  }

  /**
   * Secures an outgoing message; failures surface as XwsSecuritySecurementException.
   */
  public void secureMessage(SoapMessage soapMessage) throws XwsSecuritySecurementException {
    super.secureMessage(soapMessage, null);
  }


}

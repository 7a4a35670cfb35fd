/*
 * Turns a GeneralServiceExceptionHolder thrown by an endpoint into a SOAP fault whose detail holds
 * the holder's ExceptionType, wrapped by the ObjectFactory as a general service exception element.
 */
package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.commons.webservice.impl.exception.SoapFaultDetailExceptionResolver;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ExceptionType;
import com.ralnoro.svcs.streaming.client.types.ObjectFactory;

import java.io.IOException;

import javax.xml.bind.JAXBElement;

import org.springframework.ws.context.MessageContext;
import org.springframework.ws.soap.SoapFault;
import org.springframework.ws.soap.SoapFaultDetail;

public class GeneralServiceExceptionResolver extends
SoapFaultDetailExceptionResolver {

    @Override
    final protected boolean resolveExceptionInternal(MessageContext messageContext, Object endpoint, Exception ex) {

        // Any other exception type returns false, leaving it for other resolvers.
        if(! (ex instanceof GeneralServiceExceptionHolder)) {
            return false; // not handled
        }

        ExceptionType exData = ((GeneralServiceExceptionHolder) ex)
        .getExceptionType();
        JAXBElement<ExceptionType> exDataDoc = new ObjectFactory()
        .createGeneralServiceException(exData);

        SoapFault fault = addFault(messageContext);
        SoapFaultDetail detail = fault.addFaultDetail();
        // A marshalling IOException is only printed; the method still returns true, so the
        // exception counts as handled and no other resolver sees it.
        try {
            marshaller.marshal(exDataDoc, detail.getResult());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }
}

/*
 * Turns an UnsupportedOperationExceptionHolder raised by an endpoint into a SOAP fault whose
 * detail holds the exception's ExceptionType, wrapped as an UnsupportedOperationException element.
 * Any other exception is declined.
 */
package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.commons.webservice.impl.exception.SoapFaultDetailExceptionResolver;
import com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ExceptionType;
import com.ralnoro.svcs.streaming.client.types.ObjectFactory;

import java.io.IOException;

import javax.xml.bind.JAXBElement;

import org.springframework.ws.context.MessageContext;
import org.springframework.ws.soap.SoapFault;
import org.springframework.ws.soap.SoapFaultDetail;

public class UnsupportedOperationExceptionResolver extends SoapFaultDetailExceptionResolver {

    @Override
    protected final boolean resolveExceptionInternal(MessageContext messageContext,
                                                     Object endpoint,
                                                     Exception ex) {
        // Returning true marks the exception as handled. The detail is written even if marshalling
        // fails, since the IOException is only printed.
        if (ex instanceof UnsupportedOperationExceptionHolder) {
            UnsupportedOperationExceptionHolder gseh = (UnsupportedOperationExceptionHolder) ex;
            ExceptionType exData = gseh.getExceptionType();
            JAXBElement<ExceptionType> exDataDoc =
                    (new ObjectFactory()).createUnsupportedOperationException(exData);
            // Adds the fault to the response message before the detail is attached.
            SoapFault fault = addFault(messageContext);
            SoapFaultDetail detail = fault.addFaultDetail();
            try {
                marshaller.marshal(exDataDoc, detail.getResult());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }
        // Declines any other exception type.
        return false;
    }
}

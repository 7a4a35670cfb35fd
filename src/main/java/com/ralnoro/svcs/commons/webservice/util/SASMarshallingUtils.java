package com.ralnoro.svcs.commons.webservice.util;

import java.io.IOException;

import javax.activation.DataHandler;
import javax.xml.transform.Result;
import javax.xml.transform.Source;

import org.springframework.oxm.Marshaller;
import org.springframework.oxm.Unmarshaller;
import org.springframework.oxm.mime.MimeContainer;
import org.springframework.oxm.mime.MimeMarshaller;
import org.springframework.oxm.mime.MimeUnmarshaller;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.mime.Attachment;
import org.springframework.ws.mime.MimeMessage;

/**
 * Marshals to, and unmarshals from, a part of a web service message rather than its whole
 * payload: the caller gives the {@link Result} or {@link Source} to use. When both the
 * (un)marshaller and the message support MIME, the message's attachments are made available,
 * so binary content can travel as XOP/MTOM attachments.
 */
public final class SASMarshallingUtils {

    /**
     * Only static methods; no instances.
     */
    private SASMarshallingUtils() {
    }

    /**
     * Marshals an object into the given result.
     *
     * @param marshaller the marshaller to use
     * @param graph the object to marshal
     * @param result where the XML is written
     * @param message the message the result belongs to; its attachments are used when both it
     *        and the marshaller support MIME
     * @throws IOException on I/O errors
     */
    public static void marshal(Marshaller marshaller, Object graph, Result result, WebServiceMessage message)
        throws IOException {
        // Both sides must support MIME. Otherwise plain marshalling is used and no attachments are
        // written.
        if (marshaller instanceof MimeMarshaller && message instanceof MimeMessage) {
            ((MimeMarshaller) marshaller).marshal(graph, result, new MessageMimeContainer((MimeMessage) message));
        }
        else {
            marshaller.marshal(graph, result);
        }
    }

    /**
     * Unmarshals an object from the given source.
     *
     * @param unmarshaller the unmarshaller to use
     * @param source the XML to read
     * @param message the message the source comes from; its attachments are used when both it
     *        and the unmarshaller support MIME
     * @return the unmarshalled object, or null when the source is null
     * @throws IOException on I/O errors
     */
    public static Object unmarshal(Unmarshaller unmarshaller, Source source, WebServiceMessage message)
        throws IOException {
        // A null source, such as a message without a payload, gives null instead of an error.
        if (source == null) {
            return null;
        }
        // As in marshal, attachments are read only when both the unmarshaller and the message
        // support MIME.
        if (unmarshaller instanceof MimeUnmarshaller && message instanceof MimeMessage) {
            return ((MimeUnmarshaller) unmarshaller).unmarshal(source, new MessageMimeContainer((MimeMessage) message));
        }
        return unmarshaller.unmarshal(source);
    }

    /**
     * Shows the attachments of a MIME message to the marshaller.
     */
    private static final class MessageMimeContainer implements MimeContainer {

        private final MimeMessage message;

        /**
         * A new container is made per call; it holds nothing but the message, whose attachments it
         * reads and adds.
         */
        MessageMimeContainer(MimeMessage message) {
            this.message = message;
        }

        public boolean isXopPackage() {
            return message.isXopPackage();
        }

        /**
         * Tells whether the message is now a XOP package. Only then are binary parts written as
         * attachments.
         */
        public boolean convertToXopPackage() {
            return message.convertToXopPackage();
        }

        public void addAttachment(String contentId, DataHandler dataHandler) {
            message.addAttachment(contentId, dataHandler);
        }

        public DataHandler getAttachment(String contentId) {
            // An unknown content id gives null rather than failing on getDataHandler.
            Attachment attachment = message.getAttachment(contentId);
            return attachment == null ? null : attachment.getDataHandler();
        }
    }
}

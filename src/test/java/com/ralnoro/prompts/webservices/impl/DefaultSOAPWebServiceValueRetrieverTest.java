/*
 * Checks that a DefaultSOAPWebServiceValueRetriever keeps its message template through Java
 * serialization, so query values set on the read copy are substituted afresh. In the message, a
 * caret marks a placeholder, and setQueryValues fills it by name.
 */
package com.ralnoro.prompts.webservices.impl;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

public class DefaultSOAPWebServiceValueRetrieverTest {
    @Test
    public void aStoredRetrieverStillSubstitutesNewQueryValues() throws Exception {
        DefaultSOAPWebServiceValueRetriever r = new DefaultSOAPWebServiceValueRetriever();
        r.setEndpointReference("http://127.0.0.1/cities");
        r.setSOAPMessage("<city>^name</city>");
        // A first substitution with Oslo happens before writing, so the stream must hold the
        // template and not only the filled text.
        r.setQueryValues(Collections.singletonMap("name", "Oslo"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(r);
        out.close();
        DefaultSOAPWebServiceValueRetriever read = (DefaultSOAPWebServiceValueRetriever)
                new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        read.setQueryValues(Collections.singletonMap("name", "Bergen"));
        // Bergen in place of the placeholder shows that the copy kept the template rather than the
        // Oslo text.
        assertEquals("<city>Bergen</city>", read.getSOAPMessage());
    }
}

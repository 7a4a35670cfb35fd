package com.ralnoro.apps.citation.util;

import java.io.ByteArrayOutputStream;

/**
 * An in-memory output stream whose collected bytes can be handed on (toByteArray) once writing
 * is done; closing it keeps the bytes.
 */
public class SharableByteArrayOutputStream extends ByteArrayOutputStream {

    /**
     * Closing a ByteArrayOutputStream has no effect, so the bytes stay readable after close.
     */
    public SharableByteArrayOutputStream() {
        super();
    }
}

package com.ralnoro.apps.citation.facade.roambi.webservices.server.impl;

import com.ralnoro.apps.citation.facade.roambi.webservices.objects.Credential;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small helpers of the mobile clients' web service.
 */
final class RoambiUtil {

    /**
     * Only static helpers, so no instances are made.
     */
    private RoambiUtil() {
    }

    /** @return the credential of the user name and password (role 0, publisher) */
    static Credential toCred(String name, String pw) {
        Credential rval = new Credential();
        rval.setUserId(name);
        // The password is stored as given, null included.
        rval.setPw(pw);
        return rval;
    }

    /**
     * @throws IllegalArgumentException when the credential is missing or has no user id
     */
    static void validateInput(Credential cred) throws IllegalArgumentException {
        if (cred == null) {
            throw new IllegalArgumentException("credential must be specified");
        }
        // Trimming first rejects a name made only of spaces as well as an empty one; the stored id
        // itself is not trimmed.
        if (cred.getUserId() == null || cred.getUserId().trim().length() == 0) {
            throw new IllegalArgumentException("credential must name a user");
        }
    }

    /** @return all the bytes of the stream, which is closed */
    static byte[] toBytes(InputStream in) throws CitationRepositoryException {
        try {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0;) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            } finally {
                // The stream is closed even when reading fails; an IOException from close is
                // wrapped as well.
                in.close();
            }
        } catch (IOException e) {
            throw new CitationRepositoryException(2, e, "Cannot read the file's content");
        }
    }
}

/*
 * Checks that a comma-separated package list has its entries trimmed, its blank entry dropped and
 * each name given its canonical case: " ntlm , ,KERBEROS " gives NTLM,Kerberos.
 */
package com.ralnoro.security.sspi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SSPIAuthTest {

    /** Whitespace around the first and last entries is dropped, as in the documented example. */
    @Test
    public void listIsTrimmedAndNormalized() {
        assertEquals("NTLM,Kerberos", SSPIAuth.normalizeSecurityPackageList(" ntlm , ,KERBEROS "));
    }
}

/*
 * Checks that a SASMessage element without a severity attribute is still reported, with the OMS
 * Message prefix.
 */
package com.ralnoro.metadata.remote;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MdExceptionTest
{
    @Test
    public void aServerMessageWithoutSeverityIsKept()
    {
        MdException e = new MdException(new Exception("<SASMessage>The object was not found.</SASMessage>"));
        assertEquals("[OMS Message] The object was not found.", e.getSASMessage());
    }
}

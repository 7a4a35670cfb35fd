/*
 * Checks that addRepository returns true when a protocol is not present yet, through both the
 * name-and-class overload and the RepositoryProtocol overload.
 */
package com.ralnoro.services.information;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InformationServiceInitObjectTest
{
    /** Adding a protocol that does not exist yet reports the add. */
    @Test
    public void newProtocolIsReportedAdded()
    {
        InformationServiceInitObject config = new InformationServiceInitObject();
        assertTrue(config.addRepository("newproto", "com.example.NewRepository"));
        assertTrue(config.addRepository(new RepositoryProtocol(null, "otherproto", "com.example.Other"), false));
    }
}

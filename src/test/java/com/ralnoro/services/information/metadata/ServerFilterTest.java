/*
 * Checks that ServerFilter's XML select string puts several server-type conditions, joined by OR
 * inside parentheses, under one AND with the name condition.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServerFilterTest
{
    /** With a name and two server types, the types are grouped so the name applies to both. */
    @Test
    public void nameAppliesToEveryServerType()
    {
        ServerFilter filter = new ServerFilter();
        filter.setName("ServerOne");
        // Both type flags are OR-ed into a single bit mask, so one setServerType call selects the
        // two types.
        filter.setServerType(ServerFilter.SERVER_LDAP | ServerFilter.SERVER_OMI);
        String select = filter.getXMLSelectString();
        assertTrue(select, select.contains("*[@Name='ServerOne' AND ( @ClassIdentifier='LDAP' OR"
            + " @ClassIdentifier='0217e202-b560-11db-ad91-001083ff6836' )]"));
    }
}

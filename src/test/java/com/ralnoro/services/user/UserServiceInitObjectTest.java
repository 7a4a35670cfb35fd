/*
 * Covers two rules of the user service configuration. When parsed XML gives a user no domain
 * attribute, that user takes the domain of the enclosing UserService element. removeUsers, given
 * an unknown user before a known one, returns false but still removes the known one.
 */
package com.ralnoro.services.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralnoro.services.util.XMLUtil;

import org.junit.Test;

public class UserServiceInitObjectTest {

    @Test
    public void userWithoutDomainGetsServiceDomain() throws Exception {
        UserServiceInitObject config = UserServiceInitializer.parse(XMLUtil.convertStringToDocument(
            "<UserService domain=\"SampleDomain\"><UserContext userid=\"user1\" password=\"secret1\"/></UserService>"));
        // getUsers returns an iterator, and next gives the single configured user.
        SimpleUserIdentity user = (SimpleUserIdentity) config.getUsers().next();
        assertEquals("SampleDomain", user.getDomain());
    }

    @Test
    public void removeUsersGoesOnAfterUnknownUser() throws Exception {
        UserServiceInitObject config = new UserServiceInitObject();
        config.addUser("user1", "secret1", "SampleDomain");
        SimpleUserIdentity known = (SimpleUserIdentity) config.getUsers().next();
        SimpleUserIdentity unknown = new SimpleUserIdentity("user2", "secret2", "SampleDomain");
        // The unknown user is placed first, so the removal must keep going past the miss; the
        // false result reports that miss.
        assertFalse(config.removeUsers(new SimpleUserIdentity[] { unknown, known }));
        // The known user is gone even though the call returned false.
        assertFalse(config.getUsers().hasNext());
    }
}

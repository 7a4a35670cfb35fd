/*
 * Checks that a user update event sends the new display name and email, with the login id, to
 * metadata. The metadata helper is an anonymous subclass. It hands out a factory proxy that
 * answers every call with null. It records the three values passed to updateUserInMetadata in sent
 * and contacts no server.
 */
package com.ralnoro.svcs.security.user.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.server.MetadataHelper;
import com.ralnoro.svcs.security.user.server.event.UserEvent;

public class UserResourceEventListenerTest
{
    /** A changed display name and email reach the metadata server. */
    @Test
    public void updateSendsNewValuesToMetadata()
    {
        // Slots hold the login id, display name and email in that order, matching the expected
        // list.
        final String[] sent = new String[3];
        UserResourceEventListener listener = new UserResourceEventListener();
        listener.setMetadataHelper(new MetadataHelper()
        {
            public MdFactory getConnectedFactoryInstance()
            {
                return (MdFactory) Proxy.newProxyInstance(MdFactory.class.getClassLoader(),
                        new Class<?>[] {MdFactory.class}, (proxy, method, args) -> null);
            }
            public boolean updateUserInMetadata(MdFactory f, String loginID, String displayName, String emailAddress)
            {
                sent[0] = loginID;
                sent[1] = displayName;
                sent[2] = emailAddress;
                return true;
            }
            // No connection is ever opened, so release has nothing to do.
            public void releaseConnection() { }
        });
        User before = new User("alice", "Alice", "alice@old.example", "pw");
        User after = new User("alice", "Alice Smith", "alice@new.example", "pw");
        // The event takes the updated user first and the previous one second; the third argument
        // is null.
        listener.onUserPostUpdate(new UserEvent.UserUpdatePostEvent(after, before, null));
        List<String> expected = Arrays.asList("alice", "Alice Smith", "alice@new.example");
        assertEquals(expected, Arrays.asList(sent));
    }
}

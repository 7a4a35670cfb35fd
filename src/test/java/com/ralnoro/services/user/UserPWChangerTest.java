package com.ralnoro.services.user;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;

import com.ralnoro.services.ServiceException;

public class UserPWChangerTest
{
    /** A complete command line gets as far as the metadata server, which is not there. */
    @Test
    public void changeGoesToTheMetadataServer() throws Exception
    {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        try
        {
            UserPWChanger.main(new String[] { "-userName", "alice", "-newCredential", "secret",
                "-metaserver", "localhost", "-metaport", String.valueOf(port), "-metarepository", "Foundation",
                "-serviceApplication", "app", "-serviceDeploymentName", "dep", "-serviceGroupName", "grp",
                "-serviceName", "svc", "-metauser", "admin", "-metapass", "pw" });
            fail("nothing listens on port " + port);
        }
        catch (ServiceException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains(String.valueOf(port)));
        }
    }

    /** The deployment, group and service names are required before any connection is tried. */
    @Test
    public void missingServiceNamesAreRefused()
    {
        try
        {
            UserPWChanger.main(new String[] { "-userName", "alice", "-newCredential", "secret" });
            fail("the service names are required");
        }
        catch (ServiceException e)
        {
            assertTrue(String.valueOf(e.getTargetException()), e.getTargetException() instanceof org.apache.commons.cli.MissingOptionException);
        }
    }
}

package com.ralnoro.services.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.StandInServer;

import omrstandin.MetadataObject;
import omrstandin.MetadataServer;

public class UserPWChangerTest
{
    /**
     * Against the metadata server (the stand-in): the changer finds the user service's stored
     * configuration and sets alice's new password, then writing the configuration back stops at
     * encoding that password (the encoding key is a placeholder in the first commit), so the
     * stored configuration stays as it was.
     */
    @Test
    public void changeStopsAtEncodingTheNewPassword() throws Exception
    {
        // Escaped for XML, because the text is placed inside the stored configuration document.
        String users = "&lt;UserService&gt;&lt;UserContext domain=&quot;DefaultAuth&quot; password=&quot;&quot; userid=&quot;alice&quot;/&gt;&lt;/UserService&gt;";
        // Replaces the empty user service element with one that holds alice, so the changer has a
        // user to find.
        MetadataServer server = StandInServer.start(StandInServer.services("unused.log").replace("&lt;UserService/&gt;", users));
        try
        {
            UserPWChanger.main(StandInServer.line(server, "-userName", "alice", "-newCredential", "secret",
                "-serviceApplication", "app", "-serviceDeploymentName", "Test Deployment",
                "-serviceGroupName", "User Services", "-serviceName", "User Service"));
            fail("the new password can't be encoded");
        }
        catch (ServiceException e)
        {
            Throwable cause = e.getTargetException();
            // The failure has to come from encoding the password, not from finding the service or
            // the user.
            assertTrue(String.valueOf(cause), cause instanceof NumberFormatException
                && Arrays.toString(cause.getStackTrace()).contains("SasPasswordString.encode"));
        }
        finally
        {
            server.stop();
        }
        // The repository is still readable in memory after the server stops. Its stored text,
        // unescaped, must equal what was put in, so nothing was written.
        MetadataObject stored = server.getRepository().find("TextStore", "@Name='User Service'").get(0);
        assertEquals(users.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\""), stored.getAttribute("StoredText"));
    }

    /** The deployment, group and service names are required before any connection is tried. */
    @Test
    public void missingServiceNamesAreRefused()
    {
        try
        {
            // No server is started; the missing deployment, group and service names must be
            // refused while the arguments are parsed.
            UserPWChanger.main(new String[] { "-userName", "alice", "-newCredential", "secret" });
            fail("the service names are required");
        }
        catch (ServiceException e)
        {
            assertTrue(String.valueOf(e.getTargetException()), e.getTargetException() instanceof org.apache.commons.cli.MissingOptionException);
        }
    }
}

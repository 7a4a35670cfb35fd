/*
 * Looks up deployments and services by name on a metadata server started through StandInServer,
 * with the deployment name in its services text replaced for each test. connect starts the server
 * and opens an MdStore, and keeps both in fields so stopServer can dispose the factory and stop
 * the server after every test. Each test first gets the repository ID of "Foundation" and passes
 * it to the lookups.
 */
package com.ralnoro.services.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdStore;

import omrstandin.MetadataServer;

/** The deployment's metadata looked up on the metadata server stand-in. */
public class MetadataLookupAgainstServerTest
{
    private MetadataServer server;

    private MdStore store;

    @After
    public void stopServer() throws Exception
    {
        // store stays null if createMdStore threw, and in that case only the server is stopped.
        if (store != null)
        {
            store.getFactory().dispose();
        }
        server.stop();
    }

    private MdStore connect(String deploymentName) throws Exception
    {
        // Every "Test Deployment" in the services text becomes the requested name, so one
        // definition serves both the plain name and the apostrophe case.
        server = StandInServer.start(StandInServer.services("unused.log").replace("Test Deployment", deploymentName));
        Map<String, String> options = new HashMap<String, String>();
        options.put("metaserver", "127.0.0.1");
        options.put("metaport", String.valueOf(server.getPort()));
        options.put("metauser", "admin");
        options.put("metapass", "pw");
        // The keys are the command-line option names without the leading dash; assigning the field
        // as it returns lets stopServer dispose the connection.
        return store = AbstractMetadataSource.createMdStore(false, options, null);
    }

    /** A deployment and its service are found by names that hold an apostrophe. */
    @Test
    public void namesWithAnApostropheAreFound() throws Exception
    {
        String id = AbstractServiceDeployment.getRepositoryID(connect("Bob's Deployment").getFactory(), "Foundation");
        // The apostrophe name goes into the lookup unchanged and must come back equal.
        assertEquals("Bob's Deployment", ServiceDeployments.getServiceDeployment(store, id, "Bob's Deployment").getName());
        assertNotNull(ServiceDeployments.getServiceComponent(store, id, "Bob's Deployment", "Core Services", "Logging Service"));
    }

    /** A deployment made from its software component finds a service of a group. */
    @Test
    public void serviceOfAGroupIsFound() throws Exception
    {
        String id = AbstractServiceDeployment.getRepositoryID(connect("Test Deployment").getFactory(), "Foundation");
        // The ServiceDeployment is built from the deployment found by name, and then resolves the
        // service through its own getServiceComponent.
        ServiceDeployment deployment = new ServiceDeployment(ServiceDeployments.getServiceDeployment(store, id, "Test Deployment"));
        assertEquals("Logging Service", deployment.getServiceComponent("Core Services", "Logging Service").getName());
    }

    /** The configuration factory finds a service by its name, group and deployment. */
    @Test
    public void serviceConfigurationIsFound() throws Exception
    {
        IOMI omi = connect("Test Deployment").getFactory().getConnection().getCMRHandle();
        assertNotNull(new OMRServiceConfigFactory("Foundation", omi).createConfigForService("Test Deployment", "Core Services",
            "Logging Service", new OMRMetadataSource(omi, "Foundation", "Test Deployment", new HashSet(), null), false));
    }

    /** A repository URL whose last parameter names the repository gives a source of that repository. */
    @Test
    public void repositoryNamedLastInTheUrlIsUsed() throws Exception
    {
        String id = AbstractServiceDeployment.getRepositoryID(connect("Test Deployment").getFactory(), "Foundation");
        // The URL is URL_OMR followed by host:port and then ";reposname=Foundation" as its last
        // parameter; the source must resolve the same ID that getRepositoryID found.
        OMRMetadataSource source = (OMRMetadataSource) PlatformServicesConfiguration.createMetadataSource(
            PlatformServicesConfiguration.URL_OMR + "127.0.0.1:" + server.getPort() + ";reposname=Foundation", "admin", "pw");
        assertEquals(id, source.getRepositoryId());
        // stopServer disposes only store, so this source is destroyed here.
        source.destroy();
    }
}

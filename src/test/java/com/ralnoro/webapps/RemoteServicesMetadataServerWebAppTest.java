/*
 * Runs the remote services web app against a MetadataServer on a free port found at run time. The
 * app's war folder is copied into target with each 8561 in its files replaced by that port. The
 * metadata-server properties then replace the copied sas_metadata_source.properties, and system
 * properties point the login config and omr host and port at the same server. The MetadataServer
 * is loaded and started before the WebAppServer, and it is stopped in the finally block even when
 * the app or an assertion fails.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.Test;

import omrstandin.MetadataServer;

/**
 * The remote services application's second run: a copy of its folder in target/ whose listener
 * reads webapps/remoteservices/sas_metadata_source.metadata-server.properties, so the local
 * services are deployed from the metadata server stand-in (here on a free port) and the logon
 * goes through them.
 */
public class RemoteServicesMetadataServerWebAppTest
{
	@Test
	public void localServicesDeployedFromMetadataServer() throws Exception
	{
		int port;
		// Binding port 0 makes the OS pick a free port; the socket closes at once so the
		// MetadataServer can bind it later.
		try (ServerSocket s = new ServerSocket(0))
		{
			port = s.getLocalPort();
		}
		Path war = Paths.get("target/remoteservices-metadata-server/war");
		try (Stream<Path> files = Files.walk(Paths.get("webapps/remoteservices/war")))
		{
			// Files.walk gives each directory before its contents, so the directories exist before
			// the files in them are written.
			for (Path from : (Iterable<Path>) files::iterator)
			{
				// Maps each source path to the same relative place under war, e.g.
				// webapps/remoteservices/war/WEB-INF/web.xml becomes
				// target/remoteservices-metadata-server/war/WEB-INF/web.xml.
				Path to = war.resolve(Paths.get("webapps/remoteservices/war").relativize(from).toString());
				if (Files.isDirectory(from))
					Files.createDirectories(to);
				else
					Files.write(to, new String(Files.readAllBytes(from), StandardCharsets.UTF_8).replace("8561", "" + port).getBytes(StandardCharsets.UTF_8));
			}
		}
		String source = new String(Files.readAllBytes(Paths.get("webapps/remoteservices/sas_metadata_source.metadata-server.properties")), StandardCharsets.UTF_8);
		// The port rewrite makes the listener read its service deployments from this run's
		// MetadataServer rather than from the properties in the copied war.
		Files.write(war.resolve("WEB-INF/conf/sas_metadata_source.properties"), source.replace("8561", "" + port).getBytes(StandardCharsets.UTF_8));
		// These are JVM-wide and must be set before the WebAppServer starts the app.
		System.setProperty("java.security.auth.login.config", "webapps/remoteservices/war/WEB-INF/login.config");
		System.setProperty("omr_host", "127.0.0.1");
		System.setProperty("omr_port", "" + port);
		Map<String, String> users = new HashMap<String, String>();
		users.put("admin", "pw");
		users.put("alice", "secret");
		// The logons below rely on these users: alice with "wrong" must fail, and alice with
		// "secret" must succeed.
		MetadataServer omr = new MetadataServer("Foundation", users);
		omr.load(new File("target/classes/local-services.xml"));
		omr.load(new File("webapps/remoteservices/eventbroker.xml"));
		omr.start("127.0.0.1", port);
		try (WebAppServer server = new WebAppServer("remoteservices", war.toFile()))
		{
			String body = server.get("/bootstrap").body;
			// The bootstrap page must show the rewritten port and the user and session proxies
			// deployed from the MetadataServer.
			assertTrue(body, body.contains("omr_port=" + port) && body.contains("UserServiceProxy") && body.contains("SessionServiceProxy"));
			assertTrue(server.post("/logon.jsp", "userid=alice&password=wrong").body.contains("Log on failed: The login to server"));
			assertTrue(server.post("/logon.jsp", "userid=alice&password=secret").body.contains("Logged on: alice"));
		}
		finally
		{
			omr.stop();
		}
	}
}

package com.ralnoro.services.storedprocess.test;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import computestandin.ComputeServer;

/**
 * 093's TestStpDirectly run as the README starts it, in its own JVM working in a temporary folder,
 * on the compute server stand-in: it connects to the stored-process server (class CLSID_SASSTP_1_0
 * of its uri) and writes the server's status to ServerAttributes.log in the working folder; a wrong
 * password fails its login.
 */
public class TestStpDirectlyTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** What the program prints. */
	private String run(int port, String password) throws Exception
	{
		// The child process uses this JVM's java binary and class path, and works in the temporary
		// folder so its log file lands there.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Duri=iom://127.0.0.1:" + port
			+ ";Bridge;clsid=CLSID_SASSTP_1_0,user=alice,pass=" + password, "-cp", System.getProperty("java.class.path"),
			TestStpDirectly.class.getName()).directory(folder.getRoot()).redirectErrorStream(true).start();
		// Stderr is merged into stdout so errors show in the assertion message. Reading to the end
		// before waitFor keeps the child from blocking on a full pipe.
		String out = IOUtils.toString(p.getInputStream(), StandardCharsets.UTF_8);
		p.waitFor();
		return out;
	}

	@Test
	public void statusOfTheStoredProcessServer() throws Exception
	{
		// The server accepts only alice with the password secret and works in the same temporary
		// folder.
		ComputeServer compute = new ComputeServer(Collections.singletonMap("alice", "secret"), folder.getRoot());
		try
		{
			// Port 0 lets the server take a free port, and start() returns the one it took.
			int port = compute.start("127.0.0.1", 0);
			String out = run(port, "secret");
			// The program reports as a one-test run, so success is the text-runner line "OK (1
			// test)".
			assertTrue(out, out.contains("OK (1 test)"));
			String text = new String(Files.readAllBytes(new File(folder.getRoot(), "ServerAttributes.log").toPath()), StandardCharsets.UTF_8);
			assertTrue(text, text.contains("State: Running")
				&& text.contains("ServerClassIDs: 440196d4-90f0-11d0-9f41-00a024bb830c 15931e31-667f-11d5-8804-00c04f35ac8c")
				&& text.contains("SoftwareInfoIndexClientUserID: alice"));
			// Same server and port, so only the password differs; the failed login counts as one
			// error.
			out = run(port, "wrong");
			assertTrue(out, out.contains("Errors: 1"));
		}
		finally
		{
			compute.stop();
		}
	}
}

package com.ralnoro.services.storedprocess.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import junit.framework.TestResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import computestandin.ComputeServer;

/**
 * 093's TestStpDirectly run in-process on the compute server stand-in: it connects to the
 * stored-process server (class CLSID_SASSTP_1_0 of its uri) and writes the server's status to
 * ServerAttributes.log in the working folder; a wrong password fails its login.
 */
public class TestStpDirectlyTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static TestResult run(int port, String password)
	{
		System.setProperty("uri", "iom://127.0.0.1:" + port + ";Bridge;clsid=CLSID_SASSTP_1_0,user=alice,pass=" + password);
		TestStpDirectly test = new TestStpDirectly();
		test.setName("testGetServerAttributes");
		return test.run();
	}

	@Test
	public void statusOfTheStoredProcessServer() throws Exception
	{
		ComputeServer compute = new ComputeServer(Collections.singletonMap("alice", "secret"), folder.getRoot());
		File log = new File("ServerAttributes.log");
		try
		{
			int port = compute.start("127.0.0.1", 0);
			assertTrue(run(port, "secret").wasSuccessful());
			String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
			assertTrue(text, text.contains("State: Running")
				&& text.contains("ServerClassIDs: 440196d4-90f0-11d0-9f41-00a024bb830c 15931e31-667f-11d5-8804-00c04f35ac8c")
				&& text.contains("SoftwareInfoIndexClientUserID: alice"));
			assertEquals(1, run(port, "wrong").errorCount());
		}
		finally
		{
			System.clearProperty("uri");
			log.delete();
			compute.stop();
		}
	}
}

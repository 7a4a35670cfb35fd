/*
 * Checks that a launcher holding the access and server locks can write a shared-state file that a
 * second SingleInstance reads back. Also checks that reading a file never written throws
 * FileNotFoundException.
 */
package com.ralnoro.webone.singleuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The launcher's single-instance coordination: the first launcher takes the server lock and
 * shares its server's URL; a later one reads it back.
 */
public class SingleInstanceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private SingleInstance first;

	@Before
	public void setUp() throws Exception {
		// Set before the constructor runs, so each test points SingleInstance at its own fresh
		// temporary settings directory.
		System.setProperty(FileUtils.SettingsDirProperty, new File(tmp.getRoot(), "settings").getPath());
		first = new SingleInstance();
	}

	@After
	public void tearDown() {
		first.close();
		// Cleared so the property does not carry over into later tests in the same JVM.
		System.clearProperty(FileUtils.SettingsDirProperty);
	}

	@Test
	public void sharesTheRunningServersUrl() throws Exception {
		assertTrue(first.acquireAccessLock());
		assertTrue(first.acquireServerLock());
		first.writeSharedState("currentUrl.txt", "http://localhost:41279/");
		first.releaseAccessLock();
		assertEquals("http://localhost:41279/", new SingleInstance().readSharedState("currentUrl.txt"));
	}

	@Test(expected = FileNotFoundException.class)
	public void noSharedStateBeforeAServerRan() throws Exception {
		first.readSharedState("uuid.txt");
	}
}

/*
 * Builds a help installation before starting the "help" web application. It copies
 * webapps/help/doc into a temporary directory, runs MakeCommon in a child JVM to install the
 * helpnav docset there, and sets help.docloc to that copy. Only then does it create the server,
 * because the properties and files must exist before the app starts. The tests check topic
 * serving, the table-of-contents frames, the master index, the navigation window and the not-found
 * page. A separate test packs webapps/help/war into a WAR, runs UpdateDocLoc on it and reads back
 * the rewritten web.xml and permissions file.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Scanner;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The help application (048_doc) on a docset installed by MakeCommon into a copy of webapps/help/doc. */
public class HelpWebAppTest
{
	/**
	 * The shared server for the class. It is created only after the docset is installed and
	 * help.docloc is set.
	 */
	private static WebAppServer server;

	/**
	 * Runs a main class in a new JVM that uses this JVM's java binary and class path, so the tool
	 * sees the same classes as the test. It blocks until the process ends and returns its exit
	 * code. Standard error is merged into standard output, and both overwrite target/helptest.log
	 * on each run. For example, run("X", "-a") executes java -cp <class path> X -a.
	 */
	private static int run(String... args) throws Exception
	{
		// The three extra slots hold the java executable, -cp and the class path, so the caller's
		// arguments start at index 3.
		String[] command = new String[args.length + 3];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		System.arraycopy(args, 0, command, 3, args.length);
		return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(new File("target/helptest.log")).start().waitFor();
	}

	/**
	 * Files.walk visits a directory before its contents, so each directory is created before its
	 * files are copied into it. The root maps to the existing target, which REPLACE_EXISTING lets
	 * the copy overwrite while it is still empty.
	 */
	private static void copy(Path from, Path to) throws Exception
	{
		try (Stream<Path> files = Files.walk(from))
		{
			for (Path p : (Iterable<Path>) files::iterator)
				Files.copy(p, to.resolve(from.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	@BeforeClass
	public static void start() throws Exception
	{
		Path doc = Files.createTempDirectory("helpdoc");
		copy(new File("webapps/help/doc").toPath(), doc);
		// The tool must exit with 0. The -o path places helpnav.hlp under en in the copy, where
		// the masterIndex and navigationWindow tests read it.
		assertEquals(0, run("com.ralnoro.doc.makecommon.MakeCommon", "-i", doc.toString(), "-o", doc.resolve("en/helpnav.hlp").toString(), "-productname", "helpnav", "-install"));
		// This is set before the server is created so the application starts on the copy and not
		// on webapps/help/doc.
		System.setProperty("help.docloc", doc.toString());
		server = new WebAppServer("help");
	}

	@AfterClass
	public static void stop()
	{
		server.close();
	}

	@Test
	public void topicOfInstalledDocset() throws Exception
	{
		WebAppServer.Response r = server.get("/getDoc/en/guide.hlp/intro.htm");
		assertEquals(200, r.status);
		assertTrue(r.body.contains("<h1>Introduction</h1>"));
	}

	@Test
	public void tableOfContents() throws Exception
	{
		WebAppServer.Response r = server.get("/doc.do?_docSet=guide&_topic=intro");
		// The doc.do frame page must reference both the table of contents and the requested topic
		// through /getDoc paths in the en locale.
		assertTrue(r.body, r.body.contains("src=\"/getDoc/en/guide.hlp/toc.htm") && r.body.contains("src=\"/getDoc/en/guide.hlp/intro.htm"));
		assertTrue(server.get("/getDoc/en/guide.hlp/toc.htm").body.contains("<a href=\"install.htm\">"));
		// When _scontent names a file that does not exist, the answer is a page naming that path.
		assertTrue(server.get("/doc.do?_docSet=guide&_topic=intro&_scontent=guide.hlp/nosuch.htm").body.contains("could not be found: guide.hlp/nosuch.htm"));
	}

	@Test
	public void masterIndex() throws Exception
	{
		WebAppServer.Response r = server.get("/getDoc/en/helpnav.hlp/mindex.txt");
		// mindex.txt is served as plain text. Each entry has the form +|key|path|title, and the
		// paths are relative to helpnav.hlp and point into sibling docsets.
		assertTrue(r.contentType.startsWith("text/plain"));
		assertTrue(r.body, r.body.contains("+|docloc|../tools.hlp/updatedocloc.htm|UpdateDocLoc") && r.body.contains("+|introduction|../guide.hlp/intro.htm|Introduction"));
		assertTrue(server.get("/getDoc/en/tools.hlp/updatedocloc.htm").body.contains("<h1>UpdateDocLoc</h1>"));
	}

	/** The Nav button's window: the installed docsets of the product's contents, or its merged index, as links; unknown contents are named. */
	@Test
	public void navigationWindow() throws Exception
	{
		String contents = server.get("/nav.jsp?_startTab=contents&_scontent=helpnav.hlp/config.txt").body;
		// The link keeps the ../ segment from the index entry, so it is resolved relative to
		// helpnav.hlp.
		assertTrue(contents, contents.contains("function toggleButton(") && contents.contains("<a href=\"/getDoc/en/helpnav.hlp/../tools.hlp/updatedocloc.htm\" target=\"WebDoc\">Tools</a>"));
		assertTrue(server.get("/nav.jsp?_startTab=index&_scontent=helpnav.hlp/config.txt").body.contains("<a href=\"/getDoc/en/guide.hlp/intro.htm\" target=\"WebDoc\">introduction</a>"));
		assertTrue(server.get("/nav.jsp?_startTab=index&_scontent=nosuch.hlp/config.txt").body.contains("could not be found: nosuch.hlp/config.txt"));
	}

	@Test
	public void missingTopicGetsNotFoundPage() throws Exception
	{
		WebAppServer.Response r = server.get("/getDoc/en/guide.hlp/nosuch.htm");
		// A missing topic still answers with status 200, carrying a not-found page rather than an
		// error status.
		assertEquals(200, r.status);
		assertTrue(r.body.contains("<h1>Topic not found</h1>"));
	}

	@Test
	public void updateDocLocRewritesWebXml() throws Exception
	{
		// The WAR is written to a fresh temporary directory so the checked-in war folder is never
		// modified.
		Path war = Files.createTempDirectory("helpwar").resolve("help.war");
		Path root = new File("webapps/help/war").toPath();
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(war)); Stream<Path> files = Files.walk(root))
		{
			// Only regular files become entries, each named by its path relative to the war root.
			for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
			{
				zip.putNextEntry(new ZipEntry(root.relativize(p).toString()));
				Files.copy(p, zip);
			}
		}
		// The docloc contains a space. The checks below expect web.xml to hold a file: URL that
		// keeps the space, and the permissions file to hold the escaped path with ${/} separators
		// and a trailing - that covers the whole tree.
		assertEquals(0, run("com.ralnoro.doc.util.UpdateDocLoc", "-war", war.toString(), "-docloc", "/opt/help docs", "-container", "tomcat"));
		try (ZipFile zip = new ZipFile(war.toFile()))
		{
			// A Scanner with the \A delimiter returns the entire entry as a single token.
			String webXml = new Scanner(zip.getInputStream(zip.getEntry("WEB-INF/web.xml")), "UTF-8").useDelimiter("\\A").next();
			assertTrue(webXml, webXml.contains("<param-value>file:/opt/help docs/</param-value>"));
			String permissions = new Scanner(zip.getInputStream(zip.getEntry("WEB-INF/sasdoc.tomcat.permissions")), "UTF-8").useDelimiter("\\A").next();
			assertTrue(permissions, permissions.contains("\"${/}opt${/}help\\ docs${/}-\", \"read\""));
		}
	}
}

/*
 * Boots the application when the servlet container starts it and tears it down when the container
 * stops it. On startup, contextInitialized stores the context and checks that Java properties can
 * be read and that an XML parser can be built. It then saves a text description of the context in
 * a static field, points the temp file manager at the container's temp dir, and passes this
 * listener to Bootstrap.initFromWeb. bootApparentlySuccessful sets the flag that contextDestroyed
 * later reads to decide whether shutdown was expected. On shutdown, subsystems are stopped in a
 * fixed order, then the remaining threads are listed in the container log.
 */
package com.ralnoro.apps.citation.controller.listener;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.repository.IQHelper;
import com.ralnoro.apps.citation.model.user.AsyncTaskManager;
import com.ralnoro.apps.citation.model.user.KeyUserActionLog;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.themes.ThemeManager;
import com.ralnoro.apps.citation.util.Bootstrap;
import com.ralnoro.apps.citation.util.TempFileManager;
import com.ralnoro.apps.citation.util.thread.ShutdownClientRegistry;
import com.ralnoro.iquery.util.Logger;
import com.ralnoro.services.discovery.DiscoveryService;

import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.xml.parsers.DocumentBuilderFactory;

public final class ContextListener implements ServletContextListener {
	private ServletContext _context = null;
	/**
	 * Set only by bootApparentlySuccessful; if it is still false when contextDestroyed runs, the
	 * shutdown is reported as unexpected.
	 */
	private boolean _bootApparentlySucessful;
	/**
	 * Static, so every instance shares it; it stays null until contextInitialized gets past the
	 * property check, and getServletContextData substitutes a placeholder until then.
	 */
	private static String _servletContextData;

	public void contextDestroyed(ServletContextEvent event) {
		// Does nothing if contextInitialized never stored a context; because the field is nulled
		// at the end, a second call is also a no-op.
		if (_context != null) {
			_context.log("--> WRS entered contextDestroyed()");

			// One try covers every step, so an exception from any step skips all later steps and
			// goes to the single logging catch.
			try {
				// communicate expected or unexpected shutdown
				if (!_bootApparentlySucessful) {
					StringBuilder buf = new StringBuilder();
					buf.append("**\n**\n** WARNING.  WRS Application is unexpectedly being shutdown");
					buf.append("\n** by the web container.  CONFIGURATION ERROR is the likely reason.\n**\n**");
					System.out.println(buf.toString());
					_context.log(buf.toString());
				}

				/**
				 * WARNING: the shutdown order below matters. Do not initialize
				 * anything here.
				 */
				ThemeManager.destroy();
				// Runs before the session manager shuts down and can block for about 20 seconds
				// while outstanding tasks finish.
				terminateAsyncTaskManager();
				MultiSessionManager.instance().shutdown();

				KeyUserActionLog.instance().shutdownInProgress(true);
				IQHelper.destroy();
				Logger.clearLoggers();

				// notify registered clients of the impending shutdown
				ShutdownClientRegistry.instance().initiateApplicationShutdown();

				LogHelper.shutdown();

				// destroy the default discovery service
				DiscoveryService.defaultInstance().destroy();

			} catch (Exception e2) {
				String ignoringException = "Ignoring exception caught while destroying default DiscoveryService.";
				_context.log(ignoringException + e2);
			}

			// Runs whether or not the try block failed, and blocks for one second before listing
			// threads.
			String snoopResults = snoopThreadsDuringShutdown();
			_context.log(snoopResults);

			_context.log("<-- completed contextDestroyed()");

			// Clearing the context is what makes repeat calls return at the guard above.
			_context = null;
		}
	}

	public void bootApparentlySuccessful() {
		_bootApparentlySucessful = true;
	}

	/***********************************************************************
	 * Sleep 1000 ms, then list the remaining threads.
	 *
	 * @return a description of the remaining threads
	 */
	private String snoopThreadsDuringShutdown() {
		StringBuilder buf = new StringBuilder(1000);

		try {
			// The pause gives threads stopped by the shutdown steps time to end before they are
			// counted.
			Thread.sleep(1000);

			// Thread.enumerate copies at most the array's length of live threads from the current
			// thread's group and its subgroups; any extra threads are dropped, so the reported
			// count never exceeds 100.
			Thread[] threads = new Thread[100];
			int numThreads = Thread.enumerate(threads);
			buf.append("Remaining thread Count (").append(numThreads).append(")\n");

			for (int i = 0; i < numThreads; i++) {
				Thread th = threads[i];
				buf.append("[").append(i).append("]->\t").append(th.getName());
				buf.append((th.isDaemon() ? " daemon\n" : " *** NON-DAEMON ***\n"));
			}
		} catch (Throwable t) {
			/* RTE */}

		// The Throwable catch means an interrupt or any other failure returns whatever was
		// appended so far.
		return buf.toString();
	} // ----- end of method ----

	private void terminateAsyncTaskManager() {
		// do last, after being nice
		AsyncTaskManager mgr = AsyncTaskManager.instance();
		// Cancels first, then polls once a second for at most 20 polls, leaving early as soon as
		// no task is active.
		if (mgr.hasActiveTasks()) {
			mgr.cancelAllOutstandingTasks();
			for (int i = 0; i < 20 && mgr.hasActiveTasks(); i++) {
				sleepSec(1);
			}
		}
	}

	private void sleepSec(int sec) {
		try {
			// An interrupt ends the sleep early and is swallowed, so the caller's loop simply
			// moves on to its next poll.
			Thread.sleep(1000 * sec);
		} catch (InterruptedException e) {
		}
	}

	public void contextInitialized(ServletContextEvent event) {
		try {
			_context = event.getServletContext();
			_context.log("--> WRS entered contextInitialized()");

			BootInfo.instance().exceptionOnInitFailure(_context);

			// Logs a SecurityException but does not throw, so startup continues after it.
			verifyCanReadJavaProperties(_context);

			// keep a description of the configuration for later diagnostics
			String contextData = contextToString(_context);
			// contextToString catches its own exceptions, so this always stores a string once
			// reached.
			_servletContextData = contextData;

			// On failure this throws IllegalStateException after a ten-second pause; the
			// RuntimeException catch below logs it and rethrows, so startup fails.
			verifyWeDontHaveXMLParserError(_context);

			initTempFileManager();

			Bootstrap.initFromWeb(_context, this);

			_context.log("<-- completed contextInitialized() (Web Report Studio)");
		} catch (RuntimeException e) {
			StringBuilder buf = new StringBuilder();
			buf.append("\n**\n**\n** FATAL STARTUP ERROR\n**\n** RuntimeException (");
			buf.append(e).append(")\n\n**\n**").append(contextToString(_context));

			System.out.println(buf.toString());
			e.printStackTrace();
			_context.log(buf.toString());
			throw e;
		} catch (Error e) {
			StringBuilder buf = new StringBuilder();
			buf.append("\n**\n**\n** FATAL STARTUP ERROR\n**\n** -Error- (");
			buf.append(e).append(")\n\n**\n**").append(contextToString(_context));

			System.out.println(buf.toString());
			e.printStackTrace();
			_context.log(buf.toString());
			throw e;
		}
	}

	// ----------------------------------------------------------------------------------

	private void initTempFileManager() {
		// use the container's temp dir, if it provides one
		try {
			// The servlet spec supplies this attribute as a java.io.File, so toString below yields
			// its path.
			Object tempDirObj = _context.getAttribute(ServletContext.TEMPDIR);
			// With no such attribute, TempFileManager is not bootstrapped here.
			if (tempDirObj != null) {
				String WHO_are_WE = "\n Attribute class (" + tempDirObj.getClass() + "), value (" + tempDirObj + ")";
				_context.log(WHO_are_WE);

				String tempDir = tempDirObj.toString();
				TempFileManager.bootstrapFromWeb(tempDir);
			} // if--
		} catch (RuntimeException e) {
			// Failure is reported only on stdout, and startup continues.
			System.out.println("Unexpected exception initializing WRS");
			e.printStackTrace();
		}
	}

	private void verifyCanReadJavaProperties(ServletContext context) {
		try {
			// force evaluation
			StringBuilder ignoreResult = new StringBuilder(500);
			// The text is discarded; the call only makes the JVM read each property and the memory
			// limit, so a SecurityException surfaces here.
			appendJavaProperties(ignoreResult);
		} catch (java.lang.SecurityException e) {
			StringBuilder msg = new StringBuilder(1000);
			msg.append("\n*************************************************************************\n");
			msg.append("**\n** APPLICATION STARTUP FAILURE\n**\n");
			msg.append("** CANNOT READ JAVA PROPERTIES.\n");
			msg.append("** THIS APPLICATION IS LOCATED AT: \n**\n**");
			msg.append(" getRealPath(\"/WEB-INF\") [");
			msg.append(context.getRealPath("/WEB-INF")).append("]\n**");
			msg.append("*************************************************************************\n");
			msg.append("** Possible recovery actions.  You could find your security file \n");
			msg.append("**    (java property: java.security.policy), and grant everything (this is unsecure)\n");
			msg.append("**    \"  grant { permission java.security.AllPermission; };  \" ");
			msg.append("\n*************************************************************************\n");

			String theMsg = msg.toString();
			System.out.print(theMsg);
			System.err.print(theMsg);
			context.log(theMsg);
		} catch (Exception e) { // CHECKED
			e.printStackTrace();
			String msg = "UNEXPECTED EXCEPTION in startup, unknown if this is fatal " + e;
			context.log(msg, e);
		}
	}

	public static String getServletContextData() {
		String rval;
		if (_servletContextData == null) {
			rval = "Servlet Environment Unknown";
		} else {
			rval = _servletContextData;
		} // if--
		return rval;
	}

	/**
	 * The sections are appended in a fixed order; if one throws, the text built so far is kept and
	 * a note naming the exception is added.
	 */
	public static String contextToString(ServletContext context) {
		StringBuilder rval = new StringBuilder(1000);
		try {
			rval.append("\tSERVLET CONTEXT DATA");

			rval.append("\n\tgetMajorVersion [").append(context.getMajorVersion());
			rval.append("]\n\tgetMinorVersion [").append(context.getMinorVersion());
			rval.append("]\n\tgetRealPath(\"/WEB-INF\") [").append(context.getRealPath("/WEB-INF"));
			rval.append("]\n\tgetServerInfo [").append(context.getServerInfo());
			rval.append("]\n\tgetServletContextName [").append(context.getServletContextName());
			rval.append("]\n\tAttributes [\n");
			appendAttributes(rval, context);
			rval.append("\t]----------\n\tgetInitParameters [\n");

			appendInitParameters(rval, context);
			rval.append("\t]----------\n");

			appendJavaProperties(rval);

			rval.append(".\n");
		} catch (Exception e) { // CHECKED
			rval.append("\n** EXCEPTION Examining Context [").append(e);
			rval.append("]");
			e.printStackTrace();
		}

		return rval.toString();
	}

	private static void appendAttributes(StringBuilder buf, ServletContext context) {
		// Entries are numbered from 1, and each name is cast to String from the raw Enumeration.
		Enumeration attributeNames = context.getAttributeNames();
		String name;
		int num = 1;
		while (attributeNames.hasMoreElements()) {
			name = (String) attributeNames.nextElement();
			buf.append("\t").append(num++).append(". ").append(name);

			// classpath attributes are not displayed
			if (name.toLowerCase().contains("classpath")) {
				// The match ignores case, so a name such as "MyClassPath" is listed with its
				// number but without its value.
				buf.append(" -- not displayed --\n");
			} else {
				try {
					buf.append("\t= ").append(context.getAttribute(name));
					buf.append("\n");
				} catch (RuntimeException e) {
					// explicit, if getAttribute fails, that is okay
				}
			}
		}
	}

	private static void appendInitParameters(StringBuilder buf, ServletContext context) {
		Enumeration initParameterNames = context.getInitParameterNames();
		String name;
		int num = 1;
		while (initParameterNames.hasMoreElements()) {
			name = (String) initParameterNames.nextElement();
			try {
				// num is incremented before getInitParameter runs, so a failing entry still uses
				// up its number.
				buf.append("\t").append(num++).append(". ").append(name);
				buf.append("\t= ").append(context.getInitParameter(name)).append("\n");
			} catch (RuntimeException e) {
				// explicitly do nothing, continue best we can
			}
		}
	}

	private static void appendJavaProperties(StringBuilder buf) {
		String propertyNames[] = { "java.home", "java.vm.vendor", "java.version", "java.vm.version", "java.vm.name", "java.io.tmpdir", "javax.servlet.context.tempdir",
				"os.name" };
		buf.append("\n\tSelected JAVA Properties [");
		for (String prop : propertyNames) {
			// A property that is not set appends the text "null".
			buf.append("\n\t").append(prop).append("\t= ").append(System.getProperty(prop));
		} // for--

		// bytes to megabytes
		long maxMB = (Runtime.getRuntime().maxMemory()) / (1024 * 1024);
		// Integer division truncates, so 536870912 bytes gives 512 MB and 1572863999 bytes gives
		// 1499 MB.
		buf.append("\n\t").append("Max Memory\t= ").append(maxMB).append(" MB");

		buf.append("\n\t]");
	}

	private void verifyWeDontHaveXMLParserError(ServletContext context) {
		try {
			// Creating the factory and then a builder loads the configured parser classes, which
			// is the failure this method checks for.
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.newDocumentBuilder();
		} catch (Throwable t) {
			// catch Throwable so that any parser configuration failure is reported

			// what everyone wants to see real quick
			System.out.println("\nOriginal exception:\n");
			t.printStackTrace();
			System.out.println("\n\n");

			final String errorMsg = "\n" + "***********************************************************\n" + "**                                                       **\n"
					+ "**            FATAL CONFIGURATION ERROR                  **\n" + "**                                                       **\n"
					+ "** The XML Parser cannot be initialized.  The likely     **\n" + "** cause is that the web server is sharing XML jars      **\n"
					+ "** conflicting with 2 WRS ships:                         **\n" + "**                                                       **\n"
					+ "**    xercesImpl.jar and                                 **\n" + "**    xmlParserAPIs.jar.                                 **\n"
					+ "**                                                       **\n" + "** Older versions of Apache Tomcat shipped old versions  **\n"
					+ "** of these 2 jars.  They would be in the tomcat folder  **\n" + "** common/endorsed/.  You can safely remove jars from    **\n"
					+ "** this endorsed/ folder.                                **\n" + "**                                                       **\n"
					+ "** (Apologies to non-English speakers.  This failure     **\n" + "** prevents access to translation files.)                **\n"
					+ "**                                                       **\n" + "** The specific exception caught is:                     **\n"
					+ t.toString() + "\n" + "**                                                       **\n" + "***********************************************************\n" + "\n";

			// initCause keeps the original throwable, so the stack trace shows both it and this
			// message.
			IllegalStateException ise = new IllegalStateException(errorMsg);
			ise.initCause(t);

			// report the problem to the web container
			context.log(errorMsg, t);
			System.out.println(ise);

			try {
				// Waits ten seconds before throwing and ignores any interruption of the wait.
				Thread.sleep(10000);
			} catch (Exception e) { // CHECKED
			}

			// rethrow so that startup fails
			throw ise;
		}
	}

}

/*
 * Locates a local SAS executable and the startup script under the web application root, then
 * launches that script in a console window and echoes its output. The constructor resolves and
 * checks every path once and stores itself in a static field, so getLocalSessionManager(request)
 * creates the first instance and later calls reuse it, while the no-argument variant throws until
 * that has happened. startLocalServer builds the command line from the stored paths and blocks
 * until the process exits, while two ProcessHandler threads drain its stdout and stderr and read
 * the shared suppressOutput flag.
 */
package com.ralnoro.ep.sascoder.webdms.service.sas;

import com.ralnoro.ep.sascoder.utilities.SASLocator;
import com.ralnoro.ep.sascoder.utilities.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Handles a local SAS instance.
 * <br><br>
 *
 */
public class LocalSessionManager {

	/**
	 * Set only at the end of a constructor that succeeds; if construction throws, this stays null
	 * and a later call can try again.
	 */
	private static LocalSessionManager singleton = null;
	private String command = null;
	private String sas = null;
	private String config = null;
	/**
	 * Read by both ProcessHandler threads; it is true only while startLocalServer(boolean) runs
	 * with true.
	 */
	private boolean suppressOutput;
	private String options = null;
	private static final Logger _logger = Logger.getLogger(LocalSessionManager.class.getName());

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	private String user = null;
	private String os = null;

	public LocalSessionManager(HttpServletRequest request) throws Exception {

		// A second direct construction is refused, so callers go through getLocalSessionManager.
		if (singleton != null)
			throw new Exception("LocalSessionManager already allocated.");

		this.sas = SASLocator.findSAS();

		File f = new File(request.getSession().getServletContext().getRealPath("config/config.properties"));
		Properties plist = new Properties();
		plist.load(new FileInputStream(f));

		this.options = plist.getProperty("webdms.sdsOptions", null);

		// Any value for webdms.sdsOptions, even an empty one, replaces the located executable with
		// a fixed network path, so the existence check below then tests that path instead.
		if (this.options != null)
			this.sas = "\\\\fileserver.example\\public\\dnt\\tools\\sdssas.exe";

		this.command = request.getSession().getServletContext().getRealPath("sasiom.cmd");

		if (this.sas == null)
			throw new Exception("SAS.EXE not found.");

		if (this.command == null)
			throw new Exception("Startup script not found.");

		File sasFile = new File(this.sas);
		if (!sasFile.exists())
			throw new Exception("SAS.EXE does not exist.");

		File startupScriptFile = new File(this.command);
		if (!startupScriptFile.exists())
			throw new Exception("Startup script does not exist.");
		
		// The configuration file is looked up next to the executable; when it is absent, config is
		// the empty string, and the command line still gets an empty quoted argument in that
		// position.
		File configFile = new File(sasFile.getParent(), "sasv9.cfg");
		if (configFile.exists())
		{
			this.config = configFile.getPath();
		}
		else {
			this.config = "";
		}
		
		this.user = System.getProperty("user.name");
		this.os = System.getProperty("os.name");
		
		singleton = this;
	}

	public static LocalSessionManager getLocalSessionManager(HttpServletRequest request) throws Exception {

		if (singleton != null)
			return singleton;

		return new LocalSessionManager(request);
	}
	
	public static LocalSessionManager getLocalSessionManager() throws Exception {

		if (singleton != null)
			return singleton;

		throw new Exception("LocalSessionManager not allocated yet.");
	}

	/**
	 * The flag goes back to false only after the launch returns; because startLocalServer() waits
	 * for the process, output stays suppressed for the process's whole life. If the launch throws,
	 * the flag keeps the given value.
	 */
	public synchronized int startLocalServer(boolean fSuppressOutput)  throws Exception {
		this.suppressOutput = fSuppressOutput;
		int port = startLocalServer();
		this.suppressOutput = false;
		return port;
	}

	/**
	 * Starts a cmd window running the startup script for the local SAS server
	 * @return the exit value of the started process
	 * @throws Exception when problems occur.
	 */
	public int startLocalServer() throws Exception {
		
		// A null value becomes empty, so the command line gets an empty quoted argument rather
		// than the text null.
		if (this.options == null)
			this.options = "";
		
		// With script S, executable E, config C and options O this builds CMD.EXE /k ""S"  "E" "C"
		// "O" ", where the outer quote pair wraps the whole /k argument and the inner quotes
		// survive.
		String sasiom = "CMD.EXE /k \"\"" + command + "\" ";
		sasiom += " \"" + sas + "\"";
		sasiom += " \"" + config + "\"";
		sasiom += " \"" + options + "\" \"";
		
		_logger.debug("Starting server.");
		_logger.debug(Util.convertStackTraceToString(Thread.currentThread().getStackTrace()));
		
		System.out.println("NOTE: Derived SAS location from registry - " + sas);
		System.out.println("NOTE: Derived SAS config location from registry - " + config);
		System.out.println("NOTE: System command - " + sasiom);

		// Because of /k the console stays open after the script ends, so waitFor returns only when
		// that cmd process exits.
		Process p = Runtime.getRuntime().exec(sasiom);

		// Get input streams
		ProcessHandler inputStream = new ProcessHandler(p.getInputStream(), "OUTPUT");
		// Both pipes are drained at the same time; if either filled up, the child could stall and
		// waitFor would never return.
		inputStream.start();
		ProcessHandler errorStream = new ProcessHandler(p.getErrorStream(), "ERROR");
		errorStream.start();

		p.waitFor();
		// This is cmd's exit code, even though startLocalServer(boolean) stores it in a variable
		// named port.
		return p.exitValue();
	}

	/**
	 * Helper class to process steams asynchronously
	 * <br><br>
	 *
	 */
	private class ProcessHandler extends Thread {
		InputStream inpStr;
		String strType;

		public ProcessHandler(InputStream inpStr, String strType) {
			this.inpStr = inpStr;
			this.strType = strType;
		}

		@Override
		public void run() {
			try {
				InputStreamReader inpStrd = new InputStreamReader(inpStr, "UTF-8");
				BufferedReader buffRd = new BufferedReader(inpStrd);
				String line = null;

				while ((line = buffRd.readLine()) != null) {
					// The flag is checked for each line, so a change takes effect in the middle of
					// a stream.
					if (!suppressOutput)
						System.out.println(strType + ":" + line);
				}
				buffRd.close();
			} catch (Exception e) {
				// A read error ends only this thread; it is printed, not rethrown, and the launch
				// goes on.
				System.out.println(e);
			}
		}
	}
}

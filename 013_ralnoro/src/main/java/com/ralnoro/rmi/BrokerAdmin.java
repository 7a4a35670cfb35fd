/*
 * Turns command-line switches into a BrokerConfiguration and sends it to a broker over RMI, or
 * reads a resource file whose POOL lines are split into switch arrays and run back through config.
 * main builds one instance and calls config. config either hands off to processResource for -r, or
 * fills a fresh configuration, validates it, optionally prints a summary and then calls update,
 * which looks up the remote Broker and passes it the configuration. Each POOL line gets its own
 * config call, so no switch value carries over from one line to the next.
 */
package com.ralnoro.rmi;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * This is a main program to administer all the servers.
 */
public class BrokerAdmin
{
	public static void main(String[] args)
	{
		BrokerAdmin admin = new BrokerAdmin();
		admin.config(args);
	}

	/**
	 * Do the actual work of building and updating the pool.
	 * 
	 * @param args
	 *            the command line options
	 */
	public void config(String[] args)
	{
		// Help is checked before anything else, so it stops all other processing. Because
		// argExists matches by prefix, any argument starting with "-?" also triggers it.
		if (argExists(args, "-?") == true)
		{
			this.displayHelp();
			return;
		}

		BrokerConfiguration bc = new BrokerConfiguration();
		Connection con = bc.getConnection();
		String s;
		boolean valid;
		// Quiet mode hides only the summary and the success message. Error messages and stack
		// traces are still printed.
		boolean quietMode = argExists(args, "-q");

		// When -r is given, every other switch on the same command line is ignored, and the file's
		// lines supply their own switches.
		s = getArg(args, "-r");
		if (s != null)
		{
			processResource(s);
		}
		else
		{
			s = getArg(args, "-a");
			if (s != null)
			{
				// An unrecognised architecture value stops the run before anything is sent to the
				// broker.
				valid = Connection.setServerArchitecture(con, s);
				if (valid == false)
				{
					System.out.println("Invalid architecture: " + s);
					return;
				}
			}

			// getArg returns null for a switch that is absent or has no value, so these setters
			// may receive null. A null server host is rejected later by validate unless -k is set.
			bc.setBrokerHost(getArg(args, "-b"));
			con.setHost(getArg(args, "-h"));
			con.setUsername(getArg(args, "-u"));
			con.setPassword(getArg(args, "-p"));
			s = getArg(args, "-c");
			if (s != null)
			{
				con.setCommand(s);
			}

			// A missing or unparsable -s gives 0, which displayStats reports as purging all
			// sessions.
			bc.setSessions(getIntArg(args, "-s"));
			bc.setSessionTimeout(getIntArg(args, "-t"));
			bc.setKillAll(argExists(args, "-k"));

			valid = validate(bc);
			if (valid == true)
			{
				if (!quietMode)
				{
					displayStats(bc);
				}

				// update returns true on failure, so success is printed only when it returns
				// false.
				boolean failed = update(bc);
				if (failed == false && !quietMode)
				{
					System.out.println("\nSuccess!");
				}
			}
		}
	}

	/**
	 * Validate that enough data was passed in for a valid configuration.
	 * 
	 * @param bc
	 *            the BrokerConfiguration to validate
	 * @return true if OK; false if an error is found
	 */
	private boolean validate(BrokerConfiguration bc)
	{
		// Kill-all needs no server host, so it is accepted before the host check.
		if (bc.getKillAll() == true)
		{
			return true;
		}

		if (bc.getConnection().getHost() == null)
		{
			System.out.println("ServerHost must be set (-h switch)");
			return false;
		}

		return true;
	}

	/**
	 * Display important statistics to the user
	 * 
	 * @param bc
	 *            the BrokerConfiguration to display
	 */
	private void displayStats(BrokerConfiguration bc)
	{
		String s;
		int n;

		System.out.println("\nBrokerAdmin - Updating ROCF Broker settings with:\n");

		if (bc.getKillAll() == true)
		{
			System.out.println("** TERMINATING ALL SESSIONS **");
			return; // ignore other parms
		}

		s = bc.getBrokerHost();
		if (s == null)
		{
			s = "null (localhost assumed)";
		}
		System.out.println("Broker Host: " + s);

		s = bc.getConnection().getHost();
		if (s != null)
		{
			System.out.println("Server Host: " + s);
		}

		s = bc.getConnection().getUsername();
		if (s != null)
		{
			System.out.println("User       : " + s);
		}
		s = bc.getConnection().getPassword();
		if (s != null)
		{
			System.out.println("Password   : ********");
		}

		n = bc.getSessions();
		if (n == 0)
		{
			s = "0 (all sessions will be purged)";
		}
		else
		{
			s = "" + n;
		}
		System.out.println("Sessions   : " + s);
	}

	/**
	 * Display the Help screen
	 */
	private void displayHelp()
	{
		System.out.println("\nBrokerAdmin - ROCF Broker Administration tool\n");

		System.out.println("Usage: BrokerAdmin [args]\n");

		System.out.println("Args:  -b<broker host>");
		System.out.println("       -a<server architecture {PC,UNIX,MVS}>");
		System.out.println("       -h<server host>");
		System.out.println("       -u<user name>");
		System.out.println("       -p<password>");
		System.out.println("       -c<command>");
		System.out.println("       -s<sessions to create>");
		System.out.println("       -t<session timeout in seconds>");
		System.out.println("       -k   (kill all)");
		System.out.println("       -q   (quiet mode)");
		System.out.println("       -r<resource file>");

	}

	/**
	 * Get the value for a command line argument
	 * 
	 * @param args
	 *            the command line options
	 * @param s
	 *            the symbol to search for
	 * @return the value associated with the symbol
	 */
	private String getArg(String[] args, String s)
	{
		String arg = null;
		for (int i = 0; i < args.length; i++)
		{
			// The value must be attached to the switch. For example, "-hsrv1" gives "srv1", but
			// "-h" followed by a separate argument "srv1" gives an empty suffix, which becomes
			// null. The first matching argument wins.
			if (args[i].startsWith(s))
			{
				arg = args[i].substring(s.length());
				if (arg.length() == 0)
				{
					arg = null;
				}
				break;
			}
		}
		return arg;
	}

	/**
	 * Determine if a command line argument exists.
	 * 
	 * @param args
	 *            the command line options
	 * @param s
	 *            the command line argument to look for
	 * @return true if the value exists; false otherwise
	 */
	private boolean argExists(String[] args, String s)
	{
		boolean rc = false;
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].startsWith(s))
			{
				rc = true;
				break;
			}
		}
		return rc;
	}

	/**
	 * Retrieve the integer value of a symbol
	 * 
	 * @param args
	 *            the command line options
	 * @param s
	 *            the symbol to search for
	 * @return the integer value associated with the given symbol
	 */
	private int getIntArg(String[] args, String s)
	{
		int n = 0;
		String arg = getArg(args, s);
		if (arg != null)
		{
			try
			{
				// For example, "-s5" gives 5, while "-sfive" prints the warning and leaves 0.
				n = Integer.parseInt(arg);
			}
			catch (Exception e)
			{
				System.out.println(s + " has an invalid integer value; using 0");
			}
		}
		return n;
	}

	/**
	 * Update the broker with the new pool configuration.
	 * 
	 * @param bc
	 *            the BrokerConfiguration to use
	 * @return false if the update was successful; true if a problem was found
	 */
	private boolean update(BrokerConfiguration bc)
	{
		// failed stays true unless updateConfiguration returns normally.
		boolean failed = true;
		Rocf rocf = new Rocf();
		Connection c = new Connection();
		BrokerInterface b;

		// This Connection reaches the broker, not the target server. Its host is left unset when
		// -b was not given.
		c.setAccessMethod("RMI");
		if (bc.getBrokerHost() != null)
		{
			c.setHost(bc.getBrokerHost());
		}

		try
		{
			b = (BrokerInterface) rocf.newInstance("com.ralnoro.rmi.Broker", c);
			b.updateConfiguration(bc);
			failed = false;
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			return failed;
		}
		finally
		{
			// Runs on both the success path and the exception path, so the Rocf instance is always
			// stopped.
			rocf.stop();
		}

		return failed;
	}

	/**
	 * Open up a resource file and process each command.
	 * 
	 * @param name
	 *            the name of the resource file to process
	 */
	private void processResource(String name)
	{
		File f = new File(name);
		if (f.isFile() == false)
		{
			System.out.println("Resource file '" + name + "' does not exist");
			return;
		}

		RandomAccessFile raf = null;
		String line = "";
		int lineNo = 0;

		try
		{
			raf = new RandomAccessFile(f, "r");
			while (line != null)
			{
				line = raf.readLine();
				// Every physical line is counted, including blank and comment lines, so error
				// messages give the real position in the file.
				lineNo++;

				if (line != null)
				{
					line = line.trim();
					// Blank lines and lines starting with "//" after trimming are skipped.
					if (line.length() == 0 || line.startsWith("//"))
					{
						continue;
					}

					processResourceLine(line, lineNo);
				}
			}
		}
		catch( IOException ex )
		{
			ex.printStackTrace();
		}
		finally
		{
			if (raf != null)
			{
				try
				{
					raf.close();
				}
				catch( Exception ex )
				{
				}
			}
		}
	}

	/**
	 * Process one line of a resource file.
	 * 
	 * @param line
	 *            the line to process
	 * @param lineNo
	 *            the line number, for error displays
	 */
	private void processResourceLine(String line, int lineNo)
	{
		String command = "";

		// index > 0 requires a name before "=". A line with no "=", or one that starts with "=",
		// leaves the command empty and reaches the error branch. The name is upper-cased, so "pool
		// = ..." is accepted.
		int index = line.indexOf("=");
		if (index > 0)
		{
			command = line.substring(0, index).toUpperCase();
			command = command.trim();
			line = line.substring(index + 1);
		}

		if (command.equals("POOL"))
		{
			Vector v = new Vector();
			line = line.trim();

			while (line.length() > 0)
			{
				boolean inQuotes = false;
				char c;
				int i;

				// Only a space outside double quotes ends a token. Quote characters toggle the
				// state and stay in the token. For example, -hsrv1 -c"run job" -s2 gives the three
				// tokens -hsrv1, -c"run job" and -s2.
				for (i = 0; i < line.length(); i++)
				{
					c = line.charAt(i);

					if (c == ' ' && inQuotes == false)
					{
						break;
					}
					else if (c == '"')
					{
						inQuotes = !inQuotes;
					}
				}

				String token = line.substring(0, i); // exclude token separator (blank)
				if (i >= line.length())
				{
					line = "";
				}
				else
				{
					// Trimming the remainder skips runs of spaces, so no empty tokens are
					// produced.
					line = line.substring(i + 1).trim();
				}

				v.addElement(token);
			}

			String[] args = new String[v.size()];
			for (int i = 0; i < v.size(); i++)
			{
				args[i] = (String) v.elementAt(i);
			}

			// The tokens go through config exactly like a command line, including its help, -r and
			// quiet handling.
			config(args);
		}
		else
		{
			System.out.println("Error at line " + lineNo + ": Unknown command '" + line + "'");
		}
	}
}

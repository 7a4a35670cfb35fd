/*
 * Arguments are handled left to right: options change fields or CompileCommand settings, and each
 * bare argument is taken as a class name and built at once with the settings in force at that
 * point, so options must precede the class names they should affect. For each class, genProxies
 * may compile the five related source files, then runs the build commands ProxyName gives for
 * every access method. Each command passes through filter, which adds compiler switches or skips
 * work whose inputs are missing, and then RunCommand executes it. The exit code is 1 if any class
 * failed and 0 otherwise.
 */
package com.ralnoro.rmi;

import java.io.File;
import java.util.Vector;

/**
 * Command-line tool that builds proxy classes for the named classes by
 * running the compile commands for each access method.
 */

public class ProxyGenerator
{
	boolean execute = true, echo = true, ruleOmitDeadMethods = false,
	ruleDelOverProxySuper = false, ruleOverDelInt = false, precompile = true,
		postcompile = true;
	/**
	 * Both values are in milliseconds and are handed to every RunCommand to bound and pace the
	 * wait for a child process.
	 */
	int maxSleep = 120000, sleepAmount = 50;
	String m_compiler, m_rmicompiler, m_execute, m_dir = null;
	/**
	 * compilerSwitches are placed after the compiler command by filter; generatorSwitches go to
	 * ProxyName for its build commands.
	 */
	Vector compilerSwitches = new Vector(), generatorSwitches = new Vector();

	public static void main(String args[])
	{
		int rc = new ProxyGenerator().doit(args);
		System.exit(rc);
	}

	public int doit(String args[])
	{
		int rc = 0;
		Vector accessMethods = new Vector();
		// These are read again before each class name, because -c, -rmic and -x may have changed
		// CompileCommand in between.
		m_compiler = CompileCommand.getCompileCommand();
		m_rmicompiler = CompileCommand.getRMICompileCommand();
		// Prefix tests run in order, so an argument is claimed by the first matching branch; for
		// example, -deprecation is taken as -d with directory "eprecation" rather than passed to
		// the compiler.
		for(int y = 0; y < args.length; y++)
		{
			String s = args[y];
			if(s.equals("-s"))
				echo = false;
			else if(s.equals("-n"))
				execute = false;
			else if(s.startsWith("-m"))
				maxSleep = Integer.parseInt(s.substring(2));
			else if(s.startsWith("-w"))
				sleepAmount = Integer.parseInt(s.substring(2));
			else if(s.startsWith("-a"))
				accessMethods.addElement(s.substring(2));
			else if(s.startsWith("-c"))
			{
				if(s.length() > 2)
					CompileCommand.setCompileCommand(s.substring(2));
			}
			else if(s.startsWith("-rmic"))
			{
				if(s.length() > 5)
					CompileCommand.setRMICompileCommand(s.substring(5));
			}
			else if(s.startsWith("-x"))
			{
				if(s.length() > 2)
					CompileCommand.setExecuteCommand(s.substring(2));
			}
			else if(s.startsWith("-v"))
			{
				if(s.length() > 2)
					CompileCommand.setVendor(s.substring(2));
			}
			else if(s.startsWith("-d"))
			{
				if(s.length() > 2)
				{
					// Surrounding quotes are removed and a trailing slash is added; for example,
					// -d"out" becomes out/.
					m_dir = s.substring(2);
					if(m_dir.startsWith("\"") && m_dir.endsWith("\""))
						m_dir = m_dir.substring(1, m_dir.length() - 1);
					if(!m_dir.endsWith("/"))
						m_dir = (new StringBuffer()).append(m_dir).append("/").toString();
				}
			}
			else if(s.startsWith("-g"))
			{
				if(s.length() > 2)
					generatorSwitches.addElement(s.substring(2));
			}
			else if(s.startsWith("-precompileOff"))
				precompile = false;
			else if(s.startsWith("-postcompileOff"))
				postcompile = false;
			else if(s.startsWith("-ruledops"))
			{
				ruleDelOverProxySuper = true;
				generatorSwitches.addElement(s);
			}
			else if(s.startsWith("-ruleodm"))
			{
				ruleOmitDeadMethods = true;
				generatorSwitches.addElement(s);
			}
			else if(s.startsWith("-ruleodi"))
			{
				ruleOverDelInt = true;
				generatorSwitches.addElement(s);
			}
			else if(s.startsWith("-typecast"))
				generatorSwitches.addElement(s);
			else if(s.startsWith("-i"))
				generatorSwitches.addElement(s);
			else if(s.startsWith("-") || s.startsWith("/"))
			{
				// Any other dash or slash argument is kept for the compiler, not interpreted here.
				compilerSwitches.addElement(s);
			}
			else
			{
				m_compiler = CompileCommand.getCompileCommand();
				m_rmicompiler = CompileCommand.getRMICompileCommand();
				m_execute = CompileCommand.getExecuteCommand();
				System.out.println((new StringBuffer()).append("NOTE: Java compiler='").append(m_compiler).append("'").toString());
				System.out.println((new StringBuffer()).append("NOTE: Java RMI compiler='").append(m_rmicompiler).append("'").toString());
				System.out.println((new StringBuffer()).append("NOTE: Java interpreter='").append(m_execute).append("'").toString());
				System.out.println((new StringBuffer()).append("NOTE: Maximum Execution Time = ").append(maxSleep).append("ms").toString());
				System.out.println((new StringBuffer()).append("NOTE: Sleep = ").append(sleepAmount).append("ms").toString());
				if(ruleDelOverProxySuper)
					System.out.println("NOTE: Using \"Delegate Overrides Super Proxy\" rule to determine delegated methods");
				if(ruleOmitDeadMethods)
					System.out.println("NOTE: Using \"Omit Dead Methods\" rule to not generate dead-end methods in proxy subclasses");
				if(ruleOverDelInt)
					System.out.println("NOTE: Using \"Override Delegate Interface\" rule to include _getDelegateInterfaceClass method in IOM proxy");
				if(!precompile)
					System.out.println("NOTE: Precompilation is off");
				if(!postcompile)
					System.out.println("NOTE: Postcompilation is off");
				// One failing class sets rc to 1, but the remaining arguments are still processed.
				if(genProxies(s, accessMethods) != 0)
					rc = 1;
			}
		}

		return rc;
	}

	/**
	 * Returns 1 on the first failing command and 0 once every valid access method has built.
	 */
	int genProxies(String s, Vector accessMethods)
	{
		ProxyName proxyName = new ProxyName();
		proxyName.setClassName(s);
		proxyName.setCompiler(m_compiler);
		proxyName.setRMICompiler(m_rmicompiler);
		proxyName.setHomeDir(m_dir);
		proxyName.setGeneratorSwitches(generatorSwitches);
		proxyName.setPostcompile(postcompile);
		// Precompiling must succeed before any proxy commands run for this class.
		if(precompile && processCommand(getPreCondition(proxyName.getClassName(), proxyName.getPackage())) != 0)
			return 1;
		// Defaults are added to the caller's shared vector, so a later class name without new -a
		// options reuses these two methods.
		if(accessMethods.size() == 0)
		{
			accessMethods.addElement(Connection.ACCESS_METHOD_J2);
			accessMethods.addElement(Connection.ACCESS_METHOD_REMOTEDESIGNTIME);
		}
		for(int z = 0; z < accessMethods.size(); z++)
		{
			proxyName.setAccessMethod((String)accessMethods.elementAt(z));
			// An unrecognised access method is reported and skipped and does not count as a
			// failure.
			if(!proxyName.validAccessMethod())
			{
				System.out.println((new StringBuffer()).append("Invalid access method: ").append((String)accessMethods.elementAt(z)).toString());
				continue;
			}
			String cmds[][] = proxyName.getBuildCommand();
			for(int l = 0; l < cmds.length; l++)
				if(processCommand(cmds[l]) != 0)
					return 1;

		}

		return 0;
	}

	/**
	 * Builds a compile command for five sources named after the class; for example, with m_dir
	 * out/, package a.b and class Foo, the first file is out/a/b/FooInterface.java.
	 */
	String[] getPreCondition(String s, String pkg)
	{
		String a[] = new String[6];
		if(m_dir != null)
		{
			String name = s;
			s = m_dir;
			if(pkg != null)
				s = (new StringBuffer()).append(s).append(pkg.replace('.', '/')).append("/").toString();
			s = (new StringBuffer()).append(s).append(name).toString();
		}
		int i = 0;
		a[i++] = m_compiler;
		a[i++] = (new StringBuffer()).append(s).append("Interface").append(".java").toString();
		a[i++] = (new StringBuffer()).append(s).append(".java").toString();
		a[i++] = (new StringBuffer()).append(s).append("Delegate.java").toString();
		a[i++] = (new StringBuffer()).append(s).append("InterfaceBeanInfo.java").toString();
		a[i++] = (new StringBuffer()).append(s).append("InterfaceSCLClassInfo.java").toString();
		return a;
	}

	/**
	 * Returns the adjusted command, or null when an rmic command should be skipped.
	 */
	String[] filter(String cmd[])
	{
		if(cmd == null || cmd.length == 0)
			return cmd;
		if(cmd[0].equals(m_compiler))
		{
			// The array is sized for the worst case and trimmed once the files that do not exist
			// have been dropped.
			String newCmd[] = new String[cmd.length + compilerSwitches.size()];
			newCmd[0] = cmd[0];
			int j = 1;
			for(int i = 0; i < compilerSwitches.size(); i++)
				newCmd[j++] = (String)compilerSwitches.elementAt(i);

			// For example, [compiler, A.java, B.java] with switch -O and only A.java present
			// becomes [compiler, -O, A.java].
			for(int i = 1; i < cmd.length; i++)
				if(cmd[i].startsWith("-"))
				{
					newCmd[j++] = cmd[i];
				}
				else
				{
					File f = new File(cmd[i]);
					if(f.exists())
						newCmd[j++] = cmd[i];
				}

			cmd = new String[j];
			for(int i = 0; i < j; i++)
				cmd[i] = newCmd[i];

		}
		else if(cmd[0].equals("rmic"))
		{
			// The last argument is taken as the class name; the matching .class file must exist
			// for rmic to run.
			String f = cmd[cmd.length - 1];
			if(m_dir != null)
			{
				// With m_dir out/ and class a.b.Foo, the file checked is out/a/b/Foo.class;
				// without m_dir, it is Foo.class in the working directory.
				f = (new StringBuffer()).append(m_dir).append(f.replace('.', '/')).toString();
			}
			else
			{
				int index = f.lastIndexOf(".");
				if(index > 0)
					f = f.substring(index + 1);
			}
			f = (new StringBuffer()).append(f).append(".class").toString();
			File file = new File(f);
			if(!file.exists())
				cmd = null;
		}
		return cmd;
	}

	int processCommand(String cmd[])
	{
		cmd = filter(cmd);
		// A skipped command counts as success.
		if(cmd == null)
			return 0;
		RunCommand runcmd = new RunCommand();
		runcmd.setMaxSleep(maxSleep);
		runcmd.setSleepAmount(sleepAmount);
		return runcmd.processCommand(cmd);
	}

}

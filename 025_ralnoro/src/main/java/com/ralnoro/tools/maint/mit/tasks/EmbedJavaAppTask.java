package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;
import java.io.InputStream;
import java.security.Permission;
import java.util.Arrays;
import java.util.Vector;

/**
 * Runs a main class from a jar in a separate JVM given by the controller's JAVAEXE property,
 * passing a single argument string split like a shell command line.
 */
public class EmbedJavaAppTask extends InstallationTask {
	protected String _jar;
	protected String _mainClass;
	protected String _args;

	public EmbedJavaAppTask() {

	}

	/**
	 * Unimplemented
	 */
	@Override
	public void postExecute() throws Exception {

	}

	/**
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.tools.maint.mit.tasks.InstallationTask#preExecute()
	 */
	@Override
	public void preExecute() throws Exception {
		// Log text always comes from the English bundle, whatever the user's locale.
		StringBuffer logMessage = new StringBuffer(getEnBundle().messageString("EmbedJavaAppTask.PreExecuteBegin",getMainClass())+"\n");
		if(getJar()!=null) {
			logMessage.append(getEnBundle().messageString("EmbedJavaAppTask.PreExecuteMiddle",getJar())+"\n");
		}
		if(getArgs()!=null) {
			logMessage.append(getEnBundle().messageString("EmbedJavaAppTask.PreExecuteEnd")+":\n"+getArgs());
		}
		log.info(logMessage.toString());
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.tools.maint.mit.tasks.InstallationTask#retry()
	 */
	@Override
	public void retry() throws InstallException {
		// just to report that this has been tried again
			log.info("Attempting to retry EmbedJavaAppTask for\n"+getJar()+"\nclass:  "+getMainClass()+"\nargs:  "+getArgs());
		// actually retry again
		execute();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.tools.maint.mit.tasks.InstallationTask#rollback()
	 */
	@Override
	public void rollback() throws InstallException {
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.tools.maint.mit.tasks.InstallationTask#execute()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void execute() throws InstallException {

		String javaLoc = this.getController().getProperty("JAVAEXE");
		// A missing jar is treated as nothing to do and is not an error; a null jar path fails
		// here with an exception from File.
		File detFile = new File(getJar());
        if(!detFile.exists()){
			log.info("requested jar file does not exist.  Skipping execution of " + getJar());
			return;
        }

		// split the arguments on whitespace that is not inside double quotes
		Vector<String> args = new Vector<String>();
		if(getArgs()!=null) {
			// The lookahead allows a split only where an even number of quotes follows, so
			// whitespace inside double quotes stays part of one argument. Example: a "b c" d gives
			// a, "b c", d.
			args.addAll(Arrays.asList(getArgs().split("\\s+(?=(?:[^\"]*\"[^\"]*\")*(?![^\"]*\"))")));
		}
		@SuppressWarnings("unchecked")
		Vector<String> command = new Vector<String>(Arrays.asList(new String[]{javaLoc,"-cp",getJar(),getMainClass()}));
		for(String arg : args){
			//strip quoting, if present
			arg = arg.replaceFirst("^\"", "");
			arg = arg.replaceFirst("\"$", "");
			command.add(arg);
		}

		ProcessBuilder pb = new ProcessBuilder(command);
		pb.redirectErrorStream(true);
		log.info("exec-ing process with the following params:  "+command);
		Process conf;
		try {
			conf = pb.start();
			// The child's combined output is read to the end and discarded, so the child cannot
			// block on a full pipe before this wait.
			InputStream out = conf.getInputStream();
			byte[] buf = new byte[4096];
			while (out.read(buf) != -1) {
			}
			out.close();
			conf.waitFor();
	        if(conf.exitValue()!=0) {
				throw new InstallException(1, this, getBundle().messageString("EmbedJavaAppTask.JarOperationFailed", getJar()), getEnBundle().messageString("EmbedJavaAppTask.JarOperationFailed", getJar()), null);
	        }
		} catch (Exception e) {
			// Also catches the InstallException thrown just above for a nonzero exit and wraps it
			// again with the same message.
			throw new InstallException(1, this, getBundle().messageString("EmbedJavaAppTask.JarOperationFailed", getJar()), getEnBundle().messageString("EmbedJavaAppTask.JarOperationFailed", getJar()), e);
		}
	}

	/**
	 * Turns System.exit into an exception carrying the status and allows every other permission;
	 * execute runs a separate process and does not install it.
	 */
	class ExitHandlingSecurityManager extends SecurityManager {
		@Override
		public void checkExit(int status) {
			throw new SecurityException(String.valueOf(status));
		}
		@Override
		public void checkPermission(Permission p) {
		}
	}

	/**
	 * @return Returns the jar.
	 */
	public String getJar() {
		return _jar;
	}

	/**
	 * @param jar
	 *            The jar to set.
	 */
	public void setJar(String jar) {
		this._jar = jar;
	}

	/**
	 * @return Returns the mainClass.
	 */
	public String getMainClass() {
		return _mainClass;
	}

	/**
	 * @param mainClass
	 *            The mainClass to set.
	 */
	public void setMainClass(String mainClass) {
		this._mainClass = mainClass;
	}

	/**
	 * @return Returns the args.
	 */
	public String getArgs() {
		return _args;
	}

	/**
	 * @param args
	 *            The args to set.
	 */
	public void setArgs(String args) {
		this._args = args;
	}

	@Override
	public String descriptionForLog() {
		return "EmbedJavaAppTask:\n\tjar:  " + getJar() + "\n\tMainClass:  "+getMainClass()+"\n\tArgs:  "+getArgs();
	}

}

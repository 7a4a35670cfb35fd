package com.ralnoro.svcs.backup.server;

import com.ralnoro.svcs.backup.client.Command;

/**
 * This will have all the information which client has specifically 
 * asked to override for this request
 * 
 */
public class CommandRequestContext {

	private Command command;
	
	private CommandRequestContext(Command command){
		this.command = command;
	}
	
	/**
	 * Each call wraps the command in a new context; nothing is cached.
	 */
	public static CommandRequestContext getRequestContext(Command command){
		return new CommandRequestContext(command);
	}
	/**
	 * Client host on which command was run..
	 * if there is going to be server running on some node this is where 
	 * the client can be running
	 * @return
	 */
	public String getClientHost(){
		return command.getParameter(CommandGobalParam.HOST.name().toLowerCase());
	}
	
	public boolean runAsync(){
		// Presence of the "async" parameter alone selects async execution; its value is ignored.
		return command.hasParameter(CommandGobalParam.ASYNC.name().toLowerCase());
	}
	
	public String getUser(){
		return command.getParameter(CommandGobalParam.USER.name().toLowerCase());
	}
	
	public Command getCommand(){
		return command;
	}
	
	/**
	 * Path from where config's can be accessed, if single the path to LevWare
	 * else the sasv9.cfg path
	 * 
	 * @return
	 */
	public String getConfigPath(){
		return command.getParameter(CommandGobalParam.CONFIGBASE.name().toLowerCase());
	}

	/**
	 * Returns null when the client sent no sessionid parameter.
	 */
	public String getSessinId() {
		return  command.getParameter(CommandGobalParam.SESSIONID.name().toLowerCase());
	}
	
	public String getSASConfigBasePath(){
		return  command.getParameter(CommandGobalParam.CONFIGDIR.name().toLowerCase());
	}
	
	public String getSASHome(){
		return  command.getParameter(CommandGobalParam.SASHOME.name().toLowerCase());
	}
	
	public String getSASRoot(){
		return  command.getParameter(CommandGobalParam.SASROOT.name().toLowerCase());
	}
	
	public boolean hasEndSessionHint(){
		// Only the "session" command with an "end" parameter ends the session, matching
		// BackupServerSession.isSessionEnding.
		return "session".equals(command.getCommandName()) && command.hasParameter("end");
	}
	
}

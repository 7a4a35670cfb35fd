package com.ralnoro.svcs.backup.client;

import com.ralnoro.svcs.backup.client.CommandContext.CommandType;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Class represent the command
 * 
 */
public class Command {

	/**
	 * This constructor leaves every field null.
	 */
	private Command(String commandName) {

	}

	private Command(String commandName, String handlerparam, Map<String, String> props,
			CommandType commandType) {
		this.commandName = commandName;
		properties = props;
		this.handlerdefiningparam = handlerparam;
		this.type = commandType;
	}

	public static Command getInstance(String commandName, String handlerparam, Map<String, String> properties,
			CommandType commandtype) throws IllegalArgumentException {
		Command command = new Command(commandName, handlerparam, properties,
				commandtype);
		return command;
	}

	/**
	 * @return the commandName
	 */
	public String getCommandName() {
		return commandName;
	}

	/**
	 * return all paramters
	 * 
	 * @return the parameter map
	 */
	public Map<String, String> getParamaters() {
		return properties;
	}

	/**
	 * Return value of parameter with name param
	 * 
	 * @param param
	 * @return the value, or an empty string if the parameter is absent
	 */
	public String getParameter(String param) {
		// A missing parameter reads as "", never null, so callers building paths from it get an
		// empty segment.
		if (properties.containsKey(param))
			return (String) properties.get(param);

		return "";
	}

	/**
	 * return if this property is there
	 * 
	 * @param param
	 * @return true if the parameter is present
	 */
	public boolean hasParameter(String param) {
		return properties.containsKey(param);
	}

    /**
         * Log the command without the password for security.
         * @param hidePasswordBoolean whether passwords are masked
         * @return the command line, or an empty string if masking fails
         */
	    public String getCommandLine(boolean hidePasswordBoolean) {
	        // Parameters are appended in the map's iteration order as " -name value". Absent
	        // values print as "null".
	        Set params = this.properties.keySet();
	        String commandLine = this.getCommandName();
	        for (Iterator iterator = params.iterator(); iterator.hasNext();) {
	                String param = (String) iterator.next();
	                commandLine += " -" + param + " "  + this.properties.get(param);
	        }
	        if(hidePasswordBoolean){
	        	try{
		        	// Both letter cases of the prefix are masked, since the marker is matched
		        	// case-sensitively. Any exception while masking yields an empty line rather
		        	// than the unmasked one.
		        	commandLine = removePassword(commandLine.toString(), "{SAS00");
		        	commandLine = removePassword(commandLine.toString(), "{sas00");
	        	}
	        	catch(Exception e){
	        		System.out.println("Error occurred while masking password in the log message");
	        		return "";
	        	}
	        }
	        return commandLine; 
    }
    
    /**
     * Replaces password in the command prompt output with xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
     * @param strCommand: input command prompt string
     * @param strEncryption: {SAS00 or {sas00
     * @return: output command prompt string with password replaced
     */
    public String removePassword(String strCommand, String strEncryption){
    	// The password runs from after "-pw " to the next space. If no space follows, substring
    	// throws, which getCommandLine turns into an empty string.
    	if(strCommand.contains("-pw ")){
    		int nLeft = strCommand.indexOf("-pw ") + ("-pw ").length();
    		int nRight = strCommand.indexOf(" ", nLeft);
    		String strPassword = strCommand.substring(nLeft, nRight);
    		strCommand = strCommand.replace(strPassword, "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
    	}
    	if(strCommand.contains("-dbconnecturl ")){
    		int nLeft = strCommand.indexOf("-dbconnecturl ") + ("-dbconnecturl ").length();
    		int nRight = strCommand.indexOf(" -", nLeft);
    		// each "::" in the connect url is followed by a password up to the next ","
    		String dbconnecturl = strCommand.substring(nLeft, nRight);
    		// Each "::" starts a password that ends at the next "," or at the end of the url.
    		// Every occurrence of that text anywhere in the command is replaced.
    		while((dbconnecturl.contains("::"))){
	    		String strPassword ="";
	    		dbconnecturl = dbconnecturl.substring(dbconnecturl.indexOf("::") + "::".length());
	    		if((dbconnecturl.contains(","))){
	    			strPassword = dbconnecturl.substring(0, dbconnecturl.indexOf(","));
	    			dbconnecturl = dbconnecturl.substring(dbconnecturl.indexOf(",") + ",".length());
	    		}else{
	    			strPassword = dbconnecturl;
	    			dbconnecturl ="";
	    		}
	    		strCommand = strCommand.replace(strPassword, "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
    		}
    	}
    	// Each match masks 40 characters starting at the prefix, or fewer at the end of the
    	// string. The replacement holds no prefix, so the loop ends.
    	while (strCommand.contains(strEncryption)) {
    		int nLeft = strCommand.indexOf(strEncryption);
    		int nRight = strCommand.indexOf(strEncryption) + 40;
    		if (nRight > strCommand.length()){
				nRight = strCommand.length();
			}
			
			String strPassword = strCommand.substring(nLeft, nRight);
			strCommand = strCommand.replace(strPassword, "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
		}
    	return strCommand;
    }

	/**
	 * @return the commandType
	 */
	public CommandType getCommandType() {
		return type;
	}

	private String commandName;
	private Map<String, String> properties;
	private String handlerdefiningparam;
	private CommandType type;

	/**
	 * @return the handlerdefiningparam
	 */
	public String getHandlerdefiningparam() {
		return handlerdefiningparam;
	}

}

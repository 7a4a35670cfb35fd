/*
 * Builds the static bean metadata for the connection component. A fresh ExtendedBeanInfo is filled
 * with a per-property table, blank default input and output property names, and a short
 * description read from the resource bundle. Each call of getStaticInfo returns a new object, so
 * changes to one result do not reach another.
 */
package com.ralnoro.rmi;

import com.ralnoro.beans.ExtendedBeanInfo;

public  class ConnectionExtendedBeanInfo {

	/**
	 * Prefix handed to RB with each resource name this class looks up.
	 */
	public   static final String RB_KEY = "ConnectionExtendedBeanInfo.";

	public static ExtendedBeanInfo getStaticInfo (){

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();

		// Each row describes one property as a list of key/value pairs, always starting with the
		// Name pair. The first eleven rows only mark internal properties as hidden. The remaining
		// rows give a default value taken from a Connection constant and a description, and the
		// password row also adds a Masked flag.
		String[][][] propertyMetadata = new String[][][] {
				{{"Name", "SAMPort"}, {"Hidden", "true"}},
				{{"Name", "SAM"}, {"Hidden", "true"}},
				{{"Name", "afAccess"}, {"Hidden", "true"}},
				{{"Name", "classFactory"}, {"Hidden", "true"}},
				{{"Name", "funnelOrb"}, {"Hidden", "true"}},
				{{"Name", "lockConnection"}, {"Hidden", "true"}},
				{{"Name", "marshalers"}, {"Hidden", "true"}},
				{{"Name", "session"}, {"Hidden", "true"}},
				{{"Name", "workspace"}, {"Hidden", "true"}},
				{{"Name", "rocforbProperties"}, {"Hidden", "true"}},
				{{"Name", "clientTaskManager"}, {"Hidden", "true"}},
				{{"Name", Connection.ACCESS_METHOD  }, {"Default value", Connection.ACCESS_METHOD_DEFAULT  }, {"Description", "Access Method Connection Protocol"}},
				{{"Name", Connection.HOST  }, {"Default value", Connection.HOST_DEFAULT  }, {"Description", "Network host on which models are created"}},
				{{"Name", "username"  }, {"Default value", Connection.USERNAME_DEFAULT  }, {"Description", "Remote logon username"}},
				{{"Name", "password"  }, {"Default value", Connection.PASSWORD_DEFAULT  }, {"Description", "Remote password"}, {"Masked", "true"}},
				{{"Name", "usernamePrompt"  }, {"Default value", Connection.USERNAMEPROMPT_DEFAULT  }, {"Description", "Username prompt for telnet"}},
				{{"Name", "passwordPrompt"  }, {"Default value", Connection.PASSWORDPROMPT_DEFAULT  }, {"Description", "Password prompt for telnet"}},
				{{"Name", Connection.PORTPROMPT  }, {"Default value", Connection.PORTPROMPT_DEFAULT  }, {"Description", "String remote SAS emits for socket identification"}},
				{{"Name", Connection.PORTPROMPTTIMEOUT  }, {"Default value", Connection.PORTPROMPTTIMEOUT_DEFAULT  }, {"Description", "Port timeout message"}},
				{{"Name", Connection.COMMANDPROMPTTIMEOUT  }, {"Default value", Connection.COMMANDPROMPTTIMEOUT_DEFAULT  }, {"Description", "Command prompt timeout"}},
				{{"Name", Connection.COMMANDPROMPT  }, {"Default value", Connection.COMMANDPROMPT_DEFAULT  }, {"Description", "Command prompt"}},
				{{"Name", Connection.COMMAND  }, {"Default value", Connection.COMMAND_DEFAULT  }, {"Description", "Command to start SAS on remote server"}},
				{{"Name", Connection.PARAMETERMODE  }, {"Default value", Connection.PARAMETERMODE_DEFAULT  }, {"Description", "Parameter serialization/de-serialization control"}},

		};


		// Both default property names are set explicitly to the empty string rather than left as
		// the constructor made them.
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		// The description is looked up with the RB_KEY prefix and the shortDescription.txt suffix.
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}
}

/*
 * Maps a three-character command code, taken from the CMDNAME request parameter, to a registered
 * command class. It wraps commands that return a stream in a content-streaming command, then runs
 * them. The processor keeps state across requests: the last show detail data command, recognised
 * by a mask of 1, is stored. A later SDD request with EXPORT=TRUE can then stream it as an Excel
 * download, and a TBL request with no command of its own can scroll its table. processCommand must
 * be called before executeCommand, because it sets the scroll flag and command name that
 * executeCommand consumes and clears.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.html.Table;
import com.ralnoro.servlet.beans.mddbtable.commands.MDExportToExcelCommand;
import com.ralnoro.servlet.beans.mddbtable.commands.MDShowDetailDataCommand;
import com.ralnoro.servlet.beans.mddbtable.commands.MDStreamContentCommand;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTableCommandInterface;
import com.ralnoro.servlet.util.CommandDefinition;
import com.ralnoro.servlet.util.CommandProcessor;
import com.ralnoro.servlet.util.CommandProcessorCommandInterface;
import com.ralnoro.servlet.util.CommandProcessorInterface;
import com.ralnoro.servlet.util.GetStreamInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MDCommandProcessor extends CommandProcessor
                  implements CommandProcessorInterface {
    /**
     * Survives across requests on this instance; it is replaced by any command whose mask is 1 and
     * reused for detail exports and table scrolling.
     */
    private CommandProcessorCommandInterface showDetailCommand = null;
    private Table showDetailTable = null;
    /**
     * Set by processCommand for a TBL request and cleared by executeCommand, which then applies
     * scrollCmd instead of running the command normally.
     */
    private boolean scrollTable = false;
    private String scrollCmd = null;
    /**
     * Thirty-six symbols, digits then uppercase letters, indexed by nextInt(36) when building
     * download file names.
     */
    private static final char[] charArray = {'0','1','2','3','4','5','6','7','8','9','A','B',
                 'C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T',
                 'U','V','W','X','Y','Z'};


    public MDCommandProcessor() {
		// All registrations share one try block, so if one throws ClassNotFoundException every
		// registration after it is skipped.
		try {
			// Only this definition carries a content type, the Excel MIME type, which
			// processCommand reads through getContentType when it wraps a streaming command of
			// this code.
			CommandDefinition cd = new CommandDefinition(
				"EXP", 
				null, 
				"com.ralnoro.servlet.beans.mddbtable.commands.MDExportToExcelCommand",
				0,
				"application/vnd.ms-excel");
			registerCommand(cd);

			// attrs is reassigned to a new array before each definition, so earlier definitions
			// keep their own arrays.
			String[] attrs = new String[6];
			attrs[0] = "DATASOURCETYPE";
			attrs[1] = "DATASOURCE";
			attrs[2] = "ROWDIMENSIONS";
			attrs[3] = "COLUMNDIMENSIONS";
			attrs[4] = "STATISTICSPERMEASURE";
			attrs[5] = "APPLYQUERY";
			cd = new CommandDefinition(
				"QRY", 
				attrs, 
				"com.ralnoro.servlet.beans.mddbtable.commands.MDQueryCommand",
				0);
			registerCommand(cd);

			cd = new CommandDefinition( 
                  "SDD", 
                  null, 
                  "com.ralnoro.servlet.beans.mddbtable.commands.MDShowDetailDataCommand",
                  2);
			registerCommand(cd);

			attrs = new String[5];
			attrs[0] = "MATCHCASE";
			attrs[1] = "SEARCHDIRECTION";
			attrs[2] = "SEARCHTYPE";
			attrs[3] = "SEARCHLEVEL";
			attrs[4] = "SEARCHPATTERN";
			cd = new CommandDefinition( 
                 "FND", 
                 attrs, 
                 "com.ralnoro.servlet.beans.mddbtable.commands.MDFindCommand",
                 1);
			registerCommand(cd);

			attrs = new String[3];
			attrs[0] = "COLUMNNUMBER";
			attrs[1] = "REPORTTYPE";
			attrs[2] = "NUMBEROFITEMS";
			cd = new CommandDefinition( 
                   "TBR", 
                   attrs, 
                   "com.ralnoro.servlet.beans.mddbtable.commands.MDTopBottomCommand",
                   0);
			registerCommand(cd);

			attrs = new String[1];
			attrs[0] = "LEVELS";
			cd = new CommandDefinition( 
				"TOT", 
                attrs, 
                "com.ralnoro.servlet.beans.mddbtable.commands.MDTotalsCommand",
                0);
			registerCommand(cd);
			
			attrs = new String[2];
			attrs[0] = "SUBSETPAIRS";
			attrs[1] = "APPLYSUBSETS";
			cd = new CommandDefinition(
					"SUB",
					attrs,
					"com.ralnoro.servlet.beans.mddbtable.commands.MDSubsetCommand",
					0);
			registerCommand(cd);

			attrs = new String[2];
			attrs[0] = "SORTORDER";
			attrs[1] = "SORTTARGET";
			cd = new CommandDefinition(
					"SRT",
					attrs,
					"com.ralnoro.servlet.beans.mddbtable.commands.MDSortCommand",
					0);
			registerCommand(cd);

			attrs = new String[3];
			attrs[0] = "VARIABLE";
			attrs[1] = "LEVEL";
			attrs[2] = "INDEX";
			cd = new CommandDefinition( 
				"CHT", 
                   attrs, 
                   "com.ralnoro.servlet.beans.mddbtable.commands.MDChartCommand",
                   2);
			registerCommand(cd);

		} catch (java.lang.ClassNotFoundException cne) {
			cne.printStackTrace();
		}

	}

	/**
	 * Processes the command to determine which command it is and passes it
	 * back up to the calling program. A show detail data command is kept so
	 * that later export and table scrolling requests can reuse it.
	 */
    public CommandProcessorCommandInterface processCommand(
    																								HttpServletRequest request, 
    																								HttpServletResponse response) throws IOException {
		this.response = response;
		this.request = request;

		// Both objects are required; the error text is looked up for the processor's locale.
		if (request == null || response == null)
			throw new IOException(
				com.ralnoro.servlet.util.RB.getStringResource("CommandProcessor.requestResponse.txt", getLocale()));

		String commandName = request.getParameter("CMDNAME");

		if (commandName == null || commandName.length() == 0) {
			return null;
		}

		// The first three characters pick the command type; a name shorter than three characters
		// throws StringIndexOutOfBoundsException. Like getCommand, the name is upper-cased and
		// trimmed first.
		String cmdType = commandName.toUpperCase().trim().substring(0, 3);
		
		String export = request.getParameter("EXPORT");
		
		boolean showDetailExport = false;
		CommandProcessorCommandInterface cmd = null;
		// An SDD request with EXPORT=TRUE, in any case, reuses the stored detail command instead
		// of building a new one. If none is stored, cmd stays null and null is returned.
		if (cmdType.equals("SDD") && 
			export != null && 
			export.equalsIgnoreCase("TRUE")) {
			showDetailExport = true;
			cmd = showDetailCommand;
		} else {
			cmd = getCommand();
		}

		// The mask is checked before stream wrapping, so showDetailCommand keeps the unwrapped
		// command that executeCommand later casts to MDShowDetailDataCommand. Every non-null
		// command reaching this check must implement MDTableCommandInterface, or the cast throws
		// ClassCastException.
		if (cmd != null && ((MDTableCommandInterface)cmd).getMask() == 1L) {
			showDetailCommand = cmd;
		}else if (cmd == null && cmdType.equals("TBL") && showDetailCommand != null) {
			cmd = showDetailCommand;
			scrollTable = true;
			scrollCmd = commandName;
		}
		
		// Only registered codes are wrapped. For SDD only the export path is wrapped, always as
		// Excel, and a plain SDD request runs unwrapped. Other codes take the content type from
		// their definition; for example, EXP gets application/vnd.ms-excel.
		if (cmd != null && cmd instanceof GetStreamInterface &&
			commandDefinitions.containsKey(cmdType)) {
			if (cmdType.equals("SDD")) {
				if (showDetailExport) {
					cmd = getStreamContentCommand((GetStreamInterface)cmd, "application/vnd.ms-excel", null);
				}
			}else {
				CommandDefinition definition = (CommandDefinition) commandDefinitions.get(cmdType);
				cmd = getStreamContentCommand((GetStreamInterface)cmd, definition.getContentType(), null);
			}
		}

		// The current request and response go to the command whether it is new, wrapped or stored
		// from an earlier request, so a reused command always sees the current request.
		if (cmd != null) {
			cmd.setRequest(request);
			cmd.setResponse(response);
		}

		// If the command is not SDD or TBL, destroy all of the stored commands and their data if allowed by
		// the command mask. This will conserve memory and automatically "finish" any
		// command chains.
		if (cmd != null && !cmdType.equals("SDD") && !cmdType.equals("TBL") && ((MDTableCommandInterface)cmd).getMask() != 268435456L) {
			removeAllStoredCommands();
		}

		return cmd;
	}
	
	public void executeCommand(CommandProcessorCommandInterface cmd, Object obj) throws IOException {
		// The cast is what selects the MDTableCommandInterface overload; without it the call would
		// resolve back to this method. A TableException is rethrown as an IOException carrying
		// only its message.
		if ( cmd instanceof MDTableCommandInterface ) {
			try {
				executeCommand((MDTableCommandInterface)cmd, obj);
			} catch ( TableException te ) {
				throw new IOException(te.getMessage());
			}
		} else {
			super.executeCommand(cmd, obj);
		}
	}

	/**
	 * Executes the command. Normally the command is recorded in the executed
	 * commands and performed; when a table scroll is pending, the scroll is
	 * applied to the stored show detail data table instead. <p>
     * 
     * @param cmd com.ralnoro.servlet.beans.mddbtable.commands.MDTableCommandInterface
     * @param obj Object
     * @throws IOException
     * @throws com.ralnoro.table.TableException
	 */
	public void executeCommand(MDTableCommandInterface cmd, Object obj) throws TableException, IOException {

		if (cmd != null && !scrollTable) {
			// The command is recorded at the end of executedCommands under its name before it
			// runs, so it is listed even if performAction throws.
			executedCommands.add(executedCommands.count(), cmd.getName(), cmd);
			cmd.performAction(obj);

		} else if (cmd != null && scrollTable) {
			// The stored detail command must be an MDShowDetailDataCommand here. The table is
			// scrolled with the saved command name and the detail command is then run again; the
			// command passed in is not recorded in executedCommands.
			showDetailTable = (Table) ((MDShowDetailDataCommand)showDetailCommand).getShowDetailTable();
			if (showDetailTable != null) {
				showDetailTable.executeCommand(scrollCmd);
				showDetailCommand.performAction(obj);
			}
			// Cleared even when there is no table, so only the request that set the flag is
			// treated as a scroll; a null cmd leaves the flag as it was.
			scrollTable = false;
		}

	}

   /**
    * Detail and export commands get an attachment value with a fresh random file name whatever
    * servletURL is. Other commands get servletURL as the third argument when it is non-null,
    * through the same three-argument constructor. Calls in this class always pass null.
    */
   protected CommandProcessorCommandInterface getStreamContentCommand(GetStreamInterface gsi, String contentType, String servletURL) {
	    if (servletURL == null) {
			if (gsi instanceof MDShowDetailDataCommand || gsi instanceof MDExportToExcelCommand) {
			   String cd = ("attachment; filename="+getExcelFileName());
				return new MDStreamContentCommand(gsi, contentType, cd);
			}
			return new MDStreamContentCommand(gsi, contentType);
	    } else {
			if (gsi instanceof MDShowDetailDataCommand || gsi instanceof MDExportToExcelCommand) {
			   String cd = ("attachment; filename="+getExcelFileName());
				return new MDStreamContentCommand(gsi, contentType, cd);			   
			}
			return new MDStreamContentCommand(gsi, contentType, servletURL);
	    }
    }
    
	/**
	 * Eight draws from nextInt(36) index charArray, and a new Random is made on each call. For
	 * example, draws 10, 3, 35, 0, 9, 26, 11 and 1 give "A3Z09QB1.xls".
	 */
	private String getExcelFileName(){
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i=0;i<8;i++){
			int num = random.nextInt(36);
			sb.append(charArray[num]);
		}
		sb.append(".xls");
		return sb.toString();
	}

}

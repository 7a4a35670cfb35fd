/*
 * Exports a multidimensional model as delimited text in memory, for callers that fetch the result
 * as bytes through getByteStream. The model comes from the two-argument constructor, and
 * TableWriter writes it with the current delimiter, which is a tab unless changed. performAction
 * does nothing, so the export happens only when getByteStream is called.
 */
package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.servlet.util.GetStreamInterface;
import com.ralnoro.table.TableWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class MDExportToExcelCommand extends MDTableCommand implements GetStreamInterface {
    String name;

    private static long commandCount = 0;

    private static String commandPrefix = "EXP";

    /**
     * Passed to TableWriter on each export, so a change affects later calls to getByteStream.
     */
    private String delimiter = "\t"; // default value

    static final String RB_KEY = "MDExportToExcelCommand.";

    public MDExportToExcelCommand() {
        super(32L, (MultidimensionalTableInterface) null);
    }

    public MDExportToExcelCommand(String cmdName, MultidimensionalTableInterface imddb) {
        super(32L, imddb);
        name = cmdName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fails with an IOException when no model was given.
     */
    public byte[] getByteStream() throws IOException {
        byte[] bytes = null;
        if(_imddb == null) {
            throw new IOException(RB.getStringResource(RB_KEY, "modelIsNull.txt", getLocale()));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        // No charset is named, so characters are encoded with the platform default.
        OutputStreamWriter osw = new OutputStreamWriter(baos);
        TableWriter tw = new TableWriter(osw, delimiter);
        tw.writeCSV(_imddb);
        // Flushing before toByteArray moves characters still held by the writer into the buffer;
        // reading first could return a truncated export.
        osw.flush();
        bytes = baos.toByteArray();
        osw.close();
        baos.close();
        return bytes;
    }

    public void performAction(Object context) throws IOException {
    }

    /*--------------------------------*/
    /**
     * The delimiter to be used between the text. By default this is set to "\t" or Tab.
     */
    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delim) {
        this.delimiter = delim;
    }

    /*--------------------------------*/
    public static synchronized String getNextCommandName() {
        // Same scheme as the other commands: "EXP1", "EXP2", and after the counter reaches
        // Long.MAX_VALUE, "EXP_0".
        commandCount++;
        if (commandCount == Long.MAX_VALUE) {
            commandCount = 0;
            commandPrefix = commandPrefix + "_";
        }
        return commandPrefix + commandCount;
    }

}

/*
 * Writes a log4j XML configuration to a temporary file and checks that
 * LogImpl.getFileAppenderPaths returns the File parameter only of the file appenders, in document
 * order.
 */
package com.ralnoro.apps.citation.model.pfs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class LogImplFileAppenderPathsTest
{
    @Test
    public void listsTheFilesOfFileAppendersOnly() throws Exception
    {
        File config = File.createTempFile("logging", ".xml");
        // The file is removed when the JVM exits, so repeated runs leave no temporary files
        // behind.
        config.deleteOnExit();
        FileOutputStream out = new FileOutputStream(config);
        // The console appender also carries a File parameter and must be skipped. Appender b
        // spells its parameter "file" in lower case and places it after another parameter, yet it
        // is still read.
        out.write(("<?xml version=\"1.0\"?><!DOCTYPE log4j:configuration SYSTEM \"log4j.dtd\">"
            + "<log4j:configuration xmlns:log4j=\"http://jakarta.apache.org/log4j/\">"
            + "<appender name=\"a\" class=\"org.apache.log4j.RollingFileAppender\"><param name=\"File\" value=\"logs/a.log\"/></appender>"
            + "<appender name=\"c\" class=\"org.apache.log4j.ConsoleAppender\"><param name=\"File\" value=\"not.a.file\"/></appender>"
            + "<appender name=\"b\" class=\"org.apache.log4j.FileAppender\"><param name=\"Append\" value=\"true\"/>"
            + "<param name=\"file\" value=\"logs/b.log\"/></appender>"
            + "</log4j:configuration>").getBytes("UTF-8"));
        out.close();
        // The result is copied into an ArrayList so that list equality compares the order,
        // whatever collection type is returned.
        assertEquals(Arrays.asList("logs/a.log", "logs/b.log"),
            new ArrayList(LogImpl.getFileAppenderPaths(config.getPath())));
    }
}

/*
 * Delegates operating-system detection and path joining to the deployment tools' Utilities class,
 * and runs external commands to capture their output. ExecuteCommand starts the process and drains
 * its standard error on a separate thread. It then reads standard output line by line into a
 * buffer and waits for the process to exit before returning the text. Any exception while
 * starting, reading or waiting is printed, and whatever output was collected up to that point is
 * returned.
 */
package com.ralnoro.deploymntjni;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Platform helpers for the native registry and system-information readers of this package.
 * The operating-system codes and path joining are those of the deployment tools
 * ({@link com.ralnoro.tools.deployjni.Utilities}): 1 Windows, 2 Linux, 3 Solaris, 4 HP-UX,
 * 5 AIX, 6 OpenVMS, 7 Tru64, 8 z/OS, 9 Mac, 10 FreeBSD, 0 unknown.
 */
public class Utilities
{
    public static int getOS()
    {
        // Returns the shared code unchanged, so callers compare it against the numbers listed in
        // the class comment.
        return com.ralnoro.tools.deployjni.Utilities.getOS();
    }

    public static String joinPath(String path1, String path2)
    {
        return com.ralnoro.tools.deployjni.Utilities.joinPath(path1, path2);
    }

    /**
     * Runs a command with the given environment (null inherits this one) and returns what it
     * wrote to standard output, each line ended by the platform line separator; "" when the
     * command cannot be run.
     */
    static String ExecuteCommand(String RunCmd[], String[] envp)
    {
        StringBuffer buffer = new StringBuffer();
        // readLine strips both "\n" and "\r\n", so every line is re-ended with this JVM's
        // separator whatever the child wrote.
        String eol = System.getProperty("line.separator");
        try
        {
            Process p = Runtime.getRuntime().exec(RunCmd, envp);
            // Standard error is drained on its own thread, so a child that fills that pipe
            // cannot block while standard output is read.
            final InputStream err = p.getErrorStream();
            new Thread()
            {
                public void run()
                {
                    byte[] b = new byte[4096];
                    try
                    {
                        // The bytes are discarded; the thread ends at end of stream or on the
                        // first read error.
                        while (err.read(b) != -1) { }
                    }
                    catch (IOException ignored) { }
                }
            }.start();
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String data;
            while ((data = in.readLine()) != null)
                buffer.append(data).append(eol);
            in.close();
            // Reached only after standard output hits end of stream; waiting makes sure the child
            // has exited, and its exit code is not looked at.
            p.waitFor();
        }
        catch (Exception e)
        {
            // The buffer keeps any lines read before the failure, so a command that dies midway
            // still returns its partial output.
            e.printStackTrace();
        }
        return buffer.toString();
    }
}

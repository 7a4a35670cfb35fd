package com.ralnoro.ssn;

import java.io.IOException;
import java.io.InputStream;

/**
 * The work of unpacking an archive, run in the caller's thread (run) or behind a busy message
 * (DlgBusyMsg.execute). Type TYPE_COMMAND runs a command line (e.g. a tar script) to its end.
 */
public class ArchiveWorker implements Runnable {

    /** The archive is unpacked by running a command. */
    public static final int TYPE_COMMAND = 0;

    private final int m_type;
    private final String m_command;
    /**
     * Stays -1 until waitFor returns.
     */
    private int m_exitCode = -1;

    public ArchiveWorker(int type, String command) {
        m_type = type;
        m_command = command;
    }

    /** Runs the command, draining its output, until it ends. */
    public void run() {
        // Only TYPE_COMMAND is known; any other type throws before anything is started.
        if (m_type != TYPE_COMMAND) {
            throw new IllegalStateException("Unknown archive worker type " + m_type);
        }
        try {
            Process p = Runtime.getRuntime().exec(m_command);
            // Closing the command's input lets a command that reads it see end of file instead of
            // waiting forever.
            p.getOutputStream().close();
            // Both outputs are drained on their own threads before waitFor; a command whose output
            // pipe fills blocks, and waitFor would never return.
            drain(p.getErrorStream());
            drain(p.getInputStream());
            m_exitCode = p.waitFor();
        }
        catch (IOException e) {
            SavedProperties.log("Could not run " + m_command + ": " + e);
        }
        catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the exit code stays -1.
            Thread.currentThread().interrupt();
        }
    }

    private static void drain(final InputStream in) {
        Thread t = new Thread() {
            public void run() {
                byte[] buf = new byte[4096];
                try {
                    while (in.read(buf) >= 0) {
                        // discarded: the scripts write their own logs
                    }
                    in.close();
                }
                catch (IOException e) {
                    // the process ended
                }
            }
        };
        // Daemon threads, so a drainer still blocked on a stream cannot keep the JVM alive.
        t.setDaemon(true);
        t.start();
    }

    /** The exit code of the command; -1 before it ended or when it could not run. */
    public int getExitCode() {
        return m_exitCode;
    }
}

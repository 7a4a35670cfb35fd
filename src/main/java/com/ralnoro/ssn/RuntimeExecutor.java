package com.ralnoro.ssn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a command and gives the lines it writes, waiting at most a given time: a command still
 * running then is stopped, and the lines written until then are given.
 */
public class RuntimeExecutor {

    private final long m_timeout;

    /** timeout: the longest wait, in milliseconds. */
    public RuntimeExecutor(long timeout) {
        m_timeout = timeout;
    }

    /** Runs command (program and arguments) and returns the lines of its standard output. */
    public String[] execute(String[] command) throws IOException {
        final Process p = new ProcessBuilder(command).redirectErrorStream(false).start();
        // Standard input is closed, so a command that reads input sees end of file instead of
        // waiting.
        p.getOutputStream().close();
        final List lines = new ArrayList();
        // Reading on its own thread lets the timeout apply even while readLine blocks.
        Thread reader = new Thread("RuntimeExecutor") {
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null) {
                        // Guarded because the reader may still add lines after the wait below has
                        // ended.
                        synchronized (lines) {
                            lines.add(line);
                        }
                    }
                    in.close();
                }
                catch (IOException e) {
                    // the process was stopped
                }
            }
        };
        // A daemon, so a reader still blocked does not keep the JVM from exiting.
        reader.setDaemon(true);
        reader.start();
        // Standard error is never read; its stream is closed at once.
        p.getErrorStream().close();
        try {
            // A timeout of 0 waits until the output ends, with no limit (Thread.join).
            reader.join(m_timeout);
            if (reader.isAlive()) {
                p.destroy();
                // After destroy, the reader gets up to one more second to finish; the lines may be
                // incomplete.
                reader.join(1000L);
            }
        }
        catch (InterruptedException e) {
            p.destroy();
            // The interrupt is set again so callers still see it; the lines read so far are
            // returned.
            Thread.currentThread().interrupt();
        }
        synchronized (lines) {
            // A copy of the lines read so far; the exit code is never checked.
            return (String[]) lines.toArray(new String[0]);
        }
    }
}

package com.ralnoro.rmi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a child process's output pipe into a buffer on a thread of its own (RunCommand), so a
 * child that fills one pipe cannot block. stop() ends the copy early; join() waits for it to end.
 */
class Streamer implements Runnable
{
    private final InputStream in;
    private final OutputStream out;
    private volatile boolean stopped;
    private Thread thread;

    Streamer(InputStream in, OutputStream out)
    {
        this.in = in;
        this.out = out;
    }

    synchronized void start()
    {
        thread = new Thread(this, "Streamer");
        thread.setDaemon(true);
        thread.start();
    }

    void join() throws InterruptedException
    {
        thread.join();
    }

    synchronized void stop()
    {
        stopped = true;
        if (thread != null)
            thread.interrupt();
    }

    public void run()
    {
        byte[] buf = new byte[4096];
        try {
            int n;
            while (!stopped && (n = in.read(buf)) >= 0) {
                synchronized (out) {
                    out.write(buf, 0, n);
                }
            }
        } catch (IOException e) {
            // the pipe closed under us: the process ended or stop() was called
        }
    }
}

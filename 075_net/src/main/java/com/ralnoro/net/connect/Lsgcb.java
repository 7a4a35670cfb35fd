/*
 * A segment of length zero whose write puts nothing on the output stream.
 */
package com.ralnoro.net.connect;

import com.ralnoro.net.sharenet.ShareNetException;
import com.ralnoro.net.sharenet.Wqemseg;

import java.io.DataOutputStream;

public class Lsgcb extends Wqemseg
{
    public Lsgcb()
    {
        len = 0;
    }

    public synchronized void write(DataOutputStream out, int mver) throws ShareNetException
    {}
}

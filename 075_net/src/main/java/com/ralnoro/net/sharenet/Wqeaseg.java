/*
 * Segment base that holds a byte length set by readMinfo; read consumes nothing unless a subclass
 * overrides it.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;

public class Wqeaseg
{
    public int len;

    public Wqeaseg()
    {
        len = 0;
    }

    public void read(DataInputStream inputstream, int i)
            throws ShareNetException
    {
    }
}

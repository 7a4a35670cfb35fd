package com.ralnoro.io;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote side of a Writer written across the network; WriterProxy gives
 * the local Writer view.
 */
public interface RemoteWriterInterface extends Remote
{
    /**
     * Writer.write(int) writes only the low 16 bits as one char.
     */
    void write(int c) throws IOException, RemoteException;

    void write(char[] cbuf) throws IOException, RemoteException;

    /**
     * The whole array is marshalled, not just the len chars from off.
     */
    void write(char[] cbuf, int off, int len) throws IOException, RemoteException;

    void write(String str) throws IOException, RemoteException;

    /**
     * The whole string is marshalled, not just the len chars from off.
     */
    void write(String str, int off, int len) throws IOException, RemoteException;

    void flush() throws IOException, RemoteException;

    void close() throws IOException, RemoteException;
}

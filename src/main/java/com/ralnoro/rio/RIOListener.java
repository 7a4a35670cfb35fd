package com.ralnoro.rio;

/**
 * Told by {@link RIOUtil} about events of its server connection; RIOUtil calls
 * {@link #notifyClosed()} when it finds the connection to the server gone.
 */
public interface RIOListener
{
   /**
    * The server connection has been closed or lost; nothing more can be read through it.
    */
   void notifyClosed() throws java.sql.SQLException;
}

/*
 * Contract shared by the log trap proxy and its delegate: start and stop redirecting the SAS log,
 * choose the PrintStream that receives the log text, and expose the submit and input-stream
 * objects the redirection uses.
 */
package com.ralnoro.sasserver.logtrap;

import com.ralnoro.ComponentInterface;
import com.ralnoro.sasserver.inputstream.InputStreamInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;

import java.io.PrintStream;

public interface LogTrapInterface extends ComponentInterface
{
    /**
     * Used by the proxy constructor as the catalog name passed to _RemoteObject_setCatalog.
     */
    public final String contextClasspath = "none";

   /**
    * Start redirecting the SAS log.
    */
    public void startLogTrap();

   /**
    * Stop redirecting the SAS log.
    */
    public void stopLogTrap();

    // --------------------------------------------
    public void setPrintStream( PrintStream out );
    // --------------------------------------------
    public   InputStreamInterface getInputStream();

    // --------------------------------------------
    public   SubmitInterface getSubmit();

} // end com.ralnoro.sasserver.logtrap.LogTrapInterface

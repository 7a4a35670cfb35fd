/*
 * Writes a final HTML status page for an RocfORB when run as a thread. The page shows the ORB's
 * construction time, and the current time as the termination time, and tells browsers to reload it
 * every htmlFileRefresh seconds without caching. The page is built in memory first and then
 * written to fileName in one pass, replacing any earlier contents. A write failure is printed, not
 * thrown.
 */
package com.ralnoro.rmi;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Cleanup the RemoteORB.
 *
 *
 */

public class RocfORBCleanup extends Thread
{

     RocfORB orb;
     private String fileName;
     private int htmlFileRefresh;

    /**
     * Only stores its arguments; no file is opened until run.
     */
    public RocfORBCleanup ( RocfORB mws,String fileName,int htmlFileRefresh)
   throws IOException
   {
      orb = mws;
      this.fileName = fileName;
      this.htmlFileRefresh = htmlFileRefresh;
  }
// set up the last status of the mws in the html file
   private void writeLastStatusUpdate()
   {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      PrintWriter pw = new PrintWriter(baos);
      pw.println("<html>");
      pw.println("<head>");
      pw.println("<meta HTTP-EQUIV='pragma'  CONTENT='no-cache'>");
      // htmlFileRefresh is written as given; for example, 30 gives CONTENT='30', a reload every 30
      // seconds.
      pw.println("<meta HTTP-EQUIV='Refresh' CONTENT='"+htmlFileRefresh+"'>");
      pw.println("<title>MWS Status</title>");
      pw.println("<style>");
      pw.println("body {");
      pw.println("   color: #FFFFFF;");
      pw.println("   background-color: #33617B;");
      pw.println("   font-family: Verdana,Arial,sans-serif;");
      pw.println("};");
      pw.println("td {");
      pw.println("   color: #000000;");
      pw.println("   background-color: #FEFEF2;");
      pw.println("};");
      pw.println("</style>");
      pw.println("</head>");
      pw.println("<body>");
      pw.println("<h2>AppDev Studio Middleware Server</h2>");
      // One timestamp serves both the Update and Terminated lines, so the two always match.
      long curl = System.currentTimeMillis();
      long stal = orb._r_getConstructionTime();
      pw.println("<h4> Start: "+RMIUtil.dateFormat(stal)+" Update: "+
                         RMIUtil.dateFormat(curl)+"</h4>");
      pw.println("<h4>Middleware Terminated at "+RMIUtil.dateFormat(curl)+"</h4>");
      pw.println("</body>");
      pw.println("</html>");
      pw.flush();
      pw.close();
      String contents = baos.toString();
      // spew output to html
      try
      {
            char[] c = contents.toCharArray();
            FileWriter fw = new FileWriter(fileName);
            fw.write(c);
            fw.flush();
            fw.close();
        }
        catch(Exception e)
        {  System.out.println("writeLastStatusUpdate:("+fileName+") failed:"+e);
        }
    }

    public void run()
   {
       // A null file name makes the thread do nothing.
       if ( fileName != null ) writeLastStatusUpdate();
    }
}

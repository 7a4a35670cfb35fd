/*
 * Builds an HTML status page from the state held by a RocfORB and publishes it to a file. genPage
 * wraps the page build in the orb's _RemoteObject_enter and _RemoteObject_exit calls.
 * makeHtmlPageInMemory renders the whole page into a string, and genPage then replaces the target
 * file through a temporary copy using the delete, write and rename helpers. The page body either
 * reports the orb's command-code state or walks pools, machines, sessions and clients twice: once
 * to count them and once to print them as nested lists, with plist printing queue entries.
 */
package com.ralnoro.rmi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.List;

public class MWSHtmlGen 
{
    /** Fields */
     private transient String   htmlFile;
     /**
      * Only used as the value of the page's Refresh meta tag.
      */
     private transient int      htmlFileRefresh; // refresh time in sec
     private transient boolean  creatingPage;
     private transient RocfORB  orb;

    /** Constructor */
    public MWSHtmlGen (String htmlFile, int htmlFileRefresh, RocfORB orb) {
	this.htmlFile        = htmlFile;
	this.htmlFileRefresh = htmlFileRefresh;
	this.orb = orb;
    }

    //***********************************************************************
    /**
     * Generates the html based on the remote info.  Safely write to a file
     * by first writing a TMP version, then renaming it to the name we want.
     */
    public void genPage()
    {
	// With no target file name, nothing is built or written.
	if(htmlFile == null) return;

	String b = null;

        java.lang.Object Frame = null;
	String MethodName = "genStatusPage";
	try {
	    // The frame token returned here must be handed back to _RemoteObject_exit. The finally
	    // block makes exit run even when the build fails, passing null if enter itself threw.
	    Frame = orb._RemoteObject_enter (MethodName);
	    b = makeHtmlPageInMemory();
	} catch (java.rmi.RemoteException ex) {
	} finally {
	    orb._RemoteObject_exit (MethodName, Frame);
	}
	// A RemoteException leaves b null, so the existing file stays as it was.
	if (b != null) {
	    String fname = htmlFile;
	    // For example, a target of status.html is staged as status.htmlTMP.
	    String tname = fname+"TMP";

	    boolean ok = true;
	    // Each step runs only if every earlier one succeeded: remove a leftover temp file, write
	    // the new page, remove the old page, then rename. If the rename fails after the old page
	    // was removed, only the TMP file remains.
	    if(ok) ok = delete(tname);
	    if(ok) ok = write(tname, b);
	    if(ok) ok = delete(fname);
	    if(ok) ok = rename(tname, fname);
	}
    }
    
    //***********************************************************************
    /**
     * Creates a file from a given buffer.  On success returns true.
     */
    boolean write(String fname, String buf) 
    {
	// Returns false after printing the exception if the file cannot be created or written.
	// FileWriter replaces any existing file and encodes with the platform default charset.
	boolean ok = true;
	try {
	    char f[] = buf.toCharArray();
	    FileWriter fw = new FileWriter(fname);
	    fw.write(f);
	    fw.flush();
	    fw.close();
	} catch(Exception e) {
	    System.out.println("write("+fname+") failed:"+e);
	    ok = false;
	}
	return ok;
    }

    //***********************************************************************
    /**
     * Given the old file name and a new file name, performs a file rename.
     * Retries a few times on failure.  On success returns true.
     */
    boolean rename(String oldfname, String newfname)
    {
	File oldf = new File(oldfname);
	File newf = new File(newfname);
	boolean ok = true;
	int maxtries = 3;
	long pause = 1000; // msec
	// The rename is attempted before the counter is checked, giving up to four attempts with a
	// one-second sleep after each of the first three failures. ok holds the result of the last
	// attempt.
	for(int i=0; !(ok=oldf.renameTo(newf)) && i < maxtries; i++) {
	    System.out.println("Warning: rename("+oldfname+","+newfname+") failed, retry "+(i+1)+"/"+maxtries+" after sleep "+pause+"ms");
	    try {
		// An interrupt only cuts the pause short; the retries go on.
		Thread.sleep(1000);
	    } catch (InterruptedException ie) {
	    }
	}
	return ok;
    }

    //***********************************************************************
    /**
     * Given a file name, delete it.
     * Retries a few times on failure.  On success returns true.
     */
    boolean delete(String fname)
    {
	File f = new File(fname);
	boolean ok = true;
	int maxtries = 3;
	long pause = 1000; // msec
	// A file that does not exist counts as deleted, so ok stays true. Otherwise the same
	// four-attempt retry used by rename applies.
	if (f.exists()) {
	    for(int i=0; !(ok=f.delete()) && i < maxtries; i++) {
		System.out.println("Warning: delete("+fname+") failed,  retry "+(i+1)+"/"+maxtries+" after sleep "+pause+"ms");
		try { Thread.sleep(1000); } catch (InterruptedException ie) {}
	    }
	}
	return ok;
    }

    //***********************************************************************
    String makeHtmlPageInMemory()
    {
	// The page is built in memory, so a failure part-way through never touches the file.
	// baos.toString decodes the bytes with the platform default charset, matching the
	// PrintWriter's encoding.
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	PrintWriter outf = new PrintWriter(baos);

	outf.println("<html>");
	outf.println("<head>");
	outf.println("<meta HTTP-EQUIV='pragma'  CONTENT='no-cache'>");
	outf.println("<meta HTTP-EQUIV='Refresh' CONTENT='"+htmlFileRefresh+"'>");
	outf.println("<title>MWS Status</title>");
	outf.println("<style>");
	outf.println("body {");
	outf.println("   color: #FFFFFF;");
	outf.println("   background-color: #33617B;");
	outf.println("   font-family: Verdana,Arial,sans-serif;");
	outf.println("};");
	outf.println("td {");
	outf.println("   color: #000000;");
	outf.println("   background-color: #FEFEF2;");
	outf.println("};");
	outf.println("</style>");
	outf.println("</head>");
	outf.println("<body>");
	outf.println("<h2>AppDev Studio Middleware Server</h2>");

	long i1;
	long t1 = System.currentTimeMillis();
	// Start is the orb's construction time and Update is now, both in milliseconds and formatted
	// by RMIUtil.dateFormat.
	long t0 = orb._r_getConstructionTime(); 
  	outf.println("<h4> Start: " + RMIUtil.dateFormat(t0) + " Update: " + RMIUtil.dateFormat(t1) + "</h4>");

	// Command codes 1, 2 and 3 replace the whole status body with a single heading; any other
	// value renders the counts and the tree.
	if(orb.getCommandCode() == 1) {

	  outf.println("<h4>Middleware Shutdown at " + RMIUtil.dateFormat(t1) + "</h4>");

	} else if(orb.getCommandCode() == 2) {

	  outf.println("<h4>Middleware Terminated at " + RMIUtil.dateFormat(t1) + "</h4>");

	} else if(orb.getCommandCode() == 3) {

	  outf.println("<h4>Remote RELOAD</h4>");

	} else {

            // First-pass totals of pools, machines, sessions, remote clients and preloads.
            int rp,mc,ss,cl,rc,pc;
            rp=mc=ss=cl=rc=pc=0;

	    int nr = orb.getResPoolCount();
	    for(int ir=0; ir<nr; ir++) {
		RocfORBResPool  _respool = orb.getResPool(ir);
		rp++;

		int nm = _respool.getMachineCount();
		for(int im=0; im<nm; im++) {
		    RocfORBMachine  _machine = _respool.getMachine(im);
		    mc++;

		    int ns = _machine.getSessionCount();
		    for(int is=0; is<ns; is++) {
			RocfORBSession  _session = _machine.getSession(is);
			ss++;

			int nc = _session.getClientCount();
			for(int ic=0; ic<nc; ic++) {
												         RocfORBClient  _client = _session.getClient(ic);
				         // Clients whose isAvailable is true count as preloads and the rest as
				         // remote. For example, a session with three clients, one of them
				         // available, adds 1 to pc and 2 to rc.
				         if(_client.isAvailable())
						   pc++;      // preloads
				         else
						   rc++;
			}
		    }
		}
	    }

	    outf.println("<table border='1'>");
	    outf.println("<tr><th>Resource Pools</th><th>Machines</th><th>Sessions</th><th>Remote Clients</th><th>Available Preloads</th>");
            outf.println("<tr><td>" + rp + "</td>" + "<td>" + mc + "</td>" + "<td>" + ss + "</td>" + "<td>" + rc + "</td>" + "<td>" + pc + "</td>");
	    outf.println("</table>");

	    outf.println("<font size=2>");
	    outf.println("<ul>");
	    outf.println("<li>Middleware Server "+orb.getProps().getOrbName()+"</li>");
	    // The orb's own queue is listed before the pool tree, and each session's queue is listed
	    // under that session.
	    plist(outf,orb._r_getSTQ().getQueue());
	    outf.println("<ul>");

	    // The second pass walks the same structure, printing each node through its toString and
	    // opening one nested ul per level.
	    int nr1 = orb.getResPoolCount();
	    for(int ir=0; ir<nr1; ir++) {
		RocfORBResPool  _respool = orb.getResPool(ir);
		outf.println("<li>"+_respool);
		outf.println("<ul>");

		int nm = _respool.getMachineCount();
		for(int im=0; im<nm; im++) {
		    RocfORBMachine  _machine = _respool.getMachine(im);
		    outf.println("<li>"+_machine);
		    outf.println("<ul>");

		    int ns = _machine.getSessionCount();
		    for(int is=0; is<ns; is++) {
			RocfORBSession  _session = _machine.getSession(is);
			outf.println("<li>"+_session);
			plist(outf, _session._r_getSTQ().getQueue());
			outf.println("<ul>");

			int nc = _session.getClientCount();
			for(int ic=0; ic<nc; ic++) {
												         RocfORBClient  _client = _session.getClient(ic);
				         outf.println("<li>"+_client);
			}
			outf.println("</ul>");
		    }
		    outf.println("</ul>");
		}
		outf.println("</ul>");
	    }
	    outf.println("</ul>");
	    outf.println("</ul>");

	    i1 = System.currentTimeMillis();				
	    outf.println("</font>");
	}
	outf.println("</body>");
	outf.println("</html>");
	// Flushing pushes the PrintWriter's buffered text into baos before the string is taken.
	outf.flush();
	outf.close();

	return baos.toString();
    }
    
    /**
     * Prints each entry with a 1-based index, so the first element appears as Queue[1]. An empty
     * list yields an empty ul.
     */
    void plist(PrintWriter outf, List queue)
    {
	outf.println("<ul>");
	int nl = queue.size();
	for(int il=0; il<nl; il++) {
	    outf.println("<li>Queue["+(il+1)+"] "+queue.get(il));
	}
	outf.println("</ul>");
    }
}

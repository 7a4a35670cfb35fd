/*
 * Runs an external command as a child process and captures its output. processCommand splits the
 * arguments on whitespace, optionally echoes them, starts the child with CLASSPATH as its only
 * environment entry, and lets two Streamer readers copy its standard output and error into byte
 * buffers. The object also starts itself on a thread as a watchdog that polls the shared proc
 * field and destroys the child if proc is still set after maxSleep milliseconds.
 */
package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

 public class RunCommand implements Runnable
 {
  boolean execute = true;
  boolean echo = true;
  Thread thread = null;
  Runtime rt;
  Process proc;
  /**
   * Watchdog limit in milliseconds; zero makes run return at once, leaving the child unlimited.
   * With the defaults the watchdog checks up to 400 times, 50 ms apart.
   */
  int maxSleep = 20000;
  int sleepAmount = 50;
  String[] ncmd;
  /**
   * Updated only when a run gets past waitFor; if exec or the wait throws, the values from the
   * previous call remain.
   */
  String lastErr;
  String lastOut;
  boolean suppressLog = false;
  Streamer errStream;
  Streamer outStream;

  public void setSuppressLog(boolean b){
      this.suppressLog = b;
  }

  public String getLastErr() {
    return lastErr;
  }
  public String getLastOut() {
    return lastOut;
  }
  public void setMaxSleep(int ms) {
    maxSleep = ms;
  }

  public void setSleepAmount(int sa) {
    sleepAmount = sa;
  }

  public void setEcho(boolean b) {
    echo = b;
  }

  /**
   * With false, processCommand only echoes the tokens and returns 0.
   */
  public void setExecute(boolean b) {
    execute = b;
  }

  public int processCommand(String s) {
    return processCommand(new String[] {s});
  }

  private String[] parse(String s) {
    StringTokenizer st = new StringTokenizer(s);
    int l = st.countTokens();
    String[] sv = new String[l];
    for (int i = 0; i < l; i++)
      sv[i] = st.nextToken();
    return sv;
  }

  //	NOTE: This strips the returned command string of insignificant spaces.
	private String[] parseArray(String[] cmd) {
		String[] cmd2 = new String[0];
    for (int i = 0; i < cmd.length; i++) {
      StringTokenizer st = new StringTokenizer(cmd[i]);
			int count = st.countTokens();
			String[] temp = new String[cmd2.length + count];
			System.arraycopy(cmd2, 0, temp, 0, cmd2.length);
			int k=cmd2.length;
			for (int j = 0; j < count; j++) {
				String next = st.nextToken();
        temp[k++] = next;
      }
		cmd2 = new String[temp.length];
		System.arraycopy(temp, 0, cmd2, 0, temp.length);
    }
    return cmd2;
  }

  /**
   * Does nothing while a thread is recorded, which is why processCommand resets thread before each
   * run.
   */
  public void start() {
    if (thread==null) {
      thread = BaseSecuritySupport.securitySupport.createThread(this);
      thread.start();
    }
  }
  public void stop() {
    if (thread!=null) {
      thread.stop();
      thread=null;
    }
  }

  public void run() {
    if (maxSleep==0)
      return;

    int i = 0;
    // Ends early once the calling thread clears proc after waitFor returns.
    while (proc!=null && i < maxSleep) {
      pause(sleepAmount);
      i+=sleepAmount;
    }
    if (proc!=null) {
      System.out.println("Destroying process that ran over "+maxSleep+" ms");
      proc.destroy();
    }
  }

	protected void finalize() throws Throwable {
		try {
			stop();
		} catch (Exception e) {
			throw new Throwable(e.toString());
		}
		super.finalize();
	}

  public int processCommand(String[] cmd) {
    cmd = parseArray(cmd);
    thread = null;
    errStream = null;
    outStream = null;
    proc = null;
    int rc = 0;
    if (cmd==null) {
      return rc;
    }
    if (echo) {
      for (int q=0; q < cmd.length && cmd[q] != null; q++) {
        System.out.print(cmd[q]+" ");
	  }
      System.out.println();
	}
    if (execute) {
      try {
          //	The child's CLASSPATH is webaf.class.path followed by java.class.path
          String javaClasspath  = System.getProperty("java.class.path");
          String webAFClasspath = System.getProperty("webaf.class.path");
          // Example: webaf.class.path "a.jar" and java.class.path "b.jar" with path.separator ":"
          // give "a.jar:b.jar"; if only one is set it is used alone.
          String classpath = "";
          if (webAFClasspath != null && webAFClasspath.length() != 0)
            classpath += webAFClasspath;
          if (javaClasspath != null && javaClasspath.length() != 0) {
            if (classpath.length() == 0)
              classpath = javaClasspath;
            else
              classpath += System.getProperty("path.separator") + javaClasspath;
          }
      	  proc = Runtime.getRuntime().exec(cmd, new String[]{"CLASSPATH=" + classpath});
          InputStream in = proc.getInputStream();
          InputStream err = proc.getErrorStream();
          BufferedInputStream bisin = new BufferedInputStream(in);
          BufferedInputStream biserr = new BufferedInputStream(err);
          ByteArrayOutputStream baosin = new ByteArrayOutputStream();
          ByteArrayOutputStream baoserr = new ByteArrayOutputStream();

          outStream = new Streamer(bisin,baosin);
          errStream = new Streamer(biserr,baoserr);
          outStream.start();
          errStream.start();
          start();
          rc=proc.waitFor();
          // Clearing proc tells the watchdog the child finished and leaves cleanup nothing to
          // destroy.
          proc=null;
          // The readers copy what the child wrote until end of stream; the buffers are complete
          // only once both have finished.
          outStream.join();
          errStream.join();
          err.close();
          in.close();
		  byte[] bufin = baosin.toByteArray();
          String sin = new String(bufin);
          if (sin!=null && sin.length() > 0) {
          	if (suppressLog==false)
            	System.out.println(sin);
          }
          lastOut = sin;
          byte[] buferr = baoserr.toByteArray();
          String serr = new String(buferr);
          if (serr!=null && serr.length() > 0) {
          	if (suppressLog==false)
            	System.err.println(serr);
          }
          lastErr = serr;
      } catch (IOException e) {
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
	  } finally {
	  	// Runs on success and failure: destroys a child still referenced after an exception and
	  	// stops both readers and the watchdog.
	  	cleanup();
	  }
      if (rc!=0)
        System.out.println("\n" + "Process exited with "+rc+"\n");
    }
    return rc;
}
	//	Ensure that the process is properly destroyed and all other internal
	//	objects are disposed of properly.
	private void cleanup() {
		if (proc!=null) {
			proc.destroy();
			proc=null;
		}
		if (errStream!=null) {
			errStream.stop();
			errStream=null;
		}
		if(outStream!=null) {
			outStream.stop();
			outStream=null;
		}
		if(errStream!=null) {
			errStream.stop();
			errStream=null;
		}
		if (thread!=null) {
      		thread.stop();
      		thread=null;
		}
	}

  private void pause(int msecs) {
    try {
      Thread.sleep(msecs);
    } catch (InterruptedException e) {
      // An interruption ends the watchdog's run instead of letting it keep polling.
      throw new RuntimeException(e.toString());
    }
  }
}

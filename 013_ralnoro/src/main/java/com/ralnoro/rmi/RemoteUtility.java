package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;

public class RemoteUtility
{
  /**
	 * Constructs an object with the server name and port specified.
	 * @param hostName the server name or IP address
	 * @param hostPort the server port number
	 * @see #RemoteUtility(String,int,boolean,Socket)
	 */
  public RemoteUtility(String hostName, int hostPort)
  {
    this.hostName = hostName;
    this.hostPort = hostPort;
  }

  /**
	 * Constructs an object with the server name and port specified.
	 * @param hostName the server name or IP address
	 * @param hostPort the server port number
	 * @param lockConnection indicates if the host connection is being locked
	 * @param lockSocket if socket already locked, this one is it
	 * @see #RemoteUtility(String,int)
	 */
  public RemoteUtility(String hostName, int hostPort,
    boolean lockConnection, Socket lockSocket)
  {
    this.hostName = hostName;
    this.hostPort = hostPort;
    this.lockConnection = lockConnection;
    this.lockSocket = lockSocket;
  }

  /**
   * Constructs an object with the server name and port specified as well
   * as a URL to tunnel through.
   * @param hostName the server name or IP address
   * @param hostPort the server port number
   * @param lockConnection indicates if the host connection is being locked
   * @param lockSocket if socket already locked, this one is it
   * @param tunnelURL if non-null and non-empty, indicates that HTTP tunneling
   *		should be used
   * @see #RemoteUtility(String,int,boolean,Socket)
   */
    public RemoteUtility(String hostName, int hostPort,
		boolean lockConnection, Socket lockSocket, String tunnelURL)
  {
    this.hostName = hostName;
    this.hostPort = hostPort;
    this.lockConnection = lockConnection;
    this.lockSocket = lockSocket;
	  // Tunneling is enabled only for a URL that is neither null nor empty. Otherwise the object
	  // behaves exactly like the four-argument constructor.
	  if ((tunnelURL != null) && (tunnelURL.length() != 0))
	  {
      // Tunneling forces locking on. Ordinary method calls then skip connect and close and keep
      // using the tunnel streams that init opened.
      this.lockConnection = true;
      m_tunnelURL = tunnelURL;
      m_tunnel = true;
	  }
  }

	/**
	 * Constructs an object on already-open data streams.
	 * @param in input data stream
	 * @param out output data stream
	 */
  public RemoteUtility(DataInputStream in, DataOutputStream out)
  {
    this.in = in;
    this.out = out;
  }

  /**
	 * Returns input data stream to remote server.
	 * @return DataInputStream socket input stream
	 */
  public DataInputStream getIn()
  {
    return(in);
  }

  /**
	 * Returns output data stream to remote server.
	 * @return DataOutputStream socket output stream
	 */
  public DataOutputStream getOut()
  {
    return(out);
  }

  /**
	 * Sets input socket stream to remote server.
	 * @param in socket input stream
	 */
  public void setIn(DataInputStream in)
  {
    this.in = in;
  }

  /**
	 * Sets output socket stream to remote server.
	 * @param out socket output stream
	 */
  public void setOut(DataOutputStream out)
  {
    this.out = out;
  }

  /**
	 * Returns the SCL handle associated with this object.
	 * @return handle for object on the server
	 */
  public int getSCLHandle()
  {
    return(objectHandle);
  }

  /**
	 * Binds an already-existing server-side object with this handle.
	 * @param handle the server-side handle
	 * @exception IOException on exception on data stream or from server
	 */
  public void bind(int handle)
    throws IOException
  {
    objectHandle = handle;
  }

  /**
	 * Creates a new object on the server with the name specified.
	 * If <CODE>lockConnection</CODE> was set during construction of this
	 * object, then a socket is allocated and held for the duration of the
	 * object's life, until it is destroyed.
	 * @param objName name of the object to create on server
	 * @exception IOException on exception on data stream or from server
	 * @see #RemoteUtility(String,int,boolean,Socket)
	 */
  public synchronized void init(String objName)
    throws IOException
  {
    long t=0;

    // Always connects, even when locking, because at this point there is no connection yet to
    // reuse.
    connect(false);
    try
    {
      if (debug)
      {
        System.out.println("Initializing Object " +objName);
        System.out.println("Lock Connection = " +lockConnection);
        System.out.println("Sending initialization packet");
        t = System.currentTimeMillis();
      }

      // send object name
      out.writeByte(OP_CONSTRUCT);
      // The construct frame is the opcode byte, a magic int, a version short and the object name.
      // The server reads these fields in that order.
      out.writeInt(CONSTRUCT_MAGIC);
      out.writeShort(CONSTRUCT_VERSION);
      out.writeUTF(objName);
      out.flush();

      if (debug)
      {
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
        System.out.println(" Waiting for response");
        t = System.currentTimeMillis();
      }

      // read object handle from server - ack or nack
      in.readInt();
      byte status = in.readByte();
      byte resp = in.readByte();

      if (debug)
        System.out.println(" Response in "+(System.currentTimeMillis() - t)+"ms");

      // determine if passed or not
      switch (resp)
      {
        case OP_ACK:  // success
          objectHandle = in.readInt();
          break;
        case OP_NACK:  // denied
          throw new RemoteException("Initialization denied");
        // getException always throws, so the break after it is never reached.
        case OP_EXCEPTION:  // no handle sent
          getException();
          break;
        default:
          throw new RemoteException("Unknown opcode " +resp);
      }

      // Events are handled only after the handle has been read, because any event data follows the
      // rest of the reply on the stream.
      processEvents(status);
    }
    catch (RemoteException re)
    {
      if (debug) re.printStackTrace();
      // With locking on, the connection stays open, including on failure, because later method
      // calls reuse it.
      close(lockConnection);
      throw re;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
    // With locking on, this close does nothing and the connection opened above stays in place for
    // the object's later calls.
    close(lockConnection);
  }

  /**
	 * Functionality to be performed after a method is completed.
	 * It should not be called by user code.
   */
  public void endMethod() throws IOException
  {
    // Releases the connection before waiting for events, so nothing is held open during a wait
    // that can last up to about ten seconds.
    close(lockConnection);
    // The wait happens only when the last reply was OP_ACK_EVENT, which set the awaited sequence.
    if(needWait())
    {
      waitForEventCompletion();
      waitOff();
    }
  }

  /**
	 * Performs all functions necessary to destroy the remote object.
	 * This function should never be called explicitly by the programmer;
	 * rather it is called automatically when finalization occurs.
	 * @exception IOException on exception on data stream or from server
	 * @see java.lang.Object#finalize
	 */
  public synchronized void _finalize()
    throws IOException
  {
    long t=0;
    // With locking on, this reuses the connection that init left open.
    connect(lockConnection);

    try
    {
      if (debug)
      {
        System.out.println("Sending termination packet");
        t = System.currentTimeMillis();
      }

      // send object handle for destruction
      out.writeByte(OP_DESTRUCT);
      out.writeInt(objectHandle);
      out.flush();

      if (debug)
      {
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
        System.out.println(" Waiting for response");
        t = System.currentTimeMillis();
      }

      // read response from server - ack or nack
      in.readInt();
      byte status = in.readByte();
      byte resp = in.readByte();

      if (debug)
        System.out.println(" Response in "+(System.currentTimeMillis() - t)+"ms");

      // determine if passed or not
      switch (resp)
      {
        case OP_ACK:  // success
          break;
        case OP_NACK:  // denied
          throw new RemoteException("Finalization denied");
        case OP_EXCEPTION:  // no handle sent
          getException();
          break;
        default:
          throw new RemoteException("Unknown opcode " +resp);
      }

      // process events if needed
      processEvents(status);

      // if tunneling for events, remove this
      if (m_tunnelEvent != null)
      {
        m_tunnelEvent.stop();
        m_tunnelEvent = null;
      }
    }
    catch (RemoteException re)
    {
      if (debug) re.printStackTrace();
      // Always performs a real close, even when locking, because the object is being destroyed.
      close(false);
      throw re;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(false);
      throw new IOException(e.getMessage());
    }
    close(false);
  }

	/**
	 * Sends an administrative action to a proxy server.
	 * @param action the action to perform remotely
	 * @exception IOException on exception on data stream or from server
	 */
  public void action(int action)
    throws IOException
  {
    connect(lockConnection);
    try
    {
      if (debug) System.out.println("Sending action " +action);

      // send code to agent
      out.writeByte(OP_ACTION);
      // The action frame carries the queue handle, which is 0 when no queue is in use.
      out.writeInt(m_queueHandle);
      // The action is sent as one byte, so only the low 8 bits of the int are sent.
      out.writeByte(action);
      out.flush();

      // read response from server - ack or nack
      in.readInt();
      byte status = in.readByte();
      byte resp = in.readByte();

      // determine if passed or not
      switch (resp)
      {
        case OP_ACK:  // success
          break;
        case OP_NACK:  // denied
          throw new RemoteException("Action denied");
        case OP_EXCEPTION:  // no handle sent
          getException();
          break;
        default:
          throw new RemoteException("Unknown opcode " +resp);
      }

      // process events if needed
      processEvents(status);
    }
    catch (RemoteException re)
    {
      if (debug) re.printStackTrace();
      close(lockConnection);
      throw re;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
    close(lockConnection);
  }

	/**
	 * Sends a shutdown message to the proxy server.
	 * @exception IOException on exception on data stream or from server
	 */
  public void killServer()
    throws IOException
  {
    action(RemoteUtility.ACTION_KILLSERVER);
  }

	/**
	 * Sends a trace message to the proxy server.
	 * @exception IOException on exception on data stream or from server
	 */
  public void trace()
    throws IOException
  {
    action(RemoteUtility.ACTION_TRACE);
  }

	/**
	 * Sets debug flag for this object.
	 * @param debug true if debug messages are to be written to System.out
	 */
  public void setDebug(boolean debug)
  {
    this.debug = debug;
    if (debug)
      System.out.println("RemoteUtility debugging ON");
  }

	/**
	* Sends the header for a method call to the remote object.  Includes
	 * the object handle and the method name.
   * @param methodName name of remote method to invoke
	 * @exception IOException on exception on data stream or from server
	 */
  public void methodHeader(String methodName)
    throws IOException
  {
    long t=0;

    // clear any pending wait for event completion
    waitOff();

    connect(lockConnection);
    try
    {
      if (debug)
      {
        System.out.println("Sending header for " +methodName);
        t = System.currentTimeMillis();
      }
      // The header is written but not flushed. The parameters and the return-type short that
      // follow are sent together when the return method flushes.
      out.writeByte(OP_METHOD);
      out.writeInt(objectHandle);
      out.writeUTF(methodName);

      // send listener handle; zero for non-listening method
      out.writeInt(m_listenerHandle);

      // send queue handle; zero for non-listening method
      out.writeInt(m_queueHandle);

      if (debug)
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Sends the number of paramters to the remote object for a method that
   * accepts parameters.
   * @param count number of parameters to be sent
   * @exception IOException on exception on data stream or from server
   * @see #param(String,boolean)
   * @see #param(String[],boolean)
   * @see #param(double,boolean)
   * @see #param(float,boolean)
   * @see #param(long,boolean)
   * @see #param(int,boolean)
   * @see #param(short,boolean)
   * @see #param(char,boolean)
   * @see #param(byte,boolean)
   * @see #param(boolean,boolean)
   * @see #param(HListInterface,boolean)
   */
  public void numParams(int count)
    throws IOException
  {
    long t = 0;

    try
    {
      if (debug)
      {
        System.out.println("Sending parameter count " +count);
        t = System.currentTimeMillis();
      }
      // The count is sent as a 16-bit short, so only the low 16 bits of count reach the server.
      out.writeShort(count);
      if (debug)
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
	    close(lockConnection);
      throw new IOException(e.getMessage());
    }
  }

  /**
	 * Writes a java String to the remote object.
   * @param str String to be written to remote object
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(String str, boolean paramsAreUpdate)
    throws IOException
  {
    long t = 0;

    try
    {
      if (debug)
      {
        System.out.println("Sending parameter '" +str +"'");
        t = System.currentTimeMillis();
      }
      // Strings count as scalar here, so they are always sent as input, even when paramsAreUpdate
      // is true.
      parameterDirection(paramsAreUpdate,true);
      write(str);
      if (debug)
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
		  close(lockConnection);
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Reads back a single String from an method/class 'IN OUT' parameter.
   * @param str updated String to return
   * @param paramsAreUpdate if false, this is a no-op
   * @throws IOException
   */
  public void readUpdateParam(String str, boolean paramsAreUpdate)
    throws IOException
  {
    // this is intentionally a no-op; strings are 'by value'
  }

  /**
	 * Writes an array of java Strings to the remote object.
   * @param ary array of Strings to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(String ary[], boolean paramsAreUpdate)
    throws IOException
  {
    long t = 0;

    try
    {
      if (debug)
      {
        System.out.println("Sending String[] parameter");
        t = System.currentTimeMillis();
      }
      // Arrays are not scalar, so they are sent as update parameters when paramsAreUpdate is true.
      parameterDirection(paramsAreUpdate,false);
      write(ary);
      if (debug)
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
		  close(lockConnection);
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Reads back a single array of Strings from a method/class 'IN OUT'
   * parameter.
   * @param ary updated array of Strings
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(String[] ary, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (ary != null))
    {
      // Calls with invoke false, so only the value that follows on the stream is read, without
      // sending a new request. Calls like this must follow the main return in the same order the
      // parameters were sent.
      String[] temp = stringA1Method(false);
      for(int inner=0;inner<ary.length;inner++)
      {
        // A shorter or null reply pads the remaining slots with null. Extra elements in the reply
        // are dropped, so the caller's array length never changes.
        if (temp == null)
          ary[inner] = null;
        else if (inner >= temp.length)
          ary[inner] = null;
        else
          ary[inner]=temp[inner];
      }
    }
  }

  /**
	 * Writes a java boolean to the remote object.  This value is sent as
	 * a double across the network.
   * @param bool boolean to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(boolean bool, boolean paramsAreUpdate)
    throws IOException
  {
    // Booleans travel as 1.0 or 0.0. The readers treat any nonzero value as true.
    param((bool ? 1.0d : 0.0d),paramsAreUpdate);
  }

  /**
	 * Writes a java byte to the remote object.
   * @param by byte to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(byte by, boolean paramsAreUpdate)
    throws IOException
  {
    param( (double)by ,paramsAreUpdate);
  }

  /**
	 * Writes a java char to the remote object.  This data is sent as
	 * a double across the network.
   * @param c char to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(char c, boolean paramsAreUpdate)
    throws IOException
  {
    param( (double)c ,paramsAreUpdate);
  }

  /**
	 * Writes a java short to the remote object.  This data is sent as
	 * a double across the network.
   * @param s short to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(short s, boolean paramsAreUpdate)
    throws IOException
  {
    param( (double)s ,paramsAreUpdate);
  }

  /**
	 * Writes a java int to the remote object.  This data is sent as
	 * a double across the network.
   * @param i int to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(int i, boolean paramsAreUpdate)
    throws IOException
  {
    param( (double)i ,paramsAreUpdate);
  }

  /**
	 * Writes a java long to the remote object.  This value is sent as
	 * a double across the network, with data loss.
   * @param l long to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(long l, boolean paramsAreUpdate)
    throws IOException
  {
    // Longs with a magnitude above 2^53 lose low bits in the double conversion. For example, 2^53
    // + 1 arrives as 2^53.
    param( (double)l ,paramsAreUpdate);
  }

  /**
	 * Writes a java float to the remote object.  This data is sent as
	 * a double across the network.
   * @param f float to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(float f, boolean paramsAreUpdate)
    throws IOException
  {
    param( (double)f ,paramsAreUpdate);
  }

  /**
	 * Writes a java double to the remote object.
   * @param d double to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(double d, boolean paramsAreUpdate)
    throws IOException
  {
    long t = 0;

    try
    {
      if (debug)
      {
        System.out.println("Sending parameter " +d);
        t = System.currentTimeMillis();
      }
      // Every numeric scalar is sent as an input-only double.
      parameterDirection(paramsAreUpdate,true);
      write(d);
      if (debug)
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
		  close(lockConnection);
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Writes a remote object handle to the remote object.
   * @param obj RSCLBaseClient object which contains the handle
   * @param  paramsAreUpdate if false, param is input only
   * @exception IOException on exception on data stream or from server
   */
  public void objectParam(Object obj, boolean paramsAreUpdate)
	  throws IOException
{
	// obj must be an RSCLBaseClient. Any other type throws ClassCastException here, before
	// anything is written.
	RSCLBaseClient rbc = (RSCLBaseClient)obj;
    // Only the server handle is sent, as a double.
    param(rbc._RemoteObject_getSCLHandle(),paramsAreUpdate);
  }

  /**
   * Reads back an object parameter; does nothing.
   * @param obj object parameter
   * @param paramsAreUpdate if false, param is input only
   * @exception IOException on exception on data stream or from server
   * @see #numParams(int)
   */
  public void readObjectParam(Object obj, boolean paramsAreUpdate)
    throws IOException
  {
    // no-op since object handles are IN only
  }

  /**
   * Reads back a single double from a method/class 'IN OUT' parameter.
   * @param d updated double to read
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(double d, boolean paramsAreUpdate)
    throws IOException
  {
    // this is intentionally a no-op; doubles are 'by value'
  }

  /**
   * Reads back a single boolean from a method/class 'IN OUT' parameter.
   * @param b updated boolean to read
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(boolean b, boolean paramsAreUpdate)
    throws IOException
  {
    // this is intentionally a no-op; boolean is 'by value'
  }

  /**
	 * Writes an array of java doubles to the remote object.
   * @param ary array of doubles to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(double ary[], boolean paramsAreUpdate)
    throws IOException
  {
    long t = 0;

    try
    {
      if (debug)
      {
        System.out.println("Sending double[] parameter");
        t = System.currentTimeMillis();
      }
      parameterDirection(paramsAreUpdate,false);
      write(ary);
      if (debug)
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
		  close(lockConnection);
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Reads back a single array of doubles from a method/class 'IN OUT'
   * parameter.
   * @param ary updated array of doubles to read
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(double[] ary, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (ary != null))
    {
      double[] temp = doubleA1Method(false);
      for(int inner=0;inner<ary.length;inner++)
      {
        // A shorter or null reply leaves zeros in the remaining slots, and the caller's array
        // length is kept.
        if (temp == null)
          ary[inner] = 0;
        else if (inner >= temp.length)
          ary[inner] = 0;
        else
          ary[inner]=temp[inner];
      }
    }
  }

  /**
	 * Writes an array of java ints to the remote object.  The data is
	 * converted to doubles.
   * @param ary array of ints to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(int ary[], boolean paramsAreUpdate)
    throws IOException
  {
    // A null array stays null, so it is sent as TYPE_NULLDOUBLEA1.
    double[] newAry = null;

    if (ary != null)
    {
      newAry = new double[ary.length];
      for(int inner=0;inner<ary.length;inner++) newAry[inner]=(double)ary[inner];
    }
    param(newAry,paramsAreUpdate);
  }

  /**
	 * Writes an array of java booleans to the remote object.  The data is
	 * converted to doubles.
   * @param ary array of booleans to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(boolean ary[], boolean paramsAreUpdate)
    throws IOException
  {
    double[] newAry = null;

    if (ary != null)
    {
      newAry = new double[ary.length];
      for(int inner=0;inner<ary.length;inner++)
        if (ary[inner] == true)
          newAry[inner]=1;
        else
          newAry[inner]=0;
    }
    param(newAry,paramsAreUpdate);
  }

  /**
	 * Writes an array of java bytes to the remote object.  The data is
	 * converted to doubles.
   * @param ary array of bytes to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(byte ary[], boolean paramsAreUpdate)
    throws IOException
  {
    double[] newAry = null;

    if (ary != null)
    {
      newAry = new double[ary.length];
      for(int inner=0;inner<ary.length;inner++) newAry[inner]=(double)ary[inner];
    }
    param(newAry,paramsAreUpdate);
  }

  /**
	 * Writes an array of java chars to the remote object.  The data is
	 * converted to doubles.
   * @param ary array of chars to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(char ary[], boolean paramsAreUpdate)
    throws IOException
  {
    double[] newAry = null;

    if (ary != null)
    {
      newAry = new double[ary.length];
      for(int inner=0;inner<ary.length;inner++) newAry[inner]=(double)ary[inner];
    }
    param(newAry,paramsAreUpdate);
  }

  /**
	 * Writes an array of java shorts to the remote object.  The data is
	 * converted to doubles.
   * @param ary array of shorts to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(short ary[], boolean paramsAreUpdate)
    throws IOException
  {
    double[] newAry = null;

    if (ary != null)
    {
      newAry = new double[ary.length];
      for(int inner=0;inner<ary.length;inner++) newAry[inner]=(double)ary[inner];
    }
    param(newAry,paramsAreUpdate);
  }

  /**
	 * Writes an array of java longs to the remote object.  Data loss may
	 * occur since the data is converted to doubles.
   * @param ary array of longs to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(long ary[], boolean paramsAreUpdate)
    throws IOException
  {
    double[] newAry = null;

    if (ary != null)
    {
      newAry = new double[ary.length];
      for(int inner=0;inner<ary.length;inner++) newAry[inner]=(double)ary[inner];
    }
    param(newAry,paramsAreUpdate);
  }

  /**
	 * Writes an array of java floats to the remote object.  The data is
	 * converted to doubles.
   * @param ary array of floats to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(float ary[], boolean paramsAreUpdate)
    throws IOException
  {
    double[] newAry = null;

    if (ary != null)
    {
      newAry = new double[ary.length];
      for(int inner=0;inner<ary.length;inner++) newAry[inner]=(double)ary[inner];
    }
    param(newAry,paramsAreUpdate);
  }

  /**
   * Reads back a single array of ints from a method/class 'IN OUT' parameter.
   * @param ary updated array of ints
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(int[] ary, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (ary != null))
    {
      double[] newAry = new double[ary.length];
      readUpdateParam(newAry,paramsAreUpdate);
      for(int inner=0;inner<ary.length;inner++)
        ary[inner]=(int)newAry[inner];
    }
  }

  /**
   * Reads back a single array of bytes from a method/class 'IN OUT'
   * parameter.
   * @param ary updated array of bytes
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(byte[] ary, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (ary != null))
    {
      double[] newAry = new double[ary.length];
      readUpdateParam(newAry,paramsAreUpdate);
      for(int inner=0;inner<ary.length;inner++)
        ary[inner]=(byte)(int)newAry[inner];
    }
  }

  /**
   * Reads back a single array of chars from a method/class 'IN OUT'
   * parameter.
   * @param ary updated array of chars
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(char[] ary, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (ary != null))
    {
      double[] newAry = new double[ary.length];
      readUpdateParam(newAry,paramsAreUpdate);
      for(int inner=0;inner<ary.length;inner++)
        ary[inner]=(char)(int)newAry[inner];
    }
  }

  /**
   * Reads back a single array of shorts from a method/class 'IN OUT'
   * parameter.
   * @param ary updated array of shorts
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(short[] ary, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (ary != null))
    {
      double[] newAry = new double[ary.length];
      readUpdateParam(newAry,paramsAreUpdate);
      for(int inner=0;inner<ary.length;inner++)
        ary[inner]=(short)(int)newAry[inner];
    }
  }

  /**
   * Reads back a single array of longs from a method/class 'IN OUT'
   * parameter.
   * @param ary updated array of longs
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(long[] ary, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (ary != null))
    {
      double[] newAry = new double[ary.length];
      readUpdateParam(newAry,paramsAreUpdate);
      for(int inner=0;inner<ary.length;inner++)
        ary[inner]=(long)newAry[inner];
    }
  }

  /**
   * Reads back a single array of floats from a method/class 'IN OUT'
   * parameter.
   * @param ary updated array of floats
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(float[] ary, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (ary != null))
    {
      double[] newAry = new double[ary.length];
      readUpdateParam(newAry,paramsAreUpdate);
      for(int inner=0;inner<ary.length;inner++)
        ary[inner]=(float)newAry[inner];
    }
  }

  /**
   * Reads back a single array of booleans from a method/class 'IN OUT'
   * parameter.
   * @param ary updated array of booleans
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(boolean[] ary, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (ary != null))
    {
      double[] newAry = new double[ary.length];
      readUpdateParam(newAry,paramsAreUpdate);
      for(int inner=0;inner<ary.length;inner++)
      {
        // Only an exact 0 reads as false. Any other value, including NaN, reads as true.
        if (newAry[inner] == 0) ary[inner]=false;
        else ary[inner]=true;
      }
    }
  }

  /**
	 * Marshalls a java HList object in order to send to remote server.
   * The structure has no limit on nesting depth of lists.
   * @param list HList object to write
   * @param paramsAreUpdate if false, param is input only
	 * @exception IOException on exception on data stream or from server
	 * @see #numParams(int)
	 */
  public void param(HListInterface list, boolean paramsAreUpdate)
    throws IOException
  {
    writeList(list,paramsAreUpdate, true);
  }

  /**
  * Reads back a single HList from a method/class 'IN OUT' parameter.
   * @param list updated HList to read
   * @param paramsAreUpdate if false, this is a no-op
   * @exception IOException on exception on data stream or from server
   */
  public void readUpdateParam(HListInterface list, boolean paramsAreUpdate)
    throws IOException
  {
    if ((paramsAreUpdate) && (list != null))
    {
      HListInterface newList = hlistMethod(false);
      // The caller's list object is cleared and refilled in place, so references to it stay valid.
      // A null reply leaves it empty.
      list.removeAll();
      if (newList != null)
        for(int inner=0;inner<newList.count();inner++)
          list.add(newList.getItem(inner));
    }
  }

  /**
* Marshalls a java HList object in order to send/return from remote server.
   * The structure has no limit on nesting depth of lists.
   * @param list HList object to write
   * @param paramsAreUpdate if false, param is input only
   * @param sendParamDirection if true, marshalls input/output param type
   * @exception IOException on exception on data stream or from server
   * @see #numParams(int)
   */
  protected void writeList(HListInterface list, boolean paramsAreUpdate,
    boolean sendParamDirection)
    throws IOException
  {
    int index=0;
    // Only the outermost call writes a direction. Nested lists pass false, so no sublist
    // repeats the direction.
    if (sendParamDirection) parameterDirection(paramsAreUpdate, false);
    if (list == null)
    {
      out.writeShort(TYPE_NULLHLIST);
      return;
    }

    // otherwise it is a list
    out.writeShort(TYPE_HLIST);

    // write length of list
    out.writeInt(list.count());

    Enumeration e = list.getItems();
    while(e.hasMoreElements())
    {
      HListItem item = (HListItem)e.nextElement();

      if (item instanceof StringItem)
      {
        if (item == null)
          out.writeShort(TYPE_NULLSTRING);
        else
        {
          out.writeShort(TYPE_STRING);
          out.writeUTF(((StringItem)item).getValue());
        }
      }

      else if (item instanceof DoubleItem)
      {
        out.writeShort(TYPE_DOUBLE);
        out.writeDouble(((DoubleItem)item).getValue());
      }

      else if (item instanceof ListItem)
      {
        ListItem li=null;
        HListInterface hl = null;

        li=(ListItem)item;
        hl = li.getValue();
        // A nested list is written recursively with no depth limit, so a list that contains itself
        // never terminates.
        writeList(hl,paramsAreUpdate, false);
      }

      // was something unspecified
      else
      {
        // Item types other than string, double and list are sent as 0.0, which keeps the item
        // count and the key positions aligned.
        out.writeShort(TYPE_DOUBLE);
        out.writeDouble(0.0d);
      }

      // now write key; nulls are allowed
      String key = list.getName(index);
      if (key == null)
        out.writeShort(TYPE_NULLKEY);
      else
      {
        out.writeShort(TYPE_KEY);
        out.writeUTF(key);
      }

      index++;
    }
  }

  /**
	 * Invokes remote method that returns an HList object.
   * @return HList object returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public HListInterface hlistMethod()
    throws IOException
  {
    return(hlistMethod(true));
  }

  /**
	 * Invokes remote method that returns an HList object, specifying whether
   * a call to the server must be made to invoke the remote method
   * @param invoke true if the remote method should be invoked
   * @return HList object returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public HListInterface hlistMethod(boolean invoke)
    throws IOException
  {
    long t=0;
    byte status = 0;
    HListInterface ret = null;
    try
    {
      // When invoke is false, no request is sent and no reply header is read. Only a value already
      // waiting on the stream is read, which is how update parameters are read back.
      if (invoke)
      {
        if (debug)
        {
          System.out.println("HLIST method");
          t = System.currentTimeMillis();
        }
        out.writeShort(TYPE_HLIST);
        out.flush();

        if (debug)
        {
          System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
          System.out.println(" Waiting for response");
          t = System.currentTimeMillis();
        }

        int size = in.readInt(); // length of packet
        if (debug)
          System.out.println(" Packet length of " +size);
        status = in.readByte();
        byte resp = in.readByte();

        if (debug)
          System.out.println(" Response in "+(System.currentTimeMillis() - t)+"ms");

        // determine if passed or not
        switch (resp)
        {
          case OP_ACK:  // success
            break;
          case OP_NACK:  // failed
            throw new RemoteException("Method denied");
          case OP_ACK_EVENT:
            waitOn();
            break;
          case OP_EXCEPTION:  // failed
            getException();
            break;
          default:
            throw new RemoteException("Unknown opcode " +resp);
        }
      }

      if (debug)
      {
        System.out.println(" Waiting for return");
        t = System.currentTimeMillis();
      }
      // The short read here is the return type, not a size, despite the variable name.
      short actualSize = readType();
      if (debug)
      {
        System.out.println(" Return in "+(System.currentTimeMillis() - t)+"ms");
        t = System.currentTimeMillis();
      }

      // is there a list?
      ret = readList(actualSize);

      if (debug)
        System.out.println(" List read in "+(System.currentTimeMillis() - t)+"ms");

      processEvents(status);
      return(ret);
    }
    catch (RemoteException re)
    {
      if (debug) re.printStackTrace();
      close(lockConnection);
      throw re;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
  }

  /**
	 * Will read <CODE>size</CODE> values from the data stream and populate
   * list with those values.
   * @param list HList object to populate
   * @param size number of values to read from data stream and into list
	 * @exception IOException on exception on data stream or from server
	 */
  protected void readList(HListInterface list, int size)
    throws IOException
  {
    // Each item's type short is followed by its value, then a key short and, for TYPE_KEY, the key
    // string.
    for(int inner=0;inner<size;inner++)
    {
      // Recurses once per nesting level, so a deeply nested list received from the server uses one
      // stack frame per level.
      short type = in.readShort();
      switch (type)
      {
        case TYPE_STRING:
          list.add(new StringItem(in.readUTF()));
          break;

        case TYPE_DOUBLE:
          list.add(new DoubleItem(in.readDouble()));
          break;

        case TYPE_NULLHLIST:
          list.add((ListItem)null);
          break;

        case TYPE_HLIST:
          int len = in.readInt();
          // A nested list with a count of 0 is added as an empty list.
          HListInterface newList = new HList();
          if (len > 0)
          {
            readList(newList,len);
          }
          list.add(new ListItem(newList));
          break;

        default:
          throw new IOException("Unknown list element type " +type
            +" at " +inner);
      } // end switch on type

      // now get key
      type = in.readShort();
      switch (type)
      {
        case TYPE_NULLKEY:
          break;

        case TYPE_KEY:
          // The key is set at position inner, which assumes exactly one item was added for each
          // element read.
          list.setName(in.readUTF(),inner);
          break;

        default:
          throw new IOException("Invalid KEY at " +inner);
      } // end switch getting key
    } // end for all items in list at this nesting
  }

  /**
	 * Invokes remote method that does not return values.
   * @exception IOException on exception on data stream or from server
	 */
  public void voidMethod()
    throws IOException
  {
    long t=0;
    try
    {
      if (debug)
      {
        System.out.println("VOID method");
        t = System.currentTimeMillis();
      }

      // write the data
      out.writeShort(TYPE_VOID);
      out.flush();

      if (debug)
      {
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
        System.out.println(" Waiting for response");
        t = System.currentTimeMillis();
      }

      // read response packet length
      int size = in.readInt(); // length of packet
      if (debug)
        System.out.println(" Got packet of " +size +" bytes");

      // read services status
      byte status = in.readByte();

      // read service response code
      byte resp = in.readByte();

      if (debug)
        System.out.println(" Response in "+(System.currentTimeMillis() - t)+"ms");

      // determine if passed or not
      switch (resp)
      {
        case OP_ACK:  // success
          break;
        case OP_NACK:  // failed
          throw new RemoteException("Method denied");
        case OP_ACK_EVENT:
          waitOn();
          break;
        case OP_EXCEPTION:  // failed
          getException();
          break;
        default:
          throw new RemoteException("Unknown opcode " +resp);
      }

      if (debug)
      {
        System.out.println(" Waiting for return");
        t = System.currentTimeMillis();
      }
      // A void method must still return a TYPE_VOID marker, and any other type is an error.
      short actualSize = in.readShort();   // is actually return type
      if (debug)
        System.out.println(" Return in "+(System.currentTimeMillis() - t)+"ms");

      if (actualSize != TYPE_VOID)
        throw new IOException("Expecting VOID; got " +actualSize);

      // process events if there are any
      processEvents(status);
    }
    catch (RemoteException re)
    {
      if (debug) re.printStackTrace();
      close(lockConnection);
      throw re;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
  }

  /**
	 * Invokes remote method that returns a string.
   * @return String returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public String stringMethod()
    throws IOException
  {
    long t=0;
    String ret=null;
    try
    {
      if (debug)
      {
        System.out.println("STRING method");
        t = System.currentTimeMillis();
      }

      // write the data
      out.writeShort(TYPE_STRING);
      out.flush();

      if (debug)
      {
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
        System.out.println(" Waiting for response");
        t = System.currentTimeMillis();
      }

      // read response packet length
      in.readInt();

      // read service status
      byte status = in.readByte();

      // read service response code
      byte resp = in.readByte();

      if (debug)
        System.out.println(" Response in "+(System.currentTimeMillis() - t)+"ms");

      // determine if passed or not
      switch (resp)
      {
        case OP_ACK:  // success
          break;
        case OP_NACK:  // failed
          throw new RemoteException("Method denied");
        case OP_ACK_EVENT:
          waitOn();
          break;
        case OP_EXCEPTION:  // failed
          getException();
          break;
        default:
          throw new RemoteException("Unknown opcode " +resp);
      }

      if (debug)
      {
        System.out.println(" Waiting for return");
        t = System.currentTimeMillis();
      }
      // A TYPE_NULLSTRING return gives null.
      short size = readType();   // is actually return type
      ret = readString(size);
      if (debug)
        System.out.println(" Return of '" +ret +"' in "
          +(System.currentTimeMillis() - t)+"ms");

      processEvents(status);
    }
    catch (RemoteException re)
    {
      if (debug) re.printStackTrace();
      close(lockConnection);
      throw re;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns a String array.
   * @return arrays of String returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public String[] stringA1Method()
    throws IOException
  {
    return(stringA1Method(true));
  }

  /**
	 * Invokes remote method that returns a String array.
   * @param invoke true if remote method should be invoked
   * @return arrays of String returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public String[] stringA1Method(boolean invoke)
    throws IOException
  {
    long t=0;
    String[] ret = null;
    short size;
    byte status=0;

    try
    {
      if (invoke)
      {
        if (debug)
        {
          System.out.println("STRING SINGLE ARRAY method");
          t = System.currentTimeMillis();
        }

        // write the data
        out.writeShort(TYPE_STRINGA1);

        out.flush();

        if (debug)
        {
          System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
          System.out.println(" Waiting for response");
          t = System.currentTimeMillis();
        }

        // read response packet length
        in.readInt();

        // read service status
        status = in.readByte();

        // read service response code
        byte resp = in.readByte();

        if (debug)
          System.out.println(" Response in "+(System.currentTimeMillis() - t)+"ms");

        // determine if passed or not
        switch (resp)
        {
          case OP_ACK:  // success
            break;
          case OP_NACK:  // failed
            throw new RemoteException("Method denied");
          case OP_ACK_EVENT:
            waitOn();
            break;
          case OP_EXCEPTION:  // failed
            getException();
            break;
          default:
            throw new RemoteException("Unknown opcode " +resp);
        }
      }

      if (debug)
      {
        System.out.println(" Waiting for return");
        t = System.currentTimeMillis();
      }
      // A TYPE_NULLSTRINGA1 return gives null.
      size = readType();
      ret = readStringArray(size);
      if (debug)
        System.out.println(" Return of array in "
          +(System.currentTimeMillis() - t)+"ms");

      processEvents(status);
    }
    catch (RemoteException re)
    {
      if (debug) re.printStackTrace();
      close(lockConnection);
      throw re;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns a double.
   * @return double returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public double doubleMethod()
    throws IOException
  {
    long t=0;
    double ret=0.0d;
    try
    {
      if (debug)
      {
        System.out.println("DOUBLE method");
        t = System.currentTimeMillis();
      }

      // write the data
      out.writeShort(TYPE_DOUBLE);
      out.flush();

      if (debug)
      {
        System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
        System.out.println(" Waiting for response");
        t = System.currentTimeMillis();
      }

      // read response packet length
      in.readInt();

      // read service status
      byte status = in.readByte();

      // read service response code
      byte resp = in.readByte();

      if (debug)
        System.out.println(" Response in "+(System.currentTimeMillis() - t)+"ms");

      // determine if passed or not
      switch (resp)
      {
        case OP_ACK:  // success
          break;
        case OP_NACK:  // failed
          throw new RemoteException("Method denied");
        case OP_ACK_EVENT:
          waitOn();
          break;
        case OP_EXCEPTION:  // failed
          getException();
          break;
        default:
          throw new RemoteException("Unknown opcode " +resp);
      }

      if (debug)
      {
        System.out.println(" Waiting for return");
        t = System.currentTimeMillis();
      }
      // Every numeric return is a TYPE_DOUBLE, and the narrower return methods convert from it.
      short size = readType();   // is actually return type
      ret = readDouble(size);
      if (debug)
        System.out.println(" Return of " +ret+" in "
          +(System.currentTimeMillis() - t)+"ms");

      processEvents(status);
    }
    catch (RemoteException re)
    {
      if (debug) re.printStackTrace();
      close(lockConnection);
      throw re;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns an double array.
   * @return arrays of doubles returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public double[] doubleA1Method()
    throws IOException
  {
    return(doubleA1Method(true));
  }

  /**
	 * Invokes remote method that returns an double array.
   * @param invoke true if remote method should be invoked
   * @return arrays of doubles returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public double[] doubleA1Method(boolean invoke)
    throws IOException
  {
    long t=0;
    double[] ret = null;
    short size;
    byte status=0;

    try
    {
      if (invoke)
      {
        if (debug)
        {
          System.out.println("DOUBLE SINGLE ARRAY method");
          t = System.currentTimeMillis();
        }

        // write the data
        out.writeShort(TYPE_DOUBLEA1);
        out.flush();

        if (debug)
        {
          System.out.println(" Sent in "+(System.currentTimeMillis() - t)+"ms");
          System.out.println(" Waiting for response");
          t = System.currentTimeMillis();
        }

        // read response packet length
        in.readInt();

        // read service status
        status = in.readByte();

        // read service response code
        byte resp = in.readByte();

        if (debug)
          System.out.println(" Response in "+(System.currentTimeMillis() - t)+"ms");

        // determine if passed or not
        switch (resp)
        {
          case OP_ACK:  // success
            break;
          case OP_NACK:  // failed
            throw new RemoteException("Method denied");
          case OP_ACK_EVENT:
            waitOn();
            break;
          case OP_EXCEPTION:  // failed
            getException();
            break;
          default:
            throw new RemoteException("Unknown opcode " +resp);
        }
      }

      if (debug)
      {
        System.out.println(" Waiting for return");
        t = System.currentTimeMillis();
      }
      size = readType();
      ret = readDoubleArray(size);
      if (debug)
        System.out.println(" Return of array in "
          +(System.currentTimeMillis() - t)+"ms");

      processEvents(status);
    }
    catch (RemoteException re)
    {
      if (debug) re.printStackTrace();
      close(lockConnection);
      throw re;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns an int array.
   * @return arrays of ints returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public int[] intA1Method()
    throws IOException
  {
    // A null double array gives a null int array, and values are truncated toward zero. For
    // example, -2.7 becomes -2.
    double[] d = doubleA1Method();
    int[] ret = null;
    if (d != null)
    {
      ret = new int[d.length];
      for(int inner=0;inner<d.length;inner++)
        ret[inner]=(int)d[inner];
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns a boolean array.
   * @return arrays of booleans returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public boolean[] booleanA1Method()
    throws IOException
  {
    double[] d = doubleA1Method();
    boolean[] ret = null;
    if (d != null)
    {
      ret = new boolean[d.length];
      for(int inner=0;inner<d.length;inner++)
        if (d[inner] == 0) ret[inner]=false;
        else ret[inner]=true;
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns a byte array.
   * @return arrays of bytes returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public byte[] byteA1Method()
    throws IOException
  {
    double[] d = doubleA1Method();
    byte[] ret = null;
    if (d != null)
    {
      ret = new byte[d.length];
      for(int inner=0;inner<d.length;inner++)
        ret[inner]=(byte)(int)d[inner];
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns a char array.
   * @return arrays of chars returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public char[] charA1Method()
    throws IOException
  {
    double[] d = doubleA1Method();
    char[] ret = null;
    if (d != null)
    {
      ret = new char[d.length];
      for(int inner=0;inner<d.length;inner++)
        ret[inner]=(char)(int)d[inner];
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns a short array.
   * @return arrays of shorts returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public short[] shortA1Method()
    throws IOException
  {
    double[] d = doubleA1Method();
    short[] ret = null;
    if (d != null)
    {
      ret = new short[d.length];
      for(int inner=0;inner<d.length;inner++)
        ret[inner]=(short)(int)d[inner];
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns a long array.
   * @return arrays of longs returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public long[] longA1Method()
    throws IOException
  {
    double[] d = doubleA1Method();
    long[] ret = null;
    if (d != null)
    {
      ret = new long[d.length];
      for(int inner=0;inner<d.length;inner++)
        ret[inner]=(long)d[inner];
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns a float array.
   * @return arrays of floats returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public float[] floatA1Method()
    throws IOException
  {
    double[] d = doubleA1Method();
    float[] ret = null;
    if (d != null)
    {
      ret = new float[d.length];
      for(int inner=0;inner<d.length;inner++)
        ret[inner]=(float)d[inner];
    }
    return(ret);
  }

  /**
	 * Invokes remote method that returns a byte.
   * @return byte returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public byte byteMethod()
    throws IOException
  {
    // Narrowing through int wraps. For example, 200.0 becomes -56 as a byte.
    return( (byte)(int)doubleMethod() );
  }

  /**
	 * Invokes remote method that returns a char.
   * @return char returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public char charMethod()
    throws IOException
  {
    return( (char)(int)doubleMethod() );
  }

  /**
	 * Invokes remote method that returns a boolean.
   * @return true if doubleMethod returns non-zero
	 * @exception IOException on exception on data stream or from server
	 */
  public boolean booleanMethod()
    throws IOException
  {
    boolean ret=false;
    // Any nonzero return counts as true.
    if (doubleMethod() != 0)
      ret = true;
    return ret;
  }

  /**
	 * Invokes remote method that returns a short.
   * @return short returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public short shortMethod()
    throws IOException
  {
    return( (short)(int)doubleMethod() );
  }

  /**
	 * Invokes remote method that returns a int.
   * @return int returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public int intMethod()
    throws IOException
  {
    // Truncates toward zero, and values outside the int range clamp to its limits.
    return( (int)doubleMethod() );
  }

  /**
	 * Invokes remote method that returns a long.
   * @return long returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public long longMethod()
    throws IOException
  {
    return( (long)doubleMethod() );
  }

  /**
	 * Invokes remote method that returns a float.
   * @return float returned from server
	 * @exception IOException on exception on data stream or from server
	 */
  public float floatMethod()
    throws IOException
  {
    return( (float)doubleMethod() );
  }

  /**
   * Returns the socket used to lock this object's connection, if
   * <CODE>lockConnection</CODE> is true.
   * @return allocated socket
   */
  public Socket getLockSocket()
  {
    return(lockSocket);
  }

  /**
   * Establishes a socket to the remote server if <CODE>lockConnection</CODE>
   * is false,
   * opens input and output pipes to remote server, then binds them to the
   * general <CODE>in</CODE> and <CODE>out</CODE> protected data members.
   * @exception IOException on exception on data stream or from server
   */
  protected void connect(boolean lockConnection)
    throws IOException
  {
    long t=0;

    // if locking a socket, there will be no connection here
    if (!lockConnection)
    {
	    // A tunneled connection goes through HttpTunnel instead of opening a socket. The tunnel
	    // constructor also forces this.lockConnection on.
	    if (m_tunnel)
	    {
        connectTunnel();
	    }
	    else
	    {
        setStatusWorking("Connecting to " +hostName +":" +hostPort);
        if (debug)
        {
          System.out.println("Connecting to " +hostName +":" +hostPort);
          t = System.currentTimeMillis();
        }

        // With locking on, only the first connect opens a socket. Later connects reuse lockSocket
        // and increment lockSocketRef, so it counts the users of the shared socket.
        if ((!this.lockConnection) || ((this.lockConnection) && (lockSocket == null)))
        {
          // go to server
          socket = new Socket(hostName,hostPort);

          // set first socket on locking
          if (this.lockConnection)
          {
            lockSocket = socket;
            // The count starts at 1 for the connect that opened the socket. close(false)
            // decrements it and closes the socket when it reaches zero.
            lockSocketRef = 1;
          }
        }
        else
        {
          socket = lockSocket;
          lockSocketRef ++;
        }

        try
        {
          // Disables Nagle's algorithm so that small request and reply frames go out without
          // delay. A failure here is ignored because the connection still works without it.
          socket.setTcpNoDelay(true);
        }
        catch (Exception e) {}

	      // create i/o streams from server
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));

        // next, wrap in packet stream
        out = new DataOutputStream(new PacketOutputStream(out, debug));

        in = new DataInputStream(socket.getInputStream());
        if (debug) System.out.println(" Connected in "+(System.currentTimeMillis() - t)+"ms");
	    } // not tunneling
    } // if not using existing socket
  }

  /**
	 * Allows the connection to the remote server to be tunneled through an HTTP
	 * firewall using the URL passed to this object's constructor.
	 */
  protected void connectTunnel()
    throws IOException
  {
    long t=0;

    setStatusWorking("Connecting to HTTP tunnel at " +m_tunnelURL);

    if (debug)
    {
      System.out.println("Connecting to HTTP tunnel at " +m_tunnelURL);
      System.out.println(" passing through to " +hostName +":" +hostPort);
      t = System.currentTimeMillis();
    }

	  // do an http tunnel connection
    m_http = new HttpTunnel();
    m_http.setDebug(debug);
    m_http.setup(m_tunnelURL, hostName, hostPort);

	  // create i/o streams from server
    in = m_http.getInputStream();
    // The tunnel's output is wrapped in the same packet stream as the socket path, so the framing
    // is identical whichever way the connection goes.
    out = m_http.getOutputStream();

    // next, wrap in packet stream
    out = new DataOutputStream(new PacketOutputStream(out, debug));

    // The tunnel is started only after its streams have been taken and wrapped.
    m_http.start();
  }

  /**
   * Closes the connection to the remote server.  If
   * <CODE>lockConnection</CODE> was set during object creation, then
   * sockets are only closed when the last object using that socket issues
   * a close.
   * @exception IOException on exception on data stream or from server
   */
  protected void close(boolean lockConnection)
    throws IOException
  {
    // A true argument leaves everything open. This is how method calls on a locked connection keep
    // the socket between calls.
    if (!lockConnection)
    {
      long t=0;
      if (debug)
      {
        System.out.println("Closing");
        t = System.currentTimeMillis();
      }

      if (!this.lockConnection)
      {
        if (socket != null)
        {
          if (debug) System.out.println("Closing socket=" +socket);
          // Closing the socket also closes its streams, so in and out are not usable after this
          // point.
          socket.close();  // will close streams
        }
      }
      else
      {
        // This is a shared locked socket, so the socket is closed only when the last user releases
        // it.
        lockSocketRef --;
        if (lockSocketRef == 0)
        {
          if (debug) System.out.println("Closing lock socket=" +lockSocket);
          lockSocket.close();
        }
      }
      // socket is cleared on both paths, but lockSocket is kept so that the next connect can reuse
      // it while its count is above zero.
      socket = null;

      // A tunnel is stopped and dropped on every real close, so the next connect builds a new one.
      if (m_http != null)
      {
        m_http.stop();
        m_http = null;
      }

      if (debug)
        System.out.println(" Closed in "+(System.currentTimeMillis() - t)+"ms");
    } // end if not using existing socket
  }

  /**
	 * Generates an exception based on data received from the server.
	 * @exception IOException on data stream exception or from server
	 */
  protected void getException()
    throws IOException
  {
    boolean bad = true;
    int code;
    String msg;
    long t=0;

    try
    {
      if (debug)
      {
        System.out.println("EXCEPTION");
        t = System.currentTimeMillis();
      }
      // The exception body is an int code followed by a UTF message.
      code = in.readInt();

      msg = in.readUTF();

      if (debug)
      {
        System.out.println(" Got code " +code);
        System.out.println(" Got message " +msg);
      }

      bad = false;
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
		  close(lockConnection);
      throw new IOException(e.getMessage());
    }

    // This method always ends by throwing: a RemoteException with the server's code and message,
    // or an IOException if reading those failed.
    if (!bad)
      throw new RemoteException(msg,code);
  }

  /**
	 * Sends a TYPE_INPUT or TYPE_UPDATE to remote server to indicate direction
	 * of parameter immediately following.
   * @param paramsAreUpdate if false, param is input only
   * @param scalarType indicates if type is scalar or list
	 * @exception IOException on exception on data stream or from server
	 */
  protected void parameterDirection(boolean paramsAreUpdate,
	  boolean scalarType)
    throws IOException
  {
    try
    {
      // scalar types are always sent as input parameters
	    short op = TYPE_INPUT;
      // Only non-scalar parameters can be updates. Scalars always go as TYPE_INPUT.
      if ((scalarType == false) && (paramsAreUpdate))
        op = TYPE_UPDATE;
      out.writeShort(op);
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
  }

  /**
	 * Registers this client as a code event listener.
	 * @param listenHost host listening for event
	 * @param listenPort port listening for event
	 * @exception IOException on exception on data stream or from server
	 */
  public void registerListener(String listenHost, int listenPort)
    throws IOException
  {
    connect(lockConnection);
    try
    {
      // if tunneling, do this a bit differently
      if (m_tunnel)
      {
        // When tunneling, a local HttpEventListener is started once and nothing is sent to the
        // server, so m_listenerHandle stays 0.
        if (m_tunnelEvent == null)
        {
          m_tunnelEvent = new HttpEventListener(
		        m_tunnelURL, hostName, hostPort, debug);
          m_tunnelEvent.setup(listenHost, listenPort);
          m_tunnelEvent.start();
        }
      }
      else
      {
        if (debug)
          System.out.println("Registering non-queued listener");

        // handshake
        out.writeByte(OP_REGLISTEN);
        out.writeUTF(listenHost);
        out.writeInt(listenPort);
        // Registers as non-queued. The server's handle is read after the ACK and is sent with
        // every later method header.
        out.writeByte(REG_NONQUEUE);
        out.flush();

        // read listener handle from server - ack or nack
        in.readInt();
        byte status = in.readByte();
        byte resp = in.readByte();

        // determine if passed or not
        switch (resp)
        {
          case OP_ACK:  // success
            break;
          case OP_NACK:  // no handle sent
            throw new RemoteException("Server denied listener registration");
          case OP_EXCEPTION:  // no handle sent
            getException();
            break;
          default:
            throw new RemoteException("Unknown opcode " +resp);
        }

        m_listenerHandle = in.readInt();

        if (debug)
          System.out.println("Listener handle = " +m_listenerHandle);

        // process events if present
        processEvents(status);
      }
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
    close(lockConnection);
  }

  /**
	 * Deregisters this client as a code event listener.
	 * @exception IOException on exception on data stream or from server
	 */
  public void deregisterListener()
    throws IOException
  {
    // are there any listeners here?
    if (m_listenerHandle == 0) return;

    connect(lockConnection);
    try
    {
      // handshake
      out.writeInt(m_listenerHandle);
      out.flush();

      // read response from server - ack or nack
      in.readInt();
      byte status = in.readByte();
      byte resp = in.readByte();

      // determine if passed or not
      switch (resp)
      {
        case OP_ACK:  // success
          break;
        case OP_NACK:  // not deregistered
          throw new RemoteException("Listener not deregistered");
        case OP_EXCEPTION:  // no handle sent
          getException();
          break;
        default:
          throw new RemoteException("Unknown opcode " +resp);
      }

      // process events if present
      processEvents(status);
    }
    catch (Exception e)
    {
      if (debug) e.printStackTrace();
      close(lockConnection);
      throw new IOException(e.getMessage());
    }
    close(lockConnection);
    // The handle is cleared only after a successful exchange. On failure the old handle is kept
    // and the exception propagates.
    m_listenerHandle = 0;

    // if tunneling, remove this
    if (m_tunnelEvent != null)
    {
      m_tunnelEvent.stop();
      m_tunnelEvent = null;
    }

    // terminate queue, if there is one
    if (m_queueSocket != null) m_queueSocket.close();
    m_queueSocket = null;
    m_queueOut = null;
    m_queueHandle = 0;
  }

  /**
	 * Process events that were returned piggy backed with a return value.
	 * @param status return status from original method
	 * @exception Exception on data stream exception
	 */
  protected synchronized void processEvents(byte status)
    throws Exception
  {
    // if no events, get out quick
    if ((status & STATUS_EVENTS) == 0) return;

    if (debug)
      System.out.println("Processing piggy backed events");

    // Event packets follow the reply as a sequence of int lengths, each followed by that many
    // bytes. A length of zero ends the sequence, and a negative length is rejected.
    int size = in.readInt();

    // All events are read off the reply stream before any is forwarded. The reply stream is then
    // fully drained even if writing to the queue fails partway through.
    Vector events = new Vector();
    while (size != 0)
    {
      if (debug)
        System.out.println(" event packet length = " +size);

      if (size < 0)
        throw new IOException("Invalid event packet length " +size);

      // read event--must be exact
      byte[] ary = readEventPacket(size);

      // put in vector
      events.addElement(ary);

      // get the next one
      size = in.readInt();
      if ((size == 0) && (debug)) System.out.println(" end of events");
    }

    // process events from vector
    for(int inner=0;inner<events.size();inner++)
    {
      byte[] ary = (byte[])events.elementAt(inner);

      if (debug)
        System.out.println("Sending event " +inner +" to listener");

      // Each event is forwarded with its length first, in the same length-then-bytes framing it
      // arrived in.
      m_queueOut.writeInt(ary.length);
      m_queueOut.write(ary);
    }
    events.removeAllElements();
  }

  /**
   * Reads exactly <CODE>size</CODE> bytes of an event packet, growing the
   * buffer as data actually arrives.
   * @param size number of bytes in the event packet
   * @return the event packet bytes
   * @exception IOException on data stream exception
   */
  private byte[] readEventPacket(int size)
    throws IOException
  {
    // Reads the packet in pieces of at most 8192 bytes, so the buffer grows only as bytes arrive
    // rather than being sized up front from the length the server claims. For example, a size of
    // 20000 is read as 8192, 8192 and 3616.
    int chunkSize = Math.min(size, 8192);
    ByteArrayOutputStream buf = new ByteArrayOutputStream(chunkSize);
    byte[] chunk = new byte[chunkSize];
    int remaining = size;
    while (remaining > 0)
    {
      int n = Math.min(remaining, chunk.length);
      // readFully blocks until all n bytes arrive and throws EOFException if the stream ends
      // first. The packet is therefore either complete or the call fails.
      in.readFully(chunk, 0, n);
      buf.write(chunk, 0, n);
      remaining -= n;
    }
    return buf.toByteArray();
  }

  /**
   * Sent by queue thread to notify this object that an event sequence
   * has been fully placed in its event queue.
   * @param sequence sequence number of event
   */
  public void sequenceComplete(int sequence)
  {
    finishedSequence = sequence;
  }

  /**
   * Starts at -1 so that nothing counts as finished before the queue thread first calls
   * sequenceComplete.
   */
  private int finishedSequence=-1;

  /**
   * Blocks until the events sent for the current event sequence are
   * complete, or until a timeout of about ten seconds.
   * @exception IOException
   */
  protected void waitForEventCompletion()
    throws IOException
  {
    // Waits until the queue thread reports a finished sequence at or just above eventSequence. It
    // polls every 5 ms and gives up after about 10000 ms, which is roughly 2000 polls. A timeout
    // returns normally: no exception is thrown, and the timeout is only reported when debug is on.
    String mthName = "waitForEventCompletion";
    boolean p = false;
    int sleep = 5;
    int timeout=10000;
    boolean readyToReturn=false;
    while(!readyToReturn)
    {
      // done once the finished sequence is at or at most 28672 above
      // the awaited event sequence
      if ( (finishedSequence <= (eventSequence + 28672)) && (finishedSequence >= eventSequence) )
      {
        readyToReturn = true;
      }
      else
      {
        try
        {
          if (p == false)
          {
            _p(mthName +":block, sleep, waiting on event completion");
            p = true;
          }
          // The sleep is inside the try, so an interrupt skips the timeout decrement for that pass
          // and the loop tries again.
          Thread.sleep(sleep);
          timeout -= sleep;
          if (timeout <= 0)
            readyToReturn = true;
        }
        // ignore interrupted exceptions since we'll just loop
        catch (Exception e) {}
      }
    }

    if ((timeout <= 0) && (debug))
    {
      _p(mthName +":Timeout waiting for " +eventSequence +", highest was " +finishedSequence);
    }

    if (p)
      _p(mthName +":event actions complete");
  }

  protected HttpTunnel m_http=null;
  protected HttpEventListener m_tunnelEvent = null;

// the following are tracing methods
  public void setTraceProxyClient(boolean tf)
  {
    m_tpc = tf;
  }

  private boolean m_tpc;

  private void _p(String _str)
  {
    if (m_tpc)
    {
      System.out.println(getClass().getName()+"::"+_str);
    }
  }

	/**
	 * Reads a single byte from the data stream.
   * @return the byte read
   * @throws IOException
	 */
  public byte readByte()
    throws IOException
  {
    return(in.readByte());
  }

	/**
	 * Reads the type of an incoming element from the data stream.
   * @return the type of the next element
   * @throws IOException
	 */
  public short readType()
    throws IOException
  {
    return(in.readShort());
  }

	/**
	 * Reads the length in bytes of an incoming element from the data stream.
   * @return the length of the next element
   * @throws IOException
	 */
  public int readLen()
    throws IOException
  {
    return(in.readInt());
  }

	/**
	 * Reads a sequence number from the data stream.
   * @return the sequence number
   * @throws IOException
	 */
  public int readSequence()
    throws IOException
  {
    return(in.readInt());
  }

	/**
	 * Returns true if the type passed is a string.
   * @return true if the type is a string
	 */
  public boolean isString(short type)
  {
    boolean ret = false;
    if ((type == TYPE_STRING) || (type == TYPE_NULLSTRING)) ret = true;
    return(ret);
  }

	/**
	 * Returns true if the type passed is a string array.
   * @return true if the type is a string array
	 */
  public boolean isStringArray(short type)
  {
    boolean ret = false;
    if ((type == TYPE_STRINGA1) || (type == TYPE_NULLSTRINGA1)) ret = true;
    return(ret);
  }

	/**
	 * Returns true if the type passed is a double.
   * @return true if the type is a double
	 */
  public boolean isDouble(short type)
  {
    boolean ret = false;
    if (type == TYPE_DOUBLE) ret = true;
    return(ret);
  }

	/**
	 * Returns true if the type passed is a double array.
   * @return true if the type is a double array
	 */
  public boolean isDoubleArray(short type)
  {
    boolean ret = false;
    if ((type == TYPE_DOUBLEA1) || (type == TYPE_NULLDOUBLEA1)) ret = true;
    return(ret);
  }

	/**
	 * Returns true if the type passed is a hlist.
   * @return true if the type is a hlist
	 */
  public boolean isList(short type)
  {
    boolean ret = false;
    if ((type == TYPE_HLIST) || (type == TYPE_NULLHLIST)) ret = true;
    return(ret);
  }

	/**
	 * Reads from the data stream the passed type as a string.
   * @return the String read from the data stream
   * @throws IOException on an exception in reading or invalid type
	 */
  public String readString(short type)
    throws IOException
  {
    String ret = null;
    if (!isString(type))
    {
      throw new IOException("Expecting String; got " +type);
    }

    // read it
    if (type == TYPE_STRING)
    {
      ret = in.readUTF();
    }

    return(ret);
  }

	/**
	 * Reads from the passed type from the data stream and returns it as
   * an array of strings.
   * @return the String array read from the data stream
   * @throws IOException on an exception in reading or invalid type
	 */
  public String[] readStringArray(short type)
    throws IOException
  {
    String[] ret = null;
    if (!isStringArray(type))
    {
      throw new IOException("Expecting String array; got " +type);
    }

    // read it
    if (type == TYPE_STRINGA1)
    {
      // element count is a short preceding the array
      short len = in.readShort();
      // A negative count is rejected before the allocation.
      if (len < 0)
        throw new IOException("Invalid String array length " +len);
      ret = new String[len];
      for(int inner=0;inner<len;inner++)
        ret[inner] = in.readUTF();
    }
    return(ret);
  }

	/**
	 * Reads from the data stream the passed type as a double.
   * @return the double read from the data stream
   * @throws IOException on an exception in reading or invalid type
	 */
  public double readDouble(short type)
    throws IOException
  {
    double ret = 0;
    if (!isDouble(type))
    {
      throw new IOException("Expecting double; got " +type);
    }

    // read it
    ret = in.readDouble();
    return(ret);
  }

	/**
	 * Reads from the passed type from the data stream and returns it as
   * an array of doubles.
   * @return the double array read from the data stream
   * @throws IOException on an exception in reading or invalid type
	 */
  public double[] readDoubleArray(short type)
    throws IOException
  {
    double[] ret = null;
    if (!isDoubleArray(type))
    {
      throw new IOException("Expecting double array; got " +type);
    }

    // read it
    if (type == TYPE_DOUBLEA1)
    {
      // element count is a short preceding the array
      short len = in.readShort();
      if (len < 0)
        throw new IOException("Invalid double array length " +len);
      ret = new double[len];
      for(int inner=0;inner<len;inner++)
        ret[inner] = in.readDouble();
    }
    return(ret);
  }

	/**
	 * Reads from the data stream the passed type as an HList.
   * @return the HlistInterface read from the data stream
   * @throws IOException on an exception in reading or invalid type
	 */
  public HListInterface readList(short type)
    throws IOException
  {
    HListInterface ret = null;
    if (!isList(type))
    {
      throw new IOException("Expecting HLIST; got " +type);
    }

    // read it
    if (type == TYPE_HLIST)
    {
      int size = in.readInt();
      // A count of 0 returns null, the same as TYPE_NULLHLIST.
      if (size > 0)
      {
        ret = new HList();
        readList(ret,size);
      }
    }
    return(ret);
  }

	/**
	 * Writes the sequence number to the socket.
   * @throws IOException on an exception when writing the sequence
	 */
  public void writeSequence(int sequence)
    throws IOException
  {
    out.writeInt(sequence);
  }

  /**
	 * Writes a java String to the remote object.
   * @param str String to be written to remote object
	 * @exception IOException on exception on data stream or from server
	 */
  public void write(String str)
    throws IOException
  {
    // Null and non-null strings use different type codes, so a null is carried explicitly and read
    // back as null.
    if (str == null) out.writeShort(TYPE_NULLSTRING);
    else
    {
      out.writeShort(TYPE_STRING);
      out.writeUTF(str);
    }
  }

  /**
	 * Writes an array of java Strings to the remote object.
   * @param ary array of Strings to write
	 * @exception IOException on exception on data stream or from server
	 */
  public void write(String[] ary)
    throws IOException
  {
    if (ary == null) out.writeShort(TYPE_NULLSTRINGA1);
    else
    {
      out.writeShort(TYPE_STRINGA1);
      // The element count is sent as a 16-bit short, and the readers reject a negative count.
      out.writeShort(ary.length);
      for(int inner=0;inner<ary.length;inner++)
        out.writeUTF(ary[inner]);
    }
  }

  /**
	 * Writes a java double to the remote object.
   * @param d double to write
	 * @exception IOException on exception on data stream or from server
	 */
  public void write(double d)
    throws IOException
  {
    out.writeShort(TYPE_DOUBLE);
    out.writeDouble(d);
  }

  /**
	 * Writes an array of java doubles to the remote object.
   * @param ary array of doubles to write
	 * @exception IOException on exception on data stream or from server
	 */
  public void write(double[] ary)
    throws IOException
  {
    if (ary == null) out.writeShort(TYPE_NULLDOUBLEA1);
    else
    {
      out.writeShort(TYPE_DOUBLEA1);
      out.writeShort(ary.length);
      for(int inner=0;inner<ary.length;inner++)
        out.writeDouble(ary[inner]);
    }
  }

	/**
	 * Marshalls a java HList object in order to send/return from remote server.
   * The structure has no limit on nesting depth of lists.
   * @param list HList object to write
	 * @exception IOException on exception on data stream or from server
	 */
  public void write(HListInterface list)
    throws IOException
  {
    writeList(list,false,false);
  }

	/**
	 * Flushes the output stream.
	 * @exception IOException on exception on data stream or from server
	 */
  public void flush()
    throws IOException
  {
    out.flush();
  }

	/**
	 * Setter for ROCF used in object method returns.
	 */
  public void setRocf(Rocf rocf)
  {
    m_rocf = rocf;
  }

  private Connection m_ctxt;
  private transient Rocf m_rocf;

	/**
	 * Setter for Connection created for the remote subsystem
	 */
  public void setContext(Connection ctxt)
  {
    m_ctxt = ctxt;
  }

	/**
	 * Invokes remote method that returns an object.  The type returned from
   * the server should be an integer remote object handle and is made into
   * an instance of the class passed using the rocf.
   * @param cls java.lang.Class indicating object type to return
   * @return object created for the returned handle
	 * @exception IOException on exception on data stream or from server
	 */
  public Object objectMethod(Class cls)
    throws IOException
  {
    Object ret = null;
    try
    {
      // A remote object is returned as an int handle, which the Rocf turns into an instance of
      // cls. Non-IO failures are rethrown unchecked.
      ret = m_rocf.newInstance(cls,m_ctxt,null,intMethod());
    }
    catch (IOException ex) { throw ex; }
    catch (Exception e) { throw new RuntimeException(e.toString()); }
    return(ret);
  }

  private boolean m_needToWait = false;
  private int eventSequence;
	/**
	 * Clears the flag that tells whether the method should wait
   * for event completion.
	 */
  private void waitOff()
  {
    m_needToWait = false;
  }

	/**
	 * Reads the event sequence to wait for and sets the wait flag.
	 */
  private void waitOn()
    throws IOException
  {
    // OP_ACK_EVENT carries an extra int, the sequence to wait for, right after the opcode and
    // before the return value.
    eventSequence = in.readInt();
    m_needToWait = true;
  }

  private boolean needWait()
  {
    return m_needToWait;
  }

  /**
   * Sets the connection working status.
   */
  protected void setStatusWorking(String stat)
  {
    // The status codes are 0 for working, 1 for success and 2 for failure. Without a Connection,
    // these status methods do nothing.
    if (m_ctxt != null) m_ctxt.fireStatusEvent(0, stat);
  }

  /**
   * Sets the connection status to successful
   */
  protected void setStatusSuccess()
  {
    if (m_ctxt != null) m_ctxt.fireStatusEvent(1, "Success");
  }

  /**
   * Sets the connection working status to failed
   */
  protected void setStatusFailed(String stat)
  {
    if (m_ctxt != null) m_ctxt.fireStatusEvent(2, "Failure: " +stat);
  }

  //
  // protected data members
  //
  protected String hostName;
  protected int hostPort;
  protected Socket socket;
  protected DataOutputStream out;
  protected DataInputStream in;
  protected int objectHandle;
  protected boolean debug = false;
  protected boolean lockConnection = false;
  protected int m_listenerHandle = 0;
  protected int m_queueHandle = 0;
  protected Socket m_queueSocket = null;
  protected DataOutputStream m_queueOut = null;
  protected Socket lockSocket=null;
  protected int lockSocketRef=0;
  protected boolean m_tunnel=false;
  protected String m_tunnelURL;

  //
  // public constants
  //
  public static final int OP_ACK=40;
  public static final int OP_NACK=41;
  public static final int OP_ACK_EVENT=42;
  public static final int OP_CONSTRUCT=50;
  public static final int OP_METHOD=51;
  public static final int OP_DESTRUCT=52;
  public static final int OP_EXCEPTION=53;
  public static final int OP_REGLISTEN=54;
  public static final int OP_DEREGLISTEN=55;
  public static final int OP_HTTPINFO=56;
  public static final int OP_HTTPLISTEN=57;
  public static final int OP_ACTION=70;

  public static final int ACTION_KILLSERVER=1;
  public static final int ACTION_TRACE=2;
  public static final int ACTION_PING=3;

  /**
   * Sent at the start of every construct frame, with the version short after it.
   */
  public final static int CONSTRUCT_MAGIC=1667394413;
  public final static short CONSTRUCT_VERSION=1;

  public static final int TYPE_VOID=0;
  public static final int TYPE_STRING=1;
  public static final int TYPE_DOUBLE=2;
  public static final int TYPE_STRINGA1=3;
  public static final int TYPE_DOUBLEA1=4;
  public static final int TYPE_LIST=5;
  public static final int TYPE_KEY=6;
  public static final int TYPE_NULLKEY=7;
  public static final int TYPE_HLIST=8;
  public static final int TYPE_NULLHLIST=9;
  public static final int TYPE_NULLSTRING=10;
  public static final int TYPE_NULLSTRINGA1=11;
  public static final int TYPE_NULLDOUBLEA1=12;

  public static final int TYPE_INPUT=40;
  public static final int TYPE_UPDATE=41;

  public static final int REG_NONQUEUE=0;
  public static final int REG_QUEUE=1;

  /**
   * Indicates that events were processed at the end of a method
   */
    public static final int STATUS_EVENTS=0x1;

   /**
    * States that a connection has partial data--more data than will fit
    * on one packet
    */
    static public final int STATUS_MOREDATA=0x2;
}

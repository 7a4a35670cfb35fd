package com.ralnoro.net.server.wq;

import com.ralnoro.MissingValues;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.connect.RemoteObject;
import com.ralnoro.net.connect.RemoteObjectRB;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;

/**
 * The WQAfRequest class represents a remote AfRequest object along with a
 * local reference to the remote object. This class is accessed from a
 * WQAfAccess object.
 *
 * @see         com.ralnoro.net.server.AfAccessInterface
 */
public class WQAfRequest implements AfRequestInterface
{
   /**
    * The remote object is null once the request has been released, and every argument setter
    * checks for that first.
    */
   protected RemoteObject remoteObject = null;
   protected WQAfAccess parent = null;
   /**
    * This is the same weak reference that the parent holds in its requestList, and it is used to
    * remove this request from that list.
    */
   protected java.lang.ref.WeakReference ref = null;

   /*----< protected methods >-------------------------------------------------*/

   protected WQAfRequest(WQAfAccess p, RemoteObject obj)
   {
      remoteObject = obj;
      parent = p; 
   }

   /**
    * The parent must call this right after construction; otherwise release passes null to
    * removeAfRequest and the entry stays in the list.
    */
   protected void setReference(java.lang.ref.WeakReference r)
   {ref = r;}

   /*----< setArgument methods >-----------------------------------------------*/

   /**
    * Clear the arguments added to the remote object.
    */
   public void clearArguments()
   { remoteObject.clearArguments(); }

   /**
    * Add a double argument.
    *
    * @param i_double value of the argument
    * @param arg argument attributes
    */
   public void addDoubleArgument(double i_double, int arg) throws RemoteSasException
   { 
      // Every setter first checks that the request has not been released, and fails with a
      // resource-bundle message if it has.
      isObjectReleased();
      try
      { remoteObject.addDoubleArgument(i_double, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a float argument.
    *
    * @param i_float value of the argument
    * @param arg argument attributes
    **/
   public void addFloatArgument(float i_float, int arg) throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addFloatArgument(i_float, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a long argument.
    *
    * @param i_long value of the argument
    * @param arg argument attributes
    */
   public void addLongArgument(long i_long, int arg) throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addLongArgument(i_long, arg); }
      catch (com.ralnoro.net.connect.ConnectException e) 
      { throw new RemoteSasException(e); }
   }

   /**
    * Add an int argument.
    *
    * @param i_int value of the argument
    * @param arg argument attributes
    */
   public void addIntArgument(int i_int, int arg) throws RemoteSasException
   {
      // Unlike the other setters, this one wraps any exception, not only ConnectException.
      isObjectReleased();
      try
      { remoteObject.addIntArgument(i_int, arg); }
      catch (Exception e) 
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a short argument.
    *
    * @param i_short value of the argument
    * @param arg argument attributes
    */
   public void addShortArgument(short i_short, int arg) throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addShortArgument(i_short, arg); }
      catch (com.ralnoro.net.connect.ConnectException e) 
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a char argument.
    *
    * @param i_char value of the argument
    * @param arg argument attributes
    */
   public void addCharArgument(char i_char, int arg) throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addCharArgument(i_char, arg); }
      catch (com.ralnoro.net.connect.ConnectException e) 
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a byte argument.
    *
    * @param i_byte value of the argument
    * @param arg argument attributes
    */
   public void addByteArgument(byte i_byte, int arg) throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addByteArgument(i_byte, arg); }
      catch (com.ralnoro.net.connect.ConnectException e) 
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a boolean argument.
    *
    * @param i_boolean value of the argument
    * @param arg argument attributes
    */
   public void addBooleanArgument(boolean i_boolean, int arg) throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addBooleanArgument(i_boolean, arg); }
      catch (com.ralnoro.net.connect.ConnectException e) 
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a MissingValues argument.
    *
    * @param mv value of the argument
    * @param arg argument attributes
    */
   public void addMissingArgument(MissingValues mv, int arg) throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addMissingArgument(mv, arg); }
      catch (com.ralnoro.net.connect.ConnectException e) 
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a String argument.
    *
    * @param s value of the argument
    * @param arg argument attributes
    */
   public void addStringArgument(String s, int arg) throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addStringArgument(s, arg); }
      catch (com.ralnoro.net.connect.ConnectException e) 
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a double array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addDoubleArrayArgument(double[] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addDoubleArrayArgument(array, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a float array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addFloatArrayArgument(float[] array, int arg)
      throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addFloatArrayArgument(array, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a long array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addLongArrayArgument(long[] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addLongArrayArgument(array, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add an int array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addIntArrayArgument(int[] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addIntArrayArgument(array, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a short array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addShortArrayArgument(short[] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addShortArrayArgument(array, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a char array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    **/
   public void addCharArrayArgument(char[] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addCharArrayArgument(array, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a byte array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addByteArrayArgument(byte[] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased(); 
      try
      { remoteObject.addByteArrayArgument(array, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a boolean array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addBooleanArrayArgument(boolean[] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addBooleanArrayArgument(array, arg); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a String array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addStringArrayArgument(String[] array, int arg)
      throws RemoteSasException
   { 
      // String arrays are sent as character array arguments.
      isObjectReleased();
      try
      { remoteObject.addCharacterArrayArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }
    
   /**
    * Add a SAS HList argument.
    *
    * @param lst value of the argument
    * @param arg argument attributes
    */
   public void addListArgument(HListInterface lst, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addListArgument(lst, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a two-dimensional double array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addDoubleArray2DArgument(double[][] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addDoubleArray2DArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a two-dimensional float array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addFloatArray2DArgument(float[][] array, int arg)
      throws RemoteSasException
   {
      isObjectReleased();
      try
      { remoteObject.addFloatArray2DArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a two-dimensional long array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addLongArray2DArgument(long[][] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addLongArray2DArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a two-dimensional int array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addIntArray2DArgument(int[][] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addIntArray2DArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a two-dimensional short array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addShortArray2DArgument(short[][] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addShortArray2DArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a two-dimensional char array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addCharArray2DArgument(char[][] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased(); 
      try
      { remoteObject.addCharArray2DArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a two-dimensional byte array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addByteArray2DArgument(byte[][] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addByteArray2DArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a two-dimensional boolean array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addBooleanArray2DArgument(boolean[][] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased();
      try
      { remoteObject.addBooleanArray2DArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /**
    * Add a two-dimensional String array argument.
    *
    * @param array value of the argument
    * @param arg argument attributes
    */
   public void addStringArray2DArgument(String[][] array, int arg)
      throws RemoteSasException
   { 
      isObjectReleased(); 
      try
      { remoteObject.addCharacterArray2DArgument(array, arg); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /* Invoke a method on the remote object */
   public void invokeRemoteMethod(String method) throws RemoteSasException
   { 
      // Arguments added before this call are passed to the named remote method.
      isObjectReleased();
      try
      { remoteObject.invokeRemoteMethod(method); }
      catch(com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /*----< getArgument methods >-----------------------------------------------*/

   /**
    * @see RemoteObject#getDoubleArgument
    */
   public double getDoubleArgument()
   { return remoteObject.getDoubleArgument(); }

   /**
    * @see RemoteObject#getFloatArgument
    */
   public float getFloatArgument()
   { return remoteObject.getFloatArgument(); }

   /**
    * @see RemoteObject#getLongArgument
    */
   public long getLongArgument()
   { return remoteObject.getLongArgument(); }

   /**
    * @see RemoteObject#getIntArgument
    */
   public int getIntArgument()
   { return remoteObject.getIntArgument(); }

   /**
    * @see RemoteObject#getShortArgument
    */
   public short getShortArgument()
   { return remoteObject.getShortArgument(); }

   /**
    * @see RemoteObject#getCharArgument
    */
   public char getCharArgument()
   { return remoteObject.getCharArgument(); }

   /**
    * @see RemoteObject#getByteArgument
    */
   public byte getByteArgument()
   { return remoteObject.getByteArgument(); }

   /**
    * @see RemoteObject#getBooleanArgument
    */
   public boolean getBooleanArgument()
   { return remoteObject.getBooleanArgument(); }

   /**
    * @see RemoteObject#getMissingArgument
    */
   public MissingValues getMissingArgument()
   { return remoteObject.getMissingArgument(); }

   /**
    * @see RemoteObject#getStringArgument
    */
   public String getStringArgument()
   { return remoteObject.getStringArgument(); }

   /**
    * @see RemoteObject#getDoubleArrayArgument
    */
   public double[] getDoubleArrayArgument()
   { return remoteObject.getDoubleArrayArgument(); }

   /**
    * @see RemoteObject#getFloatArrayArgument
    */
   public float[] getFloatArrayArgument()
   { return remoteObject.getFloatArrayArgument(); }

   /**
    * @see RemoteObject#getLongArrayArgument
    */
   public long[] getLongArrayArgument()
   { return remoteObject.getLongArrayArgument(); }

   /**
    * @see RemoteObject#getIntArrayArgument
    */
   public int[] getIntArrayArgument()
   { return remoteObject.getIntArrayArgument(); }

   /**
    * @see RemoteObject#getShortArrayArgument
    */
   public short[] getShortArrayArgument()
   { return remoteObject.getShortArrayArgument(); }

   /**
    * @see RemoteObject#getCharArrayArgument
    */
   public char[] getCharArrayArgument()
   { return remoteObject.getCharArrayArgument(); }

   /**
    * @see RemoteObject#getByteArrayArgument
    */
   public byte[] getByteArrayArgument()
   { return remoteObject.getByteArrayArgument(); }

   /**
    * @see RemoteObject#getBooleanArrayArgument
    */
   public boolean[] getBooleanArrayArgument() 
   { return remoteObject.getBooleanArrayArgument(); }

   /**
    * @see RemoteObject#getStringArrayArgument
    */
   public String[] getStringArrayArgument()
   { return remoteObject.getStringArrayArgument(); }

   /**
    * @see RemoteObject#getListArgument
    */
   public HListInterface getListArgument()
   { return remoteObject.getListArgument(); }

   /**
    * @see RemoteObject#getHandle
    */
   public double getHandle()
   { return remoteObject.getHandle(); }

   /**
    * @see RemoteObject#getDoubleArray2DArgument
    */
   public double[][] getDoubleArray2DArgument()
   { return remoteObject.getDoubleArray2DArgument(); }

   /**
    * @see RemoteObject#getFloatArray2DArgument
    */
   public float[][] getFloatArray2DArgument()
   { return remoteObject.getFloatArray2DArgument(); }

   /**
    * @see RemoteObject#getLongArray2DArgument
    */
   public long[][] getLongArray2DArgument()
   { return remoteObject.getLongArray2DArgument(); }

   /**
    * @see RemoteObject#getIntArray2DArgument
    */
   public int[][] getIntArray2DArgument()
   { return remoteObject.getIntArray2DArgument(); }

   /**
    * @see RemoteObject#getShortArray2DArgument
    */
   public short[][] getShortArray2DArgument()
   { return remoteObject.getShortArray2DArgument(); }

   /**
    * @see RemoteObject#getCharArray2DArgument
    */
   public char[][] getCharArray2DArgument()
   { return remoteObject.getCharArray2DArgument(); }

   /**
    * @see RemoteObject#getByteArray2DArgument
    */
   public byte[][] getByteArray2DArgument()
   { return remoteObject.getByteArray2DArgument(); }

   /**
    * @see RemoteObject#getBooleanArray2DArgument
    */
   public boolean[][] getBooleanArray2DArgument()
   { return remoteObject.getBooleanArray2DArgument(); }

   /**
    * @see RemoteObject#getStringArray2DArgument
    */
   public String[][] getStringArray2DArgument()
   { return remoteObject.getStringArray2DArgument(); }

   /**
    * @see RemoteObject#destroy
    */
   public void destroy() throws RemoteSasException
   {
      // The remote object is destroyed only while it still has a handle; a released request throws
      // instead.
      isObjectReleased();
      try
      {
         if (remoteObject.getHandle() != null)
            remoteObject.destroy();
      }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /*----< release() >----------------------------------------------*/

   /**
    * Release this request; when it owns the remote object, the remote
    * object is destroyed as well.
    */
   public synchronized void release()
      throws RemoteSasException
   {
      // Releasing twice is a no-op, because a null remoteObject marks the request as released.
      if(remoteObject == null)
         return;

      // Only an owning request removes itself from the parent's list and destroys the remote
      // object; a non-owning request is just detached locally.
      if (remoteObject.isOwner())
      {
         // The entry is removed before destroy, so a destroy failure still lets the parent's
         // release loop move forward.
         parent.removeAfRequest(ref); 
         destroy();
      }
      // This line is skipped if destroy throws, so the request stays unreleased and can be
      // released again.
      remoteObject = null;
   }

   private void isObjectReleased() throws RemoteSasException
   {
      if (remoteObject==null)
      {
         // The error message is looked up by this id in the RemoteObject resource bundle.
         String mid = "RemObj.R39.ex.txt";
         String template = RemoteObjectRB.getStringResource(mid);
         throw new RemoteSasException(com.ralnoro.text.Message
            .format(template, mid));
      }
   }

   /*----< finalize() >----------------------------------------------*/

   /*
    * The finalize routine is invoked by the garbage collector when it
    * is about to free memory for this object.
    */
	protected void finalize() throws Throwable
   {
      // Finalization releases a request the caller left open, which destroys the remote object if
      // this request owns it.
      release();
		super.finalize();
   }

}

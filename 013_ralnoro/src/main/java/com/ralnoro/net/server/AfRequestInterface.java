/*
 * Describes one remote method call. Arguments are added one at a time, each typed add method
 * paired with an int mode. invokeRemoteMethod then runs the named method, and the typed getters
 * read values back. The interface itself enforces no order of calls; that is left to
 * implementations.
 */
package com.ralnoro.net.server;

import com.ralnoro.MissingValues;
import com.ralnoro.collection.hlist.HListInterface;

public interface AfRequestInterface extends ServerObjectInterface {
    /**
     * Mode codes 10, 11 and 12. The add methods take mode as a plain int, so nothing in their
     * signatures limits it to these three values.
     */
    public static final int Input = 10;
    public static final int Update = 11;
    public static final int Output = 12;
    
    /**
     * Declares no checked exception, unlike every add method.
     */
    public void clearArguments(); 
    public void addDoubleArgument( double value, int mode )
        throws RemoteSasException;
    public void addFloatArgument( float value, int mode )
        throws RemoteSasException;
    public void addLongArgument( long value, int mode )
        throws RemoteSasException;
    public void addIntArgument( int value, int mode )
        throws RemoteSasException;
    public void addShortArgument( short value, int mode )
        throws RemoteSasException;
    public void addCharArgument( char value, int mode )
        throws RemoteSasException;
    public void addByteArgument( byte value, int mode )
        throws RemoteSasException;
    public void addBooleanArgument( boolean value, int mode )
        throws RemoteSasException;
    /**
     * MissingValues and HListInterface come from other packages, so arguments beyond primitives,
     * strings and arrays also pass through here.
     */
    public void addMissingArgument( MissingValues value, int mode )
        throws RemoteSasException;
    public void addStringArgument( String value, int mode )
        throws RemoteSasException;
    public void addDoubleArrayArgument( double[] value, int mode )
        throws RemoteSasException;
    public void addFloatArrayArgument( float[] value, int mode )
        throws RemoteSasException;
    public void addLongArrayArgument( long[] value, int mode )
        throws RemoteSasException;
    public void addIntArrayArgument( int[] value, int mode )
        throws RemoteSasException;
    public void addShortArrayArgument( short[] value, int mode )
        throws RemoteSasException;
    public void addCharArrayArgument( char[] value, int mode )
        throws RemoteSasException;
    public void addByteArrayArgument( byte[] value, int mode )
        throws RemoteSasException;
    public void addBooleanArrayArgument( boolean[] value, int mode )
        throws RemoteSasException;
    public void addStringArrayArgument( String[] value, int mode )
        throws RemoteSasException;
    public void addListArgument( HListInterface value, int mode )
        throws RemoteSasException;
    /**
     * The 2D variants take arrays of arrays, so rows may differ in length unless an implementation
     * rejects that.
     */
    public void addDoubleArray2DArgument( double[][] value, int mode )
        throws RemoteSasException;
    public void addFloatArray2DArgument( float[][] value, int mode )
        throws RemoteSasException;
    public void addLongArray2DArgument( long[][] value, int mode )
        throws RemoteSasException;
    public void addIntArray2DArgument( int[][] value, int mode )
        throws RemoteSasException;
    public void addShortArray2DArgument( short[][] value, int mode )
        throws RemoteSasException;
    public void addCharArray2DArgument( char[][] value, int mode )
        throws RemoteSasException;
    public void addByteArray2DArgument( byte[][] value, int mode )
        throws RemoteSasException;
    public void addBooleanArray2DArgument( boolean[][] value, int mode )
        throws RemoteSasException;
    public void addStringArray2DArgument( String[][] value, int mode )
        throws RemoteSasException;

    /**
     * Selects the remote method by name only and passes no parameter types, so the added arguments
     * alone describe the call.
     */
    public void invokeRemoteMethod( String name )
        throws RemoteSasException;
   
    /**
     * Unlike the add methods, the getters declare no checked exception and take no index or name,
     * so the implementing class decides which value each call returns.
     */
    public double getDoubleArgument();
    public float getFloatArgument();
    public long getLongArgument();
    public int getIntArgument();
    public short getShortArgument();
    public char getCharArgument();
    public byte getByteArgument();
    public boolean getBooleanArgument();
    public MissingValues getMissingArgument();
    public String getStringArgument();
    public double[] getDoubleArrayArgument();
    public float[] getFloatArrayArgument();
    public long[] getLongArrayArgument();
    public int[] getIntArrayArgument();
    public short[] getShortArrayArgument();
    public char[] getCharArrayArgument();
    public byte[] getByteArrayArgument();
    public boolean[] getBooleanArrayArgument();
    public String[] getStringArrayArgument();
    public HListInterface getListArgument();
    
    /**
     * Returns the same double type that AfAccessInterface.bindRemoteInstance accepts.
     */
    public double getHandle();
    
    public double[][] getDoubleArray2DArgument();
    public float[][] getFloatArray2DArgument();
    public long[][] getLongArray2DArgument();
    public int[][] getIntArray2DArgument();
    public short[][] getShortArray2DArgument();
    public char[][] getCharArray2DArgument();
    public byte[][] getByteArray2DArgument();
    public boolean[][] getBooleanArray2DArgument();
    public String[][] getStringArray2DArgument();

    /**
     * Declared in addition to the inherited release(); both may throw RemoteSasException.
     */
    public void destroy() throws RemoteSasException;
}

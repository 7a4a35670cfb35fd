/*
 * Holds a fixed number of SqlField descriptors and reads them from a stream one after another, in
 * array order. Each constructor sets len to nvars times MAXSIZE, so 18 fields give 8532.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;

public class SqlFieldArray extends Wqeaseg {

    static final int MAXSIZE = 474;

    int l;
    boolean v6 = true;
    
    public SqlField[] array;

    /* Constructors */
    public SqlFieldArray(int nvars) {
	// Fields made here use the v6 layout and no encoding.
	array = new SqlField[nvars];
	for (int i=0; i < nvars; i++)
            array[i] = new SqlField();
	len = nvars * MAXSIZE;
    }
  
    public SqlFieldArray(int nvars, boolean v, String se) {
	v6 = v;
	array = new SqlField[nvars];
	for (int i=0; i < nvars; i++)
            array[i] = new SqlField(v,se);
	len = nvars * MAXSIZE;
    }
  

    /* Methods */
    public int length() {return array.length;}

    /**
     * Reads array.length fields, so the nvars argument does not change the count. A failure in any
     * field is rethrown with the S257 message wrapping the inner message, and the fields before it
     * keep their decoded values.
     */
    public void read(DataInputStream dis, int nvars) 
					throws ShareNetException {

      try {
        for (int j=0; j < array.length; j++)
	array[j].read(dis);

      } catch (ShareNetException e) {
      	String messageIndex = "Sharenet.S257.ex.txt";
	Object[] messageArg = {messageIndex, e.getMessage()};
	throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }
      return;
    }
  
}

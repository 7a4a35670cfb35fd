/*
 * Abstract base for a single column value, tied to the SqlField that describes its column;
 * subclasses decode the value from a stream and convert it to strings and Java objects. dump()
 * needs field to be set, and only the one-argument constructor sets it.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;

public abstract class SqlValue {
    /* Constructors */
  
    SqlValue() {
        l = 0;
    }   
  
    SqlValue(SqlField v) {
        field = v;
    }
  
    /* data members */
    int l;
    SqlField field;
    int sqlType;
    boolean missing = false;

    /* Methods */

    public abstract String toString();
    public abstract String toSQLString(int validity);
  
    public abstract Object toSQLType();
  
    abstract void read(DataInputStream dis) throws ShareNetException;
  
    void dump(String tag) {
      System.err.println(tag+field.sname+" = "+toString());
    }

    public abstract boolean isMissing();
  
    public abstract boolean isTruncated();
}

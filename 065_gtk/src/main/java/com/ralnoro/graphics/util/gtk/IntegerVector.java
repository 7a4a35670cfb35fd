/*
 * An integer view over PrimitiveVector. Each int is widened to double for storage and search, then
 * read back by casting. This is exact because every int fits in a double.
 */
package com.ralnoro.graphics.util.gtk;

public class IntegerVector extends PrimitiveVector implements IntegerPipe {

    /**
     * public downstream pipe
     */
    public final IntegerPipe value = this;
/**
 * Starts with room for 20 values and grows by 10.
 */
public IntegerVector() {
    super( 20, 10 );
}
public IntegerVector( int initialCapacity ) {
    super( initialCapacity, 10 );
}
public IntegerVector( int initialCapacity, int capacityIncrement ) {
    super( initialCapacity, capacityIncrement );
}
public int getValue( int index ) throws MissingValueException {
    return (int)get( index );
}
public void insertValueAt( int value, int index ) {
    insert( (double)value, index );
}
public void addValue( int value ) {
    add( (double)value );
}
public void setValueAt( int value, int index ) {
    set( (double)value, index );
}
public boolean removeValue( int value ) {
    return remove( (double)value );}
public boolean contains( int value ) {
    return contains( (double)value );
}
public int getFirstValue() throws MissingValueException {
    return getValue( 0 );
}
/**
 * The int is converted to double so the search compares it against the stored doubles.
 */
public int getIndexOf( int value ) {
    return indexOf( (double)value, 0 );
}
public int getIndexOf( int value, int startIndex ) {
    return indexOf( (double)value, startIndex );
}
/**
 * Searches backward from the last position, size()-1.
 */
public int getLastIndexOf( int value ) {
    return lastIndexOf( (double)value, size() - 1 );
}
public int getLastIndexOf( int value, int startIndex ) {
    return lastIndexOf( (double)value, startIndex );
}
public int getLastValue() throws MissingValueException {
    return getValue( size() - 1 );
}
}

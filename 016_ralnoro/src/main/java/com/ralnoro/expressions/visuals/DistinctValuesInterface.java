/*
 * Declares a source of distinct values that reports its data type, length and nullability, returns
 * values all at once or in batches of a given size, and gives text for inserting a value.
 */
package com.ralnoro.expressions.visuals;

import java.util.List;

public interface DistinctValuesInterface
{

    public boolean supportsDistinctValues();

    public int getDataType( );
    public int getLength( );
    public boolean isNullable( );

    public List getDistinctValues( );
    public List getDistinctValueSet( int fetchSize );
    public boolean isThereAnotherDistinctValue( );
    public List getNextDistinctValueSet( int fetchSize );
    
    public String getInsertValue( Object value );
}

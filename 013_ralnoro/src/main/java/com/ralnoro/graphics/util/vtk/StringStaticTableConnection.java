/*
 * Reads string cells from a static table column and reports null or MissingValues cells as a
 * MissingValueException that carries the missing-value kind.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

public class StringStaticTableConnection extends StaticTableConnection implements StringPipe {

    /**
     * Writes the expected type name into sb and accepts only columns whose class is String.
     */
    protected boolean columnTypeMatches(Class clazz, StringBuffer sb) {
        sb.append("String");
        return clazz == String.class;         
    }
    
    public String getValue(int i) throws MissingValueException {
        Object o;
        boolean mvFound = false;
        
        o = getTableValue(i);
        if(o == null) {
            // A null cell is reported as MissingValues.Dot, so the thrown exception always carries
            // a kind.
            o = MissingValues.Dot;
            mvFound = true;
        } else if(o instanceof MissingValues) {
            mvFound = true;
        }
        
        if(mvFound) {
            MissingValueException mve = MissingValueException.getDefaultMissingValueExeption();
            mve.setMissingValue((MissingValues)o);
            throw mve;
        }
        
        return (String)o;
    }

}

/*
 * String variable backed by a StringStaticTableConnection to one column of a
 * StaticRowTemplateTableInterface, chosen by index or label. connectFrom makes the connection the
 * raw value pipe and takes on its label and format. beginDataCache followed by cacheDataAt copies
 * cells into a StringVector that replaces the connection as the raw pipe, and isMissing reads from
 * that cache once isDataCached reports cached data.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;
import com.ralnoro.table.StaticRowTemplateTableInterface;

public class StringStaticTableVariable extends StringVariable {
    private StringStaticTableConnection connection;
    private StringVector cache;


    /**
     * Creates a new instance of the <code>StringStaticTableVariable</code> class.
     */
    public StringStaticTableVariable() {
        connection = new StringStaticTableConnection();
    }

    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    /**
     * Both overloads select the column on the connection first and then run the shared
     * connectFrom, so name, pipe and format all match that column.
     */
    public void connectFrom(StaticRowTemplateTableInterface data, int variableIndex) {
        connection.connectFrom(data, variableIndex);
        connectFrom();
    }
    
    public void connectFrom(StaticRowTemplateTableInterface data, String variableLabel) {
        connection.connectFrom(data, variableLabel);
        connectFrom();
    }


    protected void connectFrom(){
        setRawValuePipe(connection, connection.getValueCount());
        // Only a name still starting with defaultName is replaced by the column label, so a name
        // the caller set is kept.
        if(getName().startsWith(defaultName)) {
            setName(connection.getVariableLabel());
        }

        super.connectFrom();
        super.connectFrom();

        // A null connection format leaves the variable's current format in place.
        if(connection.getFormat() != null) {
            setFormat(connection.getFormat());
        }
    }

    public void disconnect() {
        connection.disconnect();
        super.disconnect();
    }

    public boolean isMissing(int valueIndex) {
        if(isDataCached(cache)) {
            return cache.isMissing(valueIndex);
        }

        return connection.isMissing(valueIndex);
    }


    void beginDataCache() {
        // The cache is created once and then resized on each call to the connection's current
        // count.
        if(cache == null) {
            cache = new StringVector(connection.getValueCount());
        }
        cache.setSize(connection.getValueCount());
        setRawValuePipe(cache, connection.getValueCount());
    }
    
    /**
     * beginDataCache must run first, since cache is null until then; MissingValues cells are
     * stored as MissingValue.value.
     */
    void cacheDataAt(int valueIndex) {
        Object obj = connection.getTableValue(valueIndex);
        if(obj instanceof MissingValues) {
            cache.setValueAt(MissingValue.value, valueIndex);
        } else {
            cache.setValueAt((String)obj, valueIndex);
        }
    }
    

    /**
     * Specify whether there have been changes in the data since the last
     * call to <I>setModified</I>.
     *
     * @param flag a boolean flag indicating whether there have been changes in
     * the data since the last call to <I>setModified</I>.
     **/
    public void setModified(boolean flag) {
        super.setModified(flag);

        // Only a true flag is passed on to the connection, and only once the connection exists.
        if(flag != false) {
            if(connection != null)
                connection.setModified();
        }
    }
    
}

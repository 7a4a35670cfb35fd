/*
 * Delegates instance-name lookups to a settable handler, and gives an empty string while no
 * handler is set.
 */
package com.ralnoro.graphics;

public class PrivateHandler implements InstanceNameInterface {
    private InstanceNameInterface instanceNameHandler = null;

    public PrivateHandler(){
    }

    public void setInstanceHandler(InstanceNameInterface in){
        instanceNameHandler = in;
    }

    public String getInstanceName( Object c ) {
        // The handler is null both before setInstanceHandler is called and after it is called with
        // null.
        if ( instanceNameHandler==null ) {
            return "";
        } else {
            return instanceNameHandler.getInstanceName( c );
        }
    }
}

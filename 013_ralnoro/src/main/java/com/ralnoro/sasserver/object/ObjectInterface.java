/*
 * Declares the object component type and the catalog path its proxies register with.
 */
package com.ralnoro.sasserver.object;

import com.ralnoro.ComponentInterface;

public interface ObjectInterface extends ComponentInterface {

 public static final String contextClasspath = "sashelp.fsp.object";
 
 public String _type_of_();

}

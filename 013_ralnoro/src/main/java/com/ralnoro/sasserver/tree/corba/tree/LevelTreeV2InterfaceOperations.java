/*
 * Lists the key and key-column operations a V2 servant implements on top of the level tree
 * operations.
 */
package com.ralnoro.sasserver.tree.corba.tree;

public  interface LevelTreeV2InterfaceOperations extends LevelTreeInterfaceOperations {

    String SAS_getKeyColumnName();
    void SAS_setKeyColumnName(String data);
    String SAS_getKey();
    void SAS_setKey(String data);
    String getKey();
    void setKey(String data);
    String getKeyColumnName();
    void setKeyColumnName(String data);

}

/*
 * Extends the level tree interface with key and key-column accessors, each in SAS_-prefixed and
 * unprefixed form.
 */
package com.ralnoro.sasserver.tree.corba.tree;

public  interface LevelTreeV2Interface extends LevelTreeInterface {

    String SAS_getKeyColumnName();
    void SAS_setKeyColumnName(String data);
    String SAS_getKey();
    void SAS_setKey(String data);
    String getKey();
    void setKey(String data);
    String getKeyColumnName();
    void setKeyColumnName(String data);
}

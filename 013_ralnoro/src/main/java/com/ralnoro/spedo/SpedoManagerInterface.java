/*
 * Declares two lookups that may throw SpedoException: a raw Vector, and an ISpedoDSO chosen by
 * server name.
 */
package com.ralnoro.spedo;

import java.util.Vector;

public interface SpedoManagerInterface {

Vector getSpedoDSOVector() throws SpedoException;

ISpedoDSO getSpedoDSO(String serverName) throws SpedoException;

};

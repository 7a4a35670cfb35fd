/*
 * Component contract with two calls: add taking an int, and printit.
 */
package com.ralnoro.sasserver.add;

public interface AddInterface extends com.ralnoro.ComponentInterface {
public void add(int value);
public void printit();
}

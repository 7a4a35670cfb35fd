package com.ralnoro.actionprovider.util;

/**
 * Root of the interfaces holding the keys of the dynamic values of actions (the names actions'
 * dynamic values are registered and read under, see
 * {@link com.ralnoro.actionprovider.DynamicValueInfo}). Each domain (OLAP, relational, remote
 * files, ...) defines its keys in its own sub-interface, so that keys of the same name in two
 * domains do not clash.
 */
public interface DynamicValueKeys
{
}

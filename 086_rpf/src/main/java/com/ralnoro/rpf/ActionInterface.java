package com.ralnoro.rpf;

/**
 * A marker interface for a particular action. This interface provides a
 * way to construct composite actions by implementing it with or without
 * aggregating objects of it's own kind.
 */
public interface ActionInterface
{
}

/*
 * Stands in for the GemFire distributed cache API, which no package registry serves. Only the
 * members that the program calls are here, written from those callers.
 */
package com.gemstone.gemfire.distributed;

/**
 * The connection of this process to the members it shares caches and locks with.
 */
public abstract class DistributedSystem {
}

/*
 * Stands in for com.gemstone.gemfire.distributed.DistributedSystem of the GemFire distributed
 * cache API, which no package registry serves. The connection of this process to the members it
 * shares caches and locks with.
 */
package com.gemstone.gemfire.distributed;

/**
 * The connection of this process to the members it shares caches and locks with.
 */
public abstract class DistributedSystem {
}

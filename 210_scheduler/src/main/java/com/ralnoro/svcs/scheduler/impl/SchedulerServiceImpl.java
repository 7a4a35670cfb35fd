/*
 * Declares a class with no members of its own and no behaviour.
 */
package com.ralnoro.svcs.scheduler.impl;

public class SchedulerServiceImpl
{
}

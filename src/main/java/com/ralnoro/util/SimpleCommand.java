package com.ralnoro.util;

/**
 * The simplest form of a command: a single unit of work that is run with
 * one argument, for instance the event that triggered it.
 */
public interface SimpleCommand
{
    /**
     * Does the command's work.
     *
     * @param arg  the object the command acts upon or was triggered by; may be null
     */
    public void execute(Object arg);
}

package com.ralnoro.bi.dashboard.command;

import com.ralnoro.bi.dashboard.context.DashboardContext;

/**
 * Executes the commands of one command type that it names; when several handlers of a type name
 * the same command, the one with the highest priority runs it.
 */
public interface CommandHandler
{
    /** The command names this handler executes, or null for none. */
    String[] getSupportedCommandNames();

    /**
     * The higher number wins; on a tie the handler registered first is kept.
     */
    int getPriority();

    /** Executes the command with the parameter and returns its result. */
    Object execute(DashboardContext ctx, String commandName, Object parameter);
}

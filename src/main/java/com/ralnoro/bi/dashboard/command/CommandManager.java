package com.ralnoro.bi.dashboard.command;

import com.ralnoro.bi.dashboard.context.DashboardContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of command handlers by command type. A command is run by the registered handler of
 * its type that names it with the highest priority; of equal priorities the first registered
 * wins.
 */
public class CommandManager
{
    /**
     * Guarded by this object's monitor; each list keeps its handlers in registration order.
     */
    private final Map<String, List<CommandHandler>> handlers = new HashMap<String, List<CommandHandler>>();

    public synchronized void registerCommandHandler(String commandType, CommandHandler handler)
    {
        // A null type or handler is ignored without error.
        if (commandType == null || handler == null)
            return;
        List<CommandHandler> list = handlers.get(commandType);
        if (list == null)
        {
            list = new ArrayList<CommandHandler>();
            handlers.put(commandType, list);
        }
        // A handler added twice is just checked twice.
        list.add(handler);
    }

    /**
     * @return the handler that runs the command, or null when no registered handler names it
     */
    public synchronized CommandHandler getCommandHandler(String commandType, String commandName)
    {
        List<CommandHandler> list = handlers.get(commandType);
        CommandHandler best = null;
        for (int i = 0; list != null && i < list.size(); i++)
        {
            CommandHandler handler = list.get(i);
            // Names are read at each lookup, so a handler's names may change after registration.
            String[] names = handler.getSupportedCommandNames();
            for (int j = 0; names != null && j < names.length; j++)
            {
                // Strict > keeps the earlier handler on a tie; e.g. A(5) then B(5) gives A, and a
                // later C(7) beats both. A null commandName never matches.
                if (names[j] != null && names[j].equals(commandName)
                        && (best == null || handler.getPriority() > best.getPriority()))
                    best = handler;
            }
        }
        return best;
    }

    /**
     * Runs the command through its handler.
     * 
     * @throws IllegalArgumentException when no registered handler names the command
     */
    public Object executeCommand(DashboardContext ctx, String commandType, String commandName, Object parameter)
    {
        // Looked up under the lock but run outside it, so a handler may register or run other
        // commands.
        CommandHandler handler = getCommandHandler(commandType, commandName);
        if (handler == null)
            throw new IllegalArgumentException("No handler for command " + commandType + "/" + commandName);
        return handler.execute(ctx, commandName, parameter);
    }
}

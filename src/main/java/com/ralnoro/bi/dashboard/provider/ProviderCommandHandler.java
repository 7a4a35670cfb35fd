/*
 * Adapts one command type of a model provider to the command handler interface: each call is
 * forwarded to the provider with the stored command type added, so one provider can back several
 * handlers.
 */
package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.command.CommandHandler;
import com.ralnoro.bi.dashboard.context.DashboardContext;

/**
 * Lets a model provider execute the commands of one of its command types.
 */
public class ProviderCommandHandler implements CommandHandler
{
    private final ModelProvider provider;
    /**
     * Passed on every forwarded call; it selects which of the provider's commands this handler
     * covers.
     */
    private final String commandType;

    public ProviderCommandHandler(ModelProvider provider, String commandType)
    {
        this.provider = provider;
        this.commandType = commandType;
    }

    public String[] getSupportedCommandNames()
    {
        return provider.getSupportedCommandNames(commandType);
    }

    public int getPriority()
    {
        return provider.getCommandPriority(commandType);
    }

    public Object execute(DashboardContext ctx, String commandName, Object parameter)
    {
        return provider.executeCommand(ctx, commandType, commandName, parameter);
    }
}

package com.ralnoro.apps.citation.view.tbeans.commands.reportlink;

import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * Makes the commands that follow the report links of report elements: one
 * {@link FollowReportLinkCommand} per report model action, bound to the adapter of the element the
 * link sits on. One factory serves the whole application.
 */
public class ReportLinkingCommandFactory
{
    /**
     * Made when the class loads. The protected constructor still lets subclasses make instances of
     * their own.
     */
    private static final ReportLinkingCommandFactory _INSTANCE = new ReportLinkingCommandFactory();

    protected ReportLinkingCommandFactory()
    {
    }

    public static ReportLinkingCommandFactory getInstance()
    {
        return _INSTANCE;
    }

    /**
     * @param romAction the link the report model defines
     * @param adapter the adapter of the element the link sits on
     * @return a new command following the link
     */
    public DynamicAttributeCommandInterface newCommand(AbstractAction romAction, VisualAdapterInterface adapter)
    {
        // A new command on every call, nothing cached, so each link's command keeps its own
        // attributes, such as the directive payload.
        return new FollowReportLinkCommand(romAction, adapter);
    }
}

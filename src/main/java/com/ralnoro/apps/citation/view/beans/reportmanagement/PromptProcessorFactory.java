package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.report.RenderingFactory;
import com.ralnoro.apps.citation.model.report.RenderingInterface;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.beans.report.controller.ReportController;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.CompositePromptSession;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.SASPromptSession;
import com.ralnoro.report.models.SASReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the prompt processors of reports: for the section shown by a report's controller, for
 * one section of an open report, or for all sections of a report object.
 */
public final class PromptProcessorFactory
{
    private PromptProcessorFactory()
    {
    }

    private static PromptException _wrap(Exception e)
    {
        // A PromptException passes through unchanged so it keeps its own code; any other failure
        // is wrapped with it as the cause.
        return (e instanceof PromptException) ? (PromptException)e : new PromptException(12, e);
    }

    /**
     * @return a processor of the prompts of the section the controller's report shows; a processor
     *         without prompts when the controller's renderer is not a web report
     */
    public static PromptProcessor newPromptProcessor(ReportController controller, SessionScopeManager smgr)
        throws PromptException
    {
        RenderingInterface renderer = controller.getReportRenderer();
        SASPromptSession session = null;
        // For any other renderer the session stays null, and that null is what the processor
        // receives.
        if (renderer instanceof WebReportInterface)
        {
            try
            {
                session = ((WebReportInterface)renderer).newPromptSessionForCurrentSection();
            }
            catch (Exception e)
            {
                throw _wrap(e);
            }
        }
        return new PromptProcessor(session, smgr);
    }

    /** @return a processor of the prompts of the section the open report shows */
    public static PromptProcessor newPromptProcessor(OpenReport report, SessionScopeManager smgr)
        throws PromptException
    {
        // The cast picks the ReportController overload. Without it, overload resolution would
        // choose this same method and recurse without end.
        return newPromptProcessor((ReportController)report, smgr);
    }

    /** @return a processor of the prompts of one section of the open report (none for a batch report) */
    public static PromptProcessor newSectionPromptProcessor(OpenReport report, int sectionIndex)
        throws PromptException
    {
        try
        {
            // The processor uses the open report's own session scope manager, not one supplied by
            // the caller.
            SASPromptSession session = report.getWebReport().newPromptSessionForSection(sectionIndex);
            return new PromptProcessor(session, report.getSessionScopeManager());
        }
        catch (Exception e)
        {
            throw _wrap(e);
        }
    }

    /** @return a processor of the prompts of one section of the open report, batch or not */
    public static PromptProcessor newSectionPromptProcessorEvenIfBatch(OpenReport report, int sectionIndex)
        throws PromptException
    {
        try
        {
            SASPromptSession session = report.getWebReport().newPromptSessionForSectionEvenIfBatch(sectionIndex);
            return new PromptProcessor(session, report.getSessionScopeManager());
        }
        catch (Exception e)
        {
            throw _wrap(e);
        }
    }

    /**
     * @return a processor of the prompts of every section of the report object; closing the
     *         processor frees the renderer made to find them
     */
    public static PromptProcessor newPromptProcessor(SASReport rom, SessionScopeManager smgr)
        throws PromptException
    {
        WebReportInterface webReport = null;
        try
        {
            // The renderer made here must be closed unless it is handed to the composite session.
            webReport = RenderingFactory.getWebReportInterface(new CitationReport(rom, smgr), smgr);
            int sectionCount = webReport.getSectionCount();
            List sessions = new ArrayList(sectionCount);
            // One session is made per section, batch sections included. A report with no sections
            // gives the composite an empty list.
            for (int i = 0; i < sectionCount; i++)
                sessions.add(webReport.newPromptSessionForSectionEvenIfBatch(i));
            SASPromptSession session = new CompositePromptSession(smgr, sessions, webReport);
            // Clearing the local hands ownership to the session. The finally block then closes the
            // renderer only when a failure came earlier; for example, a failure while making
            // section 2's session closes it.
            webReport = null; // owned by the session from here on
            return new PromptProcessor(session, smgr);
        }
        catch (Exception e)
        {
            throw _wrap(e);
        }
        finally
        {
            if (webReport != null)
                webReport.close();
        }
    }
}

package com.ralnoro.report.output.management;

import com.ralnoro.report.output.management.bursting.metadata.BurstDefinitionInterface;
import com.ralnoro.report.output.management.metadata.MetadataEntityInterface;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * Hands out the output driver that generates a report's output in batch (for a report's metadata
 * entity) or bursts it (for a burst definition). No output generation engine is part of this
 * program: every request is checked and then refused with an OutputManagementException that says
 * so, which the callers report as a failed batch or burst run.
 */
public class OutputManagementFacade
{
    /**
     * @param reportEntity the report to generate output for
     * @throws OutputManagementException always: for a missing report, or because no output
     *         generation engine is available
     */
    public OutputDriverInterface getDriver(MetadataEntityInterface reportEntity) throws OutputManagementException
    {
        if (reportEntity == null)
        {
            throw new OutputManagementException("No report was given to generate output for");
        }
        throw notAvailable("batch output of report " + reportEntity.getEntityKey());
    }

    /**
     * @param burstDefinition the burst to run
     * @param sessionContext session to run it in
     * @throws OutputManagementException always: for a missing burst definition or session, or
     *         because no output generation engine is available
     */
    public OutputDriverInterface getDriver(BurstDefinitionInterface burstDefinition, SessionContextInterface sessionContext)
        throws OutputManagementException
    {
        if (burstDefinition == null)
        {
            throw new OutputManagementException("No burst definition was given to run");
        }
        if (sessionContext == null)
        {
            throw new OutputManagementException("A burst needs a session to run in");
        }
        throw notAvailable("burst " + burstDefinition.getMedatadataEntityKey() + " of report "
            + burstDefinition.getReportMetadataEntityKey());
    }

    private static OutputManagementException notAvailable(String what)
    {
        return new OutputManagementException("Cannot generate " + what
            + ": no output generation engine is available in this installation");
    }
}

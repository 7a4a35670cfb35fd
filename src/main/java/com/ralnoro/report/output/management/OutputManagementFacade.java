package com.ralnoro.report.output.management;

import com.ralnoro.report.output.management.batch.BatchOutputDriver;
import com.ralnoro.report.output.management.bursting.BurstOutputDriver;
import com.ralnoro.report.output.management.bursting.metadata.BurstDefinitionInterface;
import com.ralnoro.report.output.management.metadata.MetadataEntityInterface;
import com.ralnoro.report.output.management.metadata.omr.OmrMetadataEntity;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * Hands out the output driver that generates a report's output in batch (for a report's metadata
 * entity: its HTML and PDF, see {@link BatchOutputDriver}) or bursts it (for a burst definition,
 * see {@link BurstOutputDriver}).
 */
public class OutputManagementFacade
{
    /**
     * @param reportEntity the report to generate output for, an item of the metadata server
     * @throws OutputManagementException for a missing report or one not of the metadata server
     */
    public OutputDriverInterface getDriver(MetadataEntityInterface reportEntity) throws OutputManagementException
    {
        // Must come before the instanceof test, since its message calls getEntityKey on the
        // entity.
        if (reportEntity == null)
        {
            throw new OutputManagementException("No report was given to generate output for");
        }
        // Only items of the metadata server get a driver; any other entity is refused with its key
        // in the message.
        if (!(reportEntity instanceof OmrMetadataEntity))
        {
            throw new OutputManagementException("Report " + reportEntity.getEntityKey() + " is not an item of the metadata server");
        }
        // A new driver per call, so no state is shared between runs.
        return new BatchOutputDriver((OmrMetadataEntity) reportEntity);
    }

    /**
     * @param burstDefinition the burst to run
     * @param sessionContext session to run it in
     * @throws OutputManagementException for a missing burst definition or session
     */
    public OutputDriverInterface getDriver(BurstDefinitionInterface burstDefinition, SessionContextInterface sessionContext)
        throws OutputManagementException
    {
        // Checked here so a bad request fails before any driver is built.
        if (burstDefinition == null)
        {
            throw new OutputManagementException("No burst definition was given to run");
        }
        // The driver looks up the burst's report through this session, so it cannot be null.
        if (sessionContext == null)
        {
            throw new OutputManagementException("A burst needs a session to run in");
        }
        return new BurstOutputDriver(burstDefinition, sessionContext);
    }
}

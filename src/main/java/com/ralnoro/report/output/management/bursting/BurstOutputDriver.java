package com.ralnoro.report.output.management.bursting;

import com.ralnoro.report.output.management.OutputDriverInterface;
import com.ralnoro.report.output.management.OutputManagementException;
import com.ralnoro.report.output.management.batch.BatchDirective;
import com.ralnoro.report.output.management.bursting.metadata.BurstDefinitionInterface;
import com.ralnoro.report.output.management.bursting.metadata.BurstSetInterface;
import com.ralnoro.report.output.management.configuration.OutputManagementConfiguration;
import com.ralnoro.report.output.management.metadata.omr.OmrMetadataEntity;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * Runs a distribution: checks that its definition is complete (a report that is in the metadata
 * server, a burst set with by-group columns, and a mail server for a run that mails), then reads
 * the recipients, the rows of the burst set's table. Those rows are on the data server of the
 * table's library, and the query connector has no strategy to read them with, so a checked
 * distribution stops there with an OutputManagementException saying so.
 */
public class BurstOutputDriver implements OutputDriverInterface
{
    private final BurstDefinitionInterface _definition;
    private final SessionContextInterface _session;

    public BurstOutputDriver(BurstDefinitionInterface definition, SessionContextInterface session)
    {
        _definition = definition;
        _session = session;
    }

    /** @throws OutputManagementException always: a distribution has no batch output */
    public void generateOutput(BatchDirective directive) throws OutputManagementException
    {
        throw new OutputManagementException("Burst " + _definition.getMedatadataEntityKey() + " has no batch output");
    }

    /**
     * Checks run in order (report key, report entry, burst set, mail server), and each failure
     * throws; a definition that passes them all still ends in an exception, so this never returns
     * normally.
     */
    public void generateOutput(BurstDirective directive) throws OutputManagementException
    {
        String reportKey = _definition.getReportMetadataEntityKey();
        if (reportKey == null || reportKey.length() == 0)
        {
            throw new OutputManagementException("Burst " + _definition.getMedatadataEntityKey() + " names no report");
        }
        try
        {
            // The entry is fetched only to prove the report can be reached; any failure, including
            // one of the session, is reported as the report not being in the metadata server.
            new OmrMetadataEntity(_session, reportKey).getEntry();
        }
        catch (Exception e)
        {
            throw new OutputManagementException("The report " + reportKey + " of the burst is not in the metadata server", e);
        }
        BurstSetInterface burstSet = _definition.getBurstSet();
        if (burstSet == null || burstSet.getBygroupColumns() == null || burstSet.getBygroupColumns().length == 0)
        {
            throw new OutputManagementException("Burst " + _definition.getMedatadataEntityKey() + " has no burst set with by-group columns");
        }
        // A mail server is needed for a real run and for a test run that mails; a test run without
        // mail skips this check.
        if ((!directive.isTestRun() || directive.isTestRunEmailEnabled())
            && OutputManagementConfiguration.getInstance().getProperty("MailServer.Name") == null)
        {
            throw new OutputManagementException("No mail server is set to send the burst with");
        }
        // Every definition that passes the checks ends here.
        throw new OutputManagementException("Cannot read the recipients of burst set " + burstSet.getName()
            + ": its rows are on a data server, and no query strategy is registered to read them");
    }
}

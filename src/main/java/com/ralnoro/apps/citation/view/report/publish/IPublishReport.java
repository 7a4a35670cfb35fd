package com.ralnoro.apps.citation.view.report.publish;

import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;

/**
 * Publishes a rendered report to a publication channel, under a name and description, for a
 * number of days.
 */
public interface IPublishReport
{
    /**
     * Must be set before publish(); the publisher refuses to publish without a channel.
     */
    void setChannel( ChannelInterface channel );

    /**
     * Null names the package after the saved report's file, without its extension.
     */
    void setReportName( String reportName );

    void setDescription( String description );

    /** @param days how many days the published report is kept in the channel */
    void setExpiration( int days );

    /**
     * Publishes the report as it is rendered now.
     *
     * @throws PublishException if it cannot be published
     */
    void publish( WebReportInterface report ) throws PublishException;
}

/*
 * Builds the wizard's summary tab text for a content subscriber by appending the person, delivery
 * transport and filter sections, in that order, to a shared buffer through SubscriberSummarizer.
 */
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.SummaryPropertyTab;
import com.ralnoro.services.plugins.publish.subscriber.SubscriberSummarizer;

public class ContentSubscriberSummaryPropertyTab extends SummaryPropertyTab {

    private static final long serialVersionUID = 3257569503280902453L;

    /**
     * A constructor that constructs this class to summarize subscriber details.
     *
     * @param metadata The metadata object to summarize.
     *
     * @throws IllegalArgumentException
     */
    public ContentSubscriberSummaryPropertyTab(final MetadataInterface metadata
    ) throws IllegalArgumentException {

        super(metadata);
        this.setHelpTopic(HelpKeys.get("t.subscriber_wizard_summary.help"));
    }

    public void summarizeDetails(final StringBuffer summaryBuffer
    ) throws ServiceException {

        // A null buffer appends nothing.
        if (summaryBuffer != null) {

            final MetadataInterface subscriber = getMetadata();

            // Metadata that is not a ContentSubscriberInterface, including null, adds no text.
            if (subscriber instanceof ContentSubscriberInterface) {

                final ContentSubscriberInterface packageSubscriber =
                        (ContentSubscriberInterface)subscriber;

                SubscriberSummarizer.summarizePerson(summaryBuffer,
                        packageSubscriber);
                SubscriberSummarizer.summarizeDeliveryTransport(summaryBuffer,
                        packageSubscriber);
                SubscriberSummarizer.summarizeFilters(summaryBuffer,
                        packageSubscriber);

            }
        }
    }
}

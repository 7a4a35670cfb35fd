package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.iquery.metadata.business.InformationMap;

/**
 * Sends the prompts of an export with the user's answers to the service for submission.
 */
public class CIPromptSubmissionRequest extends CIRequest {

    /**
     * The answers travel inside the prompt container of this object.
     */
    private final CIPrompts _promptsAndAnswers;

    /**
     * The map may be null when not read, as CIRequest allows.
     */
    public CIPromptSubmissionRequest(CitationUrl infoMapUrl, InformationMap infoMap, CIPrompts promptsAndAnswers) {
        super(infoMapUrl, infoMap);
        _promptsAndAnswers = promptsAndAnswers;
    }

    public CIPrompts getPromptsAndAnswers() { return _promptsAndAnswers; }
}

/*
 * Stages values into the prompts, then validates and commits them, and records whether every
 * required prompt was satisfied and how many prompts got a response. A failure marks the result
 * unsuccessful but never stops the loop, and the commit is skipped when validation reports any
 * problem.
 */
package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;

import java.util.Iterator;

import org.apache.struts.action.ActionMessage;

/**
 * Gives the prompts of a prompt processor the responses a mapper finds for them, checks them and
 * commits them. Staging succeeds when every prompt that must be answered ended up with a valid
 * value: then the prompts need not be shown to the user.
 */
public class PromptValueStager
{
    /**
     * This starts true and is only ever set to false.
     */
    private boolean _successful = true;
    private int _stagedCount = 0;

    /**
     * The constructor is private, so instances come only from stagePromptValues, already staged.
     */
    private PromptValueStager()
    {
    }

    /** Stages the mapper's responses into the processor's prompts. */
    public static PromptValueStager stagePromptValues(PromptProcessor promptProcessor,
                                                      PromptProcessor.PromptToResponseInterface responseMapper)
    {
        PromptValueStager stager = new PromptValueStager();
        stager._stage(promptProcessor, responseMapper);
        return stager;
    }

    private void _stage(PromptProcessor processor, PromptProcessor.PromptToResponseInterface mapper)
    {
        Log log = SessionScopeManager.getLogWOSession(PromptValueStager.class);
        for (Iterator it = processor.getPromptComponentModelIterator(); it.hasNext();)
        {
            Object next = it.next();
            // Other kinds of prompt models are skipped and do not affect the result.
            if (!(next instanceof ReportBasedPromptComponentModelInterface))
                continue;
            ReportBasedPromptComponentModelInterface model = (ReportBasedPromptComponentModelInterface)next;
            if (!mapper.hasResponse(model))
            {
                // An unanswered prompt fails staging only if it is required, has no current value
                // and has no persistent value.
                if (model.getPromptDefinition().isRequired() && model.getPromptValue() == null
                    && !model.hasPersistentValue())
                    _successful = false;
                continue;
            }
            try
            {
                model.setPromptValue(mapper.getCoercedResponse(model));
                // The count includes only responses that were coerced and set; one that fails is
                // logged and not counted.
                _stagedCount++;
            }
            catch (Exception e)
            {
                log.log(Log.WARN, e);
                _successful = false;
            }
        }
        // The count is kept even when validation fails, so a positive count does not by itself
        // mean success.
        if (!processor.validateCurrentResponses().isEmpty())
        {
            _successful = false;
            return;
        }
        // A non-null message means the commit was refused.
        ActionMessage commitError = processor.commitResponses();
        if (commitError != null)
            _successful = false;
    }

    /** @return true when every prompt that must be answered got a valid value */
    public boolean stagingSuccessful()
    {
        return _successful;
    }

    /** @return the number of prompts that were given a response */
    public int getStagedCount()
    {
        return _stagedCount;
    }
}

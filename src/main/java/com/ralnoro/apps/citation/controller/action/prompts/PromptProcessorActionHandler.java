package com.ralnoro.apps.citation.controller.action.prompts;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptActionMessages;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Does the prompt page step a {@link PromptActionMapping} names, on the report's prompt processor:
 * <ul>
 * <li>"commit": validates the entered values; when they are valid commits them and goes to the
 * processor's post-commit forward, else shows the prompts again with the errors;</li>
 * <li>"reset": puts the default values back and shows the prompts again;</li>
 * <li>"page": passes a request of the prompt page (such as a cascading selection) to the
 * prompts; an AJAX request has its answer written already and gets no forward;</li>
 * <li>"draw" (and any other step): prepares the values for display and shows the prompts.</li>
 * </ul>
 */
public final class PromptProcessorActionHandler {

    public static final String COMMIT = "commit";
    public static final String RESET = "reset";
    public static final String PAGE = "page";
    public static final String DRAW = "draw";

    private PromptProcessorActionHandler() {
    }

    /** @return true when the mapping names a prompt page step */
    public static boolean isPromptProcessorAction(ActionMapping mapping) {
        // A PromptActionMapping with no step set is treated as an ordinary mapping.
        return mapping instanceof PromptActionMapping
                && ((PromptActionMapping) mapping).getPromptAction() != null;
    }

    public static ActionForward processAction(PromptProcessor processor, PromptActionMapping mapping,
            ActionErrors errors, HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Without a processor, every step reports the commit failure message and shows the input.
        if (processor == null) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.report.prompts.commit.failed.txt"));
            return mapping.getInputForward();
        }
        String step = mapping.getPromptAction();
        if (COMMIT.equalsIgnoreCase(step)) {
            PromptActionMessages messages = processor.validateCurrentResponses();
            // Null or empty messages mean the values are valid. Otherwise nothing is committed.
            if (messages != null && !messages.isEmpty()) {
                errors.add(messages);
                return drawForward(processor, mapping);
            }
            ActionMessage failure = processor.commitResponses();
            if (failure != null) {
                errors.add(ActionMessages.GLOBAL_MESSAGE, failure);
                return drawForward(processor, mapping);
            }
            ActionForward next = processor.getPostCommitAction();
            // Without a post-commit forward, the prompts are shown again.
            return next != null ? next : drawForward(processor, mapping);
        }
        if (RESET.equalsIgnoreCase(step)) {
            // A failed reset still goes on to the reset forward; the failure travels only as an
            // error.
            ActionMessage failure = processor.resetDefaultResponses();
            if (failure != null) {
                errors.add(ActionMessages.GLOBAL_MESSAGE, failure);
            }
            ActionForward next = processor.getOnResetToDefaultsAction();
            return next != null ? next : drawForward(processor, mapping);
        }
        if (PAGE.equalsIgnoreCase(step)) {
            // The AJAX check is made before the page action runs, and it decides the forward even
            // when that action fails.
            boolean ajax = processor.isAJAXPromptPageAction(request);
            try {
                processor.processPromptPageAction(request, response);
            } catch (PromptException e) {
                // A failure of the page action is reported with the commit failure message.
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.report.prompts.commit.failed.txt"));
            }
            // For an AJAX request the answer is already written, and a null forward tells Struts
            // not to forward.
            return ajax ? null : drawForward(processor, mapping);
        }
        // Both "draw" and any unrecognized step end here.
        processor.preparePromptValuesForDisplay();
        return drawForward(processor, mapping);
    }

    private static ActionForward drawForward(PromptProcessor processor, ActionMapping mapping) {
        // The forward falls back from the draw forward to the default prompt page forward, and
        // then to the mapping's input.
        ActionForward forward = processor.getDrawPromptsAction();
        if (forward == null) {
            forward = processor.getDefaultPromptPageAction();
        }
        return forward != null ? forward : mapping.getInputForward();
    }
}

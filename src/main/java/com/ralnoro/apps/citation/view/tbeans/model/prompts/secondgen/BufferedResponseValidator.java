package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptActionMessages;
import com.ralnoro.prompts.ValidationEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.struts.action.ActionMessage;

/**
 * Checks the buffered values of the prompt models it is shown ({@link #validate}) and, on
 * {@link #close()}, adds a message per problem found to the messages given on construction; each
 * message is filed under the GUID of its prompt model.
 */
public class BufferedResponseValidator
{
    private final PromptActionMessages _messages;
    /**
     * Each entry is {GUID, ActionMessage}, kept in the order found. Nothing reaches the messages
     * before close().
     */
    private final List _pending = new ArrayList();
    private boolean _validateEmptyValues = true;
    private boolean _closed = false;

    public BufferedResponseValidator(PromptActionMessages messages)
    {
        _messages = messages;
    }

    /** @param validateEmptyValues false to skip the prompts whose buffer is empty */
    public void setValidateEmptyValues(boolean validateEmptyValues)
    {
        _validateEmptyValues = validateEmptyValues;
    }

    public boolean isValidateEmptyValues()
    {
        return _validateEmptyValues;
    }

    /** Checks the model's buffered value; the problems are kept until {@link #close()}. */
    public void validate(WRSPromptComponentModelInterface promptModel)
    {
        // Once closed, the validator accepts no more prompts.
        if (_closed)
            throw new IllegalStateException("validator closed");
        Object value = promptModel.getPromptValue();
        // Empty means null, "" or an empty collection. A blank string such as " " is not empty and
        // is still checked.
        if (!_validateEmptyValues && _isEmpty(value))
            return;
        Collection reasons = promptModel.getReasonsPromptValueNotValid(value);
        // A null collection of reasons means the value is valid.
        if (reasons == null)
            return;
        for (Iterator it = reasons.iterator(); it.hasNext();)
        {
            Object reason = it.next();
            // Any other reason is turned into text with String.valueOf, so a null reason becomes
            // "null". The false flag makes Struts show the text as it is rather than look it up as
            // a resource key.
            String text = (reason instanceof ValidationEntry) ? ((ValidationEntry)reason).getMessage() : String.valueOf(reason);
            _pending.add(new Object[]{promptModel.getGUID(), new ActionMessage(text, false)});
        }
    }

    private static boolean _isEmpty(Object value)
    {
        if (value == null)
            return true;
        if (value instanceof String)
            return ((String)value).length() == 0;
        if (value instanceof Collection)
            return CommonUtils.isEmpty((Collection)value);
        return false;
    }

    /** @return true when a problem was found */
    public boolean hasErrors()
    {
        // After close() this is always false, because the pending problems are cleared.
        return !_pending.isEmpty();
    }

    /** Adds the problems found to the messages. */
    public void close()
    {
        // A second close does nothing. With null messages, the problems are dropped without being
        // reported.
        if (_closed)
            return;
        _closed = true;
        if (_messages != null)
        {
            for (Iterator it = _pending.iterator(); it.hasNext();)
            {
                Object[] entry = (Object[])it.next();
                _messages.add((String)entry[0], (ActionMessage)entry[1]);
            }
        }
        _pending.clear();
    }
}

package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;

import java.util.List;

/**
 * Thrown when a search is run with criteria that are not valid, such as a folder that does not
 * exist or an unknown public type.
 */
public class SearchCriteriaException extends ServiceException
{
    private static final long serialVersionUID = 1L;

    public SearchCriteriaException(String message)
    {
        super(message);
    }

    /**
     * @param errors the messages of the problems found; the exception's message holds them one
     *        per line
     */
    public SearchCriteriaException(List<String> errors)
    {
        // Joined one per line, so ["a", "b"] gives "a" and "b" on two lines; a null list gives a
        // null message.
        super(errors == null ? null : String.join("\n", errors));
    }
}

package com.ralnoro.apps.citation.view.tbeans.html;

import com.ralnoro.servlet.tbeans.html.Button;

import javax.servlet.http.HttpServletRequest;

/**
 * The push button of the application's pages and dialogs. A standalone button is rendered on
 * its own (for instance from a request attribute by the page), rather than as a part of a
 * composite bean.
 */
public class CitationButton extends Button
{
    public CitationButton()
    {
        super();
        // Every button starts as a plain button; callers that need another type change it after
        // creating it.
        setButtonType(BUTTON);
    }

    /**
     * Creates a button bound to the request, with the given id and label and no click handler.
     */
    public static CitationButton createStandaloneButton(HttpServletRequest request, String id, String label)
    {
        return createStandaloneButton(request, id, label, null);
    }

    /**
     * Creates a button bound to the request, with the given id, label and client-side click
     * handler (JavaScript run when the button is pressed; none when null).
     */
    public static CitationButton createStandaloneButton(HttpServletRequest request, String id, String label,
                                                        String onClick)
    {
        CitationButton button = new CitationButton();
        // A null request leaves the button unbound rather than setting null.
        if (request != null)
        {
            button.setRequest(request);
        }
        button.setId(id);
        button.setLabel(label);
        // A null handler leaves the button's handler as it is instead of clearing it.
        if (onClick != null)
        {
            button.setOnClick(onClick);
        }
        return button;
    }
}

/*
 * Reads a prompt's values from the request parameters named by the prompt definition's name, then
 * turns each plain string into a value of the prompt's data type. The request comes from the
 * superclass, which also joins the raw strings into display text. coercePlainValue is static and
 * package-visible, so other mappings can reuse the same string conversion.
 */
package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Maps the parameters of a request to the parameters of a stored process: each is found under
 * the parameter's name and holds plain text, turned into a value by the parameter's data type.
 */
public class RequestBasedStoredProcessPromptValueMapping extends RequestBasedPromptValueMapping
{
    public RequestBasedStoredProcessPromptValueMapping(HttpServletRequest request)
    {
        super(request);
    }

    /** @return the plain text value turned into a value of the prompt's data type */
    static Object coercePlainValue(Object value, ReportBasedPromptComponentModelInterface prompt)
        throws Exception
    {
        // A null stays null rather than being passed to the data type's coercion.
        if (value == null)
            return null;
        PromptDefinitionInterface def = prompt.getPromptDefinition();
        // The locale of the prompt's parent group is used; a prompt without a group falls back to
        // the JVM default locale.
        Locale locale = (prompt.getParentGroupModel() != null) ? prompt.getParentGroupModel().getLocale() : Locale.getDefault();
        return def.getPromptDataType().coerceValue(value, locale);
    }

    protected Object lookupTransportableResponse(ReportBasedPromptComponentModelInterface prompt)
    {
        HttpServletRequest request = getRequest();
        // Without a request there are no parameters to read, so the prompt gets no response.
        if (request == null)
            return null;
        // getParameterValues gives null when the parameter is absent, otherwise every value sent
        // under that name, in order.
        return request.getParameterValues(prompt.getPromptDefinition().getPromptName());
    }

    protected Object coerceTransportableResponse(Object transportableResponse,
                                                 ReportBasedPromptComponentModelInterface prompt)
        throws Exception
    {
        if (transportableResponse == null)
            return null;
        if (transportableResponse instanceof String[])
        {
            String[] values = (String[])transportableResponse;
            // One value gives a single coerced value rather than a list: x=5 yields the coerced 5,
            // while x=1&x=2 yields a list of two values.
            if (values.length == 1)
                return coercePlainValue(values[0], prompt);
            List out = new ArrayList(values.length);
            for (int i = 0; i < values.length; i++)
                out.add(coercePlainValue(values[i], prompt));
            return out;
        }
        // Any other response is treated as a single plain value.
        return coercePlainValue(transportableResponse, prompt);
    }

    public String getDisplayStringForResponse(ReportBasedPromptComponentModelInterface prompt, int maxStringLengthHint)
    {
        // Display text is built from the raw request strings, not from the coerced values.
        return joinDisplayStrings(lookupTransportableResponse(prompt), maxStringLengthHint);
    }
}

package com.ralnoro.apps.citation.view.tbeans.html.prompts.secondgen.visuals;

import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptComponentUtil;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.SASPromptSession;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.WRSPromptComponentModelInterface;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the prompt page of a prompt session. A request of the page carries, per prompt, the
 * transportable values (see the prompt models) the user picked, under the prompt's parameter
 * name ({@link #getParameterName}); they become the prompts' buffered values. An AJAX request
 * is answered at once with, per prompt sent, whether its value is valid.
 */
public abstract class WRSPromptContainer
{
    /** Request parameter that marks an AJAX request of the prompt page. */
    public static final String AJAX_PARAMETER = "ajax";

    private SASPromptSession _promptSession;
    private String _defaultActionPath;

    /** Shows the prompts of the session. */
    public void initialize(SASPromptSession promptSession)
    {
        _promptSession = promptSession;
    }

    public SASPromptSession getPromptSession()
    {
        return _promptSession;
    }

    /** @return the path the prompt page posts to */
    public String getDefaultActionPath()
    {
        return _defaultActionPath;
    }

    public void setDefaultActionPath(String defaultActionPath)
    {
        _defaultActionPath = defaultActionPath;
    }

    /** @return the name of the request parameter that carries the prompt's values */
    protected abstract String getParameterName(WRSPromptComponentModelInterface promptModel);

    /** @return the prompt models of the session */
    protected List getPromptComponentModels()
    {
        List models = new ArrayList();
        SASPromptSession session = getPromptSession();
        if (session != null)
        {
            // The models of every prompted item are collected into one list, in the session's
            // order.
            for (int i = 0; i < session.getPromptedItemCount(); i++)
                PromptComponentUtil.extractPromptComponentModels(session.getPromptedItem(i).getPromptGroup(), models);
        }
        return models;
    }

    /** @return true when the request was sent by the page's script and wants a direct answer */
    public boolean isAJAXRequest(HttpServletRequest request)
    {
        // Either the standard header or the ajax=true parameter marks a request as AJAX.
        return "XMLHttpRequest".equals(request.getHeader("X-Requested-With"))
            || "true".equalsIgnoreCase(request.getParameter(AJAX_PARAMETER));
    }

    /**
     * Takes the values the request carries into the prompts' buffers; an AJAX request is answered
     * with an XML list of the prompts sent and whether their values are valid.
     */
    public void processActionRequest(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        List sent = new ArrayList();
        for (Iterator it = getPromptComponentModels().iterator(); it.hasNext();)
        {
            Object next = it.next();
            // Models of other types take no request values and are skipped.
            if (!(next instanceof WRSPromptComponentModelInterface))
                continue;
            WRSPromptComponentModelInterface model = (WRSPromptComponentModelInterface)next;
            String name = getParameterName(model);
            // A prompt whose parameter is absent keeps its value and is left out of the answer.
            String[] values = (name == null) ? null : request.getParameterValues(name);
            if (values == null)
                continue;
            // If consumeTransportableValue throws, the exception propagates, and prompts handled
            // earlier keep their new values.
            model.setPromptValue(_toValue(model, values));
            sent.add(model);
        }
        if (isAJAXRequest(request))
            _writeAnswer(sent, response);
    }

    private static Object _toValue(WRSPromptComponentModelInterface model, String[] values) throws Exception
    {
        List out = new ArrayList(values.length);
        for (int i = 0; i < values.length; i++)
        {
            // Empty strings are dropped before they are converted.
            if (values[i] != null && values[i].length() > 0)
                out.add(model.consumeTransportableValue(values[i]));
        }
        // If every value was empty, the prompt's value is set to null.
        if (out.isEmpty())
            return null;
        // A single value stands alone only if exactly one was sent; for example, ["a"] gives "a"
        // but ["a", ""] gives a list of one.
        return (out.size() == 1 && values.length == 1) ? out.get(0) : out;
    }

    private void _writeAnswer(List sent, HttpServletResponse response) throws Exception
    {
        response.setContentType("text/xml; charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.write("<prompts>");
        for (Iterator it = sent.iterator(); it.hasNext();)
        {
            WRSPromptComponentModelInterface model = (WRSPromptComponentModelInterface)it.next();
            Collection reasons = model.getReasonsPromptValueNotValid(model.getPromptValue());
            // Null or no reasons count as valid.
            boolean valid = reasons == null || reasons.isEmpty();
            out.write("<prompt name=\"" + _escape(getParameterName(model)) + "\" valid=\"" + valid + "\"/>");
        }
        out.write("</prompts>");
        out.flush();
    }

    private static String _escape(String text)
    {
        StringBuilder sb = new StringBuilder();
        // Null text gives an empty string.
        for (int i = 0; text != null && i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Forgets the session; the session itself belongs to its prompt processor. */
    public void close()
    {
        // The session is only dropped here, not closed.
        _promptSession = null;
    }
}

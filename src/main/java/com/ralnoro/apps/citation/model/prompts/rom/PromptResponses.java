package com.ralnoro.apps.citation.model.prompts.rom;

import com.ralnoro.apps.citation.model.prompts.sas.SASPromptUtil;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.RepositoryException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A named set of prompt values of a report (a "prompt set"), as used by scheduled runs of the
 * report. The sets are stored with the report, in its cache {@link #PROMPT_SET_CACHE}, one item
 * per set holding the set's memento: XML of the form
 * <pre>
 * &lt;PromptSet description="..."&gt;
 *   &lt;Prompt id="..."&gt;transportable value&lt;/Prompt&gt; ...
 * &lt;/PromptSet&gt;
 * </pre>
 * where each value is in its transportable form (see {@link SASPromptUtil#toTransportableValue}).
 */
public class PromptResponses
{
    /** The cache of a report that holds its prompt sets. */
    public static final String PROMPT_SET_CACHE = "PromptSets";

    /** The names {@link #determineAvailablePromptSetName} hands out are this prefix and a number. */
    public static final String PROMPT_SET_NAME_PREFIX = "PromptSet";

    /**
     * Reason codes given to CitationRepositoryException: 3 for a missing prompt set, 1 for any
     * other failure.
     */
    private static final int REASON_ENTRY_MISSING = 3;
    private static final int REASON_FAILED = 1;

    private final SessionScopeManager _smgr;
    /**
     * Keyed by prompt id in insertion order. Adding a response for an id already present replaces
     * it but keeps the first one's position.
     */
    private final Map _responses = new LinkedHashMap();
    private String _description = "";

    public PromptResponses(SessionScopeManager smgr)
    {
        _smgr = smgr;
    }

    public void addPromptResponse(PromptResponse response)
    {
        _responses.put(response.getPromptId(), response);
    }

    /** @return the response to the prompt, or null when the set has none */
    public PromptResponse getPromptResponse(String promptId)
    {
        return (PromptResponse)_responses.get(promptId);
    }

    /** @return the responses, in the order they were added */
    public List getPromptResponses()
    {
        return new ArrayList(_responses.values());
    }

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        // Null is stored as "", so the memento always carries a description attribute.
        _description = (description == null) ? "" : description;
    }

    /** Forgets the responses and the description. */
    public void clear()
    {
        _responses.clear();
        _description = "";
    }

    /** @return the set as its memento (see the class comment) */
    public String toMemento()
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("PromptSet");
            root.setAttribute("description", _description);
            doc.appendChild(root);
            for (Iterator it = _responses.values().iterator(); it.hasNext();)
            {
                PromptResponse response = (PromptResponse)it.next();
                Element prompt = doc.createElement("Prompt");
                prompt.setAttribute("id", response.getPromptId());
                // Only a null value has no transportable form; the null="true" flag tells it apart
                // from empty text on reading.
                String value = SASPromptUtil.toTransportableValue(response.getValue());
                if (value != null)
                    prompt.setTextContent(value);
                else
                    prompt.setAttribute("null", "true");
                root.appendChild(prompt);
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            // The memento is stored without an XML declaration; fillFromMemento reads it either
            // way.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        }
        catch (Exception e)
        {
            // Checked failures become unchecked, so toMemento declares no exceptions.
            throw new IllegalStateException("prompt values cannot be written: " + e.getMessage(), e);
        }
    }

    /** Replaces the responses and the description by those of the memento. */
    public void fillFromMemento(String memento) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(memento)));
        Element root = doc.getDocumentElement();
        // Cleared only after the memento has parsed, so malformed XML leaves the set as it was. A
        // value failing to convert later leaves it partly filled.
        clear();
        setDescription(root.getAttribute("description"));
        // Matches Prompt elements at any depth, in document order.
        NodeList prompts = root.getElementsByTagName("Prompt");
        for (int i = 0; i < prompts.getLength(); i++)
        {
            Element prompt = (Element)prompts.item(i);
            // A missing null attribute reads as "", so the value is taken from the element text.
            Object value = "true".equals(prompt.getAttribute("null")) ? null
                : SASPromptUtil.fromTransportableValue(prompt.getTextContent());
            // With a repeated id the last value wins, since addPromptResponse replaces by id.
            addPromptResponse(new PromptResponse(prompt.getAttribute("id"), value));
        }
    }

    private static CacheInterface _cache(CitationFileInterface reportFile, boolean create)
        throws CitationRepositoryException
    {
        // With create false, an absent cache comes back null; every caller below checks for that.
        return reportFile.getCache(PROMPT_SET_CACHE, create, false);
    }

    private static CitationRepositoryException _failure(String what, Exception cause)
    {
        return new CitationRepositoryException(REASON_FAILED, cause, what);
    }

    /**
     * Reads the prompt set of the report.
     *
     * @throws CitationRepositoryException when the report has no such set (reason 3) or it can't be read
     */
    public void fillFromMementoInRepository(CitationFileInterface reportFile, String promptSetName)
        throws CitationRepositoryException
    {
        CacheInterface cache = _cache(reportFile, false);
        try
        {
            // A missing cache and a missing item both report reason 3.
            if (cache == null || !cache.exists(promptSetName))
                throw new CitationRepositoryException(REASON_ENTRY_MISSING, "No prompt set " + promptSetName);
            CacheItemInterface item = cache.get(promptSetName);
            InputStream in = item.getInputStream();
            try
            {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // The whole item is buffered before decoding, so a UTF-8 character split across
                // reads decodes correctly.
                for (int n; (n = in.read(buf)) > 0;)
                    bytes.write(buf, 0, n);
                // UTF-8, matching the encoding storeMementoToRepository writes.
                fillFromMemento(new String(bytes.toByteArray(), "UTF-8"));
            }
            finally
            {
                // Closed even when reading or parsing fails.
                in.close();
            }
        }
        catch (CitationRepositoryException e)
        {
            // Rethrown as is, so reason 3 is not rewrapped as reason 1 by the handler below.
            throw e;
        }
        catch (Exception e)
        {
            throw _failure("The prompt set " + promptSetName + " cannot be read", e);
        }
    }

    /** Stores this set with the report under the name, replacing a set of that name. */
    public void storeMementoToRepository(CitationFileInterface reportFile, String promptSetName)
        throws CitationRepositoryException
    {
        // Create is true here, so the first store for a report creates its cache.
        CacheInterface cache = _cache(reportFile, true);
        try
        {
            // An existing item of the name is reused, so storing overwrites that set.
            CacheItemInterface item = cache.exists(promptSetName) ? cache.get(promptSetName) : cache.create(promptSetName);
            OutputStream out = item.getOutputStream();
            try
            {
                // UTF-8, matching the decoding in fillFromMementoInRepository.
                out.write(toMemento().getBytes("UTF-8"));
            }
            finally
            {
                out.close();
            }
        }
        catch (Exception e)
        {
            throw _failure("The prompt set " + promptSetName + " cannot be stored", e);
        }
    }

    /** @return a name no prompt set of the report has yet: PromptSet1, PromptSet2, ... */
    public String determineAvailablePromptSetName(CitationFileInterface reportFile)
        throws CitationRepositoryException
    {
        CacheInterface cache = _cache(reportFile, false);
        try
        {
            // Gaps are reused: with PromptSet1 and PromptSet3 present, this returns PromptSet2.
            // The name is not reserved.
            for (int i = 1;; i++)
            {
                String name = PROMPT_SET_NAME_PREFIX + i;
                // A report without the cache gets PromptSet1.
                if (cache == null || !cache.exists(name))
                    return name;
            }
        }
        catch (RepositoryException e)
        {
            throw _failure("The prompt sets cannot be listed", e);
        }
    }

    /** @return true when the report had the set and it was deleted */
    public boolean deletePromptSet(CitationFileInterface reportFile, String promptSetName)
        throws CitationRepositoryException
    {
        CacheInterface cache = _cache(reportFile, false);
        try
        {
            // An absent set is reported as false, not as an error.
            if (cache == null || !cache.exists(promptSetName))
                return false;
            cache.get(promptSetName).delete();
            return true;
        }
        catch (RepositoryException e)
        {
            throw _failure("The prompt set " + promptSetName + " cannot be deleted", e);
        }
    }

    /** Deletes every prompt set of the report. */
    public void removeAllPromptSets(CitationFileInterface reportFile) throws CitationRepositoryException
    {
        CacheInterface cache = _cache(reportFile, false);
        // No cache means there is nothing to delete.
        if (cache == null)
            return;
        try
        {
            // Deletes the cache itself, taking all its items with it.
            cache.delete();
        }
        catch (RepositoryException e)
        {
            throw _failure("The prompt sets cannot be deleted", e);
        }
    }

    public SessionScopeManager getSessionScopeManager()
    {
        return _smgr;
    }
}

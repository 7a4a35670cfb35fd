package com.ralnoro.apps.citation.model.iq.data2.text;

import com.ralnoro.apps.citation.model.iq.data2.DataRequest;
import com.ralnoro.apps.citation.model.rom2.text.HTMLParserForTextReportElementsInterface;
import com.ralnoro.apps.citation.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the measures and hidden items for a text report element, along with the parsed text and a
 * data-only flag.
 */
public final class TextDataRequest implements DataRequest, Cloneable
{
    private List _measures = null;
    private List _hiddenItems = null;
    private HTMLParserForTextReportElementsInterface _parsedText = null;
    private boolean _dataOnlyRequest = false;

    /**
     * @return - true if this is a data only request
     */
    public boolean isDataOnlyRequest()
    {
        return _dataOnlyRequest;
    }

    /**
     * Mark this as being a data only request, as opposed to a request to look
     * up data for an open text report.
     * 
     * @param dataOnlyRequest
     */
    public void setDataOnlyRequest(boolean dataOnlyRequest)
    {
        _dataOnlyRequest = dataOnlyRequest;
    }

    /** {@inheritDoc} */
    @Override
    public Collection getResultItems()
    {
        // Measures come first, then hidden items, with duplicates removed, so the result may be
        // shorter than outSize.
        int outSize = 0;
        if (_measures != null)
        {
            outSize += _measures.size();
        }
        if (_hiddenItems != null)
        {
            outSize += _hiddenItems.size();
        }

        List outList = new ArrayList(outSize);
        if (_measures != null)
        {
            CommonUtils.addNonDuplicates(_measures, outList);
        }

        if (_hiddenItems != null)
        {
            CommonUtils.addNonDuplicates(_hiddenItems, outList);
        }

        return outList;
    }

    /**
     * Returns the list of measure DataItemBean objects.
     * @return a List
     */
    public final List getMeasures()
    {
        // The list is created on first call and the same instance is returned afterwards.
        if (_measures == null)
        {
            _measures = new LinkedList();
        }
        return _measures;
    }

    /**
     * Returns the list of DataItemBean objects not currently displayed.
     * @return a List
     */
    public final List getHiddenItems()
    {
        if (_hiddenItems == null)
        {
            _hiddenItems = new LinkedList();
        }
        return _hiddenItems;
    }

    public HTMLParserForTextReportElementsInterface getParsedText()
    {
        return _parsedText;
    }

    public void setParsedText(HTMLParserForTextReportElementsInterface text)
    {
        _parsedText = text;
    }

    /**
     * The new request gets its own lists but shares the item objects and the parsed text object
     * with this one.
     */
    public Object clone() throws CloneNotSupportedException
    {
        TextDataRequest clone = new TextDataRequest();
        if (_measures != null)
        {
            clone.getMeasures().addAll(_measures);
        }

        if (_hiddenItems != null)
        {
            clone.getHiddenItems().addAll(_hiddenItems);
        }

        clone.setParsedText(getParsedText());
        clone.setDataOnlyRequest(isDataOnlyRequest());

        return clone;
    }
}

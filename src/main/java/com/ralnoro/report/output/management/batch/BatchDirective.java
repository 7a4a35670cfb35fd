package com.ralnoro.report.output.management.batch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ralnoro.report.render.CancellationInterface;
import com.ralnoro.report.render.RenderContextInterface;

/**
 * What a batch run of a report is to make: which outputs (HTML, PDF) are switched on, with which
 * saved prompt values, and which channels the output is published to and for how long. Carries
 * the render context, who may cancel, and the lock that serialises repository access.
 */
public class BatchDirective
{
    /** A requested operation's setting. */
    public static final class Value
    {
        /**
         * Private constructor: only the ON and OFF instances below exist, which lets isRequested
         * compare by identity.
         */
        private final String _name;

        private Value(String name)
        {
            _name = name;
        }

        public String toString()
        {
            return _name;
        }
    }

    public static final String KEY_INSTRUCTION_HTML = "instruction.html";
    public static final String KEY_INSTRUCTION_PDF = "instruction.pdf";
    public static final Value VALUE_INSTRUCTION_ON = new Value("on");
    public static final Value VALUE_INSTRUCTION_OFF = new Value("off");

    /** Days published output is kept when no age is set. */
    public static final int DEFAULT_CHANNEL_AGE = 0;

    private final RenderContextInterface _renderContext;
    private final CancellationInterface _cancellation;
    private final Object _lock;
    /**
     * Holds only the HTML and PDF keys; a key never set counts as off.
     */
    private final Map _operations = new HashMap();
    /**
     * Starts empty so getChannels never returns null.
     */
    private List _channels = Collections.EMPTY_LIST;
    private int _channelAge = DEFAULT_CHANNEL_AGE;
    private String _promptSet = "";

    /**
     * @throws IllegalArgumentException if the render context is null
     */
    public BatchDirective(RenderContextInterface renderContext, CancellationInterface cancellation, Object lock)
    {
        if (renderContext == null)
        {
            throw new IllegalArgumentException("A batch directive needs a render context");
        }
        _renderContext = renderContext;
        _cancellation = cancellation;
        // A null lock becomes a private object, which then serialises nothing with other
        // directives.
        _lock = lock == null ? new Object() : lock;
    }

    public RenderContextInterface getRenderContext()
    {
        return _renderContext;
    }

    public CancellationInterface getCancellation()
    {
        return _cancellation;
    }

    public Object getLock()
    {
        return _lock;
    }

    /**
     * @param key {@link #KEY_INSTRUCTION_HTML} or {@link #KEY_INSTRUCTION_PDF}
     * @throws IllegalArgumentException for another key or a null value
     */
    public void setRequestedOperation(String key, Value value)
    {
        // Any key but the two instruction keys is refused, so the map never holds others.
        if (!KEY_INSTRUCTION_HTML.equals(key) && !KEY_INSTRUCTION_PDF.equals(key))
        {
            throw new IllegalArgumentException("Unknown operation " + key);
        }
        if (value == null)
        {
            throw new IllegalArgumentException("Operation " + key + " needs a value");
        }
        _operations.put(key, value);
    }

    /** @return true if the operation was switched on; operations not set are off */
    public boolean isRequested(String key)
    {
        // Identity comparison is sound because Value has only the two shared instances; a missing
        // key gives null, so false.
        return _operations.get(key) == VALUE_INSTRUCTION_ON;
    }

    /** @param channels the channels to publish to; copied, null means none */
    public void setChannels(List channels)
    {
        // The copy keeps later changes to the caller's list out of the directive, and the result
        // cannot be modified.
        _channels = channels == null ? Collections.EMPTY_LIST
                                     : Collections.unmodifiableList(new ArrayList(channels));
    }

    public List getChannels()
    {
        return _channels;
    }

    /** @throws IllegalArgumentException if the age is negative */
    public void setChannelAge(int days)
    {
        if (days < 0)
        {
            throw new IllegalArgumentException("A channel age cannot be negative: " + days);
        }
        _channelAge = days;
    }

    public int getChannelAge()
    {
        return _channelAge;
    }

    /** @param promptSet the name of the saved prompt values; null or empty means the defaults */
    public void setPromptSet(String promptSet)
    {
        // Null is stored as an empty string so getPromptSet never returns null.
        _promptSet = promptSet == null ? "" : promptSet;
    }

    public String getPromptSet()
    {
        return _promptSet;
    }
}

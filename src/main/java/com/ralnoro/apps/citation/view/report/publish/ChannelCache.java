/*
 * Loads the channels on first use through the information service for the session's user and keeps
 * them in a map sorted by name. Every public method is synchronized, so loading happens at most
 * once per refresh. A failed load is not kept, and an empty but successful one is.
 */
package com.ralnoro.apps.citation.view.report.publish;

import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.information.metadata.ChannelFilter;
import com.ralnoro.services.information.metadata.ChannelInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The publication channels the session's user can see, by name. They are looked up once, on
 * first use, through the information service; {@link #refresh()} drops them so the next use
 * looks them up again.
 */
public class ChannelCache {

    private final SessionScopeManager _session;
    private Map<String, ChannelInterface> _channelsByName; // null until loaded

    public ChannelCache(SessionScopeManager session) {
        _session = session;
    }

    /** @return the names of the channels, sorted; empty when none can be found */
    public synchronized Collection getChannelNames() {
        // The names are copied into a new list, so the returned view does not change when the
        // cache is refreshed. TreeMap order means the names are sorted.
        return Collections.unmodifiableCollection(new ArrayList<String>(getChannels().keySet()));
    }

    /** @return the channel of that name, or null when there is none */
    public synchronized ChannelInterface getChannelInterface(String channelName) {
        return channelName == null ? null : getChannels().get(channelName);
    }

    /**
     * @param fqid the identifier (or object URI) of a channel
     * @return the name of the channel with that identifier, or null when none has it
     */
    public synchronized String findChannelNameForFQID(String fqid) {
        if (fqid == null)
            return null;
        // Channels are searched in name order, so when several match, the name that sorts first is
        // returned.
        for (Iterator<Map.Entry<String, ChannelInterface>> iter = getChannels().entrySet().iterator(); iter.hasNext();) {
            Map.Entry<String, ChannelInterface> entry = iter.next();
            ChannelInterface channel = entry.getValue();
            try {
                // The identifier is tried first, then the object URI as a string, and a null URI
                // is skipped.
                if (fqid.equals(channel.getIdentifier())
                        || (channel.getObjectURI() != null && fqid.equals(channel.getObjectURI().toString())))
                    return entry.getKey();
            } catch (Exception e) {
                // A channel whose getters throw is logged and skipped, and the search goes on.
                _session.getLog(this).log(Log.WARN, "Cannot read the identifier of channel ", entry.getKey(), e);
            }
        }
        return null;
    }

    /** Forgets the channels found so far. */
    public synchronized void refresh() {
        _channelsByName = null;
    }

    private Map<String, ChannelInterface> getChannels() {
        if (_channelsByName == null) {
            // Only ChannelInterface results are kept. When two channels share a name, the later
            // one replaces the earlier.
            Map<String, ChannelInterface> channels = new TreeMap<String, ChannelInterface>();
            try {
                ChannelFilter filter = new ChannelFilter();
                filter.addProtocol("omi");
                List found = WIPBeans.getLocalInformationService().search(_session.getUserContext(), filter);
                for (Iterator iter = found.iterator(); iter.hasNext();) {
                    Object o = iter.next();
                    if (o instanceof ChannelInterface) {
                        ChannelInterface channel = (ChannelInterface) o;
                        channels.put(channel.getName(), channel);
                    }
                }
            } catch (Exception e) {
                // no channels can be offered; the failure is kept in the log and the next use tries again
                _session.getLog(this).log(Log.WARN, "Publication channels cannot be listed", e);
                // The map is returned without being stored, so _channelsByName stays null.
                return channels;
            }
            // The map is stored even when empty, so an empty result is not searched again until
            // refresh.
            _channelsByName = channels;
        }
        return _channelsByName;
    }
}

package com.ralnoro.svcs.events.messages;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class EventTransformerAdapter {

	/**
	 * Unwraps an event that is a single string wrapped in a List inside a Map.
	 * 
     * It checks that the object passed in is a map
     * and that it only has one key that is a string.  Then it checks that the
     * value is a list with 1 member that is a string.  If all of these criteria
     * are met, it converts the event to that string.
     * 
	 * @param event The event to convert
	 * @return the unwrapped string, or the event unchanged if it is not wrapped.
	 */
	public Object convert(Object event)
	{
        // Any input that fails a check, including null, falls through and is returned unchanged.
        Object convertedEvent = event;
        if(event instanceof Map<?,?>)
        {
            Map<?,?> eventMap = (Map<?,?>)event;
            if(eventMap.size()==1)
            {
                // The key's value is never used; only its type matters, so an event like {"x":
                // ["y"]} becomes "y" whatever the key is.
                Object key = eventMap.keySet().iterator().next();
                if(key instanceof String)
                {
                    Object value = eventMap.values().iterator().next();
                    if(value instanceof List<?>)
                    {
                        List<?> list = (List<?>)value;
                        // A list with zero or two or more items, or one non-string item, leaves
                        // the whole map returned as is.
                        if(list.size()==1 && list.get(0) instanceof String)
                        {
                            // This is a wrapped instance of a string.
                            convertedEvent = list.get(0);
                        }
                    }
                }
            }
        }
        return convertedEvent;
	}
}

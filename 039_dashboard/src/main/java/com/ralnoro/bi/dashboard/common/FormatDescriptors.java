package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.indicator.IndicatorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides a container to hang the set of FormatDescriptors off of.
 */
public class FormatDescriptors {

    private List<FormatDescriptor> formatDescriptors = new ArrayList<FormatDescriptor>();

    /**
     * The table is static and shared by all instances; entries accumulate and are never removed,
     * and a later list overwrites earlier entries with the same id.
     */
    private static Map<String, String> sasFormatMapTable = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * @param formatDescriptors Initialize set of FormatDescriptors
     */
    public void setFormatDescriptorList(List<FormatDescriptor> formatDescriptors) {
        this.formatDescriptors = formatDescriptors;
        if (formatDescriptors != null)
        {
            // Writers lock the table; getMappedSASFormat reads it through the same lock of the synchronized map.
            synchronized (sasFormatMapTable) {
                for (FormatDescriptor formatDescriptor : formatDescriptors)
                {
                    String id = formatDescriptor.getId();
                    String sasMap = formatDescriptor.getSasFormat();
                    if (id != null && sasMap != null)
                    {
                        sasFormatMapTable.put(id, sasMap);
                    }
                }
            }
        }
    }

    /**
     * @return The set of FormatDescriptors.
     */
    public List<FormatDescriptor> getFormatDescriptorList() {
        return formatDescriptors;
    }

    /**
     * @param formatId
     *            format id to map
     * @return The mapped SAS format, or the format id itself if no mapping exists
     */
    public static String getMappedSASFormat(String formatId) {
        if (formatId == null)
        {
            return null;
        }
        // An empty table triggers lazy loading through IndicatorManager, which is expected to call
        // setFormatDescriptorList; if that adds nothing, every call loads again.
        if (sasFormatMapTable.size() == 0)
        {
            // Loading the format descriptors fills the mapping table
            IndicatorManager.getInstance().getFormatDescriptors();
        }
        String sasFormat = sasFormatMapTable.get(formatId);
        if (sasFormat == null)
        {
            // For example, an id with no mapping, "ABC", is returned unchanged as "ABC".
            return formatId;
        }
        return sasFormat;
    }
}

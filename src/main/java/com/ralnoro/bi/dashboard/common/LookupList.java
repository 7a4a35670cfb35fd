package com.ralnoro.bi.dashboard.common;

import java.util.ArrayList;

/**
 * A pick list of objects by location and display name, in display order.
 */
public class LookupList extends ArrayList<Lookup>
{
    /**
     * Entries keep the order they were added in. Nothing here sorts them.
     */
    private static final long serialVersionUID = 1L;
}

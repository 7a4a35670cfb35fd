package com.ralnoro.dataselectors.filterandrank;

import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Whether a rank keeps the members with the highest (top) or the lowest (bottom) values.
 */
public enum RankOrderEnum {
    /**
     * These are the numbers a rank step stores; findType(int) maps a stored number back to its
     * constant.
     */
    TOP(DataItemRankFilter.ORDER_TOP), BOTTOM(DataItemRankFilter.ORDER_BOTTOM);

    private final int order;

    private RankOrderEnum(int order) {
        this.order = order;
    }

    public String getName() {
        return name();
    }

    /** @return the order as a rank step stores it */
    public int getOrder() {
        return order;
    }

    public String getLabel(Locale locale) {
        // The label key is "RankOrderEnum." plus the constant name, so a renamed constant needs a
        // new resource.
        return RB.getStringResource("RankOrderEnum." + name(), locale);
    }

    public static List getTypes() {
        return Arrays.asList(values());
    }

    /** @return the order of that name, or null */
    public static RankOrderEnum findType(String name) {
        // A null name ends the loop at once and gives null.
        for (int i = 0; name != null && i < values().length; i++) {
            if (values()[i].name().equals(name))
                return values()[i];
        }
        return null;
    }

    /** @return the order a rank step stores as that number, or null */
    public static RankOrderEnum findType(int order) {
        for (int i = 0; i < values().length; i++) {
            // A stored number matching no constant gives null, which getStepText shows as empty
            // text.
            if (values()[i].order == order)
                return values()[i];
        }
        return null;
    }
}

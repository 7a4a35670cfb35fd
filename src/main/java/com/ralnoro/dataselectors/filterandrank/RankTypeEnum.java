package com.ralnoro.dataselectors.filterandrank;

import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * What the rank value counts: a number of members, or a percent of them.
 */
public enum RankTypeEnum {
    /**
     * These are the numbers a rank step stores; findType(int) maps a stored number back to its
     * constant.
     */
    COUNT(DataItemRankFilter.TYPE_COUNT), PERCENT(DataItemRankFilter.TYPE_PERCENT);

    private final int type;

    private RankTypeEnum(int type) {
        this.type = type;
    }

    public String getName() {
        return name();
    }

    /** @return the type as a rank step stores it */
    public int getType() {
        return type;
    }

    public String getLabel(Locale locale) {
        // The label key is "RankTypeEnum." plus the constant name, so a renamed constant needs a
        // new resource.
        return RB.getStringResource("RankTypeEnum." + name(), locale);
    }

    public static List getTypes() {
        return Arrays.asList(values());
    }

    /** @return the type of that name, or null */
    public static RankTypeEnum findType(String name) {
        // A null name ends the loop at once and gives null.
        for (int i = 0; name != null && i < values().length; i++) {
            if (values()[i].name().equals(name))
                return values()[i];
        }
        return null;
    }

    /** @return the type a rank step stores as that number, or null */
    public static RankTypeEnum findType(int type) {
        for (int i = 0; i < values().length; i++) {
            // A stored number matching no constant gives null, which getStepText shows as empty
            // text.
            if (values()[i].type == type)
                return values()[i];
        }
        return null;
    }
}

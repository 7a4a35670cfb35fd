/*
 * Stands in for com.gemstone.gemfire.cache.AttributesFactory of the GemFire distributed cache API,
 * which no package registry serves. Builds region attributes, starting from those of an existing
 * region.
 */
package com.gemstone.gemfire.cache;

import java.io.Serializable;

/**
 * Builds region attributes, starting from those of an existing region.
 */
public class AttributesFactory<K, V> {

    private boolean statisticsEnabled;

    /**
     * Starts from a copy of the given attributes.
     */
    public AttributesFactory(RegionAttributes<K, V> regionAttributes) {
        // Only the statistics flag is copied, unlike GemFire, whose factory starts from all of the
        // given attributes.
        this.statisticsEnabled = regionAttributes.getStatisticsEnabled();
    }

    public void setStatisticsEnabled(boolean statisticsEnabled) {
        this.statisticsEnabled = statisticsEnabled;
    }

    /**
     * The attributes as set so far; later changes to this factory do not alter them.
     */
    public RegionAttributes<K, V> create() {
        return new Attributes<K, V>(statisticsEnabled);
    }

    private static final class Attributes<K, V> implements RegionAttributes<K, V>, Serializable {
        private static final long serialVersionUID = 1L;

        private final boolean statisticsEnabled;

        Attributes(boolean statisticsEnabled) {
            this.statisticsEnabled = statisticsEnabled;
        }

        public boolean getStatisticsEnabled() {
            return statisticsEnabled;
        }
    }
}

/*
 * Holds a measure name and an ordered list of dimension, hierarchy and level triples, built from a
 * String[][] map or one triple at a time. setLevel and getLevel treat two triples as the same when
 * each part is equal or both parts are null. toString renders the measure and the triples as
 * bracketed text.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;

import java.util.ArrayList;

@SASScope("ALL")
public class OLAPTableFormatArea {
    /**
     * LevelInfo entries in insertion order; getLevelMap and toString keep that order.
     */
    ArrayList levelInfos_;
    String measure;

    public OLAPTableFormatArea() {
        levelInfos_ = new ArrayList();
    }

    @SASScope
    public OLAPTableFormatArea(String[][] levelMap, String measure) {
        this();
        setLevelMap(levelMap);
        setMeasure(measure);
    }

    @SASScope
    public void clearLevelMap() {
        levelInfos_.clear();
    }

    @SASScope
    public String[][] getLevelMap() {
        // Each entry becomes a new three-element array in list order, so changing the returned
        // arrays leaves this object's entries unchanged.
        String[][] levelMap = new String[levelInfos_.size()][];
        for (int i = 0; i < levelInfos_.size(); i++) {
            LevelInfo li = (LevelInfo) levelInfos_.get(i);
            levelMap[i] = new String[] { li.getDimension(), li.getHierarchy(), li.getLevel() };
        }
        return levelMap;
    }

    /**
     * Appends without clearing, one LevelInfo per row; each row needs at least three entries, read
     * as dimension, hierarchy and level.
     */
    private void setLevelMap(String[][] levelMap) {
        for (int i = 0; i < levelMap.length; i++) {
            String[] level = levelMap[i];
            LevelInfo levelInfo = new LevelInfo();
            levelInfo.setDimension(level[0]);
            levelInfo.setHierarchy(level[1]);
            levelInfo.setLevel(level[2]);
            levelInfos_.add(levelInfo);
        }
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    /**
     * Adds the triple only when getLevel finds no match, so repeated calls keep a single entry.
     */
    public void setLevel(String dimension, String hierarchy, String level) {
        LevelInfo levelinfo = getLevel(dimension, hierarchy, level);
        if (levelinfo == null) {
            levelinfo = new LevelInfo();
            levelinfo.setDimension(dimension);
            levelinfo.setHierarchy(hierarchy);
            levelinfo.setLevel(level);
            levelInfos_.add(levelinfo);
        }
    }
    
    @SASScope
    public LevelInfo getLevel(String dimension, String hierarchy, String level) {
        for (int i = 0; i < levelInfos_.size(); i++) {
            LevelInfo li = (LevelInfo) levelInfos_.get(i);
            if (match(li.getDimension(), dimension) && match(li.getHierarchy(), hierarchy)
                    && match(li.getLevel(), level)) {
                return li;
            }
        }
        return null;
    }

    /**
     * Two nulls match, but a null never matches a non-null string.
     */
    private boolean match(String first, String second) {
        if (first == second)
            return true;
        if (first != null && second != null) {
            return first.equals(second);
        }
        return false;
    }

    @SASScope
    public String toString() {
        // Example: measure Sales with the triple Time, Calendar, Year gives
        // $Sales[Time].[Calendar][Year]. A null hierarchy prints as empty, while a null dimension
        // or level prints as null.
        StringBuffer buf = new StringBuffer(50);
        if (getMeasure() != null) {
            buf.append('$').append(getMeasure());
        }
        for (int i = 0; i < levelInfos_.size(); i++) {
            LevelInfo li = (LevelInfo) levelInfos_.get(i);
            buf.append('[').
            append(li.getDimension()).
            append("].[").
            append(checkNull(li.getHierarchy())).
            append("][").
            append(li.getLevel()).
            append("]");
        }
        return buf.toString();
    }
    
    private static String checkNull(String text) {
        return (text == null) ? "" : text;
    }
    
    /**
     * Holds one triple; any part may be null.
     */
    @SASScope
    public static class LevelInfo {
        private String dimension;
        private String hierarchy;
        private String level;
        
        public LevelInfo() {            
        }

        public String getDimension() {
            return dimension;
        }
        public void setDimension(String dimension) {
            this.dimension = dimension;
        }
        public String getHierarchy() {
            return hierarchy;
        }
        public void setHierarchy(String hierarchy) {
            this.hierarchy = hierarchy;
        }
        public String getLevel() {
            return level;
        }
        public void setLevel(String level) {
            this.level = level;
        }
    }
}

/*
 * Holds a level name, a member name and a column size, all as strings, stored unchanged.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

class OLAPColumnResizeInfo {
    public String level, member, size;

    public OLAPColumnResizeInfo(String levelName, String memberName, String columnSize) {
        level = levelName;
        member = memberName;
        size = columnSize;
    }
}

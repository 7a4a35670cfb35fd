/*
 * Presents a StringToColorMap as a color mapper for one string input. The default map's only pipe
 * is this mapper's input, and getValue colors a row by the input's string at that index. setMap
 * links the map's uniqueValue and label outputs to the inherited switchers. shareMap reuses
 * another mapper's map, whose categories then come from that mapper's input.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

public class StringToColorMapper extends ColorMapper {

    private StringToColorMap map;
    public final StringProperty input = new StringProperty(this, true);

    public StringToColorMapper() {
        StringToColorMap m = new StringToColorMap();
        m.addStringPipe(input);
        setMap(m);

    }

    public void setMap(StringToColorMap map) {
        if (map == null)
            throw new RuntimeException("null map");

        this.map = map;
        map.setOwner(this);
        uniqueValueSwitcher.connectFrom(map.uniqueValue);
        labelSwitcher.connectFrom(map.label);

        super.setMap(map);
    }

    public ValueMap getValueMap() {
        return map;
    }

    public void shareMap(StringToColorMapper input) {
        setMap(input.map);
    }

    public Color getValue(int index) throws MissingValueException {
        return map.getValue(index, input);
    }

    public void add(String key, Color c) {
        map.add(key, c);
    }

    public void remove(String key) {
        map.remove(key);
    }

    public void removeAll() {
        map.removeAll();
    }

}

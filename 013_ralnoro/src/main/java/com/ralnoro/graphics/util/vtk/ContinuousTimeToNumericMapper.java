/*
 * Exposes the time-label settings of a ContinuousTimeToNumericMap through a mapper, forwarding
 * each call to that map. The constructor replaces the plain map built by the superclass with a
 * time map. setMap stores the map both in the superclass field, which value mapping reads, and in
 * a typed field used by the time-specific methods.
 */
package com.ralnoro.graphics.util.vtk;

/**
 * Same as ContinuousRangeToNumericMapper but generates numbers in
 * SAS date/time format that have date/time labels.
 */
public class ContinuousTimeToNumericMapper extends ContinuousRangeToNumericMapper {

    /**
     * Label interval codes read by ContinuousTimeToNumericMap.init and nextValue.
     */
    public static final int YEAR = 0;
    public static final int QUARTER = 1;
    public static final int MONTH = 2;
    public static final int SEMIMONTH = 3;
    public static final int WEEK = 4;
    public static final int DAY = 5;
    public static final int HOUR = 6;
    public static final int MINUTE = 7;
    public static final int SECOND = 8;

    /**
     * Kind of SAS number the input holds, which picks the conversion to and from Java dates.
     */
    public static final byte DATE = 0;
    public static final byte DATETIME = 1;
    public static final byte TIME = 2;

    private ContinuousTimeToNumericMap map;

    public ContinuousTimeToNumericMapper() {
        super();

        ContinuousTimeToNumericMap timeMap = new ContinuousTimeToNumericMap();
        setMap(timeMap);
    }

    /**
     * An overload rather than an override, so the superclass constructor's own setMap call still
     * installs a plain map first.
     */
    public void setMap(ContinuousTimeToNumericMap map) {
        super.setMap(map);
        this.map = map;
    }

    public void setFormat(VTKFormat fmt) {
        map.setFormat(fmt);
    }

    public void shareMap(ContinuousTimeToNumericMapper mapper) {
        setMap(mapper.map);
    }

    protected ValueMap getValueMap() {
        return map;
    }

    public double getValue(int index) throws MissingValueException {
        // The input property is read as the superclass does, so the object's data is mapped.
        return super.getValue(index);
    }

    public int getLabelCount() {
        return map.getLabelCount();
    }

    public void setLabelInterval(int anInterval) {
        map.setLabelInterval(anInterval);
    }

    public int getLabelInterval() {
        return map.getLabelInterval();
    }

    public void setLabelPeriod(int aPeriod) {
        map.setLabelPeriod(aPeriod);
    }

    public int getLabelPeriod() {
        return map.getLabelPeriod();
    }

    public void setType(byte t) {
        map.setType(t);
    }

    public byte getType() {
        return map.getType();
    }

    public void setAutoFormat(boolean choice) {
        map.setAutoFormat(choice);
    }

    public boolean getAutoFormat() {
        return map.getAutoFormat();
    }
}

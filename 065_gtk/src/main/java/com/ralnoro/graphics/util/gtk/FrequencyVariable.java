/*
 * Numeric variable named "Frequency" whose raw values come from an internal pipe. That pipe
 * returns the same default frequency for any index, 0 until setDefaultFrequency changes it, and
 * reports a value count of -1. No raw value is ever reported as missing.
 */
package com.ralnoro.graphics.util.gtk;

public class FrequencyVariable extends NumericVariable {

    public FrequencyVariable() {
        connectFrom();
        setName("Frequency");
    }

    public void setDefaultFrequency(int defaultValue) {
        connection.setDefaultFrequency(defaultValue);
    }

    public int getRawValueCount() {
        return connection.getValueCount();
    }

    public boolean isRawValueMissing(int i) {
        return false;
    }

    protected void connectFrom() {
        // The count passed here is always -1, from the connection.
        setRawValuePipe(connection, connection.getValueCount());
        super.connectFrom();
    }

    FrequencyConnection connection = new FrequencyConnection();

    private static class FrequencyConnection
        implements NumericPipe {

        public void setDefaultFrequency(int value) {
            defaultValue = value;
        }

        public double getValue(int index)
            throws MissingValueException {
            return defaultValue;
        }

        public int getValueCount() {
            // -1 stands in for a real count, since the same value is served for any index.
            return -1;
        }
        
        public void reset(AResetAction action) {
            // nothing to do here as there is no data associated with this
            // instance
        }
        public void init(AInitAction initAction) {
            // Init reports the same -1 count as getValueCount.
            initAction.setValueCount(-1);
        }
        public Formatter getFormatter() {
                return null;
        }
        private int defaultValue = 0;
    }
}

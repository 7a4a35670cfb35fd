package com.ralnoro.servlet.tbeans.form.html;

/**
 * The RadioStyleKeysInterface provides constants for the StyleKeys used by the Radio
 */
public interface RadioStyleKeysInterface {

    /** The key of the RADIO_BOX style of the Radio. */
    public static final String RADIO_BOX = "RADIO_BOX";

    /** The key of the RADIO_LABEL style of the Radio. */
    public static final String RADIO_LABEL = "RADIO_LABEL";

    /** The key of the RADIO_CONTAINER style of the Radio. */
    public static final String RADIO_CONTAINER = "RADIO_CONTAINER";

    /** The key of the RADIO_CONTAINER_CELL style of the Radio. */
    public static final String RADIO_CONTAINER_CELL = "RADIO_CONTAINER_CELL";

    /** The key of the RADIO_INNER_CONTAINER style of the Radio. */
    public static final String RADIO_INNER_CONTAINER = "RADIO_INNER_CONTAINER";

    /** The key of the RADIO_INNER_CONTAINER_LABEL_CELL style of the Radio. */
    public static final String RADIO_INNER_CONTAINER_LABEL_CELL = "RADIO_INNER_CONTAINER_LABEL_CELL";

    /** The key of the RADIO_INNER_CONTAINER_RADIO_CELL style of the Radio. */
    public static final String RADIO_INNER_CONTAINER_RADIO_CELL = "RADIO_INNER_CONTAINER_RADIO_CELL";
}

package com.ralnoro.apps.citation.model.rom2.actions;

/**
 * A rule of a report link: the prompt of the target report that receives a value, and the data
 * item (with its data source and, for a cube, its level) whose value it receives.
 */
public class PromptRule {

    /**
     * A shared zero-length array. It cannot hold elements, so sharing it is harmless.
     */
    public static final PromptRule[] EMPTY_PROMPT_RULES = new PromptRule[0];

    private String _receiverPromptId;

    private String _valueSourceDataItemId;

    private String _dataIdForValueSourceDataItem;

    private String _olapValueSourceLevel;

    /**
     * Every field is null until set. ActionHelper.createParameterList copies the fields into a
     * parameter as they are, nulls included.
     */
    public String getReceiverPromptId() {
        return _receiverPromptId;
    }

    public void setReceiverPromptId(String receiverPromptId) {
        _receiverPromptId = receiverPromptId;
    }

    public String getValueSourceDataItemId() {
        return _valueSourceDataItemId;
    }

    public void setValueSourceDataItemId(String valueSourceDataItemId) {
        _valueSourceDataItemId = valueSourceDataItemId;
    }

    /** @return the id of the data source of the value's data item */
    public String getDataIdForValueSourceDataItem() {
        return _dataIdForValueSourceDataItem;
    }

    public void setDataIdForValueSourceDataItem(String dataId) {
        _dataIdForValueSourceDataItem = dataId;
    }

    public String getOLAPValueSourceLevel() {
        return _olapValueSourceLevel;
    }

    public void setOLAPValueSourceLevel(String level) {
        _olapValueSourceLevel = level;
    }
}

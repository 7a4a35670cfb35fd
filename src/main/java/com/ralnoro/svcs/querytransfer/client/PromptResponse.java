package com.ralnoro.svcs.querytransfer.client;

import java.util.ArrayList;
import java.util.List;

/** An answer that carries prompts with their values and the columns the export may use. */
public class PromptResponse extends Response {

    private static final long serialVersionUID = 1L;

    private String promptValues;
    /**
     * Never null: it starts empty, and the setter swaps null for a new empty list.
     */
    private List<ColumnDescriptor> columnDescriptors = new ArrayList<ColumnDescriptor>();

    /** @return the prompts and their values, as the service's XML */
    public String getPromptValues() {
        return promptValues;
    }

    public void setPromptValues(String promptValues) {
        this.promptValues = promptValues;
    }

    public List<ColumnDescriptor> getColumnDescriptors() {
        return columnDescriptors;
    }

    public void setColumnDescriptors(List<ColumnDescriptor> columnDescriptors) {
        // The list given is kept, not copied, so the caller's later changes to it show through
        // getColumnDescriptors.
        this.columnDescriptors = columnDescriptors == null ? new ArrayList<ColumnDescriptor>() : columnDescriptors;
    }
}

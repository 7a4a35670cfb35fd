package com.ralnoro.workflow.util.checkin;

import java.util.ArrayList;
import java.util.List;

/**
 * What the workflow loader reads from the root of a workflow definition file before checking it
 * in: the label of the root process and the tag ids collected from the processes' tags.
 */
public class TemplateData {

    /**
     * Null until the loader sets it.
     */
    private String rootLabel;

    /**
     * Final and made up front, so getTags is never null; duplicates are kept, in the order added.
     */
    private final List<String> tags = new ArrayList<String>();

    public String getRootLabel() {
        return rootLabel;
    }

    public void setRootLabel(String rootLabel) {
        this.rootLabel = rootLabel;
    }

    // Live list: the loader adds each tag id it finds.
    public List<String> getTags() {
        return tags;
    }
}

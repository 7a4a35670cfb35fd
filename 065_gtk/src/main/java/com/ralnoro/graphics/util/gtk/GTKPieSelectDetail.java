package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gtk.gl.GTKPie;

public class GTKPieSelectDetail extends SelectDetail {

	// type categories
	public static final int DETAIL_TYPE_SLICE = 0;
	public static final int DETAIL_TYPE_TITLE_MARKER = 1;
	public static final int DETAIL_TYPE_SUBGROUP_TITLE = 2;
	public static final int DETAIL_TYPE_RESPONSE_TITLE = 3;
	public static final int DETAIL_TYPE_SUBGROUP_LABEL = 4;

	// selection type, one of the DETAIL_TYPE_ constants
	private int type;

	// index of slice in the processed pie chart
	private int processedIndex;

	// original indices into original frame
	private int[] valueIndices;

	// label of the subgroup
	private String subgroupLabel;

	// if subgroup response axis selected
	private String responseLabel;

	public GTKPie pie;

	@Override
	public void computeDetails() {
 	}

    /**
     * Equality uses only processedIndex; type, labels and pie are ignored, so a title and a slice
     * detail with the same index compare equal. hashCode likewise uses only processedIndex.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GTKPieSelectDetail)) {
            return false;
        }

        GTKPieSelectDetail pieSelectDetail = (GTKPieSelectDetail) o;

        return processedIndex == pieSelectDetail.processedIndex;

    }

    @Override
    public int hashCode() {
        return processedIndex;
    }

	public int getProcessedIndex() {
		return processedIndex;
	}

	public void setProcessedIndex(int pi) {
		processedIndex = pi;
	}

	public int[] getOriginalValueIndices() {
		return valueIndices;
	}

	public void setOriginalValueIndices(int[] valueIndices) {
		this.valueIndices = valueIndices;
	}

	public String getSubgroupLabel() {
		return subgroupLabel;
	}

	public void setSubgroupLabel(String sl) {
		subgroupLabel = sl;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public void setResponseLabel(String sl) {
		responseLabel = sl;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}

package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gtk.gl.Pie;

/**
 * Describes one selected part of a pie; the type is one of the DETAIL_TYPE constants.
 */
public class PieSelectDetail extends SelectDetail {
	public static final int DETAIL_TYPE_SLICE = 0;
	public static final int DETAIL_TYPE_TITLE_MARKER = 1;
	public static final int DETAIL_TYPE_SUBGROUP_TITLE = 2;
	public static final int DETAIL_TYPE_RESPONSE_TITLE = 3;
	public static final int DETAIL_TYPE_SUBGROUP_LABEL = 4;
	
	private int type;
	
	private int processedIndex;
	private int[] valueIndices;
	private String subgroupLabel;
    private String responseLabel;
    

    public Pie pie;

	public void computeDetails() {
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

	public void setOriginalValueIndices(int valueIndices[]) {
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

	/**
	 * Only the processed index is compared; type, labels and value indices are ignored, so two
	 * details of different type with the same index are equal. hashCode uses the same index.
	 */
	public boolean equals(Object o) {
		// two selections are equal when they refer to the same processed value
		if (o instanceof PieSelectDetail) {
			PieSelectDetail pieSelectDetail = (PieSelectDetail)o;
			return (processedIndex == pieSelectDetail.processedIndex);
		} else
			return false;
	}

	public int hashCode() {
		return processedIndex;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}

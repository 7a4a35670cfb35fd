package com.ralnoro.graphics.util.gtk;

/**
 * Selection detail for one legend part, with a type and a label index.
 */
public class LegendDetail extends SelectDetail {
    public static final int DETAIL_TYPE_LABEL = 0;
    public static final int DETAIL_TYPE_TITLE = 1;
    public static final int DETAIL_TYPE_TITLE_MARKER = 2;
    public static final int DETAIL_TYPE_BACKGROUND = 3;
    public static final int DETAIL_TYPE_LABEL_MARKER = 4;
    private int labelIndex = 0;
    private int type;
public void setLabelIndex(int labelIndex) {
    this.labelIndex = labelIndex;
}
public int getLabelIndex() {
    return labelIndex;
}
public void computeDetails() {}
/**
 * Compares the label index only, so different types with the same label are equal. hashCode uses
 * the label index too.
 */
public boolean equals( Object o ) {
    if ( !( o instanceof LegendDetail ) ) {
        return false;
    }
    LegendDetail legendDetail = (LegendDetail)o;
    return labelIndex == legendDetail.labelIndex;

}
public int hashCode() {
    return labelIndex;
}
public int getType() {
    return type;
}
public void setType(int type) {
    this.type = type;
}
}

/*
 * Holds a selected cell's index and a width, and derives four corner indices from them: the cell
 * itself, the one before it, and the two that sit width positions earlier.
 */
package com.ralnoro.graphics.util.vtk;

public class TriangleConnectorDetail extends SelectDetail {
    private int width = 0;
    private int cellIndex = 0;

    public TriangleConnectorDetail(int cellIndex, int width) {
        this.cellIndex = cellIndex;
        this.width = width;
    }

    public int getCellIndex() {
        // The cell's own index, the same value getCellCorners writes into corners[3].
        return cellIndex;
    }

    public int[] getCellCorners(int[] corners) {
        // An array shorter than four is returned untouched; with cellIndex 12 and width 5, it gets
        // 6, 7, 11, 12.
        if (corners.length >= 4) {
            corners[0] = this.cellIndex - this.width - 1;
            corners[1] = this.cellIndex - this.width;
            corners[2] = this.cellIndex - 1;
            corners[3] = this.cellIndex;
        }
        return(corners);
    }

    public void computeDetails() {
    }
} /* End of TriangleConnectorDetail */

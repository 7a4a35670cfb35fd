/*
 * Serves a fixed table of twelve rows and five columns through one-based accessors, where
 * getColumn sizes its result with getRowCount; the static table is shared by every instance.
 */
package com.ralnoro.graphics.chart;

//  Scatter Plot Sample Data

class ScatterSampleData extends SampleData {
  static Object[][] data =
    { {"A", new Double(5.4),  "J", "U", new Double(18.0)},
      {"B", new Double(19.5), "J", "U", new Double(78.0)},
      {"C", new Double(26.0), "J", "U", new Double(50.0)},
      {"D", new Double(18.5), "K", "U", new Double(65.0)},
      {"E", new Double(39.0), "K", "U", new Double(52.0)},
      {"F", new Double(43.0), "K", "U", new Double(42.0)},
      {"A", new Double(90.5), "J", "V", new Double(45.0)},
      {"B", new Double(49.7), "J", "V", new Double(24.0)},
      {"C", new Double(65.0), "J", "V", new Double(10.0)},
      {"D", new Double(43.2), "K", "V", new Double(39.0)},
      {"E", new Double(79.9), "K", "V", new Double(28.0)},
      {"F", new Double(10.5), "K", "V", new Double(5.0)}
    };

  public Object getCell(int rowIndex, int columnIndex) {
    // Both indices are one-based, so getCell(1, 2) reads data[0][1], which is 5.4; an index of 0
    // or past the end throws ArrayIndexOutOfBoundsException.
    return data[rowIndex - 1][columnIndex - 1];
  }

  public Object[] getColumn(int index) {
    int count = getRowCount();
    Object[] col = new Object[count];
    for (int i = 0; i < count; i++) {
        // Shifts the one-based index, so getColumn(5) gathers each row's last entry, 18.0 down to
        // 5.0.
        col[i] = data[i][index - 1];
    }
    return col;
  }

  public Object[] getRow(int index) {
    // Returns the stored row array itself, so changes to it reach the shared table.
    return data[index - 1];
  }

  public int getRowCount() {
    return data.length;
  }
}

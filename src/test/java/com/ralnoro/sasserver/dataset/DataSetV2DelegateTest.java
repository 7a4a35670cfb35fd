/*
 * Checks that once a view name is set on the delegate, its sort statement for columns A and B,
 * with order flags 1 and 0, carries DESCENDING A B.
 */
package com.ralnoro.sasserver.dataset;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataSetV2DelegateTest {

  @Test
  public void sortAfterViewSortUsesProcSortByList() {
    DataSetV2Delegate delegate = new DataSetV2Delegate();
    delegate.viewName = "WORK.V1";
    String text = delegate.getSortStatement(new String[] {"A", "B"}, new int[] {1, 0}, false, false, "WORK.OUT");
    assertTrue(text, text.contains("DESCENDING A B"));
  }
}

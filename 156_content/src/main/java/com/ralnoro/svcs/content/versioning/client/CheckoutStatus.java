/*
 * Serializable holder for a checkout state, by whom and when, with each field set and read on its
 * own through plain accessors.
 */
package com.ralnoro.svcs.content.versioning.client;

import java.io.Serializable;
import java.util.Date;

public class CheckoutStatus
implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Boxed, so it stays null until set; isCheckedOut then returns null, not false.
   */
  private Boolean checkedOut;

  private String checkedOutBy;

  private Date checkedOutDate;

  public Boolean isCheckedOut() {
    return checkedOut;
  }

  public void setCheckedOut(final Boolean checkedOut) {
    this.checkedOut = checkedOut;
  }

  public String getCheckedOutBy() {
    return checkedOutBy;
  }

  public void setCheckedOutBy(final String checkedOutBy) {
    this.checkedOutBy = checkedOutBy;
  }

  public Date getCheckedOutDate() {
    return checkedOutDate;
  }

  public void setCheckedOutDate(final Date checkedOutDate) {
    this.checkedOutDate = checkedOutDate;
  }

}

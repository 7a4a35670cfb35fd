/*
 * Serializable snapshot of a site's license terms with no setters. Values fixed by the
 * seven-argument constructor stay put, apart from changes made through the Date that getExpireDate
 * returns.
 */
package com.ralnoro.solutions.security.dto;

import java.io.Serializable;
import java.util.Date;

public class SiteDTO
  implements Serializable
{
  private String name = "UNKNOWN";

  private int number = -1;

  /**
   * A default-constructed site reports expired as true, name and operating system as "UNKNOWN",
   * and -1 for number, warning and grace.
   */
  private boolean expired = true;

  private String operatingSystem = "UNKNOWN";

  private Date expireDate = new Date();

  private int warning = -1;

  private int grace = -1;

  public SiteDTO()
  {
  }

  public SiteDTO(String name, int number, boolean expired, String operatingSystem, Date expireDate, int warning, int grace)
  {
    this.name = name;
    this.number = number;
    this.expired = expired;
    this.operatingSystem = operatingSystem;
    this.expireDate = expireDate;
    this.warning = warning;
    this.grace = grace;
  }

  public boolean isExpired() {
    return this.expired;
  }

  public String getName() {
    return this.name;
  }

  public int getNumber() {
    return this.number;
  }

  public String getOperatingSystem() {
    return this.operatingSystem;
  }

  public Date getExpireDate() {
    return this.expireDate;
  }

  public int getGrace() {
    return this.grace;
  }

  public int getWarning() {
    return this.warning;
  }
}

/*
 * Read-only summary of one product's license state, tied to the SiteDTO it was built with. The
 * one-argument constructor keeps the defaults: name "UNKNOWN", not licensed, expiry at
 * construction time and -1 days left.
 */
package com.ralnoro.solutions.security.dto;

import java.io.Serializable;
import java.util.Date;

public class ProductDTO
  implements Serializable
{
  private SiteDTO site = null;

  private String name = "UNKNOWN";

  private boolean licensed = false;

  private Date expireDate = new Date();

  private long daysTilExpiration = -1L;

  public ProductDTO(SiteDTO site)
  {
    this.site = site;
  }

  public ProductDTO(SiteDTO site, String name, boolean licensed, Date expireDate, long daysTilExpiration)
  {
    this.site = site;
    this.name = name;
    this.licensed = licensed;
    this.expireDate = expireDate;
    this.daysTilExpiration = daysTilExpiration;
  }

  public Date getExpireDate() {
    return this.expireDate;
  }

  public boolean isLicensed()
  {
    return this.licensed;
  }

  public String getName()
  {
    return this.name;
  }

  /**
   * Delegates to the site, so the site passed to the constructor must be non-null.
   */
  public int getWarning()
  {
    return this.site.getWarning();
  }

  public long getDaysTilExpiration()
  {
    return this.daysTilExpiration;
  }
}

package com.ralnoro.entities;

import java.util.UUID;

/**
 * Makes globally unique identifiers for entities, services and messages.
 */
public final class GUID
{
  private GUID()
  {
  }

  /**
   * Returns a new random identifier in the 36 character form
   * {@code xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx} (lower case hex digits).
   *
   * @return a new identifier, different on every call
   */
  public static String newGUID()
  {
    // Random UUID; toString always gives 36 characters with lower case hex digits.
    return UUID.randomUUID().toString();
  }
}

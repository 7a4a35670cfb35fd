package com.ralnoro.services.publish;

import java.io.Serializable;

/**   Is the base interface for the {@link EventData} and {@link EventSummary} interfaces.
 * The <code>EventDataInterface</code> contains a common set of methods that 
 * are shared by the <code>EventData</code> and <code>EventSummary</code> interfaces.
 *
 *   See also {@link EventData},{@link EventSummary}.
 */
public interface EventDataInterface extends Serializable {

  /**
   * Fixed so that serialized forms of implementing classes stay compatible with this interface's
   * stream identity across builds.
   */
  public static final long serialVersionUID = 6891192176886508310L;

  /** Returns this Event data as a string.
   * Depending on the implementation, method <code>getBodyAsString</code>
   * returns null values or incomplete strings.
   * @returns the <code>EventData</code> body as a string.
   */
  public String getBodyAsString();

  /** Flag indicating if this event captured the entry data for the package
   * entry associated with this event.
   * @returns true if the entity data are marked for final persistent storage within
   * the currently open session or false if the entity data are marked for temporary
   * storage.
   */
  public boolean isPackagePersisted();

}

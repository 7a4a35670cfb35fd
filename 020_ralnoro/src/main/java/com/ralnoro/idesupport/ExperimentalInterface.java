package com.ralnoro.idesupport;

import com.ralnoro.codepolicy.SASScope;

/**
 * ExperimentalInterface is a marker for classes and interfaces whose APIs
 * are not committed. These types are provided for early access to new APIs.
 * <ul>
 *  <li>
 *    No code outside of this jar may implement this interface, since the purpose
 *    of this interface is no guarantee of an API being implemented.
 *  </li>
 *  <li>
 *    Classes which implement this interface make no guarantee that the API they
 *    implement will be supported as is, modified or removed in a future release.
 *  </li>
 * </ul>
 *
 * @notimplement
 */
@SASScope("ALL")
public interface ExperimentalInterface {
}

/**
 * Applies only the code-set policy annotation to this package, without the scope annotation.
 */
@CodeSet("sas.platform")
package com.ralnoro.swing.visuals.remotefileselector2.rmi;

import com.ralnoro.codepolicy.CodeSet;

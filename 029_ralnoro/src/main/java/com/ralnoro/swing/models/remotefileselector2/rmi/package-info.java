/**
 * Tags the whole package with the CodeSet annotation and this value.
 */
@CodeSet("sas.platform")
package com.ralnoro.swing.models.remotefileselector2.rmi;

import com.ralnoro.codepolicy.CodeSet;

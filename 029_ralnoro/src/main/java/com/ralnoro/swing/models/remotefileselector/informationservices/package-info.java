/**
 * Tags the whole package with its code-set and scope policy annotations.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;

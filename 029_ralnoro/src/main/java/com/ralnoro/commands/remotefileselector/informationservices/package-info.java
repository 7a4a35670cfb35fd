/**
 * Tags the package with code-policy annotations for its code set and scope.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.commands.remotefileselector.informationservices;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;

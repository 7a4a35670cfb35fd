/**
 * This package contains classes providing backing for the remotefileselector2 visual components
 * that use an Information Service (IS) repository.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;

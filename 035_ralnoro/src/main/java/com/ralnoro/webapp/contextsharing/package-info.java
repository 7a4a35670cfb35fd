/**
 * Tags the contextsharing package with code set, scope and subject-to-change policy annotations.
 */
@CodeSet("sas.platform.webappinfrastructure")
@SASScope("ALL")
@SubjectToChange
package com.ralnoro.webapp.contextsharing;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;

/**
 * Marks the whole package with the CodeSet annotation value shown.
 */
@CodeSet("sas.platform")
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.codepolicy.CodeSet;

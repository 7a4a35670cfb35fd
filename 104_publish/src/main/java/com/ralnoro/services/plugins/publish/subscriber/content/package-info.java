/**
 * Marks the whole package with the CodeSet annotation and its value.
 */
@CodeSet("sas.platform")
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.codepolicy.CodeSet;

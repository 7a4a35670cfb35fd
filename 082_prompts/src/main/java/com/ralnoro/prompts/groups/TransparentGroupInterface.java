package com.ralnoro.prompts.groups;

import com.ralnoro.codepolicy.SASScope;

/**
 * TransparentGroupInterface represents a Group used to encapsulate other subgroups and prompt definitions in an invisible
 * manner. It can only accept as subgroups instances of TransparentGroupInterface. This is important to ensure that when such
 * a group is encountered we can drill through to it because no group between two such groups can be a modal choice group which
 * represents a discontinuity.
 */
@SASScope
public interface TransparentGroupInterface extends PromptGroupInterface {
}

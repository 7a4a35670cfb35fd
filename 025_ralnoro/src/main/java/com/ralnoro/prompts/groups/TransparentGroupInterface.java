package com.ralnoro.prompts.groups;

/**
 * A transparent group has no other semantics other than being a collection of groups and definitions.
 */

public interface TransparentGroupInterface extends PromptGroupInterface {
}

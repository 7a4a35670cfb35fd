package com.ralnoro.ssn;

/**
 * The control of an electronic software download (Globals.g_control, resumed when
 * Globals.g_resumeESD is set). Nothing of the wizard calls it yet, so the class has no members.
 */
public class EsdControl {
}

package com.ralnoro.ssn;

/**
 * The figures of an electronic software download (the bytes moved are counted in
 * Globals.g_bytesMoved). Nothing of the wizard reads them yet, so the class has no members.
 */
public class EsdDownloadStats {
}

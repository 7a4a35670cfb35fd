package com.ralnoro.util;

/* Empty class with no members. */
class SasPasswordStringClosure {
}

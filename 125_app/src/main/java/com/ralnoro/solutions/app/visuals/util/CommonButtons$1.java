package com.ralnoro.solutions.app.visuals.util;

// Automatically generated -- don't delete.
class CommonButtons$1
{
}

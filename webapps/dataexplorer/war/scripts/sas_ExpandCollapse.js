/*
 * Expand/collapse panel script. The data viewer's panels written so far call no function of it:
 * their forms post to the method invocation servlet and they show themselves with inline script.
 */

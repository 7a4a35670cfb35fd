/*
 * Navigation bar script. The table navigation bars written so far call no function of it: their
 * scrolling links are plain links, and the goto field, whose key handler would call it, is hidden.
 */

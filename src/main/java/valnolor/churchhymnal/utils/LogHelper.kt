/*
 * Private constants for log tags: a prefix, its length and a maximum tag length.
 */
package valnolor.churchhymnal.utils

private const val LOG_PREFIX = "Log: "
private const val LOG_PREFIX_LENGTH = 5
private const val MAX_LOG_TAG_LENGTH = 23

package com.garnera.rfid.api3;

/**
 * Pre filter handed to the native RFID_AddPreFilter call. No Java code sets or reads its
 * contents, so it holds no fields.
 */
class PRE_FILTER
{
}

package com.garnera.rfid.api3;

/**
 * Per-antenna receive sensitivity range of the reader capabilities. Only the native layer fills
 * it; no Java code reads it, so it holds no fields.
 */
class PER_ANTENNA_RECEIVE_SENSITIVITY_RANGE
{
}

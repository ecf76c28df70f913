package com.garnera.rfid.api3;

/**
 * Native structure header that leads several structures; it must be allocated before the native
 * call that fills the structure.
 */
class STRUCT_INFO
{
}

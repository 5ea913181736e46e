// Stand-in for the Doubango NGN engine (tinyWRAP): the QoS precondition types that the options
// screen names. The configuration keeps a value's name.
package org.doubango.tinyWRAP;

public enum tmedia_qos_stype_t {
    tmedia_qos_stype_none,
    tmedia_qos_stype_segmented,
    tmedia_qos_stype_e2e
}

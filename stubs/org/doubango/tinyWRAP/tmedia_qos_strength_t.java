// Stand-in for the Doubango NGN engine (tinyWRAP): the QoS precondition strengths that the options
// screen names. The configuration keeps a value's name.
package org.doubango.tinyWRAP;

public enum tmedia_qos_strength_t {
    tmedia_qos_strength_none,
    tmedia_qos_strength_optional,
    tmedia_qos_strength_mandatory
}

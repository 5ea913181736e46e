// Stand-in for the Doubango NGN engine: the SIP registration states that the engine announces.
package org.doubango.ngn.events;

public enum NgnRegistrationEventTypes {
    REGISTRATION_OK,
    REGISTRATION_NOK,
    UNREGISTRATION_OK
}

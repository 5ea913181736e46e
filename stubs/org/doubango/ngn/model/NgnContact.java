// Stand-in for the Doubango NGN engine: a contact of the engine's contact list. The app uses it only
// as the element type of an NgnObservableList, so it holds nothing.
package org.doubango.ngn.model;

public class NgnContact {
}

// Stand-in for the Doubango NGN engine: the media of a call.
package org.doubango.ngn.media;

public enum NgnMediaType {
    Audio,
    AudioVideo
}

// Stand-in for the Doubango NGN engine: a list that the engine shares with its observers. The app
// only creates it and reads its size, so it holds a plain list.
package org.doubango.ngn.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NgnObservableList<T> {
    private final List<T> mList;

    /**
     * isSynchronized: whether the list may be used from several threads.
     */
    public NgnObservableList(boolean isSynchronized) {
        mList = isSynchronized ? Collections.synchronizedList(new ArrayList<T>()) : new ArrayList<T>();
    }

    public List<T> getList() {
        return mList;
    }
}

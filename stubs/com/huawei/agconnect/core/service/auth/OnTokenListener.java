// Stand-in for Huawei AGConnect Core (com.huawei.agconnect.core.service.auth): the listener that
// AGConnectAuth.addTokenListener takes.
package com.huawei.agconnect.core.service.auth;

public interface OnTokenListener {
    void onChanged(TokenSnapshot snapshot);
}

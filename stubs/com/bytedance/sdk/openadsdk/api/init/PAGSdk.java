// Stand-in for the Pangle SDK, which no registry here serves: no fill.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk {
    /** Initialization completes at once. */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        callback.success();
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }
}

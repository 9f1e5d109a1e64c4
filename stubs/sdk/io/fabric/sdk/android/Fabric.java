// Plain stand-in for the outside Fabric SDK (io.fabric.sdk.android), written for this project.
// It starts nothing; it only keeps the context and kits it is given.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static Fabric sInstance;

    private final Context mContext;
    private final List<Object> mKits;

    private Fabric(Context context, Object[] kits) {
        mContext = context;
        mKits = Collections.unmodifiableList(Arrays.asList(kits));
    }

    public static synchronized Fabric with(Context context, Object... kits) {
        // Each call replaces the instance here, while Fabric's with() keeps the first one and
        // ignores later calls.
        sInstance = new Fabric(context, kits);
        return sInstance;
    }

    /** @return the Fabric set up by the last with() call, or null. */
    public static synchronized Fabric getInstance() {
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    public List<Object> getKits() {
        return mKits;
    }
}

// Plain stand-in for the outside Urban Airship SDK (com.urbanairship), written for this project.
// It only keeps the options it is given.
package com.urbanairship;

import android.content.Context;

public class AirshipConfigOptions {
    public final boolean inProduction;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.mInProduction;
    }

    public static class Builder {
        private boolean mInProduction;

        /** No properties file is read by this stand-in; the defaults are the field defaults. */
        public Builder applyDefaultProperties(Context context) {
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            mInProduction = inProduction;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}

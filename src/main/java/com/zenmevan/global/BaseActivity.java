package com.zenmevan.global;

import android.support.v7.app.AppCompatActivity;

import com.zenmevan.BuildConfig;
import com.zenmevan.utils.ProgressDialog;
import com.zenmevan.v1.requests.IdRetrofitInterface;
import com.zenmevan.v1.requests.ZenmeVanRetrofitInterface;
import com.zenmevan.webservices.NetworkModule;

/**
 * Base of every screen: reaches the application, the two web services and the global spinner.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    public GlobalApplication getGlobalApplication() {
        // The cast holds only while the manifest's application class is GlobalApplication.
        return (GlobalApplication) getApplication();
    }

    /**
     * Built on every call, so the requests carry the encrypted uuid stored at the time of the call.
     */
    public ZenmeVanRetrofitInterface getZenmeVanRetrofit() {
        return NetworkModule.INSTANCE.provideRetrofit(BuildConfig.ZENMEVAN_ENDPOINT,
                NetworkModule.INSTANCE.provideEncryptedUUIDClient(getGlobalApplication().getEuuid()),
                NetworkModule.INSTANCE.provideDateDeserializingGson())
                .create(ZenmeVanRetrofitInterface.class);
    }

    public IdRetrofitInterface getIdRetrofit() {
        // Uses a plain client, so ID requests carry no encrypted uuid. It is also rebuilt on every
        // call.
        return NetworkModule.INSTANCE.provideRetrofit(BuildConfig.ID_ENDPOINT,
                NetworkModule.INSTANCE.provideOkHttpClient(),
                NetworkModule.INSTANCE.provideDateDeserializingGson())
                .create(IdRetrofitInterface.class);
    }

    public void showSpinner() {
        // One dialog per activity, created on first use and reused afterwards.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.start(this);
        }
        mProgressDialog.show();
    }

    public void hideSpinner() {
        // Does nothing if the spinner was never shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}

/*
 * Gives fragments access to the Retrofit interfaces and loading spinner of their host
 * BaseActivity, with each getter delegating through getBaseActivity.
 */
package com.zenmevan.global;

import android.app.Fragment;

import com.zenmevan.v1.requests.IdRetrofitInterface;
import com.zenmevan.v1.requests.ZenmeVanRetrofitInterface;

public abstract class BaseFragment extends Fragment {

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Throws IllegalStateException when the fragment is not added, so every delegating method here
     * fails fast before attach or after detach. The cast assumes the host is a BaseActivity.
     */
    public final BaseActivity getBaseActivity() {
        if (!isAdded()) {
            throw new IllegalStateException("Fragment not attached to activity");
        }
        return (BaseActivity) getActivity();
    }

    public ZenmeVanRetrofitInterface getZenmeVanRetrofit() {
        return getBaseActivity().getZenmeVanRetrofit();
    }

    public IdRetrofitInterface getIdRetrofit() {
        return getBaseActivity().getIdRetrofit();
    }

    public void hideSpinner() {
        getBaseActivity().hideSpinner();
    }

    public void showSpinner() {
        getBaseActivity().showSpinner();
    }
}

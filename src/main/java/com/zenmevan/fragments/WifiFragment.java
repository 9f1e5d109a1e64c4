/*
 * Fetches the Wi-Fi name and password from the API and shows them in two text views. Once the view
 * exists, loadWifi shows the spinner and enqueues the request, with this fragment as the Retrofit
 * callback. A reply with a body fills both views from its space. An error status or an empty body
 * shows a toast and the retry snackbar, and a network failure shows the snackbar.
 */
package com.zenmevan.fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.v1.models.Wifi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WifiFragment extends BaseFragment implements Callback<Wifi>{

    @BindView(R.id.fragment_v1_wifi_name)       TextView mWifiName;
    @BindView(R.id.fragment_v1_wifi_password)   TextView mWifiPassword;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_v1_wifi_layout, container, false);
        // Kept so that onDestroyView can null both views; they are valid only between these two
        // callbacks.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadWifi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onResponse(Call<Wifi> call, Response<Wifi> response) {
        // An answer that comes after the user has left finds no view and is dropped.
        if (getView() == null) return;
        hideSpinner();
        if(response.body()!=null && response.isSuccessful()){
            // The name shown is the space's SSID, and the password appears as plain text.
            mWifiName.setText(response.body().getSpace().getSsid());
            mWifiPassword.setText(response.body().getSpace().getPassword());
        } else {
            // An unsuccessful reply gets both a short toast and the indefinite snackbar, whose
            // retry repeats the request.
            Toast.makeText(getBaseActivity(), R.string.please_contact_cm, Toast.LENGTH_SHORT).show();
            showError();
        }
    }

    @Override
    public void onFailure(Call<Wifi> call, Throwable t) {
        if (getView() == null) return;
        hideSpinner();
        showError();
    }

    /**
     * Shared by both failure paths; the snackbar is attached to the activity's content view and
     * stays until it is retried or dismissed.
     */
    private void showError(){
        Snackbar snackbar = Snackbar
                .make(getBaseActivity()
                                .getWindow()
                                .getDecorView()
                                .findViewById(android.R.id.content),
                        R.string.something_went_wrong,
                        Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // A retry shows the spinner again and sends a new request with this
                        // fragment as the callback; once the user has left, it does nothing.
                        if (getView() != null) loadWifi();
                    }
                });
        snackbar.show();
    }

    private void loadWifi(){
        showSpinner();
        // Each load builds a new Call, because a Retrofit Call can be enqueued only once.
        Call<Wifi> wifiCall = getZenmeVanRetrofit().getWifi();
        wifiCall.enqueue(this);
    }
}

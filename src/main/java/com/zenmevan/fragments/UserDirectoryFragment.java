/*
 * Shows the users of a floor or a building in a two-column grid and loads them from the server
 * page by page. onCreate reads both ids and creates the list and adapter. Each new view gets a
 * grid layout manager, that adapter and an endless-scroll listener that asks for later pages, and
 * onViewCreated starts again at page 1. The fragment is its own Retrofit callback: replies are
 * appended to the shared list, and failures offer a retry. mCurrentPage carries the page number
 * between the listener, loadUsers and retry.
 */
package com.zenmevan.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.utils.EndlessRecyclerOnScrollListener;
import com.zenmevan.v1.adapters.UserGridAdapter;
import com.zenmevan.v1.models.User;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDirectoryFragment extends BaseFragment implements Callback<ArrayList<User>> {

    /**
     * Number of columns in the grid.
     */
    private static final int GRID_SPAN_COUNT = 2;
    public static final String USER_DIR_FLOOR_UUID = "floor_uuid";
    public static final String USER_DIR_BUILDING_UUID = "building_uuid";

    @BindView(R.id.fragment_v1_user_directory_rv)
    RecyclerView mRecyclerView;
    private Unbinder mUnbinder;
    ArrayList<User> mUserArrayList;
    String mFloorUuid;
    String mBuildingUuid;
    UserGridAdapter mAdapter;
    /**
     * Page for the next request, held as text because getUsers takes it that way.
     */
    String mCurrentPage = "1";

    /**
     * Either id may be null; it is stored as null and passed on to getUsers unchanged.
     */
    public static UserDirectoryFragment newInstance(@Nullable String floorUuid, @Nullable String buildingUuid) {
        UserDirectoryFragment userDirectoryFragment = new UserDirectoryFragment();

        Bundle args = new Bundle();
        args.putString(USER_DIR_FLOOR_UUID, floorUuid);
        args.putString(USER_DIR_BUILDING_UUID, buildingUuid);

        userDirectoryFragment.setArguments(args);

        return userDirectoryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be built through
        // newInstance.
        mFloorUuid = getArguments().getString(USER_DIR_FLOOR_UUID);
        mBuildingUuid = getArguments().getString(USER_DIR_BUILDING_UUID);
        // List and adapter live in onCreate, so after the view is recreated the adapter is
        // reattached as is; onViewCreated refills the list from the first page.
        mUserArrayList = new ArrayList<>();
        mAdapter = new UserGridAdapter(mUserArrayList);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_v1_user_direcory_layout, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), GRID_SPAN_COUNT);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's page number becomes the request page; for example, page 2 makes
                // mCurrentPage "2" before loadUsers sends it.
                mCurrentPage = String.valueOf(current_page);
                loadUsers();
            }
        });

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs again whenever the view is recreated, with a new scroll listener that counts from
        // the first page, so the list starts over from that page.
        mUserArrayList.clear();
        mCurrentPage = "1";
        loadUsers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRecyclerView, which the next onCreateView binds again.
        mUnbinder.unbind();
    }

    @Override
    public void onResponse(Call<ArrayList<User>> call, Response<ArrayList<User>> response) {
        // An answer that comes after the view is gone is dropped; a new view loads again.
        if (getView() == null) return;
        hideSpinner();

        if (response.body() != null && response.isSuccessful()) {
           // Pages are appended in the order their replies arrive, and notifyDataSetChanged
           // redraws the whole grid, not just the new rows.
           mUserArrayList.addAll(response.body());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<ArrayList<User>> call, Throwable t) {
        if (getView() == null) return;
        hideSpinner();
        // The snackbar stays on the activity's content view until it is dismissed or retry is
        // tapped.
        Snackbar snackbar = Snackbar.make(getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content), R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry sends whatever page mCurrentPage holds at the moment of the tap.
                        loadUsers();
                    }
                });
        snackbar.show();
    }

    private void loadUsers() {
        // Each request shows the spinner, and the callbacks hide it only while the view exists.
        showSpinner();
        Call<ArrayList<User>> requestUsers = getZenmeVanRetrofit().getUsers(mFloorUuid, mBuildingUuid, mCurrentPage);
        requestUsers.enqueue(this);
    }
}

/*
 * One tab of the photo-cleaning screen, showing the photo groups for a single grouping mode, or a
 * no-picture panel when there are none. The mode comes from the MODE_PHOTO argument set through
 * newInstance. initView reads that mode, fetches the groups from the hosting PhotoCleanActivity
 * and attaches a PhotoListAdapter. notifyDataSetChange later refreshes that adapter when the
 * container adapter asks.
 */
package vn.albevex.ui.photo.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import vn.albevex.R;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.photo.activity.PhotoCleanActivity;
import vn.albevex.ui.photo.adapter.PhotoListAdapter;

public class PhotoCommonFragment extends BaseFragment {

    /**
     * Bundle key for the grouping mode; if the key is absent, initView falls back to
     * PhotoCleanActivity.MODE_DATE.
     */
    public static final String MODE_PHOTO = "MODE_PHOTO";

    private RecyclerView rvListImages;
    private LinearLayout rlNoPicture;

    private PhotoListAdapter adapter;

    public static PhotoCommonFragment newInstance(Bundle bundle) {
        PhotoCommonFragment fragment = new PhotoCommonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initView() {
        // Without arguments nothing is looked up, and both views keep the visibility set in the
        // layout.
        if (getArguments() == null) {
            return;
        }
        int type = getArguments().getInt(MODE_PHOTO, PhotoCleanActivity.MODE_DATE);
        rvListImages = mView.findViewById(R.id.rvListImage);
        rlNoPicture = mView.findViewById(R.id.rlNoPicture);
        // Groups are read only when the host is a PhotoCleanActivity; under any other activity no
        // adapter is attached.
        if (getActivity() instanceof PhotoCleanActivity) {
            PhotoCleanActivity activity = (PhotoCleanActivity) getActivity();
            // The tab counts as empty if the list is null, has no groups, or its first group has
            // no photos. Later groups are not checked, so a first group of zero photos followed by
            // a group of five still shows the no-picture panel.
            if (activity.getListImage(type) == null || activity.getListImage(type).size() <= 0
                    || activity.getListImage(type).get(0).getListPhoto() == null
                    || activity.getListImage(type).get(0).getListPhoto().size() <= 0) {
                rlNoPicture.setVisibility(View.VISIBLE);
                rvListImages.setVisibility(View.GONE);
            } else {
                rlNoPicture.setVisibility(View.GONE);
                rvListImages.setVisibility(View.VISIBLE);
                adapter = new PhotoListAdapter(activity, activity.getListImage(type));
                rvListImages.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initBinding() {

    }

    public void notifyDataSetChange() {
        // The adapter stays null until initView finds groups, so a call before that, or on an
        // empty tab, does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

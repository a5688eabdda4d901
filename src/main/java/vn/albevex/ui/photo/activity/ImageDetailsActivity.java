/*
 * Shows a swipeable full-screen pager over either PhotoManager's full photo list or its favorites
 * list, opening on the photo passed in the intent. The pager's selected page sets currentPos, and
 * the like, delete and share actions all use it to pick their photo from mListPhoto, so the icon
 * and the actions follow the visible page. Deleting marks PhotoManager as changed, which
 * PhotoCleanActivity checks in onActivityResult for REQUEST_CODE_DETAILS_IMAGE before it regroups
 * its tabs. Taps reported by the adapter through onEvent show or hide the overlay controls and
 * switch the window's fullscreen flag.
 */
package vn.albevex.ui.photo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import vn.albevex.R;
import vn.albevex.model.PhotoEntity;
import vn.albevex.ui.photo.PhotoManager;
import vn.albevex.ui.photo.adapter.PhotoDetailsAdapter;
import vn.albevex.utils.CollectionUtils;
import vn.albevex.utils.DepthPageTransformer;
import vn.albevex.utils.Utils;

public class ImageDetailsActivity extends Activity implements PhotoDetailsAdapter.OnHandleView {

    public static final String MODE_VIEW = "mode_view";
    public static final String MODE_FAVORITE = "mode_favorite";
    public static final String IMAGE = "IMAGE";
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    public static final int REQUEST_CODE_DETAILS_IMAGE = 1001;
    private PhotoEntity mPhoto;
    /**
     * Index into mListPhoto of the page on screen; it stays 0 when the photo passed in is not
     * found.
     */
    private int currentPos;
    private PhotoDetailsAdapter adapter;
    private List<PhotoEntity> mListPhoto;
    private String mode = MODE_VIEW;
    private Unbinder mUnbinder;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 19 and above the translucent status flag is cleared and the layout is asked to
        // extend under the status bar, so the image can use the full height.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags &= ~bits;
            window.setAttributes(winParams);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_image_details);
        mUnbinder = ButterKnife.bind(this);
        mPhoto = getIntent().getParcelableExtra(IMAGE);
        // The mode is read from the extra keyed by MODE_VIEW; a missing extra gives null, which
        // falls through to the full photo list below.
        mode = getIntent().getStringExtra(MODE_VIEW);
        // The bottom bar is hidden whenever PhotoManager's full list is empty, in either mode.
        if (CollectionUtils.isEmpty(PhotoManager.getInstance(this).getListPhoto())) {
            rlBottom.setVisibility(View.GONE);
        }
        if (mode != null && mode.equals(MODE_FAVORITE)) {
            mListPhoto = PhotoManager.getInstance(this).getListFavorite();
        } else {
            mListPhoto = PhotoManager.getInstance(this).getListPhoto();
        }
        if (mPhoto != null) {
            // Lookup by id; on -1 currentPos keeps its default 0, so the pager opens on the first
            // photo.
            if (PhotoManager.getInstance(this).findPhotoPosition(mPhoto.getId(), mListPhoto) != -1) {
                currentPos = PhotoManager.getInstance(this).findPhotoPosition(mPhoto.getId(), mListPhoto);
            }
        }
        // Both calls use the views bound above and mListPhoto, so they must run after binding and
        // after the list is chosen.
        setUpToolBar();
        initView();

    }

    private void setUpToolBar() {
        ivBack.setOnClickListener(v -> onBackPressed());
        ivLike.setOnClickListener(v -> {

            // Toggles the favorite flag of the current page's photo through PhotoManager, then
            // redraws the icon from that entity's flag.
            PhotoManager.getInstance(this).changeFavorite(mListPhoto.get(currentPos));
            setIconFavorite(mListPhoto.get(currentPos).isFavorite());
        });
    }

    private void initView() {
        adapter = new PhotoDetailsAdapter(this, mListPhoto, this);
        viewPager.setAdapter(adapter);
        // The pager is moved to the starting page before the icon is read, so both refer to the
        // same photo.
        viewPager.setCurrentItem(currentPos);
        setIconFavorite(mListPhoto.get(currentPos).isFavorite());
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping currentPos in step with the pager is what lets like, delete and share
                // act on the photo the user is looking at.
                currentPos = position;
                setIconFavorite(mListPhoto.get(currentPos).isFavorite());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void setIconFavorite(boolean isFavorite) {
        if (isFavorite) {
            ivLike.setBackgroundResource(R.drawable.checkbox_on_background);
        } else {
            ivLike.setBackgroundResource(R.drawable.checkbox_off_background);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields and click listeners; the null check skips this when
        // binding never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick(R.id.iv_trash)
    public void onDelete() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.txt_dialog_delete_photo)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    handleDeletePhoto();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    private void handleDeletePhoto() {
        // Returns early on an empty list or on a position past the end.
        if (CollectionUtils.isEmpty(mListPhoto) || currentPos >= mListPhoto.size()) {
            return;
        }
        PhotoEntity photoRemove = mListPhoto.get(currentPos);
        // The position is found by id in PhotoManager's full list, which deletePhoto indexes; in
        // favourite mode mListPhoto is a separate list and drops the photo itself.
        int pos = PhotoManager.getInstance(this).findPhotoPosition(photoRemove.getId(), PhotoManager.getInstance(this).getListPhoto());
        if (pos != -1) {
            PhotoManager.getInstance(this).deletePhoto(pos);
            mListPhoto.remove(photoRemove);
            // Sets the change flag so PhotoCleanActivity regroups its photos when this screen
            // returns.
            PhotoManager.getInstance(this).setHasChange(true);
            // Steps back one page after removal: deleting index 3 shows index 2, while deleting
            // index 0 stays on 0, which now holds the next photo. This comes before the notify,
            // since the pager moves off a removed last page itself and reports that page.
            if (currentPos > 0) {
                currentPos--;
            } else {
                currentPos = 0;
            }
            adapter.notifyDataSetChanged();
            // With no photo left there is nothing to show: the screen closes.
            if (mListPhoto.isEmpty()) {
                finish();
                return;
            }
            viewPager.setCurrentItem(currentPos);
            setIconFavorite(mListPhoto.get(currentPos).isFavorite());
        }
    }

    @OnClick(R.id.iv_upload)
    public void onUpload() {
        List<PhotoEntity> listPhoto = new ArrayList<>();
        // Sharing takes a list, so the current photo is wrapped in a one-element list.
        listPhoto.add(mListPhoto.get(currentPos));
        Utils.shareImage(this, listPhoto);
    }

    @Override
    public void onEvent() {
        // Each tap flips the like and back buttons between VISIBLE and GONE.
        ivLike.setVisibility(ivLike.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        ivBack.setVisibility(ivBack.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        // The bottom bar's state is read before it is flipped: when it is hidden and about to
        // show, fullscreen is cleared, and when shown it is set, so the status bar and the
        // controls appear and disappear together.
        if (rlBottom.getVisibility() == View.GONE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        rlBottom.setVisibility(rlBottom.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}

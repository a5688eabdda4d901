/*
 * Shows a two-column grid of store entries and opens the tapped entry's listing in the Play Store.
 * onCreate binds the views, builds the adapter with this activity as its click listener, then
 * fills the list. StoreViewHolder reports taps through onItemClick, which hands the entry's store
 * id to openApplication. A market link is tried first, and the web page is the fallback.
 */
package vn.albevex.ui.store;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.albevex.R;
import vn.albevex.model.AppModel;
import vn.albevex.utils.ItemDecoration;

public class StoreActivity extends AppCompatActivity implements OnRecyclerViewItemClick {

    @BindView(R.id.rvRecyclerView)
    RecyclerView rvRecyclerView;

    StoreAdapter storeAdapter;
    /**
     * This is the same list instance the adapter holds after setDataSet, so later changes here
     * reach the adapter but still need a notify call to be drawn.
     */
    public List<AppModel> dataSet = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // Must follow setContentView, since binding looks up rvRecyclerView and the back button in
        // the inflated layout.
        ButterKnife.bind(this);
        Toolbar myChildToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myChildToolbar);

        // initView must run first, because intData calls storeAdapter.setDataSet, which would hit
        // a null adapter otherwise.
        initView();
        intData();
    }

    private void intData() {
        AppModel appModel = new AppModel(
                0,
                "https://assets.example/app-icon.png",
                getString(R.string.xPhone),
                "Sample Author",
                "vn.xphone.lock");
        dataSet.add(appModel);
        storeAdapter.setDataSet(dataSet);
    }

    private void initView() {
        storeAdapter = new StoreAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvRecyclerView.setLayoutManager(gridLayoutManager);
        rvRecyclerView.addItemDecoration(new ItemDecoration(4, 2));
        rvRecyclerView.setItemAnimator(new DefaultItemAnimator());
        rvRecyclerView.setAdapter(storeAdapter);
    }


    @OnClick(R.id.ivBack)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onItemClick(AppModel appModel) {
        openApplication(appModel.getIdStore());
    }

    private void openApplication(String packageId) {
        Uri marketUri = Uri.parse("market://details?id=" + packageId);
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        // NO_HISTORY keeps the opened listing out of the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a fresh task each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no app handles the market scheme; the same package id goes to the web
            // listing, without the flags above.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageId)));
        }
    }
}

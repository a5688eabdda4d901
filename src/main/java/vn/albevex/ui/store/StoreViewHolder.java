/*
 * Displays one store entry (name, author and an icon loaded by Glide) and reports taps on the
 * whole row. setData must run before a tap counts, because it records the entry that onClick
 * passes to the listener. It also resizes rlLayout from the screen width on each bind.
 */
package vn.albevex.ui.store;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import vn.albevex.R;
import vn.albevex.model.AppModel;

class StoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.txtNameApp)
    TextView txtNameApp;

    @BindView(R.id.txtAuthor)
    TextView txtAuthor;

    @BindView(R.id.image)
    ImageView imageView;

    @BindView(R.id.rlLayout)
    RelativeLayout rlLayout;

    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private AppModel appModel;

    public StoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The whole row is the tap target, not just the image.
        itemView.setOnClickListener(this);
    }

    /**
     * The view's context must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    private static void setLayoutHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) view.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int widthScreen = displayMetrics.widthPixels;
        // This is half the screen width after integer division: 1080 px gives (1080 / 4) * 2 =
        // 540, and 1081 also gives 540.
        int height = (widthScreen / 4) * 2;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public void setData(AppModel appModel) {
        this.appModel = appModel;
        txtNameApp.setText(appModel.getNameApp());
        txtAuthor.setText(appModel.getAuthor());

        Glide.with(itemView.getContext())
                .load(appModel.getIdRes())
                .into(imageView);

        setLayoutHeight(rlLayout);
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that arrive before a listener or entry has been set.
        if (onRecyclerViewItemClick == null || appModel == null) return;
        onRecyclerViewItemClick.onItemClick(appModel);
    }
}

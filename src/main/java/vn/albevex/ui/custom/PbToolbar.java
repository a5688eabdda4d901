/*
 * Composite toolbar that, when created with XML attributes, inflates its child layout, fills the
 * title, subtitle, left icon and left text from styled attributes, and keeps references to the
 * child views. Later setters, click wiring and mode switches work on those references. When
 * created from code with no attributes, nothing is inflated and every view field stays null. The
 * null-checked setters then do nothing, while changeMode, changeModeIconRight, setImageRightRes
 * and setBackgroundColor need views from an attribute-based construction.
 */
package vn.albevex.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vn.albevex.R;
import vn.albevex.utils.StringUtils;

public class PbToolbar extends RelativeLayout {

    private RelativeLayout rlRoot;
    private TextView tvSubtitle;
    private TextView tvTitle;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvLeft;
    private Context mContext;

    public PbToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public PbToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setSubtitle(String subtitle) {
        // A null or empty string leaves the current text unchanged.
        if (tvSubtitle != null && !StringUtils.isEmpty(subtitle))
            tvSubtitle.setText(subtitle);
    }

    public void setTitle(String title) {
        if (tvTitle != null && !StringUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    public void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // Without attributes the method returns before inflating, so no child views exist.
        if (attrs == null)
            return;
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.PbToolbar, 0, 0);

        a.getInt(R.styleable.PbToolbar_pbMode, 0);

        // attachToRoot true places the pb_toolbar children directly under this layout, so the
        // findViewById calls below can see them.
        LayoutInflater.from(context).inflate(R.layout.pb_toolbar, this, true);

        // Each child is optional; only views found in the layout get a field and their attribute
        // value.
        if (findViewById(R.id.title) != null) {
            tvTitle = findViewById(R.id.title);
            String title = a.getString(R.styleable.PbToolbar_pbTitle);
            tvTitle.setText(title);
        }
        if (findViewById(R.id.subTitle) != null) {
            tvSubtitle = findViewById(R.id.subTitle);
            String subtitle = a.getString(R.styleable.PbToolbar_pbSubtitle);
            tvSubtitle.setText(subtitle);
        }
        if (findViewById(R.id.ivLeft) != null) {
            ivLeft = findViewById(R.id.ivLeft);
            int drawable = a.getResourceId(R.styleable.PbToolbar_pbIconLeft, 0);
            // A resource id of 0 means the attribute was not set, so the layout's own image is
            // kept.
            if (drawable != 0)
                ivLeft.setImageResource(drawable);
        }
        if (findViewById(R.id.ivRight) != null) {
            ivRight = findViewById(R.id.ivRight);

        }
        if (findViewById(R.id.tvLeft) != null) {
            tvLeft = findViewById(R.id.tvLeft);
            String title = a.getString(R.styleable.PbToolbar_pbTitleLeft);
            tvLeft.setText(title);
        }
        if (findViewById(R.id.rlRoot) != null) {
            rlRoot = findViewById(R.id.rlRoot);
        }

        // Recycled only after all attribute reads, because the TypedArray must not be used after
        // recycle.
        a.recycle();
    }

    /**
     * Each listener is attached only if its view exists, and a null listener is passed straight
     * through.
     */
    public void setItemClickListener(OnClickListener ivLeftListener, OnClickListener tvSubtitleListener, OnClickListener tvLeftListener) {
        if (ivLeft != null)
            ivLeft.setOnClickListener(ivLeftListener);
        if (tvSubtitle != null)
            tvSubtitle.setOnClickListener(tvSubtitleListener);
        if (tvLeft != null)
            tvLeft.setOnClickListener(tvLeftListener);
    }


    public void setImageRightClickListener(OnClickListener imageRightListener) {
        if (ivRight != null)
            ivRight.setOnClickListener(imageRightListener);
    }

    public void setTvSubtitleListener(OnClickListener tvSubtitleListener) {
        if (tvSubtitle != null)
            tvSubtitle.setOnClickListener(tvSubtitleListener);
    }


    public TextView getTvSubtitle() {
        return tvSubtitle;
    }

    public TextView getTitle() {
        return tvTitle;
    }

    /**
     * true shows the left icon and hides the left text, and false does the reverse; both ivLeft
     * and tvLeft must exist.
     */
    public void changeMode(boolean isSelect) {
        if (isSelect) {
            ivLeft.setVisibility(VISIBLE);
            tvLeft.setVisibility(GONE);
        } else {
            ivLeft.setVisibility(GONE);
            tvLeft.setVisibility(VISIBLE);
        }
    }

    public void changeModeIconRight() {
        // Shows both icons and hides both text views, whatever mode was set before.
        ivLeft.setVisibility(VISIBLE);
        ivRight.setVisibility(VISIBLE);
        tvLeft.setVisibility(GONE);
        tvSubtitle.setVisibility(GONE);
    }

    public void setImageRightRes(int res) {
        // Sets the view's background, not its image source.
        ivRight.setBackgroundResource(res);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inner rlRoot instead of this layout, so rlRoot must have been found in the
        // inflated layout.
        rlRoot.setBackgroundColor(color);
    }
}

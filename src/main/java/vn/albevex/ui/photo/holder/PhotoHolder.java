/*
 * Binds one photo card: it loads the image from the url with Glide, shows the formatted size and
 * reflects the photo's edit and check flags. The view fields are filled by
 * PhotoHolder_ViewBinding. PhotoAdapter calls changeCheckMode directly on a tap, so the mark
 * updates without a rebind.
 */
package vn.albevex.ui.photo.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import vn.albevex.R;
import vn.albevex.model.PhotoEntity;
import vn.albevex.ui.base.BaseViewHolder;
import vn.albevex.utils.StringUtils;

public class PhotoHolder extends BaseViewHolder<PhotoEntity> {

    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.viewContainer)
    public View viewContainer;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;

    public PhotoHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows viewContainer in edit mode; otherwise GONE hides it so that it takes no space.
     */
    public void changeEditMode(boolean isEdit) {
        if (isEdit) {
            viewContainer.setVisibility(View.VISIBLE);
        } else {
            viewContainer.setVisibility(View.GONE);
        }
    }

    public void changeCheckMode(boolean isCheck) {
        if (isCheck) {
            ivCheck.setImageResource(R.drawable.check_r_select);
        } else {
            ivCheck.setImageResource(R.drawable.check_r);
        }
    }

    @Override
    public void setData(PhotoEntity data) {
        super.setData(data);
        Glide.with(itemView.getContext()).load(data.getUrl()).into(ivPhoto);

        tvSize.setText(StringUtils.getSizeDisplay(data.getSizeDisplay(), false));

        // Both modes are set on every bind because holders are recycled and would otherwise keep
        // the previous photo's state.
        changeEditMode(data.isEdit());

        changeCheckMode(data.isCheck());


    }
}

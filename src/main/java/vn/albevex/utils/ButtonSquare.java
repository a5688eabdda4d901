/*
 * Button whose measured width and height are both set to the smaller of the two sizes it is
 * offered.
 */
package vn.albevex.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

public class ButtonSquare extends AppCompatButton {

    public ButtonSquare(Context context) {
        super(context);
    }

    public ButtonSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonSquare(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        // keep the button square, using the smaller of width and height
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Sizes are read from the specs regardless of mode, so they are the parent's offered
        // limits rather than the size the text needs.
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Example: specs of 300 wide and 200 high give a 200 by 200 button.
        setMeasuredDimension(width > height ? height : width, width > height ? height : width);
    }
}

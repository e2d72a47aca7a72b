/*
 * Lays out children in a square whose side comes from the height it is offered, so the width
 * follows the height and ignores the width spec.
 */
package com.sollatec.fokre;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeToHeightLayout extends RelativeLayout {

    public SquareRelativeToHeightLayout(Context context) {
        super(context);
    }

    public SquareRelativeToHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeToHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is reused as the width spec, so a height of AT_MOST 300 measures
        // children against a width of AT_MOST 300 and an exact height of 300.
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(parentHeight, parentHeight);
        super.onMeasure(heightMeasureSpec, MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY));
    }
}

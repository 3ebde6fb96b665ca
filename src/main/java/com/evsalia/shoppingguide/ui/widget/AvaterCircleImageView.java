/*
 * ImageView subclass with only the constructor used for inflation from XML; drawing is ImageView's
 * own.
 */
package com.evsalia.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 功能：头像控件
 */
public class AvaterCircleImageView extends ImageView {

    public AvaterCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

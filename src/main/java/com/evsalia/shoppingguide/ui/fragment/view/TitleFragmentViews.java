/*
 * Declares a title bar's views, namely title, subtitle, container layout and image, plus the
 * activity they belong to.
 */
package com.evsalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 功能：标题栏接口
 */
public interface TitleFragmentViews {

    Activity getActivity();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getContainerLayout();

    ImageView getImageView();
}

/*
 * Adds space below every list item, and for grids half that space on each side of each item.
 */
package com.evsalia.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 功能：商品列表项间距
 * <p>
 * type 标明所装饰的列表：10001、10003、10006 为两列网格，10010 为一列列表
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public static final int TYPE_LINEAR_LIST = 10010;

    private final int type;
    private final int space;

    public SpaceItemDecoration(int type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        // 网格的每项左右各留一半间距，两列之间正好一个间距
        if (type != TYPE_LINEAR_LIST) {
            // These are integer halves: space 20 gives 10 on each side, while an odd 15 gives 7,
            // so neighbours end up 14 apart.
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
}

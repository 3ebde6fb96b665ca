/*
 * Stand-in for ConvenientBanner's item click listener, which no registry here serves: only the
 * member that the project implements.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}

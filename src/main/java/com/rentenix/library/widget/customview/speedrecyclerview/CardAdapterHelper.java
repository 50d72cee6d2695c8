package com.rentenix.library.widget.customview.speedrecyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a horizontal card list: each card is as wide as the list less a padding and
 * a peek of the neighbouring cards on each side, and the first and last cards get an outer
 * margin so they too can sit in the middle.
 */
public class CardAdapterHelper {

    /** Gap between two neighbouring cards, in dp. */
    private static final int PAGE_PADDING = 15;
    /** Width of the neighbouring cards left visible on each side, in dp. */
    private static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = parent.getWidth() - dip2px(itemView, 2 * (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dip2px(itemView, PAGE_PADDING);
        // Neighbouring cards are a full padding apart; the edge cards sit as far from the list's
        // edge as a middle card does from its neighbour's visible strip.
        int edge = padding + dip2px(itemView, SHOW_LEFT_CARD_WIDTH);
        int leftMargin = position == 0 ? edge : padding / 2;
        int rightMargin = position == itemCount - 1 ? edge : padding / 2;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(leftMargin, mlp.topMargin, rightMargin, mlp.bottomMargin);
            itemView.setLayoutParams(mlp);
        }
    }

    private static int dip2px(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}

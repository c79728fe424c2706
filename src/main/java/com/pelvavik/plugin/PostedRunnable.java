package com.pelvavik.plugin;

/**
 * Lays a card out again once it is attached.
 */
public class PostedRunnable implements Runnable {
    public final ElevatedCardView card;

    public PostedRunnable(ElevatedCardView card) {
        this.card = card;
    }

    @Override
    public void run() {
        card.requestLayout();
    }
}

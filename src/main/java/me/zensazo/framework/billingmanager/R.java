package me.zensazo.framework.billingmanager;

public final class R {
    private R() {
        /* Prevent instantiation. */
    }
}

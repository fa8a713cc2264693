package me.zensazo.data;

public final class R {

    private R() {
        // Prevent instantiation
    }

}

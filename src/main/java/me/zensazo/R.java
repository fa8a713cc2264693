package me.zensazo;

public final class R {
    private R() {
    }
}

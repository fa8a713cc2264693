package me.zensazo.framework.messagemanager;

public final class R {
    private R() {
    }
}

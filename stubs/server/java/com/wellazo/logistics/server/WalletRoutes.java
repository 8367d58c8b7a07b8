package com.wellazo.logistics.server;

/** Wallet and account, personal center and settings (part of the server stand-in). */
class WalletRoutes {
    void register(StandInServer s) {
    }
}

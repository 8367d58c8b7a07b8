package com.wellazo.logistics.server;

/** Trailer purchase and the used-vehicle market (part of the server stand-in). */
class TrailerRoutes {
    void register(StandInServer s) {
    }
}

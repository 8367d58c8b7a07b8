package com.wellazo.logistics.server;

/** Home screen, posting cargo and my postings (part of the server stand-in). */
class CargoRoutes {
    void register(StandInServer s) {
    }
}

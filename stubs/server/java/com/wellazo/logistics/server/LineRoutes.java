package com.wellazo.logistics.server;

/** Dedicated freight lines, driver jobs, business network, shop (part of the server stand-in). */
class LineRoutes {
    void register(StandInServer s) {
    }
}

package com.wellazo.logistics.server;

/** Orders, order detail, finding goods and routes (part of the server stand-in). */
class OrderRoutes {
    void register(StandInServer s) {
    }
}
